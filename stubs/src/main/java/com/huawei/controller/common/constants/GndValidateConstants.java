// Stand-in for the controller's GndValidateConstants: the drivers use none of its constants.
package com.huawei.controller.common.constants;

/**
 * Check constants of the controller.
 */
public interface GndValidateConstants {
}
