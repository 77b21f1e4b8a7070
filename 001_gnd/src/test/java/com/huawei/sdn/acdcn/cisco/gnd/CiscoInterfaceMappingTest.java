/*
 * Runs the physical, eth-trunk, L2 and L3 sub-interface, loopback and VLANIF mappings through the
 * base class's `checks` and `getConfigItemList` helpers. Their checks read three kinds of stored
 * state. `system()` writes the visual-system model that switches features on or off. `store()`
 * writes GND interface models. `DBSourceDao.saveSndData` holds the device's own configuration.
 * `setUp` runs after the base `clearStore` and seeds all features on, port-channel10 on the
 * device, and Ethernet1/6 as an L2 access port. Tests that call `clearStore` partway through drop
 * that seed, to show which checks still arise with nothing stored. Setting `dryrun` on a mapping
 * drops the checks that compare against stored models or the device.
 */
package com.huawei.sdn.acdcn.cisco.gnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.aoc.core.model.ConfigItem;
import com.huawei.controller.common.source.DBSourceDao;
import com.huawei.yang.global.urn.huawei.yang.gnd._interface.eth.trunk.nes.ne.ModelInterfaceEthTrunk;
import com.huawei.yang.global.urn.huawei.yang.gnd._interface.l2subif.nes.ne.ModelInterfaceL2subif;
import com.huawei.yang.global.urn.huawei.yang.gnd._interface.l3subif.nes.ne.ModelInterfaceL3subif;
import com.huawei.yang.global.urn.huawei.yang.gnd._interface.loopback.nes.ne.ModelInterfaceLoopback;
import com.huawei.yang.global.urn.huawei.yang.gnd._interface.physical.nes.ne.ModelInterfacePhysical;
import com.huawei.yang.global.urn.huawei.yang.gnd._interface.vlanif.nes.ne.ModelInterfaceVlanif;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Checks and rendering of the Cisco interface mappings, through the host entries.
 */
public class CiscoInterfaceMappingTest extends CiscoMappingTestBase {
    /**
     * All four features on, so feature checks stay silent until a test calls `system` again.
     */
    private static final String ALL_ON = "{lacpEnable:true,vpcEnable:true,vrrpEnable:true,vlanifEnable:true}";

    /**
     * A JSON field fragment holding one VRRP group. Spliced into a model, it brings in the
     * fwd-type and vrrp-enable checks.
     */
    private static final String VRRP = "vrrp4Info:[{vrid:1,virtualIp:'192.0.2.254'}]";

    /**
     * These are instance fields, and JUnit creates a new instance per test, so `setDryrun(true)`
     * in one test does not carry into another.
     */
    private final InterfacePhysicalGndMapping physical = new InterfacePhysicalGndMapping();

    private final InterfaceEthTrunkGndMapping trunk = new InterfaceEthTrunkGndMapping();

    private final InterfaceL2subifGndMapping l2subif = new InterfaceL2subifGndMapping();

    private final InterfaceL3subifGndMapping l3subif = new InterfaceL3subifGndMapping();

    private final InterfaceVlanifGndMapping vlanif = new InterfaceVlanifGndMapping();

    /**
     * Stores all features on, port-channel10 on the device and access port Ethernet1/6.
     */
    @Before
    public void setUp() {
        system(ALL_ON);
        // Because port-channel10 is on the device, joining trunk 10 renders no port-channel item,
        // while trunk 40 makes the mapping render port-channel40.
        DBSourceDao.saveSndData(NE, "{'cisco-interface:cisco-interface':{interface:[{'if-name':'port-channel10'}]}}");
        // Ethernet1/6 is stored as L2 access with pvid 10. This is the baseline the link-type,
        // pvid and VLAN change checks compare against.
        store("interface-physical", "Ethernet1/6",
                phy("ifName:'Ethernet1/6',fwdType:{fwdType:'l2'},linkType:{linkType:'access'},pvid:10"));
    }

    private static ModelInterfacePhysical phy(String body) {
        return model(ModelInterfacePhysical.class, "{" + body + "}");
    }

    private static ModelInterfaceEthTrunk ethTrunk(String body) {
        return model(ModelInterfaceEthTrunk.class, "{" + body + "}");
    }

