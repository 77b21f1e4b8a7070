// Stand-in for the controller's ValidateErrorParaConfig: not the real class.
package com.huawei.controller.common.mapping.common;

/**
 * The parameters of the error a failed check reports: the checked configuration and what it
 * depends on.
 */
public class ValidateErrorParaConfig {
    private final String configName;

    private final String configValue;

    private final String dependName;

    private final String dependValue;

    /**
     * Creates the error parameters.
     *
     * @param configName checked configuration (model or table name)
     * @param configValue checked value
     * @param dependName configuration it depends on
     * @param dependValue value it depends on
     */
    public ValidateErrorParaConfig(String configName, String configValue, String dependName, String dependValue) {
        this.configName = configName;
        this.configValue = configValue;
        this.dependName = dependName;
        this.dependValue = dependValue;
    }

    @Override
    public String toString() {
        return configName + "(" + configValue + ") -> " + dependName + "(" + dependValue + ")";
    }
}
