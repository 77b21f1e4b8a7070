// Stand-in for the controller's generated GND enumeration: not the real one.
package com.huawei.yang.global.urn.huawei.yang.gnd._interface.physical;

/**
 * Forwarding type of an interface.
 */
public enum FwdType {
    L2("l2"),
    L3("l3");

    private final String name;

    FwdType(String name) {
        this.name = name;
    }

    /**
     * YANG name of the value.
     *
     * @return the name, such as "l2"
     */
    public String getName() {
        return name;
    }
}
