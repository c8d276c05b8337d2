/*
 * Shows a pest and disease web page for the user's farm and a chosen crop, built from the farm's
 * longitude and latitude plus a crop code. The crop comes from intent extras or from a choose-crop
 * screen launched for a result. When the extras are missing it comes from LandDetailViewModel,
 * whose farm-crop result sets the crop name and loads the page. A CallDialog is filled from
 * agronomist results: the agronomist's mobile when present, otherwise the organisation's phone or
 * the customer-service number. Page loads toggle a loading indicator, and the page can call back
 * through PestsDisasterJs.
 */
package com.solviza.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.view.webhelp.BaseX5WebViewClient;
import com.solviza.argc.databinding.ActivityPestsDisasterBinding;
import com.solviza.argc.http.Resource;
import com.solviza.bean.AgronomistInfo;
import com.solviza.bean.CallLogEventSourceEnum;
import com.solviza.bean.FarmCrop;
import com.solviza.bean.MapperOrg;
import com.solviza.bean.User;
import com.solviza.dialog.CallDialog;
import com.solviza.manager.UserManager;
import com.solviza.util.Constants;
import com.solviza.util.LoadingIndicator;
import com.solviza.vm.AgronomistInfoViewModel;
import com.solviza.vm.LandDetailViewModel;
import com.tencent.smtt.sdk.WebView;

import farwolf.com.amap.R;

public class PestsDisasterActivity extends AppCompatActivity {

    public final static String EXTRA_FARM_CROP_CODE = "extra_farm_crop_code";
    public final static String EXTRA_FARM_CROP_NAME = "extra_farm_crop_name";
    /**
     * Request code for the crop picker; onActivityResult ignores results that carry any other
     * code.
     */
    private final int CHOOSE_CROP_REQUEST_CODE = 0x1;

    private ActivityPestsDisasterBinding mBinding;
    /**
     * Read once in onCreate; while it is null loadUrl returns early, so no page is ever loaded.
     */
    private Farm mFarm;
    private LandDetailViewModel mLandDetailViewModel;
    private LoadingIndicator mLoadingIndicator;
    private CallDialog mCallDialog;

    private PestsDisasterJs mPestsDisasterJs;

