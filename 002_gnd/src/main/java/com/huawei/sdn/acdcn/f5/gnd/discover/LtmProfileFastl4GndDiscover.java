/*
 * Configures the base discover for FastL4 profiles: the SND list at the given path is read per NE,
 * and each entry is stored with the converter under a GND path key.
 */
package com.huawei.sdn.acdcn.f5.gnd.discover;

import static com.huawei.sdn.acdcn.f5.gnd.constant.F5DiscoverConstants.LTM_PROFILEFASTL4_TEMPLATE_PATH;

import com.huawei.ncecommon.aoc.discovery.spi.AocDiscoverCommonHook;
import com.huawei.ncecommon.aoccommon.model.AocContext;

public class LtmProfileFastl4GndDiscover extends F5BaseGndDiscover {
    public String getTemplatePath(AocContext context, AocDiscoverCommonHook.DiscoverInput<String> discoverInput) {
        return LTM_PROFILEFASTL4_TEMPLATE_PATH;
    }

    @Override
    protected String getSndYangPath() {
        return F5_LTM_PROFILE_FASTL4_YANG_PATH;
    }

    @Override
    protected String getGndYangPath() {
        return F5_LTM_PROFILE_FASTL4_GND_PATH;
    }

    @Override
    protected String getSndYangPathKey() {
        // Its value in each entry, cast to String, names the key.
        return LTM_PROFILE_FASTL4_NAME;
    }
}
