/*
 * Shows the analysis of one land plot inside a LandAnalysis widget and keeps it current. The land,
 * farm and index come from the fragment arguments in onAttach, with the user's current farm as
 * fallback. onResume, pull-to-refresh and a polling task all call fetchAnalyzeByLand, which hands
 * both to the widget and starts its request. A main-looper Handler repeats that request every
 * three minutes while the widget reports a running countdown, and stops once it no longer does. A
 * RemoteVM, shared through the parent fragment when there is one, emits the states that close the
 * refresh indicator, restart polling and report feedback saved from the evaluation dialog.
 */
package com.solviza.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.farwolf.share.UappFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solviza.Debug;
import com.solviza.activity.land.vm.FarmGrowthListViewModel;
import com.solviza.adapter.FarmListNewAdapter;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.LandCallback;
import com.solviza.argc.land.creator.LandCallbackDispatcher;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.AppRemoteImageBean;
import com.solviza.bean.EvaluateLandSaveReq;
import com.solviza.bean.FarmList;
import com.solviza.argc.farming.bean.FarmDetail;
import com.solviza.dialog.LandAvaluateTipsDialog;
import com.solviza.event.FarmUpdateEvent;
import com.solviza.manager.UserManager;
import com.solviza.util.AppUtils;
import com.solviza.vm.remote.RemoteVM;
import com.solviza.widget.lands.LandAnalysis;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with EventBus from onCreate to onDestroy, and with LandCreatorComponent as a
 * LandCallback from onCreateView to onDestroyView.
 */
public class LandAnalysizeFragment extends UappFragment implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener, FarmListNewAdapter.OnFarmListItemClickListener, LandCallback {
    private static final String TAG = "LandAnalysizeFragment";
    private LandAnalysis mLandAnalysis;
    private NestedScrollView mNestedScrollView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private int mCurrentPage = 1;
    private Land mLand;
    private Farm mFarm;
    private boolean isFromMapper = false;
    /**
     * When true, the next onResume refetches the analysis; onResume clears it, and onPause sets it
     * again if the widget's countdown was running.
     */
    public boolean isFirstLoad = true;
    FarmGrowthListViewModel mFarmGrowthListViewModel;

    /**
     * Does nothing until initView has found the widget. Otherwise it pushes the current farm and
     * land into the widget through its chained setters, then calls quickenTouchByZip on it.
     */
    public void fetchAnalyzeByLand() {
        if (ObjectUtils.isNotEmpty(mLandAnalysis)) {
            mLandAnalysis.setupFarm(mFarm).setupLand(mLand).quickenTouchByZip();
            if (Debug.debug()) {
                Log.e("地块评价", "index["+index+"]倒计时[" + mLand.soilFertilitySecond + "]");
            }
        }
    }