    private static ModelInterfaceVlanif vlan(String body) {
        // Fixes the name to Vlan10. A test that needs another name must use `model` directly.
        return model(ModelInterfaceVlanif.class, "{ifName:'Vlan10'," + body + "}");
    }

    /**
     * Builds the expected check for a feature that is switched off while the given model uses it.
     * `feature` is the visual-system leaf, such as `lacp-enable`, and `config` is the model name.
     */
    private static String enableCheck(String feature, String config, String ifName) {
        return "CHECK_IS_DEPENDED_CONFIG_EXISTENCE {error=visual-system(" + feature + ":true) -> " + config + "("
                + ifName + ")}";
    }

    /** Physical port joining a new trunk: trunk-change checks, member and port-channel items. */
    @Test
    public void physicalJoinsNewTrunk() {
        // Moves the stored access port to trunk mode with VLANs and a native VLAN while joining
        // trunk 40, which has no port-channel on the device.
        ModelInterfacePhysical port = phy("ifName:'Ethernet1/6',fwdType:{fwdType:'l2'},linkType:{linkType:'trunk'},"
                + "allowVlans:[10,11,12,20],nativeVlan:1,trunkId:40");
        List<String> checks = checks(physical, port, false);
        // Eight checks. The first two are the dependency checks on sub-interfaces, which dry run
        // keeps. The rest compare against the stored port: the link-type change, pvid 10 being
        // removed, and allow-vlans and native-vlan being added. VLANs 10, 11, 12 and 20 are
        // written compactly as 10-12,20.
        assertEquals(8, checks.size());
        assertHas(checks, "model-interface-physical:fwd-type(Ethernet1/6:l3) -> model-interface-l2subif(null)",
                "model-interface-physical:trunk-id(Ethernet1/6:0) -> model-interface-l3subif(null)",
                "CHECK_IS_CHILD_CONFIGURATION_EXISTENCE {error=model-interface-physical(Ethernet1/6:link-type:access"
                        + " -> trunk) -> model-interface-physical(Ethernet1/6:trunk-id)}",
                "(Ethernet1/6:pvid:10 -> )", "(Ethernet1/6:allow-vlans: -> 10-12,20)",
                "(Ethernet1/6:native-vlan: -> 1)");

        // Two items: the member port with `channel-group` 40, and port-channel40 itself, which
        // carries the trunk settings. The member's allowed VLANs are written as the range
        // 10-12,20, while the port-channel lists them one by one as 10,11,12,20.
        List<ConfigItem<String, String>> items = physical.getConfigItemList(ctx, port);
        assertEquals(2, items.size());
        assertHas(value(items, 0), "<if-name>Ethernet1/6</if-name>", "<switchport>true</switchport>",
                "<allowed-vlan>10-12,20</allowed-vlan>", "<channel-group>40</channel-group>");
        assertEquals("cisco-interface:cisco-interface", items.get(1).getKey());
        assertHas(value(items, 1), "<if-name>port-channel40</if-name>", "<switchport-mode>trunk</switchport-mode>",
                "<allowed-vlan>10,11,12,20</allowed-vlan>", "<native-vlan>1</native-vlan>");

        // a dry run leaves out the checks against the stored model and device
        physical.setDryrun(true);
        // Only the first two checks survive, because the rest read the stored port.
        assertEquals(checks.subList(0, 2), checks(physical, port, false));
    }

