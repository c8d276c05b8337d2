/*
 * Collapsing toolbar layout that passes each touch event to a connected banner layout before
 * handling it itself, and implements an HTTP-task interface by delegating every call to
 * HttpTaskHelper with itself as argument. Until connect runs the banner field is null and touches
 * reach only the toolbar. The banner's return values are discarded, so the toolbar's own result
 * alone decides dispatch, interception and consumption.
 */
package com.solviza.widget.tab.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.widget.home.HttpTaskHelper;
import com.solviza.widget.home.IHttpTask;

public class CollapsingToolbarLayoutCompat extends CollapsingToolbarLayout implements IHttpTask<LivePageHeadBannerLayout> {
    /**
     * Set only by connect; null means touches are not forwarded.
     */
    protected LivePageHeadBannerLayout iLivePageHeadBannerLayout;

    public CollapsingToolbarLayoutCompat(@NonNull Context context) {
        super(context);
    }

    public CollapsingToolbarLayoutCompat(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsingToolbarLayoutCompat(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (iLivePageHeadBannerLayout != null) {
            // The banner sees the event but cannot consume or stop it, since its return value is
            // ignored.
            iLivePageHeadBannerLayout.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (iLivePageHeadBannerLayout != null) {
            iLivePageHeadBannerLayout.onInterceptTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (iLivePageHeadBannerLayout != null) {
            iLivePageHeadBannerLayout.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void connect(LivePageHeadBannerLayout livePageHeadBannerLayout) {
        // The helper is called with the new layout before the field is updated, so it still sees
        // the previous value through this object.
        HttpTaskHelper.connect(this, livePageHeadBannerLayout);
        iLivePageHeadBannerLayout = livePageHeadBannerLayout;
    }

    @Override
    public boolean accept() {
        return HttpTaskHelper.accept(this);
    }

    @Override
    public void onLocateDone(AMapLocation aMapLocation) {
        HttpTaskHelper.logLocateBegin(this, aMapLocation);
    }

    @Override
    public void onLocateResult(LocateResult locateResult) {
        HttpTaskHelper.dispatchLocateResult(this, locateResult);
    }

    /**
     * Does nothing; fetching goes through executeFetch, which calls into HttpTaskHelper.
     */
    @Override
    public void onFetch() {
    }

    @Override
    public void executeFetch() {
        HttpTaskHelper.executeFetch(this);
    }

    @Override
    public void onFinish() {
        HttpTaskHelper.onFinish(this);
    }

    @Override
    public void updateUI() {
        HttpTaskHelper.updateUI(this);
    }

    @Override
    public void onForceFetch() {
        // Delegated to resetAndFetch rather than executeFetch, so a forced fetch goes through the
        // helper's reset step first.
        HttpTaskHelper.resetAndFetch(this);
    }

    @Override
    public void setupInitialized(Boolean isInitialized) {
        HttpTaskHelper.setupInitialized(this, isInitialized);
    }

    @Override
    public Boolean initialized() {
        return HttpTaskHelper.initialized(this);
    }

    @Override
    public Boolean initializing() {
        return HttpTaskHelper.initializing(this);
    }
}
