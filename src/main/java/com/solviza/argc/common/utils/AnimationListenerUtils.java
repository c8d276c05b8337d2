/*
 * Static start and end hooks that take an adapter and an Animation; both bodies are empty, so
 * calling them has no effect.
 */
package com.solviza.argc.common.utils;

import android.view.animation.Animation;

public final class AnimationListenerUtils {
    public static void onAnimationStart(AnimationListenerAdapter adapter, Animation animation) {
    }

    public static void onAnimationEnd(AnimationListenerAdapter adapter, Animation animation) {
    }
}
