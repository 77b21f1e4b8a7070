/*
 * Checks the agent's component lifecycle, its SNMP port discovery and its choice of SNMP
 * community, each against a fresh Spring context. Before every test, an empty Akka actor is
 * registered as the component. The SNMP service goes into an RPC registry, and the registry and
 * the IFM discovery service are handed to Spring before the agent package is scanned and
 * refreshed. Port tests save a MIB table for an address. The discover helper then saves the
 * device's manage IP and four named ports, runs the SNMP port query and prints each port as
 * name=trunk/type.
 */
package com.huawei.sdn.acdcn.f5.gnd.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import akka.actor.ActorRef;
import akka.actor.ActorSystem;
import akka.actor.Props;

import com.huawei.enterprise.component.manager.HWComponent;
import com.huawei.ncecommon.ifm.discovery.common.api.DiscoverDeviceInfo;
import com.huawei.ncecommon.ifm.discovery.common.api.DiscoverPortRequest;
import com.huawei.ncecommon.ifm.discovery.common.model.DevicePortEntity;
import com.huawei.ncecommon.ifm.discovery.rpc.HuaweiAcIfmDiscoveryService;
import com.huawei.ncecommon.rpc.service.adapter.RpcProviderRegistry;
import com.huawei.ncecommon.starter.spring.util.SpringBaseUtil;
import com.huawei.sdn.acdcn.device.yaml.client.restful.client.model.DeviceFieldName;
import com.huawei.sdn.acdcn.device.yaml.client.restful.client.service.DeviceBaseInfoRestService;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.ac.iapi.snmp.discovery.rev160916.HuaweiAcIapiSnmpDiscoveryService;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.ac.iapi.snmp.discovery.rev160916.MibTableSnmpDiscoveryService;
import org.opendaylight.yang.gen.v1.urn.ietf.params.xml.ns.yang.ietf.inet.types.rev130715.Ipv4Address;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Tests the F5 agent: component start and stop, and port discovery by SNMP.
 */
public class F5AgentTest {
    /**
     * Column prefix of the member table: keys MEMBER + "1.i" hold trunk names and keys MEMBER +
     * "2.i" hold port names, and rows sharing the index i pair them, so index 1 puts port 1.1 in
     * trunk t1.
     */
    private static final String MEMBER = "1.3.6.1.4.1.3375.2.1.2.12.3.2.1.";

    /**
     * A single key outside the member rows; saved on its own in testNoTrunkInfo, it makes no port
     * a trunk member.
     */
    private static final String TRUNK = "1.3.6.1.4.1.3375.2.1.2.12.3.3.1.1.1";

    /**
     * Field initializers run once per test because JUnit builds a new instance for each, so every
     * test gets its own actor system, services and context.
     */
    private final ActorSystem system = ActorSystem.create();

    /**
     * The same instances go into Spring and the RPC registry, which lets the tests compare lookups
     * by identity with assertSame.
     */
    private final HuaweiAcIfmDiscoveryService ifm = new HuaweiAcIfmDiscoveryService();

    private final MibTableSnmpDiscoveryService snmp = new MibTableSnmpDiscoveryService();

    private final AnnotationConfigApplicationContext spring = new AnnotationConfigApplicationContext();

    private ActorRef actor;

    /**
     * Starts the context with the agent package.
     */
    @Before
    public void setUp() {
        // The actor is registered under the component name before refresh, since the provider
        // takes it when the context starts; testComponentStartStop checks that it is this same
        // reference.
        actor = system.actorOf(Props.empty());
        HWComponent.register("f5-gnd-agent", new HWComponent(actor));
        RpcProviderRegistry registry = new RpcProviderRegistry();
        // Registered under the service interface type, which is the class getRPCService is later
        // asked for.
        registry.addRpcImplementation(HuaweiAcIapiSnmpDiscoveryService.class, snmp);
        spring.registerBean(SpringBaseUtil.class);
        spring.registerBean(RpcProviderRegistry.class, () -> registry);
        spring.registerBean(HuaweiAcIfmDiscoveryService.class, () -> ifm);
        // Scan and registrations must come before refresh, because refresh creates and starts the
        // scanned beans, and everything they look up must already be registered.
        spring.scan("com.huawei.sdn.acdcn.f5.gnd.agent");
        spring.refresh();
    }

    /**
     * Stops the context and the actor system.
     */
    @After
    public void tearDown() {
        // Runs after every test, also after testComponentStartStop has already closed the context
        // itself.
        spring.close();
        system.terminate();
    }