    /**
     * Ends both the load-more and the refresh animation, whichever is active; the RemoteVM
     * observers call it so the indicator closes on success and on error alike.
     */
    public void finishLoading() {
        if (ObjectUtils.isNotEmpty(mSmartRefreshLayout)) {
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Must run before onViewCreated, which calls initByFragment on mLandAnalysis; the refresh
     * layout id comes from the farwolf.com.amap resource class rather than this app's R.
     */
    public void initView(View view) {
        mLandAnalysis = view.findViewById(R.id.landAnalysis);
        mNestedScrollView = view.findViewById(R.id.svContent);
        mSmartRefreshLayout = view.findViewById(farwolf.com.amap.R.id.ptr);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mSmartRefreshLayout.setEnableRefresh(true);
        // The widget's feedback text opens the land evaluation dialog.
        mLandAnalysis.mFeedBackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFeedBackDialog();
            }
        });
    }

    /**
     * Kept so onDestroy and the save observer can dismiss it; each showFeedBackDialog call
     * replaces it.
     */
    public LandAvaluateTipsDialog mLandAvaluateTipsDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Arguments are read here, before the view exists, so mLand and mFarm are set before the
        // first fetch; without a bundle they stay null until onViewCreated applies the farm
        // fallback.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mLand = bundle.getParcelable("land");
            mFarm = bundle.getParcelable("farm");
            // A missing or invalid farm argument falls back to the user's current farm.
            if (!AppUtils.isValid(mFarm)) {
                mFarm = UserManager.getInstance().getFarm();
            }
            index = bundle.getInt("index");
            isFromMapper = bundle.getBoolean("isFromMapper");
            if (Debug.debug()) {
                Log.e("地块评价", "index["+index+"]倒计时[" + mLand.soilFertilitySecond + "]isFromMapper["+isFromMapper+"]");
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; onFarmUpdateEvent is the @Subscribe method that
        // EventBus needs in order to accept the registration.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_land_analysis_layout, container, false);
        initView(fragmentView);
        // Tied to the view: onDestroyView unregisters it, so land callbacks arrive only while the
        // view exists.
        LandCreatorComponent.getInstance().registerCallback((LandCallback) this);
        return fragmentView;
    }

    @Override
    public void onDestroy() {
        // Drops any pending poll so iRun cannot fire after the fragment is destroyed.
        if (mCountDownTask != null) {
            mCountDownTask.removeCallbacks(iRun);
        }
        if (mLandAvaluateTipsDialog != null) {
            mLandAvaluateTipsDialog.dismiss();
        }
        mLandAvaluateTipsDialog = null;
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mLandAnalysis != null) {
            // The widget is wound down last, after the dialog and the timer are gone.
            mLandAnalysis.onWindup();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LandCreatorComponent.getInstance().unregisterCallback((LandCallback) this);
    }

    @Override
    public void onLandCreate(@NonNull Resource<Land> resource, Farm farm, boolean isNew) {
        // Only successful results for the land shown here matter; ObjectUtils.equals is null-safe,
        // and the stored reference is swapped for the returned instance, which may carry newer
        // fields while still comparing equal.
        if (resource.status == Status.SUCCESS) {
            Land data = resource.data;
            if (ObjectUtils.equals(data, mLand)) {
                mLand = data;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // If the countdown was running when the user left, isFirstLoad is set back to true so the
        // next onResume requests the analysis again.
        if (mLandAnalysis != null && mLandAnalysis.isCountdownExecuted()) {
            isCountdownExecuted = true;
            isFirstLoad = true;
            if (mLand != null) {
                Log.e("地块评价", "[重新网络请求获取倒计时开关]");
            }
        }
        // Polling is paused while the fragment is not resumed; onResume schedules it again through
        // startSask.
        if (mCountDownTask != null && iRun != null) {
            mCountDownTask.removeCallbacks(iRun);
            if (Debug.debug()) {
                Log.e("地块评价", "[移除任务]");
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (Debug.debug()) {
            Log.e("地块评价", "onRefresh..............");
        }
        fetchAnalyzeByLand();
    }

    /**
     * Set to true in onPause when the widget's countdown was running; null until then.
     */
    public Boolean isCountdownExecuted;

    @Override
    public void onResume() {
        super.onResume();
        if (Debug.debug() && mLand != null) {
            Log.e("地块评价", "onViewCreated.............." + mLand.landId + "isFirstLoad|" + isFirstLoad);
        }
        // Fetches on the first resume and after a pause that interrupted a running countdown, then
        // restarts the timer every time; resuming after such a pause gives one fetch now and a
        // poll 180000 ms later.
        if (isFirstLoad) {
            fetchAnalyzeByLand();
            Debug.debug();
        }
        startSask();
        isFirstLoad = false;
    }

    RemoteVM mRemoteVM;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Repeats the onAttach fallback, because that one runs only when arguments exist.
        if (!AppUtils.isValid(mFarm)) {
            mFarm = UserManager.getInstance().getFarm();
        }
        mLandAnalysis.initByFragment(this);
        Fragment parentFragment = getParentFragment();
        // Scoped to the parent fragment when one exists, so sibling fragments under the same
        // parent share one RemoteVM; this fragment's index is copied into it.
        mRemoteVM = new ViewModelProvider(parentFragment == null ? this : parentFragment).get(RemoteVM.class);
        mRemoteVM.index = index;
        mFarmGrowthListViewModel = new ViewModelProvider(this).get(FarmGrowthListViewModel.class);
        initListener();
        initData();
        mRemoteVM.mPreparedImageListLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<List<AppRemoteImageBean>>>() {
            @Override
            public void onChanged(Resource<List<AppRemoteImageBean>> resource) {
                // LOADING is ignored; both end states close the indicator.
                switch (resource.status) {
                    case ERROR:
                    case SUCCESS: {
                        finishLoading();
                        break;
                    }
                }
            }
        });

        if (Debug.debug()) {
            Log.e("地块评价", "mRemoteVM[" + mRemoteVM + "]mRemoteVM.index[" + mRemoteVM.index + "]");
        }
        // Closes the indicator on every emission, whatever its status.
        mRemoteVM.mPageLoadingLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<List<AppRemoteImageBean>>>() {
            @Override
            public void onChanged(Resource<List<AppRemoteImageBean>> resource) {
                if (Debug.debug()) {
                    Log.e("地块评价", "下拉刷新完毕[" + JSON.toJSONString(resource) + "]");
                }
                finishLoading();
            }
        });

        mRemoteVM.mQuickenLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> resource) {
                if (Debug.debug()) {
                    Log.e("地块评价", "[点击申请]");
                }
                // When the quicken request ends either way, polling restarts only if none is
                // scheduled: mTaskExecuted is null before the first startSask and after IRun found
                // no running countdown.
                switch (resource.status) {
                    case ERROR:
                    case SUCCESS: {
                        if (mTaskExecuted == null) {
                            startSask();
                        }
                        break;
                    }
                    case LOADING: {
                        break;
                    }
                }
            }
        });
        // Captured once; each branch checks for null and for BaseActivity before toggling the
        // loading overlay.
        FragmentActivity activity = getActivity();
        mRemoteVM.mEvaluateLandSaveLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> objectResource) {
                // Both outcomes hide the overlay and close the dialog; ERROR shows the resource's
                // message, SUCCESS a fixed confirmation.
                switch (objectResource.status) {
                    case ERROR: {
                        ToastUtils.showShort(objectResource.message);
                        if (activity != null && activity instanceof BaseActivity) {
                            BaseActivity baseActivity = (BaseActivity) activity;
                            baseActivity.tryHideLoading();
                        }
                        if (mLandAvaluateTipsDialog != null) {
                            mLandAvaluateTipsDialog.dismiss();
                        }
                        break;
                    }
                    case SUCCESS: {
                        ToastUtils.showShort("反馈成功");
                        if (activity != null && activity instanceof BaseActivity) {
                            BaseActivity baseActivity = (BaseActivity) activity;
                            baseActivity.tryHideLoading();
                        }
                        if (mLandAvaluateTipsDialog != null) {
                            mLandAvaluateTipsDialog.dismiss();
                        }
                        break;
                    }
                    case LOADING: {
                        if (activity != null && activity instanceof BaseActivity) {
                            BaseActivity baseActivity = (BaseActivity) activity;
                            baseActivity.tryShowLoading();
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * Shows nothing when the fragment has no activity or the activity is finishing. The dialog is
     * not dismissed here; the evaluate-save observer closes it once the request succeeds or fails.
     */
    public void showFeedBackDialog() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            mLandAvaluateTipsDialog = new LandAvaluateTipsDialog(activity) {
                @Override
                public boolean handleClick(Dialog dialog, String des, String tips) {
                    // Without a land there is no landId to send, so only a toast is shown; true is
                    // returned in both cases.
                    if (mLand != null) {
                        mRemoteVM.evaluateLandSave(new EvaluateLandSaveReq(des, tips, mLand.landId));
                    } else {
                        ToastUtils.showShort("参数异常!!");
                    }
                    return true;
                }
            };
            mLandAvaluateTipsDialog.show();
        }
    }

    /**
     * Poll interval in milliseconds: 1000 * 60 * 3 = 180000, three minutes.
     */
    public long COUNT_DOWN_TIME = 1000 * 60 * 3;

    // Polls the analysis again while the countdown is still running, otherwise stops polling
    public class IRun implements Runnable {

        @Override
        public void run() {
            // Each run either fetches and reschedules itself, looping every COUNT_DOWN_TIME, or
            // clears mTaskExecuted so a later quicken result can start polling again.
            if (mLandAnalysis != null && mLandAnalysis.isCountdownExecuted()) {
                if (Debug.debug()) {
                    Log.e("地块评价", "[请求任务,尝试询问结果]");
                }
                fetchAnalyzeByLand();
                startSask();
            } else {
                if (Debug.debug()) {
                    Log.e("地块评价", "[忽略任务,已经存在结果]");
                }
                mTaskExecuted = null;
            }
        }
    }

    /**
     * One shared instance, so removeCallbacks(iRun) cancels exactly what was posted.
     */
    public final IRun iRun = new IRun();

    /**
     * True once startSask has scheduled a poll; IRun resets it to null when the countdown has
     * ended.
     */
    public Boolean mTaskExecuted;

    /**
     * Removes any pending run before posting, so at most one poll is queued and each call restarts
     * the full delay; calling it at 0 s and again at 60 s leaves a single run due at 240 s.
     */
    public void startSask() {


        if (mCountDownTask != null && iRun != null) {
            mTaskExecuted = true;
            if (Debug.debug()) {
                Log.e("地块评价", "[开始任务]");
            }
            mCountDownTask.removeCallbacks(iRun);
            mCountDownTask.postDelayed(iRun, COUNT_DOWN_TIME);
        }
    }

    /**
     * Bound to the main looper, so IRun updates the views on the UI thread.
     */
    public final Handler mCountDownTask = new Handler(Looper.getMainLooper());


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    private void initData() {

    }

    private void initListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(View view, int pos, FarmDetail farm) {

    }

    public void changeFarmListDisplay(FarmList farmList) {

    }

    /**
     * Delivered on the main thread; FarmUpdateEvent is received but needs no action here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFarmUpdateEvent(FarmUpdateEvent farmUpdateEvent) {

    }

    /**
     * The remaining LandCallback events are passed to LandCallbackDispatcher with this fragment as
     * the target; onLandCreate is the only one this class handles itself.
     */
    @Override
    public void onOfflineLandCreate(@NonNull Land land) {
        LandCallbackDispatcher.onOfflineLandCreate(this, land);
    }

    @Override
    public void onOfflineLandUpdate(@NonNull Land land, int index) {
        LandCallbackDispatcher.onOfflineLandUpdate(this, land, index);
    }

    @Override
    public void onLandUpdate(Resource resource, int index, boolean isNew) {
        LandCallbackDispatcher.onLandUpdate(this, resource, index, isNew);
    }

    @Override
    public void onLandGroupUpdate(Resource listResource, int groupIndex) {
        LandCallbackDispatcher.onLandGroupUpdate(this, listResource, groupIndex);
    }


    @Override
    public void onBatchLandCreate(Resource listResource, Farm farm, boolean batchUploadLands) {
        LandCallbackDispatcher.onBatchLandCreate(this, listResource, farm, batchUploadLands);
    }

    @Override
    public void onLandGroupCreate(Resource listResource) {
        LandCallbackDispatcher.onLandGroupCreate(this, listResource);
    }

    @Override
    public boolean onLandCreateBeforeSubmit(Farm farm) {
        return LandCallbackDispatcher.onLandCreateBeforeSubmit(this, farm);
    }

    @Override
    public void onSyncLandJobDone(int code, boolean force, @Nullable Exception e) {
        LandCallbackDispatcher.logSyncLandJobDone(this, code, force, e);
    }

    @Override
    public void onLandDelete(@NonNull Resource resource) {
        LandCallbackDispatcher.onLandDelete(this, resource);
    }
}
