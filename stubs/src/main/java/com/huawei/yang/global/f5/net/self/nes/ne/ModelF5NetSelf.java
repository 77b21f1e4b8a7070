// Stand-in for the controller's generated GND model class: a plain bean, not the real one.
package com.huawei.yang.global.f5.net.self.nes.ne;

import com.huawei.aoc.core.model.YangMO;

/**
 * GND model of an F5 self IP.
 */
public class ModelF5NetSelf extends YangMO {
    private String netSelfName;
    private String vlanName;

    public String getNetSelfName() {
        return netSelfName;
    }

    public void setNetSelfName(String netSelfName) {
        this.netSelfName = netSelfName;
    }

    public String getVlanName() {
        return vlanName;
    }

    public void setVlanName(String vlanName) {
        this.vlanName = vlanName;
    }
}
