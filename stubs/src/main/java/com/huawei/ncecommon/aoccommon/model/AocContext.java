// Stand-in for the controller's AocContext: not the real class.
package com.huawei.ncecommon.aoccommon.model;

/**
 * Context of one controller operation on one NE.
 */
public class AocContext {
    private final String neId;

    private final String transactionId;

    private final String deviceType;

    /**
     * Creates a context.
     *
     * @param neId NE id
     * @param transactionId transaction id, may be null
     * @param deviceType device type, may be null
     */
    public AocContext(String neId, String transactionId, String deviceType) {
        this.neId = neId;
        this.transactionId = transactionId;
        this.deviceType = deviceType;
    }

    public String getNeId() {
        return neId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getDeviceType() {
        return deviceType;
    }
}
