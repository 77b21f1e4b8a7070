/*
 * Renders a VLANIF YANG object as one Cisco interface configuration item and checks it before
 * delivery. The checks run in a fixed order, and each of the first three returns a single error at
 * once. The first requires the VLANIF feature switch, then the VRRP switch when VRRP entries
 * exist. After that no more than one non-sub IPv4 address may be present. The last checks are the
 * interface-name pattern and, outside dry runs, a VRF-change check that applies only when
 * addresses or VRRP entries are configured.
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
import com.huawei.sdn.acdcn.cisco.gnd.validator.VlanifValidator;
import com.huawei.yang.global.urn.huawei.yang.gnd._interface.vlanif.Ifmam4IpAddrType;
import com.huawei.yang.global.urn.huawei.yang.gnd._interface.vlanif.nes.ne.ModelInterfaceVlanif;
import com.huawei.yang.global.urn.huawei.yang.gnd._interface.vlanif.nes.ne.model._interface.vlanif.Ipv4Address;
import com.huawei.yang.global.urn.huawei.yang.gnd.visual.system.nes.ne.ModelVisualSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * VLANIF模型下发配置
 *
 */
public class InterfaceVlanifGndMapping extends BaseYangMo2Xml implements CiscoGndConstants {
    private static final Logger log = LoggerFactory.getLogger(InterfaceVlanifGndMapping.class);

    /**
     * Puts the model and the convert helper into a parameter map and renders the interface
     * template at the common interface YANG path. The result is always exactly one item.
     */
    @Override
    public List<ConfigItem<String, String>> getConfigItemList(AocContext aocContext, YangMO yangMO) {
        if (!(yangMO instanceof ModelInterfaceVlanif)) {
            log.error("Cisco: Invalid instanceof InterfaceVlanif");
            return Collections.emptyList();
        }
        log.info("Cisco: interface vlanif mapping start input:{}", yangMO);
        List<ConfigItem<String, String>> cfgItems = new ArrayList<>();
        ModelInterfaceVlanif modelInterfaceVlanif = (ModelInterfaceVlanif) yangMO;
        Map<String, Object> ciscoInterfaceParams = new HashMap<>();
        ciscoInterfaceParams.put(INTERFACE_CISCO_TEMPLATE_KEY, modelInterfaceVlanif);
        ciscoInterfaceParams.put(CISCO_CONVERT_UTIL_KEY, CiscoConvertUtils.getInstance());
        cfgItems.add(TemplateRenderUtil.getRenderConfig(aocContext, CISCO_INTERFACE_YANG_PATH,
            CISCO_INTERFACE_TEMPLATE_PATH, ciscoInterfaceParams));
        return cfgItems;
    }

    @Override
    protected GndValidator getGndValidator() {
        return new VlanifValidator();
    }

    @Override
    protected List<ValidateConfig> getCheckUnsupportedOperationExistsConfigs(AocContext ctx, YangMO yangMO) {
        if (!(yangMO instanceof ModelInterfaceVlanif)) {
            return Collections.emptyList();
        }
        ModelInterfaceVlanif vlanif = (ModelInterfaceVlanif) yangMO;
        ModelVisualSystem system = CiscoValidateUtil.queryVisualSystem(ctx);
        // A missing visual-system record, or a null VLANIF flag, counts as disabled.
        if (!Boolean.TRUE.equals(Optional.ofNullable(system).map(ModelVisualSystem::isVlanifEnable).orElse(null))) {
            return CiscoValidateUtil.createEnableIsDependByIfm("model-interface-vlanif", VLANIF_ENABLE_LEAF_NAME,
                vlanif.getIfName());
        }
        // system is non-null here, because a null record already returned at the check above.
        if (CollectionUtils.isNotEmpty(vlanif.getVrrp4Info()) && !Boolean.TRUE.equals(
                Optional.ofNullable(system.isVrrpEnable()).orElse(null))) {
            return CiscoValidateUtil.createEnableIsDependByIfm("model-interface-vlanif", VRRP_ENABLE_LEAF_NAME,
                vlanif.getIfName());
        }

        // Any address whose type is not Sub counts as a main address, including one with a null
        // type. For example, two main addresses and one sub address give a count of 2, which is
        // reported as an error.
        if (vlanif.getIpv4Address() != null && vlanif.getIpv4Address().stream()
            .filter(addr -> !Objects.equals(addr.getAddrType(),
                new Ipv4Address.Ifmam4IpAddrTypeStr(Ifmam4IpAddrType.Sub.getName()))).count() > 1) {
            return Lists.newArrayList(new ValidateConfig(ValidateType.CHECK_LEAFS_RELATION_ERROR, null, null,
                new ValidateErrorParaConfig("model-interface-vlanif", vlanif.getIfName(), IPV4_ADDRESS_INFO_LEAF_NAME,
                    "Main ipv4-address must be the only")));
        }

        // 接口名称只支持Vlan开头数字
        List<ValidateConfig> configs = TemplateRenderUtil.getLeafNotMatchValidateConfigs("model-interface-vlanif",
            vlanif.getIfName(), vlanif.getIfName(), CISCO_VLANIF_PATTERN);
        // 修改vrf-name，需要校验ipv4地址
        String configName = getExistIpAddressConfigName(vlanif);
        // Without IPv4 addresses or VRRP entries there is nothing bound to the VRF. Dry runs also
        // skip the read of the stored VRF name. In both cases only the name-pattern results are
        // returned.
        if (configName == null || isDryrun()) {
            return configs;
        }
        // The stored VRF name of this VLANIF is compared with the requested one. Its errors are
        // tagged with the leaf suffix chosen below.
        String oldVrfName = TemplateRenderUtil.getInterfaceOldVrfName(ctx,
            "urn_huawei_yang_gnd_interface_vlanif_nes_ne_model_interface_vlanif", vlanif.getIfName());
        configs.addAll(TemplateRenderUtil.getVrfValidateConfigs(oldVrfName, vlanif.getIfName(), vlanif.getVrfName(),
            "model-interface-vlanif", configName));
        return configs;
    }

    /**
     * Gives the suffix of the first populated address leaf, preferring IPv4 addresses over VRRP
     * entries. It returns null when both are empty or absent.
     */
    private String getExistIpAddressConfigName(ModelInterfaceVlanif vlanif) {
        if (CollectionUtils.isNotEmpty(vlanif.getIpv4Address())) {
            return ":ipv4-address";
        }
        if (CollectionUtils.isNotEmpty(vlanif.getVrrp4Info())) {
            return ":vrrp4-info";
        }
        return null;
    }
}
