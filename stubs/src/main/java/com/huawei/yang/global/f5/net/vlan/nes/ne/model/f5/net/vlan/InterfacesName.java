// Stand-in for the controller's generated GND model class: a plain bean, not the real one.
package com.huawei.yang.global.f5.net.vlan.nes.ne.model.f5.net.vlan;

import com.huawei.aoc.core.model.TypedString;

/**
 * One interface of an F5 VLAN and its state.
 */
public class InterfacesName {
    private String name;
    private InterfaceStateStr state;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public InterfaceStateStr getState() {
        return state;
    }

    public void setState(InterfaceStateStr state) {
        this.state = state;
    }

    /**
     * Typed wrapper of the interface-state value.
     */
    public static final class InterfaceStateStr extends TypedString {
        /**
         * Creates an empty wrapper (for JSON input).
         */
        public InterfaceStateStr() {
            super(null);
        }

        /**
         * Creates a wrapper around the given value.
         *
         * @param interfaceState the value
         */
        public InterfaceStateStr(String interfaceState) {
            super(interfaceState);
        }

        public String getInterfaceState() {
            return value;
        }

        public void setInterfaceState(String interfaceState) {
            this.value = interfaceState;
        }
    }
}
