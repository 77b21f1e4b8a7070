/*
 * Renders an F5 LTM virtual address model into one configuration item. getConfigItemList verifies
 * the model type, binds the model to the virtual address template key, and has TemplateRenderUtil
 * render the virtual address template for the virtual address yang path. The result is wrapped in
 * a mutable list. This class does not override getGndValidator, so whatever BaseYangMo2Xml
 * provides applies.
 */
package com.huawei.sdn.acdcn.f5.gnd.ltm;

import static com.huawei.sdn.acdcn.f5.gnd.constant.F5GndConstants.F5_LTM_VIRTUAL_ADDRESS_TEMPLATE_KEY;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5GndConstants.F5_LTM_VIRTUAL_ADDRESS_TEMPLATE_PATH;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5GndConstants.F5_LTM_VIRTUAL_ADDRESS_YANG_PATH;

import com.huawei.aoc.core.model.ConfigItem;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.BaseYangMo2Xml;
import com.huawei.controller.common.mapping.util.TemplateRenderUtil;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.yang.global.f5.ltm.virtual.address.nes.ne.ModelF5LtmVirtualAddress;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * f5 gnd mapping
 * constructing xml based on target model
 */
public class LtmVirtualAddressGndMapping extends BaseYangMo2Xml {
    private static final Logger log = LoggerFactory.getLogger(LtmVirtualAddressGndMapping.class);

    @Override
    public List<ConfigItem<String, String>> getConfigItemList(final AocContext context, final YangMO yangMo) {
        // Null or a different model type ends here with an immutable empty list and nothing
        // rendered.
        if (!(yangMo instanceof ModelF5LtmVirtualAddress)) {
            log.error("F5: Invalid instanceof ModelF5LtmVirtualAddress");
            return Collections.emptyList();
        }

        log.info("F5: ltmVirtualAddress f5 gnd2 mapping start.");
        // The Lists helper comes from Commons Compress here, not from Guava as in the other
        // mappings, but it still returns a mutable list.
        List<ConfigItem<String, String>> configs = Lists.newArrayList();
        Map<String, Object> params = new HashMap<>();
        // The model is the only template parameter; no conversion helper is supplied.
        params.put(F5_LTM_VIRTUAL_ADDRESS_TEMPLATE_KEY, yangMo);
        configs.add(TemplateRenderUtil.getRenderConfig(context,
            F5_LTM_VIRTUAL_ADDRESS_YANG_PATH,
            F5_LTM_VIRTUAL_ADDRESS_TEMPLATE_PATH, params));
        return configs;
    }
}
