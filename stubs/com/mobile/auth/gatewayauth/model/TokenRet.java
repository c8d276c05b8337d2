/* Stand-in for the Aliyun number-auth one-key login SDK (com.mobile.auth:auth): the JSON result of a token request (not served by the registry). */
package com.mobile.auth.gatewayauth.model;

/**
 * Bean for the result JSON: {"code": ..., "msg": ..., "token": ...}.
 */
public class TokenRet {

    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
