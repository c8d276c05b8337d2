/*
 * A map screen for recording a field boundary by walking it: each position fix taken while
 * recording adds a point to a polyline, and finishing closes the points into a polygon that goes
 * to the listener. Positions come either from a Beidou probe driver or from continuous AMap
 * location, and the choice is made each time recording starts. A walk status held in
 * WalkLandViewModel drives the flow: 0 reset, 1 recording, 2 paused, 3 finishing. Button clicks
 * and driver events only change that status, and onWalkStatusChanged reacts to it. The host must
 * call init(farm, lands, config) before the map is used and forward its lifecycle calls.
 */
package com.solviza.argc.land.creator.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.Projection;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.common.dialog.CommonDialog;
import com.solviza.argc.common.map.ShowLocationFun;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.FuncPage;
import com.solviza.argc.land.creator.LandCallback;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.FuncPageHelper;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.bean.LandGroup;
import com.solviza.argc.land.creator.bean.MapBasicConfig;
import com.solviza.argc.land.creator.bean.MultiPolygon;
import com.solviza.argc.land.creator.beidou.BeidouDriver;
import com.solviza.argc.land.creator.LandCallbackDispatcher;
import com.solviza.argc.land.creator.callback.OnCreateLandListener;
import com.solviza.argc.land.creator.databinding.WalkLandView;
import com.solviza.argc.land.creator.map.DrawPolylineFun;
import com.solviza.argc.land.creator.map.FarmLandFun;
import com.solviza.argc.land.creator.utils.MapTileUtils;
import com.solviza.argc.land.creator.vm.WalkLandViewModel;
import com.solviza.argc.map.tile.BaseMapTileFun;
import com.solviza.argc.map.tile.config.TileServiceJob;
import com.solviza.argc.map.tile.MapTileObserverHelper;
import com.solviza.argc.map.tile.TileCallbackHelper;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.impl.MapManager;
import com.solviza.map.locate.Locate;
import com.solviza.map.locate.interfaces.OnLocateListener;
import com.solviza.map.locate.interfaces.Task;
import com.solviza.map.locate.option.ContinuousLocateOption;
import com.solviza.map.locate.option.Option;
import com.solviza.map.polygon.JtsHelper;
import com.solviza.map.polygon.vo.PolygonStyle;
import com.lanlanix.device.bean.WLocation;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Also acts as the polygon style source for existing lands, a land-change callback that keeps
 * those lands current, and a tile-service observer.
 */
