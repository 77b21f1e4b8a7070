// Stand-in for the controller's generated GND model class: a plain bean, not the real one.
package com.huawei.yang.global.urn.huawei.yang.gnd.visual.system.nes.ne;

import com.huawei.aoc.core.model.YangMO;

/**
 * GND model of the visual system (VDC) and its feature switches.
 */
public class ModelVisualSystem extends YangMO {
    private String name;
    private Boolean lacpEnable;
    private Boolean vpcEnable;
    private Boolean vrrpEnable;
    private Boolean vlanifEnable;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean isLacpEnable() {
        return lacpEnable;
    }

    public void setLacpEnable(Boolean lacpEnable) {
        this.lacpEnable = lacpEnable;
    }

    public Boolean isVpcEnable() {
        return vpcEnable;
    }

    public void setVpcEnable(Boolean vpcEnable) {
        this.vpcEnable = vpcEnable;
    }

    public Boolean isVrrpEnable() {
        return vrrpEnable;
    }

    public void setVrrpEnable(Boolean vrrpEnable) {
        this.vrrpEnable = vrrpEnable;
    }

    public Boolean isVlanifEnable() {
        return vlanifEnable;
    }

    public void setVlanifEnable(Boolean vlanifEnable) {
        this.vlanifEnable = vlanifEnable;
    }
}
