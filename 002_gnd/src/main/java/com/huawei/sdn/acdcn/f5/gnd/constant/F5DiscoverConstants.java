package com.huawei.sdn.acdcn.f5.gnd.constant;

/**
 * 定义模板地址
 */
public interface F5DiscoverConstants {
    /**
     * ltm_monitor_tcp模板
     */
    String LTM_MONITOR_TCP_TEMPLATE_PATH = "discover/com/huawei/dcn/ltmMonitorTcp.vm";

    /**
     * ltm_node模板
     */
    String LTM_NODE_TEMPLATE_PATH = "discover/com/huawei/dcn/ltmNode.vm";

    /**
     * ltm_pool模板
     */
    String LTM_POOL_TEMPLATE_PATH = "discover/com/huawei/dcn/ltmPool.vm";

    /**
     * ltm_profile_fastl4模板
     */
    String LTM_PROFILEFASTL4_TEMPLATE_PATH = "discover/com/huawei/dcn/ltmProfileFastl4.vm";

    /**
     * ltm_snatpool模板
     */
    String LTM_SNATPOOL_TEMPLATE_PATH = "discover/com/huawei/dcn/ltmSnatpool.vm";

    /**
     * ltm_virtual模板
     */
    String LTM_VIRTUAL_TEMPLATE_PATH = "discover/com/huawei/dcn/ltmVirtual.vm";

    /**
     * Ltm Virtual Address模板
     */
    String LTM_VIRTUAL_ADDRESS_TEMPLATE_PATH = "discover/com/huawei/dcn/ltmVirtualAddress.vm";

    /**
     * net_vlan模板
     */
    String NET_VLAN_TEMPLATE_PATH = "discover/com/huawei/dcn/netVlan.vm";

    /**
     * net_trunk模板
     */
    String NET_TRUNK_TEMPLATE_PATH = "discover/com/huawei/dcn/netTrunk.vm";

    /**
     * net_self模板
     */
    String NET_SELF_TEMPLATE_PATH = "discover/com/huawei/dcn/netSelf.vm";

    /**
     * net_route模板
     */
    String NET_ROUTE_TEMPLATE_PATH = "discover/com/huawei/dcn/netRoute.vm";
}
