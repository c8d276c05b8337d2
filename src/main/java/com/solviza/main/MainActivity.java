/*
 * Acts as the app's main screen: it checks for a logged-in user, wires many view models, and swaps
 * the bottom-navigation tab fragments inside one container. It also drives a floating mini-player
 * that resumes a course video saved as JSON, and reports how long it played. Most cross-screen
 * work arrives through EventBus subscribers, such as pushes, tab switches, deep links, member
 * tasks and logout, which is why the activity registers in onCreate and unregisters in onDestroy.
 * Two web preloads run here: the service-center page, built from the chosen service center, and an
 * order page URL built from the home fragment's location plus an order token.
 */
package com.solviza.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.jzvd.CurrentTimeTextViewEvent;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.OnStateAutoCompleteContinuetoEvent;
import cn.jzvd.OnStateAutoCompleteEvent;
import cn.jzvd.OnStateAutoCompletePauseEvent;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.Debug;
import com.solviza.activity.ArgcMapActivity;
import com.solviza.activity.EntrySecondaryPageActivity;
import com.solviza.activity.hn.CourseDetailActivity;
import com.solviza.activity.land.ArgcPlotLandActivity;
import com.solviza.argc.R;
import com.solviza.argc.archives.ui.event.ArchivesTaskDispatcherEvent;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.common.utils.LocateLiveData;
import com.solviza.argc.databinding.ActMainBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.argc.map.tile.TileCallback;
import com.solviza.argc.map.tile.config.TileServiceJob;
import com.solviza.argc.monitor.data.entity.Land;
import com.solviza.argc.monitor.data.service.response.MonitorTaskResponse;
import com.solviza.argc.monitor.viewmodel.MonitorViewModel;
import com.solviza.argc.order.OrderWebActivity;
import com.solviza.argc.order.data.OrderViewModel;
import com.solviza.argc.order.data.OrgOrderAd;
import com.solviza.argc.order.data.ShareActionParam;
import com.solviza.argc.order.event.OrderRefreshTokenEvent;
import com.solviza.argcx.contract.bean.LogOutEvent;
import com.solviza.argcx.keepaccounts.KeepAccountsByUmeng;
import com.solviza.base.activity.BaseActivity;
import com.solviza.base.manager.AppManager;
import com.solviza.base.manager.GlideUtil;
import com.solviza.base.manager.SPUtil;
import com.solviza.bean.MapServMenuJson;
import com.solviza.bean.MapperUser;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.bean.User;
import com.solviza.bean.farm.HomeFramDetail;
import com.solviza.bean.hn.resp.CourseDetailInfo;
import com.solviza.bean.hn.resp.SelectVideoByCurriculumIdBean;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.event.ConnectiveChangeEvent;
import com.solviza.event.FarmerShowTabEvent;
import com.solviza.event.HemoMessageUpdateEvent;
import com.solviza.event.IndexTabShowEvent;
import com.solviza.event.MainPageEvent;
import com.solviza.event.MapperRoleEvent;
import com.solviza.event.MessageUpdateEvent;
import com.solviza.event.OrgOrderStateEvent;
import com.solviza.event.RedPacketEvent;
import com.solviza.event.RefreshMainActionEvent;
import com.solviza.event.WoDeDingYueEvent;
import com.solviza.event.hn.CommMsg;
import com.solviza.event.hn.EventBusHelper;
import com.solviza.event.hn.IMessageEvent;
import com.solviza.event.hn.VideoRecordingTime;
import com.solviza.event.location.LocationEvent;
import com.solviza.fragment.tab.HomeServiceFragment;
import com.solviza.fragment.tab.MyFragment;
import com.solviza.fragment.tab.MyMessageFragment;
import com.solviza.hn.CommIParams;
import com.solviza.hn.HttpReportHelper;
import com.solviza.hn.SpManager;
import com.solviza.interfac.BindWidgetComponent;
import com.solviza.interfac.ScreenShotListenManager;
import com.solviza.jpush.JpushBean;
import com.solviza.jpush.JpushReceiver;
import com.solviza.jpush.PushAction;
import com.solviza.manager.BaseConfig;
import com.solviza.manager.HttpUrlConfig;
import com.solviza.manager.UserManager;
import com.solviza.monitoring.common.MonitorInitialize;
import com.solviza.monitoring.webview.WebUtilsKt;
import com.solviza.pro.utils.NoFastClickUtils;
import com.solviza.report.Report;
import com.solviza.report.ReportTools;
import com.solviza.report.model.ReportUser;
import com.solviza.sdk.LoginoutSdk;
import com.solviza.sdk.MonitorSdk;
import com.solviza.sdk.SelectFunctionSdk;
import com.solviza.sdk.ServiceArchiveDetailSdk;
import com.solviza.sdk.share.ShareSdk;
import com.solviza.service.OfflineService;
import com.solviza.task.TimeConsumingTaskProcessor;
import com.solviza.umeng.IHomePage;
import com.solviza.umeng.UMClickTracker;
import com.solviza.umeng.UMEvent;
import com.solviza.umeng.hn.UMEventUtil;
import com.solviza.userpermission.AccessManager;
import com.solviza.util.ApiInterceptor;
import com.solviza.util.AppUtils;
import com.solviza.util.SchemeTracker;
import com.solviza.util.SplashTaskHandler;
import com.solviza.util.TimeUtil;
import com.solviza.util.dict.DictLiveDataFactory;
import com.solviza.util.hn.LocalSaveServ;
import com.solviza.util.http.AppendQueryParameterTool;
import com.solviza.view.BottomNavigationView;
import com.solviza.vip.TaskParam;
import com.solviza.vm.AgronomistInfoViewModel;
import com.solviza.vm.FarmViewModel;
import com.solviza.vm.HomeViewModel;
import com.solviza.vm.MainViewModel;
import com.solviza.vm.MessageCenterViewModel;
import com.solviza.webcompat.WebPageBuilderCompat;
import com.solviza.webcompat.web.CommArgcWebJsObject;
import com.solviza.widget.hn.MiniWinPlayFuncLayout;
import com.solviza.widget.home.IHttpTask;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.WebSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements BottomNavigationView.OnCheckedChangeListener, IAppWebviewHost {
    private static final String TAG = "MainActivity";

    /**
     * Inner, non-static receiver, so it can call the activity's startOfflineService. It stays
     * registered from onCreate until onDestroy.
     */
    protected final class NetWorkStateReceiver extends BroadcastReceiver {
        /**
         * Boxed so that null means "no broadcast seen yet". Because of this, the first broadcast
         * only records the state and never counts as a change.
         */
        private Boolean connected;

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                // Runs on every connectivity broadcast, whatever the previous state.
                // startOfflineService does nothing unless the app is in the foreground and
                // connected.
                startOfflineService();
                boolean network = NetworkUtils.isConnected();
                // Posts only on a real flip between connected and disconnected. For example, if
                // the stored value is true and the new one is false, one ConnectiveChangeEvent
                // goes out. A repeated false after that posts nothing.
                if (connected != null && connected != network) {
                    EventBus.getDefault().post(new ConnectiveChangeEvent());
                }
                connected = network;
            }
        }
    }

    private ActMainBinding mView;
    private MainViewModel mViewModel;
    private MessageCenterViewModel mMessageViewModel;
    private OrgOrderAd mOrgOrderAd;
    private OrderViewModel mOrderViewModel;
    private NetWorkStateReceiver netWorkStateReceiver;
    private Fragment mCurrentFragment;
    public HomeViewModel mHomeViewModel;
    /**
     * Index of the last tab shown by a fragment: 0 home, 2 message, 3 service, 4 my. It starts at
     * -1 for none. Page 1 never sets it, because that page opens another activity. onResume,
     * onKeyDown and preLoadWebNew read it.
     */
    private int mLastPage = -1;
    private SplashTaskHandler splashTaskHandler;

    private ScreenShotListenManager mScreenShotListenManager;
    /**
     * Prefix that dealScheme strips from the deep-link part after "@" before it opens the rest as
     * a web URL.
     */
    public static final String REPLACE = "url=";
    /**
     * If the deep-link part after "@" contains this marker, dealScheme switches to the "my" tab
     * instead of opening a page.
     */
    public static final String CMD_MY = "mypage";
    public  MonitorViewModel iMonitorViewModel ;


    public AgronomistInfoViewModel mAgronomistInfoViewModel;
    public String mOrderToken;

    public MiniWinPlayFuncLayout mContinuePlay;
    public long startTime;
    public int debugFlag = 0;


    /**
     * First step of the permission chain. A non-empty user type from the server triggers the
     * authority-code request, and getAuthorityCode receives that result.
     */
    private void getUserType(Resource<String> userTypeResource) {
        if (userTypeResource.status == Status.SUCCESS) {
            // 获取成功后，再查询用户权限
            if (ObjectUtils.isNotEmpty(userTypeResource.data)) {
                mHomeViewModel.getAuthorityCode(userTypeResource.data);
            }
        }
    }

    /**
     * Second step of the permission chain. A non-empty successful result replaces the stored
     * access list. The tab checks below run on every status, so after an error they still use
     * whatever list AccessManager already held.
     */
    private void getAuthorityCode(Resource<String> authorityResource) {
        if (authorityResource.status == Status.SUCCESS) {
            // 存到本地
            if (ObjectUtils.isNotEmpty(authorityResource.data)) {
                AccessManager.saveAccessInfo(JSON.parseArray(authorityResource.data, String.class));
            }
        }

        // Each code only reveals its tab; nothing here hides a tab. A tab that is already visible
        // stays shown even if its code is now missing.
        if (AccessManager.contains("A001")) {
            mView.vgNav.showItem(R.id.btn_home);
        }
        if (AccessManager.contains("A002")) {
            mView.vgNav.showItem(R.id.btn_farm);
        }
        if (AccessManager.contains("A003")) {
            mView.vgNav.showItem(R.id.btn_message);
        }
        if (AccessManager.contains("A005")) {
            mView.vgNav.showItem(R.id.btn_my);
        }
    }

    /**
     * The event is sticky so a count posted before this activity registered still arrives. It is
     * removed once it has been applied, so a later registration does not reapply an old count.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageChangeEvent(HemoMessageUpdateEvent event) {
        mView.vgNav.setupUnreadMessageCount(event.getCount());
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the unread badge each time the activity comes back from being stopped. The
        // result lands in homeMessageChanged.
        mMessageViewModel.getHomeUnreadMessageData();
    }

    /**
     * On success a null count becomes 0, is shown on the badge, is stored under
     * "message_total_count", and is sent again as a MessageUpdateEvent for other screens. Statuses
     * other than ERROR and SUCCESS are ignored.
     */
    protected void homeMessageChanged(Resource<Integer> listResource) {
        switch (listResource.status) {
            case ERROR:
                ToastUtils.showShort(listResource.message);
                break;
            case SUCCESS:
                Integer count = listResource.data == null ? 0 : listResource.data;
                mView.vgNav.setupUnreadMessageCount(count);
                SPUtils.getInstance().put("message_total_count", count);
                MessageUpdateEvent event = new MessageUpdateEvent();
                event.setCount(count);
                EventBus.getDefault().post(event);
                break;
        }
    }

    /**
     * True while the mini-player is meant to be playing. click, saveCoursePlayInfo and
     * tryFitPlayerInfo flip it and decide from it whether to pause or resume.
     */
    public boolean isPlaying = false;

    /**
     * 开始播放还是结束播放
     */
    @SingleClick
    public void click(View v) {
        try {
            switch (v.getId()) {
                // Toggle button. If the video is playing, it is saved and paused through
                // saveCoursePlayInfo. Otherwise the flag is set first and a click is sent to the
                // player's own start button, then the UI shows the playing state.
                case R.id.bt_continuePlay: {
                    if (isPlaying) {
                        //暫停播放
                        saveCoursePlayInfo();
                    } else {
                        isPlaying = true;
                        mContinuePlay.mVideoCourse.onClick(mContinuePlay.mVideoCourse.startButton);
                        mContinuePlay.setPlaystateUi(true);
                    }
                    break;
                }
                // Close button. It reports play statistics, clears the saved course, hides the
                // mini window and releases every player. It then tells other screens to drop their
                // play history.
                case R.id.delete_continuePlay: {
                    //结束播放
                    if (mCourseDetailInfo != null) {
                        Jzvd.goOnPlayOnPause();
                        //当前的播放时间
                        long duration = mContinuePlay.mVideoCourse.getRealPlayTime();
                        long currentPosition = mContinuePlay.mVideoCourse.getVideoDuration();
                        long live = mContinuePlay.mVideoCourse.getCurrentPositionWhenPlaying();
                        Log.i(TAG, "currentPositionWhenPlaying=[" + live + "]友盟上报统计时长=[" + duration + "]");
                        // Both values must be at least one second. This keeps the rate division
                        // below from dividing by zero. For example, 30000 ms played of a 120000 ms
                        // video reports duration 30, total 120 and rate 25.
                        if (duration >= 1000 && currentPosition >= 1000) {
                            HashMap<String, Object> eventParams = new HashMap<>();
                            eventParams.put("courses", mCourseDetailInfo.getName());
                            eventParams.put("courses_id", mCourseDetailInfo.getId() + "");
                            eventParams.put("series_courses", mSelectVideoByCurriculumIdBean == null ? "" : mSelectVideoByCurriculumIdBean.getCurriculumName());
                            eventParams.put("series_courses_id", mSelectVideoByCurriculumIdBean == null ? "" : mSelectVideoByCurriculumIdBean.getId() + "");
                            eventParams.put("trigger_time", TimeUtil.getCurrectTimeX());
                            eventParams.put("user_id", LocalSaveServ.getUserId(Utils.getApp()));
                            eventParams.put("duration", duration / 1000);
                            eventParams.put("total", (int) (currentPosition / 1000));
                            eventParams.put("rate", (int) (duration * 100 / currentPosition));
                            UMEventUtil.onEventObject(Utils.getApp(), "ev_courses_play_duration", eventParams);
                        }
                    }
                    // The played time is reported before the course is cleared, because publish
                    // reads mCourseDetailInfo and would fail after it is set to null.
                    publish();
                    mCourseDetailInfo = null;
                    // An empty stored value is what tryFindHistory treats as "no history". After
                    // this, later checks hide the mini window instead of restoring it.
                    SpManager.saveCoursePlayInfo(MainActivity.this, "");
                    tryHideMiniWindow();
                    Jzvd.releaseAllVideos();
                    EventBusHelper.send(new CommMsg<>(CommIParams.ACTION_DEL_PLAY_HISTORY));
                    break;
                }
                // Tapping the window body saves the current position first, so the detail screen
                // and a later restore both start from where playback stopped.
                case R.id.mMiniWinPlayFuncLayout: {
                    saveCoursePlayInfo();
                    CourseDetailActivity.start(MainActivity.this, mCourseDetailInfo, "page_learnagriculturaltechnology");
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Start of the debug-only timing logs in onCreate, onStart and onResume. onResume resets
        // it in debug builds.
        startTime = System.currentTimeMillis();

        User user = UserManager.getInstance().getUser(Utils.getApp());
        // Without a stored user the activity sends the user to login and stops here. Nothing below
        // runs, so the binding, view models and the EventBus registration are never set up.
        if (user == null) {
            ApiInterceptor.goLogin();
            ReportTools.reportMessagex(true, "[首页不可达异常]");
            return;
        }

        mUserId = user.getUserId();
        ArgcApplicationDelegate.tianmapInit(mUserId + "");

        // 设置用户信息
        ReportUser reportUser = new ReportUser()
                .setId(String.valueOf(user.getUserId()))
                .setEmail(String.valueOf(user.getMobile()))
                .setUsername(!StringUtils.isEmpty(user.getName()) ? user.getName() : "")
                .setMobile(String.valueOf(user.getMobile()))
                .addData("token", user.getToken())
                .addData("version", user.getVersion())
                .addData("avatar", user.getAvatar())
                .addData("inviteCode", user.getInviteCode())
                .addData("points", user.getPoints())
                .addData("individualization", String.valueOf(user.getIndividualization()));

        Report.getInstance().getReport().setUser(reportUser);
        Report.getInstance().useVolume();
        // Registered before the layout exists. The receiver only starts a service and posts an
        // event, so it does not touch any views.
        registerReceiver();
        EventBus.getDefault().register(this);
        AppUtils.checkUpdateMapNecessary();
        SchemeTracker.getInstance().toTarget(this);
        heartBeatCheck();

        // The binding must exist before anything below uses mView. This includes the observers and
        // navigation callbacks, which may fire as soon as they are registered.
        mView = DataBindingUtil.setContentView(this, R.layout.act_main);
        mView.iHomeLeftMenu.bindWidget(mView.iDrawerLayout);

        mContinuePlay = mView.mMiniWinPlayFuncLayout;
        // The window body, the close button and the play button all go through click, which
        // branches on the view id.
        mContinuePlay.setOnClickListener(this::click);//点击这个事件
        mContinuePlay.mDeleteContinuePlay.setOnClickListener(this::click);//删除按钮
        mContinuePlay.mBtContinuePlay.setOnClickListener(this::click);//开始播放事件
        mContinuePlay.mVideoCourse.setOnVideoListener(new CoursePlayListener(this));
        ImmersionBar.with(this)
                .statusBarDarkFont(true).init();
        //view model
        mViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        iMonitorViewModel = new ViewModelProvider(this).get(MonitorViewModel.class);
        mAgronomistInfoViewModel = new ViewModelProvider(this).get(AgronomistInfoViewModel.class);
        splashTaskHandler = new ViewModelProvider(this).get(SplashTaskHandler.class);
        // Tab taps reach onCheckedChanged. For most tabs that sets the page LiveData, and the page
        // observer below, onPageChanged, does the actual fragment swap.
        mView.vgNav.setOnCheckedChangeListener(this);
        mViewModel.mapperInfoLiveData.observe(this, this::onLoadMapperInfo);
        mViewModel.page.observe(this, this::onPageChanged);
        mViewModel.getMapperInfo();

        // 首页消息
        mMessageViewModel = new ViewModelProvider(this).get(MessageCenterViewModel.class);
        mMessageViewModel.getHomeUnreadMessageDataResult().observe(this, this::homeMessageChanged);
        mMessageViewModel.getHomeUnreadMessageData();

        splashTaskHandler.execute(this);

        // observeForever is not tied to the lifecycle, so the observer removes itself after the
        // first SUCCESS or ERROR. This makes it a one-shot wait for the order token started from
        // the post below.
        mViewModel.mGetOrderTokenLiveData.observeForever(new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> resource) {
                orderToken(resource);
                switch (resource.status) {
                    case SUCCESS:
                    case ERROR:
                        mViewModel.mGetOrderTokenLiveData.removeObserver(this);
                        break;
                }
            }
        });

        mOrderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        mOrderViewModel.getOrderLivaData().observe(this, resource -> {
            onLoadOrderAd(resource);
        });

        if (ArgcApplicationDelegate.isPresent()) {
            ArgcApplicationDelegate.getInstance().updateAppStartLogEvent();
        }


        // On a fresh start, checking home fires onCheckedChanged, which selects page 0. After
        // recreation the FragmentManager has already restored the fragments, so only the nav
        // button of the visible one is re-synced.
        if (savedInstanceState == null) {
            mView.vgNav.setChecked(R.id.btn_home);
        } else {
            // 恢复效果
            for (Fragment frag : getSupportFragmentManager().getFragments()) {
                if (!frag.isHidden()) {
                    syncChecked(frag.getClass());
                }
            }
        }

        // 极光推送
        JpushBean pushBean = (JpushBean) CacheMemoryUtils.getInstance().get("jpushBean");
        if (pushBean != null) {
            JpushReceiver.parsePushBean(MainActivity.this, pushBean, false);
            CacheMemoryUtils.getInstance().remove("jpushBean");
        }
        // The "task" extra is matched against the known push actions by command string. Only the
        // first match is dispatched, and an unknown command is ignored. onNewIntent repeats this
        // for intents that arrive later.
        String task = getIntent().getStringExtra("task");
        if (ObjectUtils.isNotEmpty(task)) {
            Optional<PushAction> find = Stream.ofNullable(JpushReceiver.PUSH_ACTION)
                    .filter(action -> action.getTaskCmd().equals(task))
                    .findFirst();
            if (find.isPresent()) {
                PushAction pushAction = find.get();
                // 执行推送命令
                pushAction.dispatchTask(this);
            }
        }

        mAgronomistInfoViewModel.mCountServiceRecordUnReadLiveData.observe(this, new Observer<Resource<Integer>>() {
            @Override
            public void onChanged(Resource<Integer> integerResource) {
                switch (integerResource.status) {
                    case SUCCESS:
                        Integer count = integerResource.data;
                        // A null count leaves the badge untouched. Only SUCCESS results are
                        // applied.
                        if (ObjectUtils.isNotEmpty(count)) {
                            mView.vgNav.setupUnread(count);
                        }
                        break;
                }
            }
        });
        if(Debug.debug()){
            Log.i("微信登录","MainActivity=首页耗时=>程序运行时间："+ (System.currentTimeMillis()-startTime)+"毫秒");
        }

        // Sentry Dns配置
        DictLiveDataFactory.getDictManager().querySentryDns().observe(this, sentryDns -> {
            if(Debug.debug()) {
                Log.i("DNS","MainActivity======dns===>>>>"+sentryDns);
            }
            // Only a non-empty value that differs from the current one is saved and re-initialises
            // error reporting. An identical or empty reply is a no-op.
            if(ObjectUtils.isNotEmpty(sentryDns) && !ObjectUtils.equals(ArgcApplicationDelegate.DNS,sentryDns)){
                SPUtil.setParam(Utils.getApp(),ArgcApplicationDelegate.KEY_SENTRY_DNS,sentryDns);
                ArgcApplicationDelegate.initSentry(Utils.getApp(), sentryDns);
            }
        });

        // 获取记账本的链接地址
        DictLiveDataFactory.getDictManager().queryByType("farm_booking").observe(this, accountingBookUrl->{
            if(Debug.debug()) {
                Log.i("记账本","MainActivity======dns===>>>>"+accountingBookUrl);
            }
            // Same rule as above: the new booking URL is stored and kept in the static field only
            // when it is non-empty and has changed.
            if(ObjectUtils.isNotEmpty(accountingBookUrl) && !ObjectUtils.equals(ArgcApplicationDelegate.FARM_BOOKING_URL,accountingBookUrl)){
                SPUtil.setParam(Utils.getApp(),"farm_booking",accountingBookUrl);
                ArgcApplicationDelegate.FARM_BOOKING_URL = accountingBookUrl;
            }
        });

        // 田间秀红包开关：保存后通知田间秀列表
        DictLiveDataFactory.getDictManager().queryEnableRedPackage().observe(this, enable -> {
            RedPacketEvent event = new RedPacketEvent();
            event.eventType = RedPacketEvent.TYPE_ENABLE_CHANGED;
            EventBus.getDefault().post(event);
        });

        initMonitorSdk();

        // Posted so the order-token request starts after the navigation view is laid out. The
        // one-shot observer above is already registered by then.
        mView.vgNav.post(new Runnable() {
            @Override
            public void run() {
                if(mViewModel!=null) {
                    mViewModel.getOrderTokens();
                }
            }
        });

        if(Debug.debug()){
            test();
        }
        initScreenShotListener();
        // Chooses the active service center from the list. A saved choice that matches on both org
        // code and resource wins. Otherwise the first entry is used, or null for a null or empty
        // list. The choice is saved and published, and the service page is preloaded.
        mViewModel.iMapHomeCenterLiveData.observe(this, new Observer<Resource<List<HomeServiceCenterBean>>>() {
            @Override
            public void onChanged(Resource<List<HomeServiceCenterBean>> resource) {
                switch (resource.status) {
                    case SUCCESS:
                        List<HomeServiceCenterBean> list = resource.data;
                        //判站保存
                        long startTime = System.currentTimeMillis();
                        HomeServiceCenterBean target = null;
                        // 如果有选择过目标，则优先以之前选择为准
                        HomeServiceCenterBean selectedCenter = UserManager.getInstance().obtainCurrentHomeServiceCenterBean();
                        if (selectedCenter != null) {
                            Optional<HomeServiceCenterBean> opt = Stream.ofNullable(list)
                                    .filter(item -> selectedCenter.getOrgCode().equals(item.getOrgCode()) && selectedCenter.resource == item.resource)
                                    .findFirst();
                            if (opt.isPresent()) {
                                target = opt.get();
                            } else {
                                target = Stream.ofNullable(list).findFirst().orElse(null);
                            }
                        } else {
                            target = Stream.ofNullable(list).findFirst().orElse(null);
                        }
                        // The choice is saved and published even when it is null, so listeners
                        // also learn that there is no center.
                        ArgcApplicationDelegate.getInstance().saveToLocal(target,list);
                        mViewModel.iMapHomeCenterSelectedLiveData.postValue(Resource.success(target));
                        if(Debug.debug()) {
                            Log.i("判站保存耗时","保存数据运行时间："+(System.currentTimeMillis()-startTime)+"毫秒");
                        }
                        if (target != null) {
                            String userId = UserManager.getInstance().getUserId();
                            MapServMenuJson mapServMenuJson = new MapServMenuJson();
                            mapServMenuJson.orgCode = target.code;
                            mapServMenuJson.orgType = target.getOrgType();
                            mapServMenuJson.userId = userId;
                            // Builds the service-center page URL. The base comes from config and
                            // the center's fields go into query parameters, which HttpUrl.Builder
                            // encodes. If the string cannot be parsed, parse returns null and the
                            // service tab is hidden.
                            String orgc = HttpUrlConfig.getExpressBaseUrl() + File.separator + "vip/service/mapCenters";
                            HttpUrl url = HttpUrl.parse( orgc );
                            if (url != null) {
                                HttpUrl.Builder builder =  url.newBuilder();
                                builder.addQueryParameter("resource", target.resource+"");
                                builder.addQueryParameter("mobile", target.mobile);
                                builder.addQueryParameter("userPhone", target.getUserPhone());
                                builder.addQueryParameter("lat", target.getLat());
                                builder.addQueryParameter("lon", target.getLon());
                                builder.addQueryParameter("name", target.getName());
                                builder.addQueryParameter("znId", target.getZnId());
                                builder.addQueryParameter("regionName", target.regionName);
                                builder.addQueryParameter("cityName", target.cityName);
                                builder.addQueryParameter("orgImgUrl", target.orgImgUrl);
                                builder.addQueryParameter("provinceName",target.provinceName);
                                builder.addQueryParameter("location", target.location);
                                builder.addQueryParameter("distance", target.distance+"");
                                builder.addQueryParameter("orgId", target.id+"");
                                builder.addQueryParameter("orgCode", target.code);
                                builder.addQueryParameter("farmerId", target.getFarmerId());
                                builder.addQueryParameter("orgType", target.getOrgType());
                                builder.addQueryParameter("userName", UserManager.getInstance().getUserName());
                                String out = builder.toString();
                                if(Debug.debug()) {
                                    Log.i("预加载","服务中心预加载["+orgc+"]");
                                }
                                preLoadWebNew(out);  // 预加载
                                // 只有存在已配置的站，才显示tab
                                if (AccessManager.contains("A004")) {
                                    mView.vgNav.showItem(R.id.btn_service);
                                }
                            } else {
                                mView.vgNav.hideItem(R.id.btn_service);
                            }
                        } else {
                            mView.vgNav.hideItem(R.id.btn_service);
                        }
                        break;
                    case ERROR:
                        mView.vgNav.hideItem(R.id.btn_service);
                        break;
                }
                if(Debug.debug()) {
                    Log.i("判站回显", "[" + JSON.toJSONString(resource) + "]");
                }
            }
        });

        mHomeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        mHomeViewModel.userLiveData.observe(this, this::getUserType);
        mHomeViewModel.authorityCodeLiveData.observe(this, this::getAuthorityCode);
        // Starts the user type, then authority code, then tab visibility chain. The reFresh event
        // re-runs it.
        mHomeViewModel.getUserType();


        // Loads the cached center list off the main thread. A non-empty cache is pushed into
        // iMapHomeCenterLiveData, so the observer registered above runs its selection without a
        // network call. An empty cache leaves the choice to a later server response.
        new TimeConsumingTaskProcessor<List<HomeServiceCenterBean>>(){
            @Override
            public void executeOnSuccess(List<HomeServiceCenterBean> list) {
                super.executeOnSuccess(list);
                if (mViewModel != null) {
                    if (ObjectUtils.isNotEmpty(list)) {
                        if (Debug.debug()) {
                            Log.i("判站时机","主页判定为[热启动][不在判站,下拉刷新也不会触发判站拉]");
                        }
                        mViewModel.iMapHomeCenterLiveData.postValue(Resource.success(list));
                    }else{
                        if (Debug.debug()) {
                            Log.i("判站时机","主页判定为[冷启动]");
                        }
                    }
                }
            }

            @Override
            public List<HomeServiceCenterBean> onDoInBackground() {
                return UserManager.getInstance().obtainHomeServiceCenterBeanList();
            }
        }.start();

        // Must run after iMonitorViewModel is created above, because setWoDeDingyue observes that
        // view model.
        setWoDeDingyue();
    }

    public void preLoadWeb(String orgOrderAd) {
    }


    /**
     * Loads the service-center page in the shared web view ahead of time, so opening the tab is
     * fast. It skips the load while the service tab is the last shown page, so the page the user
     * is viewing is not reloaded under them.
     */
    public void preLoadWebNew(String url) {

        if(mView == null || mView.webView == null){
            return;
        }
        if(StringUtils.isTrimEmpty(url) ){
            if(("" + url).equals(mView.webView.getUrl())){
                return;
            }
        }

        if(mLastPage ==3) {//点击到服务中心
            return;
        }

        if(Debug.debug()) {
            Log.i("预加载", "服务中心预加载[" + url + "]");
        }
        String version = com.blankj.utilcode.util.AppUtils.getAppVersionName();
        String userAgent = " zhinong/"+version;

        WebSettings settings = mView.webView.getSettings();
        // The version suffix is appended only once. Without this check, every preload would add
        // the suffix again to the user agent.
        if (!String.valueOf(settings.getUserAgentString()).contains(userAgent)) {
            settings.setUserAgent(settings.getUserAgentString() + userAgent);
        }

        // token
        Map<String, String> headers = new HashMap<>(12);
        String gt = UserManager.getInstance().getToken(Utils.getApp());
        headers.put("gt", gt);
        mView.webView.loadUrl(url,headers);
    }

    protected void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        netWorkStateReceiver = new NetWorkStateReceiver();
        registerReceiver(netWorkStateReceiver, filter);
    }

    /**
     * Both conditions must hold. Starting a service from the background can throw
     * IllegalStateException on newer Android versions, so the exception is reported instead of
     * crashing.
     */
    protected void startOfflineService() {
        if (com.blankj.utilcode.util.AppUtils.isAppForeground() && NetworkUtils.isConnected()) {
            try {
                startService(new Intent(this, OfflineService.class));
            } catch (IllegalStateException e) {
                CrashReport.postCatchedException(e);
            }
        }
    }

    public void setupNavigation(boolean isShow) {
        // 此处暂不做处理
    }

    /**
     * A push waiting for the "my" tab. onPushAction sets it, and onPageChanged hands it to
     * MyFragment and then clears it.
     */
    PushAction mPushAction;


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent, and later dealScheme in onResume, see the
        // new data instead of the launch intent.
        setIntent(intent);

        if(Debug.debug()) {
            Log.i("判站时机","onNewIntent[热启动][推送]["+mCurrentFragment+"]mPushAction "+mPushAction);
        }

        String task = getIntent().getStringExtra("task");

        if (ObjectUtils.isNotEmpty(task)) {
            Optional<PushAction> find = Stream.ofNullable(JpushReceiver.PUSH_ACTION)
                    .filter(action -> action.getTaskCmd().equals(task))
                    .findFirst();
            if (find.isPresent()) {
                PushAction pushAction = find.get();
                // 执行推送命令
                pushAction.dispatchTask(this);
            }
        }
    }

    /**
     * On success the ad is stored as JSON, even when it is null. A non-empty ad whose order URL
     * could be built marks the order entry as available (isEnter 1) and logs a page view. An empty
     * ad marks it unavailable. On error the stored ad is cleared and the entry is marked
     * unavailable.
     */
    private void onLoadOrderAd(Resource<OrgOrderAd> resource) {
        if (resource.status == Status.SUCCESS) {
            mOrgOrderAd = resource.data;
            UserManager.getInstance().setOrgOrderAd(JSON.toJSONString(mOrgOrderAd));

            if (ObjectUtils.isNotEmpty(mOrgOrderAd)) {
                // The URL is null when the home fragment or its location is not ready yet. In that
                // case none of the state below changes for a non-empty ad.
                String url = prePareParamsForOrder(mOrgOrderAd);
                if (!TextUtils.isEmpty(url)) {
                    mViewModel.setIsEnter(1);
                    setOrgOrderState(true);
                    preLoadWeb(url);
                    Map<String, Object> params = new HashMap<>();
                    params.put("shopID", mOrgOrderAd.id);
                    params.put("pageCode", "banner_shop_home");
                    UMEvent.onOrderEvent(params, "ev_page_view", Boolean.TRUE.equals(mOrderViewModel.getUserPlantingTag()));
                }
            } else {
                mViewModel.setIsEnter(0);
                setOrgOrderState(false);
            }
        } else if (resource.status == Status.ERROR) {
            UserManager.getInstance().setOrgOrderAd("");
            ToastUtils.showShort(resource.message);
            setOrgOrderState(false);
            mViewModel.setIsEnter(0);
        }
    }

    /**
     * Keeps the static flag and the broadcast OrgOrderStateEvent in step, so screens that read the
     * flag and screens that listen for the event agree.
     */
    private void setOrgOrderState(boolean state) {
        UserManager.isShowPlanOrder = state;
        noticeOrgOrderState(state);
    }

    private String prePareParamsForOrder(OrgOrderAd item) {
        // Uses an empty token until orderToken has received one. The URL is rebuilt with the real
        // token once it arrives.
        return prePareParamsForOrder(item, ObjectUtils.isEmpty(mOrderToken) ? "" : mOrderToken);
    }

    /**
     * Returns null when the home fragment or its location is missing. Address and user name are
     * URI-encoded; the other values are appended as they are. With no user, the login screen is
     * started and the URL without user parameters is still returned.
     */
    private String prePareParamsForOrder(OrgOrderAd item, String orderToken) {
        HomeFragment home = (HomeFragment) getSupportFragmentManager().findFragmentByTag("home");
        if (home == null) {
            return null;
        }
        AMapLocation location = home.getLocation();
        if (location == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(BaseConfig.get().getOrderWebHost());
        builder.append("?");
        builder.append("province=").append(location.getProvince());
        builder.append("&city=").append(location.getCity());
        builder.append("&district=").append(location.getDistrict());
        builder.append("&address=").append(Uri.encode(location.getAddress()));

        builder.append("&lat=").append(location.getLatitude());
        builder.append("&lng=").append(location.getLongitude());

        User user = UserManager.getInstance().getUser(Utils.getApp());
        if (user != null) {
            builder.append("&mobile=").append(user.getMobile());
            builder.append("&userName=").append(Uri.encode(user.getName()));
            builder.append("&resource=").append(0);
            builder.append("&orgCode=").append(item == null ? "" : item.orgCode);
            builder.append("&userId=").append(user.getUserId());
            builder.append("&orderToken=").append(orderToken);
            builder.append("&pageCode=").append("page_shop_home");
        } else {
            ApiInterceptor.goLogin();
        }

        return builder.toString();
    }

    private void noticeOrgOrderState(boolean state) {
        OrgOrderStateEvent event = new OrgOrderStateEvent();
        event.showOrgOrder = state;
        EventBus.getDefault().post(event);
    }

    /**
     * Ignored while finishing. Only a String payload counts as a token; it is kept for later URL
     * building, and the order URL is rebuilt with it.
     */
    private void orderToken(Resource<Object> objectResource) {
        if (isFinishing()) {
            return;
        }

        // 获取订单的token, 加载订单
        if (objectResource.status == Status.SUCCESS) {
            Object o = objectResource.data;
            if (o instanceof String) {
                mOrderToken = (String) o;
                String orderUrl = prePareParamsForOrder(mOrgOrderAd, mOrderToken);
                preLoadWeb(orderUrl);
            }
        }
    }

    /**
     * Removes a sticky tab event aimed at the main screen so it is not delivered again. An event
     * aimed elsewhere is left for its own target.
     */
    private void checkTabIndexEvent() {
        IndexTabShowEvent event = EventBus.getDefault().getStickyEvent(IndexTabShowEvent.class);
        if (event != null) {
            if (event.target == IndexTabShowEvent.TARGET_MAIN) {
                // 去除粘性事件
                EventBus.getDefault().removeStickyEvent(event);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Static flag set elsewhere and consumed once here. It runs the pending member function on
        // the first resume after it was set, then resets.
        if (MainViewModel.onClickVip) {
            // 执行会员功能
            mViewModel.mSyncFuncLiveData.setValue(true);
        }
        MainViewModel.onClickVip = false;
        checkTabIndexEvent();
        if (mView != null && mView.vgNav != null) {
            // Re-checks the nav button for the last fragment tab, so the selection matches the
            // visible page after returning. For example, returning from the farm screen with
            // mLastPage 0 re-selects home. Value 1 never appears here, and -1 matches no case.
            switch (mLastPage) {
                case 0: {
                    mView.vgNav.setChecked(R.id.btn_home);
                    break;
                }
                case 2: {
                    mView.vgNav.setChecked(R.id.btn_message);
                    break;
                }
                case 3: {
                    mView.vgNav.setChecked(R.id.btn_service);
                    break;
                }
                case 4: {
                    mView.vgNav.setChecked(R.id.btn_my);
                    break;
                }
            }
        }
        if(Debug.debug()) {
            Log.i("微信登录", "MainActivity=onResume=>程序运行时间：" + (System.currentTimeMillis() - startTime) + "毫秒");
            startTime = System.currentTimeMillis();
        }

        if(Debug.debug()) {

        }

        miniWindowPlay();

        // Handles a deep link carried by the current intent. dealScheme clears the intent's data,
        // so the same link is not handled again on the next resume.
        dealScheme(getIntent());
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (Debug.debug()) {
            Log.i("微信登录", "MainActivity=onStart=>程序运行时间：" + (System.currentTimeMillis() - startTime) + "毫秒");
        }
    }

    /**
     * Guard against queuing more than one mini-window check before the posted one has run. It is
     * reset at the end of that run.
     */
    public boolean miniWindowPlayExecuted;

    /**
     * Time of the last back press that showed the exit toast, used by the 1.5 second double-press
     * rule.
     */
    protected long mExitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // 如果正在订单网页，且能后退，则拦截， 后退网页
            if (mLastPage == 3 && getOrderWebView() != null && getOrderWebView().canGoBack()) {
                if (mCurrentFragment instanceof HomeServiceFragment) {
                    ((HomeServiceFragment) mCurrentFragment).onBackPressed();
                    return false;
                }
            }
            // First back press shows a toast and is consumed. A second press within 1500 ms exits
            // the app. For example, presses 800 ms apart exit, while 2000 ms apart only shows the
            // toast again.
            if (System.currentTimeMillis() - mExitTime > 1500) {
                ToastUtils.showShort(R.string.app_exit);
                mExitTime = System.currentTimeMillis();
                return true;
            }
            AppManager.getInstance().exitApp(this);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the mini-player only on the home (0) and message (2) pages. Any other page saves the
     * playback position and hides the window. The check is posted so it runs after the current
     * layout pass.
     */
    public void miniWindowPlay() {
        if (mContinuePlay != null) {
            if (miniWindowPlayExecuted) {
                if(Debug.debug()) {
                    Log.i("播放历史", "播放历史执行中,返回....." + "[" + miniWindowPlayExecuted + "]");
                }
                return;
            }
            miniWindowPlayExecuted = true;
            mContinuePlay.post(() -> {
                try {
                    switch (mViewModel.page.getValue()) {
                        case 0:// 首页
                        case 2:// 消息
                            setContinuePlay();
                            break;
                        default:
                            saveCoursePlayInfo();
                            tryHideMiniWindow();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                miniWindowPlayExecuted = false;
            });
        }
    }

    public void setContinuePlay() {
        if (mContinuePlay == null) {
            return;
        }
        tryFindHistory();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddNewLand(RefreshMainActionEvent event) {
        if (event.getMsg() != null) {
            if (mView.vgNav.getTranslationY() == 0) {
                mView.vgNav.animate().translationY(mView.vgNav.getHeight()).setDuration(100).start();
            }
        } else {
            if (mView.vgNav.getTranslationY() == mView.vgNav.getHeight()) {
                mView.vgNav.animate().translationY(0).setDuration(100).start();
            }
        }
    }

    @SingleClick
    protected void onPageChanged(Integer page) {
        if (page == null) {
            return;
        }
        // 这里直接执行界面切换
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment fragment = null;
        switch (page) {
            case 0: {
                mLastPage = page;
                fragment = fm.findFragmentByTag("home");
                if (fragment == null) {
                    fragment = new HomeFragment();
                    transaction.add(R.id.vg_container, fragment, "home");
                }
                ((BindWidgetComponent) fragment).bindWidget(mView.iDrawerLayout);
                ((IHttpTask) fragment).connect(mView.iHomeLeftMenu);
                UMEvent.evButtonClick("btn_menu_farm");
                break;
            }
            case 1: {
                Farm farm = UserManager.getInstance().getFarm();
                // A valid farm that has land opens the map screen; otherwise the plot-creation
                // screen opens. Both get the farm as "extra_farm", even when it is not valid.
                if (AppUtils.isValid(farm) && mViewModel.farmHasLand) {
                    Intent intent = new Intent(this, ArgcMapActivity.class);
                    intent.putExtra("extra_farm", farm);
                    ActivityUtils.startActivity(intent);
                } else {
                    Intent intent = new Intent(this, ArgcPlotLandActivity.class);
                    intent.putExtra("extra_farm", farm);
                    ActivityUtils.startActivity(intent);
                }
                UMEvent.evButtonClick("btn_menu_fieldcreat");
                break;
            }
            case 2: {
                mLastPage = page;
                fragment = fm.findFragmentByTag("message");
                if (fragment == null) {
                    fragment = new MyMessageFragment();
                    transaction.add(R.id.vg_container, fragment, "message");
                }
                UMEvent.evButtonClick("btn_home_message");
                break;
            }
            case 3: {
                // 服务中心
                mLastPage = page;
                fragment = fm.findFragmentByTag("home_service");
                if (fragment == null) {
                    fragment = new HomeServiceFragment();
                    transaction.add(R.id.vg_container, fragment, "home_service");
                }
                UMEvent.evButtonClick("btn_sy_map_service");
                break;
            }
            case 4: {
                mLastPage = page;
                fragment = fm.findFragmentByTag("my");
                if (fragment == null) {
                    fragment = new MyFragment();
                    transaction.add(R.id.vg_container, fragment, "my");
                }
                UMEvent.evButtonClick("btn_menu_mine");
                break;
            }
        }
        // Only a real switch commits. The old fragment is hidden and capped at STARTED, and the
        // new one is shown and allowed to reach RESUMED, so only the visible tab is resumed.
        // Selecting the same page again commits nothing.
        if (fragment != null) {
            if (mCurrentFragment != fragment) {
                if (mCurrentFragment != null) {
                    transaction.hide(mCurrentFragment);
                    transaction.setMaxLifecycle(mCurrentFragment, Lifecycle.State.STARTED);
                }
                transaction.show(fragment);
                transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
                transaction.commit();
                mCurrentFragment = fragment;
            }
            // 当页面切换到「我的」的时候，统一处理推送
            if (mPushAction != null && mCurrentFragment instanceof MyFragment) {
                MyFragment myFragment = (MyFragment) mCurrentFragment;
                mView.vgContainer.post(() -> {
                    myFragment.onPushAction(mPushAction);
                    // 处理完以后，设置为null
                    mPushAction = null;
                });
            }
        }
        // 同步按钮
        syncChecked(mCurrentFragment.getClass());
        // UM埋点
        if (mCurrentFragment instanceof IHomePage) {
            if(Debug.debug()) {
                Log.i("UMFragmentCallBack","onPageChanged=====>>>mCurrentFragment["+mCurrentFragment+"]");
            }
            ((IHomePage) mCurrentFragment).setupDiaplayed(true);
        }
    }

    /**
     * Same hide, show and lifecycle-cap swap as onPageChanged. Under the "order" tag it creates an
     * instance separate from the "home_service" tab's fragment.
     */
    private void toOrderMainFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment fragment = fm.findFragmentByTag("order");
        if (fragment == null) {
            fragment = new HomeServiceFragment();
            transaction.add(R.id.vg_container, fragment, "order");
        }
        if (mCurrentFragment != fragment) {
            if (mCurrentFragment != null) {
                transaction.hide(mCurrentFragment);
                transaction.setMaxLifecycle(mCurrentFragment, Lifecycle.State.STARTED);
            }
            transaction.show(fragment);
            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            transaction.commit();
            mCurrentFragment = fragment;
        }
    }

    /**
     * bottom navigation
     *
     * @param checkedId 来自用户事件
     */
    @Override
    public void onCheckedChanged(int checkedId, boolean isChecked) {
        // Most buttons go through the page LiveData, so onPageChanged runs through its observer.
        // The farm button calls onPageChanged directly, so the LiveData keeps the previous page.
        switch (checkedId) {
            case R.id.btn_home: {
                mViewModel.setCurrentPage(0);
                break;
            }
            case R.id.btn_farm: {
                onPageChanged(1);
                break;
            }
            case R.id.btn_message: {
                mViewModel.setCurrentPage(2);
                break;
            }
            case R.id.btn_service: {
                mViewModel.setCurrentPage(3);

                // The shop click is logged only when the button becomes checked. shopID is added
                // only when positive, so 0 or a negative value leaves it out.
                if (isChecked) {
                    Map<String, Object> params = new HashMap<>();
                    int shopID = mOrderViewModel.getOrgOrderShopId();
                    if (shopID > 0) {
                        params.put("shopID", shopID);
                    }
                    params.put("buttonCode", "btn_shop");
                    params.put("button_code", "btn_shop");
                    UMEvent.onOrderEvent(params, "ev_button_click", Boolean.TRUE.equals(mOrderViewModel.getUserPlantingTag()));
                }
                break;
            }
            case R.id.btn_my: {
                mViewModel.setCurrentPage(4);
                break;
            }
        }

        // After any tab change the mini-player visibility is re-evaluated, a click is tracked when
        // the button has a title, and the unread badge is refreshed.
        miniWindowPlay();

        String title = "底部菜单栏-";
        String subTitle = mView.vgNav.getButtonTitle(checkedId);
        if (!TextUtils.isEmpty(subTitle)) {
            title = title + subTitle;
            UMClickTracker.onSyPageClick(title);
        }

        mMessageViewModel.getHomeUnreadMessageData();
    }

    /**
     * Only SUCCESS is handled. A mapper user is saved and broadcast as MapperRoleEvent, a null one
     * clears the stored mapper user, and errors change nothing.
     */
    protected void onLoadMapperInfo(Resource<MapperUser> resource) {
        if (resource.status == Status.SUCCESS) {
            if (resource.data != null) {
                UserManager.getInstance().saveMapperUser(getApplicationContext(), resource.data);
                MapperRoleEvent event = new MapperRoleEvent();
                event.setmMapperUser(resource.data);
                EventBus.getDefault().post(event);
            } else {
                UserManager.getInstance().clearMapperUser(getApplicationContext());
            }
        }
    }

    /**
     * 同步按钮状态
     */
    protected void syncChecked(Class<? extends Fragment> c) {
        // Classes not listed here leave the navigation selection unchanged.
        if (c == HomeFragment.class) {
            mView.vgNav.setChecked(R.id.btn_home);
        } else if (c == MyMessageFragment.class) {
            mView.vgNav.setChecked(R.id.btn_message);
        } else if (c == HomeServiceFragment.class) {
            mView.vgNav.setChecked(R.id.btn_service);
        } else if (c == MyFragment.class) {
            mView.vgNav.setChecked(R.id.btn_my);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public OrderWebViewV1 getOrderWebView() {
        return mView != null ? mView.webView : null;
    }

    public int mUserId;

    public void heartBeatCheck() {
        if (ArgcApplicationDelegate.isPresent()) {
            ArgcApplicationDelegate.getInstance().startHeartBeatCheck();
        }
    }

    public void initMonitorSdk() {
        MonitorSdk.initMonitorSdk();
    }

    /**
     * 上报视频播放耗时
     */
    public void publish() {
        try {
            long duration = mContinuePlay.mVideoCourse.getRealPlayTime();//耗时（播了多久）
            if(Debug.debug()) {
                Log.i("上报", "|新逻辑持续时间 处理后==>>|" + duration + "|" + mCourseDetailInfo.getSeekToInAdvance());
            }
            HttpReportHelper.add(duration, mCourseDetailInfo.getId() + "", "1");
            mContinuePlay.mVideoCourse.resetPlayTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveCoursePlayInfo() {
        try {
            // Does nothing without a loaded course and mini-player. Otherwise it always stores the
            // course JSON with the 999999999 marker, which tryFitPlayerInfo reads as "do not
            // resume". While playing, it also records the position, shows it and pauses first.
            if (mCourseDetailInfo != null && mContinuePlay != null) {
                if (isPlaying) {
                    isPlaying = false;
                    mCourseDetailInfo.setSeekToInAdvance(mContinuePlay.mVideoCourse.getCurrentPositionWhenPlaying());
                    mContinuePlay.mTimeContinuePlay.setText(JZUtils.stringForTime(mCourseDetailInfo.getSeekToInAdvance()));
                    mCourseDetailInfo.setOnStateAutoCompleteId(999999999);
                    // A click on the start button of a playing video, matching how click and
                    // tryFitPlayerInfo drive playback through that button.
                    mContinuePlay.mVideoCourse.onClick(mContinuePlay.mVideoCourse.startButton);
                    SpManager.saveCoursePlayInfo(Utils.getApp(), JSON.toJSONString(mCourseDetailInfo));
                    mContinuePlay.setPlaystateUi(false);
                    Jzvd.goOnPlayOnPause();
                } else {
                    mCourseDetailInfo.setOnStateAutoCompleteId(999999999);
                    SpManager.saveCoursePlayInfo(Utils.getApp(), JSON.toJSONString(mCourseDetailInfo));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("上报", "|------------==>>|" + e);
        }
    }

    private CourseDetailInfo mCourseDetailInfo;

    /**
     * Visibility is set only when the mini-player exists. tryHideMiniWindow uses INVISIBLE, which
     * keeps the view's layout space.
     */
    public void trySetMiniWindow(int visibility) {
        if (mContinuePlay != null) {
            mContinuePlay.setVisibility(visibility);
        }
    }

    /**
     * Last course JSON applied to the mini-player. tryFindHistory compares against it to avoid
     * parsing and reloading the player when nothing changed.
     */
    public String mHistoryCourseInfo = "";

    /**
     * 判断播放视频信息，显示正在播放的tab,进行数据存储，用户再次进入app显示播放数据
     */
    public void tryFindHistory() {
        // Empty storage hides the window. Stored JSON equal to the last one applied only shows the
        // window again. New or first-seen JSON is remembered and loaded into the player through
        // tryFitPlayerInfo.
        if (mContinuePlay != null) {
            String currentCourseInfo = SpManager.getCoursePlayInfo(Utils.getApp());
            if(Debug.debug()) {
                Log.i(TAG, "历史[" + mHistoryCourseInfo + "]\n当前[" + currentCourseInfo + "]");
            }
            if (!TextUtils.isEmpty(currentCourseInfo)) {
                if (!TextUtils.isEmpty(mHistoryCourseInfo)) {
                    if (mHistoryCourseInfo.equals(currentCourseInfo)) {
                        trySetMiniWindow(View.VISIBLE);
                    } else {
                        mHistoryCourseInfo = currentCourseInfo;
                        tryFitPlayerInfo(currentCourseInfo);
                    }
                } else {
                    mHistoryCourseInfo = currentCourseInfo;
                    tryFitPlayerInfo(currentCourseInfo);
                }
            } else {
                tryHideMiniWindow();
            }
        }
    }

    /**
     * 获取视频信息，显示正在播放的tab
     */
    private void tryFitPlayerInfo(String info) {
        // Playback resumes if the saved course lacks the 999999999 marker or has play state 0.
        // Either condition alone is enough.
        try {
            mCourseDetailInfo = JSON.parseObject(info, CourseDetailInfo.class);
            if (mCourseDetailInfo.getOnStateAutoCompleteId() != 999999999) {
                isPlaying = true;
                Jzvd.goOnPlayOnPause();
            }
            if (mCourseDetailInfo.mCurrPlayState == 0) {
                isPlaying = true;
            }
            GlideUtil.loadx(mContinuePlay.mIvContinuePlay, mCourseDetailInfo.getLecturerHeadUrl(), mContinuePlay.mIvContinuePlay, R.mipmap.default_user_avatar);
            mContinuePlay.mTitleContinuePlay.setText(mCourseDetailInfo.getName());//视频标题
            mContinuePlay.mNameContinuePlay.setText(mCourseDetailInfo.getLecturerName());//讲师名字
            mContinuePlay.mTimeContinuePlay.setText(JZUtils.stringForTime(mCourseDetailInfo.getSeekToInAdvance()));//当前播放时间
            trySetMiniWindow(View.VISIBLE);//正在播放的 tab
            mContinuePlay.mVideoCourse.setOtherData(mCourseDetailInfo);
            mContinuePlay.mVideoCourse.setUp(GlideUtil.matchUrl(mCourseDetailInfo.getSectionUrl()), mCourseDetailInfo.getName());//播放的设置
            // Position in milliseconds where the player starts once the start click below begins
            // playback.
            mContinuePlay.mVideoCourse.seekToInAdvance = mCourseDetailInfo.getSeekToInAdvance();
            if (isPlaying) {
                mContinuePlay.mVideoCourse.onClick(mContinuePlay.mVideoCourse.startButton);
                mContinuePlay.setPlaystateUi(true);
                // Sent only when playback resumes, so other screens learn that this player has
                // taken over and must not release it.
                EventBusHelper.send(new CommMsg<>(CommIParams.ACTION_ABANDON_RELEASE_TASK));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏正在播放的tab
     */
    public void tryHideMiniWindow() {
        trySetMiniWindow(View.INVISIBLE);
    }

    public SelectVideoByCurriculumIdBean mSelectVideoByCurriculumIdBean;

    FarmViewModel hnCommVM;
    ArgcxLoadingIndicator mArgcxLoadingIndicator;
    public Observer mChangeObserver;

    /**
     * 我的订阅
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toWoDeDingYue(WoDeDingYueEvent event) {
        Farm farm = UserManager.getInstance().getFarm();
        hnCommVM.fetchFarmAndCropAndFieldByZip(farm.id);
    }

    private void setWoDeDingyue() {
        // Created directly, so it is not tied to this activity's lifecycle. That is why its
        // LiveData is observed with observeForever.
        hnCommVM = new FarmViewModel();

        mArgcxLoadingIndicator = new ArgcxLoadingIndicator(this);
        mArgcxLoadingIndicator.addSource(hnCommVM.iFarmAndCropAndFieldByUserLiveDataMerge);

        // Turns the farm plus its detail into a task request. Farm id, farm fields and the first
        // crop's code are copied. Planting time comes from the first field with that crop code,
        // and only fields with an id become Land entries. Any missing part or thrown error shows a
        // retry toast.
        mChangeObserver = new Observer<Resource<Pair<Farm, HomeFramDetail>>>() {
            @Override
            public void onChanged(Resource<Pair<Farm, HomeFramDetail>> pairResource) {
                switch (pairResource.status) {
                    case SUCCESS:
                        try {
                            Pair<Farm, HomeFramDetail> pair = pairResource.data;
                            if (pair == null) {
                                ToastUtils.showShort("网络波动,请稍后重试!");
                                // Returns instead of breaking, so this case also skips the debug
                                // log at the end.
                                return;
                            }
                            Farm farm = pair.first;
                            HomeFramDetail data = pair.second;
                            if (data == null || farm == null) {
                                ToastUtils.showShort("网络波动,请稍后重试!");
                                break;
                            }

                            MonitorTaskResponse response = new MonitorTaskResponse();
                            response.setFarmId(farm.unifyFarmId + "");
                            response.setFarmName(data.getFarmName());
                            response.setFarmArea(data.getFarmArea());
                            response.setFarmAddress(data.getFarmAddress());
                            response.setFarmLat(data.getFarmLat());
                            response.setFarmLon(data.getFarmLon());
                            response.setFarmerId(data.getFarmerId());
                            response.setFarmerName(data.getFarmerName());
                            response.setFarmerMobile(data.getFarmerMobile());

                            HomeFramDetail.HomeFarmCrop crop = Stream.ofNullable(data.getCropOutVOList())
                                    .findFirst()
                                    .orElse(null);
                            if (crop != null) {
                                response.setCropCode(crop.getCropCode());
                                String measureTime = Stream.ofNullable(data.getFieldOutVOList())
                                        .filter(it -> it != null)
                                        .filter(it -> it.getCropCode().equals(crop.getCropCode()))
                                        .filter(it -> it != null)
                                        .map(it -> it.getFarmPlantingTime())
                                        .findFirst()
                                        .orElse("");

                                if (ObjectUtils.isNotEmpty(measureTime)) {
                                    response.setFarmPlantingTime(measureTime);
                                }
                            }


                            List<Land> list =  Stream.ofNullable(data.getFieldOutVOList())
                                    .filter(it -> it != null && it.getFieldId() != null)
                                    .map(new Function<HomeFramDetail.HomeFarmLand, Land>() {
                                        @Override
                                        public Land apply(HomeFramDetail.HomeFarmLand it) {
                                            Land land = new Land();
                                            land.setCropName(it.getCropName());
                                            land.setCropCode(it.getCropCode());
                                            // The id is trimmed here, and fields with a null id
                                            // were already filtered out above, so trim cannot hit
                                            // null.
                                            land.setFieldId(it.getFieldId().trim());
                                            land.setCropCategoryId(it.getCropCategoryId());
                                            land.setCropVarietyCode(it.getCropVarietyCode());
                                            return land;
                                        }
                                    }).toList();
                            response.setFieldList(new ArrayList<>(list));

                            iMonitorViewModel.createTask(response,false);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort("网络波动,请稍后重试!");
                        }
                        break;
                    case ERROR:
                        ToastUtils.showShort(pairResource.message);
                        break;
                }
                if(Debug.debug()) {
                    Log.i("诊断检测","["+JSON.toJSONString(pairResource)+"]");
                }
            }
        };

        hnCommVM.iFarmAndCropAndFieldByUserLiveDataMerge.observeForever(mChangeObserver);

        // 监测诊断
        iMonitorViewModel.getMonitorTaskResponseLiveData().observe(this, response -> {
            // Taps that come too fast are dropped, so repeated responses do not open the report
            // page several times.
            if (NoFastClickUtils.isFastClick()) {
                return;
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("taskId", response.getId());
            String url = WebUtilsKt.getWebUrl("subscribeReport/index");
            url = WebUtilsKt.appendWebUrl(url, params);
            WebUtilsKt.jumpWeb(url, true, "订阅报告", Boolean.TRUE);
        });
    }

    Handler debugHand = new Handler(Looper.getMainLooper());

    /**
     * Debug-only loop. Every 16 seconds it logs the class name of each tile observer and then
     * schedules itself again. onDestroy removes the pending callbacks, which ends the loop.
     */
    protected void test() {
        if (Debug.debug()) {
            debugHand = new Handler(Looper.getMainLooper());
            debugHand.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Iterator iterator = TileServiceJob.getInstance().obtainTileObservable().getObservers().iterator();
                    while (iterator.hasNext()) {
                        Log.i("瓦片图监听", "[" + ((TileCallback) iterator.next()).getClass().getName() + "]");
                    }
                    test();
                }
            }, 16 * 1000);
        }
    }

    @Subscribe
    public void onStateAutoCompleteContinuetoEvent(OnStateAutoCompleteContinuetoEvent event) {
        Log.i(TAG, "OnStateAutoCompleteContinuetoEvent=" + event);
    }

    @Subscribe
    public void onStateAutoCompletePauseEvent(OnStateAutoCompletePauseEvent event) {
        Log.i(TAG, "OnStateAutoCompletePauseEvent=" + event);
    }


    /**
     * Reports play time when a video finishes, but only while the mini window is visible. A hidden
     * (INVISIBLE) window reports nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStateAutoCompleteEvent(OnStateAutoCompleteEvent event) {
        Log.i(TAG, "OnStateAutoCompleteEvent=" + event);
        if (mContinuePlay != null) {
            if (mContinuePlay.getVisibility() == View.VISIBLE) {
                publish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void currentTimeTextViewEvent(CurrentTimeTextViewEvent event) {
        try {
            Log.i("bug", "==============>>>" + event.getTime());
            // Mirrors the player's time text in the mini window. If the mini-player was never set
            // up, the exception is printed and ignored.
            mContinuePlay.mTimeContinuePlay.setText(event.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void videoRecordingTime(VideoRecordingTime event) {
        Log.i(TAG, "VideoRecordingTime=" + event);
    }

    /**
     * Removes what onCreate added: the debug callbacks, the heartbeat, the EventBus subscription,
     * the network receiver and the screenshot listener. It also clears two static listeners so
     * they do not keep a reference to this activity.
     */
    @Override
    protected void onDestroy() {
        if (debugHand != null) {
            debugHand.removeCallbacksAndMessages(null);
        }
        if (ArgcApplicationDelegate.isPresent()) {
            ArgcApplicationDelegate.getInstance().detachHeartBeatCheck();
        }
        AppManager.getInstance().onDestroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        try {
            if (null != netWorkStateReceiver) {
                unregisterReceiver(netWorkStateReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != mScreenShotListenManager) {
            mScreenShotListenManager.stopListen();
            mScreenShotListenManager = null;
        }
        MonitorInitialize.setClientCall(null);
        OrderWebActivity.setJsEventListener(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles only VIEW intents that carry data. The data is cleared and the intent stored again
     * before any processing, so the link runs once. The part after the first "@" picks the target:
     * the "mypage" marker opens the "my" tab; anything else drops "url=", gets isEnter added and
     * opens as a page.
     */
    public void dealScheme(Intent intent) {
        if (!ObjectUtils.isNotEmpty(intent)) return;
        Uri mUri = null;
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {//获取scheme
            mUri = intent.getData();
        }
        if (ObjectUtils.isEmpty(mUri)) {
            return;
        }
        String host = mUri.getHost();
        String dataString = intent.getDataString();
        String encodedPath = mUri.getEncodedPath();
        String path = mUri.getPath();

        String urlParam = mUri.getQueryParameter("url");
        String scheme = mUri.getScheme();
        String authority = mUri.getAuthority();
        if (ObjectUtils.isNotEmpty(dataString)) {
            if (Debug.debug()) {
                String log = "host:" + host
                        + " dataString=" + dataString
                        + " param1=" + urlParam
                        + " scheme=" + scheme
                        + " encodedPath=" + encodedPath
                        + " path=" + path
                        + " authority=" + authority;
                Log.i("活动", log);
            }
        }

        intent.setData(null);
        setIntent(intent);

        if(ObjectUtils.isNotEmpty(dataString)){
            // For example, "p@url=q" splits into "p" and "url=q", which becomes "q". Text without
            // "@" stops here, and any part after a second "@" is ignored.
            String[] arr = dataString.split("@");
            if (arr == null || arr.length <= 1) {
                return;
            }

            String url = "" + arr[1];
            if (url.contains(CMD_MY)) {
                mViewModel.setCurrentPage(4);
                mView.vgNav.setChecked(R.id.btn_my);
                return;
            }
            url = url.replace(REPLACE, "");
            if (Debug.debug()) {
                Log.i("活动", "打开活动界面====>>:" + url);
            }
            url = AppendQueryParameterTool.appendQueryParameter(url, android.util.Pair.create("isEnter", mViewModel.isEnter + ""));
            if (Debug.debug()) {
                Log.i("活动", "追加isEnter====>>:" + url);
            }

            boolean isOpenFunction = false;
            //判断是否有open_Function
            HttpUrl mUrl = HttpUrl.parse(url);
            String urlValue = mUrl == null ? null : mUrl.queryParameter("open_Function");
            // A non-empty open_Function query parameter sends the URL to the function launcher. An
            // unparsable URL or a missing parameter opens a plain web page instead.
            if (ObjectUtils.isNotEmpty(urlValue)) {
                isOpenFunction = true;
            }
            if (isOpenFunction) {
                SelectFunctionSdk.launch(url);
            } else {
                new WebPageBuilderCompat().setTitle("")
                        .setTitleIsBold(true)
                        .setUrl(url)
                        .setJsObject(new CommArgcWebJsObject())
                        .buildPage();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushAction(PushAction pushAction) {
        // Every push switches to the "my" tab. Only actions whose id is not "-1008" are kept for
        // MyFragment to handle after the switch.
        if (!"-1008".equals(pushAction.getTaskCmdToId())) {
            this.mPushAction = pushAction;
        }
        // 推送切换到「我的」
        mViewModel.setCurrentPage(4);
        mView.vgNav.setChecked(R.id.btn_my);
        if(Debug.debug()) {
            Log.i("推送", "推送命令:" + JSON.toJSONString(pushAction) + " mCurrentFragment>" + mCurrentFragment + " mPushAction-> " + mPushAction);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipCmdAction(TaskParam taskParam) {

        if(Debug.debug()) {
            Log.i("会员", "任务命令:" + JSON.toJSONString(taskParam));
        }

        // Events for an activity that is already finished are reported and dropped, so the
        // commands below never act on a dead screen.
        if (!ActivityUtils.isActivityAlive(this)) {
            ReportTools.reportMessage("[MainActivity]内存泄漏命中");
            return;
        }
        String type = taskParam.getTaskType();
        // Type "2" with command "11" opens the service tab. Any other non-empty command opens a
        // secondary page for that menu id. Type "3" runs the carried intent through dealScheme.
        // All other types are ignored.
        switch (type) {
            case "2":
                String taskCmd = taskParam.getTaskCmd();
                if (taskCmd.equals("11")) {
                    mViewModel.setCurrentPage(3);
                    mView.vgNav.setChecked(R.id.btn_service);
                } else {
                    if (ObjectUtils.isNotEmpty(taskCmd)) {
                        SecondaryPageBean pageBean = new SecondaryPageBean();
                        pageBean.menuId = taskCmd;
                        pageBean.name = taskParam.taskCmdToName;
                        pageBean.orgCode = taskParam.orgCode;
                        EntrySecondaryPageActivity.handOnItemClick(this,pageBean, UserManager.getInstance().getFarm(Utils.getApp()));
                    }
                }
                break;
            case "3":
                dealScheme(taskParam.mIntent);
                break;

        }
    }

    @Subscribe
    public void onMainPageEvent(MainPageEvent mainPageEvent) {
        // Each case checks a nav button, which drives the same switch as a user tap. For the
        // service page, an Integer payload is also posted as a sticky tab index for the service
        // screen. Page 33 forwards the action flag to setupNavigation.
        switch (mainPageEvent.page) {
            case 0:
                mView.vgNav.setChecked(R.id.btn_home);
                break;
            case 3:
                mView.vgNav.setChecked(R.id.btn_service);
                Object tabIndex = mainPageEvent.obj;
                if(tabIndex instanceof Integer){
                    FarmerShowTabEvent.postIndexSticky((Integer)tabIndex);
                }
                break;
            case 2:
                // 消息
                mView.vgNav.setChecked(R.id.btn_message);
                break;
            case 4:
                mView.vgNav.setChecked(R.id.btn_my);
                break;
            case 33:
                setupNavigation(mainPageEvent.action);
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onArchivesTaskDispatcherEvent(ArchivesTaskDispatcherEvent event) {
        if (Debug.debug()) {
            Log.i("服务档案", "[" + event + "]");
        }
        if (event != null) {
            try {
                // Command 0 opens an archive detail by service id, and 1 shares the file at the
                // given path. Any error, such as a missing payload, is printed and swallowed.
                switch (event.cmd) {
                    case 0:
                        ServiceArchiveDetailSdk.launch("" + event.json.serviceId);
                        break;
                    case 1:
                        ShareSdk.share(new ShareActionParam(new File(event.json.filePath)));
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IMessageEvent event) {
        if (CommIParams.ACTION_NEWYEAR_STYLE_CHANGE == event.getType()) {
            if (Debug.debug()) {
                Log.i("新年样式", "[新年样式变动action]");
            }
            ArgcApplicationDelegate.getInstance().updateStyle();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeepAccountsCmdAction(KeepAccountsByUmeng umeng) {
        if (Debug.debug()) {
            Log.i("记账本埋点", "记账本埋点:" + JSON.toJSONString(umeng));
        }
        try {
            if (ObjectUtils.isNotEmpty(umeng)) {
                // The event's data field holds a JSON copy of the same type. Only its
                // ev_button_click entries are forwarded as button clicks.
                KeepAccountsByUmeng data = JSON.parseObject(umeng.data, KeepAccountsByUmeng.class);
                if (ObjectUtils.isNotEmpty(data) && "ev_button_click".equals(data.event_id)) {
                    UMEvent.evButtonClick(data.button_code);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEventLogic(LocationEvent event) {
        if (event != null) {
            if (Debug.debug()) {
                Log.i("定位权限被拒绝", "[" + JSON.toJSONString(event) + "]");
            }
            // Feeds a new live data holding a result with no location into the view model, so it
            // runs its locate handling without a real fix.
            LocateLiveData locateLiveData = new LocateLiveData();
            locateLiveData.postValue(new LocateResult(null, 12, null));
            mViewModel.observeLocate(locateLiveData);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderRefreshTokenEvent(OrderRefreshTokenEvent event) {
        if (mViewModel != null) {
            mViewModel.getObservableToken();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutEventLogic(LogOutEvent event) {
        LoginoutSdk.startLoginOut();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFresh(ReFreshMainEvent event) {
        // Re-runs the user type, then authority code, then tab visibility chain, which can reveal
        // tabs granted since the last check.
        mHomeViewModel.getUserType();
    }

    @Override
    public void onPageStart() {

    }

    @Override
    public void onPageEnd() {

    }


    /**
     * Listening stops in onDestroy, which also drops the manager reference.
     */
    private void initScreenShotListener() {
        mScreenShotListenManager = ScreenShotListenManager.newInstance(this);
        mScreenShotListenManager.setListener(new MainActivityScreenShotListener(this));
        mScreenShotListenManager.startListen();
    }
}
