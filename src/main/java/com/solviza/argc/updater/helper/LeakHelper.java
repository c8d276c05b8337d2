package com.solviza.argc.updater.helper;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Reaches the activity on top without holding it: the activities are tracked (weakly) by
 * utilcode's lifecycle callbacks, so none is leaked.
 */
public final class LeakHelper {

    private LeakHelper() {
    }

    /**
     * The activity on top, or null when none is alive.
     */
    @Nullable
    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }
}
