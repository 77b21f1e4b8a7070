/*
 * Runs each discover over one shared SND document for ne1, loaded from the `discover/snd.json`
 * resource before every test, and checks how device configuration is turned back into GND models.
 * The `discover` helper asserts that the produced paths are exactly the model path joined with the
 * given keys, then strips that prefix so tests fetch the XML by key. Keys escape `/` as %2F and
 * `:` as %3A. Some tests overwrite the stored document to cover empty or partial input.
 */
package com.huawei.sdn.acdcn.cisco.gnd.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.common.io.Resources;
import com.huawei.controller.common.mapping.common.BaseDiscover;
import com.huawei.controller.common.source.DBSourceDao;
import com.huawei.ncecommon.aoc.discovery.spi.AocDiscoverCommonHook;
import com.huawei.ncecommon.aoccommon.model.AocContext;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.junit.Before;
import org.junit.Test;

/**
 * Tests of the Cisco discovers, each over one stored cisco-snd document holding every kind of entry.
 */
public class CiscoGndDiscoverTest {
    private static final String NES = "/huawei-ac-nes-device:nes/ne/ne1/";

    private static final String STP = "gnd-stp:model-stp";

    private static final String VS = "gnd-visual-system:model-visual-system";

    /**
     * Stores the shared SND document for ne1.
     */
    @Before
    public void setUp() throws IOException {
        DBSourceDao.clearSndData();
        save(Resources.toString(Resources.getResource("discover/snd.json"), StandardCharsets.UTF_8));
    }

    private static void save(String json) {
        DBSourceDao.saveSndData("ne1", json);
    }

    /**
     * Runs a discover, asserts its exact GND paths (model path plus keys) and returns the XML by key.
     */
    private static Map<String, String> discover(BaseDiscover discover, String model, String... keys) {
        // A fresh context on ne1 and an empty input, so the discover reads only the stored SND
        // data.
        Map<String, String> gnd = discover.discover(new AocContext("ne1", "t1", "cisco"),
                new AocDiscoverCommonHook.DiscoverInput<>());
        // Set equality fails on any extra or missing entry. Passing no keys asserts that nothing
        // was produced. A single empty key stands for the bare model path.
        assertEquals(Stream.of(keys).map(key -> NES + model + key).collect(Collectors.toSet()), gnd.keySet());
        Map<String, String> byKey = new HashMap<>();
        // After the set check, every path starts with the prefix, so each map key is exactly one
        // of the given keys.
        gnd.forEach((path, xml) -> byKey.put(StringUtils.removeStart(path, NES + model), xml));
        return byKey;
    }

    private static void assertHas(String xml, String... leaves) {
        for (String leaf : leaves) {
            assertTrue(xml, xml.contains(leaf));
        }
    }

    /**
     * Physical interfaces: slashed names without a dot.
     */
    @Test
    public void physical() {
        // Only names with a slash and no dot count as physical. Ethernet1/2.100 and
        // Ethernet1/3.200 go to the sub-interface discovers.
        Map<String, String> gnd = discover(new InterfacePhysicalGndDiscover(),
                "gnd-interface-physical:model-interface-physical/", "Ethernet1%2F1", "Ethernet1%2F2", "Ethernet1%2F6");
        // Each allowed VLAN becomes its own `allow-vlans` element.
        assertHas(gnd.get("Ethernet1%2F1"), "<if-name>Ethernet1/1</if-name>", "<fwd-type>l2</fwd-type>",
                "<link-type>trunk</link-type>", "<allow-vlans>11</allow-vlans>", "<allow-vlans>12</allow-vlans>",
                "<native-vlan>1</native-vlan>", "<trunk-id>10</trunk-id>");
        assertHas(gnd.get("Ethernet1%2F2"), "<fwd-type>l3</fwd-type>", "<ip-address>192.0.2.2</ip-address>",
                "<mac-address>0000.5e00.5301</mac-address>", "<virtual-ip>192.0.2.254</virtual-ip>");
        assertHas(gnd.get("Ethernet1%2F6"), "<link-type>access</link-type>", "<pvid>20</pvid>");
    }

    /**
     * Eth-trunks: bare port-channels, not their sub-interfaces.
     */
    @Test
    public void ethTrunk() {
        // port-channel10.40 and port-channel20.30 exist in the same document but are left to the
        // sub-interface discovers.
        Map<String, String> gnd = discover(new InterfaceEthTrunkGndDiscover(),
                "gnd-interface-eth-trunk:model-interface-eth-trunk/", "port-channel10", "port-channel20");
        assertHas(gnd.get("port-channel10"), "<fwd-type>l2</fwd-type>", "<vpc-number>100</vpc-number>");
        assertHas(gnd.get("port-channel20"), "<if-name>port-channel20</if-name>", "<fwd-type>l3</fwd-type>");
    }

