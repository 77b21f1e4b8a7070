// Stand-in for the controller's ClassNameUtils: not the real class.
package com.huawei.controller.common.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Name conversions between YANG names and JSON keys.
 */
public final class ClassNameUtils {
    private ClassNameUtils() {
    }

    /**
     * Turns a dashed YANG name into camelCase, for example "cisco-interface" into "ciscoInterface".
     *
     * @param name dashed name
     * @return camelCase name
     */
    public static String lineToHump(String name) {
        if (name == null) {
            return null;
        }
        StringBuilder hump = new StringBuilder(name.length());
        boolean upper = false;
        for (char c : name.toCharArray()) {
            if (c == '-') {
                upper = true;
            } else {
                hump.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return hump.toString();
    }

    /**
     * Drops the "module:" prefix of every key of a JSON text and turns the key into camelCase.
     *
     * @param json JSON text, may be null
     * @return converted JSON text, or null for null
     */
    public static String convertJSONKeyString(String json) {
        if (StringUtils.isEmpty(json)) {
            return json;
        }
        return JSON.toJSONString(convert(JSON.parse(json, Feature.OrderedField)));
    }

    private static Object convert(Object node) {
        if (node instanceof JSONObject) {
            JSONObject converted = new JSONObject(true);
            for (Map.Entry<String, Object> entry : ((JSONObject) node).entrySet()) {
                String key = StringUtils.contains(entry.getKey(), ':')
                        ? StringUtils.substringAfter(entry.getKey(), ":") : entry.getKey();
                converted.put(lineToHump(key), convert(entry.getValue()));
            }
            return converted;
        }
        if (node instanceof JSONArray) {
            JSONArray converted = new JSONArray();
            ((JSONArray) node).forEach(item -> converted.add(convert(item)));
            return converted;
        }
        return node;
    }
}
