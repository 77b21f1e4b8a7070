// Stand-in for the controller's SNMP RPC input: not the real generated class.
package org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.ac.iapi.snmp.discovery.rev160916;

import org.opendaylight.yang.gen.v1.urn.ietf.params.xml.ns.yang.ietf.inet.types.rev130715.Ipv4Address;

/**
 * Input of the SNMP RPC; built with {@link SnmpGetInputBuilder}.
 */
public class SnmpGetInput {
    private final String oid;

    private final Ipv4Address ipAddress;

    private final SnmpGetType getType;

    private final String community;

    private final Boolean sync;

    SnmpGetInput(SnmpGetInputBuilder builder) {
        this.oid = builder.getOid();
        this.ipAddress = builder.getIpAddress();
        this.getType = builder.getGetType();
        this.community = builder.getCommunity();
        this.sync = builder.getSync();
    }

    public String getOid() {
        return oid;
    }

    public Ipv4Address getIpAddress() {
        return ipAddress;
    }

    @Override
    public String toString() {
        return getType + " " + oid + " at " + ipAddress.getValue() + " (community " + community + ", sync " + sync + ")";
    }
}
