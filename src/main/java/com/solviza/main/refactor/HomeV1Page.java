/*
 * Builds the home screen's content view: it inflates a layout, puts a toolbar on top and a header
 * inside a nested scroll view, and sets up pull-to-refresh. A refresh, started either by the pull
 * gesture or by init(), runs a batch of view-model queries, refreshes the header's live view,
 * calls an optional page listener and starts two application-level fetches. The constructor also
 * watches the remote-draw-enable result and stores its isOpen flag through UserManager. The style,
 * widget-binding and HTTP-task callbacks pass this page on to NewYearLifecycleUtils, WidgetBinder
 * or HttpTaskHelper. The fragment given to the constructor must already have a context and an
 * activity.
 */
package com.solviza.main.refactor;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solviza.ArgcApplication;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.event.hn.CommMsg;
import com.solviza.event.hn.EventBusHelper;
import com.solviza.hn.CommIParams;
import com.solviza.interfac.BindWidgetComponent;
import com.solviza.interfac.NewYearLifecycleUtils;
import com.solviza.interfac.StyleSelector;
import com.solviza.interfac.WidgetBinder;
import com.solviza.main.HomeFragment;
import com.solviza.main.HomeHeaderView;
import com.solviza.main.ReFreshMainEvent;
import com.solviza.manager.UserManager;
import com.solviza.vm.HomeViewModel;
import com.solviza.vm.LoginViewModelCompat;
import com.solviza.widget.home.HomeLeftMenu;
import com.solviza.widget.home.HttpTaskHelper;
import com.solviza.widget.home.IHttpTask;
import com.solviza.widget.home.view.HomePlantingAssistantView;
import com.solviza.widget.home.view.HomeToolbarView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeV1Page implements OnRefreshListener, StyleSelector,
        BindWidgetComponent<DrawerLayout>, IHttpTask<HomeLeftMenu> {
    /**
     * The inflated layout_home_content view that getView returns; the toolbar is added to it as
     * its last child.
     */
    private ViewGroup root;
    private final HomeHeaderView iHeaderView;
    private final HomeViewModel mViewModel;
    private final LoginViewModelCompat iLoginViewModelCompat;
    private OnHomePageRefreshListener mListener;
    protected HomeToolbarView iHomeToolbarView;
    protected SmartRefreshLayout ptr;
    private HomePlantingAssistantView iHomePlantingAssistantView;

    /**
     * Steps run in dependency order: the toolbar must exist before the header, which takes it as
     * an argument, and both must exist before the scroll listener uses them.
     */
    public HomeV1Page(HomeFragment fragment) {

        // Inflated with the application context and no parent, so the root element's XML layout
        // params are dropped until a caller attaches the view.
        root = (ViewGroup) View.inflate(Utils.getApp(), R.layout.layout_home_content, null);
        NestedScrollView scrollview = root.findViewById(R.id.scrollview);

        ptr = root.findViewById(farwolf.com.amap.R.id.ptr);
        iHomeToolbarView = new HomeToolbarView(fragment.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Appended after the inflated children, so the toolbar is drawn over them.
        root.addView(iHomeToolbarView, layoutParams);

        iHeaderView = new HomeHeaderView(fragment.getContext(), iHomeToolbarView);
        // A NestedScrollView accepts only one direct child and throws on a second, so it is
        // emptied before the header is added.
        scrollview.removeAllViews();
        scrollview.addView(iHeaderView);
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.i("滚动", "oldScrollY==[" + oldScrollY + "]==scrollY[" + scrollY + "]");
                // The toolbar gets the absolute vertical offset, not a delta; after scrolling down
                // 120 px it receives 120 whatever the previous value was.
                iHomeToolbarView.onOffsetChanged(scrollY, iHeaderView.obtainWeatherLayout());
            }
        });
        iHomeToolbarView.init(fragment);
        iHeaderView.init(fragment);
        mViewModel = new ViewModelProvider(fragment).get(HomeViewModel.class);
        iLoginViewModelCompat = new ViewModelProvider(fragment.getActivity()).get(LoginViewModelCompat.class);
        HomeV1Page me = this;
        // Bound to the fragment's lifecycle, so results arrive only while it is at least started,
        // and the observer is removed on destroy.
        mViewModel.remoteDrawEnableResult.observe(fragment, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                me.onRemoteDrawEnable(resource);
            }
        });
        // Sent once, at construction, with the current user id; the reply comes back through the
        // observer above.
        mViewModel.queryRemoteDrawEnable(UserManager.getInstance().getUserId(fragment.getContext()));

        ptr.setOnRefreshListener(this);
        ptr.setEnableLoadMore(false);
        ptr.setEnableAutoLoadMore(false);
        updateStyle();
        // The listener only switches the header to its map-life view and closes the load indicator
        // after 500 ms; it loads no data.
        ptr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                iHeaderView.switchToMapLife();
                ptr.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        ptr.finishLoadMore();
                    }
                }, 500);
            }
        });

        iHomePlantingAssistantView = new HomePlantingAssistantView(fragment.getContext());
    }

    /**
     * Only a SUCCESS resource with non-empty data is handled. optInt gives 0 when isOpen is
     * missing or not numeric, so {"isOpen":1} saves 1 and {} saves 0. Malformed JSON only prints a
     * stack trace and saves nothing.
     */
    private void onRemoteDrawEnable(Resource<String> resource) {
        if (resource.status == Status.SUCCESS && ObjectUtils.isNotEmpty(resource.data)) {
            try {
                JSONObject jsonObject = new JSONObject(resource.data);
                int remoteDrawEnable = jsonObject.optInt("isOpen");
                UserManager.getInstance().saveRemoteDrawEnable(iHeaderView.getContext(), remoteDrawEnable);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Ends both the refresh and the load-more indicators; the refresh batch does not do this
     * itself, so it must be called separately.
     */
    public void finishRefresh() {
        ptr.finishRefresh();
        ptr.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        EventBus.getDefault().post(new ReFreshMainEvent());
        onRefresh();
    }

    /**
     * Also called when the drawer closes, so the header resumes after the drawer has covered it.
     */
    public void onResume() {
        iHeaderView.onResume();
    }

    @Override
    public void bindWidget(DrawerLayout widget) {
        WidgetBinder.bindComponent(this, widget);
        if (iHomeToolbarView != null) {
            iHomeToolbarView.bindWidget(widget);
        }
        if (widget != null) {
            widget.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
                @Override
                public void onDrawerClosed(View drawerView) {
                    super.onDrawerClosed(drawerView);
                    if (iHeaderView != null) {
                        iHeaderView.onResume();
                    }
                }
            });
        }
    }

    @Override
    public void connect(HomeLeftMenu widget) {
        HttpTaskHelper.connect(this, widget);
        if (iHomeToolbarView != null) {
            iHomeToolbarView.connect(widget);
        }
    }

    /**
     * Fires the view-model requests one after another without waiting for replies. The page
     * listener is called after the header's live view refresh.
     */
    public void onRefresh() {
        mViewModel.getFarmHighPrecisionRemoteSensing();
        mViewModel.queryUserRole();
        mViewModel.locate();
        mViewModel.getDefaultFarm();
        mViewModel.queryUserUnReadNum();
        mViewModel.queryHomePestsDisasterStatus();
        mViewModel.resetAllFarm();
        if (iLoginViewModelCompat != null) {
            iLoginViewModelCompat.obtainUserGrade();
        }
        iHeaderView.refreshLiveView();
        if (mListener != null) {
            mListener.onRefresh();
        }
        // The callback ignores its argument and sends a state-change message with the fixed
        // ACTION_HNAGROTECHNIQUE_STATE_CHANGE action.
        ArgcApplicationDelegate.fetchVideoShowed(o -> EventBusHelper.send(new CommMsg<>(CommIParams.ACTION_HNAGROTECHNIQUE_STATE_CHANGE)));
        ArgcApplication.fetchNewYearStyleSwitch();
    }

    /**
     * The HTTP-task callbacks below pass this page to HttpTaskHelper, so task state is held or
     * computed there, not in fields of this class.
     */
    @Override
    public boolean accept() {
        return HttpTaskHelper.accept(this);
    }

    @Override
    public void executeFetch() {
        HttpTaskHelper.onFinish(this);
    }

    public HomeHeaderView getHeaderView() {
        return iHeaderView;
    }

    /**
     * Reads the location from the view model's latest locate result.
     */
    public AMapLocation getLocation() {
        return mViewModel.locateResult.getLocation();
    }

    public View getView() {
        return root;
    }

    public void init() {
        onRefresh();
    }

    @Override
    public Boolean initialized() {
        return HttpTaskHelper.initialized(this);
    }

    @Override
    public Boolean initializing() {
        return HttpTaskHelper.initializing(this);
    }

    /**
     * The style and lifecycle callbacks pass this page and the owner on to NewYearLifecycleUtils.
     */
    @Override
    public boolean isEnableNewStyle() {
        return NewYearLifecycleUtils.isNewYearEnabled(this);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        NewYearLifecycleUtils.attach(this, owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        NewYearLifecycleUtils.detach(this, owner);
    }

    @Override
    public void onFetch() {

    }

    @Override
    public void onFinish() {
        HttpTaskHelper.updateUI(this);
    }

    @Override
    public void onForceFetch() {
        HttpTaskHelper.resetAndFetch(this);
    }

    @Override
    public void onLifecycleAttach(Context context) {
        NewYearLifecycleUtils.init(this, context);
    }

    public void onLoadMore() {

    }

    @Override
    public void onLocateDone(AMapLocation location) {
        HttpTaskHelper.logLocateBegin(this, location);
    }

    @Override
    public void onLocateResult(LocateResult locateResult) {
        HttpTaskHelper.dispatchLocateResult(this, locateResult);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        NewYearLifecycleUtils.bindOwner(this, owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        NewYearLifecycleUtils.attachForRefresh(this, owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    /**
     * Holds a single listener; a new call replaces the old one, and null turns the callback off.
     */
    public void setRefreshListener(OnHomePageRefreshListener listener) {
        this.mListener = listener;
    }

    @Override
    public void setupInitialized(Boolean ready) {
        HttpTaskHelper.setupInitialized(this, ready);
    }

    @Override
    public void updateStyle() {
        NewYearLifecycleUtils.logRefreshHit(this);
    }

    @Override
    public void updateUI() {
        HttpTaskHelper.updateUI(this);
    }

    /**
     * Called at the end of each refresh batch, whether it was started by the gesture or by init().
     */
    public interface OnHomePageRefreshListener {
        void onRefresh();
    }
}
