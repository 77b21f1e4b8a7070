// Stand-in for the controller's ifm discovery service: answers from a port table held in memory.
package com.huawei.ncecommon.ifm.discovery.rpc;

import com.huawei.ncecommon.ifm.discovery.common.model.DevicePortEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * The controller's port table of each NE.
 */
public class HuaweiAcIfmDiscoveryService {
    private final Map<String, List<DevicePortEntity>> portTable = new ConcurrentHashMap<>();

    /**
     * Stores the port table of an NE, replacing what it had.
     *
     * @param neId NE id
     * @param ports the ports
     */
    public void savePorts(String neId, List<DevicePortEntity> ports) {
        portTable.put(neId, new ArrayList<>(ports));
    }

    /**
     * Reads the port table of an NE. The entities are copies, so callers may change them.
     *
     * @param request NE and protocol
     * @return the ports, none for an unknown NE
     */
    public DiscoverPortForwarderResponse discoverPortForwarder(DiscoverPortForwarderRequest request) {
        return new DiscoverPortForwarderResponse(portTable.getOrDefault(request.getNeId(), Collections.emptyList())
                .stream().map(DevicePortEntity::new).collect(Collectors.toList()));
    }
}
