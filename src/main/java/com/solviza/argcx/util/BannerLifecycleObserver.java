package com.solviza.argcx.util;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * ================================================
 * 监听 {@link LifecycleOwner} 生命周期的接口，使用此接口便代表其子实现类是一个可感知宿主生命周期的观察者，与其宿主生命周期同步
 * Interface for listening to the life cycle of {@link LifecycleOwner}.
 * <p>
 * ================================================
 */
public interface BannerLifecycleObserver extends LifecycleObserver {
    /**
     * Each method takes the owner whose lifecycle event it handles.
     */
    void onDestroy(LifecycleOwner owner);

    /**
     * Start and stop can each run many times before destroy.
     */
    void onStart(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);
}
