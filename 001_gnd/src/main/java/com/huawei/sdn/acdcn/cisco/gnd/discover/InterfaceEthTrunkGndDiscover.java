/*
 * Discovers trunk interfaces. From the shared interface list it keeps names that fully match the
 * trunk pattern and have no dot, and renders each through the trunk template into the trunk model
 * path keyed by the encoded name.
 */
package com.huawei.sdn.acdcn.cisco.gnd.discover;

import com.alibaba.fastjson.JSONObject;
import com.huawei.ncecommon.aoc.discovery.spi.AocDiscoverCommonHook;
import com.huawei.ncecommon.aoccommon.model.AocContext;

import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class InterfaceEthTrunkGndDiscover extends CiscoBaseGndDiscover {
    @Override
    protected String getTemplatePath(AocContext aocContext,
        AocDiscoverCommonHook.DiscoverInput<String> discoverInput) {
        return "discover/com/huawei/dcn/interface-eth-trunk.vm";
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
        return "/huawei-ac-nes-device:nes/ne/{0}/gnd-interface-eth-trunk:model-interface-eth-trunk/{1}";
    }

    @Override
    protected String getSndYangPathKey() {
        return CISCO_INTERFACE_KEY_NAME;
    }

    @Override
    protected boolean isConformingData(JSONObject node, String pathKey) {
        // Pattern.matches needs the whole name to match. The dot test also drops trunk names with
        // a sub-interface suffix, which go to the sub-interface discoverers instead.
        return Pattern.matches(CISCO_ETHTRUNK_PATTERN, pathKey)
                && !StringUtils.contains(pathKey, ".");
    }
}
