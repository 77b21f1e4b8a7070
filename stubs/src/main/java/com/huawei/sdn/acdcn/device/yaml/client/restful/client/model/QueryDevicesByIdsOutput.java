// Stand-in for the device inventory's query output: not the real class.
package com.huawei.sdn.acdcn.device.yaml.client.restful.client.model;

import java.util.List;

/**
 * One result per known device, in the order asked.
 */
public class QueryDevicesByIdsOutput {
    private final List<DeviceResult> deviceResults;

    /**
     * Creates an output.
     *
     * @param deviceResults the results
     */
    public QueryDevicesByIdsOutput(List<DeviceResult> deviceResults) {
        this.deviceResults = deviceResults;
    }

    public List<DeviceResult> getDeviceResults() {
        return deviceResults;
    }
}
