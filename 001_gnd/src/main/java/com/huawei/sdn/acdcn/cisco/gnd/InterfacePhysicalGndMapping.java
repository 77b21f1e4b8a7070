/*
 * Turns a physical-interface YANG object into rendered Cisco configuration items and checks,
 * before delivery, which combinations of leaves the target can't accept. getConfigItemList always
 * renders the interface template. It renders a second, Eth-Trunk template when the port joins a
 * trunk whose aggregate interface is not found. The validation entry point runs three stages in
 * order. First come the mandatory-leaf and feature-switch checks. Then come the checks that tie
 * leaves to the forwarding type. Outside dry runs it adds the trunk-membership checks, which read
 * the stored copy of the same interface by NE id and interface name.
 */
package com.huawei.sdn.acdcn.cisco.gnd;

import com.google.common.collect.Lists;
import com.huawei.aoc.core.model.ConfigItem;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.BaseYangMo2Xml;
import com.huawei.controller.common.mapping.common.GndValidator;
import com.huawei.controller.common.mapping.common.ValidateConfig;
import com.huawei.controller.common.mapping.common.ValidateErrorParaConfig;
import com.huawei.controller.common.mapping.common.ValidateType;
import com.huawei.controller.common.mapping.util.TemplateRenderUtil;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoConvertUtils;
import com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoGndConstants;
import com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoValidateUtil;
import com.huawei.sdn.acdcn.cisco.gnd.validator.PhysicalValidator;
import com.huawei.yang.global.urn.huawei.yang.gnd._interface.physical.FwdType;
import com.huawei.yang.global.urn.huawei.yang.gnd._interface.physical.nes.ne.ModelInterfacePhysical;
import com.huawei.yang.global.urn.huawei.yang.gnd.visual.system.nes.ne.ModelVisualSystem;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * PhysicalInterface模型下发配置
 *
 */
public class InterfacePhysicalGndMapping extends BaseYangMo2Xml implements CiscoGndConstants {
    private static final Logger log = LoggerFactory.getLogger(InterfacePhysicalGndMapping.class);

    /**
     * Builds one shared parameter map: the model object, the convert helper and an "interface"
     * value. It renders the interface template from that map and, for a new trunk, renders the
     * trunk template from the same map.
     */
    @Override
    public List<ConfigItem<String, String>> getConfigItemList(AocContext aocContext, YangMO yangMO) {
        if (!(yangMO instanceof ModelInterfacePhysical)) {
            log.error("Cisco: Invalid instanceof ModelInterfacePhysical");
            return Collections.emptyList();
        }
        log.info("Cisco: interface physical mapping start input:{}", yangMO);
        ModelInterfacePhysical physical = (ModelInterfacePhysical) yangMO;
        Map<String, Object> ciscoInterfaceParams = new HashMap<>();
        ciscoInterfaceParams.put(INTERFACE_CISCO_TEMPLATE_KEY, physical);
        ciscoInterfaceParams.put(CISCO_CONVERT_UTIL_KEY, CiscoConvertUtils.getInstance());
        // This value starts as the model name. Before the second render it is replaced with the
        // Eth-Trunk name, so the interface item must be rendered before the replacement.
        ciscoInterfaceParams.put("interface", "model-interface-physical");

        // 查询原trunk-id
        if (Objects.equals(physical.getTrunkId(), NUM_TRUNK_ID)) {
            // When the trunk id equals NUM_TRUNK_ID, the template also gets the trunk id from the
            // stored record of this interface. It is null when no record is stored or the stored
            // record has no trunk id.
            ModelInterfacePhysical oldPhysical =
                    TemplateRenderUtil.queryHwRdbYangMOByYang(aocContext.getNeId(), null,
                            "/huawei-ac-nes-device:nes/ne/{0}/gnd-interface-physical:model-interface-physical/{1}",
                            physical.getIfName());
            ciscoInterfaceParams.put(OLD_TRUNK_ID_KEY, Optional.ofNullable(oldPhysical).map(ModelInterfacePhysical::getTrunkId)
                    .orElse(null));
        }
        List<ConfigItem<String, String>> cfgItems = new ArrayList<>();
        cfgItems.add(TemplateRenderUtil.getRenderConfig(aocContext, CISCO_INTERFACE_YANG_PATH,
                CISCO_INTERFACE_TEMPLATE_PATH, ciscoInterfaceParams));
        // The trunk item is added only for a real trunk id, meaning non-null and not NUM_TRUNK_ID,
        // and only when CiscoValidateUtil does not find an interface named CISCO_ETHTRUNK_PREDIX
        // plus that id.
        if (physical.getTrunkId() != null && !Objects.equals(physical.getTrunkId(), NUM_TRUNK_ID)
                && !CiscoValidateUtil.isInterfaceExist(aocContext, CISCO_ETHTRUNK_PREDIX + physical.getTrunkId())) {
            ciscoInterfaceParams.put("interface", CISCO_ETHTRUNK_PREDIX + physical.getTrunkId());
            cfgItems.add(TemplateRenderUtil.getRenderConfig(aocContext, CISCO_INTERFACE_YANG_PATH,
                    CISCO_INTERFACE_TRUNK_TEMPLATE_PATH, ciscoInterfaceParams));
        }
        return cfgItems;
    }

