/*
 * Shows patrol records as markers on an AMap map, filtered by farm, patrol type and time range,
 * and opens a record's summary when its marker is tapped. initData builds the map, the filter view
 * and four LiveData observers. Each filter choice arrives in getValue, and from the second call on
 * it runs getLandGroup. The land response redraws farm markers and land outlines and then requests
 * the patrol records, which addMarkerOne draws once each type icon has loaded through Glide. The
 * filter fields, the marker lists and the pending icon loads are shared across these steps, and
 * clearMarker resets the last two.
 */
package com.solviza.ui.pro.patrol.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.common.base.Joiner;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.http.Resource;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.pro.base.BaseAbstractActivity;
import com.solviza.pro.bean.Land;
import com.solviza.pro.bean.SensorEventHelper;
import com.solviza.pro.bean.TimeBean;
import com.solviza.pro.dialog.RangeDialog;
import com.solviza.pro.interfac.ChexkboxPopListener;
import com.solviza.pro.map.CUserService;
import com.solviza.pro.map.MapViewLayout;
import com.solviza.pro.service.LandAllService;
import com.solviza.pro.utils.ImageManager;
import com.solviza.pro.utils.TimeTool;
import com.solviza.pro.view.PhotoAndMediaView;
import com.solviza.ui.pro.patrol.bean.PatrolIdBean;
import com.solviza.ui.pro.patrol.bean.PatrolMarkerBean;
import com.solviza.ui.pro.patrol.bean.PatrolMarkerListBean;
import com.solviza.ui.pro.patrol.bean.PatrolTypeBean;
import com.solviza.ui.pro.patrol.bean.ProgrammeViewBean;
import com.solviza.ui.pro.patrol.event.MyLocationEvent;
import com.solviza.ui.pro.patrol.fv.PatrolMapFiltrateView;
import com.solviza.ui.pro.patrol.vm.PatrolViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 巡田地图
 */
public class PatrolMapActivity extends BaseAbstractActivity implements LandAllService.OnLandCallListener, ChexkboxPopListener {

    /**
     * Last position from onLocationEvent. It stays null until the first location arrives, and
     * while it is null the location button only hides the panel.
     */
    private LatLng currentLocation;
    /**
     * currentLocationMarker is the user-position marker this activity creates. mCurrentMemMarker
     * is the patrol marker tapped last, whose size is restored when another marker is tapped.
     */
    private Marker currentLocationMarker, mCurrentMemMarker;
    private LandAllService landAllService;
    private SensorEventHelper mSensorHelper;
    /**
     * Farm markers added by setLandGroupData. The land observer removes and clears them on every
     * successful response, so repeated queries do not stack duplicates.
     */
    private List<Marker> markerList = new ArrayList<>();
    private List<ProgrammeViewBean.FarmvoBean> farmvoBeanList = new ArrayList<>();
    private List<ProgrammeViewBean.LandvoBean> programmeViewBeans;
    /**
     * Patrol record markers, filled from Glide callbacks and emptied by clearMarker.
     */
    private List<Marker> markerTypeList = new ArrayList<>();
    /**
     * Glide futures for icon loads that may still be running. clearMarker cancels the unfinished
     * ones, so pending loads for an old filter are dropped.
     */
    private final List<FutureTarget<?>> markerTypeListTask = new ArrayList<>();
    /**
     * Patrol types from getPatrolTypeLiveData. addMarkerOne matches a record's type against
     * getValue and uses getRemarks as the icon URL. While this list is empty, no patrol marker is
     * drawn.
     */
    private List<PatrolTypeBean> patrolTypeBeans = new ArrayList<>();

    //地图相关
    private LinearLayout llFiltrate;
    private LinearLayout llLand;
    private MapViewLayout map;
    private ImageView imgZoomLarge, imgZoomSmall, imgLocation, ivClose;
    private TextView tvLandName, tvTypeName, tvContent, tvName, tvTime, tvDetail;
    private PhotoAndMediaView photo;
    /**
     * Id of the record whose detail was requested last. The panel's detail button reads it when
     * tapped.
     */
    private String markerId;
    private PatrolViewModel viewModel;
    /**
     * startTime and endTime get defaults in initData and are replaced by onTimeEvent. farmId and
     * typeId are set by getValue. typeId becomes empty when "全部" is chosen.
     */
    private String endTime;
    private String startTime;
    private String farmId;
    private String typeId;

