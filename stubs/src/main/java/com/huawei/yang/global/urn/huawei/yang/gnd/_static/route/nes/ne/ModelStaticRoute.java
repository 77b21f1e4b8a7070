// Stand-in for the controller's generated GND model class: a plain bean, not the real one.
package com.huawei.yang.global.urn.huawei.yang.gnd._static.route.nes.ne;

import com.huawei.aoc.core.model.TypedString;
import com.huawei.aoc.core.model.YangMO;

/**
 * GND model of a static route.
 */
public class ModelStaticRoute extends YangMO {
    private String sourceVrfName;
    private AfTypeStr afType;
    private String destinationVrfName;
    private String destinationIpAddress;
    private Long maskLength;
    private String nextHop;
    private String ifName;

    public String getSourceVrfName() {
        return sourceVrfName;
    }

    public void setSourceVrfName(String sourceVrfName) {
        this.sourceVrfName = sourceVrfName;
    }

    public AfTypeStr getAfType() {
        return afType;
    }

    public void setAfType(AfTypeStr afType) {
        this.afType = afType;
    }

    public String getDestinationVrfName() {
        return destinationVrfName;
    }

    public void setDestinationVrfName(String destinationVrfName) {
        this.destinationVrfName = destinationVrfName;
    }

    public String getDestinationIpAddress() {
        return destinationIpAddress;
    }

    public void setDestinationIpAddress(String destinationIpAddress) {
        this.destinationIpAddress = destinationIpAddress;
    }

    public Long getMaskLength() {
        return maskLength;
    }

    public void setMaskLength(Long maskLength) {
        this.maskLength = maskLength;
    }

    public String getNextHop() {
        return nextHop;
    }

    public void setNextHop(String nextHop) {
        this.nextHop = nextHop;
    }

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    /**
     * Typed wrapper of the af-type value.
     */
    public static final class AfTypeStr extends TypedString {
        /**
         * Creates an empty wrapper (for JSON input).
         */
        public AfTypeStr() {
            super(null);
        }

        /**
         * Creates a wrapper around the given value.
         *
         * @param afType the value
         */
        public AfTypeStr(String afType) {
            super(afType);
        }

        public String getAfType() {
            return value;
        }

        public void setAfType(String afType) {
            this.value = afType;
        }
    }
}