    /** Existing port-channel, fwd-type change while joining, and leaving a trunk. */
    @Test
    public void physicalExistingTrunkFwdTypeChangeAndLeave() {
        // Trunk 10 exists on the device, and no link type is being set, so there is no link-type
        // CHILD check and only one item.
        ModelInterfacePhysical port = phy("ifName:'Ethernet1/6',fwdType:{fwdType:'l2'},trunkId:10");
        List<String> checks = checks(physical, port, false);
        assertEquals(4, checks.size());
        assertFalse(checks.toString().contains("CHILD"));
        assertEquals(1, physical.getConfigItemList(ctx, port).size());

        // Changing the stored l2 port to l3 while it keeps a trunk id gives exactly one check,
        // naming the fwd-type change.
        assertEquals("[CHECK_IS_CHILD_CONFIGURATION_EXISTENCE {error=model-interface-physical(Ethernet1/6:fwd-type:l2"
                + " -> l3) -> model-interface-physical(Ethernet1/6:trunk-id)}]",
                checks(physical, phy("ifName:'Ethernet1/6',fwdType:{fwdType:'l3'},trunkId:10"), false).toString());

        // Ethernet1/5 is stored as a member of trunk 10.
        store("interface-physical", "Ethernet1/5", phy("ifName:'Ethernet1/5',fwdType:{fwdType:'l2'},trunkId:10"));
        // A trunk id of 0 means the port leaves its trunk.
        ModelInterfacePhysical leave = phy("ifName:'Ethernet1/5',fwdType:{fwdType:'l2'},trunkId:0");
        assertEquals(2, checks(physical, leave, false).size());
        List<ConfigItem<String, String>> items = physical.getConfigItemList(ctx, leave);
        assertEquals(1, items.size());
        // The channel group to delete is 10, taken from the stored model because the new model
        // holds 0.
        assertHas(value(items, 0), "<channel-group operation=\"delete\">10</channel-group>");

        // a port stored with trunk-id 0 is in no trunk: nothing to leave
        store("interface-physical", "Ethernet1/5", leave);
        assertFalse(value(physical.getConfigItemList(ctx, leave), 0).contains("channel-group"));
    }

    /** Physical leaf checks: fwd-type, features, leaves of the other fwd-type. */
    @Test
    public void physicalLeafAndFeatureChecks() {
        // With fwd-type missing, this single check is the whole result, even though trunk 40 is
        // set.
        assertEquals("[CHECK_LEAF_IS_EMPTY_EXISTS {error=model-interface-physical(Ethernet1/8) -> fwd-type(null)}]",
                checks(physical, phy("ifName:'Ethernet1/8',trunkId:40"), false).toString());
        // allow-vlans is an L2 leaf, so an L3 port carrying it gets a check naming l2 as the
        // needed fwd-type. ARP entries and VRRP, below, need l3.
        assertHas(checks(physical, phy("ifName:'Ethernet1/8',fwdType:{fwdType:'l3'},allowVlans:[10]"), false),
                "model-interface-physical(Ethernet1/8:fwd-type:l2) -> model-interface-physical(Ethernet1/8:allow-vlans)");
        assertHas(checks(physical, phy("ifName:'Ethernet1/8',fwdType:{fwdType:'l2'},arpTable:[{ipAddress:'192.0.2.2',"
                + "macAddress:'0007.5053.3533'}]"), false), "(Ethernet1/8:fwd-type:l3) -> "
                + "model-interface-physical(Ethernet1/8:arp-table)");
        assertHas(checks(physical, phy("ifName:'Ethernet1/8',fwdType:{fwdType:'l2'}," + VRRP), false),
                "(Ethernet1/8:fwd-type:l3) -> model-interface-physical(Ethernet1/8:vrrp4-info)");

        // Replaces the visual-system model. The fields not given are absent from it.
        system("{lacpEnable:false,vrrpEnable:false}");
        String lacp = enableCheck("lacp-enable", "model-interface-physical", "Ethernet1/8");
        // Joining a trunk with LACP off yields the lacp check alone, with none of the trunk
        // checks.
        assertEquals("[" + lacp + "]",
                checks(physical, phy("ifName:'Ethernet1/8',fwdType:{fwdType:'l2'},trunkId:40"), false).toString());
        assertEquals("[" + enableCheck("vrrp-enable", "model-interface-physical", "Ethernet1/8") + "]",
                checks(physical, phy("ifName:'Ethernet1/8',fwdType:{fwdType:'l3'}," + VRRP), false).toString());
        // With the visual-system model gone, the result matches lacp off, so an absent model
        // counts as the feature being off.
        clearStore();
        assertEquals("[" + lacp + "]",
                checks(physical, phy("ifName:'Ethernet1/8',fwdType:{fwdType:'l2'},trunkId:40"), false).toString());
    }

