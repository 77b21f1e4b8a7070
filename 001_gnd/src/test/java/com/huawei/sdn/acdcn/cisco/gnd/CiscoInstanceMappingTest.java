/*
 * Runs the static route, STP, visual system, VLAN instance and VPN instance mappings through the
 * base class's helpers: `checks` turns `getValidateConfigs` into strings, and `getConfigItemList`
 * gives the rendered items, whose key and XML body are asserted. Models are parsed from inline
 * JSON. The only stored state here is a physical interface written with `store`, and it changes
 * which interface check a public static route produces. The base class clears the stored data
 * before each test, so every test builds the stored models it needs before calling `checks`.
 */
package com.huawei.sdn.acdcn.cisco.gnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.aoc.core.model.ConfigItem;
import com.huawei.yang.global.urn.huawei.yang.gnd._interface.physical.nes.ne.ModelInterfacePhysical;
import com.huawei.yang.global.urn.huawei.yang.gnd._static.route.nes.ne.ModelStaticRoute;
import com.huawei.yang.global.urn.huawei.yang.gnd.stp.nes.ne.ModelStp;
import com.huawei.yang.global.urn.huawei.yang.gnd.visual.system.nes.ne.ModelVisualSystem;
import com.huawei.yang.global.urn.huawei.yang.gnd.vlan.instance.nes.ne.ModelVlanInstance;
import com.huawei.yang.global.urn.huawei.yang.gnd.vpn.instance.nes.ne.ModelVpnInstance;

import java.util.List;

import org.junit.Test;

/**
 * Checks and rendering of the Cisco static route, STP, visual system, VLAN and VPN instance mappings.
 */
public class CiscoInstanceMappingTest extends CiscoMappingTestBase {
    /**
     * Expected destination-VRF leaf check. Format it with the source VRF as `%1$s`, which appears
     * in both value and error, and the destination VRF as `%2$s`. For example, `("_public_", "A")`
     * gives `value=_public_, default=A`, which is the route after its destination is set to A.
     */
    private static final String VRF_CHECK = "CHECK_LEAF_NOTEQUAL_DEFAULT_EXISTS {value=%1$s, default=%2$s, "
            + "error=model-static-route(%1$s) -> destination-vrf-name(%1$s)}";

    /**
     * Expected VPN existence check, fixed to VRF A, so it fits only routes whose source VRF is A.
     * Public routes get no such check.
     */
    private static final String VPN_CHECK = "CHECK_CONFIG_EXISTENCE_BY_SQL {query=select vrf-name from urn_huawei_yang"
            + "_gnd_vpn_instance_nes_ne_model_vpn_instance where vrf-name = [A], error=model-static-route(A) -> "
            + "model-vpn-instance(A)}";

    /**
     * JUnit 4 builds a new test instance per test method, so each test gets a fresh mapping.
     */
    private final StaticRouteGndMapping route = new StaticRouteGndMapping();

    /**
     * Sets the source and destination VRF to the same name and nests `af` under `afType`. `body`
     * is spliced in raw, so it must be comma-separated JSON fields without braces.
     */
    private static ModelStaticRoute route(String vrf, String af, String body) {
        return model(ModelStaticRoute.class, "{sourceVrfName:'" + vrf + "',destinationVrfName:'" + vrf
                + "',afType:{afType:'" + af + "'}," + body + "}");
    }

    /**
     * Stores Ethernet1/2 under its name, which `store` escapes to Ethernet1%2F2.
     * `staticRoutePublic` calls this twice and expects the later l2 model to be the one checked.
     */
    private static void storePhysical(String body) {
        store("interface-physical", "Ethernet1/2",
                model(ModelInterfacePhysical.class, "{ifName:'Ethernet1/2'," + body + "}"));
    }

