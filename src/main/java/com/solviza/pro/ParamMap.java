/*
 * Provides a HashMap whose put silently drops any entry with a null key or null value.
 */
package com.solviza.pro;

import androidx.annotation.Nullable;

import java.util.HashMap;

public class ParamMap<K, V> extends HashMap<K, V> {
    @Nullable
    @Override
    public V put(K key, V value) {
        // Returns null without touching the map, which looks the same to callers as inserting a
        // new key.
        if (key == null || value == null) return null;
        return super.put(key, value);
    }
}
