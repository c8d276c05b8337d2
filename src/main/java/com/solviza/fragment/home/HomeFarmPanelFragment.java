/*
 * Shows one farm's summary panel on the home page and switches between three states: no farm, a
 * farm with no fields, and a farm with fields whose first crop feeds the monitoring view. Farm
 * data arrives through newInstance and is redrawn on each onResume by initFarmLayout. Crop updates
 * arrive as EventBus events or land-creator callbacks, re-query the farm through FarmViewModel and
 * end in onFramDetail. A map view obtained after layout receives lifecycle calls and turns touches
 * into taps that open the farm map. It also tracks pointers so that a click during a map gesture
 * is ignored.
 */
package com.solviza.fragment.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.map.common.ui.pickerview.builder.OptionsPickerBuilder;
import com.map.common.ui.pickerview.view.OptionsPickerView;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.databinding.FragmentHomeFarmPanelBinding;
import com.solviza.util.GlideEngine;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.LandCallback;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.map.vm.MapViewModel;
import com.solviza.argc.monitor.data.service.response.Crop;
import com.solviza.argc.monitor.data.service.response.MonitorTaskResponse;
import com.solviza.argc.monitor.ui.view.SoilAbundanceAndDeficiencyView;
import com.solviza.argc.monitor.viewmodel.MonitorViewModel;
import com.solviza.base.fragment.BaseViewBindingFragment;
import com.solviza.bean.AllFarmBean;
import com.solviza.bean.HtmlHttpJson;
import com.solviza.bean.crop.LandCropSubmitJson;
import com.solviza.bean.farm.HomeFramDetail;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.core.utils.EventBusUtils;
import com.solviza.event.OnGestureListenerImpl;
import com.solviza.event.UpdateFarmCropEvent;
import com.solviza.manager.UserManager;
import com.solviza.map.impl.AmapView;
import com.solviza.map.observer.IMapTouchObserver;
import com.solviza.sdk.CropSelectSdk;
import com.solviza.sdk.DrawLandSdk;
import com.solviza.sdk.FarmMapSdk;
import com.solviza.sdk.FarmSdk;
import com.solviza.umeng.UMEvent;
import com.solviza.vm.FarmViewModel;
import com.solviza.vm.MainViewModel;
import com.solviza.widget.home.HomeFarmPanelEmptyLayout;
import com.solviza.widget.loading.PageLoading;
import com.solviza.widget.window.HomeFarmPanelLandDisplayWindow;
import com.solviza.widget.window.LandDisplayWindowVm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页农场信息布局面板
 */
public class HomeFarmPanelFragment extends BaseViewBindingFragment<FragmentHomeFarmPanelBinding> implements View.OnClickListener, LandCallback {

    /**
     * 农场对象
     */
    public AllFarmBean.FarmListBean iHomeFarmPanelExt;
    /**
     * Set from the binding in initFarmLayout and onFramDetail; it stays null until one of them has
     * run with a farm and a binding.
     */
    public HomeFarmPanelEmptyLayout iHomeFarmPanelEmptyLayout;

    /**
     * Loading overlay over the monitoring view, fed by iPageLoadingResource and by the monitor
     * view model's UI task status.
     */
    public PageLoading iPageLoading;
    public MonitorViewModel iMonitorViewModel;

    /**
     * Latest response from the monitor view model; it is only stored here.
     */
    public MonitorTaskResponse iMonitorTaskResponse;
    /**
     * One-shot loading source: it receives a single success when the first monitor response
     * arrives and is then set to null. Later responses leave the overlay alone.
     */
    public MutableLiveData<Resource<String>> iPageLoadingResource;

    /**
     * Created by createCustomCropDialog. The picker's submit, cancel and add-crop handlers all
     * reach and dismiss the picker through this field.
     */
    public OptionsPickerView<Crop> iOptionsPickerView;

    public AmapView iAmapView;
    public HomeFarmPanelLandDisplayWindow iHomeFarmPanelLandDisplayWindow;
    public LandDisplayWindowVm iLandDisplayWindowVm;
    /**
     * Request parameters for the land display window. A non-null value means the fetch was already
     * started, and a land-list ERROR resets it so the next onResume retries.
     */
    public HtmlHttpJson iHtmlHttpJson;
    public FarmViewModel iFarmViewModel;

    //手势选择器
    public GestureDetector iGestureDetector;
    //手指触摸--个数mu,收口逻辑
    public int iPointerCount = -1;
    //是否移动地图的标记位置
    public boolean iMoved = false;

    /**
     * 更新作物-农场id
     */
    public String iUpdateCropFarmId;

    /**
     * Scoped to the host activity, so it is shared with that activity's other fragments. It is
     * used to reload the farm list and to publish refreshed farm crop data.
     */
    protected MainViewModel iMainViewModel;

