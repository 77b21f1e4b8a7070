// Stand-in for the controller's SNMP discovery RPC service: not the real generated interface.
package org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.ac.iapi.snmp.discovery.rev160916;

import com.google.common.util.concurrent.ListenableFuture;

import org.opendaylight.yangtools.yang.binding.RpcService;
import org.opendaylight.yangtools.yang.common.RpcResult;

/**
 * The controller's SNMP RPC.
 */
public interface HuaweiAcIapiSnmpDiscoveryService extends RpcService {
    /**
     * Reads a device by SNMP.
     *
     * @param input device, OID and request type
     * @return the RPC result
     */
    ListenableFuture<RpcResult<SnmpGetOutput>> snmpGet(SnmpGetInput input);
}
