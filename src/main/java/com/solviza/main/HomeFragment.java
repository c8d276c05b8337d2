/*
 * Drives the home screen: it keeps one inflated binding across view re-creation, hosts a
 * HomeV1Page in it, and turns HomeViewModel and the activity-scoped MainViewModel LiveData into
 * farm state, side-menu data, screen-pop ads, a loading dialog and a cached crop. EventBus events
 * and land-creation callbacks mostly reset the farm list and reload the default farm, cancelling
 * text-to-speech when the broadcast changes. A main-thread Handler runs a delayed update check
 * that waits for a stored permission-finished flag. The PermissionAspect-guarded permission flow
 * sets that flag and then retries a deferred check.
 */
package com.solviza.main;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.solviza.scan.QrScanActivity;
import com.solviza.scan.ScanResultActivity;
import com.solviza.bean.farm.HomeFarmExt;
import com.amap.api.location.AMapLocation;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.zalvilor.speech.engine.SpeechEngine;
import com.zalvilor.speech.engine.tts.TtsEngine;
import com.zalvilor.speech.systts.SysTtsInitConfig;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.Debug;
import com.solviza.activity.ArgcMapActivity;
import com.solviza.activity.intention.IntentionEvent;
import com.solviza.activity.intention.IntentionHomeActivity;
import com.solviza.activity.my.MyInfoActivity;
import com.solviza.activity.show.PublishFarmerShowActivity;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.common.bean.PermissionResult;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.databinding.FragmentHomeBinding;
import com.solviza.argc.databinding.ViewHomeHeaderBinding;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.LandCallback;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.LandCallbackDispatcher;
import com.solviza.base.manager.AppManager;
import com.solviza.base.manager.LocationTools;
import com.solviza.bean.AdParentData;
import com.solviza.bean.AdResponse;
import com.solviza.bean.FarmCrop;
import com.solviza.bean.MapperOrg;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.bean.UserRoleBean;
import com.solviza.bean.home.HomePanelBean;
import com.solviza.dialog.CommonDialog2;
import com.solviza.dialog.HomeScreenPopDialog;
import com.solviza.event.CropChosenEvent;
import com.solviza.event.FarmEvent;
import com.solviza.event.MessageEvent;
import com.solviza.event.SaveLandEvent;
import com.solviza.event.UpdateFarmCropEvent;
import com.solviza.event.UserActionEvent;
import com.solviza.event.UserRoleEvent;
import com.solviza.event.hn.IMessageEvent;
import com.solviza.function.FunctionConstant;
import com.solviza.interfac.BindWidgetComponent;
import com.solviza.interfac.WidgetBinder;
import com.solviza.main.refactor.HomeV1Page;
import com.solviza.manager.BaseConfig;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.manager.UserRoleManager;
import com.solviza.umeng.HSFragment;
import com.solviza.umeng.UMEvent;
import com.solviza.update.ArgcUpdater;
import com.solviza.update.UpdateEntryActivity;
import com.solviza.util.Constants;
import com.solviza.util.dict.DictLiveDataFactory;
import com.solviza.vip.TaskParam;
import com.solviza.vm.HomeViewModel;
import com.solviza.vm.MainViewModel;
import com.solviza.webcompat.WebPageBuilderCompat;
import com.solviza.webcompat.web.CommArgcWebJsObject;
import com.solviza.widget.home.HomeLeftMenu;
import com.solviza.widget.home.IHttpTask;
import com.solviza.widget.home.HttpTaskHelper;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as land-creation callback, drawer binder and HTTP task at once; its HTTP-task methods,
 * except the empty onFetch, forward to HttpTaskHelper with this fragment as the argument.
 */
public class HomeFragment extends HSFragment implements View.OnClickListener,LandCallback, BindWidgetComponent<DrawerLayout>,IHttpTask<HomeLeftMenu> {


    /**
     * Created lazily by tryShowLoading on first use and then reused for every later show and hide;
     * null until the first show.
     */
    public Dialog mLoadingDialog;

    /**
     * Source tag handed to the draw-land button in onViewCreated.
     */
    public static final String HOME_TO_DRAW_LAND_SOURCE_FLAG = "首页底部悬浮条";
    /**
     * 浏览记录
     */
    private static final int REQUEST_BROWSE_HISTORY = 0X111;

    /**
     * Three-state record of the update check: true once the updater has started, false when a
     * check ran before the permission-finished flag was stored and so was deferred, and null
     * before any check or after sendPermissionApplyFinishActionExecute has consumed a deferral.
     * Only false triggers the retry.
     */
    public Boolean mCheckedVersionExecuted;

    /**
     * Taken from the activity in onViewCreated, so it is shared with anything else that obtains
     * MainViewModel from the same activity.
     */
    public MainViewModel iMainViewModel;


    /**
     * Keeps content under the status bar, lets the keyboard resize the layout, and uses dark
     * status-bar icons with a white navigation bar.
     */
    @Override
    public void initImmersionBar() {
        // 设置共同沉浸式样式
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .fitsSystemWindows(false)
                .keyboardEnable(true)
                .statusBarDarkFont(true);
        mImmersionBar.navigationBarColor(farwolf.com.amap.R.color.white);
        mImmersionBar.init();
    }

