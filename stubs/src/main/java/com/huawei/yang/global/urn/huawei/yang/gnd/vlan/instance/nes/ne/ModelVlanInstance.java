// Stand-in for the controller's generated GND model class: a plain bean, not the real one.
package com.huawei.yang.global.urn.huawei.yang.gnd.vlan.instance.nes.ne;

import com.huawei.aoc.core.model.YangMO;

/**
 * GND model of a VLAN.
 */
public class ModelVlanInstance extends YangMO {
    private Long vlanId;

    public Long getVlanId() {
        return vlanId;
    }

    public void setVlanId(Long vlanId) {
        this.vlanId = vlanId;
    }
}
