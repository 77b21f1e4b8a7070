// Stand-in for the controller's port discovery response: not the real class.
package com.huawei.ncecommon.ifm.discovery.common.api;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of a port discovery: the ports of each device.
 */
public class DiscoverPortResponse {
    private final List<PortInfo> portInfos = new ArrayList<>();

    /**
     * Adds the ports of one device.
     *
     * @param portInfo the ports
     */
    public void addPortInfo(PortInfo portInfo) {
        portInfos.add(portInfo);
    }

    public List<PortInfo> getPortInfos() {
        return portInfos;
    }
}
