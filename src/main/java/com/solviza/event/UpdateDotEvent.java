/*
 * Carries one message string that is set in the constructor and can be replaced through setMsg.
 */
package com.solviza.event;

/**
 * 更新小红点
 */
public class UpdateDotEvent {

    public UpdateDotEvent(String msg) {
        Msg = msg;
    }

    private String Msg;

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }
}
