/*
 * Implements the activity lifecycle callbacks for two jobs. First, it times how long each activity
 * stays started and sends that interval for the logged-in user to MapperStatisticsJob. Second, it
 * overlays map approval numbers on activities whose layout contains an AmapView. On creation it
 * sets the walk-land flag and posts an ApprovalUpdateTask, which looks up the map through
 * findAmapView and leads to drawApprovalNumber. Start and stop share mStatisticsMap, keyed by
 * activity class name. In debug builds, five taps within three seconds open ShakeEntryActivity.
 */
package com.solviza.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.solviza.Debug;
import com.solviza.argc.land.creator.ui.WalkLandActivity;
import com.solviza.bean.MapperUser;
import com.solviza.database.entity.MapperLoginInfo;
import com.solviza.job.MapperStatisticsJob;
import com.solviza.manager.UserManager;
import com.solviza.map.impl.AmapView;
import com.solviza.shake.ShakeEntryActivity;
import com.tencent.smtt.sdk.WebView;

import farwolf.com.amap.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 记录各页面的启动和停止时间并提交统计，同时在地图上绘制审图号
 */
public class MapperStatistics implements Application.ActivityLifecycleCallbacks {
    /**
     * These are switch labels in drawApprovalNumber for how many approval numbers are non-empty.
     */
    public static final int HAS_ONE_VALUE = 1;
    public static final int HAS_TWO_VALUE = 2;

    private Map<String, Long> mStatisticsMap = new HashMap<>();

    /**
     * No stop is reported for activities in this list; Arrays.asList makes the list fixed-size.
     */
    private List<String> mSkippedActivities = Arrays.asList(new String[]{UtilsTransActivity.class.getName()});
    /**
     * Only ever set to true in this class, so once a WalkLandActivity has been created, later
     * activities also get the walk-land margins.
     */
    boolean isWalkLand;


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (activity instanceof WalkLandActivity) {
            this.isWalkLand = true;
        }
        // Runs for every created activity after the flag is set, so the posted task reads the
        // current value.
        trySetupApprovalnumber(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Keyed by class name, so a second instance of the same activity class overwrites the
        // first one's start time.
        String key = activity.getClass().getName();
        long value = System.currentTimeMillis();
        mStatisticsMap.put(key, value);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

        String className = activity.getClass().getName();

        MapperUser user = UserManager.getInstance().getMapperUser(Utils.getApp());

        // Nothing is reported without a logged-in user; the start entry stays in the map until the
        // next start overwrites it.
        if (user == null) {
            return;
        }
        if (mSkippedActivities.contains(className)) {
            return;
        }


        String fmt = "yyyy-MM-dd HH:mm:ss";

        // Relies on onActivityStarted having stored this class's start time. The stop time is
        // taken now, so an activity started at 10:00:00 and stopped 90 seconds later reports
        // 10:00:00 and 10:01:30.
        String logInTimeStr = DateFormatUtils.format(mStatisticsMap.get(className).longValue(), fmt);
        String logOutTimeStr = DateFormatUtils.format(System.currentTimeMillis(), fmt);

        int userId = user.getSmart().getUserId();
        int orgId = user.getOrg().getId();
        int parentId = user.getOrg().getParentId();

        MapperStatisticsJob.execute(new MapperLoginInfo(userId, orgId, parentId, logInTimeStr, logOutTimeStr));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }


    /**
     * 触发次数
     */
    public int mCount = 5;
    /**
     * 触发时长
     */
    public long mTimes = 3000;
    /**
     * 存放click数据的数组
     */
    public long[] mHits = new long[mCount];


    /**
     * Keeps the last mCount tap times in a sliding window, and fires when the oldest of the five
     * is at most mTimes old. For taps at 0, 500, 1000, 1500 and 2000 ms, mHits[0] is 0 and 0 >=
     * 2000 - 3000, so it fires. Zeros left from a reset count only while uptime is under 3000 ms.
     */
    public void touch() {
        //每次点击时，数组向前移动一位
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        //为数组最后一位赋值
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        if (mHits[0] >= (SystemClock.uptimeMillis() - mTimes)) {
            // After a trigger, the next one needs five fresh taps.
            mHits = new long[mCount];//重新初始化数组
            if (Debug.debug()) {
                Log.e("点击5次", "touch 命中!!!");
            }
            //触发响应
            ActivityUtils.startActivity(ShakeEntryActivity.class);
        }
    }

