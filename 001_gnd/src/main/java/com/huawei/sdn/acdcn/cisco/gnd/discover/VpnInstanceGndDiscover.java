/*
 * Configures CiscoBaseGndDiscover for VRFs by supplying the same device VRF path and key constants
 * that the static-route discovery reads, a GND path template with two placeholders, and the
 * vpnInstance template. isConformingData returns true, so every VRF entry is kept.
 */
package com.huawei.sdn.acdcn.cisco.gnd.discover;

import com.alibaba.fastjson.JSONObject;
import com.huawei.ncecommon.aoc.discovery.spi.AocDiscoverCommonHook;
import com.huawei.ncecommon.aoccommon.model.AocContext;

/**
 * Cisco VRF实例
 */
public class VpnInstanceGndDiscover extends CiscoBaseGndDiscover {
    @Override
    protected String getTemplatePath(AocContext aocContext, AocDiscoverCommonHook.DiscoverInput<String> discoverInput) {
        return "discover/com/huawei/dcn/vpnInstance.vm";
    }

    @Override
    protected String getSndYangPath() {
        return CISCO_VRF_YANG_PATH;
    }

    @Override
    protected String getSndYangListName() {
        return CISCO_VRF_LIST_NAME;
    }

    @Override
    protected String getGndYangPath() {
        return "/huawei-ac-nes-device:nes/ne/{0}/gnd-vpn-instance:model-vpn-instance/{1}";
    }

    @Override
    protected String getSndYangPathKey() {
        return CISCO_VRF_KEY_NAME;
    }

    @Override
    protected boolean isConformingData(JSONObject node, String pathKey) {
        return true;
    }
}
