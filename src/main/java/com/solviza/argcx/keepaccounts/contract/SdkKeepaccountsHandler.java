/*
 * Callback that receives the raw parameter string forwarded by SdkKeepaccountsComponent.
 */
package com.solviza.argcx.keepaccounts.contract;

public interface SdkKeepaccountsHandler {

    void handler(String params);

}
