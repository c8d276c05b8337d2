package com.solviza.interfac;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A view or page that follows the new-year style switch. It observes its owner's lifecycle:
 * created, it registers with the delegate; resumed, it registers for a refresh; destroyed, it
 * leaves. {@link #updateStyle()} runs when the style changes.
 */
public interface StyleSelector extends DefaultLifecycleObserver {

    default boolean isEnableNewStyle() {
        return NewYearLifecycleUtils.isNewYearEnabled(this);
    }

    default void updateStyle() {
        NewYearLifecycleUtils.logRefreshHit(this);
    }

    /**
     * Observes the lifecycle of the context's owner (the context, or its activity).
     */
    default void onLifecycleAttach(Context context) {
        NewYearLifecycleUtils.init(this, context);
    }

    @Override
    default void onCreate(LifecycleOwner owner) {
        NewYearLifecycleUtils.attach(this, owner);
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        NewYearLifecycleUtils.attachForRefresh(this, owner);
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        NewYearLifecycleUtils.bindOwner(this, owner);
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        NewYearLifecycleUtils.detach(this, owner);
    }
}
