// Stand-in for the controller's ConfigItem: not the real class.
package com.huawei.aoc.core.model;

/**
 * One SND configuration item: the SND yang path and the rendered configuration text.
 *
 * @param <K> key type, the SND yang path
 * @param <V> value type, the rendered text
 */
public class ConfigItem<K, V> {
    private final K key;

    private final V value;

    /**
     * Creates an item.
     *
     * @param key SND yang path
     * @param value rendered configuration
     */
    public ConfigItem(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }

    @Override
    public String toString() {
        return key + "\n" + value;
    }
}
