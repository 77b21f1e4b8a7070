// Stand-in for the controller's port discovery extension point: not the real class.
package com.huawei.ncecommon.ifm.discovery.common.api;

/**
 * A driver's port discovery, which the controller calls per device.
 */
public abstract class IDiscoverPortService {
    /**
     * Discovers the ports of the requested device.
     *
     * @param discoverPortRequest the request
     * @return the ports
     */
    public abstract DiscoverPortResponse discoverPort(DiscoverPortRequest discoverPortRequest);
}
