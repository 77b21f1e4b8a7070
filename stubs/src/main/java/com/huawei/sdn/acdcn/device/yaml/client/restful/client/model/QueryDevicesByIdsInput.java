// Stand-in for the device inventory's query input: not the real class.
package com.huawei.sdn.acdcn.device.yaml.client.restful.client.model;

import java.util.List;

/**
 * Which devices and which of their fields to read.
 */
public class QueryDevicesByIdsInput {
    private List<String> deviceIds;

    private List<DeviceFieldName> deviceFields;

    public List<String> getDeviceIds() {
        return deviceIds;
    }

    public void setDeviceIds(List<String> deviceIds) {
        this.deviceIds = deviceIds;
    }

    public List<DeviceFieldName> getDeviceFields() {
        return deviceFields;
    }

    public void setDeviceFields(List<DeviceFieldName> deviceFields) {
        this.deviceFields = deviceFields;
    }
}
