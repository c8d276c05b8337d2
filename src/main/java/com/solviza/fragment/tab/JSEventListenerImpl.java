/*
 * Connects callbacks from an order web page to native app actions, mostly by forwarding each call
 * to JsEventHandler and then opening screens, showing toasts or posting EventBus events against
 * whichever activity is currently on top. The constructor takes both view models from the host
 * activity's scope, registers on EventBus and observes the activity lifecycle so that onDestroy
 * can unregister. Map navigation needs a fixed order: onMapNavigation stores the coordinates and
 * title, showMenuView shows the app picker, and a menu click reads those stored fields. Farm data
 * fetched from the network reaches other code only through a posted FetchFarmInfoEvent.
 */
package com.solviza.fragment.tab;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.activity.land.ArgcPlotLandActivity;
import com.solviza.activity.mapcenter.MapCenterActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.argc.order.data.OrderViewModel;
import com.solviza.argc.order.data.ShareActionParam;
import com.solviza.argc.order.data.TitleBackground;
import com.solviza.argc.order.event.FetchFarmInfoEvent;
import com.solviza.argc.order.event.OrderReportEvent;
import com.solviza.argc.order.js.JSEventListener;
import com.solviza.fragment.notity.MenuFragment;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.report.ReportTools;
import com.solviza.repository.FarmRepository;
import com.solviza.sharepic.ShareTools;
import com.solviza.umeng.UMEvent;
import com.solviza.util.MapUtils;
import com.solviza.vip.TaskParam;
import com.solviza.vm.MainViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.order.JsEventHandler;

public class JSEventListenerImpl implements JSEventListener, DefaultLifecycleObserver {

  /**
   * Both view models come from ViewModelProvider(activity), so they are scoped to the host
   * activity and shared with any other component that asks that same activity.
   */
  protected final OrderViewModel orderViewModel;
  protected final MainViewModel mViewModel;
  /**
   * Written by onMapNavigation and read only by the menu listener; until the first navigation call
   * the name is empty and lat and lng are null.
   */
  protected String mNavigationName = "";
  protected String lng;
  protected String lat;
  /**
   * The first two buttons launch the two map apps with the stored name, latitude and longitude;
   * buttons three and four are not enabled by showMenuView, which passes false for them.
   */
  protected MenuFragment.MenuBtnClickListener menuBtnClickListener = new MenuFragment.MenuBtnClickListener() {
    @Override
    public void onMenu1Click() {
      MapUtils.call_amap_nav(Utils.getApp(), mNavigationName, lat, lng);
    }

    @Override
    public void onMenu2Click() {
      MapUtils.call_baidumap_nav(Utils.getApp(), mNavigationName, lat, lng);
    }

    @Override
    public void onMenu3Click() {

    }

    @Override
    public void onMenu4Click() {

    }
  };

  public JSEventListenerImpl(FragmentActivity activity) {

    orderViewModel = new ViewModelProvider(activity).get(OrderViewModel.class);

    mViewModel = new ViewModelProvider(activity).get(MainViewModel.class);

    // EventBus rejects registering an object that has no @Subscribe methods, so
    // onBuriedPointInOrder must remain here; the lifecycle observer added next is what lets
    // onDestroy undo this registration.
    EventBus.getDefault().register(this);
    activity.getLifecycle().addObserver(this);
  }

