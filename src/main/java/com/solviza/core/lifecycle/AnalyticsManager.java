/*
 * Holds one process-wide object that acts as both Lifecycle and LifecycleOwner and forwards pause
 * and resume events to registered Lifecycle listeners. The Internal holder class builds it, and it
 * is exposed through the package-private INSTANCE and through the two getters, which return the
 * same object. Forwarding stays off until init is called; create, start, stop and destroy events
 * are accepted and dropped.
 */
package com.solviza.core.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsManager {

    private AnalyticsManager() {

    }

    static final AnalyticsLifecycleCore INSTANCE = Internal.getInstance();

    private static class Internal {
        private static final AnalyticsLifecycleCore INSTANCE = new AnalyticsLifecycleCore();

        public static AnalyticsLifecycleCore getInstance() {
            return INSTANCE;
        }
    }

    public static void init() {
        if (!INSTANCE.isInit()) {
            INSTANCE.setInit(true);
        }
    }

    public static Lifecycle getLifecycle() {
        return INSTANCE;
    }

    public static LifecycleOwner getLifecycleOwner() {
        return INSTANCE;
    }

    private static class AnalyticsLifecycleCore implements Lifecycle, LifecycleOwner {
        private boolean isInit;
        /**
         * addLifecycle refuses duplicates, so each listener gets one call per event, in the order
         * the listeners were added.
         */
        private final List<Lifecycle> lifecycleList = new ArrayList();

        public void addLifecycle(Lifecycle lifecycle) {
            if (!lifecycleList.contains(lifecycle)) lifecycleList.add(lifecycle);
        }

        @Override
        public void onCreate(Class<?> cls) {
        }

        @Override
        public void onPause(Class<?> cls) {
            // Before init, events are dropped rather than queued, so listeners never see a pause
            // or resume that happened earlier.
            if (!isInit) return;
            if (lifecycleList.isEmpty()) return;
            for (Lifecycle lifecycle : lifecycleList) {
                lifecycle.onPause(cls);
            }
        }

        @Override
        public void onResume(Class<?> cls) {
            if (!isInit) return;
            if (lifecycleList.isEmpty()) return;
            for (Lifecycle lifecycle : lifecycleList) {
                lifecycle.onResume(cls);
            }
        }

        @Override
        public void onStart(Class<?> cls) {
        }

        @Override
        public void onDestroy(Class<?> cls) {

        }

        @Override
        public void onStop(Class<?> cls) {

        }

        public void removeLifecycle(Lifecycle lifecycle) {
            if (lifecycleList.contains(lifecycle)) lifecycleList.remove(lifecycle);
        }


        public void clearLifecycle() {
            lifecycleList.clear();
        }

        public boolean isInit() {
            return isInit;
        }

        public void setInit(boolean init) {
            isInit = init;
        }
    }
}
