/*
 * Supplies the checks run before a physical interface is deleted, using
 * GndValidateUtil.deleteInterface rather than the CiscoValidateUtil variant called by the other
 * interface validators here.
 */
package com.huawei.sdn.acdcn.cisco.gnd.validator;

import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.GndValidator;
import com.huawei.controller.common.mapping.common.ValidateConfig;
import com.huawei.controller.common.mapping.util.GndValidateUtil;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.yang.global.urn.huawei.yang.gnd._interface.physical.nes.ne.ModelInterfacePhysical;

import java.util.Collections;
import java.util.List;

public class PhysicalValidator extends GndValidator {

    @Override
    protected List<ValidateConfig> getCheckIsDependedExistsConfigs(AocContext ctx, YangMO yangMO) {
        // Any other model object gets an immutable empty list.
        if (!(yangMO instanceof ModelInterfacePhysical)) {
            return Collections.emptyList();
        }
        ModelInterfacePhysical physical = (ModelInterfacePhysical) yangMO;
        return GndValidateUtil.deleteInterface("model-interface-physical", physical.getIfName());
    }
}