  @Override
  public void fetchFarmInfo() {
    if (Debug.debug()) {
      Log.i("高精度", "[线上订单sdk][网络获取农场信息]");
    }
    JsEventHandler.fetchFarmInfo(this);

    // If no live activity is on top, neither the loading indicator nor the network request is
    // created, and only the JsEventHandler forward has happened.
    Activity top = ActivityUtils.getTopActivity();
    if (ActivityUtils.isActivityAlive(top)) {
      ArgcxLoadingIndicator indicator = new ArgcxLoadingIndicator(top);
      //请求网络
      final LiveData<Resource<String>> resource = new
          FarmRepository().getDefaultFarms();
      indicator.addSource(resource);
      // observeForever has no lifecycle owner, so this callback runs whatever the activity state;
      // success posts the raw JSON string as a FetchFarmInfoEvent, error toasts the message, and
      // any other status is ignored.
      resource.observeForever(new Observer<Resource<String>>() {
        @Override
        public void onChanged(Resource<String> stringResource) {
          if (stringResource.status == Status.SUCCESS) {
            String data = stringResource.data;
            EventBus.getDefault().post(new FetchFarmInfoEvent(data));
          } else if (stringResource.status == Status.ERROR) {
            ToastUtils.showShort(stringResource.message);
          }
        }
      });
    }
  }

  @Override
  public String obtainCurrentFarmInfo() {
    String json = JSON.toJSONString(UserManager.getInstance().getFarm(Utils.getApp()));
    if (Debug.debug()) {
      Log.i("高精度", "[线上订单sdk][获取当前农场信息][" + json + "]");
    }
    return json;
  }

  /**
   * Drops events whose name is blank or that arrive with no live top activity; the planting flag
   * is true only when the view model returns Boolean.TRUE, so null counts as false.
   */
  @Subscribe()
  public void onBuriedPointInOrder(OrderReportEvent event) {

    if (Debug.debug()) {
      Log.i("高精度", "[线上订单sdk][埋点][" + JSON.toJSONString(event) + "]");
    }

    String name = event.evName;

    if (StringUtils.isTrimEmpty(name)) {
      return;
    }

    Activity top = ActivityUtils.getTopActivity();

    if (!ActivityUtils.isActivityAlive(top)) {
      return;
    }

    UMEvent.onOrderEvent(event.evArgs, name, Boolean.TRUE.equals(orderViewModel.getUserPlantingTag()));

  }

