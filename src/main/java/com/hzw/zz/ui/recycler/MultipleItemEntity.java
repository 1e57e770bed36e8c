/*
 * Keeps one item's values in an insertion-ordered map. setField returns the entity so calls chain,
 * and getField casts to the type the caller asks for.
 */
package com.hzw.zz.ui.recycler;

import java.util.LinkedHashMap;

/**
 * One list item, its fields kept by key.
 */
public class MultipleItemEntity {

    private final LinkedHashMap<Object, Object> FIELDS = new LinkedHashMap<>();

    public MultipleItemEntity setField(Object key, Object value) {
        FIELDS.put(key, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T getField(Object key) {
        // The cast is unchecked, so a wrong type fails only where the caller uses the value. A
        // missing key gives null.
        return (T) FIELDS.get(key);
    }
}
