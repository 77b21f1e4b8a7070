// Stand-in for the controller's generated GND model class: a plain bean, not the real one.
package com.huawei.yang.global.f5.ltm.node.nes.ne;

import com.huawei.aoc.core.model.YangMO;

/**
 * GND model of an F5 LTM node.
 */
public class ModelF5LtmNode extends YangMO {
    private String ltmNodeName;
    private String monitorName;

    public String getLtmNodeName() {
        return ltmNodeName;
    }

    public void setLtmNodeName(String ltmNodeName) {
        this.ltmNodeName = ltmNodeName;
    }

    public String getMonitorName() {
        return monitorName;
    }

    public void setMonitorName(String monitorName) {
        this.monitorName = monitorName;
    }
}
