/*
 * A vertical header view that inflates its section views and keeps five of them that implement
 * IHttpTask in a list, so fetch, finish and reset calls reach all of them. Its own initialized and
 * initializing state, fetch execution and location handling are passed to HttpTaskHelper with this
 * view as the task. The login state decides whether a hot-recommend header is shown, and clicks on
 * it go to the overridable launch hook. Hot video data changes are forwarded to the hot video
 * item.
 */
package com.solviza.widget.tab.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.annimon.stream.Stream;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.bean.FarmerShow;
import com.solviza.view.ncalendar.NcalendarBottomNewFuncLayout;
import com.solviza.widget.home.HttpTaskHelper;
import com.solviza.widget.home.IHttpTask;

import java.util.ArrayList;
import java.util.List;

public class MapLifeHeadLayout extends LinearLayout implements IHttpTask {

    /**
     * While the banner is visible, the measured height of this container is the header's scroll
     * range.
     */
    protected FrameLayout iAppBarLayout;

    protected LivePageHeadBannerLayout iBanner;
    protected MapLifeConvenientServiceItem iMapLifeConvenientServiceItem;
    protected NcalendarBottomNewFuncLayout iNcalendarBottomNewFuncLayout;

    protected MapLifeHotCourseItem iMapLifeHotCourseItem;
    protected MapLifeMarkerSituationItem iMapLifeMarkerSituationItem;
    protected MapLifeHotVideoItem iMapLifeHotVideoItem;
    protected LivePagePanelHeadLayout2 iLivePagePanelHeadLayout;
    protected MapLifeNyxwItem iMapLifeNyxwItem;
    protected MapLifeNyzcItem iMapLifeNyzcItem;
    protected MapLifeCommHeadItemLayout iMapLifeCommHeadItemLayout;

    public MapLifeHeadLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public MapLifeHeadLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapLifeHeadLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MapLifeHeadLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * inflate view from R.layout.widget_maplife_head_func_layout
     */
    public void init() {
        // Set before inflating so the inflated sections stack top to bottom.
        setOrientation(LinearLayout.VERTICAL);
        // Inflating with this view as root attaches the layout's children here, which lets the
        // findViewById calls below find them.
        View.inflate(getContext(), R.layout.widget_maplife_head_func_layout, this);
        iMapLifeConvenientServiceItem = findViewById(R.id.iMapLifeConvenientServiceItem);
        iNcalendarBottomNewFuncLayout = findViewById(R.id.iNcalendarBottomNewFuncLayout);
        iMapLifeHotCourseItem = findViewById(R.id.iMapLifeHotCourseItem);
        iMapLifeHotVideoItem = findViewById(R.id.iMapLifeHotVideoItem);
        iAppBarLayout = findViewById(R.id.iAppBarLayout);
        iBanner = findViewById(R.id.iBanner);
        iLivePagePanelHeadLayout = findViewById(R.id.iLivePagePanelHeadLayout);
        iMapLifeMarkerSituationItem = findViewById(R.id.iMapLifeMarkerSituationItem);
        iMapLifeNyxwItem = findViewById(R.id.iMapLifeNyxwItem);
        iMapLifeNyzcItem = findViewById(R.id.iMapLifeNyzcItem);
        iMapLifeCommHeadItemLayout = findViewById(R.id.iMapLifeCommHeadItemLayout);
        // The common head item becomes the hot-recommend header, with its "more" view hidden;
        // clicks on it are wired up in setup.
        iMapLifeCommHeadItemLayout.dispalyGradientViewByPage("type_hot_recommend");
        iMapLifeCommHeadItemLayout.iHeadIv.setImageResource(R.mipmap.icon_maplife_hot_suggest);
        iMapLifeCommHeadItemLayout.iHeadMore.setVisibility(View.GONE);

        // Clearing first keeps a repeated init from adding the same sections twice. The hot video,
        // marker situation, Nyxw and Nyzc items are left out, so onFetch, onFinish and
        // onForceFetch never reach them.
        iHomeTaskList.clear();
        iHomeTaskList.add(iBanner);
        iHomeTaskList.add(iNcalendarBottomNewFuncLayout);
        iHomeTaskList.add(iLivePagePanelHeadLayout);
        iHomeTaskList.add(iMapLifeConvenientServiceItem);
        iHomeTaskList.add(iMapLifeHotCourseItem);
    }

