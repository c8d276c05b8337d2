/*
 * Lets the user create or edit a farm's name and address on a location-choosing screen, then saves
 * it through FarmViewModel. initChooseView either builds the form from an incoming Farm or takes a
 * whole config from a JSON extra. onSave validates the form, fills a separate copy held in
 * mUploadFarm and starts the save. onSaveFarm then reacts to each status: it shows the loading
 * dialog, shows an error, or, on success, returns the saved farm as the result, posts a FarmEvent
 * and finishes.
 */
package com.solviza.argc.map.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.help.Tip;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.http.Resource;
import com.solviza.argc.map.bean.InputData;
import com.solviza.argc.map.event.FarmEvent;
import com.solviza.argc.map.vm.FarmViewModel;

import org.greenrobot.eventbus.EventBus;

public class SaveFarmActivity extends ChooseLocationActivity {
    public static final String EXTRA_FARM = "extra_farm";

    protected FarmViewModel mViewModel;
    protected Dialog mLoadingDialog;
    /**
     * The Farm passed in by the caller. It is null when creating and is never written to.
     */
    protected Farm farm;
    /**
     * Written in onSave and read again in onSaveFarm once the server replies.
     */
    protected Farm mUploadFarm;

    @Override
    protected void initChooseView() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            bundle.setClassLoader(getClass().getClassLoader());
        }
        farm = intent.getParcelableExtra(EXTRA_FARM);

        String strConfig = intent.getStringExtra("extra_config");
        if (strConfig == null) {
            // Edit mode needs both a farm and an id. A farm without an id still fills the form but
            // is treated as a new farm.
            final boolean isModify = farm != null && farm.id != null;

            ChooseLocationView.Config config = new ChooseLocationView.Config();
            config.title = isModify ? "编辑农场" : "创建农场";
            String coarseValue = "";
            if (farm != null) {
                // Nulls become empty strings. For example, province "P", city "C" and district "D"
                // give "PCD".
                coarseValue = StringUtils.null2Length0(farm.province) +
                        StringUtils.null2Length0(farm.city) +
                        StringUtils.null2Length0(farm.district);
            }
            config.coarseAddress = new InputData<>("地理位置", coarseValue, "点击地图选取位置", false, 1000);

            String detailValue = "";
            if (farm != null) {
                String address = StringUtils.null2Length0(farm.address);
                // Removes the coarse part from the stored address to recover the detail the user
                // typed. Continuing the example, "PCDNo.5" becomes "No.5", which reverses the
                // concatenation in onSave.
                detailValue = address.replace(coarseValue, "");
            }
            config.detailAddress = new InputData<>("详细地址", detailValue, "点击地图选取位置", true, 50);

            String nameValue = "";
            if (farm != null) {
                nameValue = StringUtils.null2Length0(farm.name);
            }

            config.extra = new InputData<>("为你的农场起个名", nameValue, "请输入农场名称", true, 20);
            config.confirmText = "完成";
            // Preselecting the saved location in edit mode means chosenLocation is already set
            // even if the user never touches the map.
            if (isModify) {
                AMapLocation location = new AMapLocation("");
                location.setProvince(farm.province);
                location.setCity(farm.city);
                location.setDistrict(farm.district);
                location.setAdCode(farm.regionCode);
                location.setAddress(farm.address);
                location.setLatitude(farm.lat);
                location.setLongitude(farm.lng);
                config.chosenLocation = location;
            }
            mChooseView.init(config);
        } else {
            // A config supplied as JSON replaces all the defaults built in the branch above.
            ChooseLocationView.Config config = JSON.parseObject(strConfig, ChooseLocationView.Config.class);
            mChooseView.init(config);
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(FarmViewModel.class);
        // Observed before any save can start, so every status from saveFarm reaches onSaveFarm.
        mViewModel.saveFarm.observe(this, this::onSaveFarm);
        mLoadingDialog = DialogCreator.createLoadingDialog(this);
    }

    @Override
    public void onSave(ChooseLocationView.Config config) {

        // For edits, a JSON round trip produces a separate object, so failed or abandoned saves
        // leave the incoming farm unchanged.
        if (farm == null) {
            mUploadFarm = new Farm();
        } else {
            mUploadFarm = JSON.parseObject(JSON.toJSONString(farm), Farm.class);
        }
        // Checks run in order: name, then coarse address, then detail address. The first empty
        // field shows a toast and stops before any request is sent.
        mUploadFarm.name = config.extra.value;
        if (TextUtils.isEmpty(mUploadFarm.name)) {
            ToastUtils.showShort("农场名不能为空");
            return;
        }
        String coarseValue = config.coarseAddress.value;
        if (TextUtils.isEmpty(coarseValue)) {
            ToastUtils.showShort(config.coarseAddress.label + "不能为空");
            return;
        }
        String detailValue = config.detailAddress.value;
        if (TextUtils.isEmpty(detailValue)) {
            ToastUtils.showShort(config.detailAddress.label + "不能为空");
            return;
        }
        // Stored as one concatenated string. initChooseView splits it back by removing the coarse
        // part.
        mUploadFarm.address = coarseValue + detailValue;

        // Requires chosenLocation to be set, either preset in edit mode or chosen on the map.
        mUploadFarm.lat = config.chosenLocation.getLatitude();
        mUploadFarm.lng = config.chosenLocation.getLongitude();
        mUploadFarm.province = config.chosenLocation.getProvince();
        mUploadFarm.city = config.chosenLocation.getCity();
        mUploadFarm.district = config.chosenLocation.getDistrict();
        mUploadFarm.regionCode = config.chosenLocation.getAdCode();

        // The outcome arrives asynchronously through the saveFarm LiveData into onSaveFarm.
        mViewModel.saveFarm(mUploadFarm);
    }

    protected void onSaveFarm(Resource<String> resource) {
        switch (resource.status) {
            case SUCCESS:
                ToastUtils.showShort("保存成功");
                mLoadingDialog.dismiss();

                // A null old id marks a create. The server's reply data becomes the farm's id
                // either way.
                String oldId = mUploadFarm.id;
                mUploadFarm.id = resource.data;

                Intent intent = new Intent();
                intent.putExtra(EXTRA_FARM, mUploadFarm);
                setResult(RESULT_OK, intent);

                FarmEvent event = new FarmEvent();
                event.farm = mUploadFarm;
                event.eventType = oldId == null ? FarmEvent.EVENT_CREATE : FarmEvent.EVENT_UPDATE;
                EventBus.getDefault().post(event);
                finish();
                break;
            case ERROR:
                ToastUtils.showShort(resource.message);
                mLoadingDialog.dismiss();
                break;
            // Any status other than success or error shows the loading dialog.
            default:
                mLoadingDialog.show();
                break;
        }
    }

    @Override
    public void createContentView() {
        mChooseView = new ChooseLocationView(this) {
            @Override
            public void display(AMapLocation location) {
                super.display(location);
            }

            @Override
            public void onItemClick(Tip item) {
                super.onItemClick(item);
            }
        };
    }


}
