/*
 * Renders an F5 LTM TCP monitor model into one configuration item through a template.
 * getConfigItemList checks the model type, puts the model into a parameter map under the TCP
 * monitor template key, and has TemplateRenderUtil render the TCP monitor template for the monitor
 * yang path. The single rendered item is returned in a list. getGndValidator gives the base class
 * a new LtmMonitorTcpValidator on each call.
 */
package com.huawei.sdn.acdcn.f5.gnd.ltm;

import static com.huawei.sdn.acdcn.f5.gnd.constant.F5GndConstants.F5_LTM_MONITOR_TCP_TEMPLATE_KEY;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5GndConstants.F5_LTM_MONITOR_TCP_TEMPLATE_PATH;
import static com.huawei.sdn.acdcn.f5.gnd.constant.F5GndConstants.F5_LTM_MONITOR_TCP_YANG_PATH;

import com.google.common.collect.Lists;
import com.huawei.aoc.core.model.ConfigItem;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.BaseYangMo2Xml;
import com.huawei.controller.common.mapping.common.GndValidator;
import com.huawei.controller.common.mapping.util.TemplateRenderUtil;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.sdn.acdcn.f5.gnd.validator.LtmMonitorTcpValidator;
import com.huawei.yang.global.f5.ltm.monitor.tcp.nes.ne.ModelF5LtmMonitorTcp;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * f5 gnd mapping
 * constructing xml based on target model
 */
public class LtmMonitorTcpGndMapping extends BaseYangMo2Xml {
    private static final Logger log = LoggerFactory.getLogger(LtmMonitorTcpGndMapping.class);

    @Override
    public List<ConfigItem<String, String>> getConfigItemList(final AocContext context, final YangMO yangMo) {
        // A null model also fails this test, so the caller gets an immutable empty list and
        // nothing is rendered.
        if (!(yangMo instanceof ModelF5LtmMonitorTcp)) {
            log.error("F5: Invalid instanceof ModelF5LtmMonitorTcp");
            return Collections.emptyList();
        }

        log.info("F5: ltmMonitorTcp f5 gnd2 mapping start.");
        List<ConfigItem<String, String>> configs = Lists.newArrayList();
        Map<String, Object> params = new HashMap<>();
        // The template finds the model only through this key, so the key must match the name the
        // template uses.
        params.put(F5_LTM_MONITOR_TCP_TEMPLATE_KEY, yangMo);
        configs.add(TemplateRenderUtil.getRenderConfig(context,
            F5_LTM_MONITOR_TCP_YANG_PATH,
            F5_LTM_MONITOR_TCP_TEMPLATE_PATH, params));
        return configs;
    }

    @Override
    protected GndValidator getGndValidator() {
        return new LtmMonitorTcpValidator();
    }
}
