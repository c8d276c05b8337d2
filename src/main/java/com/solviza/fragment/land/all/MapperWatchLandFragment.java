/*
 * Drives a map screen with two modes, a field-patrol view and a remote-sensing view, toggled by
 * switchToShowMapLand, which logs analytics, sets the map service's remote mode and reloads the
 * lands in view. onActivityCreated reads the user's org id and builds the map and a
 * MapperMapService with land, cluster and location listeners; once the map has loaded, clusters
 * refresh and the org type is checked. In remote mode the service's load callback fetches date
 * groups, splits them into three thematic lists for the bottom RemoteViewer, then fetches
 * per-field images and draws each as a tracked ground overlay. Static RemoteViewer fields carry
 * the chosen type, date and satellite between calls.
 */
package com.solviza.fragment.land.all;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.utils.DateUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.activity.show.FarmerShowDetailActivity;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.databinding.MapperWatchLandView;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.base.LandRemoteLoader;
import com.solviza.base.manager.SPUtil;
import com.solviza.bean.AppGroupRemoteImageBean;
import com.solviza.bean.AppRemoteImageBean;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.GroupRemoteImageAndFieldStatusBean;
import com.solviza.bean.MapperUser;
import com.solviza.bean.WatchLandListBean;
import com.solviza.bean.WatchLandRecordBean;
import com.solviza.dialog.DialogUtils;
import com.solviza.dialog.RemoteHelperDialog;
import com.solviza.event.ClusterSwitchEvent;
import com.solviza.event.FarmerShowEvent;
import com.solviza.event.RefreshWatchLandEvent;
import com.solviza.event.SaveLandEvent;
import com.solviza.fragment.land.CreateWatchLandActivity;
import com.solviza.fragment.tab.ShowType;
import com.solviza.interfac.OnSelectLandistener;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.remote.RemoteItemClickCallBack;
import com.solviza.remote.RemoteLoopDialog;
import com.solviza.remote.RemoteViewer;
import com.solviza.repository.MapLifeAndFarmerShowRepository;
import com.solviza.service.MapperMapService;
import com.solviza.service.MapperRequestService;
import com.solviza.service.RemoteService;
import com.solviza.umeng.HSFragment;
import com.solviza.umeng.UMClickTracker;
import com.solviza.umeng.UMEvent;
import com.solviza.util.BasicCallback;
import com.solviza.util.BtnAvoidDupClickUtils;
import com.solviza.util.LoadingIndicator;
import com.solviza.util.MapUtils;
import com.solviza.util.NumberUtil;
import com.solviza.util.StatisticsEvent;
import com.solviza.util.UIHelper;
import com.solviza.vm.MapFarmSwitchViewModel;
import com.solviza.vm.MapperViewModel;
import com.solmera.amap.AMapUtil;
import com.solmera.amap.MapViewLayout;
import com.solmera.amap.cluster.ClusterItem;
import com.solmera.amap.cluster.ImageClusterItem;

import farwolf.com.amap.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Also the callback target for land selection, remote date items in the bottom viewer and button
 * clicks in the bound layout.
 */
public class MapperWatchLandFragment extends HSFragment implements OnSelectLandistener, RemoteItemClickCallBack, View.OnClickListener {
    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with the activity and holds
     * watchLandRecordList, which cluster positions index into.
     */
    private MapperViewModel mapperViewModel;
    /**
     * Bound map layout; stays null if onActivityCreated returns early, which is why onResume and
     * onDestroyView check it.
     */
    private MapViewLayout map;
    private LoadingIndicator mLoadingIndicator;

    /**
     * Built in initMap around the map and mapperRequestService; it loads visible lands, draws
     * selections and calls back into the listeners below.
     */
    private MapperMapService mapperMapService;
    /**
     * 当前页面名称，用于统计
     */
    private String pageName = "MAPPER巡田详情页";
    /**
     * Data-binding root set in onCreateView, before any other lifecycle method here reads it.
     */
    private MapperWatchLandView mapperWatchLandView;
    /**
     * Last location fix; both stay 0 until locationRecieveLatlng runs, and every check here treats
     * a fix as known only when both values are above zero.
     */
    public double lat = 0;
    public double lng = 0;

    /**
     * Metres, as AMapUtils.calculateLineDistance returns a distance in metres; used only by
     * calIsInLand.
     */
    private static final int SHOW_REMOTE_DISTANCE = 1000;
    private static final int REQUEST_REFRESH_FARMER_SHOW = 0x000b;
    private MapLifeAndFarmerShowRepository farmerShowRepository;
    private MapperRequestService mapperRequestService;
    /**
     * Copied from the mapper user in onActivityCreated and then into the map service in initMap,
     * so it must be set before initMap runs.
     */
    public int mOrgId = -1;
    /**
     * Stays -1 until judgeOrgId finds a parent org and sets 2; any positive value blocks remote
     * imagery with a toast and makes the global-map buttons use the map service instead of the
     * view model.
     */
    public int mOrgType = -1;
    /**
     * Replaced as a whole on each screen query; cluster taps find a show by its thumbnail URL, and
     * delete events find it by id.
     */
    private List<FarmerShow> mFarmerShows = new ArrayList<>();
    private boolean mIsShowUser = true;
    /**
     * Copied from MapFarmSwitchViewModel in setFirstLoadSwitch; when false, queryFarmerShowAll
     * returns at once and refreshMapCluster clears the shows.
     */
    private boolean mEnableFarmerShow;
    /**
     * Main-thread handler for the delayed remote switch and the farmer-show task; onDestroyView
     * drops everything still queued on it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * True in patrol mode, false in remote mode; image loaders check it when their bitmap arrives
     * so a late image is not drawn after the user left remote mode.
     */
    private boolean isShowWatchLandTab = false;
    /**
     * 底部遥感图列表
     */
    private List<AppGroupRemoteImageBean> remoteImageList = new ArrayList<>();
    /**
     * The three lists hold clones of the same date groups, tagged with thematic codes 01, 02 and
     * 03 by assortImageDateInfoList, so they always have equal sizes and matching dates at each
     * index.
     */
    private List<AppGroupRemoteImageBean> remoteCropgrowthList = new ArrayList<>();
    private List<AppGroupRemoteImageBean> remoteWatchLandGuidancethList = new ArrayList<>();
    /**
     * Service for the remote host; recreated on each request from the configured znHost.
     */
    private RemoteService mRemoteService;
    /**
     * Kept so onDestroyView can cancel the per-date image request still in flight.
     */
    private Call<ApiResponse<List<AppRemoteImageBean>>> mRemoteCall;
    /**
     * Kept so onDestroyView can cancel the date-group request still in flight.
     */
    public Call<ApiResponse<GroupRemoteImageAndFieldStatusBean>> iApiResponseCall;
    /**
     * Page keys passed to the duration event; the two Chinese names below are the page names sent
     * with page views.
     */
    static final String NEW_MAPPER_REMOTE = "page_mapper_remotesensing_detail";
    static final String NEW_WATCH_LAND = "page_mapper_xuntian_detail";
    private static final String MAPPER_REMOTE = "MAPPER遥感详情页";
    private static final String MAPPER_WATCH_LAND = "MAPPER巡田详情页";
    /**
     * 当前页面和上一页面名称，用于友盟页面停留时长统计
     */
    String currentPage, lastPage;
    /**
     * Holds the overlay most recently added by a loader callback; removal goes through
     * remoteGroundLayers, not this field.
     */
    private GroundOverlay groundOverlay;
    /**
     * Static, so the overlays it tracks outlive one fragment instance; keyed by image URL.
     */
    private static HashMap<String, GroundOverlay> remoteGroundLayers = new HashMap<>();
    private static final String SOURCE = "首页底部菜单栏“MAPPER专区”";

    /**
     * Posted after each camera move; removeCallbacks before post keeps at most one pending query,
     * so a burst of moves triggers a single screen query.
     */
    private Runnable mGetFarmerShowTask = new Runnable() {
        @Override
        public void run() {
            queryFarmerShowAll();
        }
    };

