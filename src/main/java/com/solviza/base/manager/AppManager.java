/*
 * Process-wide singleton holding a list of registered activities in registration order, the last
 * known location and the last registered IArgcxUpdate activity. exitApp finishes every tracked
 * activity and clears sticky EventBus events. skipAndfinish keeps one activity class and finishes
 * the rest, and findTarget searches from the newest entry back. The location is kept in a field
 * and in CacheMemoryUtils with a short expiry.
 */
package com.solviza.base.manager;

import android.app.Activity;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.blankj.utilcode.util.CacheMemoryUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * title:页面管理
 */
public class AppManager {
    private static AppManager instance;
    private final List<Activity> mActivityList = new LinkedList<>();
    /**
     * Set through setIsEnter and reset to 0 by onDestroy.
     */
    public int isEnter;
    private AMapLocation mLocation;
    /**
     * Points to the most recently added IArgcxUpdate activity. Removing any IArgcxUpdate activity
     * clears it, even if another registered one remains.
     */
    private IArgcxUpdate mIArgcxUpdate;

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Registering the same activity twice adds it only once.
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
        if (activity instanceof IArgcxUpdate) {
            mIArgcxUpdate = (IArgcxUpdate) activity;
        }
    }

    public void delActivity(Activity activity) {
        mActivityList.remove(activity);
        if (activity instanceof IArgcxUpdate) {
            mIArgcxUpdate = null;
        }
    }

    public void exitApp() {
        exitApp(null);
    }

    public void exitApp(Context context) {
        // Finishes activities in registration order, then empties the list.
        for (Activity activity : mActivityList) {
            activity.finish();
        }
        mActivityList.clear();

        EventBus.getDefault().removeAllStickyEvents();
    }

    public void setIsEnter(int isEnter) {
        this.isEnter = isEnter;
    }

    public AMapLocation getLocation() {
        if (mLocation == null) {
            // When the field is empty, the cached copy is used. saveLocation stores it for
            // LOCATION_SAVETIME (2) seconds, after which this returns null unless the field is set
            // again.
            mLocation = CacheMemoryUtils.getInstance().get(CommConstant.LOCATION_LOCATION);
        }
        return mLocation;
    }

    public void onDestroy() {
        isEnter = 0;
        mLocation = null;
    }


    public void saveLocation(AMapLocation location) {
        mLocation = location;
        CacheMemoryUtils.getInstance().put(CommConstant.LOCATION_LOCATION, mLocation, CommConstant.LOCATION_SAVETIME);
    }

    public void skipAndfinish(Class<?> clazz) {
        // Iterates over a copy, so finish callbacks that call delActivity do not change the list
        // being walked. The test compares exact classes. For example, with [Main, Detail, Login],
        // skipAndfinish(Main.class) finishes Detail and Login, and a subclass of Main would also
        // be finished.
        Stream.ofNullable(Stream.ofNullable(new ArrayList<>(mActivityList)).filter(new Predicate<Activity>() {
            @Override
            public boolean test(Activity activity) {
                return activity.getClass() != clazz;
            }
        }).toList()).forEach(activity -> activity.finish());
    }

    public IArgcxUpdate findTarget(Class<?> clazz) {
        // Newest first, so the latest matching activity wins; it must be both an instance of clazz
        // and an IArgcxUpdate.
        for (int i = mActivityList.size() - 1; i >= 0; i--) {
            Activity activity = mActivityList.get(i);
            if (clazz.isInstance(activity) && activity instanceof IArgcxUpdate) {
                return (IArgcxUpdate) activity;
            }
        }
        return null;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Activity> getActivityList() {
        return mActivityList;
    }

}