    @Override
    protected GndValidator getGndValidator() {
        return new PhysicalValidator();
    }

    /**
     * Returns the leaf and feature-switch errors alone when there are any. Otherwise it collects
     * the forwarding-type dependency errors and, outside dry runs, appends the trunk-membership
     * errors to that same list.
     */
    @Override
    protected List<ValidateConfig> getCheckUnsupportedOperationExistsConfigs(AocContext ctx, YangMO yangMO) {
        if (!(yangMO instanceof ModelInterfacePhysical)) {
            return Collections.emptyList();
        }
        ModelInterfacePhysical physical = (ModelInterfacePhysical) yangMO;
        List<ValidateConfig> configs = getLeafValidateConfigs(ctx, physical);
        if (CollectionUtils.isNotEmpty(configs)) {
            return configs;
        }

        // getFwdType() can't be null here, because getLeafValidateConfigs returns an error
        // whenever it is null.
        String fwdType = physical.getFwdType().getFwdType();
        // An L2 port is checked for leaves that need L3, and any other type is checked for leaves
        // that need L2.
        if (FwdType.L2.getName().equals(fwdType)) {
            configs = getL3IsDependConfigs(physical);
        } else {
            configs = getL2IsDependConfigs(physical);
        }
        // Dry runs stop here, so the trunk checks and their read of the stored interface record
        // are skipped.
        if (isDryrun()) {
            return configs;
        }
        configs.addAll(getCannotModifyWhenTrunk(ctx, physical));
        return configs;
    }

    /**
     * Returns at most one kind of error: the first check that fails wins. A missing fwd-type is
     * checked first, then a trunk id without LACP enabled, then VRRP entries without VRRP enabled.
     */
    private static List<ValidateConfig> getLeafValidateConfigs(AocContext ctx, ModelInterfacePhysical physical) {
        if (physical.getFwdType() == null) {
            return Lists.newArrayList(CiscoValidateUtil.createLeafCannotBeNull("model-interface-physical",
                    physical.getIfName(), CISCO_PHYSICAL_FWD_TYPE_LEAF_NAME, physical.getFwdType()));
        }
        ModelVisualSystem system = CiscoValidateUtil.queryVisualSystem(ctx);
        // A missing visual-system record, or a null flag, counts as not enabled.
        if (physical.getTrunkId() != null && !Boolean.TRUE.equals(
                Optional.ofNullable(system).map(ModelVisualSystem::isLacpEnable).orElse(null))) {
            return CiscoValidateUtil.createEnableIsDependByIfm("model-interface-physical", LACP_ENABLE_LEAF_NAME,
                    physical.getIfName());
        }

        if (CollectionUtils.isNotEmpty(physical.getVrrp4Info()) && !Boolean.TRUE.equals(
                Optional.ofNullable(system).map(ModelVisualSystem::isVrrpEnable).orElse(null))) {
            return CiscoValidateUtil.createEnableIsDependByIfm("model-interface-physical", VRRP_ENABLE_LEAF_NAME,
                    physical.getIfName());
        }
        return Collections.emptyList();
    }

    /**
     * Used when the port is not L2. A non-empty allow-vlans list is reported as depending on
     * fwd-type being L2. Otherwise it returns a new empty list.
     */
    private static List<ValidateConfig> getL2IsDependConfigs(ModelInterfacePhysical physical) {
        if (CollectionUtils.isNotEmpty(physical.getAllowVlans())) {
            return CiscoValidateUtil.createLeafIsDepend("model-interface-physical", physical.getIfName(),
                    CISCO_PHYSICAL_FWD_TYPE_LEAF_NAME, FwdType.L2.getName(), CISCO_PHYSICAL_ALLOW_VLANS_NAME);
        }
        return Lists.newArrayList();
    }

    /**
     * Used when the port is L2. ARP entries are reported first, then VRRP entries, as depending on
     * fwd-type being L3.
     */
    private static List<ValidateConfig> getL3IsDependConfigs(ModelInterfacePhysical physical) {
        if (CollectionUtils.isNotEmpty(physical.getArpTable())) {
            return CiscoValidateUtil.createLeafIsDepend("model-interface-physical", physical.getIfName(),
                    CISCO_PHYSICAL_FWD_TYPE_LEAF_NAME, FwdType.L3.getName(), CISCO_PHYSICAL_ARP_LEAF_NAME);
        }
        if (CollectionUtils.isNotEmpty(physical.getVrrp4Info())) {
            return CiscoValidateUtil.createLeafIsDepend("model-interface-physical", physical.getIfName(),
                    CISCO_PHYSICAL_FWD_TYPE_LEAF_NAME, FwdType.L3.getName(), VRRP4_INFO_LEAF_NAME);
        }
        // When neither is present, the result comes from the sub-interface dependency check. That
        // check gets the fwd-type leaf path and a key made of the interface name, a colon and the
        // L3 type name.
        return CiscoValidateUtil.getDependBySubInterface(physical.getIfName(), "model-interface-physical:fwd-type",
                physical.getIfName() + ":" + FwdType.L3.getName());
    }

