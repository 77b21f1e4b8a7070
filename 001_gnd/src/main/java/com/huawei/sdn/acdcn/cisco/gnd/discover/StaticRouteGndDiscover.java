/*
 * Builds the map from GND static-route paths to template parameters for one network element,
 * reading three device data sets in order: VRF configuration with its per-VRF IPv4 and IPv6 route
 * lists, then public IPv4 routes, then public IPv6 routes. addIpParamMap takes one address
 * family's route list out of a VRF node and hands it to addIpParamMapByRoute. That method
 * normalises each route and writes it into the shared paramMap. A BaseException from any query
 * stops the later queries, but the routes already collected are still returned.
 */
package com.huawei.sdn.acdcn.cisco.gnd.discover;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.controller.common.mapping.common.BaseDiscover;
import com.huawei.controller.common.mapping.util.MessageFormatUtil;
import com.huawei.controller.common.util.ClassNameUtils;
import com.huawei.ncecommon.aoc.discovery.spi.AocDiscoverCommonHook;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.ncecommon.exceptionconvert.exception.BaseException;
import com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoConvertUtils;
import com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoGndConstants;
import com.huawei.yang.global.urn.huawei.yang.gnd._static.route.AfType;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Cisco静态路由实例
 * 静态路由来源: VRF下的ip/ipv6静态路由, 以及公网ip/ipv6静态路由
 */
public class StaticRouteGndDiscover extends BaseDiscover implements CiscoGndConstants {
    private static final Logger log = LoggerFactory.getLogger(StaticRouteGndDiscover.class);

    /**
     * An empty result from one query only skips that data set and the other queries still run, so
     * the map is empty only when no query yields routes or the first query throws.
     */
    @Override
    protected Map<String, Map<String, Object>> buildGndPathToSndDataMap(AocContext aocContext) {
        Map<String, Map<String, Object>> paramMap = new HashMap<>();
        try {
            // 静态路由查询VRF
            String vrfJsonStr = CiscoBaseGndDiscover.querySndDataJsonStr(aocContext.getNeId(),
                    CISCO_VRF_YANG_PATH);
            if (StringUtils.isNotEmpty(vrfJsonStr)) {
                // Keys are passed through ClassNameUtils.convertJSONKeyString before parsing, so
                // the list and leaf constants used below are looked up in the converted key form.
                JSONArray vrfArray = JSON.parseObject(ClassNameUtils.convertJSONKeyString(vrfJsonStr))
                        .getJSONArray(CISCO_VRF_LIST_NAME);
                for (int i = 0; i < vrfArray.size(); i++) {
                    JSONObject vrfNode = vrfArray.getJSONObject(i);
                    // 处理同VRF下的IPv4/IPv6单播静态路由
                    addIpParamMap(paramMap, vrfNode, CISCO_VRF_IP_KEY_NAME, aocContext.getNeId());
                    addIpParamMap(paramMap, vrfNode, CISCO_VRF_IPV6_KEY_NAME, aocContext.getNeId());
                }
            }
            String ipJsonStr = CiscoBaseGndDiscover.querySndDataJsonStr(aocContext.getNeId(),
                    CISCO_IP_ROUTE_YANG_PATH);
            if (StringUtils.isNotEmpty(ipJsonStr)) {
                JSONArray routeArray = JSON.parseObject(ClassNameUtils.convertJSONKeyString(ipJsonStr))
                        .getJSONArray(CISCO_VRF_ROUTE_KEY_NAME);
                // Public routes use CISCO_VPN_PUBLIC in place of a VRF name, and it fills both VRF
                // segments of the path built in addIpParamMapByRoute.
                addIpParamMapByRoute(paramMap, routeArray, CISCO_VPN_PUBLIC, AfType.Ipv4unicast.getName(),
                        aocContext.getNeId());
            }
            String ipv6JsonStr = CiscoBaseGndDiscover.querySndDataJsonStr(aocContext.getNeId(),
                    CISCO_IPV6_ROUTE_YANG_PATH);
            if (StringUtils.isNotEmpty(ipv6JsonStr)) {
                JSONArray routeArray = JSON.parseObject(ClassNameUtils.convertJSONKeyString(ipv6JsonStr))
                        .getJSONArray(CISCO_VRF_ROUTE_KEY_NAME);
                addIpParamMapByRoute(paramMap, routeArray, CISCO_VPN_PUBLIC, AfType.Ipv6unicast.getName(),
                        aocContext.getNeId());
            }
        } catch (BaseException e) {
            log.error("discover Cisco static-route read snd data fail", e);
        }
        return paramMap;
    }

