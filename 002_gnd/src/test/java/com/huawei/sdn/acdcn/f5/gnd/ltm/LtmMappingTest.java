/*
 * Checks the LTM GND mappings through MappingHost's static helpers. model builds a model object
 * from a relaxed JSON text. deploy returns, one per line, each existence check raised for
 * referenced configs, followed by the target key and the rendered XML. checks returns the check
 * lines only, with its last argument choosing delete checks over deploy checks. Expected check
 * lines are built from the prefixes and table clauses below, and each check's error names the
 * source object and the one it points at, as in ltmNode(/Common/n1) ->
 * ltmMonitorTcp(/Common/tcp-80).
 */
package com.huawei.sdn.acdcn.f5.gnd.ltm;

import static com.huawei.sdn.acdcn.f5.gnd.ltm.MappingHost.checks;
import static com.huawei.sdn.acdcn.f5.gnd.ltm.MappingHost.deploy;
import static com.huawei.sdn.acdcn.f5.gnd.ltm.MappingHost.model;
import static org.junit.Assert.assertEquals;

import com.huawei.yang.global.f5.ltm.monitor.tcp.nes.ne.ModelF5LtmMonitorTcp;
import com.huawei.yang.global.f5.ltm.node.nes.ne.ModelF5LtmNode;
import com.huawei.yang.global.f5.ltm.pool.nes.ne.ModelF5LtmPool;
import com.huawei.yang.global.f5.ltm.profile.fastl4.nes.ne.ModelF5LtmProfileFastl4;
import com.huawei.yang.global.f5.ltm.snatpool.nes.ne.ModelF5LtmSnatpool;
import com.huawei.yang.global.f5.ltm.virtual.address.nes.ne.ModelF5LtmVirtualAddress;
import com.huawei.yang.global.f5.ltm.virtual.nes.ne.ModelF5LtmVirtual;

import org.junit.Test;

/**
 * Deploy and delete checks of the F5 LTM mappings, run as the controller runs them.
 */
public class LtmMappingTest {
    /**
     * Start of a deploy check that a referenced config exists; the selected column follows the
     * select.
     */
    private static final String EXISTS = "CHECK_CONFIG_EXISTENCE_BY_SQL {query=select ";
    /**
     * Start of a delete check that finds configs still depending on the one being removed.
     */
    private static final String DEPENDED = "CHECK_IS_DEPENDED_CONFIG_EXISTENCE_BY_SQL {query=select ";
    /**
     * Table clauses; the column and condition of each query come after the where.
     */
    private static final String MONITORS =
        " from urn_ietf_params_xml_ns_yang_f5_ltm_monitor_tcp_f5_ltm_monitor_tcp_ltm_monitor_tcp where ";
    private static final String NODES = " from urn_ietf_params_xml_ns_yang_f5_ltm_node_f5_ltm_node_ltm_node where ";
    private static final String POOLS = " from urn_ietf_params_xml_ns_yang_f5_ltm_pool_f5_ltm_pool_ltm_pool where ";
    private static final String VIRTUALS =
        " from urn_ietf_params_xml_ns_yang_f5_ltm_virtual_f5_ltm_virtual_ltm_virtual where ";

    /** Deploys a TCP monitor. */
    @Test
    public void deploysMonitorTcp() {
        // A monitor refers to nothing, so deploy gives only the rendered line; the name keeps its
        // space, and the XML element names use underscores.
        assertEquals("f5-ltm-monitor-tcp:f5-ltm-monitor-tcp <f5-ltm-monitor-tcp><ltm><monitor><tcp>"
            + "<ltm_monitor_tcp_name>/Common/tcp 80</ltm_monitor_tcp_name></tcp></monitor></ltm></f5-ltm-monitor-tcp>",
            deploy(new LtmMonitorTcpGndMapping(),
                model(ModelF5LtmMonitorTcp.class, "{ltmMonitorTcpName:'/Common/tcp 80'}")));
    }

    /** Deploys a node with its monitor. */
    @Test
    public void deploysNode() {
        // One check for the node's monitor comes first, then the node itself with the monitor in a
        // monitor element.
        assertEquals(EXISTS + "ltm_monitor_tcp_name" + MONITORS + "ltm_monitor_tcp_name = [/Common/tcp-80], "
            + "error=ltmNode(/Common/n1) -> ltmMonitorTcp(/Common/tcp-80)}\n"
            + "f5-ltm-node:f5-ltm-node <f5-ltm-node><ltm><node><ltm_node_name>/Common/n1</ltm_node_name>"
            + "<monitor>/Common/tcp-80</monitor></node></ltm></f5-ltm-node>",
            deploy(new LtmNodeGndMapping(),
                model(ModelF5LtmNode.class, "{ltmNodeName:'/Common/n1',monitorName:'/Common/tcp-80'}")));
    }

