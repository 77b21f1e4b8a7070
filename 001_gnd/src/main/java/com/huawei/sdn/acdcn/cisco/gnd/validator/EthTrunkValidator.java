/*
 * Builds the checks run before an Ethernet trunk is deleted, all in one list: the interface checks
 * from CiscoValidateUtil.deleteInterface first, then a query-based check for physical interfaces
 * that still carry this trunk's id, then the sub-interface checks from
 * CiscoValidateUtil.getDependBySubInterface. Any other model type gets an empty list.
 */
package com.huawei.sdn.acdcn.cisco.gnd.validator;

import static com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoGndConstants.CISCO_ETHTRUNK_PREDIX;
import static com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoGndConstants.CISCO_PHYSICAL_TRUNK_ID_LEAF_NAME;

import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.GndValidator;
import com.huawei.controller.common.mapping.common.ValidateConfig;
import com.huawei.controller.common.mapping.common.ValidateErrorParaConfig;
import com.huawei.controller.common.mapping.common.ValidateType;
import com.huawei.controller.common.sdk.QueryConfig;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoValidateUtil;
import com.huawei.yang.global.urn.huawei.yang.gnd._interface.eth.trunk.nes.ne.ModelInterfaceEthTrunk;

import java.util.Collections;
import java.util.List;

public class EthTrunkValidator extends GndValidator {
    @Override
    protected List<ValidateConfig> getCheckIsDependedExistsConfigs(AocContext ctx, YangMO yangMO) {
        // A non-trunk object yields an immutable empty list, so no check runs for it.
        if (!(yangMO instanceof ModelInterfaceEthTrunk)) {
            return Collections.emptyList();
        }
        ModelInterfaceEthTrunk ethTrunk = (ModelInterfaceEthTrunk) yangMO;

        // The returned list must accept add and addAll, since the later checks are appended to it.
        List<ValidateConfig> configs = CiscoValidateUtil.deleteInterface("model-interface-eth-trunk", ethTrunk.getIfName());

        // the trunk id is the part of the interface name after "port-channel"
        String trunkId = ethTrunk.getIfName().substring(CISCO_ETHTRUNK_PREDIX.length());
        // The substring above drops as many leading characters as the prefix constant has, so a
        // 12-character prefix on a 14-character name leaves the last 2 characters, and a name
        // shorter than the prefix throws StringIndexOutOfBoundsException. The query searches the
        // physical-interface table on the trunk-id leaf for that value, and the error names the
        // trunk as the object and physical interfaces as the dependents.
        configs.add(new ValidateConfig(ValidateType.CHECK_IS_DEPENDED_CONFIG_EXISTENCE_BY_SQL,
                null, new QueryConfig("urn_huawei_yang_gnd_interface_physical_nes_ne_model_interface_physical", CISCO_PHYSICAL_TRUNK_ID_LEAF_NAME, trunkId, null, "if-name"),
                new ValidateErrorParaConfig("model-interface-eth-trunk", ethTrunk.getIfName(), "model-interface-physical", null)));

        configs.addAll(CiscoValidateUtil.getDependBySubInterface(ethTrunk.getIfName(), "model-interface-eth-trunk", ethTrunk.getIfName()));
        return configs;
    }
}
