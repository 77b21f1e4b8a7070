package com.huawei.sdn.acdcn.f5.gnd.discover;

import com.huawei.ncecommon.aoc.discovery.spi.AocDiscoverCommonHook;
import com.huawei.ncecommon.aoccommon.model.AocContext;

public class LtmSnatpoolGndDiscover extends F5BaseGndDiscover {

    public String getTemplatePath(AocContext context, AocDiscoverCommonHook.DiscoverInput<String> discoverInput) {
        return "discover/com/huawei/dcn/ltmSnatpool.vm";
    }

    /**
     * The base class walks into object "ltm" and reads list "snatpool" from this path's tail.
     */
    @Override
    protected String getSndYangPath() {
        return "f5-ltm-snatpool:f5-ltm-snatpool";
    }

    @Override
    protected String getGndYangPath() {
        return "huawei-ac-nes-device:nes/ne/{0}/f5-ltm-snatpool:model-f5-ltm-snatpool";
    }

    /**
     * Each entry's name comes from this field and ends its GND key.
     */
    @Override
    protected String getSndYangPathKey() {
        return "ltm_snatpool_name";
    }
}