    /** Public route on a physical interface: that interface must be L3, trunk membership aside. */
    @Test
    public void staticRoutePublic() {
        // The stored port is L3 and also in trunk 10. The route check asks only for L3, so trunk
        // membership adds no error.
        storePhysical("fwdType:{fwdType:'l3'},trunkId:10");
        ModelStaticRoute sr = route("_public_", "ipv4unicast",
                "destinationIpAddress:'0.0.0.0',maskLength:0,nextHop:'192.0.2.1',ifName:'Ethernet1/2'");
        // Only the VRF check appears: a public route gets no VPN existence check, and the stored
        // L3 interface satisfies the interface check.
        assertEquals(List.of(String.format(VRF_CHECK, "_public_", "_public_")), checks(route, sr, false));
        List<ConfigItem<String, String>> items = route.getConfigItemList(ctx, sr);
        assertEquals("cisco-instance:cisco-instance", items.get(0).getKey());
        assertHas(value(items, 0), "<cisco-instance>\n  <ip>\n    <route>\n      <ip-address>0.0.0.0/0</ip-address>",
                "<next-hop>192.0.2.1</next-hop>", "<if-name>Ethernet1/2</if-name>");

        // Re-storing the interface as l2 makes the route fail the interface check. The error names
        // l3 as the fwd-type it needs.
        storePhysical("fwdType:{fwdType:'l2'}");
        // The model is changed in place, so the next `checks` call sees destination A as the
        // default in the VRF check.
        sr.setDestinationVrfName("A");
        assertEquals(List.of(String.format(VRF_CHECK, "_public_", "A"), "CONFIG_NOT_EXISTENCE_ERROR {error="
                + "model-static-route(_public_) -> model-interface-physical:fwd-type(Ethernet1/2:l3)}"),
                checks(route, sr, false));
    }

    /** VRF IPv4 route: VPN-instance check, interface check for non-physical names. */
    @Test
    public void staticRouteVrfIpv4() {
        // Vlan10 is not a physical interface name, so the route gets the generic interface
        // existence check instead of the fwd-type check.
        ModelStaticRoute sr = route("A", "ipv4unicast",
                "destinationIpAddress:'203.0.113.0',maskLength:24,nextHop:'198.51.100.254',ifName:'Vlan10'");
        // `assertEquals` on lists fixes the order: the VRF check, then the VPN check for A, then
        // the interface check.
        assertEquals(List.of(String.format(VRF_CHECK, "A", "A"), VPN_CHECK,
                "CONFIG_NOT_EXISTENCE_ERROR {value=Vlan10, error=model-static-route(A) -> interface(Vlan10)}"),
                checks(route, sr, false));
        List<ConfigItem<String, String>> items = route.getConfigItemList(ctx, sr);
        assertEquals("cisco-instance:cisco-instance/vrf/A/ip", items.get(0).getKey());
        assertHas(value(items, 0), "<ip>\n  <route>\n    <ip-address>203.0.113.0/24</ip-address>",
                "<next-hop>198.51.100.254</next-hop>", "<if-name>Vlan10</if-name>");

        // A dotted sub-interface name with a slash still gets the generic interface check, not the
        // physical fwd-type check.
        sr.setIfName("Ethernet1/2.100");
        assertHas(checks(route, sr, false), "error=model-static-route(A) -> interface(Ethernet1/2.100)");
    }

    /** VRF IPv6 route to Null0 or no interface: no interface check. */
    @Test
    public void staticRouteVrfIpv6() {
        // An IPv6 route with no next hop and Null0 as the interface.
        ModelStaticRoute sr = route("A", "ipv6unicast", "destinationIpAddress:'2001:db8:1::',maskLength:48,"
                + "ifName:'Null0'");
        // Null0 produces no interface check, leaving just the VRF and VPN checks.
        assertEquals(List.of(String.format(VRF_CHECK, "A", "A"), VPN_CHECK), checks(route, sr, false));
        List<ConfigItem<String, String>> items = route.getConfigItemList(ctx, sr);
        // IPv6 routes take an `ipv6` key suffix where IPv4 routes take `ip`.
        assertEquals("cisco-instance:cisco-instance/vrf/A/ipv6", items.get(0).getKey());
        // The whole body is compared, which shows that a route without a next hop renders no
        // `next-hop` element.
        assertEquals("<ipv6>\n  <route>\n    <ip-address>2001:db8:1::/48</ip-address>\n    <if-name>Null0</if-name>"
                + "\n  </route>\n</ipv6>", value(items, 0));

        // `non-if-name` is handled like no interface: still two checks, and no `if-name` element
        // is rendered.
        sr.setIfName("non-if-name");
        assertEquals(2, checks(route, sr, false).size());
        assertFalse(value(route.getConfigItemList(ctx, sr), 0).contains("if-name"));
    }

