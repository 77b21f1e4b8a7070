/*
 * Discovers a device's ports over SNMP and adds trunk membership to them. discoverPort fetches the
 * base port list from the ifm discovery service. getSnmpTrunkInfo then looks up the device's
 * management IP through F5DeviceShellCommonUtil and walks an SNMP subtree through F5SNMPRpcUtil to
 * build a map from port name to trunk name. Each port gets its trunk name and a type, one new port
 * entry is appended for each distinct trunk name, and constructDiscoverPortResponse wraps the
 * whole list into a single PortInfo keyed by the device id.
 */
package com.huawei.sdn.acdcn.f5.gnd.agent;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.huawei.ncecommon.ifm.discovery.common.api.DiscoverPortRequest;
import com.huawei.ncecommon.ifm.discovery.common.api.DiscoverPortResponse;
import com.huawei.ncecommon.ifm.discovery.common.api.DiscoveryProtocolType;
import com.huawei.ncecommon.ifm.discovery.common.api.IDiscoverPortService;
import com.huawei.ncecommon.ifm.discovery.common.api.PortInfo;
import com.huawei.ncecommon.ifm.discovery.common.model.DevicePortEntity;
import com.huawei.ncecommon.ifm.discovery.common.model.DevicePortUtil;
import com.huawei.ncecommon.ifm.discovery.rpc.DiscoverPortForwarderRequest;
import com.huawei.ncecommon.ifm.discovery.rpc.DiscoverPortForwarderResponse;
import com.huawei.ncecommon.ifm.discovery.rpc.HuaweiAcIfmDiscoveryService;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.ac.iapi.snmp.discovery.rev160916.HuaweiAcIapiSnmpDiscoveryService;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.ac.iapi.snmp.discovery.rev160916.snmp.get.output.Results;
import org.opendaylight.yang.gen.v1.urn.ietf.params.xml.ns.yang.ietf.inet.types.rev130715.Ipv4Address;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * F5 device port query by snmp.<br>
 */
public class F5DevicePortQueryBySnmp extends IDiscoverPortService {
    private static final Logger LOG = LoggerFactory.getLogger(F5DevicePortQueryBySnmp.class);
    /**
     * Root of the SNMP walk; TRUNK_NAME_OID below is only used for its length, to cut the row
     * suffix off each returned OID.
     */
    private static final String TRUNK_INFO_OID = "1.3.6.1.4.1.3375.2.1.2.12.3.2.1";
    private static final String TRUNK_NAME_OID = "1.3.6.1.4.1.3375.2.1.2.12.3.2.1.1";
    private static final String POINT = ".";
    /**
     * The walk results are read as two equal halves, so the second half starts at size /
     * ITEM_SIZE; with an odd count the division rounds down.
     */
    private static final int ITEM_SIZE = 2;
    private static final int GE_TYPE = 1;
    private static final int TRUNK_TYPE = 3;
    private static final int OTHER_TYPE = 99;

    @Override
    public DiscoverPortResponse discoverPort(DiscoverPortRequest discoverPortRequest) {

        LOG.info("F5DevicePortQueryBySnmp discoverPort, request is: {}", discoverPortRequest);
        // Get the port list from the ifm discovery service
        HuaweiAcIfmDiscoveryService service = F5ConfigGndProvider.getOSGIService(HuaweiAcIfmDiscoveryService.class);
        DiscoverPortForwarderRequest req = new DiscoverPortForwarderRequest();
        String neId = discoverPortRequest.getDiscoverDeviceInfo().getId();

        req.setNeId(neId);
        req.setProtocolType(DiscoveryProtocolType.SNMP);
        DiscoverPortForwarderResponse response = service.discoverPortForwarder(req);
        // Copied into a new ArrayList because trunk entries are appended to it further down.
        List<DevicePortEntity> devicePortEntityList = Lists.newArrayList(response.getPortList());

        Map<String, String> snmpInfoMap = getSnmpTrunkInfo(neId);

        for (DevicePortEntity devicePortEntity : devicePortEntityList) {
            // A port not found in the map gets an empty trunk name rather than null.
            devicePortEntity.setEthTrunkName(snmpInfoMap.getOrDefault(devicePortEntity.getPortName(), ""));

            // If it contains ".", the port type is GE, otherwise it is the other type.
            if (devicePortEntity.getPortName().contains(POINT)) {
                devicePortEntity.setPortType(GE_TYPE);
            } else {
                devicePortEntity.setPortType(OTHER_TYPE);
            }
            LOG.info("[F5DevicePortQueryBySnmp] fill trunk info of deviceportEntity: {}", devicePortEntity);
        }
        // Uniquely add trunk port information to port list
        for (String trunkPortName : Sets.newHashSet(snmpInfoMap.values())) {
            DevicePortEntity trunkPort = new DevicePortEntity();
            trunkPort.setDeviceId(neId);
            trunkPort.setPortName(trunkPortName);
            trunkPort.setPortType(TRUNK_TYPE);
            devicePortEntityList.add(trunkPort);
        }
        return constructDiscoverPortResponse(neId, devicePortEntityList);
    }

