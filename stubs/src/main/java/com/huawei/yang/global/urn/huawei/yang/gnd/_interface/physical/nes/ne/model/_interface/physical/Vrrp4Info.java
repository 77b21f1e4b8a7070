// Stand-in for the controller's generated GND model class: a plain bean, not the real one.
package com.huawei.yang.global.urn.huawei.yang.gnd._interface.physical.nes.ne.model._interface.physical;

/**
 * One VRRP group of an interface.
 */
public class Vrrp4Info {
    private Long vrid;
    private String virtualIp;

    public Long getVrid() {
        return vrid;
    }

    public void setVrid(Long vrid) {
        this.vrid = vrid;
    }

    public String getVirtualIp() {
        return virtualIp;
    }

    public void setVirtualIp(String virtualIp) {
        this.virtualIp = virtualIp;
    }
}
