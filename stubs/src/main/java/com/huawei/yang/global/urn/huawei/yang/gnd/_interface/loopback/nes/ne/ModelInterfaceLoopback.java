// Stand-in for the controller's generated GND model class: a plain bean, not the real one.
package com.huawei.yang.global.urn.huawei.yang.gnd._interface.loopback.nes.ne;

import com.huawei.aoc.core.model.YangMO;

/**
 * GND model of a loopback interface.
 */
public class ModelInterfaceLoopback extends YangMO {
    private String ifName;

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }
}
