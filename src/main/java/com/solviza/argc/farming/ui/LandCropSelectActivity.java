/*
 * Hosts a land-and-crop selection widget inside BasicContainerActivity. The launch overloads put a
 * farm and two flags into a bundle, and initView reads them back and replaces the frame's content
 * with an anonymous WidgetLandCropSelectLayout. Touching an entry builds a CropselectDomain from
 * it and opens SelcCropActivity. A crop update closes this page when isUpdateCropCloseSelf is
 * true.
 */
package com.solviza.argc.farming.ui;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.farming.bean.crop.LandAndCropBean;
import com.solviza.argc.farming.view.WidgetLandCropSelectLayout;
import com.solviza.argcx.cropselect.domain.CropselectDomain;
import com.solviza.argcx.cropselect.ui.BasicContainerActivity;
import com.solviza.argcx.cropselect.ui.SelcCropActivity;
import com.solviza.bean.crop.LandCropSubmitJson;
import com.solviza.event.UpdateFarmCropEvent;

/**
 *
 * 选择地块及作物信息
 *
 */
public class LandCropSelectActivity extends BasicContainerActivity {
    /**
     * Read from "bundle_key_enableecho" and copied into every CropselectDomain.
     */
    public boolean iEnableEcho;
    public WidgetLandCropSelectLayout iWidgetLandCropSelectLayout;
    public Farm mFarm;

    /**
     * 更新作物后，是否关闭自身
     */
    public boolean isUpdateCropCloseSelf = true;

    /**
     * Chain: launch(String) calls launch(String, true), which builds a Farm holding only the id
     * and ends in launch(farm, true, false).
     */
    public static void launch(String farmId) {
        launch(farmId, true);
    }

    public static void launch(Farm iFarm, boolean isUpdateCropCloseSelf) {
        launch(iFarm, isUpdateCropCloseSelf, false);
    }

    public static void launch(Farm iFarm, boolean isUpdateCropCloseSelf, boolean enableEcho) {
        Bundle lBundle = new Bundle();
        // The flags are stored as boxed Booleans and read back with getBooleanExtra.
        lBundle.putSerializable("bundle_key_isUpdateCropCloseSelf", isUpdateCropCloseSelf);
        lBundle.putSerializable("bundle_key_enableecho", enableEcho);
        lBundle.putParcelable("farm", iFarm);
        ActivityUtils.startActivity(lBundle, LandCropSelectActivity.class);
    }

    public static void launch(String farmId, boolean isUpdateCropCloseSelf) {
        Farm iFarm = new Farm();
        iFarm.id = farmId;
        launch(iFarm, isUpdateCropCloseSelf);
    }

    @Override
    public void initView() {
        super.initView();


        Intent intent = getIntent();
        // The defaults, false and true, match those of the shorter launch overloads.
        iEnableEcho = intent.getBooleanExtra("bundle_key_enableecho", false);

        isUpdateCropCloseSelf = intent.getBooleanExtra("bundle_key_isUpdateCropCloseSelf", true);

        mFarm = getIntent().getParcelableExtra("farm");

        iBinding.iAppCommTitleBar.setTitle("作物及地块信息");

        // The frame is cleared so the selection widget is its only child.
        iBinding.iFrameLayout.removeAllViews();
        iBinding.iFrameLayout.addView(iWidgetLandCropSelectLayout = new WidgetLandCropSelectLayout(this, mFarm) {
            @Override
            public void onTouchCallback(LandAndCropBean landAndCropBean) {
                super.onTouchCallback(landAndCropBean);

                CropselectDomain iCropselectDomain = new CropselectDomain();


                iCropselectDomain.farmId = landAndCropBean.farmId;
                iCropselectDomain.iEnableEcho = iEnableEcho;

                // An empty farmId on the touched item falls back to mFarm.id when both mFarm and
                // its id are non-null; otherwise it stays empty.
                if (ObjectUtils.isEmpty(iCropselectDomain.farmId)) {
                    if (mFarm != null) {
                        if (mFarm.id != null) {
                            iCropselectDomain.farmId = mFarm.id;
                        }
                    }
                }

                iCropselectDomain.landId = landAndCropBean.landId;

                // The bean's seed, plant and crop fields are copied one by one, and its crop field
                // becomes cropName.
                LandCropSubmitJson lLandCropSubmitJson = iCropselectDomain.iLandCropSubmitJson = new LandCropSubmitJson();
                lLandCropSubmitJson.seedDate = landAndCropBean.seedDate;
                lLandCropSubmitJson.seedMethod = landAndCropBean.seedMethod;
                lLandCropSubmitJson.seedMethodName = landAndCropBean.seedMethodName;
                lLandCropSubmitJson.plantNum = landAndCropBean.plantNum;
                lLandCropSubmitJson.age = landAndCropBean.age;
                lLandCropSubmitJson.varietyName = landAndCropBean.varietyName;
                lLandCropSubmitJson.varietyCode = landAndCropBean.varietyCode;
                lLandCropSubmitJson.cropCode = landAndCropBean.cropCode;
                lLandCropSubmitJson.cropName = landAndCropBean.crop;
                lLandCropSubmitJson.cropType = landAndCropBean.cropType;
                SelcCropActivity.launch(iCropselectDomain);

            }

            @Override
            public void updateCropLogic(UpdateFarmCropEvent iUpdateFarmCropEvent) {
                super.updateCropLogic(iUpdateFarmCropEvent);
                // When the flag is false, the page stays open after the update.
                if (isUpdateCropCloseSelf) {
                    finish();
                }
            }
        });

    }
}