    /**
     * Plain map taps are deliberately ignored on this screen.
     */
    private MapperMapService.OnMapClickListener onMapClickListener = new MapperMapService.OnMapClickListener() {

        @Override
        public void onNormalMapClick(Map obj) {

        }
    };

    private MapperMapService.OnClusterSelect selectClusterObj = new MapperMapService.OnClusterSelect() {

        // Only the "xuntian" label acts: position indexes the view model's watchLandRecordList and
        // opens that record's detail; the other labels do nothing.
        @Override
        public void selectCluster(int position, String label) {
            if (label.equals("qixiangzhan")) {
            } else if (label.equals("xuntian")) {
                WatchLandRecordBean watchLandRecord = mapperViewModel.watchLandRecordList.get(position);
                toWatchLandDetailView(watchLandRecord);
            } else if (label.equals("sprinkler")) {

            } else if (label.equals("soilmeter")) {

            } else if (label.equals("mapper")) {

            }
        }

    };
    /**
     * Ensures one record query per location session; reset to false when the record list is null,
     * so a later fix can query again.
     */
    public boolean hasRequestWatchLand = false;
    public MapperMapService.LocationRecieveLatlng locationRecieveLatlng = new MapperMapService.LocationRecieveLatlng() {

        // The map service passes a map whose "lat" and "lng" entries are unboxed to double here.
        @Override
        public void onLocationSuccess(Map obj) {
            lat = (double) obj.get("lat");
            lng = (double) obj.get("lng");

            // A null record list means no query has produced data, so the guard is reopened.
            if (mapperViewModel.watchLandRecordList == null) {
                hasRequestWatchLand = false;
            }

            // Acts only on a fix with both coordinates positive; at most one query is sent, then
            // location updates stop and the camera zooms to land level.
            if (lat > 0 && lng > 0) {

                if (!hasRequestWatchLand) {
                    mapperViewModel.queryWatchLandRecordAllForMapper(mOrgId, lat, lng);
                    hasRequestWatchLand = true;
                }

                map.stopLocation();
                map.changeMapZoom(AMapUtil.MAP_ZOOM_LAND_LEVEL);
            }
        }
    };

    private Land selectLand = null;

    private MapperMapService.OnLandSelect selectLandObj = new MapperMapService.OnLandSelect() {

        // Debounced; the previous selection's lines are removed before the new land is looked up
        // in the map service's loaded lands.
        @Override
        public void selectLand(String landId) {
            if (BtnAvoidDupClickUtils.isFastDoubleClick(1)) return;
            if (selectLand != null) {
                map.removeLines();
            }
            selectLand = mapperMapService.getLand(landId);
            if (selectLand != null) {
                // In remote mode with type 0 shown in the bottom viewer, the land's crop-growth
                // images are requested for a looping dialog; in patrol mode its detail page opens
                // instead.
                if (RemoteViewer.oldShowRemoteType == 0 && !isShowWatchLandTab) {
                    showLandRemoteLoop(selectLand);
                }
                mapperMapService.drawSelectLandIfNeed(selectLand, "#00EE00");
                if (isShowWatchLandTab) {
                    showLandDetailInfoView(selectLand);
                }
            }
        }
    };

    /**
     * Start of the current page in milliseconds; 0 means no page has started, so no duration is
     * logged yet.
     */
    long startTime = 0;

    /**
     * 遥感布局
     */
    private RemoteViewer mRemoteViewer;

    /**
     * Set on the map service only in remote mode; in patrol mode reloadLandAndRemote clears it. A
     * non-null land list triggers a fresh date-group request, while null reuses the cached
     * thematic lists to redraw overlays for the current viewport.
     */
    public MapperMapService.LoadRemoteCallback loadRemoteCallback = (List<Land> lands) -> {
        if (!isShowWatchLandTab){
            if (mOrgType > 0){
                ToastUtils.showShort("总部或省区用户，暂无法查看遥感");
            }else {
                if (lands != null) {
                    getPreparedImageDateInfoList();
                }else {
                    loadLandRemoteByMap();
                }
            }
        }
    };

    /**
     * Loaders keyed by image URL, kept so stopLoadLandRemote can cancel them before overlays are
     * cleared.
     */
    public HashMap<String, LandRemoteLoader> mapLandRemoteLoader = new HashMap<String, LandRemoteLoader>();

    /**
     * Field ids already given a loader in the current loadLandRemote pass; cleared at the start of
     * each pass.
     */
    public Set<String> hasLoadedRemoteFieldSet = new HashSet<>();

    /**
     * 筛选在屏幕范围内的地块遥感
     *
     * @param allLandRemoteList
     * @return
     */
    public List<AppRemoteImageBean> getLandRemoteByMap(List<AppRemoteImageBean> allLandRemoteList) {
        // Keeps an image if any of its four corners or its centre lies in the visible region, or
        // if calIsInLand holds; the last covers an image larger than the screen whose corners are
        // all off-screen while the camera centre is inside it. Corner strings are parsed with
        // Double.valueOf, so non-numeric coordinates throw.
        List<AppRemoteImageBean> landRemoteByMap = new ArrayList<>();
        LatLngBounds latLngBounds = map.aMap.getProjection().getVisibleRegion().latLngBounds;

        for (AppRemoteImageBean appRemoteImageBean : allLandRemoteList) {
            LatLng coordinatesAMapLowerLeft = new LatLng(Double.valueOf(appRemoteImageBean.coordinatesAMapLowerLeft.lat), Double.valueOf(appRemoteImageBean.coordinatesAMapLowerLeft.lon));
            LatLng coordinatesAMapUpperRight = new LatLng(Double.valueOf(appRemoteImageBean.coordinatesAMapUpperRight.lat), Double.valueOf(appRemoteImageBean.coordinatesAMapUpperRight.lon));
            LatLng coordinatesAMapLowerRight = new LatLng(Double.valueOf(appRemoteImageBean.coordinatesAMapLowerRight.lat), Double.valueOf(appRemoteImageBean.coordinatesAMapLowerRight.lon));
            LatLng coordinatesAMapUpperLeft = new LatLng(Double.valueOf(appRemoteImageBean.coordinatesAMapUpperLeft.lat), Double.valueOf(appRemoteImageBean.coordinatesAMapUpperLeft.lon));
            List<LatLng> itemlatLng = new ArrayList<>();
            itemlatLng.add(coordinatesAMapLowerLeft);
            itemlatLng.add(coordinatesAMapUpperRight);
            itemlatLng.add(coordinatesAMapLowerRight);
            itemlatLng.add(coordinatesAMapUpperLeft);
            LatLng center = MapUtils.getItemCenter(itemlatLng);

            boolean calIsInLand = calIsInLand(coordinatesAMapUpperLeft, coordinatesAMapLowerLeft, coordinatesAMapUpperRight, coordinatesAMapLowerRight);
            boolean containsLowerLeft = latLngBounds.contains(coordinatesAMapLowerLeft);
            boolean containsUpperRight = latLngBounds.contains(coordinatesAMapUpperRight);
            boolean containsLowerRight = latLngBounds.contains(coordinatesAMapLowerRight);
            boolean containsUpperLeft = latLngBounds.contains(coordinatesAMapUpperLeft);
            boolean containsCenter = latLngBounds.contains(center);
            if (containsLowerLeft || containsUpperRight || containsLowerRight || containsUpperLeft || calIsInLand || containsCenter){
                landRemoteByMap.add(appRemoteImageBean);
            }
        }
        return landRemoteByMap;
    }

