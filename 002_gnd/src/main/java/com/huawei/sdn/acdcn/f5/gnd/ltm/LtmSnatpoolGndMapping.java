/*
 * Renders an F5 LTM SNAT pool model into one configuration item. getConfigItemList accepts only a
 * ModelF5LtmSnatpool, puts the model and the shared F5ConvertUtils instance into a parameter map,
 * and asks TemplateRenderUtil to render the SNAT pool template for the SNAT pool yang path. The
 * one result is returned in a mutable list. getGndValidator returns a new LtmSnatpoolValidator to
 * the base class on each call.
 */
package com.huawei.sdn.acdcn.f5.gnd.ltm;

import static com.huawei.sdn.acdcn.f5.gnd.constant.F5GndConstants.F5_CONVERT_UTIL_KEY;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5GndConstants.F5_LTM_SNATPOOL_TEMPLATE_KEY;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5GndConstants.F5_LTM_SNATPOOL_TEMPLATE_PATH;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5GndConstants.F5_LTM_SNATPOOL_YANG_PATH;

import com.google.common.collect.Lists;
import com.huawei.aoc.core.model.ConfigItem;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.BaseYangMo2Xml;
import com.huawei.controller.common.mapping.common.GndValidator;
import com.huawei.controller.common.mapping.util.TemplateRenderUtil;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.sdn.acdcn.f5.gnd.constant.F5ConvertUtils;
import com.huawei.sdn.acdcn.f5.gnd.validator.LtmSnatpoolValidator;
import com.huawei.yang.global.f5.ltm.snatpool.nes.ne.ModelF5LtmSnatpool;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * f5 gnd mapping
 * constructing xml based on target model
 */
public class LtmSnatpoolGndMapping extends BaseYangMo2Xml {
    private static final Logger log = LoggerFactory.getLogger(LtmSnatpoolGndMapping.class);

    @Override
    public List<ConfigItem<String, String>> getConfigItemList(final AocContext context, final YangMO yangMo) {
        // The check also rejects null; in that case an immutable empty list comes back and no
        // template is rendered.
        if (!(yangMo instanceof ModelF5LtmSnatpool)) {
            log.error("F5: Invalid instanceof ModelF5LtmSnatpool");
            return Collections.emptyList();
        }

        log.info("F5: ltmSnatpool f5 gnd2 mapping start.");
        List<ConfigItem<String, String>> configs = Lists.newArrayList();
        Map<String, Object> params = new HashMap<>();
        // This key must match the name the SNAT pool template uses for the model, or the template
        // cannot read its fields.
        params.put(F5_LTM_SNATPOOL_TEMPLATE_KEY, yangMo);
        // The conversion helper is passed as a template parameter beside the model, so the
        // template can call it during rendering.
        params.put(F5_CONVERT_UTIL_KEY, F5ConvertUtils.getInstance());
        configs.add(TemplateRenderUtil.getRenderConfig(context,
            F5_LTM_SNATPOOL_YANG_PATH,
            F5_LTM_SNATPOOL_TEMPLATE_PATH, params));
        return configs;
    }

    @Override
    protected GndValidator getGndValidator() {
        return new LtmSnatpoolValidator();
    }
}
