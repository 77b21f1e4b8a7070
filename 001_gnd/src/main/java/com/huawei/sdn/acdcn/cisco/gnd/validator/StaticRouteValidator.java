/*
 * Checks that a static route's references exist before it is applied: a leaf check on the source
 * and destination VRF names, a VPN instance check when the source VRF is not public, and an
 * interface check unless the outgoing interface is blank or a null interface. The shape of the
 * interface name chooses between the physical and the general interface check.
 */
package com.huawei.sdn.acdcn.cisco.gnd.validator;

import com.google.common.collect.Lists;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.GndValidator;
import com.huawei.controller.common.mapping.common.ValidateConfig;
import com.huawei.controller.common.mapping.common.ValidateErrorParaConfig;
import com.huawei.controller.common.mapping.common.ValidateType;
import com.huawei.controller.common.mapping.util.GndValidateUtil;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoGndConstants;
import com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoValidateUtil;
import com.huawei.yang.global.urn.huawei.yang.gnd._static.route.nes.ne.ModelStaticRoute;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

public class StaticRouteValidator extends GndValidator implements CiscoGndConstants {

    /**
     * Names for which no interface dependency is built: the empty string and the two
     * null-interface constants.
     */
    private static final List<String> NULL_IFNAMES = Lists.newArrayList("", CISCO_VRF_ROUTE_IFNAME_NULL_VALUE,
            CISCO_VRF_ROUTE_IFNAME_NULL0_VALUE);

    @Override
    protected List<ValidateConfig> getCheckDependencyNotExistsConfigs(AocContext ctx, YangMO yangMO) {
        if (!(yangMO instanceof ModelStaticRoute)) {
            return Collections.emptyList();
        }
        ModelStaticRoute staticRoute = (ModelStaticRoute) yangMO;
        // Lists.newArrayList gives a mutable list for the later adds, and this leaf check is built
        // for every static route.
        List<ValidateConfig> configs = Lists.newArrayList(new ValidateConfig(ValidateType.CHECK_LEAF_NOTEQUAL_DEFAULT_EXISTS,
            staticRoute.getSourceVrfName(), staticRoute.getDestinationVrfName(), null, new ValidateErrorParaConfig(
            "model-static-route", staticRoute.getSourceVrfName(), CISCO_DEST_VRF_NAME_LEAF_NAME, staticRoute.getSourceVrfName())));

        if (!Objects.equals(staticRoute.getSourceVrfName(), CISCO_VPN_PUBLIC)) {
            configs.add(GndValidateUtil.createDependByVpnInstance("model-static-route", staticRoute.getSourceVrfName(), staticRoute.getSourceVrfName()));
        }

        // A null name is not in the list, so it passes; StringUtils.contains then finds nothing in
        // it and the general check is chosen.
        if (!NULL_IFNAMES.contains(staticRoute.getIfName())) {
            // 校验物理接口
            boolean isPhysical = StringUtils.contains(staticRoute.getIfName(), "/") && !StringUtils.contains(staticRoute.getIfName(), ".");
            // A name with a slash and no dot, such as Ethernet1/1, is treated as physical;
            // Ethernet1/1.100 or Vlan10 get the general interface check.
            ValidateConfig config = isPhysical ?
                    CiscoValidateUtil.createDependPhysicalIfm(ctx,
                            "model-static-route", staticRoute.getSourceVrfName(), staticRoute.getIfName(), false) :
                    GndValidateUtil.createDependByInterface("model-static-route", staticRoute.getSourceVrfName(), staticRoute.getIfName());
            // A null result from the chosen factory adds nothing to the list.
            Optional.ofNullable(config).ifPresent(configs::add);
        }
        return configs;
    }
}