    public void drawApprovalNumber(FrameLayout amapView,
                                   String mapContentApprovalNumber,
                                   String satelliteImageApprovalNumber,
                                   boolean isWalkLand) {
        if (amapView == null) {
            return;
        }
        // Nothing is added when both numbers are null or empty.
        if (TextUtils.isEmpty(mapContentApprovalNumber) && TextUtils.isEmpty(
                satelliteImageApprovalNumber)) {
            return;
        }
        try {
            Context context = amapView.getContext();
            TextView textView = new TextView(context);
            List<String> numberList = new ArrayList<>(2);
            if (ObjectUtils.isNotEmpty(mapContentApprovalNumber)) {
                numberList.add(mapContentApprovalNumber);
            }
            if (ObjectUtils.isNotEmpty(satelliteImageApprovalNumber)) {
                numberList.add(satelliteImageApprovalNumber);
            }

            // Size 0 cannot reach here after the check above; with two values, they are joined by
            // one space, content number first.
            switch (numberList.size()) {
                case HAS_ONE_VALUE:
                    textView.setText(numberList.get(0) + "");
                    break;
                case HAS_TWO_VALUE:
                    textView.setText(mapContentApprovalNumber + " " + satelliteImageApprovalNumber);
                    break;
            }
            textView.setTextColor(ColorUtils.getColor(R.color.c_F2F2F2));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 4);
            textView.setGravity(Gravity.CENTER);
            textView.setTag("drawApprovalNumber");
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The text sits at the bottom left, 100 dp from the left edge, and 16 dp up in
            // walk-land screens or 8 dp otherwise.
            layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
            layoutParams.leftMargin = SizeUtils.dp2px(100);
            if (isWalkLand) {
                layoutParams.bottomMargin = SizeUtils.dp2px(16);
            } else {
                layoutParams.bottomMargin = SizeUtils.dp2px(8);
            }
            amapView.addView(textView, layoutParams);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }


    /**
     * Depth-first search that returns the first AmapView in child order, or null if there is none.
     * Only ViewGroup children are examined, which still finds AmapView because it is passed around
     * as a FrameLayout.
     */
    public AmapView findAmapView(ViewGroup group) {
        int childCount = group.getChildCount();
        AmapView amapView = null;
        for (int i = 0; i < childCount; i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                if (child instanceof AmapView) {
                    amapView = (AmapView) child;
                    return amapView;
                } else {
                    amapView = findAmapView((ViewGroup) child);
                    if (amapView != null) {
                        return amapView;
                    }
                }
            }
        }
        return amapView;
    }

    /**
     * Unlike findAmapView, this is static, accepts any View and tests every child, not only
     * ViewGroups; a root that is not a ViewGroup, or has no children, gives null.
     */
    public static AmapView findNewAmapView(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view;
            int childCount = parent.getChildCount();
            if (childCount > 0) {
                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    if (child instanceof AmapView) {
                        return (AmapView) child;
                    }
                    AmapView found = findNewAmapView(child);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Same depth-first walk as findAmapView, applied to the com.tencent.smtt.sdk WebView, which is
     * matched only as a ViewGroup child.
     */
    public WebView findWebView(ViewGroup group) {
        int childCount = group.getChildCount();
        WebView webView = null;
        for (int i = 0; i < childCount; i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                if (child instanceof WebView) {
                    webView = (WebView) child;
                    return webView;
                } else {
                    webView = findWebView((ViewGroup) child);
                    if (webView != null) {
                        return webView;
                    }
                }
            }
        }
        return webView;
    }

    public void trySetupApprovalnumber(Activity activity) {
        try {
            // A missing content view, or any other exception during setup, is caught and only
            // printed.
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (Debug.debug()) {
                // The tap counter is attached only in debug builds; onTouch returns false, so the
                // event is not consumed.
                content.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int action = event.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                if (Debug.debug()) {
                                    Log.e("点击5次", "MotionEvent.ACTION_DOWN 命中!!!");
                                }
                                touch();
                                break;
                        }
                        return false;
                    }
                });
            }
            // Posting defers the map search to a later pass of the main loop, after onCreate has
            // returned.
            content.post(new ApprovalUpdateTask(this, content));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
