/*
 * Carries a login request in which appType defaults to "field" and mobile, code and userSource
 * default to empty strings. The three WeChat getters return "" in place of a null or empty value,
 * while the fields themselves keep whatever was set.
 */
package com.solviza.bean.wxlogin.req;

import com.blankj.utilcode.util.ObjectUtils;

public class WxLoginReq {

    public String appType = "field";// 应用类型
    public String mobile = "";//电话号码
    public String code = "";
    public String userSource = "";
    public String accessToken;
    public String wechatOpenId;
    public String wechatNickName;
    public String wechatHeadImgUrl;

    public String getWechatHeadImgUrl() {
        return ObjectUtils.isEmpty(wechatHeadImgUrl) ? "" : wechatHeadImgUrl;
    }

    public String getWechatNickName() {
        return ObjectUtils.isEmpty(wechatNickName) ? "" : wechatNickName;
    }

    public String getWechatOpenId() {
        return ObjectUtils.isEmpty(wechatOpenId) ? "" : wechatOpenId;
    }

    /**
     * Stores the value as given, with no normalization; only the getter maps null to "".
     */
    public void setWechatHeadImgUrl(String wechatHeadImgUrl) {
        this.wechatHeadImgUrl = wechatHeadImgUrl;
    }
}
