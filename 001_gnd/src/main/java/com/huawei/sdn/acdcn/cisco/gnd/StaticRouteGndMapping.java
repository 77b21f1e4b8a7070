/*
 * Turns a static-route YANG object into one rendered Cisco configuration item. The target depends
 * on the route's source VRF. A route in CISCO_VPN_PUBLIC goes through the instance template at a
 * fixed YANG path. Any other VRF gets a static-route path built from the VRF name, an IPv4 path
 * for the Ipv4unicast address family and an IPv6 path for every other one. Validation is delegated
 * to StaticRouteValidator.
 */
package com.huawei.sdn.acdcn.cisco.gnd;

import com.huawei.aoc.core.model.ConfigItem;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.BaseYangMo2Xml;
import com.huawei.controller.common.mapping.common.GndValidator;
import com.huawei.controller.common.mapping.util.TemplateRenderUtil;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoGndConstants;
import com.huawei.sdn.acdcn.cisco.gnd.validator.StaticRouteValidator;
import com.huawei.yang.global.urn.huawei.yang.gnd._static.route.AfType;
import com.huawei.yang.global.urn.huawei.yang.gnd._static.route.nes.ne.ModelStaticRoute;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * StaticRoute模型下发配置
 *
 */
public class StaticRouteGndMapping extends BaseYangMo2Xml implements CiscoGndConstants {
    private static final Logger log = LoggerFactory.getLogger(StaticRouteGndMapping.class);

    /**
     * Both branches render from the same map, with the route stored under
     * INSTANCE_CISCO_TEMPLATE_KEY, and each returns a single item.
     */
    @Override
    public List<ConfigItem<String, String>> getConfigItemList(AocContext aocContext, YangMO yangMO) {
        if (!(yangMO instanceof ModelStaticRoute)) {
            log.error("Cisco: Invalid instanceof static route.");
            return Collections.emptyList();
        }
        log.info("Cisco: static route mapping start input:{}", yangMO);
        List<ConfigItem<String, String>> cfgItems = new ArrayList<>();
        ModelStaticRoute modelStaticRoute = (ModelStaticRoute) yangMO;
        Map<String, Object> ciscoInstanceParams = new HashMap<>();
        ciscoInstanceParams.put(INSTANCE_CISCO_TEMPLATE_KEY, modelStaticRoute);
        // 全局静态路由配置
        if (Objects.equals(modelStaticRoute.getSourceVrfName(), CISCO_VPN_PUBLIC)) {
            cfgItems.add(TemplateRenderUtil.getRenderConfig(aocContext, CISCO_INSTANCE_YANG_PATH,
                CISCO_INSTANCE_TEMPLATE_PATH, ciscoInstanceParams));
            return cfgItems;
        }
        // vrf静态路由配置
        String path = Objects.equals(AfType.Ipv4unicast.getName(), modelStaticRoute.getAfType().getAfType())
            ? CISCO_STATIC_ROUTE_IPV4_YANG_PATH
            : CISCO_STATIC_ROUTE_IPV6_YANG_PATH;
        // The path was picked by address family, so any af-type other than Ipv4unicast gets the
        // IPv6 path. The path is then filled in with the source VRF name through generateYangPath.
        cfgItems.add(TemplateRenderUtil.getRenderConfig(aocContext,
            TemplateRenderUtil.generateYangPath(path, modelStaticRoute.getSourceVrfName()),
            CISCO_STATIC_ROUTE_TEMPLATE_PATH, ciscoInstanceParams));
        return cfgItems;
    }

    @Override
    protected GndValidator getGndValidator() {
        return new StaticRouteValidator();
    }
}
