/*
 * Shows the weather detail page: a map on top and a slide-up panel of weather sections below it.
 * Every way of picking a place ends in loadPositionData, which can move the camera, passes the
 * point to the view model and refreshes the live-weather and temp/rain panels. The place can come
 * from the device location, a farm marker, a map tap, a marker tap or a search tip. onCreate must
 * run first, because it inflates the panel stub, gets the AMap, wires listeners and view-model
 * observers, and then picks a starting point from the WeatherIntent. Radar frames flow from
 * radarLiveData through the ruler seek bar into RadarMapTarget, and the marker fields are state
 * shared by all the selection handlers.
 */
package com.solviza.argc.weather;

import com.solviza.dialog.share.NewShareDialog;
import com.solviza.widget.share.WeatherShareContentLayout;
import com.solviza.argc.order.data.ShareActionParam;
import com.solviza.manager.UserManager;
import com.solviza.base.manager.GlideUtil;
import com.solviza.argc.common.AppConfigHolder;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.common.dialog.CommonDialog;
import com.solviza.argc.common.dialog.LocateAlerter;
import com.solviza.argc.common.view.ScrollLayout;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.map.tile.BaseMapTileFun;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.argc.weather.databinding.WeatherDetailScrollView;
import com.solviza.argc.weather.databinding.WeatherView;
import com.solviza.argc.weather.tianmap.TdtTileUtils;
import com.solviza.argc.weather.util.RadarMapTarget;
import com.solviza.argc.weather.view.RulerSeekBar;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.impl.AmapView;
import com.solviza.map.impl.MapManager;
import com.solviza.map.locate.Locate;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own scroll listener and as the share source: the share dialog reads back the current
 * place, the map type and the screenshot targets through the obtain methods.
 */
