// Stand-in for the controller's ifm port response: not the real class.
package com.huawei.ncecommon.ifm.discovery.rpc;

import com.huawei.ncecommon.ifm.discovery.common.model.DevicePortEntity;

import java.util.List;

/**
 * The port table of one NE.
 */
public class DiscoverPortForwarderResponse {
    private final List<DevicePortEntity> portList;

    /**
     * Creates a response.
     *
     * @param portList the ports
     */
    public DiscoverPortForwarderResponse(List<DevicePortEntity> portList) {
        this.portList = portList;
    }

    public List<DevicePortEntity> getPortList() {
        return portList;
    }
}
