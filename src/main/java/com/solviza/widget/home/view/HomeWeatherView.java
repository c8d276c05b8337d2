package com.solviza.widget.home.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.annimon.stream.function.Function;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalvilor.speech.engine.tts.TtsEngine;
import com.map.common.ui.mapskeleton.MapSkeleton;
import com.map.common.ui.mapskeleton.MapViewSkeletonScreen;
import com.solviza.Debug;
import com.solviza.activity.message.MessageCenterActivity;
import com.solviza.activity.weather.WeatherActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.common.bean.PermissionResult;
import com.solviza.argc.databinding.LayoutHomeWeatherBinding;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.weather.WeatherIntent;
import com.solviza.bean.SimpleLocation;
import com.solviza.bean.WeatherAlert;
import com.solviza.bean.WeatherData;
import com.solviza.dialog.SwitchSuggestGuide;
import com.solviza.dialog.TtsEngineDisabledDialog;
import com.solviza.interfac.StyleSelector;
import com.solviza.interfac.NewYearLifecycleUtils;
import com.solviza.manager.UserManager;
import com.solviza.pro.map.CUserService;
import com.solviza.report.ReportTools;
import com.solviza.sdk.AiSdk;
import com.solviza.ui.pro.patrol.event.MyLocationEvent;
import com.solviza.umeng.UMEvent;
import com.solviza.umeng.aop.UMClick;
import com.solviza.umeng.aop.UMClickAspect;
import com.solviza.util.CheckNotificationSettings;
import com.solviza.vm.HomeViewModel;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HomeWeatherView extends FrameLayout implements View.OnClickListener, HomeWidget, StyleSelector {

    private static final String WEATHER_DETAIL_BUTTON = "首页天气详情按钮";
    private static final String KEY_ALERT_ENABLE_NOTIFICATION = "key_alert_enable_notification";

    private static Annotation ajc$anno$0;
    private static Annotation ajc$anno$1;
    private static Annotation ajc$anno$2;
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    private LayoutHomeWeatherBinding mView;
    private HomeViewModel mViewModel;
    public Function mFunction;
    private TtsEngineDisabledDialog mTtsEngineDisabledDialog;
    public MapViewSkeletonScreen iMapViewSkeletonScreen;

    static {
        ajc$preClinit();
    }

    public HomeWeatherView(Context context) {
        super(context);
    }

    public HomeWeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeWeatherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Join point descriptors used by the woven aspects of onClick and toAiScanner
    private static void ajc$preClinit() {
        Factory factory = new Factory("HomeWeatherView.java", HomeWeatherView.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solviza.widget.home.view.HomeWeatherView",
                        "android.view.View", "v", "", "void"), 337);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "toAiScanner", "com.solviza.widget.home.view.HomeWeatherView", "", "", "",
                        "void"), 396);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        return super.dispatchTouchEvent(ev);
    }


    public void checkNotifySetting() {
        final Context context = getContext();
        boolean notify = CheckNotificationSettings.checkNotifySetting();

        CacheDiskUtils cacheDiskUtils = CacheDiskUtils.getInstance();
        Object save = cacheDiskUtils.getSerializable(KEY_ALERT_ENABLE_NOTIFICATION, true);

        if (save != null) {
            try {
                boolean show = (boolean) save;
                if (!notify && show) {
                    SwitchSuggestGuide dialog = new SwitchSuggestGuide(context);
                    dialog.show();

                    cacheDiskUtils.put(KEY_ALERT_ENABLE_NOTIFICATION, false, 30 * 24 * 60 * 60);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void hideSkeleton() {
        if (iMapViewSkeletonScreen != null) {
            iMapViewSkeletonScreen.hide();
            iMapViewSkeletonScreen = null;
        }
    }

    public void init(Fragment owner) {
        onLifecycleAttach(getContext());

        ViewModelProvider provider = new ViewModelProvider(owner);
        mViewModel = provider.get(HomeViewModel.class);

        if (mView == null) {
            mView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_home_weather, this, true);
            mView.setOnClickListener(this);
            mView.setViewModel(mViewModel);
            mView.iGroup.setVisibility(View.INVISIBLE);
        }

        mViewModel.locateResult.observe(owner, this::onLocate);
        mViewModel.weather.observe(owner, this::onLoadWeather);
        mViewModel.weatherAlert.observe(owner, this::onLoadWeatherAlert);

        mViewModel.unreadMsgCount.observe(owner, this::onUnReadNumChanged);
        mViewModel.queryUserUnReadNum();

        mViewModel.mStatusNoPermissionLiveData.observe(owner, new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> booleanResource) {
                requestFilesPermission();
            }
        });

        startAnimal();
        iMapViewSkeletonScreen = MapSkeleton.bind(this)
                .load(R.layout.layout_home_weather_skeleton_layout)
                .shimmer(false)
                .show();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnim();
    }

    protected void onLoadWeather(Resource<WeatherData> r) {
        Status status = r.status;
        if (status == Status.SUCCESS) {
            hideSkeleton();
            WeatherData data = r.data;
            mView.setWeather(data);

            if (data != null) {
                String wc = data.windDirection != null ? data.windDirection.name : "";
                String ws = data.windScale != null ? data.windScale.name : "";
                String sd = data.getHumidityPer();

                String windInfo = new String();
                if (!StringUtils.isTrimEmpty(wc)) {
                    windInfo = windInfo + wc;
                }
                if (!StringUtils.isTrimEmpty(ws)) {
                    windInfo = windInfo + ws + "级";
                }
                if (!StringUtils.isTrimEmpty(windInfo)) {
                    if (!StringUtils.isTrimEmpty(sd)) {
                        sd = windInfo + "  |  " + sd;
                    } else {
                        sd = windInfo;
                    }
                }
                mView.tvWeatherInfo.setText(sd);
                mView.tvWeatherInfo.setSelected(true);

                boolean isWeatherSub = data.phenomenon == null || (StringUtils.isTrimEmpty(data.phenomenon.code)
                        && StringUtils.isTrimEmpty(data.phenomenon.name));

                if (StringUtils.isTrimEmpty(sd) && isWeatherSub) {
                    mView.vgError.setVisibility(View.VISIBLE);

                    mView.setWeather(null);
                } else {
                    mView.vgError.setVisibility(View.GONE);
                }
            } else {
                mView.vgError.setVisibility(View.VISIBLE);
            }

        } else if (status == Status.ERROR) {
            hideSkeleton();

            mView.setWeather(null);
            mView.vgError.setVisibility(View.VISIBLE);
        }
    }

    protected void onLoadWeatherAlert(Resource<List<WeatherAlert>> resource) {
        if (resource.status == Status.SUCCESS) {
            List<WeatherAlert> list = resource.data;

            if (list != null && !list.isEmpty()) {
                mView.setWeatherAlert(list.get(0));
            } else {
                mView.setWeatherAlert(null);
            }
        }
    }

    protected void onUnReadNumChanged(Resource<Integer> r) {
        if (r.status == Status.SUCCESS) {
            int resultNum = r.data == null ? 0 : r.data;
            mView.setUnReadNum(resultNum);
        }
    }


    public void onLocate(LocateResult r) {
        switch (r.status) {
            case 1:
                requestFilesPermission();
                mView.btnLocation.setText("正在刷新位置…");
                break;
            case 4:
                mView.btnLocation.setText("位置获取失败");
                break;
            case 5:
                onLocateSuccess((AMapLocation) r.obj);
                checkNotifySetting();
                break;
            default:
                break;
        }
    }

    public void requestFilesPermission() {
        mViewModel.mPermissionApplyCount = 2;

        if (mFunction != null) {
            mFunction.apply(null);
        }
    }


    @Keep
    public void onPermissionDenied(PermissionResult r) {
        mViewModel.mPermissionApplyCount = 2;

        if (mFunction != null) {
            mFunction.apply(r);
        }
    }


    public void onLocateSuccess(AMapLocation r) {
        try {
            SimpleLocation location = new SimpleLocation(r);
            SPUtils.getInstance().put("location", JSON.toJSONString(location));

            String district = r.getDistrict(); // 区县
            String street = r.getStreet(); // 街道
            String address = String.format(Locale.getDefault(), "%s%s", district, street);
            mView.btnLocation.setText(address);
            CUserService.setMyLocation(new MyLocationEvent(new LatLng(r.getLatitude(), r.getLongitude()), r.getAddress()));

        } catch (Exception e) {
            e.printStackTrace();
            ReportTools.reportMessage("[获取街道信息]=" + e.getMessage());
        }
    }

    @SingleClick
    @UMClick(eventId = "click_sy_button")
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            try {
                SingleClickAspect aspect = SingleClickAspect.aspectOf();
                Object[] state = {this, v, point};
                ProceedingJoinPoint joinPoint = new HomeWeatherView$AjcClosure1(state).linkClosureAndJoinPoint(69648);
                Annotation annotation = ajc$anno$0;
                if (annotation == null) {
                    annotation = HomeWeatherView.class.getDeclaredMethod("onClick", View.class)
                            .getAnnotation(SingleClick.class);
                    ajc$anno$0 = annotation;
                }
                aspect.aroundJoinPoint(joinPoint, (SingleClick) annotation);
            } finally {
                UMClickAspect aspect = UMClickAspect.aspectOf();
                Annotation annotation = ajc$anno$1;
                if (annotation == null) {
                    annotation = HomeWeatherView.class.getDeclaredMethod("onClick", View.class)
                            .getAnnotation(UMClick.class);
                    ajc$anno$1 = annotation;
                }
                aspect.afterClick(point, (UMClick) annotation);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onClick_aroundBody0(HomeWeatherView weatherView, View v, JoinPoint point) {
        switch (v.getId()) {
            case R.id.btn_broadcast_audiox:
            case R.id.ll_broadcast_audio:
                UMEvent.evButtonClick("btn_sy_voiceplay");
                Boolean iBroadcastHttpResult = weatherView.mViewModel.iBroadcastHttpResult;
                if (iBroadcastHttpResult != null && !iBroadcastHttpResult) {
                    ToastUtils.showShort("当前农场无播报数据");
                    return;
                }
                TtsEngine ttsEngine = weatherView.mViewModel.ttsEngine.getValue();
                if (ttsEngine != null) {
                    if (ttsEngine.isEnabled()) {
                        if (ttsEngine.isSpeaking()) {
                            ttsEngine.pause();
                        } else if (ttsEngine.isPaused()) {
                            ttsEngine.resume();
                        } else {
                            String broadcastData = weatherView.mViewModel.getBroadcastData();
                            weatherView.mViewModel.startSpeak(broadcastData);
                        }
                    } else {
                        if (weatherView.mTtsEngineDisabledDialog == null) {
                            weatherView.mTtsEngineDisabledDialog = new TtsEngineDisabledDialog(weatherView.getContext());
                            weatherView.mTtsEngineDisabledDialog.setOnClickListener((dialog, which) -> {
                                if (which == DialogInterface.BUTTON_NEGATIVE) {
                                    dialog.dismiss();
                                }
                            });
                        }
                        weatherView.mTtsEngineDisabledDialog.show();
                    }
                }
                break;
            case R.id.btn_location:
                weatherView.mViewModel.locate();
                break;
            case R.id.fl_scanner:
                weatherView.toAiScanner();
                break;
            case R.id.homemsgroot:
                UMEvent.evButtonClick("btn_home_mymessage");
                ActivityUtils.startActivity(MessageCenterActivity.class);
                break;
            case R.id.btn_weather_layout:
                UMEvent.evButtonClick("btn_sy_weatherdetail");
                weatherView.toWeatherDetail();
                break;

        }
    }

    @CheckPermission("android.permission.CAMERA")
    public void toAiScanner() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] state = {this, point};
            ProceedingJoinPoint joinPoint = new HomeWeatherView$AjcClosure3(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$2;
            if (annotation == null) {
                annotation = HomeWeatherView.class.getDeclaredMethod("toAiScanner").getAnnotation(CheckPermission.class);
                ajc$anno$2 = annotation;
            }
            aspect.check(joinPoint, (CheckPermission) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void toAiScanner_aroundBody2(HomeWeatherView weatherView, JoinPoint point) {
        UMEvent.evButtonClick("btn_home_ai_scanner");
        AiSdk.jumpAI();//跳转到ai识别
    }

    public void setImageResourceByRain(boolean changeEnable) {
        if (isEnableNewStyle()) {
            mView.ivLocation.setImageResource(R.drawable.ic_home_location_new);
            mView.tvUnreadMeaasgeBottom.setBackgroundResource(R.drawable.main_unread_message_yellow_bg);
            mView.btnBroadcastAudiox.setImageResource(R.mipmap.btn_broadcast_audiox_new);
            return;
        }
        mView.tvUnreadMeaasgeBottom.setBackgroundResource(R.drawable.main_unread_message_red_bg);
        if (changeEnable) {
            mView.btnBroadcastAudiox.setImageResource(R.mipmap.btn_broadcast_audiox_whrite);
            mView.ivLocation.setImageResource(R.drawable.ic_home_location_gray);
            mView.ivArrow.setImageResource(R.drawable.ic_home_weather_arrow_gray);
        } else {
            mView.btnBroadcastAudiox.setImageResource(R.mipmap.btn_broadcast_audiox);
            mView.ivLocation.setImageResource(R.drawable.ic_home_location_gray);
            mView.ivArrow.setImageResource(R.drawable.ic_home_weather_arrow);
        }
    }

    protected void startAnimal() {
        if (mView != null) {
            AnimationDrawable frameAnim = new AnimationDrawable();
            try {
                for (int i = 0; i <= 13; i++) {
                    Drawable drawable = ResourceUtils.getDrawable(ResourceUtils.getDrawableIdByName("ic_leidai_" + i));
                    frameAnim.addFrame(drawable, 150);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mView.ivRadar.setImageResource(0);
            frameAnim.setOneShot(false);
            mView.ivRadar.setImageDrawable(frameAnim);
            frameAnim.start();
        }
    }

    public void stopAnim() {
        if (mView == null) {
            return;
        }
        Drawable drawable = mView.ivRadar.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable frameAnim = (AnimationDrawable) drawable;
            if (frameAnim.isRunning()) {
                frameAnim.stop();
            }
        }
        mView.ivRadar.clearAnimation();
    }

    public void toWeatherDetail() {

        Farm farm = UserManager.getInstance().getHomeFarmExt();
        if (farm != null) {
            if (Debug.debug()) {
                Log.i("首页天气", "[查看天气详情]命中[5]");
            }
            if (farm.sample == 9) {
                if (Debug.debug()) {
                    Log.i("首页天气", "[本地地址][所有农场]");
                }
            } else {
                // 有默认的农场
                WeatherActivity.start(WEATHER_DETAIL_BUTTON, new WeatherIntent().setShowAllFarms(false).setFarm(farm));
                return;
            }
        }
        LocateResult locate = mViewModel.locateResult.getValue();
        if (locate != null && locate.obj instanceof AMapLocation) {
            WeatherActivity.start(WEATHER_DETAIL_BUTTON, new WeatherIntent().setShowAllFarms(true).setLocation((AMapLocation) locate.obj));
        }
    }


    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        NewYearLifecycleUtils.attach(this, owner);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        NewYearLifecycleUtils.bindOwner(this, owner);
        stopAnim();

        if (ApiCenter.debug) {
            Log.i("骨架屏", "[关闭雷达动画]");
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        NewYearLifecycleUtils.attachForRefresh(this, owner);

        startAnimal();
        if (ApiCenter.debug) {
            Log.i("骨架屏", "[开启雷达动画]");
        }
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onLifecycleAttach(Context context) {
        NewYearLifecycleUtils.init(this, context);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        NewYearLifecycleUtils.detach(this, owner);
    }

    @Override
    public boolean isEnableNewStyle() {
        return NewYearLifecycleUtils.isNewYearEnabled(this);
    }

    @Override
    public void updateStyle() {
        NewYearLifecycleUtils.logRefreshHit(this);
    }


    @Override
    public void switchToMapLife() {
        HomeWidgetUtils.switchToMapLife(this);
    }


    public void setFunction(Function function) {
        this.mFunction = function;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
