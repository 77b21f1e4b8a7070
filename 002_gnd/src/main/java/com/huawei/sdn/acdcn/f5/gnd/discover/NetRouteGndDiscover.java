package com.huawei.sdn.acdcn.f5.gnd.discover;

import com.huawei.ncecommon.aoc.discovery.spi.AocDiscoverCommonHook;
import com.huawei.ncecommon.aoccommon.model.AocContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetRouteGndDiscover extends F5BaseGndDiscover {
    private static final Logger log = LoggerFactory.getLogger(NetRouteGndDiscover.class);

    public String getTemplatePath(AocContext context, AocDiscoverCommonHook.DiscoverInput<String> discoverInput) {
        return "discover/com/huawei/dcn/netRoute.vm";
    }

    /**
     * The base class walks into object "net" and reads list "route".
     */
    @Override
    protected String getSndYangPath() {
        return "f5-net-route:f5-net-route";
    }

    @Override
    protected String getGndYangPath() {
        // This pattern has no {0}, so the NE id never appears in the entry keys.
        return "f5-net-route:f5-net-route";
    }

    @Override
    protected String getSndYangPathKey() {
        // Each entry's name comes from this field and must hold a string.
        return "netRouteName";
    }
}
