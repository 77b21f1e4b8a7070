/*
 * Renders an F5 net VLAN model into one configuration item and attaches a NetVlanValidator.
 * getConfigItemList checks the type and builds a parameter map holding the model under the VLAN
 * template key and the shared F5ConvertUtils instance under the converter key. It returns a
 * one-element list with the item TemplateRenderUtil renders from the VLAN YANG path and template
 * path. getGndValidator returns a fresh NetVlanValidator on each call.
 */
package com.huawei.sdn.acdcn.f5.gnd.net;

import static com.huawei.sdn.acdcn.f5.gnd.constant.F5GndConstants.F5_CONVERT_UTIL_KEY;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5GndConstants.F5_NET_VLAN_TEMPLATE_KEY;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5GndConstants.F5_NET_VLAN_TEMPLATE_PATH;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5GndConstants.F5_NET_VLAN_YANG_PATH;

import com.huawei.aoc.core.model.ConfigItem;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.BaseYangMo2Xml;
import com.huawei.controller.common.mapping.common.GndValidator;
import com.huawei.controller.common.mapping.util.TemplateRenderUtil;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.sdn.acdcn.f5.gnd.constant.F5ConvertUtils;
import com.huawei.sdn.acdcn.f5.gnd.validator.NetVlanValidator;
import com.huawei.yang.global.f5.net.vlan.nes.ne.ModelF5NetVlan;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetVlanGndMapping extends BaseYangMo2Xml {
    private static final Logger log = LoggerFactory.getLogger(NetVlanGndMapping.class);

    @Override
    public List<ConfigItem<String, String>> getConfigItemList(AocContext aocContext, YangMO yangMO) {
        // Null or non-VLAN input is logged at error level and answered with an immutable empty
        // list, so callers must not add to the result.
        if (!(yangMO instanceof ModelF5NetVlan)) {
            log.error("F5: Invalid instanceof ModelF5NetVlan");
            return Collections.emptyList();
        }
        log.info("F5: Net Vlan f5 gnd2 mapping start input:{}", yangMO);
        final List<ConfigItem<String, String>> cfgItems = Lists.newArrayList();
        final Map<String, Object> netVlanParams = new HashMap<>();
        netVlanParams.put(F5_NET_VLAN_TEMPLATE_KEY, yangMO);
        // Same converter entry as the trunk mapping; the template gets both the model and
        // F5ConvertUtils from this one map.
        netVlanParams.put(F5_CONVERT_UTIL_KEY, F5ConvertUtils.getInstance());
        cfgItems.add(TemplateRenderUtil.getRenderConfig(aocContext, F5_NET_VLAN_YANG_PATH, F5_NET_VLAN_TEMPLATE_PATH,
                netVlanParams));

        return cfgItems;
    }

    @Override
    protected GndValidator getGndValidator() {
        return new NetVlanValidator();
    }
}
