/*
 * Builds the SQL-based check configurations for an F5 LTM node in two directions.
 * getCheckDependencyNotExistsConfigs looks up the monitor the node names, while
 * getCheckIsDependedExistsConfigs looks for pools whose stored JSON text mentions the node. Both
 * return an empty list for a null or non-node model, and neither keeps state between calls.
 */
package com.huawei.sdn.acdcn.f5.gnd.validator;

import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_LTM_MOMITOR_SQL_KEY;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_LTM_MOMITOR_SQL_PATH;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_LTM_POOL_SQL_KEY;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_LTM_POOL_SQL_PATH;

import com.google.common.collect.Lists;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.GndValidator;
import com.huawei.controller.common.mapping.common.ValidateConfig;
import com.huawei.controller.common.mapping.common.ValidateErrorParaConfig;
import com.huawei.controller.common.mapping.common.ValidateType;
import com.huawei.controller.common.sdk.QueryConfig;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.sdn.acdcn.f5.gnd.constant.F5ConvertUtils;
import com.huawei.yang.global.f5.ltm.node.nes.ne.ModelF5LtmNode;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

public class LtmNodeValidator extends GndValidator {
    @Override
    protected List<ValidateConfig> getCheckDependencyNotExistsConfigs(AocContext aocContext, YangMO yangMO) {
        if (!(yangMO instanceof ModelF5LtmNode)) {
            return Collections.emptyList();
        }
        ModelF5LtmNode node = (ModelF5LtmNode) yangMO;
        // A node without a monitor name, as judged by F5ConvertUtils.isNotEmpty, needs no monitor
        // check and gets an empty list.
        if (F5ConvertUtils.getInstance().isNotEmpty(node.getMonitorName())) {
            // The monitor key serves as both the match leaf and the result key; the error
            // parameters pair the node with the missing monitor's name.
            return Lists.newArrayList(new ValidateConfig(ValidateType.CHECK_CONFIG_EXISTENCE_BY_SQL, null, new QueryConfig(F5_LTM_MOMITOR_SQL_PATH, F5_LTM_MOMITOR_SQL_KEY, node.getMonitorName(), null, F5_LTM_MOMITOR_SQL_KEY), new ValidateErrorParaConfig("ltmNode", node.getLtmNodeName(), "ltmMonitorTcp", node.getMonitorName())));
        }
        return Collections.emptyList();
    }

    @Override
    protected List<ValidateConfig> getCheckIsDependedExistsConfigs(AocContext aocContext, YangMO yangMO) {
        if (!(yangMO instanceof ModelF5LtmNode)) {
            return Collections.emptyList();
        }
        ModelF5LtmNode node = (ModelF5LtmNode) yangMO;
        // single quotes are doubled so the name stays inside the SQL literal
        return Lists.newArrayList(new ValidateConfig(ValidateType.CHECK_IS_DEPENDED_CONFIG_EXISTENCE_BY_SQL, null, new QueryConfig(F5_LTM_POOL_SQL_PATH, MessageFormat.format(" and jsdoc like ''%{0}%''", (" " + node.getLtmNodeName() + ":").replace("'", "''")), null, null, F5_LTM_POOL_SQL_KEY), new ValidateErrorParaConfig("ltmNode", node.getLtmNodeName(), "ltmPool", null)));
    }
}
