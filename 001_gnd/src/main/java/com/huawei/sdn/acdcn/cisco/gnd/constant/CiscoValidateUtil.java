/*
 * Builds the validation descriptors that the mapping layer checks before interface configuration
 * is written, and runs the stored-record lookups some of those checks need. Most builders only
 * pack a table name, a key and readable error parameters into ValidateConfig objects. The
 * dependency builders also attach a QueryConfig that searches a stored model table by SQL.
 * createDependByParentInterface chains a sub-interface name check with one of two parent checks;
 * each parent check reads the parent's record for the context's NE and transaction and returns
 * null when the parent passes. Every method is static and keeps no state.
 */
package com.huawei.sdn.acdcn.cisco.gnd.constant;

import com.google.common.collect.Lists;
import com.huawei.controller.common.constants.GndJsonTableConstants;
import com.huawei.controller.common.constants.GndValidateConstants;
import com.huawei.controller.common.mapping.common.ValidateConfig;
import com.huawei.controller.common.mapping.common.ValidateErrorParaConfig;
import com.huawei.controller.common.mapping.common.ValidateType;
import com.huawei.controller.common.mapping.util.TemplateRenderUtil;
import com.huawei.controller.common.path.PathUtils;
import com.huawei.controller.common.sdk.QueryConfig;
import com.huawei.controller.common.source.DBSourceDao;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.yang.global.urn.huawei.yang.gnd._interface.eth.trunk.nes.ne.ModelInterfaceEthTrunk;
import com.huawei.yang.global.urn.huawei.yang.gnd._interface.physical.FwdType;
import com.huawei.yang.global.urn.huawei.yang.gnd._interface.physical.nes.ne.ModelInterfacePhysical;
import com.huawei.yang.global.urn.huawei.yang.gnd.visual.system.nes.ne.ModelVisualSystem;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.regex.Pattern;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.opendaylight.yangtools.yang.data.api.YangInstanceIdentifier;

/**
 * Implementing the constant interfaces lets the sub-interface, trunk-id and path constants be used
 * unqualified; the private constructor keeps the class from being instantiated.
 */
public final class CiscoValidateUtil implements GndValidateConstants, CiscoGndConstants, GndJsonTableConstants {
    private CiscoValidateUtil() {
    }

    /**
     * 生成校验信息
     *
     * @param configName 别依赖的配置
     * @param enableName 使能开关名称
     * @param ifName 接口名称
     * @return 校验类
     */
    public static List<ValidateConfig> createEnableIsDependByIfm(String configName, String enableName,
            String ifName) {
        // One dependency check whose error parameters name the visual-system table and the switch
        // in "name:true" form, so enableName "x" gives "x:true". StringUtils.join concatenates
        // with no separator here, so the colons come only from the literal arguments.
        return Lists.newArrayList(new ValidateConfig(ValidateType.CHECK_IS_DEPENDED_CONFIG_EXISTENCE, null,
                // 待校验的配置
                new ValidateErrorParaConfig("visual-system",
                        StringUtils.join(enableName, ":", Boolean.TRUE), configName, ifName)));
    }

    /**
     * 生成 leaf 路径检验信息
     *
     * @param configName 配置名称
     * @param configValue 配置值
     * @param leafName 别依赖的叶子节点名称
     * @param leafValue 别依赖的叶子节点值
     * @param configLeaf 配置叶子节点可读的名称
     * @return 校验类
     */
    public static List<ValidateConfig> createLeafIsDepend(String configName, String configValue, String leafName,
            String leafValue, String configLeaf) {
        // The error parameters are "configValue:leafName:leafValue" and "configValue:configLeaf".
        // For configValue "A", leafName "l", leafValue "v" and configLeaf "L" they are "A:l:v" and
        // "A:L". configName fills both table slots.
        return Lists.newArrayList(new ValidateConfig(ValidateType.CHECK_IS_DEPENDED_CONFIG_EXISTENCE, null,
                // 待校验的配置
                new ValidateErrorParaConfig(configName,
                        StringUtils.join(configValue, ":", leafName, ":", leafValue), configName,
                        StringUtils.join(configValue, ":", configLeaf))));
    }

