/*
 * Fragment showing a scrolling page list under a title bar, with a location label, a back button
 * and pull-to-refresh. onCreateView inflates the binding and fetches three activity-scoped view
 * models. onViewCreated then runs setupUI once, which wires listeners, observes locate results and
 * banner height, and registers the page list as the only entry in iHomeTaskList. That task list is
 * driven from outside: onResume calls onFetch, pull-to-refresh calls onForceFetch and onDestroy
 * calls onFinish. Scrolling feeds onOffsetChanged, which fades the title and shadows in and
 * retints the label.
 */
package com.solviza.fragment.tab;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.solviza.Debug;
import com.solviza.activity.show.FarmerShowDetailViewModel;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.databinding.LiveDataBindingII;
import com.solviza.argc.http.Resource;
import com.solviza.base.manager.AppManager;
import com.solviza.interfac.BindWidgetComponentExt;
import com.solviza.report.ReportTools;
import com.solviza.umeng.HSFragment;
import com.solviza.view.ArgbEvaluator;
import com.solviza.vm.HomeViewModel;
import com.solviza.vm.adv.AdvVM;
import com.solviza.widget.home.IHttpTask;

import farwolf.com.amap.R;

import java.util.ArrayList;
import java.util.List;

public class MapLifeFragment extends HSFragment {
    /**
     * Set true at the end of setupUI. While it is true, onCreateView keeps the existing binding
     * and onViewCreated skips setup.
     */
    public boolean mInitialized;

    /**
     * Tasks driven by lifecycle and refresh callbacks. setupUI clears the list before adding the
     * page layout, so a repeated setup never leaves duplicate entries.
     */
    public final List<IHttpTask> iHomeTaskList = new ArrayList<>();

    /**
     * The location last shown in the label, taken either from a locate result or from AppManager's
     * stored location.
     */
    protected AMapLocation iAMapLocation;

    public AdvVM mVm;
    public HomeViewModel mViewModel;
    protected FarmerShowDetailViewModel mFarmerShowDetailViewModel;

    protected LiveDataBindingII mView;

    public int iScrollHeight = 0; // 当前页面真实滚动的高度
    public int iScrollHeightTemp = 0; // 每次滚动生产的偏移量之和

    /**
     * Icons drawn left and right of the location label. They are created in setupUI and tinted on
     * every offset change, so onOffsetChanged must not run before setupUI.
     */
    public Drawable iLeftDrawable;
    public Drawable iRightDrawable;

    /**
     * Lets content draw under the status bar, with dark status-bar icons, keyboard adjustment and
     * a white navigation bar.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this).fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(true);
        immersionBar.keyboardEnable(true);
        immersionBar.navigationBarColor(R.color.white);
        immersionBar.init();
    }

    @SuppressWarnings("all")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A non-null bundle means the fragment is being recreated, so the flag is cleared and a
        // fresh binding is inflated and later wired.
        if (savedInstanceState != null) {
            mInitialized = false;
        }
        // When a fragment that is kept alive creates its view again, the earlier binding and its
        // root are reused instead of inflating again.
        if (!mInitialized) {
            mView = DataBindingUtil.inflate(inflater, com.solviza.argc.R.layout.frament_live_layout2, container, false);
        }
        FragmentActivity activity = getActivity();
        if (null != activity) {
            // The view models come from the activity's provider, so they are shared by everything
            // that uses that provider. Without an activity, the fields keep their earlier values.
            mVm = new ViewModelProvider(activity).get(AdvVM.class);
            mViewModel = new ViewModelProvider(activity).get(HomeViewModel.class);
            mFarmerShowDetailViewModel = new ViewModelProvider(activity).get(FarmerShowDetailViewModel.class);
        }
        return mView.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On destroy, every registered task is told to finish; null entries are skipped.
        Stream.ofNullable(iHomeTaskList)
                .filter(iHttpTask -> iHttpTask != null)
                .forEach(IHttpTask::onFinish);
    }

    /**
     * Puts the city name in the location label, or a failure message when the location or its city
     * is missing. It does nothing when there is no binding.
     */
    protected void onLocateDone(AMapLocation aMapLocation) {
        LiveDataBindingII liveDataBindingII = this.mView;
        if (liveDataBindingII != null) {
            if (aMapLocation != null) {
                String city = aMapLocation.getCity();
                if (ObjectUtils.isNotEmpty(city)) {
                    this.mView.iLocationTv.setText(city);
                } else {
                    this.mView.iLocationTv.setText("位置获取失败");
                }
            } else {
                liveDataBindingII.iLocationTv.setText("位置获取失败");
            }
        }
    }

