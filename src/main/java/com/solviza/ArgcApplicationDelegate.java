package com.solviza;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.Room;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.activity.bridge.bean.Constants;
import com.solviza.activity.bridge.utils.SentryUtils;
import com.solviza.argc.BuildConfig;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.ComponentManager;
import com.solviza.argc.farming.FarmingComponent;
import com.solviza.argc.map.tile.config.TileServiceJob;
import com.solviza.argc.order.OrderComponent;
import com.solviza.argc.weather.WeatherComponent;
import com.solviza.argcx.evvilor.sdk.config.MapEvvilorComponent;
import com.solviza.argcx.eyerecognition.SdkEyeRecognitionComponent;
import com.solviza.argcx.keepaccounts.config.SdkKeepaccountsComponent;
import com.solviza.argcx.upload.config.SdkUploadComponent;
import com.solviza.base.manager.SPUtil;
import com.solviza.bean.hn.VideoStateRecord;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.database.ArgcDatabase;
import com.solviza.database.PrivacyPolicyDataBase;
import com.solviza.function.FunctionConstant;
import com.solviza.interfac.LJT;
import com.solviza.interfac.StyleSelector;
import com.solviza.jinnong.ApplicationUtils;
import com.solviza.job.ArgcBuriedPointJob;
import com.solviza.jpush.JpushManager;
import com.solviza.manager.UMengManager;
import com.solviza.manager.UserManager;
import com.solviza.monitoring.common.MonitorComponent;
import com.solviza.util.MapperStatistics;
import com.solviza.util.PrivacyPolicyUtils;
import com.solviza.util.X5InitCallback;
import com.solviza.util.dict.DictLiveDataFactory;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Everything the Application sets up, and the app-wide state and services that screens reach
 * through it: the Room databases, the shared executors, the module components, the work that may
 * only run once the privacy policy is agreed, the style selectors that follow the service centre
 * and the new-year style, the heartbeat and the video play records.
 */
public final class ArgcApplicationDelegate {
    private static final String TAG = "ArgcApplicationDelegate";

    /**
     * Preference (SPUtil) under which the Sentry DSN that the server hands out is kept;
     * MainActivity stores it, the next start reads it.
     */
    public static final String KEY_SENTRY_DNS = Constants.SENTRY_DSN;
    /**
     * Preference (SPUtil) under which MainActivity keeps the farm booking page address.
     */
    private static final String KEY_FARM_BOOKING = "farm_booking";

    private static final String DB_ARGC = "argc.db";
    private static final String DB_PRIVACY_POLICY = "privacy_policy.db";

    /**
     * Dict switches (code "1" = on) read by fetchVideoShowed / fetchNewYearStyleSwitch.
     */
    static final String DICT_TYPE_VIDEO_SHOW = "videoShow";
    static final String DICT_TYPE_NEW_YEAR_SWITCH = "newYearSwitch";
    /**
     * Preference (SPUtils) that NewYearLifecycleUtils reads.
     */
    static final String KEY_NEW_YEAR_SWITCH = "newYearSwitch";

    private static final long HEARTBEAT_PERIOD_MINUTES = 5;

    public static final AppExecutors EXECUTORS = new AppExecutors();

    /**
     * The Sentry DSN in use ("" until one has been handed out by the server).
     */
    public static String DNS = "";
    /**
     * The farm booking page address handed out by the server.
     */
    public static String FARM_BOOKING_URL = "";

    private static volatile ArgcApplicationDelegate sInstance;
    private static volatile ArgcDatabase sDatabase;
    private static volatile PrivacyPolicyDataBase sPrivacyPolicyDatabase;
    private static final AtomicBoolean sAfterAgreeDone = new AtomicBoolean(false);

    private final Set<StyleSelector> mSelectors = Collections.newSetFromMap(new WeakHashMap<>());
    private final HashMap<Object, VideoStateRecord> mVideoStateRecords = new HashMap<>();
    private ScheduledExecutorService mHeartBeatExecutor;
    private ScheduledFuture<?> mHeartBeat;

    private ArgcApplicationDelegate() {
    }

    public static ArgcApplicationDelegate getInstance() {
        if (sInstance == null) {
            synchronized (ArgcApplicationDelegate.class) {
                if (sInstance == null) {
                    sInstance = new ArgcApplicationDelegate();
                }
            }
        }
        return sInstance;
    }

    public static boolean isPresent() {
        return sInstance != null;
    }

