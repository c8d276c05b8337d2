/*
 * Shows a tip bar pinned to the bottom of a caller-supplied FrameLayout and takes it away again
 * after SLEEP_TIME milliseconds. bindCourseRootLayout adds the bar, dims and disables the head
 * layout's collection touch area, and starts the timer. Later, mTask runs on the main-looper
 * Handler H and calls removeSelf, which restores that area and removes the bar from the frame.
 * Leaving the window cancels a pending removal, and the watch button opens MyCollectionActivity.
 */
package com.solviza.widget.hn;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.activity.my.MyCollectionActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.umeng.hn.UMEventUtil;

public class CollectionWidget extends WidgetAbsLinearlayout {

    FrameLayout mCourseRootLayout;
    public CoursePageLayout mHeadLayout;
    /**
     * Delay in milliseconds between binding and automatic removal.
     */
    public static final int SLEEP_TIME = 3000;
    public TextView mResultTv;
    public TextView mWatchTv;
    /**
     * Bound to the main looper, so mTask always runs on the UI thread and may touch views; each
     * constructor must create it because the field is final.
     */
    public final Handler H;
    public CollectionWidget(Context context) {
        super(context);
        H = new Handler(Looper.getMainLooper());
    }

    public CollectionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        H = new Handler(Looper.getMainLooper());
    }

    public CollectionWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        H = new Handler(Looper.getMainLooper());
    }

    @Override
    public int resid() {
        horizontal();
        return R.layout.toast_collection_tips_func_layout;
    }

    @Override
    public void initView() {
        mResultTv = findViewById(R.id.result_tv);
        mWatchTv = findViewById(R.id.watch_tv);
        mWatchTv.setOnClickListener(new OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                if(getContext() == null) {
                    return;
                }
                UMEventUtil.handleEvent("ev_button_click","btn_collect_look");
                Intent mIntent = new Intent(getContext(), MyCollectionActivity.class);
                // The closeself flag is set to true for the opened activity to read, and the
                // activity is started through ActivityUtils rather than through this view's
                // context.
                mIntent.putExtra("closeself", true);
                ActivityUtils.startActivity(mIntent);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels a pending mTask, so the timer does not run removeSelf after the view has left
        // the window.
        tryRemoveTask();
        super.onDetachedFromWindow();
    }

    private void tryRemoveTask() {
        H.removeCallbacks(mTask);
    }

    public void tryRemoveSelf() {
        // Clearing first makes repeated calls restart the countdown instead of queuing several
        // tasks: calls at 0 ms and 2000 ms give a single removal at 5000 ms.
        tryRemoveTask();
        H.postDelayed(mTask,SLEEP_TIME);
    }

    public FrameLayout getCourseRootLayout() {
        return mCourseRootLayout;
    }

    public void bindCourseRootLayout(FrameLayout root,CoursePageLayout headLayout) {
        // When either argument is null, nothing is stored, added, dimmed or scheduled.
        if(root == null || headLayout == null) {
            return;
        }
        this.mCourseRootLayout = root;
        this.mHeadLayout = headLayout;
        // Full width, content height, pinned to the bottom of the frame.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        setLayoutParams(params);
        mCourseRootLayout.addView(this);
        mHeadLayout.mCollectionTouchLayout.setAlpha(0.6F);
        mHeadLayout.mCollectionTouchLayout.setEnabled(false);
        tryRemoveSelf();
    }

    private void removeSelf() {
        if(mCourseRootLayout == null) {
            return;
        }
        if(mHeadLayout == null) {
            return;
        }
        mHeadLayout.mCollectionTouchLayout.setAlpha(1.0F);
        mHeadLayout.mCollectionTouchLayout.setEnabled(true);
        // Scans from the last child down and removes this widget only if it is actually a child of
        // the stored frame, so a bar that is already gone is left alone.
        for (int i = mCourseRootLayout.getChildCount() - 1; i >= 0 ; i--) {
            if(mCourseRootLayout.getChildAt(i) == this) {
                mCourseRootLayout.removeView(this);
            }
        }
    }

    //==============================================================================================
    // tips action
    //==============================================================================================
    public void setTips(boolean isOnline) {
    }

    /**
     * Runs SLEEP_TIME after the last tryRemoveSelf call; removeSelf repeats the null checks on
     * both stored layouts.
     */
    public Runnable mTask = ()->{
        if(mCourseRootLayout != null) {
            removeSelf();
        }
    };
}
