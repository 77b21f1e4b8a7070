/*
 * Adapts the base discover to routes: the SND route list for the NE is read, and each entry
 * becomes parameters keyed by GND path and URI-encoded route name.
 */
package com.huawei.sdn.acdcn.f5.gnd.discover;

import static com.huawei.sdn.acdcn.f5.gnd.constant.F5DiscoverConstants.NET_ROUTE_TEMPLATE_PATH;

import com.huawei.ncecommon.aoc.discovery.spi.AocDiscoverCommonHook;
import com.huawei.ncecommon.aoccommon.model.AocContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetRouteGndDiscover extends F5BaseGndDiscover {
    private static final Logger log = LoggerFactory.getLogger(NetRouteGndDiscover.class);

    public String getTemplatePath(AocContext context, AocDiscoverCommonHook.DiscoverInput<String> discoverInput) {
        return NET_ROUTE_TEMPLATE_PATH;
    }

    @Override
    protected String getSndYangPath() {
        return F5_NET_ROUTE_YANG_PATH;
    }

    @Override
    protected String getGndYangPath() {
        return F5_NET_ROUTE_GND_PATH;
    }

    @Override
    protected String getSndYangPathKey() {
        // Reserved characters in the name, such as a slash, are percent-encoded, so the key keeps
        // one trailing segment.
        return NET_ROUTE_NAME;
    }
}
