// Stand-in for the controller's QueryConfig: not the real class.
package com.huawei.controller.common.sdk;

import java.util.StringJoiner;

/**
 * A query over one table of stored models: rows whose leaf equals a value (or that meet a
 * condition, when no value is given), returning one leaf of each.
 */
public class QueryConfig {
    private final String tableName;

    private final String leafName;

    private final String leafValue;

    private final String otherCondition;

    private final String resultLeafName;

    /**
     * Creates a query.
     *
     * @param tableName table of the stored models
     * @param leafName leaf compared, or a condition when leafValue is null
     * @param leafValue value the leaf must equal, passed as a parameter
     * @param otherCondition further condition, may be null
     * @param resultLeafName leaf returned for each row
     */
    public QueryConfig(String tableName, String leafName, String leafValue, String otherCondition,
            String resultLeafName) {
        this.tableName = tableName;
        this.leafName = leafName;
        this.leafValue = leafValue;
        this.otherCondition = otherCondition;
        this.resultLeafName = resultLeafName;
    }

    public String getTableName() {
        return tableName;
    }

    public String getLeafName() {
        return leafName;
    }

    public String getLeafValue() {
        return leafValue;
    }

    public String getResultLeafName() {
        return resultLeafName;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(" ", "select " + resultLeafName + " from " + tableName + " where ", "");
        joiner.add(leafValue == null ? "1 = 1" + leafName : leafName + " = [" + leafValue + "]");
        if (otherCondition != null) {
            joiner.add(otherCondition);
        }
        return joiner.toString();
    }
}