    /** Eth-trunk job: sub-interface checks and the rendered port-channel. */
    @Test
    public void ethTrunk() {
        // port-channel50 is not stored. It is L2 with VPC number 300.
        ModelInterfaceEthTrunk pc = ethTrunk("ifName:'port-channel50',fwdType:{fwdType:'l2'},vpcNumber:300");
        List<String> checks = checks(trunk, pc, false);
        // The two checks are the sub-interface dependency checks, like the physical port's.
        assertEquals(2, checks.size());
        assertHas(checks, "model-interface-eth-trunk:fwd-type(port-channel50:l3) -> model-interface-l2subif");
        List<ConfigItem<String, String>> items = trunk.getConfigItemList(ctx, pc);
        assertEquals(1, items.size());
        assertHas(value(items, 0), "<if-name>port-channel50</if-name>", "<switchport>true</switchport>",
                "<vpc>300</vpc>");
    }

    /** Eth-trunk checks: fwd-type, features, name, fwd-type leaves, VPC number held by another trunk. */
    @Test
    public void ethTrunkChecks() {
        assertEquals("[CHECK_LEAF_IS_EMPTY_EXISTS {error=model-interface-eth-trunk(port-channel5) -> fwd-type(null)}]",
                checks(trunk, ethTrunk("ifName:'port-channel5'"), false).toString());
        // The name pattern is case sensitive, so `Port-channel5` fails `^port-channel[0-9]+$`.
        assertEquals("[CHECK_LEAF_NOT_MATCH_PATTERN {value=Port-channel5, error=model-interface-eth-trunk"
                + "(Port-channel5) -> pattern(^port-channel[0-9]+$)}]",
                checks(trunk, ethTrunk("ifName:'Port-channel5',fwdType:{fwdType:'l2'}"), false).toString());
        // A VPC number is an L2 leaf, so an L3 trunk carrying one gets a check naming l2. VRRP, in
        // the next assertion, needs l3.
        assertHas(checks(trunk, ethTrunk("ifName:'port-channel5',fwdType:{fwdType:'l3'},vpcNumber:7"), false),
                "model-interface-eth-trunk(port-channel5:fwd-type:l2) -> model-interface-eth-trunk(port-channel5:"
                        + "vpc-number)");
        assertHas(checks(trunk, ethTrunk("ifName:'port-channel5',fwdType:{fwdType:'l2'}," + VRRP), false),
                "(port-channel5:fwd-type:l3) -> model-interface-eth-trunk(port-channel5:vrrp4-info)");

        // port-channel30 is stored holding VPC number 200.
        store("interface-eth-trunk", "port-channel30",
                ethTrunk("ifName:'port-channel30',fwdType:{fwdType:'l2'},vpcNumber:200"));
        // A different trunk asking for 200 gets a relation error that names port-channel30 as the
        // holder.
        assertEquals("[CHECK_LEAFS_RELATION_ERROR {error=model-interface-eth-trunk(port-channel50) -> vpc-number("
                + "config vpc-number(200) is depended by model-interface-eth-trunk(port-channel30). )}]",
                checks(trunk, ethTrunk("ifName:'port-channel50',fwdType:{fwdType:'l2'},vpcNumber:200"), false)
                        .toString());
        // The trunk that already holds 200 can keep it without a relation error.
        assertFalse(checks(trunk, ethTrunk("ifName:'port-channel30',fwdType:{fwdType:'l2'},vpcNumber:200"), false)
                .toString().contains("RELATION"));

        // VPC and VRRP are off while LACP stays on.
        system("{lacpEnable:true,vpcEnable:false,vrrpEnable:false}");
        assertEquals("[" + enableCheck("vpc-enable", "model-interface-eth-trunk", "port-channel5") + "]",
                checks(trunk, ethTrunk("ifName:'port-channel5',fwdType:{fwdType:'l2'},vpcNumber:7"), false)
                        .toString());
        assertEquals("[" + enableCheck("vrrp-enable", "model-interface-eth-trunk", "port-channel5") + "]",
                checks(trunk, ethTrunk("ifName:'port-channel5',fwdType:{fwdType:'l3'}," + VRRP), false).toString());
        // With no visual-system model, even a plain L2 trunk gets the lacp check, as LACP then
        // counts as off.
        clearStore();
        assertEquals("[" + enableCheck("lacp-enable", "model-interface-eth-trunk", "port-channel5") + "]",
                checks(trunk, ethTrunk("ifName:'port-channel5',fwdType:{fwdType:'l2'}"), false).toString());
    }

