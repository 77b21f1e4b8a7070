// Stand-in for the controller's BaseYangMo2Xml: not the real class.
package com.huawei.controller.common.mapping.common;

import com.huawei.aoc.core.model.ConfigItem;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.ncecommon.aoccommon.model.AocContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every GND mapping: turns one GND model into SND config items, after the controller has
 * collected the checks that must pass first.
 */
public abstract class BaseYangMo2Xml {
    private boolean dryrun;

    /**
     * Renders the SND config items of a model.
     *
     * @param aocContext context
     * @param yangMO the model
     * @return the config items
     */
    public abstract List<ConfigItem<String, String>> getConfigItemList(AocContext aocContext, YangMO yangMO);

    /**
     * The validator of this mapping's model; by default one with no checks.
     *
     * @return the validator
     */
    protected GndValidator getGndValidator() {
        return new GndValidator();
    }

    /**
     * Checks of operations the device cannot take; by default none.
     *
     * @param ctx context
     * @param yangMO the model
     * @return the checks
     */
    protected List<ValidateConfig> getCheckUnsupportedOperationExistsConfigs(AocContext ctx, YangMO yangMO) {
        return new ArrayList<>();
    }

    /**
     * Host entry: the checks the controller runs before it deploys or deletes a model. A create or
     * change gets the unsupported-operation checks, then the validator's dependency checks; a
     * delete gets the validator's is-depended checks.
     *
     * @param ctx context
     * @param yangMO the model
     * @param isDelete whether the model is being deleted
     * @return the checks, in that order
     */
    public List<ValidateConfig> getValidateConfigs(AocContext ctx, YangMO yangMO, boolean isDelete) {
        List<ValidateConfig> configs = new ArrayList<>();
        if (isDelete) {
            configs.addAll(getGndValidator().getCheckIsDependedExistsConfigs(ctx, yangMO));
            return configs;
        }
        configs.addAll(getCheckUnsupportedOperationExistsConfigs(ctx, yangMO));
        configs.addAll(getGndValidator().getCheckDependencyNotExistsConfigs(ctx, yangMO));
        return configs;
    }

    /**
     * Whether this is a dry run, which skips checks against stored state.
     *
     * @return the flag the host set
     */
    public boolean isDryrun() {
        return dryrun;
    }

    public void setDryrun(boolean dryrun) {
        this.dryrun = dryrun;
    }
}