    /**
     * 如果屏幕缩小后 中心点超出地块范围 但是离 地块距离小于1千米 则展示
     *
     * @param upperLeft
     * @param lowerLeft
     * @param upperRight
     * @param lowerRight
     */
    private boolean calIsInLand(LatLng upperLeft, LatLng lowerLeft,
                                LatLng upperRight,
                                LatLng lowerRight) {
        // Example: with the image spanning latitude 30.00 to 30.02 and longitude 120.00 to 120.03,
        // a camera target of (30.01, 120.01) is inside and returns true at once, at any zoom.
        CameraPosition cameraPosition = map.aMap.getCameraPosition();
        LatLng centerLatlng = cameraPosition.target; // 屏幕中心点经纬度
        // North and east edges come from the upper-left latitude and upper-right longitude, south
        // and west from the lower-left corner; the comparisons are strict, so a target exactly on
        // an edge falls through to the distance test.
        if (centerLatlng.latitude < upperLeft.latitude
                && centerLatlng.latitude > lowerLeft.latitude
                && centerLatlng.longitude < upperRight.longitude
                && centerLatlng.longitude > lowerLeft.longitude) {
            return true;
        }
        double toUpperLeft = AMapUtils.calculateLineDistance(upperLeft,
                centerLatlng);
        double toLowerLeft = AMapUtils.calculateLineDistance(lowerLeft,
                centerLatlng);
        double toLowerRight = AMapUtils.calculateLineDistance(lowerRight,
                centerLatlng);
        double toUpperRight = AMapUtils.calculateLineDistance(upperRight,
                centerLatlng);
        // Example: a corner 800 metres from the centre passes at zoom 19 but not at zoom 18,
        // because both the 1000-metre limit and the zoom floor of 19 must hold.
        if ((toUpperLeft < SHOW_REMOTE_DISTANCE
                || toLowerLeft < SHOW_REMOTE_DISTANCE
                || toLowerRight < SHOW_REMOTE_DISTANCE || toUpperRight < SHOW_REMOTE_DISTANCE)
                && map.aMap.getCameraPosition().zoom >= 19) {
            return true;
        }
        return false;
    }

    /**
     * Runs once the map has loaded: clears clusters, hands the map and context to the view model,
     * then asks whether the org is a parent org.
     */
    private void loadAllData() {
        map.clearAllCluster();
        mapperViewModel.map = map;
        mapperViewModel.context = getContext();

        judgeOrgId(mOrgId);
    }

    /**
     * Builds a new help dialog on every call, opened on the page for the remote type currently
     * shown in the bottom viewer.
     */
    public void loadRemoteArticleHelp() {
        remoteHelperDialog = null;
        remoteHelperDialog = new RemoteHelperDialog(getActivity());
        remoteHelperDialog.setDefaultPosition(RemoteViewer.oldShowRemoteType);
        remoteHelperDialog.show();
    }

    /**
     * Without a mapper user nothing below runs and map, view model and services stay null. The
     * order matters: mOrgId and mapperRequestService are set before initMap, which copies the id
     * and passes the service into MapperMapService, and initMap must finish before
     * switchToShowMapLand uses that service.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MapperUser mapperUser = UserManager.getInstance().getMapperUser(getContext());
        if (mapperUser == null) {
            return;
        }
        mOrgId = mapperUser.getOrg().getId();
        mapperWatchLandView.setOnClickListener(this);
        mapperViewModel = new ViewModelProvider(getActivity()).get(MapperViewModel.class);
        mLoadingIndicator = new LoadingIndicator(getActivity());
        mapperRequestService = ApiCenter.getInstance().getService(MapperRequestService.class);
        // EventBus throws if a subscriber is registered twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Starts in patrol mode with the record query guard open, so the first positive location
        // fix queries watch-land records.
        isShowWatchLandTab = true;
        hasRequestWatchLand = false;
        initMap(savedInstanceState);
        map.showMyPosition();
        initViews();
        switchToShowMapLand(true);
    }

    /**
     * Only reads the farmer-show switch; no other views are set up here.
     */
    private void initViews() {
        setFirstLoadSwitch();
    }

    /**
     * Closes the previous page's duration first, then starts timing the new one. Example: a start
     * at 1,000,000 ms and a switch at 1,125,000 ms logs 125 seconds for the old page. On the very
     * first call currentPage is empty, so no duration is logged.
     */
    private void switchToShowMapLand(boolean isShowLand) {
        if (!TextUtils.isEmpty(currentPage)) {
            lastPage = currentPage;
            //记录上一个页面停留时长
            if (lastPage != null && startTime != 0L) {
                long dur = (System.currentTimeMillis() - startTime) / 1000L;
                UMEvent.evPageDuration(lastPage, dur);
            }
        }
        // The cloud warning is hidden on each switch; loadLandRemote may show it again in remote
        // mode.
        mapperWatchLandView.cloudOverTips.setVisibility(View.INVISIBLE);
        startTime = System.currentTimeMillis();
        currentPage = isShowLand ? NEW_WATCH_LAND : NEW_MAPPER_REMOTE;
        pageName = isShowLand ? MAPPER_WATCH_LAND : MAPPER_REMOTE;
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("source", SOURCE);
        properties.put("page_name", pageName);
        UMEvent.onEventObject("page_view", properties);

        this.isShowWatchLandTab = isShowLand;
        mapperWatchLandView.setIsShowWatchLandTab(isShowLand);
        // 修改地图显示标识，是否显示系统遥感图来标识地块信息
        mapperMapService.setRemoteMode(!isShowWatchLandTab);
        // remoteType 2 makes the bottom tip group invisible and, with isShow false, leaves its
        // image and text untouched.
        showRemoteColorFile(false, 2);
        reloadLandAndRemote();
    }

    /**
     * Null-checked because setStatusBar calls this from onCreateView and from visibility changes,
     * possibly before initMap has created the service. Patrol mode removes overlays and detaches
     * the remote callback so loading lands does not start a remote request; remote mode attaches
     * it so each land load leads into loadRemoteCallback.
     */
    private void reloadLandAndRemote() {
        if (mapperMapService != null) {
            if (isShowWatchLandTab) {
                removeAllGroundRemoteLayer();
                mapperMapService.resetDataInMap();
                mapperMapService.setLoadRemoteCallback(null);
                mapperMapService.queryVisibleRegionLand(null);
            } else {
                mapperMapService.resetDataInMap();
                mapperMapService.setLoadRemoteCallback(loadRemoteCallback);
                mapperMapService.queryVisibleRegionLand(null);
            }
        }
    }

    /**
     * Copies the cluster record into a list bean, the type the detail screen is opened with here;
     * false is passed as the last argument.
     */
    private void toWatchLandDetailView(WatchLandRecordBean record) {
        WatchLandListBean watchLandListBean = new WatchLandListBean();
        watchLandListBean.setId(record.getId());
        watchLandListBean.setLat(record.getLat());
        watchLandListBean.setLng(record.getLng());
        watchLandListBean.setName(record.getName());
        watchLandListBean.setCreateTime(record.getCreateTime());
        watchLandListBean.setType(record.getType());
        watchLandListBean.setImg(record.getImg());
        watchLandListBean.setStatus(record.getStatus());
        watchLandListBean.setTypeCode(record.getTypeCode());
        watchLandListBean.setAddExperts(record.getAddExperts());
        UIHelper.toWatchLandDetailView(getContext(),watchLandListBean, false);
    }

