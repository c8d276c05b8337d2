/*
 * Shows a scrolling list of hot-suggest items near the user's location, with a MapLifeHeadLayout
 * header above the rows. Construction gets three ViewModels scoped to the host, registers on
 * EventBus, and observes location, hot-suggest and banner-height LiveData. Until the page is
 * initialized, onFetch either requests a location, whose result reaches executeFetch through
 * onLocateResult, or calls executeFetch at once; executeFetch resets page to 1 and requests the
 * list. Each response goes through onLoadHotSuggest, which replaces or appends adapter rows in
 * setNewData and advances page, and onLoadMore asks for the next page. EventBus events keep rows
 * and header in step with deleted or edited shows.
 */
package com.solviza.widget.tab.live;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.solviza.Debug;
import com.solviza.activity.show.FarmerShowDetailViewModel;
import com.solviza.adapter.MapLifeHostSuggestAdapter;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.common.utils.PermissionCheckUtils;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.base.manager.AppManager;
import com.solviza.base.manager.LocationTools;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.MapLifeHotSuggestBean;
import com.solviza.event.ConnectiveChangeEvent;
import com.solviza.event.FarmEvent;
import com.solviza.event.FarmUpdateEvent;
import com.solviza.event.FarmerShowEvent;
import com.solviza.fragment.tab.IListPage;
import com.solviza.fragment.tab.ShowType;
import com.solviza.fragment.tab.ListPageHelper;
import com.solviza.map.locate.Locate;
import com.solviza.report.ReportTools;
import com.solviza.sdk.VipJumpSdk;
import com.solviza.sdk.tjx.TjxSdkJump;
import com.solviza.umeng.UMEvent;
import com.solviza.util.IpCallable;
import com.solviza.vm.HomeViewModel;
import com.solviza.vm.adv.AdvVM;
import com.solviza.widget.hn.CommEmptyFuncLayout;
import com.solviza.widget.home.IHttpTask;
import com.solviza.widget.home.HttpTaskHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Implements IHttpTask so HttpTaskHelper can track its initialization and chaining, and IListPage
 * so ListPageHelper can drive it as a tab page.
 */
public class LivePageLayout extends RecyclerView implements IHttpTask, IListPage<MapLifeHotSuggestBean> {

    protected static final int LIMIT_SIZE = 5;
    /**
     * Fixed to DISCOVER, so needRequestLocation depends only on mAMapLocation and getDataSource
     * always picks the 2000 distance.
     */
    protected final ShowType type = ShowType.DISCOVER;
    /**
     * Location used for every request; while null, requests send latitude 0, longitude 0 and an
     * empty province, and the first onFetch asks for a fresh location.
     */
    protected AMapLocation mAMapLocation;
    protected MapLifeHostSuggestAdapter mAdapter;
    protected FarmerShowDetailViewModel mFarmerShowDetailViewModel;
    protected HomeViewModel mViewModel;
    /**
     * Three states: null means not loaded yet or reset on detach, TRUE is set after any success or
     * error response; initialized() needs TRUE, initializing() only needs non-null.
     */
    protected Boolean mInitialized;
    protected AdvVM mVm;
    protected CommEmptyFuncLayout mCommEmptyFuncLayout;
    /**
     * Stays null until bind is called; until then the banner-height observer returns without
     * moving the header's function layout.
     */
    public FrameLayoutCompat iFrameLayoutCompat;
    /**
     * Known only after the first onLoadMore; before that, the calls that finish or enable
     * load-more are skipped.
     */
    private RefreshLayout refreshLayout;
    protected MapLifeHeadLayout iMapLifeHeadLayout;

    /**
     * One-based page for the next hot-suggest request: executeFetch sets it to 1 and each
     * successful response adds 1, so after the first load onLoadMore asks for page 2.
     */
    private int page = 1;

    public void bind(FrameLayoutCompat frameLayout){
        iFrameLayoutCompat = frameLayout;
    }

    public LivePageLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public LivePageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LivePageLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Adds the header only while the adapter has none, so a second call is ignored; returns this
     * for chaining.
     */
    public LivePageLayout bindHeadView(View view) {
        if (view == null || mAdapter == null || mAdapter.getHeaderLayoutCount() != 0) {
            return this;
        }

        mAdapter.setHeaderView(view);
        return this;
    }

