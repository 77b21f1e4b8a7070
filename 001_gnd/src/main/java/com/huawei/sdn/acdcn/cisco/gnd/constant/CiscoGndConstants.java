/*
 * Holds the shared keys, yang paths, template resource paths, leaf names and interface-name
 * patterns used by the mapping classes; as interface fields they are all implicitly public, static
 * and final. Template keys name the slot under which a mapping puts its model in the render
 * parameter map. Yang paths and template paths come in matching pairs per area: global, instance,
 * vdc and interface.
 */
package com.huawei.sdn.acdcn.cisco.gnd.constant;

/**
 * The class defines all parameters
 *
 */
public interface CiscoGndConstants {
    /**
     * Domain identification
     */
    String CISCO_DOMAIN = "cisco-snd";

    /**
     * Template parameter key
     */
    String CISCO_CONVERT_UTIL_KEY = "convert";

    String INTERFACE_CISCO_TEMPLATE_KEY = "interfaceCisco";

    /**
     * Used by the visual-system mapping for its first item; the vdc key below is used for its
     * second, with the same model object behind both.
     */
    String GLOBAL_CISCO_TEMPLATE_KEY = "globalCisco";

    /**
     * Shared by the vlan and vpn instance mappings, which both render cisco_instance.vm.
     */
    String INSTANCE_CISCO_TEMPLATE_KEY = "instanceCisco";

    String VDC_CISCO_TEMPLATE_KEY = "vdcCisco";

    /**
     * interface
     */
    String CISCO_INTERFACE_YANG_PATH = "cisco-interface:cisco-interface";

    /**
     * SND path of one interface; {0} takes the interface name.
     */
    String CISCO_INTERFACE_QUERY_PATH = "cisco-interface:cisco-interface/interface/{0}";

    String CISCO_INTERFACE_TEMPLATE_PATH = "com/huawei/dcn/cisco/cisco_interface.vm";

    String CISCO_INTERFACE_TRUNK_TEMPLATE_PATH = "com/huawei/dcn/cisco/cisco_interface_trunk.vm";

    /**
     * global
     */
    String CISCO_GLOBAL_YANG_PATH = "cisco-global:cisco-global";

    String CISCO_GLOBAL_TEMPLATE_PATH = "com/huawei/dcn/cisco/cisco_global.vm";

    /**
     * instance
     */
    String CISCO_INSTANCE_YANG_PATH = "cisco-instance:cisco-instance";

    String CISCO_INSTANCE_TEMPLATE_PATH = "com/huawei/dcn/cisco/cisco_instance.vm";

    /**
     * {0} sits where the vrf list key goes, so filling it addresses one vrf's ipv4 routes; the
     * next constant is the ipv6 counterpart.
     */
    String CISCO_STATIC_ROUTE_IPV4_YANG_PATH = "cisco-instance:cisco-instance/vrf/{0}/ip";

    String CISCO_STATIC_ROUTE_IPV6_YANG_PATH = "cisco-instance:cisco-instance/vrf/{0}/ipv6";

    String CISCO_STATIC_ROUTE_TEMPLATE_PATH = "com/huawei/dcn/cisco/cisco_static_route.vm";

    /**
     * vdc
     */
    String CISCO_VDC_YANG_PATH = "cisco-vdc:cisco-vdc";

    String CISCO_VDC_TEMPLATE_PATH = "com/huawei/dcn/cisco/cisco_vdc.vm";

    /**
     * delete
     */
    String CISCO_VLAN_YANG_PATH = "cisco-instance:cisco-instance/vlan";

    /**
     * These delete paths are sub-paths of the instance yang path, one per list: vlan, vrf, and the
     * ipv4 and ipv6 route lists.
     */
    String CISCO_VRF_YANG_PATH = "cisco-instance:cisco-instance/vrf";

    String CISCO_IP_ROUTE_YANG_PATH = "cisco-instance:cisco-instance/ip/route";

    String CISCO_IPV6_ROUTE_YANG_PATH = "cisco-instance:cisco-instance/ipv6/route";

    /**
     * stp
     */
    String CISCO_STP_YANG_PATH = "cisco-global:cisco-global/spanning-tree";

    /**
     * Parsing Parameters
     */
    String SPLIT_STR = ":";

    /**
     * Same text as CISCO_VRF_ROUTE_IFNAME_LEAF_NAME below, so the two constants can't be told
     * apart by value.
     */
    String CISCO_INTERFACE_KEY_NAME = "ifName";

    String CISCO_VLAN_KEY_NAME = "vlanId";

    String CISCO_VRF_KEY_NAME = "context";

