/*
 * Turns an L3 sub-interface model object into Cisco configuration via the shared interface
 * template, and validates it in stages, each returning as soon as it finds problems. VRRP v4
 * entries need VRRP enabled in the visual system config; then the parent-interface dependency is
 * checked; only when that is clean are the encapsulation type and vid leaves checked as required
 * values.
 */
package com.huawei.sdn.acdcn.cisco.gnd;

import com.google.common.collect.Lists;
import com.huawei.aoc.core.model.ConfigItem;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.BaseYangMo2Xml;
import com.huawei.controller.common.mapping.common.GndValidator;
import com.huawei.controller.common.mapping.common.ValidateConfig;
import com.huawei.controller.common.mapping.util.TemplateRenderUtil;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoConvertUtils;
import com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoGndConstants;
import com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoValidateUtil;
import com.huawei.sdn.acdcn.cisco.gnd.validator.L3subifValidator;
import com.huawei.yang.global.urn.huawei.yang.gnd._interface.l3subif.nes.ne.ModelInterfaceL3subif;
import com.huawei.yang.global.urn.huawei.yang.gnd.visual.system.nes.ne.ModelVisualSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InterfaceL3subifGndMapping extends BaseYangMo2Xml implements CiscoGndConstants {
    private static final Logger log = LoggerFactory.getLogger(InterfaceL3subifGndMapping.class);

    @Override
    public List<ConfigItem<String, String>> getConfigItemList(AocContext aocContext, YangMO yangMO) {
        // Input of any other model type renders nothing and returns an empty list.
        if (!(yangMO instanceof ModelInterfaceL3subif)) {
            log.error("Cisco: Invalid instanceof InterfaceL3subif");
            return Collections.emptyList();
        }
        log.info("Cisco: interface l3 subif mapping start input:{}", yangMO);
        List<ConfigItem<String, String>> cfgItems = new ArrayList<>();
        ModelInterfaceL3subif modelInterfaceL3subif = (ModelInterfaceL3subif) yangMO;
        // Keys match the other interface mappings, so the shared template reads this sub-interface
        // and the conversion helper under the same names.
        Map<String, Object> ciscoInterfaceParams = new HashMap<String, Object>();
        ciscoInterfaceParams.put(INTERFACE_CISCO_TEMPLATE_KEY, modelInterfaceL3subif);
        ciscoInterfaceParams.put(CISCO_CONVERT_UTIL_KEY, CiscoConvertUtils.getInstance());
        cfgItems.add(TemplateRenderUtil.getRenderConfig(aocContext, CISCO_INTERFACE_YANG_PATH,
                CISCO_INTERFACE_TEMPLATE_PATH, ciscoInterfaceParams));
        return cfgItems;
    }

    @Override
    protected GndValidator getGndValidator() {
        return new L3subifValidator();
    }

    @Override
    protected List<ValidateConfig> getCheckUnsupportedOperationExistsConfigs(AocContext ctx, YangMO yangMO) {
        if (!(yangMO instanceof ModelInterfaceL3subif)) {
            return Collections.emptyList();
        }

        ModelInterfaceL3subif l3subif = (ModelInterfaceL3subif) yangMO;
        // A null system record is treated as VRRP disabled by the Optional chain below.
        ModelVisualSystem system = CiscoValidateUtil.queryVisualSystem(ctx);

        // The VRRP switch is only required when at least one VRRP v4 entry exists.
        if (CollectionUtils.isNotEmpty(l3subif.getVrrp4Info())
                && !Boolean.TRUE.equals(Optional.ofNullable(system).map(ModelVisualSystem::isVrrpEnable).orElse(null))) {
            return CiscoValidateUtil.createEnableIsDependByIfm("model-interface-l3subif",
                    VRRP_ENABLE_LEAF_NAME, l3subif.getIfName());
        }
        // A parent-interface problem is returned alone and skips the required-leaf checks.
        List<ValidateConfig> configs = CiscoValidateUtil.createDependByParentInterface(ctx,
                "model-interface-l3subif", l3subif.getIfName());
        if (CollectionUtils.isNotEmpty(configs)) {
            return configs;
        }
        // Both not-null checks are collected together, so a missing encapsulation type and a
        // missing vid can be reported in one result.
        configs.addAll(Lists.newArrayList(
                CiscoValidateUtil.createLeafCannotBeNull("model-interface-l3subif", l3subif.getIfName(),
                        CISCO_L3SUBIF_ENCAP_TYPE_LEAF_NAME, l3subif.getEncapType()),
                CiscoValidateUtil.createLeafCannotBeNull("model-interface-l3subif", l3subif.getIfName(),
                        CISCO_L3SUBIF_VID_LEAF_NAME, l3subif.getVid())));
        return configs;
    }
}
