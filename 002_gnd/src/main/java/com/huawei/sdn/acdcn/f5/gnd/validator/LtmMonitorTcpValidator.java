/*
 * Supplies the check configurations used when a TCP monitor's dependents are validated. For a
 * ModelF5LtmMonitorTcp it returns exactly two ValidateConfig entries of type
 * CHECK_IS_DEPENDED_CONFIG_EXISTENCE_BY_SQL, both looking up the monitor name in the monitor leaf.
 * The first queries the node SQL path and the second the pool SQL path. Any other or null model
 * gives an empty list.
 */
package com.huawei.sdn.acdcn.f5.gnd.validator;

import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_LTM_NODE_SQL_KEY;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_LTM_NODE_SQL_PATH;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_LTM_POOL_SQL_KEY;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_LTM_POOL_SQL_PATH;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_MONITOR_LEAF;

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
    @Override
    protected List<ValidateConfig> getCheckIsDependedExistsConfigs(AocContext aocContext, YangMO yangMO) {
        if (!(yangMO instanceof ModelF5LtmMonitorTcp)) {
            return Collections.emptyList();
        }
        ModelF5LtmMonitorTcp ltmMonitorTcp = (ModelF5LtmMonitorTcp) yangMO;
        // Order is nodes first, then pools, and each error parameter names the monitor and the
        // dependent kind, leaving the dependent's name null. For monitor "tcp1", both queries
        // search for "tcp1" and are reported as ltmMonitorTcp tcp1 against ltmNode and against
        // ltmPool.
        return Lists.newArrayList(new ValidateConfig(ValidateType.CHECK_IS_DEPENDED_CONFIG_EXISTENCE_BY_SQL, null, new QueryConfig(F5_LTM_NODE_SQL_PATH, F5_MONITOR_LEAF, ltmMonitorTcp.getLtmMonitorTcpName(), null, F5_LTM_NODE_SQL_KEY), new ValidateErrorParaConfig("ltmMonitorTcp", ltmMonitorTcp.getLtmMonitorTcpName(), "ltmNode", null)), new ValidateConfig(ValidateType.CHECK_IS_DEPENDED_CONFIG_EXISTENCE_BY_SQL, null, new QueryConfig(F5_LTM_POOL_SQL_PATH, F5_MONITOR_LEAF, ltmMonitorTcp.getLtmMonitorTcpName(), null, F5_LTM_POOL_SQL_KEY), new ValidateErrorParaConfig("ltmMonitorTcp", ltmMonitorTcp.getLtmMonitorTcpName(), "ltmPool", null)));
    }
}
