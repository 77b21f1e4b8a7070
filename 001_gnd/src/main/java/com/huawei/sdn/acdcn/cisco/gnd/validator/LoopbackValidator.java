/*
 * Supplies the checks run before a loopback interface is deleted, taking all of them from
 * CiscoValidateUtil.deleteInterface with the object type and the loopback name.
 */
package com.huawei.sdn.acdcn.cisco.gnd.validator;

import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.GndValidator;
import com.huawei.controller.common.mapping.common.ValidateConfig;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.sdn.acdcn.cisco.gnd.constant.CiscoValidateUtil;
import com.huawei.yang.global.urn.huawei.yang.gnd._interface.loopback.nes.ne.ModelInterfaceLoopback;

import java.util.Collections;
import java.util.List;

public class LoopbackValidator extends GndValidator {

    @Override
    protected List<ValidateConfig> getCheckIsDependedExistsConfigs(AocContext ctx, YangMO yangMO) {
        // Any other model object gets an immutable empty list, so no deletion check runs for it.
        if (!(yangMO instanceof ModelInterfaceLoopback)) {
            return Collections.emptyList();
        }
        ModelInterfaceLoopback loopback = (ModelInterfaceLoopback) yangMO;
        return CiscoValidateUtil.deleteInterface("model-interface-loopback", loopback.getIfName());
    }
}
