/*
 * Supplies the check that finds virtual servers still using an F5 SNAT pool. For a
 * ModelF5LtmSnatpool it asks F5ConvertUtils to render the source-address-translation value of a
 * Snat-type translation naming this pool. It then builds one
 * CHECK_IS_DEPENDED_CONFIG_EXISTENCE_BY_SQL config that searches the virtual SQL path for that
 * value in stored JSON text. Null or other models give an empty list.
 */
package com.huawei.sdn.acdcn.f5.gnd.validator;

import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_LTM_VIRTUAL_SQL_KEY;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_LTM_VIRTUAL_SQL_PATH;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_SOURCE_ADDRESS_LEAF;

import com.google.common.collect.Lists;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.GndValidator;
import com.huawei.controller.common.mapping.common.ValidateConfig;
import com.huawei.controller.common.mapping.common.ValidateErrorParaConfig;
import com.huawei.controller.common.mapping.common.ValidateType;
import com.huawei.controller.common.sdk.QueryConfig;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.sdn.acdcn.f5.gnd.constant.F5ConvertUtils;
import com.huawei.yang.global.f5.ltm.snatpool.nes.ne.ModelF5LtmSnatpool;
import com.huawei.yang.global.f5.ltm.virtual.SourceAddressTranslationType;
import com.huawei.yang.global.f5.ltm.virtual.nes.ne.ModelF5LtmVirtual;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

/**
 * name : LtmSnatpoolValidator
 */
public class LtmSnatpoolValidator extends GndValidator {
    @Override
    protected List<ValidateConfig> getCheckIsDependedExistsConfigs(AocContext aocContext, YangMO yangMO) {
        if (!(yangMO instanceof ModelF5LtmSnatpool)) {
            return Collections.emptyList();
        }
        ModelF5LtmSnatpool snatpool = (ModelF5LtmSnatpool) yangMO;
        // single quotes are doubled so the value stays inside the SQL literal
        return Lists.newArrayList(new ValidateConfig(ValidateType.CHECK_IS_DEPENDED_CONFIG_EXISTENCE_BY_SQL, null, new QueryConfig(F5_LTM_VIRTUAL_SQL_PATH, MessageFormat.format(" and jsdoc like ''%\"{0}\": \"{1}\"%''", F5_SOURCE_ADDRESS_LEAF, String.valueOf(F5ConvertUtils.getInstance().convertSourceAddressTranslationToStr(new ModelF5LtmVirtual.SourceAddressTranslationTypeStr(SourceAddressTranslationType.Snat.getName()), snatpool.getLtmSnatpoolName())).replace("'", "''")), null, null, F5_LTM_VIRTUAL_SQL_KEY), new ValidateErrorParaConfig("ltmSnatpool", snatpool.getLtmSnatpoolName(), "ltmVirtual", null)));
    }
}