    String CISCO_VRF_IP_KEY_NAME = "ip";

    String CISCO_VRF_IPV6_KEY_NAME = "ipv6";

    String CISCO_VRF_ROUTE_KEY_NAME = "route";

    String CISCO_VRF_ROUTE_IP_LEAF_NAME = "ipAddress";

    String CISCO_VRF_ROUTE_MASK_NAME = "mask";

    String CISCO_VRF_ROUTE_NEXTHOP_LEAF_NAME = "nextHop";

    String CISCO_VRF_ROUTE_IFNAME_LEAF_NAME = "ifName";

    String CISCO_VRF_ROUTE_IFNAME_NULL_VALUE = "non-if-name";

    String CISCO_VRF_ROUTE_IFNAME_NULL0_VALUE = "Null0";

    String CISCO_INTERFACE_LIST_NAME = "interface";

    String CISCO_VRF_LIST_NAME = "vrf";

    String CISCO_VLAN_LIST_NAME = "vlan";

    String CISCO_STP_LIST_NAME = "spanningTree";

    String CISCO_FEATURE_LIST_NAME = "feature";

    String CISCO_VDC_LIST_NAME = "vdc";

    String CISCO_STP_MODE_LEAF_NAME = "vstp-mode";

    String CISCO_STP_ENABLE_LEAF_NAME = "vstp-enable";

    String CISCO_DEST_VRF_NAME_LEAF_NAME = "destination-vrf-name";

    String CISCO_DEST_IP_ADDRESS_LEAF_NAME = "destination-ip-address";

    String CISCO_VPN_PUBLIC = "_public_";

    String CISCO_L3SUBIF_ENCAP_TYPE_LEAF_NAME = "encap-type";

    String CISCO_PHYSICAL_FWD_TYPE_LEAF_NAME = "fwd-type";

    String CISCO_PHYSICAL_TRUNK_ID_LEAF_NAME = "trunk-id";

    String CISCO_PHYSICAL_ARP_LEAF_NAME = "arp-table";

    String CISCO_PHYSICAL_LINK_TYPE_LEAF_NAME = "link-type";

    String CISCO_PHYSICAL_PVID_LEAF_NAME = "pvid";

    String CISCO_PHYSICAL_ALLOW_VLANS_NAME = "allow-vlans";

    String CISCO_PHYSICAL_NATIVE_VLAN_NAME = "native-vlan";

    String CISCO_L3SUBIF_VID_LEAF_NAME = "vid";

    /**
     * Anchored and case-sensitive: "port-channel12" matches, while "Port-channel12", a bare
     * "port-channel" or "port-channel1.5" do not.
     */
    String CISCO_ETHTRUNK_PATTERN = "^port-channel[0-9]+$";

    String CISCO_LOOPBACK_PATTERN = "^loopback[0-9]+$";

    /**
     * Only a capital V matches, so "Vlan10" passes and "vlan10" does not.
     */
    String CISCO_VLANIF_PATTERN = "^Vlan[0-9]+$";

    /**
     * The first branch needs word characters or slashes before the dot, as in "Ethernet1/1.100";
     * the hyphen in "port-channel5.10" is not a word character, hence the second branch.
     */
    String CISCO_SUBIF_PATTERN = "^[\\w/]+[.][0-9]+$|^port-channel[0-9]+[.][0-9]+$";

    //0007.5053.3533
    String CISCO_MAC_PATTERN = "^[0-9a-fA-F]{4}([.][0-9a-fA-F]{4}){2}$";

    //vrrp
    String VRRP_ENABLE_LEAF_NAME = "vrrp-enable";

    String VRRP4_INFO_LEAF_NAME = "vrrp4-info";

    String IPV4_ADDRESS_INFO_LEAF_NAME = "ipv4-address";

    //dfs vtep
    String VLANIF_ENABLE_LEAF_NAME = "vlanif-enable";

    //lacp
    String LACP_ENABLE_LEAF_NAME = "lacp-enable";

    //vpc
    String VPC_ENABLE_LEAF_NAME = "vpc-enable";

    String VPC_NUMBER_LEAF_NAME = "vpc-number";

    String OLD_TRUNK_ID_KEY = "oldTrunkId";

    /**
     * Same text as the fixed prefix in CISCO_ETHTRUNK_PATTERN, so a name built from it plus digits
     * matches that pattern.
     */
    String CISCO_ETHTRUNK_PREDIX = "port-channel";

    /**
     * Declared as a boxed Long, so compare it with equals rather than ==.
     */
    Long NUM_TRUNK_ID = 0L;
}
