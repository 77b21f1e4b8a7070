/*
 * Reads one JSON scenario and seeds the stored SND and GND data, the device inventory, ports and
 * MIB tables of a single NE. It then registers an actor-backed component per listed name and
 * builds a Spring context from the prepared service instances plus the scanned packages. Deploy
 * entries, discover classes and an optional port discovery class are created reflectively, run in
 * that order, and their results printed. Each of these runs through runEntry, so a failing entry
 * prints one error line and the next still runs. The context, the stopped printout and the actor
 * system are closed in a finally block.
 */
package com.huawei.sdn.acdcn.example;

import akka.actor.AbstractActor;
import akka.actor.ActorSystem;
import akka.actor.Props;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.huawei.aoc.core.model.ConfigItem;
import com.huawei.aoc.core.model.YangMO;
import com.huawei.controller.common.mapping.common.BaseDiscover;
import com.huawei.controller.common.mapping.common.BaseYangMo2Xml;
import com.huawei.controller.common.mapping.common.ValidateConfig;
import com.huawei.controller.common.sdk.NeFabricDaoUtil;
import com.huawei.controller.common.source.DBSourceDao;
import com.huawei.enterprise.component.manager.AbstractHWActivator;
import com.huawei.enterprise.component.manager.HWComponent;
import com.huawei.ncecommon.aoc.discovery.spi.AocDiscoverCommonHook;
import com.huawei.ncecommon.aoccommon.model.AocContext;
import com.huawei.ncecommon.ifm.discovery.common.api.DiscoverDeviceInfo;
import com.huawei.ncecommon.ifm.discovery.common.api.DiscoverPortRequest;
import com.huawei.ncecommon.ifm.discovery.common.api.DiscoverPortResponse;
import com.huawei.ncecommon.ifm.discovery.common.api.IDiscoverPortService;
import com.huawei.ncecommon.ifm.discovery.common.api.PortInfo;
import com.huawei.ncecommon.ifm.discovery.common.model.DevicePortEntity;
import com.huawei.ncecommon.ifm.discovery.rpc.HuaweiAcIfmDiscoveryService;
import com.huawei.ncecommon.rpc.service.adapter.RpcProviderRegistry;
import com.huawei.ncecommon.starter.spring.util.SpringBaseUtil;
import com.huawei.sdn.acdcn.device.yaml.client.restful.client.model.DeviceFieldName;
import com.huawei.sdn.acdcn.device.yaml.client.restful.client.service.DeviceBaseInfoRestService;
import com.typesafe.config.ConfigFactory;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.ac.iapi.snmp.discovery.rev160916.HuaweiAcIapiSnmpDiscoveryService;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.ac.iapi.snmp.discovery.rev160916.MibTableSnmpDiscoveryService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * The host's part: loads a scenario into the controller stand-in, starts a Spring context with the
 * stand-in services and the scanned driver packages, then runs every deploy, discover and port
 * discovery of the scenario and prints what the drivers return.
 */
public final class ScenarioRunner {
    /**
     * Shared by runEntry, for stack traces at debug level, and by ComponentActor, for the messages
     * it receives.
     */
    private static final Logger LOG = LoggerFactory.getLogger(ScenarioRunner.class);

    private ScenarioRunner() {
    }

