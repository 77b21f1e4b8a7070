/*
 * Maps a vlan-instance model to a single config item, using the shared instance yang path and
 * template with the model put under the "instanceCisco" key. VpnInstanceGndMapping uses the same
 * path, template and key, so the instance template receives either model type under one name. A
 * wrong type or null gives an empty list after an error log.
 */
package com.huawei.sdn.acdcn.cisco.gnd;

import static com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoGndConstants.CISCO_INSTANCE_TEMPLATE_PATH;
import static com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoGndConstants.CISCO_INSTANCE_YANG_PATH;
import static com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoGndConstants.INSTANCE_CISCO_TEMPLATE_KEY;

import com.huawei.aoc.core.model.ConfigItem;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.BaseYangMo2Xml;
import com.huawei.controller.common.mapping.util.TemplateRenderUtil;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.yang.global.urn.huawei.yang.gnd.vlan.instance.nes.ne.ModelVlanInstance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * VLAN Instance Gnd Mapping
 *
 */
public class VlanInstanceGndMapping extends BaseYangMo2Xml {
    private static final Logger log = LoggerFactory.getLogger(VlanInstanceGndMapping.class);

    @Override
    public List<ConfigItem<String, String>> getConfigItemList(AocContext aocContext, YangMO yangMO) {
        // A null model fails this check too, so it never reaches the cast below.
        if (!(yangMO instanceof ModelVlanInstance)) {
            log.error("Cisco: Invalid instanceof vlan instance.");
            return Collections.emptyList();
        }

        log.info("Cisco: vlan instance mapping start input:{}", yangMO);
        List<ConfigItem<String, String>> cfgItems = new ArrayList<>();
        ModelVlanInstance modelVlanInstance = (ModelVlanInstance) yangMO;

        // The list holds exactly one item here, unlike the visual-system mapping, which returns
        // two.
        Map<String, Object> ciscoInstanceParams = new HashMap<>();
        ciscoInstanceParams.put(INSTANCE_CISCO_TEMPLATE_KEY, modelVlanInstance);
        cfgItems.add(TemplateRenderUtil.getRenderConfig(aocContext,
            CISCO_INSTANCE_YANG_PATH, CISCO_INSTANCE_TEMPLATE_PATH, ciscoInstanceParams));

        return cfgItems;
    }
}
