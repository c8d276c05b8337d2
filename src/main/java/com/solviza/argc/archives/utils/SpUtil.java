/*
 * Static key-value storage over a single MMKV instance, with typed save and get pairs. Objects are
 * stored as Gson JSON strings. Getters return the supplied default, or false or "" in the
 * one-argument forms, when a key is absent.
 */
package com.solviza.argc.archives.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;

public class SpUtil {
    /**
     * Opened once when the class loads. MMKV must already be initialized by then.
     */
    private final static MMKV sp = MMKV.mmkvWithID("sp_customer");

    public static void saveInt(String key, int value) {
        sp.encode(key, value);
    }

    public static void saveBoolean(String key, boolean value) {
        sp.encode(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return sp.decodeBool(key, defaultValue);
    }

    public static boolean getBoolean(String key) {
        return sp.decodeBool(key, false);
    }

    public static void saveString(String key, String data) {
        sp.encode(key, data);
    }

    public static String getString(String key, String defValue) {
        return sp.decodeString(key, defValue);
    }

    public static String getString(String key) {
        return sp.decodeString(key, "");
    }

    public static int getInt(String key, int defValue) {
        return sp.decodeInt(key, defValue);
    }

    public static void remove(String key) {
        sp.remove(key);
    }

    /**
     * Removes every key in the sp_customer instance only.
     */
    public static void clear(){
        sp.clear();
    }


    /**
     * The JSON shares the key space with plain strings, so getString on the same key returns the
     * raw JSON.
     */
    public static void saveObject(String key, Object data) {
        saveString(key, GsonUtils.toJson(data));
    }

    /**
     * 获取缓存中的JSON数据
     * sample:  MBaseResponse response = SpUtil.getObject(Constants.KEY_CONFIG, new TypeToken<MBaseResponse>() {}.getType());
     * @param key 键
     * @param type 数据类型
     * @return 领域对象
     */
    public static <T> T getObject(String key, Type type) {
        return GsonUtils.fromJson(SpUtil.getString(key), type);
    }

    /**
     * The class must match what saveObject stored. Use the Type overload for generic types such as
     * lists, which a Class cannot express.
     */
    public static <T> T getObject(String key, Class<T> type) {
        return GsonUtils.fromJson(SpUtil.getString(key), type);
    }
}
