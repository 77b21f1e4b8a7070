// Stand-in for the controller's VpnValidator: builds the VPN-instance delete checks, not the real class.
package com.huawei.controller.common.mapping.validator;

import com.huawei.controller.common.mapping.common.ValidateConfig;
import com.huawei.controller.common.mapping.common.ValidateErrorParaConfig;
import com.huawei.controller.common.mapping.common.ValidateType;
import com.huawei.controller.common.sdk.QueryConfig;

/**
 * Checks before a VPN instance is deleted.
 */
public final class VpnValidator {
    private VpnValidator() {
    }

    /**
     * No static route may still have the VPN instance as its source VRF.
     *
     * @param configName model name
     * @param configValue model key
     * @param vrfName VPN instance name
     * @return the check
     */
    public static ValidateConfig deleteDependByStaticRouteSourceVrfName(String configName, String configValue,
            String vrfName) {
        return new ValidateConfig(ValidateType.CHECK_IS_DEPENDED_CONFIG_EXISTENCE_BY_SQL, null,
                new QueryConfig("urn_huawei_yang_gnd_static_route_nes_ne_model_static_route", "source-vrf-name",
                        vrfName, null, "destination-ip-address"),
                new ValidateErrorParaConfig(configName, configValue, "model-static-route", null));
    }

    /**
     * No VLANIF may still be bound to the VPN instance.
     *
     * @param configName model name
     * @param configValue model key
     * @param vrfName VPN instance name
     * @return the check
     */
    public static ValidateConfig deleteDependByVlanifVrfName(String configName, String configValue, String vrfName) {
        return new ValidateConfig(ValidateType.CHECK_IS_DEPENDED_CONFIG_EXISTENCE_BY_SQL, null,
                new QueryConfig("urn_huawei_yang_gnd_interface_vlanif_nes_ne_model_interface_vlanif", "vrf-name",
                        vrfName, null, "if-name"),
                new ValidateErrorParaConfig(configName, configValue, "model-interface-vlanif", null));
    }
}
