// Stand-in for the controller's check types: not the real enumeration.
package com.huawei.controller.common.mapping.common;

/**
 * Kind of a check the controller runs before it deploys or deletes a GND model.
 */
public enum ValidateType {
    CHECK_IS_DEPENDED_CONFIG_EXISTENCE,
    CHECK_IS_DEPENDED_CONFIG_EXISTENCE_BY_SQL,
    CHECK_CONFIG_EXISTENCE_BY_SQL,
    CHECK_LEAFS_RELATION_ERROR,
    CHECK_LEAF_IS_EMPTY_EXISTS,
    CHECK_LEAF_NOTEQUAL_DEFAULT_EXISTS,
    CHECK_LEAF_NOT_MATCH_PATTERN,
    CHECK_IS_CHILD_CONFIGURATION_EXISTENCE,
    CONFIG_NOT_EXISTENCE_ERROR
}
