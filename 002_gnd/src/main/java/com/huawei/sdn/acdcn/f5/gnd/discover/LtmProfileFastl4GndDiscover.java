package com.huawei.sdn.acdcn.f5.gnd.discover;

import com.huawei.ncecommon.aoc.discovery.spi.AocDiscoverCommonHook;
import com.huawei.ncecommon.aoccommon.model.AocContext;

public class LtmProfileFastl4GndDiscover extends F5BaseGndDiscover {
    public String getTemplatePath(AocContext context, AocDiscoverCommonHook.DiscoverInput<String> discoverInput) {
        return "discover/com/huawei/dcn/ltmProfileFastl4.vm";
    }

    /**
     * The base class walks objects "ltm" and "profile", then reads list "fastl4" from this path's
     * tail.
     */
    @Override
    protected String getSndYangPath() {
        return "f5-ltm-profile-fastl4:f5-ltm-profile-fastl4";
    }

    @Override
    protected String getGndYangPath() {
        return "huawei-ac-nes-device:nes/ne/{0}/f5-ltm-profile-fastl4:model-f5-ltm-profile-fastl4";
    }

    /**
     * Each entry's name comes from this field and ends its GND key.
     */
    @Override
    protected String getSndYangPathKey() {
        return "ltm_profile_fastl4_name";
    }
}
