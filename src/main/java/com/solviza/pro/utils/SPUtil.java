/*
 * Wraps one MMKV store, opened by a fixed ID, behind static getters and setters, and adds JSON
 * storage on top of it. Objects and string lists are turned into JSON with GsonUtils, stored as
 * strings, and parsed back on read. Every method goes through the single shared store field, so
 * clear() wipes everything any caller has saved.
 */
package com.solviza.pro.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.List;

public class SPUtil {

    /**
     * Opened when the class loads, so MMKV has to be initialised before SPUtil is first used.
     */
    private static MMKV sp = MMKV.mmkvWithID("sp_customer");

    public static boolean getBoolean(String key, boolean defValue) {
        return sp.decodeBool(key, defValue);
    }

    public static boolean getBoolean(String key) {
        return sp.decodeBool(key, false);
    }

    public static String getString(String key) {
        return sp.decodeString(key, "");
    }

    public static void clear() {
        sp.clear();
    }

    public static int getInt(String key, int defValue) {
        return sp.decodeInt(key, defValue);
    }

    public static void saveInt(String key, int value) {
        sp.encode(key, value);
    }

    public static void saveBoolean(String key, boolean value) {
        sp.encode(key, value);
    }

    public static void saveString(String key, String value) {
        sp.encode(key, value);
    }

    public static String getString(String key, String defValue) {
        return sp.decodeString(key, defValue);
    }


    public static void saveObject(String key, Object value) {
        String json = GsonUtils.toJson(value);
        saveString(key, json);
    }

    public static <T> T getObject(String key, Class<T> clazz) {
        // A missing key reads back as the empty string, not null, before it reaches the JSON
        // parser.
        String json = getString(key);
        return GsonUtils.fromJson(json, clazz);
    }


    public static <T> T getObject(String key, Type type) {
        String json = getString(key);
        return GsonUtils.fromJson(json, type);
    }


    public static void remove(String key) {
        sp.remove(key);
    }

    public static List<String> getStringList(String key) {
        String historyStr = getString(key);
        return GsonUtils.fromJson(historyStr, new TypeToken<List<String>>() {
        }.getType());
    }
}
