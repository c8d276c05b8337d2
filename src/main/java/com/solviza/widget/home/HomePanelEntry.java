/*
 * Builds a home-screen widget: a four-column RecyclerView of panel items, where each tap is routed
 * by the item's action code to a screen, an SDK entry or a reminder dialog. init(Fragment) must
 * run before any tap, because it supplies the HomeViewModel that gates clicks and records the
 * last-used menu. initView must run before setupUI, which needs the RecyclerView that initView
 * finds. Taps read the current farm from UserManager and show a HomeRemindDialog when a feature
 * needs a farm or plots that are absent. Results of launched screens come back through
 * onActivityResult, while the HTTP-task and style callbacks are handed on to HttpTaskHelper and
 * NewYearLifecycleUtils.
 */
package com.solviza.widget.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.Debug;
import com.solviza.activity.ArgcMapActivity;
import com.solviza.activity.EntrySecondaryPageActivity;
import com.solviza.activity.FarmDisasterActivity;
import com.solviza.activity.IndexActivity;
import com.solviza.activity.PestsDisasterActivity;
import com.solviza.activity.bridge.api.BankingService;
import com.solviza.activity.farmProgram.FarmProgramHomeActivity;
import com.solviza.activity.land.ArgcPlotLandActivity;
import com.solviza.activity.servrecord.ServRecordListActivity2;
import com.solviza.activity.weather.WeatherActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.map.vm.MapViewModel;
import com.solviza.argc.updater.helper.LeakHelper;
import com.solviza.argc.weather.TempRainActivity;
import com.solviza.argc.weather.WeatherIntent;
import com.solviza.argc.weather.temperature.TempRainIntent;
import com.solviza.bean.FarmCrop;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.bean.home.HomePanelBean;
import com.solviza.dialog.HomeRemindDialog;
import com.solviza.event.IndexTabShowEvent;
import com.solviza.interfac.NewYearLifecycleUtils;
import com.solviza.interfac.StyleSelector;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.sdk.ArgcQASdk;
import com.solviza.sdk.EyeRecognitionSdk;
import com.solviza.sdk.FarmingFuncSdk;
import com.solviza.sdk.KeepAccountsActivitySdk;
import com.solviza.ui.pro.growth.actiiviity.GrowthInvestigationActivity;
import com.solviza.ui.pro.patrol.activity.FieldPatrolActivity;
import com.solviza.ui.pro.patrol.event.PatrolHideTitleEvent;
import com.solviza.ui.pro.personnel.activity.PeopleManagementActivity;
import com.solviza.umeng.UMEvent;
import com.solviza.util.AppUtils;
import com.solviza.vm.HomeViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomePanelEntry extends WidgetAbsFrameLayout implements IHttpTask, StyleSelector {
    /**
     * Built anew on every setupUI call. onClick calls notifyDataSetChanged on it after the -1004
     * and -1006 taps, so setupUI must have run before those taps.
     */
    public HomePanelAdapt mAdapt;
    public BankingService mService;
    public RecyclerView mRecyclerView;
    /**
     * Obtained in init from the fragment's ViewModelProvider, so it is scoped to that fragment.
     * onClick reads it first, so a tap that arrives before init has run fails with a
     * NullPointerException.
     */
    HomeViewModel mViewModel;
    /**
     * Host fragment: it is the lifecycle owner of both LiveData observers, and it supplies the
     * context used when farm crops are saved.
     */
    Fragment fragment;
    /**
     * Remembered by setupUI so that updateStyle can rebuild the same panel set. onClick also reads
     * it to pick the pro or the standard screen for actions 1058, 1059 and 1060.
     */
    private boolean isProUser;

    public HomePanelEntry(@NonNull Context context) {
        super(context);
    }

    public HomePanelEntry(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomePanelEntry(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public HomePanelEntry(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Only errors are surfaced, as a short toast of the message. Success and loading states are
     * ignored.
     */
    private void onSaveUserLastUsed(Resource<Object> resource) {
        if (resource.status == Status.ERROR) {
            ToastUtils.showShort(resource.message);
        }
    }

    /**
     * On success, the loaded crop data is persisted through UserManager using the host fragment's
     * context. Errors show a toast, and other states do nothing.
     */
    private void onLoadFarmCrop(Resource<FarmCrop> resource) {
        if (resource.status == Status.ERROR) {
            ToastUtils.showShort(resource.message);
        } else if (resource.status == Status.SUCCESS) {
            UserManager.getInstance().saveFarmCrop(fragment.getContext(), resource.data);
        }
    }

    /**
     * Must be called before any tap. It stores the fragment and registers both observers with the
     * fragment as their owner, so they stop receiving updates once the fragment's lifecycle is
     * destroyed.
     */
    public void init(Fragment fragment) {
        this.fragment = fragment;
        mViewModel = new ViewModelProvider(fragment).get(HomeViewModel.class);
        mViewModel.saveUserLastUsed.observe(fragment, resource -> onSaveUserLastUsed(resource));
        mViewModel.farmCrop.observe(fragment, resource -> onLoadFarmCrop(resource));
    }

    /**
     * Runs onLifecycleAttach before anything else. It then builds the banking service for the
     * configured znHost and gives the list a 4-column grid, so panel items fill rows of four.
     */
    @Override
    public void initView() {
        onLifecycleAttach(getContext());
        mService = ApiCenter.getInstance().getService(BankingService.class, AppConfigHolder.getInstance().getConfig().znHost);
        mRecyclerView = (RecyclerView) findViewById(farwolf.com.amap.R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
    }

    /**
     * The farm seen on the first tap that had a farm. It is only set while empty, so later taps
     * compare the current farm against that first one.
     */
    Farm mTouchFarm;

    /**
     * Handles results of screens launched with request codes 1, 255 and 256. Nothing happens
     * unless the stored farm passes AppUtils.isValid, the result is RESULT_OK and the data intent
     * is present.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Farm farm = UserManager.getInstance().getFarm(getContext());
        if (!AppUtils.isValid(farm)) return;
        // Code 1 forwards the returned crop code to FarmDisasterActivity.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String value = data.getStringExtra("extra_akat_second_crop_code");
                    ActivityUtils.startActivity(new Intent(getContext(), FarmDisasterActivity.class)
                            .putExtra("extra_crop_code", value));
                }
            }
        } else if (requestCode == 255) {
            // For code 255 no extras are read; the data intent only has to exist before the farm
            // program home is started with true.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    FarmProgramHomeActivity.start(true);
                }
            }
        } else if (requestCode == 256) {
            // Code 256 forwards both the crop code and the crop name to PestsDisasterActivity,
            // under different extra keys than the ones it read.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String value = data.getStringExtra("extra_akat_second_crop_code");
                    String name = data.getStringExtra("extra_crop_name");
                    ActivityUtils.startActivity(new Intent(getContext(), PestsDisasterActivity.class)
                            .putExtra("extra_farm_crop_code", value)
                            .putExtra("extra_farm_crop_name", name));
                }
            }
        }
    }

    /**
     * Stores the flag, then builds the default panel list for that user type. Stream.ofNullable
     * yields an empty list when obtainDefPanel returns null, and sorted() orders the beans by
     * their natural ordering. A fresh anonymous adapter is created each time, and its callback
     * routes taps to this widget's onClick.
     */
    public void setupUI(boolean isProUser) {
        this.isProUser = isProUser;
        List<HomePanelBean> items = Stream.ofNullable(HomePanelBean.obtainDefPanel(isProUser)).sorted().toList();
        mAdapt = new HomePanelAdapt(items) {
            @Override
            public void onCallback(HomePanelBean item) {
                super.onCallback(item);
                HomePanelEntry.this.onClick(item);
            }
        };
        // The adapter already holds the items from its constructor; setNewData passes the same
        // list again once the adapter is attached.
        mRecyclerView.setAdapter(mAdapt);
        mAdapt.setNewData(items);
    }

    /**
     * Reset to false at the start of every tap and set to true only for action -1006, where it is
     * passed on to the land detail screen.
     */
    public boolean	isLandAnalysize = false;

    /**
     * Routes a tapped panel by its action code, and ignores the tap while the view model's farm
     * resource is absent or still loading. A case may set menuId, which is saved as the last-used
     * menu. A case may instead set tips, which replaces that save with a reminder dialog naming
     * the item's content. Cases 1010 and 1060 return early when FarmingFuncSdk.launch handles the
     * tap, which skips both the save and the dialog.
     */
    @SingleClick
    public void onClick(HomePanelBean item) {
        Resource<?> farmResource = mViewModel.farm.getValue();
        if (farmResource == null || farmResource.status == Status.LOADING) {
            return;
        }
        Farm farm = UserManager.getInstance().getFarm(getContext());
        // EntrySecondaryPageActivity.NOCACHE is only changed when both farms exist. It becomes
        // false if the current farm id equals the remembered one and true otherwise. If either
        // farm is missing, it keeps its previous value.
        if (ObjectUtils.isNotEmpty(mTouchFarm) && ObjectUtils.isNotEmpty(farm)) {
            if (ObjectUtils.equals(mTouchFarm.id, farm.id)) {
                EntrySecondaryPageActivity.NOCACHE = false;
            } else {
                EntrySecondaryPageActivity.NOCACHE = true;
            }
        }

        if (ObjectUtils.isNotEmpty(farm) && ObjectUtils.isEmpty(mTouchFarm)) {
            mTouchFarm = farm;
        }

        // Zero when there is no farm. So every farmCount != 0 check also guarantees that farm is
        // non-null before farm.id or other farm fields are read.
        int farmCount = farm == null ? 0 : farm.count;
        String menuId = "";
        boolean tips = false;
        isLandAnalysize = false;
        // Appending an empty string turns the action into its string form, so an action of 1001
        // matches case "1001".
        switch (item.action + "") {
            case "1001":// 我的田块
                UMEvent.evButtonClick("btn_sy_huadikuai");
                if (farm != null && farm.isSample()) {
                    UMEvent.evButtonClick("btn_sy_demo_field");
                }
                menuId = "1001";
                // Unlike the other plot-based cases, this one never shows the reminder. With no
                // valid farm or zero plots it opens the plot-drawing screen instead, and menu 1001
                // is still saved.
                if (AppUtils.isValid(farm) && farm.count > 0) {
                    Intent intent = new Intent(getContext(), ArgcMapActivity.class);
                    intent.putExtra("extra_farm", farm);
                    ActivityUtils.startActivity(intent);
                } else {
                    Intent content = new Intent(getContext(), ArgcPlotLandActivity.class);
                    content.putExtra("extra_farm", farm);
                    ActivityUtils.startActivity(content);
                }
                break;
            case "1002": // 看遥感
                if (farm != null && farm.isSample()) {
                    UMEvent.evButtonClick("btn_sy_demo_yaogan");
                }
                UMEvent.evButtonClick("btn_sy_kanyaogan");
                menuId = "1002";
                // Only a farm with at least one plot opens the map on its remote-sensing page,
                // with source, farm and date extras. Otherwise tips is set, even though menuId was
                // already assigned.
                if (farmCount != 0) {
                    Intent intent = new Intent(getContext(), ArgcMapActivity.class);
                    intent.putExtra("source", "首页九宫格看遥感");
                    intent.putExtra("extra_farm", farm);
                    intent.putExtra("extra_farm_remote_date", "--");
                    intent.putExtra("extra_default_page", MapViewModel.PAGE_REMOTE);
                    ActivityUtils.startActivity(intent);
                } else {
                    tips = true;
                }
                break;

            case "1003": // 管地块
                UMEvent.evButtonClick("btn_sy_guandikuai");
                if (farmCount != 0) {
                    IntentManager.goMyLandList(mContext, farm);
                } else {
                    tips = true;
                }
                break;
            case "1004": // 土壤状况
                UMEvent.evButtonClick("btn_func_soilstate");
                if (farmCount != 0) {
                    // The cache key joins a fixed prefix with the farm id; for example, farm id 42
                    // gives key_farm_lands_cache@42. Action -1006 builds the same key.
                    String cacheKey = "key_farm_lands_cache@" + farm.id;
                    IntentManager.goLandDetailNew(mContext, farm, null, cacheKey);
                } else {
                    tips = true;
                }
                break;

            case "1005": // 看气象

                UMEvent.evButtonClick("btn_sy_kanqixiang");
                menuId = "1005";
                if (farm != null) {
                    if (farm.isSample()) {
                        UMEvent.evButtonClick("btn_sy_demo_weatherdetail");
                    }
                    // Only logs, and only when a home farm extension is stored and Debug.debug()
                    // is true. It does not change the navigation.
                    if (UserManager.getInstance().getHomeFarmExt() != null && Debug.debug()) {
                        Log.i("首页天气", "[九宫格看气象]命中[6]");
                    }
                    WeatherActivity.start("九宫格看气象", new WeatherIntent().setFarm(farm));
                } else {
                    tips = true;
                }
                break;
            case "1006": // 积温积雨
                UMEvent.evButtonClick("btn_sy_jiwenjiyu");
                // Needs only a farm, not plots. The screen opens with the farm's latitude and
                // longitude and the user's mapper flag.
                if (farm != null) {
                    TempRainActivity.start("btn_func_jiwenjiyu", new TempRainIntent()
                            .setFromTemp(true)
                            .setLat(farm.lat)
                            .setLng(farm.lng)
                            .setMapper(UserManager.getInstance().isMapper()));
                } else {
                    tips = true;
                }
                break;
            case "1010": //记农事
                UMEvent.evButtonClick("btn_sy_jinongshi");
                // If the SDK takes over the launch, the method returns at once, so no last-used
                // menu is saved and no reminder appears.
                if (FarmingFuncSdk.launch(getContext(), farm, true, item.content, "1010")) {
                    return;
                }
                menuId = "1010";
                if (farm != null) {
                    if (farmCount != 0) {
                        if (farm.isSample()) {
                            UMEvent.evButtonClick("btn_sy_demo_agriculturalplan");
                        }
                        Intent intent = new Intent(getContext(), IndexActivity.class);
                        intent.putExtra("type", 2);
                        IndexTabShowEvent.postIndexSticky(2, 0);
                        ActivityUtils.startActivity(intent);
                    } else {
                        tips = true;
                    }
                } else {
                    tips = true;
                }
                break;
            case "1011": // 巡田
                menuId = "1011";
                if (farm != null) {
                    Intent intent = new Intent(getContext(), IndexActivity.class);
                    intent.putExtra("type", 1);
                    ActivityUtils.startActivity(intent);
                } else {
                    tips = true;
                }
                // The click event is logged after the navigation attempt, whether or not a farm
                // exists.
                UMEvent.evButtonClick("btn_home_xuntian");
                break;
            // Opens the index screen with type 3 but sets no menuId, so nothing is saved as last
            // used.
            case "1012":
                if (farm != null) {
                    Intent intent = new Intent(getContext(), IndexActivity.class);
                    intent.putExtra("type", 3);
                    ActivityUtils.startActivity(intent);
                } else {
                    tips = true;
                }
                break;
            case "1026": // 识别病虫害
                UMEvent.evButtonClick("btn_sy_pest_scan");
                EyeRecognitionSdk.openScan();
                break;
            case "1058": // 巡田巡园
                // Pro users go straight to the patrol screen. Other users need a farm, and without
                // one the reminder is shown here directly with a fixed feature name rather than
                // through tips.
                if (isProUser) {
                    IntentManager.go(mContext, FieldPatrolActivity.class);
                } else {
                    if (farm != null) {
                        EventBus.getDefault().post(new PatrolHideTitleEvent());
                        Intent intent = new Intent(mContext, IndexActivity.class);
                        intent.putExtra("type", 1);
                        ActivityUtils.startActivity(intent);
                    } else {
                        HomeRemindDialog remindDialog = new HomeRemindDialog(mContext);
                        remindDialog.setFeatureName("巡田记录");
                        remindDialog.show();
                    }
                }
                break;
            case "1059": // 劳务人员
                if (isProUser) {
                    IntentManager.go(mContext, PeopleManagementActivity.class);
                } else {
                    // Without a farm, or with an empty farm id, the id sent is "-1". Action -1004
                    // applies the same rule.
                    KeepAccountsActivitySdk.jump(
                            UserManager.getInstance().getToken(getContext()),
                            farm == null || TextUtils.isEmpty(farm.id) ? "-1" : farm.id
                    );
                }
                break;
            case "1060": //调查
                if (isProUser) {
                    IntentManager.go(mContext, GrowthInvestigationActivity.class);
                } else {
                    UMEvent.evButtonClick("btn_more_jinongshi");
                    // Non-pro users get the farm-record flow. The SecondaryPageBean only supplies
                    // menu id 1010 to the SDK, and the fallback screen needs both a farm and
                    // plots.
                    SecondaryPageBean sceondItem = new SecondaryPageBean(R.mipmap.ic_home_record_farm, "记农事",
                            "1010", 1);
                    if (FarmingFuncSdk.launch(mContext, farm, true, "记农事", sceondItem.menuId)) {
                        return;
                    }
                    if (farm != null && farmCount != 0) {
                        Intent intent = new Intent(mContext, IndexActivity.class);
                        intent.putExtra("type", 2);
                        IndexTabShowEvent.postIndexSticky(2, 0);
                        ActivityUtils.startActivity(intent);
                    } else {
                        // The dialog is built on the top activity from LeakHelper rather than on
                        // the widget's context, as the shared tips dialog at the end of the method
                        // also is.
                        Activity topActivity = LeakHelper.getTopActivity();
                        HomeRemindDialog homeRemindDialog = new HomeRemindDialog(topActivity);
                        homeRemindDialog.setFeatureName("记农事");
                        homeRemindDialog.show();
                    }
                }
                break;

            //--------------------------特殊

            case "1045": // 我能问
                UMEvent.evButtonClick("btn_home_menu_wns");
                ArgcQASdk.entry();
                break;

            case "-1003"://更多
                // The current service-center bean is copied into both the view model and the
                // static field of EntrySecondaryPageActivity before that screen is started.
                mViewModel.firstHomeServiceCenterBean = UserManager.getInstance().obtainCurrentHomeServiceCenterBean();
                EntrySecondaryPageActivity.firstHomeServiceCenterBean = mViewModel.firstHomeServiceCenterBean;
                EntrySecondaryPageActivity.start(getContext());
                if (farm != null && farm.isSample()) {
                    UMEvent.evButtonClick("btn_sy_demo_more");
                }
                UMEvent.evButtonClick("btn_sy_more");
                break;

            case "-1004"://记账
                UMEvent.evButtonClick("btn_home_keepaccounts");
                KeepAccountsActivitySdk.jump(
                        UserManager.getInstance().getToken(mContext),
                        farm == null || TextUtils.isEmpty(farm.id) ? "-1" : farm.id
                );
                // Records that the new icon for -1004 has been shown, then redraws the grid so the
                // adapter can reflect it. This relies on setupUI having already created mAdapt.
                UserManager.getInstance().saveHasShowNewIcon("-1004");
                mAdapt.notifyDataSetChanged();
                break;

            case "-1005"://业务估值
                UMEvent.evButtonClick("btn_home_service_valuation");
                ActivityUtils.startActivity(ServRecordListActivity2.class);
                break;

            case "-1006"://地块评价
                // Set before the farmCount check, so the flag stays true for this tap even when
                // the reminder is shown instead.
                isLandAnalysize = true;
                UserManager.getInstance().saveHasShowNewIcon("-1006");
                mAdapt.notifyDataSetChanged();
                UMEvent.evButtonClick("btn_sy_dikuaipingjia");
                if (farmCount != 0) {
                    String cacheKey = "key_farm_lands_cache@" + farm.id;
                    IntentManager.goLandDetailNew(mContext, farm, null, cacheKey, isLandAnalysize);
                } else {
                    tips = true;
                }
                break;

            default:
                break;
        }
        // For example, a 1005 tap with no farm sets tips. With content "X", the reminder names X
        // and 1005 is not saved. With empty content, no dialog is shown and 1005 is saved.
        String content = item.content;
        if (tips && !TextUtils.isEmpty(content)) {
            Activity topActivity = LeakHelper.getTopActivity();
            HomeRemindDialog homeRemindDialog = new HomeRemindDialog(topActivity);
            homeRemindDialog.setFeatureName(content);
            homeRemindDialog.show();
        } else {
            if (!TextUtils.isEmpty(menuId)) {
                mViewModel.saveUserLastUsed(menuId);
            }
        }
    }

    /**
     * The accept, connect, fetch-state, finish and initialization callbacks all delegate to
     * HttpTaskHelper, passing this widget as the argument.
     */
    @Override
    public boolean accept() {
        return HttpTaskHelper.accept(this);
    }

    @Override
    public void connect(IHttpTask task) {
        HttpTaskHelper.connect(this, task);
    }

    @Override
    public void executeFetch() {
        HttpTaskHelper.executeFetch(this);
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
     * The style and lifecycle callbacks delegate to NewYearLifecycleUtils, passing this widget
     * and, where one is given, the lifecycle owner.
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

    /**
     * Does nothing here; executeFetch and onForceFetch delegate to HttpTaskHelper instead.
     */
    @Override
    public void onFetch() {
    }

    @Override
    public void onFinish() {
        HttpTaskHelper.onFinish(this);
    }

    /**
     * A forced fetch goes through HttpTaskHelper.resetAndFetch, not through onFetch.
     */
    @Override
    public void onForceFetch() {
        HttpTaskHelper.resetAndFetch(this);
    }

    @Override
    public void onLifecycleAttach(Context context) {
        NewYearLifecycleUtils.init(this, context);
    }

    /**
     * Passes the raw map location, together with this widget, to HttpTaskHelper.logLocateBegin.
     * Parsed results arrive separately through onLocateResult.
     */
    @Override
    public void onLocateDone(AMapLocation location) {
        HttpTaskHelper.logLocateBegin(this, location);
    }

    @Override
    public void onLocateResult(LocateResult result) {
        HttpTaskHelper.dispatchLocateResult(this, result);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        NewYearLifecycleUtils.bindOwner(this, owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        NewYearLifecycleUtils.attachForRefresh(this, owner);
    }

    /**
     * onStart and onStop do no work for this widget.
     */
    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    /**
     * Layout resource id for this widget: the shared list_view layout.
     */
    @Override
    public int resid() {
        return R.layout.list_view;
    }

    @Override
    public void setupInitialized(Boolean initialized) {
        HttpTaskHelper.setupInitialized(this, initialized);
    }

    /**
     * Logs the style refresh, then rebuilds the grid with the stored pro flag, so a style change
     * recreates the adapter and reloads the default items.
     */
    @Override
    public void updateStyle() {
        NewYearLifecycleUtils.logRefreshHit(this);
        setupUI(isProUser);
    }

    @Override
    public void updateUI() {
        HttpTaskHelper.updateUI(this);
    }
}
