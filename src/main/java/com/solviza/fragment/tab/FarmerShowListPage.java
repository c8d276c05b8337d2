/*
 * Shows a paged list of farmer-show posts in a RecyclerView inside a pull-to-refresh layout, and
 * leaves a few hooks to subclasses. Refresh, load-more, location fixes and network-change events
 * all end by writing a page number to mShowPageData. getDataSource switch-maps that number into a
 * repository request chosen by ShowType. onLoadFarmerShow then replaces the adapter data for page
 * 1 or appends it for later pages. For location-dependent types, a refresh first gets a location,
 * cached or from a locate task, and only then posts page 1. The constructor casts its context to
 * LifecycleOwner and registers with EventBus, so onDestroy must be called to unregister.
 */
package com.solviza.fragment.tab;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solviza.adapter.FarmerShowAdapter;
import com.solviza.argc.R;
import com.solviza.argc.databinding.FarmerShowListPageView;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.base.manager.AppManager;
import com.solviza.base.manager.LocationTools;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.SchemePackageBean;
import com.solviza.bean.hn.req.AgriculturalListReq;
import com.solviza.bean.hn.req.GetEssenceCurriculum;
import com.solviza.event.ConnectiveChangeEvent;
import com.solviza.event.FarmerShowEvent;
import com.solviza.map.locate.Locate;
import com.solviza.map.locate.LocateUtils;
import com.solviza.map.locate.interfaces.Task;
import com.solviza.repository.MapLifeAndFarmerShowRepository;
import com.solviza.repository.hn.HnAgrotechniqueRepository;
import com.solviza.util.CacheData;
import com.solviza.util.IpCallable;
import com.solviza.util.SingleSourceLiveData;
import com.solviza.view.StaggeredGridItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Subclasses customize behaviour by overriding the empty hooks setupUI, onPagechange, setupParams
 * and tryAddSingleFooter, and flags such as showTopLabel, showEmptyView and isLoadMore.
 */
