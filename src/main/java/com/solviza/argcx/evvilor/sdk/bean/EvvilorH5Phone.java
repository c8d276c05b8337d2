/*
 * Phone number received from an H5 page, with a helper that formats it for display.
 */
package com.solviza.argcx.evvilor.sdk.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.ObjectUtils;

/**
 * 手机号
 */
public class EvvilorH5Phone extends EvvilorHtmlCommBean {
    /**
     * 手机号码
     */
    public String phone;

    @JSONField(serialize = false, deserialize = false)
    public String obtainPhone() {
        if (ObjectUtils.isEmpty(phone)) {
            return "";
        }
        // All three substrings are taken before anything is appended, so "13812345678" gives
        // "138-1234-5678". Any number shorter than 7 characters throws before the first append and
        // yields an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            String p1 = phone.substring(0, 3);
            String p2 = phone.substring(3, 7);
            String p3 = phone.substring(7);
            stringBuilder.append(p1);
            stringBuilder.append("-");
            stringBuilder.append(p2);
            stringBuilder.append("-");
            stringBuilder.append(p3);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
