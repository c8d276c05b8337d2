/*
 * Serializable message payload with region, user and question title fields and no behaviour.
 */
package com.solviza.sdk.activity;

import java.io.Serializable;

public class SendMsg implements Serializable  {

    public String province;        //	省名称
    public String county;        //	县名称
    public String userId;        //	用户ID
    public String userName;        //	用户姓名
    public String userTitle;      //  用户类型名称
    public String region;        //  地区名称
    public String problemTitle; // 问题标题


}
