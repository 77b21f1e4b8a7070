/*
 * Turns an eth-trunk interface model object into Cisco device configuration and checks, before the
 * change is applied, that the trunk fits the rest of the device config. getConfigItemList hands
 * the trunk and the shared conversion helper to the template renderer and returns the one rendered
 * item, while getGndValidator supplies the field-level validator.
 * getCheckUnsupportedOperationExistsConfigs runs an ordered chain that stops at the first
 * non-empty result: first a missing forwarding type, then system feature switches and the name
 * pattern, then leaves that conflict with the chosen forwarding type, including a vPC number
 * already used by another trunk.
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
import com.huawei.controller.common.sdk.NeFabricDaoUtil;
import com.huawei.controller.common.sdk.QueryConfig;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoConvertUtils;
import com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoGndConstants;
import com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoValidateUtil;
import com.huawei.sdn.acdcn.cisco.gnd.validator.EthTrunkValidator;
import com.huawei.yang.global.urn.huawei.yang.gnd._interface.eth.trunk.nes.ne.ModelInterfaceEthTrunk;
import com.huawei.yang.global.urn.huawei.yang.gnd._interface.physical.FwdType;
import com.huawei.yang.global.urn.huawei.yang.gnd.visual.system.nes.ne.ModelVisualSystem;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InterfaceEthTrunkGndMapping extends BaseYangMo2Xml implements CiscoGndConstants {
    private static final Logger log = LoggerFactory.getLogger(InterfaceEthTrunkGndMapping.class);

    @Override
    public List<ConfigItem<String, String>> getConfigItemList(AocContext aocContext, YangMO yangMO) {
        // Any other model type yields an empty list, so nothing is rendered for it.
        if (!(yangMO instanceof ModelInterfaceEthTrunk)) {
            log.error("Cisco: Invalid instanceof InterfaceEthTrunk");
            return Collections.emptyList();
        }
        log.info("Cisco: interface eth trunk mapping start input:{}", yangMO);
        ModelInterfaceEthTrunk ethTrunk = (ModelInterfaceEthTrunk) yangMO;
        // The template is rendered from this map, reading the trunk under
        // INTERFACE_CISCO_TEMPLATE_KEY and the conversion helper under CISCO_CONVERT_UTIL_KEY.
        Map<String, Object> ciscoInterfaceParams = new HashMap<String, Object>();
        ciscoInterfaceParams.put(INTERFACE_CISCO_TEMPLATE_KEY, ethTrunk);
        ciscoInterfaceParams.put(CISCO_CONVERT_UTIL_KEY, CiscoConvertUtils.getInstance());
        List<ConfigItem< String, String>> cfgItems = new ArrayList<>();
        cfgItems.add(TemplateRenderUtil.getRenderConfig(aocContext, CISCO_INTERFACE_YANG_PATH,
                CISCO_INTERFACE_TEMPLATE_PATH, ciscoInterfaceParams));
        return cfgItems;
    }

    @Override
    protected GndValidator getGndValidator() {
        return new EthTrunkValidator();
    }

    @Override
    protected List<ValidateConfig> getCheckUnsupportedOperationExistsConfigs(AocContext ctx, YangMO yangMO) {
        if (!(yangMO instanceof ModelInterfaceEthTrunk)) {
            return Collections.emptyList();
        }
        ModelInterfaceEthTrunk ethTrunk = (ModelInterfaceEthTrunk) yangMO;

        // Forwarding type is checked first because the branch below calls
        // getFwdType().getFwdType() and would throw on null; the error names the fwd-type leaf and
        // its null value.
        if (ethTrunk.getFwdType() == null) {
            return Lists.newArrayList(CiscoValidateUtil.createLeafCannotBeNull("model-interface-eth-trunk",
                    ethTrunk.getIfName(), CISCO_PHYSICAL_FWD_TYPE_LEAF_NAME, ethTrunk.getFwdType()));
        }

        // Feature-switch and name checks run before the forwarding-type checks, and any result
        // from them is returned on its own.
        List<ValidateConfig> configs = createEnableIsDepend(ctx, ethTrunk);
        if (CollectionUtils.isNotEmpty(configs)) {
            return configs;
        }

        String fwdType = ethTrunk.getFwdType().getFwdType();
        // An L3 trunk is checked for leaves that need L2 forwarding; any other type, L2 included,
        // is checked for leaves that need L3 forwarding and for dependent sub-interfaces.
        if (FwdType.L3.getName().equals(fwdType)) {
            return getL2IsDependConfigs(ethTrunk);
        } else {
            return getL3IsDependConfigs(ctx, ethTrunk);
        }
    }

    /**
     * Returns the first error in a fixed order: LACP must be enabled in the visual system config,
     * then vPC if a vPC number is set, then VRRP if any VRRP v4 entry exists; last, the trunk name
     * is matched against CISCO_ETHTRUNK_PATTERN.
     */
    private List<ValidateConfig> createEnableIsDepend(AocContext ctx, ModelInterfaceEthTrunk ethTrunk) {
        ModelVisualSystem system = CiscoValidateUtil.queryVisualSystem(ctx);
        // A missing system record maps to null and fails this check the same way a disabled LACP
        // switch does.
        if (!Boolean.TRUE.equals(Optional.ofNullable(system).map(ModelVisualSystem::isLacpEnable).orElse(null))) {
            return CiscoValidateUtil.createEnableIsDependByIfm("model-interface-eth-trunk",
                    LACP_ENABLE_LEAF_NAME, ethTrunk.getIfName());
        }

        // system cannot be null here, because a null record already returned at the LACP check.
        if (ethTrunk.getVpcNumber() != null && !Boolean.TRUE.equals(system.isVpcEnable())) {
            return CiscoValidateUtil.createEnableIsDependByIfm("model-interface-eth-trunk",
                    VPC_ENABLE_LEAF_NAME, ethTrunk.getIfName());
        }

        if (CollectionUtils.isNotEmpty(ethTrunk.getVrrp4Info()) && !Boolean.TRUE.equals(system.isVrrpEnable())) {
            return CiscoValidateUtil.createEnableIsDependByIfm("model-interface-eth-trunk",
                    VRRP_ENABLE_LEAF_NAME, ethTrunk.getIfName());
        }
        // An empty result lets the caller go on to the forwarding-type checks.
        return TemplateRenderUtil.getLeafNotMatchValidateConfigs("model-interface-eth-trunk",
                ethTrunk.getIfName(), ethTrunk.getIfName(), CISCO_ETHTRUNK_PATTERN);
    }

    /**
     * Used when the forwarding type is not L3: reports L3-only settings, then vPC number clashes,
     * then sub-interfaces that depend on the trunk.
     */
    private static List<ValidateConfig> getL3IsDependConfigs(AocContext ctx, ModelInterfaceEthTrunk ethTrunk) {
        // VRRP v4 entries are reported as depending on fwd-type having the L3 value.
        if (CollectionUtils.isNotEmpty(ethTrunk.getVrrp4Info())) {
            return CiscoValidateUtil.createLeafIsDepend("model-interface-eth-trunk", ethTrunk.getIfName(),
                    CISCO_PHYSICAL_FWD_TYPE_LEAF_NAME, FwdType.L3.getName(), VRRP4_INFO_LEAF_NAME);
        }

        if (ethTrunk.getVpcNumber() != null) {
            // Looks up the if-name of eth-trunk rows in this NE and transaction whose vpc-number
            // matches this trunk's.
            List<String> configs = NeFabricDaoUtil.queryConfigsBySql(ctx.getNeId(), ctx.getTransactionId(),
                    ctx.getDeviceType(), new QueryConfig("urn_huawei_yang_gnd_interface_eth_trunk_nes_ne"
                            + "_model_interface_eth_trunk", VPC_NUMBER_LEAF_NAME, ethTrunk.getVpcNumber().toString(),
                            null, "if-name"));
            // The trunk's own row is dropped so it never clashes with itself; e.g. Eth-Trunk1 with
            // vpc-number 10 and result [Eth-Trunk1, Eth-Trunk2] leaves [Eth-Trunk2], and the error
            // names Eth-Trunk2, the first remaining entry.
            configs.remove(ethTrunk.getIfName());
            if (CollectionUtils.isNotEmpty(configs)) {
                return Lists.newArrayList(new ValidateConfig(ValidateType.CHECK_LEAFS_RELATION_ERROR, null, null,
                        new ValidateErrorParaConfig("model-interface-eth-trunk", ethTrunk.getIfName(),
                                VPC_NUMBER_LEAF_NAME, MessageFormat.format("config {0}({1}) is depended by {2}({3}). ",
                                VPC_NUMBER_LEAF_NAME, ethTrunk.getVpcNumber(), "model-interface-eth-trunk",
                                configs.get(0)))));
            }
        }

        // With no VRRP or vPC conflict, the result comes from the sub-interface check, given the
        // fwd-type leaf path and a value made of the interface name, a colon and the L3 type name.
        return CiscoValidateUtil.getDependBySubInterface(ethTrunk.getIfName(),
                "model-interface-eth-trunk:fwd-type", ethTrunk.getIfName() +
                        ":" + FwdType.L3.getName());
    }

    /**
     * Used for L3 trunks: a vPC number is only allowed with fwd-type L2, so setting it is
     * reported; otherwise nothing is returned.
     */
    private static List<ValidateConfig> getL2IsDependConfigs(ModelInterfaceEthTrunk ethTrunk) {
        if (ethTrunk.getVpcNumber() != null) {
            return CiscoValidateUtil.createLeafIsDepend("model-interface-eth-trunk", ethTrunk.getIfName(),
                    CISCO_PHYSICAL_FWD_TYPE_LEAF_NAME, FwdType.L2.getName(), VPC_NUMBER_LEAF_NAME);
        }
        return Collections.emptyList();
    }
}