    /**
     * Handles a locate update from the home view model and ignores any result that has no task.
     * Status 5 takes the location from the result, status 4 falls back to AppManager's stored
     * location, and status 1 only shows a refreshing message. Any other status changes nothing.
     */
    protected void onLocateResult(LocateResult locateResult) {
        boolean matchTask = locateResult.task != null;
        boolean done = locateResult.status == 5;
        if (matchTask) {
            if (done) {
                // The payload is cast to AMapLocation, so a status-5 result must carry one or
                // null.
                this.iAMapLocation = (AMapLocation) locateResult.obj;
                onLocateDone(iAMapLocation);
            } else if (locateResult.status == 4) {
                this.iAMapLocation = AppManager.getInstance().getLocation();
                onLocateDone(iAMapLocation);
            } else if (locateResult.status == 1) {
                if (this.mView != null) {
                    this.mView.iLocationTv.setText("正在刷新位置…");
                }
            }
        }
    }

    /**
     * Turns a scroll amount into a fade fraction between 0 and 1. The fraction drives the alpha of
     * the title and both shadows, and the tint of the label and its icons.
     */
    public void onOffsetChanged(int verticalOffset) {
        int totalScrollRange = mView.iLivePageLayout.getTotalScrollRange();
        mView.iLivePageLayout.onOffsetChanged(totalScrollRange, verticalOffset);
        if (Debug.debug()) {
            Log.i("滚动", "totalScrollRange[" + totalScrollRange + "]");
        }
        // The fraction is the absolute offset divided by the total scroll range. For example, an
        // offset of 150 with a range of 300 gives 0.5, and an offset of 450 gives 1.5, which the
        // next line caps to 1. A zero range would divide by zero, so it counts as fully scrolled.
        mOffsetChanged = totalScrollRange == 0 ? 1.0f : Math.abs(verticalOffset / (float) totalScrollRange);
        float percent = Math.min(mOffsetChanged, 1.0f);
        mView.iShadowSpace.setAlpha(percent);
        mView.iTitleTv.setAlpha(percent);
        mView.iShadowTopSpace.setAlpha(percent);
        if (Debug.debug()) {
            ReportTools.reportMessage("percent[" + percent + "]totalScrollRange[" + totalScrollRange + "]", true);
        }

        // The colour this returns for the fraction, evaluated between white and color_ff6c768e,
        // tints both label icons and the label text.
        int blend = (Integer) ArgbEvaluator.getInstance().evaluate(percent * 1.0f, ColorUtils.getColor(R.color.white), ColorUtils.getColor(com.solviza.argc.R.color.color_ff6c768e));
        // SRC_ATOP paints the blend colour over the icon's own shape, so the icon's alpha is kept.
        iLeftDrawable.setColorFilter(new PorterDuffColorFilter(blend, PorterDuff.Mode.SRC_ATOP));
        iRightDrawable.setColorFilter(new PorterDuffColorFilter(blend, PorterDuff.Mode.SRC_ATOP));
        mView.iLocationTv.setTextColor(blend);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume asks every registered task to fetch again; null entries are skipped.
        Stream.ofNullable(iHomeTaskList)
                .filter(iHttpTask -> iHttpTask != null)
                .forEach(IHttpTask::onFetch);
    }

