/*
 * Lets the user pick a map position, either by tapping the map or by choosing a place from a
 * keyword search, and returns it to the calling screen. initViews finds the views and creates the
 * view model. onCustomConfig reads the intent extras, sets up the search bar and map observers,
 * and may place a start pin. initData observes the search and reverse-geocoding LiveData and sets
 * up the result list. The confirm button reads clickMarker, isClickMap, poisBean and locationEvent
 * to pick a path; every path ends by setting a result whose shape depends on the "selection"
 * extra, then finishing.
 */
package com.solviza.ui.pro.patrol.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.help.Tip;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.http.Resource;
import com.solviza.map.observer.IMapClickObserver;
import com.solviza.map.observer.IMapMarkerClickObserver;
import com.solviza.pro.base.BaseMapActivity;
import com.solviza.pro.fragment.ActivityResultFragment;
import com.solviza.pro.interfac.CallbackSingle;
import com.solviza.pro.utils.AMapUtils;
import com.solviza.ui.pro.patrol.adapter.SelectMapAdapter;
import com.solviza.ui.pro.patrol.bean.SearchPoiBean;
import com.solviza.ui.pro.patrol.bean.SelectMapBackBean;
import com.solviza.ui.pro.patrol.event.MyLocationEvent;
import com.solviza.ui.pro.patrol.vm.SelectMapPositionModel;

import farwolf.com.amap.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the click listener for the location, zoom, confirm and search buttons registered in
 * initViews.
 */
public class SelectMapPositionActivity extends BaseMapActivity implements View.OnClickListener {

    /**
     * Pin for the current choice, created on the first map tap or search pick and then moved; its
     * position feeds reverse geocoding and the tap-path result.
     */
    private Marker clickMarker;
    /**
     * Pin at the start location passed in the intent; removed when clickMarker is first created.
     */
    private Marker startMarker;
    SearchView mSearchView_search;
    SearchView.SearchAutoComplete mSearchView_edit;
    View mSearchView;
    final List<Tip> tipList = new ArrayList<>();
    /**
     * 正在loading
     */
    public Dialog mLoadingDialog;
    RecyclerView recyclerView;
    private SelectMapPositionModel viewModel;
    private SearchPoiBean searchPoiBean;
    /**
     * List handed to the adapter; cleared on each search success and replaced by the response's
     * POI list when that list is non-empty.
     */
    private List<SearchPoiBean.PoisBean> searchPoiBeanList;
    /**
     * Latest search text, updated on every keystroke; read only when the search button is pressed.
     */
    private String inputStr;
    private String mName = "";
    private SelectMapAdapter selectMapAdapter;
    SearchPoiBean.PoisBean poisBean;
    /**
     * True after a map tap (and at start), false after a search result is picked; chooses between
     * reverse geocoding and using poisBean directly on confirm.
     */
    private boolean isClickMap = true;
    /**
     * Start location from the intent; lets confirm succeed with no tap or pick at all.
     */
    private MyLocationEvent locationEvent;

    private void initClick() {
        mapManager.addObserver(new IMapClickObserver() {
            @Override
            public boolean onMapClick(MotionEvent motionEvent) {
                isClickMap = true;
                // Converts the tap's pixel position to a LatLng through the map projection; the
                // float coordinates are truncated to whole pixels.
                LatLng mapPosition = mapFunctions.getProjection().fromScreenLocation(new Point((int) motionEvent.getX(), (int) motionEvent.getY()));
                // The first tap creates the pin and removes the start pin; later taps only move
                // it, so one selection pin stays on the map.
                if (clickMarker == null) {
                    if (startMarker != null) startMarker.remove();
                    //添加一个点击 marker
                    clickMarker = mapFunctions.addMarker(AMapUtils.createMarkerOptions(mapPosition, R.mipmap.location_click));
                    // Made unclickable so taps on the pin itself do not count as marker clicks.
                    clickMarker.setClickable(false);
                } else {
                    clickMarker.setPosition(mapPosition);
                }
                return true;
            }
        });

        // Marker taps only hide the selection pin's info window if it is open; they do not change
        // the selection.
        mapManager.addObserver(new IMapMarkerClickObserver() {
            @Override
            public boolean onMarkerClick(MotionEvent motionEvent, Marker marker) {
                //如果信息窗口正在显示，隐藏
                if (clickMarker != null) {
                    if (clickMarker.isInfoWindowShown()) {
                        clickMarker.hideInfoWindow();
                    }
                }
                return true;
            }
        });
    }

