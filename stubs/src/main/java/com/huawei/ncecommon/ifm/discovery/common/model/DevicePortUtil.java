// Stand-in for the controller's DevicePortUtil: not the real class.
package com.huawei.ncecommon.ifm.discovery.common.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Port list helpers.
 */
public final class DevicePortUtil {
    private DevicePortUtil() {
    }

    /**
     * The device ports of a discovered list: one per port name, the last entry of a name winning,
     * in the order the names first appear.
     *
     * @param entities discovered entities
     * @return the device ports
     */
    public static List<DevicePortEntity> genDevicePorts(List<DevicePortEntity> entities) {
        Map<String, DevicePortEntity> byName = new LinkedHashMap<>();
        entities.forEach(entity -> byName.put(entity.getPortName(), entity));
        return new ArrayList<>(byName.values());
    }
}
