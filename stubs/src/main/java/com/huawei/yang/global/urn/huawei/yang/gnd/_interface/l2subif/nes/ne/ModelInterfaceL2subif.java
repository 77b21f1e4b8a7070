// Stand-in for the controller's generated GND model class: a plain bean, not the real one.
package com.huawei.yang.global.urn.huawei.yang.gnd._interface.l2subif.nes.ne;

import com.huawei.aoc.core.model.YangMO;
import com.huawei.yang.global.urn.huawei.yang.gnd._interface.physical.nes.ne.model._interface.physical.Vrrp4Info;

import java.util.List;

/**
 * GND model of a Layer 2 sub-interface.
 */
public class ModelInterfaceL2subif extends YangMO {
    private String ifName;
    private List<Vrrp4Info> vrrp4Info;

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public List<Vrrp4Info> getVrrp4Info() {
        return vrrp4Info;
    }

    public void setVrrp4Info(List<Vrrp4Info> vrrp4Info) {
        this.vrrp4Info = vrrp4Info;
    }
}
