// Stand-in for the controller's IpConvertUtil: not the real class.
package com.huawei.controller.common.util;

import org.apache.commons.lang3.StringUtils;

/**
 * IP address conversions.
 */
public final class IpConvertUtil {
    private static final int IPV4_BITS = 32;

    private static final int BYTE_BITS = 8;

    private static final int BYTE_MASK = 0xFF;

    private IpConvertUtil() {
    }

    /**
     * Writes an IPv4 mask length as a dotted mask, for example "24" as "255.255.255.0". Text that
     * is not a length is returned as it is.
     *
     * @param maskLength mask length 0 to 32
     * @return dotted mask
     */
    public static String getNetMaskIpStr(String maskLength) {
        if (!StringUtils.isNumeric(maskLength) || Integer.parseInt(maskLength) > IPV4_BITS) {
            return maskLength;
        }
        long mask = (0xFFFFFFFFL << (IPV4_BITS - Integer.parseInt(maskLength))) & 0xFFFFFFFFL;
        return StringUtils.joinWith(".", (mask >> 3 * BYTE_BITS) & BYTE_MASK, (mask >> 2 * BYTE_BITS) & BYTE_MASK,
                (mask >> BYTE_BITS) & BYTE_MASK, mask & BYTE_MASK);
    }
}
