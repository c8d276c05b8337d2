/*
 * Hosts a map in which the user picks a location, and keeps the chosen point's address in a bound
 * Config. A LocateViewModel scoped to the host FragmentActivity runs the locate and reverse-lookup
 * requests, and both of its LiveData streams feed onLocateResult, which dispatches on each
 * result's task tag. Resolved AMapLocation results go through setLocation, which splits the
 * address into a coarse part and a detail part, writes them into the Config and rebinds it.
 * Callers construct the view, call init(Config), and forward the activity's lifecycle calls so the
 * embedded MapView works. Toolbar taps reach onClick, which either reports to the listener or
 * drives the map.
 */
package com.solviza.argcx.evvilor.sdk.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.help.Tip;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.solviza.argc.common.DisplayAddressNameHandlerHelper;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.common.map.ChooseLocationFun;
import com.solviza.argc.common.map.MyLocationFun;
import com.solviza.argc.common.map.ShowLocationFun;
import com.solviza.argc.common.view.ArgcPositionSearchView;
import com.solviza.argc.common.view.TipClickFilter;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.argc.map.tile.BaseMapTileFun;
import com.solviza.argc.map.tile.tdtmap.PlacehoderTile;
import com.solviza.argc.map.tile.tdtmap.TianMapImgCiaTile;
import com.solviza.argc.map.tile.tdtmap.TianMapImgTile;
import com.solviza.argcx.evvilor.sdk.R;
import com.solviza.argcx.evvilor.sdk.bean.EvvilorInputData;
import com.solviza.argcx.evvilor.sdk.callback.EvvilorOnChooseLocationListener;
import com.solviza.argcx.evvilor.sdk.databinding.ChooseLocationViewBinding;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.impl.MapManager;
import com.solviza.map.locate.interfaces.Task;

import java.util.ArrayList;
import java.util.List;

