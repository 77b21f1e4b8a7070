// Stand-in for the controller's BaseDiscover: not the real class.
package com.huawei.controller.common.mapping.common;

import com.huawei.controller.common.mapping.util.TemplateRenderUtil;
import com.huawei.ncecommon.aoc.discovery.spi.AocDiscoverCommonHook;
import com.huawei.ncecommon.aoccommon.model.AocContext;

import java.util.Map;
import java.util.TreeMap;

/**
 * Base of every GND discover: turns the NE's stored SND data into GND model data.
 */
public abstract class BaseDiscover {
    /**
     * Builds one template parameter map per GND instance, keyed by GND path.
     *
     * @param aocContext context
     * @return GND path to template parameters
     */
    protected abstract Map<String, Map<String, Object>> buildGndPathToSndDataMap(AocContext aocContext);

    /**
     * The discover template.
     *
     * @param aocContext context
     * @param discoverInput discovery input
     * @return classpath path of the template
     */
    protected abstract String getTemplatePath(AocContext aocContext,
            AocDiscoverCommonHook.DiscoverInput<String> discoverInput);

    /**
     * Host entry: renders every parameter map with the discover template.
     *
     * @param aocContext context
     * @param discoverInput discovery input
     * @return GND path to rendered GND model data, sorted by path
     */
    public Map<String, String> discover(AocContext aocContext,
            AocDiscoverCommonHook.DiscoverInput<String> discoverInput) {
        Map<String, String> gndData = new TreeMap<>();
        String templatePath = getTemplatePath(aocContext, discoverInput);
        buildGndPathToSndDataMap(aocContext).forEach((gndPath, params) -> gndData.put(gndPath,
                TemplateRenderUtil.getRenderConfig(aocContext, gndPath, templatePath, params).getValue()));
        return gndData;
    }
}
