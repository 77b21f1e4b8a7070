// Stand-in for the controller's PathUtils: not the real class.
package com.huawei.controller.common.path;

import com.huawei.controller.common.mapping.util.MessageFormatUtil;
import com.huawei.enterprise.naas.yangbroker.extend.factory.ServiceFactory;

import org.opendaylight.yangtools.yang.data.api.YangInstanceIdentifier;

/**
 * Builds SND instance identifiers.
 */
public final class PathUtils {
    private PathUtils() {
    }

    /**
     * Formats a yang path pattern with URI-encoded keys and parses it.
     *
     * @param yangPath path pattern
     * @param domain SND domain
     * @param keys keys for {0}...
     * @return the identifier
     */
    public static YangInstanceIdentifier generateEcsCfgPath(String yangPath, String domain, String[] keys) {
        return ServiceFactory.getIModleTransForm()
                .toYangInstanceIdentifier(MessageFormatUtil.formatWithArgsUriEncode(yangPath, (Object[]) keys), domain);
    }
}