    /** Deploys a pool: member checks in the given order, then the monitor; members sorted. */
    @Test
    public void deploysPool() {
        // Members are checked in their input order, n2 then n1, before the monitor, while the
        // rendered members sit in one brace text sorted by name, each as a space and name:port: {
        // /Common/n1:80 /Common/n2:8080}.
        assertEquals(EXISTS + "ltm_node_name" + NODES + "ltm_node_name = [/Common/n2], "
            + "error=ltmPool(/Common/web) -> ltmNode(/Common/n2)}\n"
            + EXISTS + "ltm_node_name" + NODES + "ltm_node_name = [/Common/n1], "
            + "error=ltmPool(/Common/web) -> ltmNode(/Common/n1)}\n"
            + EXISTS + "ltm_monitor_tcp_name" + MONITORS + "ltm_monitor_tcp_name = [/Common/tcp-80], "
            + "error=ltmPool(/Common/web) -> ltmMonitorTcp(/Common/tcp-80)}\n"
            + "f5-ltm-pool:f5-ltm-pool <f5-ltm-pool><ltm><pool><ltm_pool_name>/Common/web</ltm_pool_name>"
            + "<monitor>/Common/tcp-80</monitor><members>{ /Common/n1:80 /Common/n2:8080}</members>"
            + "</pool></ltm></f5-ltm-pool>",
            deploy(new LtmPoolGndMapping(), model(ModelF5LtmPool.class, "{ltmPoolName:'/Common/web',"
                + "monitorName:'/Common/tcp-80',members:[{membersNodeName:'/Common/n2',membersNodePort:'8080'},"
                + "{membersNodeName:'/Common/n1',membersNodePort:'80'}]}")));
    }

    /** Deploys a fastL4 profile. */
    @Test
    public void deploysProfileFastl4() {
        assertEquals("f5-ltm-profile-fastl4:f5-ltm-profile-fastl4 <f5-ltm-profile-fastl4><ltm><profile><fastl4>"
            + "<ltm_profile_fastl4_name>/Common/fl4</ltm_profile_fastl4_name></fastl4></profile></ltm>"
            + "</f5-ltm-profile-fastl4>", deploy(new LtmProfileFastl4GndMapping(),
                model(ModelF5LtmProfileFastl4.class, "{ltmProfileFastl4Name:'/Common/fl4'}")));
    }

    /** Deploys a SNAT pool with its members sorted. */
    @Test
    public void deploysSnatpool() {
        assertEquals("f5-ltm-snatpool:f5-ltm-snatpool <f5-ltm-snatpool><ltm><snatpool>"
            + "<ltm_snatpool_name>/Common/snat1</ltm_snatpool_name><members>{ 198.51.100.10 198.51.100.11}"
            + "</members></snatpool></ltm></f5-ltm-snatpool>", deploy(new LtmSnatpoolGndMapping(),
                model(ModelF5LtmSnatpool.class, "{ltmSnatpoolName:'/Common/snat1',"
                    + "members:[{ipAddress:'198.51.100.11'},{ipAddress:'198.51.100.10'}]}")));
    }

    /** Deploys a virtual address. */
    @Test
    public void deploysVirtualAddress() {
        assertEquals("f5-ltm-virtual-address:f5-ltm-virtual-address <f5-ltm-virtual-address><ltm><virtual><address>"
            + "<ltm_virtual_address_name>/Common/2001:db8::10</ltm_virtual_address_name></address></virtual></ltm>"
            + "</f5-ltm-virtual-address>", deploy(new LtmVirtualAddressGndMapping(),
                model(ModelF5LtmVirtualAddress.class, "{ltmVirtualAddressName:'/Common/2001:db8::10'}")));
    }

