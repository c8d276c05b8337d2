/*
 * Keeps one privacy-policy version string per mobile number in a SharedPreferences file and reads
 * it back as a PrivacyPolicyInfo. All access goes through a lazily created shared instance, and
 * every method opens the same named file.
 */
package com.solviza.util;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.solviza.bean.PrivacyPolicyInfo;

public class PrivacyPolicyUtils {

    /**
     * File name shared by every read and write, so all methods see the same entries.
     */
    private final String NAME = "PrivacyPolicy";

    private static PrivacyPolicyUtils INSTANCE;

    public static PrivacyPolicyUtils getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PrivacyPolicyUtils();
        }
        return INSTANCE;
    }


    /**
     * 获取存储信息
     */
    public PrivacyPolicyInfo getPrivacyPolicyStatus(String mobile) {
        SPUtils spUtils = SPUtils.getInstance(NAME);
        // A missing key and an empty stored string both end up returning null, so callers never
        // get a record with an empty version.
        String value = spUtils.getString(mobile, null);
        if (ObjectUtils.isNotEmpty(value)) {
            return new PrivacyPolicyInfo(mobile, value);
        } else {
            return null;
        }
    }

    /**
     * 判断是否为空
     */
    public boolean isEmpty() {
        SPUtils spUtils = SPUtils.getInstance(NAME);
        // True only when the file holds no entry for any number.
        return ObjectUtils.isEmpty(spUtils.getAll());
    }

    /**
     * 判断是否不为空
     */
    public boolean isNotEmpty() {
        SPUtils spUtils = SPUtils.getInstance(NAME);
        return ObjectUtils.isNotEmpty(spUtils.getAll());
    }


    /**
     * 插入数据
     */
    public void insertOrUpdate(PrivacyPolicyInfo privacyPolicyInfo) {
        SPUtils spUtils = SPUtils.getInstance(NAME);
        // Putting to an existing key replaces the stored version, which is how the update case
        // works.
        spUtils.put(String.valueOf(privacyPolicyInfo.mobile), privacyPolicyInfo.version);
    }

}
