// Stand-in for the controller's generated GND model class: a plain bean, not the real one.
package com.huawei.yang.global.f5.net.trunk.nes.ne;

import com.huawei.aoc.core.model.YangMO;
import com.huawei.yang.global.f5.net.trunk.nes.ne.model.f5.net.trunk.Interfaces;

import java.util.List;

/**
 * GND model of an F5 trunk.
 */
public class ModelF5NetTrunk extends YangMO {
    private String netTrunkName;
    private List<Interfaces> interfaces;

    public String getNetTrunkName() {
        return netTrunkName;
    }

    public void setNetTrunkName(String netTrunkName) {
        this.netTrunkName = netTrunkName;
    }

    public List<Interfaces> getInterfaces() {
        return interfaces;
    }

    public void setInterfaces(List<Interfaces> interfaces) {
        this.interfaces = interfaces;
    }
}
