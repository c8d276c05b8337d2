package com.solviza.event;

/**
 * Asks the main page to hide its bottom bar (a message is set) or to show it again (none).
 */
public class RefreshMainActionEvent {
    private String msg;

    public RefreshMainActionEvent() {
    }

    public RefreshMainActionEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
