package com.huawei.sdn.acdcn.f5.gnd.discover;

import com.huawei.ncecommon.aoc.discovery.spi.AocDiscoverCommonHook;
import com.huawei.ncecommon.aoccommon.model.AocContext;

public class LtmMonitorTcpGndDiscover extends F5BaseGndDiscover {

    public String getTemplatePath(AocContext context, AocDiscoverCommonHook.DiscoverInput<String> discoverInput) {
        return "discover/com/huawei/dcn/ltmMonitorTcp.vm";
    }

    /**
     * The base class uses the part after ':' to walk the JSON: objects "ltm", then "monitor", then
     * list "tcp".
     */
    @Override
    protected String getSndYangPath() {
        return "f5-ltm-monitor-tcp:f5-ltm-monitor-tcp";
    }

    @Override
    protected String getGndYangPath() {
        return "huawei-ac-nes-device:nes/ne/{0}/f5-ltm-monitor-tcp:model-f5-ltm-monitor-tcp";
    }

    /**
     * Each list entry's name comes from this field and ends its GND key.
     */
    @Override
    protected String getSndYangPathKey() {
        return "ltm_monitor_tcp_name";
    }
}
