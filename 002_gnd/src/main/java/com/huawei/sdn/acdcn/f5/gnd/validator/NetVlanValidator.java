/*
 * Supplies the reverse check for a VLAN: whether any stored net self still refers to it. One query
 * on the net self SQL path matches the VLAN leaf against this VLAN's name. A match is reported as
 * an error naming the VLAN and the netSelf type.
 */
package com.huawei.sdn.acdcn.f5.gnd.validator;

import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_NET_SELF_SQL_KEY;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_NET_SELF_SQL_PATH;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_VLAN_LEAF;

import com.google.common.collect.Lists;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.GndValidator;
import com.huawei.controller.common.mapping.common.ValidateConfig;
import com.huawei.controller.common.mapping.common.ValidateErrorParaConfig;
import com.huawei.controller.common.mapping.common.ValidateType;
import com.huawei.controller.common.sdk.QueryConfig;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.yang.global.f5.net.vlan.nes.ne.ModelF5NetVlan;

import java.util.Collections;
import java.util.List;

/**
 * Checks whether a VLAN is still referenced before it is removed.
 */
public class NetVlanValidator extends GndValidator {
    /**
     * Overrides the depended-on hook rather than the dependency hook, so nothing the VLAN itself
     * refers to is checked here.
     */
    @Override
    protected List<ValidateConfig> getCheckIsDependedExistsConfigs(AocContext context, YangMO yangMo) {
        if (!(yangMo instanceof ModelF5NetVlan)) {
            return Collections.emptyList();
        }
        ModelF5NetVlan vlan = (ModelF5NetVlan) yangMo;
        // The error's last parameter, the referring object's name, is left null;
        // Lists.newArrayList gives a mutable one-element list.
        return Lists.newArrayList(new ValidateConfig(ValidateType.CHECK_IS_DEPENDED_CONFIG_EXISTENCE_BY_SQL, null,
                new QueryConfig(F5_NET_SELF_SQL_PATH, F5_VLAN_LEAF,
                        vlan.getNetVlanName(), null, F5_NET_SELF_SQL_KEY),
                new ValidateErrorParaConfig("netVlan", vlan.getNetVlanName(), "netSelf",
                        null))
        );
    }
}
