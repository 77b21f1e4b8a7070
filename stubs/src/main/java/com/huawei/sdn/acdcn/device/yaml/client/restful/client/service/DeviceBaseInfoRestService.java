// Stand-in for the controller's device inventory service: answers from an inventory held in memory.
package com.huawei.sdn.acdcn.device.yaml.client.restful.client.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.sdn.acdcn.device.yaml.client.restful.client.model.DeviceFieldName;
import com.huawei.sdn.acdcn.device.yaml.client.restful.client.model.DeviceFieldValue;
import com.huawei.sdn.acdcn.device.yaml.client.restful.client.model.DeviceResult;
import com.huawei.sdn.acdcn.device.yaml.client.restful.client.model.QueryDevicesByIdsInput;
import com.huawei.sdn.acdcn.device.yaml.client.restful.client.model.QueryDevicesByIdsOutput;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.collections4.CollectionUtils;

/**
 * The controller's device inventory: the fields of each NE.
 */
public class DeviceBaseInfoRestService {
    private static final Map<String, Map<DeviceFieldName, String>> DEVICES = new ConcurrentHashMap<>();

    /**
     * Stores the fields of a device, replacing what it had.
     *
     * @param neId NE id
     * @param fields field values
     */
    public static void saveDevice(String neId, Map<DeviceFieldName, String> fields) {
        DEVICES.put(neId, fields);
    }

    /**
     * Reads the requested fields of the requested devices; unknown devices and fields are left out.
     *
     * @param input devices and fields
     * @return one result per known device
     * @throws ServiceException when no device id is given
     */
    public QueryDevicesByIdsOutput queryDevicesByIds(QueryDevicesByIdsInput input) throws ServiceException {
        if (CollectionUtils.isEmpty(input.getDeviceIds())) {
            throw new ServiceException("no device id to query");
        }
        List<DeviceResult> results = new ArrayList<>();
        for (String neId : input.getDeviceIds()) {
            Map<DeviceFieldName, String> fields = DEVICES.get(neId);
            if (fields == null) {
                continue;
            }
            List<DeviceFieldValue> values = new ArrayList<>();
            for (DeviceFieldName field : input.getDeviceFields()) {
                if (fields.containsKey(field)) {
                    values.add(new DeviceFieldValue(field, fields.get(field)));
                }
            }
            results.add(new DeviceResult(values));
        }
        return new QueryDevicesByIdsOutput(results);
    }
}
