// Stand-in for the controller's SNMP RPC input builder: not the real generated class.
package org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.ac.iapi.snmp.discovery.rev160916;

import org.opendaylight.yang.gen.v1.urn.ietf.params.xml.ns.yang.ietf.inet.types.rev130715.Ipv4Address;

/**
 * Builds {@link SnmpGetInput}.
 */
public class SnmpGetInputBuilder {
    private String oid;

    private Ipv4Address ipAddress;

    private SnmpGetType getType;

    private String community;

    private Boolean sync;

    /**
     * These getters are package-private, read only by the SnmpGetInput constructor, whereas
     * generated OpenDaylight builders make them public.
     */
    String getOid() {
        return oid;
    }

    Ipv4Address getIpAddress() {
        return ipAddress;
    }

    SnmpGetType getGetType() {
        return getType;
    }

    String getCommunity() {
        return community;
    }

    Boolean getSync() {
        return sync;
    }

    public SnmpGetInputBuilder setOid(String oid) {
        this.oid = oid;
        return this;
    }

    public SnmpGetInputBuilder setIpAddress(Ipv4Address ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public SnmpGetInputBuilder setGetType(SnmpGetType getType) {
        this.getType = getType;
        return this;
    }

    public SnmpGetInputBuilder setCommunity(String community) {
        this.community = community;
        return this;
    }

    public SnmpGetInputBuilder setSync(Boolean sync) {
        this.sync = sync;
        return this;
    }

    /**
     * Builds the input.
     *
     * @return the input
     */
    public SnmpGetInput build() {
        return new SnmpGetInput(this);
    }
}
