/*
 * Shows a five-column grid of panel icons in a live page header, fed by the shared AdvVM icon
 * LiveData. onCreate builds the view model, grid and loading indicator, and attaches an icon
 * observer; onFetch then asks the view model for the icons. Each successful result passes through
 * setupUI, which filters the entries by function switch and builds a new adapter, and then through
 * updateUI, which publishes the panel height back to the view model. mInitialized holds three
 * states shared by the lifecycle methods: null means not set up, false means set up but not yet
 * finished, and true means finished. onDestroy resets it to null.
 */
package com.solviza.widget.tab.live;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocation;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.databinding.LivePageHeadPanelLayoutBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.bean.home.HomePanelBean;
import com.solviza.event.UserRoleEvent;
import com.solviza.function.FuncJumpFactory;
import com.solviza.manager.UserRoleManager;
import com.solviza.vm.adv.AdvVM;
import com.solviza.widget.WrapContentGridLayoutManager;
import com.solviza.widget.home.HttpTaskHelper;
import com.solviza.widget.home.HomePanelAdapt;
import com.solviza.widget.home.HomePanelAdaptExt;
import com.solviza.widget.home.IHttpTask;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LivePagePanelHeadLayout extends BasePageView<LivePageHeadPanelLayoutBinding>
        implements IHttpTask<LivePageHeadBannerLayout> {

    protected AdvVM mVm;
    protected List<HomePanelBean> iDataList;
    protected List<HomePanelBean> iSourceList;
    protected HomePanelAdapt mAdapt;
    protected LivePageHeadBannerLayout iLivePageHeadBannerLayout;
    /**
     * Tri-state flag, read by initializing() as non-null and by initialized() as TRUE only.
     */
    protected Boolean mInitialized;
    protected ArgcxLoadingIndicator mArgcxLoadingIndicator;
    /**
     * Last published panel height in pixels, bottom margin included.
     */
    protected Integer iHeight;
    /**
     * Kept so that a later call to onSetupUIByFetch can detach it before attaching a new one.
     */
    protected Observer<Resource<List<HomePanelBean>>> mIconsObserver;

    public LivePagePanelHeadLayout(@NonNull Context context) {
        super(context);
    }

    public LivePagePanelHeadLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LivePagePanelHeadLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void fetchIcons(AppCompatActivity activity) {
        // A missing view model means onCreate has not set up yet, so nothing is requested.
        if (mVm == null || mBinding == null || !ActivityUtils.isActivityAlive(activity))
            return;
        mVm.findIconAll();
    }

    public void onClick(HomePanelBean bean) {
        // Uses the current top activity rather than this view's host, and the jump handler needs a
        // FragmentActivity. Clicks are dropped if the top activity is not alive or is not a
        // FragmentActivity.
        Activity top = ActivityUtils.getTopActivity();
        if (bean == null || !ActivityUtils.isActivityAlive(top) || !(top instanceof FragmentActivity))
            return;
        FuncJumpFactory.obtainFuncJumpByCmd(bean.action)
                .handOnItemClick((FragmentActivity) top,
                        new SecondaryPageBean("LIFE"),
                        new Farm());
    }

    /**
     * Empty hook, called from onCreate before the icon observer is attached.
     */
    public void setupBannerUI(AppCompatActivity activity) {
    }

    @Override
    public Boolean initializing() {
        return mInitialized != null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Any non-null state, false or true, means setup already ran, so repeat calls stop here.
        if (initializing())
            return;
        // Registration happens before the binding and activity checks, so it takes place even when
        // setup returns early.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        AppCompatActivity activity = getActivity();
        if (mBinding == null || !ActivityUtils.isActivityAlive(activity))
            return;
        // Marked false before any fetch, so onFetch's initialized() check lets the request
        // through.
        setupInitialized(false);
        mVm = new ViewModelProvider(activity).get(AdvVM.class);
        mBinding.iRecyclerView.setLayoutManager(new WrapContentGridLayoutManager(activity, 5));
        // Stays hidden until the first SUCCESS or ERROR result sets its visibility.
        mBinding.iRecyclerView.setVisibility(View.INVISIBLE);
        mArgcxLoadingIndicator = new ArgcxLoadingIndicator(activity);
        mArgcxLoadingIndicator.addSource(mVm.mQueryScreenImagesLiveData);
        setupBannerUI(activity);
        onSetupUIByFetch(activity);
    }

    @Override
    public void onFetch() {
        if (initialized())
            return;
        AppCompatActivity activity = getActivity();
        if (mBinding == null || !ActivityUtils.isActivityAlive(activity))
            return;
        fetchIcons(activity);
    }

    public void onSetupUIByFetch(AppCompatActivity activity) {
        if (mBinding == null || mVm == null || !ActivityUtils.isActivityAlive(activity))
            return;
        // Without this, calling the method twice would leave two observers, and each result would
        // rebuild the grid twice.
        if (mIconsObserver != null)
            mVm.mIconsLiveData.removeObserver(mIconsObserver);
        mIconsObserver = new Observer<Resource<List<HomePanelBean>>>() {
            @Override
            public void onChanged(Resource<List<HomePanelBean>> listResource) {
                switch (listResource.status) {
                    case SUCCESS:
                        List<HomePanelBean> beans = new ArrayList(listResource.data);
                        setupUI(beans, activity);
                        updateUI();
                        break;
                    case ERROR:
                        // On error, any grid already shown stays visible. The grid is hidden only
                        // when no entries are held, for example after a loading state has reset
                        // iDataList to empty.
                        mBinding.iRecyclerView.setVisibility(ObjectUtils.isEmpty(iDataList) ? View.GONE : View.VISIBLE);
                        updateUI();
                        break;
                    default:
                        // Non-final states such as loading clear the held entries, so an ERROR
                        // that follows hides the grid.
                        iDataList = new ArrayList<>();
                        break;
                }
            }
        };
        // Bound to the activity's lifecycle, so results arrive only while the activity is active.
        mVm.mIconsLiveData.observe(activity, mIconsObserver);
    }

    public void setupUI(List<HomePanelBean> datas, AppCompatActivity activity) {
        // Keeps the unfiltered entries so that a role event can re-filter them later without
        // refetching.
        iSourceList = new ArrayList<>(datas);
        // Without function switch "11", the 1053 and 1054 entries are hidden
        if (!UserRoleManager.findFuncSwitchByCmd("11")) {
            datas = Stream.ofNullable(datas)
                    .filter(value -> !"1053".equals(value.action))
                    .filter(value -> !"1054".equals(value.action))
                    .toList();
        }
        // Debug-only extra entry, added only when fewer than ten entries remain. For example, 8
        // filtered entries become 9 shown.
        if (Debug.debug() && datas.size() < 10) {
            HomePanelBean bean = new HomePanelBean(R.drawable.icon_share_long_pic, "农技视频", "1056", 0);
            datas.add(bean);
        }
        // Visibility is decided from this copy, while the adapter is given the list itself.
        iDataList = new ArrayList<>(datas);
        mAdapt = new HomePanelAdaptExt(R.layout.item_pannel_layout_style3, datas) {
            @SingleClick
            @Override
            public void onCallback(HomePanelBean item) {
                super.onCallback(item);
                LivePagePanelHeadLayout.this.onClick(item);
            }
        };
        mBinding.iRecyclerView.setLayoutManager(new WrapContentGridLayoutManager(activity, 5));
        mBinding.iRecyclerView.setAdapter(mAdapt);
        mBinding.iRecyclerView.setVisibility(ObjectUtils.isEmpty(iDataList) ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void updateUI() {
        // Publish the panel height, bottom margin included, once laid out
        post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
                iHeight = LivePagePanelHeadLayout.this.getMeasuredHeight() + params.bottomMargin;
                // Before onCreate has set up the view model, the height is stored but not
                // published.
                if (mVm != null) {
                    mVm.mPanelHeightLiveData.postValue(Resource.success(iHeight));
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userRoleEvent(UserRoleEvent event) {
        AppCompatActivity activity = getActivity();
        // Only events with an empty cmd rebuild the grid. The rebuild re-filters the last
        // unfiltered entries, not a fresh fetch.
        if (mAdapt != null && ActivityUtils.isActivityAlive(activity) && ObjectUtils.isEmpty(event.cmd)) {
            setupUI(iSourceList, activity);
        }
    }

    @Override
    public void setupInitialized(Boolean initialized) {
        // The helper is notified before the local flag changes.
        HttpTaskHelper.setupInitialized(this, initialized);
        mInitialized = initialized;
    }

    @Override
    public Boolean initialized() {
        return mInitialized != null && mInitialized;
    }

    @Override
    public boolean accept() {
        return HttpTaskHelper.accept(this);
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
    protected int getLayoutId() {
        return R.layout.wiget_live_page_panel_head_layout;
    }

    @Override
    public void onLocateResult(LocateResult value) {
        HttpTaskHelper.dispatchLocateResult(this, value);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLocateDone(AMapLocation location) {
        HttpTaskHelper.logLocateBegin(this, location);
    }

    @Override
    public void onFinish() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        HttpTaskHelper.updateUI(this);
        onDestroy();
    }

    @Override
    public void connect(LivePageHeadBannerLayout liveHeadBackgroundLayout) {
        HttpTaskHelper.connect(this, liveHeadBackgroundLayout);
        // Kept after the helper has linked the banner layout to this task.
        this.iLivePageHeadBannerLayout = liveHeadBackgroundLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null, not false, so initializing() reports false and onCreate will set up from scratch.
        setupInitialized(null);
    }
}
