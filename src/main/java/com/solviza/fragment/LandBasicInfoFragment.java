/*
 * Shows the basic-info tab for one land parcel. The parcel read from the fragment arguments drives
 * every block: the satellite image carousel and growth line use its field id and area, while the
 * weather, temperature/rain and soil views use its id or the center of the first point list of its
 * geometry. Satellite images come from a POST to the remote-image service and are filtered by
 * cloud value before reaching the carousel (newest ten) and the growth line. When soil data
 * finishes loading and a sticky soil event is waiting, the page scrolls to the soil block. The
 * fragment is registered as a land callback only while its view exists.
 */
package com.solviza.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.common.utils.DateUtil;
import com.farwolf.share.UappFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solviza.Debug;
import com.solviza.activity.weather.WeatherActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.LandCallback;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.LandCallbackDispatcher;
import com.solviza.argc.weather.TempRainActivity;
import com.solviza.argc.weather.WeatherIntent;
import com.solviza.argc.weather.WeatherView;
import com.solviza.argc.weather.event.OnPageClickListener;
import com.solviza.argc.weather.temperature.TempRainIntent;
import com.solviza.argc.weather.temperature.TempRainView;
import com.solviza.base.manager.LogUtils;
import com.solviza.bean.AppRemoteImageBean;
import com.solviza.bean.LandSoilInfo;
import com.solviza.event.LandLookSoilEvent;
import com.solviza.manager.UserManager;
import com.solviza.map.polygon.JtsHelper;
import com.solviza.remote.RemoteLoopShowView;
import com.solviza.service.RemoteService;
import com.solviza.util.BasicCallback;
import com.solviza.util.NumberUtil;
import com.solviza.view.land.LandDataExplainView;
import com.solviza.view.land.LandGrowthLineView;
import com.solviza.view.land.LandSoilStateView;
import com.solviza.vm.LandDetailViewModel;
import com.solviza.widget.lands.SoilInfoLayout;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class LandBasicInfoFragment extends UappFragment implements
        OnRefreshListener, OnLoadMoreListener, OnPageClickListener, LandCallback {

    private static final String TAG = "LandBasicInfoFragment";

    /**
     * Parcel taken from the "land" argument and read by nearly every loader and click handler;
     * onLandCreate swaps in a fresh instance only when it equals this one.
     */
    private Land mLand;

    /**
     * Read from the "isFromMapper" argument; in this code it only appears in the log line.
     */
    private boolean isFromMapper = false;

    private RemoteLoopShowView remoteLoopShowView;
    private NestedScrollView nestedScrollView;

    private View remoteLoopShowViewRoot, landGrowthLineViewRoot;
    private View soilStateViewRoot;

    private LandGrowthLineView landGrowthLineView;
    private LandSoilStateView soilStateView;
    private LandDataExplainView dataExplainView;

    private WeatherView weatherLayout;
    private TempRainView tempRainView;
    private SoilInfoLayout mSoilInfoLayout;

    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);


    @Override
    public void onAttach(@NonNull Context context) {
        // Arguments are read in onAttach, before onCreateView, so mLand is set by the time
        // initView and initData dereference it.
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mLand = bundle.getParcelable("land");
            isFromMapper = bundle.getBoolean("isFromMapper");
            // mLand.toString() runs whenever a bundle exists, so the bundle must carry a "land"
            // parcelable or this line throws.
            LogUtils.d(TAG, "land is " + mLand.toString() + " -- isFromMapper is " + isFromMapper);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_land_basic, container, false);
        initView(v);
        // Registration is tied to the view's lifetime and undone in onDestroyView, so callbacks
        // never reach a fragment without views.
        LandCreatorComponent.getInstance().registerCallback(this);
        return v;
    }

    private void initView(View view) {
        nestedScrollView = view.findViewById(R.id.svContent);
        weatherLayout = view.findViewById(R.id.weatherLayout);
        // Clicks on the weather block go to the private onClick below, which opens the weather
        // page for the parcel center.
        weatherLayout.setOnClickListener(this::onClick);
        remoteLoopShowView = view.findViewById(R.id.remoteLoopShowView);
        remoteLoopShowViewRoot = view.findViewById(R.id.remoteLoopShowView_cc);
        landGrowthLineView = view.findViewById(R.id.landGrowthLineView);
        landGrowthLineViewRoot = view.findViewById(R.id.landGrowthLineView_cc);
        tempRainView = view.findViewById(R.id.temp_rain_view);
        // The weather and temp/rain views are bound to the host activity here, before initData
        // asks them to load for a location.
        weatherLayout.initData(getActivity());
        tempRainView.initFromWeather(getActivity());
        // Page clicks inside the temp/rain view are routed back to onPageClick on this fragment.
        tempRainView.setWeatherIntent(new WeatherIntent()
                .setOnPageClickListener(this));
        // The soil info layout is only looked up, shown and bound in debug builds; in other builds
        // mSoilInfoLayout stays null.
        if (Debug.debug()) {
            mSoilInfoLayout = view.findViewById(R.id.iSoilInfoLayout);
            mSoilInfoLayout.setVisibility(View.VISIBLE);
            mSoilInfoLayout.initByFragment(this);
        }
        soilStateView = view.findViewById(R.id.land_soil_state);
        soilStateView.initFromActivity(getActivity());
        soilStateViewRoot = view.findViewById(R.id.soil_state_view_cc);
        dataExplainView = view.findViewById(R.id.land_data_explain);
        dataExplainView.initFromActivity(getActivity());
        // initData runs last because it uses every view found above.
        initData();
    }

    private void onClick(View v) {
        int widgetId = v.getId();
        if (widgetId == R.id.weatherLayout) {
            // Uses the same center as initData: the JTS center of the first point list of the
            // parcel geometry.
            LatLng center = JtsHelper.getInstance().getCenter(mLand.geometry.toPointsArray().get(0));
            WeatherActivity.start(
                    "地块详情页面天气按钮", new WeatherIntent().setLatLng(center));
        }
    }

    /**
     * Starts all loads at once: the image request, temp/rain and weather for the parcel center,
     * and the soil state for the field id. It then observes soil results through the view model.
     */
    private void initData() {
        showLandRemoteLoop(mLand);
        LatLng center = JtsHelper.getInstance().getCenter(mLand.geometry.toPointsArray().get(0));
        tempRainView.getTempRainInfo(center);
        weatherLayout.loadData(center);
        soilStateView.queryViewData(mLand.fieldId);
        // ViewModelProvider(this) scopes the view model to the fragment. Observing with the view
        // lifecycle owner drops the observer in onDestroyView, so a recreated view does not stack
        // observers.
        LandDetailViewModel landDetailViewModel = new ViewModelProvider(this).get(LandDetailViewModel.class);
        landDetailViewModel.mLandSoilInfoResourceLiveData.observe(getViewLifecycleOwner(),
                this::onSoilDataLoaded);
    }

    private void onSoilDataLoaded(Resource<LandSoilInfo> resource) {
        // Only finished loads (success or error) can trigger the scroll; loading states are
        // ignored.
        if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
            // The sticky event marks that the page was opened to show soil. It is removed after
            // the scroll is scheduled, so later soil results do not scroll again.
            LandLookSoilEvent stickyEvent = EventBus.getDefault().getStickyEvent(LandLookSoilEvent.class);
            if (stickyEvent != null) {
                // Waits 500 ms and then posts once more, so getTop() of the soil block is read
                // after pending layout passes; the target sits 10 dp above the block.
                nestedScrollView.postDelayed(() -> {
                    nestedScrollView.post(() -> {
                        int i = soilStateViewRoot.getTop() - SizeUtils.dp2px(10);
                        nestedScrollView.smoothScrollTo(0, i);
                    });
                }, 500);
                EventBus.getDefault().removeStickyEvent(stickyEvent);
            }
        }

    }

    /**
     * 显示卫星影像，环形轮播
     */
    private void showLandRemoteLoop(Land land) {
        // landArea is parsed with Double.parseDouble, so a null or non-numeric area throws here
        // before any request is sent.
        remoteLoopShowView.init("", Double.parseDouble(land.landArea), 0);
        // The request body holds one-element lists for the field id and thematic code "02",
        // serialized by fastjson into the JSON POST below.
        String[] fieldArray = new String[]{land.fieldId + ""};
        String[] thematicCode = new String[]{"02"};
        JSONObject params = new JSONObject();
        params.put("fieldIdList", fieldArray);
        params.put("thematicCodeList", thematicCode);
        getLandRemoteData(params);
    }


    public void getLandRemoteData(JSONObject params) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(params));
        ApiCenter.getInstance()
                .getService(RemoteService.class, AppConfigHolder.getInstance().getConfig().znHost)
                .postPreparedImageList(body)
                .enqueue(new BasicCallback<ApiResponse<List<AppRemoteImageBean>>>() {
                    @Override
                    protected void onSuccess(Response<ApiResponse<List<AppRemoteImageBean>>> response) {
                        // landGrowthLineView is set to null in onDestroyView, so this check drops
                        // responses that arrive after the view is gone.
                        if (landGrowthLineView == null) return;
                        List<AppRemoteImageBean> appRemoteImageBeans = response.body().data;
                        // Null or empty image lists leave both the carousel and the growth line
                        // hidden.
                        if (appRemoteImageBeans != null && appRemoteImageBeans.size() > 0) {
                            dealGetLandRemoteData(appRemoteImageBeans);
                        }

                    }
                });
    }

    /**
     * Builds two lists from the same response. The carousel gets images with cloud value under 30,
     * sorted by imageDate. The growth line gets images that also have imageDate not earlier than
     * DateUtil.getSpecDate(-3).
     */
    private void dealGetLandRemoteData(List<AppRemoteImageBean> list) {
        //过滤云量少于30，按照时间升序排
        List<AppRemoteImageBean> filterList = Stream.ofNullable(list)
                .filter(o -> NumberUtil.getCloudiNessData(o.cloud) < 30)
                .sorted(LandBasicInfoFragment::compareImageDate).toList();

        if (filterList != null && filterList.size() > 0) {
            List<AppRemoteImageBean> rr;
            // The list is ascending, so the tail holds the newest images. With 14 matches,
            // subList(4, 14) keeps the last ten.
            if (filterList.size() > 10) {
                int start = filterList.size() - 10;
                int end = filterList.size();
                rr = filterList.subList(start, end);
            } else {
                rr = filterList;
            }

            // The carousel root stays hidden unless at least one image passed the cloud filter.
            remoteLoopShowView.startLoopLandRemote(rr);
            remoteLoopShowViewRoot.setVisibility(View.VISIBLE);
        }

        //云量少于30且日期不早于DateUtil.getSpecDate(-3)的影像，按照时间升序排
        List<AppRemoteImageBean> growthList = Stream.ofNullable(list)
                .filter(o -> NumberUtil.getCloudiNessData(o.cloud) < 30 && o.imageDate.compareTo(DateUtil.getSpecDate(-3)) >= 0)
                .sorted(LandBasicInfoFragment::compareImageDateAsc).toList();

        // The growth line block is hidden when no image passes both filters, and data is only set
        // when the list is non-empty.
        landGrowthLineViewRoot.setVisibility(ObjectUtils.isEmpty(growthList) ? View.GONE : View.VISIBLE);
        if (growthList != null && growthList.size() > 0) {
            landGrowthLineView.setLandRemoteGrowthLineData(growthList);
        }
    }

    /**
     * 升序
     */
    public static int compareImageDateAsc(AppRemoteImageBean o1, AppRemoteImageBean o2) {
        // Returns 1, 0 or -1 from imageDate.compareTo, so the sort is oldest first; it backs the
        // growth line sort.
        if (o1.imageDate.compareTo(o2.imageDate) > 0) {
            return 1;
        } else if (o1.imageDate.compareTo(o2.imageDate) == 0) {
            return 0;
        }
        return -1;
    }

    /**
     * 升序
     */
    public static int compareImageDate(AppRemoteImageBean o1, AppRemoteImageBean o2) {
        // Gives the same oldest-first order as compareImageDateAsc; it backs the carousel sort.
        if (o1.imageDate.compareTo(o2.imageDate) > 0) {
            return 1;
        } else if (o1.imageDate.compareTo(o2.imageDate) == 0) {
            return 0;
        }
        return -1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The refresh and load-more callbacks do nothing in this fragment.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the carousel, nulls the growth line as the "view gone" marker checked in
        // onSuccess, and unregisters the callback added in onCreateView.
        remoteLoopShowView.destroy();
        landGrowthLineView = null;
        LandCreatorComponent.getInstance().unregisterCallback(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPageClick(int id, @Nullable Bundle args) {
        // The mapper flag comes from the current user, not from the isFromMapper argument.
        boolean mapper = UserManager.getInstance().isMapper();
        // args must be non-null and hold "lat" and "lng" doubles; id 1 opens the page in
        // temperature mode and any other id passes false to setFromTemp.
        TempRainActivity.start("地块详情页面积温积雨按钮",
                new TempRainIntent()
                        .setLat(args.getDouble("lat"))
                        .setLng(args.getDouble("lng"))
                        .setMapper(mapper)
                        .setFromTemp(id == 1));
    }

    @Override
    public void onLandCreate(Resource<Land> land, Farm farm, boolean offline) {
        // Only successful results are used. ObjectUtils.equals relies on Land.equals, so a
        // matching parcel replaces mLand and later clicks use its newer data; views that are
        // already loaded are not refreshed.
        if (land.status == Status.SUCCESS) {
            Land newLand = land.data;
            if (ObjectUtils.equals(mLand, newLand)) {
                mLand = newLand;
            }
        }
    }

    @Override
    public void onBatchLandCreate(Resource land, @Nullable Farm farm, boolean offline) {
        // This and the other land callbacks below pass this fragment and their arguments to
        // LandCallbackDispatcher unchanged.
        LandCallbackDispatcher.onLandCreate(this, land, farm, offline);
    }

    @Override
    public void onLandUpdate(Resource land, int farmId, boolean offline) {
        LandCallbackDispatcher.onLandUpdate(this, land, farmId, offline);
    }

    @Override
    public void onOfflineLandUpdate(Land land, int farmId) {
        LandCallbackDispatcher.onOfflineLandUpdate(this, land, farmId);
    }

    @Override
    public void onLandDelete(Resource resource) {
        LandCallbackDispatcher.onLandDelete(this, resource);
    }

    @Override
    public boolean onLandCreateBeforeSubmit(@NonNull Farm farm) {
        return LandCallbackDispatcher.onLandCreateBeforeSubmit(this, farm);
    }

    @Override
    public void onOfflineLandCreate(Land land) {
        LandCallbackDispatcher.onOfflineLandCreate(this, land);
    }

    @Override
    public void onLandGroupCreate(Resource resource) {
        LandCallbackDispatcher.onLandGroupCreate(this, resource);
    }

    @Override
    public void onLandGroupUpdate(Resource resource, int groupId) {
        LandCallbackDispatcher.onLandGroupUpdate(this, resource, groupId);
    }

    @Override
    public void onSyncLandJobDone(int farmId, boolean offline, @Nullable Exception error) {
        // Sync completion is only handed to the dispatcher's logging method.
        LandCallbackDispatcher.logSyncLandJobDone(this, farmId, offline, error);
    }
}
