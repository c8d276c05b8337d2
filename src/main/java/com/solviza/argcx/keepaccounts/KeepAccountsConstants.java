/*
 * Holds two string constants, each starting with a space.
 */
package com.solviza.argcx.keepaccounts;

public interface KeepAccountsConstants {

    String PRE_FIX_AGENT = " zhinong/";
    String PRE_FIX_MAPPER_AGENT = " maphelper/";
}