    /**
     * Runs from every constructor, and the order matters: the adapter must exist before
     * bindHeadView and setOnItemClickListener, which both do nothing while mAdapter is null.
     */
    public void init(Context context) {
        if (context == null) return;
        Context act = getContext();
        // The check uses the view's own context; if that context is not both a ViewModelStoreOwner
        // and a LifecycleOwner, construction throws.
        if (!(act instanceof ViewModelStoreOwner) || !(act instanceof LifecycleOwner)) {
            throw new IllegalStateException(getClass().getCanonicalName() + " must use in ViewModelStoreOwner Activity or Fragment");
        }
        // Each instance stays registered, and so receives every event below, until onFinish
        // unregisters it.
        EventBus.getDefault().register(this);

        // Providers use the host as owner, so these ViewModel instances are shared with anything
        // else in the same host that asks for the same classes.
        mVm = new ViewModelProvider((ViewModelStoreOwner) act).get(AdvVM.class);
        mViewModel = new ViewModelProvider((ViewModelStoreOwner) act).get(HomeViewModel.class);
        mFarmerShowDetailViewModel = new ViewModelProvider((ViewModelStoreOwner) act).get(FarmerShowDetailViewModel.class);
        //绑定Adapter
        mAdapter = new MapLifeHostSuggestAdapter(new ArrayList<>());
        // Lets the header stay visible next to the empty view, while the footer is hidden when the
        // list is empty.
        mAdapter.setHeaderFooterEmpty(true, false);

        //bindHeadView
        iMapLifeHeadLayout = new MapLifeHeadLayout(act) {
            @Override
            public void launch() {
                super.launch();
                TjxSdkJump.launch("btn_home_live_tjx_more");
            }
        };
        bindHeadView(iMapLifeHeadLayout);

        setOnItemClickListener(this::onItemClick);
        setAdapter(mAdapter);

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case SCROLL_STATE_IDLE:
                        //滚动完成刷新分割线
                        invalidateItemDecorations();
                        break;
                }
            }
        });
        // With no item animator, row changes from notifyDataSetChanged and appends show at once.
        setItemAnimator(null);

        if (mViewModel != null) {
            // Seeded from the view model's last locate result, then from AppManager's stored
            // location; if both are null, the first onFetch requests one.
            mAMapLocation = mViewModel.locateResult.getLocation();
            if (mAMapLocation == null) {
                //去拿一份之前的结果
                mAMapLocation = AppManager.getInstance().getLocation();
            }
            // Later locate results from any requester arrive at onLocateResult while the host is
            // active.
            mViewModel.locateResult.observe((LifecycleOwner) act, this::onLocateResult);
        }

        if (mFarmerShowDetailViewModel != null) {
            mFarmerShowDetailViewModel.hotsuggestSourceLiveData.observe((LifecycleOwner) act, this::onLoadHotSuggest);
        }

        //广告条高度变化
        mVm.mBannerHeightLiveData.observe((LifecycleOwner) act, new Observer<Resource<Integer>>() {
            @Override
            public void onChanged(Resource<Integer> resource) {
                // The banner height value is only a trigger; the new margin depends on banner
                // visibility and frame height, not on resource.data.
                if (resource == null || resource.data == null) return;
                if (iMapLifeHeadLayout == null || iFrameLayoutCompat == null) return;
                int visible = iMapLifeHeadLayout.iBanner.getVisibility();
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) iMapLifeHeadLayout.iNcalendarBottomNewFuncLayout.getLayoutParams();
                // Banner visible gives a fixed 153dp top margin; banner gone puts the layout below
                // the bound frame, for example a 300px frame plus dp2px(12) of 36px on a 3x screen
                // gives 336px; INVISIBLE keeps the old margin.
                if (visible == VISIBLE) {
                    layoutParams.topMargin = SizeUtils.dp2px(153);
                } else if (visible == GONE) {
                    layoutParams.topMargin = iFrameLayoutCompat.getHeight() + SizeUtils.dp2px(12);
                }
                iMapLifeHeadLayout.iNcalendarBottomNewFuncLayout.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Runs on the posting thread and only acts once the page is initialized, so the onFetch call
     * here skips the list load and only refetches the header.
     */
    @Subscribe
    public void onConnectiveChangeEvent(ConnectiveChangeEvent change) {
        if (!initialized() || !NetworkUtils.isConnected()) return;
        Activity act = ActivityUtils.getActivityByContext(getContext());
        // Only refetches while the activity is at least STARTED.
        if (act instanceof LifecycleOwner && ((LifecycleOwner) act).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            onFetch();
        }


    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the state to null makes the next onFetch after reattaching load the list again.
        setupInitialized(null);
    }

    /**
     * @param event 通知地块有数据变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFarmEvent(FarmEvent event) {
        // Both farm events only make the header's marker-situation item fetch again; list rows are
        // left alone.
        if (iMapLifeHeadLayout != null && iMapLifeHeadLayout.iMapLifeMarkerSituationItem != null) {
            iMapLifeHeadLayout.iMapLifeMarkerSituationItem.onFetch();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFarmUpdateEvent(FarmUpdateEvent event) {
        if (iMapLifeHeadLayout != null && iMapLifeHeadLayout.iMapLifeMarkerSituationItem != null) {
            iMapLifeHeadLayout.iMapLifeMarkerSituationItem.onFetch();
        }
    }

    /**
     * 更新shows中的数据
     *
     * @param event 对应事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFarmerShowEvent(FarmerShowEvent event) {

        // Rows are matched by comparing this show's id with each row's showId; only the first
        // match is used.
        FarmerShow farmerShow = event.farmerShow;
        if (mAdapter == null) {
            return;
        }
        List<MapLifeHotSuggestBean> data = mAdapter.getData();
        switch (event.eventType) {
            // The header is updated first; when the list exists the case returns after handling
            // it, so the break below only runs when data is null.
            case FarmerShowEvent.TYPE_DELETE:
                //删除
                //移除headView
                if (iMapLifeHeadLayout != null) {
                    iMapLifeHeadLayout.removeData(event.farmerShow);
                }
                if (data != null) {
                    // The match is stored and removed after the loop, so the list is not changed
                    // while it is being indexed.
                    MapLifeHotSuggestBean removedBean = null;
                    for (int i = 0; i < data.size(); i++) {
                        if (ObjectUtils.equals(farmerShow.id, data.get(i).showId)) {
                            //删除对应的数据
                            removedBean = data.get(i);
                            break;
                        }

                    }
                    if (removedBean != null) {
                        data.remove(removedBean);
                        mAdapter.notifyDataSetChanged();
                    }
                    return;
                }
                break;

            // All these kinds copy the show's current fields into the first matching row, redraw
            // the list, and then refresh the same show in the header.
            case FarmerShowEvent.TYPE_READ:
            case FarmerShowEvent.TYPE_UPLOADED:
            case FarmerShowEvent.TYPE_LIKE:
            case FarmerShowEvent.TYPE_SHARE:
            case FarmerShowEvent.TYPE_COMMENT_ADD:
            case FarmerShowEvent.TYPE_COMMENT_DELETE:
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        if (ObjectUtils.equals(farmerShow.id, data.get(i).showId)) {
                            data.get(i).copyFromFarmerShow(farmerShow);
                            mAdapter.notifyDataSetChanged();
                            break;
                        }

                    }
                }
                if (iMapLifeHeadLayout != null) {
                    iMapLifeHeadLayout.update(event.farmerShow);
                }
                break;
        }
    }


    @Override
    public void onFinish() {
        // Finishing unregisters from EventBus; init is the only place that registers, so this
        // instance gets no more events afterwards.
        HttpTaskHelper.updateUI(this);
        if (iMapLifeHeadLayout != null) {
            iMapLifeHeadLayout.onFinish();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void onRefresh() {
        onFetch();
    }


    /**
     * LOADING does nothing; both ERROR and SUCCESS end the refresh, mark the page initialized so
     * onFetch will not reload the list, and finish load-more.
     */
    protected void onLoadHotSuggest(Resource<List<MapLifeHotSuggestBean>> farmerShowResource) {
        Status status = farmerShowResource.status;
        if (status == Status.LOADING) {
            //正在请求过程中
        } else if (status == Status.ERROR) {
            // On error page is not advanced, so the next onLoadMore asks for the same page again.
            ToastUtils.showShort(farmerShowResource.message);
            finishRefresh();
            setupInitialized(true);

            if (refreshLayout != null)
                refreshLayout.finishLoadMore();
        } else if (status == Status.SUCCESS) {
            //本次请求结束
            setNewData(farmerShowResource.data, true);
            finishRefresh();
            setupInitialized(true);
            page++;

            if (refreshLayout != null)
                refreshLayout.finishLoadMore();
        }
    }

    /**
     * Empty hook called after each error or success response; subclasses can override it.
     */
    protected void finishRefresh() {
    }


    @Override
    public ShowType getType() {
        return type;
    }


    @Override
    public AMapLocation getLocation() {
        return mAMapLocation;
    }

    protected boolean needRequestLocation() {
        return type == ShowType.DISCOVER && mAMapLocation == null;
    }

    /**
     * The list is loaded only while the page is not initialized, but the header fetches on every
     * call.
     */
    @Override
    public void onFetch() {
        //首次初始化
        if (!initialized()) {
            if (needRequestLocation()) {
                // With the permission granted the list waits for onLocateResult; without it the
                // list loads at once with whatever location is known, which may be 0/0.
                if (PermissionCheckUtils.checkLocationsPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    //请求定位
                    if (mViewModel != null) {
                        // Location request with one retry, a 10000 timeout, single use, IP-based
                        // fallback, accuracy 3000, all locate types and no address needed; the
                        // second argument is null.
                        mViewModel.requestLocation(Locate.with(Utils.getApp())
                                        .retryTimes(1).timeout(10000).toLocate()
                                        .useOnce()
                                        .degradeByIp(true, "YOUR_IP_LOCATE_KEY", new IpCallable())
                                        .accuracy(3000)
                                        .types(Locate.TYPE_ALL)
                                        .addressNecessary(false),
                                null);
                    } else {
                        // Without the view model there is nobody to locate, so the case is
                        // reported and no list request is made.
                        ReportTools.reportMessage("[map生活列表][不可达异常][尝试获取位置]");
                    }
                } else {
                    if (Debug.debug()) Log.i("农友社区", "[无定位权限 忽略请求]");
                    executeFetch();
                }
            } else {
                executeFetch();
            }


        }
        if (iMapLifeHeadLayout != null) {
            iMapLifeHeadLayout.onFetch();
        }

    }

    /**
     * Load-more is turned back on at each call and turned off only when a later page comes back
     * empty.
     */
    public void setNewData(List<MapLifeHotSuggestBean> data, boolean needNotify) {
        if (mAdapter != null) {
            if (refreshLayout != null)
                refreshLayout.setEnableLoadMore(true);
            // Page 1 replaces all rows; later pages append non-empty results, and an empty later
            // page shows a no-more-data toast instead.
            if (page == 1) {
                mAdapter.setNewData(data);
            } else {
                if (CollectionUtils.isNotEmpty(data)) {
                    mAdapter.addData(data);
                } else {
                    ToastUtils.showShort("没有更多数据了");
                    if (refreshLayout != null)
                        refreshLayout.setEnableLoadMore(false);
                }

            }
            if (page == 1) {
                // An empty first page shows the placeholder view from setupEmptyLogical.
                if (ObjectUtils.isEmpty(data)) {
                    setupEmptyLogical();
                } else {
                    int footerViewCount = mAdapter.getFooterLayoutCount();
                }
            }


        }

        // The header is set up only for the first page and is told whether that page was empty.
        if (iMapLifeHeadLayout != null && page == 1) {

            iMapLifeHeadLayout.setup(ObjectUtils.isEmpty(data));
        }
    }

    /**
     * 空页面占位
     */
    public void setupEmptyLogical() {
        Context context = getContext();
        if (mAdapter == null || context == null) return;
        // The placeholder is created once; later empty first pages reuse the view already set on
        // the adapter.
        if (mAdapter.getEmptyViewCount() == 0) {
            mCommEmptyFuncLayout = new CommEmptyFuncLayout(context);
            mAdapter.setEmptyView(mCommEmptyFuncLayout);
        }
    }


    @Override
    public int getCurrentPage() {
        // Always reports 1, whatever the page field holds.
        return 1;
    }


    /**
     * Builds the hot-suggest query from the current location and page with 15 items per page and a
     * 2000 distance; the response comes back through hotsuggestSourceLiveData into
     * onLoadHotSuggest.
     */
    protected void getHotsuggestList() {
        double latitude = mAMapLocation == null ? 0 : mAMapLocation.getLatitude();
        double longitude = mAMapLocation == null ? 0 : mAMapLocation.getLongitude();
        String province = mAMapLocation == null ? "" : mAMapLocation.getProvince();
        int distance = 2000;

        HashMap<String, Object> map = new HashMap<>();
        map.put("tag", "");
        map.put("province", province);
        map.put("lat", latitude);
        map.put("lng", longitude);
        map.put("distance", distance);
        map.put("page", page);
        map.put("pageSize", 15);
        map.put("category", "subv_video_agriculture");
        mFarmerShowDetailViewModel.getHotSuggestData(map);
    }


    /**
     * 存储定位结果
     *
     * @param amapLocation
     */
    public void setupMapLocation(AMapLocation amapLocation) {
        // Saving goes through LocationTools; mAMapLocation is assigned by the caller, not here.
        LocationTools.saveLocation(amapLocation);
    }


    /**
     * After saving, runs a full fetch, so page goes back to 1 and the list is replaced.
     */
    public void onLocateDone(AMapLocation amapLocation) {
        setupMapLocation(amapLocation);
        //业务方法
        executeFetch();
    }

    @Override
    public void onLocateResult(LocateResult result) {
        // Results without a task are ignored; status 5 uses the result's own location, status 4
        // falls back to AppManager's stored location, and any other status leaves the list
        // waiting.
        if (result.task == null) return;
        if (result.status == 5) {
            mAMapLocation = (AMapLocation) result.obj;
            onLocateDone(mAMapLocation);
        } else if (result.status == 4) {
            mAMapLocation = AppManager.getInstance().getLocation();
            onLocateDone(mAMapLocation);
        }
    }

    /**
     * 强制请求更新数据
     */
    @Override
    public void onForceFetch() {
        // Clearing the location makes needRequestLocation true, so the next list load asks for a
        // fresh location before the header and HttpTaskHelper reset.
        mAMapLocation = null;
        if (iMapLifeHeadLayout != null) {
            iMapLifeHeadLayout.onForceFetch();
        }
        HttpTaskHelper.resetAndFetch(this);
    }

    public void executeFetch() {
        // HttpTaskHelper is told this task is finished before the new requests start.
        HttpTaskHelper.onFinish(this);
        if (mFarmerShowDetailViewModel != null && type != null) {
            // Also points the shows source at a fresh page-1, ten-item query, before resetting
            // page and requesting hot suggests from page 1.
            mFarmerShowDetailViewModel.iFarmerShowsSourceLiveData.setSource(getDataSource(type));
            page = 1;
            getHotsuggestList();
        } else {
            ReportTools.reportMessage("[map生活列表][不可达异常][executeFetch]");
        }
    }

    @Override
    public View getPageView() {
        return this;
    }

    @Override
    public void uploadShowLog() {
        ListPageHelper.refreshPage(this);
    }

    @Override
    public Boolean initialized() {
        return mInitialized != null && mInitialized;
    }

    @Override
    public Boolean initializing() {
        return mInitialized != null;
    }

    @Override
    public void setupInitialized(Boolean mInitialized) {
        // HttpTaskHelper is updated before the field, with the same value.
        HttpTaskHelper.setupInitialized(this, mInitialized);
        this.mInitialized = mInitialized;
    }

    public int getTotalScrollRange() {
        return iMapLifeHeadLayout != null ? iMapLifeHeadLayout.getTotalScrollRange() : 0;
    }

    /**
     * 处理触底事件
     *
     * @param refreshLayout
     */
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Keeps the refresh layout so the response can finish load-more, then requests the current
        // page without resetting it.
        this.refreshLayout = refreshLayout;
        getHotsuggestList();
    }

    @Override
    public String getTitle() {
        return "农友社区";
    }

    @NotNull
    protected LiveData<Resource<List<FarmerShow>>> getDataSource(ShowType type) {
        double latitude = mAMapLocation == null ? 0 : mAMapLocation.getLatitude();
        double longitude = mAMapLocation == null ? 0 : mAMapLocation.getLongitude();
        // AGROTECHNIQUE and PRODUCE use 100, every other type uses 2000; with DISCOVER here the
        // query uses 2000.
        int distance = (type == ShowType.AGROTECHNIQUE || type == ShowType.PRODUCE) ? 100 : 2000;
        return mFarmerShowDetailViewModel.listShow(type, "", latitude, longitude, distance, 1, 10);
    }

    @Override
    public String obtainTag() {
        return ListPageHelper.obtainTagOf(this);
    }


    @Override
    public boolean isRefresh() {
        return ListPageHelper.isPageLoading(this);
    }

    @Override
    public void onDeselected() {
        ListPageHelper.onPageDeselected(this);
    }

    @Override
    public void onSelected() {
        ListPageHelper.onPageSelected(this);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public boolean accept() {
        return HttpTaskHelper.accept(this);
    }

    @Override
    public void connect(IHttpTask next) {
        HttpTaskHelper.connect(this, next);
    }

    @Override
    public void updateUI() {
        HttpTaskHelper.updateUI(this);
    }

    /**
     * 根据偏移量调整Banner透明度
     */
    public void onOffsetChanged(int verticalOffset, int range) {

        if (iMapLifeHeadLayout != null) {

            float baseAlpFaction = 0f;
            //计算alp 根据需要的中间值
            baseAlpFaction = verticalOffset == 0 ? 1f : Math.abs((float) range / verticalOffset);
            float result = Math.min(baseAlpFaction, 1f);
            iMapLifeHeadLayout.iBanner.setAlpha(1 - result);


        }
    }


    @Override
    public List<MapLifeHotSuggestBean> getData() {
        if (mAdapter == null) {
            return new ArrayList<>();
        }
        // Returns a new list of only the non-null rows of item type 3; peek copies showId into id
        // and showType into type on the kept adapter rows themselves.
        return Stream.ofNullable(mAdapter.getData())
                .filter(o -> o != null)
                .filter(o -> o.getItemType() == 3)
                .peek(mapLifeHotSuggestBean -> {
                    mapLifeHotSuggestBean.id = mapLifeHotSuggestBean.showId;
                    mapLifeHotSuggestBean.type = mapLifeHotSuggestBean.showType;
                })
                .toList();
    }

    @Override
    public void setup(List<MapLifeHotSuggestBean> data, int currentPage, int totalPage) {

    }

    @Override
    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(listener);
        }
    }

//region 点击

    @SingleClick
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        UMEvent.evButtonClick("btn_maplife_hot_recommend");
        // position is taken as an index into the adapter's data list.
        MapLifeHotSuggestBean threadBean = (MapLifeHotSuggestBean) adapter.getData().get(position);
        int showType = threadBean.getItemType();

        switch (showType) {
            case 1:
                // Types 1 and 2 both open a news detail with the row's id and name and differ only
                // in the last argument; other types do nothing.
                VipJumpSdk.launchNewsDetail(threadBean.id + "", threadBean.getName(), "nyxw");
                break;
            case 2:
                VipJumpSdk.launchNewsDetail(threadBean.id + "", threadBean.getName(), "nyzc");
                break;
            case 3:
                // The index is counted in getData's type-3-only list, so for rows typed [1, 3, 3]
                // clicking position 2 gives index 1; if no showId matches, index stays 0.
                int index = 0;
                List<MapLifeHotSuggestBean> list = getData();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (ObjectUtils.equals(threadBean.showId, list.get(i).showId)) {
                            index = i;
                            break;
                        }
                    }
                }
                TjxSdkJump.launchToDetail(LivePageLayout.this, index);
                break;
        }

    }
    //endregion
}
