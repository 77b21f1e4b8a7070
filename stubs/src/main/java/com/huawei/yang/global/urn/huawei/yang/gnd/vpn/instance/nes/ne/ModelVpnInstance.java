// Stand-in for the controller's generated GND model class: a plain bean, not the real one.
package com.huawei.yang.global.urn.huawei.yang.gnd.vpn.instance.nes.ne;

import com.huawei.aoc.core.model.YangMO;

/**
 * GND model of a VPN instance (VRF).
 */
public class ModelVpnInstance extends YangMO {
    private String vrfName;

    public String getVrfName() {
        return vrfName;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }
}
