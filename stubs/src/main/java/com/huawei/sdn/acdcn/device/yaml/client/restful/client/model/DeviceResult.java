// Stand-in for the device inventory's per-device result: not the real class.
package com.huawei.sdn.acdcn.device.yaml.client.restful.client.model;

import java.util.List;

/**
 * The requested fields of one device.
 */
public class DeviceResult {
    private final List<DeviceFieldValue> deviceFieldvalues;

    /**
     * Creates a result.
     *
     * @param deviceFieldvalues the field values
     */
    public DeviceResult(List<DeviceFieldValue> deviceFieldvalues) {
        this.deviceFieldvalues = deviceFieldvalues;
    }

    public List<DeviceFieldValue> getDeviceFieldvalues() {
        return deviceFieldvalues;
    }
}
