/*
 * Login request bean holding a mobile number and SMS code; when debug() is true at construction,
 * the code starts prefilled with a fixed value.
 */
package com.solviza.argcx.evvilor.sdk.bean.req.login;

import com.solviza.argcx.evvilor.sdk.bean.req.EvvilorBaseReq;
import com.solviza.argcx.evvilor.sdk.config.MapEvvilorDebugConfig;

public class EvvilorLoginReq extends EvvilorBaseReq {
    public EvvilorLoginReq() {
        if (MapEvvilorDebugConfig.debug()) {
            smsCode = "9527";
        }
    }

    public String mobile;
    public String smsCode;
}
