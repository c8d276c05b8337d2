/*
 * Three public strings with no accessors; each stays null until set.
 */
package com.solviza.bean;

/**
 * 绑定的微信信息
 */
public class UserWechat {
    public String wechatOpenId;
    public String wechatNickName;
    public String wechatHeadImgUrl;
}