    private void addIpParamMap(Map<String, Map<String, Object>> paramMap, JSONObject vrfNode, String ipKey,
            String neId) {
        // Yields null when the VRF has no node for this family or that node has no route list, and
        // the method then returns without touching paramMap.
        JSONArray routeArray = Optional.ofNullable(vrfNode.getJSONObject(ipKey))
                .map(ipNode -> ipNode.getJSONArray(CISCO_VRF_ROUTE_KEY_NAME))
                .orElse(null);
        if (routeArray == null) {
            return;
        }
        String vrfName = (String) vrfNode.get(CISCO_VRF_KEY_NAME);
        // Any key other than the IPv4 key is treated as IPv6.
        String afType = Objects.equals(ipKey, CISCO_VRF_IP_KEY_NAME)
                ? AfType.Ipv4unicast.getName()
                : AfType.Ipv6unicast.getName();
        addIpParamMapByRoute(paramMap, routeArray, vrfName, afType, neId);
    }

    /**
     * Writes one entry per route, keyed by VRF, family, prefix, mask, next hop and interface, so a
     * later route that produces the same key replaces the earlier entry.
     */
    private void addIpParamMapByRoute(Map<String, Map<String, Object>> paramMap, JSONArray routeArray, String vrfName,
            String afType, String neId) {
        for (int i = 0; i < routeArray.size(); i++) {
            JSONObject routeNode = routeArray.getJSONObject(i);
            Map<String, Object> params = new HashMap<>();
            params.put(CISCO_VRF_KEY_NAME, vrfName);
            params.put(CISCO_VRF_IP_KEY_NAME, afType);
            String ipAddress = (String) routeNode.get(CISCO_VRF_ROUTE_IP_LEAF_NAME);
            // The network address and the mask both come from the same prefix leaf value through
            // CiscoConvertUtils.
            String destIpAddress = CiscoConvertUtils.getInstance().getNetIpStr(ipAddress);
            String destIpMask = CiscoConvertUtils.getInstance().getNetMaskStr(ipAddress);
            params.put(CISCO_VRF_ROUTE_IP_LEAF_NAME, destIpAddress);
            params.put(CISCO_VRF_ROUTE_MASK_NAME, destIpMask);
            String ifName = (String) routeNode.get(CISCO_VRF_ROUTE_IFNAME_LEAF_NAME);
            // A missing or empty interface becomes CISCO_VRF_ROUTE_IFNAME_NULL_VALUE, so the
            // interface segment of the path is never empty.
            ifName = StringUtils.isEmpty(ifName) ? CISCO_VRF_ROUTE_IFNAME_NULL_VALUE : ifName;
            params.put(CISCO_VRF_ROUTE_IFNAME_LEAF_NAME, ifName);
            // The Null0 test runs on the interface after the substitution above. For example, an
            // IPv6 route with no next hop records "::", while a route that has a next hop and a
            // non-Null0 interface is normalised by getNetIpStr.
            String nextHop = (String) routeNode.get(CISCO_VRF_ROUTE_NEXTHOP_LEAF_NAME);
            // 无下一跳或出接口为Null0时, 按地址族使用全零下一跳
            nextHop = StringUtils.isEmpty(nextHop) || CISCO_VRF_ROUTE_IFNAME_NULL0_VALUE.equals(ifName) ?
                    afType.equals(AfType.Ipv4unicast.getName()) ? "0.0.0.0" : "::" :
                    CiscoConvertUtils.getInstance().getNetIpStr(nextHop);
            params.put(CISCO_VRF_ROUTE_NEXTHOP_LEAF_NAME, nextHop);
            paramMap.put(MessageFormatUtil.formatWithArgsUriEncode(
                    "/huawei-ac-nes-device:nes/ne/{0}/gnd-static-route:model-static-route/{1}/{2}/{3}/{4}/{5}/{6}/{7}",
                    neId, vrfName, afType, vrfName, destIpAddress, destIpMask, nextHop, ifName), params);
        }
    }

    @Override
    protected String getTemplatePath(AocContext aocContext, AocDiscoverCommonHook.DiscoverInput<String> discoverInput) {
        return "discover/com/huawei/dcn/static-route.vm";
    }
}
