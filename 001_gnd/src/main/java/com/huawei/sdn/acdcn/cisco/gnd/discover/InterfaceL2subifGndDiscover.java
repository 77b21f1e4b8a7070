/*
 * Discovers layer-2 sub-interfaces. From the shared interface list it keeps names that fully match
 * the sub-interface pattern and carry no encapsulation field, and renders each into the layer-2
 * sub-interface model path keyed by the encoded name.
 */
package com.huawei.sdn.acdcn.cisco.gnd.discover;

import com.alibaba.fastjson.JSONObject;
import com.huawei.ncecommon.aoc.discovery.spi.AocDiscoverCommonHook;
import com.huawei.ncecommon.aoccommon.model.AocContext;

import java.util.regex.Pattern;

public class InterfaceL2subifGndDiscover extends CiscoBaseGndDiscover {
    @Override
    protected String getTemplatePath(AocContext aocContext,
        AocDiscoverCommonHook.DiscoverInput<String> discoverInput) {
        return "discover/com/huawei/dcn/interface-l2subif.vm";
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
        return "/huawei-ac-nes-device:nes/ne/{0}/gnd-interface-l2subif:model-interface-l2subif/{1}";
    }

    @Override
    protected String getSndYangPathKey() {
        return CISCO_INTERFACE_KEY_NAME;
    }

    @Override
    protected boolean isConformingData(JSONObject node, String pathKey) {
        // The encapsulation field splits matching sub-interfaces with the layer-3 discoverer: an
        // entry without it is taken here, an entry with it goes there, so each lands in exactly
        // one model.
        return Pattern.matches(CISCO_SUBIF_PATTERN, pathKey)
                && !node.containsKey("encapsulation");
    }
}
