/*
 * Validates a VLANIF in both directions: before it is applied, its VRF must exist as a VPN
 * instance, and before it is deleted, CiscoValidateUtil.deleteInterface supplies the checks for
 * objects still depending on it. Each hook returns an empty list for any other model type.
 */
package com.huawei.sdn.acdcn.cisco.gnd.validator;

import com.google.common.collect.Lists;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.GndValidator;
import com.huawei.controller.common.mapping.common.ValidateConfig;
import com.huawei.controller.common.mapping.util.GndValidateUtil;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoValidateUtil;
import com.huawei.yang.global.urn.huawei.yang.gnd._interface.vlanif.nes.ne.ModelInterfaceVlanif;

import java.util.Collections;
import java.util.List;

public class VlanifValidator extends GndValidator {

    @Override
    protected List<ValidateConfig> getCheckDependencyNotExistsConfigs(AocContext ctx, YangMO yangMO) {
        if (!(yangMO instanceof ModelInterfaceVlanif)) {
            return Collections.emptyList();
        }
        ModelInterfaceVlanif vlanif = (ModelInterfaceVlanif) yangMO;
        // The VRF name is passed as given, without the public-VPN exception that the static-route
        // validator makes.
        return Lists.newArrayList(GndValidateUtil.createDependByVpnInstance("model-interface-vlanif", vlanif.getIfName(), vlanif.getVrfName()));
    }

    @Override
    protected List<ValidateConfig> getCheckIsDependedExistsConfigs(AocContext ctx, YangMO yangMO) {
        if (!(yangMO instanceof ModelInterfaceVlanif)) {
            return Collections.emptyList();
        }
        ModelInterfaceVlanif vlanif = (ModelInterfaceVlanif) yangMO;
        // The deletion checks come entirely from the shared Cisco helper, keyed by the VLANIF
        // name.
        return CiscoValidateUtil.deleteInterface("model-interface-vlanif", vlanif.getIfName());
    }
}
