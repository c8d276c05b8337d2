/*
 * Pause and resume hooks, each handed a click listener.
 */
package com.solviza.argcx.eyerecognition;

import android.view.View;

public interface IYouMeng {
    void onPause(View.OnClickListener onClickListener);
    void onResume(View.OnClickListener onClickListener);
}