public abstract class FarmerShowListPage implements
        OnRefreshListener,
        OnLoadMoreListener, IShowListPage {

    /**
     * Text put into the empty view after a SUCCESS or ERROR result; it stays null until
     * setEmptyTip is called.
     */
    private CharSequence mEmptyTip;
    /**
     * Becomes true after the first SUCCESS or ERROR result and false again in onDestroy. It
     * decides whether init auto-refreshes, whether onRefresh may reuse the app-wide cached
     * location, and whether network-change events trigger a reload.
     */
    protected boolean mInitialized;

    public static final String FLAG = "田间秀列表页";
    /**
     * Sent as the page size in all three request paths of getDataSource.
     */
    public static final int PAGE_SIZE = 20;

    protected final FarmerShowListPageView mView;
    protected final MapLifeAndFarmerShowRepository mFarmerShowRepository;
    protected final HnAgrotechniqueRepository mHnAgrotechniqueRepository;

    protected Task mLocateTask;
    protected String tag;
    public boolean isEnableLoadMore = true;
    /**
     * One-based page index. It is copied from mShowPageData only when a load succeeds, so a failed
     * load-more leaves it unchanged and the next attempt asks for the same page again.
     */
    protected int currentPage = 1;
    protected FarmerShowAdapter mAdapter;
    protected AMapLocation mAMapLocation;
    /**
     * The single request trigger: every value set here, even the same page again, makes the
     * switchMap in getDataSource start a new request.
     */
    protected MutableLiveData<Integer> mShowPageData = new MutableLiveData<>();
    /**
     * Given a fresh source after each successful first-page load; its result is written to
     * CacheData in onLoadSchemePackage.
     */
    protected SingleSourceLiveData<Resource<List<SchemePackageBean>>> schemePackageResource = new SingleSourceLiveData<>();
    @NotNull
    protected LiveData<Resource<List<FarmerShow>>> showSource;

    protected final ShowType type;
    /**
     * Both request bodies are reused for every request; their page fields are overwritten each
     * time and setupParams may add more fields.
     */
    protected final AgriculturalListReq httpJson = new AgriculturalListReq();
    public final GetEssenceCurriculum json = new GetEssenceCurriculum();
    public String id;

    @Override
    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        mAdapter.setOnItemClickListener(listener);
    }

    /**
     * Acts only on SUCCESS: it stores the list in the shared cache and then rebinds every row with
     * notifyDataSetChanged.
     */
    private void onLoadSchemePackage(Resource<List<SchemePackageBean>> resource) {
        if (resource.status == Status.SUCCESS) {
            List<SchemePackageBean> data = resource.data;
            CacheData.getInstance().saveSchemePackage(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        mView.rvShow.addOnScrollListener(listener);
    }

    @Override
    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public ShowType getType() {
        return type;
    }

    @Override
    public String getTitle() {
        return ListPageHelper.getTitleOf(this);
    }

    @Override
    public void uploadShowLog() {
        if (mAdapter != null) {
            mAdapter.saveByteDanceShowLog();
        }
    }

    public void stopScroll() {
        mView.rvShow.stopScroll();
    }

    public void setEmptyTip(CharSequence emptyTip) {
        mEmptyTip = emptyTip;
    }

    @Override
    public String obtainTag() {
        return ListPageHelper.obtainTagOf(this);
    }

    @Override
    public void umeng() {
        ShowListPageHelper.initShowPage(this);
    }

    /**
     * Restores a page state handed in by the caller. If the page differs, it replaces the data and
     * scrolls only after the adapter reports an inserted or removed range. If the page is the
     * same, it scrolls at once. Example: with currentPage 1, setup(list, 3, 40) stores 3, replaces
     * the data, then scrolls to 40; setup(list, 1, 40) only scrolls.
     */
    @Override
    public void setup(List<FarmerShow> list, final int currentPage, final int position) {
        if (this.currentPage != currentPage) {
            this.currentPage = currentPage;
            // setNewData 完成后需要跳转到一定位置
            mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    scrollTo(position);
                    // Unregistering right away keeps later inserts, such as load-more appends,
                    // from scrolling the list back to this position.
                    mAdapter.unregisterAdapterDataObserver(this);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    scrollTo(position);
                    mAdapter.unregisterAdapterDataObserver(this);
                }
            });

            setNewData(list);
        } else {
            scrollTo(position);
        }
    }

    /**
     * The one-shot layout listener is added before scrollToPosition so that it catches the layout
     * caused by the scroll, refreshes the item decorations once and then removes itself.
     */
    private void scrollTo(int position) {
        mView.rvShow.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                       int oldTop, int oldRight, int oldBottom) {
                mView.rvShow.invalidateItemDecorations();
                mView.rvShow.removeOnLayoutChangeListener(this);
            }
        });
        mView.rvShow.scrollToPosition(position);
    }

    @Override
    public AMapLocation getLocation() {
        return mAMapLocation;
    }

    @SuppressLint("InflateParams")
    public FarmerShowListPage(Context context, ShowType type) {
        this(context, type, false, "");
    }

    public FarmerShowListPage(Context context, ShowType type, String tag) {
        this(context, type);
        // Set after delegation, but getDataSource reads tag only when a page is posted, so the
        // listShow request still sees this value.
        this.tag = tag;
    }

    @SuppressLint("InflateParams")
    public FarmerShowListPage(Context context, ShowType type, boolean sync,String id) {
        this.type = type;
        this.id = id;
        // Registered for the object's whole life; onDestroy is the only place that unregisters.
        EventBus.getDefault().register(this);

        mView = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.page_farmer_show_list, null, false);
        mView.rvShow.setHasFixedSize(true);
        // With no item animator, adapter updates such as like or comment counts redraw without
        // change animations.
        mView.rvShow.setItemAnimator(null);

        setupAdapt(context, sync);

        mView.ptr.setOnRefreshListener(this);
        mView.ptr.setOnLoadMoreListener(this);
        // Load-more stays off until a successful load with a non-empty list turns it on in
        // onLoadFarmerShow.
        mView.ptr.setEnableLoadMore(false);

        mFarmerShowRepository = new MapLifeAndFarmerShowRepository();
        mHnAgrotechniqueRepository = new HnAgrotechniqueRepository();

        // Every posted page, including 1 on refresh, reaches the onPagechange hook.
        mShowPageData.observe((LifecycleOwner) context, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                onPagechange(integer);
            }
        });

        showSource = getDataSource(type);
        // The request pipeline runs only while this observer is active, because switchMap starts
        // requests only for active observers.
        showSource.observe((LifecycleOwner) context, this::onLoadFarmerShow);

        schemePackageResource.observe((LifecycleOwner) context, this::onLoadSchemePackage);

        mView.rvShow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Recomputes the item spacing once scrolling settles, since the decoration may
                    // depend on item positions that change while scrolling.
                    mView.rvShow.invalidateItemDecorations();
                }
            }
        });

        setupUI();
    }

    public void setupUI() {
    }

    /**
     * 切换页数
     */
    protected void onPagechange(Integer value) {

    }

    /**
     * Types listed here need a location before the first page can be requested; all other types
     * post page 1 directly on refresh.
     */
    protected boolean needRequestLocation() {
        return type == ShowType.NEARBY
                || type == ShowType.DISCOVER
                || type == ShowType.HOME
                || type == ShowType.AGROTECHNIQUE
                || type == ShowType.PRODUCE;
    }

    /**
     * Listener for the locate task. Status 5 with an AMapLocation forwards the location. Status 5
     * with any other object, or status 4, stops the refresh indicators and shows a toast. Any
     * other status is ignored.
     */
    protected void onLocate(Task task, int status, Object object) {
        AMapLocation location;
        switch (status) {
            case 5:
                if (object instanceof AMapLocation) {
                    location = (AMapLocation) object;
                    notifyLocation(location);
                } else {
                    finishRefresh();
                    ToastUtils.showShort("获取当前位置失败");
                }
                break;
            case 4:
                finishRefresh();
                ToastUtils.showShort("获取当前位置失败");
                break;
        }
    }

    /**
     * The location is stored before page 1 is posted because the switchMap lambda reads
     * mAMapLocation while it builds the request.
     */
    public void notifyLocation(AMapLocation location) {
        if (mShowPageData != null) {
            mAMapLocation = location;
            //保存位置信息
            setupMapLocation(location);
            mShowPageData.setValue(1);
        }
    }

    public void setupMapLocation(AMapLocation location) {
        //保存位置信息
        LocationTools.saveLocation(location);
    }

    /**
     * Adds the decoration before the adapter, and attaches tvEmpty as the empty view only when
     * showEmptyView allows it.
     */
    protected void setupAdapt(Context context, boolean sync) {
        mView.rvShow.addItemDecoration(getItemDecoration());

        mAdapter = new FarmerShowAdapter(context, showTopLabel(), sync);
        mView.rvShow.setAdapter(mAdapter);

        if (showEmptyView()) {
            mAdapter.setEmptyView(mView.tvEmpty);
        }
    }

    /**
     * 列表是否需要头部泡泡展示
     */
    protected boolean showTopLabel() {
        return true;
    }

    protected boolean showEmptyView() {
        return true;
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Default spacing of one dp, converted to pixels for the current screen.
        return new StaggeredGridItemDecoration(SizeUtils.dp2px(1));
    }

    /**
     * LOADING only changes the empty text. SUCCESS takes the page number from mShowPageData rather
     * than from the resource. Page 1 replaces the data through the sync path, passes the location
     * to the adapter, starts the scheme-package request and stops any fling after the next layout.
     * Later pages append non-empty lists. ERROR shows the message and ends the indicators but
     * keeps currentPage.
     */
    protected void onLoadFarmerShow(Resource<List<FarmerShow>> resource) {
        Status status = resource.status;
        if (status == Status.LOADING) {
            mView.tvEmpty.setText("农友社区正在加载...");
        } else if (status == Status.SUCCESS) {
            mView.tvEmpty.setText(mEmptyTip);
            // A null value means no page was posted yet, so it is treated as page 1.
            currentPage = mShowPageData.getValue() == null ? 1 : mShowPageData.getValue();
            List<FarmerShow> list = resource.data;
            if (currentPage == 1) {
                mAdapter.setLocation(mAMapLocation);
                setNewData(list, true);
                schemePackageResource.setSource(getSchemePackageByLatlng());
                mView.rvShow.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        mView.rvShow.removeOnLayoutChangeListener(this);
                        mView.rvShow.stopScroll();
                    }
                });
            } else {
                if (ObjectUtils.isNotEmpty(list)) {
                    mAdapter.addData(list);
                }
            }
            finishRefresh();

            // Load-more stays enabled for any non-empty result, even a short page. The next
            // request then returns an empty list, and that turns load-more off.
            boolean hasMore = ObjectUtils.isNotEmpty(list);
            mView.ptr.setEnableLoadMore(isEnableLoadMore && isLoadMore() && hasMore);
            mInitialized = true;
        } else if (status == Status.ERROR) {
            mView.tvEmpty.setText(mEmptyTip);
            ToastUtils.showShort(resource.message);
            finishRefresh();
            mInitialized = true;
        }
    }

    /**
     * One response path serves both refresh and load-more, so both indicators are always closed
     * together.
     */
    protected void finishRefresh() {
        mView.ptr.finishRefresh();
        mView.ptr.finishLoadMore();
    }

    protected LiveData<Resource<List<SchemePackageBean>>> getSchemePackageByLatlng() {
        // Without a location the request uses coordinates 0, 0.
        double lat = mAMapLocation == null ? 0 : mAMapLocation.getLatitude();
        double lon = mAMapLocation == null ? 0 : mAMapLocation.getLongitude();
        return mFarmerShowRepository.getOnLineOrderList(lat, lon);
    }

    public void setNewData(List<FarmerShow> list) {
        setNewData(list, false);
    }

    /**
     * sync picks the adapter's syncSetNewData; the footer hook runs only when the new list is
     * non-empty.
     */
    public void setNewData(List<FarmerShow> list, boolean sync) {
        if (sync) {
            mAdapter.syncSetNewData(list);
        } else {
            mAdapter.setNewData(list);
        }
        if (ObjectUtils.isNotEmpty(list)) {
            tryAddSingleFooter();
        }
    }

    public void tryAddSingleFooter() {
    }

    public boolean isLoadMore() {
        return true;
    }

    @Override
    public boolean isRefresh() {
        return ListPageHelper.isPageLoading(this);
    }

    /**
     * Only the first call before any result does anything; autoRefresh shows the header and calls
     * onRefresh through the listener set in the constructor.
     */
    public void init() {
        if (!mInitialized) {
            mView.ptr.autoRefresh();
        }
    }

    @Override
    public View getPageView() {
        return mView.getRoot();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops a pending locate callback from posting a page after destruction.
        if (mLocateTask != null) {
            mLocateTask.cancel();
        }
        mInitialized = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSelected() {
        ListPageHelper.onPageSelected(this);
    }

    @Override
    public void onDeselected() {
        ListPageHelper.onPageDeselected(this);
    }

    /**
     * Runs on the posting thread. It reloads only after a first load, when the network is
     * connected and the host activity is at least STARTED. At the top of the list it animates the
     * refresh header; when scrolled down it calls onRefresh directly, without moving the list to
     * show the header.
     */
    @Subscribe
    public void onConnectiveChangeEvent(ConnectiveChangeEvent event) {
        if (mInitialized && NetworkUtils.isConnected()) {
            Context context = mView.ptr.getContext();
            Activity activity = ActivityUtils.getActivityByContext(context);
            if (!(activity instanceof LifecycleOwner)) {
                return;
            }
            if (!((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                return;
            }
            if (mView.rvShow.computeVerticalScrollOffset() == 0) {
                mView.ptr.autoRefresh();
            } else {
                onRefresh(mView.ptr);
            }
        }
    }

    /**
     * Keeps visible posts in step with changes made elsewhere. Most event types update the
     * matching item and TYPE_DELETE removes it. TYPE_COLLECTION copies the collection flag to
     * every post with the same id, then resets the whole list through the non-sync path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFarmerShowEvent(FarmerShowEvent event) {
        FarmerShow farmerShow = event.farmerShow;
        int eventType = event.eventType;
        switch (eventType) {
            case FarmerShowEvent.TYPE_READ:
            case FarmerShowEvent.TYPE_UPLOADED:
            case FarmerShowEvent.TYPE_LIKE:
            case FarmerShowEvent.TYPE_SHARE:
            case FarmerShowEvent.TYPE_COMMENT_ADD:
            case FarmerShowEvent.TYPE_COMMENT_DELETE:
                mAdapter.update(farmerShow);
                break;

            case FarmerShowEvent.TYPE_DELETE:
                mAdapter.removeData(farmerShow);
                break;

            case FarmerShowEvent.TYPE_COLLECTION:
                if (farmerShow == null) {
                    return;
                }
                List<FarmerShow> data = mAdapter.getData();
                Stream.of(data).forEach(show -> {
                    if (TextUtils.equals(show.id, farmerShow.id)) {
                        show.collection = farmerShow.collection;
                    }
                });
                setNewData(data);
                break;
        }
    }

    /**
     * 获取数据源
     */

    @NotNull
    protected LiveData<Resource<List<FarmerShow>>> getDataSource(ShowType type) {
        // Each new page replaces the previous source, so only the latest request's results reach
        // onLoadFarmerShow. Example: type PRODUCE, page 2 and no location give listShow(type, tag,
        // 0, 0, 100, 2, 20); other types in this branch use distance 2000.
        return Transformations.switchMap(mShowPageData, page -> {
            double lat = mAMapLocation == null ? 0 : mAMapLocation.getLatitude();
            double lon = mAMapLocation == null ? 0 : mAMapLocation.getLongitude();
            int distance = type == ShowType.AGROTECHNIQUE || type == ShowType.PRODUCE ? 100 : 2000;
            if (type == ShowType.HN_AGROTECHNIQUE) {
                // For any other id the list holds that id alone, or is empty when id is null; with
                // "999999" the navigation ids are left as they were.
                if (!ObjectUtils.equals("999999", id)) {
                    json.setNavigationIds(Stream.ofNullable(id).toList());
                }
                json.setPage(page);
                json.setPageSize(PAGE_SIZE);
                // Called after the page fields are set, so a subclass override sees them and can
                // also overwrite them.
                setupParams();
                return mHnAgrotechniqueRepository.obtainAgrotechniqueList(json);
            } else if (type == ShowType.NYXW || type == ShowType.NYZC) {
                httpJson.setPage(page);
                httpJson.setPageSize(PAGE_SIZE);
                setupParams();
                return mFarmerShowRepository.agriculturalNewsX(httpJson);
            } else {
                return mFarmerShowRepository.listShow(type, tag, lat, lon, distance, page, PAGE_SIZE);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the page after the last successful one; currentPage itself changes only when
        // that load succeeds.
        mShowPageData.setValue(currentPage + 1);
    }

    /**
     * For location types, a refresh after the first load always asks for a fresh fix. Before it,
     * the app-wide cached location is used when present, which skips the locate round trip.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (needRequestLocation()) {
            if (mInitialized) {
                requestLocation();
            } else {
                AMapLocation location = AppManager.getInstance().getLocation();
                if (location != null) {
                    notifyLocation(location);
                } else {
                    requestLocation();
                }
            }
        } else {
            mShowPageData.setValue(1);
        }
    }

    /**
     * Any earlier task is cancelled so that only one listener can post a page. Missing GPS or
     * permission ends the indicators early with a toast. Otherwise a single-use locate task with
     * one retry, a timeout of 5000, an accuracy threshold of 3000 and IP fallback reports to
     * onLocate.
     */
    public void requestLocation() {
        if (mLocateTask != null) {
            mLocateTask.cancel();
        }
        if (!LocateUtils.isGpsEnabled(Utils.getApp())) {
            finishRefresh();
            ToastUtils.showShort("请打开GPS定位后再试");
            return;
        }
        if (!LocateUtils.isLocatePermissionGranted(Utils.getApp())) {
            finishRefresh();
            ToastUtils.showShort("定位权限未打开，请打开后重试");
            return;
        }

        mLocateTask = Locate.with(Utils.getApp())
                .retryTimes(1)
                .timeout(5000L)
                .toLocate()
                .useOnce()
                .accuracy(3000.0F)
                .degradeByIp(true, "YOUR_AMAP_KEY", new IpCallable())
                .types(Locate.TYPE_ALL)
                .addressNecessary(false)
                .listener(this::onLocate)
                .setup()
                .submit();
    }

    /**
     * Called on each HN_AGROTECHNIQUE, NYXW or NYZC request to fill extra fields of json or
     * httpJson.
     */
    public void setupParams() {

    }

    public void setupPadding(int left, int top, int right, int bottom) {
        mView.rvShow.setPadding(left, top, right, bottom);
    }
}
