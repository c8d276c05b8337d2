/*
 * Hosts the meteorological disaster page. start() stores two static callbacks and parcels an
 * optional WeatherDisasterIntent into the launch bundle; onCreate then wires the data-binding
 * layout, the pull-to-refresh control and a WeatherDisasterViewModel. A preset farm position is
 * loaded at once; otherwise, when the shared WeatherConfig allows it, an automatic refresh asks
 * the view model to locate, and its locateResult LiveData feeds onLocate. A successful fix renames
 * the location and refreshes the disaster view at that point, while the permission branch offers
 * the app settings screen. Back and call-phone taps reach the view model as numeric click codes.
 */
package com.solviza.argc.weather;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solviza.argc.weather.base.WeatherBaseActivity;
import com.solviza.argc.weather.databinding.ActWeatherHistDisasterBinding;
import com.solviza.dialog.LocatePermissionDialog;
import com.solviza.argc.weather.disaster.WeatherDisasterIntent;
import com.solviza.argc.weather.disaster.WeatherDisasterViewModel;
import com.solviza.argc.weather.event.OnDisasterPageClickListener;
import com.solviza.map.locate.interfaces.Task;

/**
 * 气象灾害页面
 */
public class WeatherHistDisasterActivity extends WeatherBaseActivity implements View.OnClickListener,
    OnRefreshListener {

  private WeatherDisasterViewModel mViewModel;
  private ActWeatherHistDisasterBinding mBinding;
  /**
   * Static, so each start() call replaces the listener for every instance; onCreate hands whatever
   * value is current to the view model.
   */
  public static OnDisasterPageClickListener onPageClickListener;
  /**
   * Also static, and read on each successful fix in onLocate; when it is null the raw address from
   * the location result is shown.
   */
  public static OnLocationShowFormatHandler onLocationShowFormatHandler;

  /**
   * 打开灾害页面，
   * 如果位置信息 farmLatlng == null 且配置允许刷新定位，则会尝试定位
   * 如果 farmLatlng 不为空，则会直接使用对应的位置进行气象灾害查询
   *
   * @param intent              相关参数
   * @param onPageClickListener 点击事件
   * @param onLocationFormat    定位信息的显示格式化
   */
  public static void start(@Nullable WeatherDisasterIntent intent,
      @Nullable OnDisasterPageClickListener onPageClickListener,
      @Nullable OnLocationShowFormatHandler onLocationFormat) {
    WeatherHistDisasterActivity.onPageClickListener = onPageClickListener;
    WeatherHistDisasterActivity.onLocationShowFormatHandler = onLocationFormat;
    // With a null intent the bundle stays empty, so onCreate finds no "data" extra and, if the
    // config allows, falls back to locating.
    Bundle bundle = new Bundle();
    if (intent != null) {
      bundle.putParcelable("data", intent);
      bundle.setClassLoader(WeatherDisasterIntent.class.getClassLoader());
    }
    ActivityUtils.startActivity(bundle, WeatherHistDisasterActivity.class);
  }

  @Override
  public void onBackPressed() {
    // Reports click code 3 before the activity closes; the on-screen back button also lands here
    // through onClick.
    mViewModel.onPageClick(3, null);
    super.onBackPressed();
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.btn_back) {
      onBackPressed();
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ImmersionBar.with(this)
        .fitsSystemWindows(true)
        .statusBarColorInt(Color.WHITE)
        .statusBarDarkFont(true)
        .init();
    mBinding = DataBindingUtil
        .setContentView(this, R.layout.argclib_weather_act_hist_disaster);
    mBinding.setOnClick(this);
    mViewModel = new ViewModelProvider(this).get(WeatherDisasterViewModel.class);
    mViewModel.setOnDisasterPageClickListener(onPageClickListener);
    mBinding.refreshLayout.setOnRefreshListener(this);
    mBinding.refreshLayout.setEnableLoadMore(false);
    // Registered before the automatic refresh below, so the locate result that autoRefresh starts
    // reaches onLocate.
    mViewModel.locateResult.observe(this, result -> {
      onLocate(result.task, result.status, result.obj);
    });
    mBinding.callPhone.setOnClickListener(v -> {
      mViewModel.onPageClick(2, null);
    });
    //显示数据
    WeatherDisasterIntent intent = getIntent().getParcelableExtra("data");
    if (intent != null) {
      mViewModel.loadDataByLatLng(intent.getFarmLatlng());
      // The farm name set here is replaced by a later successful fix in onLocate.
      mViewModel.setLocationName(intent.getFarmName());
    }
    WeatherConfig config = WeatherComponent.getInstance().getConfig();
    // Without a config, the call button and the refresh switch keep their layout settings and no
    // automatic locate runs.
    if (config != null) {
      mBinding.callPhone.setVisibility(
          config.disasterHideBottomCallPhone ? View.GONE : View.VISIBLE);
      mBinding.refreshLayout.setEnableRefresh(config.disasterRefreshLocateEnable);
      //如果允许刷新 且 指定位置为空，尝试进行定位
      if (config.disasterRefreshLocateEnable
          && (intent == null || intent.getFarmLatlng() == null)) {
        // Shows the refresh header and triggers onRefresh, which asks the view model to locate;
        // the answer comes back through locateResult.
        mBinding.refreshLayout.autoRefresh();
      }
    }

  }


  /**
   * Acts on each locate status from the view model and ignores statuses other than 4, 12 and 5:
   * case 4 stops the refresh spinner and shows a short failure toast, case 12 opens the permission
   * dialog, and case 5 applies an AMapLocation result.
   */
  protected void onLocate(Task task, int status, Object data) {
    switch (status) {
      case 4:
        mBinding.refreshLayout.finishRefresh();
        ToastUtils.showShort("获取当前位置失败");
        break;
      case 12:
        showAlertDialogByNoPermission();
        break;
      case 5:
        if (data instanceof AMapLocation) {
          AMapLocation resultBean = (AMapLocation) data;
          if (resultBean != null) {
            // A registered formatter decides the place text; otherwise the address from the
            // location result is used.
            if (onLocationShowFormatHandler != null) {
              mViewModel.setLocationName(onLocationShowFormatHandler.format(resultBean));
            } else {
              mViewModel.setLocationName(resultBean.getAddress());
            }
            mBinding.disasterRootView
                .refresh(new LatLng(resultBean.getLatitude(), resultBean.getLongitude()));
          }
        }
        // Runs for every case 5 result, even when data is not an AMapLocation, so the spinner
        // stops either way.
        mBinding.refreshLayout.finishRefresh();
        break;
    }
  }

  protected void showAlertDialogByNoPermission() {
    LocatePermissionDialog noPermissionDialog = new LocatePermissionDialog(this);
    // Cancelable, so dismissing the dialog leaves the page open; only the negative button closes
    // the activity, and only the positive one opens this app's system settings page.
    noPermissionDialog.setCancelable(true);
    noPermissionDialog.setOnClickListener((dialog, which) -> {
      switch (which) {
        case DialogInterface.BUTTON_NEGATIVE:
          finish();
          break;
        case DialogInterface.BUTTON_POSITIVE:
          startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(getPackageName()));
      }
    });
    noPermissionDialog.show();
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Each pull-to-refresh, whether manual or started by autoRefresh, requests a new location that
    // onLocate then receives.
    mViewModel.refreshLocation();
  }


  /**
   * Turns a location result into the place text shown on the page.
   */
  public interface OnLocationShowFormatHandler {
    String format(AMapLocation info);
  }
}
