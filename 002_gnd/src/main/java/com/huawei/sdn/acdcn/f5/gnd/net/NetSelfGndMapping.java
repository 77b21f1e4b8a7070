/*
 * Renders an F5 net self model into one configuration item through the net self template, and
 * pairs that mapping with a NetSelfValidator. getConfigItemList checks the model type, builds a
 * one-entry parameter map holding the model, and makes a single TemplateRenderUtil call whose
 * result is the only list element. getGndValidator overrides the base-class hook and builds a new
 * validator on every call, so no validator state carries over between models.
 */
package com.huawei.sdn.acdcn.f5.gnd.net;

import static com.huawei.sdn.acdcn.f5.gnd.constant.F5GndConstants.F5_NET_SELF_TEMPLATE_KEY;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5GndConstants.F5_NET_SELF_TEMPLATE_PATH;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5GndConstants.F5_NET_SELF_YANG_PATH;

import com.huawei.aoc.core.model.ConfigItem;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.BaseYangMo2Xml;
import com.huawei.controller.common.mapping.common.GndValidator;
import com.huawei.controller.common.mapping.util.TemplateRenderUtil;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath;
import com.huawei.sdn.acdcn.f5.gnd.validator.NetSelfValidator;
import com.huawei.yang.global.f5.net.self.nes.ne.ModelF5NetSelf;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetSelfGndMapping extends BaseYangMo2Xml implements F5YangPath {
    private static final Logger log = LoggerFactory.getLogger(NetSelfGndMapping.class);

    @Override
    public List<ConfigItem<String, String>> getConfigItemList(AocContext aocContext, YangMO yangMO) {
        // A null or foreign model fails this test, is logged as an error and yields an empty,
        // immutable list instead of an exception.
        if (!(yangMO instanceof ModelF5NetSelf)) {
            log.error("F5: Invalid instanceof ModelF5NetSelf");
            return Collections.emptyList();
        }
        log.info("F5: Net Self f5 gnd2 mapping start input:{}", yangMO);
        final List<ConfigItem<String, String>> cfgItems = Lists.newArrayList();
        final Map<String, Object> netSelfParams = new HashMap<>();
        netSelfParams.put(F5_NET_SELF_TEMPLATE_KEY, yangMO);

        cfgItems.add(TemplateRenderUtil.getRenderConfig(aocContext, F5_NET_SELF_YANG_PATH, F5_NET_SELF_TEMPLATE_PATH,
                netSelfParams));

        return cfgItems;
    }

    @Override
    protected GndValidator getGndValidator() {
        return new NetSelfValidator();
    }
}
