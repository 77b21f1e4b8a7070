// Stand-in for the controller's generated GND model class: a plain bean, not the real one.
package com.huawei.yang.global.f5.ltm.virtual.nes.ne;

import com.huawei.aoc.core.model.TypedString;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.yang.global.f5.ltm.virtual.nes.ne.model.f5.ltm.virtual.Profiles;

import java.util.List;

/**
 * GND model of an F5 LTM virtual server.
 */
public class ModelF5LtmVirtual extends YangMO {
    private String ltmVirtualName;
    private String pool;
    private List<Profiles> profiles;
    private SourceAddressTranslationTypeStr sourceAddressTranslationType;
    private String sourceAddressTranslationPool;

    public String getLtmVirtualName() {
        return ltmVirtualName;
    }

    public void setLtmVirtualName(String ltmVirtualName) {
        this.ltmVirtualName = ltmVirtualName;
    }

    public String getPool() {
        return pool;
    }

    public void setPool(String pool) {
        this.pool = pool;
    }

    public List<Profiles> getProfiles() {
        return profiles;
    }

    public void setProfiles(List<Profiles> profiles) {
        this.profiles = profiles;
    }

    public SourceAddressTranslationTypeStr getSourceAddressTranslationType() {
        return sourceAddressTranslationType;
    }

    public void setSourceAddressTranslationType(SourceAddressTranslationTypeStr sourceAddressTranslationType) {
        this.sourceAddressTranslationType = sourceAddressTranslationType;
    }

    public String getSourceAddressTranslationPool() {
        return sourceAddressTranslationPool;
    }

    public void setSourceAddressTranslationPool(String sourceAddressTranslationPool) {
        this.sourceAddressTranslationPool = sourceAddressTranslationPool;
    }

    /**
     * Typed wrapper of the source-address-translation-type value.
     */
    public static final class SourceAddressTranslationTypeStr extends TypedString {
        /**
         * Creates an empty wrapper (for JSON input).
         */
        public SourceAddressTranslationTypeStr() {
            super(null);
        }

        /**
         * Creates a wrapper around the given value.
         *
         * @param sourceAddressTranslationType the value
         */
        public SourceAddressTranslationTypeStr(String sourceAddressTranslationType) {
            super(sourceAddressTranslationType);
        }

        public String getSourceAddressTranslationType() {
            return value;
        }

        public void setSourceAddressTranslationType(String sourceAddressTranslationType) {
            this.value = sourceAddressTranslationType;
        }
    }
}
