/*
 * Builds, for an F5 LTM virtual, the existence checks that the GndValidator base runs against
 * stored configuration by SQL. Each named profile, the pool and the source address translation
 * pool becomes one ValidateConfig. Each ValidateConfig holds a QueryConfig on that object's SQL
 * path and key, plus error parameters naming the virtual and the missing object. Profile checks
 * come first, in the virtual's profile order, then the pool, then the SNAT pool.
 */
package com.huawei.sdn.acdcn.f5.gnd.validator;

import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_LTM_POOL_SQL_KEY;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_LTM_POOL_SQL_PATH;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_LTM_PROFILE_SQL_KEY;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_LTM_PROFILE_SQL_PATH;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_LTM_SNATPOOL_SQL_KEY;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_LTM_SNATPOOL_SQL_PATH;

import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.GndValidator;
import com.huawei.controller.common.mapping.common.ValidateConfig;
import com.huawei.controller.common.mapping.common.ValidateErrorParaConfig;
import com.huawei.controller.common.mapping.common.ValidateType;
import com.huawei.controller.common.sdk.QueryConfig;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.sdn.acdcn.f5.gnd.constant.F5ConvertUtils;
import com.huawei.yang.global.f5.ltm.virtual.nes.ne.ModelF5LtmVirtual;
import com.huawei.yang.global.f5.ltm.virtual.nes.ne.model.f5.ltm.virtual.Profiles;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Checks that the profiles, pool and SNAT pool referenced by an LTM virtual exist.
 */
public class LtmVirtualValidator extends GndValidator {
    /**
     * Supplies only dependency-existence checks; the ValidateType of each entry tells the base
     * class to look the referenced name up by SQL.
     */
    @Override
    protected List<ValidateConfig> getCheckDependencyNotExistsConfigs(AocContext context, YangMO yangMo) {
        // Any other model type yields no checks.
        if (!(yangMo instanceof ModelF5LtmVirtual)) {
            return Collections.emptyList();
        }
        ModelF5LtmVirtual virtual = (ModelF5LtmVirtual) yangMo;
        // Starts empty so that a virtual without profiles still collects the pool and SNAT pool
        // checks below.
        List<ValidateConfig> validateConfigs = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(virtual.getProfiles())) {
            // Blank profile names are dropped, and pcoip-default-serverssl and pptp are left
            // unchecked; for profiles [http, pptp, ""] only http produces a query, with the
            // profile name as both the matched value and the error's object name.
            validateConfigs = virtual.getProfiles().stream()
                    .map(Profiles::getProfileName)
                    .filter(StringUtils::isNotEmpty)
                    .filter(it -> !"pcoip-default-serverssl".equals(it) && !"pptp".equals(it))
                    .map(it -> new ValidateConfig(ValidateType.CHECK_CONFIG_EXISTENCE_BY_SQL, null,
                            new QueryConfig(
                                    F5_LTM_PROFILE_SQL_PATH,
                                    F5_LTM_PROFILE_SQL_KEY, it, null, F5_LTM_PROFILE_SQL_KEY),
                            new ValidateErrorParaConfig("ltmVirtual", virtual.getLtmVirtualName(), "ltmProfileFastl4",
                                    it))).collect(Collectors.toList());
        }
        // Pool and SNAT pool checks are added after the profile checks, so they come last in the
        // returned order.
        // The pool is checked only when F5ConvertUtils reports it as set.
        if (F5ConvertUtils.getInstance().isNotEmpty(virtual.getPool())) {
            // The pool name is both the value matched against the pool SQL key and the object
            // named in the error.
            validateConfigs.add(new ValidateConfig(ValidateType.CHECK_CONFIG_EXISTENCE_BY_SQL, null,
                    new QueryConfig(F5_LTM_POOL_SQL_PATH, F5_LTM_POOL_SQL_KEY,
                            virtual.getPool(), null, F5_LTM_POOL_SQL_KEY),
                    new ValidateErrorParaConfig("ltmVirtual", virtual.getLtmVirtualName(), "ltmPool",
                            virtual.getPool())
            ));
        }
        // Same pattern for the SNAT pool, keyed on the source address translation pool value.
        if (F5ConvertUtils.getInstance().isNotEmpty(virtual.getSourceAddressTranslationPool())) {
            validateConfigs.add(new ValidateConfig(ValidateType.CHECK_CONFIG_EXISTENCE_BY_SQL, null,
                    new QueryConfig(F5_LTM_SNATPOOL_SQL_PATH,
                            F5_LTM_SNATPOOL_SQL_KEY, virtual.getSourceAddressTranslationPool(), null,
                            F5_LTM_SNATPOOL_SQL_KEY),
                    new ValidateErrorParaConfig("ltmVirtual", virtual.getLtmVirtualName(), "ltmSnatpool",
                            virtual.getSourceAddressTranslationPool())
            ));
        }
        // Empty when the virtual has no usable profile names, no pool and no SNAT pool.
        return validateConfigs;
    }
}