    // 加入端口后，不能修改fwdType, trunkId
    private static List<ValidateConfig> getCannotModifyWhenTrunk(AocContext ctx, ModelInterfacePhysical physical) {
        // 加入端口时
        if (physical.getTrunkId() != null && !Objects.equals(physical.getTrunkId(), NUM_TRUNK_ID)) {
            // Reaching here means the port is joining a real trunk. The stored record is compared
            // with the requested one.
            ModelInterfacePhysical oldPhysical =
                    TemplateRenderUtil.queryHwRdbYangMOByYang(ctx.getNeId(), null,
                            "/huawei-ac-nes-device:nes/ne/{0}/gnd-interface-physical:model-interface-physical/{1}",
                            physical.getIfName());
            // When no record is stored, the interface is new and no modification rules apply.
            if (oldPhysical == null) {
                return Collections.emptyList();
            }
            // 修改了fwdType
            if (!StringUtils.equals(oldPhysical.getFwdType().getFwdType(), physical.getFwdType().getFwdType())) {
                return Lists.newArrayList(new ValidateConfig(ValidateType.CHECK_IS_CHILD_CONFIGURATION_EXISTENCE, null,
                        null,
                        new ValidateErrorParaConfig("model-interface-physical", MessageFormat.format("{0}:{1}:{2} -> {3}",
                                physical.getIfName(), CISCO_PHYSICAL_FWD_TYPE_LEAF_NAME,
                                oldPhysical.getFwdType().getFwdType(),
                                physical.getFwdType().getFwdType()), "model-interface-physical",
                                physical.getIfName() + ":" + CISCO_PHYSICAL_TRUNK_ID_LEAF_NAME)));
            }

            // This list holds the sub-interface dependency results for the trunk-id leaf, keyed by
            // the interface name joined with NUM_TRUNK_ID. It is returned alone when the Eth-Trunk
            // already exists.
            List<ValidateConfig> configs = CiscoValidateUtil.getDependBySubInterface(physical.getIfName(),
                    "model-interface-physical:trunk-id", physical.getIfName() + ":" + NUM_TRUNK_ID);
            // 聚合口尚不存在时，校验链路类型、PVID、允许VLAN列表、原生VLAN
            String ethTrunkName = CISCO_ETHTRUNK_PREDIX + physical.getTrunkId();
            if (CiscoValidateUtil.isInterfaceExist(ctx, ethTrunkName)) {
                return configs;
            }
            // Each of the four leaves passes its new and stored values to
            // getTrunkIdValidateConfigs. A missing value becomes "", so an unset leaf compares
            // equal to another unset leaf.
            configs.addAll(
                    CiscoValidateUtil.getTrunkIdValidateConfigs("model-interface-physical", physical.getIfName(),
                            Optional.ofNullable(physical.getLinkType()).map(ModelInterfacePhysical.LinkTypeStr::getLinkType)
                                    .orElse(""),
                            Optional.ofNullable(oldPhysical.getLinkType()).map(ModelInterfacePhysical.LinkTypeStr::getLinkType)
                                    .orElse(""), CISCO_PHYSICAL_LINK_TYPE_LEAF_NAME));
            configs.addAll(CiscoValidateUtil.getTrunkIdValidateConfigs("model-interface-physical", physical.getIfName(),
                    Optional.ofNullable(physical.getPvid()).map(String::valueOf).orElse(""),
                    Optional.ofNullable(oldPhysical.getPvid()).map(String::valueOf).orElse(""),
                    CISCO_PHYSICAL_PVID_LEAF_NAME));
            configs.addAll(CiscoValidateUtil.getTrunkIdValidateConfigs("model-interface-physical", physical.getIfName(),
                    // 允许VLAN列表
                    Optional.ofNullable(physical.getAllowVlans()).map(CiscoConvertUtils::convertAccessVlans).orElse(""),
                    Optional.ofNullable(oldPhysical.getAllowVlans()).map(CiscoConvertUtils::convertAccessVlans).orElse(""),
                    CISCO_PHYSICAL_ALLOW_VLANS_NAME));
            configs.addAll(CiscoValidateUtil.getTrunkIdValidateConfigs("model-interface-physical", physical.getIfName(),
                    // 原生VLAN
                    Optional.ofNullable(physical.getNativeVlan()).map(String::valueOf).orElse(""),
                    Optional.ofNullable(oldPhysical.getNativeVlan()).map(String::valueOf).orElse(""),
                    CISCO_PHYSICAL_NATIVE_VLAN_NAME));
            return configs;
        }
        return Collections.emptyList();
    }
}
