/*
 * Reads an optional farm, title and config JSON from the intent, then asks for location
 * permission. Only a grant calls play, which initializes the view. If no JSON was passed, play
 * builds the config from the farm's address fields and coordinates; otherwise it uses the parsed
 * JSON. Saving posts an H5GetLocation built from the chosen location, plus the config itself, on
 * the default EventBus, then finishes.
 */
package com.solviza.activity.location;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.Debug;
import com.solviza.activity.bridge.H5GetLocation;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.utils.PermissionCheckUtils;
import com.solviza.argc.map.bean.InputData;
import com.solviza.argc.map.ui.ChooseLocationView;
import com.solviza.map.locate.Locate;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SdkChooseLocationActivity extends ChooseLocationActivityImpl {

  public static final String EXTRA_TITLE = "title";
  public static final String EXTRA_FARM = "extra_farm";
  /**
   * Set in initChooseView and read later by play, which runs after the permission grant.
   */
  public String cfgJson;
  public Farm farm;
  public String title;

  @Override
  protected void initChooseView() {
    Intent intent = getIntent();

    Bundle bundle = intent.getExtras();
    if (bundle != null) {
      // Gives the extras the app's class loader so getParcelableExtra can rebuild the Farm.
      bundle.setClassLoader(getClass().getClassLoader());
    }

    farm = intent.getParcelableExtra(EXTRA_FARM);

    cfgJson = intent.getStringExtra(EXTRA_CONFIG_JSON);
    this.title = intent.getStringExtra(EXTRA_TITLE);
    Log.e("定位", "定位回显:[" + JSON.toJSONString(farm) + "]");


    PermissionUtils.permission("LOCATION").callback(new PermissionUtils.FullCallback() {

      @Override
      public void onDenied(List<String> deniedForever, List<String> denied) {
        // On denial, both checks are run again; the dialog appears only if either one still fails.
        boolean pas = PermissionUtils.isGranted(Locate.LOCATE_PERMISSIONS);
        pas = pas && PermissionCheckUtils.checkLocationsPermission(Locate.LOCATE_PERMISSIONS[0]);

        if (!pas) {
          // 获取权限失败
          new AlertDialog.Builder(SdkChooseLocationActivity.this)
            .setTitle("权限获取失败")
            .setMessage("赋予定位软件才能正常工作，请赋予权限后重试")
            .setPositiveButton("重试", (dialog, which) -> {
              dialog.dismiss();
              // Retry opens app settings only when some permission was denied forever; otherwise
              // it just closes the dialog without asking again.
              if (!ObjectUtils.isEmpty(deniedForever)) {
                PermissionUtils.launchAppDetailsSettings();
              }
            })
            .setNegativeButton("取消", (dialog, which) -> {
              dialog.dismiss();
              ToastUtils.showShort("请赋予权限后重试");
            })
            .show();
        }

      }

      @Override
      public void onGranted(List<String> granted) {
        play();

      }
    }).request();

  }

  @Override
  public void onSave(ChooseLocationView.Config cfg) {
    // Each missing piece ends the screen without posting anything.
    if (cfg == null) {
      finish();
      return;
    }
    AMapLocation location = cfg.chosenLocation;
    if (location == null) {
      finish();
      return;
    }
    InputData coarseData = cfg.coarseAddress;
    if (coarseData == null) {
      finish();
      return;
    }
    String province = (String)coarseData.value;

    String detail = cfg.detailAddress == null ? "" : cfg.detailAddress.value;
    if (Debug.debug()) {
      Log.e("定位", "定位保存:[" + GsonUtils.toJson(location) + "]");
      Log.e("定位", "定位保存省市区:[" + province + "]");
      Log.e("定位", "定位保存详细地址:[" + detail + "]");
    }


    // Coordinates become strings by concatenation, for example 39.9 becomes "39.9".
    H5GetLocation h = new H5GetLocation(location.getLatitude() + "", location.getLongitude() + "", detail,
      location.getCity(),
      location.getDistrict(),
      location.getProvince());
    h.setAddress(province);
    EventBus.getDefault().post(h);

    // Subscribers to either type receive their own event before finish runs.
    EventBus.getDefault().post(cfg);
    finish();
  }

  /**
   * 做适配
   * 地址上的调整
   */
  public void fits(AMapLocation defaultLocation) {
    if (farm == null) {
      return;
    }

    if (!TextUtils.isEmpty(farm.province)) {
      defaultLocation.setProvince(farm.province);
    }
    if (!TextUtils.isEmpty(farm.city)) {
      defaultLocation.setCity(farm.city);
    }
    if (!TextUtils.isEmpty(farm.district)) {
      defaultLocation.setDistrict(farm.district);
    }

    if (!TextUtils.isEmpty(farm.regionCode)) {
    }
    if (!TextUtils.isEmpty(farm.address)) {
      defaultLocation.setAddress(farm.address);
    }
  }

  public void play() {
    if (cfgJson == null) {
      if (farm != null && !TextUtils.isEmpty(farm.id)) {
      }

      ChooseLocationView.Config cfg = new ChooseLocationView.Config();
      if (!TextUtils.isEmpty(title)) {
        cfg.title = title;
      } else {
        cfg.title = "设置果园位置";
      }
      // This collapsed string is used only for the logged detail, which also has the literal text
      // "null" removed.
      StringBuilder coarseAddress = new StringBuilder();
      if (farm != null) {
        if (!TextUtils.isEmpty(farm.province) && farm.province.equals(farm.city)) {
          //一般直辖市情况
          coarseAddress.append(farm.city);
          coarseAddress.append(farm.district);
        } else {
          coarseAddress.append(farm.province);
          coarseAddress.append(farm.city);
          coarseAddress.append(farm.district);
        }
        if (!TextUtils.isEmpty(farm.address)) {
          String details = farm.address.replace(coarseAddress.toString(), "").replace("null", "");
          Log.e("定位", "定位位置处理:[" + details + "]");
        }

      }
      // Unlike setLocation, there is no collapsing here, and null parts become empty. Province and
      // city "上海市" with district "浦东新区" give "上海市上海市浦东新区".
      String coarse = null;
      if (farm != null) {
        coarse = StringUtils.null2Length0(farm.province);
        coarse += StringUtils.null2Length0(farm.city);
        coarse += StringUtils.null2Length0(farm.district);
      } else {
        coarse = "";
      }

      InputData<String> coarseData = new InputData<>("地理位置", coarse, "点击地图选取位置", false, 1000);
      cfg.coarseAddress = coarseData;
      String detail = "";
      if (farm != null) {
        detail = StringUtils.null2Length0(farm.address);
        // With an address of "上海市上海市浦东新区XX路", the detail becomes "XX路".
        detail = detail.replace(coarse, "");
      }

      InputData<String> detailData = new InputData<>("详细地址", detail, "点击地图选取位置", true, 50);
      cfg.detailAddress = detailData;
      cfg.extra = null;
      cfg.confirmText = "完成";
      AMapLocation aMapLocation = new AMapLocation("");
      fits(aMapLocation);
      if (farm != null && farm.lat != null) {
        aMapLocation.setLatitude(farm.lat);
      }
      if (farm != null && farm.lng != null) {
        aMapLocation.setLongitude(farm.lng);
      }
      // A farm that has coordinates but no address text leaves chosenLocation unset.
      if (!TextUtils.isEmpty(coarse) || !TextUtils.isEmpty(detail)) {
        cfg.chosenLocation = aMapLocation;
      }

      mChooseView.init(cfg);
    } else {
      // When JSON is supplied, the farm and title are not used for the config.
      ChooseLocationView.Config cfg = JSON.parseObject(cfgJson, ChooseLocationView.Config.class);
      mChooseView.init(cfg);
    }
  }


}
