/*
 * Plain message holder pairing an int tag with an optional object payload, text message and
 * Android context; each constructor sets the tag and at most one of data or msg, leaving the
 * others null.
 */
package com.solviza.ui.pro.patrol.event;

import android.content.Context;

public class Event {
    public int tag;
    public Object data;
    public String msg;
    public Context context;

    public Event(int tag, Object data) {
        this.tag = tag;
        this.data = data;
    }

    public Event(int tag) {
        this.tag = tag;
    }

    public Event(int tag, String msg) {
        this.tag = tag;
        this.msg = msg;
    }

    public Event() {
    }

    public String getMsg() {
        return msg;
    }

    public int getTag() {
        return tag;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