    /**
     * Operation type 5 only refreshes land labels; any other event, or a null one, reloads lands
     * and, in remote mode, imagery.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddNewLand(SaveLandEvent event) {
        if (event != null && event.getOperateType() == 5) {
            mapperMapService.checkShowLandLabel();
        } else {
            reloadLandAndRemote();
        }
    }

    /**
     * Debounced per view id. The two location buttons and the two global-map buttons serve the
     * patrol and remote layouts with the same action.
     */
    @Override
    public void onClick(View v) {
        if (BtnAvoidDupClickUtils.isFastDoubleClick(v.getId())) return;
        switch (v.getId()) {
            case com.solviza.argc.R.id.btnBack:
                getActivity().finish();
                break;
            case com.solviza.argc.R.id.map_land_tv:
                switchToShowMapLand(true);
                break;
            case com.solviza.argc.R.id.map_remote_tv:
                switchToShowMapLand(false);
                StatisticsEvent.onMapperRemoteEvent("MapperWatchLandFragment-Mapper");
                break;
            case com.solviza.argc.R.id.my_location:
            case com.solviza.argc.R.id.my_location_remote:
                map.showMyPosition();
                break;
            case com.solviza.argc.R.id.landlist:
                // Passes the last fix, which is 0,0 until a location has arrived.
                IntentManager.goWatchLandList(getContext(), lat, lng);
                break;
            case com.solviza.argc.R.id.mapglobal:
            case com.solviza.argc.R.id.mapglobal_remote:
                // Parent-org users (mOrgType 2) get the map service's global view; others get the
                // view model's watch-land global view.
                if (mOrgType > 0){
                    mapperMapService.showGlobalMapperInMap();
                }else {
                    mapperViewModel.showGlobalMapperWatchlandInMap();
                }

                break;
            case com.solviza.argc.R.id.remote_help:
                loadRemoteArticleHelp();
                UMClickTracker.onOtherPageClick("“遥感应用指南”问号按钮");
                break;
            case com.solviza.argc.R.id.create_watchland:
                Intent intent = new Intent(getContext(), CreateWatchLandActivity.class);
                // Starts the creation screen with the "notFarm" flag set.
                intent.putExtra("notFarm", true);
                getActivity().startActivity(intent);
                break;
        }
    }

    /**
     * setStatusBar(false) runs reloadLandAndRemote here, but the map service does not exist yet,
     * so that reload does nothing.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mapperWatchLandView = DataBindingUtil.inflate(inflater, com.solviza.argc.R.layout.maper_watchland_fragment, container, false);
        setStatusBar(false);
        return mapperWatchLandView.getRoot();
    }


    /**
     * Requests still in flight are cancelled and handler tasks dropped so that neither the delayed
     * switchRemote nor the farmer-show query runs against a destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending loaders are stopped and tracked overlays removed while the map is still alive.
        removeAllGroundRemoteLayer();
        if (map != null) {
            // Forwards destruction to the map view after overlays are gone.
            map.onDestroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mRemoteCall != null && !mRemoteCall.isCanceled()) {
            mRemoteCall.cancel();
        }
        if (iApiResponseCall != null && !iApiResponseCall.isCanceled()) {
            iApiResponseCall.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
        if (mLoadingIndicator != null) {
            mLoadingIndicator.dismiss();
        }
    }

    /**
     * Only deletions are handled: the first show with the event's id is removed and the clusters
     * are rebuilt; an id not in the list changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFarmerShowEvent(FarmerShowEvent event) {
        if (event.eventType == FarmerShowEvent.TYPE_DELETE && mFarmerShows != null) {
            //更新MAP上的点
            int idx = -1;
            for (int i = 0; i < mFarmerShows.size(); i++) {
                if (mFarmerShows.get(i)._id == event.farmerShow._id) {
                    idx = i;
                    break;
                }
            }
            if (idx >= 0) {
                mFarmerShows.remove(idx);
                updateMapFarmerShowCluster();
            }
        }
    }

    /**
     * On show, setStatusBar reloads map data and a page view is logged; on hide, the current
     * page's duration is logged. startTime is set only in switchToShowMapLand, so that duration
     * counts from the last tab switch.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setStatusBar(hidden);
        if (!hidden) {
            pageName = isShowWatchLandTab ? MAPPER_WATCH_LAND : MAPPER_REMOTE;
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("source", SOURCE);
            properties.put("page_name", pageName);
            UMEvent.onEventObject("page_view", properties);
        } else {
            if (!TextUtils.isEmpty(currentPage) && startTime != 0L) {
                long dur = (System.currentTimeMillis() - startTime) / 1000L;
                UMEvent.evPageDuration(currentPage, dur);
            }
        }
    }

    @Override
    public void onSelectLand(Land land) {

    }

    /**
     * Does nothing when hidden; when visible it initialises the status bar and reloads lands and
     * imagery.
     */
    private void setStatusBar(boolean hidden) {
        if (!hidden) {
            ImmersionBar.with(this).
                    init();
            reloadLandAndRemote();
        }
    }

    // 汇总遥感数据
    private void assortImageDateInfoList(List<AppGroupRemoteImageBean> imageDateInfoList) {
        // Clears all three lists, then walks the input backwards so that element i ends at index
        // size-1-i; for example, input [a, b, c] gives [c, b, a] in each list. Each element is
        // cloned once per list, so a thematic code set on one copy does not touch the others. If a
        // clone throws, the lists keep the entries added before it.
        remoteImageList.clear();
        remoteCropgrowthList.clear();
        remoteWatchLandGuidancethList.clear();
        try {
            AppGroupRemoteImageBean iAppGroupRemoteBean;
            for (int i = imageDateInfoList.size() - 1; i >= 0; i--) {
                //系统底图
                iAppGroupRemoteBean = imageDateInfoList.get(i).clone();
                iAppGroupRemoteBean.thematicCode = "01";
                remoteImageList.add(iAppGroupRemoteBean);
                //作物长势

                iAppGroupRemoteBean = imageDateInfoList.get(i).clone();
                iAppGroupRemoteBean.thematicCode = "02";
                remoteCropgrowthList.add(iAppGroupRemoteBean);

                //巡田指导
                iAppGroupRemoteBean = imageDateInfoList.get(i).clone();
                iAppGroupRemoteBean.thematicCode = "03";
                remoteWatchLandGuidancethList.add(iAppGroupRemoteBean);
            }
        } catch (Exception e) {
            Log.e("MapperRemoteFragment", "assortImageDateInfoList error!!" + e.getMessage());
        }
    }


