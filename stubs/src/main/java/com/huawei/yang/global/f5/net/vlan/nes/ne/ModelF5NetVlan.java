// Stand-in for the controller's generated GND model class: a plain bean, not the real one.
package com.huawei.yang.global.f5.net.vlan.nes.ne;

import com.huawei.aoc.core.model.YangMO;
import com.huawei.yang.global.f5.net.vlan.nes.ne.model.f5.net.vlan.InterfacesName;

import java.util.List;

/**
 * GND model of an F5 VLAN.
 */
public class ModelF5NetVlan extends YangMO {
    private String netVlanName;
    private List<InterfacesName> interfacesName;

    public String getNetVlanName() {
        return netVlanName;
    }

    public void setNetVlanName(String netVlanName) {
        this.netVlanName = netVlanName;
    }

    public List<InterfacesName> getInterfacesName() {
        return interfacesName;
    }

    public void setInterfacesName(List<InterfacesName> interfacesName) {
        this.interfacesName = interfacesName;
    }
}
