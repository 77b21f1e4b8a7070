/*
 * Supplies the virtual address paths and the name field to the base discover; getTemplatePath
 * ignores its arguments and returns one fixed template path.
 */
package com.huawei.sdn.acdcn.f5.gnd.discover;

import static com.huawei.sdn.acdcn.f5.gnd.constant.F5DiscoverConstants.LTM_VIRTUAL_ADDRESS_TEMPLATE_PATH;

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
        return LTM_VIRTUAL_ADDRESS_TEMPLATE_PATH;
    }

    @Override
    protected String getSndYangPath() {
        // Needs a colon; after it, the dash parts between the first and the last are walked as
        // nested objects, and a missing one yields no entries.
        return F5_LTM_VIRTUAL_ADDRESS_YANG_PATH;
    }

    @Override
    protected String getGndYangPath() {
        return F5_LTM_VIRTUAL_ADDRESS_GND_PATH;
    }

    @Override
    protected String getSndYangPathKey() {
        return LTM_VIRTUAL_ADDRESS_NAME;
    }
}