    /**
     * 生成leaf不能为空的校验信息
     *
     * @param configName 配置表名称
     * @param configValue 配置值
     * @param leafName 配置叶子节点
     * @param leafValue 叶子节点值
     * @return 校验类
     */
    public static ValidateConfig createLeafCannotBeNull(String configName, String configValue, String leafName,
            Object leafValue) {
        // Returns a single descriptor rather than a list, so callers add it to their own list.
        // leafValue is the value the empty-or-exists check inspects, and the error parameters name
        // the table, its key and the leaf.
        return new ValidateConfig(ValidateType.CHECK_LEAF_IS_EMPTY_EXISTS, leafValue, null, null,
        // 待校验的配置
                new ValidateErrorParaConfig(configName, configValue, leafName, null));
    }

    /**
     * create delete interface validate config
     *
     * @param configName table name
     * @param ifName table value
     * @return validate config
     */
    public static List<ValidateConfig> deleteInterface(String configName, String ifName) {
        // The dependency is found by query rather than by path: the static-route model table is
        // searched on its if-name column for ifName, and a hit reports the interface as used by
        // model-static-route.
        return Lists.newArrayList(new ValidateConfig(
                ValidateType.CHECK_IS_DEPENDED_CONFIG_EXISTENCE_BY_SQL,
                        null,
                // 待校验的配置
                new QueryConfig("urn_huawei_yang_gnd_static_route_nes_ne_model_static_route",
                        "if-name", ifName, null, "source-vrf-name"),
                new ValidateErrorParaConfig(configName, ifName, "model-static-route", null)));
    }

    /**
     * get ethTunk validate config
     *
     * @param configName 配置表名称
     * @param ifName 接口名称
     * @param newValue 新值
     * @param oldValue 原始值
     * @param checkConfigName 校验名称
     * @return 校验类
     */
    public static List<ValidateConfig> getTrunkIdValidateConfigs(String configName, String ifName, String newValue,
            String oldValue, String checkConfigName) {
        // 如果原始值和目前设置的值相同的话，则不需要进行校验
        if (Objects.equals(newValue, oldValue)) {
            // Two nulls also count as unchanged, so no check is produced when the trunk id is
            // neither set nor cleared.
            return Collections.emptyList();
        }
        // The change is spelled out in the error text. ifName "Eth1/1", checkConfigName
        // "trunk-id", oldValue "1" and newValue "2" give "Eth1/1:trunk-id:1 -> 2". The last
        // parameter is always "<ifName>:trunk-id", whatever checkConfigName is.
        return Lists.newArrayList(new ValidateConfig(ValidateType.CHECK_IS_CHILD_CONFIGURATION_EXISTENCE, null,
                null, new ValidateErrorParaConfig(
                        configName, MessageFormat.format("{0}:{1}:{2} -> {3}", ifName, checkConfigName,
                        oldValue, newValue),
                        configName, ifName + ":trunk-id")));
    }

    /**
     * 生成子接口是否依赖父接口
     *
     * @param ctx 客户上下文
     * @param configName 表名称
     * @param ifmName 接口名称
     * @return 校验类
     */
    public static List<ValidateConfig> createDependByParentInterface(AocContext ctx, String configName,
            String ifmName) {
        // The whole name is checked against the sub-interface pattern first, and the parent check
        // result is appended to this same list.
        List<ValidateConfig> configs = TemplateRenderUtil.getLeafNotMatchValidateConfigs(configName, ifmName, ifmName,
                // 不能使用不规范的子接口名称
                CISCO_SUBIF_PATTERN);
        // A non-empty result is returned on its own, so the parent is never looked up for a name
        // that failed the pattern check.
        if (CollectionUtils.isNotEmpty(configs)) {
            return configs;
        }
        // The parent is everything before the first dot, so "Eth1/1.100" gives "Eth1/1".
        String parentName = StringUtils.split(ifmName, ".")[0];
        // Trunk parents and all other parents are checked by different helpers, and only the
        // physical path also checks the trunk id. Either helper returns null when the parent
        // passes, so Optional adds an entry only on failure.
        Optional.ofNullable(
                Pattern.matches(CISCO_ETHTRUNK_PATTERN, parentName)
                // 聚合口
                ? createDependEthTrunkIfm(ctx, configName, ifmName, parentName)
                // 物理接口
                : createDependPhysicalIfm(ctx, configName, ifmName, parentName, true))
                .ifPresent(configs::add);
        return configs;
    }