    /**
     * The Application's set-up. Only what needs no consent runs here; the rest waits for
     * initAfterAgree, which runs at once when the policy was agreed on an earlier start.
     */
    void onCreate(@NonNull Application app) {
        Utils.init(app);
        buildDatabases(app);

        DNS = (String) SPUtil.getParam(app, KEY_SENTRY_DNS, "");
        FARM_BOOKING_URL = (String) SPUtil.getParam(app, KEY_FARM_BOOKING, "");

        ApplicationUtils.initData();
        // Registered before the manager is initialised, so each one also gets onInitialize and the
        // environment that initMapDrawLandPlugin chooses. The map and land components are
        // registered there.
        ComponentManager manager = AppConfigHolder.getComponentManager();
        // An expired login (HTTP 401 from the Zn server) sends the user to log in again.
        com.solviza.argc.http.ApiCenter.getInstance().addInterceptor(new com.solviza.http.interceptor.Zn401Interceptor());
        // The AI recognition server's requests carry its client token and the client's name and version headers.
        com.solviza.argc.http.ApiCenter.getInstance().addInterceptor(new com.solviza.recognition.common.data.http.AiAuthInterceptor())
                .addInterceptor(new com.solviza.recognition.common.data.http.GlobalHeaderInterceptor());
        manager.register(WeatherComponent.getInstance());
        manager.register(FarmingComponent.getInstance());
        manager.register(OrderComponent.getInstance());
        manager.register(MonitorComponent.getInstance());
        manager.register(SdkKeepaccountsComponent.getInstance());
        manager.register(SdkUploadComponent.getInstance());
        manager.register(MapEvvilorComponent.getInstance());
        manager.register(SdkEyeRecognitionComponent.getInstance());
        ApplicationUtils.initMapDrawLandPlugin(app);
        // The contract module's store (MMKV, opened by the component manager's init above).
        com.solviza.argcx.contract.utils.SpUtil.init();
        // The routes (the contract pages') and ARouter's own services, from the tables its compiler generates: on a
        // phone init also finds them by scanning the APK's dex files, which a JVM has none of.
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            LogisticsCenter.addRouteGroupDynamic("app", new ARouter$$Group$$app());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(app);

        app.registerActivityLifecycleCallbacks(new MapperStatistics());
        UMengManager.configUM(app, true);

        if (PrivacyPolicyUtils.getInstance().isNotEmpty()) {
            initAfterAgree();
        }
    }

    private static synchronized void buildDatabases(Context context) {
        if (sDatabase == null) {
            sDatabase = Room.databaseBuilder(context.getApplicationContext(), ArgcDatabase.class, DB_ARGC)
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();
        }
        if (sPrivacyPolicyDatabase == null) {
            sPrivacyPolicyDatabase = Room.databaseBuilder(context.getApplicationContext(), PrivacyPolicyDataBase.class, DB_PRIVACY_POLICY)
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();
        }
    }

    public static ArgcDatabase getDatabase() {
        if (sDatabase == null) {
            buildDatabases(Utils.getApp());
        }
        return sDatabase;
    }

    /**
     * The SDKs that may only start once the user has agreed to the privacy policy. Runs once per
     * process; later calls (welcome, splash and login screens all call it) do nothing.
     */
    public static void initAfterAgree() {
        if (!sAfterAgreeDone.compareAndSet(false, true)) {
            return;
        }
        Application app = Utils.getApp();
        // Location and search ask for the user's consent (the map SDK in use has no such switch).
        AMapLocationClient.updatePrivacyShow(app, true, true);
        AMapLocationClient.updatePrivacyAgree(app, true);
        ServiceSettings.updatePrivacyShow(app, true, true);
        ServiceSettings.updatePrivacyAgree(app, true);

        UMengManager.configUM(app, false);
        JpushManager.getInstance().initJPush(app);
        CrashReport.initCrashReport(app, BuildConfig.BUGLY_ID, Debug.debug());
        QbSdk.initX5Environment(app, new X5InitCallback());
        // Only a DSN that the server has handed out; without one Sentry stays off.
        if (ObjectUtils.isNotEmpty(DNS)) {
            initSentry(app, DNS);
        }
    }

    public static void initSentry(Context context, String dns) {
        DNS = dns;
        SentryUtils.sentryInit(context, dns, AppUtils.getAppName());
    }

    /**
     * The tile service provider is saved per user, so the map reads the provider of the user who
     * is logged in.
     */
    public static void tianmapInit(String userId) {
        TileServiceJob.getInstance().init(userId);
    }

    /**
     * Asks the server whether the video entries are shown, keeps the answer in
     * FunctionConstant.VIDEO_SHOW and hands it to the callback.
     */
    public static void fetchVideoShowed(Consumer<Boolean> callback) {
        observeOnce(DictLiveDataFactory.getDictManager().querySwitchByType(DICT_TYPE_VIDEO_SHOW), show -> {
            FunctionConstant.VIDEO_SHOW = Boolean.TRUE.equals(show);
            if (callback != null) {
                callback.accept(FunctionConstant.VIDEO_SHOW);
            }
        });
    }

