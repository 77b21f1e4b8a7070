/*
 * Discovers layer-3 sub-interfaces. From the shared interface list it keeps names that fully match
 * the sub-interface pattern and do carry an encapsulation field, and renders each into the layer-3
 * sub-interface model path keyed by the encoded name.
 */
package com.huawei.sdn.acdcn.cisco.gnd.discover;

import com.alibaba.fastjson.JSONObject;
import com.huawei.ncecommon.aoc.discovery.spi.AocDiscoverCommonHook;
import com.huawei.ncecommon.aoccommon.model.AocContext;

import java.util.regex.Pattern;

public class InterfaceL3subifGndDiscover extends CiscoBaseGndDiscover {

    @Override
    protected String getTemplatePath(AocContext aocContext,
        AocDiscoverCommonHook.DiscoverInput<String> discoverInput) {
        return "discover/com/huawei/dcn/interface-l3subif.vm";
    }

    @Override
    protected String getSndYangPath() {
        return CISCO_INTERFACE_YANG_PATH;
    }

    @Override
    protected String getSndYangListName() {
        return CISCO_INTERFACE_LIST_NAME;
    }

    @Override
    protected String getGndYangPath() {
        return "/huawei-ac-nes-device:nes/ne/{0}/gnd-interface-l3subif:model-interface-l3subif/{1}";
    }

    @Override
    protected String getSndYangPathKey() {
        return CISCO_INTERFACE_KEY_NAME;
    }

    @Override
    protected boolean isConformingData(JSONObject node, String pathKey) {
        // This is the exact complement of the layer-2 filter on the same pattern, so no matching
        // sub-interface is discovered twice or left out.
        return Pattern.matches(CISCO_SUBIF_PATTERN, pathKey)
                && node.containsKey("encapsulation");
    }
}
