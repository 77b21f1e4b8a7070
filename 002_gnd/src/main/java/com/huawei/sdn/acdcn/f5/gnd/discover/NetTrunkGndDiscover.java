package com.huawei.sdn.acdcn.f5.gnd.discover;

import com.huawei.ncecommon.aoc.discovery.spi.AocDiscoverCommonHook;
import com.huawei.ncecommon.aoccommon.model.AocContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * NetTrunk扫描类
 */
public class NetTrunkGndDiscover extends F5BaseGndDiscover {
    private static final Logger log = LoggerFactory.getLogger(NetTrunkGndDiscover.class);

    public String getTemplatePath(AocContext context, AocDiscoverCommonHook.DiscoverInput<String> discoverInput) {
        return "discover/com/huawei/dcn/netTrunk.vm";
    }

    /**
     * The base class walks into object "net" and reads list "trunk".
     */
    @Override
    protected String getSndYangPath() {
        return "f5-net-trunk:f5-net-trunk";
    }

    @Override
    protected String getGndYangPath() {
        // This pattern has no {0}, so the NE id never appears in the entry keys.
        return "f5-net-trunk:f5-net-trunk";
    }

    @Override
    protected String getSndYangPathKey() {
        // Each entry's name comes from this field and must hold a string.
        return "netTrunkName";
    }
}
