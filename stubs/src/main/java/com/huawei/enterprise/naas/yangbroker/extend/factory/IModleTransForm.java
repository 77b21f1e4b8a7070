// Stand-in for the controller's model transform service: not the real interface.
package com.huawei.enterprise.naas.yangbroker.extend.factory;

import org.opendaylight.yangtools.yang.data.api.YangInstanceIdentifier;

/**
 * Turns yang path text into instance identifiers.
 */
public interface IModleTransForm {
    /**
     * Parses a yang path such as "cisco-interface:cisco-interface/interface/Ethernet1%2F1".
     *
     * @param yangPath path text, keys URI-encoded
     * @param domain SND domain of the path
     * @return the identifier
     */
    YangInstanceIdentifier toYangInstanceIdentifier(String yangPath, String domain);
}
