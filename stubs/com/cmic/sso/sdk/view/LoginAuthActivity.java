/* Stand-in for the China Mobile one-key login SDK (com.cmic.sso.sdk, bundled in com.mobile.auth:auth): its login page activity (not served by the registry). */
package com.cmic.sso.sdk.view;

import android.app.Activity;

/**
 * The carrier's one-key login page. One-key login is never available here, so the page is
 * never opened.
 */
public class LoginAuthActivity extends Activity {
}
