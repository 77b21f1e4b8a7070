// Stand-in for the controller's SNMP request type: not the real generated enumeration.
package org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.ac.iapi.snmp.discovery.rev160916;

/**
 * SNMP request type.
 */
public enum SnmpGetType {
    /**
     * Every entry under the OID, in OID order.
     */
    GETWALK
}
