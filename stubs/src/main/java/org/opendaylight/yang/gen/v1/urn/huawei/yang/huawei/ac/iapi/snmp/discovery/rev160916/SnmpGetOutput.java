// Stand-in for the controller's SNMP RPC output: not the real generated class.
package org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.ac.iapi.snmp.discovery.rev160916;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.ac.iapi.snmp.discovery.rev160916.snmp.get.output.Results;

import java.util.List;

/**
 * Output of the SNMP RPC.
 */
public class SnmpGetOutput {
    private final List<Results> results;

    /**
     * Creates an output.
     *
     * @param results the entries read
     */
    public SnmpGetOutput(List<Results> results) {
        this.results = results;
    }

    public List<Results> getResults() {
        return results;
    }
}
