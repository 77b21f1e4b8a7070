// Stand-in for the controller's discovered-device info: not the real class.
package com.huawei.ncecommon.ifm.discovery.common.api;

/**
 * The device a port discovery runs on.
 */
public class DiscoverDeviceInfo {
    private final String id;

    /**
     * Creates the info.
     *
     * @param id NE id
     */
    public DiscoverDeviceInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "device " + id;
    }
}
