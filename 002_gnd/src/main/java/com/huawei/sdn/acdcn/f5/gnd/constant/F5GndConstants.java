package com.huawei.sdn.acdcn.f5.gnd.constant;

/**
 * f5的常量
 */
public interface F5GndConstants {

    /**
     * F5转换工具类的key
     */
    String F5_CONVERT_UTIL_KEY = "convert";

    /**
     * ltm_pool子树根节点
     */
    String F5_LTM_POOL_YANG_PATH = "f5-ltm-pool:f5-ltm-pool";

    /**
     * ltm_pool模板的key
     */
    String F5_LTM_POOL_TEMPLATE_KEY = "ltmPool";

    /**
     * ltm_pool模板地址
     */
    String F5_LTM_POOL_TEMPLATE_PATH = "com/huawei/dcn/f5/ltm_pool.vm";

    /**
     * ltm_pool主键参数名
     */
    String LTM_POOL_NAME = "ltm_pool_name";

    /**
     * ltm_virtual_address子树根节点
     */
    String F5_LTM_VIRTUAL_ADDRESS_YANG_PATH = "f5-ltm-virtual-address:f5-ltm-virtual-address";

    /**
     * ltm_virtual_address模板的key
     */
    String F5_LTM_VIRTUAL_ADDRESS_TEMPLATE_KEY = "ltmVirtualAddress";

    /**
     * ltm_virtual_address模板地址
     */
    String F5_LTM_VIRTUAL_ADDRESS_TEMPLATE_PATH = "com/huawei/dcn/f5/ltm_virtual_address.vm";

    /**
     * ltm_virtual_address主键参数名
     */
    String LTM_VIRTUAL_ADDRESS_NAME = "ltm_virtual_address_name";

    /**
     * ltm_virtual子树根节点
     */
    String F5_LTM_VIRTUAL_YANG_PATH = "f5-ltm-virtual:f5-ltm-virtual";

    /**
     * ltm_virtual模板的key
     */
    String F5_LTM_VIRTUAL_TEMPLATE_KEY = "ltmVirtual";

    /**
     * ltm_virtual模板地址
     */
    String F5_LTM_VIRTUAL_TEMPLATE_PATH = "com/huawei/dcn/f5/ltm_virtual.vm";

    /**
     * ltm_virtual主键参数名
     */
    String LTM_VIRTUAL_NAME = "ltm_virtual_name";

    /**
     * ltm_profile_fastl4子树根节点
     */
    String F5_LTM_PROFILE_FASTL4_YANG_PATH = "f5-ltm-profile-fastl4:f5-ltm-profile-fastl4";

    /**
     * ltm_profile_fastl4模板的key
     */
    String F5_LTM_PROFILE_FASTL4_TEMPLATE_KEY = "ltmProfileFastl4";

    /**
     * ltm_profile_fastl4模板地址
     */
    String F5_LTM_PROFILE_FASTL4_TEMPLATE_PATH = "com/huawei/dcn/f5/ltm_profile_fastl4.vm";

    /**
     * ltm_profile_fastl4主键参数名
     */
    String LTM_PROFILE_FASTL4_NAME = "ltm_profile_fastl4_name";

    /**
     * ltm_snatpool子树根节点
     */
    String F5_LTM_SNATPOOL_YANG_PATH = "f5-ltm-snatpool:f5-ltm-snatpool";

    /**
     * ltm_snatpool模板的key
     */
    String F5_LTM_SNATPOOL_TEMPLATE_KEY = "ltmSnatpool";

    /**
     * ltm_snatpool模板地址
     */
    String F5_LTM_SNATPOOL_TEMPLATE_PATH = "com/huawei/dcn/f5/ltm_snatpool.vm";

    /**
     * ltm_snatpool主键参数名
     */
    String LTM_SNATPOOL_NAME = "ltm_snatpool_name";

    /**
     * ltm_node子树根节点
     */
    String F5_LTM_NODE_YANG_PATH = "f5-ltm-node:f5-ltm-node";

    /**
     * ltm_node模板的key
     */
    String F5_LTM_NODE_TEMPLATE_KEY = "ltmNode";

    /**
     * ltm_node的模板地址
     */
    String F5_LTM_NODE_TEMPLATE_PATH = "com/huawei/dcn/f5/ltm_node.vm";

    /**
     * ltm_node主键参数名
     */
    String LTM_NODE_NAME = "ltm_node_name";

    /**
     * ltm_monitor_tcp子树根节点
     */
    String F5_LTM_MONITOR_TCP_YANG_PATH = "f5-ltm-monitor-tcp:f5-ltm-monitor-tcp";

    /**
     * ltm_monitor_tcp模板的key
     */
    String F5_LTM_MONITOR_TCP_TEMPLATE_KEY = "ltmMonitorTcp";

    /**
     * ltm_monitor_tcp的模板地址
     */
    String F5_LTM_MONITOR_TCP_TEMPLATE_PATH = "com/huawei/dcn/f5/ltm_monitor_tcp.vm";

    /**
     * ltm_monitor_tcp主键参数名
     */
    String LTM_MONITOR_TCP_NAME = "ltm_monitor_tcp_name";

    /**
     * net_self子树根节点
     */
    String F5_NET_SELF_YANG_PATH = "f5-net-self:f5-net-self";

    /**
     * net_self模板的key
     */
    String F5_NET_SELF_TEMPLATE_KEY = "netSelf";

    /**
     * net_self模板的地址
     */
    String F5_NET_SELF_TEMPLATE_PATH = "com/huawei/dcn/f5/net_self.vm";

    /**
     * net_self主键参数名
     */
    String NET_SELF_NAME = "netSelfName";

    /**
     * net_route子树根节点
     */
    String F5_NET_ROUTE_YANG_PATH = "f5-net-route:f5-net-route";

    /**
     * net_route模板的key
     */
    String F5_NET_ROUTE_TEMPLATE_KEY = "netRoute";

    /**
     * net_route模板的地址
     */
    String F5_NET_ROUTE_TEMPLATE_PATH = "com/huawei/dcn/f5/net_route.vm";

    /**
     * net_route主键参数名
     */
    String NET_ROUTE_NAME = "netRouteName";

    /**
     * net_trunk子树根节点
     */
    String F5_NET_TRUNK_YANG_PATH = "f5-net-trunk:f5-net-trunk";

    /**
     * net_trunk模板的key
     */
    String F5_NET_TRUNK_TEMPLATE_KEY = "netTrunk";

    /**
     * net_trunk模板的地址
     */
    String F5_NET_TRUNK_TEMPLATE_PATH = "com/huawei/dcn/f5/net_trunk.vm";

    /**
     * net_trunk主键参数名
     */
    String NET_TRUNK_NAME = "netTrunkName";

    /**
     * net_vlan子树根节点
     */
    String F5_NET_VLAN_YANG_PATH = "f5-net-vlan:f5-net-vlan";

    /**
     * net_vlan模板的key
     */
    String F5_NET_VLAN_TEMPLATE_KEY = "netVlan";

    /**
     * net_vlan模板的地址
     */
    String F5_NET_VLAN_TEMPLATE_PATH = "com/huawei/dcn/f5/net_vlan.vm";

    /**
     * net_vlan主键参数名
     */
    String NET_VLAN_NAME = "netVlanName";

    /**
     * 表示无值的取值
     */
    String F5_NONE_VALUE = "none";
}
