/*
 * Hosts a location-choosing view inside an activity. onCreate reads a farm, a config JSON and a
 * title from the launching Intent, builds a view config or parses one from the JSON, and hands it
 * to the view. Lifecycle callbacks are then forwarded to the view. When the view reports a save,
 * the chosen coordinates and addresses go into the "extra_location" result extra as JSON, and the
 * activity finishes. The isDefault field is set while the config is built and read again at save
 * time to decide the reported default flag.
 */
package com.solviza.argcx.evvilor.sdk.view.activity.chooslocation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argcx.evvilor.sdk.base.activity.EvvilorBaseActivity;
import com.solviza.argcx.evvilor.sdk.bean.EvvilorH5GetLocation;
import com.solviza.argcx.evvilor.sdk.bean.EvvilorInputData;
import com.solviza.argcx.evvilor.sdk.callback.EvvilorOnChooseLocationListener;
import com.solviza.argcx.evvilor.sdk.config.MapEvvilorDebugConfig;
import com.solviza.argcx.evvilor.sdk.widget.EvvilorArgcChooseLocationView;

public class EvvilorChoosLocationActivity extends EvvilorBaseActivity implements EvvilorOnChooseLocationListener {

    /**
     * Keys read by initChooseView; a caller launching this screen must put the farm, config JSON
     * and title under these names.
     */
    public static final String EXTRA_CONFIG_JSON = "extra_config";
    public static final String EXTRA_FARM = "extra_farm";
    public static final String EXTRA_TITLE = "title";

    public Farm farm;
    public String cfgJson;
    public String title;
    /**
     * Null when there is no farm or it has no default flag; otherwise true only for the value "1".
     * Null hides the checkbox and makes onSave report an empty flag.
     */
    public Boolean isDefault;

    public EvvilorArgcChooseLocationView mChooseView;


    @Override
    protected View generateContentView() {
        // onCreate calls methods on mChooseView right after super.onCreate, so the view must
        // already be assigned by then.
        mChooseView = new EvvilorArgcChooseLocationView(this);
        return mChooseView;
    }

