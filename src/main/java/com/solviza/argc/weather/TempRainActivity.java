/*
 * Fills the whole screen with a TempRainRootView and hands it a TempRainIntent carried as JSON in
 * the launch extras. start writes those extras and launches the activity, and onCreate parses the
 * JSON back into an intent. The view gets the first chance to handle a back press.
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
import com.solviza.argc.weather.temperature.TempRainRootView;

public class TempRainActivity extends WeatherBaseActivity {
  /**
   * The key under which start stores the serialized TempRainIntent and onCreate reads it back.
   */
  public static final String EXTRA_TEMP_RAIN_INTENT_JSON = "extra_temp_rain_intent";

  protected TempRainRootView tempRainView;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The view is built in code and set as the entire content, so there is no layout resource for
    // this screen.
    tempRainView = new TempRainRootView(this);
    setContentView(tempRainView);

    ImmersionBar.with(this)
        .fitsSystemWindows(true)
        .statusBarColorInt(Color.WHITE)
        .statusBarDarkFont(true)
        .init();

    // If the extra is missing or parses to null, the null check skips setTempRainIntent and the
    // view keeps its starting intent.
    String json = getIntent().getStringExtra(EXTRA_TEMP_RAIN_INTENT_JSON);
    TempRainIntent intent = JSON.parseObject(json, TempRainIntent.class);
    if (intent != null) tempRainView.setTempRainIntent(intent);
  }

  @Override public void onBackPressed() {
    // The activity closes normally only when the view's onBackPress returns false, meaning the
    // view did not consume the press.
    if (!tempRainView.onBackPress()) {
      super.onBackPressed();
    }
  }

  /**
   * 根据 经纬度 以 源头，打开精准天气页面。
   */
  public static void start(String source, @Nullable TempRainIntent intent) {
    Bundle bundle = new Bundle();
    // An empty or null source is left out of the extras, and so is a null intent.
    if (!TextUtils.isEmpty(source))
      bundle.putString("source", source);
    if (intent != null)
      bundle.putString(EXTRA_TEMP_RAIN_INTENT_JSON, JSON.toJSONString(intent));
    ActivityUtils.startActivity(bundle, TempRainActivity.class);
  }

}
