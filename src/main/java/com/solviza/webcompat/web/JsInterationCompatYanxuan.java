/*
 * Bridges page JavaScript to native features for a web view: location, address picking, phone
 * calls, analytics events, opening pages, map navigation, media preview, the status bar and
 * closing the host activity. Most bridge methods resolve the host activity from mX5WebView's
 * context and return quietly when there is no view or the activity is no longer alive. A location
 * request runs through LocationAspect, which calls back with a task and a result type. A
 * successful fix is kept in iH5GetLocation and pushed to the page via upDataLocation.
 * selectAddress later falls back to that stored fix, and onDestroy cancels the last task it
 * received.
 */
package com.solviza.webcompat.web;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.solviza.Debug;
import com.solviza.activity.bridge.H5GetLocation;
import com.solviza.activity.location.SdkChooseLocationActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.aop.annotation.RequestLocation;
import com.solviza.argc.common.aop.aspect.LocationAspect;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.view.X5WebView;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.video.imgvideo.ShowImgVideoActivity;
import com.solviza.base.manager.LogUtils;
import com.solviza.bean.hn.UmengTransformer;
import com.solviza.fragment.notity.MenuFragment;
import com.solviza.manager.UserManager;
import com.solviza.map.locate.interfaces.Task;
import com.solviza.umeng.hn.UMEventUtil;
import com.solviza.util.ApiInterceptor;
import com.solviza.util.MapUtils;
import com.solviza.webcompat.WebPageBuilderCompat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * 颜选 js交互
 */

public class JsInterationCompatYanxuan extends CommArgcWebJsObject {

	public static final String TAG = "html";

	/** 纯颜选 */
	public static final int YANXUAN_SDK = 2;
	/**
	 * Public constant that this class does not read itself.
	 */
	public static final int ISSIGLEGOODSDETAILS = 0;
	/** 内部 */
	public static final int INTERNAL = 3;
	public static final String JAVA_INTERFACE = "appInterface";

	public JsInterationCompatYanxuan() {
	}

	/**
	 * Binds the bridge to its view; without this constructor mX5WebView stays unset and the
	 * view-dependent methods return early.
	 */
	public JsInterationCompatYanxuan(X5WebView webView){
		super();
		mX5WebView = webView;
	}


	/**
	 * Last task handed back by the locate callback, kept so a new request or onDestroy can cancel
	 * it.
	 */
	private Task mLocateTask;

	/**
	 * 获取当前定位
	 */
	@JavascriptInterface
	public void getCurrentPosition() {
		Log.e(TAG, "getCurrentPosition 发起定位--->>");
		requestLocation();
	}

	@JavascriptInterface
	public int getStatusBarHeight() {
		int statusBarHeight = BarUtils.getStatusBarHeight();
		Log.e("状态栏", "状态栏高度=[" + statusBarHeight + "]");
		return statusBarHeight;
	}

	@Override
	@JavascriptInterface
	@Keep
	public String token() {
		String token = UserManager.getInstance().getToken(Utils.getApp());
		// The token is only written to the log in debug builds.
		if (Debug.debug()) {
			Log.e("埋点", "获取token信息[" + token + "]");
		}
		return token;
	}

	@JavascriptInterface
	public void reLogin() {
		ApiInterceptor.goLogin();
	}

	/**
	 * 选择地址定位
	 */
	@JavascriptInterface
	@Override
	public void selectAddress(String btnStr) {
		Log.e(TAG, "选择地理位置=[" + btnStr + "]");
		if (mX5WebView == null) {
			return;
		}
		Activity activity = ActivityUtils.getActivityByContext(mX5WebView.getContext());
		if (!ActivityUtils.isActivityAlive(activity)) {
			return;
		}
		// The picker is started from the UI thread because JavaScript bridge calls arrive on
		// another thread.
		activity.runOnUiThread(() -> selectAddressBody(activity, btnStr));

	}

