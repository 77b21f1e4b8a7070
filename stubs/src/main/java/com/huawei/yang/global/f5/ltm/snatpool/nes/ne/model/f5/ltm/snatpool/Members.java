// Stand-in for the controller's generated GND model class: a plain bean, not the real one.
package com.huawei.yang.global.f5.ltm.snatpool.nes.ne.model.f5.ltm.snatpool;

/**
 * One address of an F5 LTM SNAT pool.
 */
public class Members {
    private String ipAddress;

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
