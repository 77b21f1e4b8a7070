// Stand-in for the controller's generated GND model class: a plain bean, not the real one.
package com.huawei.yang.global.f5.ltm.pool.nes.ne.model.f5.ltm.pool;

/**
 * One member (node and port) of an F5 LTM pool.
 */
public class Members {
    private String membersNodeName;
    private String membersNodePort;

    public String getMembersNodeName() {
        return membersNodeName;
    }

    public void setMembersNodeName(String membersNodeName) {
        this.membersNodeName = membersNodeName;
    }

    public String getMembersNodePort() {
        return membersNodePort;
    }

    public void setMembersNodePort(String membersNodePort) {
        this.membersNodePort = membersNodePort;
    }
}
