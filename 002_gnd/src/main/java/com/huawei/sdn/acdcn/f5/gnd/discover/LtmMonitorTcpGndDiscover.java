/*
 * Supplies the TCP monitor paths and key name to the base discover, which reads the SND list for
 * the NE and keys each entry by the GND path plus its URI-encoded name.
 */
package com.huawei.sdn.acdcn.f5.gnd.discover;

import static com.huawei.sdn.acdcn.f5.gnd.constant.F5DiscoverConstants.LTM_MONITOR_TCP_TEMPLATE_PATH;

import com.huawei.ncecommon.aoc.discovery.spi.AocDiscoverCommonHook;
import com.huawei.ncecommon.aoccommon.model.AocContext;

public class LtmMonitorTcpGndDiscover extends F5BaseGndDiscover {

    public String getTemplatePath(AocContext context, AocDiscoverCommonHook.DiscoverInput<String> discoverInput) {
        return LTM_MONITOR_TCP_TEMPLATE_PATH;
    }

    @Override
    protected String getSndYangPath() {
        return F5_LTM_MONITOR_TCP_YANG_PATH;
    }

    @Override
    protected String getGndYangPath() {
        return F5_LTM_MONITOR_TCP_GND_PATH;
    }

    @Override
    protected String getSndYangPathKey() {
        // Entries that share this field's value overwrite each other in the result map.
        return LTM_MONITOR_TCP_NAME;
    }
}