    @Override
    public void applyThemeStyle() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .keyboardEnable(true)
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .init();
    }

    @Override
    public void initBinding(boolean saveState) {
        // Passes false to the base whatever saveState is.
        super.initBinding(false);
    }

    /**
     * 将 farm 中的省市区及地址填入 location
     */
    public void fits(AMapLocation location) {
        // Each farm value is copied only when non-empty, so an empty farm field never overwrites
        // what the location already holds.
        if (farm == null) return;
        if (!TextUtils.isEmpty(farm.province)) location.setProvince(farm.province);
        if (!TextUtils.isEmpty(farm.city)) location.setCity(farm.city);
        if (!TextUtils.isEmpty(farm.district)) location.setDistrict(farm.district);
        if (!TextUtils.isEmpty(farm.regionCode)) { }
        if (!TextUtils.isEmpty(farm.address)) { location.setAddress(farm.address); }
    }

    @CheckPermission(value = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    })
    public void display() {
        // A non-empty config JSON replaces everything below: the farm, the title and the default
        // flag are not used to build the config.
        if (!ObjectUtils.isEmpty(cfgJson)) {
            // 接管，交给开发者自定义配置
            EvvilorArgcChooseLocationView.Config config = JSON.parseObject(cfgJson, EvvilorArgcChooseLocationView.Config.class);
            mChooseView.init(config);
            return;
        }

        EvvilorArgcChooseLocationView.Config config = new EvvilorArgcChooseLocationView.Config();

        config.title = "设置位置";
        if (!TextUtils.isEmpty(title)) config.title = title;

        String area = "";
        String detail = "";

        if (farm != null) {

            if (TextUtils.isEmpty(farm.id)) { }
            // For example, "1" gives true, "0" gives false, and a null or empty value gives null.
            if (ObjectUtils.isEmpty(farm.isDefault)) {
                isDefault = null;
            } else {
                isDefault = "1".equals(farm.isDefault);
            }

            StringBuilder address = new StringBuilder();
            // When province and city are equal, the prefix is city plus district, so the shared
            // name appears once. A null part is appended as the text "null", and the replace below
            // strips that text from the detail.
            if (!TextUtils.isEmpty(farm.province) && farm.province.equals(farm.city)) {
                address.append(farm.city).append(farm.district);
            } else {
                address.append(farm.province).append(farm.city).append(farm.district);
            }
            if (!TextUtils.isEmpty(farm.address)) {
                detail = farm.address.replace(address.toString(), "").replace("null", "");
                if (MapEvvilorDebugConfig.debug()) Log.e("定位", "定位位置处理:[" + detail + "]");
            }
        }

        if (farm != null) {
            // Nulls count as empty, so province "A", city null and district "C" give the area
            // "AC".
            area = StringUtils.null2Length0(farm.province)
                    + StringUtils.null2Length0(farm.city)
                    + StringUtils.null2Length0(farm.district);
        }
        // 地理位置
        config.coarseAddress = new EvvilorInputData<String>("地理位置", area, "点击地图选取位置", false, 1000);
        // 详细地址
        if (farm != null) {
            // The detail shown is the farm address with the area text removed: address "AC 12
            // Road" and area "AC" give " 12 Road".
            detail = StringUtils.null2Length0(farm.address).replace(area, "");
        } else {
            detail = "";
        }
        config.detailAddress = new EvvilorInputData<String>("详细地址", detail, "点击地图选取位置", true, 50);

        // 是否设置为默认地址
        if (isDefault == null) {
            // A null checkbox means the view shows no default-address option.
            config.checkbox = null;
        } else {
            config.checkbox = new EvvilorInputData<Boolean>("设置为默认地址", isDefault, null, true, 0);
        }

        config.extra = null;

        config.confirmText = "完成";

        // The location starts blank and is then filled with the farm's region, address and
        // coordinates. A null lat or lng leaves that coordinate at its default.
        AMapLocation location = new AMapLocation("");
        fits(location);

        if (farm != null) {
            if (farm.lat != null) { location.setLatitude(farm.lat); }
            if (farm.lng != null) { location.setLongitude(farm.lng); }
        }

        // 有地址时才带入已选位置
        if (!TextUtils.isEmpty(area) || !TextUtils.isEmpty(detail)) {
            // The location is preselected only when there is area or detail text, so coordinates
            // without any address are not passed to the view.
            config.chosenLocation = location;
        }
        mChooseView.init(config);
    }


    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        mChooseView.setHasStatusBarInsets(true);
        mChooseView.setListener(this);
        // The config is built and passed to the view before the view's own onCreate receives the
        // saved-state bundle.
        initChooseView();
        mChooseView.onCreate(bundle);
    }

    @Override
    public void initView() {
        super.initView();
        mChooseView.setHasStatusBarInsets(true);
        mChooseView.setListener(this);
    }


    /**
     * 读取 Intent 中的参数并显示
     */
    protected void initChooseView() {

        Intent intent = getIntent();
        Bundle extra = intent.getExtras();

        // 判断下 extra 是否存在
        if (extra != null) {
            extra.setClassLoader(this.getClass().getClassLoader());
        }
        this.farm = intent.getParcelableExtra(EXTRA_FARM);
        this.cfgJson = intent.getStringExtra(EXTRA_CONFIG_JSON);
        this.title = intent.getStringExtra(EXTRA_TITLE);

        display();
    }

    @Override
    public void onSave(EvvilorArgcChooseLocationView.Config config) {

        if (config != null) {

            final AMapLocation chosenLocation = config.chosenLocation;
            // Without a chosen location and coarse address, setResult is never called. The
            // activity still finishes, so the caller receives the default cancelled result.
            if (chosenLocation != null && config.coarseAddress != null) {
                String coarseAddress = config.coarseAddress.value;
                String address = config.detailAddress.value;

                if (MapEvvilorDebugConfig.debug()) {
                    Log.e("定位", "定位保存:[" + GsonUtils.toJson(chosenLocation) + "]");
                    Log.e("定位", "定位保存省市区:[" + coarseAddress + "]");
                    Log.e("定位", "定位保存详细地址:[" + address + "]");
                }

                // The coordinates become strings by concatenation, so a latitude of 30.5 is sent
                // as "30.5".
                final EvvilorH5GetLocation location = new EvvilorH5GetLocation(
                        "" + chosenLocation.getLatitude(),
                        "" + chosenLocation.getLongitude(),
                        address,
                        chosenLocation.getCity(),
                        chosenLocation.getDistrict(),
                        chosenLocation.getProvince());
                location.setAddress(address);

                // If the default flag was unknown at display time, every branch reports "". With a
                // known flag and an editable checkbox, the checkbox value is sent as "1" or "0". A
                // non-editable or absent checkbox leaves the flag as the constructor set it.
                if (config.checkbox != null) {
                    if (config.checkbox.editable) {
                        if (isDefault == null) {
                            location.isDefault = "";
                        } else {
                            location.isDefault = config.checkbox.value ? "1" : "0";
                        }
                    } else {
                        if (isDefault == null) {
                            location.isDefault = "";
                        }
                    }
                } else {
                    if (isDefault == null) {
                        location.isDefault = "";
                    }
                }
                final Intent data = new Intent();
                // The caller reads the result as a JSON string under this key, not as a
                // Parcelable.
                data.putExtra("extra_location", JSON.toJSONString(location));
                setResult(Activity.RESULT_OK, data);
            }
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle callback runs the activity's super method first and then the view's
        // matching method, so the view follows the activity state.
        mChooseView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mChooseView.onPause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle onSaveInstanceState) {
        super.onSaveInstanceState(onSaveInstanceState);
        mChooseView.onSaveInstanceState(onSaveInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mChooseView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mChooseView.onLowMemory();
    }

    @Override
    public void onExit() {
        // Exiting finishes without setResult, so the caller sees the default cancelled result.
        finish();
    }

    /**
     * Maps an EvvilorH5GetLocation back to a Farm. A null location gives an empty Farm. A null or
     * non-numeric latitude or longitude throws inside the try, so the fields after it stay unset.
     */
    public Farm tryBuildFarm(EvvilorH5GetLocation location) {
        Farm farm = new Farm();

        try {
            if (location != null) {
                // A latitude of "30.5" becomes 30.5. If the latitude fails to parse, no field is
                // set; if only the longitude fails, lat is kept.
                farm.lat = Double.valueOf(location.getLatitude());
                farm.lng = Double.valueOf(location.getLongitude());
                farm.address = location.getAddressDetails();
                farm.city = location.getCityName();
                farm.district = location.getCountyName();
                farm.province = location.getProvinceName();
                // The flag is copied as given, so "" from onSave stays "" on the Farm.
                farm.isDefault = location.isDefault;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return farm;
    }
}
