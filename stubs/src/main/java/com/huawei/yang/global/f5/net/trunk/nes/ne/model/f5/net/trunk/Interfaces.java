// Stand-in for the controller's generated GND model class: a plain bean, not the real one.
package com.huawei.yang.global.f5.net.trunk.nes.ne.model.f5.net.trunk;

/**
 * One member interface of an F5 trunk.
 */
public class Interfaces {
    private String interfaceName;

    public String getInterfaceName() {
        return interfaceName;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }
}