    /**
     * 作物标签布局
     */
    @SuppressLint("MissingInflatedId")
    private View getLabel(String name, String url) {
        // Each label is inflated without a parent and added to llFarmCrop by the caller. The image
        // view gets the icon URL through the Glide engine and the text view gets the crop name.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_farm_crop, null);
        ImageView ivAdd = contentView.findViewById(R.id.iv_farm_crop);
        TextView ivRemove = contentView.findViewById(R.id.tv_farm_crop);
        GlideEngine.createGlideEngine().loadImage(getActivity(), url, ivAdd);
        ivRemove.setText(name);
        return contentView;
    }

    /**
     * The farm bean and iPosition, which is inherited, are assigned directly on the new instance;
     * nothing is put into a Bundle.
     */
    public static HomeFarmPanelFragment newInstance(int position, AllFarmBean.FarmListBean pHomeFarmPanelExt) {
        HomeFarmPanelFragment panelFragment = new HomeFarmPanelFragment();
        panelFragment.iPosition = position;
        panelFragment.iHomeFarmPanelExt = pHomeFarmPanelExt;
        if (ApiCenter.debug) Log.i("作物更新", "执行[newInstance]" + position);
        return panelFragment;
    }

    public HomeFarmPanelFragment() {
        // Registers for land-creator callbacks (onLandUpdate) as soon as the panel is constructed;
        // the matching unregister is in onDestroy.
        LandCreatorComponent.getInstance().registerCallback(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the already inflated binding root instead of building a new view; only the first
        // call reaches the base class.
        if (iBinding != null) return iBinding.getRoot();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initLogic(Bundle savedInstanceState) {
        // Registered before the null checks, so updateCropLogic receives events even if the rest
        // of setup is skipped; it is unregistered in onDestroy.
        EventBusUtils.INSTANCE.register(this);
        FragmentActivity hostActivity = getActivity();
        if (iBinding == null || hostActivity == null) return;
        // Tap detector fed by the map touch observer below; a single tap ending in ACTION_UP opens
        // the farm map for this panel.
        iGestureDetector = new GestureDetector(hostActivity, new OnGestureListenerImpl() {
            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
                if (MotionEvent.ACTION_UP == e.getAction()) {
                    FarmMapSdk.launch(iHomeFarmPanelExt);
                }
                return super.onSingleTapUp(e);
            }
        });
        iMainViewModel = new ViewModelProvider(hostActivity).get(MainViewModel.class);

        // Fragment-scoped, unlike iMainViewModel; it runs the farm, crop and field queries whose
        // results go to onFramDetail.
        iFarmViewModel = new ViewModelProvider(this).get(FarmViewModel.class);

        iLandDisplayWindowVm = new ViewModelProvider(this).get(LandDisplayWindowVm.class);
        iLandDisplayWindowVm.mListLandLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<List<Land>>>() {
            @Override
            public void onChanged(Resource<List<Land>> landResource) {
                // Clearing iHtmlHttpJson makes the next onResume rebuild the parameters and fetch
                // the land list again.
                if (landResource.status == Status.ERROR) {
                    iHtmlHttpJson = null;
                }
            }
        });
        // Kept as a field so onResume can start the land fetch; initByFragment ties the window to
        // this fragment.
        iHomeFarmPanelLandDisplayWindow = iBinding.iHomeFarmPanelLandDisplayWindow;
        iBinding.iHomeFarmPanelLandDisplayWindow.initByFragment(this);
        // All of these views share this fragment's onClick, which tells them apart by object
        // identity.
        iBinding.btnEmptyCreateLand.setOnClickListener(this);
        iBinding.layoutCropEmpty.ivAdd.setOnClickListener(this);
        iBinding.layoutCropEmpty.ivIconAddCrop.setOnClickListener(this);
        iBinding.layoutFarmEmpty.flCropDrawLand.setOnClickListener(this);
        iBinding.layoutFarmEmpty.ivIconDrawLand.setOnClickListener(this);
        iBinding.tvDetail.setOnClickListener(this);
        iBinding.llFarmDetail.setOnClickListener(this);
        iBinding.tvFarmName.setOnClickListener(this);
        iBinding.tvSwitchFarm.setOnClickListener(this);


        // The monitoring view creates the MonitorViewModel for this fragment. It must exist before
        // the loading overlay below subscribes to its UI status.
        iMonitorViewModel = iBinding.monitorBearingInfo.initFragmentViewModel(this);
        OptionsPickerView<Crop> cropOptionsPickerView = createCustomCropDialog();
        // The dialog is null when the activity is not alive, and then the monitoring view gets no
        // crop dialog.
        if (cropOptionsPickerView != null) iBinding.monitorBearingInfo.setCropDialog(cropOptionsPickerView);

        iPageLoading = new PageLoading(hostActivity);
        iPageLoading.setBgcolor(farwolf.com.amap.R.color.transparent);
        iPageLoading.setProgressBarDrawable(R.drawable.loading_animation);
        // Both this one-shot source and the view model's UI status drive the overlay attached to
        // monitorBearingInfo.
        MutableLiveData<Resource<String>> mutableLiveData = iPageLoadingResource = new MutableLiveData<>();
        iPageLoading.addSource(mutableLiveData);
        LiveData<Resource<?>> uiTaskStatus = iMonitorViewModel.getUiTaskStatus();
        iPageLoading.addSource(uiTaskStatus);
        iPageLoading.attach(iBinding.monitorBearingInfo, -1, -1);
        uiTaskStatus.observe(this, new Observer<Resource<?>>() {
            @Override
            public void onChanged(Resource<?> listResource) {
                switch (listResource.status) {
                }
                if (ApiCenter.debug) Log.i("监测诊断", "UI状态回调[" + JSON.toJSONString(listResource) + "]");
            }
        });
        iMonitorViewModel.getMonitorTaskResponseLiveData().observe(this, new Observer<MonitorTaskResponse>() {
            @Override
            public void onChanged(MonitorTaskResponse monitorTaskResponse) {
                iMonitorTaskResponse = monitorTaskResponse;
                if (iPageLoadingResource != null) {
                    // The field is nulled right after posting, so only the first monitor response
                    // reports success to the overlay.
                    iPageLoadingResource.postValue(Resource.success(""));
                    iPageLoadingResource = null;
                }
                if (ApiCenter.debug) {
                    Log.i("[监测诊断]", "[sdk]" + monitorTaskResponse + "[没卵用]iPosition[" + iPosition + "]");
                }
            }
        });

        //层叠目标
        iBinding.tvFarmName.bindTarget(iBinding.tvSwitchFarm);

        // Deferred with post, so this runs on a later pass of the main-thread queue. iBinding is
        // checked again because it may be null by then, and savedInstanceState is captured for the
        // map's onCreate.
        iBinding.iHomeFarmPanelLandDisplayWindow.post(new Runnable() {
            @Override
            public void run() {
                if (iBinding != null) {
                    iAmapView = iBinding.iHomeFarmPanelLandDisplayWindow.obtainAmapView();
                    if (null != iAmapView) {
                        iAmapView.onCreate(savedInstanceState);
                        // The observer tells a tap, which opens the farm map, apart from a pan or
                        // zoom. It uses iPointerCount (the most pointers seen in this gesture) and
                        // iMoved.
                        iAmapView.getMapManager().addObserver(new IMapTouchObserver() {
                            @Override
                            public boolean onMapTouch(MotionEvent event) {
                                int action = event.getActionMasked();
                                int pointerCount = event.getPointerCount();
                                // Keeps the maximum. A two-finger zoom leaves iPointerCount at 2
                                // until ACTION_UP or ACTION_CANCEL resets it to -1, and onClick
                                // ignores llFarmDetail clicks in the meantime.
                                iPointerCount = Math.max(iPointerCount, pointerCount);
                                if (ApiCenter.debug) {
                                    Log.i("地图事件", "地图事件 -onMapTouch[getAction]" + event.getAction() + "[getActionMasked]=" + event.getActionMasked() + "[getPointerCount]=" + event.getPointerCount() + "[iPointerCount]" + iPointerCount + "[iMoved]" + iMoved + "[iGestureDetector]" + iGestureDetector);
                                }
                                switch (action) {
                                    case MotionEvent.ACTION_MOVE:
                                        iMoved = true;
                                        break;
                                    case MotionEvent.ACTION_UP:
                                        //PS:为了兼容长按-拖拽操作触发了点击事件,故依赖GestureDetector判定
                                        if (!iMoved && iPointerCount == 1 && iGestureDetector == null) {
                                            // Reached only when no gesture detector exists, for a
                                            // one-finger touch with no ACTION_MOVE. When a
                                            // detector exists, taps open the map through
                                            // onSingleTapUp instead.
                                            FarmMapSdk.launch(iHomeFarmPanelExt);
                                        }
                                        // Reset after every gesture, so the next touch counts from
                                        // -1 and llFarmDetail clicks work again.
                                        iPointerCount = -1;
                                        iMoved = false;
                                        if (ApiCenter.debug)
                                            Log.i("地图事件", "iPointerCount还原[" + iPointerCount + "]");
                                        break;
                                    case MotionEvent.ACTION_CANCEL://感觉和处理ACTION_UP一样
                                        iPointerCount = -1;
                                        iMoved = false;
                                        if (ApiCenter.debug)
                                            Log.i("地图事件", "iPointerCount还原[" + iPointerCount + "]");
                                        break;
                                    default:
                                        // Any other action, such as ACTION_DOWN or a pointer going
                                        // down or up, clears iMoved, so each gesture starts out
                                        // unmoved.
                                        iMoved = false;
                                        break;
                                }
                                // Every event is also passed to the detector. Returning true
                                // reports the event as consumed by this observer.
                                if (null != iGestureDetector && iGestureDetector.onTouchEvent(event))
                                    return true;
                                return false;
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view only receives lifecycle calls once the runnable posted in initLogic has set
        // it.
        if (iAmapView != null) iAmapView.onResume();
        // The land list is fetched once per panel: iHtmlHttpJson stays non-null after this unless
        // a land-list ERROR clears it.
        if (iHomeFarmPanelLandDisplayWindow != null && iHomeFarmPanelExt != null && iHtmlHttpJson == null) {
            iHtmlHttpJson = new HtmlHttpJson();
            iHtmlHttpJson.farmId = "" + iHomeFarmPanelExt.id;
            iHtmlHttpJson.farmCreated = iHomeFarmPanelExt.created;
            iHtmlHttpJson.fieldIds = iHomeFarmPanelExt.fieldIdList;
            iHtmlHttpJson.unifyFarmId = iHomeFarmPanelExt.unifyFarmId;
            iHomeFarmPanelLandDisplayWindow.fetchDataByHtmlParam(iHtmlHttpJson);
        }
        // Runs on every resume, so the panel is redrawn from iHomeFarmPanelExt each time the
        // fragment comes back.
        initFarmLayout();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (iAmapView != null) iAmapView.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (iAmapView != null) iAmapView.onLowMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the constructor's registerCallback and with initLogic's EventBus register.
        LandCreatorComponent.getInstance().unregisterCallback(this);
        EventBusUtils.INSTANCE.unregister(this);
        // The map view is destroyed after the callbacks that could reach this panel have been
        // removed.
        if (iAmapView != null) iAmapView.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view save its own state together with the fragment's.
        if (iAmapView != null) iAmapView.onSaveInstanceState(outState);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        if (iBinding == null || v == null) return;
        if (v == iBinding.btnEmptyCreateLand || v == iBinding.layoutFarmEmpty.flCropDrawLand || v == iBinding.layoutFarmEmpty.ivIconDrawLand) {
            if (iHomeFarmPanelExt != null) {
                // If the farm list failed to load, these buttons retry the list instead of opening
                // land drawing.
                boolean httpLoadError = iHomeFarmPanelExt.httpLoadError;
                if (httpLoadError) {
                    if (iMainViewModel != null) {
                        iMainViewModel.reLoadHomeFarmList();
                    }
                    return;
                }
            }
            // The button event is logged only when the user has no current farm; the draw-land
            // screen opens either way.
            if(UserManager.getInstance().getFarm() == null){
                UMEvent.evButtonClick("btn_empty_create_land");
            }
            DrawLandSdk.launchDrawLand(iHomeFarmPanelExt);
            return;
        }
        if (v == iBinding.tvDetail) {
            goLandPage();
            return;
        }
        if (v == iBinding.llFarmDetail) {
            // -1 means no map gesture is in progress; otherwise the click counts as part of a map
            // touch and is dropped. For example, during a two-finger zoom iPointerCount is 2, so
            // the click is only logged.
            if (iPointerCount == -1) {
                FarmMapSdk.launch(iHomeFarmPanelExt);
            } else {
                if (ApiCenter.debug)
                    Log.i("地图事件", "误触命中-->操作地图中呢--->>iPointerCount[" + iPointerCount + "]");
            }
            return;
        }
        if (v == iBinding.tvFarmName || v == iBinding.tvSwitchFarm) {
            FarmSdk.launchSwitchFarm();
            return;
        }
        if (v == iBinding.layoutCropEmpty.ivAdd || v == iBinding.layoutCropEmpty.ivIconAddCrop) {
            // Crop selection needs a farm id, so on an empty farm the click does nothing.
            if (iHomeFarmPanelExt != null && iHomeFarmPanelExt.id != null) {
                CropSelectSdk.launch(iHomeFarmPanelExt.id.toString());
            }
        }
    }

    public void goLandPage() {
        UMEvent.evButtonClick("btn_home_farm_detail");
        // Opens the farm map directly on its land page, after logging the detail button event.
        FarmMapSdk.launch(iHomeFarmPanelExt, MapViewModel.PAGE_LAND);
    }

    /**
     * 作物选择弹窗
     */
    public OptionsPickerView<Crop> createCustomCropDialog() {
        Activity activity = getActivity();
        // Returns null and leaves iOptionsPickerView unchanged when the activity is gone or the
        // view is not bound.
        if (!ActivityUtils.isActivityAlive(activity) || iBinding == null) return null;
        // The picker is placed inside the activity's content view rather than the whole decor
        // view.
        ViewGroup decorView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // The custom layout listener connects the picker's buttons to handlers that reach it
        // through this field, so the field is assigned here before the picker can be shown.
        // Outside touches do not close it.
        iOptionsPickerView = new OptionsPickerBuilder(activity, iBinding.monitorBearingInfo)
                .setTitleText("选择作物")
                .setLayoutRes(R.layout.dialog_home_crop_pickerview_options, new CropPickerLayoutListener(this))
                .setOuterTextScale(false)
                .setSubmitColor(ColorUtils.getColor(farwolf.com.amap.R.color.argclib_landcreator_13c26b))
                .setCancelColor(ColorUtils.getColor(farwolf.com.amap.R.color.argclib_landcreator_6c768e))
                .setTextColorCenter(ColorUtils.getColor(farwolf.com.amap.R.color.argclib_landcreator_13c26b))
                .setTextColorOut(ColorUtils.getColor(farwolf.com.amap.R.color.argclib_landcreator_c6cad3))
                .setItemVisibleCount(2)
                .setCenterLabelSpacing(0.0F)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(3.5F)
                .setDecorView(decorView)
                .build();
        return iOptionsPickerView;
    }


    public void initFarmLayout() {
        // Nothing is drawn without farm data or a binding.
        if (null == iHomeFarmPanelExt || null == iBinding) return;
        iHomeFarmPanelEmptyLayout = iBinding.layoutFarmEmpty.getRoot();
        // The empty layout is told whether the farm list failed to load, which matches the retry
        // branch in onClick.
        iHomeFarmPanelEmptyLayout.setupLayout(iHomeFarmPanelExt.httpLoadError);
        // No farm id: only the empty-farm layout and the create-land button are shown. Name,
        // address and detail views are hidden, and the switch button keeps its space as INVISIBLE.
        if (ObjectUtils.isEmpty(iHomeFarmPanelExt.id)) {
            //empty 农场
            iHomeFarmPanelEmptyLayout.setVisibility(View.VISIBLE);
            iBinding.layoutCropEmpty.getRoot().setVisibility(View.GONE);
            setupEmptyCreateLand(View.VISIBLE);
            iBinding.monitorBearingInfo.setVisibility(View.GONE);

            iBinding.tvFarmName.setVisibility(View.GONE);
            iBinding.tvFarmAddress.setVisibility(View.GONE);
            iBinding.llFarmDetail.setVisibility(View.GONE);
            iBinding.tvDetail.setVisibility(View.GONE);
            iBinding.tvSwitchFarm.setVisibility(View.INVISIBLE);
        } else {
            // Farm without fields: the farm text and crop labels are filled here, but monitoring
            // stays hidden and the create-land button is offered.
            if (ObjectUtils.isEmpty(iHomeFarmPanelExt.fieldIdList)) {//只有农场信息 没有地块
                iHomeFarmPanelEmptyLayout.setVisibility(View.VISIBLE);
                iBinding.layoutCropEmpty.getRoot().setVisibility(View.GONE);
                setupEmptyCreateLand(View.VISIBLE);
                iBinding.monitorBearingInfo.setVisibility(View.GONE);

                iBinding.tvFarmName.setVisibility(View.VISIBLE);
                iBinding.tvFarmAddress.setVisibility(View.VISIBLE);
                iBinding.llFarmDetail.setVisibility(View.VISIBLE);
                iBinding.tvDetail.setVisibility(View.VISIBLE);
                iBinding.tvSwitchFarm.setVisibility(View.VISIBLE);
                iBinding.tvFarmName.setText(iHomeFarmPanelExt.name);
                iBinding.tvFarmAddress.setText(iHomeFarmPanelExt.address);
                iBinding.tvFarmLand.setText(iHomeFarmPanelExt.count + "个地块");
                iBinding.tvFarmArea.setText(iHomeFarmPanelExt.area + "亩");
                // Labels are rebuilt from scratch, so repeated resumes do not stack duplicate crop
                // labels.
                iBinding.llFarmCrop.removeAllViews();
                if (CollectionUtils.isNotEmpty(iHomeFarmPanelExt.getLandCropList())) {
                    for (LandCropSubmitJson bean : iHomeFarmPanelExt.getLandCropList()) {
                        View bldView = getLabel(bean.getCropName(), bean.getCropIcon());
                        iBinding.llFarmCrop.addView(bldView);
                    }
                }
            } else {
                // Farm with fields: visibility of the crop and monitoring areas is left to
                // onFramDetail, which is fed the list cached on the farm bean.
                iBinding.tvFarmName.setVisibility(View.VISIBLE);
                iBinding.tvFarmAddress.setVisibility(View.VISIBLE);
                iBinding.llFarmDetail.setVisibility(View.VISIBLE);
                iBinding.tvDetail.setVisibility(View.VISIBLE);
                iBinding.tvSwitchFarm.setVisibility(View.VISIBLE);
                // Reusing the cached list keeps any pending iUpdateCropFarmId for the later land
                // update, so the cached data is not forwarded in its place.
                String pendingFarmId = iUpdateCropFarmId;
                iUpdateCropFarmId = "";
                // A null cached list still reaches onFramDetail, but with empty data it changes no
                // views.
                onFramDetail(Resource.success(iHomeFarmPanelExt.farmCropFieldDetailOutVOList));
                iUpdateCropFarmId = pendingFarmId;
            }
        }
        // tvHighOpen shows only when the status string is exactly "1"; null or any other value
        // hides it.
        if (ObjectUtils.equals("1", iHomeFarmPanelExt.highPrecisionRemoteSensingStatus)) {
            iBinding.tvHighOpen.setVisibility(View.VISIBLE);
        } else {
            iBinding.tvHighOpen.setVisibility(View.GONE);
        }
    }

    protected void onFramDetail(Resource<List<HomeFramDetail>> listResource) {
        // Handles both cached and freshly queried detail lists; ERROR and other statuses change
        // nothing.
        if (!ActivityUtils.isActivityAlive(getActivity()) || null == iHomeFarmPanelExt) return;
        switch (listResource.status) {
            case SUCCESS:
                // Publishes only when iUpdateCropFarmId is non-empty, and the pair carries this
                // panel's own id. For example, after a pending "42" is matched in onLandUpdate on
                // farm 42, the pair is ("42", data).
                if (iMainViewModel != null && ObjectUtils.isNotEmpty(iUpdateCropFarmId)) {
                    iMainViewModel.iFarmAndCropAndFieldLiveData.postValue(Resource.success(Pair.create(iHomeFarmPanelExt.id + "", listResource.data)));
                }
                iUpdateCropFarmId = "";//用完只需一次
                if (ObjectUtils.isNotEmpty(listResource.data)) {
                    HomeFramDetail farmCropFieldDetailOutVO = listResource.data.get(0);
                    // The list is cached back on the farm bean so initFarmLayout can redraw from
                    // it on the next resume without a query. Only the first detail entry is used.
                    iHomeFarmPanelExt.farmCropFieldDetailOutVOList = listResource.data;

                    if (null == farmCropFieldDetailOutVO) {
                        return;
                    }
                    iHomeFarmPanelEmptyLayout = iBinding.layoutFarmEmpty.getRoot();
                    List<HomeFramDetail.HomeFarmCrop> cropOutVOList = farmCropFieldDetailOutVO.getCropOutVOList();
                    // No crops: the add-crop layout replaces both the empty-farm layout and the
                    // monitoring view.
                    if (ObjectUtils.isEmpty(cropOutVOList)) {
                        iHomeFarmPanelEmptyLayout.setVisibility(View.GONE);
                        iBinding.layoutCropEmpty.getRoot().setVisibility(View.VISIBLE);
                        setupEmptyCreateLand(View.GONE);
                        iBinding.monitorBearingInfo.setVisibility(View.GONE);

                        iBinding.tvFarmName.setText(iHomeFarmPanelExt.name);
                        iBinding.tvFarmAddress.setText(iHomeFarmPanelExt.address);
                        iBinding.tvFarmLand.setText(iHomeFarmPanelExt.count + "个地块");
                        iBinding.tvFarmArea.setText(iHomeFarmPanelExt.area + "亩");
                        iBinding.llFarmCrop.removeAllViews();
                        if (CollectionUtils.isNotEmpty(iHomeFarmPanelExt.getLandCropList())) {
                            for (LandCropSubmitJson bean : iHomeFarmPanelExt.getLandCropList()) {
                                View bldView = getLabel(bean.getCropName(), bean.getCropIcon());
                                iBinding.llFarmCrop.addView(bldView);
                            }
                        }
                    } else {
                        //监测诊断
                        HomeFramDetail.HomeFarmCrop homeFramDetailCropOutVO = cropOutVOList.get(0);
                        iHomeFarmPanelEmptyLayout.setVisibility(View.GONE);
                        iBinding.layoutCropEmpty.getRoot().setVisibility(View.GONE);
                        setupEmptyCreateLand(View.GONE);
                        iBinding.monitorBearingInfo.setVisibility(View.VISIBLE);

                        iBinding.tvFarmName.setText(iHomeFarmPanelExt.name);
                        iBinding.tvFarmAddress.setText(iHomeFarmPanelExt.address);
                        iBinding.tvFarmLand.setText(iHomeFarmPanelExt.count + "个地块");
                        iBinding.tvFarmArea.setText(iHomeFarmPanelExt.area + "亩");
                        iBinding.llFarmCrop.removeAllViews();
                        if (CollectionUtils.isNotEmpty(iHomeFarmPanelExt.getLandCropList())) {
                            for (LandCropSubmitJson bean : iHomeFarmPanelExt.getLandCropList()) {
                                View bldView = getLabel(bean.getCropName(), bean.getCropIcon());
                                iBinding.llFarmCrop.addView(bldView);
                            }
                        }

                        // The monitoring request is built from the first detail entry and its
                        // first crop. The farm id sent is unifyFarmId, not id.
                        MonitorTaskResponse iMonitorTaskResponseNow = new MonitorTaskResponse();
                        iMonitorTaskResponseNow.setFarmId(iHomeFarmPanelExt.unifyFarmId + "");
                        iMonitorTaskResponseNow.setFarmName(farmCropFieldDetailOutVO.getFarmName());
                        iMonitorTaskResponseNow.setFarmArea(farmCropFieldDetailOutVO.getFarmArea());
                        iMonitorTaskResponseNow.setFarmAddress(farmCropFieldDetailOutVO.getFarmAddress());
                        iMonitorTaskResponseNow.setFarmLat(farmCropFieldDetailOutVO.getFarmLat());
                        iMonitorTaskResponseNow.setFarmLon(farmCropFieldDetailOutVO.getFarmLon());

                        iMonitorTaskResponseNow.setFarmerId(farmCropFieldDetailOutVO.getFarmerId());
                        iMonitorTaskResponseNow.setFarmerName(farmCropFieldDetailOutVO.getFarmerName());
                        iMonitorTaskResponseNow.setFarmerMobile(farmCropFieldDetailOutVO.getFarmerMobile());

                        iMonitorTaskResponseNow.setCropCode(homeFramDetailCropOutVO.getCropCode());
                        HomeServiceCenterBean iHomeServiceCenterBean = UserManager.getInstance().obtainCurrentHomeServiceCenterBean();
                        // The agronomist phone is left unset when there is no current service
                        // center.
                        if (iHomeServiceCenterBean != null) iMonitorTaskResponseNow.setAgronomistMobile(iHomeServiceCenterBean.mapperMobile);

                        ArrayList<com.solviza.argc.monitor.data.entity.Land> lands = new ArrayList<>();
                        if (!ObjectUtils.isEmpty(farmCropFieldDetailOutVO.getFieldOutVOList())) {
                            for (HomeFramDetail.HomeFarmLand landOutVO : farmCropFieldDetailOutVO.getFieldOutVOList()) {
                                // Fields without an id are skipped, and kept ids are trimmed of
                                // surrounding whitespace.
                                if (landOutVO.getFieldId() != null) {
                                    com.solviza.argc.monitor.data.entity.Land land = new com.solviza.argc.monitor.data.entity.Land();
                                    land.setCropName(landOutVO.getCropName());
                                    land.setCropCode(landOutVO.getCropCode());
                                    land.setCropCategoryId(landOutVO.getCropCategoryId());
                                    land.setCropVarietyCode(landOutVO.getCropVarietyCode());
                                    String fieldId = landOutVO.getFieldId();
                                    land.setFieldId(fieldId.trim());
                                    lands.add(land);
                                }
                            }
                        }
                        // Planting time comes from the first non-null field whose crop code equals
                        // the first crop's code. A match with a null time, or no match at all,
                        // gives "", and an empty time is not set on the request.
                        final String farmPlantingTime = Stream.ofNullable(farmCropFieldDetailOutVO.getFieldOutVOList()).filter(f -> f != null).filter(f -> ObjectUtils.equals(f.getCropCode(), homeFramDetailCropOutVO.getCropCode())).filter(f -> f != null).map(f -> f.getFarmPlantingTime() != null ? f.getFarmPlantingTime() : "").findFirst().orElse("");
                        if (ObjectUtils.isNotEmpty(farmPlantingTime)) iMonitorTaskResponseNow.setFarmPlantingTime(farmPlantingTime);
                        iMonitorTaskResponseNow.setFieldList(lands);
                        // The weather view is shown by default and hidden when the province text
                        // contains either of the two listed regions.
                        SoilAbundanceAndDeficiencyView.Visibility showWeatherView = SoilAbundanceAndDeficiencyView.Visibility.VISIBLE;
                        if (ObjectUtils.isNotEmpty(iHomeFarmPanelExt.province)) {
                            if (iHomeFarmPanelExt.province.contains("新疆") || iHomeFarmPanelExt.province.contains("内蒙")) {
                                showWeatherView = SoilAbundanceAndDeficiencyView.Visibility.GONE;
                            }
                        }
                        iBinding.monitorBearingInfo.setFarmInfo(iMonitorTaskResponseNow, showWeatherView, true);
                    }
                }
                break;
            case ERROR:
                break;
        }
    }

    /**
     * 地块更新回调,命中待刷新的农场时重新拉取农场作物信息
     */
    @Override
    public void onLandUpdate(Resource<Land> resource, int index, boolean flag) {
        // The interface's default implementation runs before this panel's own check.
        LandCallback.super.onLandUpdate(resource, index, flag);
        if (ApiCenter.debug) Log.i("作物更新", "地块更新回调[" + getClass().getSimpleName() + "] 目标农场id[" + iUpdateCropFarmId + "]线程[" + Thread.currentThread().getName() + "]");
        // Acts only when updateCropLogic recorded a pending id equal to this panel's id. For
        // example, pending "42" refreshes the panel for farm 42, and every other panel ignores the
        // callback; the id stays set until onFramDetail consumes it.
        if (iHomeFarmPanelExt != null && iHomeFarmPanelExt.id != null && iFarmViewModel != null
                && ObjectUtils.isNotEmpty(iUpdateCropFarmId) && iUpdateCropFarmId.equals("" + iHomeFarmPanelExt.id)) {
            // Observed with the panel as lifecycle owner, so a result arriving while the panel is
            // stopped is delivered when it starts again. onFramDetail checks that the activity is
            // alive before touching views.
            iFarmViewModel.queryFarmAndCropAndFieldByUser(iHomeFarmPanelExt.id.toString()).observe(this, this::onFramDetail);
        }
    }

    public void setupEmptyCreateLand(int visibility) {
        // Only toggles the create-land button: it is VISIBLE in the empty states and GONE once
        // crop data is shown.
        if (null != iBinding) iBinding.btnEmptyCreateLand.setVisibility(visibility);
    }

    /**
     * Delivered on the main thread. An event with iSenceSource 1 only records its farm id for
     * onLandUpdate; any other source clears that record and refreshes now.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCropLogic(UpdateFarmCropEvent updateFarmCropEvent) {
        if (updateFarmCropEvent.iSenceSource == 1) {
            if (ApiCenter.debug) Log.i("作物更新", "[" + getClass().getSimpleName() + "]当前场景不请求接口[画地块sdk作物提交还没成功,刷新没有意义]");
            iUpdateCropFarmId = updateFarmCropEvent.farmId;
            return;
        }
        iUpdateCropFarmId = "";
        if (ApiCenter.debug) Log.i("作物更新", "[" + getClass().getSimpleName() + "]" + updateFarmCropEvent + " 场景[" + updateFarmCropEvent.iSenceSource + "]");
        if (iHomeFarmPanelExt == null || iHomeFarmPanelExt.id == null) return;

        // A farm id targets one panel; an empty id refreshes every panel that has a farm id.
        if (ObjectUtils.isNotEmpty(updateFarmCropEvent.farmId)) {
            try {
                // Parses the event id and compares it with this panel's id; for example, "42"
                // matches only the panel for farm 42.
                if (iHomeFarmPanelExt.id == Integer.parseInt(updateFarmCropEvent.farmId)) {
                    if (ApiCenter.debug) Log.i("作物更新", "定向刷新[命中]" + JSON.toJSONString(updateFarmCropEvent));
                    iFarmViewModel.queryFarmAndCropAndFieldByUser(iHomeFarmPanelExt.id.toString()).observe(this, this::onFramDetail);
                } else {
                    if (ApiCenter.debug) Log.i("作物更新", "忽略该更新操作[" + getClass().getSimpleName() + "]" + updateFarmCropEvent);
                }
            } catch (Exception e) {
                // An id that cannot be parsed, such as "abc", ends up here and refreshes this
                // panel as if no id had been given.
                e.printStackTrace();
                if (ApiCenter.debug) Log.i("作物更新", "不可达异常刷新[命中]" + updateFarmCropEvent);
                iFarmViewModel.queryFarmAndCropAndFieldByUser(iHomeFarmPanelExt.id.toString()).observe(this, this::onFramDetail);
            }
        } else {
            if (ApiCenter.debug) Log.i("作物更新", "刷新[命中]" + updateFarmCropEvent);
            iFarmViewModel.queryFarmAndCropAndFieldByUser(iHomeFarmPanelExt.id.toString()).observe(this, this::onFramDetail);
        }
    }
}