    /**
     * Runs one scenario file.
     *
     * @param args the scenario file
     * @throws IOException when the file cannot be read
     */
    public static void main(String[] args) throws IOException {
        // Exactly one argument is accepted; anything else prints the usage and exits with status
        // 2.
        if (args.length != 1) {
            System.err.println("usage: ScenarioRunner <scenario.json>");
            System.exit(2);
        }
        // OrderedField keeps the key order of JSON objects, so inventory fields and MIB tables are
        // visited in file order and entries print their keys as written.
        JSONObject scenario = JSON.parseObject(new String(Files.readAllBytes(Paths.get(args[0])),
                StandardCharsets.UTF_8), Feature.OrderedField);
        String neId = scenario.getString("neId");
        // The transaction id is derived from the NE id: neId "ne1" gives "tx-ne1".
        AocContext context = new AocContext(neId, "tx-" + neId, scenario.getString("deviceType"));
        // This runs before any component or bean exists, and it sits outside runEntry, so a bad
        // gnd entry stops the run here.
        loadStoredData(scenario, neId);

        // Keeps Akka's own log output to warnings and above.
        ActorSystem actorSystem = ActorSystem.create("controller",
                ConfigFactory.parseString("akka.loglevel = WARNING\nakka.stdout-loglevel = WARNING"));
        HuaweiAcIfmDiscoveryService ifmService = new HuaweiAcIfmDiscoveryService();
        RpcProviderRegistry rpcRegistry = new RpcProviderRegistry();
        // Fills ifmService and registers the SNMP service in rpcRegistry before these same
        // instances are handed to Spring below.
        loadDevice(scenario, neId, ifmService, rpcRegistry);
        // Each name becomes the actor's name as well. Akka rejects a duplicate actor name, and
        // such a failure here is outside the try block.
        for (String component : scenario.getJSONArray("components").toJavaList(String.class)) {
            HWComponent.register(component, new HWComponent(actorSystem.actorOf(Props.create(ComponentActor.class),
                    component)));
        }
        AnnotationConfigApplicationContext spring = new AnnotationConfigApplicationContext();
        spring.registerBean(SpringBaseUtil.class);
        // The suppliers return the instances filled above, so beans get those objects rather than
        // fresh empty ones.
        spring.registerBean(RpcProviderRegistry.class, () -> rpcRegistry);
        spring.registerBean(HuaweiAcIfmDiscoveryService.class, () -> ifmService);
        // The keys components, scan, deploy, discover, snd and gnd are read without null checks,
        // so they must be present. Inventory, ports, mib and portDiscovery may be left out.
        scenario.getJSONArray("scan").toJavaList(String.class).forEach(spring::scan);
        spring.refresh();
        // Activators are collected only after refresh, once the scanned beans exist, and the same
        // collection is reused for the stopped printout.
        Collection<AbstractHWActivator> activators = spring.getBeansOfType(AbstractHWActivator.class).values();
        printComponents(activators, "started");
        try {
            scenario.getJSONArray("deploy").forEach(entry -> runEntry((JSONObject) entry,
                    () -> deploy(context, (JSONObject) entry)));
            scenario.getJSONArray("discover").forEach(name -> runEntry(name, () -> discover(context, (String) name)));
            if (scenario.containsKey("portDiscovery")) {
                // The raw portDiscovery value serves as the label in any error line.
                runEntry(scenario.get("portDiscovery"), () -> discoverPorts(neId, scenario.getString("portDiscovery")));
            }
        } finally {
            spring.close();
            // This is printed after close, so the running flag shows each activator's state after
            // the context shut down.
            printComponents(activators, "stopped");
            actorSystem.terminate();
        }
    }

    private static void printComponents(Collection<AbstractHWActivator> activators, String state) {
        activators.forEach(activator ->
                System.out.printf("== component %s %s %s (running: %s)%n", activator.getComponentName(),
                        activator.version(), state, activator.isRunning()));
    }

    private static void loadStoredData(JSONObject scenario, String neId) {
        // The whole snd object is stored as JSON text under the NE id.
        DBSourceDao.saveSndData(neId, scenario.getJSONObject("snd").toJSONString());
        for (Object stored : scenario.getJSONArray("gnd")) {
            JSONObject entry = (JSONObject) stored;
            // Each gnd entry names a path, a model class and data; the data is converted to that
            // class before it is saved.
            NeFabricDaoUtil.saveGndModel(entry.getString("path"),
                    (YangMO) entry.getJSONObject("data").toJavaObject(loadClass(entry.getString("model"))));
        }
    }

    private static void loadDevice(JSONObject scenario, String neId, HuaweiAcIfmDiscoveryService ifmService,
            RpcProviderRegistry rpcRegistry) {
        Map<DeviceFieldName, String> fields = new EnumMap<>(DeviceFieldName.class);
        JSONObject inventory = scenario.getJSONObject("inventory");
        if (inventory != null) {
            // Each key must match a DeviceFieldName constant exactly, or valueOf throws. Values
            // are stringified, so 8 becomes "8".
            inventory.forEach((field, value) -> fields.put(DeviceFieldName.valueOf(field), String.valueOf(value)));
            DeviceBaseInfoRestService.saveDevice(neId, fields);
        }
        List<DevicePortEntity> ports = new ArrayList<>();
        JSONArray portNames = scenario.getJSONArray("ports");
        if (portNames != null) {
            for (String portName : portNames.toJavaList(String.class)) {
                DevicePortEntity port = new DevicePortEntity();
                port.setDeviceId(neId);
                port.setPortName(portName);
                ports.add(port);
            }
        }
        // This is called even when no ports were listed, with an empty list.
        ifmService.savePorts(neId, ports);
        MibTableSnmpDiscoveryService snmpService = new MibTableSnmpDiscoveryService();
        JSONObject mib = scenario.getJSONObject("mib");
        if (mib != null) {
            // Keys are device IPs, and each table is converted to a plain Map.
            mib.forEach((deviceIp, table) -> snmpService.saveMibTable(deviceIp,
                    ((JSONObject) table).toJavaObject(Map.class)));
        }
        // The SNMP service is registered even when no mib section was given.
        rpcRegistry.addRpcImplementation(HuaweiAcIapiSnmpDiscoveryService.class, snmpService);
    }

