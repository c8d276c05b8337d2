/*
 * Carries an event for an event bus: an int command, chosen from the constants, plus an optional
 * string key. Receivers switch on cmd, and read key only where the two-argument constructor
 * supplied one.
 */
package com.solviza.ui.pro.patrol.bean;

/**
 * describe Event-bus事件
 */
public class IBusAction {
    public static final String KEY_GO_MAIN = "go_main";
    public static final int DEF = 10086;
    public static final int NOFITY = 10087;
    public static final int SYNC_AUTH = 10088;
    public static final int FINISH_OTHER_CMD = 10089;
    public static final int JOIN_ENTERPRISE_ACT_CMD = 10090;
    public static final int CHANGE_PHONE = 10091;
    public static final int FENCHANG_CREATE = 10092;
    /**
     * Defaults to DEF, so the no-argument constructor yields a DEF event; key stays null unless
     * the two-argument constructor is used.
     */
    public int cmd = DEF;
    public String key;

    public IBusAction(int cmd, String key) {
        this.cmd = cmd;
        this.key = key;
    }

    public IBusAction(int cmd) {
        this.cmd = cmd;
    }

    public IBusAction() {
    }
}
