/*
 * Shows a trend alert web page for the current farm and a crop code passed in the launching
 * Intent. The page reports button taps through one bridge method with an integer code. That code
 * chooses which native screen to open: pests, farm disasters, historical weather disasters, or one
 * of three temperature and rain screens built around the farm's coordinates. A loading indicator
 * appears whenever a page starts loading and is hidden only when the page calls the bridge. The
 * web view is destroyed together with the activity.
 */
package com.solviza.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solviza.activity.weather.WeatherHistDisasterActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.view.webhelp.BaseX5WebViewClient;
import com.solviza.argc.databinding.ActivityFarmReportBinding;
import com.solviza.argc.weather.TempRainActivity;
import com.solviza.argc.weather.temperature.TempRainIntent;
import com.solviza.base.activity.BaseActivity;
import com.solviza.manager.UserManager;
import com.solviza.umeng.UMEvent;
import com.solviza.util.AppUtils;
import com.solviza.util.LoadingIndicator;
import com.tencent.smtt.sdk.WebView;

import timber.log.Timber;

/**
 * 趋势提醒页面
 */
public class FarmReportActivity extends BaseActivity {

    /**
     * Intent key for the crop code, which is required; without it nothing is loaded.
     */
    public static final String EXTRA_FARM_CROP_CODE = "farm_crop_code";

    private static final String TAG = "FarmReportActivity";

    private ActivityFarmReportBinding mBinding;

    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    /**
     * Passes the farm's lat and lon and the crop code as a Bundle to the web view's two-argument
     * loadUrl, together with the trend alert page address.
     */
    private void loadUrl(Farm farm, String farmCropCode) {
        Bundle params = new Bundle();
        params.putDouble("lat", farm.lat);
        params.putDouble("lon", farm.lng);
        params.putString("cropActCode", farmCropCode);
        mBinding.webview.loadUrl(AppConfigHolder.getComponentManager().getConfig().zfHost + "trendAlert/index.html", params);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_farm_report);
        mBinding.actionBarBack.setOnClickListener(v -> onBackPressed());
        // A local, so it is reachable only from the client and bridge created below, which capture
        // it.
        LoadingIndicator loadingIndicator = new LoadingIndicator(this);

        Farm defaultFarm = UserManager.getInstance().getFarm(this);

        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        String farmCropCode = intent.getStringExtra(EXTRA_FARM_CROP_CODE);
        // Either check failing leaves the screen with only its back button: no client, bridge or
        // page is set up.
        if (TextUtils.isEmpty(farmCropCode) || !AppUtils.isValid(defaultFarm)) {
            return;
        }

        mBinding.webview.setWebViewClient(new BaseX5WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Shown on every page start, including navigation inside the page; the only
                // dismiss call is in TrendTableToPages.
                loadingIndicator.show();
            }
        });
        mBinding.webview.addJavascriptInterface(new FarmReportJsCallBack() {

            @Override
            @JavascriptInterface
            public void TrendTableToPages(int pageCode) {
                loadingIndicator.dismiss();
                switch (pageCode) {
                    case 1:
                        // Retargets the launching Intent instead of making a new one, so the new
                        // screen also receives every extra this activity got, including
                        // EXTRA_FARM_CROP_CODE.
                        intent.setClass(FarmReportActivity.this, PestsDisasterActivity.class);
                        intent.putExtra("extra_farm_crop_code", farmCropCode);
                        startActivity(intent);
                        break;
                    case 2:
                        onEffTemp(defaultFarm);
                        break;
                    case 3:
                        onAccTemp(defaultFarm);
                        break;
                    case 4:
                        onAccRain(defaultFarm);
                        break;
                    case 5:
                        intent.setClass(FarmReportActivity.this, FarmDisasterActivity.class);
                        // Extras added here stay on the shared Intent, so a later tap with code 1
                        // or 6 will also carry them. For example, code 5 then code 1 passes source
                        // and extra_crop_code to the pests screen.
                        intent.putExtra("source", "趋势提醒页面-农业灾害按钮");
                        intent.putExtra("extra_crop_code", farmCropCode);
                        startActivity(intent);
                        break;
                    case 6:
                        UMEvent.evButtonClick("btn_weatherdisaster");
                        intent.setClass(FarmReportActivity.this, WeatherHistDisasterActivity.class);
                        intent.putExtra("source", "趋势提醒页面-极端气象灾害功能按钮");
                        startActivity(intent);
                        break;
                    default:
                        Timber.e("page code is %s", pageCode);
                        break;
                }
            }
        });
        loadUrl(defaultFarm, farmCropCode);
    }

    /**
     * Opens the temperature and rain screen for temperature, at the farm's coordinates, with the
     * user's mapper flag; unlike onAccTemp it leaves the active flag unset.
     */
    private void onEffTemp(Farm defaultFarm) {
        UMEvent.evButtonClick("btn_eff_temperature");
        TempRainActivity.start("趋势提醒页面中有效积温按钮", new TempRainIntent()
                                                           .setFromTemp(true)
                                                           .setLat(defaultFarm.lat)
                                                           .setLng(defaultFarm.lng)
                                                           .setMapper(UserManager.getInstance().isMapper()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the web view after the base teardown; mBinding is set early in onCreate, before
        // any early return, so it is not null here.
        mBinding.webview.destroy();
    }

    /**
     * Differs from onEffTemp only in its event name, source label and setActive(true).
     */
    private void onAccTemp(Farm defaultFarm) {
        UMEvent.evButtonClick("btn_acc_temperature");

        TempRainActivity.start("趋势提醒页面中活动积温按钮", new TempRainIntent()
                                                           .setFromTemp(true)
                                                           .setLat(defaultFarm.lat)
                                                           .setLng(defaultFarm.lng)
                                                           .setActive(true)
                                                           .setMapper(UserManager.getInstance().isMapper()));
    }

    /**
     * Sets setFromTemp(false) so the screen opens for rain rather than temperature.
     */
    private void onAccRain(Farm defaultFarm) {
        UMEvent.evButtonClick("btn_acc_rain");

        TempRainActivity.start("趋势提醒页面中积雨按钮", new TempRainIntent()
                                                           .setFromTemp(false)
                                                           .setLat(defaultFarm.lat)
                                                           .setLng(defaultFarm.lng)
                                                           .setMapper(UserManager.getInstance().isMapper()));
    }

    /**
     * Single bridge method through which the trend page reports which button was tapped.
     */
    private interface FarmReportJsCallBack {

        @JavascriptInterface
        void TrendTableToPages(int pageCode);

    }

}
