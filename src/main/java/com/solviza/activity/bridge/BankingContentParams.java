/*
 * Serializable holder for the account payload carried in BankingParams.data: account status flags,
 * login credentials, the interface version and per-project detail entries. All fields are public
 * and set directly, and only zhinong starts with a value, the string "true", so an object built
 * without that field still reads as true.
 */
package com.solviza.activity.bridge;

import java.io.Serializable;
import java.util.List;

public class BankingContentParams implements Serializable {

    public boolean accountNonExpired;
    public boolean accountNonLocked;
    public boolean credentialsNonExpired;
    public boolean enabled;
    public String id;
    /**
     *  接口版本
     */
    public String interfaceVersion;
    /**
     *  手机号码
     */
    public String mobileNo;
    /**
     *  密码
     */
    public String password;
    /**
     *  用户名
     */
    public String username;
    /**
     *  配置是否走智农功能  true  走智农  false 走自己的
     */
    public String zhinong = "true";
    /**
     *  拓展信息
     */
    public List<AppUserDetailListBean> appUserDetailList;
    public List authorities;
    /**
     *  向云帐功能所需参数jsessionid/cookie
     */
    public String cookie;
    /**
     *  控制自己的绑定账户选择 idNo的值为身份证审核通过的值，为true表示可以绑定至数据所指户口上   false为三方账户绑定页
     */
    public int idNoBind;
    public String name;
    /**
     * 是否生成年度报告，1是0否
     */
    public int isReport;
    /**
     * 是否控制农技员功能  0 不控制  1 控制  值为1时使用快捷登录接口，userName和password文件中的必填
     */
    public int bindAgronomist;

    /**
     * One entry of appUserDetailList, serializable like its outer class so the whole object graph
     * stays serializable.
     */
    public static class AppUserDetailListBean implements Serializable {

        public int bankFileId;
        public int isBankBind;
        public String projectCode;
        public int roleType;
    }
}
