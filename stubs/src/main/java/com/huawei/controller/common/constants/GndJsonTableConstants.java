// Stand-in for the controller's GndJsonTableConstants: the drivers use none of its constants.
package com.huawei.controller.common.constants;

/**
 * Table constants of the controller's GND store.
 */
public interface GndJsonTableConstants {
}
