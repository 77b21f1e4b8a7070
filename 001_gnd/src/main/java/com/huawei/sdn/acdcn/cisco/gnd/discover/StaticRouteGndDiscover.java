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
     * Collects VRF static routes first, then public IPv4, then public IPv6, into one map keyed by
     * GND path. A BaseException from any query skips the remaining queries, but entries already
     * added are still returned.
     */
    @Override
    protected Map<String, Map<String, Object>> buildGndPathToSndDataMap(AocContext aocContext) {
        Map<String, Map<String, Object>> paramMap = new HashMap<>();
        try {
            // 静态路由查询VRF
            String vrfJsonStr = CiscoBaseGndDiscover.querySndDataJsonStr(aocContext.getNeId(),
                    "cisco-instance:cisco-instance/vrf");
            if (StringUtils.isNotEmpty(vrfJsonStr)) {
                JSONArray vrfArray = JSON.parseObject(ClassNameUtils.convertJSONKeyString(vrfJsonStr))
                        .getJSONArray("vrf");
                for (int i = 0; i < vrfArray.size(); i++) {
                    JSONObject vrfNode = vrfArray.getJSONObject(i);
                    // 处理同VRF下的IPv4/IPv6单播静态路由
                    addIpParamMap(paramMap, vrfNode, "ip", aocContext.getNeId());
                    addIpParamMap(paramMap, vrfNode, "ipv6", aocContext.getNeId());
                }
            }
            String ipJsonStr = CiscoBaseGndDiscover.querySndDataJsonStr(aocContext.getNeId(),
                    "cisco-instance:cisco-instance/ip/route");
            if (StringUtils.isNotEmpty(ipJsonStr)) {
                JSONArray routeArray = JSON.parseObject(ClassNameUtils.convertJSONKeyString(ipJsonStr))
                        .getJSONArray("route");
                addIpParamMapByRoute(paramMap, routeArray, "_public_", AfType.Ipv4unicast.getName(),
                        aocContext.getNeId());
            }
            String ipv6JsonStr = CiscoBaseGndDiscover.querySndDataJsonStr(aocContext.getNeId(),
                    "cisco-instance:cisco-instance/ipv6/route");
            if (StringUtils.isNotEmpty(ipv6JsonStr)) {
                JSONArray routeArray = JSON.parseObject(ClassNameUtils.convertJSONKeyString(ipv6JsonStr))
                        .getJSONArray("route");
                addIpParamMapByRoute(paramMap, routeArray, "_public_", AfType.Ipv6unicast.getName(),
                        aocContext.getNeId());
            }
        } catch (BaseException e) {
            log.error("discover Cisco static-route read snd data fail", e);
        }
        return paramMap;
    }

    /**
     * Does nothing when the VRF node has no ipKey object or that object has no "route" array. Any
     * ipKey other than "ip" is treated as IPv6 unicast.
     */
    private void addIpParamMap(Map<String, Map<String, Object>> paramMap, JSONObject vrfNode, String ipKey,
            String neId) {
        JSONArray routeArray = Optional.ofNullable(vrfNode.getJSONObject(ipKey))
                .map(ipNode -> ipNode.getJSONArray("route"))
                .orElse(null);
        if (routeArray == null) {
            return;
        }
        String vrfName = (String) vrfNode.get("context");
        String afType = Objects.equals(ipKey, "ip")
                ? AfType.Ipv4unicast.getName()
                : AfType.Ipv6unicast.getName();
        addIpParamMapByRoute(paramMap, routeArray, vrfName, afType, neId);
    }

    /**
     * Adds one entry per route. Destination and mask both come from the same ipAddress string, and
     * the params carry the VRF name and address family for the template.
     */
    private void addIpParamMapByRoute(Map<String, Map<String, Object>> paramMap, JSONArray routeArray, String vrfName,
            String afType, String neId) {
        for (int i = 0; i < routeArray.size(); i++) {
            JSONObject routeNode = routeArray.getJSONObject(i);
            Map<String, Object> params = new HashMap<>();
            params.put("context", vrfName);
            params.put("ip", afType);
            String ipAddress = (String) routeNode.get("ipAddress");
            String destIpAddress = CiscoConvertUtils.getInstance().getNetIpStr(ipAddress);
            String destIpMask = CiscoConvertUtils.getInstance().getNetMaskStr(ipAddress);
            params.put("ipAddress", destIpAddress);
            params.put("mask", destIpMask);
            String ifName = (String) routeNode.get("ifName");
            // An empty interface name would leave an empty path segment, so a fixed placeholder is
            // used instead.
            ifName = StringUtils.isEmpty(ifName) ? "non-if-name" : ifName;
            params.put("ifName", ifName);
            String nextHop = (String) routeNode.get("nextHop");
            // 无下一跳或出接口为Null0时, 按地址族使用全零下一跳
            nextHop = StringUtils.isEmpty(nextHop) || "Null0".equals(ifName) ?
                    afType.equals(AfType.Ipv4unicast.getName()) ? "0.0.0.0" : "::" :
                    CiscoConvertUtils.getInstance().getNetIpStr(nextHop);
            params.put("nextHop", nextHop);
            // The VRF name fills both {1} and {3}; public routes use "_public_". Routes whose
            // name, prefix, mask, next hop and interface all match map to one key, so the later
            // route overwrites the earlier one.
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
