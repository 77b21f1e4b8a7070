/*
 * Reads the network element's STP configuration and maps it to one GND STP path for the stp
 * template. When the device returns nothing, the path is still registered with an empty parameter
 * map. When the query throws BaseException, the error is logged and the returned map is empty.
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

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StpGndDiscover extends BaseDiscover implements CiscoGndConstants {
    private static final Logger log = LoggerFactory.getLogger(StpGndDiscover.class);

    @Override
    protected Map<String, Map<String, Object>> buildGndPathToSndDataMap(AocContext aocContext) {
        Map<String, Map<String, Object>> paramMap = new HashMap<>();
        try {
            String jsonStr = CiscoBaseGndDiscover.querySndDataJsonStr(aocContext.getNeId(),
                    CISCO_STP_YANG_PATH);
            // Empty data still produces the STP path entry, so the map holds exactly one entry in
            // every case except the exception.
            if (StringUtils.isEmpty(jsonStr)) {
                paramMap.put(MessageFormat.format("/huawei-ac-nes-device:nes/ne/{0}/gnd-stp:model-stp",
                        aocContext.getNeId()), new HashMap<>());
                return paramMap;
            }
            // The whole STP object is passed under CISCO_STP_LIST_NAME for the template to read
            // its leaves, and a missing object puts null under that key.
            JSONObject stpNode = JSON.parseObject(ClassNameUtils.convertJSONKeyString(jsonStr))
                    .getJSONObject(CISCO_STP_LIST_NAME);
            Map<String, Object> params = new HashMap<>();
            params.put(CISCO_STP_LIST_NAME, stpNode);
            paramMap.put(MessageFormat.format("/huawei-ac-nes-device:nes/ne/{0}/gnd-stp:model-stp",
                    aocContext.getNeId()), params);
        } catch (BaseException e) {
            log.error("discover Cisco static-route read snd data fail", e);
        }
        return paramMap;
    }

    @Override
    protected String getTemplatePath(AocContext aocContext, AocDiscoverCommonHook.DiscoverInput<String> discoverInput) {
        return "discover/com/huawei/dcn/stp.vm";
    }
}
