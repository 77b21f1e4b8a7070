package com.huawei.sdn.acdcn.f5.gnd.discover;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.controller.common.mapping.common.BaseDiscover;
import com.huawei.controller.common.mapping.util.MessageFormatUtil;
import com.huawei.controller.common.source.DBSourceDao;
import com.huawei.controller.common.util.ClassNameUtils;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.ncecommon.exceptionconvert.exception.BaseException;
import com.huawei.ncecommon.yang.util.YangTransformUtil;
import com.huawei.sdn.acdcn.f5.gnd.constant.F5ConvertUtils;
import com.huawei.sdn.acdcn.f5.gnd.constant.F5GndConstants;
import com.huawei.sdn.acdcn.f5.gnd.constant.F5YangPath;
import com.huawei.sdn.acdcn.f5.gnd.ltm.F5DevicePathUtils;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.opendaylight.yangtools.yang.data.api.YangInstanceIdentifier;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.util.UriUtils;

/**
 * Base for F5 discovery classes: reads one SND list for an NE and keys each entry by its GND path.
 * Subclasses supply the SND path, the GND path pattern and the entry's name field.
 */
public abstract class F5BaseGndDiscover extends BaseDiscover implements F5GndConstants, F5YangPath {
    private static final Logger LOGGER = LoggerFactory.getLogger(F5BaseGndDiscover.class);

    /**
     * SND层yang路径按":"拆分后，模型节点名所在的下标
     */
    private static final int SND_PATH_TAIL_FLAG = 1;

    /**
     * 获取SND层yang路径
     *
     * @return String SND层yang路径
     */
    protected abstract String getSndYangPath();

    /**
     *  获取南向path
     *
     * @return String NES层Yang路径
     */
    protected abstract String getGndYangPath();

    /**
     * 获取Snd层模型路径中的唯一key
     * @return yangPathKey
     */
    protected abstract String getSndYangPathKey();

    /**
     * 创建GND path 到 Snd Data Map
     *
     * @param context aoc context
     * @return paramMap
     */
    protected Map<String, Map<String, Object>> buildGndPathToSndDataMap(AocContext context) {
        // {0} in the GND pattern takes the NE id.
        String gndPath = MessageFormatUtil.formatWithArgsUriEncode(getGndYangPath(), context.getNeId());
        LOGGER.info("gndDiscover YangPath:{}", gndPath);
        // Stays empty when the SND read fails, the NE has no data here or the list has no entries.
        Map<String, Map<String, Object>> paramMap = new HashMap<>();
        try {
            String jsonStr = querySndDataJsonStr(context.getNeId(), getSndYangPath());
            if (StringUtils.isEmpty(jsonStr)) {
                return paramMap;
            }

            String[] pathElems = getSndYangPath().split(":");

            // The top-level object is keyed by the converted module name, the part before ':'.
            JSONObject jsonObject = JSON.parseObject(ClassNameUtils.convertJSONKeyString(jsonStr))
                    .getJSONObject(ClassNameUtils.lineToHump(pathElems[0]));

            // Walks the dash-separated parts of the node name, skipping the first and reading the
            // last as the list. For example, "f5-ltm-monitor-tcp" goes into "ltm", then "monitor",
            // and reads array "tcp". A missing object or array on the way gives no entries.
            String[] elems = pathElems[SND_PATH_TAIL_FLAG].split("-");
            int start = 1;
            while (jsonObject != null && start < elems.length - 1) {
                jsonObject = jsonObject.getJSONObject(elems[start++]);
            }
            JSONArray jsonArray = jsonObject == null ? null : jsonObject.getJSONArray(elems[start]);
            for (int i = 0; jsonArray != null && i < jsonArray.size(); i++) {

                JSONObject node = jsonArray.getJSONObject(i);

                String pathKey = (String) node.get(getSndYangPathKey());

                Map<String, Object> params = new HashMap<>();
                params.put(F5_CONVERT_UTIL_KEY, F5ConvertUtils.getInstance());
                params.put(ClassNameUtils.lineToHump(pathElems[SND_PATH_TAIL_FLAG]), node);
                // The key is the GND path plus the URL-encoded entry name, so a repeated name
                // overwrites the earlier entry.
                paramMap.put(gndPath + "/" + UriUtils.encode(pathKey, StandardCharsets.UTF_8), params);
            }
        } catch (BaseException e) {
            LOGGER.error("discover f5 read snd data fail", e);
        }
        return paramMap;
    }

    /**
     * 获取Snd层模型数据的JSON字符串
     *
     * @param neId 网元id
     * @param yangPath yang路径
     * @return jsonString
     * @throws BaseException 表示异常向上继续冒泡的异常
     */
    private static String querySndDataJsonStr(String neId, String yangPath) throws BaseException {
        // Reads the NE's stored configuration at this path and serializes it to JSON under
        // "f5-3rd-snd".
        YangInstanceIdentifier instancePath = F5DevicePathUtils.generateEcsCfgPath(yangPath);
        return YangTransformUtil.toJson(instancePath, DBSourceDao.readByYangPath(null, neId, instancePath),
            F5DevicePathUtils.F5_DOMAIN);
    }
}