    private static void deploy(AocContext context, JSONObject entry) throws ReflectiveOperationException {
        BaseYangMo2Xml mapping = (BaseYangMo2Xml) newInstance(entry.getString("mapping"));
        YangMO model = (YangMO) entry.getJSONObject("data").toJavaObject(loadClass(entry.getString("model")));
        // getBooleanValue yields false for a missing key, so an entry without delete or dryrun is
        // a non-dry create.
        boolean isDelete = entry.getBooleanValue("delete");
        mapping.setDryrun(entry.getBooleanValue("dryrun"));
        System.out.printf("== %s %s %s%n", isDelete ? "delete" : "deploy", mapping.getClass().getSimpleName(),
                model);
        List<ValidateConfig> checks = mapping.getValidateConfigs(context, model, isDelete);
        System.out.println("checks: " + checks.size());
        checks.forEach(check -> System.out.println("  " + check));
        // A delete prints only its checks; config items are rendered only for a create or change.
        if (!isDelete) {
            for (ConfigItem<String, String> item : mapping.getConfigItemList(context, model)) {
                System.out.println("config item " + item.getKey());
                System.out.println(item.getValue());
            }
        }
    }

    private static void discover(AocContext context, String className) throws ReflectiveOperationException {
        BaseDiscover discover = (BaseDiscover) newInstance(className);
        // Each discover gets an empty input; its result is keyed by GND path.
        Map<String, String> gndData = discover.discover(context, new AocDiscoverCommonHook.DiscoverInput<>());
        System.out.printf("== discover %s: %d%n", discover.getClass().getSimpleName(), gndData.size());
        gndData.forEach((gndPath, data) -> System.out.println(gndPath + "\n" + data));
    }

    private static void discoverPorts(String neId, String className) throws ReflectiveOperationException {
        IDiscoverPortService service = (IDiscoverPortService) newInstance(className);
        DiscoverPortResponse response = service.discoverPort(new DiscoverPortRequest(new DiscoverDeviceInfo(neId)));
        for (PortInfo portInfo : response.getPortInfos()) {
            // The response may hold several NEs, and each one prints its port count followed by
            // one line per port.
            System.out.printf("== ports of %s: %d%n", portInfo.getNeId(), portInfo.getPorts().size());
            portInfo.getPorts().forEach(port -> System.out.printf("  %s trunk=%s type=%d%n", port.getPortName(),
                    port.getEthTrunkName(), port.getPortType()));
        }
    }

    private static Class<?> loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Wrapping the exception in IllegalArgumentException makes an unknown class a
            // RuntimeException, which runEntry catches for deploy, discover and port entries.
            throw new IllegalArgumentException("unknown class " + className, e);
        }
    }

    private static Object newInstance(String className) throws ReflectiveOperationException {
        // Needs a no-argument constructor. If it is missing or not accessible, the reflective
        // exception reaches runEntry.
        return loadClass(className).getDeclaredConstructor().newInstance();
    }

    /**
     * Prints the error of a bad entry and lets the runner go on.
     */
    private static void runEntry(Object entry, Step step) {
        // Only reflective and runtime failures are caught here. Errors pass through to the finally
        // block in main.
        try {
            step.run();
        } catch (ReflectiveOperationException | RuntimeException e) {
            LOG.debug("entry failed", e);
            System.out.println("== error in " + entry + ": " + e);
        }
    }

    /**
     * One step of the scenario.
     */
    private interface Step {
        /**
         * Declared to throw the checked ReflectiveOperationException, so that step lambdas can
         * call newInstance directly.
         */
        void run() throws ReflectiveOperationException;
    }

    /**
     * The actor the controller serves a component with; it logs what it is sent.
     */
    public static final class ComponentActor extends AbstractActor {
        @Override
        public Receive createReceive() {
            // matchAny logs every message, tagged with the actor's name, which is the component
            // name given at registration.
            return receiveBuilder().matchAny(message -> LOG.info("component {} got {}", self().path().name(),
                    message)).build();
        }
    }
}
