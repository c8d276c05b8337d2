/*
 * Keeps the current user's access codes in one static set, loaded from preferences under the key
 * prefix plus the user id. The static block loads the set once, on first use of the class.
 * saveAccessInfo stores a new list and reloads the set. The contains methods only read the set, so
 * a changed user id is seen only after init runs again.
 */
package com.solviza.userpermission;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.manager.UserManager;
import com.solviza.pro.utils.SPUtil;

import java.util.HashSet;
import java.util.List;

public class AccessManager {
    private static final String SP_KEY_ACCESS_INFO = "sp_access_info";
    private static HashSet<String> mAccessHashSet;

    static {
        init();
    }

    public static void init() {
        if (mAccessHashSet == null) {
            mAccessHashSet = new HashSet<>();
        }
        List<String> access_list = SPUtil.getStringList(SP_KEY_ACCESS_INFO + UserManager.getInstance().getUserId());
        // Clearing first drops codes from an earlier load; a null or empty stored list leaves the
        // set empty, so every check returns false.
        mAccessHashSet.clear();
        if (!ObjectUtils.isEmpty(access_list)) {
            mAccessHashSet.addAll(access_list);
        }
    }

    public static void saveAccessInfo(List<String> list) {
        SPUtil.saveObject(SP_KEY_ACCESS_INFO + UserManager.getInstance().getUserId(), list);
        AccessManager.init();
    }


    public static boolean contains(String menuId) {
        return mAccessHashSet.contains(menuId);
    }

    /**
     * 判断是否拥有其中任一权限
     * @param menuIds markIds
     * @return true 有权限 ，false 没权限
     */
    public static boolean contains(String... menuIds) {
        for (String menuId : menuIds) {
            if (mAccessHashSet.contains(menuId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否有权限
     */
    @Nullable
    public Boolean containsMarkId(@NonNull String markId) {
        return mAccessHashSet.contains(markId);
    }
}
