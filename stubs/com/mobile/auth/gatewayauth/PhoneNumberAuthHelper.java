/* Stand-in for the Aliyun number-auth one-key login SDK (com.mobile.auth:auth): one-key login, which is not available here (not served by the registry). */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One-key login asks the mobile carrier for a token for the SIM's number. This stand-in reaches
 * no carrier, so every environment check and every token request fails with code 600013
 * ("the carrier's one-key login is not available") through onTokenFailed, and the app goes on
 * to its other login. It never gives a token and never opens the login page.
 */
public class PhoneNumberAuthHelper {

    private static final String CODE_NOT_AVAILABLE = "600013";
    private static final String MSG_NOT_AVAILABLE = "One-key login is not available: no carrier service is reachable";

    private static PhoneNumberAuthHelper instance;

    private TokenResultListener authListener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig authUIConfig;
    private String authSDKInfo;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.authListener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setAuthSDKInfo(String secretInfo) {
        this.authSDKInfo = secretInfo;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void checkEnvAvailable(int serviceType) {
        fail();
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        fail();
    }

    /** The login page is never shown, so there is no loading indicator to hide. */
    public void hideLoginLoading() {
    }

    /** The login page is never shown, so there is none to close. */
    public void quitLoginPage() {
    }

    /**
     * Told after the call has returned, on the main thread, to the listener set at that time.
     */
    private void fail() {
        final String result = result(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE);
        Runnable call = new Runnable() {
            @Override
            public void run() {
                TokenResultListener listener = authListener;
                if (listener != null) {
                    listener.onTokenFailed(result);
                }
            }
        };
        Looper main = Looper.getMainLooper();
        if (main != null) {
            new Handler(main).post(call);
        } else {
            call.run();
        }
    }

    private static String result(String code, String msg) {
        try {
            return new JSONObject().put("code", code).put("msg", msg).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
