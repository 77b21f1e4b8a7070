// Stand-in for the controller's GNDConvertUtil: not the real class.
package com.huawei.controller.common.util;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Conversions from GND values to device text.
 */
public final class GNDConvertUtil {
    private static final GNDConvertUtil INSTANCE = new GNDConvertUtil();

    private GNDConvertUtil() {
    }

    /**
     * The shared instance.
     *
     * @return the instance
     */
    public static GNDConvertUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Writes a VLAN list as sorted ranges, for example [5, 1, 2, 3] as "1-3,5".
     *
     * @param vlans VLAN ids
     * @return range text, empty for no VLANs
     */
    public String convertP5Vlans(List<Integer> vlans) {
        List<String> ranges = new ArrayList<>();
        Integer start = null;
        Integer end = null;
        for (Integer vlan : new TreeSet<>(vlans)) {
            if (end != null && vlan == end + 1) {
                end = vlan;
                continue;
            }
            if (start != null) {
                ranges.add(start.equals(end) ? String.valueOf(start) : start + "-" + end);
            }
            start = vlan;
            end = vlan;
        }
        if (start != null) {
            ranges.add(start.equals(end) ? String.valueOf(start) : start + "-" + end);
        }
        return String.join(",", ranges);
    }
}