    /** Deploys a virtual: profile checks without pptp and pcoip-default-serverssl, then pool and SNAT pool. */
    @Test
    public void deploysVirtual() {
        // Of the three profiles only /Common/fl4 gets a check; pptp and pcoip-default-serverssl
        // are skipped, yet all three are rendered sorted. The SNAT type and pool render together
        // as {type snat pool /Common/snat1}.
        assertEquals(EXISTS + "ltm_profile_fastl4_name from urn_ietf_params_xml_ns_yang_f5_ltm_profile_fastl4_"
            + "f5_ltm_profile_fastl4_ltm_profile_fastl4 where ltm_profile_fastl4_name = [/Common/fl4], "
            + "error=ltmVirtual(/Common/vs) -> ltmProfileFastl4(/Common/fl4)}\n"
            + EXISTS + "ltm_pool_name" + POOLS + "ltm_pool_name = [/Common/web], "
            + "error=ltmVirtual(/Common/vs) -> ltmPool(/Common/web)}\n"
            + EXISTS + "ltm_snatpool_name from urn_ietf_params_xml_ns_yang_f5_ltm_snatpool_f5_ltm_snatpool_"
            + "ltm_snatpool where ltm_snatpool_name = [/Common/snat1], "
            + "error=ltmVirtual(/Common/vs) -> ltmSnatpool(/Common/snat1)}\n"
            + "f5-ltm-virtual:f5-ltm-virtual <f5-ltm-virtual><ltm><virtual><ltm_virtual_name>/Common/vs"
            + "</ltm_virtual_name><pool>/Common/web</pool><profiles>{ /Common/fl4 pcoip-default-serverssl pptp}"
            + "</profiles><source-address-translation>{type snat pool /Common/snat1}</source-address-translation>"
            + "</virtual></ltm></f5-ltm-virtual>",
            deploy(new LtmVirtualGndMapping(), model(ModelF5LtmVirtual.class, "{ltmVirtualName:'/Common/vs',"
                + "pool:'/Common/web',profiles:[{profileName:'pptp'},{profileName:'/Common/fl4'},"
                + "{profileName:'pcoip-default-serverssl'}],sourceAddressTranslationPool:'/Common/snat1',"
                + "sourceAddressTranslationType:{sourceAddressTranslationType:'snat'}}")));
    }

    /** Monitors are looked up only when set and not none; members without a node name get no check. */
    @Test
    public void checksMonitorsAndMembersOnlyWhenSet() {
        // Without a monitor, the node has no check and no monitor element.
        assertEquals("f5-ltm-node:f5-ltm-node <f5-ltm-node><ltm><node><ltm_node_name>n1</ltm_node_name></node>"
            + "</ltm></f5-ltm-node>",
            deploy(new LtmNodeGndMapping(), model(ModelF5LtmNode.class, "{ltmNodeName:'n1'}")));
        // Monitor none raises no check either; false asks for deploy checks.
        assertEquals("", checks(new LtmNodeGndMapping(),
            model(ModelF5LtmNode.class, "{ltmNodeName:'n1',monitorName:'none'}"), false));
        // A pool with a monitor but no members still renders an empty {} members text.
        assertEquals(EXISTS + "ltm_monitor_tcp_name" + MONITORS + "ltm_monitor_tcp_name = [m], "
            + "error=ltmPool(p) -> ltmMonitorTcp(m)}\nf5-ltm-pool:f5-ltm-pool <f5-ltm-pool><ltm><pool>"
            + "<ltm_pool_name>p</ltm_pool_name><monitor>m</monitor><members>{}</members></pool></ltm></f5-ltm-pool>",
            deploy(new LtmPoolGndMapping(), model(ModelF5LtmPool.class, "{ltmPoolName:'p',monitorName:'m'}")));
        // Of three members only n1 is checked: a missing node name and an empty one both give no
        // check, and monitor none adds nothing.
        assertEquals(EXISTS + "ltm_node_name" + NODES + "ltm_node_name = [n1], error=ltmPool(p) -> ltmNode(n1)}",
            checks(new LtmPoolGndMapping(), model(ModelF5LtmPool.class, "{ltmPoolName:'p',monitorName:'none',"
                + "members:[{membersNodePort:'80'},{membersNodeName:'',membersNodePort:'80'},"
                + "{membersNodeName:'n1',membersNodePort:'80'}]}"), false));
    }