    private FragmentHomeBinding mView;
    private HomeViewModel mViewModel;


    private ArgcUpdater mUpdater;
    private HomeV1Page mPage;
    /**
     * Set only when setUserVisibleHint paused speech that was playing, so becoming visible resumes
     * just that speech and not speech paused some other way.
     */
    private boolean mPauseTtsOnInvisible;
    private ViewHomeHeaderBinding mHeaderBinding;

    /**
     * Bound to the main looper, so the update check and the posted permission-finished work
     * execute on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_UPDATE:
                    //如果正在升级（跳到升级页面了），就不执行
                    if (null != AppManager.getInstance().findTarget(UpdateEntryActivity.class)) {
                        return;
                    }
                    Activity activity = getActivity();
                    // The message can arrive after the fragment detached or its activity began
                    // closing, so those cases drop the check.
                    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    if (mUpdater == null) {
                        mUpdater = new ArgcUpdater();
                    }
                    // The updater starts only once the permission flow has stored its finished
                    // flag; otherwise the attempt is recorded as deferred (false) so
                    // sendPermissionApplyFinishActionExecute can retry it.
                    if (SPUtils.getInstance().getBoolean("zn.android.intent.action.permissionapplyfinish", false)) {
                        mCheckedVersionExecuted = true;
                        mUpdater.start(activity);
                    } else {
                        mCheckedVersionExecuted = false;
                    }
                    break;
            }
        }
    };

    /**
     * Returns null until the view model exists and holds a locate result.
     */
    public AMapLocation getLocation() {
        if (mViewModel != null && mViewModel.locateResult != null) {
            return mViewModel.locateResult.getLocation();
        }
        return null;
    }

    /**
     * Pull-to-refresh re-runs the update check at once, unless one is already queued (see
     * checkVersion).
     */
    protected void onRefresh() {
        checkVersion(0);
    }

    public static final int MSG_UPDATE = 123;

    /**
     * EventBus is registered here rather than with the view, so events arrive for the whole
     * fragment lifetime until onDestroy; the first update check is scheduled 3000 ms ahead through
     * initX5.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        initX5();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddNewLand(SaveLandEvent event) {
        // Operate type 5 is ignored; a null event or any other type resets the farm list and
        // immediately reloads the default farm.
        if (event != null && event.getOperateType() == 5) {
            return;
        }
        mViewModel.resetAllFarm();
        mViewModel.getDefaultFarmImmediately();

    }




    /**
     * Reacts only to a successful create that is not an add-new flow. The farm list is reset
     * before the farm check, so it refreshes even for land outside the current farm; only land
     * inside it switches or reloads the farm and opens the map.
     */
    @Override
    public void onLandCreate(Resource<Land> resource, Farm convertFarm, boolean isAddNew) {
        if (resource.status == Status.SUCCESS && !isAddNew) {
            Land land = resource.data;
            if (land == null) {
                return;
            }
            //创建成功，若有转化农场，则切换农场
            mViewModel.resetAllFarm();
            Farm f = UserManager.getInstance().getFarm(Utils.getApp());
            if (!land.isInFarm(f)) {
                return;
            }
            // A converted farm becomes the current farm both in the LiveData and in UserManager's
            // stored copy, which navToMapAndShowLandCreateSuccess then reads; without one the
            // default farm is refetched.
            if (convertFarm != null) {
                mViewModel.farm.setValue(Resource.success(convertFarm));
                UserManager.getInstance().saveFarm(Utils.getApp(), convertFarm);
            } else {
                mViewModel.getDefaultFarmImmediately();
            }
            navToMapAndShowLandCreateSuccess(land);
        }
    }

    @Override
    public void onLandUpdate(Resource<Land> resource, int successCount, boolean isInFarm) {
        LandCallbackDispatcher.onLandUpdate(this, resource, successCount, isInFarm);
    }

    @Override
    public void onBatchLandCreate(Resource<List<Land>> resource, Farm convetFarm, boolean isAddNew) {
        // The dispatcher is called for every status; the farm refresh below runs only for a
        // successful create that is not an add-new flow.
        LandCallbackDispatcher.onLandCreate(this, resource, convetFarm, isAddNew);
        if (resource.status == Status.SUCCESS && !isAddNew) {
            //分批创建成功
            mViewModel.getDefaultFarm();
            mViewModel.resetAllFarm();
        }
    }

    @Override
    public void onLandGroupCreate(Resource resource) {
        LandCallbackDispatcher.onLandGroupCreate(this, resource);
    }

    @Override
    public void onOfflineLandCreate(Land land) {
        Farm f = UserManager.getInstance().getFarm(Utils.getApp());
        // Resets the farm list even when the offline land is outside the current farm, but only
        // land inside it reloads the default farm and opens the map.
        mViewModel.resetAllFarm();
        if (!land.isInFarm(f)) {
            return;
        }
        mViewModel.getDefaultFarmImmediately();
        navToMapAndShowLandCreateSuccess(land);
    }

    @Override
    public void onOfflineLandUpdate(Land land, int mode) {
        LandCallbackDispatcher.onOfflineLandUpdate(this, land, mode);
    }