    /**
     * Range preselected in RangeDialog and set by its callback. It is not copied into startTime or
     * endTime here.
     */
    Date appStart = null;
    Date appEnd = null;
    /**
     * Counts getValue calls. After the first call num is 1 and nothing is requested. The second
     * and every later call run getLandGroup.
     */
    private int num = 0;

    @Override
    protected void onContentView() {
        setContentView(R.layout.activity_patrol_map);
    }

    @Override
    protected void initViews() {
        // Registers for EventBus posts so onLocationEvent and onTimeEvent receive them. onDestroy
        // unregisters.
        findViewId();
        EventBus.getDefault().register(this);
        setTitle("巡田地图");//设置标题
    }



    /**
     * 清空时间范围
     */
    final void clearDate() {
        // The time strings are emptied too, so the next listTypeForAPP request sends empty times
        // instead of the default range.
        this.appStart = null;
        this.appEnd = null;
        startTime = "";
        endTime = "";
    }

    /**
     * 清除marker
     */
    private void clearMarker() {
        // Each marker is removed from the map before the list is cleared; null entries are
        // skipped.
        if (markerTypeList != null && markerTypeList.size() > 0) {
            for (int i = 0; i < markerTypeList.size(); i++) {
                Marker marker = markerTypeList.get(i);
                if (marker != null) {
                    marker.remove();
                }
            }
            markerTypeList.clear();
        }
        // Only loads that have not finished are cancelled. Finished ones already added their
        // marker, which the loop above removed.
        if (ObjectUtils.isNotEmpty(markerTypeListTask)) {
            for (FutureTarget<?> task : markerTypeListTask) {
                if (!task.isDone()) {
                    task.cancel(true);
                }
            }
            markerTypeListTask.clear();
        }
    }

    /**
     * Some ids come from the map module's R class rather than this app's R.
     */
    private void findViewId() {
        //顶部筛选框
        llFiltrate = findViewById(R.id.ll_filtrate);
        //地块详情
        llLand = findViewById(R.id.ll_land);
        //地图
        map = findViewById(R.id.map);
        //地块
        tvLandName = findViewById(farwolf.com.amap.R.id.tv_land_name);
        tvTypeName = findViewById(farwolf.com.amap.R.id.tv_type_name);
        tvContent = findViewById(farwolf.com.amap.R.id.tv_content);
        photo = findViewById(R.id.photo);
        tvName = findViewById(farwolf.com.amap.R.id.tv_name);
        tvTime = findViewById(farwolf.com.amap.R.id.tv_time);
        tvDetail = findViewById(R.id.tv_detail);
        imgZoomLarge = findViewById(R.id.img_zoom_large);
        // All four clickable views go to onViewClicked, which switches on the view id.
        imgZoomLarge.setOnClickListener(this::onViewClicked);
        imgZoomSmall = findViewById(R.id.img_zoom_small);
        imgZoomSmall.setOnClickListener(this::onViewClicked);
        imgLocation = findViewById(R.id.img_location);
        imgLocation.setOnClickListener(this::onViewClicked);
        ivClose = findViewById(farwolf.com.amap.R.id.iv_close);
        ivClose.setOnClickListener(this::onViewClicked);
    }


    private void getLandGroup() {
        // Land data is requested only when a user id exists. Otherwise a toast is shown and
        // nothing reloads.
        if (!TextUtils.isEmpty(UserManager.getInstance().getProUserId())) {
            viewModel.findLandWithMapList(farmId);
        } else {
            ToastUtils.showShort(R.string.pro_people_error);
        }
    }

    private void getMarkerTypeList() {
        // Builds the request from the current filter fields. The result arrives through
        // listTypeForAPPLiveData.
        PatrolMarkerBean patrolMarkerBean = new PatrolMarkerBean();
        patrolMarkerBean.setFarmId(farmId);
        patrolMarkerBean.setTypeId(typeId);
        patrolMarkerBean.setStartTime(startTime);
        patrolMarkerBean.setEndTime(endTime);
        patrolMarkerBean.setProUserId(UserManager.getInstance().getProUserId());
        viewModel.listTypeForAPP(patrolMarkerBean);
    }

