// Stand-in for the controller's discovery hook: not the real interface.
package com.huawei.ncecommon.aoc.discovery.spi;

/**
 * Discovery hook of the controller; only its input type is used here.
 */
public interface AocDiscoverCommonHook {
    /**
     * Input of one discovery run.
     *
     * @param <T> type of the input data
     */
    class DiscoverInput<T> {
    }
}