  @Override
  public void onDestroy(@NonNull LifecycleOwner owner) {
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void obtainToken(String token) {
    JsEventHandler.obtainToken(this, token);
  }

  @Override
  public void onDrawLand() {
    // An empty id makes the overload below fall back to the user's current farm.
    onDrawLand("");
  }

  @Override
  public void onDrawLand(String id) {
    JsEventHandler.drawLandWithId(this, id);
    if (Debug.debug()) {
      Log.i("高精度", "[线上订单sdk][绘制地块]当前地块id[" + id + "]");
    }
    Activity topActivity = ActivityUtils.getTopActivity();
    if (ActivityUtils.isActivityAlive(topActivity)) {
      //跳转到绘制页面
      Intent intent = new Intent(topActivity, ArgcPlotLandActivity.class);

      Farm farm;

      // With id "42" the screen gets a new Farm holding only that id; with null or "" it gets the
      // full farm from UserManager.
      if (ObjectUtils.isNotEmpty(id)) {
        farm = new Farm();
        farm.id = id;
      } else {
        farm = UserManager.getInstance().getFarm(Utils.getApp());
      }

      intent.putExtra("extra_farm", farm);
      ActivityUtils.startActivity(intent);
      //绘制地块 跳转任务
      EventBus.getDefault().post(new TaskParam(Integer.parseInt("10086")));
    }
  }

  @Override
  public void onHomePage() {
    JsEventHandler.homePage(this);
    IntentManager.goMain();
    ReportTools.reportMessage(true, "onHomePage executed!!!!");
  }

  @Override
  public void onEditLand(String farmId, Land land) {
    JsEventHandler.editLand(this, farmId, land);
    Farm farm = new Farm();
    farm.id = farmId;

    // For farmId "7" the key is "@key_farm_lands_cache@7"; a null farmId gives a null key.
    String farmLandsCacheKey = getFarmLandsCacheKey(farm);
    if (ObjectUtils.isNotEmpty(land)) {
      // The detail screen opens only when connectivity matches where the land lives: an online
      // land needs a connection and a local land needs none; a null land does nothing.
      if (!NetworkUtils.isConnected() && !land.isLocal()) {
        ToastUtils.showShort(R.string.toast_offline_submit_tips);
        return;
      }
      if (NetworkUtils.isConnected() && land.isLocal()) {
        ToastUtils.showShort(R.string.toast_offline_to_online_submit_tips);
        return;
      }
      IntentManager.goLandDetail(Utils.getApp(), farm, land, farmLandsCacheKey);
    }
  }

  @Override
  public void sendReport(String key, Object data) {
    JsEventHandler.sendReport(this, key, data);
    // Concatenating with "" turns a null data into the text "null" instead of throwing.
    ReportTools.reportMessage(key, data + "");
  }

  @Override
  public void onCreate(LifecycleOwner owner) {
  }

  @Override
  public void onPause(LifecycleOwner owner) {
  }

  @Override
  public void onResume(LifecycleOwner owner) {
  }

  @Override
  public void onStart(LifecycleOwner owner) {
  }

  @Override
  public void onStop(LifecycleOwner owner) {
  }

  @Override
  public void setupTitleBackgroud(TitleBackground color) {
    JsEventHandler.setTitleBackground(this, color);
  }

  @Override
  public void setupNavigationbar(boolean show) {
    JsEventHandler.setupNavigationbar(this, show);
  }

  @Override
  public void shareOnlineOrderH5(ShareActionParam param) {
    if (Debug.debug()) {
      Log.i("高精度", "[线上订单sdk][分享][" + JSON.toJSONString(param) + "]");
    }
    ShareTools.execShare(param);
  }

  @Override
  public void onMapNavigation(String lat, String lon, String title) {
    if (Debug.debug()) {
      Log.i("高精度", "[线上订单sdk][导航][lat = " + lat + ", lon = " + lon + ", title = " + title + "]");
    }
    // These must be stored before showMenuView, because the menu listener reads them only when a
    // button is clicked.
    this.lat = lat;
    this.lng = lon;
    this.mNavigationName = title;
    showMenuView();
  }

  public void showMenuView() {
    // AppUtils.getAppInfo returns null for a package that is not installed, so each flag tells
    // whether that map app is present.
    boolean aMapInstalled = AppUtils.getAppInfo("com.autonavi.minimap") != null;
    boolean bdMapInstalled = AppUtils.getAppInfo("com.baidu.BaiduMap") != null;
    if (!aMapInstalled && !bdMapInstalled) {
      ToastUtils.showShort(R.string.navi_app_notfind_tips);
    } else {
      MenuFragment navigationMenuFragment = new MenuFragment();
      // The two installed flags decide which of the first two navigation buttons are available in
      // the menu.
      navigationMenuFragment.setViewId(R.layout.view_bottom_navi, aMapInstalled, bdMapInstalled, false, false);
      navigationMenuFragment.setMenuBtnClickListener(menuBtnClickListener);

      Activity top = ActivityUtils.getTopActivity();
      if (ActivityUtils.isActivityAlive(top)) {
        // A DialogFragment needs a support FragmentManager, so a top activity that is not a
        // FragmentActivity gets no menu at all.
        if (top instanceof FragmentActivity){
          FragmentActivity activity = (FragmentActivity) top;
          navigationMenuFragment.show(activity.getSupportFragmentManager(), "MenuFragment");
        }
      }
    }
  }

  @Override
  public void toMapCenterDetail(String topicId, String title, boolean isPlanting) {
    Activity top = ActivityUtils.getTopActivity();

    if (ActivityUtils.isActivityAlive(top)) {
      Intent intent = new Intent(top, MapCenterActivity.class);

      intent.putExtra(MapCenterActivity.EXTRA_INTENT_ORG_CODE, topicId);
      intent.putExtra(MapCenterActivity.EXTRA_INTENT_ACTIVITY_TITLE, title);
      ActivityUtils.startActivity(intent);
    }
  }

  protected String getFarmLandsCacheKey(Farm farm) {
    return farm == null || farm.id == null ? null : "@key_farm_lands_cache@" + farm.id;
  }
}
