// Stand-in for the controller's TemplateRenderUtil: renders with Velocity, reads stored GND models.
package com.huawei.controller.common.mapping.util;

import com.google.common.collect.Lists;
import com.huawei.aoc.core.model.ConfigItem;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.ValidateConfig;
import com.huawei.controller.common.mapping.common.ValidateErrorParaConfig;
import com.huawei.controller.common.mapping.common.ValidateType;
import com.huawei.controller.common.sdk.NeFabricDaoUtil;
import com.huawei.controller.common.sdk.QueryConfig;
import com.huawei.ncecommon.aoccommon.model.AocContext;

import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.RuntimeConstants;
import org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Template rendering and the stored-model look-ups that mappings use.
 */
public final class TemplateRenderUtil {
    private static final Logger LOG = LoggerFactory.getLogger(TemplateRenderUtil.class);

    private static final VelocityEngine ENGINE = createEngine();

    private TemplateRenderUtil() {
    }

    private static VelocityEngine createEngine() {
        VelocityEngine engine = new VelocityEngine();
        engine.setProperty(RuntimeConstants.RESOURCE_LOADERS, "classpath");
        engine.setProperty("resource.loader.classpath.class", ClasspathResourceLoader.class.getName());
        engine.init();
        return engine;
    }

    /**
     * Renders a classpath template into one config item.
     *
     * @param aocContext context
     * @param yangPath SND yang path of the item
     * @param templatePath classpath path of the Velocity template
     * @param params template parameters
     * @return the item: yang path and rendered text
     */
    public static ConfigItem<String, String> getRenderConfig(AocContext aocContext, String yangPath,
            String templatePath, Map<String, Object> params) {
        Template template = ENGINE.getTemplate(templatePath, "UTF-8");
        StringWriter writer = new StringWriter();
        template.merge(new VelocityContext(params), writer);
        LOG.debug("rendered {} for NE {}", templatePath, aocContext.getNeId());
        return new ConfigItem<>(yangPath, writer.toString().trim());
    }

    /**
     * Reads the stored GND model at a path.
     *
     * @param neId NE id, fills {0}
     * @param transactionId transaction id
     * @param pattern GND path pattern
     * @param keys keys, URI-encoded into {1}...
     * @param <T> model type
     * @return the model, or null
     */
    @SuppressWarnings("unchecked")
    public static <T extends YangMO> T queryHwRdbYangMOByYang(String neId, String transactionId, String pattern,
            String... keys) {
        Object[] args = new Object[keys.length + 1];
        args[0] = neId;
        System.arraycopy(keys, 0, args, 1, keys.length);
        return (T) NeFabricDaoUtil.queryGndModel(MessageFormatUtil.formatWithArgsUriEncode(pattern, args));
    }

    /**
     * Checks a leaf value against a pattern.
     *
     * @param configName model name
     * @param configValue model key
     * @param leafValue value checked
     * @param regex pattern the whole value must match
     * @return mutable list: empty when the value matches, else one check
     */
    public static List<ValidateConfig> getLeafNotMatchValidateConfigs(String configName, String configValue,
            String leafValue, String regex) {
        if (leafValue != null && Pattern.matches(regex, leafValue)) {
            return new ArrayList<>();
        }
        return Lists.newArrayList(new ValidateConfig(ValidateType.CHECK_LEAF_NOT_MATCH_PATTERN, leafValue,
                new ValidateErrorParaConfig(configName, configValue, "pattern", regex)));
    }

    /**
     * Formats a yang path with URI-encoded keys.
     *
     * @param pattern path pattern
     * @param keys keys for {0}...
     * @return the path
     */
    public static String generateYangPath(String pattern, String... keys) {
        return MessageFormatUtil.formatWithArgsUriEncode(pattern, (Object[]) keys);
    }

    /**
     * Reads the vrf-name of the stored interface.
     *
     * @param ctx context
     * @param tableName table of the interface model
     * @param ifName interface name
     * @return the stored vrf-name, or null when there is none
     */
    public static String getInterfaceOldVrfName(AocContext ctx, String tableName, String ifName) {
        List<String> vrfNames = NeFabricDaoUtil.queryConfigsBySql(ctx.getNeId(), ctx.getTransactionId(),
                ctx.getDeviceType(), new QueryConfig(tableName, "if-name", ifName, null, "vrf-name"));
        return vrfNames.isEmpty() ? null : vrfNames.get(0);
    }

    /**
     * Rejects a vrf-name change of an interface that holds IP configuration.
     *
     * @param oldVrfName stored vrf-name, null for a new interface
     * @param ifName interface name
     * @param newVrfName new vrf-name
     * @param configName model name
     * @param ipConfigName IP leaf that blocks the change, as ":leaf"
     * @return mutable list: one check when the stored vrf-name differs from the new one
     */
    public static List<ValidateConfig> getVrfValidateConfigs(String oldVrfName, String ifName, String newVrfName,
            String configName, String ipConfigName) {
        if (oldVrfName == null || Objects.equals(oldVrfName, newVrfName)) {
            return new ArrayList<>();
        }
        return Lists.newArrayList(new ValidateConfig(ValidateType.CHECK_IS_CHILD_CONFIGURATION_EXISTENCE, null, null,
                new ValidateErrorParaConfig(configName, MessageFormat.format("{0}:vrf-name:{1} -> {2}", ifName,
                        oldVrfName, newVrfName), configName, ifName + ipConfigName)));
    }
}
