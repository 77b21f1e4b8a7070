/*
 * Renders an STP YANG object through the global Cisco template into a single configuration item. A
 * non-STP input logs an error and yields an empty list.
 */
package com.huawei.sdn.acdcn.cisco.gnd;

import com.huawei.aoc.core.model.ConfigItem;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.BaseYangMo2Xml;
import com.huawei.controller.common.mapping.util.TemplateRenderUtil;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoGndConstants;
import com.huawei.yang.global.urn.huawei.yang.gnd.stp.nes.ne.ModelStp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * STP模型下发配置
 *
 */
public class StpGndMapping extends BaseYangMo2Xml implements CiscoGndConstants {
    private static final Logger log = LoggerFactory.getLogger(StpGndMapping.class);

    @Override
    public List<ConfigItem<String, String>> getConfigItemList(AocContext aocContext, YangMO yangMO) {
        if (!(yangMO instanceof ModelStp)) {
            log.error("Cisco: Invalid instanceof STP");
            return Collections.emptyList();
        }
        log.info("Cisco: stp mapping start input:{}", yangMO);
        List<ConfigItem<String, String>> cfgItems = new ArrayList<>();
        ModelStp modelStp = (ModelStp) yangMO;
        Map<String, Object> ciscoGlobalParams = new HashMap<>();
        // The STP model is the only template parameter. Unlike the interface mappings, the convert
        // helper is not put into the map.
        ciscoGlobalParams.put(GLOBAL_CISCO_TEMPLATE_KEY, modelStp);
        cfgItems.add(TemplateRenderUtil.getRenderConfig(aocContext, CISCO_GLOBAL_YANG_PATH,
                CISCO_GLOBAL_TEMPLATE_PATH, ciscoGlobalParams));
        return cfgItems;
    }
}
