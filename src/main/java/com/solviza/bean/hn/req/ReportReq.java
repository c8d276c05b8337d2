package com.solviza.bean.hn.req;

import com.solviza.bean.hn.BaseReq;

/**
 *   上报请求类
 */
public class ReportReq extends BaseReq {


    /**
     * actionId : 299009795a3948deb075701ac661ce24
     * title : 课程
     * pushType:推送点击类型
     * type : SUBLECTURE
     */

    public String actionId;
    /**
     * All fields are plain strings and stay null unless set.
     */
    public String title;
    public String type;
    public String pushType;//推送点击类型


}