    private void initSearchView() {
        // Clears the backgrounds of the SearchView's inner plate and submit area, then styles the
        // input text and hint colours.
        View searchPlate = mSearchView_search.findViewById(cn.jzvd.R.id.search_plate);
        searchPlate.setBackground(null);
        View searchPlate_button = mSearchView_search.findViewById(cn.jzvd.R.id.submit_area);
        searchPlate_button.setBackground(null);
        //搜索框字颜色
        mSearchView_edit = (SearchView.SearchAutoComplete) mSearchView_search.findViewById(cn.jzvd.R.id.search_src_text);
        mSearchView_edit.setTextColor(Color.parseColor("#5b5b5b"));
        mSearchView_edit.setTextSize(15);
        mSearchView_edit.setHintTextColor(Color.parseColor("#c0c0c0"));

        //设置搜索框的按钮
        ImageView button = mSearchView_search.findViewById(cn.jzvd.R.id.search_close_btn);
        // The close button clears focus, hides the result list and empties the query without
        // submitting it.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空原始搜索框内容
                mSearchView_search.clearFocus();
                mSearchView.setFocusable(true);
                recyclerView.setVisibility(View.INVISIBLE);
                mSearchView_search.setQuery("", false);
            }
        });

        //搜索框取消 收起键盘
        mSearchView_search.clearFocus();
        // Returning false keeps the SearchView's default close behaviour after the list is hidden.
        mSearchView_search.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                mSearchView_search.clearFocus();
                mSearchView.setFocusable(true);
                recyclerView.setVisibility(View.INVISIBLE);
                return false;
            }
        });
        /**
         * 键盘输入
         */
        mSearchView_search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only toggles the list's visibility; the search request itself is sent
                // from the search button in onClick.
                if (query.isEmpty()) {
                    recyclerView.setVisibility(View.INVISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only stores the text; no request is sent per keystroke.
                inputStr = newText;
                return false;
            }

        });
        /**
         * 隐藏搜索框
         */
        mSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the bar hides it only while it is visible and tipList is empty, first
                // writing the trimmed typed text back as the query.
                if (mSearchView.getVisibility() == View.VISIBLE && tipList.size() == 0) {
                    mSearchView_search.setQuery(mSearchView_edit.getText().toString().trim(), false);
                    mSearchView.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * 启动选择位置界面
     */
    public static void selection(FragmentActivity activity, CallbackSingle<MyLocationEvent> callback) {
        // Marks the launch with "selection" so the result comes back as a parcelable "location";
        // the callback runs only when both the data and that extra are present, and the result
        // code is not checked.
        Intent intent = new Intent(activity, SelectMapPositionActivity.class);
        intent.putExtra("selection", true);
        ActivityResultFragment.startActivity(activity, intent, (resultCode, data) -> {
            if (data == null)
                return;
            MyLocationEvent locationEvent = data.getParcelableExtra("location");
            if (locationEvent == null)
                return;
            callback.callback(locationEvent);
        });
    }

    /**
     * Relies on viewModel, recyclerView and searchPoiBeanList already being set by initViews.
     */
    @Override
    protected void initData() {
        //关键字搜索地点
        viewModel.searchLiveData.observe(this, new Observer<Resource<SearchPoiBean>>() {
            @Override
            public void onChanged(Resource<SearchPoiBean> responseResource) {
                if (responseResource == null)
                    return;
                // 更新UI
                switch (responseResource.status) {
                    case LOADING:
                        showLoadingDialog();
                        break;
                    case SUCCESS:
                        hideLoadingDialog();
                        // Old results are dropped first, so a response with no POIs leaves the
                        // adapter showing an empty, visible list.
                        searchPoiBeanList.clear();
                        searchPoiBean = responseResource.data;
                        if (CollectionUtils.isNotEmpty(searchPoiBean.getPois())) {
                            searchPoiBeanList = searchPoiBean.getPois();
                        }
                        selectMapAdapter.setNewData(searchPoiBeanList);
                        recyclerView.setVisibility(View.VISIBLE);
                        break;
                    case ERROR:
                        hideLoadingDialog();
                        break;
                }

            }
        });

        //逆地址编码
        viewModel.latlonLiveData.observe(this, new Observer<Resource<SelectMapBackBean>>() {
            @Override
            public void onChanged(Resource<SelectMapBackBean> responseResource) {
                if (responseResource == null)
                    return;
                // 更新UI
                switch (responseResource.status) {
                    case LOADING:
                        showLoadingDialog();
                        break;
                    case SUCCESS:
                        hideLoadingDialog();
                        SelectMapBackBean selectMapBackBean = responseResource.data;
                        // The county code from the reverse-geocoding reply is used as the area
                        // code in both result shapes.
                        String adcode = selectMapBackBean.getAddressComponent().getCounty_code();
                        boolean selection = getIntent().getBooleanExtra("selection", false);
                        if (selection) {
                            Intent intent = new Intent();
                            // With "selection", the result carries the pin position, the formatted
                            // address and the area code, with result code 124.
                            intent.putExtra("location", new MyLocationEvent(clickMarker.getPosition(), selectMapBackBean.getFormatted_address(), adcode));
                            setResult(124, intent);
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("mName", mName);
                            // Otherwise "params" is text with backslash-escaped quotes; area code
                            // X at longitude 116.4, latitude 39.9 gives
                            // {\"addressName\":\"X\",\"longitude\":116.4,\"latitude\":39.9}, sent
                            // with result code 222 and mName.
                            intent.putExtra("params", "{\\\"addressName\\\":\\\"" + adcode + "\\\",\\\"longitude\\\":" + clickMarker.getPosition().longitude + ",\\\"latitude\\\":" + clickMarker.getPosition().latitude + "}");
                            setResult(222, intent);
                        }
                        finish();
                        break;
                    case ERROR:
                        hideLoadingDialog();
                        // On failure the screen stays open, so the user can confirm again.
                        ToastUtils.showShort("获取详细位置信息失败");
                        break;
                }

            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // A transparent divider drawable spaces the result rows without a visible line.
        decoration.setDrawable(ContextCompat.getDrawable(this, com.solviza.argc.R.drawable.shape_transparent_divider));
        recyclerView.addItemDecoration(decoration);
        selectMapAdapter = new SelectMapAdapter();
        recyclerView.setAdapter(selectMapAdapter);
        //选择地图item
        selectMapAdapter.setOnItemClickListener(((adapter, view, position) -> {

            // The item is stored in poisBean, the field the confirm button reads on the search
            // path.
            poisBean = (SearchPoiBean.PoisBean) adapter.getItem(position);
            if (!TextUtils.isEmpty(poisBean.getLocation())) {
                isClickMap = false;
                // The location text is "longitude,latitude", so index 1 is latitude; "116.4,39.9"
                // becomes LatLng(39.9, 116.4).
                String[] s = poisBean.getLocation().split(",");
                LatLng latLng = new LatLng(Double.parseDouble(s[1]), Double.parseDouble(s[0]));
                // Centres the camera on the picked place at zoom level 18, the same level used for
                // every recentre here.
                setLocation(latLng, 18);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSearchView_search.clearFocus();
                        // The title shows district followed by name, the same text later returned
                        // as the place name on this path.
                        setTitle(poisBean.getDistrict() + poisBean.getName());
                        // Pin handling mirrors a map tap: create once and drop the start pin,
                        // otherwise move the existing pin.
                        if (clickMarker == null) {
                            if (startMarker != null) startMarker.remove();
                            //添加一个点击 marker
                            clickMarker = mapFunctions.addMarker(AMapUtils.createMarkerOptions(latLng, R.mipmap.location_click));
                        } else {
                            clickMarker.setPosition(latLng);
                        }
                        // Hides the whole search bar once a place is chosen.
                        mSearchView.setVisibility(View.GONE);
                    }
                });
            } else {
                ToastUtils.showShort("无经纬度信息");
            }
        }));
    }

    @Override
    protected void onCustomConfig() {
        // Defaults to an empty string so the "mName" extra is never null in a result.
        mName = getIntent().getStringExtra("mName");
        if (mName == null) {
            mName = "";
        }
        initSearchView();
        initClick();

        MyLocationEvent event = getIntent().getParcelableExtra("locationEvent");
        locationEvent = event;
        // The map is centred and a start pin placed only when the passed event has a LatLng; the
        // event is stored even without one.
        if (event != null && event.getLatLng() != null) {
            setLocation(event.getLatLng(), 18);
            // The first map tap removes this marker, so only one selection pin is shown.
            startMarker = mapFunctions.addMarker(AMapUtils.createMarkerOptions(event.getLatLng(), R.mipmap.location_click));
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(MyLocationEvent event) {
        if (null != event) {
            // Recentres on a location update only while currentLocation is still null and the map
            // exists; the base class then handles the event too.
            if (currentLocation == null && mapFunctions != null) {
                setLocation(event.getLatLng(), 18);
            }
        }
        super.onLocationEvent(event);
    }

    @Override
    protected void initViews() {
        setTitle("选择位置");
        // search_bar is the container shown or hidden as a whole; searchview is the SearchView
        // inside it.
        mSearchView = this.findViewById(cn.jzvd.R.id.search_bar);
        mSearchView_search = (SearchView) this.findViewById(com.solviza.argc.R.id.searchview);
        recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
        findViewById(com.solviza.argc.R.id.but_location).setOnClickListener(this);
        findViewById(com.solviza.argc.R.id.zoom_jia).setOnClickListener(this);
        findViewById(com.solviza.argc.R.id.zoom_jian).setOnClickListener(this);
        findViewById(com.solviza.argc.R.id.yes_but).setOnClickListener(this);
        findViewById(R.id.search).setOnClickListener(this);
        // The view model is scoped to this activity; searchPoiBeanList is created here so the
        // search observer can clear it.
        viewModel = new ViewModelProvider(this).get(SelectMapPositionModel.class);
        searchPoiBeanList = new ArrayList<>();
    }

    //子页面返回321时，本页面也一并结束
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code is left to the base class.
        if (requestCode == 123 && resultCode == 321) {
            SelectMapPositionActivity.this.setResult(321);
            SelectMapPositionActivity.this.finish();
        }
    }

    @Override
    protected void onContentView() {
        setContentView(com.solviza.argc.R.layout.activty_createfarm);
    }

    @Override
    protected void onMenuInit(Menu menu) {
        super.onMenuInit(menu);
        // Shows the shared menu action with a search icon; its click reveals the search bar.
        MenuItem menuItem = menu.findItem(com.solviza.argc.R.id.menu_action);
        menuItem.setVisible(true);
        menuItem.setIcon(com.solviza.argc.R.mipmap.icon_menu_search);
    }

    @Override
    protected void onMenuItemClicked(MenuItem menuItem) {
        // Any menu item click shows the search bar; the item is not checked.
        mSearchView.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.solviza.argc.R.id.but_location: {
                // Recentres on the user's position only once one is known; otherwise the tap does
                // nothing.
                if (currentLocation != null) {
                    setLocation(currentLocation, 18);
                }
                break;
            }
            case com.solviza.argc.R.id.zoom_jia:
                // Zoom buttons animate the camera one level in or out.
                mapFunctions.animateCamera(CameraUpdateFactory.zoomIn());
                break;
            case com.solviza.argc.R.id.zoom_jian:
                mapFunctions.animateCamera(CameraUpdateFactory.zoomOut());
                break;
            case com.solviza.argc.R.id.yes_but: {
                // Confirming needs a tapped or picked pin, or a start location from the intent.
                if (clickMarker == null && locationEvent == null) {
                    ToastUtils.showShort("请先选择一个地点");
                    break;
                }
                // Tap path: with a pin, the address is fetched asynchronously and the result is
                // set by the latlonLiveData observer; without one, the start location is answered
                // at once.
                if (isClickMap) {
                    if (clickMarker != null) {
                        // Latitude is passed before longitude.
                        viewModel.getInverseGeocoder(clickMarker.getPosition().latitude, clickMarker.getPosition().longitude);
                    } else {
                        if (locationEvent != null) {
                            // The start place given by the caller is answered in the caller's
                            // contract, as a picked place is.
                            Intent intent = new Intent();
                            if (getIntent().getBooleanExtra("selection", false)) {
                                intent.putExtra("location", locationEvent);
                                setResult(124, intent);
                            } else {
                                LatLng latLng = locationEvent.getLatLng();
                                intent.putExtra("mName", mName);
                                intent.putExtra("params", "{\\\"addressName\\\":\\\"" + locationEvent.getAreaCode() + "\\\",\\\"longitude\\\":" + latLng.longitude + ",\\\"latitude\\\":" + latLng.latitude + "}");
                                setResult(222, intent);
                            }
                            finish();
                        }
                    }
                } else {
                    // Search path: the result is built from the picked item's own area code and
                    // location, so no reverse geocoding is needed.
                    if (poisBean != null) {
                        String adcode = poisBean.getAdcode();
                        String[] s = poisBean.getLocation().split(",");
                        // Same "longitude,latitude" parsing as when the item was picked.
                        LatLng latLng = new LatLng(Double.parseDouble(s[1]), Double.parseDouble(s[0]));
                        boolean selection = getIntent().getBooleanExtra("selection", false);
                        if (selection) {
                            Intent intent = new Intent();
                            // Here the place name is district plus name rather than a formatted
                            // address.
                            intent.putExtra("location", new MyLocationEvent(latLng, poisBean.getDistrict() + poisBean.getName(), adcode));
                            setResult(124, intent);
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("mName", mName);
                            intent.putExtra("params", "{\\\"addressName\\\":\\\"" + adcode + "\\\",\\\"longitude\\\":" + latLng.longitude + ",\\\"latitude\\\":" + latLng.latitude + "}");
                            setResult(222, intent);
                        }
                        finish();
                    } else {
                        ToastUtils.showShort("请重新选择一个地点");
                    }
                }
                break;
            }
            case R.id.search: {
                // Null or empty text shows a toast and hides the list; otherwise the request's
                // outcome arrives through searchLiveData.
                if (TextUtils.isEmpty(inputStr)) {
                    ToastUtils.showShort("搜索内容不能为空");
                    recyclerView.setVisibility(View.INVISIBLE);
                } else {
                    viewModel.getSearchMapList(inputStr);
                }
                break;
            }
        }
    }
}
