/*
 * Runs a map screen for measuring land area and searching places on an AMap map. onLoaded finds
 * the views, centres the camera on the stored user location, sets up the map and LandAllService,
 * and opens a dialog with two choices: draw the area on this map, or open LandCreateActivity.
 * Search works in two ways that fill the same tipList and adapter. Typed text goes to
 * LocateViewModel, whose LiveData replies reach onSearchResult and then getInputtips; the search
 * button sends a POI query through mSearcher, whose replies reach onPoiSearched. Map, sensor and
 * EventBus setup is paired with teardown in the lifecycle callbacks.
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
 * Implements the geocode and POI listener interfaces. The mSearcher listener also calls
 * onPoiSearched directly, so both paths share one result handler.
 */
public class AreaMeasurementFragment extends BaseFragment2
        implements GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {
    protected IMapFunctions mapFunctions;
    private TextView tv_measure, tv_measure_titile;
    private MeasureDrawLandNewService drawLandNewService;
    /**
     * Starts as the stored user location in onLoaded and is replaced only by the first
     * MyLocationEvent. The locate button needs it, and the search button does nothing while it is
     * null.
     */
    private LatLng currentLocation;
    private MapViewLayout map;
    private PaperButton btReset;
    private ImageView ivBack;
    private ImageView ivMore;
    private ImageView ivMmore;
    private SearchView mSearchView_search;
    private SearchView.SearchAutoComplete mSearchView_edit;
    private ImageView img_location, img_zoom_large, img_zoom_small;
    private TextView toolbar_title;
    private TextView search;
    /**
     * Backing list for commonAdapter. Both search paths clear and refill this same instance rather
     * than replacing it, because the adapter keeps a reference to it.
     */
    final List<Tip> tipList = new ArrayList<>();
    private RecyclerView recyclerView;
    /**
     * Built lazily by whichever of getInputtips or onPoiSearched runs first. That first caller
     * fixes the adapter's row click behaviour for the rest of the fragment's life.
     */
    private CommonAdapter<Tip> commonAdapter;
    private LandAllService landAllService;
    private SensorEventHelper mSensorHelper;
    /**
     * A single reused marker. It is created on the first POI result tap and moved on later taps.
     */
    private Marker clickMarker;
    /**
     * Every marker in this list is removed from the map, and the list is replaced, each time map
     * drawing restarts.
     */
    private List<Marker> markerList = new ArrayList<>();
    private View mSearchView;
    /**
     * Dismissed in onRegeocodeSearched when it is non-null.
     */
    public Dialog mLoadingDialog;
    LocateViewModel mLocateViewModel;
    /**
     * Built at the end of onLoaded; each submit returns the task kept in mTask.
     */
    ISearcher<?, ?> mSearcher;
    /**
     * The latest submitted POI search; stopSearch cancels it if it is still running.
     */
    private FutureTask<?> mTask;

    /**
     * Must run before any other view access; onLoaded calls it first. ivMore and ivMmore both look
     * up iv_mmore, so they refer to the same ImageView, which gets both the colour filter and the
     * click listener.
     */
    private void findViewId() {

        toolbar_title = findViewById(R.id.toolbar_title);
        tv_measure = findViewById(com.solviza.argc.R.id.tv_measure);
        map = findViewById(com.solviza.argc.R.id.map);
        tv_measure_titile = findViewById(com.solviza.argc.R.id.tv_measure_titile);
        mSearchView = findViewById(cn.jzvd.R.id.search_bar);
        mSearchView_search = findViewById(com.solviza.argc.R.id.searchview);
        recyclerView = findViewById(R.id.recyclerView);
        ivMore = findViewById(com.solviza.argc.R.id.iv_mmore);
        btReset = findViewById(com.solviza.argc.R.id.bt_reset);
        // Every clickable view sends its clicks to onViewClick, which chooses the action by view
        // id.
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
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this::onViewClick);
    }

    /**
     * Attaches the LiveData observers to this fragment's lifecycle and styles the inner parts of
     * the SearchView. listResult feeds the typed-text tip list through onSearchResult.
     */
    private void initSearchView() {
        mLocateViewModel = new ViewModelProvider(this).get(LocateViewModel.class);
        mLocateViewModel.locateResult.observe(this, this::onLocateResult);
        mLocateViewModel.listResult.observe(this, this::onSearchResult);

        // Clears the backgrounds of the SearchView's inner plate and submit area so only the bar's
        // own layout shows.
        mSearchView_search.findViewById(cn.jzvd.R.id.search_plate).setBackground(null);
        mSearchView_search.findViewById(cn.jzvd.R.id.submit_area).setBackground(null);
        mSearchView_edit =
                mSearchView_search.findViewById(cn.jzvd.R.id.search_src_text);
        mSearchView_edit.setTextColor(Color.parseColor("#5b5b5b"));
        mSearchView_edit.setTextSize(15f);
        mSearchView_edit.setHintTextColor(Color.parseColor("#c0c0c0"));
        ImageView img_dismiss_search =
                mSearchView_search.findViewById(cn.jzvd.R.id.search_close_btn); // 找到X按钮
        // The X button clears focus, hides the result list and empties the query. Passing false
        // means the empty query is not submitted.
        img_dismiss_search.setOnClickListener(new View.OnClickListener() { // 给X按钮设置监听器
                    @Override
                    public void onClick(View view) {
                        mSearchView_search.clearFocus();
                        mSearchView.setFocusable(true);
                        recyclerView.setVisibility(View.INVISIBLE);
                        mSearchView_search.setQuery("", false);
                    }
                });
        // Starts the search field without focus.
        mSearchView_search.clearFocus();
        // Returns false so the SearchView's own close handling still runs after the list is
        // hidden.
        mSearchView_search.setOnCloseListener(
                new SearchView.OnCloseListener() {
                    @Override
                    public boolean onClose() {
                        mSearchView_search.clearFocus();
                        mSearchView.setFocusable(true);
                        recyclerView.setVisibility(View.INVISIBLE);
                        return false;
                    }
                });
        mSearchView_search.setOnQueryTextListener(
                new SearchView.OnQueryTextListener() {

                    // 当搜索内容改变时触发该方法
                    @Override
                    public boolean onQueryTextChange(String newText) {

                        // Every change, including clearing the text, starts a tip lookup. List
                        // visibility here depends only on whether the text is empty; the real
                        // contents arrive later through onSearchResult.
                        if (newText.isEmpty()) {
                            recyclerView.setVisibility(View.INVISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                        }

                        // Replies can come back out of order. onSearchResult compares each reply's
                        // task tag with the current query text and drops replies that don't match.
                        mLocateViewModel.listLocation(newText, newText, LocateViewModel.TYPE_TIPS);
                        return false;
                    }

                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // Submitting runs the same lookup as typing, so pressing enter only
                        // repeats the last keystroke's request.
                        mLocateViewModel.listLocation(query, query, LocateViewModel.TYPE_TIPS);
                        if (query.isEmpty()) {
                            recyclerView.setVisibility(View.INVISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }
                });
        // Tapping the bar hides it only while no tips are listed, and first copies the trimmed
        // field text back into the query.
        mSearchView.setOnClickListener(
                view -> {
                    if (mSearchView.getVisibility() == View.VISIBLE && tipList.size() == 0) {
                        mSearchView_search.setQuery(mSearchView_edit.getText().toString().trim(), false);
                        mSearchView.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Returns early if the views are not found yet. Only status 5 is handled; every other status
     * is ignored. Tips without a point are dropped, so each row shown from this path has
     * coordinates. A null reply becomes an empty list, which empties and hides the list. For
     * example, if the text is now "abc" and a late reply tagged "ab" arrives, it is discarded.
     */
    private void onSearchResult(LocateResult result) {
        if (mSearchView_search == null) return;
        switch (result.status) {
            case 5:
                Object tag = result.task.getTaskTag();
                // 只处理与当前输入内容一致的搜索结果
                String text = mSearchView_search.getQuery().toString();
                if (text.equals(tag)) {
                    if (Locate.isTianMapServEnabled()) {
                        getInputtips(
                                Stream.ofNullable((List<Tip>) result.obj)
                                        .filter(t -> t.getPoint() != null)
                                        .toList(),
                                AMapException.CODE_AMAP_SUCCESS);
                    } else {
                        getInputtips(
                                Stream.ofNullable((List<Tip>) result.obj)
                                        .filter(t -> t.getPoint() != null)
                                        .toList(),
                                AMapException.CODE_AMAP_SUCCESS);
                    }
                }
                break;
        }
    }

    /**
     * Resets any earlier measurement and starts a new map-drawing session. Markers and lines are
     * removed first. If a previous draw service exists, its editing is turned off and the
     * auto-selected lands and measure overlay are cleared before its reference is overwritten.
     * Land check-in is turned off, then a new MeasureDrawLandNewService is built on the fragment's
     * root view and map.onClick() is called.
     */
    private void setMeasureOnMapClickListener() {
        for (int index = 0; index < markerList.size(); index++) {
            markerList.get(index).remove();
        }
        map.removeLines();
        markerList = new ArrayList<>();
        if (drawLandNewService != null) {
            // Skipped on the first call, when no draw service exists yet.
            MapUtils.autoSelectedLands.clear();
            drawLandNewService.enableEditMap(false);
            map.clearMapMeasure();
        }
        map.enableCheckInLand = false;
        drawLandNewService = new MeasureDrawLandNewService(view, getContext());
        drawLandNewService.initService();
        map.onClick();
    }

    /**
     * Shows the measurement-mode dialog on load and from the reset button. Touching outside does
     * not close it, so one of the two options has to be picked to dismiss it.
     */
    private void showSelectDrawLand() {
        final View dialogView =
                View.inflate(getActivity(), com.solviza.argc.R.layout.dialog_distance_area, null);
        TextView tv_map_draw = dialogView.findViewById(com.solviza.argc.R.id.tv_map_draw);
        TextView tv_raodixingzou_draw = dialogView.findViewById(com.solviza.argc.R.id.tv_raodixingzou_draw);
        final Dialog dialog = new Dialog(getActivity(), com.solviza.argc.R.style.AlertDialogStyle);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        tv_map_draw.setOnClickListener(
                view -> {
                    dialog.dismiss();
                    // Resets the shown area to zero before the new drawing session starts.
                    tv_measure.setText("0" +
                            "亩");
                    tv_measure_titile.setText("面积");
                    setMeasureOnMapClickListener();
                });
        tv_raodixingzou_draw.setOnClickListener(
                view -> {
                    // The walk-around option hands off to LandCreateActivity with type
                    // "area_measurement" and leaves this map's drawing state unchanged.
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "area_measurement");
                    IntentManager.go(getContext(), LandCreateActivity.class, bundle);
                    dialog.dismiss();
                });

        // 获得dialog的window窗口
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Window window = dialog.getWindow();
        // 设置window动画
        window.setWindowAnimations(com.solviza.argc.R.style.DialogToUpstyle);
        // 设置dialog宽度
        window.getAttributes().width = (int) (display.getWidth() * 0.8);

        dialog.show();
    }

    /**
     * Cancels the last POI search only if it exists and has not finished; called from onDestroy.
     */
    private void stopSearch() {
        if (mTask != null && !mTask.isDone()) {
            mTask.cancel();
        }
    }

    // 显示搜索查询到的列表
    public void getInputtips(List<Tip> list, int rcode) {
        tipList.clear();
        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            if (list != null && list.size() > 0) {
                tipList.addAll(list);
            }

            if (commonAdapter == null) {
                commonAdapter =
                        new CommonAdapter<Tip>(getContext(), com.solviza.argc.R.layout.layout_farm_search, tipList) {
                            @Override
                            protected void convert(ViewHolder holder, Tip tip, int position) {
                                TextView mTextView = holder.getView(R.id.tv_address);
                                mTextView.setText(
                                        MessageFormat.format("{0}   {1}", tip.getDistrict(), tip.getName()));
                            }
                        };

                // The layout manager, divider and adapter are set only on the first build, because
                // they sit inside the null check. Running this on every result would add a new
                // divider decoration each time.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                DividerItemDecoration itemDecoration =
                        new DividerItemDecoration(this.getContext(), DividerItemDecoration.VERTICAL);
                itemDecoration.setDrawable(
                        ContextCompat.getDrawable(
                                getContext(), com.solviza.argc.R.drawable.shape_transparent_divider));
                recyclerView.addItemDecoration(itemDecoration);
                recyclerView.setAdapter(commonAdapter);

                // A row tap centres the camera on the tip at zoom 16, clears focus, writes the
                // trimmed text back without submitting and hides the search bar. A tip with no
                // point only shows a toast.
                commonAdapter.setOnItemClickListener(
                        new MultiItemTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(
                                    View view, RecyclerView.ViewHolder holder, int position) {
                                if (tipList.get(position).getPoint() != null) {
                                    LatLng location = new LatLng(
                                            tipList.get(position).getPoint().getLatitude(),
                                            tipList.get(position).getPoint().getLongitude());
                                    setLocation(location, 16);
                                    getActivity()
                                            .runOnUiThread(
                                                    new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            mSearchView_search.clearFocus();

                                                            mSearchView_search.setQuery(
                                                                    mSearchView_edit.getText().toString().trim(), false);
                                                            mSearchView.setVisibility(View.GONE);
                                                        }
                                                    });
                                } else {
                                    ToastUtils.showShort("无经纬度信息");
                                }
                            }

                            @Override
                            public boolean onItemLongClick(
                                    View view, RecyclerView.ViewHolder holder, int position) {
                                return false;
                            }
                        });
            }
        }
        // Runs on every call, even when the rcode fails, so the view always matches tipList.
        commonAdapter.notifyDataSetChanged();
        if (tipList.size() == 0) {
            recyclerView.setVisibility(View.INVISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getViewId() {
        return com.solviza.argc.R.layout.fragment_distance_measurement;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so location events can arrive while the
        // fragment exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Cancels a pending POI search before unregistering from EventBus.
        super.onDestroy();
        stopSearch();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed with the view. The sensor helper's marker is detached and the
        // reference dropped, so the null checks in onPause and onResume skip it afterwards.
        if (map != null) map.onDestroy();
        if (mSensorHelper != null) {
            mSensorHelper.setCurrentMarker(null);
            mSensorHelper = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onLoaded() {
        super.onLoaded();
        findViewId();
        toolbar_title.setText("测亩仪");
        // Takes the initial camera centre from the stored user location, at zoom 16.
        currentLocation = CUserService.getMyLocation().getLatLng();
        setLocation(currentLocation, 16f);
        ivMore.setColorFilter(ColorUtils.getColor(com.solviza.argc.R.color.color_1D2C51));
        mSensorHelper = new SensorEventHelper(requireActivity());
        mSensorHelper.registerSensorListener();
        // Clustering and land check-in start on. Choosing to draw on the map later turns check-in
        // off.
        map.isSupportShowCluster = true;
        map.enableCheckInLand = true;
        setFirstLoadSwitch();
        map.refreshMap(null);
        // Turns off the built-in location, zoom and scale controls and the tilt and rotate
        // gestures. The fragment's own buttons handle location and zoom.
        UiSettings mUiSettings = map.aMap.getUiSettings();
        mUiSettings.setMyLocationButtonEnabled(false);
        mUiSettings.setTiltGesturesEnabled(false);
        mUiSettings.setScaleControlsEnabled(false);
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);
        mUiSettings.setLogoBottomMargin(-70);
        // Set to non-remote mode and to not needing all lands before any use. It also handles the
        // zoom buttons in onViewClick.
        landAllService = new LandAllService(map, getContext());
        landAllService.initService();
        landAllService.setRemoteMode(false);
        landAllService.setNeedAll(false);
        tv_measure.setText("0" +
                "亩");
        tv_measure_titile.setText("面积");
        showSelectDrawLand();
        initSearchView();
        // Builds a POI searcher whose listener handles only status 5. It casts the object to
        // PoiResult and passes it to onPoiSearched with a success code, so POI replies reuse the
        // same list-filling code as the listener interface.
        mSearcher =
                Locate.with(getContext())
                        .toSearch()
                        .usePoi()
                        .listener(
                                new OnLocateListener() {
                                    @Override
                                    public void onLocate(Task task, int status, @Nullable Object obj) {
                                        switch (status) {
                                            case 5:
                                                PoiResult result = (PoiResult) obj;
                                                onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
                                                break;
                                        }
                                    }
                                })
                        .setup();
    }

    @Subscribe
    public void onLocationEvent(MyLocationEvent event) {
        if (event == null) return;
        if (locationNum == 0) {
            locationNum++;
            currentLocation = event.getLatLng();
            setLocation(currentLocation, 16f);
        }
    }

    @Override
    public void onPause() {
        // Stops the sensor and pauses the map view; onResume reverses both steps.
        super.onPause();
        if (mSensorHelper != null) {
            mSensorHelper.unRegisterSensorListener();
        }
        if (map.getMapView() != null) {
            map.getMapView().onPause();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        tipList.clear();
        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPois().size() > 0) {
                for (int i = 0; i < result.getPois().size(); i++) {
                    Tip tip = new Tip();
                    tip.setAddress(
                            result.getPois().get(i).getProvinceName()
                                    + result.getPois().get(i).getCityName()
                                    + result.getPois().get(i).getAdName()
                                    + result.getPois().get(i).getTitle());
                    tip.setDistrict(
                            result.getPois().get(i).getProvinceName()
                                    + result.getPois().get(i).getCityName()
                                    + result.getPois().get(i).getAdName());
                    tip.setName(result.getPois().get(i).getTitle());
                    tip.setPostion(result.getPois().get(i).getLatLonPoint());
                    tipList.add(tip);
                }
            }

            // Builds the adapter the same way as getInputtips but adds no divider. If this path
            // creates the adapter first, every row tap also places clickMarker.
            if (commonAdapter == null) {
                commonAdapter =
                        new CommonAdapter<Tip>(getContext(), com.solviza.argc.R.layout.layout_farm_search, tipList) {
                            @Override
                            protected void convert(ViewHolder holder, Tip tip, int position) {
                                TextView mTextView = holder.getView(R.id.tv_address);
                                mTextView.setText(
                                        MessageFormat.format("{0}   {1}", tip.getDistrict(), tip.getName()));
                            }
                        };

                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(commonAdapter);

                commonAdapter.setOnItemClickListener(
                        new MultiItemTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(
                                    View view, RecyclerView.ViewHolder holder, int position) {
                                if (tipList.get(position).getPoint() != null) {
                                    LatLng location = new LatLng(
                                            tipList.get(position).getPoint().getLatitude(),
                                            tipList.get(position).getPoint().getLongitude());
                                    setLocation(location, 16f);
                                    getActivity()
                                            .runOnUiThread(
                                                    new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            mSearchView_search.clearFocus();

                                                            mSearchView_search.setQuery(
                                                                    mSearchView_edit.getText().toString().trim(), false);
                                                            // Creates the click marker once and then only moves
                                                            // it, so the map shows at most one search marker.
                                                            if (clickMarker == null) {
                                                                clickMarker =
                                                                        map.aMap.addMarker(
                                                                                AMapUtils.createMarkerOptions(
                                                                                        location, R.mipmap.location_click));
                                                            } else {
                                                                clickMarker.setPosition(location);
                                                            }
                                                            mSearchView.setVisibility(View.GONE);
                                                        }
                                                    });
                                } else {
                                    ToastUtils.showShort("无经纬度信息");
                                }
                            }

                            @Override
                            public boolean onItemLongClick(
                                    View view, RecyclerView.ViewHolder holder, int position) {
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
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Dismisses the loading dialog whether or not the lookup worked, and shows a toast on a
        // failure code.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        if (rCode != AMapException.CODE_AMAP_SUCCESS) {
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
        // Passes saved state to the map view so it can be restored with the fragment.
        if (map.getMapView() != null) {
            map.getMapView().onSaveInstanceState(outState);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    void onViewClick(View view) {
        // Drops taps that come too quickly after the previous one, as judged by NoFastClickUtils,
        // before any action runs.
        if (NoFastClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case com.solviza.argc.R.id.img_zoom_large:
                landAllService.zoomLarge();
                break;
            case com.solviza.argc.R.id.img_zoom_small:
                landAllService.zoomSmall();
                break;
            case com.solviza.argc.R.id.bt_reset:
                showSelectDrawLand();
                break;
            case com.solviza.argc.R.id.img_location:
                // Recentres on the known location at zoom 18, closer than the zoom 16 used on load
                // and for search results.
                if (currentLocation != null) {
                    setLocation(currentLocation, 18f);
                }
                break;
            case com.solviza.argc.R.id.iv_mmore:
                // Shows the search bar; tapping the bar while it has no tips hides it again.
                mSearchView.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.search:
                // Sends the trimmed field text as a POI query only when a location is known and
                // the searcher is built. The task is kept so stopSearch can cancel it.
                if (currentLocation != null) {
                    if (mSearcher != null) {
                        mTask = mSearcher.submit(mSearchView_edit.getText().toString().trim());
                    }
                }
                break;
        }
    }

    /**
     * Moves the camera at once, without animation, to the target at the given zoom with tilt and
     * bearing set to 0.
     */
    public void setLocation(LatLng location, float scale) {
        CameraUpdate cameraUpdate =
                CameraUpdateFactory.newCameraPosition(new CameraPosition(location, scale, 0, 0));
        map.aMap.moveCamera(cameraUpdate);
    }

    /**
     * Counts handled location events; onLocationEvent uses it only to act on the first one.
     */
    int locationNum = 0;

    private void onLocateResult(LocateResult result) {
        int status = result.status;
    }

    /**
     * Turns on view clustering. onLoaded calls it just before refreshMap(null).
     */
    private void setFirstLoadSwitch() {
        map.enableViewCluster = true;
    }
}
