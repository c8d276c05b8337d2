/*
 * Lets the user mark patrol points on an AMap map and hands them back to the launching screen.
 * initData reads the launch intent. With a land id, getLandGroup fetches that land's geometry, and
 * setLandGroupData draws it through addLand and rebuilds previously chosen points as markers; map
 * taps are then accepted only inside the drawn polygon. Without a land id, each tap moves a single
 * free marker. getImageDate and getYaoganImage fetch remote sensing dates and images through
 * PatrolViewModel, and showRemoteSensing lays the chosen image over the map; save posts the
 * markerList positions as a MyPrecisionMapLocationEvent and closes the activity.
 */
package com.solviza.ui.pro.patrol.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.manager.UserManager;
import com.solviza.map.impl.AmapView;
import com.solviza.map.observer.IMapClickObserver;
import com.solviza.pro.OutSideFrameLayout;
import com.solviza.pro.adapter.ImageDateAdapter;
import com.solviza.pro.base.BaseMapFragment;
import com.solviza.pro.bean.ImageDateBean;
import com.solviza.pro.bean.Land;
import com.solviza.pro.bean.MultiPolygon;
import com.solviza.pro.bean.ProgrammeDataByIdBean;
import com.solviza.pro.pop.NavigationPop;
import com.solviza.pro.service.LandAllService;
import com.solviza.pro.utils.AMapUtils;
import com.solviza.pro.view.PaperButton;
import com.solviza.ui.pro.patrol.bean.ImageDateQuestBean;
import com.solviza.ui.pro.patrol.bean.ProgrammeViewBean;
import com.solviza.ui.pro.patrol.bean.RemoteBean;
import com.solviza.ui.pro.patrol.event.MyPrecisionMapLocationEvent;
import com.solviza.ui.pro.patrol.vm.PatrolViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectProcisionMapFragment extends BaseMapFragment implements View.OnClickListener {
    /**
     * Geographic point of the most recent map tap, converted from screen pixels in the tap
     * observers.
     */
    private LatLng mLatLng;
    /**
     * sign "0" switches the screen into a view-only navigation mode; in the non-type-1 tap branch,
     * sign "1" makes a second tap show the one-point-limit toast.
     */
    private String farmId, sign;
    /**
     * Coordinates of the first incoming point as strings, passed to NavigationPop in view-only
     * mode.
     */
    private String latd, lond;
    private String landId;
    private String landName;
    private String title;
    /**
     * When "1", every incoming point is restored with a numbered label; any other value restores
     * only the first point, with a blank label.
     */
    private String type;
    AmapView map;
    LinearLayout llRecycle;
    TextView tv_hint;
    /**
     * Outline of the loaded land; the land-mode tap observer tests taps against it, and addLand
     * replaces it on each call.
     */
    Polygon polygon;
    TextView btSave;
    FrameLayout hint;
    PaperButton btNav;
    RecyclerView recyclerView;
    private Land selectLand;
    TextView tvTitle;
    LinearLayout recall;
    OutSideFrameLayout landDetailParent;
    private NavigationPop navigationPop;
    private PatrolViewModel viewModel;
    /**
     * Free marker used only when there is no land id; each tap replaces it, and save appends it to
     * markerList.
     */
    private Marker marker;
    /**
     * Starts empty but initData replaces it with the intent list, which is null when the extra is
     * absent.
     */
    private List<LatLng> latLngs = new ArrayList<>();
    /**
     * Current remote sensing ground overlay; showRemoteSensing removes the previous one before
     * adding, so at most one is on the map.
     */
    private GroundOverlay overlay;
    ImageView ivYaogan;
    /**
     * Chosen patrol markers in placement order; read by save, trimmed by undo, and rebuilt by
     * setLandGroupData.
     */
    private List<Marker> markerList = new ArrayList<>();
    LinearLayout llYaogan;
    /**
     * Index of the image date last picked in the strip; it starts at 0, so turning imagery on
     * first shows the first date.
     */
    private int pos;
    ImageView backimg;
    /**
     * Lands whose area bounds taps in land mode; setLandGroupData appends the loaded land here.
     */
    List<Land> mapClickLand = new ArrayList<>();
    private ImageDateAdapter imageDateAdapter;
    /**
     * Image date entries shown in the horizontal strip, replaced by the parsed server response.
     */
    private List<ImageDateBean> list = new ArrayList<>();
    LinearLayout linearLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.select_precision_map_location;
    }

    @Override
    protected void initViews() {
        // ViewModel is scoped to this fragment, so each live data observed below lives as long as
        // this fragment's lifecycle owner.
        viewModel = new ViewModelProvider(this).get(PatrolViewModel.class);
    }

    /**
     * Binds views and click listeners; initData calls it first because everything after touches
     * these fields. Some ids come from another module's R class.
     */
    private void findViewId() {
        map = mRootView.findViewById(R.id.map);
        hint = mRootView.findViewById(R.id.hint);
        recall = mRootView.findViewById(R.id.recall);
        recall.setOnClickListener(this::onClick);
        tv_hint = mRootView.findViewById(farwolf.com.amap.R.id.tv_hint);
        linearLayout = mRootView.findViewById(R.id.linear_layout);
        btNav = mRootView.findViewById(R.id.bt_nav);
        tvTitle = mRootView.findViewById(farwolf.com.amap.R.id.tv_title);
        btSave = mRootView.findViewById(R.id.bt_save);
        btSave.setOnClickListener(this::onClick);
        recyclerView = mRootView.findViewById(farwolf.com.amap.R.id.recyclerView);
        llRecycle = mRootView.findViewById(R.id.ll_recycle);
        llYaogan = mRootView.findViewById(R.id.ll_yaogan);
        llYaogan.setOnClickListener(this::onClick);
        ivYaogan = mRootView.findViewById(R.id.iv_yaogan);
        backimg = mRootView.findViewById(R.id.backimg);
        backimg.setOnClickListener(this::onClick);
        landDetailParent = mRootView.findViewById(R.id.land_detail_parent);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backimg:
                getActivity().finish();
                break;
            case R.id.bt_save:
                // Without a land id the tapped point lives only in marker, so it is appended to
                // markerList here before positions are collected.
                if (TextUtils.isEmpty(landId)) {
                    if (marker != null) {
                        markerList.add(marker);
                    }
                }

                // Positions keep marker order; for example, markers labelled 1 and 2 give the
                // event a two-element list [p1, p2]. An empty list shows a toast and the screen
                // stays open.
                if (markerList != null && markerList.size() > 0) {
                    List<LatLng> saveList = new ArrayList<>();
                    for (int i = 0; i < markerList.size(); i++) {
                        saveList.add(markerList.get(i).getPosition());
                    }
                    EventBus.getDefault().post(new MyPrecisionMapLocationEvent(saveList));
                    getActivity().finish();
                } else {
                    ToastUtils.showShort("请在地图上点击需要巡查的位置");
                }

                break;
            case R.id.ll_yaogan:
                // The button's selected state doubles as the imagery on/off flag; selected means
                // the date strip and the overlay are shown.
                boolean isSelected = llYaogan.isSelected();
                llYaogan.setSelected(!isSelected);
                if (!isSelected) {
                    recyclerView.setVisibility(View.VISIBLE);
                    llYaogan.setBackgroundResource(R.drawable.shape_corner_55b144);
                    ivYaogan.setImageResource(R.mipmap.yaogan2);
                    if (list != null && list.size() > 0) {
                        // Reloads the image for the date at pos, so re-enabling imagery shows the
                        // date picked last time.
                        getYaoganImage(list.get(pos).getImageDate(), list.get(pos).getSatelliteCode());
                    } else {
                        ToastUtils.showShort("暂无遥感影像");
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    llYaogan.setBackgroundResource(R.drawable.shape_corner_4);
                    ivYaogan.setImageResource(R.mipmap.yaogan1);
                    // Turning imagery off only removes the overlay; list and pos are kept for the
                    // next time it is turned on.
                    hideRemoteSensingOverlay();
                }

                break;
            case R.id.recall:

                if (markerList != null && markerList.size() > 0) {
                    // Undo takes the newest marker off the map before dropping it from the list,
                    // since the list holds the only reference to it.
                    markerList.get(markerList.size() - 1).remove();
                    markerList.remove(markerList.size() - 1);
                    // Once no marker remains, the undo button hides and the initial instruction
                    // hint returns.
                    if (markerList.size() == 0) {
                        recall.setVisibility(View.GONE);
                        tv_hint.setText("请在地图上点击需要巡查的位置");
                    }
                }
                break;
        }
    }


    /**
     * Takes the current ground overlay off the map if one was ever added.
     */
    private void hideRemoteSensingOverlay() {
        if (overlay != null) {
            overlay.remove();
        }
    }

    /**
     * Requests the available image dates for this farm and land with fixed satellite and thematic
     * code lists and request type "2". On success the result feeds the date strip, and a click
     * handler is set to switch dates.
     */
    private void getImageDate() {
        ImageDateQuestBean bean = new ImageDateQuestBean();
        bean.setFarmId(farmId);
        List<String> field = new ArrayList<>();
        field.add(landId);
        List<String> satellite = new ArrayList<>();
        satellite.add("01");
        List<String> thematic = new ArrayList<>();
        thematic.add("02");
        bean.setFieldIds(field);
        bean.setSatelliteCodeList(satellite);
        bean.setThematicCodeList(thematic);
        bean.setType("2");
        viewModel.getImageDate(bean);
        // A new observer is attached on each call; initData calls this once.
        viewModel.getImageDateLiveData.observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        ToastUtils.showLong(resource.message);
                        break;
                    case SUCCESS:
                        list = JSON.parseArray(resource.data, ImageDateBean.class);
                        imageDateAdapter.setNewData(list);
                        if (CollectionUtils.isNotEmpty(list)) {
                            // Marks the first entry chosen so the strip matches pos, which starts
                            // at 0.
                            list.get(0).setChoose(true);
                        }
                        // Exactly one entry ends up chosen, the strip is redrawn, and that date's
                        // image is requested; for example, tapping the third entry loads its image
                        // and sets pos to 2.
                        imageDateAdapter.setOnItemClickListener((adapter, view, position) -> {
                            for (int i = 0; i < list.size(); i++) {
                                if (i == position) {
                                    list.get(i).setChoose(true);
                                } else {
                                    list.get(i).setChoose(false);
                                }
                            }
                            imageDateAdapter.notifyDataSetChanged();
                            getYaoganImage(list.get(position).getImageDate(), list.get(position).getSatelliteCode());
                            pos = position;
                        });
                        break;
                }
            }
        });

    }

    /**
     * Requests the prepared image for one date and satellite. The request is sent on every call,
     * but the observer is attached only the first time. Later calls return at the hasObservers
     * guard, so one observer handles every response instead of each response being handled once
     * per call.
     */
    private void getYaoganImage(String imageDate, String satelliteCode) {
        ImageDateQuestBean bean = new ImageDateQuestBean();
        bean.setFarmId(farmId);
        List<String> field = new ArrayList<>();
        field.add(landId);
        List<String> satellite = new ArrayList<>();
        satellite.add(satelliteCode);
        List<String> thematic = new ArrayList<>();
        thematic.add("02");
        bean.setFieldIds(field);
        bean.setSatelliteCodeList(satellite);
        bean.setThematicCodeList(thematic);
        bean.setImageDate(imageDate);
        viewModel.preparedImageList(bean);
        if (viewModel.preparedImageListLiveData.hasObservers()) {
            return;
        }
        viewModel.preparedImageListLiveData.observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        ToastUtils.showLong(resource.message);
                        break;
                    case SUCCESS:
                        // An empty response means no image for this date, so the previous date's
                        // overlay is removed as well as a toast shown.
                        if (TextUtils.isEmpty(resource.data)) {
                            ToastUtils.showShort("暂无遥感影像");
                            if (overlay != null) {
                                overlay.remove();
                            }
                        } else {
                            // Reads the preparedData array from the response and shows only its
                            // first element; an empty array passes null, and showRemoteSensing
                            // then does nothing.
                            String dataList = JSON.parseObject(resource.data).getString("preparedData");
                            List<RemoteBean> preparedDataList = JSON.parseArray(dataList, RemoteBean.class);
                            showRemoteSensing(CollectionUtils.isNotEmpty(preparedDataList) ? preparedDataList.get(0) : null);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Runs only with a land id. The request is sent only when the user has a pro account id,
     * otherwise a toast appears, but the observer is attached either way. Exceptions while parsing
     * or drawing the land are caught and printed, leaving the map without a land outline.
     */
    private void getLandGroup() {
        if (!TextUtils.isEmpty(landId)) {
            if (!TextUtils.isEmpty(UserManager.getInstance().getProUserId())) {
                viewModel.programmeDataById(landId);
            } else {//未绑定账号
                ToastUtils.showShort(R.string.pro_people_error);
            }
            viewModel.programmeDataByIdLiveData.observe(this, resource -> {
                if (resource != null) {
                    switch (resource.status) {
                        case ERROR:
                            ToastUtils.showLong(resource.message);
                            break;
                        case SUCCESS:
                            try {
                                setLandGroupData(resource.data);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * Turns the response into one LandvoBean and then a Land, draws its outline, and appends it to
     * mapClickLand as the tap boundary. Any existing markers are then cleared and rebuilt from the
     * incoming points, so the screen shows exactly what the caller passed in.
     */
    private void setLandGroupData(String data) {
        ProgrammeDataByIdBean programmeDataById = JSON.parseObject(data, ProgrammeDataByIdBean.class);
        List<ProgrammeViewBean.LandvoBean> landGroupList = new ArrayList<>();
        ProgrammeViewBean.LandvoBean landBean = new ProgrammeViewBean.LandvoBean();

        landBean.setCenter(programmeDataById.getCenter());
        landBean.setGeometry(programmeDataById.getGeometry());
        landBean.setId(landId);
        landBean.setName(programmeDataById.getName());
        landGroupList.add(landBean);

        if (landGroupList.isEmpty()) {
            return;
        }
        // Requires a non-null geometry; a null one throws into getLandGroup's catch.
        addLand(programmeDataById.getGeometry());
        Land land = new Land();
        land.setLand(true);
        land.setCenter(landGroupList.get(0).getCenter());
        land.setLandName(landGroupList.get(0).getName());
        land.setId(String.valueOf(landGroupList.get(0).getId()));
        land.setLandId(String.valueOf(landGroupList.get(0).getId()));
        land.setGeometry(landGroupList.get(0).getGeometry());
        // Colour is parsed only when present and must be a decimal integer string;
        // Integer.parseInt throws on anything else.
        if (!TextUtils.isEmpty(landGroupList.get(0).getColor())) {
            land.setColor(Integer.parseInt(landGroupList.get(0).getColor()));
        }
        selectLand = land;
        mapClickLand.add(selectLand);
        hint.setVisibility(View.VISIBLE);
        recall.setVisibility(View.GONE);
        tv_hint.setText("请在地图上点击需要巡查的位置");
        // Clears markers from any earlier call so the restore below does not duplicate them.
        if (markerList != null && markerList.size() > 0) {
            for (int i = 0; i < markerList.size(); i++) {
                markerList.get(i).remove();
            }
        }
        markerList.clear();
        // Labels come from markerList.size() + 1 as markerList grows, so three incoming points get
        // the labels "1", "2" and "3".
        if ("1".equals(type)) {
            hint.setVisibility(View.GONE);
            // In view-only mode the undo button stays hidden even when markers are restored.
            if ("0".equals(sign)) {
                recall.setVisibility(View.GONE);
            } else {
                recall.setVisibility(View.VISIBLE);
            }
            tv_hint.setText("继续点击添加巡查位置或保存巡查点");
            if (latLngs != null && latLngs.size() > 0) {
                for (int i = 0; i < latLngs.size(); i++) {
                    Marker metricMarker = addMarker(latLngs.get(i), "" + (markerList.size() + 1));
                    markerList.add(metricMarker);
                }
            }
        } else {
            // For other types only the first incoming point is restored, drawn by addMarkerOne
            // with no visible label.
            if (latLngs != null && latLngs.size() > 0) {
                LatLng latLng = new LatLng(latLngs.get(0).latitude, latLngs.get(0).longitude);
                hint.setVisibility(View.GONE);
                if ("0".equals(sign)) {
                    recall.setVisibility(View.GONE);
                } else {
                    recall.setVisibility(View.VISIBLE);
                }
                Marker metricMarker = addMarkerOne(latLng, "" + (markerList.size() + 1));
                tv_hint.setText("继续点击添加巡查位置或保存巡查点");
                markerList.add(metricMarker);
            }
        }
    }

    /**
     * Joins every ring of the multipolygon into one vertex list and draws a single polygon through
     * them. For example, rings of 4 and 5 points give one 9-vertex polygon. The fill is
     * semi-transparent with no stroke, and zIndex 9 keeps it below the imagery overlay.
     */
    private void addLand(MultiPolygon multiPolygon) {
        ArrayList<ArrayList<LatLng>> pointsArray = multiPolygon.getPointsArray();
        List<LatLng> landLatLngList = new ArrayList<>();
        for (int i = 0; i < pointsArray.size(); i++) {
            landLatLngList.addAll(pointsArray.get(i));
        }
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.addAll(landLatLngList);
        polygonOptions.strokeWidth(0).
                fillColor(Color.parseColor("#995FD933")).
                zIndex(9);

        if (polygon != null) {
            polygon.remove();
        }
        // The previous outline is removed first, so only the latest land is drawn; the camera is
        // then fitted to the land's vertices.
        polygon = mapFunctions.addPolygon(polygonOptions);
        AMapUtils.showLandInCenter(landLatLngList, mapFunctions);
    }

    /**
     * Loads the image with Glide's preload, which targets no view, so all work happens in the
     * listener. Both callbacks return false, leaving Glide's normal handling in place.
     */
    private void showRemoteSensing(RemoteBean remoteSensingInfo) {
        if (remoteSensingInfo == null) {
            return;
        }
        Glide
                .with(this)
                .load(remoteSensingInfo.getImageUrl())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource != null) {
                            // Assumes the decoded image is a BitmapDrawable; the bitmap is needed
                            // to build the overlay descriptor.
                            BitmapDrawable bitDraw = (BitmapDrawable) resource;
                            // Bounds are built from the lower-left and upper-right corner
                            // coordinates, which arrive as strings and are parsed to doubles.
                            LatLngBounds imageBounds = new LatLngBounds.Builder()
                                    .include(new LatLng(Double.parseDouble(remoteSensingInfo.getCoordinatesAMapLowerLeft().getLat()), Double.parseDouble(remoteSensingInfo.getCoordinatesAMapLowerLeft().getLon())))
                                    .include(new LatLng(Double.parseDouble(remoteSensingInfo.getCoordinatesAMapUpperRight().getLat()), Double.parseDouble(remoteSensingInfo.getCoordinatesAMapUpperRight().getLon())))
                                    .build();
                            if (overlay != null) {
                                overlay.remove();
                            }
                            // Centre anchor and zIndex 5100 place the image over its bounds and
                            // above the land polygon at zIndex 9.
                            overlay = mapFunctions.addGroundOverlay(new GroundOverlayOptions()
                                    .anchor(0.5f, 0.5f)
                                    .zIndex(5100)
                                    .image(BitmapDescriptorFactory.fromBitmap(bitDraw.getBitmap()))
                                    .positionFromBounds(imageBounds));
                        }
                        return false;
                    }
                })
                .preload();
    }

    /**
     * The location button is optional in the layout; tapping it re-centres on the last known
     * position and does nothing until a fix exists.
     */
    @Override
    protected void onBundleData(Bundle bundle) {
        super.onBundleData(bundle);
        if (mRootView.findViewById(R.id.btn_location) != null) {
            mRootView.findViewById(R.id.btn_location).setOnClickListener(v -> {
                if (currentLocation != null) {
                    setLocation(currentLocation);
                }
            });
        }
    }

    /**
     * Order matters: views are bound first, then intent extras are read, then the view-only setup,
     * data requests, the date strip adapter and finally the tap observer chosen by whether a land
     * id exists.
     */
    @Override
    protected void initData() {
        findViewId();
        type = getActivity().getIntent().getStringExtra("type");
        sign = getActivity().getIntent().getStringExtra("sign");
        landId = getActivity().getIntent().getStringExtra("landId");
        farmId = getActivity().getIntent().getStringExtra("farmId");
        landName = getActivity().getIntent().getStringExtra("landName");
        title = getActivity().getIntent().getStringExtra("title");
        // Returns null when the caller sent no points.
        latLngs = getActivity().getIntent().getParcelableArrayListExtra("LatLngList");
        if (TextUtils.isEmpty(title)) {
            tvTitle.setText("巡田位置");
        } else {
            tvTitle.setText(title);
        }

        // View-only mode hides editing controls and shows navigation. It requires LatLngList with
        // at least one point, and the navigation popup targets that first point.
        if ("0".equals(sign)) {
            linearLayout.setVisibility(View.INVISIBLE);
            recall.setVisibility(View.INVISIBLE);
            btSave.setVisibility(View.GONE);
            btNav.setVisibility(View.VISIBLE);
            LatLng latLng = latLngs.get(0);
            latd = latLng.latitude + "";
            lond = latLng.longitude + "";
            btNav.setOnClickListener(v -> {
                navigationPop = new NavigationPop(getActivity(), landName, latd, lond);
                navigationPop.showPopupWindow();
            });
        }


        getLandGroup();
        getImageDate();
        LinearLayoutManager sensing = new LinearLayoutManager(getActivity());
        sensing.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(sensing);
        imageDateAdapter = new ImageDateAdapter();
        recyclerView.setAdapter(imageDateAdapter);
        // Free-point mode: the save button gets a different label and the camera zooms to level 20
        // on the current position if one is known.
        if (TextUtils.isEmpty(landId)) {
            btSave.setText("确定");
            if (currentLocation != null) {
                setLocation(currentLocation, 20);
            }
            // Each tap removes the previous free marker and places a new one, so at most one free
            // point exists until save.
            mapManager.addObserver(new IMapClickObserver() {
                @Override
                public boolean onMapClick(MotionEvent event) {
                    if (marker != null) {
                        marker.remove();
                    }
                    // Converts the touch position in pixels to a geographic point through the
                    // map's current projection.
                    mLatLng = mapFunctions.getProjection().fromScreenLocation(new Point((int) event.getX(), (int) event.getY()));
                    marker = addMarkerOne(mLatLng, "" + (markerList.size() + 1));
                    LatLng position = marker.getPosition();
                    return true;
                }
            });
        } else {
            // Land mode: a tap is accepted only inside the land outline and only while no marker
            // exists.
            mapManager.addObserver(new IMapClickObserver() {
                @Override
                public boolean onMapClick(MotionEvent event) {

                    mLatLng = mapFunctions.getProjection().fromScreenLocation(new Point((int) event.getX(), (int) event.getY()));
                    if ("1".equals(type)) {
                        if (markerList.size() > 0) {
                            // For type "1" a second tap is refused with a toast; undo must remove
                            // the existing point first.
                            ToastUtils.showShort("最多选择1个巡查点，请点击保存巡查点");
                        } else {
                            if (mapClickLand != null && mapClickLand.size() > 0) {
                                for (int i = 0; i < mapClickLand.size(); i++) {
                                    // Containment is tested against the polygon drawn by addLand.
                                    // The loops only decide when the out-of-range toast fires, on
                                    // the last ring of the last land, so with one single-ring land
                                    // an outside tap shows one toast.
                                    ArrayList<ArrayList<LatLng>> pointsArray = mapClickLand.get(i).getGeometry().getPointsArray();
                                    for (int j = 0; j < pointsArray.size(); j++) {
                                        //判断点击位置是否在地块面内
                                        if (polygon.contains(mLatLng)) {
                                            hint.setVisibility(View.GONE);
                                            recall.setVisibility(View.VISIBLE);
                                            tv_hint.setText("已选择巡查点，请点击保存巡查点");
                                            // addMarker draws the visible label, here "1" because
                                            // the list is empty.
                                            Marker metricMarker = addMarker(mLatLng, "" + (markerList.size() + 1));
                                            markerList.add(metricMarker);
                                            return false;
                                        } else if (i == mapClickLand.size() - 1 && j == pointsArray.size() - 1) {
                                            ToastUtils.showShort("不能超出已选地块范围");
                                        }
                                    }

                                }

                            }
                        }
                    } else {
                        if (markerList.size() > 0) {
                            // Calls equals on sign, so sign must be non-null here. Only sign "1"
                            // shows the toast; other values ignore the extra tap silently.
                            if (sign.equals("1")) {
                                ToastUtils.showShort("最多选择1个巡查点，请点击保存巡查点");
                            }
                        } else {
                            if (mapClickLand != null && mapClickLand.size() > 0) {
                                for (int i = 0; i < mapClickLand.size(); i++) {
                                    ArrayList<ArrayList<LatLng>> pointsArray = mapClickLand.get(i).getGeometry().getPointsArray();
                                    for (int j = 0; j < pointsArray.size(); j++) {
                                        //判断点击位置是否在地块面内
                                        if (polygon.contains(mLatLng)) {
                                            hint.setVisibility(View.GONE);
                                            recall.setVisibility(View.VISIBLE);
                                            tv_hint.setText("已选择巡查点，请点击保存巡查点");
                                            // Same inside test as above, but the marker is drawn
                                            // by addMarkerOne with a blank label.
                                            Marker metricMarker = addMarkerOne(mLatLng, "" + (markerList.size() + 1));
                                            markerList.add(metricMarker);
                                            return false;

                                        } else if (i == mapClickLand.size() - 1 && j == pointsArray.size() - 1) {
                                            ToastUtils.showShort("不能超出已选地块范围");
                                        }
                                    }

                                }

                            }

                        }
                    }
                    return true;
                }
            });


        }
    }

    /**
     * Inflates the marker layout, writes name into its text view, renders the view to a bitmap and
     * uses that as the icon. The marker's title holds the same name, and it is tagged with the
     * object "far".
     */
    public Marker addMarker(LatLng latLng, String name) {
        View viewFence = View.inflate(getActivity(), R.layout.view_location_marker, null);
        TextView tvAddress = viewFence.findViewById(farwolf.com.amap.R.id.tv_farm_name);
        tvAddress.setText(name);
        Bitmap bitmapFatherFence = LandAllService.convertViewToBitmap(viewFence);
        Marker fenceMarker = mapFunctions.addMarker(new MarkerOptions()
                .position(latLng)
                .title(name)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmapFatherFence)));
        fenceMarker.setObject("far");
        return fenceMarker;
    }

    /**
     * Same layout and tag as addMarker, but the text is blank and the marker is made
     * non-clickable; name is kept only as the title.
     */
    public Marker addMarkerOne(LatLng latLng, String name) {
        View viewFence = View.inflate(getActivity(), R.layout.view_location_marker, null);
        ImageView ivPit = viewFence.findViewById(R.id.iv_marker);
        TextView tvAddress = viewFence.findViewById(farwolf.com.amap.R.id.tv_farm_name);

        tvAddress.setText("");
        Bitmap bitmapFatherFence = LandAllService.convertViewToBitmap(viewFence);
        Marker fenceMarker = mapFunctions.addMarker(new MarkerOptions()
                .position(latLng)
                .title(name)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmapFatherFence)));
        fenceMarker.setObject("far");
        fenceMarker.setClickable(false);
        return fenceMarker;
    }


    /**
     * 判断一个点是否在某个面内
     */
    public static boolean polygonCon(AMap aMap, List<LatLng> polygonList, LatLng markerPoint) {
        // Builds a throwaway invisible polygon so AMap's own containment test can be used, then
        // removes it so no shape remains on the map.
        PolygonOptions pOption = new PolygonOptions();
        for (LatLng p : polygonList) {
            pOption.add(p);
        }
        pOption.visible(false);
        Polygon polygon = aMap.addPolygon(pOption);
        boolean contains = polygon.contains(markerPoint);
        polygon.remove();
        return contains;
    }


    /**
     * Each array entry is read as [longitude, latitude], so index 1 is the latitude; for example,
     * [lon, lat] becomes new LatLng(lat, lon). Values pass through float and its string form, so
     * precision is limited to float. A null array gives an empty list.
     */
    public List<LatLng> getLatLngs(JSONArray array) {
        List<LatLng> latLngs = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                JSONArray latitude = array.getJSONArray(i);
                LatLng latLng = new LatLng(Float.parseFloat(latitude.getFloat(1) + ""), Float.parseFloat(latitude.getFloat(0) + ""));
                latLngs.add(latLng);
            }
        }
        return latLngs;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
