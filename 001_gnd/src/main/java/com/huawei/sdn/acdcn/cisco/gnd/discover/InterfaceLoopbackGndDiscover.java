/*
 * Discovers loopback interfaces. From the shared interface list it keeps names that fully match
 * the loopback pattern, and renders each through the loopback template into the loopback model
 * path keyed by the encoded name.
 */
package com.huawei.sdn.acdcn.cisco.gnd.discover;

import com.alibaba.fastjson.JSONObject;
import com.huawei.ncecommon.aoc.discovery.spi.AocDiscoverCommonHook;
import com.huawei.ncecommon.aoccommon.model.AocContext;

import java.util.regex.Pattern;

public class InterfaceLoopbackGndDiscover extends CiscoBaseGndDiscover {
    @Override
    protected String getTemplatePath(AocContext aocContext,
        AocDiscoverCommonHook.DiscoverInput<String> discoverInput) {
        return "discover/com/huawei/dcn/interfaceLoopback.vm";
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
        return "/huawei-ac-nes-device:nes/ne/{0}/gnd-interface-loopback:model-interface-loopback/{1}";
    }

    @Override
    protected String getSndYangPathKey() {
        return CISCO_INTERFACE_KEY_NAME;
    }

    @Override
    protected boolean isConformingData(JSONObject node, String pathKey) {
        // Only a full match of the loopback pattern passes; unlike the trunk and physical filters,
        // no separate dot test is applied.
        return Pattern.matches(CISCO_LOOPBACK_PATTERN, pathKey);
    }
}