    /**
     * 生成子接口是否依赖父接口 物理接口
     *
     * @param ctx 客户上下文
     * @param configName 表名称
     * @param configValue 表值
     * @param physicalName 物理接口名称
     * @param judgeTrunkId 校验标记
     * @return 校验类
     */
    public static ValidateConfig createDependPhysicalIfm(AocContext ctx, String configName, String configValue,
            String physicalName, boolean judgeTrunkId) {
        // Reads the parent's stored physical-interface record for the context's NE and
        // transaction, looked up by the parent name.
        ModelInterfacePhysical physical =
                TemplateRenderUtil.queryHwRdbYangMOByYang(ctx.getNeId(), ctx.getTransactionId(),
                        "/huawei-ac-nes-device:nes/ne/{0}"
                        + "/gnd-interface-physical:model-interface-physical/{1}", physicalName);
        // A missing record or missing forwarding type becomes an empty string, so it fails the L3
        // comparison below the same way a non-L3 port does.
        String fwdType = Optional.ofNullable(physical)
                .map(ModelInterfacePhysical::getFwdType)
                .map(ModelInterfacePhysical.FwdTypeStr::getFwdType)
                .orElse("");
        // The error parameters carry "<physicalName>:<L3 name>", which states the forwarding type
        // the parent needs.
        if (!StringUtils.equals(fwdType, FwdType.L3.getName())) {
            return new ValidateConfig(ValidateType.CONFIG_NOT_EXISTENCE_ERROR, null, null,
                new ValidateErrorParaConfig(
                    // 待校验的配置
                    configName, configValue, "model-interface-physical:fwd-type",
                        physicalName + ":" + FwdType.L3.getName()));
        }
        // A record that reaches this point exists, because a missing one already failed the type
        // check. The fallback therefore only covers an unset trunk id, which then passes the check
        // below.
        Long trunkId = Optional.ofNullable(physical)
                .map(ModelInterfacePhysical::getTrunkId)
                .orElse(NUM_TRUNK_ID);
        // With judgeTrunkId set, any trunk id other than NUM_TRUNK_ID fails, and the expected
        // value goes into the error parameters. createDependByParentInterface always passes true.
        if (judgeTrunkId && !Objects.equals(trunkId, NUM_TRUNK_ID)) {
            return new ValidateConfig(ValidateType.CONFIG_NOT_EXISTENCE_ERROR, null, null,
                new ValidateErrorParaConfig(
                    // 待校验的配置
                    configName, configValue, "model-interface-physical:trunk-id",
                        physicalName + ":" + NUM_TRUNK_ID));
        }
        // Null tells the caller the parent passed every check, so callers must expect it.
        return null;
    }

    /**
     * 生成子接口是否依赖父接口 聚合口
     *
     * @param ctx 客户上下文
     * @param configName 表名称
     * @param configValue 表值
     * @param ethTrunkName 聚合口名称
     * @return 校验类
     */
    public static ValidateConfig createDependEthTrunkIfm(AocContext ctx, String configName,
            String configValue, String ethTrunkName) {
        // Same lookup as the physical check, but in the trunk table. Only the forwarding type is
        // checked for a trunk.
        ModelInterfaceEthTrunk ethTrunk =
                TemplateRenderUtil.queryHwRdbYangMOByYang(ctx.getNeId(), ctx.getTransactionId(),
                        "/huawei-ac-nes-device:nes/ne/{0}"
                        + "/gnd-interface-eth-trunk:model-interface-eth-trunk/{1}", ethTrunkName);
        String fwdType = Optional.ofNullable(ethTrunk)
                .map(ModelInterfaceEthTrunk::getFwdType)
                .map(ModelInterfaceEthTrunk.FwdTypeStr::getFwdType)
                .orElse("");
        // A missing record or type again becomes an empty string and fails here.
        if (!StringUtils.equals(fwdType, FwdType.L3.getName())) {
            return new ValidateConfig(ValidateType.CONFIG_NOT_EXISTENCE_ERROR, null, null,
                    new ValidateErrorParaConfig(
                            // 待校验的配置
                            configName, configValue,
                            "model-interface-eth-trunk:fwd-type", ethTrunkName + ":" + FwdType.L3.getName()));
        }
        // Null means the trunk parent has L3 forwarding.
        return null;
    }

