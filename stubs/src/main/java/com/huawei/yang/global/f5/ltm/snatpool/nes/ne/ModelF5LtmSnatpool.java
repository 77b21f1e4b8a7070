// Stand-in for the controller's generated GND model class: a plain bean, not the real one.
package com.huawei.yang.global.f5.ltm.snatpool.nes.ne;

import com.huawei.aoc.core.model.YangMO;
import com.huawei.yang.global.f5.ltm.snatpool.nes.ne.model.f5.ltm.snatpool.Members;

import java.util.List;

/**
 * GND model of an F5 LTM SNAT pool.
 */
public class ModelF5LtmSnatpool extends YangMO {
    private String ltmSnatpoolName;
    private List<Members> members;

    public String getLtmSnatpoolName() {
        return ltmSnatpoolName;
    }

    public void setLtmSnatpoolName(String ltmSnatpoolName) {
        this.ltmSnatpoolName = ltmSnatpoolName;
    }

    public List<Members> getMembers() {
        return members;
    }

    public void setMembers(List<Members> members) {
        this.members = members;
    }
}