    /** STP job: spanning-tree only, no features. */
    @Test
    public void stp() {
        StpGndMapping mapping = new StpGndMapping();
        // `vstpMode` and `vstpEnable` render as `mode` and `enable` under `spanning-tree` in the
        // global item.
        ModelStp stp = model(ModelStp.class, "{vstpMode:'rapid-pvst',vstpEnable:true}");
        assertTrue(checks(mapping, stp, false).isEmpty());
        List<ConfigItem<String, String>> items = mapping.getConfigItemList(ctx, stp);
        assertEquals("cisco-global:cisco-global", items.get(0).getKey());
        assertEquals("<cisco-global>\n  <spanning-tree>\n    <mode>rapid-pvst</mode>\n    <enable>true</enable>\n"
                + "  </spanning-tree>\n</cisco-global>", value(items, 0));
    }

    /** Visual system job: global features then VDC. */
    @Test
    public void visualSystem() {
        VisualSystemGndMapping mapping = new VisualSystemGndMapping();
        ModelVisualSystem vs = model(ModelVisualSystem.class,
                "{name:'vdc1',lacpEnable:true,vpcEnable:true,vrrpEnable:false,vlanifEnable:true}");
        // The visual system produces no checks of its own.
        assertTrue(checks(mapping, vs, false).isEmpty());
        List<ConfigItem<String, String>> items = mapping.getConfigItemList(ctx, vs);
        // Two items in order: global features first, then the VDC item.
        assertEquals(2, items.size());
        assertEquals("cisco-global:cisco-global", items.get(0).getKey());
        // Features appear in the order lacp, vpc, interface-vlan. `vrrpEnable:false` leaves out
        // its feature, and `vlanifEnable` maps to `interface-vlan`.
        assertEquals("<cisco-global>\n  <feature>lacp</feature>\n  <feature>vpc</feature>\n"
                + "  <feature>interface-vlan</feature>\n</cisco-global>", value(items, 0));
        assertEquals("cisco-vdc:cisco-vdc", items.get(1).getKey());
        assertHas(value(items, 1), "<vdc>\n    <name>vdc1</name>");
    }

    /** VLAN instance job. */
    @Test
    public void vlanInstance() {
        VlanInstanceGndMapping mapping = new VlanInstanceGndMapping();
        ModelVlanInstance vlan = model(ModelVlanInstance.class, "{vlanId:30}");
        // A VLAN instance has no create checks. Its single item holds just the VLAN id under
        // `vlan`.
        assertTrue(checks(mapping, vlan, false).isEmpty());
        List<ConfigItem<String, String>> items = mapping.getConfigItemList(ctx, vlan);
        assertEquals("cisco-instance:cisco-instance", items.get(0).getKey());
        assertEquals("<cisco-instance>\n  <vlan>\n    <vlan-id>30</vlan-id>\n  </vlan>\n</cisco-instance>",
                value(items, 0));
    }

    /** VPN instance job and its delete checks. */
    @Test
    public void vpnInstance() {
        VpnInstanceGndMapping mapping = new VpnInstanceGndMapping();
        ModelVpnInstance vpn = model(ModelVpnInstance.class, "{vrfName:'B'}");
        // A VPN instance has no create checks. The VRF name renders as `<context>`.
        assertTrue(checks(mapping, vpn, false).isEmpty());
        List<ConfigItem<String, String>> items = mapping.getConfigItemList(ctx, vpn);
        assertEquals("cisco-instance:cisco-instance", items.get(0).getKey());
        assertEquals("<cisco-instance>\n  <vrf>\n    <context>B</context>\n  </vrf>\n</cisco-instance>",
                value(items, 0));

        // With delete set, two dependency queries run, in order: static routes whose source VRF is
        // B, then VLANIFs whose VRF is B.
        assertEquals(List.of("CHECK_IS_DEPENDED_CONFIG_EXISTENCE_BY_SQL {query=select destination-ip-address from "
                + "urn_huawei_yang_gnd_static_route_nes_ne_model_static_route where source-vrf-name = [B], "
                + "error=model-vpn-instance(B) -> model-static-route(null)}",
                "CHECK_IS_DEPENDED_CONFIG_EXISTENCE_BY_SQL {query=select if-name from urn_huawei_yang_gnd_interface_"
                        + "vlanif_nes_ne_model_interface_vlanif where vrf-name = [B], error=model-vpn-instance(B) -> "
                        + "model-interface-vlanif(null)}"), checks(mapping, vpn, true));
    }
}
