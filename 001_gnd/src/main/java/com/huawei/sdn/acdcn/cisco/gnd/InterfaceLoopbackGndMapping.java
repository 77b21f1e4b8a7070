/*
 * Turns a loopback interface model object into Cisco configuration through the shared interface
 * template. Its only pre-change check is that the interface name matches CISCO_LOOPBACK_PATTERN,
 * and LoopbackValidator supplies the field-level validation.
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
import com.huawei.sdn.acdcn.cisco.gnd.validator.LoopbackValidator;
import com.huawei.yang.global.urn.huawei.yang.gnd._interface.loopback.nes.ne.ModelInterfaceLoopback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InterfaceLoopbackGndMapping extends BaseYangMo2Xml implements CiscoGndConstants {
    private static final Logger log = LoggerFactory.getLogger(InterfaceLoopbackGndMapping.class);

    @Override
    public List<ConfigItem<String, String>> getConfigItemList(AocContext aocContext, YangMO yangMO) {
        // Input of any other model type renders nothing and returns an empty list.
        if (!(yangMO instanceof ModelInterfaceLoopback)) {
            log.error("Cisco: Invalid instanceof InterfaceLoopback");
            return Collections.emptyList();
        }
        log.info("Cisco: interface loopback mapping start input:{}", yangMO);
        List<ConfigItem<String, String>> cfgItems = new ArrayList<>();
        ModelInterfaceLoopback modelInterfaceLoopback = (ModelInterfaceLoopback) yangMO;
        Map<String, Object> ciscoInterfaceParams = new HashMap<String, Object>();
        // The two entries are added in the opposite order from the other mappings, which has no
        // effect in a HashMap.
        ciscoInterfaceParams.put(CISCO_CONVERT_UTIL_KEY, CiscoConvertUtils.getInstance());
        ciscoInterfaceParams.put(INTERFACE_CISCO_TEMPLATE_KEY, modelInterfaceLoopback);
        cfgItems.add(TemplateRenderUtil.getRenderConfig(aocContext, CISCO_INTERFACE_YANG_PATH,
                CISCO_INTERFACE_TEMPLATE_PATH, ciscoInterfaceParams));
        return cfgItems;
    }

    @Override
    protected GndValidator getGndValidator() {
        return new LoopbackValidator();
    }

    @Override
    protected List<ValidateConfig> getCheckUnsupportedOperationExistsConfigs(AocContext ctx, YangMO yangMO) {
        // Non-loopback input produces no validation entries.
        if (!(yangMO instanceof ModelInterfaceLoopback)) {
            return Collections.emptyList();
        }
        ModelInterfaceLoopback loopback = (ModelInterfaceLoopback) yangMO;
        // The if-name is passed both as the instance named in the error and as the value matched
        // against the loopback pattern.
        return TemplateRenderUtil.getLeafNotMatchValidateConfigs("model-interface-loopback",
                loopback.getIfName(), loopback.getIfName(), CISCO_LOOPBACK_PATTERN);
    }
}
