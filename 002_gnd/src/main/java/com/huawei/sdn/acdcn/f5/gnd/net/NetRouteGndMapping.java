/*
 * Turns an F5 net route model into device configuration by rendering a template. getConfigItemList
 * rejects any other model type with an error log and an empty immutable list. Otherwise it puts
 * the model into a fresh parameter map under the route template key. It hands that map, the
 * context, the route YANG path and the route template path to TemplateRenderUtil and returns a
 * list holding the single rendered item. No state is kept between calls.
 */
package com.huawei.sdn.acdcn.f5.gnd.net;

import static com.huawei.sdn.acdcn.f5.gnd.constant.F5GndConstants.F5_NET_ROUTE_TEMPLATE_KEY;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5GndConstants.F5_NET_ROUTE_TEMPLATE_PATH;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5GndConstants.F5_NET_ROUTE_YANG_PATH;

import com.huawei.aoc.core.model.ConfigItem;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.BaseYangMo2Xml;
import com.huawei.controller.common.mapping.util.TemplateRenderUtil;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.yang.global.f5.net.route.nes.ne.ModelF5NetRoute;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetRouteGndMapping extends BaseYangMo2Xml {
    private static final Logger log = LoggerFactory.getLogger(NetRouteGndMapping.class);

    @Override
    public List<ConfigItem<String, String>> getConfigItemList(AocContext aocContext, YangMO yangMO) {
        // The instanceof test also fails for null, so a null model takes the empty-list path too.
        if (!(yangMO instanceof ModelF5NetRoute)) {
            log.error("F5: Invalid instanceof ModelF5NetRoute");
            return Collections.emptyList();
        }
        log.info("F5: Net Route f5 gnd2 mapping start input:{}", yangMO);
        final List<ConfigItem<String, String>> cfgItems = Lists.newArrayList();
        final Map<String, Object> netRouteParams = new HashMap<>();
        netRouteParams.put(F5_NET_ROUTE_TEMPLATE_KEY, yangMO);

        cfgItems.add(TemplateRenderUtil.getRenderConfig(aocContext, F5_NET_ROUTE_YANG_PATH, F5_NET_ROUTE_TEMPLATE_PATH,
                netRouteParams));
        return cfgItems;
    }
}
