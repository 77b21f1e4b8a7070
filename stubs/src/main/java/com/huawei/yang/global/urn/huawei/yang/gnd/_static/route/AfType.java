// Stand-in for the controller's generated GND enumeration: not the real one.
package com.huawei.yang.global.urn.huawei.yang.gnd._static.route;

/**
 * Address family of a static route.
 */
public enum AfType {
    Ipv4unicast("ipv4unicast"),
    Ipv6unicast("ipv6unicast");

    private final String name;

    AfType(String name) {
        this.name = name;
    }

    /**
     * YANG name of the value.
     *
     * @return the name, such as "ipv4unicast"
     */
    public String getName() {
        return name;
    }
}