    /**
     * Observes the first value on the main thread and stops.
     */
    static <T> void observeOnce(LiveData<T> liveData, Consumer<T> consumer) {
        Runnable observe = () -> liveData.observeForever(new Observer<T>() {
            @Override
            public void onChanged(T value) {
                liveData.removeObserver(this);
                consumer.accept(value);
            }
        });
        if (Looper.myLooper() == Looper.getMainLooper()) {
            observe.run();
        } else {
            new Handler(Looper.getMainLooper()).post(observe);
        }
    }

    public void register(StyleSelector selector) {
        if (selector == null) {
            return;
        }
        synchronized (mSelectors) {
            mSelectors.add(selector);
        }
    }

    public void unRegister(StyleSelector selector) {
        synchronized (mSelectors) {
            mSelectors.remove(selector);
        }
    }

    private List<StyleSelector> selectors() {
        synchronized (mSelectors) {
            return new ArrayList<>(mSelectors);
        }
    }

    /**
     * The new-year style was switched: every registered selector restyles itself.
     */
    public void updateStyle() {
        for (StyleSelector selector : selectors()) {
            selector.updateStyle();
        }
    }

    /**
     * The user picked another service centre: it becomes the current one and the views that
     * depend on the centre show it.
     */
    public void updateUI(HomeServiceCenterBean centerBean) {
        UserManager.getInstance().saveHomeServiceCenterBeanJson(centerBean);
        for (StyleSelector selector : selectors()) {
            if (selector instanceof LJT) {
                ((LJT) selector).updateLjtUI(centerBean);
            }
        }
    }

    public void updateRedDot(List<com.solviza.bean.dot.RedDotBean> redDots) {
        for (StyleSelector selector : selectors()) {
            if (selector instanceof LJT) {
                ((LJT) selector).updateRedDot(redDots);
            }
        }
    }

    /**
     * Keeps the centre that is shown and the list it was chosen from for this user.
     */
    public void saveToLocal(HomeServiceCenterBean target, List<HomeServiceCenterBean> centers) {
        UserManager.getInstance().saveHomeServiceCenterBeanJson(target);
        UserManager.getInstance().saveHomeServiceCenterBeanJsonList(centers);
    }

    public void updateAppStartLogEvent() {
        ArgcBuriedPointJob.uploadArgcBuriedPointInfo(ArgcBuriedPointJob.ARGC_BURIED_POINT_TYPE_APP_LAUNCH);
    }

    /**
     * While the main screen lives, the user's last use time is updated every few minutes.
     */
    public synchronized void startHeartBeatCheck() {
        if (mHeartBeat != null && !mHeartBeat.isDone()) {
            return;
        }
        if (mHeartBeatExecutor == null) {
            mHeartBeatExecutor = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread thread = new Thread(r, "argc-heartbeat");
                thread.setDaemon(true);
                return thread;
            });
        }
        mHeartBeat = mHeartBeatExecutor.scheduleAtFixedRate(() -> {
            if (Debug.debug()) {
                Log.i(TAG, "heartbeat");
            }
            ArgcBuriedPointJob.uploadArgcBuriedPointInfoByScene(ArgcBuriedPointJob.ARGC_BURIED_POINT_TYPE_HEARTBEAT,
                    ArgcBuriedPointJob.SCENE_TYPE_BURIED_UPDATE_LAST_USE_TIME);
        }, 0, HEARTBEAT_PERIOD_MINUTES, TimeUnit.MINUTES);
    }

    public synchronized void detachHeartBeatCheck() {
        if (mHeartBeat != null) {
            mHeartBeat.cancel(false);
            mHeartBeat = null;
        }
    }

    /**
     * Play records of the course videos of this process, keyed by video URL.
     */
    public HashMap<Object, VideoStateRecord> obtainVideoStateRecordHashs() {
        return mVideoStateRecords;
    }

    /**
     * Disk work off the main thread, one task after another; results go back through mainThread.
     */
    public static final class AppExecutors {
        private final ExecutorService mDiskIO = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "argc-disk-io");
            thread.setDaemon(true);
            return thread;
        });
        private final Executor mMainThread = command -> new Handler(Looper.getMainLooper()).post(command);

        private AppExecutors() {
        }

        public Executor diskIO() {
            return mDiskIO;
        }

        public Executor mainThread() {
            return mMainThread;
        }
    }
}