    /**
     * L2 sub-interfaces: Ethernet and port-channel sub-interfaces without encapsulation.
     */
    @Test
    public void l2Subif() {
        // Sub-interfaces with no encapsulation become L2 sub-interfaces. Those with an
        // encapsulation, such as Ethernet1/2.100, go to the L3 discover.
        Map<String, String> gnd = discover(new InterfaceL2subifGndDiscover(),
                "gnd-interface-l2subif:model-interface-l2subif/", "Ethernet1%2F3.200", "port-channel10.40");
        assertHas(gnd.get("port-channel10.40"), "<if-name>port-channel10.40</if-name>");
    }

    /**
     * L3 sub-interfaces: Ethernet and port-channel sub-interfaces with encapsulation.
     */
    @Test
    public void l3Subif() {
        Map<String, String> gnd = discover(new InterfaceL3subifGndDiscover(),
                "gnd-interface-l3subif:model-interface-l3subif/", "Ethernet1%2F2.100", "port-channel20.30");
        assertHas(gnd.get("Ethernet1%2F2.100"), "<if-name>Ethernet1/2.100</if-name>",
                "<encap-type>dot1q</encap-type>", "<vid>100</vid>");
        assertHas(gnd.get("port-channel20.30"), "<vid>30</vid>");
    }

    /**
     * Loopbacks.
     */
    @Test
    public void loopback() {
        Map<String, String> gnd = discover(new InterfaceLoopbackGndDiscover(),
                "gnd-interface-loopback:model-interface-loopback/", "loopback0", "loopback1");
        assertHas(gnd.get("loopback1"), "<if-name>loopback1</if-name>");
    }

    /**
     * VLANIFs, with VRF and addresses back as address/mask-length main or sub.
     */
    @Test
    public void vlanif() {
        Map<String, String> gnd = discover(new InterfaceVlanifGndDiscover(),
                "gnd-interface-vlanif:model-interface-vlanif/", "Vlan10", "Vlan20");
        // Addresses come back as address/length with a main or sub type. Vlan20 has no VRF and
        // gets no `vrf-name` leaf.
        assertHas(gnd.get("Vlan10"), "<vrf-name>A</vrf-name>", "<address>198.51.100.1/24</address>",
                "<address>198.51.101.1/25</address>", "<addr-type>main</addr-type>", "<addr-type>sub</addr-type>");
        assertFalse(gnd.get("Vlan20").contains("<vrf-name>"));
    }

    /**
     * Static routes from VRF ip/ipv6 and public ip/ipv6 lists; no next hop or Null0 gives the zero next hop.
     */
    @Test
    public void staticRoute() {
        Map<String, String> gnd = discover(new StaticRouteGndDiscover(), "gnd-static-route:model-static-route/",
                "A/ipv4unicast/A/203.0.113.0/24/198.51.100.254/non-if-name",
                "A/ipv6unicast/A/2001%3Adb8%3A1%3A%3A/48/%3A%3A/Null0",
                "B/ipv4unicast/B/203.0.113.128/25/0.0.0.0/Vlan20",
                "_public_/ipv4unicast/_public_/0.0.0.0/0/192.0.2.1/Ethernet1%2F2",
                "_public_/ipv4unicast/_public_/198.51.100.0/24/0.0.0.0/Null0",
                "_public_/ipv6unicast/_public_/%3A%3A/0/2001%3Adb8%3A%3A1/non-if-name",
                "_public_/ipv6unicast/_public_/2001%3Adb8%3A2%3A%3A/64/%3A%3A/Ethernet1%2F2");
        assertHas(gnd.get("B/ipv4unicast/B/203.0.113.128/25/0.0.0.0/Vlan20"), "<source-vrf-name>B</source-vrf-name>",
                "<af-type>ipv4unicast</af-type>", "<destination-vrf-name>B</destination-vrf-name>",
                "<destination-ip-address>203.0.113.128</destination-ip-address>", "<mask-length>25</mask-length>",
                "<next-hop>0.0.0.0</next-hop>", "<if-name>Vlan20</if-name>");
        assertHas(gnd.get("_public_/ipv6unicast/_public_/%3A%3A/0/2001%3Adb8%3A%3A1/non-if-name"),
                "<af-type>ipv6unicast</af-type>", "<next-hop>2001:db8::1</next-hop>", "<if-name>non-if-name</if-name>");
        assertHas(gnd.get("A/ipv6unicast/A/2001%3Adb8%3A1%3A%3A/48/%3A%3A/Null0"), "<next-hop>::</next-hop>");
    }

