/*
 * Maps a vpn-instance model to one config item through the same instance yang path, template and
 * "instanceCisco" key as the vlan mapping. It differs from that mapping only by supplying a
 * validator. Null or a model of another type returns an empty list after an error log.
 */
package com.huawei.sdn.acdcn.cisco.gnd;

import static com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoGndConstants.CISCO_INSTANCE_TEMPLATE_PATH;
import static com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoGndConstants.CISCO_INSTANCE_YANG_PATH;
import static com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoGndConstants.INSTANCE_CISCO_TEMPLATE_KEY;

import com.huawei.aoc.core.model.ConfigItem;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.BaseYangMo2Xml;
import com.huawei.controller.common.mapping.common.GndValidator;
import com.huawei.controller.common.mapping.util.TemplateRenderUtil;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.sdn.acdcn.cisco.gnd.validator.VpnInstanceValidator;
import com.huawei.yang.global.urn.huawei.yang.gnd.vpn.instance.nes.ne.ModelVpnInstance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * VPN Instance Gnd Mapping
 *
 */
public class VpnInstanceGndMapping extends BaseYangMo2Xml {
    private static final Logger log = LoggerFactory.getLogger(VpnInstanceGndMapping.class);

    @Override
    public List<ConfigItem<String, String>> getConfigItemList(AocContext aocContext, YangMO yangMO) {
        // Null fails instanceof, so the cast below only ever sees a ModelVpnInstance.
        if (!(yangMO instanceof ModelVpnInstance)) {
            log.error("Cisco: Invalid instanceof vpn instance.");
            return Collections.emptyList();
        }

        log.info("Cisco: vpn instance mapping start input:{}", yangMO);
        List<ConfigItem<String, String>> cfgItems = new ArrayList<>();
        ModelVpnInstance modelVpnInstance = (ModelVpnInstance) yangMO;

        // The key and template match VlanInstanceGndMapping, so changing either constant affects
        // both mappings at once.
        Map<String, Object> ciscoInstanceParams = new HashMap<>();
        ciscoInstanceParams.put(INSTANCE_CISCO_TEMPLATE_KEY, modelVpnInstance);
        cfgItems.add(TemplateRenderUtil.getRenderConfig(aocContext,
            CISCO_INSTANCE_YANG_PATH, CISCO_INSTANCE_TEMPLATE_PATH, ciscoInstanceParams));

        return cfgItems;
    }

    /**
     * Overrides the base-class hook to hand out a VpnInstanceValidator; each call builds a new
     * instance, so no validator object is shared between calls.
     */
    @Override
    protected GndValidator getGndValidator() {
        return new VpnInstanceValidator();
    }
}
