/* Stand-in for XXPermissions (com.hjq.permissions): hears which requested permissions were granted or denied (not served by the registry). */
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {

    /** Some or all were granted; all says whether every requested one was. */
    void onGranted(@NonNull List<String> permissions, boolean all);

    /** Some were denied; doNotAskAgain says whether Android will no longer ask for them. */
    void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain);
}