    /**
     * The fraction before capping. It is boxed and stays null until the first offset change.
     */
    public Float mOffsetChanged;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Skips setup when the view is already wired, so listeners and observers are not
        // registered twice.
        if (mInitialized) {
            return;
        }
        setupUI();
    }

    /**
     * Wires the current binding. If the binding or the activity is missing, it returns without
     * setting mInitialized, so a later view creation tries again.
     */
    public void setupUI() {
        FragmentActivity fragmentActivity = getActivity();
        if (mView == null || fragmentActivity == null) {
            return;
        }
        mView.widgetLeftBtnBack.setColorFilter(ColorUtils.getColor(com.solviza.argc.R.color.color_99a0b0));
        mView.widgetLeftBtnBack.setOnClickListener(new MapLifeFragment$1(this, fragmentActivity));
        this.iLeftDrawable = ResourceUtils.getDrawable(com.solviza.argc.R.drawable.ic_map_live_location);
        // Bounds must be set here because setCompoundDrawables draws each drawable at its own
        // bounds rather than its intrinsic size.
        iLeftDrawable.setBounds(0, 0, iLeftDrawable.getMinimumWidth(), iLeftDrawable.getMinimumHeight());
        this.iRightDrawable = ResourceUtils.getDrawable(com.solviza.argc.R.drawable.icon_arrow_downs);
        iRightDrawable.setBounds(0, 0, iRightDrawable.getMinimumWidth(), iRightDrawable.getMinimumHeight());
        // 刷新
        mView.iSmartRefreshLayout.setEnableLoadMore(true);
        mView.iSmartRefreshLayout.setEnableRefresh(true);
        // Load-more fires only on an explicit pull, not automatically when the list end is
        // reached.
        mView.iSmartRefreshLayout.setEnableAutoLoadMore(false);
        RefreshHeader refreshHeader = mView.iSmartRefreshLayout.getRefreshHeader();
        // Only a header that implements BindWidgetComponentExt is linked to the toolbar child.
        if (refreshHeader instanceof BindWidgetComponentExt) {
            ((BindWidgetComponentExt) refreshHeader).bindWidget(mView.iToolbarChild);
        }
        mView.iSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Marks the banner view model as being in a user refresh, then forces every task
                // to fetch. The refresh indicator is stopped later by the banner-height observer.
                if (mVm != null) {
                    mVm.iOnRefresh = true;
                }
                Stream.ofNullable(iHomeTaskList)
                        .filter(iHttpTask -> iHttpTask != null)
                        .forEach(IHttpTask::onForceFetch);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more is handed entirely to the page list, together with the refresh layout.
                mView.iLivePageLayout.onLoadMore(refreshLayout);
            }
        });
        // 设置监听
        mView.iLocationTv.setCompoundDrawables(iLeftDrawable, null, iRightDrawable, null);
        // Top padding equal to the status-bar height keeps the title bar clear of the status bar,
        // since the immersion bar does not fit system windows.
        mView.iAppCommLinearLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        // Clicking the label requests a new location through the single-click aspect.
        mView.iLocationTv.setOnClickListener(new MapLifeFragment$3(this));
        if (mViewModel != null) {
            // Shows the last known location at once, then follows later locate results while the
            // fragment lives.
            this.iAMapLocation = AppManager.getInstance().getLocation();
            onLocateDone(iAMapLocation);
            mViewModel.locateResult.observe(this, this::onLocateResult);
        }

        mView.iLivePageLayout.bind(mView.iToolbarChild);
        // Posted so that it runs after layout, when the title bar has a measured height. The top
        // shadow is then sized to the status-bar height plus the title-bar height.
        mView.iLivePageLayout.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = mView.iShadowTopSpace.getLayoutParams();
                layoutParams.height = BarUtils.getStatusBarHeight() + mView.iAppCommTitleBar.getHeight();
                mView.iShadowTopSpace.setLayoutParams(layoutParams);
            }
        });

        mView.iLivePageLayout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (Debug.debug()) {
                    Log.i("滚动", "newState[" + newState + "]");
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Two measures are kept: the running sum of every dy, and the list's own reported
                // offset. The larger one wins. For example, after scrolls of 120 and 80 the sum is
                // 200, and if the list reports 190, the value used is 200.
                iScrollHeightTemp += dy;
                iScrollHeight = mView.iLivePageLayout.computeVerticalScrollOffset();
                if (Debug.debug()) {
                    Log.i("滚动", "dx[" + dx + "]dy[" + dy + "]iScrollHeightTemp[" + iScrollHeightTemp + "]iScrollHeight[" + iScrollHeight + "]");
                }
                iScrollHeight = Math.max(iScrollHeightTemp, iScrollHeight);
                // The fade update is posted to run after the current scroll pass, using
                // iScrollHeight as it stands when the runnable runs.
                mView.iLivePageLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        if (Debug.debug()) {
                            Log.i("滚动", "iScrollHeight[" + iScrollHeight + "]" + "======>>[" + mView.iLivePageLayout.computeVerticalScrollOffset() + "]");
                        }
                        onOffsetChanged(iScrollHeight);
                    }
                });
            }
        });
        if (mVm != null) {
            // Any non-null banner-height update ends a running refresh. An update that carries
            // data also reapplies the fade for the current scroll height.
            mVm.mBannerHeightLiveData.observe(this, new Observer<Resource<Integer>>() {
                @Override
                public void onChanged(Resource<Integer> averageSpeedResource) {
                    if (averageSpeedResource != null && mView != null) {
                        mView.iSmartRefreshLayout.finishRefresh();
                    }
                    if (averageSpeedResource != null && averageSpeedResource.data != null) {
                        onOffsetChanged(iScrollHeight);
                    }
                }
            });
        }
        // Clearing first leaves the list holding exactly the page layout. mInitialized is set only
        // after everything above is wired.
        iHomeTaskList.clear();
        iHomeTaskList.add(mView.iLivePageLayout);
        mInitialized = true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

}
