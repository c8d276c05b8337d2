/*
 * Static helpers that tie a StyleSelector, which must be a LifecycleObserver, to a lifecycle and
 * to ArgcApplicationDelegate's registry, and read the new-year switch from shared preferences.
 * init subscribes the selector to its host's lifecycle, the attach calls register it with the
 * delegate, and detach undoes both.
 */
package com.solviza.interfac;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.Debug;

public final class NewYearLifecycleUtils {

    public static void init(StyleSelector selector, Context context) {
        if (Debug.debug()) {
            Log.i("新年", "初始化[" + selector.getClass().getSimpleName() + "]");
        }

        // A context that isn't a LifecycleOwner, such as a ContextWrapper, is resolved to its
        // Activity; if none is found the result is null, the instanceof check below fails and no
        // observer is added.
        if (!(context instanceof LifecycleOwner)) {
            context = ActivityUtils.getActivityByContext(context);
        }

        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(selector);
        }
    }

    public static void bindOwner(StyleSelector selector, @NonNull LifecycleOwner owner) {
    }

    public static void attach(StyleSelector selector, @NonNull LifecycleOwner owner) {
        ArgcApplicationDelegate.getInstance().register(selector);
    }

    public static void attachForRefresh(StyleSelector selector, @NonNull LifecycleOwner owner) {
        ArgcApplicationDelegate.getInstance().register(selector);
    }

    /**
     * Both links are removed, so the selector receives neither delegate callbacks nor lifecycle
     * events afterwards.
     */
    public static void detach(StyleSelector selector, @NonNull LifecycleOwner owner) {
        ArgcApplicationDelegate.getInstance().unRegister(selector);
        owner.getLifecycle().removeObserver(selector);
    }

    public static boolean isNewYearEnabled(StyleSelector selector) {
        // Reads false until something writes the "newYearSwitch" key.
        return SPUtils.getInstance().getBoolean("newYearSwitch", false);
    }

    public static void logRefreshHit(StyleSelector selector) {
        if (Debug.debug()) {
            Log.i("新年", "[" + selector.getClass().getSimpleName() + "刷新命中]");
        }
    }
}
