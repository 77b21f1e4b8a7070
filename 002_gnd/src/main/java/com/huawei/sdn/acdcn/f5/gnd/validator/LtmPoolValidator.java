/*
 * Builds the SQL-based check configurations for an F5 LTM pool. getCheckDependencyNotExistsConfigs
 * collects one lookup for every named member node and one for the pool's monitor.
 * getCheckIsDependedExistsConfigs yields a single lookup of virtual servers whose pool leaf equals
 * the pool name. Both methods return an empty list for a null or non-pool model.
 */
package com.huawei.sdn.acdcn.f5.gnd.validator;

import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_LTM_MOMITOR_SQL_KEY;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_LTM_MOMITOR_SQL_PATH;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_LTM_NODE_SQL_KEY;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_LTM_NODE_SQL_PATH;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_LTM_VIRTUAL_SQL_KEY;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_LTM_VIRTUAL_SQL_PATH;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_POOL_LEAF;

import com.google.common.collect.Lists;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.GndValidator;
import com.huawei.controller.common.mapping.common.ValidateConfig;
import com.huawei.controller.common.mapping.common.ValidateErrorParaConfig;
import com.huawei.controller.common.mapping.common.ValidateType;
import com.huawei.controller.common.sdk.QueryConfig;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.sdn.acdcn.f5.gnd.constant.F5ConvertUtils;
import com.huawei.yang.global.f5.ltm.pool.nes.ne.ModelF5LtmPool;
import com.huawei.yang.global.f5.ltm.pool.nes.ne.model.f5.ltm.pool.Members;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class LtmPoolValidator extends GndValidator {
    @Override
    protected List<ValidateConfig> getCheckDependencyNotExistsConfigs(AocContext aocContext, YangMO yangMO) {
        if (!(yangMO instanceof ModelF5LtmPool)) {
            return Collections.emptyList();
        }
        ModelF5LtmPool pool = (ModelF5LtmPool) yangMO;
        List<ValidateConfig> configs = new ArrayList<>();
        // With no members the list stays the empty ArrayList created above, so only the monitor
        // check can be added.
        if (CollectionUtils.isNotEmpty(pool.getMembers())) {
            // Members with a null or empty node name are dropped, while duplicate names are not
            // merged and produce repeated checks. Members ["n1", "", "n2"] give checks for n1 then
            // n2.
            configs = pool.getMembers().stream().map(Members::getMembersNodeName).filter(StringUtils::isNotEmpty).map(
                    nodeName -> new ValidateConfig(ValidateType.CHECK_CONFIG_EXISTENCE_BY_SQL, null,
                            new QueryConfig(F5_LTM_NODE_SQL_PATH, F5_LTM_NODE_SQL_KEY,
                                    nodeName, null, F5_LTM_NODE_SQL_KEY),
                            new ValidateErrorParaConfig("ltmPool", pool.getLtmPoolName(), "ltmNode", nodeName)))
                    .collect(Collectors.toList());
        }
        // The monitor check always comes after the member checks; continuing the example with
        // monitor "m1", the result is n1, n2, m1. A pool with neither members nor a monitor
        // returns an empty list.
        if (F5ConvertUtils.getInstance().isNotEmpty(pool.getMonitorName())) {
            configs.add(new ValidateConfig(ValidateType.CHECK_CONFIG_EXISTENCE_BY_SQL, null,
                    new QueryConfig(F5_LTM_MOMITOR_SQL_PATH,
                            F5_LTM_MOMITOR_SQL_KEY, pool.getMonitorName(), null, F5_LTM_MOMITOR_SQL_KEY),
                    new ValidateErrorParaConfig("ltmPool", pool.getLtmPoolName(), "ltmMonitorTcp", pool.getMonitorName())));
        }
        return configs;
    }

    @Override
    protected List<ValidateConfig> getCheckIsDependedExistsConfigs(AocContext aocContext, YangMO yangMO) {
        if (!(yangMO instanceof ModelF5LtmPool)) {
            return Collections.emptyList();
        }
        ModelF5LtmPool pool = (ModelF5LtmPool) yangMO;
        // The error parameters report the pool against ltmVirtual with no dependent name, since
        // the query only asks whether some virtual references this pool.
        return Lists.newArrayList(
                new ValidateConfig(ValidateType.CHECK_IS_DEPENDED_CONFIG_EXISTENCE_BY_SQL, null,
                        new QueryConfig(F5_LTM_VIRTUAL_SQL_PATH,
                                F5_POOL_LEAF, pool.getLtmPoolName(), null, F5_LTM_VIRTUAL_SQL_KEY),
                        new ValidateErrorParaConfig("ltmPool", pool.getLtmPoolName(),
                                "ltmVirtual", null)));
    }
}
