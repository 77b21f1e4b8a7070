// Stand-in for the controller's device port entity: not the real class.
package com.huawei.ncecommon.ifm.discovery.common.model;

/**
 * One port of a device as the controller's port table holds it.
 */
public class DevicePortEntity {
    private String deviceId;

    private String portName;

    private int portType;

    private String ethTrunkName;

    /**
     * Creates an empty entity.
     */
    public DevicePortEntity() {
    }

    /**
     * Copies an entity.
     *
     * @param other the entity copied
     */
    public DevicePortEntity(DevicePortEntity other) {
        this.deviceId = other.deviceId;
        this.portName = other.portName;
        this.portType = other.portType;
        this.ethTrunkName = other.ethTrunkName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPortName() {
        return portName;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public int getPortType() {
        return portType;
    }

    public void setPortType(int portType) {
        this.portType = portType;
    }

    public String getEthTrunkName() {
        return ethTrunkName;
    }

    public void setEthTrunkName(String ethTrunkName) {
        this.ethTrunkName = ethTrunkName;
    }

    @Override
    public String toString() {
        return "port " + portName + " of " + deviceId + ", type " + portType + ", trunk " + ethTrunkName;
    }
}
