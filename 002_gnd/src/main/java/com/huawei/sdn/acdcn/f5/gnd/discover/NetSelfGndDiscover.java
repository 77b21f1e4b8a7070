package com.huawei.sdn.acdcn.f5.gnd.discover;

import com.huawei.ncecommon.aoc.discovery.spi.AocDiscoverCommonHook;
import com.huawei.ncecommon.aoccommon.model.AocContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * NetSelf扫描类
 */
public class NetSelfGndDiscover extends F5BaseGndDiscover{
    private static final Logger log = LoggerFactory.getLogger(NetSelfGndDiscover.class);

    public String getTemplatePath(AocContext context, AocDiscoverCommonHook.DiscoverInput<String> discoverInput) {
        return "discover/com/huawei/dcn/netSelf.vm";
    }

    /**
     * The base class walks into object "net" and reads list "self".
     */
    @Override
    protected String getSndYangPath() {
        return "f5-net-self:f5-net-self";
    }

    @Override
    protected String getGndYangPath() {
        // This pattern has no {0}, so the NE id never appears in the entry keys.
        return "f5-net-self:f5-net-self";
    }

    @Override
    protected String getSndYangPathKey() {
        // Each entry's name comes from this field and must hold a string.
        return "netSelfName";
    }
}
