/*
 * Turns the device's stored configuration into per-entry input for discovery templates.
 * buildGndPathToSndDataMap reads the southbound data at the subclass's path as JSON and picks out
 * the subclass's list. It hands each entry to addParamsToParamMap, which keeps the entry only if
 * the subclass filter accepts it. A kept entry is filed under the GND path formatted with the NE
 * id and its encoded key. Each value map holds the shared converter instance plus the raw entry
 * under the camel-cased top-level name.
 */
package com.huawei.sdn.acdcn.cisco.gnd.discover;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.controller.common.mapping.common.BaseDiscover;
import com.huawei.controller.common.path.PathUtils;
import com.huawei.controller.common.source.DBSourceDao;
import com.huawei.controller.common.util.ClassNameUtils;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.ncecommon.exceptionconvert.exception.BaseException;
import com.huawei.ncecommon.yang.util.YangTransformUtil;
import com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoConvertUtils;
import com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoGndConstants;

import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.opendaylight.yangtools.yang.data.api.YangInstanceIdentifier;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.util.UriUtils;

/**
 * Template for discovery. Each subclass names the snd path, the list, the key field, the GND path
 * pattern and a filter. The interface subclasses read the same cisco-interface list and split it by
 * interface name.
 */
public abstract class CiscoBaseGndDiscover extends BaseDiscover implements CiscoGndConstants {

    private static final Logger log = LoggerFactory.getLogger(CiscoBaseGndDiscover.class);

    /**
     * This path is used both as the read path and, through its first segment, as the JSON key of
     * the top-level container.
     */
    protected abstract String getSndYangPath();

    protected abstract String getSndYangListName();

    /**
     * An empty key sends every entry to one unkeyed GND path.
     */
    protected abstract String getSndYangPathKey();

    protected abstract String getGndYangPath();

    /**
     * pathKey is the entry's key field as text, and is "null" when the field is absent.
     */
    protected abstract boolean isConformingData(JSONObject node, String pathKey);

    @Override
    protected Map<String, Map<String, Object>> buildGndPathToSndDataMap(AocContext aocContext) {
        log.info("[CiscoBaseGndDiscover] discover Cisco start, Yang Path: {}", getSndYangPath());
        // 将反序列化后的数据结构存入map,key为传入的yang路径，value为一个hashmap，内容为：
        // 键 -- convert: 值 -- CiscoConvertUtils的实例对象；键 -- 父节点key: 值 -- 待转换的json数据。
        Map<String, Map<String, Object>> paramMap = new HashMap<>();
        try {
            // 获取到cisco snd存量数据json字符串
            String jsonStr = querySndDataJsonStr(aocContext.getNeId(), getSndYangPath());
            log.info("[CiscoBaseGndDiscover] discover Cisco jsonStr: {}", jsonStr);
            if (StringUtils.isEmpty(jsonStr)) {
                return paramMap;
            }
            // 将yang path处理成json key格式
            String parentKey = ClassNameUtils.lineToHump(getSndYangPath().split(SPLIT_STR)[0]);
            // 解析当前table对应的数据json对象
            JSONObject jsonObject = getSndYangPath().contains("/")
                    ? JSON.parseObject(ClassNameUtils.convertJSONKeyString(jsonStr))
                    : JSON.parseObject(ClassNameUtils.convertJSONKeyString(jsonStr)).getJSONObject(parentKey);
            // 取出数据json对象中列表属性对应的数据. A missing container or list gives no entries.
            JSONArray jsonArray = Optional.ofNullable(jsonObject).map(json -> json.getJSONArray(getSndYangListName()))
                    .orElseGet(JSONArray::new);
            // Entries are handled in list order; a later entry that formats to the same GND path
            // replaces an earlier one.
            for (int i = 0; i < jsonArray.size(); i++) {
                // 解析单条数据
                JSONObject node = jsonArray.getJSONObject(i);
                addParamsToParamMap(paramMap, node, parentKey, aocContext.getNeId());
            }
        } catch (BaseException | JSONException e) {
            // A read or parse failure is logged and the map built so far is returned, so discovery
            // goes on with partial or no data instead of failing.
            log.error("[CiscoBaseGndDiscover] discover Cisco read snd data fail", e);
        }
        log.info("[CiscoBaseGndDiscover] discover Cisco end");
        return paramMap;
    }

    /**
     * 将所有满足条件的数据处理后put到GND参数map中
     *
     * @param paramMap 待加入的GND参数map
     * @param node json节点数据
     * @param parentKey 父节点key
     * @param neId GND设备对应id
     */
    private void addParamsToParamMap(Map<String, Map<String, Object>> paramMap,
        JSONObject node, String parentKey, String neId) {
        String sndYangPathKey = getSndYangPathKey();
        if (StringUtils.isNotEmpty(sndYangPathKey)) {
            // 获取到数据中key对应的值
            String pathKey = String.valueOf(node.get(sndYangPathKey));
            if (!isConformingData(node, pathKey)) {
                // 不满足任一过滤条件
                return;
            }

            // The key is URL-encoded before it fills the second placeholder, so "Eth1/1" becomes
            // "Eth1%2F1" and its slash cannot split the GND path.
            Map<String, Object> params = new HashMap<>();
            // 初始化将要反序列化的数据结构
            params.put(CISCO_CONVERT_UTIL_KEY, CiscoConvertUtils.getInstance());
            // 将json数据作为输入模板的变量params的一个属性值传入
            params.put(parentKey, node);
            // 将键值对结构存入参数map中，并替换掉yang路径中的参数
            paramMap.put(MessageFormat.format(getGndYangPath(), neId, UriUtils.encode(pathKey, StandardCharsets.UTF_8)),
                    params);
        } else {
            // Without a key, the path gets only the NE id, so every entry maps to the same GND
            // path and the last entry in the list is the one kept.
            Map<String, Object> params = new HashMap<>();
            // 初始化将要反序列化的数据结构
            params.put(CISCO_CONVERT_UTIL_KEY, CiscoConvertUtils.getInstance());
            // 将json数据作为输入模板的变量params的一个属性值传入
            params.put(parentKey, node);
            // 将键值对结构存入参数map中，并替换掉yang路径中的参数
            paramMap.put(MessageFormat.format(getGndYangPath(), neId), params);
        }
    }

    /**
     * 查询cisco设备yang yangPath下指定xpath的配置，返回JSONString
     *
     * @param neId 设备id
     * @param yangPath yang xpath
     * @return json
     * @throws BaseException BaseException
     */
    public static String querySndDataJsonStr(String neId, String yangPath) throws BaseException {
        // Reads with no transaction, no key values and the device domain, then serializes the node
        // that was read into a JSON string in the same domain.
        YangInstanceIdentifier instancePath = PathUtils.generateEcsCfgPath(yangPath, CISCO_DOMAIN, new String[0]);
        return YangTransformUtil.toJson(instancePath, DBSourceDao.readByYangPath(null, neId, instancePath),
                CISCO_DOMAIN);
    }
}
