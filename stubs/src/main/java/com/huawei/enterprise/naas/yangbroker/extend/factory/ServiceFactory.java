// Stand-in for the controller's ServiceFactory: not the real class.
package com.huawei.enterprise.naas.yangbroker.extend.factory;

import java.util.ArrayList;
import java.util.List;

import org.opendaylight.yangtools.yang.common.QName;
import org.opendaylight.yangtools.yang.data.api.YangInstanceIdentifier;
import org.opendaylight.yangtools.yang.data.api.YangInstanceIdentifier.NodeIdentifier;
import org.opendaylight.yangtools.yang.data.api.YangInstanceIdentifier.PathArgument;

/**
 * Hands out the controller's services.
 */
public final class ServiceFactory {
    /**
     * One node identifier a path segment, all in the module of the first segment. The domain
     * needs no schema here, so it is not used.
     */
    private static final IModleTransForm MODEL_TRANSFORM = (yangPath, domain) -> {
        String[] segments = yangPath.split("/");
        String module = segments[0].split(":")[0];
        List<PathArgument> arguments = new ArrayList<>();
        for (String segment : segments) {
            String localName = segment.contains(":") ? segment.substring(segment.indexOf(':') + 1) : segment;
            arguments.add(NodeIdentifier.create(QName.create(module, localName)));
        }
        return YangInstanceIdentifier.create(arguments);
    };

    private ServiceFactory() {
    }

    /**
     * The yang path transform service.
     *
     * @return the service
     */
    public static IModleTransForm getIModleTransForm() {
        return MODEL_TRANSFORM;
    }
}
