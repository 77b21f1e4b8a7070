// Stand-in for the controller's generated GND model class: a plain bean, not the real one.
package com.huawei.yang.global.urn.huawei.yang.gnd._interface.eth.trunk.nes.ne;

import com.huawei.aoc.core.model.TypedString;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.yang.global.urn.huawei.yang.gnd._interface.physical.nes.ne.model._interface.physical.Vrrp4Info;

import java.util.List;

/**
 * GND model of an Eth-Trunk (port-channel).
 */
public class ModelInterfaceEthTrunk extends YangMO {
    private String ifName;
    private FwdTypeStr fwdType;
    private Long vpcNumber;
    private List<Vrrp4Info> vrrp4Info;

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public FwdTypeStr getFwdType() {
        return fwdType;
    }

    public void setFwdType(FwdTypeStr fwdType) {
        this.fwdType = fwdType;
    }

    public Long getVpcNumber() {
        return vpcNumber;
    }

    public void setVpcNumber(Long vpcNumber) {
        this.vpcNumber = vpcNumber;
    }

    public List<Vrrp4Info> getVrrp4Info() {
        return vrrp4Info;
    }

    public void setVrrp4Info(List<Vrrp4Info> vrrp4Info) {
        this.vrrp4Info = vrrp4Info;
    }

    /**
     * Typed wrapper of the fwd-type value.
     */
    public static final class FwdTypeStr extends TypedString {
        /**
         * Creates an empty wrapper (for JSON input).
         */
        public FwdTypeStr() {
            super(null);
        }

        /**
         * Creates a wrapper around the given value.
         *
         * @param fwdType the value
         */
        public FwdTypeStr(String fwdType) {
            super(fwdType);
        }

        public String getFwdType() {
            return value;
        }

        public void setFwdType(String fwdType) {
            this.value = fwdType;
        }
    }
}
