/*
 * Runs a map screen for measuring distance between points on the map, with a place search that
 * recentres the camera. onLoaded binds the views, centres the camera, configures the map and opens
 * a dialog with two choices: start on-map measuring through a fresh MeasureDrawLandNewService, or
 * open LandCreateActivity. Typed queries go to LocateViewModel, and its LiveData results reach
 * getInputtips. The search button instead submits to mSearcher, whose POI results reach
 * onPoiSearched. Both result paths refill the one shared tipList behind one lazily created
 * adapter. Lifecycle callbacks forward pause, resume and save to the map view and the sensor
 * helper, and EventBus registration spans onCreateView to onDestroy.
 */
package com.solviza.ui.pro.measure.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.manager.IntentManager;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.locate.FutureTask;
import com.solviza.map.locate.Locate;
import com.solviza.map.locate.interfaces.ISearcher;
import com.solviza.map.locate.interfaces.OnLocateListener;
import com.solviza.map.locate.interfaces.Task;
import com.solviza.pro.OutSideFrameLayout;
import com.solviza.pro.base.BaseFragment2;
import com.solviza.pro.bean.SensorEventHelper;
import com.solviza.pro.map.CUserService;
import com.solviza.pro.map.LocateViewModel;
import com.solviza.pro.map.MapViewLayout;
import com.solviza.pro.service.LandAllService;
import com.solviza.pro.utils.AMapUtils;
import com.solviza.pro.utils.MapUtils;
import com.solviza.pro.utils.NoFastClickUtils;
import com.solviza.pro.view.PaperButton;
import com.solviza.ui.pro.measure.activity.LandCreateActivity;
import com.solviza.ui.pro.measure.service.MeasureDrawLandNewService;
import com.solviza.ui.pro.patrol.event.MyLocationEvent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import farwolf.com.amap.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the geocode and POI search listener callbacks, but only onPoiSearched and
 * onRegeocodeSearched have bodies.
 */
public class DistanceMeasurementFragment extends BaseFragment2 implements GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {
    private MapViewLayout map;
    private PaperButton btReset;
    private OutSideFrameLayout landDetailParent;
    private ImageView img_location, img_zoom_large, img_zoom_small, ivBack, ivMore, ivMmore;
    protected IMapFunctions mapFunctions;
    public Dialog mLoadingDialog;
    private TextView toolbar_title;
    private TextView tv_measure;//距离长度
    private TextView tv_measure_titile;//距离类型
    /**
     * Created lazily by the first tap on a POI-path result, then moved on later taps, so at most
     * one such marker exists.
     */
    private Marker clickMarker;
    private SensorEventHelper mSensorHelper;
    private LatLng currentLocation;
    /**
     * Assigned in onLoaded before initSearchView, because the query listeners call it on the first
     * keystroke.
     */
    LocateViewModel mLocateViewModel;

    /**
     * Built in onLoaded; each submit returns a task kept in mTask so it can be cancelled.
     */
    ISearcher<?, ?> mSearcher;
    private FutureTask<?> mTask;
    private TextView search;
    private SearchView.SearchAutoComplete mSearchView_edit;
    private SearchView mSearchView_search;
    private View mSearchView;
    private RecyclerView recyclerView;
    private CommonAdapter<Tip> commonAdapter;
    /**
     * Shared by both result paths and by the adapter, which holds this same list; it is cleared
     * and refilled in place rather than replaced, so notifyDataSetChanged sees the new contents.
     */
    final List<Tip> tipList = new ArrayList<>();
    /**
     * Its markers are removed and the list replaced each time measuring restarts.
     */
    private List<Marker> markerList = new ArrayList<>();
    /**
     * Replaced with a new instance on each restart; the old one has editing disabled first.
     */
    private MeasureDrawLandNewService drawLandNewService;//绘制地块服务
    private LandAllService landAllService;
    /**
     * Counts handled location events so that only the first one recentres the camera.
     */
    int locationNum = 0;

    @Override
    public int getViewId() {
        return com.solviza.argc.R.layout.fragment_distance_measurement;
    }

