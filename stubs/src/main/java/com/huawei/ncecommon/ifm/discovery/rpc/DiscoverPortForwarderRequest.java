// Stand-in for the controller's ifm port request: not the real class.
package com.huawei.ncecommon.ifm.discovery.rpc;

import com.huawei.ncecommon.ifm.discovery.common.api.DiscoveryProtocolType;

/**
 * A request for the port table of one NE.
 */
public class DiscoverPortForwarderRequest {
    private String neId;

    private DiscoveryProtocolType protocolType;

    public String getNeId() {
        return neId;
    }

    public void setNeId(String neId) {
        this.neId = neId;
    }

    public void setProtocolType(DiscoveryProtocolType protocolType) {
        this.protocolType = protocolType;
    }
}
