/*
 * Extends MyOrderBean with a description and fills the inherited cmd, title and resId fields from
 * its constructors.
 */
package com.solviza.bean;

import com.solviza.bean.my.MyOrderBean;

/**
 * 我的服务
 */
public class MyService extends MyOrderBean {

    public MyService() {
    }

    /**
     * Delegates with an empty description, so desc is "" here rather than null.
     */
    public MyService(int cmd, String title, int resId) {
        this(cmd, title, "", resId);
    }

    public MyService(int cmd, String title, String desc, int resId) {
        super.cmd = cmd;
        super.title = title;
        this.desc = desc;
        super.resId = resId;
    }

    // 服务描述 专家驾到独有
    public String desc;
}