    /**
     * 获取巡田详情信息
     */
    private void getPatrolDetail(String id) {
        // The id is stored before the request so the detail button later opens this same record.
        this.markerId = id;
        viewModel.patrolId(id);
    }

    @SingleClick
    @Override
    protected void onMenuItemClicked(final MenuItem item) {
        // 在对话框中显示
        new RangeDialog(this, appStart, appEnd) {
            @Override
            public boolean callback(@NonNull List<? extends Date> objects, boolean isDelete) {
                // Delete, or fewer than two dates, clears the range. Otherwise the first and last
                // dates become the range, e.g. [d1, d2, d3] gives appStart d1 and appEnd d3.
                if (isDelete) {
                    clearDate();
                } else {
                    if (ObjectUtils.isEmpty(objects) || objects.size() == 1) {
                        clearDate();
                    } else {
                        appStart = objects.get(0);
                        appEnd = objects.get(objects.size() - 1);
                    }
                }
                // The dialog's own callback still decides the return value.
                return super.callback(objects, isDelete);
            }
        }.show();
    }

    /**
     * Stores a shrink from 1.3 to 1.0 on the tapped marker without playing it. It plays on that
     * marker's next startAnimation, when another marker is tapped.
     */
    private void setClickedMarkerAnim() {
        if (mCurrentMemMarker != null) {
            Animation animation = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f);
            animation.setDuration(0);
            animation.setFillMode(1);
            mCurrentMemMarker.setAnimation(animation);
        }
    }

    /**
     * 将获取数据设置到相应的视图上
     */
    private void setLandGroupData(String data) {
        ProgrammeViewBean viewBean = JSON.parseObject(data, ProgrammeViewBean.class);
        farmvoBeanList = viewBean.getFarmvo();
        if (farmvoBeanList != null && farmvoBeanList.size() > 0) {
            for (int i = 0; i < farmvoBeanList.size(); i++) {
                LatLng latLng = new LatLng(farmvoBeanList.get(i).getLat(), farmvoBeanList.get(i).getLon());
                // Each farm gets a marker at its lat/lon, titled with its id as a string and
                // labelled with its name.
                Marker marker = landAllService.addMarker(latLng, farmvoBeanList.get(i).getId() + "", farmvoBeanList.get(i).getName());
                markerList.add(marker);
            }
        }
        programmeViewBeans = viewBean.getLandvo();
        // Old outlines are removed first so lines from the previous query do not stay on the map.
        map.removeLines();
        landAllService.programmeView(programmeViewBeans, true);

        // Patrol records are requested only after the land is drawn, so every land refresh also
        // reloads the patrol markers.
        getMarkerTypeList();
    }

    /**
     * Stores an enlarge from 1.0 to 1.3, so the next time this marker is tapped it grows again.
     */
    private void setNotClickedMarkerAnim() {
        if (mCurrentMemMarker != null) {
            Animation animation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f);
            animation.setDuration(0);
            animation.setFillMode(1);
            mCurrentMemMarker.setAnimation(animation);
        }
    }

    /**
     * No marker is created here directly. For each type whose value equals typeId, an icon load
     * starts and the marker is added in onResourceReady. Markers therefore appear in load order,
     * none appears if the load fails or no type matches, and each matching type yields one marker.
     */
    public void addMarkerOne(final PatrolMarkerListBean markerListBean, String typeId, LatLng latLng, String id) {
        View view = View.inflate(this, R.layout.view_patrol_marker, null);
        ImageView imageView = view.findViewById(R.id.iv_marker);
        if (!ObjectUtils.isEmpty(patrolTypeBeans)) {
            for (int i = 0; i < patrolTypeBeans.size(); i++) {
                // Compares the typeId parameter, not the field of the same name.
                if (typeId.equals(patrolTypeBeans.get(i).getValue())) {
                    if (Debug.debug()) {
                        Log.e("巡田异常", "marker=" + ImageManager.matchUrl(patrolTypeBeans.get(i).getRemarks()));
                    }
                    //加载图片
                    markerTypeListTask.add(Glide.with(this).asBitmap().addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            if (Debug.debug()) {
                                Log.e("巡田异常", "marker=" + e);
                            }
                            // Returning false leaves the failure to Glide's default handling.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            if (Debug.debug()) {
                                Log.e("巡田异常", "加载图片成功===========");
                            }
                            try {
                                imageView.setImageBitmap(resource);
                                // The marker icon is the inflated layout rendered to a bitmap
                                // after the loaded image is set into it.
                                Bitmap bitmap = LandAllService.convertViewToBitmap(view);
                                //生成marker
                                Marker mMarker = map.aMap.addMarker(new MarkerOptions()
                                        .position(latLng)
                                        .title(id)
                                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
                                // The attached bean lets the click listener tell patrol markers
                                // apart and read the record id.
                                mMarker.setObject(markerListBean);
                                // A high z-index keeps patrol markers above markers drawn with a
                                // lower one.
                                mMarker.setZIndex(2.6843546E8f);
                                // A new marker holds the enlarge animation, so its first tap grows
                                // it to 1.3.
                                Animation animation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f);
                                animation.setDuration(0);
                                animation.setFillMode(1);
                                mMarker.setAnimation(animation);
                                // Tapping it is handled by the marker click listener. The info
                                // window stays hidden because details are shown in the llLand
                                // panel.
                                mMarker.setClickable(true);
                                mMarker.hideInfoWindow();
                                markerTypeList.add(mMarker);
                                if (Debug.debug()) {
                                    ToastUtils.showShort("显示marker啊");
                                    Log.e("巡田异常", "显示marker");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return false;
                        }
                    }).load(ImageManager.matchUrl(patrolTypeBeans.get(i).getRemarks())).submit());
                }
            }
        }
    }

    @Override
    public void getValue(List<String> list, String valueName) {
        num++;
        // Any filter change removes the patrol markers at once, before the reload answers.
        clearMarker();
        // A "类型" callback sets typeId to the joined list, e.g. ["3","5"] gives "3,5". Every other
        // callback sets farmId the same way.
        if (valueName.equals("类型")) {
            typeId = Joiner.on(",").join(list);
        } else {
            if ("全部".equals(valueName)) {
                typeId = "";
            }
            farmId = Joiner.on(",").join(list);
        }
        if (num >= 2) {
            //获取地块的经纬度
            getLandGroup();
        }
    }

    @Override
    protected void initData() {
        // The ViewModel is created first because every request and observer below uses it.
        viewModel = new ViewModelProvider(this).get(PatrolViewModel.class);
        mSensorHelper = new SensorEventHelper(this);
        // Sensor listening starts here, stops in onPause and restarts in onResume.
        mSensorHelper.registerSensorListener();
        // These map flags are set before LandAllService is built on the map view.
        map.isSupportShowCluster = true;
        map.enableCheckInLand = true;
        landAllService = new LandAllService(map, this);
        landAllService.initService();
        landAllService.setOnLandCallListener(this);
        landAllService.setRemoteMode(false);//是否远程获取
        landAllService.setNeedAll(false);
        map.refreshMap(null);
        UiSettings uiSettings = map.aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
        uiSettings.setTiltGesturesEnabled(false); // 禁止倾斜手势
        uiSettings.setScaleControlsEnabled(false);//设置默认比例尺
        uiSettings.setZoomControlsEnabled(false);//设置默认显示缩放按钮
        uiSettings.setRotateGesturesEnabled(false); // 禁止旋转手势
        uiSettings.setLogoBottomMargin(-70);//设置logo位置
        //显示我的位置
        onLocationEvent(CUserService.getMyLocation());
        //设置地图筛选框
        PatrolMapFiltrateView patrolMapFiltrateView = new PatrolMapFiltrateView(this);
        // The filter view reports choices back through getValue.
        patrolMapFiltrateView.setChooseFarmListener(this);
        patrolMapFiltrateView.setContext(this);
        patrolMapFiltrateView.findOwnPartitionsFroApp();
        patrolMapFiltrateView.findTypeListFroApp();
        llFiltrate.addView(patrolMapFiltrateView);
        //默认时间
        Date date = new Date();
        startTime = TimeTool.DateToStr(TimeTool.returnPre(date, 9));
        endTime = TimeTool.DateToStr(date);
        map.aMap.setOnMarkerClickListener(marker -> {
            // Taps on markers that carry no PatrolMarkerListBean, such as farm or location
            // markers, are consumed with no effect.
            if (!(marker.getObject() instanceof PatrolMarkerListBean)) return true;
            PatrolMarkerListBean markerBean = (PatrolMarkerListBean) marker.getObject();
            // The previous marker plays its stored shrink and is then given the enlarge for its
            // next tap.
            if (mCurrentMemMarker != null) {
                mCurrentMemMarker.startAnimation();
                setNotClickedMarkerAnim();
            }
            mCurrentMemMarker = marker;
            // The new marker plays its stored enlarge and then stores the shrink for later.
            marker.startAnimation();
            marker.hideInfoWindow();
            setClickedMarkerAnim();
            getPatrolDetail(markerBean.getId());
            // Returning true consumes the tap, so the map's default marker behaviour does not run.
            return true;
        });
        map.aMap.setOnMapClickListener(latLng -> {
            if (mCurrentMemMarker != null && mCurrentMemMarker.isInfoWindowShown()) {
                mCurrentMemMarker.hideInfoWindow();
            }
            // Tapping empty map closes the record panel.
            llLand.setVisibility(View.GONE);
        });
        //获取巡田类型
        findTypeListFroApp();
        viewModel.findLandWithMapListLiveData.observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        ToastUtils.showLong(resource.message);
                        break;
                    case SUCCESS:
                        try {
                            // Farm markers from the last query are removed before setLandGroupData
                            // adds the new ones.
                            for (int i = 0; i < markerList.size(); i++) {
                                markerList.get(i).remove();
                            }
                            markerList.clear();
                            setLandGroupData(resource.data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
        viewModel.listTypeForAPPLiveData.observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        ToastUtils.showLong(resource.message);
                        break;
                    case SUCCESS:
                        List<PatrolMarkerListBean> beanList = JSON.parseArray(resource.data, PatrolMarkerListBean.class);
                        // A non-empty result is added to whatever markerTypeList holds, because
                        // getValue and onTimeEvent clear it before reloading. An empty result
                        // clears it here.
                        if (beanList != null && beanList.size() > 0) {
                            for (int i = 0; i < beanList.size(); i++) {
                                LatLng latLng = new LatLng(Double.parseDouble(beanList.get(i).getLat()), Double.parseDouble(beanList.get(i).getLon()));
                                addMarkerOne(beanList.get(i), beanList.get(i).getTypeId(), latLng, beanList.get(i).getId() + "");
                            }
                        } else {
                            clearMarker();
                        }
                        break;
                }
            }
        });
        //显示巡田详情
        viewModel.patrolIdLiveData.observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        ToastUtils.showLong(resource.message);
                        // On error the panel is hidden, so no stale summary stays on screen.
                        llLand.setVisibility(View.GONE);
                        break;
                    case SUCCESS:
                        PatrolIdBean patrolIdBean = JSON.parseObject(resource.data, PatrolIdBean.class);
                        if (!ObjectUtils.isEmpty(patrolIdBean)) {
                            llLand.setVisibility(View.VISIBLE);
                            //拦截点击事件
                            llLand.setOnClickListener(l -> {
                            });
                            tvLandName.setText(patrolIdBean.getLandName());
                            tvTypeName.setText(patrolIdBean.getType());
                            tvContent.setText(patrolIdBean.getContent());
                            tvTime.setText(patrolIdBean.getCreateTime());
                            tvName.setText(patrolIdBean.getCreateName());
                            // Shown first, then hidden by the last branch below when there are no
                            // images.
                            photo.setVisibility(View.VISIBLE);
                            // One or two images use growLogUrls and three or more use getUrls.
                            // Any other count hides the photo view.
                            if (patrolIdBean.getExecImages() != null && patrolIdBean.getExecImages().size() > 0 && patrolIdBean.getExecImages().size() < 3) {
                                photo.setData("1", patrolIdBean.growLogUrls());
                            } else if (patrolIdBean.getExecImages() != null && patrolIdBean.getExecImages().size() >= 3) {
                                photo.setData("1", patrolIdBean.getUrls());
                            } else {
                                photo.setVisibility(View.GONE);
                            }
                            //查看巡田详情
                            tvDetail.setOnClickListener(v -> {
                                llLand.setVisibility(View.GONE);
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "巡田记录详情");
                                bundle.putString("id", markerId);
                                IntentManager.go(this, PatrolDetailActivity.class, bundle);
                            });
                        } else {
                            llLand.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        });
        //巡田类型
        viewModel.getPatrolTypeLiveData.observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        ToastUtils.showLong(resource.message);
                        break;
                    case SUCCESS:
                        // Replaces the whole list used by addMarkerOne.
                        patrolTypeBeans = JSON.parseArray(resource.data, PatrolTypeBean.class);
                        break;
                }
            }
        });
    }

    @Subscribe
    public void onLocationEvent(MyLocationEvent myLocationEvent) {
        if (myLocationEvent != null) {
            currentLocation = myLocationEvent.getLatLng();
            Log.e("tagMAP----------------", currentLocation.toString());
            if (mSensorHelper == null) {
                return;
            }
            Marker currentLocMarker = mSensorHelper.getCurrentMarker();
            if (currentLocMarker == null) {
                currentLocationMarker = landAllService.addLocationMarker(currentLocation, false, "1");
                mSensorHelper.setCurrentMarker(currentLocationMarker);
            } else {
                currentLocMarker.setPosition(currentLocation);
            }
        }
    }

    @Override
    protected void onMenuInit(Menu menu) {
        super.onMenuInit(menu);
        // Shows the menu action with a car icon. Tapping it opens RangeDialog through
        // onMenuItemClicked.
        MenuItem item = menu.findItem(R.id.menu_action);
        item.setVisible(true);
        item.setIcon(R.mipmap.icon_patrol_car);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSensorHelper != null) {
            // Sensor updates stop while the screen is paused.
            mSensorHelper.unRegisterSensorListener();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mSensorHelper != null) {
            mSensorHelper.registerSensorListener();
        }
    }

    @Override
    public void onDestroy() {
        // The map view is destroyed and the location marker is detached from the sensor helper.
        // Clearing mSensorHelper makes later location events return early.
        if (map != null) {
            map.onDestroy();
        }
        if (mSensorHelper != null) {
            mSensorHelper.setCurrentMarker(null);
            mSensorHelper = null;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onTimeEvent(TimeBean timeBean) {
        // Both times are replaced, the patrol markers are cleared, and the land is reloaded, which
        // then reloads the markers.
        startTime = timeBean.getStartDate();
        endTime = timeBean.getEndDate();
        clearMarker();
        getLandGroup();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_zoom_large:
                landAllService.zoomLarge();
                break;
            case R.id.img_zoom_small:
                landAllService.zoomSmall();
                break;
            case R.id.img_location:
                // The marker is recreated and the camera moved to zoom 18 only when both a
                // location and an earlier location marker exist. The panel is hidden in every
                // case.
                if (currentLocation != null) {
                    if (currentLocationMarker != null) {
                        currentLocationMarker.remove();
                        currentLocationMarker = landAllService.addLocationMarker(currentLocation, false, "1");
                        mSensorHelper.setCurrentMarker(currentLocationMarker);
                        setLocation(currentLocation, 18f);
                    }
                }
                llLand.setVisibility(View.GONE);
                break;
            case farwolf.com.amap.R.id.iv_close:
                llLand.setVisibility(View.GONE);
                break;
        }
    }

    public void setLocation(LatLng latLng, float zoom) {
        // Tilt and bearing are 0, and moveCamera jumps to the position without animation.
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, zoom, 0, 0));
        map.aMap.moveCamera(update);
    }

    @Override
    public void landCallBack(List<Land> landList) {
    }

    @Override
    public void farmClick(int farmCount) {
    }

    /**
     * 获取巡田类型
     */
    private void findTypeListFroApp() {
        // The result arrives through getPatrolTypeLiveData.
        viewModel.getPatrolType();
    }

    @Override
    public boolean beforeNavigationOnClick(View view) {
        return super.beforeNavigationOnClick(view);
    }

    @Override
    public void finish() {
        super.finish();
    }
}
