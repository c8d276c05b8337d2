/*
 * Tracks whether the soft keyboard is shown by comparing the root view's height with the window's
 * visible frame; a gap larger than 100 dp counts as open. The shared instance registers lifecycle
 * callbacks with the Application in init. For each created activity those callbacks attach a
 * global layout listener to its decor view and report changes in open state to one weakly held
 * listener. On destroy they report a close if the keyboard was open, then detach the listener.
 * isKeyboardVisible runs the same height test on demand for any activity.
 */
package com.solviza.argcx.eyerecognition.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 软键盘显隐状态观察者
 */
public class KeyboardVisibilityObserver {
    /**
     * Height gap, in dp, that the root view must exceed over the visible frame before the keyboard
     * counts as open.
     */
    private static final int KEYBOARD_VISIBLE_THRESHOLD_DP = 100;

    /**
     * volatile so that a thread passing the unsynchronized null check sees a fully built instance.
     */
    private static volatile KeyboardVisibilityObserver mInstance;

    public static KeyboardVisibilityObserver getInstance(){
        if (mInstance == null){
            synchronized (KeyboardVisibilityObserver.class){
                // Checked again inside the lock because another thread may have created the
                // instance while this one waited.
                if (mInstance == null){
                    mInstance = new KeyboardVisibilityObserver();
                }
            }
        }
        return mInstance;
    }

    private KeyboardVisibilityObserver() {
    }

    ActivityLifecycleCallbacksImpl mActivityLifecycleCallbacksImpl = new ActivityLifecycleCallbacksImpl();
    public void init(Application application,OnKeyBoardStateListener onKeyBoardStateListener){
        mActivityLifecycleCallbacksImpl.setOnKeyBoardStateListener(onKeyBoardStateListener);
        // Unregistering first means repeated init calls leave a single registration; each call
        // still replaces the listener.
        application.unregisterActivityLifecycleCallbacks(mActivityLifecycleCallbacksImpl);
        application.registerActivityLifecycleCallbacks(mActivityLifecycleCallbacksImpl);
    }

    /**
     * 软键盘是否显示
     */
    public boolean isKeyboardVisible(Activity activity) {
        final Rect r = new Rect();
        View activityRoot = getActivityRoot(activity);
        // Example: at density 2.75, dp2px gives 100 * 2.75 + 0.5 = 275.5, truncated to 275 px.
        final int visibilityThreshold = Math.round(dp2px(activity,KEYBOARD_VISIBLE_THRESHOLD_DP));
        activityRoot.getWindowVisibleDisplayFrame(r);
        // Example: a 2000 px root with a 1200 px visible frame gives 800, which is above 275, so
        // the keyboard counts as shown.
        final int heightDiff = activityRoot.getRootView().getHeight() - r.height();
        return heightDiff > visibilityThreshold;
    }


    private int dp2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative values to the nearest pixel.
        return (int) (dipValue * scale + 0.5f);
    }


    private View getActivityRoot(Activity activity) {
        return activity.getWindow().getDecorView();
    }




    public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {
        public WeakReference<OnKeyBoardStateListener> mOnKeyBoardStateListener;
        /**
         * A single flag shared by every activity's layout listener, so the open state is tracked
         * as one value across activities.
         */
        private boolean wasOpened = false;
        /**
         * Keyed by activity class name, so a second live instance of the same class replaces the
         * first entry.
         */
        private Map<String,ViewTreeObserver.OnGlobalLayoutListener> layoutListenerMap = new HashMap<>();

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            try {
                View activityRoot = getActivityRoot(activity);
                if (activityRoot == null){
                    return;
                }
                ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    private final Rect visibleRect = new Rect();
                    // The threshold is computed once, when the listener is created, using that
                    // activity's density.
                    private final int visibilityThreshold = Math.round(dp2px(activity, KEYBOARD_VISIBLE_THRESHOLD_DP));

                    @Override
                    public void onGlobalLayout() {
                        activityRoot.getWindowVisibleDisplayFrame(visibleRect);
                        final int heightDiff = activityRoot.getRootView().getHeight() - visibleRect.height();
                        final boolean isOpen = heightDiff > visibilityThreshold;

                        // The listener is called only on a change, not on every layout pass.
                        if (isOpen == wasOpened) {
                            return;
                        }

                        wasOpened = isOpen;
                        // The weak reference can be cleared if nothing else holds the listener;
                        // then the change is recorded but not reported.
                        if (mOnKeyBoardStateListener != null && mOnKeyBoardStateListener.get()!= null){
                            mOnKeyBoardStateListener.get().state(isOpen);
                        }
                    }
                };
                activityRoot.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
                // Stored so that onActivityDestroyed can find and remove this exact listener.
                layoutListenerMap.put(activity.getClass().getName(),onGlobalLayoutListener);
            }catch (Exception e){
                // Any failure is only printed; the activity then runs without keyboard tracking.
                e.printStackTrace();
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {

        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {

        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {

        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            try {
                ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = layoutListenerMap.get(activity.getClass().getName());
                if (onGlobalLayoutListener != null){
                    // When the keyboard was open, !wasOpened is false, so the listener is told it
                    // closed before the activity goes.
                    if (wasOpened && mOnKeyBoardStateListener != null && mOnKeyBoardStateListener.get()!= null){
                        mOnKeyBoardStateListener.get().state(!wasOpened);
                    }
                    // Reset so that the next activity starts from the closed state.
                    wasOpened = false;
                    getActivityRoot(activity).getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
                    layoutListenerMap.remove(activity.getClass().getName());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public void setOnKeyBoardStateListener(OnKeyBoardStateListener listener){
            // Held weakly, so the caller must keep its own strong reference or reports stop.
            this.mOnKeyBoardStateListener = new WeakReference<>(listener);
        }
    }

}
