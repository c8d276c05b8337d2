/*
 * Shows a crop disaster forecast web page for the user's current farm and lets that page call back
 * into the app. onCreate reads the first crop code, crop code and disaster code from the launching
 * Intent. It builds the page address from those codes and the farm's id and coordinates, and loads
 * it. The page can open an image viewer, open a weather screen for a farm, or ask for a call
 * dialog. The call dialog is filled from the service phone held by the view model, whose status
 * also drives the loading indicator. The back button first walks back through the web view's
 * history.
 */
package com.solviza.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.solviza.argc.databinding.ActivityFarmDisasterNoticeBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.WeatherIntent;
import com.solviza.bean.ServicePhone;
import com.solviza.dialog.CallDialog;
import com.solviza.manager.UserManager;
import com.solviza.util.AppUtils;
import com.solviza.util.LoadingIndicator;
import com.solviza.vm.FarmDisasterViewModel;

import farwolf.com.amap.R;

/**
 * 农田灾害提醒详情
 */
public class FarmDisasterNoticeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Intent extra keys read in onCreate; each value is placed unchanged into the page address's
     * query string.
     */
    public static final String EXTRA_FIRST_CROP_CODE = "extra_first_crop_code";
    public static final String EXTRA_CROP_CODE       = "extra_crop_code";
    public static final String EXTRA_DISASTER_CODE   = "extra_disaster_code";

    private LoadingIndicator                  mLoadingIndicator;
    private FarmDisasterViewModel             mViewModel;
    private ActivityFarmDisasterNoticeBinding mView;

    /**
     * Drives the loading indicator from the service phone resource: SUCCESS hides it, ERROR shows
     * the message as a toast and hides it, and any other status shows it.
     */
    private void onLoadServicePhone(Resource<ServicePhone> resource) {
        switch (resource.status) {
            case SUCCESS:
                mLoadingIndicator.dismiss();
                break;
            case ERROR:
                ToastUtils.showShort(resource.message);
                mLoadingIndicator.dismiss();
                break;
            default:
                mLoadingIndicator.show();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through pages visited inside the web view, so leaving the screen needs
        // as many presses as there are history entries plus one.
        if (mView.webView.canGoBack()) {
            mView.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button id is handled; any other view passed in is ignored.
        if (v.getId() == R.id.btn_back) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = DataBindingUtil.setContentView(this, com.solviza.argc.R.layout.activity_farm_disaster_notice);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        mViewModel = new ViewModelProvider(this).get(FarmDisasterViewModel.class);
        // Observing with this activity as owner ties updates to its lifecycle, so
        // onLoadServicePhone only runs while the screen is active.
        mViewModel.servicePhone.observe(this, this::onLoadServicePhone);
        mLoadingIndicator = new LoadingIndicator(this);
        String firstCropCode = getIntent().getStringExtra(EXTRA_FIRST_CROP_CODE);
        String cropCode = getIntent().getStringExtra(EXTRA_CROP_CODE);
        String disasterCode = getIntent().getStringExtra(EXTRA_DISASTER_CODE);

        // Hands this activity to the layout binding as its click handler, which routes btn_back to
        // onClick.
        mView.setOnClickListener(this);

        // Methods marked @JavascriptInterface can be called from the page's script, and Android
        // runs them on a web view background thread rather than the main thread.
        mView.webView.addJavascriptInterface(new FarmDisasterNoticeCallback() {
            @JavascriptInterface
            @Override
            public void onImageClick(String imageUrl) {
                Intent intent = new Intent(FarmDisasterNoticeActivity.this, ShowImageActivity.class);
                intent.putExtra("image", imageUrl);
                intent.putExtra("saveDisable", true);
                startActivity(intent);
            }

            @JavascriptInterface
            @Override
            public void toCallPhone() {
                // Reads whatever value the LiveData holds at this moment; if nothing has been
                // delivered yet, or the resource has no data, the tap does nothing.
                ServicePhone phone = mViewModel.servicePhone.getValue() == null ? null : mViewModel.servicePhone.getValue().data;
                if (phone == null) {
                    return;
                }
                // The dialog is a UI object, so it is built and shown on the main thread instead
                // of the bridge thread this method runs on.
                runOnUiThread(() -> {
                    CallDialog dialog = new CallDialog(FarmDisasterNoticeActivity.this, phone.type);
                    dialog.setTitle(phone.title);
                    dialog.setPhone(phone.phone);
                    dialog.show();
                });
            }

            @JavascriptInterface
            @Override
            public void toWeatherDetail(String farmId) {
                // The farm id comes from the page, not from the current farm, and the weather
                // screen is asked to show hourly weather.
                WeatherActivity.start("灾害提醒详情页预报查看", new WeatherIntent().setFarmId(farmId)
                                                                         .setLookHourWeather(true));
            }

        });

        Farm farm = UserManager.getInstance().getFarm(this);
        // Without a valid current farm the page is never loaded and the screen stays empty.
        if (!AppUtils.isValid(farm)) {
            return;
        }

        // The address is built by plain string concatenation with no encoding, so an absent extra
        // appears in it as the text null.
        String url = AppConfigHolder.getComponentManager().getConfig().zfHost + "weatherDisaster/forecast.html?disasterCode=" + disasterCode + "&farmId=" + farm.id + "&lat=" + farm.lat + "&lon=" + farm.lng + "&cropCode=" + cropCode + "&bigCropCode=" + firstCropCode;

        mView.webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public interface FarmDisasterNoticeCallback {

        void onImageClick(String imageUrl);

        void toCallPhone();

        void toWeatherDetail(String farmId);

    }
}
