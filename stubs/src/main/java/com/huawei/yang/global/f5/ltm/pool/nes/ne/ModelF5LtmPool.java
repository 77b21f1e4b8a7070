// Stand-in for the controller's generated GND model class: a plain bean, not the real one.
package com.huawei.yang.global.f5.ltm.pool.nes.ne;

import com.huawei.aoc.core.model.YangMO;
import com.huawei.yang.global.f5.ltm.pool.nes.ne.model.f5.ltm.pool.Members;

import java.util.List;

/**
 * GND model of an F5 LTM pool.
 */
public class ModelF5LtmPool extends YangMO {
    private String ltmPoolName;
    private String monitorName;
    private List<Members> members;

    public String getLtmPoolName() {
        return ltmPoolName;
    }

    public void setLtmPoolName(String ltmPoolName) {
        this.ltmPoolName = ltmPoolName;
    }

    public String getMonitorName() {
        return monitorName;
    }

    public void setMonitorName(String monitorName) {
        this.monitorName = monitorName;
    }

    public List<Members> getMembers() {
        return members;
    }

    public void setMembers(List<Members> members) {
        this.members = members;
    }
}
