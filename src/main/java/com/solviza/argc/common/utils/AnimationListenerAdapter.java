package com.solviza.argc.common.utils;

import android.view.animation.Animation;

/**
 * Empty defaults for the start and end callbacks of an Animation.AnimationListener, so implementers
 * write onAnimationRepeat and only the callbacks they need (same pattern as SimpleTextWatcher).
 */
public interface AnimationListenerAdapter extends Animation.AnimationListener {
    @Override
    default void onAnimationStart(Animation animation) {
    }

    @Override
    default void onAnimationEnd(Animation animation) {
    }
}