public class EvvilorArgcChooseLocationView extends FrameLayout
    implements ArgcPositionSearchView.OnTipItemClickListener, View.OnClickListener {

    /**
     * Tags the startup locate request made by init(Config) when no location is given;
     * onLocateResult moves the marker and fills the address only for results carrying this tag.
     */
    public static final String TASK_TAG_REQ_INIT_LOCATION = "request_init_location";
    /**
     * Tags the request made when the locate button is tapped.
     */
    public static final String TASK_TAG_REQ_MY_LOCATION = "request_my_location";
    @Nullable
    public Tip mTouchTip;
    protected IMapFunctions mMap;
    protected MapManager mMapManager;
    protected EvvilorOnChooseLocationListener listener;
    protected ChooseLocationFun mChooseLocationFun;
    protected MyLocationFun mMyLocationFun;
    protected ShowLocationFun mFarmLocationFun;
    protected ChooseLocationViewBinding mView;

    private LocateViewModel mLocateViewModel;

    public EvvilorArgcChooseLocationView(Context context) {
        super(context);
        init();
    }

    public EvvilorArgcChooseLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EvvilorArgcChooseLocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Builds a fresh list of three tile layers on each call, placeholder first; init(Config)
     * registers them as map observers in this order.
     */
    @NonNull
    public static List<BaseMapTileFun> addSaliteTile() {
        List<BaseMapTileFun> extraTiles = new ArrayList<>();
        extraTiles.add(new PlacehoderTile());
        extraTiles.add(new TianMapImgTile());
        extraTiles.add(new TianMapImgCiaTile());
        return extraTiles;
    }

    /**
     * Throws a RuntimeException unless the context resolves to a FragmentActivity, since both the
     * ViewModel and the LiveData observers are scoped to that activity; other views in the same
     * activity therefore share this LocateViewModel.
     */
    protected void init() {
        final Activity act = ActivityUtils.getActivityByContext(getContext());
        if (!(act instanceof FragmentActivity)) {
            throw new RuntimeException("宿主 activity 必须是 FragmentActivity 类型！");
        }
        final FragmentActivity fa = (FragmentActivity) act;
        // Registered against the activity here and unregistered through its window in onDestroy.
        KeyboardUtils.registerSoftInputChangedListener(fa, this::onKeyboardChanged);
        mView = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
            R.layout.argcxlib_evvilor_widget_view_choose_location, this, true);
        setFixedHeight();
        // Gives the binding this view as its click handler; onClick then branches on the clicked
        // view's id.
        mView.setOnClickListener(this);

        mMapManager = mView.mapView.getMapManager();
        mMapManager.setClampMapOnMarkerClick(true);
        mLocateViewModel = new ViewModelProvider(fa).get(LocateViewModel.class);
        // Search results and locate results share one handler, which ignores any result whose task
        // tag it does not recognise.
        mLocateViewModel.searchResult.observe(fa, this::onLocateResult);
        // 定位相关监听
        mLocateViewModel.locateResult.observe(fa, this::onLocateResult);
        // Clearing mTouchTip on each map tap stops a tapped point from being labelled with the
        // address of an earlier search tip in setLocation.
        mChooseLocationFun = new ChooseLocationFun(mLocateViewModel, fa) {
            @Override
            public boolean onMapClick(MotionEvent event) {
                mTouchTip = null;
                return super.onMapClick(event);
            }
        };
        mMapManager.addObserver(mChooseLocationFun);
        mMap = mMapManager.getMapFunctions();
        final UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        // Zoom level 17 is also used when jumping to a search tip or to a configured location.
        mMap.moveCamera(CameraUpdateFactory.zoomTo(17));

        // 定位功能
        mMyLocationFun = new MyLocationFun(mLocateViewModel, fa);
        mMyLocationFun.setAddressNecessary(true);
        mMapManager.addObserver(mMyLocationFun);
        // 搜索框
        initSearchView();
    }

    protected void initSearchView() {
        mView.viewSearch.setOnVisibleChange(this::onSearchVisibleChanged);
        mView.viewSearch.setOnTipItemClick(this);
        mView.viewSearch.setDarkBg(true);
    }

    /**
     * The ids come from the common library's R class. Back and confirm do nothing when no listener
     * is set; confirm hands over the Config currently bound, which is the latest clone written by
     * setLocation.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.solviza.argc.common.R.id.btn_back) {
            if (listener != null) {
                listener.onExit();
            }
        } else if (id == com.solviza.argc.common.R.id.btn_extra) {
            mView.viewSearch.showSearch();
        } else if (id == com.solviza.argc.common.R.id.btn_locate) {
            mMyLocationFun.setLocationMarkerVisible(true);
            // Unlike the startup request, this passes false and tags the request with
            // TASK_TAG_REQ_MY_LOCATION.
            mMyLocationFun.showMyLocation(false, TASK_TAG_REQ_MY_LOCATION);
        } else if (id == com.solviza.argc.common.R.id.btn_zoom_in) {
            mMap.animateCamera(CameraUpdateFactory.zoomIn());
        } else if (id == com.solviza.argc.common.R.id.btn_zoom_out) {
            mMap.animateCamera(CameraUpdateFactory.zoomOut());
        } else if (id == com.solviza.argc.common.R.id.btn_confirm) {
            if (listener != null) {
                Config config = mView.getCfg();
                listener.onSave(config);
            }
        }
    }

    /**
     * Moves the camera and marker at once, while the reverse lookup tagged
     * "tag_search_chosen_location" resolves later through onLocateResult and fills in the address.
     */
    @Override
    public void onItemClick(Tip data) {
        mTouchTip = data;
        LatLng position = new LatLng(data.getPoint().getLatitude(), data.getPoint().getLongitude());
        mLocateViewModel.searchLocation(position, "tag_search_chosen_location");
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 17f));
        mChooseLocationFun.setLocation(position);
    }

    /**
     * A positive height while the search view is hidden lifts the info panel by that height over
     * 120 ms, so an 800 px keyboard gives translationY -800. A height of 0 resets the panel at
     * once, and a positive height while search is visible leaves it unchanged.
     */
    protected void onKeyboardChanged(int height) {
        if (height > 0 && mView.viewSearch.getVisibility() != VISIBLE) {
            mView.vgLocationInfo.animate()
                .translationY(-height)
                .setDuration(120)
                .start();
        } else if (height == 0) {
            mView.vgLocationInfo.setTranslationY(0);
        }
    }

    /**
     * Results without a task are dropped. The startup tag acts only on status 5, moving the marker
     * before filling the address. The search tag clears the texts and shows pending hints on
     * status 1, shows a failure hint on status 4, and on status 5 fills the address and then calls
     * display. Any other status is ignored.
     */
    protected void onLocateResult(LocateResult r) {
        Task task = r.task;
        if (task == null) {
            return;
        }
        if (TASK_TAG_REQ_INIT_LOCATION.equals(task.getTaskTag())) {
            if (r.status == 5) {
                // For status 5 the code expects r.obj to hold an AMapLocation.
                AMapLocation location = (AMapLocation) r.obj;
                mChooseLocationFun.setLocation(new LatLng(location.getLatitude(), location.getLongitude()));
                setLocation(location);
            }
        } else if ("tag_search_chosen_location".equals(r.task.getTaskTag())) {
            switch (r.status) {
                case 1:
                    mView.tvCoarseAddress.setText("");
                    mView.tvDetailAddress.setText("");
                    mView.tvCoarseAddress.setHint("位置获取中...");
                    mView.tvDetailAddress.setHint("位置获取中...");
                    break;
                case 4:
                    mView.tvCoarseAddress.setHint("位置获取失败，请点地图重新获取");
                    mView.tvDetailAddress.setHint("位置获取失败，请点地图重新获取");
                    break;
                case 5:
                    AMapLocation location = (AMapLocation) r.obj;
                    setLocation(location);
                    display(location);
                    break;
            }
        }
    }

    protected void onSearchVisibleChanged(int visibility) {
        if (visibility == VISIBLE) {
            // INVISIBLE keeps the toolbar's space in the layout while the placeholder shows in its
            // place; the panel translation is reset so it is not left lifted under the search
            // view.
            mView.toolbar.setVisibility(INVISIBLE);
            mView.toolbarPlaceholder.setVisibility(VISIBLE);
            mView.vgLocationInfo.setTranslationY(0);
        } else {
            mView.toolbar.setVisibility(VISIBLE);
            mView.toolbarPlaceholder.setVisibility(INVISIBLE);
        }
    }

    /*set fixed height after first layout*/
    protected void setFixedHeight() {
        View view = mView.getRoot();
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                final ViewGroup.LayoutParams params = mView.getRoot().getLayoutParams();
                // Pins the height to that of the first layout, for example top 0 and bottom 1920
                // give 1920. The listener then removes itself, so later layouts keep that value.
                params.height = bottom - top;
                mView.getRoot().setLayoutParams(params);
                mView.getRoot().removeOnLayoutChangeListener(this);
            }
        });
        // Forces a layout pass so the listener fires even if none is pending.
        view.requestLayout();
    }

    public void setHasStatusBarInsets(boolean hasInsets) {
        mView.setHasStatusBarInsets(hasInsets);
        // Applies the binding at once rather than on the next frame.
        mView.executePendingBindings();
    }

    /**
     * Each call registers a new set of tile observers, while the farm marker is added only once
     * because of the mFarmLocationFun check.
     */
    public void init(@NonNull Config cfg) {
        // Stores a copy so later changes to cfg's own fields don't reach the binding. The copy is
        // shallow, so the EvvilorInputData objects stay shared with the caller, and setLocation
        // writes their values.
        mView.setCfg(cfg.clone());
        List<BaseMapTileFun> extraTiles = addSaliteTile();
        if (extraTiles != null) {
            for (BaseMapTileFun extraTile : extraTiles) {
                mMapManager.addObserver(extraTile);
            }
        }
        // 查找地址
        mChooseLocationFun.setAddressNecessary(true);
        mChooseLocationFun.setLocationIcon(cfg.locationIconRes);
        // 初始化位置
        if (cfg.chosenLocation != null) {
            LatLng pos = new LatLng(cfg.chosenLocation.getLatitude(), cfg.chosenLocation.getLongitude());
            mChooseLocationFun.setLocation(pos);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, 17f));
        } else {
            mMyLocationFun.setLocationMarkerVisible(false);
            mMyLocationFun.showMyLocation(true, TASK_TAG_REQ_INIT_LOCATION);
        }
        // 如果有农场，就将显示农场地址
        if (cfg.farm != null && mFarmLocationFun == null) {
            mFarmLocationFun = new ShowLocationFun(cfg.farm.name, cfg.farm.getLatLng(), cfg.farmIconRes);
            mMapManager.addObserver(mFarmLocationFun);
        }
        mView.executePendingBindings();
        //校准光标位置
        mView.tvDetailAddress.setSelection(mView.tvDetailAddress.length());
    }

    public void display(AMapLocation chosenLocation) {

    }

    /**
     * Forwards to the MapView; the host must call this and the methods below from its matching
     * lifecycle callbacks.
     */
    public void onCreate(Bundle savedInstanceState) {
        mView.mapView.onCreate(savedInstanceState);
    }

    public void onPause() {
        mView.mapView.onPause();
    }

    public void onResume() {
        mView.mapView.onResume();
    }

    public void onSaveInstanceState(Bundle outState) {
        mView.mapView.onSaveInstanceState(outState);
    }

    public void onDestroy() {
        // Also removes the keyboard listener registered in init().
        KeyboardUtils.unregisterSoftInputChangedListener(ActivityUtils.getActivityByContext(getContext()).getWindow());
        mView.mapView.onDestroy();
    }

    public void onLowMemory() {
        mView.mapView.onLowMemory();
    }

    @Override
    public boolean preLookAt(Tip tip) {
        // Leaves the decision on handling a tip to TipClickFilter, with this view passed along.
        return TipClickFilter.shouldHandleTip(this, tip);
    }

    /**
     * Builds the prefix from province, city and district, using the name once when province and
     * city are equal and non-empty. For example, province "A", city "A", district "B" give prefix
     * "AB", and the address "ABRoad 1" leaves "Road 1" as the detail. replace removes every
     * occurrence of the prefix, not only a leading one.
     */
    protected void setLocation(@NonNull AMapLocation r) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(r.getProvince()) && r.getProvince().equals(r.getCity())) {
            /*省与市同名（直辖市）时只拼接一次*/
            sb.append(r.getCity());
            sb.append(r.getDistrict());
        } else {
            sb.append(r.getProvince());
            sb.append(r.getCity());
            sb.append(r.getDistrict());
        }
        // 从地址里面去掉前缀作为详细地址
        String detailAddr = r.getAddress().replace(sb.toString(), "");
        Config cfg = mView.getCfg();
        if (cfg.coarseAddress != null) {
            cfg.coarseAddress.value = sb.toString();
        }
        // The pending tip's address is used only once and only while the handler accepts; the tip
        // is then cleared.
        if (DisplayAddressNameHandlerHelper.NAME_HANDLER_IMPL != null && DisplayAddressNameHandlerHelper.NAME_HANDLER_IMPL.accept()) {
            if (mTouchTip != null) {
                detailAddr = mTouchTip.getAddress();
                mTouchTip = null;
            }
        }
        if (cfg.detailAddress != null) {
            cfg.detailAddress.value = detailAddr;
        }
        // Writes into the bound Config, then binds a fresh clone and executes the bindings so the
        // views show the new values immediately.
        cfg.chosenLocation = r;
        mView.setCfg(cfg.clone());
        mView.executePendingBindings();
    }

    public void setListener(EvvilorOnChooseLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the values bound into the layout: icons with defaults, texts, input fields, an
     * optional farm and the chosen location.
     */
    public static class Config implements Cloneable {

        @DrawableRes
        public Integer locationIconRes = R.drawable.argcxlib_evvilor_ic_choose_location;
        @DrawableRes
        public Integer farmIconRes = R.drawable.argcxlib_evvilor_ic_location;
        public String title;
        public String confirmText;
        public EvvilorInputData<String> extra;
        public EvvilorInputData<String> detailAddress;
        public EvvilorInputData<String> coarseAddress;
        public EvvilorInputData<Boolean> checkbox;
        @Nullable
        public Farm farm;
        @Nullable
        public AMapLocation chosenLocation;

        @Override
        @NonNull
        public Config clone() {
            // Config implements Cloneable, so Object.clone succeeds and returns a shallow copy;
            // the fallback would return this same instance.
            try {
                return (Config) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                return this;
            }
        }
    }
}
