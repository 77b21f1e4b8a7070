package com.huawei.sdn.acdcn.f5.gnd.validator;

import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_LTM_VIRTUAL_SQL_KEY;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_LTM_VIRTUAL_SQL_PATH;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath.F5_PREFILES_LEAF;

import com.google.common.collect.Lists;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.GndValidator;
import com.huawei.controller.common.mapping.common.ValidateConfig;
import com.huawei.controller.common.mapping.common.ValidateErrorParaConfig;
import com.huawei.controller.common.mapping.common.ValidateType;
import com.huawei.controller.common.sdk.QueryConfig;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.yang.global.f5.ltm.profile.fastl4.nes.ne.ModelF5LtmProfileFastl4;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

/**
 * name : LtmProfileFastl4Validator
 */
public class LtmProfileFastl4Validator extends GndValidator {
    /**
     * Finds virtual servers whose profiles field still names this Fast L4 profile.
     */
    @Override
    protected List<ValidateConfig> getCheckIsDependedExistsConfigs(AocContext aocContext, YangMO yangMO) {
        if (!(yangMO instanceof ModelF5LtmProfileFastl4)) {
            return Collections.emptyList();
        }
        // For profile "fl4", the filter reads " and ((JSON_VALUE(jsdoc,'$.profiles')) like '% fl4 %'
        // or (JSON_VALUE(jsdoc,'$.profiles')) like '% fl4}%')". The profiles text is "{ a b}": the
        // leading space marks where the name starts, the space or brace after it where it ends.
        ModelF5LtmProfileFastl4 profileFastl4 = (ModelF5LtmProfileFastl4) yangMO;
        // single quotes are doubled so the name stays inside the SQL literal
        return Lists.newArrayList(new ValidateConfig(ValidateType.CHECK_IS_DEPENDED_CONFIG_EXISTENCE_BY_SQL, null, new QueryConfig(F5_LTM_VIRTUAL_SQL_PATH, MessageFormat.format(" and ((JSON_VALUE(jsdoc,''$.{0}'')) like ''%{1} %'' or (JSON_VALUE(jsdoc,''$.{0}'')) like ''%{1}'}'%'')", F5_PREFILES_LEAF, (" " + profileFastl4.getLtmProfileFastl4Name()).replace("'", "''")), null, null, F5_LTM_VIRTUAL_SQL_KEY), new ValidateErrorParaConfig("ltmProfileFastl4", profileFastl4.getLtmProfileFastl4Name(), "ltmVirtual", null)));
    }
}
