/*
 * Shows a farm-disaster web page for the user's current farm, loaded from the configured host with
 * the farm id, name, coordinates and crop code passed along in a bundle. A web client renames the
 * screen and sets the call dialog's event source whenever a known page path starts loading. A
 * JavaScript bridge lets the page open the call dialog, an hourly forecast, a crop picker and an
 * image viewer. A crop chosen in the picker replaces the crop code and reloads the page. Back
 * steps through web history until the index page, and the activity records a page view and the
 * time spent on screen.
 */
package com.solviza.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.activity.weather.WeatherActivity;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.view.webhelp.BaseX5WebViewClient;
import com.solviza.argc.databinding.ActivityFarmDisasterBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.WeatherIntent;
import com.solviza.bean.CallLogEventSourceEnum;
import com.solviza.bean.ServicePhone;
import com.solviza.dialog.CallDialog;
import com.solviza.manager.UserManager;
import com.solviza.umeng.UMClickTracker;
import com.solviza.umeng.UMEvent;
import com.solviza.util.AppUtils;
import com.solviza.util.LoadingIndicator;
import com.solviza.vm.FarmDisasterViewModel;
import com.tencent.smtt.sdk.WebView;

import farwolf.com.amap.R;

import java.util.HashMap;

import okhttp3.HttpUrl;

/**
 * 农业灾害查询
 *
 */
