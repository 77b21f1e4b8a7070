// Stand-in for the base of the controller's generated one-string typed wrappers: not the real class.
package com.huawei.aoc.core.model;

import java.util.Objects;

/**
 * A typed wrapper of one string value; two wrappers are equal when class and value are.
 */
public abstract class TypedString {
    /**
     * The wrapped value.
     */
    protected String value;

    /**
     * Creates a wrapper.
     *
     * @param value the value
     */
    protected TypedString(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && getClass() == other.getClass() && Objects.equals(value, ((TypedString) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
