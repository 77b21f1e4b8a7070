/*
 * Produces the one dependency check for an F5 net self: the VLAN it names must already exist in
 * stored configuration. Instead of a key and value lookup, the check passes a hand-built SQL
 * fragment that matches the VLAN name inside the stored JSON text.
 */
package com.huawei.sdn.acdcn.f5.gnd.validator;

import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_NET_VLAN_SQL_KEY;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_NET_VLAN_SQL_PATH;

import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.GndValidator;
import com.huawei.controller.common.mapping.common.ValidateConfig;
import com.huawei.controller.common.mapping.common.ValidateErrorParaConfig;
import com.huawei.controller.common.mapping.common.ValidateType;
import com.huawei.controller.common.sdk.QueryConfig;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.yang.global.f5.net.self.nes.ne.ModelF5NetSelf;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Checks that the VLAN referenced by a net self exists.
 */
public class NetSelfValidator extends GndValidator {
    @Override
    protected List<ValidateConfig> getCheckDependencyNotExistsConfigs(AocContext context, YangMO yangMo) {
        // Other model types get no checks.
        if (!(yangMo instanceof ModelF5NetSelf)) {
            return Collections.emptyList();
        }
        // With key K and VLAN a'b the fragment becomes: and jsdoc like '%"K": "a''b"%'.
        // MessageFormat turns each doubled quote in the pattern into one. The fragment goes in the
        // QueryConfig's second argument, and the value argument stays null.
        ModelF5NetSelf netSelf = (ModelF5NetSelf) yangMo;
        // single quotes are doubled so the name stays inside the SQL string literal
        return Collections.singletonList(new ValidateConfig(ValidateType.CHECK_CONFIG_EXISTENCE_BY_SQL, null,
                new QueryConfig(F5_NET_VLAN_SQL_PATH,
                        MessageFormat.format(" and jsdoc like ''%\"{0}\": \"{1}\"%''", F5_NET_VLAN_SQL_KEY,
                                StringUtils.replace(netSelf.getVlanName(), "'", "''")), null, null,
                        F5_NET_VLAN_SQL_KEY),
                new ValidateErrorParaConfig("netSelf", netSelf.getNetSelfName(), "netVlan",
                        netSelf.getVlanName()))
        );
    }
}