    /**
     * The component takes the registered actor on start, and stops with the context.
     */
    @Test
    public void testComponentStartStop() {
        F5ConfigGndProvider provider = spring.getBean(F5ConfigGndProvider.class);
        assertTrue(provider.isRunning());
        assertSame(actor, F5ConfigGndProvider.getActorRef());
        // Name and version are joined with one space, so this checks both at once.
        assertEquals("f5-gnd-agent 1.0.1", provider.getComponentName() + " " + provider.version());
        assertSame(ifm, F5ConfigGndProvider.getOSGIService(HuaweiAcIfmDiscoveryService.class));
        assertSame(snmp, F5ConfigGndProvider.getRPCService(HuaweiAcIapiSnmpDiscoveryService.class));
        // Closing the context stops the component, which isRunning then reports.
        spring.close();
        assertFalse(provider.isRunning());
    }

    /**
     * Ports get their trunk and type; each trunk is added once.
     */
    @Test
    public void testDiscoverPort() {
        // Three member rows: 1.1 and 1.2 in t1, 1.3 in t2; the TRUNK key holds t1 only.
        snmp.saveMibTable("127.0.0.2", Map.of(MEMBER + "1.1", "t1", MEMBER + "1.2", "t1", MEMBER + "1.3", "t2",
                MEMBER + "2.1", "1.1", MEMBER + "2.2", "1.2", MEMBER + "2.3", "1.3", TRUNK, "t1"));
        // In sorted order, member ports get their trunk and type 1, mgmt gets an empty trunk and
        // type 99, and each trunk appears once as a port of type 3 with a null trunk name, t2 too
        // although TRUNK names only t1.
        assertEquals("1.1=t1/1 1.2=t1/1 1.3=t2/1 mgmt=/99 t1=null/3 t2=null/3", discover("ne1", "127.0.0.2"));
    }

    /**
     * An empty walk and a failed SNMP RPC both leave every port out of any trunk.
     */
    @Test
    public void testNoTrunkInfo() {
        snmp.saveMibTable("127.0.0.2", Map.of(TRUNK, "t1"));
        assertEquals("1.1=/1 1.2=/1 1.3=/1 mgmt=/99", discover("ne1", "127.0.0.2"));
        assertEquals("1.1=/1 1.2=/1 1.3=/1 mgmt=/99", discover("ne2", "127.0.0.3"));
    }

    /**
     * The walk takes the device's community setting, else the common one, else Public.
     */
    @Test
    public void testCommunitySetting() {
        List<String> walks = new ArrayList<>();
        // Records the text between the first "(" and the first comma of each input's toString, the
        // community part such as community ops, then hands the call on to the SNMP service.
        HuaweiAcIapiSnmpDiscoveryService recorder = input -> {
            walks.add(StringUtils.substringBetween(input.toString(), "(", ","));
            return snmp.snmpGet(input);
        };
        System.setProperty("f5.snmp.community", "ops");
        System.setProperty("f5.snmp.community.127.0.0.3", "edge");
        try {
            F5SNMPRpcUtil.snmpRpc(Ipv4Address.getDefaultInstance("127.0.0.2"), MEMBER, recorder);
            F5SNMPRpcUtil.snmpRpc(Ipv4Address.getDefaultInstance("127.0.0.3"), MEMBER, recorder);
        } finally {
            // Cleared in finally so the settings never reach later tests, even when a walk throws.
            System.clearProperty("f5.snmp.community");
            System.clearProperty("f5.snmp.community.127.0.0.3");
        }
        // With both properties gone, the walk falls back to Public.
        F5SNMPRpcUtil.snmpRpc(Ipv4Address.getDefaultInstance("127.0.0.2"), MEMBER, recorder);
        assertEquals("[community ops, community edge, community Public]", walks.toString());
    }

    private String discover(String neId, String ip) {
        // The port query reads the device's address from this saved manage IP, keyed by neId.
        DeviceBaseInfoRestService.saveDevice(neId, Map.of(DeviceFieldName.MANAGEIP, ip));
        ifm.savePorts(neId, Stream.of("1.1", "1.2", "1.3", "mgmt").map(name -> {
            DevicePortEntity port = new DevicePortEntity();
            port.setPortName(name);
            return port;
        }).collect(Collectors.toList()));
        // Only the first port info of the response is read; sorting by name makes the string
        // stable, e.g. 1.1 1.2 1.3 mgmt t1 t2.
        return new F5DevicePortQueryBySnmp().discoverPort(new DiscoverPortRequest(new DiscoverDeviceInfo(neId)))
                .getPortInfos().get(0).getPorts().stream().sorted(Comparator.comparing(DevicePortEntity::getPortName))
                .map(p -> p.getPortName() + "=" + p.getEthTrunkName() + "/" + p.getPortType())
                .collect(Collectors.joining(" "));
    }
}
