// Stand-in for the controller's SNMP RPC result entry: not the real generated class.
package org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.ac.iapi.snmp.discovery.rev160916.snmp.get.output;

/**
 * One entry read by SNMP: its OID and value.
 */
public class Results {
    private final String oid;

    private final String value;

    /**
     * Creates an entry.
     *
     * @param oid the OID
     * @param value the value
     */
    public Results(String oid, String value) {
        this.oid = oid;
        this.value = value;
    }

    public String getOid() {
        return oid;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return oid + "=" + value;
    }
}
