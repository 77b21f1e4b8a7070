package com.huawei.sdn.acdcn.f5.gnd.agent;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.apache.commons.collections4.CollectionUtils;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.ac.iapi.snmp.discovery.rev160916.HuaweiAcIapiSnmpDiscoveryService;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.ac.iapi.snmp.discovery.rev160916.SnmpGetInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.ac.iapi.snmp.discovery.rev160916.SnmpGetInputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.ac.iapi.snmp.discovery.rev160916.SnmpGetOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.ac.iapi.snmp.discovery.rev160916.SnmpGetType;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.ac.iapi.snmp.discovery.rev160916.snmp.get.output.Results;
import org.opendaylight.yang.gen.v1.urn.ietf.params.xml.ns.yang.ietf.inet.types.rev130715.Ipv4Address;
import org.opendaylight.yangtools.yang.common.RpcResult;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common methods for querying devices through the snmp rpc service.<br/>
 */
public final class F5SNMPRpcUtil {

    private static final Logger log = LoggerFactory.getLogger(F5SNMPRpcUtil.class);

    /**
     * Setting (system property) of the SNMP read community; the same name followed by "." and a
     * device IP sets the community of that device alone.
     */
    private static final String COMMUNITY_SETTING = "f5.snmp.community";

    private static final String DEFAULT_COMMUNITY = "Public";

    private F5SNMPRpcUtil() {
    }

    /**
     * queryIfInfoBySnmp.
     *
     * @param managerIp The IP address of the device on network
     * @param oid the oid to walk
     * @param snmpModelService the snmp discovery rpc service
     * @return list of snmp results
     */
    public static List<Results> snmpRpc(Ipv4Address managerIp,
                                        String oid,
                                        HuaweiAcIapiSnmpDiscoveryService snmpModelService) {
        log.info("[SNMPRpcUtil]queryIfInfoBySnmp begin, managerIp {}, oid {}", managerIp, oid);
        // GETWALK returns every OID under the given subtree rather than a single value. The
        // community comes from the device's setting, else the common one, else "Public".
        SnmpGetInput snmpGetInput = new SnmpGetInputBuilder()
                .setOid(oid)
                .setIpAddress(managerIp)
                .setGetType(SnmpGetType.GETWALK)
                .setCommunity(System.getProperty(COMMUNITY_SETTING + "." + managerIp.getValue(),
                        System.getProperty(COMMUNITY_SETTING, DEFAULT_COMMUNITY)))
                .setSync(false)
                .build();
        // The RPC result comes back as a future. It is only awaited inside getSnmpGetPortInfo.
        ListenableFuture<RpcResult<SnmpGetOutput>> snmpGetOutput = snmpModelService.snmpGet(snmpGetInput);

        List<Results> portInfoList = getSnmpGetPortInfo(snmpGetOutput);
        log.info("[SNMPRpcUtil]queryIfInfoBySnmp end,managerIp:{},oid:{},portList:{}", managerIp, oid, portInfoList);
        return portInfoList;
    }

    /**
     * Never returns null. An empty list stands for a null future, a null or unsuccessful
     * RpcResult, a missing output, no results, or an execution or interrupt failure; an interrupt
     * stays set on the thread. get() blocks with no timeout; once the future completes, the
     * repeated calls return the same value.
     */
    private static List<Results> getSnmpGetPortInfo(ListenableFuture<RpcResult<SnmpGetOutput>> snmpGetOutput) {
        try {
            if (null == snmpGetOutput || null == snmpGetOutput.get() || !snmpGetOutput.get().isSuccessful()
                    || null == snmpGetOutput.get().getResult()) {
                return Collections.emptyList();
            }
            List<Results> resultList = snmpGetOutput.get().getResult().getResults();
            if (CollectionUtils.isEmpty(resultList)) {
                return Collections.emptyList();
            }
            return resultList;
        } catch (ExecutionException | InterruptedException e) {
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            log.error("Get ifm info via snmp catch Exception", e);
            return Collections.emptyList();
        }
    }
}