    /**
     * Binds the views and routes every clickable one to onViewClick; onLoaded calls it first
     * because everything after depends on these fields.
     */
    private void findViewId() {
        toolbar_title = findViewById(R.id.toolbar_title);
        map = findViewById(com.solviza.argc.R.id.map);
        tv_measure = findViewById(com.solviza.argc.R.id.tv_measure);
        tv_measure_titile = findViewById(com.solviza.argc.R.id.tv_measure_titile);
        landDetailParent = findViewById(com.solviza.argc.R.id.land_detail_parent);
        mSearchView = findViewById(cn.jzvd.R.id.search_bar);
        mSearchView_search = findViewById(com.solviza.argc.R.id.searchview);
        recyclerView = findViewById(R.id.recyclerView);
        ivMore = findViewById(com.solviza.argc.R.id.iv_mmore);
        btReset = findViewById(com.solviza.argc.R.id.bt_reset);
        btReset.setOnClickListener(this::onViewClick);
        ivMmore = findViewById(com.solviza.argc.R.id.iv_mmore);
        ivMmore.setOnClickListener(this::onViewClick);
        search = findViewById(R.id.search);
        search.setOnClickListener(this::onViewClick);
        img_location = findViewById(com.solviza.argc.R.id.img_location);
        img_location.setOnClickListener(this::onViewClick);
        img_zoom_large = findViewById(com.solviza.argc.R.id.img_zoom_large);
        img_zoom_large.setOnClickListener(this::onViewClick);
        img_zoom_small = findViewById(com.solviza.argc.R.id.img_zoom_small);
        img_zoom_small.setOnClickListener(this::onViewClick);
        ivBack=findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this::onViewClick);
    }

    private void initSearchView() {
        // Clears the backgrounds of the SearchView's internal plate and submit area so the custom
        // search bar styling shows through.
        mSearchView_search.findViewById(cn.jzvd.R.id.search_plate).setBackground(null);
        mSearchView_search.findViewById(cn.jzvd.R.id.submit_area).setBackground(null);
        mSearchView_edit = mSearchView_search.findViewById(cn.jzvd.R.id.search_src_text);
        mSearchView_edit.setTextColor(Color.parseColor("#5b5b5b"));
        mSearchView_edit.setTextSize(15);
        mSearchView_edit.setHintTextColor(Color.parseColor("#c0c0c0"));
        ImageView closeButton = mSearchView_search.findViewById(cn.jzvd.R.id.search_close_btn);
        // The close button drops focus, hides the result list and empties the query; passing false
        // means the empty query is not submitted.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSearchView_search.clearFocus();
                mSearchView.setFocusable(true);
                recyclerView.setVisibility(View.INVISIBLE);
                mSearchView_search.setQuery("", false);
            }
        });
        mSearchView_search.clearFocus();
        mSearchView_search.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                mSearchView_search.clearFocus();
                mSearchView.setFocusable(true);
                recyclerView.setVisibility(View.INVISIBLE);
                return false;
            }
        });
        // Both callbacks request tips, passing the query as both arguments. Results arrive later
        // through listResult, so the visibility set here is provisional and getInputtips sets it
        // again from the real count. Returning false keeps SearchView's default handling.
        mSearchView_search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                if (s.isEmpty()) {
                    recyclerView.setVisibility(View.INVISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                }
                mLocateViewModel.listLocation(s, s, LocateViewModel.TYPE_TIPS);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                mLocateViewModel.listLocation(s, s, LocateViewModel.TYPE_TIPS);
                if (s.isEmpty()) {
                    recyclerView.setVisibility(View.INVISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        // Tapping the visible bar while there are no tips hides it but keeps the current trimmed
        // text as the query.
        mSearchView.setOnClickListener((v) -> {
            if (mSearchView.getVisibility() == View.VISIBLE) {
                if (tipList.size() == 0) {
                    mSearchView_search.setQuery((mSearchView_edit.getText().toString().trim()), false);
                    mSearchView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Handles only status 5. A result is used only if its task tag still equals the current query,
     * which drops stale answers. For example, typing "a" then "ab": the reply tagged "a" no longer
     * matches "ab" and is ignored. Tips without a point are filtered out, and a null list becomes
     * an empty one, which hides the list.
     */
    private void onSearchResult(LocateResult t) {
        if (mSearchView_search == null)
            return;
        if (t.status == 5) {
            Object tag = t.task.getTaskTag();
            if (mSearchView_search.getQuery().toString().equals(tag)) {
                getInputtips(Locate.isTianMapServEnabled() ?
                        Stream.ofNullable((List<Tip>) t.obj).filter(o -> o.getPoint() != null).toList() :
                        Stream.ofNullable((List<Tip>) t.obj).filter(o -> o.getPoint() != null).toList(), AMapException.CODE_AMAP_SUCCESS);
            }
        }
    }

    /**
     * Resets all measuring state before starting again. It removes old markers and lines. If a
     * previous service exists, it also clears auto-selected lands, turns off that service's
     * editing and clears the measure overlay. It then disables land check-in so taps measure
     * instead of opening land details. Finally it starts a new service bound to this fragment's
     * view, in two-point length mode.
     */
    private void setMeasureOnMapClickListener() {
        for (int i = 0; i < markerList.size(); i++) {
            markerList.get(i).remove();
        }
        map.removeLines();
        markerList = new ArrayList<>();
        if (drawLandNewService != null) {
            MapUtils.autoSelectedLands.clear();//清除地块选中状态
            drawLandNewService.enableEditMap(false);
            map.clearMapMeasure();
        }
        //关闭点击跳转点查看农事地块详情
        map.enableCheckInLand = false;
        // A new service per restart, so nothing from an earlier measurement carries over.
        drawLandNewService = new MeasureDrawLandNewService(view, getContext());
        drawLandNewService.initService();
        drawLandNewService.setOnTwoPointsLength();
        map.onClick();
    }

    /**
     * Builds a dialog that cannot be dismissed by touching outside, so the user must choose. The
     * first choice resets the readout to zero and starts on-map measuring. The second opens
     * LandCreateActivity with type "distance_measurement" in the bundle.
     */
    private void showSelectDrawLand() {
        View dialog_view = View.inflate(getActivity(), com.solviza.argc.R.layout.dialog_distance_area, null);
        TextView tv_map_draw = dialog_view.findViewById(com.solviza.argc.R.id.tv_map_draw);
        TextView tv_raodixingzou_draw = dialog_view.findViewById(com.solviza.argc.R.id.tv_raodixingzou_draw);
        final Dialog dialog = new Dialog(getActivity(), com.solviza.argc.R.style.AlertDialogStyle);
        dialog.setContentView(dialog_view);
        dialog.setCanceledOnTouchOutside(false);
        tv_map_draw.setOnClickListener(v -> {
            dialog.dismiss();
            tv_measure.setText("0米");
            tv_measure_titile.setText("距离");
            setMeasureOnMapClickListener();
        });
        tv_raodixingzou_draw.setOnClickListener(v -> {
            Bundle builder = new Bundle();
            builder.putString("type", "distance_measurement");
            IntentManager.go(getContext(), LandCreateActivity.class, builder);
            dialog.dismiss();
        });
        // Width is 80% of the display width, truncated to int; for example, a 1080 px display
        // gives 864.
        Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(com.solviza.argc.R.style.DialogToUpstyle);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (display.getWidth() * 0.8);
        dialog.show();
    }

    /**
     * Cancels only a task that exists and is still running; finished or absent tasks are left
     * alone.
     */
    private void stopSearch() {
        if (mTask != null && !mTask.isDone()) {
            mTask.cancel();
        }
    }

    /**
     * Clears the list first, so a failing code leaves it empty. The adapter, layout manager,
     * divider and click listener are created only once, on the first successful call; later calls
     * just refill and notify. The adapter is shared with onPoiSearched, so whichever path creates
     * it first decides the item click behaviour. Visibility follows the final count.
     */
    public void getInputtips(List<Tip> tips, int rCode) {
        tipList.clear();
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (tips != null && tips.size() > 0) {
                tipList.addAll(tips);
            }
            if (commonAdapter == null) {
                commonAdapter = new CommonAdapter<Tip>(getContext(), com.solviza.argc.R.layout.layout_farm_search, tipList) {
                    @Override
                    protected void convert(ViewHolder holder, Tip tip, int position) {
                        holder.<TextView>getView(R.id.tv_address).setText(MessageFormat.format("{0}   {1}", tip.getDistrict(), tip.getName()));
                    }
                };
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
                decoration.setDrawable(ContextCompat.getDrawable(getContext(), com.solviza.argc.R.drawable.shape_transparent_divider));
                recyclerView.addItemDecoration(decoration);
                recyclerView.setAdapter(commonAdapter);
                commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Tips without coordinates show a toast instead of moving the camera.
                        if (tipList.get(position).getPoint() != null) {
                            LatLng latLng = new LatLng(tipList.get(position).getPoint().getLatitude(), tipList.get(position).getPoint().getLongitude());
                            setLocation(latLng, 16);
                            // Posts the search view cleanup to the UI thread after the camera has
                            // moved.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mSearchView_search.clearFocus();
                                    mSearchView_search.setQuery((mSearchView_edit.getText().toString().trim()), false);
                                    // Hides the search bar after a pick; unlike the POI path, this
                                    // listener places no marker.
                                    mSearchView.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            ToastUtils.showShort("无经纬度信息");
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
            }
        }
        commonAdapter.notifyDataSetChanged();
        if (tipList.size() == 0) {
            recyclerView.setVisibility(View.INVISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered here so onLocationEvent receives events; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending search before unregistering from the event bus.
        stopSearch();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Destroys the map with the view. The sensor helper is released and nulled, so the null
        // checks in onPause and onResume skip it afterwards.
        if (map != null) {
            map.onDestroy();
        }
        if (mSensorHelper != null) {
            mSensorHelper.setCurrentMarker(null);
            mSensorHelper = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void onLoaded() {
        super.onLoaded();
        findViewId();
        // Starts from the stored location; the first location event may later move the camera
        // again.
        currentLocation = CUserService.getMyLocation().getLatLng();
        setLocation(currentLocation, 16);
        toolbar_title.setText("测距仪");
        ivMore.setColorFilter(ColorUtils.getColor(com.solviza.argc.R.color.color_1D2C51));
        mSensorHelper = new SensorEventHelper(requireActivity());
        mSensorHelper.registerSensorListener();
        // 是否支持展示农场联播的类型样式
        map.isSupportShowCluster = true;
        map.enableCheckInLand = true;
        setFirstLoadSwitch();
        map.refreshMap(null);
        // The built-in controls are hidden because this screen supplies its own locate and zoom
        // buttons.
        UiSettings settings = map.aMap.getUiSettings();
        //隐藏高德自带的定位功能
        settings.setMyLocationButtonEnabled(false);
        //打开或隐藏旋转角度功能
        settings.setTiltGesturesEnabled(false);
        //隐藏高德自带的比例尺
        settings.setScaleControlsEnabled(false);
        //隐藏高德自带的缩放按钮
        settings.setZoomControlsEnabled(false);
        //打开或隐藏手势旋转功能
        settings.setRotateGesturesEnabled(false);
        //调整高德地图左下角logo边距
        settings.setLogoBottomMargin(-150 + 80);

        // Set up in local mode with setNeedAll(false); the zoom buttons in onViewClick delegate to
        // it.
        landAllService = new LandAllService(map, getContext());
        landAllService.initService();
        landAllService.setRemoteMode(false);
        landAllService.setNeedAll(false);
        tv_measure.setText("0米");
        tv_measure_titile.setText("距离");
        // The choice dialog opens right after loading, and measuring does not begin until an
        // option is picked.
        showSelectDrawLand();

        // Scoped to this fragment and observed with the fragment as lifecycle owner, so results
        // stop arriving once it is destroyed.
        mLocateViewModel = new ViewModelProvider(this).get(LocateViewModel.class);
        mLocateViewModel.listResult.observe(this, t -> onSearchResult(t));

        initSearchView();
        // POI searcher used by the search button. Only status 5 results are forwarded, always with
        // the success code.
        mSearcher = Locate.with(getContext()).toSearch().usePoi().listener(new OnLocateListener() {
            @Override
            public void onLocate(Task task, int status, Object result) {
                if (status == 5) {
                    onPoiSearched((PoiResult) result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        }).setup();
    }

    @Subscribe
    public void onLocationEvent(MyLocationEvent event) {
        if (event != null) {
            // Only the first non-null event recentres at zoom 16; later events are ignored because
            // the counter is never reset.
            if (locationNum == 0) {
                locationNum++;
                currentLocation = event.getLatLng();
                setLocation(currentLocation, 16);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSensorHelper != null) {
            mSensorHelper.unRegisterSensorListener();
        }
        // Forwards the pause to the map view; onResume and onSaveInstanceState do the same for
        // their events.
        if (map.getMapView() != null) {
            map.getMapView().onPause();
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Rebuilds the list from POIs. Each Tip gets district = province + city + area name,
        // address = district + title, name = title and the POI's point. The adapter setup mirrors
        // getInputtips but adds no divider, and its click listener also drops or moves
        // clickMarker. It applies only if this path creates the adapter first.
        tipList.clear();
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPois().size() > 0) {
                for (int i = 0; i < result.getPois().size(); i++) {
                    Tip tip = new Tip();
                    tip.setAddress(result.getPois().get(i).getProvinceName() + result.getPois().get(i).getCityName() + result.getPois().get(i).getAdName() + result.getPois().get(i).getTitle());
                    tip.setDistrict(result.getPois().get(i).getProvinceName() + result.getPois().get(i).getCityName() + result.getPois().get(i).getAdName());
                    tip.setName(result.getPois().get(i).getTitle());
                    tip.setPostion(result.getPois().get(i).getLatLonPoint());
                    tipList.add(tip);
                }
            }
            if (commonAdapter == null) {
                commonAdapter = new CommonAdapter<Tip>(getContext(), com.solviza.argc.R.layout.layout_farm_search, tipList) {
                    @Override
                    protected void convert(ViewHolder holder, Tip tip, int position) {
                        holder.<TextView>getView(R.id.tv_address).setText(MessageFormat.format("{0}   {1}", tip.getDistrict(), tip.getName()));
                    }
                };
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(commonAdapter);
                commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        if (tipList.get(position).getPoint() != null) {
                            final LatLng latLng = new LatLng(tipList.get(position).getPoint().getLatitude(), tipList.get(position).getPoint().getLongitude());
                            setLocation(latLng, 16);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mSearchView_search.clearFocus();
                                    mSearchView_search.setQuery((mSearchView_edit.getText().toString().trim()), false);
                                    if (clickMarker == null) {
                                        // Reuses one marker: it is created on the first pick and
                                        // only repositioned afterwards.
                                        clickMarker = map.aMap.addMarker(AMapUtils.createMarkerOptions(latLng, R.mipmap.location_click));
                                    } else {
                                        clickMarker.setPosition(latLng);
                                    }
                                    mSearchView.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            ToastUtils.showShort("无经纬度信息");
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
            }
        }
        commonAdapter.notifyDataSetChanged();
        if (tipList.size() == 0) {
            recyclerView.setVisibility(View.INVISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
        // Dismisses the loading dialog if one exists, and shows a toast when the lookup fails.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        if (resultCode != AMapException.CODE_AMAP_SUCCESS) {
            ToastUtils.showShort("获取详细位置信息失败");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mSensorHelper != null) {
            mSensorHelper.registerSensorListener();
        }
        if (map.getMapView() != null) {
            map.getMapView().onResume();
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (map.getMapView() != null) {
            map.getMapView().onSaveInstanceState(outState);
        }
    }

    void onViewClick(View view) {
        // Ignores clicks that come too soon after the previous one.
        if (NoFastClickUtils.isFastClick())
            return;
        switch (view.getId()) {
            case com.solviza.argc.R.id.bt_reset://编辑
                showSelectDrawLand();
                break;
            case R.id.iv_back://返回
                getActivity().finish();
                break;
            case com.solviza.argc.R.id.iv_mmore://搜索栏
                mSearchView.setVisibility(View.VISIBLE);
                break;
            case com.solviza.argc.R.id.img_location://定位
                // The locate button zooms to 18, closer than the 16 used elsewhere, and does
                // nothing before a location is known.
                if (currentLocation != null) {
                    setLocation(currentLocation, 18);
                }
                break;
            case com.solviza.argc.R.id.img_zoom_large://放大
                landAllService.zoomLarge();
                break;
            case com.solviza.argc.R.id.img_zoom_small://缩小
                landAllService.zoomSmall();
                break;
            case R.id.search://搜索
                // Submitting needs both a known location and a built searcher; the task is kept so
                // stopSearch can cancel it.
                if (currentLocation != null) {
                    if (mSearcher != null)
                        mTask = mSearcher.submit(mSearchView_edit.getText().toString().trim());
                }
                break;
        }
    }


    /**
     * Moves the camera instantly, without animation, to the point and zoom, with tilt and bearing
     * reset to 0.
     */
    public void setLocation(LatLng latLng, float zoom) {
        CameraPosition cameraPosition = new CameraPosition(latLng, zoom, 0, 0);
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(cameraPosition);
        map.aMap.moveCamera(update);
    }

    /**
     * Turns on cluster display for the map's first load.
     */
    private void setFirstLoadSwitch() {
        map.enableViewCluster = true;
    }
}
