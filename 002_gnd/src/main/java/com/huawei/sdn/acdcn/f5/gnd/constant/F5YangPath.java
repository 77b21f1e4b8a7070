package com.huawei.sdn.acdcn.f5.gnd.constant;

/**
 * f5的各种path
 */
public interface F5YangPath {
    /**
     * ne 根路径.
     */
    String GND_NES_PATH = "huawei-ac-nes-device:nes/ne/{0}/";

    /**
     * ltm_monitor_tcp的gnd路径
     */
    String F5_LTM_MONITOR_TCP_GND_PATH =
        "huawei-ac-nes-device:nes/ne/{0}/f5-ltm-monitor-tcp:model-f5-ltm-monitor-tcp";

    /**
     * ltm_node的gnd路径
     */
    String F5_LTM_NODE_GND_PATH = "huawei-ac-nes-device:nes/ne/{0}/f5-ltm-node:model-f5-ltm-node";

    /**
     * ltm_pool的gnd路径
     */
    String F5_LTM_POOL_GND_PATH = "huawei-ac-nes-device:nes/ne/{0}/f5-ltm-pool:model-f5-ltm-pool";

    /**
     * ltm_profile_fastl4的gnd路径
     */
    String F5_LTM_PROFILE_FASTL4_GND_PATH =
        "huawei-ac-nes-device:nes/ne/{0}/f5-ltm-profile-fastl4:model-f5-ltm-profile-fastl4";

    /**
     * ltm_snatpool的gnd路径
     */
    String F5_LTM_SNATPOOL_GND_PATH = "huawei-ac-nes-device:nes/ne/{0}/f5-ltm-snatpool:model-f5-ltm-snatpool";

    /**
     * ltm_virtual的gnd路径
     */
    String F5_LTM_VIRTUAL_GND_PATH = "huawei-ac-nes-device:nes/ne/{0}/f5-ltm-virtual:model-f5-ltm-virtual";

    /**
     * ltm_virtual_address的gnd路径
     */
    String F5_LTM_VIRTUAL_ADDRESS_GND_PATH = "f5-ltm-virtual-address:f5-ltm-virtual-address";

    /**
     * net_vlan的gnd路径
     */
    String F5_NET_VLAN_GND_PATH = "f5-net-vlan:f5-net-vlan";

    /**
     * net_trunk的gnd路径
     */
    String F5_NET_TRUNK_GND_PATH = "f5-net-trunk:f5-net-trunk";

    /**
     * net_self的gnd路径
     */
    String F5_NET_SELF_GND_PATH = "f5-net-self:f5-net-self";

    /**
     * net_route的gnd路径
     */
    String F5_NET_ROUTE_GND_PATH = "f5-net-route:f5-net-route";

    /**
     * yang转sql的地址前缀
     */
    String F5_SQL_PATH_PREFIX = "urn_ietf_params_xml_ns_yang_";

    /**
     * 查询ltm_node的sql
     */
    String F5_LTM_NODE_SQL_PATH = "urn_ietf_params_xml_ns_yang_f5_ltm_node_f5_ltm_node_ltm_node";

    /**
     * 查询ltm_monitor的sql
     */
    String F5_LTM_MOMITOR_SQL_PATH =
        "urn_ietf_params_xml_ns_yang_f5_ltm_monitor_tcp_f5_ltm_monitor_tcp_ltm_monitor_tcp";

    /**
     * 查询ltm_pool的sql
     */
    String F5_LTM_POOL_SQL_PATH = "urn_ietf_params_xml_ns_yang_f5_ltm_pool_f5_ltm_pool_ltm_pool";

    /**
     * 查询ltm_virtual的sql
     */
    String F5_LTM_VIRTUAL_SQL_PATH =
        "urn_ietf_params_xml_ns_yang_f5_ltm_virtual_f5_ltm_virtual_ltm_virtual";

    /**
     * 查询ltm_virtual_address的sql
     */
    String F5_LTM_VIRTUAL_ADDRESS_SQL_PATH =
        "urn_ietf_params_xml_ns_yang_f5_ltm_virtual_address_"
            + "f5_ltm_virtual_address_ltm_virtual_address";

    /**
     * 查询ltm_profile的sql
     */
    String F5_LTM_PROFILE_SQL_PATH =
        "urn_ietf_params_xml_ns_yang_f5_ltm_profile_fastl4_f5_ltm_profile_fastl4"
            + "_ltm_profile_fastl4";

    /**
     * 查询ltm_snatpool的sql
     */
    String F5_LTM_SNATPOOL_SQL_PATH =
        "urn_ietf_params_xml_ns_yang_f5_ltm_snatpool_f5_ltm_snatpool_ltm_snatpool";

    /**
     * 查询net_vlan的sql
     */
    String F5_NET_VLAN_SQL_PATH = "urn_ietf_params_xml_ns_yang_f5_net_vlan_f5_net_vlan_net_vlan";

    /**
     * 查询net_self的sql
     */
    String F5_NET_SELF_SQL_PATH = "urn_ietf_params_xml_ns_yang_f5_net_vlan_f5_net_vlan_net_self";

    /**
     * 查询ltm_monitor时用到的sql主键
     */
    String F5_LTM_MOMITOR_SQL_KEY = "ltm_monitor_tcp_name";

    /**
     * 查询ltm_node时用到的sql主键
     */
    String F5_LTM_NODE_SQL_KEY = "ltm_node_name";

    /**
     * 查询ltm_pool时用到的sql主键
     */
    String F5_LTM_POOL_SQL_KEY = "ltm_pool_name";

    /**
     * 查询ltm_profile_fastl4时用到的sql主键
     */
    String F5_LTM_PROFILE_SQL_KEY = "ltm_profile_fastl4_name";

    /**
     * 查询ltm_snatpool时用到的sql主键
     */
    String F5_LTM_SNATPOOL_SQL_KEY = "ltm_snatpool_name";

    /**
     * 查询ltm_virtual时用到的sql主键
     */
    String F5_LTM_VIRTUAL_SQL_KEY = "ltm_virtual_name";

    /**
     * ltm_monitor的详细参数
     */
    String F5_MONITOR_LEAF = "monitor";

    /**
     * ltm_pool的详细参数
     */
    String F5_MEMBERS_LEAF = "members";

    /**
     * ltm_virtual的详细参数
     */
    String F5_PREFILES_LEAF = "profiles";

    /**
     * ltm_virtual的详细参数
     */
    String F5_SOURCE_ADDRESS_LEAF = "source-address-translation";

    /**
     * ltm_virtual的详细参数
     */
    String F5_POOL_LEAF = "pool";

    /**
     * net_vlan 的详细参数
     */
    String F5_VLAN_LEAF = "vlan";

    /**
     * 查询net_vlan时用到的sql主键
     */
    String F5_NET_VLAN_SQL_KEY = "net-vlan-name";

    /**
     * 查询net_self时用到的sql主键
     */
    String F5_NET_SELF_SQL_KEY = "net-self-name";
}
