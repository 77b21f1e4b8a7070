// Stand-in for the device inventory's field value: not the real class.
package com.huawei.sdn.acdcn.device.yaml.client.restful.client.model;

/**
 * One field of a device and its value.
 */
public class DeviceFieldValue {
    private final DeviceFieldName fieldName;

    private final String fieldValue;

    /**
     * Creates a field value.
     *
     * @param fieldName field
     * @param fieldValue value
     */
    public DeviceFieldValue(DeviceFieldName fieldName, String fieldValue) {
        this.fieldName = fieldName;
        this.fieldValue = fieldValue;
    }

    public DeviceFieldName getFieldName() {
        return fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }
}
