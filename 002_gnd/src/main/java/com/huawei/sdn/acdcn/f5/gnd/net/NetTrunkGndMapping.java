/*
 * Renders an F5 net trunk model into one configuration item. After checking the model type,
 * getConfigItemList fills a fresh parameter map with the model under the trunk template key and
 * the shared F5ConvertUtils instance under the converter key. It passes that map with the context,
 * the trunk YANG path and the trunk template path to TemplateRenderUtil. The returned list holds
 * just that one rendered item, and a null or foreign model gives an empty list.
 */
package com.huawei.sdn.acdcn.f5.gnd.net;

import static com.huawei.sdn.acdcn.f5.gnd.constant.F5GndConstants.F5_CONVERT_UTIL_KEY;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5GndConstants.F5_NET_TRUNK_TEMPLATE_KEY;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5GndConstants.F5_NET_TRUNK_TEMPLATE_PATH;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5GndConstants.F5_NET_TRUNK_YANG_PATH;

import com.huawei.aoc.core.model.ConfigItem;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.BaseYangMo2Xml;
import com.huawei.controller.common.mapping.util.TemplateRenderUtil;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.sdn.acdcn.f5.gnd.constant.F5ConvertUtils;
import com.huawei.yang.global.f5.net.trunk.nes.ne.ModelF5NetTrunk;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetTrunkGndMapping extends BaseYangMo2Xml {
    private static final Logger log = LoggerFactory.getLogger(NetTrunkGndMapping.class);

    @Override
    public List<ConfigItem<String, String>> getConfigItemList(AocContext aocContext, YangMO yangMO) {
        if (!(yangMO instanceof ModelF5NetTrunk)) {
            log.error("F5: Invalid instanceof ModelF5NetTrunk");
            return Collections.emptyList();
        }
        log.info("F5: Net Trunk f5 gnd2 mapping start input:{}", yangMO);
        final List<ConfigItem<String, String>> cfgItems = Lists.newArrayList();
        final Map<String, Object> netTrunkParams = new HashMap<>();
        netTrunkParams.put(F5_NET_TRUNK_TEMPLATE_KEY, yangMO);
        // The template receives the converter under this key alongside the model; without this
        // entry the template has no F5ConvertUtils to call, unlike the route and self mappings,
        // which never supply one.
        netTrunkParams.put(F5_CONVERT_UTIL_KEY, F5ConvertUtils.getInstance());
        cfgItems.add(TemplateRenderUtil.getRenderConfig(aocContext, F5_NET_TRUNK_YANG_PATH, F5_NET_TRUNK_TEMPLATE_PATH,
                netTrunkParams));
        return cfgItems;
    }
}
