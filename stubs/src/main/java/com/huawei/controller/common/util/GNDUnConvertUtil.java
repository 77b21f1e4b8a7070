// Stand-in for the controller's GNDUnConvertUtil: not the real class.
package com.huawei.controller.common.util;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Conversions from device text back to GND values.
 */
public final class GNDUnConvertUtil {
    private static final GNDUnConvertUtil INSTANCE = new GNDUnConvertUtil();

    private GNDUnConvertUtil() {
    }

    /**
     * The shared instance.
     *
     * @return the instance
     */
    public static GNDUnConvertUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Reads VLAN range text such as "1-3,5" back into [1, 2, 3, 5].
     *
     * @param vlans range text, may be empty
     * @return mutable list of VLAN ids
     */
    public List<Long> unConvertP5Vlans(String vlans) {
        List<Long> result = new ArrayList<>();
        for (String range : StringUtils.split(StringUtils.deleteWhitespace(StringUtils.defaultString(vlans)), ',')) {
            long start = Long.parseLong(StringUtils.substringBefore(range, "-"));
            long end = range.contains("-") ? Long.parseLong(StringUtils.substringAfter(range, "-")) : start;
            for (long vlan = start; vlan <= end; vlan++) {
                result.add(vlan);
            }
        }
        return result;
    }
}
