/*
 * Hosts the weather detail screen as an activity: start packs a WeatherIntent into the extras
 * under "data", and onCreate reads it back, installs onPageClick as its click handler and passes
 * it to a WeatherDetailRootView. The static onPageClickListener is shared by all instances; it is
 * set by the two-argument start and cleared in onDestroy. Back presses, low-memory and save-state
 * callbacks are handed to the root view or its map first.
 */
package com.solviza.argc.weather;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.weather.base.WeatherBaseActivity;
import com.solviza.argc.weather.event.OnPageClickListener;
import com.solviza.argc.weather.temperature.TempRainIntent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @Description 天气详情页（Activity 模式）
 */
public class WeatherActivity extends WeatherBaseActivity {

    protected WeatherDetailRootView mWeatherView;
    /**
     * Keeps the default intent when the extras are absent. If the extras exist but hold no "data"
     * entry, getParcelable leaves this null.
     */
    protected WeatherIntent mDataIntent = WeatherIntent.defaultIntent();
    /**
     * Static, so a listener passed to start outlives the activity until onDestroy sets it back to
     * null.
     */
    public static OnPageClickListener onPageClickListener;

    public static void start(@Nullable WeatherIntent intent) {
        Bundle bundle = new Bundle();
        if (intent != null) {
            bundle.putParcelable("data", intent);
            bundle.setClassLoader(WeatherIntent.class.getClassLoader());
        }
        ActivityUtils.startActivity(bundle, WeatherActivity.class);
    }

    public static void start(@Nullable WeatherIntent intent, OnPageClickListener listener) {
        Bundle bundle = new Bundle();
        if (intent != null) {
            bundle.putParcelable("data", intent);
            bundle.setClassLoader(WeatherIntent.class.getClassLoader());
        }
        onPageClickListener = listener;
        ActivityUtils.startActivity(bundle, WeatherActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mWeatherView = new WeatherDetailRootView(this);
        setContentView(mWeatherView);

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColorInt(Color.WHITE) // 修改状态栏颜色
                .statusBarDarkFont(true) // 修改状态栏字体颜色为黑色
                .init();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            extras.setClassLoader(getClass().getClassLoader());
            mDataIntent = extras.getParcelable("data");
            if (mDataIntent != null) {
                mDataIntent.setOnPageClickListener(this::onPageClick);
                mWeatherView.setData(mDataIntent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The root view gets first refusal; the activity closes only when the view returns false.
        if (!mWeatherView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mWeatherView.getView().mMapView.onLowMemory();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mWeatherView.onSaveInstanceState(outState);
    }

    /**
     * The external listener always hears the click first. Type 3 acts as back; types 1 and 2 open
     * the accumulated temperature/rain page at the bundle's "lat" and "lng", with type 1 selecting
     * the temperature view. Other types are only forwarded.
     */
    protected void onPageClick(int type, Bundle data) {
        if (onPageClickListener != null) {
            onPageClickListener.onPageClick(type, data);
        }
        if (type == 3) {
            onBackPressed();
        } else if (type == 2 || type == 1) {
            TempRainActivity.start(
                    "气象详情页积温积雨",
                    new TempRainIntent()
                            .setLat(data.getDouble("lat"))
                            .setLng(data.getDouble("lng"))
                            .setFromTemp(type == 1)
                            .setMapper(mDataIntent.isMapper)
            );
        }
    }

    private static JoinPoint.StaticPart destroyJoinPoint;

    /**
     * Builds, once at class load, the static description of onDestroy that is passed to
     * PermissionAspect.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("WeatherActivity.java", WeatherActivity.class);
        destroyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.solviza.argc.weather.WeatherActivity", "", "", "", "void"), 117);
    }

    static {
        initJoinPoints();
    }

    @Override
    protected void onDestroy() {
        // The aspect's destroy hook runs before the superclass teardown.
        JoinPoint jp = Factory.makeJP(destroyJoinPoint, this, this);
        PermissionAspect.aspectOf().onActivityDestroy(jp);
        super.onDestroy();
        onPageClickListener = null;
    }
}
