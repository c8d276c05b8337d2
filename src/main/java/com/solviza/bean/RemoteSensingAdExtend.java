/*
 * Holds a date-ad switch and jump settings plus pendant jump settings as public strings.
 */
package com.solviza.bean;

public class RemoteSensingAdExtend {
    public String dateAdSwitch;
    public String dateAdJumpType;
    public String dateAdJumpUrl;
    public String pendantJumpType;
    public String pendantJumpUrl;
}
