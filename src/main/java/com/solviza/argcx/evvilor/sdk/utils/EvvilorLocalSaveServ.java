/*
 * Persists login state in the default SharedPreferences through SPUtils. The user object is stored
 * as JSON under key_user, and its token and mobile are also copied to separate token and phone
 * keys; a cookie is stored as well. isLogin depends on the stored user, not on the token key.
 */
package com.solviza.argcx.evvilor.sdk.utils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.solviza.argcx.evvilor.sdk.bean.resp.login.EvvilorUser;

/**
 * Description  获取本地存储的数据
 */
public class EvvilorLocalSaveServ {

    /**
     * 清除 token 及用户信息
     */
    public static void clearToken() {
        // Blanks the token key, then the stored user; the phone key is kept, so obtainPhone can
        // still return the last number.
        saveToken("");
        clearUser();
    }

    public static boolean isLogin() {
        EvvilorUser user = obtainUser();
        return user != null && user.isTokenValid();
    }

    public static String obtainPhone() {
        EvvilorUser user = obtainUser();
        // Falls back to the saved phone key when no user can be read.
        return ObjectUtils.isEmpty(user) ? SPUtils.getInstance().getString("phone", "") : user.mobile;
    }

    public static EvvilorUser obtainUser() {
        String json = SPUtils.getInstance().getString("key_user");
        // Unparsable JSON yields null, which isLogin treats as logged out.
        try {
            return JSON.parseObject(json, EvvilorUser.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void saveUser(EvvilorUser user) {
        // A null user blanks the token key; a non-null user writes its token there before the user
        // JSON is saved.
        saveToken((user == null) ? "" : user.token);
        if (user != null) SPUtils.getInstance().put("phone", user.mobile);
        SPUtils.getInstance().put("key_user", JSON.toJSONString(user));
    }

    public static void clearUser() {
        SPUtils.getInstance().put("key_user", "");
    }

    public static String obtainCookie() {
        return SPUtils.getInstance().getString("Cookie", "");
    }

    public static String obtainToken() {
        return SPUtils.getInstance().getString("token", "");
    }

    public static void saveCookie(String value) {
        SPUtils.getInstance().put("Cookie", value);
    }

    public static void saveToken(String value) {
        SPUtils.getInstance().put("token", value);
    }
}
