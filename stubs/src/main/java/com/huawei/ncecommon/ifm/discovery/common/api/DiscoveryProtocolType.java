// Stand-in for the controller's port discovery protocol type: not the real enumeration.
package com.huawei.ncecommon.ifm.discovery.common.api;

/**
 * Protocol a port discovery reads the device with.
 */
public enum DiscoveryProtocolType {
    SNMP
}