public class ArgcWalkLandView extends FrameLayout implements View.OnClickListener,
        Chronometer.OnChronometerTickListener, FarmLandFun.IPolygonStyleCreator,
        LandCallback, FuncPage {

    /**
     * Tag set on location tasks started here; onLocateResult ignores results whose task has any
     * other tag.
     */
    protected final static String TASK_TAG_REQ_MY_LOCATION = "request_my_location";

    /**
     * Milliseconds recorded in earlier recording spans, added to whenever recording pauses or
     * finishes.
     */
    protected long mTotalTime;
    /**
     * elapsedRealtime when the current recording span began, or 0 when no span is running.
     */
    protected long mStartTime;

    protected WalkLandView mView;
    protected CommonDialog mFinishDialog;
    protected WalkLandViewModel mViewModel;
    protected MapManager mMapManager;
    protected MyLocationFunExt mMyLocationFun;
    protected DrawPolylineFun mDrawPolylineFun;
    protected FarmLandFun mFarmLandFun;

    protected DecimalFormat mDecimalFormat = new DecimalFormat("0.0");
    /**
     * Simplification tolerance in screen pixels, because simplify works on projected screen
     * points; 0 or less turns simplification off.
     */
    protected float simplifyTolerance;
    protected boolean isMovedToPosition = false;

    /**
     * An optional external location source; when set, it replaces the AMap request on start and on
     * the locate button, and its results go through submitLocation.
     */
    public com.solviza.map.locate.Location mLocation;

    /**
     * Tile functions returned by the tile helper when a run environment is set; kept so a provider
     * update can replace them.
     */
    public List<BaseMapTileFun> iBaseMapTileFuns;

    protected OnCreateLandListener listener;

    public ArgcWalkLandView(Context context) {
        super(context);
        // Registers before init so tile updates reach this view from construction on; onDestroy
        // removes the registration.
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
        init();
    }

    public ArgcWalkLandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
        init();
    }

    public ArgcWalkLandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
        init();
    }

    @Override
    public PolygonStyle createPolygonStyle(Land land) {
        PolygonStyle style = new PolygonStyle();
        // Fills each existing land with its own color at 40% alpha and outlines it in white, so
        // lands already in the farm stay visible under the new track.
        style.setFillColor(1, ColorUtils.setAlphaComponent(Color.parseColor(land.landColor), 0.4f));
        style.setStrokeColor(1, Color.WHITE);
        style.setStrokeWidth(1, 1);
        return style;
    }

    @SuppressLint("SetTextI18n")
    protected void init(){
        // The host must be a FragmentActivity because the view models and LiveData observers below
        // are scoped to it.
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if(!(activity instanceof FragmentActivity)){
            throw new RuntimeException("宿主 activity 必须是 FragmentActivity 类型！");
        }
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        mView = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.argclib_landcreator_view_walk_land, this, true);
        mViewModel = new ViewModelProvider(fragmentActivity).get(WalkLandViewModel.class);
        // Every status change, from buttons, the Beidou driver or reset, is handled in
        // onWalkStatusChanged.
        mViewModel.status.observe(fragmentActivity, this::onWalkStatusChanged);
        mView.setOnClickListener(this);
        mView.setViewModel(mViewModel);
        mView.tvTime.setOnChronometerTickListener(this);
        mView.tvTime.setText("00:00:00");
        mView.executePendingBindings();
        // mBeidouDriver is a field initializer, so it already exists when the constructor body
        // calls init.
        mBeidouDriver.attach(getContext());
        setBackgroundColor(Color.TRANSPARENT);
        setBackground(null);
        mView.getRoot().setBackground(null);
    }

    /**
     * Called from init(farm, lands, config) after the view model is initialized, since the
     * settings below read mViewModel.config.
     */
    protected void initMap(FragmentActivity activity) {
        mMapManager = mView.mapView.getMapManager();

        LocateViewModel locateViewModel =
                new ViewModelProvider(activity).get(LocateViewModel.class);
        // AMap results for the tagged location task arrive here and become track points in
        // onLocateResult.
        locateViewModel.locateResult.observe(activity, this::onLocateResult);
        mMyLocationFun = new MyLocationFunExt(locateViewModel, activity);
        mMapManager.addObserver(mMyLocationFun);

        mDrawPolylineFun = new DrawPolylineFun();
        mMapManager.addObserver(mDrawPolylineFun);

        mFarmLandFun = new FarmLandFun();
        mMapManager.addObserver(mFarmLandFun);
        // Existing lands are only displayed and cannot be touched while the boundary is walked.
        mFarmLandFun.setTouchable(false);
        mFarmLandFun.setPolygonStyleCreator(this);

        LandCreatorConfig config =
                LandCreatorComponent.getInstance().getConfig();
        // Both observers receive the same land list: FarmLandFun draws it and onListLand only
        // shows an error toast.
        mViewModel.lands.observe(activity, mFarmLandFun);
        mViewModel.lands.observe(activity, this::onListLand);
        /*
         * 地图功能
         */
        IMapFunctions mapFunctions = mMapManager.getMapFunctions();
        MapBasicConfig mapBasicConfig = mViewModel.config.walk.mapBasicConfig;

        /*
         * 定位
         * */
        mMyLocationFun.setAccuracy(mapBasicConfig.locateAccuracy);

        /*
         * 地图操作
         * */
        UiSettings uiSettings = mapFunctions.getUiSettings();
        // 不显示地图缩放操作按钮
        uiSettings.setZoomControlsEnabled(false);
        // 是否允许旋转手势
        uiSettings.setRotateGesturesEnabled(mapBasicConfig.mapRotateGestureEnabled);
        // 是否允许倾斜手势
        uiSettings.setTiltGesturesEnabled(mapBasicConfig.mapTileGestureEnabled);
        // 默认地图缩放等级
        mapFunctions.moveCamera(CameraUpdateFactory.zoomTo(config.defaultMapZoomLevel));

        // With no run environment the static tiles from the config are added; otherwise the tile
        // helper picks tile providers and tileServiceProviderUpdate can swap them later.
        if(TextUtils.isEmpty(config.runEnv)){
            // 地图瓦片
            MapTileUtils.addTilesToMap(config.tiles, mMapManager);
        }else {
            iBaseMapTileFuns = onTileAttach(mMapManager);
        }
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        // Seconds since the base, split into hours, minutes and seconds. Example: 3725 s gives
        // minute 62, hour 1, minute 2, time 5, so the prefix becomes "0" and 1:02:05 reads
        // 01:02:05.
        long time = (SystemClock.elapsedRealtime() - mView.tvTime.getBase()) / 1000;
        long minute = time / 60;
        int hour = (int) (minute / 60L);
        minute = minute % 60;
        time = time % 60;
        // Under an hour the prefix "00:" pads MM:SS to 00:MM:SS. At 59:59 the format for hours 1
        // to 9 is chosen one tick early, so the text after 59:59 already carries its leading zero.
        if (hour < 1) {
            if (minute == 59 && time == 59) {
                mView.tvTime.setFormat("0%s");
            } else {
                mView.tvTime.setFormat("0" + hour + ":%s");
            }
        } else if (hour < 10) {
            mView.tvTime.setFormat("0%s");
        } else {
            mView.tvTime.setFormat("%s");
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if(i == com.solviza.argc.common.R.id.btn_back){
            if(listener!=null){
                listener.onExit();
            }
        }else if(i == R.id.btn_start){
            // The start button toggles between recording (1) and paused (2); from reset (0) or
            // finishing (3) it resumes recording.
            Integer status = mViewModel.status.getValue();
            if(status == 0) {
                // 重置 -> 开始
                mViewModel.setStatus(1);
            }else if(status == 1){
                // 开始 -> 暂停
                mViewModel.setStatus(2);
            }else if(status == 2 || status == 3){
                // 暂停 -> 开始
                mViewModel.setStatus(1);
            }

        }else if(i == R.id.btn_stop){
            // 结束 -> 重置
            mViewModel.setStatus(3);

        }else if(i == com.solviza.argc.common.R.id.btn_zoom_in){
            mMapManager.getMapFunctions().animateCamera(CameraUpdateFactory.zoomIn());

        }else if(i == com.solviza.argc.common.R.id.btn_zoom_out){
            mMapManager.getMapFunctions().animateCamera(CameraUpdateFactory.zoomOut());

        }else if(i == com.solviza.argc.common.R.id.btn_locate){
            // While the Beidou probe is the active source, the camera only returns to the last
            // collected point and no new location request is made.
            if(this.mBeidouLocation != null && mBeidouDriverSignal){
                if(mMyLocationFun.mLatestLatLng!=null){
                    // 北斗有信号时，如果有上一次的采集点，定位到上一次采集点。
                    mMyLocationFun.tryAnimateCamera();
                }
                return;
            }
            // Any known connection state, true or false, means a probe is attached, so a location
            // request is made with the flag set to true.
            if(this.mBeidouDriverConnection!=null){
                // 无信号 有连接 重新定位
                mMyLocationFun.setLocationMarkerVisible(true);
                mMyLocationFun.showMyLocation(true, TASK_TAG_REQ_MY_LOCATION);
                return;
            }
            if(this.mLocation!=null){
                submitLocation();
                return;
            }
            // 无信号 无连接 高德持续定位
            mMyLocationFun.setLocationMarkerVisible(true);
            mMyLocationFun.showMyLocation(false, TASK_TAG_REQ_MY_LOCATION);
        }
    }

    /**
     * The host must forward its lifecycle calls here and in the methods below so the embedded map
     * view follows the activity.
     */
    public void onCreate(Bundle savedInstanceState) {
        mView.mapView.onCreate(savedInstanceState);
        setKeepScreenOn(true);
        // Registers for land changes so lands created or changed elsewhere are redrawn; onDestroy
        // unregisters.
        LandCreatorComponent.getInstance().registerCallback(this);
    }

    public void onDestroy() {
        if(mBeidouDriver!=null){
            mBeidouDriver.onDestroy();
        }
        mView.mapView.onDestroy();
        setKeepScreenOn(false);
        TileServiceJob.getInstance().obtainTileObservable().unregisterObserver(this);
        LandCreatorComponent.getInstance().unregisterCallback(this);
    }

    public void onLowMemory() {
        mView.mapView.onLowMemory();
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

    @Override
    public void onLandCreate(Resource<Land> land, Farm farm, boolean isOffline) {
        // Only successful results with data belonging to the farm being edited change the drawn
        // lands; every other result is ignored.
        if (land.status == Status.SUCCESS) {
            Land existing = land.data;
            if (existing == null) {
                return;
            }
            if (!existing.isInFarm(mViewModel.farm)) {
                return;
            }
            mFarmLandFun.addOrUpdateLandAsync(existing);
        }
    }

    @Override
    public void onOfflineLandCreate(Land land) {
        if (!land.isInFarm(mViewModel.farm)) {
            return;
        }
        mFarmLandFun.addLandAsync(land);
    }

    @Override
    public void onOfflineLandUpdate(Land land, int updateWhere) {
        if (!land.isInFarm(mViewModel.farm)) {
            return;
        }
        mFarmLandFun.updateLandAsync(land);
    }

    @Override
    public void onLandUpdate(Resource<Land> land, int message, boolean isOffline) {
        if (land.status == Status.SUCCESS) {
            Land existing = land.data;
            if (existing == null) {
                return;
            }
            if (!existing.isInFarm(mViewModel.farm)) {
                return;
            }
            mFarmLandFun.updateLandAsync(existing);
        }
    }

    @Override
    public void onLandDelete(Resource<Land> land) {
        if (land.status == Status.SUCCESS) {
            Land existing = land.data;
            if (existing == null) {
                return;
            }
            if (!existing.isInFarm(mViewModel.farm)) {
                return;
            }
            mFarmLandFun.removeLandAsync(existing);
        }
    }

    @Override
    public void onLandGroupUpdate(Resource<LandGroup> landGroup, int updateWhat) {
        if (landGroup.status == Status.SUCCESS) {
            LandGroup currentGroup = landGroup.data;
            if (currentGroup == null) {
                return;
            }
            if (!currentGroup.isInFarm(mViewModel.farm)) {
                return;
            }
            // Renames the group on the lands already loaded, in place; a null land list yields an
            // empty stream.
            Stream.ofNullable(mFarmLandFun.getLands())
                    .filter(land -> land.isInGroup(currentGroup))
                    .forEach(land -> land.landGroupName = currentGroup.name);
        }
    }

    public WalkLandView getView() {
        return mView;
    }

    protected void onWalkStatusChanged(Integer walkStatus) {
        // Starting or resuming recording picks the position source: the Beidou probe if it is
        // connected with a fix, otherwise an external Location or continuous AMap locating.
        if(walkStatus == 1){
            // 1. 北斗已连接且有定位数据 使用北斗采集
            if(this.mBeidouDriverConnection!=null && this.mBeidouDriverConnection && this.mBeidouLocation != null){
                // mBeidouDriverSignal marks the probe as the source for this recording; setupUI,
                // onLocateResult and the locate button all check it.
                mBeidouDriverSignal = true;
                setupUI(this.mBeidouLocation.getLatitude(), this.mBeidouLocation.getLongitude());
                if(this.mView!=null){
                    this.mView.beidouSignalView.setupPrint("信号源:北斗探针");
                }
            }else{
                // 2. 北斗驱动不存在或北斗连接失败 尝试开启高德持续定位
                if(this.mView!=null){
                    this.mView.beidouSignalView.setupPrint("信号源:高德持续定位");
                }
                mBeidouDriverSignal = false;
                if(this.mLocation!=null){
                    submitLocation();
                }else{
                    // 触发持续定位 按配置的间隔收集点
                    ContinuousLocateOption option = Locate.with(Utils.getApp()).toLocate().useContinuous()
                            .accuracy(mViewModel.config.walk.mapBasicConfig.locateAccuracy)
                            .interval(mViewModel.config.walk.locateIntervalMs)
                            .addressNecessary(false);
                    mMyLocationFun.showMyLocation(option, TASK_TAG_REQ_MY_LOCATION);
                }
            }

            mStartTime = SystemClock.elapsedRealtime();
            // Moving the base back by the time already recorded makes the chronometer continue
            // instead of restarting. Example: 90000 ms recorded before a pause puts the base 90 s
            // back, so it resumes at 00:01:30.
            mView.tvTime.setBase(mStartTime - mTotalTime);
            mView.tvTime.start();

        } else if(walkStatus == 3){
            // Finishing may follow a pause, when mStartTime is already 0; this guard stops the
            // pause span from being counted twice.
            if(mStartTime != 0){
                mTotalTime += SystemClock.elapsedRealtime() - mStartTime;
                mStartTime = 0;
                mView.tvTime.stop();
            }
            mFinishDialog = new CommonDialog(getContext())
                    .setTitle("确定结束")
                    .setButton(DialogInterface.BUTTON_POSITIVE, "确认")
                    .setButton(DialogInterface.BUTTON_NEGATIVE, "放弃")
                    .setOnClickListener((dialog, which) -> {
                        if(which == DialogInterface.BUTTON_POSITIVE){
                            List<LatLng> points =
                                    new ArrayList<>(mDrawPolylineFun.getPoints());
                            // A polygon needs at least 3 points. If the probe was the source and
                            // has since lost its fix, the walk is reset; otherwise the dialog
                            // stays open and a toast asks the user to collect again.
                            if(points.size() < 3){
                                if(this.mBeidouDriverConnection!=null && !this.mBeidouDriverConnection
                                        && mBeidouDriverSignal){
                                    reset();
                                }else{
                                    ToastUtils.showShort("数据采集至少3个点，请重新采集!");
                                    mFinishDialog.setClickDismiss(false);
                                }
                                return;
                            }

                            // Appending the first point closes the ring, so a triangle becomes 4
                            // points.
                            points.add(points.get(0));
                            if(simplifyTolerance > 0){
                                List<LatLng> simplify = simplify(points);
                                // The simplified ring is kept only if it has more than 3 points,
                                // that is, it still closes around at least a triangle; otherwise
                                // the full ring is used.
                                if(simplify.size() > 3){
                                    points = simplify;
                                }
                            }

                            // The ring is stored as the only polygon of a MultiPolygon on the
                            // draft land, which then goes to the listener before the screen
                            // resets.
                            List<List<LatLng>> multiPolygon = new ArrayList<>();
                            multiPolygon.add(points);
                            mViewModel.land.geometry = new MultiPolygon(multiPolygon);
                            if(this.listener!=null){
                                this.listener.onSave(mViewModel.land);
                            }
                            reset();
                        }
                    });
            // Reset to dismiss-on-click for each new dialog, because a rejected save above turns
            // it off.
            mFinishDialog.setClickDismiss(true);
            mFinishDialog.show();

        } else if(walkStatus == 2){
            mTotalTime += SystemClock.elapsedRealtime() - mStartTime;
            mStartTime = 0;
            mView.tvTime.stop();
        }
    }

    @SuppressLint("SetTextI18n")
    protected void reset(){
        mTotalTime = mStartTime = 0;
        // Setting status 0 runs onWalkStatusChanged, which has no branch for 0, so the state is
        // cleared only here.
        mViewModel.setStatus(0);
        mView.tvTime.stop();
        mDrawPolylineFun.clear();
        mView.tvDistance.setText("0.0");
        mView.tvArea.setText("0.0");
        mView.tvTime.setText("00:00:00");
        mBeidouDriverSignal = false;
    }

    protected void onLocateResult(LocateResult result) {
        boolean isMyLocationTask = result.task != null &&
                TASK_TAG_REQ_MY_LOCATION.equals(result.task.getTaskTag());
        // Status 5 is the success code here; submitLocation forwards results only with the same
        // code.
        boolean isSuccess = result.status == 5;
        boolean isStart = Objects.equals(mViewModel.status.getValue(), 1);
        // 1. 高德定位回调并且北斗驱动无数据时执行
        if(isMyLocationTask && isSuccess && isStart && !mBeidouDriverSignal){
            AMapLocation aMapLocation = (AMapLocation) result.obj;
            setupUI(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        }
    }

    protected void onListLand(Resource<List<Land>> resource){
        if(resource.status == Status.ERROR){
            ToastUtils.showShort(resource.message);
        }
    }

    public void setHasStatusBarInsets(boolean hasStatusBarInsets){
        mView.setHasStatusBarInsets(hasStatusBarInsets);
        mView.executePendingBindings();
    }

    public void setupUI(double latitude, double longitude) {
        // Points are added only while recording, so fixes that arrive while paused or reset are
        // dropped.
        if(!Objects.equals(mViewModel.status.getValue(), 1)){
            return;
        }

        LatLng latLng = new LatLng(latitude, longitude);
        mDrawPolylineFun.addPoint(latLng);
        float distance = mDrawPolylineFun.getDistance();
        mView.tvDistance.setText(mDecimalFormat.format(distance));
        float area = mDrawPolylineFun.getArea();
        // 平方米换算为亩
        mView.tvArea.setText(mDecimalFormat.format(area / 666.666F));

        // The camera follows new points only when the probe or an external Location is the source.
        if(this.mBeidouLocation != null && mBeidouDriverSignal){
            mMyLocationFun.tryAnimateCamera(latLng);
        }else{
            if(this.mLocation != null){
                mMyLocationFun.tryAnimateCamera(latLng);
            }
        }

    }

    /**
     * Projects each point to screen pixels with the current map projection, simplifies those with
     * JTS, then keeps the original LatLng at each index whose exact Point object is in the
     * simplified result. Order is kept, and the result depends on the zoom level at that moment.
     */
    protected ArrayList<LatLng> simplify(List<LatLng> points) {
        Projection projection = mMapManager.getMapFunctions().getProjection();
        ArrayList<Point> screenPoints = new ArrayList<>();
        for (LatLng point : points) {
            Point screenPoint = projection.toScreenLocation(point);
            screenPoints.add(screenPoint);
        }
        List<Point> screenPointsSimplified =
                JtsHelper.getInstance().simplify(screenPoints, this.simplifyTolerance);
        ArrayList<LatLng> polygonPoints = new ArrayList<>();
        for (int i = 0; i < screenPoints.size(); i++) {
            Point point = screenPoints.get(i);
            boolean containing =
                    Stream.of(screenPointsSimplified).anyMatch(point1 -> point1 == point);
            if (containing) {
                polygonPoints.add(points.get(i));
            }
        }
        return polygonPoints;
    }

    /**
     * Must be called once after construction. A null farm becomes an empty Farm, and a new empty
     * Land becomes the draft whose geometry is set on finish.
     */
    public void init(@Nullable Farm farm, @Nullable List<Land> lands,
                     LandCreatorConfig.WalkAroundConfig config){
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getActivityByContext(getContext());
        if(activity==null){
            return;
        }
        mViewModel.init(farm==null ? new Farm() : farm, new Land(), config);
        // Takes the tolerance from the walk config, replacing any value given earlier through
        // setSimplifyTolerance.
        simplifyTolerance = config.walk.simplifyTolerance;
        initMap(activity);

        if(mViewModel.config.showFarmInMap){
            ShowLocationFun myLocationFun =
                    new ShowLocationFun(mViewModel.farm.name, mViewModel.farm.getLatLng(),
                            R.drawable.ic_location);
            mMapManager.addObserver(myLocationFun);
        }

        // With no lands supplied, the view model loads them; otherwise they are posted as a
        // success resource and reach both land observers registered in initMap.
        if(ObjectUtils.isEmpty(lands)){
            mViewModel.listLand();
        }else {
            mViewModel.lands.setValue(Resource.success(lands));
        }
        new WalkLandTipDialog(activity).show();
        mView.setConfig(config);
        mView.executePendingBindings();
    }

    @Override
    public void tileServiceProviderUpdate(String tileSource, String tileVersion) {
        TileCallbackHelper.logUpdate(this, tileSource, tileVersion);
        iBaseMapTileFuns = onTileServiceProviderUpdate(iBaseMapTileFuns, mMapManager);
    }

    /**
     * Submits a request to the external Location and wraps each success in a LocateResult with the
     * tagged task, so it passes the same checks in onLocateResult as AMap results.
     */
    public void submitLocation(){
        if(this.mLocation==null){
            return;
        }
        this.mLocation.submit(Utils.getApp(), new OnLocateListener() {
            @Override
            public void onLocate(Task task, int result, Object obj) {
                if(5 == result){
                    LocateResult locateResult =
                            new LocateResult(new Task() {
                                @Override
                                public Object getTaskTag() {
                                    return TASK_TAG_REQ_MY_LOCATION;
                                }

                                @Override
                                public Option getOption() {
                                    return null;
                                }

                                @Override
                                public boolean isDone() {
                                    return false;
                                }

                                @Override
                                public boolean cancel() {
                                    return false;
                                }

                                @Override
                                public boolean isCancelled() {
                                    return false;
                                }
                            }, result, obj);
                    onLocateResult(locateResult);
                }
            }
        });
    }

    /*
     * 北斗设备
     * */
    public Boolean mBeidouDriverConnection;
    /**
     * Latest probe fix; null when the driver reports no location.
     */
    public WLocation mBeidouLocation;
    // 北斗驱动连接成功 且 定位返回的信号有效
    public boolean mBeidouDriverSignal;

    /**
     * Probe events update the connection and fix fields, add points while the probe is the
     * recording source, and refresh the signal indicator.
     */
    public final BeidouDriver mBeidouDriver = new BeidouDriver(){

        @Override
        public void onLocationChanged(WLocation wLocation) {
            super.onLocationChanged(wLocation);
            mBeidouLocation = wLocation;
            if(wLocation!=null){
                // The connection is false for fix status 0 and true for any other fix status; a
                // null location sets it back to unknown (null).
                mBeidouDriverConnection = wLocation.getFixStatus() == 0 ? false : true;
            }else{
                mBeidouDriverConnection = null;
            }
            if(Objects.equals(mViewModel.status.getValue(), 1)){
                if(mBeidouLocation != null && mBeidouDriverSignal){
                    setupUI(mBeidouLocation.getLatitude(), mBeidouLocation.getLongitude());
                }
            }
            if(mView!=null){
                mView.beidouSignalView.setupUIBySignal(wLocation);
            }
        }

        // 北斗设备断开连接
        @Override
        public void onDisconnect() {
            super.onDisconnect();
            // A disconnect while the probe is the source moves to finishing, which opens the
            // confirm dialog; with fewer than 3 points that dialog then resets the walk.
            mBeidouDriverConnection = false;
            if(mBeidouDriverSignal){
                // 采集中 北斗设备断开连接  停止采集
                mViewModel.setStatus(3);
            }
        }

    };
    /*
     * End 北斗设备
     * */


    @Override
    public boolean accept() {
        // Whether this view takes part in tile updates is decided by TileCallbackHelper.
        return TileCallbackHelper.isEnabled(this);
    }

    @Override
    public List obtainBaseMapTileFuns() {
        return MapTileObserverHelper.createTileProviders(this);
    }

    @Override
    public List onTileAttach(MapManager mapManager) {
        return MapTileObserverHelper.syncObservers(this, mapManager);
    }

    @Override
    public List onTileServiceProviderUpdate(List iBaseMapTileFuns, MapManager mapManager) {
        return MapTileObserverHelper.replacePlaceHolderObservers(this, iBaseMapTileFuns, mapManager);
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
    public String funcName() {
        return FuncPageHelper.getPageTitle(this);
    }

    @Override
    public void showGuideDialog(boolean onlyShowIfNeed) {
        FuncPageHelper.onPageVisibilityChanged(this, onlyShowIfNeed);
    }

    @Override
    public void onLaunchLandIdentification() {
        FuncPageHelper.onPageDestroy(this);
    }

    @Override
    public void onLauncWalkLand() {
        FuncPageHelper.onPageCreate(this);
    }

    @Override
    public void onLaunchDrawLand() {
        FuncPageHelper.onPageResume(this);
    }


    @Override
    public void onBatchLandCreate(Resource<List<Land>> batchLands, Farm farm, boolean isOffline) {
        LandCallbackDispatcher.onBatchLandCreate(this, batchLands, farm, isOffline);
    }

    @Override
    public void onLandGroupCreate(final Resource<LandGroup> landGroup) {
        LandCallbackDispatcher.onLandGroupCreate(this, landGroup);
    }

    @Override
    public void onSyncLandJobDone(int pendingChanged, boolean errorOccurred, Exception e) {
        LandCallbackDispatcher.logSyncLandJobDone(this, pendingChanged, errorOccurred, e);
    }

    @Override
    public boolean onLandCreateBeforeSubmit(Farm farm) {
        return LandCallbackDispatcher.onLandCreateBeforeSubmit(this, farm);
    }

    public void setListener(OnCreateLandListener listener) {
        this.listener = listener;
    }

    /**
     * Only changes the value used at the next finish; init(farm, lands, config) overwrites it with
     * the config value.
     */
    public void setSimplifyTolerance(@FloatRange(from = 0.0) float simplifyTolerance) {
        this.simplifyTolerance = simplifyTolerance;
    }
}
