/*
 * Runs each GND discover class on the SND document stored for ne1 and compares one line per
 * discovered instance. setUp clears the stored SND data and saves discover/snd.json, so each test
 * starts from that file unless it saves its own. The discover helper calls a discover with an
 * AocContext for ne1 and flattens each returned XML. It then checks that the XML is wrapped in the
 * expected root element and prints the key followed by the XML inside that root. Keys end in the
 * instance name URL-encoded, with / as %2F, space as %20 and colon as %3A, while the name inside
 * the XML stays plain.
 */
package com.huawei.sdn.acdcn.f5.gnd.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.common.io.Resources;
import com.huawei.controller.common.mapping.common.BaseDiscover;
import com.huawei.controller.common.source.DBSourceDao;
import com.huawei.ncecommon.aoc.discovery.spi.AocDiscoverCommonHook;
import com.huawei.ncecommon.aoccommon.model.AocContext;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

/**
 * Discovery of the F5 GND models from the NE's stored f5-3rd-snd data (discover/snd.json).
 */
public class F5DiscoverTest {
    /**
     * Key prefix of the models whose key carries the NE id; virtual address, route, self, trunk
     * and VLAN keys start without it.
     */
    private static final String NE = "huawei-ac-nes-device:nes/ne/ne1/";

    /** Stores the NE's SND document. */
    @Before
    public void setUp() throws IOException {
        // Clearing first keeps data saved by an earlier test, such as the override in
        // discoversNothingWithoutList, from reaching this one.
        DBSourceDao.clearSndData();
        DBSourceDao.saveSndData("ne1",
            Resources.toString(Resources.getResource("discover/snd.json"), StandardCharsets.UTF_8));
    }

    /** Runs a discover; one line per instance: GND path, then the XML inside the root element given. */
    private static String discover(BaseDiscover discover, String root) {
        // Lines come in the returned map's iteration order; every expected string lists keys in
        // ascending order, e.g. %20443 before -80 since % sorts before -.
        return discover.discover(new AocContext("ne1", null, "f5-bigip"), new AocDiscoverCommonHook.DiscoverInput<>())
            .entrySet().stream().map(e -> {
                // Only whitespace runs that include a newline are removed, so indentation between
                // elements goes but a space inside a one-line value such as /Common/tcp 443 stays.
                String xml = e.getValue().replaceAll("\\s*\\n\\s*", "");
                // The XML itself is the failure message, so a wrong root shows the whole document.
                assertTrue(xml, xml.startsWith("<" + root + ">") && xml.endsWith("</" + root + ">"));
                // Cuts off the root tags: the opening tag is root length + 2 characters and the
                // closing one root length + 3, so for root model-f5-net-trunk (18 characters) it
                // drops 20 at the start and 21 at the end.
                return e.getKey() + " " + xml.substring(root.length() + 2, xml.length() - root.length() - 3);
            }).collect(Collectors.joining("\n"));
    }

    /** Monitors come from the tcp list under ltm and monitor. */
    @Test
    public void discoversMonitorTcp() {
        // The tcp 443 name encodes its space as %20, while the tcp-80 name keeps its dash.
        String path = NE + "f5-ltm-monitor-tcp:model-f5-ltm-monitor-tcp/%2FCommon%2Ftcp";
        assertEquals(path + "%20443 <ltm-monitor-tcp-name>/Common/tcp 443</ltm-monitor-tcp-name>\n"
            + path + "-80 <ltm-monitor-tcp-name>/Common/tcp-80</ltm-monitor-tcp-name>",
            discover(new LtmMonitorTcpGndDiscover(), "model-f5-ltm-monitor-tcp"));
    }

