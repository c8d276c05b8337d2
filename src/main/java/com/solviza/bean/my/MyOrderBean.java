/*
 * A menu entry that holds a command code, a resource id, a title and a message count, with red-dot
 * state from RedDotBean.
 */
package com.solviza.bean.my;

import com.solviza.bean.dot.RedDotBean;

public class MyOrderBean extends RedDotBean{

    public int cmd;
    public int resId;
    public String title;
    public int msgNum;

    public MyOrderBean(){

    }
    public MyOrderBean(int cmd, int resId, String title, int msgNum) {
        this.cmd = cmd;
        this.resId = resId;
        this.title = title;
        this.msgNum = msgNum;
    }

    /**
     * msgNum stays 0 with this constructor.
     */
    public MyOrderBean(int cmd, int resId, String title) {
        this.cmd = cmd;
        this.resId = resId;
        this.title = title;
    }

    /**
     * Returns the int count as text, so it is never null and an unset count gives "0".
     */
    public String getMsgNum() {
        return msgNum + "";
    }
}
