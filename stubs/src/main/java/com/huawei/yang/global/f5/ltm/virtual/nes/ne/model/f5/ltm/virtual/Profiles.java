// Stand-in for the controller's generated GND model class: a plain bean, not the real one.
package com.huawei.yang.global.f5.ltm.virtual.nes.ne.model.f5.ltm.virtual;

/**
 * One profile of an F5 LTM virtual server.
 */
public class Profiles {
    private String profileName;

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }
}