public class FarmDisasterActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityFarmDisasterBinding mView;
    private LoadingIndicator mLoadingIndicator;
    private FarmDisasterViewModel mViewModel;

    private Farm farm;
    /**
     * Starts from EXTRA_CROP_CODE and is replaced by the code returned from the crop picker; it
     * may be null.
     */
    private String cropCode;

    public static final String EXTRA_CROP_CODE = "extra_crop_code";
    private static final int REQ_FARM_CROP = 1;
    private static final String FARM_DISASTER_PAGE_NAME = "农业灾害查询页面";
    /**
     * Compared against the encoded path of the loading URL, so it only matches when the host ends
     * in a slash before "weatherDisaster/index.html" in loadUrl.
     */
    private static final String FARM_DISASTER_PAGE_PATH = "/weatherDisaster/index.html";
    private static final String FARM_DISASTER_ASK_EXPERTS = "“农业灾害-咨询专家”按钮";
    private static final String FARM_DISASTER_48_HOUR_FORECAST = "“未来48小时预报”按钮";
    private static final String FARM_DISASTER_DETAIL_PAGE_PATH = "/weatherDisaster/forecast.html";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = DataBindingUtil.setContentView(this, com.solviza.argc.R.layout.activity_farm_disaster);

        ImmersionBar.with(this).statusBarDarkFont(true).init();

        mViewModel = new ViewModelProvider(this).get(FarmDisasterViewModel.class);
        // The observer drives the loading indicator, and toCallPhone reads the latest value from
        // this same LiveData.
        mViewModel.servicePhone.observe(this, this::onLoadServicePhone);

        mLoadingIndicator = new LoadingIndicator(this);
        cropCode = getIntent().getStringExtra(EXTRA_CROP_CODE);

        mView.setOnClickListener(this);

        // One dialog is shared by the web client and the bridge, so a call started from the page
        // uses the event source set by the most recent page start.
        CallDialog callDialog = new CallDialog(this, -1);
        mView.webView.setWebViewClient(new BaseX5WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Only the encoded path is compared, so the host and query do not matter. A URL
                // that is not http or https (about:blank, data:) has no path here.
                HttpUrl httpUrl = HttpUrl.parse(url);
                String urlPath = httpUrl == null ? null : httpUrl.encodedPath();
                // A path matching neither constant leaves the title and the event source as they
                // were.
                if (FARM_DISASTER_PAGE_PATH.equals(urlPath)) {
                    mView.tvTitle.setText("气象灾害提醒");
                    callDialog.setEventSource(CallLogEventSourceEnum.FARM_DISASTER);
                } else if (FARM_DISASTER_DETAIL_PAGE_PATH.equals(urlPath)) {
                    mView.tvTitle.setText("灾害提醒详情");
                    callDialog.setEventSource(CallLogEventSourceEnum.FARM_DISASTER_DETAIL);
                }

                super.onPageStarted(view, url, favicon);
            }
        });
        // The dialog work is posted with runOnUiThread so the view calls run on the UI thread
        // whatever thread the bridge calls arrive on.
        mView.webView.addJavascriptInterface(new FarmDisasterCallback() {
            @JavascriptInterface
            @Override
            public void toCallPhone() {
                UMClickTracker.onOtherPageClick(FARM_DISASTER_ASK_EXPERTS);

                // With no value yet, or a resource without data (for example still loading or
                // failed), a tap does nothing beyond the click event.
                Resource<ServicePhone> phoneRes = mViewModel.servicePhone.getValue();
                ServicePhone data = phoneRes == null ? null : phoneRes.data;
                if (data == null) {
                    return;
                }

                runOnUiThread(() -> {
                    callDialog.setType(data.type);
                    callDialog.setTitle(data.title);
                    callDialog.setPhone(data.phone);
                    callDialog.show();
                });
            }

            @JavascriptInterface
            public void toWeatherDetail(String farmId) {
                UMClickTracker.onOtherPageClick(FARM_DISASTER_48_HOUR_FORECAST);

                WeatherActivity.start(
                        "未来48小时预报",
                        new WeatherIntent().setFarmId(farmId).setLookHourWeather(true)
                );
            }

            @JavascriptInterface
            @Override
            public void selectCrop() {
                Intent intent = new Intent(FarmDisasterActivity.this, ChooseCropDateActivity.class);
                intent.putExtra("source", "农业灾害页面更换农场作物按钮");
                // The result comes back in onActivityResult under REQ_FARM_CROP.
                startActivityForResult(intent, REQ_FARM_CROP);
            }

            @JavascriptInterface
            public void onImageClick(String images) {
                Intent intent = new Intent(FarmDisasterActivity.this, ShowImageActivity.class);
                // The image string from the page is passed through unchanged, and saving is turned
                // off for the viewer.
                intent.putExtra("image", images);
                intent.putExtra("saveDisable", true);
                startActivity(intent);
            }
        });

        // Read once at creation; loadUrl uses this value for every later reload, including after a
        // crop change.
        farm = UserManager.getInstance().getFarm(this);
        loadUrl();
        pageBrowseStatistic();
    }

    /**
     * Zero means onStart has not run, and onStop then skips the duration event.
     */
    long mStartTime = 0;

    @Override
    protected void onStart() {
        super.onStart();
        mStartTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Integer division drops the remainder, so 2999 ms on screen is reported as 2 seconds.
        final long durationSeconds = (System.currentTimeMillis() - mStartTime) / 1000;
        if (mStartTime != 0) {
            UMEvent.evPageDuration("page_argri_mete_scourge", durationSeconds);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            onBackPressed();
        }
    }

    private void loadUrl() {
        // When the farm is rejected, nothing is loaded and the web view stays empty.
        if (!AppUtils.isValid(farm)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("farmId", farm.id);
        bundle.putString("farmName", farm.name);
        bundle.putDouble("lat", farm.lat);
        bundle.putDouble("lon", farm.lng);
        bundle.putString("cropCode", cropCode);
        // The URL is the config host plus a relative path; with a host ending in a slash, the
        // resulting path is exactly FARM_DISASTER_PAGE_PATH.
        String url = AppConfigHolder.getComponentManager()
                .getConfig().zfHost + "weatherDisaster/index.html";

        mView.webView.loadUrl(url, bundle);
    }

    private void onLoadServicePhone(Resource<ServicePhone> servicePhoneRes) {
        // SUCCESS and ERROR both hide the indicator, and ERROR also shows the message; any other
        // status shows the indicator.
        switch (servicePhoneRes.status) {
            case SUCCESS:
                mLoadingIndicator.dismiss();
                break;
            case ERROR:
                ToastUtils.showShort(servicePhoneRes.message);
                mLoadingIndicator.dismiss();
                break;
            default:
                mLoadingIndicator.show();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // With no web history left, back closes the activity.
        if (!mView.webView.canGoBack()) {
            super.onBackPressed();
            return;
        }

        String url = mView.webView.getUrl();
        HttpUrl httpUrl = HttpUrl.parse(url);
        String urlPath = httpUrl == null ? null : httpUrl.encodedPath();

        // On the index page back closes the activity even if older history exists, for example
        // pages from before a crop-change reload; on any other page it steps back one entry.
        if (FARM_DISASTER_PAGE_PATH.equals(urlPath)) {
            super.onBackPressed();
        } else {
            mView.webView.goBack();
        }
    }

    /**
     * 页面的浏览统计
     */
    private void pageBrowseStatistic() {
        String source = getIntent().getStringExtra("source");
        // A page view is logged only when the caller supplied a non-empty "source" extra.
        if (!TextUtils.isEmpty(source)) {
            HashMap<String, Object> event = new HashMap<>();
            event.put("source", source);
            event.put("page_name", FARM_DISASTER_PAGE_NAME);
            UMEvent.onEventObject("page_view", event);
        }
    }

    public interface FarmDisasterCallback {
        void toCallPhone();

        void selectCrop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data leaves the crop code and page unchanged.
        if (requestCode == REQ_FARM_CROP && resultCode == RESULT_OK && data != null) {
            // If the picker omits this extra, cropCode becomes null and the page is still
            // reloaded.
            cropCode = data.getStringExtra("extra_akat_second_crop_code");
            loadUrl();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
