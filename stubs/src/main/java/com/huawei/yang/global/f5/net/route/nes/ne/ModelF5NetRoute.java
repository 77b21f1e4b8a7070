// Stand-in for the controller's generated GND model class: a plain bean, not the real one.
package com.huawei.yang.global.f5.net.route.nes.ne;

import com.huawei.aoc.core.model.YangMO;

/**
 * GND model of an F5 route.
 */
public class ModelF5NetRoute extends YangMO {
    private String netRouteName;

    public String getNetRouteName() {
        return netRouteName;
    }

    public void setNetRouteName(String netRouteName) {
        this.netRouteName = netRouteName;
    }
}
