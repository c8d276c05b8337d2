/*
 * Hosts the AI land-identification screen: a map on which auto-detected field outlines are
 * plotted, and the user picks some of them to save as one land. The constructors run init(), which
 * inflates the layout, gets the activity-scoped AutoSelectLandViewModel and observes its LiveData;
 * init(farm, lands, config) must follow to build the map, plotter and farm-land layer. When the
 * camera settles at or above the zoom threshold, the visible region is sent once through
 * getAiLayoutLands, and the results are turned into LayoutPolygons and plotted on a background
 * thread. Taps toggle polygon selection, and onNext merges the selected rings into a MultiPolygon
 * for the listener. The host must forward lifecycle calls to the embedded map view.
 */
package com.solviza.argc.land.creator.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;
import com.amap.api.services.help.Tip;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.IndexedConsumer;
import com.annimon.stream.function.IndexedFunction;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.map.MyLocationFun;
import com.solviza.argc.common.map.ShowLocationFun;
import com.solviza.argc.common.view.ArgcPositionSearchView;
import com.solviza.argc.common.view.TipClickFilter;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.FuncPage;
import com.solviza.argc.land.creator.FuncPageHelper;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.bean.LandIdentifiCationReq;
import com.solviza.argc.land.creator.bean.LandIdentifiCationResp;
import com.solviza.argc.land.creator.bean.LayoutPolygon;
import com.solviza.argc.land.creator.bean.MapBasicConfig;
import com.solviza.argc.land.creator.bean.MultiPolygon;
import com.solviza.argc.land.creator.beidou.BeidouTips;
import com.solviza.argc.land.creator.callback.OnCreateLandListener;
import com.solviza.argc.land.creator.compat.ImmutablePolygonPlotterExt;
import com.solviza.argc.land.creator.databinding.AiLandView;
import com.solviza.argc.land.creator.map.FarmLandFun;
import com.solviza.argc.land.creator.ui.dialog.ArgcxAiLoadingIndicator;
import com.solviza.argc.land.creator.utils.MapTileUtils;
import com.solviza.argc.land.creator.vm.AutoSelectLandViewModel;
import com.solviza.argc.map.tile.BaseMapTileFun;
import com.solviza.argc.map.tile.config.TileServiceJob;
import com.solviza.argc.map.tile.MapTileObserverHelper;
import com.solviza.argc.map.tile.TileCallbackHelper;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.impl.MapManager;
import com.solviza.map.observer.IMapCameraChangeObserver;
import com.solviza.map.polygon.core.IPolygonComponent;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.map.polygon.impl.PolygonPlotter;
import com.solviza.map.polygon.vo.PolygonStyle;

import com.solviza.map.observer.LandFuncHelper;

import java.lang.annotation.Annotation;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Acts at once as click handler, map camera observer, polygon click listener, search tip listener,
 * style source for farm lands and a FuncPage, so the map manager, plotter and helper classes all
 * call back into this one instance.
 */
public class ArgcLandIdentificationtLandView extends FrameLayout implements View.OnClickListener,IMapCameraChangeObserver, com.solviza.map.polygon.callback.OnClickListener, ArgcPositionSearchView.OnTipItemClickListener, FarmLandFun.IPolygonStyleCreator  , FuncPage {
    /**
     * Starts at 17 and is replaced by config.defaultMapZoomLevel in initMap; in this class it is
     * only read by the debug log in tryMoveCamera.
     */
    protected int mMapZoomLevel = 17;
    protected AutoSelectLandViewModel mViewModel;
    /**
     * Lowest settled camera zoom at which onCameraChangeFinish sends an identification request;
     * can be changed through setMapZoomLevelThresholdForLoadPolygon.
     */
    protected int mapZoomLevelThresholdForLoadPolygon = 16;
    public LocateViewModel mLocateViewModel;
    /**
     * Copied from the config in initMap; when false, moveCamera returns at once and the camera
     * stays where the user left it after polygons are plotted.
     */
    protected boolean mAiIdentifiCationMoveCamera = false;
    /**
     * When true, onListLayoutPolygon plots only polygons whose id is not already tagged on the
     * plotter; defaults to false.
     */
    protected boolean mSkipSameLand = false;
    protected AiLandView mView;
    protected OnCreateLandListener listener;
    /**
     * Key under which each plotted polygon keeps its source LayoutPolygon, read back when skipping
     * ids that are already plotted.
     */
    protected static final int TAG_POLYGON = 11;
    /**
     * Looper thread for the plotter, started in initMap and quit in onDestroy.
     */
    protected HandlerThread mPlotThread;
    /**
     * Task tag sent with the locate-button request to MyLocationFun.
     */
    protected static final String TASK_TAG_REQ_MY_LOCATION = "request_my_location";
    protected PolygonPlotter mPlotter;
    protected FarmLandFun mFarmLandFun;
    protected MyLocationFun mMyLocationFun;
    /**
     * Loading dialog fed by mLoadingLiveData: the LOADING result posts true, and the plotting task
     * and aiError post false.
     */
    protected ArgcxAiLoadingIndicator mLandIdentificationtLoading;

