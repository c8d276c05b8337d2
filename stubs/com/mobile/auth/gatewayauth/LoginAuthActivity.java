/* Stand-in for the Aliyun number-auth one-key login SDK (com.mobile.auth:auth): its login page activity (not served by the registry). */
package com.mobile.auth.gatewayauth;

import android.app.Activity;

/**
 * The one-key login page. One-key login is never available here, so the page is never opened.
 */
public class LoginAuthActivity extends Activity {
}
