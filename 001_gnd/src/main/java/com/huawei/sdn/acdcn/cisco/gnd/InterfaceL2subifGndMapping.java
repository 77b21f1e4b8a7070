/*
 * Turns an L2 sub-interface model object into Cisco configuration through the shared interface
 * template, and checks its dependencies before the change. The check first requires VRRP to be
 * enabled in the visual system config when VRRP v4 entries are present, then defers to the
 * parent-interface dependency check for the sub-interface name.
 */
package com.huawei.sdn.acdcn.cisco.gnd;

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
import com.huawei.sdn.acdcn.cisco.gnd.validator.L2subifValidator;
import com.huawei.yang.global.urn.huawei.yang.gnd._interface.l2subif.nes.ne.ModelInterfaceL2subif;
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

public class InterfaceL2subifGndMapping extends BaseYangMo2Xml implements CiscoGndConstants {
    private static final Logger log = LoggerFactory.getLogger(InterfaceL2subifGndMapping.class);

    @Override
    public List<ConfigItem<String, String>> getConfigItemList(AocContext aocContext, YangMO yangMO) {
        // Input of any other model type renders nothing and returns an empty list.
        if (!(yangMO instanceof ModelInterfaceL2subif)) {
            log.error("Cisco: Invalid instanceof InterfaceL2subif");
            return Collections.emptyList();
        }
        log.info("Cisco: interface l2 subif mapping start input:{}", yangMO);
        List<ConfigItem<String, String>> cfgItems = new ArrayList<>();
        ModelInterfaceL2subif modelInterfaceL2subif = (ModelInterfaceL2subif) yangMO;
        // Same parameter keys and template path as the other interface mappings, so one template
        // serves each of them.
        Map<String, Object> ciscoInterfaceParams = new HashMap<String, Object>();
        ciscoInterfaceParams.put(INTERFACE_CISCO_TEMPLATE_KEY, modelInterfaceL2subif);
        ciscoInterfaceParams.put(CISCO_CONVERT_UTIL_KEY, CiscoConvertUtils.getInstance());
        cfgItems.add(TemplateRenderUtil.getRenderConfig(aocContext, CISCO_INTERFACE_YANG_PATH,
                CISCO_INTERFACE_TEMPLATE_PATH, ciscoInterfaceParams));
        return cfgItems;
    }

    @Override
    protected GndValidator getGndValidator() {
        return new L2subifValidator();
    }

    @Override
    protected List<ValidateConfig> getCheckUnsupportedOperationExistsConfigs(AocContext ctx, YangMO yangMO) {
        if (!(yangMO instanceof ModelInterfaceL2subif)) {
            return Collections.emptyList();
        }
        ModelInterfaceL2subif l2subif = (ModelInterfaceL2subif) yangMO;
        // The system record is queried even when no VRRP entry exists; a null record counts as
        // VRRP disabled.
        ModelVisualSystem system = CiscoValidateUtil.queryVisualSystem(ctx);
        // The VRRP switch matters only when at least one VRRP v4 entry is configured, and then a
        // missing or false switch is reported as a dependency error.
        if (CollectionUtils.isNotEmpty(l2subif.getVrrp4Info())
                && !Boolean.TRUE.equals(Optional.ofNullable(system).map(ModelVisualSystem::isVrrpEnable).orElse(null))) {
            return CiscoValidateUtil.createEnableIsDependByIfm("model-interface-l2subif",
                    VRRP_ENABLE_LEAF_NAME, l2subif.getIfName());
        }
        // Without a VRRP problem, the outcome is whatever the parent-interface check returns for
        // this sub-interface name.
        return CiscoValidateUtil.createDependByParentInterface(ctx, "model-interface-l2subif", l2subif.getIfName());
    }
}
