// Stand-in for the controller's ValidateConfig: not the real class.
package com.huawei.controller.common.mapping.common;

import com.huawei.controller.common.sdk.QueryConfig;

import java.util.StringJoiner;

/**
 * One check the controller runs before a deployment: its type, the values it compares, the query
 * it runs and the error it reports.
 */
public class ValidateConfig {
    private final ValidateType validateType;

    private final Object value;

    private final Object defaultValue;

    private final QueryConfig queryConfig;

    private final ValidateErrorParaConfig errorParaConfig;

    /**
     * Creates a check without a query.
     *
     * @param validateType check type
     * @param value checked value
     * @param errorParaConfig error parameters
     */
    public ValidateConfig(ValidateType validateType, Object value, ValidateErrorParaConfig errorParaConfig) {
        this(validateType, value, null, null, errorParaConfig);
    }

    /**
     * Creates a check that may run a query.
     *
     * @param validateType check type
     * @param value checked value
     * @param queryConfig query, may be null
     * @param errorParaConfig error parameters
     */
    public ValidateConfig(ValidateType validateType, Object value, QueryConfig queryConfig,
            ValidateErrorParaConfig errorParaConfig) {
        this(validateType, value, null, queryConfig, errorParaConfig);
    }

    /**
     * Creates a check that compares a value with a default value.
     *
     * @param validateType check type
     * @param value checked value
     * @param defaultValue value compared with
     * @param queryConfig query, may be null
     * @param errorParaConfig error parameters
     */
    public ValidateConfig(ValidateType validateType, Object value, Object defaultValue, QueryConfig queryConfig,
            ValidateErrorParaConfig errorParaConfig) {
        this.validateType = validateType;
        this.value = value;
        this.defaultValue = defaultValue;
        this.queryConfig = queryConfig;
        this.errorParaConfig = errorParaConfig;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", validateType + " {", "}");
        if (value != null) {
            joiner.add("value=" + value);
        }
        if (defaultValue != null) {
            joiner.add("default=" + defaultValue);
        }
        if (queryConfig != null) {
            joiner.add("query=" + queryConfig);
        }
        return joiner.add("error=" + errorParaConfig).toString();
    }
}
