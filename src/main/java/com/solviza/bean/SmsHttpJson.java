/*
 * Request payload with a type and an optional wechatOpenId.
 */
package com.solviza.bean;

import com.blankj.utilcode.util.ObjectUtils;

public class SmsHttpJson {
    public SmsHttpJson(String type) {
        this.type = type;
    }

    public SmsHttpJson(String wechatOpenId, String type) {
        this.wechatOpenId = wechatOpenId;
        this.type = type;
    }

    public String wechatOpenId;

    /**
     * Returns "" when the field is null or empty; reading the field directly still gives the raw
     * value.
     */
    public String getWechatOpenId() {
        return ObjectUtils.isEmpty(wechatOpenId) ? "" : wechatOpenId;
    }

    public String type;
}
