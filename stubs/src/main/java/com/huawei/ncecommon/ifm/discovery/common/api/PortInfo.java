// Stand-in for the controller's per-device port list: not the real class.
package com.huawei.ncecommon.ifm.discovery.common.api;

import com.huawei.ncecommon.ifm.discovery.common.model.DevicePortEntity;

import java.util.List;

/**
 * The discovered ports of one device.
 */
public class PortInfo {
    private final String neId;

    private final List<DevicePortEntity> ports;

    /**
     * Creates the info.
     *
     * @param neId NE id
     * @param ports the ports
     */
    public PortInfo(String neId, List<DevicePortEntity> ports) {
        this.neId = neId;
        this.ports = ports;
    }

    public String getNeId() {
        return neId;
    }

    public List<DevicePortEntity> getPorts() {
        return ports;
    }
}
