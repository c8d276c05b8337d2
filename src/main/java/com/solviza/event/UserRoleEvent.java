/*
 * Carries an optional command string, which is null with the no-argument constructor.
 */
package com.solviza.event;

public class UserRoleEvent {


    public String cmd;

    public UserRoleEvent() {
    }

    public UserRoleEvent(String cmd) {
        this.cmd = cmd;
    }
}
