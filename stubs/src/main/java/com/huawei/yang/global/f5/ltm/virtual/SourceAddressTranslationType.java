// Stand-in for the controller's generated GND enumeration: not the real one.
package com.huawei.yang.global.f5.ltm.virtual;

/**
 * Source address translation type of an LTM virtual server.
 */
public enum SourceAddressTranslationType {
    Snat("snat"),
    Automap("automap"),
    None("none");

    private final String name;

    SourceAddressTranslationType(String name) {
        this.name = name;
    }

    /**
     * YANG name of the value.
     *
     * @return the name, such as "snat"
     */
    public String getName() {
        return name;
    }
}