    /** L2 sub-interface job on an L3 physical parent. */
    @Test
    public void l2Subif() {
        // The parent of a sub-interface is the name before the dot. Here the parent is stored as
        // L3, so no checks arise.
        store("interface-physical", "Ethernet1/2", phy("ifName:'Ethernet1/2',fwdType:{fwdType:'l3'}"));
        ModelInterfaceL2subif sub = model(ModelInterfaceL2subif.class, "{ifName:'Ethernet1/2.300'}");
        assertTrue(checks(l2subif, sub, false).isEmpty());
        List<ConfigItem<String, String>> items = l2subif.getConfigItemList(ctx, sub);
        assertEquals(1, items.size());
        assertHas(value(items, 0), "<if-name>Ethernet1/2.300</if-name>");
    }

    /** L3 sub-interface job on an L3 eth-trunk parent: encap-type and vid checks, rendered leaves. */
    @Test
    public void l3Subif() {
        store("interface-eth-trunk", "port-channel20", ethTrunk("ifName:'port-channel20',fwdType:{fwdType:'l3'}"));
        ModelInterfaceL3subif sub = model(ModelInterfaceL3subif.class,
                "{ifName:'port-channel20.40',encapType:'dot1q',vid:40," + VRRP + "}");
        // Two leaf checks, for encap-type and then vid, each carrying its value.
        assertEquals("[CHECK_LEAF_IS_EMPTY_EXISTS {value=dot1q, error=model-interface-l3subif(port-channel20.40) -> "
                + "encap-type(null)}, CHECK_LEAF_IS_EMPTY_EXISTS {value=40, error=model-interface-l3subif("
                + "port-channel20.40) -> vid(null)}]", checks(l3subif, sub, false).toString());
        // VRRP settings on the sub-interface render with its virtual IP.
        assertHas(value(l3subif.getConfigItemList(ctx, sub), 0), "<if-name>port-channel20.40</if-name>",
                "<encapsulation>dot1q</encapsulation>", "<vid>40</vid>", "<virtual-ip>192.0.2.254</virtual-ip>");
    }

    /** Sub-interface names, parents (physical not L3 or in a trunk, eth-trunk not L3) and VRRP feature. */
    @Test
    public void subifNamesParentsAndVrrp() {
        // Ethernet1/6 is seeded as L2, so a sub-interface on it fails the parent's need for l3.
        String parent = "CONFIG_NOT_EXISTENCE_ERROR {error=model-interface-l2subif(Ethernet1/6.5) -> "
                + "model-interface-physical:fwd-type(Ethernet1/6:l3)}";
        assertEquals("[" + parent + "]", checks(l2subif, l2("Ethernet1/6.5"), false).toString());
        // Ethernet1/7 is L3 but in trunk 10. An L3 sub-interface needs the parent to have trunk-id
        // 0.
        store("interface-physical", "Ethernet1/7", phy("ifName:'Ethernet1/7',fwdType:{fwdType:'l3'},trunkId:10"));
        assertEquals("[CONFIG_NOT_EXISTENCE_ERROR {error=model-interface-l3subif(Ethernet1/7.5) -> "
                + "model-interface-physical:trunk-id(Ethernet1/7:0)}]",
                checks(l3subif, model(ModelInterfaceL3subif.class, "{ifName:'Ethernet1/7.5'}"), false).toString());
        // An eth-trunk parent must likewise be l3.
        store("interface-eth-trunk", "port-channel30", ethTrunk("ifName:'port-channel30',fwdType:{fwdType:'l2'}"));
        assertHas(checks(l2subif, l2("port-channel30.5"), false), "CONFIG_NOT_EXISTENCE_ERROR {error="
                + "model-interface-l2subif(port-channel30.5) -> model-interface-eth-trunk:fwd-type(port-channel30:l3)}");
        // Names with no dot, no number after `port-channel`, or a non-numeric suffix all fail the
        // name pattern.
        for (String name : new String[] {"Ethernet1/2", "port-channel.5", "Ethernet1/2.x"}) {
            assertHas(checks(l2subif, l2(name), false), "CHECK_LEAF_NOT_MATCH_PATTERN {value=" + name);
        }

        system("{vrrpEnable:false}");
        ModelInterfaceL2subif vrrp = model(ModelInterfaceL2subif.class, "{ifName:'Ethernet1/6.5'," + VRRP + "}");
        // The feature check comes alone, without the parent fwd-type check this same parent gave
        // above.
        assertEquals("[" + enableCheck("vrrp-enable", "model-interface-l2subif", "Ethernet1/6.5") + "]",
                checks(l2subif, vrrp, false).toString());
        // This drops the seeded parent and the visual-system model. VRRP still counts as off, and
        // the L3 sub-interface also reports only the feature check.
        clearStore();
        assertEquals("[" + enableCheck("vrrp-enable", "model-interface-l3subif", "Ethernet1/6.5") + "]", checks(
                l3subif, model(ModelInterfaceL3subif.class, "{ifName:'Ethernet1/6.5'," + VRRP + "}"), false).toString());
    }

