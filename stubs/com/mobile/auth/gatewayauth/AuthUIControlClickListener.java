/* Stand-in for the Aliyun number-auth one-key login SDK (com.mobile.auth:auth): clicks on the login page (not served by the registry). */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
