/*
 * Carries an action code; only 0, for entering the main page, is defined.
 */
package com.solviza.event;

/**
 * 所有用户交互操作上报
 */
public class UserActionEvent {
    public static final int TYPE_ENTER_MAIN_PAPE = 0;
    public int type;

    public UserActionEvent(int type) {
        this.type = type;
    }
}