    private static ModelInterfaceL2subif l2(String ifName) {
        return model(ModelInterfaceL2subif.class, "{ifName:'" + ifName + "'}");
    }

    /** Loopback job and its name pattern. */
    @Test
    public void loopback() {
        InterfaceLoopbackGndMapping mapping = new InterfaceLoopbackGndMapping();
        ModelInterfaceLoopback lo = model(ModelInterfaceLoopback.class, "{ifName:'loopback1'}");
        assertTrue(checks(mapping, lo, false).isEmpty());
        assertHas(value(mapping.getConfigItemList(ctx, lo), 0), "<if-name>loopback1</if-name>");
        // Loopback names must be lowercase to match `^loopback[0-9]+$`.
        assertEquals("[CHECK_LEAF_NOT_MATCH_PATTERN {value=Loopback1, error=model-interface-loopback(Loopback1) -> "
                + "pattern(^loopback[0-9]+$)}]",
                checks(mapping, model(ModelInterfaceLoopback.class, "{ifName:'Loopback1'}"), false).toString());
    }

    /** VLANIF job: VRF change with an address, VPN dependency, rendered addresses; dry run. */
    @Test
    public void vlanifVrfChange() {
        // Vlan10 is stored in VRF A.
        store("interface-vlanif", "Vlan10", vlan("vrfName:'A'"));
        // The new model moves Vlan10 to VRF B with one main and one sub address.
        ModelInterfaceVlanif vif = vlan("vrfName:'B',ipv4Address:[{address:'198.51.100.1/24',addrType:"
                + "{ifmam4IpAddrType:'main'}},{address:'198.51.101.1/24',addrType:{ifmam4IpAddrType:'sub'}}]");
        String vpn = "CHECK_CONFIG_EXISTENCE_BY_SQL {query=select vrf-name from urn_huawei_yang_gnd_vpn_instance_nes_ne_"
                + "model_vpn_instance where vrf-name = [B], error=model-interface-vlanif(Vlan10) -> model-vpn-instance(B)}";
        // Moving the VRF while addresses are configured gives a CHILD check naming ipv4-address,
        // followed by the VPN existence check for B.
        assertEquals("[CHECK_IS_CHILD_CONFIGURATION_EXISTENCE {error=model-interface-vlanif(Vlan10:vrf-name:A -> B) -> "
                + "model-interface-vlanif(Vlan10:ipv4-address)}, " + vpn + "]", checks(vlanif, vif, false).toString());
        // Length 24 renders as mask 255.255.255.0. A main address renders `secondary` false, and a
        // sub address true.
        assertHas(value(vlanif.getConfigItemList(ctx, vif), 0), "<vrf-member>B</vrf-member>",
                "<address>198.51.100.1</address>\n      <mask>255.255.255.0</mask>\n      <secondary>false",
                "<address>198.51.101.1</address>\n      <mask>255.255.255.0</mask>\n      <secondary>true");

        vlanif.setDryrun(true);
        // Dry run drops the CHILD check, which reads the stored VRF, and keeps the SQL VPN check.
        assertEquals("[" + vpn + "]", checks(vlanif, vif, false).toString());
    }

