// Stand-in for the controller's GndValidateUtil: builds the generic checks, not the real class.
package com.huawei.controller.common.mapping.util;

import com.google.common.collect.Lists;
import com.huawei.controller.common.mapping.common.ValidateConfig;
import com.huawei.controller.common.mapping.common.ValidateErrorParaConfig;
import com.huawei.controller.common.mapping.common.ValidateType;
import com.huawei.controller.common.sdk.QueryConfig;

import java.util.List;

/**
 * Generic checks shared by the GND drivers.
 */
public final class GndValidateUtil {
    private GndValidateUtil() {
    }

    /**
     * Checks before an interface is deleted: no static route may still go out through it.
     *
     * @param configName model name of the interface
     * @param ifName interface name
     * @return mutable list of checks
     */
    public static List<ValidateConfig> deleteInterface(String configName, String ifName) {
        return Lists.newArrayList(new ValidateConfig(ValidateType.CHECK_IS_DEPENDED_CONFIG_EXISTENCE_BY_SQL, null,
                new QueryConfig("urn_huawei_yang_gnd_static_route_nes_ne_model_static_route", "if-name", ifName, null,
                        "source-vrf-name"),
                new ValidateErrorParaConfig(configName, ifName, "model-static-route", null)));
    }

    /**
     * Check that the VPN instance a model names exists.
     *
     * @param configName model name
     * @param configValue model key
     * @param vrfName VPN instance name
     * @return the check
     */
    public static ValidateConfig createDependByVpnInstance(String configName, String configValue, String vrfName) {
        return new ValidateConfig(ValidateType.CHECK_CONFIG_EXISTENCE_BY_SQL, null,
                new QueryConfig("urn_huawei_yang_gnd_vpn_instance_nes_ne_model_vpn_instance", "vrf-name", vrfName,
                        null, "vrf-name"),
                new ValidateErrorParaConfig(configName, configValue, "model-vpn-instance", vrfName));
    }

    /**
     * Check that the interface a model names exists.
     *
     * @param configName model name
     * @param configValue model key
     * @param ifName interface name
     * @return the check
     */
    public static ValidateConfig createDependByInterface(String configName, String configValue, String ifName) {
        return new ValidateConfig(ValidateType.CONFIG_NOT_EXISTENCE_ERROR, ifName,
                new ValidateErrorParaConfig(configName, configValue, "interface", ifName));
    }
}
