// Stand-in for the controller's generated GND model class: a plain bean, not the real one.
package com.huawei.yang.global.urn.huawei.yang.gnd._interface.vlanif.nes.ne.model._interface.vlanif;

import java.util.Objects;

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
    public static final class Ifmam4IpAddrTypeStr {
        private String ifmam4IpAddrType;

        /**
         * Creates an empty wrapper (for JSON input).
         */
        public Ifmam4IpAddrTypeStr() {
        }

        /**
         * Creates a wrapper around the given value.
         *
         * @param ifmam4IpAddrType the value
         */
        public Ifmam4IpAddrTypeStr(String ifmam4IpAddrType) {
            this.ifmam4IpAddrType = ifmam4IpAddrType;
        }

        public String getIfmam4IpAddrType() {
            return ifmam4IpAddrType;
        }

        public void setIfmam4IpAddrType(String ifmam4IpAddrType) {
            this.ifmam4IpAddrType = ifmam4IpAddrType;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Ifmam4IpAddrTypeStr
                && Objects.equals(ifmam4IpAddrType, ((Ifmam4IpAddrTypeStr) other).ifmam4IpAddrType);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(ifmam4IpAddrType);
        }

        @Override
        public String toString() {
            return ifmam4IpAddrType;
        }
    }
}
