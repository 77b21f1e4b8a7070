// Stand-in for the controller's GndValidator: not the real class.
package com.huawei.controller.common.mapping.common;

import com.huawei.aoc.core.model.YangMO;
import com.huawei.ncecommon.aoccommon.model.AocContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Dependency checks of one GND model type; by default there are none.
 */
public class GndValidator {
    /**
     * Checks run before a create or change: what the model depends on must exist.
     *
     * @param ctx context
     * @param yangMO the model
     * @return the checks
     */
    protected List<ValidateConfig> getCheckDependencyNotExistsConfigs(AocContext ctx, YangMO yangMO) {
        return new ArrayList<>();
    }

    /**
     * Checks run before a delete: nothing may still depend on the model.
     *
     * @param ctx context
     * @param yangMO the model
     * @return the checks
     */
    protected List<ValidateConfig> getCheckIsDependedExistsConfigs(AocContext ctx, YangMO yangMO) {
        return new ArrayList<>();
    }
}