    /**
     * STP from cisco-global spanning-tree.
     */
    @Test
    public void stp() {
        // The empty key means the one entry sits at the bare model path.
        assertHas(discover(new StpGndDiscover(), STP, "").get(""), "<vstp-mode>rapid-pvst</vstp-mode>",
                "<vstp-enable>true</vstp-enable>");
    }

    /**
     * Visual system: VDC name and the features of cisco-global.
     */
    @Test
    public void visualSystem() {
        assertHas(discover(new VisualSystemGndDiscover(), VS, "").get(""), "<name>vdc1</name>",
                "<lacp-enable>true</lacp-enable>", "<vpc-enable>true</vpc-enable>", "<vrrp-enable>false</vrrp-enable>",
                "<vlanif-enable>true</vlanif-enable>");
    }

    /**
     * Visual system from global data alone, from VDC data alone, and no entry without either.
     */
    @Test
    public void visualSystemNeedsVdcOrGlobal() {
        // A document with only the global feature list turns on vrrp and sets the other three
        // features to false, with no VDC name.
        save("{\"cisco-global:cisco-global\":{\"feature\":[\"vrrp\"]}}");
        String xml = discover(new VisualSystemGndDiscover(), VS, "").get("");
        assertHas(xml, "<vrrp-enable>true</vrrp-enable>", "<lacp-enable>false</lacp-enable>",
                "<vpc-enable>false</vpc-enable>", "<vlanif-enable>false</vlanif-enable>");
        assertFalse(xml.contains("<name>"));
        // With VDC data alone, the name is set and no `-enable` leaf is produced at all.
        save("{\"cisco-vdc:cisco-vdc\":{\"vdc\":{\"name\":\"vdc2\"}}}");
        xml = discover(new VisualSystemGndDiscover(), VS, "").get("");
        assertHas(xml, "<name>vdc2</name>");
        assertFalse(xml.contains("-enable>"));
        save("{\"cisco-instance:cisco-instance\":{\"vlan\":[{\"vlan-id\":10}]}}");
        // With neither global nor VDC data, no keys are passed, which asserts that no entry is
        // produced.
        discover(new VisualSystemGndDiscover(), VS);
    }

    /**
     * VLANs.
     */
    @Test
    public void vlan() {
        Map<String, String> gnd = discover(new VlanInstanceGndDiscover(), "gnd-vlan-instance:model-vlan-instance/",
                "10", "20", "30");
        assertHas(gnd.get("30"), "<vlan-id>30</vlan-id>");
    }

    /**
     * VRFs, with or without routes.
     */
    @Test
    public void vrf() {
        Map<String, String> gnd = discover(new VpnInstanceGndDiscover(), "gnd-vpn-instance:model-vpn-instance/",
                "A", "B", "C");
        // VRF C has no routes and is still discovered.
        assertHas(gnd.get("C"), "<vrf-name>C</vrf-name>");
    }

    /**
     * No SND data: no entries, except the one STP path with an empty model; no entries either from
     * an interface container without its list.
     */
    @Test
    public void noSndData() {
        // With the store empty, each discover in the list must produce nothing.
        DBSourceDao.clearSndData();
        for (BaseDiscover discover : Arrays.asList(new InterfacePhysicalGndDiscover(),
                new InterfaceEthTrunkGndDiscover(), new InterfaceL2subifGndDiscover(),
                new InterfaceL3subifGndDiscover(), new InterfaceLoopbackGndDiscover(),
                new InterfaceVlanifGndDiscover(), new StaticRouteGndDiscover(), new VisualSystemGndDiscover(),
                new VlanInstanceGndDiscover(), new VpnInstanceGndDiscover())) {
            discover(discover, "");
        }
        // STP still yields its one path, holding an empty `model-stp` element.
        String xml = discover(new StpGndDiscover(), STP, "").get("");
        assertHas(xml, "<model-stp>", "</model-stp>");
        assertFalse(xml.contains("<vstp"));
        // An interface container without its interface list also produces no entries.
        save("{\"cisco-interface:cisco-interface\":{}}");
        discover(new InterfacePhysicalGndDiscover(), "");
    }
}
