package com.huawei.sdn.acdcn.cisco.gnd.constant;

import com.google.common.collect.Lists;
import com.huawei.controller.common.util.GNDConvertUtil;
import com.huawei.controller.common.util.GNDUnConvertUtil;
import com.huawei.controller.common.util.IpConvertUtil;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Template Convert Util
 *
 */
public final class CiscoConvertUtils {
    /**
     * Built eagerly. The class has only constants as fields, so this one instance can be shared.
     */
    private static final CiscoConvertUtils TEMPLATE_CONVERT_UTIL = new CiscoConvertUtils();

    private static final String SPLIT_STR = ",";

    private static final String IP_MASK_SPLIT_STR = "/";

    private static final String DEFAULT_MASK = "0";

    private static final String NONE_ACCESS_VLAN_STR = "none";

    // 私有化构造器
    private CiscoConvertUtils() {
    }

    /**
     * get the template utility instance
     *
     * @return the instance
     */
    public static CiscoConvertUtils getInstance() {
        return TEMPLATE_CONVERT_UTIL;
    }

    /**
     * convert integer list into string
     *
     * @param vlanList integer list
     * @return string of integer list
     */
    public String convertList2Str(List<Integer> vlanList) {
        // Null or empty gives "", and [10, 20] gives "10,20".
        if (CollectionUtils.isEmpty(vlanList)) {
            return StringUtils.EMPTY;
        }
        return StringUtils.join(vlanList, SPLIT_STR);
    }

    /**
     * get subnet mask int value of string
     *
     * @param netMarks net mask
     * @return net mask address
     */
    public static int getNetMask(String netMarks) {
        int maskInt = 0;
        if (StringUtils.isNumeric(netMarks)) {
            maskInt = Integer.parseInt(netMarks);
        } else {
            byte[] byteAddress = com.google.common.net.InetAddresses.forString(netMarks).getAddress();
            maskInt = Integer.bitCount(ByteBuffer.wrap(byteAddress).getInt());
        }

        return maskInt;

    }

    /**
     * 转换特殊标识
     * @param elem
     * @return String
     *
     */
    public String convertSpecialCharacters(String elem) {
        // Only '&' is escaped; other characters pass through unchanged. A null or '&'-free input
        // is returned as is, so "a&b" gives "a&amp;b".
        if(!StringUtils.contains(elem, "&")){
            return elem;
        }
        return elem.replaceAll("&",
                "&amp;");
    }

    // dotted mask of an "ip/mask" string, "0.0.0.0" when there is no mask part
    public String getNetMaskIpStr(String netIpAddress){
        if(!StringUtils.contains(netIpAddress, IP_MASK_SPLIT_STR)){
            return "0.0.0.0";
        }
       return IpConvertUtil.getNetMaskIpStr(getNetMaskStr(netIpAddress));
    }

    // address part of an "ip/mask" string
    public String getNetIpStr(String netIpAddress){
        if(!StringUtils.contains(netIpAddress, IP_MASK_SPLIT_STR)){
            // With no '/', the whole input is treated as the address, including null.
            return netIpAddress;
        }

        return netIpAddress.split(IP_MASK_SPLIT_STR)[0];
    }

    // mask part of an "ip/mask" string
    public String getNetMaskStr(String netIpAddress){
        if(!StringUtils.contains(netIpAddress, IP_MASK_SPLIT_STR)){
            return DEFAULT_MASK;
        }
        return netIpAddress.split(IP_MASK_SPLIT_STR)[1];
    }

    /**
     * convert access vlans into string, "none" when there are none
     *
     * @param vlans vlan list
     * @return vlan string
     */
    public static String convertAccessVlans(List<Integer> vlans) {
        // Null or empty gives the literal "none". unConvertAccessVlans turns that back into an
        // empty list.
        if (CollectionUtils.isEmpty(vlans)) {
            return NONE_ACCESS_VLAN_STR;
        }
        return GNDConvertUtil.getInstance().convertP5Vlans(vlans);
    }

    /**
     * parse access vlan string, "none" gives an empty list
     *
     * @param vlanStr vlan string
     * @return vlan list
     */
    public static List<Long> unConvertAccessVlans(String vlanStr) {
        // The match is exact and case-sensitive, so only "none" yields an empty list. The list is
        // new and mutable, and element types change from Integer to Long.
        if (Objects.equals(vlanStr, NONE_ACCESS_VLAN_STR)) {
            return Lists.newArrayList();
        }
        return GNDUnConvertUtil.getInstance().unConvertP5Vlans(vlanStr);
    }

}
