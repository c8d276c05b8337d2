/*
 * Wraps one MMKV store with the ID "sp_customer" as static accessors for strings, ints, booleans
 * and Gson-serialized objects. init must run before any other method, because every call goes
 * through the static sp field that it sets. Objects and lists are stored as JSON strings through
 * saveString and are read back by parsing getString.
 */
package com.solviza.argcx.contract.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.List;

public class SpUtil {
    private static MMKV sp = null;

    public synchronized static void init() {
        sp = MMKV.mmkvWithID("sp_customer");
    }

    public static void saveString(String key, String value) {
        sp.encode(key, value);
    }

    public static void saveInt(String key, int value) {
        sp.encode(key, value);
    }

    public static void saveBoolean(String key, boolean value) {
        sp.encode(key, value);
    }

    /**
     * Objects and plain strings share one key space, so saving an object overwrites any string
     * stored under the same key.
     */
    public static void saveObject(String key, Object object) {
        saveString(key, GsonUtils.toJson(object));
    }

    public static String getString(String key) {
        // Missing keys read as an empty string, which getObject and getStringList then hand to the
        // JSON parser.
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return sp.decodeString(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return sp.decodeInt(key, defaultValue);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return sp.decodeBool(key, defaultValue);
    }

    public static <T> T getObject(String key, Type type) {
        return GsonUtils.fromJson(getString(key), type);
    }

    public static <T> T getObject(String key, Class<T> clazz) {
        return GsonUtils.fromJson(getString(key), clazz);
    }

    public static List<String> getStringList(String key) {
        return GsonUtils.fromJson(getString(key), new TypeToken<List<String>>() {
        }.getType());
    }

    public static void clear() {
        sp.clear();
    }

    public static void remove(String key) {
        sp.remove(key);
    }
}
