/*
 * Hosts the live page header, passes each touch it sees to a connected LivePageHeadBannerLayout,
 * and sorts each gesture into a tap or a swipe. Touches go through dispatchTouchEvent, then
 * onInterceptTouchEvent, then the touch listener set in init, which drives the banner's auto loop,
 * and then onTouchEvent. In onTouchEvent, movement past the touch slop sets isSwiping and pushes
 * it to the banner. SwipeClickListener later reads isSwiping to decide whether the banner's click
 * runs. Until connect stores the banner, each forwarding step is skipped by its null check, and
 * most IHttpTask methods simply hand this view to HttpTaskHelper.
 */
package com.solviza.widget.tab.live;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.widget.home.HttpTaskHelper;
import com.solviza.widget.home.IHttpTask;

public class FrameLayoutCompat extends FrameLayout implements IHttpTask<LivePageHeadBannerLayout> {

    /**
     * Distance in pixels a pointer may move before the gesture counts as a swipe, read from
     * ViewConfiguration in init.
     */
    protected int mTouchSlop;

    /**
     * Pointer position at ACTION_DOWN in this view's coordinates, shared with startY; each
     * ACTION_MOVE measures its distance from this point.
     */
    protected float startX;

    protected float startY;

    /**
     * Banner that receives forwarded touches, swipe state and clicks; it stays null until connect
     * is called, and every use checks for null.
     */
    protected LivePageHeadBannerLayout iLivePageHeadBannerLayout;

    public View iLocationTv;

    /**
     * True once the current gesture has moved past the slop or touched down on the location view;
     * reset on ACTION_DOWN in onTouchEvent and after each click by SwipeClickListener.
     */
    protected boolean isSwiping = false;

    public FrameLayoutCompat(@NonNull Context context) {
        super(context);
        init();
    }

    public FrameLayoutCompat(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FrameLayoutCompat(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FrameLayoutCompat(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // The banner sees each event that reaches this layout, whichever child later handles it.
        if (iLivePageHeadBannerLayout != null) {
            iLivePageHeadBannerLayout.dispatchTouchEvent(ev);
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Called from every constructor, so the slop and both listeners are set however the view is
     * created.
     */
    public void init() {

        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        setOnClickListener(new SwipeClickListener(this));

        // Runs before onTouchEvent for each event; returning false keeps onTouchEvent and its
        // click detection running after the banner's auto loop has reacted to the action.
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (iLivePageHeadBannerLayout != null) {
                    iLivePageHeadBannerLayout.setupAutoLoopByAction(event);
                }
                return false;
            }
        });

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children from the layout XML exist only after inflation, so the lookup happens here; if
        // the layout has no such id, no listener is set.
        iLocationTv = findViewById(R.id.iLocationTv);
        if (iLocationTv != null) {
            iLocationTv.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN: {
                            // A touch on the location view must not trigger the banner click
                            isSwiping = true;
                            if (iLivePageHeadBannerLayout != null) {
                                iLivePageHeadBannerLayout.setSwiping(isSwiping);
                            }
                            break;
                        }
                    }
                    if (Debug.debug()) {
                        Log.i("map生活", "iLocationTv[onTouch]滑动[" + FrameLayoutCompat.this.isSwiping + "]");
                    }
                    // Returning false leaves the event to the location view's own handling.
                    return false;
                }
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The banner only observes the event here; its return value is ignored, so FrameLayout
        // alone decides interception.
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

        float x = event.getX();
        float y = event.getY();
        String dir = null;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Each new gesture starts out as a tap.
                isSwiping = false;
                startX = x;
                startY = y;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float dx = Math.abs(x - startX);
                float dy = Math.abs(y - startY);
                // Example with a slop of 8 px: dx 20 and dy 5 is a horizontal swipe, while dx 5
                // and dy 3 sets isSwiping back to false, so a pointer that returns near its start
                // before lifting counts as a tap again.
                if (dx > dy && dx > mTouchSlop) {
                    isSwiping = true;
                    dir = (x > startX) ? "向右滑" : "向左滑";
                } else if (dy > mTouchSlop) {
                    isSwiping = true;
                    dir = (y > startY) ? "向下滑" : "向上滑";
                } else {
                    isSwiping = false;
                    dir = "没有滑动";
                }
                if (Debug.debug()) {
                    Log.i("map生活", "上报信息[" + dir + "]滑动[" + isSwiping + "]");
                }
                break;
            }
        }

        // Runs for every action, so the banner holds the latest classification before
        // super.onTouchEvent handles ACTION_UP and triggers the click listener.
        if (iLivePageHeadBannerLayout != null) {
            iLivePageHeadBannerLayout.setSwiping(isSwiping);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void connect(LivePageHeadBannerLayout livePageHeadBannerLayout) {
        HttpTaskHelper.connect(this, livePageHeadBannerLayout);
        // The reference is stored only after the helper is connected, and storing it switches on
        // all the touch forwarding above.
        this.iLivePageHeadBannerLayout = livePageHeadBannerLayout;
    }

    @Override
    public Boolean initialized() {
        return HttpTaskHelper.initialized(this);
    }

    @Override
    public boolean accept() {
        return HttpTaskHelper.accept(this);
    }

    @Override
    public Boolean initializing() {
        return HttpTaskHelper.initializing(this);
    }

    @Override
    public void setupInitialized(Boolean b) {
        HttpTaskHelper.setupInitialized(this, b);
    }

    @Override
    public void updateUI() {
        HttpTaskHelper.updateUI(this);
    }

    @Override
    public void onLocateResult(LocateResult aLocateResult) {
        HttpTaskHelper.dispatchLocateResult(this, aLocateResult);
    }

    @Override
    public void onLocateDone(AMapLocation mLocation) {
        HttpTaskHelper.logLocateBegin(this, mLocation);
    }

    @Override
    public void onFetch() {

    }

    @Override
    public void executeFetch() {
        HttpTaskHelper.onFinish(this);
    }

    @Override
    public void onForceFetch() {
        HttpTaskHelper.resetAndFetch(this);
    }

    @Override
    public void onFinish() {
        HttpTaskHelper.onFinish(this);
    }
}