    private AgronomistInfoViewModel mAgronomistViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColorInt(Color.WHITE)
                .init();
        mBinding = DataBindingUtil.setContentView(this, com.solviza.argc.R.layout.activity_pests_disaster);
        mBinding.setOnClickListener(this::onViewClick);
        mLoadingIndicator = new LoadingIndicator(this);
        mBinding.webView.setHorizontalScrollBarEnabled(false);
        mBinding.webView.setVerticalScrollBarEnabled(false);
        mBinding.webView.setWebViewClient(new BaseX5WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                mLoadingIndicator.dismiss();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                mLoadingIndicator.show();
            }
        });

        mCallDialog = new CallDialog(this, -1);
        // Tags calls placed from this dialog with the pests screen as their event source.
        mCallDialog.setEventSource(CallLogEventSourceEnum.PESTS_DISASTER);

        mAgronomistViewModel = new ViewModelProvider(this).get(AgronomistInfoViewModel.class);
        mLandDetailViewModel = new ViewModelProvider(this).get(LandDetailViewModel.class);

        // Both observers are bound to this activity's lifecycle, so results are delivered only
        // while it is at least started.
        mAgronomistViewModel.getAgronomistInfoResult().observe(this, this::onAgronomistInfoResult);
        mLandDetailViewModel.farmCropLiveData.observe(this, this::onFarmCropResult);

        Intent intent = getIntent();
        // Must be set before loadUrl is reached below, because loadUrl reads its coordinates.
        mFarm = UserManager.getInstance().getFarm(Utils.getApp());

        mPestsDisasterJs = new PestsDisasterJs(this);

        if (intent == null) {
            mLandDetailViewModel.triggerGetFarmCropTrigger();
        } else {
            String farmCropCode = intent.getStringExtra(EXTRA_FARM_CROP_CODE);
            String farmCropName = intent.getStringExtra(EXTRA_FARM_CROP_NAME);
            // Both extras must be non-empty; if either is null or empty the crop is fetched again
            // through the view model and shown once onFarmCropResult receives it.
            if (TextUtils.isEmpty(farmCropCode) || TextUtils.isEmpty(farmCropName)) {
                // 重新获取农场的作物代码
                mLandDetailViewModel.triggerGetFarmCropTrigger();
            } else {
                mBinding.tvCropName.setText(farmCropName);
                loadUrl(farmCropCode);
            }
        }
        mBinding.webView.addJavascriptInterface(mPestsDisasterJs);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the screen, so the label is set each time, but mFarm
        // itself is not read again.
        if (mFarm != null) {
            mBinding.tvFarmName.setText(mFarm.name);
        }
    }

    private void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.action_bar_back) {
            finish();
        } else if (id == R.id.call_phone) {
            mCallDialog.show();
        } else if (id == R.id.tv_choose_crop) {
            Intent intent = new Intent(this, ChooseCropDateActivity.class);
            // The "source" extra tells the picker that it was opened from this page's change-crop
            // button.
            intent.putExtra("source", "病虫害页面更换农场作物按钮");
            startActivityForResult(intent, CHOOSE_CROP_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the crop picker that has data is used; a cancel keeps the
        // current crop label and page.
        if (CHOOSE_CROP_REQUEST_CODE != requestCode ||
                Activity.RESULT_OK != resultCode ||
                data == null) {
            return;
        }
        // These keys must match the extras the picker puts in its result; the second-level crop
        // code is what loadUrl expects.
        String cropName = data.getStringExtra("extra_crop_name");
        String akatSecondCropCode = data.getStringExtra("extra_akat_second_crop_code");
        mBinding.tvCropName.setText(cropName);
        loadUrl(akatSecondCropCode);
    }

    private void loadUrl(String akatSecondCropCode) {
        if (mFarm == null) {
            return;
        }
        // Example: lng 113.2, lat 23.1 and code C01 give zfHost +
        // "pest/index.html?lon=113.2&lat=23.1&cropActCode=C01"; the values are concatenated
        // without encoding.
        String url = AppConfigHolder.getComponentManager().getConfig().zfHost + "pest/index.html?" +
                "lon=" + mFarm.lng +
                "&lat=" + mFarm.lat +
                "&cropActCode=" + akatSecondCropCode;
        mBinding.webView.loadUrl(url);
    }

    private void onAgronomistInfoResult(Resource<AgronomistInfo> resource) {
        // Only SUCCESS and ERROR are handled; any other status leaves the dialog as it is.
        switch (resource.status) {
            case SUCCESS:
                AgronomistInfo bean = resource.data;
                // A success with no data or an empty mobile number is treated like an error and
                // falls back to the organisation or customer-service number.
                if (bean == null || TextUtils.isEmpty(bean.getMobile())) {
                    withoutAgronomistInfoCallDialogDisplay();
                } else {
                    mCallDialog.setTitle("我的专属农艺师");
                    mCallDialog.setPhone(bean.getMobile());
                }
                break;
            case ERROR:
                withoutAgronomistInfoCallDialogDisplay();
                break;
        }
    }

    private void onLocateInviteCodeResult(Boolean result) {
        if (!result) {
            withoutAgronomistInfoCallDialogDisplay();
        }
    }

    /**
     * 无农艺师的通话弹窗展示
     */
    public void withoutAgronomistInfoCallDialogDisplay() {
        // The current user's organisation is looked up by user id to find the fallback number.
        User user = UserManager.getInstance().getUser(Utils.getApp());
        MapperOrg mapperOrg = UserManager.getInstance().getOrg(user.getUserId());
        // If the organisation is missing or has no phone, the customer-service title and constant
        // number are used; otherwise its own name and phone.
        if (mapperOrg == null || TextUtils.isEmpty(mapperOrg.phone)) {
            mCallDialog.setTitle("客服电话");
            mCallDialog.setPhone(Constants.PHONE_NUMBER_CUSTOMER_SERVICE);
        } else {
            mCallDialog.setTitle(mapperOrg.name);
            mCallDialog.setPhone(mapperOrg.phone);
        }
    }

    @Override
    protected void onDestroy() {
        mBinding.webView.destroy();
        super.onDestroy();
    }

    private void onFarmCropResult(Resource<FarmCrop> response) {
        // A SUCCESS with null data changes nothing; ERROR shows the server message as a short
        // toast and leaves the page unloaded.
        switch (response.status) {
            case SUCCESS:
                if (response.data != null) {
                    mBinding.tvCropName.setText(response.data.cropName);
                    loadUrl(response.data.akatSecondCropCode);
                }
                break;
            case ERROR:
                ToastUtils.showShort(response.message);
                break;
        }
    }
}
