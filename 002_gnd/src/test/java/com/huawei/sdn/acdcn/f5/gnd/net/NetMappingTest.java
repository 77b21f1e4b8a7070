package com.huawei.sdn.acdcn.f5.gnd.net;

import static com.huawei.sdn.acdcn.f5.gnd.ltm.MappingHost.checks;
import static com.huawei.sdn.acdcn.f5.gnd.ltm.MappingHost.deploy;
import static com.huawei.sdn.acdcn.f5.gnd.ltm.MappingHost.model;
import static org.junit.Assert.assertEquals;

import com.huawei.yang.global.f5.net.route.nes.ne.ModelF5NetRoute;
import com.huawei.yang.global.f5.net.self.nes.ne.ModelF5NetSelf;
import com.huawei.yang.global.f5.net.trunk.nes.ne.ModelF5NetTrunk;
import com.huawei.yang.global.f5.net.vlan.nes.ne.ModelF5NetVlan;

import org.junit.Test;

/**
 * Deploy and delete checks of the F5 net mappings, run as the controller runs them.
 */
public class NetMappingTest {
    /** Deploys a route. */
    @Test
    public void deploysRoute() {
        assertEquals("f5-net-route:f5-net-route <f5-net-route><net><route><net-route-name>/Common/to dc2"
            + "</net-route-name></route></net></f5-net-route>",
            deploy(new NetRouteGndMapping(), model(ModelF5NetRoute.class, "{netRouteName:'/Common/to dc2'}")));
    }

    /** Deploys a self after the check of its VLAN; a quote in the VLAN name is doubled in the SQL text. */
    @Test
    public void deploysSelf() {
        assertEquals("CHECK_CONFIG_EXISTENCE_BY_SQL {query=select net-vlan-name from "
            + "urn_ietf_params_xml_ns_yang_f5_net_vlan_f5_net_vlan_net_vlan where 1 = 1 and jsdoc like "
            + "'%\"net-vlan-name\": \"/Common/o''ext\"%', error=netSelf(/Common/self) -> netVlan(/Common/o'ext)}\n"
            + "f5-net-self:f5-net-self <f5-net-self><net><self><net-self-name>/Common/self</net-self-name>"
            + "<vlan>/Common/o'ext</vlan></self></net></f5-net-self>", deploy(new NetSelfGndMapping(),
                model(ModelF5NetSelf.class, "{netSelfName:'/Common/self',vlanName:\"/Common/o'ext\"}")));
    }

    /** Deploys a trunk with its interfaces sorted, and one without interfaces. */
    @Test
    public void deploysTrunk() {
        String trunk = "f5-net-trunk:f5-net-trunk <f5-net-trunk><net><trunk><net-trunk-name>t1</net-trunk-name>";
        assertEquals(trunk + "<interfaces>{ 1.1 1.2}</interfaces></trunk></net></f5-net-trunk>",
            deploy(new NetTrunkGndMapping(), model(ModelF5NetTrunk.class,
                "{netTrunkName:'t1',interfaces:[{interfaceName:'1.2'},{interfaceName:'1.1'}]}")));
        assertEquals(trunk + "<interfaces>{}</interfaces></trunk></net></f5-net-trunk>",
            deploy(new NetTrunkGndMapping(), model(ModelF5NetTrunk.class, "{netTrunkName:'t1'}")));
    }

    /** Deploys a VLAN with its interfaces and their states, and one without interfaces. */
    @Test
    public void deploysVlan() {
        String vlan = "f5-net-vlan:f5-net-vlan <f5-net-vlan><net><vlan><net-vlan-name>/Common/ext</net-vlan-name>";
        assertEquals(vlan + "<interfaces>{1.1 {tagged} 1.2 {untagged}}</interfaces></vlan></net></f5-net-vlan>",
            deploy(new NetVlanGndMapping(), model(ModelF5NetVlan.class, "{netVlanName:'/Common/ext',interfacesName:"
                + "[{name:'1.2',state:{interfaceState:'untagged'}},{name:'1.1',state:{interfaceState:'tagged'}}]}")));
        assertEquals(vlan + "<interfaces>{}</interfaces></vlan></net></f5-net-vlan>",
            deploy(new NetVlanGndMapping(), model(ModelF5NetVlan.class, "{netVlanName:'/Common/ext'}")));
    }

    /** Deleting a VLAN looks for selves on it. */
    @Test
    public void deleteOfVlanFindsSelves() {
        assertEquals("CHECK_IS_DEPENDED_CONFIG_EXISTENCE_BY_SQL {query=select net-self-name from "
            + "urn_ietf_params_xml_ns_yang_f5_net_vlan_f5_net_vlan_net_self where vlan = [/Common/o'ext], "
            + "error=netVlan(/Common/o'ext) -> netSelf(null)}", checks(new NetVlanGndMapping(),
                model(ModelF5NetVlan.class, "{netVlanName:\"/Common/o'ext\"}"), true));
    }
}
