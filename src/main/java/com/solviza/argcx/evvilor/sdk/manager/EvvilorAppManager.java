/*
 * Process-wide singleton that tracks open activities in the order they were added. It remembers
 * which IEvvilorArgcxLogin activity findTarget returns, and it can finish every activity or all
 * but one class. addActivity and delActivity have to be called in step with each activity's
 * lifecycle for the list and the login target to stay accurate. It also holds a location and an
 * isEnter value, which onDestroy clears.
 */
package com.solviza.argcx.evvilor.sdk.manager;

import android.app.Activity;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.annimon.stream.Stream;
import com.solviza.argcx.evvilor.sdk.base.IEvvilorArgcxLogin;
import com.solviza.argcx.evvilor.sdk.config.MapEvvilorDebugConfig;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     @desc 应用程序Activity管理类：用于Activity管理和应用程序退出
 * </pre>
 */
public class EvvilorAppManager {
    /**
     * 单例模式
     */
    private static EvvilorAppManager instance;
    /**
     * 存储已打开的activity，方便管理
     */
    private final List<Activity> mActivityList = new LinkedList<>();
    /**
     * 当前实现登录接口的activity
     */
    public IEvvilorArgcxLogin mIArgcxLogin;

    public int isEnter;

    AMapLocation mLocation;//保存的定位信息

    private EvvilorAppManager() {
    }

    /**
     * The instance is created on the first call and returned on all later calls.
     */
    public static EvvilorAppManager getInstance() {
        if (null == instance) {
            synchronized (EvvilorAppManager.class) {
                if (null == instance) {
                    instance = new EvvilorAppManager();
                }
            }
        }
        return instance;
    }

    /**
     * 添加Activity到activity集合
     */
    public void addActivity(Activity activity) {
        //绑定实现登录接口的activity
        if (activity instanceof IEvvilorArgcxLogin) {
            // The most recently added activity implementing IEvvilorArgcxLogin becomes the
            // target.
            this.mIArgcxLogin = (IEvvilorArgcxLogin) activity;
        }

        // The list does not check for duplicates. Adding the same activity twice stores two
        // entries.
        mActivityList.add(activity);

        if (MapEvvilorDebugConfig.debug()) {
            //测试
            Log.e("mActivityList", "addActivity[" + activity.getClass().getSimpleName() + "]");
        }
    }

    /**
     * 删除指定的activity到activity集合
     */
    public void delActivity(Activity activity) {
        // The target changes only when the removed activity is the one held. With login activities
        // A, B and C added in that order, removing C makes B the target. Removing B while C is
        // held leaves C as the target.
        if (activity instanceof IEvvilorArgcxLogin && this.mIArgcxLogin == activity) {
            // When the held activity is removed, the most recently added login-implementing
            // activity still listed becomes the target.
            this.mIArgcxLogin = null;
            // The loop keeps overwriting, so the last match, the latest added, wins.
            for (Activity remaining : mActivityList) {
                if (remaining != activity && remaining instanceof IEvvilorArgcxLogin) {
                    this.mIArgcxLogin = (IEvvilorArgcxLogin) remaining;
                }
            }
        }

        // Only the first occurrence is removed. An activity that is not listed leaves the list
        // unchanged.
        mActivityList.remove(activity);
    }

    /**
     * 关闭application
     */
    public void exitApp() {
        for (Activity activity : mActivityList) {
            activity.finish();
        }

        if (MapEvvilorDebugConfig.debug()) {
            //测试
            for (Activity activity : mActivityList) {
                Log.e("mActivityList", "mActivityList[" + activity.getClass().getSimpleName() + "]");
            }
        }

        // The list is emptied here rather than left to later removals. mIArgcxLogin keeps its
        // value until resetupLogin clears it.
        mActivityList.clear();

        EventBus.getDefault().removeAllStickyEvents();//关闭后，移除粘性事件
    }

    public void onDestroy() {
        // The activity list and the login target are not touched here.
        isEnter = 0;
        mLocation = null;
    }

    /**
     * 关闭其他所有activity仅留下指定的这个
     */
    public void skipAndfinish(Class<?> targetActivity) {
        // The loop runs over a copy, so changes to mActivityList during finishing do not disturb
        // it. The match is on exact class, so subclasses of targetActivity are finished too.
        Stream.ofNullable(Stream.ofNullable(new ArrayList<>(mActivityList))
                .filter(value -> value.getClass() != targetActivity)
                .toList())
                .forEach(value -> value.finish());
    }

    public IEvvilorArgcxLogin findTarget() {
        return mIArgcxLogin;
    }

    public List<Activity> getActivityList() {
        // This returns the live list itself, so callers see, and can make, changes to it.
        return mActivityList;
    }

    public AMapLocation getLocation() {
        return mLocation;
    }

    public void resetupLogin() {
        this.mIArgcxLogin = null;
    }

    public void saveLocation(AMapLocation aMapLocation) {
        this.mLocation = aMapLocation;
    }

    public void setIsEnter(int isEnter) {
        this.isEnter = isEnter;
    }
}
