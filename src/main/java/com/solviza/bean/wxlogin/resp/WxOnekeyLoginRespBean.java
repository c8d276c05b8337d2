/*
 * Holds a WeChat one-key login response as public string fields, with camelCase and snake_case
 * token, id and avatar fields side by side; Serializable allows Java serialization.
 */
package com.solviza.bean.wxlogin.resp;

import java.io.Serializable;

public class WxOnekeyLoginRespBean implements Serializable {
    public String uid;
    public String accessToken;
    public String refreshToken;
    public String expiration;
    public String unionid;
    public String province;
    public String city;
    public String gender;
    public String iconurl;
    public String name;
    public String screen_name;
    public String profile_image_url;
    public String access_token;
    public String openid;
}
