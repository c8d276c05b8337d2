package com.solviza.bean;

import android.text.TextUtils;

/**
 * A key and its value. The value may be held back and cleared once used.
 */
public class Kv {
    public String key;
    public String value;

    public Kv() {
    }

    public Kv(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * True while a value is held.
     */
    public boolean isPresent() {
        return !TextUtils.isEmpty(value);
    }

    /**
     * Drops the value; the key stays.
     */
    public void clear() {
        value = null;
    }
}