	/**
	 * Builds the farm passed to the location picker, preferring coordinates sent by the page and
	 * falling back to the last device fix.
	 */
	private void selectAddressBody(Activity activity, String btnStr) {
		Farm farm = new Farm();

		Intent intent = new Intent(activity, SdkChooseLocationActivity.class);

		// A parse failure, or a missing latitude (Double.valueOf(null) throws), drops to the
		// stored fix instead of aborting the picker.
		if (!TextUtils.isEmpty(btnStr)) {
			try {
				H5GetLocation h5GetLocation = JSON.parseObject(btnStr, H5GetLocation.class);
				farm.lat = Double.valueOf(h5GetLocation.getLatitude());
				farm.lng = Double.valueOf(h5GetLocation.getLongitude());
				farm.address = h5GetLocation.getAddressDetails();
				farm.city = h5GetLocation.getCityName();
				farm.district = h5GetLocation.getCountyName();
				farm.province = h5GetLocation.getProvinceName();
			} catch (Exception e) {
				e.printStackTrace();
				tryBuildFarm(farm);
			}
		} else {
			tryBuildFarm(farm);
		}
		// The title is parsed in its own try so a bad title cannot discard the farm filled in
		// above.
		try {
			if (!TextUtils.isEmpty(btnStr)) {
				H5GetLocation h5GetLocation = JSON.parseObject(btnStr, H5GetLocation.class);
				String title = h5GetLocation.title;
				intent.putExtra("title", title);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		intent.putExtra("extra_farm", farm);

		ActivityUtils.startActivity(intent);
	}

	/**
	 * Copies the last successful fix into farm. With no fix yet, farm keeps whatever values it was
	 * created with.
	 */
	public void tryBuildFarm(Farm farm) {
		try {
			if (iH5GetLocation != null && farm != null) {
				farm.lat = Double.valueOf(iH5GetLocation.getLatitude());
				farm.lng = Double.valueOf(iH5GetLocation.getLongitude());
				farm.address = iH5GetLocation.getAddressDetails();
				farm.city = iH5GetLocation.getCityName();
				farm.district = iH5GetLocation.getCountyName();
				farm.province = iH5GetLocation.getProvinceName();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 电话,H5 直接 callPhone(phone, "");
	 */
	@JavascriptInterface
	public void callPhone(String phone) {
		// An empty label is passed so the one-argument form behaves like the two-argument one.
		callPhone(phone, "");
	}

	/**
	 * 电话,H5调用此方法
	 */
	@JavascriptInterface
	public void callPhone(String phone, String label) {
		onCallPhone(phone, label);
	}

	/** 友盟自定义事件统计 ev_button_click */
	@JavascriptInterface
	public void umengEvButtonClick(String vealue) {
		// Expects JSON with a name field, for example {"name":"buy"}, which is reported as an
		// ev_button_click event; malformed input is only printed.
		try {
			UmengTransformer umengTransformer = JSON.parseObject(vealue, UmengTransformer.class);
			String name = umengTransformer.getName();
			UMEventUtil.handleEvent("ev_button_click", name);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 友盟页面统计 ev_page_view */
	@JavascriptInterface
	public void umengEvPageView(String vealue) {
		try {
			UmengTransformer umengTransformer = JSON.parseObject(vealue, UmengTransformer.class);
			String name = umengTransformer.getName();
			UMEventUtil.handleEvent("ev_page_view", name);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 此处未做处理 */
	@JavascriptInterface
	public void yanxuanStatistics(String data) {
	}

	@JavascriptInterface
	public void handleEventCallback(String data) {
		Log.e(TAG, "事件统计回调 = [" + data + "]");
	}

	/**
	 * 打开WebView页面
	 * 类型: YANXUAN_SDK = 2,内部:INTERNAL=3  WebView
	 */
	@JavascriptInterface
	public void openWebView(String url) {
		// Shorter overloads pass YANXUAN_SDK and an empty html string by default.
		openWebView(url, YANXUAN_SDK, "");
	}

	/**
	 * 打开WebView页面
	 * 类型: YANXUAN_SDK = 2,内部:INTERNAL=3  WebView
	 */
	@JavascriptInterface
	public void openWebView(String url, int from) {
		openWebView(url, from, "");
	}

	/**
	 * 打开WebView页面
	 * 类型: YANXUAN_SDK = 2,内部:INTERNAL=3  WebView
	 */
	@JavascriptInterface
	public void openWebView(String url, int from, String html) {
		Log.e(TAG, "打开WebView页面 = [" + url + "]" + "json=[" + html + "]"+ "from=[" + from + "]");
		if (mX5WebView == null) {
			return;
		}
		// A new page is opened only while the host activity is alive.
		if (ActivityUtils.isActivityAlive(
				ActivityUtils.getActivityByContext(mX5WebView.getContext()))) {
			WebPageBuilderCompat webPageBuilderCompat = new WebPageBuilderCompat();

			// The opened page gets its own new CommArgcWebJsObject rather than this bridge
			// instance.
			webPageBuilderCompat.
					setHideTitleBar(true)
					.setTitleIsBold(true)//标题加粗
					.setUrl(url)
					.setJsObject(new CommArgcWebJsObject())
					.buildPage();
		}
	}

	@JavascriptInterface
	public void openInternalWebView(String url) {
		// Opens the page with the INTERNAL type through the three-argument openWebView.
		openWebView(url, INTERNAL, "");
	}

	@JavascriptInterface
	@Override
	public void shareOnlineOrderH5(String json) {
		super.shareOnlineOrderH5(json);
		Log.e(TAG, "分享 发起定位--->>");
	}


	/** 关闭页面 */
	@JavascriptInterface
	public void finish() {
		closePage();
	}

	@JavascriptInterface
	public void finishOrRefresh(String data) {
		LogUtils.e(TAG, "finishOrRefresh==== = [" + data + "]");
		if (mX5WebView == null) {
			return;
		}
		Activity activity = ActivityUtils.getActivityByContext(mX5WebView.getContext());
		if (ActivityUtils.isActivityAlive(activity)) {
			// Closes the host activity directly; data is only logged.
			activity.finish();
		}
	}

	@JavascriptInterface
	public void openInternalWebView(String url, int from) {
		openWebView(url, INTERNAL, "");
	}


	@JavascriptInterface
	public void goMapThere(final double lat, final double lon, final String name) {
		Log.e(TAG, "导航 = lat = " + lat + ", " + "lon = " + lon + ", " + "name = " + name);
		if (mX5WebView == null) {
			return;
		}
		Activity activity = ActivityUtils.getActivityByContext(mX5WebView.getContext());
		// A FragmentActivity is required because the menu is shown through its support fragment
		// manager.
		if (!ActivityUtils.isActivityAlive(activity) || !(activity instanceof FragmentActivity)) {
			return;
		}
		// The menu appears only if at least one of the two navigation apps is installed; otherwise
		// a toast is shown.
		if (MapUtils.isInstallByRead("com.autonavi.minimap") || MapUtils.isInstallByRead("com.baidu.BaiduMap")) {
			MenuFragment fragment = new MenuFragment();
			fragment.setViewId(R.layout.view_bottom_menu, false,
					MapUtils.isInstallByRead("com.autonavi.minimap"),
					MapUtils.isInstallByRead("com.baidu.BaiduMap"),
					false);
			// Only menu buttons 2 and 3 do anything. Each passes the coordinates as strings, so
			// lat 30.25 becomes "30.25".
			fragment.setMenuBtnClickListener(new MenuFragment.MenuBtnClickListener() {
				@Override
				public void onMenu1Click() {
				}

				@Override
				public void onMenu2Click() {
					// 高德地图
					MapUtils.call_amap_nav(Utils.getApp(), name, "" + lat, "" + lon);
				}

				@Override
				public void onMenu3Click() {
					MapUtils.call_baidumap_nav(Utils.getApp(), name, "" + lat, "" + lon);
				}

				@Override
				public void onMenu4Click() {
				}
			});
			// The fixed tag "MenuFragment" names this dialog in the fragment manager.
			fragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "MenuFragment");
		} else {
			ToastUtils.showShort(R.string.navi_app_notfind_tips);
		}
	}

	/**
	 * 预览图片/视频
	 */
	@JavascriptInterface
	public void previewMediaFile(String[] url, int current) {
		ShowImgVideoActivity.start(false, current, url);
	}

	@JavascriptInterface
	public void previewMediaFile(String[] url, int current, int rightBtnDisplayType) {
		LogUtils.e(TAG, "previewMediaFile = url = [" + JSON.toJSONString(url) + "], index = [" + current
				+ "]rightBtnDisplayType=[" + rightBtnDisplayType + "]");
		if (mX5WebView == null) {
			return;
		}
		Activity activity = ActivityUtils.getActivityByContext(mX5WebView.getContext());
		if (!ActivityUtils.isActivityAlive(activity)) {
			return;
		}
		// Preview setup happens on the UI thread; the shared picture config is reset and locked to
		// portrait before the viewer starts.
		activity.runOnUiThread(() -> {
			PictureSelectionConfig cleanInstance = PictureSelectionConfig.getCleanInstance();
			cleanInstance.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
			ShowImgVideoActivity.start(false, current, url);
		});
	}

	@JavascriptInterface
	public void openMedia(String media, String position) {
		ShowImgVideoActivity.start(false, 0, media);
	}

	@JavascriptInterface
	public void openOneMediaChoose() {
	}

	/**
	 * Last successful fix, written by isLocationSucess and read by tryBuildFarm.
	 */
	public H5GetLocation iH5GetLocation;

	@CheckPermission({Manifest.permission.ACCESS_COARSE_LOCATION,
			Manifest.permission.ACCESS_FINE_LOCATION})
	public void requestLocation() {

		// Cancels any pending locate so only one request is active at a time.
		if (mLocateTask != null) {
			mLocateTask.cancel();
		}
		// Starts the annotated request with empty arguments; the real task, type and result come
		// back through the same method.
		requestLocation(null, 0, null);
	}

	/**
	 * 定位结果回调
	 *
	 * @param task     定位任务,调用 cancel 可取消定位
	 * @param type     5 定位成功, 4 定位失败
	 * @param location 定位成功时为 AMapLocation
	 */
	@RequestLocation(accuracy = 1500f, action = 2, retryTimes = 0)
	public void requestLocation(Task task, int type, Object location) {
		// Handed to LocationAspect as ajc weaves it: the aspect runs the body below with each locate result.
		Object[] state = {this, task, type, location, Factory.makeJP(ajc$tjp_1, this, this, new Object[]{task, type, location})};
		try {
			// The aspect receives the closure and the RequestLocation annotation, which is read by
			// reflection so it sees accuracy 1500, action 2 and zero retries.
			LocationAspect.aspectOf().request(new AroundClosure(state) {
				@Override
				public Object run(Object[] args) {
					// args mirrors the state array: index 0 is this, so task, type and location
					// sit at indices 1, 2 and 3.
					requestLocation_aroundBody2((Task) args[1], (int) args[2], args[3]);
					return null;
				}
			}.linkClosureAndJoinPoint(69648), JsInterationCompatYanxuan.class.getDeclaredMethod("requestLocation", Task.class,
					int.class, Object.class).getAnnotation(RequestLocation.class));
		} catch (NoSuchMethodException e) {
			// Only thrown if the reflective lookup no longer matches this method's signature.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Static join-point description of requestLocation(Task, int, Object), used by Factory.makeJP
	 * when each request is built.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_1 = new Factory("JsInterationCompatYanxuan.java",
			JsInterationCompatYanxuan.class).makeSJP("method-execution", "1", "requestLocation",
			"com.solviza.webcompat.web.JsInterationCompatYanxuan", "com.solviza.map.locate.interfaces.Task:int:java.lang.Object",
			"task:type:location", "", "void", 404);

	/**
	 * Body the aspect runs with each locate result.
	 */
	private void requestLocation_aroundBody2(Task task, int type, Object location) {
		// Stored before the result is handled so a later requestLocation or onDestroy can cancel
		// this task.
		this.mLocateTask = task;
		// Type 5 means success with an AMapLocation and type 4 means failure; any other type is
		// only logged.
		if (type == 5) {
			AMapLocation aMapLocation = (AMapLocation) location;
			isLocationSucess(aMapLocation);
		} else if (type == 4) {
			upDataLocationFailed();
		}
		Log.e("高德定位", "定位结果回调->" + type);
	}

	public void upDataLocationFailed() {
		ToastUtils.showShort("定位失败,请稍后再试");
		// The page's upDataLocation receives the JSON of null on failure, so it can tell failure
		// apart from a fix.
		String locationString = JSON.toJSONString(null);
		if (mX5WebView != null) {
			mX5WebView.loadUrl("javascript:upDataLocation('" + locationString + "')");
		}
	}

	/**
	 * 定位成功后将结果回传给H5
	 */
	public void isLocationSucess(AMapLocation aMapLocation) {
		Log.e("高德定位", " 定位结束 查询前=[" + JSON.toJSONString(aMapLocation) + "]");
		if (aMapLocation != null) {
			// An error code of 0 marks a usable fix; any other code, like a null location, goes
			// down the failure path.
			if (aMapLocation.getErrorCode() == 0) {
				LatLonPoint latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
				// Coordinates are stored as strings, e.g. latitude 30.25 becomes "30.25", matching
				// what tryBuildFarm parses back with Double.valueOf.
				iH5GetLocation =
						new H5GetLocation("" + latLonPoint.getLatitude(), "" + latLonPoint.getLongitude(),
								aMapLocation.getAddress(),
								aMapLocation.getCity(), aMapLocation.getDistrict(), aMapLocation.getProvince());
				Log.e("高德定位", "定位结束 查询后=[" + JSON.toJSONString(iH5GetLocation) + "]");
				//获取json
				final String locationString = JSON.toJSONString(iH5GetLocation);
				if (mX5WebView != null) {
					// The JSON is wrapped in single quotes inside a javascript: URL, so the page
					// receives it as a string argument.
					mX5WebView.loadUrl("javascript:upDataLocation('" + locationString + "')");
				}
			} else {
				upDataLocationFailed();
			}
		} else {
			upDataLocationFailed();
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling here stops a pending locate from calling back after the page is gone.
		if (mLocateTask != null) {
			mLocateTask.cancel();
		}
		Log.e(TAG, "onDestroy 收尾命中");
	}

	@Override
	public void unRegisterCallback() {
		super.unRegisterCallback();
	}

	@JavascriptInterface
	public void statusBarColor(String color) {
		try {
			// Validates the color first. An unparseable value such as "blue1" throws and returns
			// before any UI work, while "#FF0000" passes.
			Color.parseColor(color);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		if (mX5WebView == null) {
			return;
		}
		Activity activity = ActivityUtils.getActivityByContext(mX5WebView.getContext());
		if (!ActivityUtils.isActivityAlive(activity)) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Checked again because the activity may finish between posting and running this
				// task.
				if (!ActivityUtils.isActivityAlive(activity)) {
					return;
				}
				// Applies the requested status bar color with dark status bar text and a white
				// navigation bar.
				ImmersionBar.with(activity)
						.supportActionBar(false) // 是否支持ActionBar
						.fitsSystemWindows(true)
						.statusBarDarkFont(true)
						.statusBarColor(color)
						.navigationBarColor(farwolf.com.amap.R.color.white)
						.init();
			}
		});

	}

	@Override
	public void onLandCreate(Resource<Land> data, Farm farm, boolean isBaseFarm) {
		// Only logs the created land and farm, and only in debug builds.
		if (Debug.debug()) {
			Log.e("地块创建", "html地块创建信息[" + JSON.toJSONString(data) + "]" + JSON.toJSONString(farm));
		}
	}
}