    /**
     * get snmp trunk info
     *
     * @param neId device id
     * @return map of port name to trunk name
     */
    private Map<String, String> getSnmpTrunkInfo(String neId) {
        String deviceIp = F5DeviceShellCommonUtil.queryDeviceMgrIpById(neId);
        // get ip
        LOG.info("device.getDeviceIp:{}", deviceIp);
        // Without a management IP there is no device to walk: no port is in a trunk.
        if (StringUtils.isEmpty(deviceIp)) {
            return Maps.newHashMap();
        }
        HuaweiAcIapiSnmpDiscoveryService snmpService = F5ConfigGndProvider.getRPCService(HuaweiAcIapiSnmpDiscoveryService.class);
        // Collect trunk information and index information.
        List<Results> resultList = F5SNMPRpcUtil.snmpRpc(Ipv4Address.getDefaultInstance(deviceIp), TRUNK_INFO_OID, snmpService);
        LOG.info("[F5DevicePortDiscover] result = {}", resultList);
        Map<String, String> portTrunkMap = Maps.newHashMap();
        // An empty or failed walk yields an empty map, so every port ends up with an empty trunk
        // name and no trunk entries are added.
        if (CollectionUtils.isEmpty(resultList)) {
            return portTrunkMap;
        }
        List<String> indexList = Lists.newArrayList();
        List<String> valueList = Lists.newArrayList();
        for (Results aResult : resultList) {
            // Cutting off a prefix as long as TRUNK_NAME_OID leaves the row suffix, which is equal
            // for entries of different columns in the same row.
            indexList.add(aResult.getOid().substring(TRUNK_NAME_OID.length()));
            valueList.add(aResult.getValue());
        }

        LOG.info("indexList = {}", indexList);
        LOG.info("valueList = {}", valueList);

        // For each entry in the second half, indexOf finds the first entry with the same suffix,
        // which lies in the first half, and maps this value to that one. Example: suffixes [.7,
        // .9, .7, .9] with values [t1, t2, p1, p2] start i at 2 and give p1→t1, p2→t2. If no
        // earlier entry shares the suffix, indexOf returns i and the value maps to itself.
        for (int i = resultList.size() / ITEM_SIZE; i < resultList.size(); i++) {
            portTrunkMap.put(valueList.get(i), valueList.get(indexList.indexOf(indexList.get(i))));
        }
        LOG.info("[F5PortQuery]portMap = {}", portTrunkMap);

        return portTrunkMap;
    }

    private static DiscoverPortResponse constructDiscoverPortResponse(String neId, List<DevicePortEntity> portList) {
        DiscoverPortResponse f5Result = new DiscoverPortResponse();
        // Member and trunk ports alike go into one PortInfo for neId after
        // DevicePortUtil.genDevicePorts converts them.
        PortInfo portInfo = new PortInfo(neId, DevicePortUtil.genDevicePorts(portList));
        f5Result.addPortInfo(portInfo);
        return f5Result;
    }

}
