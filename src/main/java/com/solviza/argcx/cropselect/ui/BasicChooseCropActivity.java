/*
 * Base crop-selection screen that reads its inputs from the launching intent and hosts a
 * PageCropLayout inside the container binding's frame. It also wires CropViewModel results to
 * loading indicators and save handlers. initView fills the fields, then builds the view model,
 * then the page, then the page-loading overlay, and each step reads what the earlier ones set.
 * Item picks, page setup and land-crop saves go to empty hooks for subclasses to override. A
 * successful farm-crop save shows a toast, posts an EventBus update and closes the screen.
 */
package com.solviza.argcx.cropselect.ui;

import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.common.loading.ArgcxLoadingIndicator;
import com.solviza.argc.http.Resource;
import com.solviza.argcx.cropselect.bean.DictCropBean;
import com.solviza.argcx.cropselect.databinding.ArgcxlibCropselectActivityContainerBinding;
import com.solviza.argcx.cropselect.domain.CropselectDomain;
import com.solviza.argcx.cropselect.vm.CropViewModel;
import com.solviza.argcx.cropselect.widget.PageCropLayout;
import com.solviza.argcx.cropselect.widget.PageLoading;
import com.solviza.bean.FarmCrop;
import com.solviza.bean.crop.LandCropSubmitJson;
import com.solviza.event.UpdateFarmCropEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BasicChooseCropActivity extends BasicContainerActivity {

    protected PageCropLayout iPageCropLayout; // 页面布局设为全局 方便设置模式

    protected CropViewModel iCropViewModel;

    public String type = "";

    protected FarmCrop iFarmCrop;

    public boolean iOnlySelectCrop;

    protected ArgcxLoadingIndicator mLoadingIndicator;

    /**
     * 跳转来源标识
     */
    public int mFarmSource = 0;

    public boolean iEnableEcho = false;

    protected boolean iWholeQuantitySearch = true; // 是否进行全量搜索

    protected String farmId = "", landId = "";
    protected int iSenceSource = 0;

    public boolean iAutoEcho;

    protected CropselectDomain iCropselectDomain;

    public boolean isFarmer; // 判断是否是农户

    @Override
    public void initView() {
        super.initView();

        Intent intent = getIntent();
        // getIntent is overridden in BasicContainerActivity so it is never null here. The domain
        // extra may still be absent, and then type stays "" and the crop-only flag stays false.
        iCropselectDomain = (CropselectDomain) intent.getSerializableExtra("bundle_key_domain");
        iEnableEcho = intent.getBooleanExtra("bundle_key_enableecho", false);
        if (iCropselectDomain != null) {
            // 数据初始化显示
            iSenceSource = iCropselectDomain.senceSource;
            if (iCropselectDomain.iLandCropSubmitJson != null) {
                // The submission's crop type is echoed into the page only when the intent's echo
                // flag is set.
                if (iEnableEcho) {
                    type = iCropselectDomain.iLandCropSubmitJson.cropType;
                }
            }
            iOnlySelectCrop = iCropselectDomain.iOnlySelectCrop;
        }

        // These values come from their own extras, not from the domain object, and missing ones
        // give 0, false or null.
        mFarmSource = intent.getIntExtra("key_int", 0);
        isFarmer = intent.getBooleanExtra("bundle_key_is_farmer", false);
        farmId = intent.getStringExtra("bundle_key_farmid");
        landId = intent.getStringExtra("bundle_key_landid");

        mLoadingIndicator = new ArgcxLoadingIndicator(this);

        // The indicator shows progress while any of these requests is loading.
        // mZipLandCropsLiveData is added later, in setupPageLoading.
        iCropViewModel = new ViewModelProvider(this).get(CropViewModel.class);
        mLoadingIndicator.addSource(iCropViewModel.mSaveLJLiveData);
        mLoadingIndicator.addSource(iCropViewModel.mSaveFarmCropResult);
        mLoadingIndicator.addSource(iCropViewModel.mZip3CropLiveData);
        mLoadingIndicator.addSource(iCropViewModel.mZipFarmCropsLiveData);

        iCropViewModel.mSaveLJLiveData.observe(this, this::onSaveLJCropResult);
        iCropViewModel.mSaveFarmCropResult.observe(this, this::onSaveFarmCropResult);

        iBinding.iAppCommTitleBar.setTitle("选择作物");
        iBinding.iFrameLayout.removeAllViews();
        // landId and type must already be set, because the page receives them at construction.
        // Each override calls super first, so the page keeps its own behavior, and then forwards
        // to this activity's hook.
        PageCropLayout pitem = new PageCropLayout(BasicChooseCropActivity.this, landId, type) {

            @Override
            public void onCallback(DictCropBean iDictCropBean, DictCropBean iDictCropSonBean, int sign) {
                super.onCallback(iDictCropBean, iDictCropSonBean, sign);
                BasicChooseCropActivity.this.onItemCallback(iDictCropBean, iDictCropSonBean, sign);
            }

            @Override
            public void setupUI(List<DictCropBean> dictTypeModelList, LandCropSubmitJson json) {
                super.setupUI(dictTypeModelList, json);
                BasicChooseCropActivity.this.onSetupUI(dictTypeModelList, json);
            }
        };
        iPageCropLayout = pitem;
        iBinding.iFrameLayout.addView(pitem);

        // Runs last so that iCropViewModel and the binding are ready.
        setupPageLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true).statusBarColorInt(Color.WHITE).init();
    }

    public void onItemCallback(DictCropBean iDictCropBean, DictCropBean iDictCropSonBean, int sign) {
    }

    public void onSetupUI(List<DictCropBean> dictTypeModelList, LandCropSubmitJson json) {
    }

    protected void onSaveLJCropResult(Resource<Object> result) {
    }

    protected void onSaveFarmCropResult(Resource<Boolean> result) {
        // Statuses other than SUCCESS and ERROR fall through with no action, and progress display
        // is left to the indicator.
        switch (result.status) {
            case SUCCESS:
                ToastUtils.showShort("保存成功");
                // The update event carrying farmId is posted only when data is non-null, but the
                // screen closes on any success.
                if (result.data != null) {
                    EventBus.getDefault().post(new UpdateFarmCropEvent(farmId)); // 更新farm作物列表
                }
                finish();
                break;
            case ERROR:
                // Falls back to a generic failure text when the result message is empty.
                ToastUtils.showShort(ObjectUtils.isEmpty(result.message) ? "保存失败" : result.message);
                break;

        }
    }

    public void setupPageLoading() {
        // The null checks let this run before the indicator or binding exist. iCropViewModel must
        // already be set, though, or this line throws.
        if (mLoadingIndicator != null) {
            mLoadingIndicator.addSource(iCropViewModel.mZipLandCropsLiveData);
        }
        if (iBinding != null) {
            // A second loading view is laid over the whole frame and is driven only by the
            // land-crops request.
            new PageLoading(this).attach(iBinding.iFrameLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).addSource(iCropViewModel.mZipLandCropsLiveData);
        }
    }
}
