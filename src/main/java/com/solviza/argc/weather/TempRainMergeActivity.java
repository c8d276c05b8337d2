/*
 * Shows the merged temperature and rain page, a TempRainMergeRootView found in an inflated layout.
 * It uses the same start and extras pattern as TempRainActivity. onCreate must call initByActivity
 * before fetchByLatLog, because that call creates the view model that fetching relies on.
 */
package com.solviza.argc.weather;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.weather.base.WeatherBaseActivity;
import com.solviza.argc.weather.temperature.TempRainIntent;

public class TempRainMergeActivity extends WeatherBaseActivity {
    TempRainMergeRootView tempRainView;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merge_fun_layout);
        // The root view comes from the inflated layout by id, so that layout must contain
        // mTempRainMergeRootView.
        tempRainView = findViewById(R.id.mTempRainMergeRootView);
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColorInt(Color.WHITE)
            .statusBarDarkFont(true)
            .init();
        // This literal equals TempRainActivity.EXTRA_TEMP_RAIN_INTENT_JSON, so extras written by
        // either start method can be read here.
        String json = getIntent().getStringExtra("extra_temp_rain_intent");
        TempRainIntent intent = JSON.parseObject(json, TempRainIntent.class);
        // initByActivity returns the view itself, which allows the chained call. Passing true
        // makes fetchByLatLog store the intent and fetch immediately. When the intent is null,
        // nothing is initialised at all.
        if (intent != null)
            tempRainView.initByActivity().fetchByLatLog(intent, true);
    }

    /**
     * 根据 经纬度 以 源头，打开精准天气页面。
     */
    public static void start(String source, @Nullable TempRainIntent intent) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(source))
            bundle.putString("source", source);
        if (intent != null)
            bundle.putString("extra_temp_rain_intent", JSON.toJSONString(intent));
        ActivityUtils.startActivity(bundle, TempRainMergeActivity.class);
    }
}