    /** VLANIF checks: features, two main addresses, name, VRF change without or with VRRP only. */
    @Test
    public void vlanifChecks() {
        store("interface-vlanif", "Vlan10", vlan("vrfName:'A'"));
        // A VRF change with no addresses or VRRP gives a single check. The CHILD check appears
        // only once such leaves hang on the VRF.
        assertEquals(1, checks(vlanif, vlan("vrfName:'B'"), false).size());
        assertHas(checks(vlanif, vlan("vrfName:'B'," + VRRP), false), "(Vlan10:vrf-name:A -> B) -> "
                + "model-interface-vlanif(Vlan10:vrrp4-info)");
        // The first address has no `addrType`, yet the test expects the two-main-addresses error,
        // so an untyped address counts as main.
        assertHas(checks(vlanif, vlan("vrfName:'A',ipv4Address:[{address:'198.51.100.1/24'},"
                + "{address:'198.51.102.1/24',addrType:{ifmam4IpAddrType:'main'}}]"), false),
                "CHECK_LEAFS_RELATION_ERROR {error=model-interface-vlanif(Vlan10) -> ipv4-address(Main ipv4-address "
                        + "must be the only)}");
        // Built with `model`, because `vlan` fixes the name to Vlan10. Lowercase `vlan10` fails
        // the pattern.
        assertHas(checks(vlanif, model(ModelInterfaceVlanif.class, "{ifName:'vlan10'}"), false),
                "CHECK_LEAF_NOT_MATCH_PATTERN {value=vlan10");

        system("{vlanifEnable:true,vrrpEnable:false}");
        assertHas(checks(vlanif, vlan(VRRP), false), enableCheck("vrrp-enable", "model-interface-vlanif", "Vlan10"));
        // With the VLANIF feature off, its check comes first, whatever else the model holds.
        system("{vlanifEnable:false}");
        String off = enableCheck("vlanif-enable", "model-interface-vlanif", "Vlan10");
        assertEquals(off, checks(vlanif, vlan("vrfName:'A'"), false).get(0));
        // With no visual-system model stored, the VLANIF feature counts as off.
        clearStore();
        assertEquals(off, checks(vlanif, vlan("vrfName:'A'"), false).get(0));
    }

    /** Delete checks of each interface validator, without the create checks. */
    @Test
    public void deleteChecks() {
        // Drops the seed data, showing that the delete checks here need nothing stored.
        clearStore();
        // `%1$s` is the model name and `%2$s` the interface name. The query finds static routes
        // that use the interface.
        String route = "CHECK_IS_DEPENDED_CONFIG_EXISTENCE_BY_SQL {query=select source-vrf-name from urn_huawei_yang_"
                + "gnd_static_route_nes_ne_model_static_route where if-name = [%2$s], error=%1$s(%2$s) -> "
                + "model-static-route(null)}";
        // With delete set, each non-trunk validator returns just its static-route dependency check
        // and none of its create checks.
        assertEquals(List.of(String.format(route, "model-interface-physical", "Ethernet1/6")),
                checks(physical, phy("ifName:'Ethernet1/6',trunkId:40"), true));
        assertEquals(List.of(String.format(route, "model-interface-l2subif", "Ethernet1/6.5")),
                checks(l2subif, l2("Ethernet1/6.5"), true));
        assertEquals(List.of(String.format(route, "model-interface-l3subif", "Ethernet1/6.5")),
                checks(l3subif, model(ModelInterfaceL3subif.class, "{ifName:'Ethernet1/6.5'}"), true));
        assertEquals(List.of(String.format(route, "model-interface-loopback", "loopback1")), checks(
                new InterfaceLoopbackGndMapping(), model(ModelInterfaceLoopback.class, "{ifName:'loopback1'}"), true));
        assertEquals(List.of(String.format(route, "model-interface-vlanif", "Vlan10")),
                checks(vlanif, vlan("vrfName:'A'"), true));

        // Deleting port-channel20 gives four checks: the route check first, then member physical
        // ports with trunk-id 20 (the number taken from the name), then L2 and L3 sub-interfaces
        // whose names contain `port-channel20.`.
        List<String> checks = checks(trunk, ethTrunk("ifName:'port-channel20'"), true);
        assertEquals(4, checks.size());
        assertEquals(String.format(route, "model-interface-eth-trunk", "port-channel20"), checks.get(0));
        assertHas(checks, "select if-name from urn_huawei_yang_gnd_interface_physical_nes_ne_model_interface_physical "
                + "where trunk-id = [20], error=model-interface-eth-trunk(port-channel20) -> model-interface-physical",
                "like '%port-channel20.%', error=model-interface-eth-trunk(port-channel20) -> model-interface-l2subif",
                "like '%port-channel20.%', error=model-interface-eth-trunk(port-channel20) -> model-interface-l3subif");
    }
}