    /** Nodes; monitor none is left out. */
    @Test
    public void discoversNode() {
        // The monitor none of n2 gives no monitor-name element, while n1 keeps its monitor.
        String path = NE + "f5-ltm-node:model-f5-ltm-node/%2FCommon%2F";
        assertEquals(path + "n1 <ltm-node-name>/Common/n1</ltm-node-name>"
            + "<monitor-name>/Common/tcp-80</monitor-name>\n"
            + path + "n2 <ltm-node-name>/Common/n2</ltm-node-name>",
            discover(new LtmNodeGndDiscover(), "model-f5-ltm-node"));
    }

    /** Pools with their members; {} holds none. */
    @Test
    public void discoversPool() {
        // A pool with empty members renders with no members element; web's members come out as one
        // members element each.
        String path = NE + "f5-ltm-pool:model-f5-ltm-pool/%2FCommon%2F";
        assertEquals(path + "empty <ltm-pool-name>/Common/empty</ltm-pool-name>\n"
            + path + "web <ltm-pool-name>/Common/web</ltm-pool-name>"
            + "<monitor-name>/Common/tcp-80</monitor-name>"
            + "<members><members-node-name>/Common/n1</members-node-name><members-node-port>80</members-node-port>"
            + "</members><members><members-node-name>/Common/n2</members-node-name>"
            + "<members-node-port>8080</members-node-port></members>",
            discover(new LtmPoolGndDiscover(), "model-f5-ltm-pool"));
    }

    /** FastL4 profiles come from the fastl4 list under ltm and profile. */
    @Test
    public void discoversProfileFastl4() {
        // The key of fl4 ends right after the encoded path, and fl4 long adds %20long.
        String path = NE + "f5-ltm-profile-fastl4:model-f5-ltm-profile-fastl4/%2FCommon%2Ffl4";
        assertEquals(path + " <ltm-profile-fastl4-name>/Common/fl4</ltm-profile-fastl4-name>\n"
            + path + "%20long <ltm-profile-fastl4-name>/Common/fl4 long</ltm-profile-fastl4-name>",
            discover(new LtmProfileFastl4GndDiscover(), "model-f5-ltm-profile-fastl4"));
    }

    /** SNAT pools with their addresses; {} holds none. */
    @Test
    public void discoversSnatpool() {
        String path = NE + "f5-ltm-snatpool:model-f5-ltm-snatpool/%2FCommon%2Fsnat";
        assertEquals(path + "1 <ltm-snatpool-name>/Common/snat1</ltm-snatpool-name>"
            + "<members><ip-address>198.51.100.10</ip-address></members>"
            + "<members><ip-address>198.51.100.11</ip-address></members>\n"
            + path + "2 <ltm-snatpool-name>/Common/snat2</ltm-snatpool-name>",
            discover(new LtmSnatpoolGndDiscover(), "model-f5-ltm-snatpool"));
    }

    /** Virtuals: profiles, pool (none left out), SNAT with a pool and none. */
    @Test
    public void discoversVirtual() {
        // vs web shows a pool, profiles in separate elements including pptp without a partition,
        // and a SNAT type with its pool; vs-none has no pool element and only the type none.
        String path = NE + "f5-ltm-virtual:model-f5-ltm-virtual/%2FCommon%2Fvs";
        assertEquals(path + "%20web <ltm-virtual-name>/Common/vs web</ltm-virtual-name>"
            + "<pool>/Common/web</pool><profiles><profile-name>/Common/fl4</profile-name></profiles>"
            + "<profiles><profile-name>pptp</profile-name></profiles>"
            + "<source-address-translation-type>snat</source-address-translation-type>"
            + "<source-address-translation-pool>/Common/snat1</source-address-translation-pool>\n"
            + path + "-none <ltm-virtual-name>/Common/vs-none</ltm-virtual-name>"
            + "<source-address-translation-type>none</source-address-translation-type>",
            discover(new LtmVirtualGndDiscover(), "model-f5-ltm-virtual"));
    }

