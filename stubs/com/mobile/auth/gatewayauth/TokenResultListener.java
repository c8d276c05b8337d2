/* Stand-in for the Aliyun number-auth one-key login SDK (com.mobile.auth:auth): token result callback (not served by the registry). */
package com.mobile.auth.gatewayauth;

/**
 * Each callback carries a JSON result, read as {@link com.mobile.auth.gatewayauth.model.TokenRet}.
 */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
