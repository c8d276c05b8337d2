/*
 * User record bean filled from the login response; known values have typed fields, and fields
 * whose form is left open are declared as Object. isTokenValid reports whether a token has been
 * set on the record.
 */
package com.solviza.argcx.evvilor.sdk.bean.resp.login;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.ObjectUtils;

public class EvvilorUser {
    public int accountType;
    public Object accountTypeName;
    public Object address;
    public Object area;
    public Object city;
    public String code;
    public Object createName;
    public String createTime;
    public int createUserId;
    public Object crops;
    public Object district;
    public Object email;
    public int id;
    public Object identityCode;
    public Object lat;
    public Object lng;
    public String mobile;
    public String name;
    public Object parentCode;
    public Object province;
    public int provinceId;
    public String provinceName;
    public int roleType;
    public int status;
    public Object statusName;
    public Object subsetNum;
    public int supperId;
    public Object totalOrderAmount;
    public Object unicode;
    public String updateTime;
    public int updateUserId;
    public Object zlCode;
    public Object zlName;

    /**
     * Set from the login response by obtainEvvilorUserVo, so it may not come from the user
     * payload.
     */
    public String token;

    /**
     * Returns true only for a non-null, non-empty token string. The JSONField flags keep fastjson
     * from writing or reading this method as a tokenValid property, since fastjson maps
     * is-prefixed methods to properties.
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean isTokenValid() {
        return ObjectUtils.isNotEmpty(token);
    }
}
