package com.huawei.sdn.acdcn.f5.gnd.validator;

import com.google.common.collect.Lists;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.GndValidator;
import com.huawei.controller.common.mapping.common.ValidateConfig;
import com.huawei.controller.common.mapping.common.ValidateErrorParaConfig;
import com.huawei.controller.common.mapping.common.ValidateType;
import com.huawei.controller.common.sdk.QueryConfig;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.yang.global.f5.ltm.monitor.tcp.nes.ne.ModelF5LtmMonitorTcp;

import java.util.Collections;
import java.util.List;

/**
 * name : LtmMonitorTcpValidator
 */
public class LtmMonitorTcpValidator extends GndValidator {
    /**
     * Builds the checks that look for objects still pointing at this TCP monitor: nodes first,
     * then pools. Each check matches the "monitor" column exactly against the monitor name.
     */
    @Override
    protected List<ValidateConfig> getCheckIsDependedExistsConfigs(AocContext aocContext, YangMO yangMO) {
        // For any other model, no dependents are checked.
        if (!(yangMO instanceof ModelF5LtmMonitorTcp)) {
            return Collections.emptyList();
        }
        ModelF5LtmMonitorTcp ltmMonitorTcp = (ModelF5LtmMonitorTcp) yangMO;
        // The error parameters name the referring type but pass no referring name, because the
        // query can match many rows.
        return Lists.newArrayList(new ValidateConfig(ValidateType.CHECK_IS_DEPENDED_CONFIG_EXISTENCE_BY_SQL, null, new QueryConfig("urn_ietf_params_xml_ns_yang_f5_ltm_node_f5_ltm_node_ltm_node", "monitor", ltmMonitorTcp.getLtmMonitorTcpName(), null, "ltm_node_name"), new ValidateErrorParaConfig("ltmMonitorTcp", ltmMonitorTcp.getLtmMonitorTcpName(), "ltmNode", null)), new ValidateConfig(ValidateType.CHECK_IS_DEPENDED_CONFIG_EXISTENCE_BY_SQL, null, new QueryConfig("urn_ietf_params_xml_ns_yang_f5_ltm_pool_f5_ltm_pool_ltm_pool", "monitor", ltmMonitorTcp.getLtmMonitorTcpName(), null, "ltm_pool_name"), new ValidateErrorParaConfig("ltmMonitorTcp", ltmMonitorTcp.getLtmMonitorTcpName(), "ltmPool", null)));
    }
}
