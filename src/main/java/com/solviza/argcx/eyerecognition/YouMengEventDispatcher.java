/*
 * Forwards pause and resume to a click listener by calling its onClick when the listener is not
 * null.
 */
package com.solviza.argcx.eyerecognition;

import android.view.View;

/**
 * 分发一个界面的点击事件
 */
public final class YouMengEventDispatcher {

    public static void dispatchPause(IYouMeng iYouMeng, View.OnClickListener listener) {
        if (listener != null) {
            // The View argument is null, so a listener used here must not read it.
            listener.onClick(null);
        }
    }

    public static void dispatchResume(IYouMeng iYouMeng, View.OnClickListener listener) {
        if (listener != null) {
            listener.onClick(null);
        }
    }
}