    /** SNAT without a pool name is left out; other types render as {type x}; pool none is left out. */
    @Test
    public void rendersSourceAddressTranslationByType() {
        // Shared start of the expected virtual: with no profiles, the profiles element still holds
        // {}.
        String virtual = "f5-ltm-virtual:f5-ltm-virtual <f5-ltm-virtual><ltm><virtual><ltm_virtual_name>v"
            + "</ltm_virtual_name><profiles>{}</profiles>";
        // SNAT with no pool name leaves the source-address-translation element out entirely.
        assertEquals(virtual + "</virtual></ltm></f5-ltm-virtual>", deploy(new LtmVirtualGndMapping(),
            model(ModelF5LtmVirtual.class, "{ltmVirtualName:'v',"
                + "sourceAddressTranslationType:{sourceAddressTranslationType:'snat'}}")));
        // Pool none is dropped with no check, and automap renders only its type.
        assertEquals(virtual + "<source-address-translation>{type automap}</source-address-translation>"
            + "</virtual></ltm></f5-ltm-virtual>", deploy(new LtmVirtualGndMapping(),
                model(ModelF5LtmVirtual.class, "{ltmVirtualName:'v',pool:'none',"
                    + "sourceAddressTranslationType:{sourceAddressTranslationType:'automap'}}")));
    }

    /** Delete checks; a quote in a name is doubled where it goes into SQL text, kept where it is a value. */
    @Test
    public void deleteChecksFindDependents() {
        // A monitor is looked up in the monitor column of nodes and of pools; the bracketed value
        // keeps the single quote, and the dependent's name shows as null in the error.
        assertEquals(DEPENDED + "ltm_node_name" + NODES + "monitor = [/Common/o'm], "
            + "error=ltmMonitorTcp(/Common/o'm) -> ltmNode(null)}\n"
            + DEPENDED + "ltm_pool_name" + POOLS + "monitor = [/Common/o'm], "
            + "error=ltmMonitorTcp(/Common/o'm) -> ltmPool(null)}", checks(new LtmMonitorTcpGndMapping(),
                model(ModelF5LtmMonitorTcp.class, "{ltmMonitorTcpName:\"/Common/o'm\"}"), true));
        // Nodes are found inside pool documents with like '% name:%', which matches the space and
        // name:port form that members are rendered in; the quote is doubled because the name sits
        // in the SQL text.
        assertEquals(DEPENDED + "ltm_pool_name" + POOLS + "1 = 1 and jsdoc like '% /Common/o''n:%', "
            + "error=ltmNode(/Common/o'n) -> ltmPool(null)}", checks(new LtmNodeGndMapping(),
                model(ModelF5LtmNode.class, "{ltmNodeName:\"/Common/o'n\"}"), true));
        // A pool's dependents are virtuals whose pool column holds its name.
        assertEquals(DEPENDED + "ltm_virtual_name" + VIRTUALS + "pool = [/Common/o'p], "
            + "error=ltmPool(/Common/o'p) -> ltmVirtual(null)}", checks(new LtmPoolGndMapping(),
                model(ModelF5LtmPool.class, "{ltmPoolName:\"/Common/o'p\"}"), true));
        // A profile name is matched in the rendered profiles text when followed by either a space
        // or the closing brace. This finds it in the middle or at the end of { a b }, e.g.
        // /Common/fl4 in { /Common/fl4 pcoip-default-serverssl pptp}.
        assertEquals(DEPENDED + "ltm_virtual_name" + VIRTUALS + "1 = 1 and ((JSON_VALUE(jsdoc,'$.profiles')) "
            + "like '% /Common/o''f %' or (JSON_VALUE(jsdoc,'$.profiles')) like '% /Common/o''f}%'), "
            + "error=ltmProfileFastl4(/Common/o'f) -> ltmVirtual(null)}",
            checks(new LtmProfileFastl4GndMapping(),
                model(ModelF5LtmProfileFastl4.class, "{ltmProfileFastl4Name:\"/Common/o'f\"}"), true));
        // A SNAT pool is matched by the exact JSON text of the rendered source-address-translation
        // value, {type snat pool name}.
        assertEquals(DEPENDED + "ltm_virtual_name" + VIRTUALS + "1 = 1 and jsdoc like "
            + "'%\"source-address-translation\": \"{type snat pool /Common/o''s}\"%', "
            + "error=ltmSnatpool(/Common/o's) -> ltmVirtual(null)}", checks(new LtmSnatpoolGndMapping(),
                model(ModelF5LtmSnatpool.class, "{ltmSnatpoolName:\"/Common/o's\"}"), true));
    }
}
