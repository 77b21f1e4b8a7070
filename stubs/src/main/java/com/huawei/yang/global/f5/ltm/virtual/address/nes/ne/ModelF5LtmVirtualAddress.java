// Stand-in for the controller's generated GND model class: a plain bean, not the real one.
package com.huawei.yang.global.f5.ltm.virtual.address.nes.ne;

import com.huawei.aoc.core.model.YangMO;

/**
 * GND model of an F5 LTM virtual address.
 */
public class ModelF5LtmVirtualAddress extends YangMO {
    private String ltmVirtualAddressName;

    public String getLtmVirtualAddressName() {
        return ltmVirtualAddressName;
    }

    public void setLtmVirtualAddressName(String ltmVirtualAddressName) {
        this.ltmVirtualAddressName = ltmVirtualAddressName;
    }
}