    /**
     * Skipped when the activity is gone. The viewer is taken from the binding once, then given all
     * three lists and this fragment as both callbacks.
     */
    public void initBottomRemoteView() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        // Lazily bound once; after that the same viewer is refilled on each call.
        if (mRemoteViewer == null) {
            mRemoteViewer = mapperWatchLandView.remoteView;
        }
        // 原始影像、作物长势
        mRemoteViewer.setRemoteImageList(remoteImageList);
        mRemoteViewer.setRemoteCropgrowthList(remoteCropgrowthList);
        // 巡田指导
        mRemoteViewer.setRemoteWatchLandGuidancethList(remoteWatchLandGuidancethList);
        mRemoteViewer.init(this, this, false, 1);
    }

    /**
     * Shows the loader at once and switches after 2000 ms on the main handler; switchRemote
     * dismisses the loader. A null bean makes switchRemote choose the entry from the static type,
     * date and satellite.
     */
    @Override
    public void OnItemClick(AppGroupRemoteImageBean dateBean) {
        mLoadingIndicator.show(0);
        // 延时2秒后切换遥感图
        mHandler.postDelayed(() -> switchRemote(dateBean),2000);
    }



    /**
     * Coordinates hold longitude at index 0 and latitude at index 1, so [116.4, 39.9] becomes
     * LatLng(39.9, 116.4). createTimes is built in the same order so each time lines up with its
     * thumbnail and point.
     */
    private void updateMapFarmerShowCluster() {
        List<Pair<String, LatLng>> data = new ArrayList<>();
        ArrayList<Long> createTimes = new ArrayList<>();
        for (int i = 0; i < mFarmerShows.size(); i++) {
            FarmerShow show = mFarmerShows.get(i);
            List<Double> coordinates = show.location.getCoordinates();
            LatLng p1 = new LatLng(coordinates.get(1), coordinates.get(0));
            Pair<String, LatLng> pair = new Pair<>(show.getThumbnailUrl(), p1);
            data.add(pair);
            createTimes.add(show.createTime);
        }
        map.loadClusterAllFarmerShow(createTimes, data);
    }

    /**
     * Needs the farmer-show switch on, a network connection, a context and a map; otherwise it
     * returns without querying.
     */
    private void queryFarmerShowAll() {
        if (!mEnableFarmerShow) {
            //不显示农播
            return;
        }
        if (!NetworkUtils.isConnected()) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }

        if (map == null) {
            return;
        }

        Projection projection = map.aMap.getProjection();
        int width = map.mapView.getWidth();
        int height = map.mapView.getHeight();

        // Five points form a closed ring around the screen: top-left, top-right, bottom-right,
        // bottom-left and the first point again.
        LatLng[] coordinates = new LatLng[5];

        // One Point is changed step by step: x to width, then y to height, then x back to 0.
        // Example on a 1080x1920 view: (0,0), (1080,0), (1080,1920), (0,1920).
        Point point = new Point();
        point.x = 0;
        point.y = 0;
        LatLng latLng = projection.fromScreenLocation(point);
        coordinates[0] = latLng;

        point.x = width;
        coordinates[1] = projection.fromScreenLocation(point);

        point.y = height;
        coordinates[2] = projection.fromScreenLocation(point);

        point.x = 0;
        coordinates[3] = projection.fromScreenLocation(point);

        coordinates[4] = coordinates[0];

        // Each vertex is written as "longitude,latitude;", so the string ends with a semicolon
        // after the repeated first point.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            LatLng item = coordinates[i];
            sb.append(item.longitude).append(",").append(item.latitude).append(";");
        }
        String bounds = sb.toString();

        // Observed with the view lifecycle owner, so results stop arriving once the view is
        // destroyed; each query adds an observer on the LiveData it returns.
        farmerShowRepository
                .listShowByScreen(bounds)
                .observe(getViewLifecycleOwner(),
                        listResource -> onFarmerShowLoad(listResource));

    }

    /**
     * SUCCESS replaces the list, with null treated as empty, and rebuilds the clusters; ERROR
     * shows the message as a toast; any other status is ignored.
     */
    private void onFarmerShowLoad(Resource<List<FarmerShow>> listResource) {
        switch (listResource.status) {
            case SUCCESS:
                List<FarmerShow> data = listResource.data;
                if (data == null) {
                    data = new ArrayList<>();
                }
                mFarmerShows = data;
                updateMapFarmerShowCluster();
                break;
            case ERROR:
                String message = listResource.message;
                ToastUtils.showShort(message);
                break;
        }
    }

    /**
     * MapView.onCreate must get the saved state before the map is used. The service is created
     * with this fragment's listeners and org id, and starts outside remote mode until
     * switchToShowMapLand sets the real mode.
     */
    private void initMap(Bundle bundle) {
        map = mapperWatchLandView.mapViewLayout;
        map.mapView.onCreate(bundle);
        map.setLifeCycleOwner(this);
        map.isSupportShowCluster = true;
        map.enableCheckInLand = true;
        mapperMapService = new MapperMapService(map, mapperRequestService);
        mapperMapService.resetBasicLandsInMap();
        mapperMapService.mOrgId = mOrgId;
        mapperMapService.setRemoteMode(false);
        mapperMapService.setLandSelectListener(selectLandObj);
        mapperMapService.setClusterSelectlistener(selectClusterObj);
        mapperMapService.setOnMapClickListener(onMapClickListener);
        mapperMapService.setLocationRecieveLatlng(locationRecieveLatlng);
        Context context = getContext();
        farmerShowRepository = new MapLifeAndFarmerShowRepository();

        //地图加载完成
        map.aMap.setOnMapLoadedListener(() -> {
            // 17 is 0x11, so both bits checked in refreshMapCluster are set: clusters are redrawn
            // and farmer shows are queried or cleared.
            refreshMapCluster(17);
            loadAllData();
        });

        mapperMapService.setOnClusterItemSelectListener(new MapperMapService.OnClusterItemSelectListener() {
            @Override
            public void onClusterItemSelect(ClusterItem item) {
                // Only farmer-show items react; the first show whose thumbnail URL equals the
                // item's image URL opens its detail, passed as JSON with this page's name as
                // source.
                if ("farmershow".equals(item.getUserType())) {
                    ImageClusterItem clusterItem = (ImageClusterItem) item;
                    String imgUrl = clusterItem.getImgUrl();
                    for (FarmerShow show : mFarmerShows) {
                        if (show.getThumbnailUrl().equals(imgUrl)) {

                            Intent intent = new Intent(context, FarmerShowDetailActivity.class);
                            intent.putExtra("extra_source_flag", pageName);
                            intent.putExtra("extra_show", JSON.toJSONString(show));
                            intent.putExtra("extra_show_type", ShowType.NOT_LIST);
                            startActivity(intent);
                            break;
                        }
                    }
                }
            }

        });


        // The saved image base path is used when present; otherwise a fixed default is set.
        String ossPath = (String) SPUtil.getParam(context, "OssPath", "");
        if (TextUtils.isEmpty(ossPath)) {
            ossPath = "https://c-oss.images.example/oss/aliyun/pull/";
        }
        map.setImageBaseUrl(ossPath);
        map.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Once the camera stops, a fresh farmer-show query for the new screen bounds is
                // queued and land labels are checked against the new view.
                if (mIsShowUser) {
                    mHandler.removeCallbacks(mGetFarmerShowTask);
                    mHandler.post(mGetFarmerShowTask);
                }
                mapperMapService.checkShowLandLabel();
            }

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Runs on every camera change while moving, not just at the end.
                map.updateFarmerShow();
            }
        });
    }

    /**
     * No thread mode is given, so EventBus runs this on the poster's thread.
     */
    @Subscribe
    public void refreshWatchLandSwitch(ClusterSwitchEvent event) {
        refreshMapCluster(event.target);
    }

    /**
     * Bit 0x1 redraws clusters when clustering is both enabled and supported; bit 0x10 refreshes
     * farmer shows. Example: a target of 16 touches only farmer shows. setFirstLoadSwitch runs
     * only in the first branch, so mEnableFarmerShow is re-read only when clustering applies.
     */
    private void refreshMapCluster(int target) {
        if (map.enableViewCluster && map.isSupportShowCluster) {
            setFirstLoadSwitch();
            if ((target & 1) != 0) {
                map.hideClusterMarkers();
                map.showCluster(500);
            }
        }
        if ((target & 0x10) != 0) {
            if (mEnableFarmerShow) {
                queryFarmerShowAll();
            } else {
                removeFarmerShow();
            }


        }
    }

    /**
     * Clears shows by rebuilding the clusters from an empty list.
     */
    private void removeFarmerShow() {
        mFarmerShows = new ArrayList<>();
        updateMapFarmerShowCluster();
    }

    /**
     * The switch state lives in an activity-scoped view model, so it is shared with other
     * fragments of the same activity; its data is pushed into the map before the farmer-show flag
     * is copied.
     */
    private void setFirstLoadSwitch() {
        MapFarmSwitchViewModel viewModel = new ViewModelProvider(getActivity()).get(MapFarmSwitchViewModel.class);

        viewModel.refreshDataToMap(mapperWatchLandView.mapViewLayout);
        mEnableFarmerShow = viewModel.mapViewShowSwitch.enableShowFarmerShow;
    }

    /**
     * Forwards resume to the map view only if the map was created.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (map != null) {
            map.mapView.onResume();
        }
    }

    /**
     * 通过地块id查询卫星遥感指数图片列表
     *
     * @param jsonObject
     */
    public void getLandRemoteData(JSONObject jsonObject, final String landName, final double landArea) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , JSON.toJSONString(jsonObject));
        RemoteService remoteService = ApiCenter.getInstance().getService(RemoteService.class, AppConfigHolder.getInstance().getConfig().znHost);
        mLoadingIndicator.show(0);
        remoteService.postPreparedImageList(requestBody).enqueue(new BasicCallback<ApiResponse<List<AppRemoteImageBean>>>() {
            @Override
            protected void onEnd() {
                super.onEnd();
                mLoadingIndicator.dismiss();
            }

            @Override
            protected void onSuccess(Response<ApiResponse<List<AppRemoteImageBean>>> response) {
                if (null == mapperWatchLandView || null == mapperWatchLandView.mapglobalRemote) return;
                List<AppRemoteImageBean> data = response.body().data;
                if (data != null && data.size() > 0) {
                    dealGetLandRemoteData(data, landName, landArea);
                } else {
                    showSingleLandRemoteDialog(0);
                }
            }
        });
    }

    /**
     * 处理地块遥感图列表：云量过大时提示，否则轮播显示
     *
     * @param data
     */
    private void dealGetLandRemoteData(List<AppRemoteImageBean> data, String landName, double landArea) {
        // Looks for the image dated on the date currently chosen in the remote viewer; without
        // one, the no-data dialog is shown.
        Optional<AppRemoteImageBean> first = Stream.ofNullable(data)
                .filter(value -> ObjectsCompat.equals(value.imageDate, RemoteViewer.oldRemoteDate))
                .findFirst();

        if (first.isPresent()) {
            int cloudiNessData = NumberUtil.getCloudiNessData(first.get().cloud);
            // Cloudiness of 30 or more on the chosen date shows the cloud dialog instead of the
            // loop.
            if (cloudiNessData >= 30) {
                showSingleLandRemoteDialog(1);
                return;
            }
            // Keeps images under 30 cloudiness dated on or before the chosen date, sorted oldest
            // first by compareImageDate.
            List<AppRemoteImageBean> landAllRemotes = Stream.ofNullable(data)
                    .filter(value -> (NumberUtil.getCloudiNessData(value.cloud) < 30
                            && value.imageDate.compareTo(RemoteViewer.oldRemoteDate) <= 0))
                    .sorted(MapperWatchLandFragment::compareImageDate)
                    .toList();
            if (landAllRemotes != null && landAllRemotes.size() > 0) {
                int remoteSize = 10;
                // Only the newest ten remain: with 14 images, subList(4, 14) keeps indexes 4 to
                // 13.
                if (landAllRemotes.size() > remoteSize) {
                    landAllRemotes = landAllRemotes.subList(landAllRemotes.size() - remoteSize, landAllRemotes.size());
                }
                RemoteLoopDialog remoteLoopDialog = new RemoteLoopDialog(getActivity());
                remoteLoopDialog.setLandName(landName).setLandArea(landArea).setLandAllRemotes(landAllRemotes);
                remoteLoopDialog.show();
            }
        } else {
            showSingleLandRemoteDialog(0);
        }

    }


    /**
     * 显示点地块时的 遥感dialog提示
     * </p>0显示 不提供该期遥感
     * </p>1 云量过大问题
     */
    private void showSingleLandRemoteDialog(int type) {
        // Type 1 reads selectLand, which selectLandObj sets before it requests the loop, and fills
        // the cloud message with the land name, the chosen date and "30%" twice. Type 0 uses the
        // no-data text; any other type leaves the message empty.
        String title = getString(R.string.dialog_single_confirm_title);
        String msg = "";
        String btnMsg = getString(R.string.dialog_single_confirm_btn);

        if (type == 1) {
            msg = String.format(getResources().getString(com.solviza.argc.R.string.dialog_single_confirm_msg_cloud_crop_data), selectLand.landName, DateUtil.getNYRFromDate(RemoteViewer.oldRemoteDate), "30%", "30%");
        } else if (type == 0) {
            msg = getResources().getString(com.solviza.argc.R.string.dialog_single_confirm_msg_empty_crop_data);
        }


        DialogUtils.showLandRemoteDialog(getContext(), com.solviza.argc.R.layout.dialog_land_remote_data_confirm, title, msg, btnMsg).show();
    }

    /**
     * 根据专题类型切换底部色条提示
     */
    private void showOrHideRemoteColorFile(AppGroupRemoteImageBean appGroupRemoteImageBean) {
        // Maps code 01 to bar type 2, 02 to type 1, 03 to type 0, and 05 to a hidden bar; any
        // other code leaves the bar as it is.
        if (appGroupRemoteImageBean.thematicCode.equalsIgnoreCase("01")) {
            showRemoteColorFile(true, 2);
        } else if (appGroupRemoteImageBean.thematicCode.equalsIgnoreCase("02")) {
            showRemoteColorFile(true, 1);
        } else if (appGroupRemoteImageBean.thematicCode.equalsIgnoreCase("03")) {
            showRemoteColorFile(true, 0);
        } else if (appGroupRemoteImageBean.thematicCode.equalsIgnoreCase("05")) {
            showRemoteColorFile(false, 2);
        }
    }

    /**
     * Visibility depends only on remoteType: types 0 and 1 show the tip group, any other type
     * hides it. isShow only decides whether the image and text are updated; type 2 clears the
     * image with resource 0.
     */
    private void showRemoteColorFile(boolean isShow, int remoteType) {
        mapperWatchLandView.remoteBottomTipsGroup.setVisibility(remoteType == 1 || remoteType == 0 ? View.VISIBLE : View.INVISIBLE);
        if (isShow) {
            if (remoteType == 1) {
                mapperWatchLandView.ivRemoteSample.setImageResource(R.drawable.remote_sample_ndvi);
                mapperWatchLandView.remoteBottomTips.setText(getString(R.string.remote_crop_hint));
            } else if (remoteType == 0) {
                mapperWatchLandView.ivRemoteSample.setImageResource(R.drawable.remote_sample_guide);
                mapperWatchLandView.remoteBottomTips.setText(getString(R.string.remote_guide_hint));
            } else if (remoteType == 2) {
                mapperWatchLandView.ivRemoteSample.setImageResource(0);
                mapperWatchLandView.remoteBottomTips.setText(getString(R.string.remote_guide_hint));
            }
        }
    }

    /**
     * 获取地块的遥感图片预处理信息以及地块状态
     */
    private void getPreparedImageDateInfoList() {
        /**清空遥感地图图层*/
        removeAllGroundRemoteLayer();

        // Uses the land ids now on the map; with none, no request is made and no loader is shown.
        List<String> landIds = MapUtils.getMapLandIds(false);
        if (landIds == null || landIds.size() == 0) {
            return;
        }
        String[] fieldIdList = new String[landIds.size()];
        for (int i = 0; i < landIds.size(); i++) {
            fieldIdList[i] = landIds.get(i) + "";
        }
        // All three thematic codes are asked for at once, so one response fills all three lists.
        String[] thematicCodeList = {"01", "02", "03"};
        String[] satelliteCodeList = {"01"};

        mRemoteService = ApiCenter.getInstance().getService(RemoteService.class, AppConfigHolder.getInstance().getConfig().znHost);
        Map<String, Object> jsonMap = new HashMap<String, Object>();

        try {
            jsonMap.put("fieldIdList", fieldIdList);
            jsonMap.put("thematicCodeList", thematicCodeList);
            jsonMap.put("satelliteCodeList", satelliteCodeList);
            jsonMap.put("isStopRS", "1");
            jsonMap.put("stopMoreDays", "60");
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(jsonMap));
        iApiResponseCall = mRemoteService.postPreparedImageDateInfoListAndFieldStatus(requestBody);
        mLoadingIndicator.show(0);
        // Drops the response if the body, its data or its date list is missing or empty, or if the
        // view is gone. Otherwise the lists are rebuilt, the bottom viewer refilled, and images
        // are requested for the last guidance entry.
        iApiResponseCall.enqueue(new BasicCallback<ApiResponse<GroupRemoteImageAndFieldStatusBean>>() {
            @Override
            protected void onSuccess(Response<ApiResponse<GroupRemoteImageAndFieldStatusBean>> response) {
                if (response.body() == null || response.body().data == null) {
                    return;
                }
                List<AppGroupRemoteImageBean> imageDateInfos = response.body().data.getImageDateInfos();
                if (imageDateInfos == null || imageDateInfos.isEmpty()) {
                    return;
                }
                if (mapperWatchLandView == null || mapperWatchLandView.myLocation == null) return;

                assortImageDateInfoList(imageDateInfos);
                initBottomRemoteView();

                if (remoteWatchLandGuidancethList != null && !remoteWatchLandGuidancethList.isEmpty()) {
                    AppGroupRemoteImageBean appGroupRemoteBean = remoteWatchLandGuidancethList.get(remoteWatchLandGuidancethList.size() - 1);
                    getPreparedImageList(appGroupRemoteBean);
                }
            }

            @Override
            protected void onEnd() {
                mLoadingIndicator.dismiss();
            }
        });

    }


    /**
     * 通过遥感日期和专题类型查询相应地块的遥感图片列表
     *
     * @param appGroupRemoteBean
     */
    private void getPreparedImageList(AppGroupRemoteImageBean appGroupRemoteBean) {
        /**清空遥感地图图层*/
        removeAllGroundRemoteLayer();

        // Same land-id rule as the date-group request: with no lands on the map nothing is
        // requested.
        List<String> landIds = MapUtils.getMapLandIds(false);
        if (landIds == null || landIds.size() == 0) {
            return;
        }
        String[] fieldIdList = new String[landIds.size()];
        for (int i = 0; i < landIds.size(); i++) {
            fieldIdList[i] = landIds.get(i) + "";
        }
        String[] thematicCodeList = {appGroupRemoteBean.thematicCode};
        // A blank satellite code falls back to "01".
        String[] satelliteCodeList = {TextUtils.isEmpty(appGroupRemoteBean.satelliteCode) ? "01" : appGroupRemoteBean.satelliteCode};
        mRemoteService = ApiCenter.getInstance().getService(RemoteService.class, AppConfigHolder.getInstance().getConfig().znHost);
        Map<String, Object> jsonMap = new HashMap<String, Object>();

        try {
            jsonMap.put("fieldIdList", fieldIdList);
            jsonMap.put("thematicCodeList", thematicCodeList);
            jsonMap.put("satelliteCodeList", satelliteCodeList);
            jsonMap.put("imageDate", appGroupRemoteBean.imageDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(jsonMap));
        mRemoteCall = mRemoteService.postPreparedImageList(requestBody);
        mLoadingIndicator.show(0);
        mRemoteCall.enqueue(new BasicCallback<ApiResponse<List<AppRemoteImageBean>>>() {
            // A non-empty list is stored on the bean, so the next loadLandRemote for this bean
            // draws it without another request; an empty result leaves the list null and nothing
            // is drawn.
            @Override
            protected void onSuccess(Response<ApiResponse<List<AppRemoteImageBean>>> response) {
                if (response.body() == null) {
                    return;
                }

                List<AppRemoteImageBean> imageInfoList = response.body().data;
                if (imageInfoList != null && imageInfoList.size() > 0) {
                    if (null == mapperWatchLandView || null == mapperWatchLandView.myLocation) return;
                    appGroupRemoteBean.imageBeanList = imageInfoList;
                    // loadLandRemote now sees a non-null image list and draws it instead of
                    // requesting again, so the two methods do not loop.
                    loadLandRemote(appGroupRemoteBean);
                } else {
                    if (mapperWatchLandView != null) {
                        ImageView imageView = mapperWatchLandView.myLocation;
                    }
                }
            }

            @Override
            protected void onEnd() {
                mLoadingIndicator.dismiss();
            }
        });
    }

    /**
     * 根据地图所在范围刷新地块遥感
     */
    private void loadLandRemoteByMap() {
        // All three lists are built together, so an empty guidance list means there is no imagery
        // of any type.
        if (remoteWatchLandGuidancethList.size() == 0)
            return;
        AppGroupRemoteImageBean globalPosAppGroupRemoteBean = null;

        List<AppGroupRemoteImageBean> tempRemoteList = remoteWatchLandGuidancethList;
        // 0巡田指导 1作物生长 2原始影像
        switch (RemoteViewer.oldShowRemoteType) {
            // Type 0, like any unknown type, keeps the guidance list chosen above.
            case 0:

                break;
            case 1:
                tempRemoteList = remoteCropgrowthList;
                break;
            case 2:
                tempRemoteList = remoteImageList;
                break;
        }

        // A blank saved satellite code matches any entry of the saved date; if several match, the
        // last one wins.
        for (int i = 0; i < tempRemoteList.size(); i++) {
            AppGroupRemoteImageBean iAppGroupRemoteBean = tempRemoteList.get(i);
            if (RemoteViewer.oldRemoteDate.equals(iAppGroupRemoteBean.imageDate)) {
                if (StringUtils.isTrimEmpty(RemoteViewer.oldRemoteSatelliteCode) ||
                        ObjectsCompat.equals(RemoteViewer.oldRemoteSatelliteCode, iAppGroupRemoteBean.satelliteCode)) {
                    RemoteViewer.oldRemotePostion = i;
                    globalPosAppGroupRemoteBean = iAppGroupRemoteBean;
                }
            }
        }

        // 当前日期没遥感时，取最新的遥感作为切换日期
        if (globalPosAppGroupRemoteBean == null && tempRemoteList.size() > 0) {
            globalPosAppGroupRemoteBean = tempRemoteList.get(tempRemoteList.size() - 1);
            RemoteViewer.oldRemotePostion = tempRemoteList.size() - 1;
            RemoteViewer.oldRemoteSatelliteCode = globalPosAppGroupRemoteBean.satelliteCode;
            RemoteViewer.oldRemoteDate = globalPosAppGroupRemoteBean.imageDate;
        }

        if (globalPosAppGroupRemoteBean != null) {
            loadLandRemote(globalPosAppGroupRemoteBean);
        }
    }

    /**
     * Turns the date comparison into -1, 0 or 1, giving oldest-first order when used to sort.
     */
    public static int compareImageDate(AppRemoteImageBean remote1, AppRemoteImageBean remote2) {
        if (remote1.imageDate.compareTo(remote2.imageDate) > 0) {
            return 1;
        } else if (remote1.imageDate.compareTo(remote2.imageDate) == 0) {
            return 0;
        } else {
            return -1;
        }
    }

    public RemoteHelperDialog remoteHelperDialog;

    /**
     * Dismisses the loader OnItemClick showed. A given bean is drawn directly; null repeats the
     * selection in loadLandRemoteByMap and also logs which remote type was chosen.
     */
    public void switchRemote(AppGroupRemoteImageBean difAppGroupRemoteBean) {
        mLoadingIndicator.dismiss();
        if (difAppGroupRemoteBean != null) {
            loadLandRemote(difAppGroupRemoteBean);
        } else {
            AppGroupRemoteImageBean globalPosAppGroupRemoteBean = null;
            List<AppGroupRemoteImageBean> tempRemoteList = remoteWatchLandGuidancethList;
            // 0:巡田指导 1:作物长势 2:原始影像
            switch (RemoteViewer.oldShowRemoteType) {
                case 0:
                    StatisticsEvent.onMapperRemoteEvent("watch_land_guidance");
                    UMClickTracker.onOtherPageClick("遥感页面“巡田指导”按钮");
                    break;
                case 1:
                    tempRemoteList = remoteCropgrowthList;
                    StatisticsEvent.onMapperRemoteEvent("growth");
                    UMClickTracker.onOtherPageClick("遥感页面“作物长势”按钮");
                    break;
                case 2:
                    tempRemoteList = remoteImageList;
                    StatisticsEvent.onMapperRemoteEvent("original_image");
                    UMClickTracker.onOtherPageClick("遥感页面“原始影像”按钮");
                    break;
            }

            for (int i = 0; i < tempRemoteList.size(); i++) {
                AppGroupRemoteImageBean iAppGroupRemoteBean = tempRemoteList.get(i);
                if (RemoteViewer.oldRemoteDate.equals(iAppGroupRemoteBean.imageDate)) {
                    if (StringUtils.isTrimEmpty(RemoteViewer.oldRemoteSatelliteCode) ||
                            ObjectsCompat.equals(RemoteViewer.oldRemoteSatelliteCode, iAppGroupRemoteBean.satelliteCode)) {
                        RemoteViewer.oldRemotePostion = i;
                        globalPosAppGroupRemoteBean = iAppGroupRemoteBean;
                    }
                }
            }

            // 当前日期没遥感时，取最新的遥感作为切换日期
            if (globalPosAppGroupRemoteBean == null && tempRemoteList.size() > 0) {
                globalPosAppGroupRemoteBean = tempRemoteList.get(tempRemoteList.size() - 1);
                RemoteViewer.oldRemotePostion = tempRemoteList.size() - 1;
                RemoteViewer.oldRemoteSatelliteCode = globalPosAppGroupRemoteBean.satelliteCode;
                RemoteViewer.oldRemoteDate = globalPosAppGroupRemoteBean.imageDate;
            }

            if (globalPosAppGroupRemoteBean != null) {
                loadLandRemote(globalPosAppGroupRemoteBean);
            }
        }
    }

    /**
     * Even when the zoom is too low, the color bar and cloud tip are updated and old overlays
     * removed before the toast and return. Without images the bean is sent to
     * getPreparedImageList, which calls back here on success.
     */
    private void loadLandRemote(AppGroupRemoteImageBean appGroupRemoteBean) {
        // 切换地图底部色条颜色
        showOrHideRemoteColorFile(appGroupRemoteBean);
        removeAllGroundRemoteLayer();

        // The cloud warning shows only in remote mode and only for cloudiness of 30 or more.
        mapperWatchLandView.cloudOverTips.setVisibility(isShowWatchLandTab || NumberUtil.getCloudiNessData(appGroupRemoteBean.cloud) < 30 ? View.INVISIBLE : View.VISIBLE);

        // Images are only drawn at land zoom level or closer.
        if (map.getMapZoom() < AMapUtil.MAP_ZOOM_LAND_LEVEL) {
            ToastUtils.showShort("放大地图可以查看遥感图");
            return;
        }

        if (appGroupRemoteBean.imageBeanList == null) {
            getPreparedImageList(appGroupRemoteBean);
        } else {
            hasLoadedRemoteFieldSet.clear();
            List<AppRemoteImageBean> landRemotes = getLandRemoteByMap(appGroupRemoteBean.imageBeanList);
            for (AppRemoteImageBean mapRemote : landRemotes) {
                // A repeated field id ends the whole pass, so any images listed after it are not
                // loaded either.
                if (hasLoadedRemoteFieldSet.contains(mapRemote.fieldId)) {
                    // 遇到已加载过的地块时停止加载
                    break;
                }
                hasLoadedRemoteFieldSet.add(mapRemote.fieldId);
                LandRemoteLoader landRemoteLoader = new LandRemoteLoader(getContext()) {
                    @Override
                    public GroundOverlay addLandImageRemoteOverlayToMap(Bitmap bitmap, String imageUrl) {
                        // Covers a bitmap that arrives after the user switched to patrol mode: all
                        // overlays are removed and this one is not drawn.
                        if (isShowWatchLandTab) {
                            removeAllGroundRemoteLayer();
                            return null;
                        }
                        if (map == null || map.aMap == null) {
                            return null;
                        }
                        // Only the lower-left and upper-right corners are used, giving a
                        // north-aligned box for the overlay.
                        double lowerLeftLat = Double.parseDouble(mapRemote.coordinatesAMapLowerLeft.lat);
                        double lowerLeftLon = Double.parseDouble(mapRemote.coordinatesAMapLowerLeft.lon);

                        double upperRightLat = Double.parseDouble(mapRemote.coordinatesAMapUpperRight.lat);
                        double upperRightLon = Double.parseDouble(mapRemote.coordinatesAMapUpperRight.lon);

                        LatLng lowerLeftLatLon = new LatLng(lowerLeftLat, lowerLeftLon);
                        LatLng upperRightLatLon = new LatLng(upperRightLat, upperRightLon);
                        LatLngBounds latlngBounds = new LatLngBounds.Builder().include(lowerLeftLatLon).include(upperRightLatLon).build();
                        // Centred anchor and a zIndex of 999999 place the image over the land box
                        // and above lower layers.
                        groundOverlay = map.aMap.addGroundOverlay(new GroundOverlayOptions().anchor(0.5f, 0.5f).image(BitmapDescriptorFactory.fromBitmap(bitmap)).zIndex(999999).positionFromBounds(latlngBounds));
                        // The map is static; it is cleared when the view is destroyed.
                        // Entries are keyed by imageUrl.
                        remoteGroundLayers.put(mapRemote.imageUrl, groundOverlay);
                        return groundOverlay;
                    }
                };
                // The loader is recorded after starting so stopLoadLandRemote can cancel it while
                // it is still loading.
                landRemoteLoader.loadLandRemoteImage(mapRemote.imageUrl, mapRemote.fieldId);
                mapLandRemoteLoader.put(mapRemote.imageUrl, landRemoteLoader);
            }
        }
    }

    /**
     * 查询所选地块的作物长势遥感图并轮播显示
     */
    private void showLandRemoteLoop(Land land) {
        // Requests crop-growth images (code 02) for one field. landArea is parsed with
        // Double.parseDouble, so it must be numeric text.
        String[] fieldIdList = new String[1];
        fieldIdList[0] = land.fieldId + "";
        String[] thematicCodeList = new String[1];
        // 作物长势图
        thematicCodeList[0] = "02";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fieldIdList", fieldIdList);
            jsonObject.put("thematicCodeList", thematicCodeList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getLandRemoteData(jsonObject, land.landName, Double.parseDouble(land.landArea));
    }

    /**
     * Becoming visible runs setStatusBar(false), which reloads lands and imagery; becoming hidden
     * does nothing there.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setStatusBar(!isVisibleToUser);
    }

    /**
     * Null lands are ignored.
     */
    private void showLandDetailInfoView(Land land) {
        if (land == null) return;
        IntentManager.goLandDetailNewFromMapper(getContext(), land);
    }


    /**
     * On a successful response with data true, the camera zooms out to level 5, mOrgType becomes 2
     * and the org's position is requested. A false or failed response leaves mOrgType at -1.
     */
    public void judgeOrgId(int orgId) {
        mapperRequestService.queryOrgParent(orgId).enqueue(new BasicCallback<ApiResponse<Boolean>>() {

            @Override
            protected void onSuccess(Response<ApiResponse<Boolean>> response) {
                if (response.body() != null && response.body().isSuccessful()) {
                    boolean parent = response.body().data;
                    if (parent){
                        map.changeMapZoom(5);
                        mOrgType = 2;
                        mapperMapService.queryOrgPosition(mOrgId);
                    }

                }
            }
        });
    }

    /**
     * 移除全部的遥感地面图层
     */
    public void removeAllGroundRemoteLayer() {
        // Loaders are stopped before overlays are removed, so a load finishing mid-way cannot add
        // an overlay after the clear. Any exception is printed and swallowed, leaving the map as
        // it was at that point.
        try {
            Log.d("bbbbbbbb","removeAllGroundRemoteLayer remoteGroundLayers"+remoteGroundLayers.size());
            stopLoadLandRemote();
            for (GroundOverlay groundOverlay : remoteGroundLayers.values()) {
                groundOverlay.remove();
            }
            remoteGroundLayers.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each loader is told to ignore its result and then destroyed; the map is cleared after the
     * loop rather than through the iterator.
     */
    public void stopLoadLandRemote() {
        Iterator<Map.Entry<String, LandRemoteLoader>> iterator = mapLandRemoteLoader.entrySet().iterator();
        while(iterator.hasNext()) {
            Map.Entry<String, LandRemoteLoader> next = iterator.next();
            LandRemoteLoader landRemoteLoader = next.getValue();
            landRemoteLoader.setIgnor(true);
            landRemoteLoader.destroy();
        }
        mapLandRemoteLoader.clear();
    }

    /**
     * Nothing beyond the default; cleanup happens in onDestroyView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Re-queries records only once a positive location fix exists; before that the event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWatchLand(RefreshWatchLandEvent event) {
        if (lat > 0 && lng > 0) {
            mapperViewModel.queryWatchLandRecordAllForMapper(mOrgId, lat, lng);
        }
    }
}
