/*
 * Plugs the LTM node paths and key field into the base discover, so nodes read from SND data come
 * back keyed by GND path and encoded node name.
 */
package com.huawei.sdn.acdcn.f5.gnd.discover;

import static com.huawei.sdn.acdcn.f5.gnd.constant.F5DiscoverConstants.LTM_NODE_TEMPLATE_PATH;

import com.huawei.ncecommon.aoc.discovery.spi.AocDiscoverCommonHook;
import com.huawei.ncecommon.aoccommon.model.AocContext;

public class LtmNodeGndDiscover extends F5BaseGndDiscover {

    public String getTemplatePath(AocContext context, AocDiscoverCommonHook.DiscoverInput<String> discoverInput) {
        return LTM_NODE_TEMPLATE_PATH;
    }

    @Override
    protected String getSndYangPath() {
        // Needs a colon, and the dash-split part after it picks the nested list.
        return F5_LTM_NODE_YANG_PATH;
    }

    @Override
    protected String getGndYangPath() {
        return F5_LTM_NODE_GND_PATH;
    }

    @Override
    protected String getSndYangPathKey() {
        return LTM_NODE_NAME;
    }
}
