package com.huawei.sdn.acdcn.f5.gnd.discover;

import com.huawei.ncecommon.aoc.discovery.spi.AocDiscoverCommonHook;
import com.huawei.ncecommon.aoccommon.model.AocContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * LtmVirtualAddress扫描类
 */
public class LtmVirtualAddressGndDiscover extends F5BaseGndDiscover {
    private static final Logger log = LoggerFactory.getLogger(LtmVirtualAddressGndDiscover.class);

    public String getTemplatePath(AocContext context, AocDiscoverCommonHook.DiscoverInput<String> discoverInput) {
        return "discover/com/huawei/dcn/ltmVirtualAddress.vm";
    }

    /**
     * The base class walks objects "ltm" and "virtual", then reads list "address".
     */
    @Override
    protected String getSndYangPath() {
        return "f5-ltm-virtual-address:f5-ltm-virtual-address";
    }

    /**
     * This pattern has no {0}, so the NE id never appears in the entry keys.
     */
    @Override
    protected String getGndYangPath() {
        return "f5-ltm-virtual-address:f5-ltm-virtual-address";
    }

    /**
     * Each entry's name comes from this field and must hold a string.
     */
    @Override
    protected String getSndYangPathKey() {
        return "ltm_virtual_address_name";
    }
}
