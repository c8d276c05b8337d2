/*
 * Hosts a map screen where the user picks a location. It inflates a data-bound layout and wires a
 * coordinate picker, a device-location helper and a search box to one activity-scoped
 * LocateViewModel. Both observed result streams of that view model feed onLocateResult, which
 * routes each result by task tag and fills the address form through setLocation. The host calls
 * init(Config) after construction and forwards its lifecycle callbacks to the embedded map view.
 * onDestroy undoes the tile-observer and keyboard registrations made at construction.
 */
package com.solviza.argc.map.ui;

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
import com.solviza.argc.common.DisplayAddressNameHandler;
import com.solviza.argc.common.DisplayAddressNameHandlerHelper;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.common.map.ChooseLocationFun;
import com.solviza.argc.common.map.MyLocationFun;
import com.solviza.argc.common.map.ShowLocationFun;
import com.solviza.argc.common.view.ArgcPositionSearchView;
import com.solviza.argc.common.view.TipClickFilter;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.argc.land.creator.FuncPage;
import com.solviza.argc.land.creator.FuncPageHelper;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.bean.MapBasicConfig;
import com.solviza.argc.land.creator.bean.TileConfig;
import com.solviza.argc.land.creator.utils.MapTileUtils;
import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.InputData;
import com.solviza.argc.map.callback.OnChooseLocationListener;
import com.solviza.argc.map.tile.BaseMapTileFun;
import com.solviza.argc.map.tile.MapTileObserverHelper;
import com.solviza.argc.map.tile.TileCallbackHelper;
import com.solviza.argc.map.tile.config.TileServiceJob;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.impl.MapManager;
import com.solviza.map.locate.interfaces.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own click handler, search-tip listener and FuncPage. The FuncPage and tile
 * callbacks pass this view to helper classes.
 */
