// Stand-in for the controller's generated GND model class: a plain bean, not the real one.
package com.huawei.yang.global.urn.huawei.yang.gnd._interface.physical.nes.ne;

import com.huawei.aoc.core.model.TypedString;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.yang.global.urn.huawei.yang.gnd._interface.physical.nes.ne.model._interface.physical.ArpTable;
import com.huawei.yang.global.urn.huawei.yang.gnd._interface.physical.nes.ne.model._interface.physical.Vrrp4Info;

import java.util.List;

/**
 * GND model of a physical interface.
 */
public class ModelInterfacePhysical extends YangMO {
    private String ifName;
    private FwdTypeStr fwdType;
    private LinkTypeStr linkType;
    private Long pvid;
    private List<Integer> allowVlans;
    private Long nativeVlan;
    private Long trunkId;
    private List<ArpTable> arpTable;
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

    public LinkTypeStr getLinkType() {
        return linkType;
    }

    public void setLinkType(LinkTypeStr linkType) {
        this.linkType = linkType;
    }

    public Long getPvid() {
        return pvid;
    }

    public void setPvid(Long pvid) {
        this.pvid = pvid;
    }

    public List<Integer> getAllowVlans() {
        return allowVlans;
    }

    public void setAllowVlans(List<Integer> allowVlans) {
        this.allowVlans = allowVlans;
    }

    public Long getNativeVlan() {
        return nativeVlan;
    }

    public void setNativeVlan(Long nativeVlan) {
        this.nativeVlan = nativeVlan;
    }

    public Long getTrunkId() {
        return trunkId;
    }

    public void setTrunkId(Long trunkId) {
        this.trunkId = trunkId;
    }

    public List<ArpTable> getArpTable() {
        return arpTable;
    }

    public void setArpTable(List<ArpTable> arpTable) {
        this.arpTable = arpTable;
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

    /**
     * Typed wrapper of the link-type value.
     */
    public static final class LinkTypeStr extends TypedString {
        /**
         * Creates an empty wrapper (for JSON input).
         */
        public LinkTypeStr() {
            super(null);
        }

        /**
         * Creates a wrapper around the given value.
         *
         * @param linkType the value
         */
        public LinkTypeStr(String linkType) {
            super(linkType);
        }

        public String getLinkType() {
            return value;
        }

        public void setLinkType(String linkType) {
            this.value = linkType;
        }
    }
}
