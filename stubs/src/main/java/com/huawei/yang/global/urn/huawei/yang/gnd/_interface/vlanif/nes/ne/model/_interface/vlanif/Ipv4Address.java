// Stand-in for the controller's generated GND model class: a plain bean, not the real one.
package com.huawei.yang.global.urn.huawei.yang.gnd._interface.vlanif.nes.ne.model._interface.vlanif;

import com.huawei.aoc.core.model.TypedString;

/**
 * One IPv4 address of a VLANIF, written as address/mask-length.
 */
public class Ipv4Address {
    private String address;
    private Ifmam4IpAddrTypeStr addrType;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Ifmam4IpAddrTypeStr getAddrType() {
        return addrType;
    }

    public void setAddrType(Ifmam4IpAddrTypeStr addrType) {
        this.addrType = addrType;
    }

    /**
     * Typed wrapper of the ifmam4-ip-addr-type value.
     */
    public static final class Ifmam4IpAddrTypeStr extends TypedString {
        /**
         * Creates an empty wrapper (for JSON input).
         */
        public Ifmam4IpAddrTypeStr() {
            super(null);
        }

        /**
         * Creates a wrapper around the given value.
         *
         * @param ifmam4IpAddrType the value
         */
        public Ifmam4IpAddrTypeStr(String ifmam4IpAddrType) {
            super(ifmam4IpAddrType);
        }

        public String getIfmam4IpAddrType() {
            return value;
        }

        public void setIfmam4IpAddrType(String ifmam4IpAddrType) {
            this.value = ifmam4IpAddrType;
        }
    }
}