public class WeatherDetailRootView extends BasePageView<WeatherView> implements ScrollLayout.OnScrollChangedListener,
        WeatherShareAction {

    /**
     * Assigned in onCreate and null before that, which is why loadPositionData and setupLocation
     * check it.
     */
    protected WeatherViewModel mViewModel;
    protected static final String TAG = "WeatherDetail";
    protected AMap aMap;
    protected UiSettings mUiSettings;
    /**
     * Marker at the located position; showLocationMarker creates it once and afterwards only moves
     * it.
     */
    protected Marker mMarker;
    /**
     * Single reusable marker for map taps and search picks; onClickMap repositions it instead of
     * adding a new one.
     */
    protected Marker mClickMarker;
    /**
     * The marker last selected; onClickMarker compares its position to ignore a second tap on the
     * same marker.
     */
    protected Marker mSelectMarker;

    /**
     * 农场的 Marker.
     */
    protected Marker mFarmMarker;
    protected WeatherDetailScrollView mScrollBinding;
    protected RadarMapTarget mRadarTarget;

    /**
     * 当前选中的 Marker 的地址名
     */
    protected String iLocationToStr;
    /**
     * onCreate reads this intent to choose the starting point, so setData has to run before
     * onCreate for a caller's intent to take effect there.
     */
    protected WeatherIntent mIntent = WeatherIntent.defaultIntent();

    protected String mTargetFarmId;
    /**
     * 1 means standard and 2 means satellite; set by showNormalMap and showSaliteMap, reported to
     * sharing by obtainSatelliteType.
     */
    protected int iSaliteMapType = 1;

    public WeatherDetailRootView(@NonNull Context context) {
        super(context);
    }

    public WeatherDetailRootView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WeatherDetailRootView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.argclib_weather_activity_weather;
    }

    public WeatherView getView() {
        return mBinding;
    }

    /**
     * Receives the farm marker options paired with the index of the target farm. On a null or
     * empty list, a dialog appears only when the intent names a target farm, and the dialog ends
     * the page. Otherwise the target option is taken out and added alone as mFarmMarker, and the
     * rest are added in bulk. Example: with 5 options and index 2, four go in bulk and option 2
     * becomes the selected farm marker with weather loaded; with index -1 or 5, all five go in
     * bulk and nothing is selected.
     */
    private void onLoadFarmMarkers(Pair<ArrayList<MarkerOptions>, Integer> pair) {
        if (pair == null || ObjectUtils.isEmpty(pair.first)) {
            if (mIntent.hasTargetFarm()) {
                new CommonDialog(getContext())
                        .setTitle("当前农场已不存在，请返回")
                        .setButton(DialogInterface.BUTTON_POSITIVE, "返回")
                        .setButtonTextColor(DialogInterface.BUTTON_POSITIVE, 0xFF40B240)
                        .setOnClickListener((dialog, which) -> {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                this.finish();
                            }
                        })
                        .setOnKeyListener((dialog, keyCode, event) -> {
                            // The dialog is not cancelable, so Back is handled here: it dismisses
                            // the dialog and also closes the page.
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                dialog.dismiss();
                                this.finish();
                                return true;
                            }
                            return false;
                        })
                        .setCancelable(false)
                        .show();
            }
        } else {
            ArrayList<MarkerOptions> options = pair.first;
            // A null index counts as -1, meaning no target farm.
            int index = pair.second == null ? -1 : pair.second;
            MarkerOptions target = null;
            if (index >= 0 && index < options.size()) {
                target = options.get(index);
                // Removed from the bulk list so the target is not added twice.
                options.remove(index);
            }
            if (ObjectUtils.isNotEmpty(options)) {
                aMap.addMarkers(options, false);
            }
            if (target != null) {
                mFarmMarker = aMap.addMarker(target);
                showTitleAddress(target.getSnippet());
                // 直接开始加载天气信息和降雨信息
                loadPositionData(target.getPosition(), true);
                // The info window opens only when the title has non-blank text.
                if (!StringUtils.isTrimEmpty(mFarmMarker.getTitle())) {
                    mFarmMarker.showInfoWindow();
                }
                moveCamera(mFarmMarker.getPosition());
                mSelectMarker = mFarmMarker;
            }
        }
    }

    /**
     * Dispatches header buttons by view id; back and search report page clicks 3 and 6 through the
     * intent. The location button reloads weather for the first marker that exists, in the order
     * mMarker, mFarmMarker, mClickMarker, and does nothing if none exists.
     */
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            mIntent.callPageClick(3, null);
        } else if (i == R.id.iv_search) {
            mBinding.wslSearch.showSearch();
            //记录搜索
            mIntent.callPageClick(6, null);
        } else if (i == R.id.iv_location) {
            if (mMarker != null) {
                showTitleAddress(mMarker.getSnippet());
                // 直接开始加载天气信息和降雨信息
                loadPositionData(mMarker.getPosition(), true);
            } else if (mFarmMarker != null) {
                showTitleAddress(mFarmMarker.getSnippet());
                // 直接开始加载天气信息和降雨信息
                loadPositionData(mFarmMarker.getPosition(), true);
            } else if (mClickMarker != null) {
                showTitleAddress(mClickMarker.getSnippet());
                // 直接开始加载天气信息和降雨信息
                loadPositionData(mClickMarker.getPosition(), true);
            }
        } else if (i == R.id.iv_share) {
            openShare(this);
        }
    }

    /**
     * Moves the camera to the tip and places the click marker there, which also loads its weather.
     * The title then shows the tip's address, or the tip's name when the address is empty.
     */
    protected void onTipSearchSelected(Tip selected) {
        if (selected != null) {
            LatLonPoint latLng = selected.getPoint();
            LatLng point = new LatLng(latLng.getLatitude(), latLng.getLongitude());
            moveCamera(point);
            // false skips the reverse lookup, because the tip already supplies the text for the
            // title.
            onClickMap(point, false);
            String address = selected.getAddress();
            if (ObjectUtils.isNotEmpty(address)) {
                setupLocation(address);
            } else {
                setupLocation(selected.getName());
            }
        }
    }

    /**
     * Hides the info windows of the selected, location and farm markers, then reuses the single
     * click marker. With searchAddress true, a lat/lon reverse lookup starts, and its result
     * reaches onSearchByLatLonResult. The camera stays still here, because loadPositionData is
     * called with false.
     */
    protected void onClickMap(LatLng point, boolean searchAddress) {
        if (mSelectMarker != null) {
            mSelectMarker.hideInfoWindow();
        }
        if (mMarker != null) {
            mMarker.hideInfoWindow();
        }
        if (mFarmMarker != null) {
            mFarmMarker.hideInfoWindow();
        }
        if (mClickMarker == null) {
            mClickMarker = aMap.addMarker(WeatherViewModel.createMarkerOptions(point, R.mipmap.location_click));
        } else {
            mClickMarker.setPosition(point);
        }
        if (searchAddress) {
            mViewModel.searchLocation(point, "latlon");
        }
        // 直接开始加载天气信息和降雨信息
        loadPositionData(point, false);
        mSelectMarker = mClickMarker;
    }

    /**
     * Returns true in every case, so AMap treats each marker click as handled. A marker whose
     * coordinates exactly equal those of the current selection returns early and reloads nothing.
     */
    protected boolean onClickMarker(Marker marker) {
        LatLng currPoint = marker.getPosition();
        if (mSelectMarker != null) {
            LatLng oldPoint = mSelectMarker.getPosition();
            if (oldPoint.latitude == currPoint.latitude && oldPoint.longitude == currPoint.longitude) {
                return true;
            }
            if (mSelectMarker.isInfoWindowShown()) {
                mSelectMarker.hideInfoWindow();
            }
        }
        // 直接开始加载天气信息和降雨信息
        loadPositionData(currPoint, false);
        if (!TextUtils.isEmpty(marker.getTitle())) {
            marker.showInfoWindow();
        }
        showTitleAddress(marker.getSnippet());
        mSelectMarker = marker;
        return true;
    }

    /**
     * Radar playback pauses while the panel is dragged; onScrollFinished decides whether it
     * resumes.
     */
    @Override
    public void onScrollingStart() {
        mScrollBinding.cbPlayBtn.setPause();
    }

    @Override
    public void onChildScroll(int top) {
    }

    @Override
    public void onScrollProgressChanged(float currentProgress) {
    }

    /**
     * A CLOSED panel keeps playback paused; any other end state calls setRestore on the play
     * button.
     */
    @Override
    public void onScrollFinished(ScrollLayout.Status currentStatus) {
        if (currentStatus == ScrollLayout.Status.CLOSED) {
            mScrollBinding.cbPlayBtn.setPause();
        } else {
            mScrollBinding.cbPlayBtn.setRestore();
        }
    }

    /**
     * Strips the first match of the province and then the city from the full address. For example,
     * "ProvCityRoad 5" with province "Prov" and city "City" becomes "Road 5". Any exception, such
     * as a null part, is caught, and the address as far as it was stripped is returned.
     */
    protected String generateAddress(AMapLocation location) {
        String addr = location.getAddress();
        try {
            addr = addr.replaceFirst(location.getProvince(), "");
            addr = addr.replaceFirst(location.getCity(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return addr;
    }

    /**
     * Only results with status 5 are handled here; the location is stored on the view model before
     * the marker and weather are shown. LocateAlerter observes the same LiveData separately.
     */
    protected void onLocate(LocateResult result) {
        if (result.status == 5) {
            mViewModel.iAMapLocation = (AMapLocation) result.obj;
            onLocationPerform((AMapLocation) result.obj);
        }
    }

    /**
     * For a status-5 reverse lookup, the stripped address becomes the title and the click marker's
     * snippet, which the location button later reuses.
     */
    protected void onSearchByLatLonResult(LocateResult result) {
        if (result.status == 5) {
            String addr = generateAddress((AMapLocation) result.obj);
            setupLocation(addr);
            if (mClickMarker != null) {
                mClickMarker.setSnippet(addr);
            }
        }
    }

    private void onLocationPerform(AMapLocation location) {
        LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
        showLocationMarker(location);
        // 直接开始加载天气信息和降雨信息
        loadPositionData(point, true);
    }

    /**
     * Creates the location marker once and afterwards only moves it; the stripped address becomes
     * both its snippet and the title.
     */
    protected void showLocationMarker(AMapLocation location) {
        LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
        if (mMarker == null) {
            mMarker = aMap.addMarker(WeatherViewModel.createMarkerOptions(point, R.mipmap.location_icon));
        } else {
            mMarker.setPosition(point);
        }
        String address = generateAddress(location);
        mMarker.setSnippet(address);
        showTitleAddress(address);
    }

    /**
     * Every camera move uses the fixed zoom level 8.
     */
    protected void moveCamera(LatLng point) {
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 8));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The panel lives in a ViewStub, and its binding exists only after inflation; every later
        // mScrollBinding use depends on this step.
        if (!mBinding.stubScrollView.isInflated()) {
            mBinding.stubScrollView.getViewStub().inflate();
        }
        mScrollBinding = (WeatherDetailScrollView) mBinding.stubScrollView.getBinding();

        //设置Map
        mBinding.mMapView.onCreate(null);

        // The AMap is taken from the TextureMapView only when none is set yet.
        if (aMap == null) {
            aMap = ((TextureMapView) mBinding.mMapView.getView()).getMap();
        }
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setTiltGesturesEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);
        aMap.setInfoWindowAdapter(new WeatherInfoWindowAdapter());

        //注册marker 点击
        aMap.setOnMarkerClickListener(this::onClickMarker);
        //注册地图 点击
        aMap.setOnMapClickListener(point -> onClickMap(point, true));

        // 注册监听
        mBinding.setOnClick(this::onClick);
        // 初始化滚动布局
        mBinding.mMapView.post(this::initScrollLayout);

        // Each switch removes the tiles added last time before adding the new set, tracked in the
        // tiles field, so the two layers never stack. With this listener set, showNormalMap and
        // showSaliteMap never fall back to setMapType.
        setOnMapTypeChangedListener(new OnMapTypeChanged() {
            @Override
            public void onShowNormal(MapManager manager) {
                TdtTileUtils.removeTiles(manager, tiles);
                tiles = TdtTileUtils.addNormalTile(manager);
            }

            @Override
            public void onShowSalite(MapManager manager) {
                TdtTileUtils.removeTiles(manager, tiles);
                tiles = TdtTileUtils.addSaliteTile(manager);
            }
        });

        // Adds the standard tiles at startup, so the tiles list is filled before the first switch.
        this.showNormalMap();

        mBinding.modelType.setOnCheckedChangeListener((radioGroup, checkId) -> {
            if (checkId == R.id.rb_standard) {
                showNormalMap();
            } else if (checkId == R.id.rb_satellite) {
                showSaliteMap();
            }
        });

        // initScrollComponent
        mScrollBinding.weather15Days.initData(getActivity());
        mScrollBinding.weather40Days.initData(getActivity());
        mScrollBinding.weather48Hours.initData(getActivity());
        mScrollBinding.precipNowCasting.initData(getActivity());
        mScrollBinding.weatherStations.initView(getActivity(), true);
        mScrollBinding.mWeatherLayout.setFeedBackEnable(true);
        mScrollBinding.mWeatherLayout.initData(getActivity());

        WeatherConfig config = WeatherComponent.getInstance().getConfig();
        // The temp/rain panel is shown only when the global config exists, enables it, and the
        // intent also enables it.
        boolean enableTempRain = config != null && config.enableTempRain && mIntent.enableTempRain;

        mScrollBinding.mTempRainView.setVisibility(enableTempRain ? View.VISIBLE : View.GONE);
        mScrollBinding.mTempRainView.initFromWeather(getActivity());

        // init search view
        mBinding.wslSearch.initData(getActivity());
        mBinding.wslSearch.setHasStatusBarInsets(false);
        mBinding.wslSearch.setOnTipItemClick(new WeatherDetailTipListener(this));
        mBinding.wslSearch.setOnVisibleChange(this::onWslSearchVisibleChange);

        mScrollBinding.cbPlayBtn.setOnClickListener(v -> mScrollBinding.cbPlayBtn.saveState());
        // The play button's checked state drives the seek bar: checked starts it, unchecked pauses
        // it.
        mScrollBinding.setCheckChange((buttonView, isChecked) -> {
            if (isChecked) {
                mScrollBinding.mRulerSeekBar.start();
            } else {
                mScrollBinding.mRulerSeekBar.pause();
            }
        });
        // Each frame the seek bar emits goes to onFrameChange, which draws the matching radar
        // image.
        mScrollBinding.mRulerSeekBar.frameChangeLiveData.observe(getActivity(), this::onFrameChange);
        mScrollBinding.mRulerSeekBar.setRepeatMode(true);

        mViewModel = getViewModel(WeatherViewModel.class);
        LocateAlerter assist = new LocateAlerter(getActivity());
        assist.setOnlyAlertGpsAndPermission(false);
        // Two observers share locateResult: the alerter handles prompts, and onLocate handles the
        // position.
        mViewModel.locateResult.observe(getActivity(), assist);
        mViewModel.locateResult.observe(getActivity(), this::onLocate);
        mViewModel.searchResult.observe(getActivity(), this::onSearchByLatLonResult);
        mRadarTarget = new RadarMapTarget(aMap);
        mViewModel.showFarmMarkers.observe(getActivity(), markers -> onLoadFarmMarkers(markers));
        mViewModel.radarLiveData.observe(getActivity(), this::onLoadRadar);
        mScrollBinding.mTempRainView.setWeatherIntent(mIntent);
        mScrollBinding.mWeatherLayout.setWeatherIntent(mIntent);

        // The radar image list is requested only once the map has loaded; its result arrives in
        // onLoadRadar.
        aMap.setOnMapLoadedListener(() -> mViewModel.getPrecipRadarImageList());
        mTargetFarmId = mIntent.getFarmId();
        // Picks the start point. An explicit point wins, and it is posted so it runs after layout.
        // In all-farms mode, the intent's farm is shown, or else the own location, and then all
        // farms. Otherwise the order is the farm object, then the farm id, then the own location.
        if (mIntent.point != null) {
            mBinding.mMapView.post(() -> {
                moveCamera(mIntent.point);
                onClickMap(mIntent.point, true);
            });
        } else if (mIntent.showAllFarms) {
            if (mIntent.getFarm() != null) {
                mViewModel.showFarm(mIntent.getFarm(), mIntent);
            } else if (mIntent.location != null && mTargetFarmId == null) {
                requestMyLocationWeather();
            }
            mViewModel.showAllFarms(mIntent);
        } else {
            if (mIntent.getFarm() != null) {
                mViewModel.showFarm(mIntent.getFarm(), mIntent);
            } else if (mTargetFarmId != null) {
                mViewModel.showFarmById(mTargetFarmId, mIntent);
            } else {
                requestMyLocationWeather();
            }
        }
    }

    /**
     * Also pushes the intent into both panels when the scroll binding already exists; before
     * onCreate, only the field is updated.
     */
    public void setData(@NonNull WeatherIntent intent) {
        mIntent = intent;
        if (mScrollBinding != null) {
            mScrollBinding.mTempRainView.setWeatherIntent(intent);
            mScrollBinding.mWeatherLayout.setWeatherIntent(mIntent);
        }
    }

    /**
     * Uses the intent's location directly if it has one; otherwise it starts a one-shot locate
     * with a 5000 ms timeout, whose result comes back through locateResult to onLocate.
     */
    protected void requestMyLocationWeather() {
        if (mIntent.location != null) {
            onLocationPerform(mIntent.location);
        } else {
            mViewModel.requestLocation(Locate.with(Utils.getApp()).toLocate().useOnce().timeout(5000L), null);
        }
    }

    /**
     * Runs posted from onCreate, so the map view already has its measured height. Example: with a
     * map 1800 px tall and dp_343 at 1000 px, the max offset and the label root height are both
     * 800 px. The map centre then moves to y 400. The exit offset is the height minus dp_138.
     */
    protected void initScrollLayout() {
        mScrollBinding.mScrollLayout.setIsSupportExit(true);
        mScrollBinding.mScrollLayout.setAllowHorizontalScroll(true);
        mScrollBinding.mScrollLayout.setOnScrollChangedListener(this);
        int end = mBinding.mMapView.getMeasuredHeight();
        int off = end - getResources().getDimensionPixelSize(R.dimen.dp_343);
        mScrollBinding.mScrollLayout.setMaxOffset(off);
        mBinding.labelRoot.getLayoutParams().height = off;
        mBinding.labelRoot.requestLayout();

        mScrollBinding.mScrollLayout.setMinOffset(0);
        int ext = end - getResources().getDimensionPixelSize(R.dimen.dp_138);
        mScrollBinding.mScrollLayout.setExitOffset(ext);
        mScrollBinding.mScrollLayout.setToOpen();

        // Centring at half the max offset keeps the selected point in the map area visible above
        // the open panel.
        int offY = mScrollBinding.mScrollLayout.getMaxOffset() / 2;
        int offX = ScreenUtils.getScreenWidth() / 2;
        aMap.setPointToCenter(offX, offY);
        // The guide dialog check runs 1 s after the layout setup.
        postDelayed(() -> WeatherDetailGuideDialog.checkShow(getActivity()), 1000);
    }

    /**
     * Radar playback pauses while the search overlay is visible and is restored when the overlay
     * hides.
     */
    protected void onWslSearchVisibleChange(int visibility) {
        if (visibility == View.VISIBLE) {
            mScrollBinding.cbPlayBtn.setPause();
        } else {
            mScrollBinding.cbPlayBtn.setRestore();
        }
    }

    /**
     * When the seek bar is not in PLAY, the play button is unchecked in a posted call. The frame's
     * radar image path is then loaded through Glide into RadarMapTarget, and an empty path draws
     * nothing.
     */
    protected void onFrameChange(int frame) {
        if (mScrollBinding.mRulerSeekBar.getStatus() != RulerSeekBar.Status.PLAY) {
            mScrollBinding.cbPlayBtn.post(() -> mScrollBinding.cbPlayBtn.setChecked(false));
        }
        String path = mViewModel.getRadarImageFile(frame);
        if (!StringUtils.isEmpty(path) && mRadarTarget != null) {
            Glide.with(mBinding.mMapView)
                    .as(Object.class)
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mRadarTarget);
        }
    }

    /**
     * On SUCCESS, resource.data prepares the seek bar, playback is enabled and started, and the
     * view model bounds are given to the radar target. If the intent asks for hourly weather, the
     * panel closes after 200 ms and then scrolls to 10 dp above the 48-hour section. ERROR shows
     * the message as a toast, and any other status is ignored.
     */
    protected void onLoadRadar(Resource<Integer> resource) {
        switch (resource.status) {
            case SUCCESS:
                mScrollBinding.mRulerSeekBar.prepare(resource.data);
                mScrollBinding.cbPlayBtn.setEnabled(true);
                mScrollBinding.cbPlayBtn.setChecked(true);
                mScrollBinding.mRulerSeekBar.start();
                mRadarTarget.setBounds(mViewModel.bounds);
                if (mIntent.isLookHourWeather()) {
                    mScrollBinding.mScrollLayout.postDelayed(() -> {
                        mScrollBinding.mScrollLayout.setToClosed();
                        mScrollBinding.mScrollLayout.post(() -> {
                            int off = mScrollBinding.weather48Hours.getTop() - SizeUtils.dp2px(10);
                            mScrollBinding.contentScrollView.smoothScrollTo(0, off);
                        });
                    }, 200);
                }
                break;
            case ERROR:
                ToastUtils.showShort(resource.message);
                break;
        }
    }

    /**
     * Single entry point for a chosen place: an optional camera move, then the view-model trigger
     * when the view model exists, then the panel refresh.
     */
    protected void loadPositionData(LatLng point, boolean moveCamera) {
        if (moveCamera) {
            moveCamera(point);
        }

        if (mViewModel != null) {
            mViewModel.setLatLngTrigger(point);
        }
        loadWeatherInfo(point);
    }

    /**
     * Uses mScrollBinding, so it works only after onCreate has inflated the panel.
     */
    protected void loadWeatherInfo(LatLng point) {
        // 更新实时天气
        mScrollBinding.mWeatherLayout.loadData(point);
        // 实时加载台站和温度/降雨
        mScrollBinding.mTempRainView.getTempRainInfo(point);
    }

    /**
     * The map view is driven by the same resume, pause and destroy calls as this page.
     */
    @Override
    public void onResume() {
        super.onResume();
        mBinding.mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding.mMapView.onDestroy();
    }

    /**
     * Saves the map view's state into the caller's bundle.
     */
    public void onSaveInstanceState(Bundle mapBundle) {
        mBinding.mMapView.onSaveInstanceState(mapBundle);
    }

    /**
     * Supplies the whole info window as a custom view showing the marker title, so getInfoContents
     * returns null. A fresh view is inflated on each call.
     */
    public static class WeatherInfoWindowAdapter implements AMap.InfoWindowAdapter {

        @Override
        public View getInfoWindow(Marker marker) {
            return getView(marker);
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }

        private View getView(Marker marker) {
            View view = View.inflate(Utils.getApp(), R.layout.argclib_weather_weather_info_window, null);
            TextView text = view.findViewById(R.id.tv_text);
            text.setText(marker.getTitle());
            return view;
        }
    }

    ////////////////////////////////////////////////////////////////
    //------------------------地图类型切换-------------------------//
    ////////////////////////////////////////////////////////////////
    private OnMapTypeChanged mapTypeChangedListener;

    /**
     * onCreate installs its own listener, which replaces any listener set before it runs.
     */
    public void setOnMapTypeChangedListener(OnMapTypeChanged listener) {
        mapTypeChangedListener = listener;
    }

    /**
     * Delegates to the listener when one is set, otherwise sets AMap's normal type; in both cases
     * it records type 1.
     */
    public void showNormalMap() {
        if (mapTypeChangedListener != null) {
            mapTypeChangedListener.onShowNormal(mBinding.mMapView.getMapManager());
        } else {
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        }
        iSaliteMapType = 1;
    }

    public void showSaliteMap() {
        if (mapTypeChangedListener != null) {
            mapTypeChangedListener.onShowSalite(mBinding.mMapView.getMapManager());
        } else {
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
        }
        iSaliteMapType = 2;
    }

    public AmapView obtainAmapView() {
        return mBinding.mMapView;
    }

    /**
     * The share dialog of the weather screen: the long picture is built from this view (map
     * screenshot and weather content) when the user picks it, as the app's weather screen does.
     */
    @Override
    public void openShare(ViewGroup outAmapView) {
        // Overrides the long-picture action: after the default step, it builds an invisible
        // WeatherShareContentLayout filled from this view. When that layout finishes generating
        // and has a bitmap, it hands itself back to the dialog.
        NewShareDialog shareDialog = new NewShareDialog(getContext(), true) {
            @Override
            public void launchLongPicShare(boolean bCanSave, String shareType) {
                super.launchLongPicShare(bCanSave, shareType);
                NewShareDialog dialog = this;
                WeatherShareContentLayout shareContent = new WeatherShareContentLayout(getContext()) {
                    @Override
                    public void generateLongPicOnDone() {
                        super.generateLongPicOnDone();
                        if (obtainBmp() != null) {
                            dialog.launchLongPicShare(this);
                        }
                    }
                };
                shareContent.setVisibility(View.INVISIBLE);
                setupShawdow(shareContent);
                shareContent.setup(WeatherDetailRootView.this);
            }
        };
        // The share link is built from the configured host, and the description includes the
        // current user's name.
        ShareActionParam shareParam = new ShareActionParam();
        shareParam.title = "看专业的农业气象就用智农";
        shareParam.desc = "来自农友" + UserManager.getInstance().getUserName() + "的智农实时天气分享";
        shareParam.link = AppConfigHolder.getComponentManager().getConfig().znHost + "vip/share/weather";
        shareParam.imgUrl = GlideUtil.matchUrl(UserManager.getInstance().getAvatar());
        shareDialog.setShareActionParam(shareParam);
        shareDialog.show();
    }

    /**
     * Implemented in onCreate to swap tile layers when the map type changes.
     */
    public interface OnMapTypeChanged {

        void onShowNormal(MapManager manager);

        void onShowSalite(MapManager manager);
    }

    @Override
    public IMapFunctions obtainMapFunctions() {
        return mBinding.mMapView.getMapManager().getMapFunctions();
    }

    /**
     * Returns an empty string when no address is set; otherwise it returns the address with a
     * location prefix.
     */
    @Override
    public String obtainCurrLocation() {
        return ObjectUtils.isEmpty(iLocationToStr) ? "" : "当前位置:" + iLocationToStr;
    }

    @Override
    public int obtainSatelliteType() {
        return iSaliteMapType;
    }

    /**
     * The screenshot target is iShotChildView, paired with the 15-day section's top plus 92 dp.
     */
    @Override
    public Pair<ViewGroup, Integer> obtainTarget() {
        int top = mScrollBinding.weather15Days.getTop() + SizeUtils.dp2px(92);
        return Pair.create(mScrollBinding.iShotChildView, top);
    }

    /**
     * The bottom value is only logged in debug builds; the content scroll child is what gets
     * returned.
     */
    public ViewGroup obtainViewGroup() {
        int bottom = mScrollBinding.weather15Days.getBottom();
        if (ApiCenter.debug) {
            Log.e("地块评价分享","截屏===>bottom " + bottom);
        }
        return mScrollBinding.contentScrollChildView;
    }

    /**
     * Does nothing if the binding is missing; otherwise it shows the share button.
     */
    @Override
    public void displayShare() {
        if (mBinding == null) {
            return;
        }
        mBinding.ivShare.setVisibility(View.VISIBLE);
    }

    /**
     * 设置分享监听器.
     */
    public void setShareOnClickListener(@Nullable View.OnClickListener listener) {
        if (mBinding == null) {
            return;
        }
        mBinding.ivShare.setOnClickListener(listener);
    }

    /**
     * The tile layers currently on the map; each map-type switch removes them and replaces them.
     */
    public List<BaseMapTileFun> tiles = new ArrayList<>();

    /**
     * Keeps the address on this view and on the view model, and shows it in the title;
     * obtainCurrLocation reads it for sharing.
     */
    protected void setupLocation(String addr) {
        iLocationToStr = addr;
        if (mViewModel != null) {
            mViewModel.iLocationToStr = addr;
        }
        mBinding.setTitleAddress(addr);
    }

    protected void showTitleAddress(String address) {
        setupLocation(address);
    }

    /**
     * An open search overlay consumes Back by closing itself; otherwise Back goes to the base
     * class.
     */
    public boolean onBackPressed() {
        if (mBinding.wslSearch.getVisibility() == View.VISIBLE) {
            mBinding.wslSearch.exitSearch();
            return true;
        }
        return super.onBackPress();
    }
}
