// Stand-in for the controller's generated GND model class: a plain bean, not the real one.
package com.huawei.yang.global.urn.huawei.yang.gnd._interface.physical.nes.ne.model._interface.physical;

/**
 * One static ARP entry of an interface.
 */
public class ArpTable {
    private String ipAddress;
    private String macAddress;

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
