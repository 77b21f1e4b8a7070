/*
 * Configures CiscoBaseGndDiscover for VLANs by supplying the device VLAN path, list name and key
 * leaf, a GND path template with two placeholders, and the vlan template. isConformingData returns
 * true, so no VLAN entry is filtered out.
 */
package com.huawei.sdn.acdcn.cisco.gnd.discover;

import com.alibaba.fastjson.JSONObject;
import com.huawei.ncecommon.aoc.discovery.spi.AocDiscoverCommonHook;
import com.huawei.ncecommon.aoccommon.model.AocContext;

/**
 * Cisco VLAN实例
 */
public class VlanInstanceGndDiscover extends CiscoBaseGndDiscover {
    @Override
    protected String getTemplatePath(AocContext aocContext, AocDiscoverCommonHook.DiscoverInput<String> discoverInput) {
        return "discover/com/huawei/dcn/vlan.vm";
    }

    @Override
    protected String getSndYangPath() {
        return CISCO_VLAN_YANG_PATH;
    }

    @Override
    protected String getSndYangListName() {
        return CISCO_VLAN_LIST_NAME;
    }

    @Override
    protected String getGndYangPath() {
        return "/huawei-ac-nes-device:nes/ne/{0}/gnd-vlan-instance:model-vlan-instance/{1}";
    }

    @Override
    protected String getSndYangPathKey() {
        return CISCO_VLAN_KEY_NAME;
    }

    @Override
    protected boolean isConformingData(JSONObject node, String pathKey) {
        return true;
    }
}
