/*
 * Before a VPN instance is deleted, builds two checks keyed by its VRF name: one for static routes
 * whose source VRF is that name and one for VLANIFs bound to it. These are the reverse of the
 * checks that the static-route and VLANIF validators create against VPN instances.
 */
package com.huawei.sdn.acdcn.cisco.gnd.validator;

import com.google.common.collect.Lists;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.GndValidator;
import com.huawei.controller.common.mapping.common.ValidateConfig;
import com.huawei.controller.common.mapping.validator.VpnValidator;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoGndConstants;
import com.huawei.yang.global.urn.huawei.yang.gnd.vpn.instance.nes.ne.ModelVpnInstance;

import java.util.Collections;
import java.util.List;

public class VpnInstanceValidator extends GndValidator implements CiscoGndConstants {

    @Override
    protected List<ValidateConfig> getCheckIsDependedExistsConfigs(AocContext ctx, YangMO yangMO) {
        if (!(yangMO instanceof ModelVpnInstance)) {
            return Collections.emptyList();
        }

        ModelVpnInstance vpnInstance = (ModelVpnInstance) yangMO;
        String vrfName = vpnInstance.getVrfName();
        // Each check gets the VRF name as both its second and third argument.
        return Lists.newArrayList(VpnValidator.deleteDependByStaticRouteSourceVrfName("model-vpn-instance", vrfName, vrfName),
                VpnValidator.deleteDependByVlanifVrfName("model-vpn-instance", vrfName, vrfName)
        );
    }
}
