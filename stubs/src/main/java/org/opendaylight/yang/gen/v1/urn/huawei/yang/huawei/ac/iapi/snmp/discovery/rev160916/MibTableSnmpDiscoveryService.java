// Stand-in for the controller's SNMP RPC implementation: walks MIB tables held in memory, sends nothing.
package org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.ac.iapi.snmp.discovery.rev160916;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.ac.iapi.snmp.discovery.rev160916.snmp.get.output.Results;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import org.opendaylight.yangtools.yang.common.RpcError;
import org.opendaylight.yangtools.yang.common.RpcResult;
import org.opendaylight.yangtools.yang.common.RpcResultBuilder;

/**
 * Answers the SNMP RPC from each device's MIB table, keyed by device IP.
 */
public class MibTableSnmpDiscoveryService implements HuaweiAcIapiSnmpDiscoveryService {
    private static final Comparator<String> OID_ORDER = (left, right) -> {
        String[] leftParts = left.split("\\.");
        String[] rightParts = right.split("\\.");
        for (int i = 0; i < Math.min(leftParts.length, rightParts.length); i++) {
            int compared = Long.compare(Long.parseLong(leftParts[i]), Long.parseLong(rightParts[i]));
            if (compared != 0) {
                return compared;
            }
        }
        return Integer.compare(leftParts.length, rightParts.length);
    };

    private final Map<String, Map<String, String>> mibTables = new ConcurrentHashMap<>();

    /**
     * Stores the MIB table of a device, replacing what it had.
     *
     * @param deviceIp device IP
     * @param oidValues OID to value
     */
    public void saveMibTable(String deviceIp, Map<String, String> oidValues) {
        Map<String, String> table = new TreeMap<>(OID_ORDER);
        table.putAll(oidValues);
        mibTables.put(deviceIp, table);
    }

    /**
     * A GETWALK returns, in OID order, every entry under the OID; a device with no MIB table
     * does not answer, which fails the RPC.
     *
     * @param input device, OID and request type
     * @return the RPC result
     */
    @Override
    public ListenableFuture<RpcResult<SnmpGetOutput>> snmpGet(SnmpGetInput input) {
        Map<String, String> table = mibTables.get(input.getIpAddress().getValue());
        if (table == null) {
            return RpcResultBuilder.<SnmpGetOutput>failed()
                    .withError(RpcError.ErrorType.TRANSPORT, "no SNMP answer from " + input.getIpAddress().getValue())
                    .buildFuture();
        }
        List<Results> results = new ArrayList<>();
        table.forEach((oid, value) -> {
            if (oid.startsWith(input.getOid() + ".")) {
                results.add(new Results(oid, value));
            }
        });
        return RpcResultBuilder.success(new SnmpGetOutput(results)).buildFuture();
    }
}
