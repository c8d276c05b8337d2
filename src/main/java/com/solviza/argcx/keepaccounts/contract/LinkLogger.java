/*
 * Writes the given link to KeepAccountsLogger at error level under a fixed tag.
 */
package com.solviza.argcx.keepaccounts.contract;

import com.solviza.argcx.keepaccounts.KeepAccountsLogger;

public final class LinkLogger {

    public static void logLink(SdkKeepaccountsHandler handler, String link) {
        KeepAccountsLogger.e("地址链接", link);
    }
}
