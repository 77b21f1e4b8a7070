// Stand-in for the controller's generated GND model class: a plain bean, not the real one.
package com.huawei.yang.global.f5.ltm.profile.fastl4.nes.ne;

import com.huawei.aoc.core.model.YangMO;

/**
 * GND model of an F5 LTM Fast L4 profile.
 */
public class ModelF5LtmProfileFastl4 extends YangMO {
    private String ltmProfileFastl4Name;

    public String getLtmProfileFastl4Name() {
        return ltmProfileFastl4Name;
    }

    public void setLtmProfileFastl4Name(String ltmProfileFastl4Name) {
        this.ltmProfileFastl4Name = ltmProfileFastl4Name;
    }
}
