/*
 * Forwards a runnable to View.postOnAnimation so it runs on the view's next animation frame.
 */
package com.solviza.argc.common.view.zoom;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class SDK16 {
    public static void postOnAnimation(View view, Runnable r) {
        view.postOnAnimation(r);
    }
}
