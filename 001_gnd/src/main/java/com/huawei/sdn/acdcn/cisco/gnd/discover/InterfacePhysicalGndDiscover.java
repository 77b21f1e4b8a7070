/*
 * Discovers physical ports. From the shared interface list it keeps entries whose name contains a
 * slash but no dot, with no pattern involved, and renders each into the physical-interface model
 * path keyed by the URL-encoded name.
 */
package com.huawei.sdn.acdcn.cisco.gnd.discover;

import com.alibaba.fastjson.JSONObject;
import com.huawei.ncecommon.aoc.discovery.spi.AocDiscoverCommonHook;
import com.huawei.ncecommon.aoccommon.model.AocContext;

import org.apache.commons.lang3.StringUtils;

public class InterfacePhysicalGndDiscover extends CiscoBaseGndDiscover {
    @Override
    protected String getTemplatePath(AocContext aocContext,
        AocDiscoverCommonHook.DiscoverInput<String> discoverInput) {
        return "discover/com/huawei/dcn/physical.vm";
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
        return "/huawei-ac-nes-device:nes/ne/{0}/gnd-interface-physical:model-interface-physical/{1}";
    }

    @Override
    protected String getSndYangPathKey() {
        return CISCO_INTERFACE_KEY_NAME;
    }

    @Override
    protected boolean isConformingData(JSONObject node, String pathKey) {
        // A name has to contain a slash and have no dot. "Eth1/1" passes, while its sub-interface
        // "Eth1/1.10" and a slash-less name such as "Vlan10" do not.
        return StringUtils.contains(pathKey, "/") && !StringUtils.contains(pathKey, ".");
    }

}
