/*
 * Saves a farm from the location-picker form. It validates the farm name and both address fields,
 * showing a toast and stopping at the first failure. The name is encoded together with two ids
 * taken from the launching intent. Address, coordinates and region fields come from the chosen
 * location. The result is handed to the view model's saveFarm. The surrounding page is tracked
 * under the createFarmPage constant.
 */
package com.solviza.jinnong.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.map.ui.ChooseLocationView;
import com.solviza.argc.map.ui.SaveFarmActivity;
import com.solviza.jinnong.JinNongYouMengConstant;
import com.solviza.jinnong.JinNongYouMengUtil;

/**
 * 新增、编辑农场信息
 */
public class SaveMyFarmActivity extends SaveFarmActivity {

    @Override
    protected void onPause() {
        super.onPause();
        JinNongYouMengUtil.onPageEnd(JinNongYouMengConstant.createFarmPage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        JinNongYouMengUtil.onPageStart(JinNongYouMengConstant.createFarmPage);
    }

    @Override
    public void onSave(ChooseLocationView.Config config) {

        // Empty defaults apply only when there is no intent; a present intent lacking an extra
        // yields null here, which becomes "null" in the joined name.
        String mainId = "";
        String insuranceFarmId = "";
        Intent intent = getIntent();
        if (intent != null) {
            mainId = getIntent().getStringExtra("mainId");
            insuranceFarmId = getIntent().getStringExtra("insuranceFarmId");
        }
        // A serialize-and-parse round trip gives an independent copy, so edits below leave the
        // existing farm object unchanged.
        mUploadFarm = farm == null ? new Farm() : JSON.parseObject(JSON.toJSONString(farm), Farm.class);
        mUploadFarm.name = config.extra.value;
        // The name is checked before the ids are appended, so the check sees only the user's
        // input.
        if (TextUtils.isEmpty(mUploadFarm.name)) {
            ToastUtils.showShort(R.string.farm_name_no_empty);
            return;
        }
        // Any space, including one inside the name, rejects it.
        if (mUploadFarm.name.contains(" ")) {
            ToastUtils.showShort(R.string.farm_name_no_caontain_empty);
            return;
        }
        // The user name and both ids are joined with "$", e.g. "Orchard", "12" and "7" become
        // "Orchard$12$7".
        String name = mUploadFarm.name + "$" + mainId + "$" + insuranceFarmId;
        mUploadFarm.name = name;

        String coarseValue = config.coarseAddress.value;
        // Each rejection returns after the name has already been rewritten, leaving mUploadFarm
        // half-filled until the next save attempt.
        if (TextUtils.isEmpty(coarseValue)) {
            ToastUtils.showShort(config.coarseAddress.label + getString(R.string.no_empty));
            return;
        }

        String typeValue = config.detailAddress.value;
        if (TextUtils.isEmpty(typeValue)) {
            ToastUtils.showShort(config.detailAddress.label + getString(R.string.no_empty));
            return;
        }
        // 选择的地址信息与详细地址拼成最终所在区域
        mUploadFarm.address = coarseValue + typeValue;
        // Coordinates and region fields all come from the picked map location, not from the typed
        // address text.
        mUploadFarm.lat = config.chosenLocation.getLatitude();
        mUploadFarm.lng = config.chosenLocation.getLongitude();
        mUploadFarm.province = config.chosenLocation.getProvince();
        mUploadFarm.city = config.chosenLocation.getCity();
        mUploadFarm.district = config.chosenLocation.getDistrict();
        mUploadFarm.regionCode = config.chosenLocation.getAdCode();
        mViewModel.saveFarm(mUploadFarm);
    }
}
