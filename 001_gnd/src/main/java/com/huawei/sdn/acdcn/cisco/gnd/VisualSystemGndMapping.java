/*
 * Builds the device config for a visual-system model as two config items: first from the global
 * yang path and template, then from the vdc ones. Each is given the same model object under its
 * own template key. Any other input, null included, fails the instanceof check and yields an empty
 * list after an error log. The class implements CiscoGndConstants only so that its constants can
 * be used unqualified.
 */
package com.huawei.sdn.acdcn.cisco.gnd;

import com.huawei.aoc.core.model.ConfigItem;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.BaseYangMo2Xml;
import com.huawei.controller.common.mapping.util.TemplateRenderUtil;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoGndConstants;
import com.huawei.yang.global.urn.huawei.yang.gnd.visual.system.nes.ne.ModelVisualSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Gnd Mapping
 *
 */
public class VisualSystemGndMapping extends BaseYangMo2Xml implements CiscoGndConstants {
    private static final Logger log = LoggerFactory.getLogger(VisualSystemGndMapping.class);

    @Override
    public List<ConfigItem<String, String>> getConfigItemList(AocContext aocContext, YangMO yangMO) {
        // instanceof is false for null, so a null model also takes this branch instead of throwing
        // at the cast below.
        if (!(yangMO instanceof ModelVisualSystem)) {
            log.error("Cisco: Invalid instanceof visual system.");
            return Collections.emptyList();
        }

        log.info("Cisco: visual system mapping start input:{}", yangMO);
        List<ConfigItem<String, String>> cfgItems = new ArrayList<>();
        ModelVisualSystem modelVisualSystem = (ModelVisualSystem) yangMO;

        // Separate maps keep each template's parameters apart: the global render sees only
        // "globalCisco" and the vdc render only "vdcCisco".
        Map<String, Object> ciscoGlobalParams = new HashMap<>();
        ciscoGlobalParams.put(GLOBAL_CISCO_TEMPLATE_KEY, modelVisualSystem);
        cfgItems.add(TemplateRenderUtil.getRenderConfig(aocContext, CISCO_GLOBAL_YANG_PATH,
            CISCO_GLOBAL_TEMPLATE_PATH, ciscoGlobalParams));

        Map<String, Object> ciscoVdcParams = new HashMap<>();
        ciscoVdcParams.put(VDC_CISCO_TEMPLATE_KEY, modelVisualSystem);
        cfgItems.add(TemplateRenderUtil.getRenderConfig(aocContext, CISCO_VDC_YANG_PATH,
            CISCO_VDC_TEMPLATE_PATH, ciscoVdcParams));

        return cfgItems;
    }
}
