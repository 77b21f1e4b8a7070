// Stand-in for the controller's generated GND model class: a plain bean, not the real one.
package com.huawei.yang.global.urn.huawei.yang.gnd.stp.nes.ne;

import com.huawei.aoc.core.model.YangMO;

/**
 * GND model of the STP settings.
 */
public class ModelStp extends YangMO {
    private String vstpMode;
    private Boolean vstpEnable;

    public String getVstpMode() {
        return vstpMode;
    }

    public void setVstpMode(String vstpMode) {
        this.vstpMode = vstpMode;
    }

    public Boolean isVstpEnable() {
        return vstpEnable;
    }

    public void setVstpEnable(Boolean vstpEnable) {
        this.vstpEnable = vstpEnable;
    }
}
