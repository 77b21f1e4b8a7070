// Stand-in for the controller's NeFabricDaoUtil: queries stored GND models held in memory.
package com.huawei.controller.common.sdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.util.ClassNameUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

/**
 * The NEs' stored GND models, keyed by GND path, and the queries the drivers run on them.
 */
public final class NeFabricDaoUtil {
    private static final String NE_PATH_PREFIX = "/huawei-ac-nes-device:nes/ne/";

    private static final Map<String, YangMO> GND_MODELS = new TreeMap<>();

    private NeFabricDaoUtil() {
    }

    /**
     * Stores a GND model, as the controller does after a deployment or a discovery.
     *
     * @param gndPath GND path, keys URI-encoded
     * @param model the model
     */
    public static synchronized void saveGndModel(String gndPath, YangMO model) {
        GND_MODELS.put(gndPath, model);
    }

    /**
     * Removes every stored GND model.
     */
    public static synchronized void clearGndModels() {
        GND_MODELS.clear();
    }

    /**
     * Reads the stored GND model at a path.
     *
     * @param gndPath GND path, keys URI-encoded
     * @return the model, or null
     */
    public static synchronized YangMO queryGndModel(String gndPath) {
        return GND_MODELS.get(gndPath);
    }

    /**
     * Returns the result leaf of each stored GND model of the NE in the query's table whose leaf
     * equals the query's value. The table of a model is "urn_huawei_yang_" + module + "_nes_ne_" +
     * container, dashes as underscores.
     *
     * @param neId NE id
     * @param transactionId transaction id
     * @param deviceType device type
     * @param queryConfig the query
     * @return mutable list of result values (null where a row has no result leaf)
     */
    public static synchronized List<String> queryConfigsBySql(String neId, String transactionId, String deviceType,
            QueryConfig queryConfig) {
        List<String> results = new ArrayList<>();
        String nePrefix = NE_PATH_PREFIX + neId + "/";
        for (Map.Entry<String, YangMO> entry : GND_MODELS.entrySet()) {
            if (!entry.getKey().startsWith(nePrefix)
                    || !queryConfig.getTableName().equals(toTableName(entry.getKey().substring(nePrefix.length())))) {
                continue;
            }
            JSONObject row = (JSONObject) JSON.toJSON(entry.getValue());
            Object leaf = row.get(ClassNameUtils.lineToHump(queryConfig.getLeafName()));
            if (leaf != null && Objects.equals(String.valueOf(leaf), queryConfig.getLeafValue())) {
                results.add(Objects.toString(row.get(ClassNameUtils.lineToHump(queryConfig.getResultLeafName())), null));
            }
        }
        return results;
    }

    private static String toTableName(String modelPath) {
        String[] moduleAndContainer = StringUtils.substringBefore(modelPath, "/").split(":");
        return ("urn_huawei_yang_" + moduleAndContainer[0] + "_nes_ne_" + moduleAndContainer[moduleAndContainer.length - 1])
                .replace('-', '_');
    }
}