    protected IMapFunctions mMapFunctions;

    protected MapManager mMapManager;

    static {
        // Fills onClickJoinPoint when the class loads, since onClick(View) uses it on every call.
        initJoinPoints();
    }

    /**
     * All three constructors register with the tile observable and then run init(), which throws
     * unless the context resolves to a FragmentActivity.
     */
    public ArgcLandIdentificationtLandView(Context context) {
        super(context);
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
        this.init();
    }

    public ArgcLandIdentificationtLandView(Context context, AttributeSet set) {
        super(context, set);
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
        this.init();
    }

    public ArgcLandIdentificationtLandView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
        this.init();
    }

    private static void initJoinPoints() {
        // The signature strings describe onClick(View); the static part built here is what
        // Factory.makeJP later combines with the target and the clicked view.
        Factory factory = new Factory("ArgcLandIdentificationtLandView.java", ArgcLandIdentificationtLandView.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.argc.land.creator.ui.ArgcLandIdentificationtLandView", "android.view.View", "v", "", "void"), 474);
    }

    // Body of onClick(View), invoked by the AspectJ closure after SingleClickAspect lets the click through.
    static final void onClick_aroundBody0(ArgcLandIdentificationtLandView view, View v, JoinPoint point) {
        // Dispatches by view id; both the next button and the land-identification text lead to
        // onNext, and ids not listed here are ignored.
        int id = v.getId();
        if (id == com.solviza.argc.common.R.id.btn_back) {
           if(view.listener!=null){
               view.listener.onExit();
           }
        } else if (id == com.solviza.argc.common.R.id.btn_zoom_in) {
            view.mMapManager.getMapFunctions().animateCamera(CameraUpdateFactory.zoomIn());
        } else if (id == com.solviza.argc.common.R.id.btn_zoom_out) {
            view.mMapManager.getMapFunctions().animateCamera(CameraUpdateFactory.zoomOut());
        } else if (id == com.solviza.argc.common.R.id.btn_locate) {
            // Shows the marker first, because initMap starts with it hidden.
            view.mMyLocationFun.setLocationMarkerVisible(true);
            view.mMyLocationFun.showMyLocation(false, TASK_TAG_REQ_MY_LOCATION);
        } else if (id == R.id.btn_next) {
            view.onNext();
        } else if (id == com.solviza.argc.common.R.id.btn_extra) {
            // Opens the search panel; its visibility changes come back through
            // onSearchVisibleChange.
            view.mView.viewSearch.showSearch();
        } else if (id == R.id.tv_land_identification) {
            view.onNext();
        }
    }

    /**
     * Only reports load errors; the land list itself is drawn by mFarmLandFun, which observes the
     * same LiveData.
     */
    public void onListLands(Resource<List<Land>> resource) {
        if (resource.status == Status.ERROR) {
            ToastUtils.showShort(resource.message);
        }

    }

    /**
     * Builds the saved geometry from selectedPolygons: each polygon's position list becomes one
     * ring, and all rings together form the MultiPolygon set on the view model's land before
     * onSave is called.
     */
    public void onNext() {
        List list = Stream.of(this.mViewModel.selectedPolygons).map((polygone) -> {
            // For example, a ring A, B, C becomes A, B, C, A; a polygon with no positions would
            // make get(0) throw.
            List positions = polygone.getPositions();
            // close the ring by repeating the first point
            positions.add(positions.get(0));
            return positions;
        }).toList();
        this.mViewModel.land.geometry = new MultiPolygon(list);
        if (this.listener != null) {
            this.listener.onSave(this.mViewModel.land);
        }
    }

    /**
     * While search is shown, the toolbar is hidden with INVISIBLE, and the placeholder takes its
     * place without changing the layout height.
     */
    public void onSearchVisibleChange(int visibility) {
        if (visibility == View.VISIBLE) {
            this.mView.toolbar.setVisibility(View.INVISIBLE);
            this.mView.toolbarPlaceholder.setVisibility(View.VISIBLE);
        } else {
            this.mView.toolbar.setVisibility(View.VISIBLE);
            this.mView.toolbarPlaceholder.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Pushes the inset flag into the binding and flushes it at once, so the layout reflects it
     * without waiting for the next binding pass.
     */
    public void setHasStatusBarInsets(boolean hasInsets) {
        this.mView.setHasStatusBarInsets(hasInsets);
        this.mView.executePendingBindings();
    }

    /**
     * When ignore is true, fixes the plot view to this view's current pixel height, so the map
     * keeps its size when the window resizes for the keyboard; false restores MATCH_PARENT.
     */
    public void setLayoutIgnoreImeState(boolean ignore) {
        if (ignore) {
            int height = this.getHeight();
            // Before the first layout the height is 0, so the fix waits for a layout pass; for
            // example top 0 and bottom 1920 give a plot view 1920 pixels tall.
            if (height <= 0) {
                this.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // Removes itself first so later layout changes do not set the height
                        // again.
                        ArgcLandIdentificationtLandView.this.removeOnLayoutChangeListener(this);
                        ViewGroup.LayoutParams layoutParams = ArgcLandIdentificationtLandView.this.mView.plotView.getLayoutParams();
                        layoutParams.height = bottom - top;
                        ArgcLandIdentificationtLandView.this.mView.plotView.setLayoutParams(layoutParams);
                    }
                });
                // Asks for the layout pass that fires the listener above.
                this.requestLayout();
            } else {
                ViewGroup.LayoutParams layoutParams = this.mView.plotView.getLayoutParams();
                layoutParams.height = height;
                this.mView.plotView.setLayoutParams(layoutParams);
            }
        } else {
            ViewGroup.LayoutParams layoutParams = this.mView.plotView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            this.mView.plotView.setLayoutParams(layoutParams);
        }

    }

    /**
     * Only logs the stored zoom in debug builds; it does not move the camera.
     */
    public void tryMoveCamera() {
        if (ApiCenter.debug) {
            Log.e("视图移动", "mMapZoomLevel|===>>" + this.mMapZoomLevel);
        }

    }

    /**
     * Clears the loading indicator and, while the host activity is alive, shows a dialog with the
     * message whose OK button leaves the flow through listener.onExit.
     */
    public void aiError(String message) {
        Context context = this.getContext();
        if (ActivityUtils.isActivityAlive(context)) {
            if (this.mViewModel != null) {
                this.mViewModel.mLoadingLiveData.postValue(Resource.success(false));
            }

            BeidouTips tips = (new BeidouTips(context)).setTitle("").setMessage(message).setButton(DialogInterface.BUTTON_POSITIVE, "确定").setOnClickListener((dialog, which) -> {
                // Only the positive button exits the flow and closes the dialog.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (this.listener != null) {
                        this.listener.onExit();
                    }

                    dialog.dismiss();
                }

            });
            // Taps do not close the dialog by themselves; the listener above dismisses it only for
            // the positive button.
            tips.setClickDismiss(false);
            tips.show();
        }

    }

    /**
     * Fits the camera to the identified polygons when the config enables it and the list is not
     * empty; any exception is only printed, leaving the camera unchanged.
     */
    public void moveCamera(List<LayoutPolygon> list) {
        try {
            if (!this.mAiIdentifiCationMoveCamera || !ObjectUtils.isNotEmpty(list)) {
                return;
            }

            // Feeds the points of the first ring of each polygon that has geometry into one bounds
            // builder; for example two fields whose first rings span latitudes 30.1 to 30.3 give
            // bounds covering that whole range, while any further rings are left out.
            LatLngBounds bounds =
                Stream.ofNullable(list).filter((polygon) -> ObjectUtils.isNotEmpty(polygon.geometry)).filter((polygon) -> ObjectUtils.isNotEmpty(polygon.geometry.toPointsArray())).map((polygon) -> polygon.geometry.toPointsArray().get(0)).flatMap(Stream::of).reduce(new LatLngBounds.Builder(), LatLngBounds.Builder::include).build();
            if (ApiCenter.debug) {
                Log.i("地块识别", "移动视图 当前缩放级别[" + this.mZoom + "]");
            }

            // Pads the fitted bounds by 16 dp.
            CameraUpdate update = CameraUpdateFactory.newLatLngBounds(bounds, SizeUtils.dp2px(16.0F));
            this.mMapFunctions.animateCamera(update);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The host calls this at teardown: it drops the tile observer registration, destroys the map
     * view and stops the plot thread.
     */
    public void onDestroy() {
        TileServiceJob.getInstance().obtainTileObservable().unregisterObserver(this);
        this.mView.mapView.onDestroy();
        if (this.mPlotThread != null) {
            this.mPlotThread.quit();
        }

    }

    /**
     * Public setup that must follow construction: it needs a FragmentActivity host, replaces a
     * null farm with an empty Farm, starts a fresh Land, builds the map, and then either loads
     * lands or publishes the supplied list.
     */
    public void init(@Nullable Farm farm, @Nullable List<Land> list, LandCreatorConfig.AutoSelectConfig config) {
        FragmentActivity activity = (FragmentActivity)ActivityUtils.getActivityByContext(this.getContext());
        if (activity == null ) {
            return;
        } else {
            // Must come before initMap, which reads mViewModel.config and mViewModel.farm.
            this.mViewModel.init(farm == null ? new Farm() : farm, new Land(), config);
            this.initMap(activity);
            this.mView.setViewModel(this.mViewModel);
            // A null or empty list triggers listLand(); otherwise the given lands are published
            // directly and reach mFarmLandFun and onListLands through their observers.
            if (ObjectUtils.isEmpty(list)) {
                this.mViewModel.listLand();
            } else {
                this.mViewModel.lands.setValue(Resource.success(list));
            }

            this.mView.setConfig(this.mViewModel.config);
            this.mView.executePendingBindings();
        }
    }


    /**
     * Runs from every constructor: it inflates and attaches the binding, gets the view model
     * scoped to the host activity, and wires the two-stage identification pipeline.
     */
    protected void init() {
        Activity hostActivity = ActivityUtils.getActivityByContext(this.getContext());
        if (!(hostActivity instanceof FragmentActivity)) {
            throw new RuntimeException("宿主 activity 必须是 FragmentActivity 类型！");
        } else {
            FragmentActivity activity = (FragmentActivity)hostActivity;
            // Inflated with attachToParent true, so the binding root is already a child of this
            // view.
            AiLandView binding = (AiLandView) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.argclib_landcreator_view_ai_land, this, true);
            this.mView = binding;
            binding.setOnClickListener(this);
            this.mView.iFunctionIndicatorLayout.bind(this);
            this.mViewModel = new ViewModelProvider(activity).get(AutoSelectLandViewModel.class);
            // Second stage: every layoutPolygons update is plotted by onListLayoutPolygon.
            this.mViewModel.layoutPolygons.observe(activity,  this::onListLayoutPolygon);
            // First stage: raw identification results are mapped to LayoutPolygons and republished
            // on layoutPolygons; errors pass their message along, and LOADING only turns the
            // indicator on.
            this.mViewModel.mLandIdentifiCationLiveData.observe(activity, new Observer<Resource<List<LandIdentifiCationResp>>>() {
                public void onChanged(Resource<List<LandIdentifiCationResp>> resource) {
                    switch(resource.status) {
                        case SUCCESS:
                            // Each response becomes one LayoutPolygon whose MultiPolygon holds the
                            // response's point rings; the index is unused, and null data yields an
                            // empty list, which onListLayoutPolygon reports as nothing found.
                            List polygons = (List)Stream.ofNullable(resource.data).mapIndexed(new IndexedFunction<LandIdentifiCationResp, LayoutPolygon>() {
                                public LayoutPolygon apply(int index, LandIdentifiCationResp resp) {
                                    LayoutPolygon polygon = new LayoutPolygon();
                                    polygon.geometry = new MultiPolygon(resp.toPointsArray());
                                    return polygon;
                                }
                            }).toList();
                            // postValue hands the list on, so onListLayoutPolygon runs on a later
                            // main-thread pass.
                            ArgcLandIdentificationtLandView.this.mViewModel.layoutPolygons.postValue(Resource.success(polygons));
                            break;
                        case ERROR:
                            ArgcLandIdentificationtLandView.this.mViewModel.layoutPolygons.postValue(Resource.error(resource.message, null));
                            break;
                        case LOADING:
                            if (ArgcLandIdentificationtLandView.this.mViewModel != null) {
                                ArgcLandIdentificationtLandView.this.mViewModel.mLoadingLiveData.postValue(Resource.loading(true));
                            }
                    }

                }
            });
            // The identification button stays disabled until a polygon is selected in
            // onClick(IPolygonComponent).
            this.mView.tvLandIdentification.setEnabled(false);
            this.mLandIdentificationtLoading = new ArgcxAiLoadingIndicator(activity);
            this.mLandIdentificationtLoading.addSource(this.mViewModel.mLoadingLiveData);
            this.initSearchView();
            // Called during construction, normally before the first layout, so the deferred
            // listener path in setLayoutIgnoreImeState applies.
            this.setLayoutIgnoreImeState(true);
            this.mView.executePendingBindings();
        }

    }

    /**
     * Does nothing when LandCreatorComponent has no config; later methods that use mMapManager,
     * mPlotter or mFarmLandFun rely on this having run to the end.
     */
    protected void initMap(FragmentActivity act) {
        LandCreatorConfig config = LandCreatorComponent.getInstance().getConfig();
        if (config!=null) {
            this.mMapManager = this.mView.mapView.getMapManager();
            // Registering this view makes onCameraChangeFinish drive the identification requests.
            this.mMapManager.addObserver(this);
            this.mMapZoomLevel = config.defaultMapZoomLevel;
            this.mAiIdentifiCationMoveCamera = config.autoSelect.select.aiIdentifiCationMoveCamera;
            this.mMapFunctions = this.mMapManager.getMapFunctions();
            LandCreatorConfig.AutoSelectConfig autoSelectConfig = this.mViewModel.config;
            MapBasicConfig mapBasicConfig = autoSelectConfig.select.mapBasicConfig;
            if (autoSelectConfig.showFarmInMap) {
                ShowLocationFun showLocationFun = new ShowLocationFun(this.mViewModel.farm.name, this.mViewModel.farm.getLatLng(), R.drawable.ic_location);
                this.mMapManager.addObserver(showLocationFun);
            }

            this.mLocateViewModel = new ViewModelProvider(act).get(LocateViewModel.class);
            this.mMyLocationFun = new MyLocationFun(this.mLocateViewModel, act);
            this.mMapManager.addObserver(this.mMyLocationFun);
            this.mMyLocationFun.setAccuracy(mapBasicConfig.locateAccuracy);
            // The marker stays hidden until the locate button is pressed.
            this.mMyLocationFun.setLocationMarkerVisible(false);
            UiSettings uiSettings = this.mMapFunctions.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setRotateGesturesEnabled(mapBasicConfig.mapRotateGestureEnabled);
            uiSettings.setTiltGesturesEnabled(mapBasicConfig.mapTileGestureEnabled);
            // An empty runEnv adds the configured tiles directly; otherwise tile observers are
            // synced and kept in iBaseMapTileFuns so tileServiceProviderUpdate can swap them
            // later.
            if (TextUtils.isEmpty(config.runEnv)) {
                MapTileUtils.addTilesToMap(config.tiles, this.mMapManager);
            } else {
                this.iBaseMapTileFuns = this.onTileAttach(this.mMapManager);
            }

            // The plotter gets this thread's looper, so its work runs off the main thread.
            this.mPlotThread = new HandlerThread("plot-thread");
            this.mPlotThread.start();
            this.mPlotter = new ImmutablePolygonPlotterExt(this.mPlotThread.getLooper());
            // Default style for identified polygons, with stroke and fill set separately for style
            // keys 1 and 16.
            PolygonStyle style = new PolygonStyle();
            style.setStrokeWidth(1, SizeUtils.dp2px(1.0F));
            style.setFillColor(1, ColorUtils.setAlphaComponent(Color.parseColor("#000000"), 0.2F));
            style.setStrokeWidth(16, SizeUtils.dp2px(1.0F));
            style.setFillColor(16, ColorUtils.setAlphaComponent(Color.parseColor("#3FB33D"), 0.2F));

            style.setFillColor(16, ColorUtils.setAlphaComponent(Color.parseColor("#FFFFFF"), 0.5F));
            style.setStrokeColor(1, -1);
            style.setStrokeColor(16, ColorUtils.setAlphaComponent(Color.parseColor("#3FB33D"), 1.0F));
            this.mPlotter.setDefaultPolygonStyle(style);
            // Polygon taps come back to onClick(IPolygonComponent), which handles selection.
            this.mPlotter.setOnPolygonClickListener(this);
            this.mMapManager.addObserver(this.mPlotter);
            this.mFarmLandFun = new FarmLandFun();
            this.mMapManager.addObserver(this.mFarmLandFun);
            // Hides lands without geometry and the land being created; since the new Land's landId
            // is compared with Objects.equals, any land whose landId equals it, including both
            // being null, is hidden.
            this.mFarmLandFun.setLandFilter((land) -> {
                return land.geometry != null && !Objects.equals(land.landId, this.mViewModel.land.landId);
            });
            this.mFarmLandFun.setPolygonStyleCreator(this);
            // Both observers receive each lands update: mFarmLandFun draws the lands and
            // onListLands shows errors.
            this.mViewModel.lands.observe(act, this.mFarmLandFun);
            this.mViewModel.lands.observe(act, this::onListLands);
        }
    }

    /**
     * The search view reports picked tips to onItemClick and its visibility changes to
     * onSearchVisibleChange.
     */
    protected void initSearchView() {
        this.mView.viewSearch.setOnTipItemClick(this);
        this.mView.viewSearch.setDarkBg(true);
        this.mView.viewSearch.setOnVisibleChange(this::onSearchVisibleChange);
    }


    @Override
    public PolygonStyle createPolygonStyle(Land land) {
        PolygonStyle style = new PolygonStyle();
        style.setFillColor(1, ColorUtils.setAlphaComponent(Color.parseColor(land.landColor), 0.4F));
        style.setStrokeColor(1, -1);
        style.setStrokeWidth(1, SizeUtils.dp2px(1));
        return style;
    }

    @Override
    public void onItemClick(Tip tip) {
        double latitude = tip.getPoint().getLatitude();
        double longitude = tip.getPoint().getLongitude();
        CameraUpdate update = CameraUpdateFactory.newLatLng(new LatLng(latitude, longitude));
        this.mMapManager.getMapFunctions().animateCamera(update);
    }

    @Override
    public void onLaunchLandIdentification() {
        FuncPageHelper.onPageDestroy(this);
    }

    @Override
    public void onLauncWalkLand() {
        Context context = this.getContext();
        if (ActivityUtils.isActivityAlive(context)) {
            Intent intent = new Intent(context, WalkLandActivity.class);
            intent.putExtra("extra_farm", this.mViewModel.farm);
            List<Land> lands = this.mFarmLandFun.getLands();
            intent.putExtra("extra_farm_lands_memory_cache_key", this.mViewModel.cacheFarmLands(lands));
            ActivityUtils.startActivity(intent);
        }
    }

    @Override
    public void onLaunchDrawLand() {
        FuncPageHelper.onPageResume(this);
        Context context = this.getContext();
        if (ActivityUtils.isActivityAlive(context)) {
            Intent intent = new Intent(context, PlotLandActivity.class);
            try {
                if (this.mMapManager != null) {
                    CameraPosition cameraPosition = this.mMapManager.getMapFunctions().getCameraPosition();
                    intent.putExtra("extra_map_camera_pos", cameraPosition);
                }

                List lands = this.mFarmLandFun.getLands();
                intent.putExtra("extra_farm_lands_memory_cache_key", this.mViewModel.cacheFarmLands(lands));
                if (ApiCenter.debug) {
                    Log.i("地块识别", "缓存地块个数[" + lands.size() + "]");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            intent.putExtra("extra_farm", this.mViewModel.farm);
            ActivityUtils.startActivity(intent);
            if (context instanceof Activity) {
                ((Activity)context).finish();
            }

        }
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        // Woven by AspectJ: the click is routed through SingleClickAspect.
        try {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, view, point};
            ProceedingJoinPoint joinPoint = (new ArgcLandIdentificationtLandView$AjcClosure1(args)).linkClosureAndJoinPoint(69648);
            // The annotation is found by reflection on the first click and then kept in a static
            // field.
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                annotation = ArgcLandIdentificationtLandView.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }

            aspect.aroundJoinPoint(joinPoint, (SingleClick)annotation);
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect threw unchanged, checked throwables included, without
            // wrapping.
            throw rethrow(throwable);
        }
    }


    @Override
    public boolean preLookAt(Tip tip) {
        // TipClickFilter decides whether a search tip is handled before onItemClick runs.
        return TipClickFilter.shouldHandleTip(this,tip);
    }


    @Override
    public boolean accept() {
        // Whether this page accepts tile updates is decided by TileCallbackHelper.
        return TileCallbackHelper.isEnabled(this);
    }

    @Override
    public List obtainBaseMapTileFuns() {
        return MapTileObserverHelper.createTileProviders(this);
    }

    @Override
    public void onCameraChange(CameraPosition position) {

    }

    /**
     * Zoom of the last settled camera; null until the first settle, and used to skip repeated
     * settles at the same zoom.
     */
    public Float mZoom;

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        if (ApiCenter.debug) {
            Log.e("视图移动", "地块识别 视图移动|===>>" + position.zoom);
        }
        if (this.mZoom != null && position.zoom == this.mZoom) {
            if (ApiCenter.debug) {
                Log.e("视图移动", "地块识别 视图移动 级别相同.返回......");
            }

        } else {
            this.mZoom = position.zoom;
            // For example, with threshold 16 a zoom of 16.7 sends mapLevel "16" because the cast
            // truncates, while 15.9 sends nothing but still updates mZoom.
            if (position.zoom >= (float)this.mapZoomLevelThresholdForLoadPolygon) {
                // A non-null mAiLayoutLandsExecuted blocks further requests, so later panning or
                // zooming does not fetch again.
                if(mViewModel.mAiLayoutLandsExecuted==null){
                    VisibleRegion visibleRegion = this.mMapManager.getMapFunctions().getProjection().getVisibleRegion();
                    LandIdentifiCationReq req = new LandIdentifiCationReq();
                    req.mapLevel = "" + (int) position.zoom;
                    // Sends the far-left and near-right corners of the visible region as decimal
                    // strings.
                    req.ltLat = "" + visibleRegion.farLeft.latitude;
                    req.ltLon = "" + visibleRegion.farLeft.longitude;
                    req.rbLat = "" + visibleRegion.nearRight.latitude;
                    req.rbLon = "" + visibleRegion.nearRight.longitude;
                    this.mViewModel.getAiLayoutLands(req);
                }

            }
        }
    }

    @Override
    public String tileDisplayScene() {
        return FuncPageHelper.getPageIconName(this);
    }

    @Override
    public void switchMapLayer(Context context) {
        FuncPageHelper.showMapLayerDialog(this, context);
    }


    @Override
    public void showGuideDialog(boolean userInteraction) {
        FuncPageHelper.onPageVisibilityChanged(this, userInteraction);
    }

    @Override
    public void tileServiceProviderUpdate(String prevBaseTile, String currentBaseTile) {
        TileCallbackHelper.logUpdate(ArgcLandIdentificationtLandView.this,prevBaseTile,currentBaseTile);
        iBaseMapTileFuns =  onTileServiceProviderUpdate(iBaseMapTileFuns,mMapManager);
    }

    @Override
    public List onTileServiceProviderUpdate(List tiles, MapManager manager) {
        return MapTileObserverHelper.replacePlaceHolderObservers(this, tiles, manager);
    }

    /**
     * Tile observers attached when runEnv is set; stays null when the tiles were added directly.
     */
    public List<BaseMapTileFun> iBaseMapTileFuns;

    @Override
    public void onAttach(IMapFunctions mapFunctions, Context mapContext) {
        LandFuncHelper.onAttach(this, mapFunctions, mapContext);
    }

    @Override
    public List onTileAttach(MapManager manager) {
       return MapTileObserverHelper.syncObservers(this, manager);
    }

    @Override
    public void onDetach() {
        LandFuncHelper.onDetach(this);
    }

    @Override
    public int getPriority() {
        return LandFuncHelper.getPriority(this);
    }

    @Override
    public String funcName() {
        // Name this page reports as its function.
        return "aiDrawLand";
    }


    public void setListener(OnCreateLandListener listener) {
        this.listener = listener;
    }

    /**
     * Takes effect at the next camera settle.
     */
    public void setMapZoomLevelThresholdForLoadPolygon(int mapZoomLevelThresholdForLoadPolygon) {
        this.mapZoomLevelThresholdForLoadPolygon = mapZoomLevelThresholdForLoadPolygon;
    }

    public AiLandView getView() {
        return this.mView;
    }

    /**
     * This and the following lifecycle methods only forward to the map view, so the host must call
     * them at the matching points of its own lifecycle, starting with onCreate.
     */
    public void onSaveInstanceState(Bundle outState) {
        this.mView.mapView.onSaveInstanceState(outState);
    }

    public void onResume() {
        this.mView.mapView.onResume();
    }

    public void onPause() {
        this.mView.mapView.onPause();
    }

    public void onLowMemory() {
        this.mView.mapView.onLowMemory();
    }

    public void onCreate(Bundle savedInstanceState) {
        this.mView.mapView.onCreate(savedInstanceState);
    }

    /**
     * Plots identified polygons: an empty success or an error shows the aiError dialog; otherwise
     * plotting runs on ThreadUtils' single background executor, after which the loading flag
     * clears and the camera fits the result.
     */
    protected void onListLayoutPolygon(Resource<List<LayoutPolygon>> resource) {
        switch(resource.status) {
            case SUCCESS:
                if (ObjectUtils.isEmpty(resource.data)) {
                    this.aiError("当前区域未识别到田块，请重新选择区域");
                    return;
                }

                final List<LayoutPolygon> mLandList = resource.data;
                // executeBySingle queues the task on one background thread, so results that arrive
                // one after another are plotted in that order.
                ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<List<LayoutPolygon>>() {
                    public List<LayoutPolygon> doInBackground() {
                        if (!ArgcLandIdentificationtLandView.this.mSkipSameLand) {
                            Stream.ofNullable(mLandList).filter((polygon) -> {
                                return polygon.geometry != null;
                            }).forEachIndexed(new IndexedConsumer<LayoutPolygon>() {
                                public void accept(int index, LayoutPolygon polygon) {
                                    // A MultiPolygon may hold several rings; each ring becomes its
                                    // own plotter polygon tagged with the same LayoutPolygon.
                                    Iterator iterator = polygon.geometry.toPointsArray().iterator();

                                    while(iterator.hasNext()) {
                                        List points = (List)iterator.next();
                                        ArgcLandIdentificationtLandView.this.mPlotter.addPolygon(points).setTag(TAG_POLYGON, polygon);
                                    }

                                }
                            });
                        } else {
                            // only plot polygons whose id is not already on the map
                            Map plotted = (Map) Stream.of(ArgcLandIdentificationtLandView.this.mPlotter.getPolygons()).map((polygone) -> {
                                return (LayoutPolygon)polygone.getTag(TAG_POLYGON);
                            }).withoutNulls().collect(Collectors.toMap((polygon) -> {
                                return polygon.id;
                            }));
                            Stream.ofNullable(mLandList).filter((polygon) -> polygon.geometry != null && !plotted.containsKey(polygon.id)).forEach((polygon) -> {
                                Iterator iterator = polygon.geometry.toPointsArray().iterator();

                                while(iterator.hasNext()) {
                                    List points = (List)iterator.next();
                                    ArgcLandIdentificationtLandView.this.mPlotter.addPolygon(points).setTag(TAG_POLYGON, polygon);
                                }

                            });
                        }

                        if (ApiCenter.debug) {
                            Log.i("地块识别", "doInBackground 线程名称:" + Thread.currentThread().getName());
                        }

                        return mLandList;
                    }

                    // Clears the loading indicator when the task finishes.
                    protected void onDone() {
                        super.onDone();
                        if (ApiCenter.debug) {
                            Log.i("地块识别", "onDone 线程名称:" + Thread.currentThread().getName());
                        }

                        if (ArgcLandIdentificationtLandView.this.mViewModel != null) {
                            ArgcLandIdentificationtLandView.this.mViewModel.mLoadingLiveData.postValue(Resource.success(false));
                        }

                    }

                    // Receives the same list that doInBackground returned and hands it to
                    // moveCamera to fit the view.
                    public void onSuccess(List<LayoutPolygon> result) {
                        ArgcLandIdentificationtLandView.this.moveCamera(result);
                        if (ApiCenter.debug) {
                            Log.i("地块识别", "onSuccess 线程名称:" + Thread.currentThread().getName());
                        }

                    }
                });
                break;
            case ERROR:
                this.aiError(resource.message);
        }

    }

    @Override
    public void onClick(IPolygonComponent component) {
        IPolygone polygon = component.getPolygon();
        this.mViewModel.togglePolygonSelect(polygon);
        if (ObjectUtils.isNotEmpty(this.mViewModel.selectedPolygons)) {
            this.mView.tvLandIdentification.setEnabled(true);
        } else {
            this.mView.tvLandIdentification.setEnabled(false);
        }

    }

    /**
     * The unchecked generic cast lets a checked Throwable leave a method that does not declare it;
     * at the call site T is inferred as RuntimeException.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * SingleClick annotation of onClick(View), filled on the first click.
     */
    private static Annotation onClickAnnotation;
    private static JoinPoint.StaticPart onClickJoinPoint;
}