    @Override
    public void onLandDelete(Resource<Land> resource) {
        if (resource.status == Status.SUCCESS) {
            mViewModel.resetAllFarm();
            mViewModel.getDefaultFarmImmediately();
        }
    }

    @Override
    public void onLandGroupUpdate(Resource resource, int isInFarm) {
        LandCallbackDispatcher.onLandGroupUpdate(this, resource, isInFarm);
    }

    @Override
    public void onSyncLandJobDone(int count, boolean isInFarm, Exception error) {
        LandCallbackDispatcher.logSyncLandJobDone(this, count, isInFarm, error);
    }

    @Override
    public boolean onLandCreateBeforeSubmit(Farm f) {
        return LandCallbackDispatcher.onLandCreateBeforeSubmit(this, f);
    }

    public void navToMapAndShowLandCreateSuccess(Land land) {
        // A one-shot switch: set by task command 10086 in onVipCmdAction, it cancels exactly one
        // jump and clears itself; onResume also clears it.
        if (isAbandonJumpToArgcMap) {
            isAbandonJumpToArgcMap = false;
            return;
        }
        // No second map page is started while one is already in the activity stack.
        if (ActivityUtils.isActivityExistsInStack(ArgcMapActivity.class)) {
            return;
        }
        Intent intent = new Intent(getContext(), ArgcMapActivity.class);
        // The farm is read from UserManager at call time, so a farm just saved by onLandCreate is
        // the one passed.
        intent.putExtra("extra_farm", UserManager.getInstance().getFarm(getContext()));
        intent.putExtra("extra_show_farm_land_tip_target", land);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void onLocateDone(AMapLocation location) {
        HttpTaskHelper.logLocateBegin(this, location);
    }

    @Override
    public void onLocateResult(LocateResult rlt) {
        // Saves the location only when the result carries a task and its status is 5; rlt.obj is
        // then cast to AMapLocation, so such a result must hold one.
        boolean isMapperLoc = rlt.task != null;
        boolean isSuccess = rlt.status == 5;
        if (isMapperLoc && isSuccess) {
            LocationTools.saveLocation((AMapLocation) rlt.obj);
        }
    }

    /**
     * Only schedules the update check 3000 ms ahead; called from onCreate.
     */
    public void initX5() {
        checkVersion(3000);
    }

    public void checkVersion(int delayMilliseconds) {

        // A positive delay clears every pending message and posted Runnable, then schedules a
        // fresh check, so the latest delayed call wins; zero or less sends a check now only if
        // none is queued. Example: onCreate queues a check for 3000 ms; a refresh at 1000 ms finds
        // it pending and adds nothing, so one check runs at 3000 ms.
        if (delayMilliseconds > 0) {
            // This also drops a permission-finished Runnable posted by
            // sendPermissionApplyFinishAction that has not run yet.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessageDelayed(MSG_UPDATE, delayMilliseconds);
        } else if (!mHandler.hasMessages(MSG_UPDATE)) {
            mHandler.sendEmptyMessage(MSG_UPDATE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is kept across view re-creation. Inflation, the click listener and the TTS
        // engine setup run only for the first view, and the engine is tied to the fragment, so its
        // lifecycle is the fragment's own.
        if (mView == null) {
            mView = DataBindingUtil.inflate(inflater,
                    com.solviza.argc.R.layout.fragment_home, container, false);
            mView.btnGoTop.setOnClickListener(this);
            SpeechEngine.INSTANCE.ttsEngineBuilder(Utils.getApp())
                    .initConfig(new SysTtsInitConfig())
                    .bindLifecycle(this)
                    .useEngine("systts")
                    .build((engine, msg) -> {
                        mViewModel.ttsEngine.setValue(engine);
                        return null;
                    });
        }
        // Registered on every view creation and unregistered in onDestroyView, so land callbacks
        // arrive only while a view exists.
        LandCreatorComponent.getInstance().registerCallback(this);
        return mView.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // MainViewModel comes from the activity so farm changes made elsewhere reach this screen,
        // while HomeViewModel belongs to this fragment and survives view re-creation.
        iMainViewModel = new ViewModelProvider(getActivity())
                .get(MainViewModel.class);
        mViewModel = new ViewModelProvider(this)
                .get(HomeViewModel.class);
        initUserRole();
        ArgcLocateAlerter la = new ArgcLocateAlerter(this);
        la.setOnlyAlertGpsAndPermission(true);
        la.setLocRltLiveDate(mViewModel.locPowerRlt);
        // All observers here use the view lifecycle owner, so those from a destroyed view are
        // removed and a re-created view does not stack extra ones.
        LifecycleOwner lo = getViewLifecycleOwner();
        // Two observers share locateResult: the alerter, limited by
        // setOnlyAlertGpsAndPermission(true), and onLocateResult, which stores qualifying
        // locations.
        mViewModel.locateResult.observe(lo, la);
        mViewModel.locateResult.observe(lo, this::onLocateResult);
        mViewModel.screenPop.observe(lo, this::onScreenPop);
        mViewModel.farm.observe(lo, this::onFarmDefaultResult);
        mViewModel.farmCrop.observe(lo, this::onLoadFarmCrop);
        mViewModel.farmHighPrecisionRemoteSensing.observe(lo,this::onFarmHighPrecisionRemoteSensingResult);
        mViewModel.finishRefresh.observe(lo, finish -> mPage.finishRefresh());
        mViewModel.homeGuideShowResult.observe(lo, this::onShowHomeGuide);
        mViewModel.showDialog.observe(lo, this::showLoading);

        mView.btDrawLand.setSourceFlag(HOME_TO_DRAW_LAND_SOURCE_FLAG);
        // A new page is built for each view; it receives the menu and drawer handed to connect and
        // bindWidget before this point, so those calls must come first for the page to get them.
        mPage = new HomeV1Page(this);
        mPage.connect(iHomeLeftMenu);
        mPage.bindWidget(iTargetWidget);
        mPage.setRefreshListener(this::onRefresh);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
        View pv = mPage.getView();
        pv.setLayoutParams(lp);
        // Index 0 puts the page first among vgContent's children, so the other children draw on
        // top of it.
        mView.vgContent.addView(pv, 0);
        // The header binding comes from the page, so it is valid only after the page is created;
        // the entry panel and weather view used later live in it.
        mHeaderBinding = mPage.getHeaderView().getView();
        mView.btnBroadcastFloat.init(this);
        mPage.init();
        // Tapping the weather view goes through reqCheckPermission, so the permission check runs
        // before the permission-finished action.
        mHeaderBinding.vgWeather.setFunction(new Function() {
            @Override
            public Object apply(Object o) {
                reqCheckPermission();
                return null;
            }
        });
        // Paired with unRegister in onDestroyView.
        ArgcApplicationDelegate.getInstance().register(mPage);



        iMainViewModel.farm.observe(lo, new Observer<Resource<Farm>>() {
            @Override
            public void onChanged(Resource<Farm> rlt) {
                // Only a successful farm change refreshes the broadcast and, as a switch through
                // 切换 does, reloads the default farm and the farm list, whose first page the farm
                // card and panel show. Loading and error states are ignored.
                switch (rlt.status) {
                    case SUCCESS:
                        Farm data = rlt.data;
                        updateBroadcast(data);
                        mViewModel.getDefaultFarm();
                        mViewModel.resetAllFarm();
                        break;
                }
            }
        });
    }

    /**
     * The Boolean is unboxed, so the showDialog LiveData must not deliver null.
     */
    protected void showLoading(Boolean b) {
        if (Debug.debug()) {
            Log.e("新版本", "首页showLoading[" + b + "]");
        }
        if (b) {
            tryShowLoading();
        } else {
            tryHideLoading();
        }
    }

    public void tryHideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        if (Debug.debug()) {
            Log.e("新版本", "首页[tryHideLoading]" + "==========>>>");
        }
    }

    public void tryShowLoading() {
        if (getContext() == null) {
            return;
        }
        // Without a context nothing is shown. The dialog is created once with the first context
        // and reused; an already visible dialog is not shown again.
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogCreator.createLoadingDialog(getContext());
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
        if (Debug.debug()) {
            Log.e("新版本", "首页[tryShowLoading]" + "==========>>>");
        }
    }


    /**
     * Left empty, so this call does nothing here; the helper-backed fetch paths are executeFetch
     * and onForceFetch.
     */
    @Override
    public void onFetch() {

    }

    @Override
    public void onFinish() {
        HttpTaskHelper.updateUI(this);
    }

    @Override
    public Boolean initialized() {
        return HttpTaskHelper.initialized(this);
    }

    @Override
    public Boolean initializing() {
        return HttpTaskHelper.initializing(this);
    }

    @Override
    public void setupInitialized(Boolean initialized) {
        HttpTaskHelper.setupInitialized(this, initialized);
    }

    @Override
    public void onForceFetch() {

        HttpTaskHelper.resetAndFetch(this);
    }

    @Override
    public void executeFetch() {
        HttpTaskHelper.executeFetch(this);
    }

    protected void initUserRole() {
        mViewModel.userRoleBean.observe(getViewLifecycleOwner(),new Observer<Resource<UserRoleBean>>() {
            @Override
            public void onChanged(Resource<UserRoleBean> rlt) {
                // Success hides the loading dialog and loads the more-functions menu, error hides
                // it and shows a toast, and any other status shows it.
                if(rlt.status == Status.SUCCESS){
                    tryHideLoading();
                    mViewModel.observerOrgCenterDistance();
                    // Each successful role result subscribes to the more-functions menu for the
                    // life of the view.
                    DictLiveDataFactory.getDictManager().obtainMoreFuncInfo().observe(getViewLifecycleOwner(), new Observer<List<SecondaryPageBean>>() {
                        @Override
                        public void onChanged(List<SecondaryPageBean> httpMenuList) {
                            // The whole list is published to UserRoleManager, and the entry whose
                            // menuId equals 2 becomes BaseConfig.foodManagerBean; with several
                            // matches the last wins, and with none the earlier value stays.
                            UserRoleManager.httpMenuList = httpMenuList;
                            if(ObjectUtils.isNotEmpty(httpMenuList)){
                                for (int i = 0; i < httpMenuList.size(); i++) {
                                    if(ObjectUtils.equals("2",httpMenuList.get(i).menuId)){
                                        BaseConfig.foodManagerBean = httpMenuList.get(i);
                                    }

                                }
                            }
                            // Role state and UserRoleEvent are published only after the menu
                            // arrives, so listeners see the updated menu globals.
                            mViewModel.userRoleStateLiveData.setValue(true);
                            EventBus.getDefault().post(new UserRoleEvent());
                        }
                    });
                }else if(rlt.status == Status.ERROR){
                    tryHideLoading();
                    ToastUtils.showShort("获取角色信息失败");

                }else {
                    tryShowLoading();
                }
            }
        });
    }

    private void onScreenPop(Resource<AdParentData> rlt) {
        if (rlt.status == Status.SUCCESS) {//请求广告成功
            if (rlt.data != null) {
                List<AdResponse> list = rlt.data.getList();
                // A pop-up is shown only for a successful result with at least one ad, data not
                // already marked clicked, and a sticky UserActionEvent of the enter-main type.
                if (rlt.data.isClicked()) {
                    return;
                }
                if (list != null && !list.isEmpty()) {//广告有数据
                    // The sticky event ties the pop-up to an entry into the main page; once it is
                    // removed below, later results with ads show nothing until the event is posted
                    // again.
                    UserActionEvent event = EventBus.getDefault().getStickyEvent(UserActionEvent.class);
                    if (event != null && event.type == UserActionEvent.TYPE_ENTER_MAIN_PAPE) {
                        // 先关闭已显示的弹框
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // A visible pop-up is dismissed before the field is replaced, so only one
                        // shows at a time.
                        dialog = new HomeScreenPopDialog(getContext(), 0)
                                .setScreenPopData(list)
                                .setOnScreenPopClickListener((ls, position) -> {
                                    AdResponse bean = ls.get(position);
                                    if (bean != null) {
                                        // A tapped ad reports its id; the response goes to an
                                        // empty observer and is ignored.
                                        mViewModel.addScreenPopClick(bean.getId()).observe(HomeFragment.this, s -> {
                                        });
                                    }
                                });
                        dialog.show();
                        // Any dismissal of the pop-up calls clickScreenImage, whose response is
                        // likewise ignored.
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                mViewModel.clickScreenImage().observe(getViewLifecycleOwner(), new Observer<ApiResponse>() {
                                    @Override
                                    public void onChanged(ApiResponse response) {
                                    }
                                });
                            }
                        });
                        // 移除粘性事件
                        EventBus.getDefault().removeStickyEvent(event);
                    }
                } else {//广告无数据
                    LogUtils.d("showScreenPop data is empty, not show");
                }
            }
        }

    }

    private HomeScreenPopDialog dialog;

    private void onFarmDefaultResult(Resource<Farm> rlt) {
        if (rlt.status == Status.SUCCESS) {
            // A successful result with null data means the user has no farm, which is passed to
            // the binding; loading and error results change nothing.
            boolean isWithoutFarm = rlt.data == null;
            mView.setWithoutFarm(isWithoutFarm);
            // The side menu lists the farms around the home farm (HomeLeftMenu.onFetch(farm)).
            if (!isWithoutFarm && iHomeLeftMenu != null) {
                // The farm is copied into HomeFarmExt by a JSON round-trip, so fields with
                // matching JSON names carry over and fields only HomeFarmExt has keep their
                // defaults.
                iHomeLeftMenu.onFetch(JSON.parseObject(JSON.toJSONString(rlt.data), HomeFarmExt.class));
            }
        }
    }
    //高清遥感请求接口
    private void onFarmHighPrecisionRemoteSensingResult(Resource<String> rlt) {
        if (rlt.status == Status.SUCCESS) {
            UserManager.getInstance().setFarmHighPrecisionRemoteSensing(rlt.data);
        }else if(rlt.status == Status.ERROR){
            ToastUtils.showShort("获取是否开通高清遥感数据失败");
        }
    }

    private void onLoadFarmCrop(Resource<FarmCrop> rlt) {
        if (rlt.status == Status.ERROR) {
            ToastUtils.showShort(rlt.message);
        } else if (rlt.status == Status.SUCCESS) {
            // Errors show the server message; success caches the crop in memory under
            // user_farm_crop, replacing any earlier value, for the life of the process only.
            CacheMemoryStaticUtils.put("user_farm_crop", rlt.data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFarmEvent(FarmEvent event) {
        // Create, delete and update reload the default farm and also reset the farm list; an update
        // that needs no new list reloads only the default farm. Both stop speech that is playing or
        // paused and hide the broadcast button. Other types are ignored.
        switch (event.type) {
            case FarmEvent.TYPE_UPDATE:
            case FarmEvent.TYPE_CREATE:
            case FarmEvent.TYPE_DELETE:
                mViewModel.getDefaultFarm();
                mViewModel.resetAllFarm();
                mViewModel.observerOrgCenterDistance();
                // Speech is cancelled only when the engine exists, is enabled and is speaking or
                // paused; the same test guards cancel in onCropChosenEvent and updateBroadcast.
                TtsEngine ttsEngine = mViewModel.ttsEngine.getValue();
                if (ttsEngine != null && ttsEngine.isEnabled() &&  (ttsEngine.isSpeaking() || ttsEngine.isPaused())){
                    ttsEngine.cancel();
                }
                mView.btnBroadcastFloat.hide();
                break;
            case FarmEvent.TYPE_UPDATE_NOT_REQUEST_FARME_LIST: {
                mViewModel.getDefaultFarm();
                mViewModel.observerOrgCenterDistance();
                TtsEngine engine = mViewModel.ttsEngine.getValue();
                if (engine != null && engine.isEnabled() && (engine.isSpeaking() || engine.isPaused())){
                    engine.cancel();
                }
                mView.btnBroadcastFloat.hide();
                break;
            }
        }
    }

    @Subscribe
    public void onCropChosenEvent(CropChosenEvent crop) {
        // Subscribed without a thread mode, so it runs on the posting thread; as LiveData.setValue
        // must run on the main thread, CropChosenEvent has to be posted from there.
        mViewModel.farmCrop.setValue(Resource.success(crop.crop));
        // The chosen crop is stored, then warnings and the broadcast are reloaded for it and
        // current speech is stopped.
        UserManager.getInstance().saveFarmCrop(getContext(), crop.crop);
        mViewModel.loadWarning();
        mViewModel.loadBroadcast();
        TtsEngine ttsEngine = mViewModel.ttsEngine.getValue();
        if (ttsEngine != null && ttsEngine.isEnabled() && (ttsEngine.isSpeaking() || ttsEngine.isPaused())){
            ttsEngine.cancel();
        }
        mView.btnBroadcastFloat.hide();
    }


    @Override
    public void connect(HomeLeftMenu menu) {
        iHomeLeftMenu = menu;
    }

    @Override
    public void bindWidget(DrawerLayout record) {
        // Binds through WidgetBinder first, then keeps the drawer in iTargetWidget for
        // onViewCreated to pass to the page.
        WidgetBinder.bindComponent(this, record);
        iTargetWidget = record;
    }
    /**
     * Null until assigned, as by bindWidget and connect.
     */
    public DrawerLayout iTargetWidget;
    public HomeLeftMenu iHomeLeftMenu;
    @Override
    public void updateUI() {
        HttpTaskHelper.updateUI(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IMessageEvent event) {
        // Only an event whose type is Integer.MAX_VALUE starts location with activeLocate(true);
        // mViewModel is null-checked because events can arrive before onViewCreated.
        if (Integer.MAX_VALUE == event.getType()) {
            if (Debug.debug()) {
                Log.i("定位权限", "[申请定位权限]");
            }
            if (mViewModel != null) {
                mViewModel.activeLocate(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.solviza.argc.R.id.btn_go_top:
                // The back-to-top button only records an analytics click here.
                UMEvent.evButtonClick("btn_back_top");
                break;

        }
    }

    protected void onShowHomeGuide(boolean show) {

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    public boolean isAbandonJumpToArgcMap = false;

    @Override
    public void onResume() {
        super.onResume();
        mPage.onResume();
        // Clearing the flag here limits a 10086 task command to suppressing map jumps until the
        // next resume.
        isAbandonJumpToArgcMap = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Undoes onCreate's EventBus registration, removes every queued update check and posted
        // Runnable, then cancels a running updater, so none of them runs after destruction.
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
        if (mUpdater != null) {
            mUpdater.cancel();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ArgcApplicationDelegate.getInstance().unRegister(mPage);
        // The binding survives view re-creation, so the old page view must leave vgContent;
        // otherwise the next onViewCreated would add a second page beside it.
        mView.vgContent.removeView(mPage.getView());
        LandCreatorComponent.getInstance().unregisterCallback(this);
    }


    @Keep
    public void onPermissionDenied(PermissionResult result) {
        if (Debug.debug()) {
            Log.e("权限", "权限被拒绝[" + JSON.toJSONString(result)
                    + "]mCheckedVersion["
                    + mCheckedVersionExecuted + "]");
        }
        List<String> requests = result.request;
        // A denial that includes READ_PHONE_STATE still sends the permission-finished action, so
        // the update check goes ahead without it; a null request list or only other permissions do
        // nothing.
        Optional<String> rlt = Stream.ofNullable(requests)
                .filter(request -> request != null)
                .filter(request -> Manifest.permission.READ_PHONE_STATE.equals(request))
                .findFirst();
        if (rlt.isPresent()) {
            sendPermissionApplyFinishAction();
        }
    }

    // 经 PermissionAspect 校验权限后再执行 reqCheckPermission_aroundBody0
    @com.solviza.argc.common.aop.annotation.CheckPermission(value = Manifest.permission.READ_PHONE_STATE)
    public void reqCheckPermission() {
        try {
            // Builds the join point for this call from the static part made in ajc$preClinit, with
            // this fragment as both this and target.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // The closure state holds the fragment and join point that
            // HomeFragment$AjcClosure1.run unpacks to reach reqCheckPermission_aroundBody0.
            ProceedingJoinPoint proceedingJoinPoint = new HomeFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // The CheckPermission annotation is looked up reflectively once and cached in a static
            // field for every later call and instance.
            if (annotation == null) {
                annotation = HomeFragment.class.getDeclaredMethod("reqCheckPermission")
                        .getAnnotation(CheckPermission.class);
                ajc$anno$0 = annotation;
            }
            // PermissionAspect.check decides whether to proceed; only proceeding runs the body,
            // which posts the permission-finished action.
            aspect.check(proceedingJoinPoint, (CheckPermission) annotation);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown unchanged and unwrapped through
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs the update check now unless one is already queued.
     */
    public void reqPermissionAndCheckVersion() {
        checkVersion(0);
    }

    protected void sendPermissionApplyFinishAction() {
        // Posting defers the work to a later main-looper turn instead of running it inside the
        // caller.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                sendPermissionApplyFinishActionExecute();
            }
        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Speech paused on hiding is resumed on showing only if this method paused it and it is
        // still paused. mViewModel is read without a null check, so this relies on onViewCreated
        // having run.
        TtsEngine tts = mViewModel.ttsEngine.getValue();
        if (!isVisibleToUser) {
            if (tts != null && tts.isEnabled() && tts.isSpeaking()) {
                mPauseTtsOnInvisible = true;
                tts.pause();
            }
        } else if (mPauseTtsOnInvisible && tts != null && tts.isEnabled() && tts.isPaused()) {
            mPauseTtsOnInvisible = false;
            tts.resume();
        }
    }

    protected void sendPermissionApplyFinishActionExecute() {
        Intent intent = new Intent("zn.android.intent.action.permissionapplyfinish");
        Utils.getApp().sendBroadcast(intent);
        // Broadcasts the finish action, then stores the flag the update handler reads. Example: a
        // check at 3000 ms ran before the flag existed and left mCheckedVersionExecuted false;
        // this call sets the flag, resets the field to null and runs checkVersion(0), which starts
        // the updater and sets it to true. With true or null no extra check is made.
        SPUtils.getInstance().put("zn.android.intent.action.permissionapplyfinish", true);
        if (mCheckedVersionExecuted != null && !mCheckedVersionExecuted) {
            mCheckedVersionExecuted = null;
            reqPermissionAndCheckVersion();
        }
    }

    public void updateBroadcast(Farm farm) {
        // The view-model and binding checks let this run before the view is set up or after it is
        // gone.
        if(mViewModel!=null){
            mViewModel.loadBroadcast();

            TtsEngine ttsEngine = mViewModel.ttsEngine.getValue();
            if (ttsEngine != null && ttsEngine.isEnabled() && (ttsEngine.isSpeaking() || ttsEngine.isPaused())){
                ttsEngine.cancel();
            }
        }

        if(mView!=null){
            mView.btnBroadcastFloat.hide();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Both location codes re-run location; a scanned code opens its result page. Every other
            // code goes to the header entry panel.
            case 241:
                mViewModel.locate();
                break;
            case 242:
                mViewModel.locate();
                break;
            case QrScanActivity.REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    startActivity(new Intent(getContext(), ScanResultActivity.class)
                            .putExtra(ScanResultActivity.EXTRA_SCAN_RESULT, data.getStringExtra("content")));
                }
                break;
            default:
                mHeaderBinding.vgEntry.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Subscribe
    public void updateCropLogic(UpdateFarmCropEvent event) {
        // Subscribed without a thread mode, so it runs on the posting thread. Source 1 is skipped;
        // any other source reloads the farm crop, resets the farm list and reloads the default
        // farm.
        if (event.iSenceSource == 1) {
            //当前场景不请求接口
            if (ApiCenter.debug) {
                Log.i("作物更新", "[" + getClass().getSimpleName() + "]当前场景不请求接口[画地块sdk作物提交还没成功,刷新没有意义]");
            }
            return;
        }
        if (ApiCenter.debug) {
            Log.i("作物更新", "[" + getClass().getSimpleName() + "]" + event);
        }
        mViewModel.reloadFarmCrop();
        mViewModel.resetAllFarm();
        mViewModel.getDefaultFarm();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIntentionOrder(IntentionEvent event) {
        switch (event.type) {
            case IntentionEvent.TYPE_START:
                Resource<MapperOrg> orgRlt = mViewModel.org.getValue();
                // Starting an intention order needs both the org and an AMapLocation result; if
                // either is missing a toast is shown and nothing opens.
                if (orgRlt == null || orgRlt.data == null) {
                    ToastUtils.showShort("正在获取中心信息");
                    return;
                }
                LocateResult record = mViewModel.locateResult.getValue();
                if (record == null || !(record.obj instanceof AMapLocation)) {
                    ToastUtils.showShort("正在获取地理位置");
                    return;
                }
                AMapLocation location = (AMapLocation) record.obj;
                MapperOrg org = orgRlt.data;
                // An org without a phone number falls back to the customer service number in
                // Constants.
                String phone = TextUtils.isEmpty(org.phone) ? Constants.PHONE_NUMBER_CUSTOMER_SERVICE : org.phone;
                Bundle bundle = new Bundle();
                bundle.putString("address", location.getAddress());
                bundle.putString("orgCode", org.code);
                bundle.putString("znMobile", phone);
                bundle.putString("orgName", org.name);
                IntentionHomeActivity.start(bundle);
                break;
            default:
                break;
        }
    }


    public void syncAgrcMachineryServUI() {

    }

    @Override
    public boolean accept() {
        return HttpTaskHelper.accept(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceivedMessageEvent(MessageEvent event) {
        mViewModel.queryUserUnReadNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipCmdAction(TaskParam param) {
        if (Debug.debug()) {
            Log.e("会员", "任务命令:" + JSON.toJSONString(param));
        }
        // Type 1 opens the task command as a web page URL, type 2 treats it as a screen code, and
        // any other type is ignored. The type, and for type 2 the command, must be non-null, since
        // switching on a null String throws.
        switch (param.getTaskType()) {
            case "1":
                //跳转网页
                WebPageBuilderCompat builder = new WebPageBuilderCompat();
                builder.setTitleIsBold(true).setFitSystemWindow(true)
                        .setJsObject(new CommArgcWebJsObject())
                        .setUrl(param.getTaskCmd())
                        .buildPage();
                break;

            case "2":
                String cmd = param.getTaskCmd();
                // Codes 0 to 2 open the personal info page, 3 opens the farm-saving page, 4, 5, 6,
                // 8 and 9 trigger a header entry item found by its own code, 7 publishes or
                // explains why it cannot, and 10086 only arms the map-jump suppression; unknown
                // codes do nothing.
                switch (cmd) {
                    //个人中心
                    case "0":
                    case "1":
                    case "2":
                        ActivityUtils.startActivity(MyInfoActivity.class);
                        break;
                    case "3":
                        IntentManager.goSaveFarmClear(getContext(),"-1");
                        break;
                    case "4":
                        mHeaderBinding.vgEntry.onClick(HomePanelBean.onSafeFindBeanByCmd("1012"));
                        break;
                    case "5":
                        mHeaderBinding.vgEntry.onClick(HomePanelBean.onSafeFindBeanByCmd("1001"));
                        break;
                    case "6":
                        mHeaderBinding.vgEntry.onClick(HomePanelBean.onSafeFindBeanByCmd("1010"));
                        break;
                    //农友社区发布
                    case "7":
                        // When FunctionConstant.PUBLIS_TJX is off, a dialog is shown on a live top
                        // activity, or a toast when there is none.
                        if (FunctionConstant.PUBLIS_TJX) {
                            ActivityUtils.startActivity(PublishFarmerShowActivity.class);
                        } else {
                            Activity activity = ActivityUtils.getTopActivity();
                            if (ActivityUtils.isActivityAlive(activity)) {
                                CommonDialog2 dialog = new CommonDialog2(activity);
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setButton(DialogInterface.BUTTON_POSITIVE, "我知道了");
                                dialog.setTitle("提示");
                                dialog.setMessage("农友社区发布功能正在升级中，敬请谅解！");
                                dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                                        dialog1.dismiss();
                                        return true;
                                    }
                                    return false;
                                });
                                dialog.setOnClickListener((dialog1, which) -> {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        dialog1.dismiss();
                                    }
                                });
                                dialog.show();
                            } else {
                                ToastUtils.showShort("农友社区发布功能正在升级中，敬请谅解！");
                            }
                        }
                        break;
                    case "8":
                        mHeaderBinding.vgEntry.onClick(HomePanelBean.onSafeFindBeanByCmd("-1004"));
                        break;
                    case "9":
                        mHeaderBinding.vgEntry.onClick(HomePanelBean.onSafeFindBeanByCmd("1002"));
                        break;
                    case "10086":
                        // Suppresses the next land-created map jump in
                        // navToMapAndShowLandCreateSuccess.
                        isAbandonJumpToArgcMap = true;
                        break;
                }
                break;
        }
    }

    /**
     * The advised body of reqCheckPermission, reached only through the closure's run once the
     * aspect proceeds.
     */
    static final void reqCheckPermission_aroundBody0(HomeFragment th, JoinPoint thisJoinPoint) {
        th.sendPermissionApplyFinishAction();
    }

    static {
        // Runs at class load, so the static join-point part exists before any reqCheckPermission
        // call.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("HomeFragment.java", HomeFragment.class);
        // Describes reqCheckPermission as a public, no-argument, void method-execution join point
        // of HomeFragment.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "reqCheckPermission", "com.solviza.main.HomeFragment", "", "", "", "void"), 227);
    }

    /**
     * Cached CheckPermission annotation, filled on the first reqCheckPermission call.
     */
    private static Annotation ajc$anno$0;
    /**
     * Static part of reqCheckPermission's join point, set in ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the throwable leaves as it is, even a
        // checked one; the RuntimeException return type only lets callers write throw so the path
        // visibly ends.
        throw (T) thrown;
    }

    @Override
    public void pageBrowseStatistic() {
        // Adds the home page view event sy_view on top of the base class's page statistic.
        super.pageBrowseStatistic();
        HashMap<String, Object> data = new HashMap<>();
        data.put("sy", "首页");
        UMEvent.onEventObject("sy_view", data);
    }
}
