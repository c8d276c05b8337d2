/*
 * Reads and writes single values in one private SharedPreferences file. The typed getter or putter
 * is picked by the simple class name of the value passed in. Only String, Integer, Boolean, Float
 * and Long are handled.
 */
package com.solviza.base.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 轻量级存储工具类 SharedPreferences
 *
 */
public class SPUtil {
    /**
     * Every read and write in this class goes through this one preferences file name.
     */
    public static final String FILE_NAME = "share_date";

    /**
     * 获取保存的数据
     *
     * @param context      上下文
     * @param key          键
     * @param defaultValue 默认值
     */
    public static Object getParam(Context context, String key, Object defaultValue) {
        // defaultValue must be non-null, because its class is read first and decides which typed
        // getter runs; a type that differs from what is stored under key makes SharedPreferences
        // throw ClassCastException.
        String type = defaultValue.getClass().getSimpleName();
        if (context == null) {
            // With no context there is no storage access, and the default comes back as it is.
            return defaultValue;
        }
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        if ("String".equals(type)) {
            return sp.getString(key, (String) defaultValue);
        } else if ("Integer".equals(type)) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if ("Boolean".equals(type)) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if ("Float".equals(type)) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if ("Long".equals(type)) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // Any other type, such as a Double default, returns null instead of the default.
        return null;
    }


    /**
     * 存储数据
     *
     * @param context 上下文
     * @param key     键
     * @param object  值
     */
    public static void setParam(Context context, String key, Object object) {
        // object must be non-null; an unsupported type writes nothing, yet the empty edit is still
        // committed.
        String type = object.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if ("String".equals(type)) {
            editor.putString(key, (String) object);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) object);
        }


        // commit writes synchronously on the calling thread, and its success flag is ignored.
        editor.commit();
    }



}
