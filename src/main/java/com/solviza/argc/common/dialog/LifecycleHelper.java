/*
 * Static helpers for LifecycleHandler implementations: an observer is removed from whatever
 * Lifecycle the handler reports, and nothing happens when it reports none.
 */
package com.solviza.argc.common.dialog;

import androidx.lifecycle.LifecycleObserver;

public final class LifecycleHelper {

    public static void removeLifecycleObserver(LifecycleHandler iRelease, LifecycleObserver lifecycleObserver) {
        // obtainLifecycle is null when the handler never registered with a LifecycleOwner
        // (SwipeDismissDialog built from a plain Context), so the removal is skipped instead of
        // throwing.
        if (iRelease.obtainLifecycle() != null) {
            iRelease.obtainLifecycle().removeObserver(lifecycleObserver);
        }
    }

    public static void release(LifecycleHandler lifecycleObserver) {

    }

}
