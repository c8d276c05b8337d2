package com.solviza.argc.order;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The order pages that are open: each OrderWebActivity registers itself when created and leaves
 * when destroyed, so the order home can close all of them at once.
 */
public final class ActivityPool {

    private static final ActivityPool INSTANCE = new ActivityPool();

    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityPool() {
    }

    public static ActivityPool getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Activity activity) {
        if (activity != null && !mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public synchronized void unRegister(Activity activity) {
        mActivities.remove(activity);
    }

    /** Closes every registered page that is still open. */
    public void finishAll() {
        List<Activity> activities;
        synchronized (this) {
            activities = new ArrayList<>(mActivities);
            mActivities.clear();
        }
        for (Iterator<Activity> it = activities.iterator(); it.hasNext(); ) {
            Activity activity = it.next();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.finish();
            }
        }
    }
}