    /** Virtual addresses come from the address list under ltm and virtual; the path has no NE id. */
    @Test
    public void discoversVirtualAddress() {
        // The path splits 2001:db8::10 after 20 for reuse; its colons become %3A, and the root
        // passed to the helper still has the model- prefix that the key lacks.
        String path = "f5-ltm-virtual-address:f5-ltm-virtual-address/%2FCommon%2F20";
        assertEquals(path + "01%3Adb8%3A%3A10 <ltm-virtual-address-name>/Common/2001:db8::10"
            + "</ltm-virtual-address-name>\n"
            + path + "3.0.113.10 <ltm-virtual-address-name>/Common/203.0.113.10</ltm-virtual-address-name>",
            discover(new LtmVirtualAddressGndDiscover(), "model-f5-ltm-virtual-address"));
    }

    /** Routes; the path has no NE id. */
    @Test
    public void discoversRoute() {
        // The name to dc2 becomes to%20dc2 in the key.
        String path = "f5-net-route:f5-net-route/%2FCommon%2F";
        assertEquals(path + "default <net-route-name>/Common/default</net-route-name>\n"
            + path + "to%20dc2 <net-route-name>/Common/to dc2</net-route-name>",
            discover(new NetRouteGndDiscover(), "model-f5-net-route"));
    }

    /** Selves with their VLAN, or none. */
    @Test
    public void discoversSelf() {
        // self-int has no VLAN and so no vlan-name element.
        String path = "f5-net-self:f5-net-self/%2FCommon%2Fself";
        assertEquals(path + "%20ext <net-self-name>/Common/self ext</net-self-name>"
            + "<vlan-name>/Common/external</vlan-name>\n"
            + path + "-int <net-self-name>/Common/self-int</net-self-name>",
            discover(new NetSelfGndDiscover(), "model-f5-net-self"));
    }

    /** Trunks with their interfaces; {} holds none. */
    @Test
    public void discoversTrunk() {
        // Trunk names carry no partition, so the key has no %2F; t 2 sorts before t1 because %
        // comes before 1.
        assertEquals("f5-net-trunk:f5-net-trunk/t%202 <net-trunk-name>t 2</net-trunk-name>\n"
            + "f5-net-trunk:f5-net-trunk/t1 <net-trunk-name>t1</net-trunk-name>"
            + "<interfaces><interface-name>1.1</interface-name></interfaces>"
            + "<interfaces><interface-name>1.2</interface-name></interfaces>",
            discover(new NetTrunkGndDiscover(), "model-f5-net-trunk"));
    }

    /** VLANs with interface name and state pairs, states without braces; {} holds none. */
    @Test
    public void discoversVlan() {
        // Each interface renders as a name and state pair; in ternal has none.
        String path = "f5-net-vlan:f5-net-vlan/%2FCommon%2F";
        assertEquals(path + "external <net-vlan-name>/Common/external</net-vlan-name>"
            + "<interfaces-name><name>1.1</name><state>tagged</state></interfaces-name>"
            + "<interfaces-name><name>1.2</name><state>untagged</state></interfaces-name>\n"
            + path + "in%20ternal <net-vlan-name>/Common/in ternal</net-vlan-name>",
            discover(new NetVlanGndDiscover(), "model-f5-net-vlan"));
    }

    /** No entries where an object on the way, the list, or the whole container is missing. */
    @Test
    public void discoversNothingWithoutList() {
        // Replaces ne1's document: the pool container holds an empty ltm object, the VLAN
        // container an empty net object, and there is no route container at all.
        DBSourceDao.saveSndData("ne1", "{\"f5-ltm-pool:f5-ltm-pool\": {\"ltm\": {}}, "
            + "\"f5-net-vlan:f5-net-vlan\": {\"net\": {}}}");
        // An empty string means the discover returned no entries.
        assertEquals("", discover(new LtmPoolGndDiscover(), "model-f5-ltm-pool"));
        assertEquals("", discover(new NetVlanGndDiscover(), "model-f5-net-vlan"));
        assertEquals("", discover(new NetRouteGndDiscover(), "model-f5-net-route"));
    }
}
