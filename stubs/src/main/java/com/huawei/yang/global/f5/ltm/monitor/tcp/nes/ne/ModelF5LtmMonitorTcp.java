// Stand-in for the controller's generated GND model class: a plain bean, not the real one.
package com.huawei.yang.global.f5.ltm.monitor.tcp.nes.ne;

import com.huawei.aoc.core.model.YangMO;

/**
 * GND model of an F5 LTM TCP monitor.
 */
public class ModelF5LtmMonitorTcp extends YangMO {
    private String ltmMonitorTcpName;

    public String getLtmMonitorTcpName() {
        return ltmMonitorTcpName;
    }

    public void setLtmMonitorTcpName(String ltmMonitorTcpName) {
        this.ltmMonitorTcpName = ltmMonitorTcpName;
    }
}
