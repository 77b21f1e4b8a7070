// Stand-in for the controller's generated GND enumeration: not the real one.
package com.huawei.yang.global.urn.huawei.yang.gnd._interface.vlanif;

/**
 * Type of an interface IPv4 address.
 */
public enum Ifmam4IpAddrType {
    Main("main"),
    Sub("sub");

    private final String name;

    Ifmam4IpAddrType(String name) {
        this.name = name;
    }

    /**
     * YANG name of the value.
     *
     * @return the name, such as "main"
     */
    public String getName() {
        return name;
    }
}