    /**
     * 物理口/聚合口/loopback口，是否被子接口依赖
     *
     * @param ifName 接口名称
     * @param configName 表名称
     * @param configValue 配置值
     * @return 校验信息
     */
    public static List<ValidateConfig> getDependBySubInterface(String ifName, String configName, String configValue) {
        // 接口名称拼入SQL条件前转义单引号
        String escapedIfName = StringUtils.replace(ifName, "'", "''");
        // Two SQL checks are built, one per sub-interface table, so sub-interfaces of either kind
        // block the change. MessageFormat turns each doubled quote in the pattern into one, so
        // ifName "Eth1/1" yields and (JSON_VALUE(jsdoc,'$."if-name"')) like '%Eth1/1.%'. The
        // appended dot means only names carrying a sub-interface suffix match. The escaped name is
        // inserted as an argument, so its doubled quotes stay doubled inside the SQL literal.
        return Lists.newArrayList(
                // 查询二层子接口
                new ValidateConfig(ValidateType.CHECK_IS_DEPENDED_CONFIG_EXISTENCE_BY_SQL, null,
                        new QueryConfig("urn_huawei_yang_gnd_interface_l2subif_nes_ne_model_interface_l2subif",
                        MessageFormat.format(" and (JSON_VALUE(jsdoc,''$.\"{0}\"'')) like ''%{1}%''",
                        "if-name", escapedIfName + "."), null, null, "if-name")
                        // 待校验的配置
                        , new ValidateErrorParaConfig(configName, configValue, "model-interface-l2subif", null)),
                // 查询三层子接口
                new ValidateConfig(ValidateType.CHECK_IS_DEPENDED_CONFIG_EXISTENCE_BY_SQL, null,
                        new QueryConfig("urn_huawei_yang_gnd_interface_l3subif_nes_ne_model_interface_l3subif",
                        MessageFormat.format(" and (JSON_VALUE(jsdoc,''$.\"{0}\"'')) like ''%{1}%''",
                        "if-name", escapedIfName + "."), null, null, "if-name")
                        // 待校验的配置
                        , new ValidateErrorParaConfig(configName, configValue, "model-interface-l3subif", null)));
    }

    /**
     * 查询 visual system 配置
     *
     * @param ctx 用户上下文
     * @return 配置信息
     */
    public static ModelVisualSystem queryVisualSystem(AocContext ctx) {
        // Reads the NE's visual-system container within the context's transaction. No list key is
        // needed.
        return TemplateRenderUtil.queryHwRdbYangMOByYang(ctx.getNeId(), ctx.getTransactionId(),
                "/huawei-ac-nes-device:nes/ne/{0}/gnd-visual-system:model-visual-system", "");
    }

    /**
     * 查询 接口是否存在
     *
     * @param ctx 用户上下文
     * @param ifmName 接口名称
     * @return 接口存在 [true:存在，false:不存在]
     */
    public static boolean isInterfaceExist(AocContext ctx, String ifmName) {
        // Builds the device-side interface path keyed by the name in the device domain. Any
        // non-null read result counts as existence; the record's content is not checked.
        YangInstanceIdentifier path = PathUtils.generateEcsCfgPath(
                CISCO_INTERFACE_QUERY_PATH,
                CISCO_DOMAIN, new String[]{ifmName});
        return Objects.nonNull(DBSourceDao.readByYangPath(ctx.getTransactionId(), ctx.getNeId(), path));
    }
}
