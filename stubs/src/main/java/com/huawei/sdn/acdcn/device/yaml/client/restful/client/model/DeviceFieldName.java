// Stand-in for the device inventory's field names: not the real enumeration.
package com.huawei.sdn.acdcn.device.yaml.client.restful.client.model;

/**
 * Fields of a device in the controller's inventory.
 */
public enum DeviceFieldName {
    MANAGEIP
}
