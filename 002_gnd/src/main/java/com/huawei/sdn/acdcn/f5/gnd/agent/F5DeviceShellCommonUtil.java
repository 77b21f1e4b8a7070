/*
 * Looks up one field of a device by its id through the device base info REST service.
 * queryDeviceMgrIpById asks for the management IP and gets null whenever the service fails,
 * returns nothing, or lacks the field.
 */
package com.huawei.sdn.acdcn.f5.gnd.agent;

import com.google.common.collect.Lists;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.sdn.acdcn.device.yaml.client.restful.client.model.DeviceFieldName;
import com.huawei.sdn.acdcn.device.yaml.client.restful.client.model.DeviceFieldValue;
import com.huawei.sdn.acdcn.device.yaml.client.restful.client.model.QueryDevicesByIdsInput;
import com.huawei.sdn.acdcn.device.yaml.client.restful.client.model.QueryDevicesByIdsOutput;
import com.huawei.sdn.acdcn.device.yaml.client.restful.client.service.DeviceBaseInfoRestService;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tool class for querying device base information.
 */
public final class F5DeviceShellCommonUtil {
    private static final Logger log = LoggerFactory.getLogger(F5DeviceShellCommonUtil.class);

    private F5DeviceShellCommonUtil() {

    }

    /**
     * Query device manager's ip according to neid.
     *
     * @param neId neid
     * @return mgrip
     */
    public static String queryDeviceMgrIpById(String neId) {
        return getDeviceByNeIdAndField(neId, DeviceFieldName.MANAGEIP);
    }

    private static String getDeviceByNeIdAndField(String neId, DeviceFieldName field) {
        QueryDevicesByIdsInput input = new QueryDevicesByIdsInput();
        input.setDeviceIds(Lists.newArrayList(neId));
        input.setDeviceFields(Lists.newArrayList(field));
        QueryDevicesByIdsOutput output;
        try {
            // A ServiceException is logged and turned into null, so callers must treat null as no
            // answer; F5DevicePortQueryBySnmp then skips the SNMP walk.
            output = new DeviceBaseInfoRestService().queryDevicesByIds(input);
        } catch (ServiceException e) {
            log.error("[DeviceShellCommon3rdUtil]queryDevicesByIds catch an exp ",e);
            return null;
        }
        // A null output and an empty result list both mean the device was not found.
        if (output == null || CollectionUtils.isEmpty(output.getDeviceResults())) {
            return null;
        }
        // Only the first device result is read, since the input holds a single id; the first value
        // whose field name matches is returned.
        for (DeviceFieldValue value : output.getDeviceResults().get(0).getDeviceFieldvalues()) {
            if (field.equals(value.getFieldName())) {
                return value.getFieldValue();
            }
        }
        return null;
    }
}
