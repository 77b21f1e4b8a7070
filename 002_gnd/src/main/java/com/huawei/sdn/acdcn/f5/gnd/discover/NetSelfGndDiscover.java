/*
 * Configures the base discover for self IPs, giving it the SND path to read, the GND path prefix
 * and the field that names each entry.
 */
package com.huawei.sdn.acdcn.f5.gnd.discover;

import static com.huawei.sdn.acdcn.f5.gnd.constant.F5DiscoverConstants.NET_SELF_TEMPLATE_PATH;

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
        return NET_SELF_TEMPLATE_PATH;
    }

    @Override
    protected String getSndYangPath() {
        // The part before the colon, camel-cased, selects the top JSON object, and the part after
        // it selects the list inside that object.
        return F5_NET_SELF_YANG_PATH;
    }

    @Override
    protected String getGndYangPath() {
        return F5_NET_SELF_GND_PATH;
    }

    @Override
    protected String getSndYangPathKey() {
        return NET_SELF_NAME;
    }
}
