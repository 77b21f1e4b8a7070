// Stand-in for the controller's YangMO: the base of every GND model, not the real class.
package com.huawei.aoc.core.model;

import com.alibaba.fastjson.JSON;

/**
 * Base of every GND model object.
 */
public abstract class YangMO {
    /**
     * Shows the model as JSON, for logs and printed output.
     *
     * @return the model as JSON text
     */
    @Override
    public String toString() {
        return getClass().getSimpleName() + JSON.toJSONString(this);
    }
}
