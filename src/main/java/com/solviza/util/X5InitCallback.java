/*
 * Receives QbSdk pre-init callbacks and only logs them under the tag x5Init, including the isX5
 * flag.
 */
package com.solviza.util;

import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

public class X5InitCallback implements QbSdk.PreInitCallback {

    @Override
    public void onCoreInitFinished() {
        Log.d("x5Init", "onCoreInitFinished: ");
    }

    @Override
    public void onViewInitFinished(boolean isX5) {
        Log.d("x5Init", "onViewInitFinished: is X5[" + isX5 + "]");
    }
}
