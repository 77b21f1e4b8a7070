// Stand-in for the controller's generated GND model class: a plain bean, not the real one.
package com.huawei.yang.global.urn.huawei.yang.gnd._interface.vlanif.nes.ne;

import com.huawei.aoc.core.model.YangMO;
import com.huawei.yang.global.urn.huawei.yang.gnd._interface.physical.nes.ne.model._interface.physical.Vrrp4Info;
import com.huawei.yang.global.urn.huawei.yang.gnd._interface.vlanif.nes.ne.model._interface.vlanif.Ipv4Address;

import java.util.List;

/**
 * GND model of a VLANIF interface.
 */
public class ModelInterfaceVlanif extends YangMO {
    private String ifName;
    private String vrfName;
    private List<Ipv4Address> ipv4Address;
    private List<Vrrp4Info> vrrp4Info;

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public String getVrfName() {
        return vrfName;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    public List<Ipv4Address> getIpv4Address() {
        return ipv4Address;
    }

    public void setIpv4Address(List<Ipv4Address> ipv4Address) {
        this.ipv4Address = ipv4Address;
    }

    public List<Vrrp4Info> getVrrp4Info() {
        return vrrp4Info;
    }

    public void setVrrp4Info(List<Vrrp4Info> vrrp4Info) {
        this.vrrp4Info = vrrp4Info;
    }
}