    /**
     * Returns 0 when either view is missing or the banner is GONE, and otherwise the container's
     * measured height, for example 480 if it was measured at 480 px. Before the first measure pass
     * this is 0.
     */
    public int getTotalScrollRange() {
        if (iAppBarLayout != null && iBanner != null) {
            if (iBanner.getVisibility() == View.GONE) {
                return 0;
            }
            return iAppBarLayout.getMeasuredHeight();
        }
        return 0;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void updateUI() {
        HttpTaskHelper.updateUI(this);
    }

    @Override
    public void onFetch() {
        // The null filter skips any section whose findViewById returned null, so a layout without
        // that section does not throw.
        Stream.ofNullable(iHomeTaskList).filter(i -> {
            return i != null;
        }).forEach(i -> {
            i.onFetch();
        });
    }

    @Override
    public void onFinish() {
        // This view's own finish state is updated through the helper first, and then each listed
        // section finishes.
        HttpTaskHelper.onFinish(this);
        Stream.ofNullable(iHomeTaskList).filter(i -> {
            return i != null;
        }).forEach(i -> {
            i.onFinish();
        });
    }

    @Override
    public void setupInitialized(Boolean resetInitializing) {
        HttpTaskHelper.setupInitialized(this, resetInitializing);
    }

    /**
     * Field initializers run right after the super constructor returns, so this list already
     * exists when the constructors call init.
     */
    public final List<IHttpTask> iHomeTaskList = new ArrayList<>();

    @Override
    public Boolean initializing() {
        return HttpTaskHelper.initializing(this);
    }

    @Override
    public Boolean initialized() {
        return HttpTaskHelper.initialized(this);
    }

    @Override
    public void executeFetch() {
        HttpTaskHelper.executeFetch(this);
    }

    @Override
    public void onForceFetch() {
        // Only resets the initialized state, on this view and on every listed section; it starts
        // no fetch itself.
        setupInitialized(false);
        Stream.ofNullable(iHomeTaskList).filter(i -> {
            return i != null;
        }).forEach(i -> {
            i.setupInitialized(false);
        });
    }

    @Override
    public void connect(IHttpTask task) {
        HttpTaskHelper.connect(this, task);
    }

    @Override
    public boolean accept() {
        return HttpTaskHelper.accept(this);
    }

    @Override
    public void onLocateResult(LocateResult locateResult) {
        HttpTaskHelper.dispatchLocateResult(this, locateResult);
    }

    @Override
    public void onLocateDone(AMapLocation location) {
        // The location is only passed to the helper's logLocateBegin and is not dispatched to the
        // sections.
        HttpTaskHelper.logLocateBegin(this, location);
    }

    public void removeData(FarmerShow data) {
        // The null check covers a layout that has no hot video item.
        if (iMapLifeHotVideoItem != null) {
            iMapLifeHotVideoItem.removeData(data);
        }
    }

    public void setup(boolean isLogin) {
        // Logged-in users do not see the hot-recommend header. Each call sets a new listener,
        // which replaces the earlier one.
        if (isLogin) {
            iMapLifeCommHeadItemLayout.setVisibility(GONE);
        } else {
            iMapLifeCommHeadItemLayout.setVisibility(VISIBLE);
        }
        iMapLifeCommHeadItemLayout.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                launch();
            }
        });
    }

    /**
     * Called when the header item is clicked; subclasses may override.
     */
    public void launch() {
    }

    /**
     * Like removeData, this does nothing when the hot video item is absent.
     */
    public void update(FarmerShow data) {
        if (iMapLifeHotVideoItem != null) {
            iMapLifeHotVideoItem.update(data);
        }
    }
}