public class ChooseLocationView extends FrameLayout implements
        ArgcPositionSearchView.OnTipItemClickListener, View.OnClickListener, FuncPage {
    /**
     * onLocateResult compares these tags with equals to tell which request a LocateResult answers.
     */
    public static final String TASK_TAG_REQ_INIT_LOCATION = "request_init_location";
    public static final String TASK_TAG_REQ_MY_LOCATION = "request_my_location";
    /**
     * Created at most once, in init(Config), and only when the config carries a farm; null until
     * then.
     */
    protected ShowLocationFun mFarmLocationFun;
    protected MyLocationFun mMyLocationFun;
    protected ChooseLocationFun mChooseLocationFun;
    /**
     * Generated binding that holds the Config as a variable; setLocation and init(Config) store a
     * clone there and call executePendingBindings so the change applies at once.
     */
    protected com.solviza.argc.map.databinding.ChooseLocationView mView;
    protected MapManager mMapManager;
    protected IMapFunctions mMap;
    protected OnChooseLocationListener listener;
    private LocateViewModel mLocateViewModel;
    /**
     * Assigned in init(Config) when a run environment is set, and replaced on each tile provider
     * update by a list derived from its previous value.
     */
    public List<BaseMapTileFun> iBaseMapTileFuns;

    public ChooseLocationView(Context context) {
        super(context);
        // onDestroy is the only place that unregisters this observer.
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
        init();
    }

    public ChooseLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
        init();
    }

    public ChooseLocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
        init();
    }

    /**
     * The context must resolve to a FragmentActivity, because the keyboard listener, the
     * ViewModelProvider scope and the result observers are all bound to it; any other host throws
     * RuntimeException. Since the view model is scoped to the activity, other views in the same
     * activity get the same instance.
     */
    protected void init() {
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if (!(activity instanceof FragmentActivity)) {
            throw new RuntimeException("宿主 activity 必须是 FragmentActivity 类型！");
        }
        FragmentActivity hostActivity = (FragmentActivity) activity;
        KeyboardUtils.registerSoftInputChangedListener(hostActivity, this::onKeyboardChanged);
        mView = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.argclib_map_view_choose_location,
                this,
                true);
        // Runs after inflation so that the root exists when the one-shot layout listener is
        // attached.
        setFixedHeight();
        mView.setOnClickListener(this);

        mMapManager = mView.mapView.getMapManager();
        mMapManager.setClampMapOnMarkerClick(true);
        // ViewModel, 使用这个 ViewModel 来处理地图定位相关的事件
        mLocateViewModel = new ViewModelProvider(hostActivity).get(LocateViewModel.class);
        mLocateViewModel.searchResult.observe(hostActivity, this::onLocateResult);
        mLocateViewModel.locateResult.observe(hostActivity, this::onLocateResult);

        // 添加坐标拾取功能
        mChooseLocationFun = new ChooseLocationFun(mLocateViewModel, hostActivity) {
            @Override
            public boolean onMapClick(MotionEvent e) {
                mTouchTip = null;
                return super.onMapClick(e);
            }
        };
        mMapManager.addObserver(mChooseLocationFun);

        // 设置地图偏好
        mMap = mMapManager.getMapFunctions();
        UiSettings uiSettings = mMap.getUiSettings();
        // Rotate and tilt are turned off here; init(Config) later sets them from the config's map
        // settings.
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);

        // Zoom 17 is also used when jumping to a search tip or to a preset location in
        // init(Config).
        mMap.moveCamera(CameraUpdateFactory.zoomTo(17));

        // 添加本地定位功能
        mMyLocationFun = new MyLocationFun(mLocateViewModel, hostActivity);
        mMyLocationFun.setAddressNecessary(true);
        mMapManager.addObserver(mMyLocationFun);

        initSearchView();
    }

    protected void initSearchView() {
        mView.viewSearch.setOnVisibleChange(this::onSearchVisibleChanged);
        mView.viewSearch.setOnTipItemClick(this);
        mView.viewSearch.setDarkBg(true);
    }

    @Override
    public void onClick(View v) {
        // Ids come from both this module's R and the common module's R. Back and confirm report to
        // the listener only when one is set; otherwise those taps do nothing.
        int id = v.getId();
        if (id == R.id.btn_back) {
            if (listener != null) {
                listener.onExit();
            }
        } else if (id == com.solviza.argc.common.R.id.btn_extra) {
            mView.viewSearch.showSearch();
        } else if (id == com.solviza.argc.common.R.id.btn_locate) {
            // 说明：移动中心点到本地位置
            mMyLocationFun.setLocationMarkerVisible(true);
            // onLocateResult has no branch for this tag, so its result does not change the picked
            // location or the address form.
            mMyLocationFun.showMyLocation(false, TASK_TAG_REQ_MY_LOCATION);
        } else if (id == com.solviza.argc.common.R.id.btn_zoom_in) {
            mMap.animateCamera(CameraUpdateFactory.zoomIn());
        } else if (id == com.solviza.argc.common.R.id.btn_zoom_out) {
            mMap.animateCamera(CameraUpdateFactory.zoomOut());
        } else if (id == R.id.btn_confirm) {
            if (listener != null) {
                // Hands over the Config currently bound, which setLocation keeps updated with the
                // chosen location and address values.
                listener.onSave(mView.getCfg());
            }
        }
    }

    /**
     * This method and the four after it forward the host's lifecycle calls to the embedded map
     * view only.
     */
    public void onPause() {
        mView.mapView.onPause();
    }

    public void onCreate(Bundle savedInstanceState) {
        mView.mapView.onCreate(savedInstanceState);
    }

    public void onSaveInstanceState(Bundle outState) {
        mView.mapView.onSaveInstanceState(outState);
    }

    public void onLowMemory() {
        mView.mapView.onLowMemory();
    }

    public void onResume() {
        mView.mapView.onResume();
    }

    public void onDestroy() {
        // Reverses the registrations made by the constructors and init(); the keyboard listener is
        // removed through the window of the same activity it was registered with.
        TileServiceJob.getInstance().obtainTileObservable().unregisterObserver(this);
        KeyboardUtils.unregisterSoftInputChangedListener(ActivityUtils.getActivityByContext(getContext()).getWindow());
        mView.mapView.onDestroy();
    }

    /**
     * Last search tip picked. onItemClick sets it; a map tap clears it, and setLocation clears it
     * once it takes the tip's address.
     */
    public Tip mTouchTip;

    @Override
    public void onItemClick(Tip tip) {
        // The tip is stored before the reverse lookup so that setLocation can later swap the
        // derived detail for the tip's own address.
        mTouchTip = tip;
        LatLng latLng = new LatLng(tip.getPoint().getLatitude(), tip.getPoint().getLongitude());
        // This tag routes the lookup result to the chosen-location branch of onLocateResult.
        mLocateViewModel.searchLocation(latLng, "tag_search_chosen_location");
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
        mChooseLocationFun.setLocation(latLng);
    }

    protected void onKeyboardChanged(int y) {
        // y is the soft input height in pixels. When the keyboard opens while search is hidden,
        // the info panel slides up by that amount in 120 ms (y = 800 gives translationY -800). y
        // == 0 snaps it back; a height change while search is visible leaves it in place.
        if (y > 0 && mView.viewSearch.getVisibility() != View.VISIBLE) {
            mView.vgLocationInfo.animate()
                    .translationY(-y)
                    .setDuration(120)
                    .start();
        } else if (y == 0) {
            mView.vgLocationInfo.setTranslationY(0);
        }
    }

    protected void onLocateResult(LocateResult r) {
        Task task = r.task;
        // Results with no task cannot be routed by tag, so they are dropped.
        if (task == null) {
            return;
        }

        if (TASK_TAG_REQ_INIT_LOCATION.equals(task.getTaskTag())) {
            // Only status 5 is handled for the initial request: the picker marker moves to the fix
            // and the form is filled. The cast below relies on a status 5 result carrying an
            // AMapLocation.
            if (r.status == 5) {
                AMapLocation location = (AMapLocation) r.obj;
                mChooseLocationFun.setLocation(new LatLng(location.getLatitude(), location.getLongitude()));
                setLocation(location);
            }

        } else if ("tag_search_chosen_location".equals(r.task.getTaskTag())) {
            // Status 1 clears both fields and shows a loading hint; status 4 leaves any text and
            // sets a failure hint; status 5 fills the form from the location. Other statuses
            // change nothing.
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

    /**
     * onLocateResult calls this right after setLocation for a status 5 chosen-location result; the
     * body here is empty.
     */
    public void display(AMapLocation location) {

    }

    protected void onSearchVisibleChanged(int visibility) {
        // While search is shown, the toolbar hides and a placeholder holds its space. The info
        // panel is reset because onKeyboardChanged does not move it while search is visible.
        if (visibility == View.VISIBLE) {
            mView.toolbar.setVisibility(View.INVISIBLE);
            mView.toolbarPlaceholder.setVisibility(View.VISIBLE);
            mView.vgLocationInfo.setTranslationY(0);
        } else {
            mView.toolbar.setVisibility(View.VISIBLE);
            mView.toolbarPlaceholder.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Uses a one-shot layout listener. On the first layout after requestLayout it writes the
     * measured height (bottom - top, e.g. 1920 - 0 = 1920 px) into the root's LayoutParams and
     * removes itself, so later layouts keep that height.
     */
    protected void setFixedHeight() {
        View view = mView.getRoot();
        view.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                ViewGroup.LayoutParams lp = mView.getRoot().getLayoutParams();
                lp.height = bottom - top;
                mView.getRoot().setLayoutParams(lp);
                mView.getRoot().removeOnLayoutChangeListener(this);
            }
        });
        view.requestLayout();
    }

    /**
     * executePendingBindings applies the new flag right away instead of on the next frame.
     */
    public void setHasStatusBarInsets(boolean value) {
        mView.setHasStatusBarInsets(value);
        mView.executePendingBindings();
    }

    /**
     * Each FuncPage method from here on passes this view to a FuncPageHelper call; the helper
     * call, not the method name, decides the effect.
     */
    @Override
    public String funcName() {
        return FuncPageHelper.getPageTitle(this);
    }

    @Override
    public void onLauncWalkLand() {
        FuncPageHelper.onPageCreate(this);
    }

    @Override
    public void showGuideDialog(boolean success) {
        FuncPageHelper.onPageVisibilityChanged(this, success);
    }

    @Override
    public void onLaunchDrawLand() {
        FuncPageHelper.onPageResume(this);
    }

    @Override
    public void onLaunchLandIdentification() {
        FuncPageHelper.onPageDestroy(this);
    }

    @Override
    public void switchMapLayer(Context context) {
        FuncPageHelper.showMapLayerDialog(this, context);
    }

    @Override
    public String tileDisplayScene() {
        return FuncPageHelper.getPageIconName(this);
    }

    /**
     * The coarse part is province, city and district. When the province is non-empty and equals
     * the city, it is left out so the name is not repeated: province A, city A, district B gives
     * "AB", not "AAB".
     */
    protected void setLocation(AMapLocation location) {
        StringBuilder coarse = new StringBuilder();
        if (!TextUtils.isEmpty(location.getProvince()) &&
                location.getProvince().equals(location.getCity())) {
            coarse.append(location.getCity()).append(location.getDistrict());
        } else {
            coarse.append(location.getProvince()).append(location.getCity())
                    .append(location.getDistrict());
        }
        String fullAddress = location.getAddress();
        // The detail part is the full address with every occurrence of the coarse text removed.
        String detailAddress = fullAddress.replace(coarse.toString(), "");

        Config cfg = mView.getCfg();
        InputData<String> coarseAddressData = cfg.coarseAddress;
        if (coarseAddressData != null) {
            coarseAddressData.value = coarse.toString();
        }
        // When a name handler is installed and accepts, the picked search tip's address replaces
        // the derived detail. The tip is used once and then cleared.
        DisplayAddressNameHandler handler = DisplayAddressNameHandlerHelper.NAME_HANDLER_IMPL;
        if (handler != null && handler.accept()) {
            if (mTouchTip != null) {
                detailAddress = mTouchTip.getAddress();
                mTouchTip = null;
            }
        }
        InputData<String> detailAddressData = cfg.detailAddress;
        if (detailAddressData != null) {
            detailAddressData.value = detailAddress;
        }
        cfg.chosenLocation = location;
        // The bound value is a clone. Object.clone is shallow, so the InputData objects edited
        // above are shared by the old and new configs.
        mView.setCfg(cfg.clone());
        mView.executePendingBindings();
    }

    @Override
    public List obtainBaseMapTileFuns() {
        return MapTileObserverHelper.createTileProviders(this);
    }

    @Override
    public void tileServiceProviderUpdate(String placeHolderName, String currentProviderTag) {
        // Called as a tile observer: it logs, then rebuilds iBaseMapTileFuns from its current list
        // and the map manager.
        TileCallbackHelper.logUpdate(this, placeHolderName, currentProviderTag);
        iBaseMapTileFuns = onTileServiceProviderUpdate(iBaseMapTileFuns, mMapManager);
    }

    @Override
    public List onTileServiceProviderUpdate(List list, MapManager mapManager) {
        return MapTileObserverHelper.replacePlaceHolderObservers(this, list, mapManager);
    }

    @Override
    public boolean preLookAt(Tip tip) {
        return TipClickFilter.shouldHandleTip(this, tip);
    }

    @Override
    public List onTileAttach(MapManager mapManager) {
        return MapTileObserverHelper.syncObservers(this, mapManager);
    }

    @Override
    public boolean accept() {
        return TileCallbackHelper.isEnabled(this);
    }

    public void setListener(OnChooseLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Fills missing defaults into the caller's own config before a clone is bound, so the caller's
     * object changes too: a default MapBasicConfig, and a tile list holding one TileConfig of
     * category "tdt".
     */
    public void init(Config cfg) {
        if (cfg.mapBasicConfig == null) {
            cfg.mapBasicConfig = MapBasicConfig.createDefault();
        }
        if (cfg.tiles == null) {
            cfg.tiles = new ArrayList<>();
            TileConfig tileConfig = new TileConfig();
            tileConfig.category = "tdt";
            cfg.tiles.add(tileConfig);
        }

        mView.setCfg(cfg.clone());
        // The locate accuracy comes from mapBasicConfig, which is never null at this point.
        mMyLocationFun.setAccuracy(cfg.mapBasicConfig.locateAccuracy);
        LandCreatorConfig landConfig = LandCreatorComponent.getInstance().getConfig();
        // A null land creator config counts as an empty environment, so the configured tiles are
        // added to the map directly.
        String env = landConfig != null ? landConfig.runEnv : "";
        if(TextUtils.isEmpty(env)){
            MapTileUtils.addTilesToMap(cfg.tiles, mMapManager);
        }else {
             iBaseMapTileFuns = onTileAttach(mMapManager);
        }

        UiSettings uiSettings = mMap.getUiSettings();
        // These replace the fixed gesture settings made in init() with the config's values.
        uiSettings.setTiltGesturesEnabled(cfg.mapBasicConfig.mapTileGestureEnabled);
        uiSettings.setRotateGesturesEnabled(cfg.mapBasicConfig.mapRotateGestureEnabled);
        mChooseLocationFun.setAddressNecessary(true);
        mChooseLocationFun.setLocationIcon(cfg.locationIconRes);

        // A preset chosenLocation moves the marker and camera there. Otherwise a device fix is
        // requested with the location marker hidden, and its result reaches onLocateResult under
        // TASK_TAG_REQ_INIT_LOCATION.
        if (cfg.chosenLocation != null) {
            LatLng latLng = new LatLng(cfg.chosenLocation.getLatitude(),
                    cfg.chosenLocation.getLongitude());
            mChooseLocationFun.setLocation(latLng);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
        } else {
            mMyLocationFun.setLocationMarkerVisible(false);
            mMyLocationFun.showMyLocation(true, TASK_TAG_REQ_INIT_LOCATION);
        }

        Farm farm = cfg.farm;
        // The null check on mFarmLocationFun stops a repeated init from adding a second farm
        // marker; a later call with a different farm keeps the first marker.
        if (farm != null && mFarmLocationFun == null) {
            mFarmLocationFun = new ShowLocationFun(farm.name, farm.getLatLng(), cfg.farmIconRes);
            mMapManager.addObserver(mFarmLocationFun);
        }
        mView.executePendingBindings();
        // Places the cursor at the end of the bound detail text.
        mView.tvDetailAddress.setSelection(mView.tvDetailAddress.length());
    }

    /**
     * Form and map settings bound to the layout. clone is shallow, so lists, InputData objects,
     * the location and the farm are shared between copies; if cloning throws, the same instance is
     * returned.
     */
    public static class Config implements Cloneable {
        public String title;

        /**
         * 一阶段地址的表单
         */
        public InputData<String> coarseAddress;
        /**
         * 二阶段地址的表单
         */
        public InputData<String> detailAddress;

        public InputData<Boolean> checkbox;

        public InputData<String> extra;

        /**
         * 确认按钮的文本显示
         */
        public String confirmText;

        public List<TileConfig> tiles;

        public AMapLocation chosenLocation;

        /**
         * 地图包含的配置信息
         */
        public MapBasicConfig mapBasicConfig;

        /**
         * Defaults for the picker icon and the farm marker icon; init(Config) passes them on when
         * no other value is set.
         */
        @DrawableRes
        public Integer locationIconRes = R.drawable.ic_choose_location;

        @DrawableRes
        public Integer farmIconRes = R.drawable.ic_location;

        public Farm farm;

        @Override
        @NonNull
        public Config clone() {
            Config clone = null;
            try {
                clone = (Config) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                clone = this;
            }
            return clone;
        }
    }
}
