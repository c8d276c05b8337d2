/*
 * Plain data holder carrying one action string, with no logic.
 */
package com.solviza.argcx.keepaccounts.contract;

public class HtmlGlobalParams {


    public String action;

}
