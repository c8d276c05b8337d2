/*
 * Holds a pump switch's id, alias, enabled flag and status as public fields.
 */
package com.solviza.bean;

public class PumpSwitchBean {
    public String id;
    public String alias;
    public boolean enabled;
    public String  status;
}
