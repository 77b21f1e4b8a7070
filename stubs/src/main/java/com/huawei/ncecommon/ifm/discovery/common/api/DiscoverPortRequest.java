// Stand-in for the controller's port discovery request: not the real class.
package com.huawei.ncecommon.ifm.discovery.common.api;

/**
 * A request to discover the ports of one device.
 */
public class DiscoverPortRequest {
    private final DiscoverDeviceInfo discoverDeviceInfo;

    /**
     * Creates a request.
     *
     * @param discoverDeviceInfo the device
     */
    public DiscoverPortRequest(DiscoverDeviceInfo discoverDeviceInfo) {
        this.discoverDeviceInfo = discoverDeviceInfo;
    }

    public DiscoverDeviceInfo getDiscoverDeviceInfo() {
        return discoverDeviceInfo;
    }

    @Override
    public String toString() {
        return "discover ports of " + discoverDeviceInfo;
    }
}
