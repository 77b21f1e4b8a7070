/*
 * Gathers VDC attributes and feature flags for one network element into a single parameter map
 * under the visual-system GND path. VDC data is read first and stored whole. The global
 * configuration is then scanned for keywords that set the VLANIF, VRRP, LACP and VPC enable flags.
 * The path is added only when at least one source returned data. A BaseException leaves the result
 * empty because the entry is written last.
 */
package com.huawei.sdn.acdcn.cisco.gnd.discover;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.controller.common.mapping.common.BaseDiscover;
import com.huawei.controller.common.util.ClassNameUtils;
import com.huawei.ncecommon.aoc.discovery.spi.AocDiscoverCommonHook;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.ncecommon.exceptionconvert.exception.BaseException;
import com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoGndConstants;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * VDC纳管实例
 */
public class VisualSystemGndDiscover extends BaseDiscover implements CiscoGndConstants {
    private static final Logger log = LoggerFactory.getLogger(VisualSystemGndDiscover.class);

    @Override
    protected Map<String, Map<String, Object>> buildGndPathToSndDataMap(AocContext aocContext) {
        Map<String, Map<String, Object>> paramMap = new HashMap<>();
        try {
            Map<String, Object> params = new HashMap<>();
            // VDC基础信息
            String vdcJsonStr = CiscoBaseGndDiscover.querySndDataJsonStr(aocContext.getNeId(), CISCO_VDC_YANG_PATH);
            if (StringUtils.isNotEmpty(vdcJsonStr)) {
                // The lookup key and parameter key is the first SPLIT_STR-separated segment of
                // CISCO_VDC_YANG_PATH, converted by lineToHump, so the template sees the VDC
                // object under that same name.
                String parentKey = ClassNameUtils.lineToHump(CISCO_VDC_YANG_PATH.split(SPLIT_STR)[0]);
                JSONObject vdcNode = JSON.parseObject(ClassNameUtils.convertJSONKeyString(vdcJsonStr))
                        .getJSONObject(parentKey);
                params.put(parentKey, vdcNode);
            }
            String globalJsonStr = CiscoBaseGndDiscover.querySndDataJsonStr(aocContext.getNeId(),
                    CISCO_GLOBAL_YANG_PATH);
            // Each flag is a plain substring test on the raw JSON text, so it is true whenever the
            // keyword appears anywhere in it, whether as a key or as a value.
            if (StringUtils.isNotEmpty(globalJsonStr)) {
                // 根据全局配置中的关键字判断各特性是否启用
                params.put(ClassNameUtils.lineToHump(VLANIF_ENABLE_LEAF_NAME),
                        globalJsonStr.contains("interface-vlan"));
                params.put(ClassNameUtils.lineToHump(VRRP_ENABLE_LEAF_NAME),
                        globalJsonStr.contains("vrrp")
                );
                params.put(ClassNameUtils.lineToHump(LACP_ENABLE_LEAF_NAME),
                        globalJsonStr.contains("lacp")
                );
                params.put(ClassNameUtils.lineToHump(VPC_ENABLE_LEAF_NAME),
                        globalJsonStr.contains("vpc")
                );
            }
            // Skipped when both queries came back empty, so no path is reported at all rather than
            // one with no parameters.
            if (MapUtils.isNotEmpty(params)) {
                paramMap.put(MessageFormat.format(
                        "/huawei-ac-nes-device:nes/ne/{0}/gnd-visual-system:model-visual-system",
                        aocContext.getNeId()), params);
            }
        } catch (BaseException e) {
            log.error("discover Cisco VisualSystem read snd data fail", e);
        }
        return paramMap;
    }

    @Override
    protected String getTemplatePath(AocContext aocContext, AocDiscoverCommonHook.DiscoverInput<String> discoverInput) {
        return "discover/com/huawei/dcn/vdc.vm";
    }
}
