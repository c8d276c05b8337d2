/*
 * Extends the base farm map view with remote-sensing page behaviour: it wires the land-label
 * checkbox, farmer-show clustering, a VIP-remote visibility check and a service call log during
 * init, then reacts to land, thematic and camera events. Land updates are drawn through the land
 * helper and the camera returns to the last focused bounds when one is cached. Zoom changes are
 * handed to a single background thread, where polygons or per-land point markers are toggled
 * against a zoom threshold. The generate-countdown view, the no-image tip and the dismiss event
 * are shown only while the view model's page is the remote page, and thematic switches feed click
 * and dwell-time analytics.
 */
package com.solviza.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.Debug;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.RemoteGenerateCountDown;
import com.solviza.argc.map.bean.FarmMapConfig;
import com.solviza.argc.map.bean.RemoteImageGroup;
import com.solviza.argc.map.cluster.MapClusterManager;
import com.solviza.argc.map.ui.ArgcMapView;
import com.solviza.argc.map.vm.MapViewModel;
import com.solviza.argc.map.widget.vipremote.VipRemoteLayout;
import com.solviza.bean.CallLogEventSourceEnum;
import com.solviza.bean.OMCallLog;
import com.solviza.event.ArgcMapScreenPopEvent;
import com.solviza.job.OMBuriedPointJob;
import com.solviza.manager.ScreenPopManager;
import com.solviza.map.FarmerShowClusterFun;
import com.solviza.map.impl.MapManager;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.report.ReportTools;
import com.solviza.umeng.UMClickTracker;
import com.solviza.umeng.UMEvent;
import com.solviza.umeng.UMFuncTracker;
import com.solviza.util.StatisticsEvent;
import com.solviza.vm.MaplifeAndFarmerShowViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import farwolf.com.amap.R;

public class ArgcMapViewEx extends ArgcMapView {

    /**
     * Code of the thematic shown last; it stays null until onThematicChanged first runs, and it is
     * used to name the dwell-time event for the thematic being left.
     */
    protected String currentShowThematic = null;

    /**
     * 当前显示专题时间
     */
    protected long currentShowTime = 0;

    protected FarmerShowClusterFun mFarmerShowClusterFun;


    /**
     * Set once the user taps the no-remote tip, after which showRemoteGenerateView computes show
     * as false, so the countdown view stays hidden.
     */
    protected boolean hideCountDownView = false;

    /**
     * The pending zoom-driven display task, kept so that a newer zoom change or garbage() can
     * cancel it.
     */
    protected IAbsSimpleTask<String, Float> mSimpleTask;

    /**
     * Bounds update from the most recent focusLand call, reused by land updates so the camera
     * returns to that framing rather than to each updated land.
     */
    protected CameraUpdate mCameraUpdate;


    protected OMCallLog mOmCallLog;

    /**
     * True only while onThematicChanged pushes an empty image list; null at every other time.
     * showNoRemoteTip reads it to ignore that synthetic empty result.
     */
    public Boolean mThematicChanged;

    /**
     * False while the camera is moving and true once a move finishes, set before the base handlers
     * run.
     */
    public boolean mSwitchLandDisplayStyleByZoomEnable = false;

    public ArgcMapViewEx(Context context) {
        super(context);
    }

    public ArgcMapViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArgcMapViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Polygon addPolygon(PolygonOptions options) {
        // Returns null instead of adding when the map is not yet available.
        if (mMap == null) return null;
        return mMap.addPolygon(options);
    }

    protected void cancelLandDisplayByZoomTask() {
        // ThreadUtils.cancel stops the queued or running task, and clearing the field keeps a
        // later call from cancelling the same task twice.
        if (mSimpleTask != null) {
            ThreadUtils.cancel(mSimpleTask);
            mSimpleTask = null;
        }
    }

    @Override
    public void focusLand(Land data, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom,
                          boolean animate) {
        super.focusLand(data, paddingLeft, paddingTop, paddingRight, paddingBottom, animate);
        // Caches the same padded bounds so onLandUpdate and onOfflineLandUpdate can refocus on
        // them later.
        mCameraUpdate = CameraUpdateFactory.newLatLngBoundsRect(data.toLatLngBounds(), paddingLeft, paddingTop,
                paddingRight, paddingBottom);
    }

    @Override
    public void garbage() {
        // Cancels the background zoom pass before the base teardown, so it does not run against a
        // map that is being released.
        cancelLandDisplayByZoomTask();
        super.garbage();
    }

    @Override
    public void init(@NonNull Farm farm, boolean enableLandSwitch, FarmMapConfig config) {
        super.init(farm, enableLandSwitch, config);
        // Clustering of farmer-show items is set up only when the config enables it; the context
        // must resolve to a FragmentActivity for the cast and the activity-scoped view model.
        if (mViewModel.config.clusterFarmerShowEnabled) {
            FragmentActivity activity = (FragmentActivity) ActivityUtils.getActivityByContext(getContext());
            MaplifeAndFarmerShowViewModel viewmodel = new ViewModelProvider(activity).get(MaplifeAndFarmerShowViewModel.class);
            mFarmerShowClusterFun = new FarmerShowClusterFun(viewmodel, activity);
            mFarmerShowClusterFun.setOnItemClickListener(clusterItem -> {
                onClusterItemClick(mFarmerShowClusterFun, clusterItem);
            });
            mapClusterManager.register(mFarmerShowClusterFun);
        }

        // The call log is created here, so setRemoteServicePhone and the call dialog's listener
        // both depend on init having run first.
        mOmCallLog = new OMCallLog();
        mOmCallLog.setEventSource(CallLogEventSourceEnum.REMOTE_TAB_REMOTE_ADVISORY);
        mOmCallLog.setCallMobile(remoteServicePhoneNumber);

        mView.cbEnableLandName.setOnCheckedChangeListener((buttonView, isChecked) -> {
            UMFuncTracker.onRemoteSensingClick("显示地块名称");
            //显示地块名称
            if (mFarmLandFun != null) {
                // 1: 名称, 2: 面积
                int mode = 0;
                // Builds a bit mask, 1 for names and 2 for areas; with both boxes checked, mode is
                // 1 | 2 = 3, and with only the area box checked it is 2.
                if (mView.cbEnableLandName.isChecked()) {
                    mode |= 1;
                }
                if (mView.cbEnableLandArea.isChecked()) {
                    mode |= 2;
                } else {
                    mode &= ~2;
                }
                if (mLandNameServiceImpl != null) {
                    mLandNameServiceImpl.setupLandFlag(mode);
                }
                mFarmLandFun.updateLandNameVisibleAsync();
            }
            // The preference is stored as 1 or 0 and only when the config asks for user choices to
            // be saved.
            if (mViewModel.config.saveUserCheck) {
                SPUtils.getInstance().put("argclib_key_map_land_name_checked", isChecked ? 1 : 0);
            }
        });

        setupBindingVipRemote(mView.vgRemote.mVipRemoteLayout);

        // Deferred with post so it runs after the current layout pass; by then the view or view
        // model may already be released, so both are checked again.
        post(new Runnable() {
            @Override
            public void run() {
                if (mView == null || mViewModel == null) {
                    return;
                }
                Farm farm = mViewModel.farm;
                if (farm != null) {
                    ReportTools.reportMessage("[高精度遥感]高精度遥感服务是否开启[" + farm.highPrecisionRemoteSensingStatus + "]");
                    FrameLayout layout = mView.vgRemote.mVipRemoteLayout;
                    // A status of "1" hides the VIP layout, tags it "1" and posts false for the
                    // pendant; any other value, including null, clears the tag and posts true.
                    if (ObjectUtils.equals("1", farm.highPrecisionRemoteSensingStatus)) {
                        layout.setVisibility(GONE);
                        layout.setTag("1");
                        mViewModel.pendantVisbleStatus.postValue(false);
                    } else {
                        layout.setTag(null);
                        mViewModel.pendantVisbleStatus.postValue(true);
                    }
                } else {
                    ReportTools.reportMessage("[高精度遥感]当前农场对象[为空]");
                }
                if (Debug.debug() && farm != null) {
                    Log.i("[高精度遥感]", "[高精度遥感]高精度遥感服务是否开启[" + farm.highPrecisionRemoteSensingStatus + "]");
                }
            }
        });
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        mSwitchLandDisplayStyleByZoomEnable = false;
        super.onCameraChange(cameraPosition);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        mSwitchLandDisplayStyleByZoomEnable = true;
        super.onCameraChangeFinish(cameraPosition);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only taps on the no-remote tip set the flag; every other click is left to the base
        // class.
        if (v.getId() == R.id.no_remote_tips) {
            //用户单击提示框关闭
            hideCountDownView = true;
        }
    }

    @Override
    public void onGenerateTipsViewDismiss() {
        super.onGenerateTipsViewDismiss();
        Integer p = mViewModel.page.getValue();
        // The screen-pop event is posted only when the remote page is current, so dismissing the
        // tips elsewhere does not trigger it.
        if (ObjectUtils.equals(MapViewModel.PAGE_REMOTE, p)) {
            EventBus.getDefault().post(new ArgcMapScreenPopEvent());
        }
    }

    @Override
    public void onLandUpdate(Resource<Land> data, int remoteChangeType, boolean bool) {
        // Loading and error results are ignored; only a successful, non-null land belonging to the
        // displayed farm is drawn.
        if (data.status == Status.SUCCESS) {
            Land land = data.data;
            if (land == null) {
                return;
            }
            if (!land.isInFarm(mViewModel.farm)) {
                //如果不是要显示的农场中的地块不需要触发更新地图数据
                return;
            }
            mFarmLandFun.addOrUpdateLandAsync(land);
            // Prefers the cached bounds from the last focusLand, so an edit does not move the
            // camera away from what the user framed.
            if (mCameraUpdate != null) {
                focusLand(mCameraUpdate, false);
            } else {
                focusLand(land, false);
            }
            // A change type of 16 clears the generate view's shown flag and reloads the land list,
            // which lets showRemoteGenerateView set up the countdown again.
            if (remoteChangeType == 16) {
                mView.remoteGenerateView.hasShowed = false;
                mViewModel.listLand();
            }
        }
    }

    @Override
    public void onOfflineLandUpdate(Land entity, int delete) {
        // Same flow as a successful online update but without the status check or the type-16
        // reload.
        if (!entity.isInFarm(mViewModel.farm)) {
            //如果不是要显示的农场中的地块不需要触发更新地图数据
            return;
        }
        mFarmLandFun.addOrUpdateLandAsync(entity);
        if (mCameraUpdate != null) {
            focusLand(mCameraUpdate, false);
        } else {
            focusLand(entity, false);
        }
    }

    @Override
    protected void onPageChanged(Integer page) {
        super.onPageChanged(page);
        if (Debug.debug()) {
            Log.i("遥感详情", "-->>mViewModel.theHttpExecuted[" + mViewModel.theHttpExecuted + "]");
        }
    }

    @Override
    public void onRemoteDrawViewVisible(boolean isShow) {
        //遥感绘制浮层按钮是否显示
        boolean checkPageIsRemote = ObjectUtils.equals(MapViewModel.PAGE_REMOTE, mViewModel.page.getValue());
        // Outside the remote page the draw overlay is forced hidden whatever isShow says.
        if (!checkPageIsRemote) {
            super.onRemoteDrawViewVisible(false);
            return;
        }
        super.onRemoteDrawViewVisible(isShow);
    }

    @Override
    public void onSelectRemoteImageGroupChange(RemoteImageGroup entity) {
        super.onSelectRemoteImageGroupChange(entity);
        // Only a satellite code of "02" logs the VIP click event; a null entity is passed to the
        // base and otherwise ignored.
        if (entity != null && "02".equals(entity.satelliteCode)) {
            UMEvent.evButtonClick("btn_remote_vip_click");
        }
    }

    @Override
    protected void onThematicChanged(String thematic) {
        super.onThematicChanged(thematic);
        // Clears images and pushes an empty success list while the flag is true, so a no-image tip
        // that the empty list would raise during that call is suppressed; the flag goes back to
        // null right after.
        if (mLandRemoteFun != null) {
            mLandRemoteFun.clearImagesAsync();
            mThematicChanged = true;
            mLandRemoteFun.onChanged(Resource.success(new ArrayList<>()));
            mThematicChanged = null;
        }
        String newThematic = null;
        // Logs click analytics for the thematic being entered; codes other than the four listed
        // log nothing here.
        switch (thematic) {
            case "02":
                StatisticsEvent.onRemoteEvent("growth");
                UMClickTracker.onOtherPageClick("遥感页面“作物长势”按钮");
                UMEvent.evButtonClick("btn_gropgrowth");
                break;
            case "08":
                StatisticsEvent.onRemoteEvent("watch_land_guidance");
                UMClickTracker.onOtherPageClick("遥感页面“巡田指导”按钮");
                UMEvent.evButtonClick("btn_problemdiagnosis");
                break;
            case "07":
                StatisticsEvent.onRemoteEvent("nitrogen");
                UMEvent.evButtonClick("btn_Nelementtopic");
                break;
            case "04":
                StatisticsEvent.onRemoteEvent("original_image");
                UMClickTracker.onOtherPageClick("遥感页面“原始影像”按钮");
                UMEvent.evButtonClick("btn_canopywater");
                break;
        }
        // The dwell-time event name is taken from the previous thematic, the one being left, not
        // the new one.
        if ("08".equals(currentShowThematic)) {
            newThematic = "btn_problemdiagnosis";
        } else if ("02".equals(currentShowThematic)) {
            newThematic = "btn_gropgrowth";
        } else if ("04".equals(currentShowThematic)) {
            newThematic = "btn_canopywater";
        } else if ("07".equals(currentShowThematic)) {
            newThematic = "btn_Nelementtopic";
        }
        // Duration is logged only when the thematic actually changes, the previous code maps to an
        // event and a start time exists; for example 90500 ms elapsed gives 90 seconds after
        // integer division.
        if (!TextUtils.equals(currentShowThematic, thematic) && !TextUtils.isEmpty(newThematic)) {
            //非首次
            long curr = System.currentTimeMillis();
            if (currentShowTime != 0) {
                UMEvent.evSubPageDuration(newThematic, (curr - currentShowTime) / 1000);
            }
        }
        // Always records the new code and start time, even when no duration was logged.
        currentShowThematic = thematic;
        currentShowTime = System.currentTimeMillis();
    }

    /**
     * Resets the production date page to 1 and the remote date page to 0; any exception, such as a
     * null view, is printed and swallowed.
     */
    public void reset() {
        try {
            mViewModel.mProductionDatePage = 1;
            mView.vgRemote.mCurrentDatePage = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setRemoteServicePhone(@NonNull String phoneNumber) {
        super.setRemoteServicePhone(phoneNumber);
        // Uses the field that the base call has just updated, which keeps the call log's number in
        // step with the dialog's dial target.
        mOmCallLog.setCallMobile(remoteServicePhoneNumber);
    }

    @Override
    public void showNoRemoteTip() {
        // Returns without a tip while onThematicChanged is pushing its empty list, so only real
        // network results can show it.
        if (mThematicChanged != null && mThematicChanged.booleanValue() == true) {
            if (ApiCenter.debug) {
                Log.i("遥感绘制", "切换时,模拟清空api,非网络请求结果不与展示");
            }
            return;
        }
        Integer page = mViewModel.page.getValue();
        if (ObjectUtils.equals(MapViewModel.PAGE_REMOTE, page)) {
            super.showNoRemoteTip();
        }
    }

    @Override
    protected void showRemoteCallDialog() {
        super.showRemoteCallDialog();
        // The listener is attached only if the base class created a dialog.
        if (mCallDialog != null) {
            mCallDialog.setOnClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // Non-digits are stripped before dialling, so "(010) 555-12" dials
                        // "01055512"; the log records dial or cancel and is saved for either
                        // button, including other button values with no event type set.
                        ActivityUtils.startActivity(IntentUtils.getDialIntent(remoteServicePhoneNumber.replaceAll("\\D", "")));
                        mOmCallLog.setEventType("拨打");
                    } else if (DialogInterface.BUTTON_NEGATIVE == which) {
                        mOmCallLog.setEventType("取消");
                    }
                    OMBuriedPointJob.saveCallLog(mOmCallLog);
                }
            });
        }
    }

    @Override
    public void showRemoteGenerateView() {
        // The video play state is refreshed with the page visibility first, so leaving the remote
        // page pauses it before the early return.
        Integer page = mViewModel.page.getValue();
        boolean visible = ObjectUtils.equals(MapViewModel.PAGE_REMOTE, page);
        mView.remoteGenerateView.refreshVideoPlayState(visible, true);
        if (!visible) {
            return;
        }
        if (!hasFarmLands()) return;
        // Needs farm lands and a successful, non-empty countdown result; otherwise nothing is
        // shown or set up.
        if (mViewModel.remoteGenerateInfo.getValue() == null
                || mViewModel.remoteGenerateInfo.getValue().status != Status.SUCCESS
                || ObjectUtils.isEmpty(mViewModel.remoteGenerateInfo.getValue().data)) {
            return;
        }
        RemoteGenerateCountDown data = mViewModel.remoteGenerateInfo.getValue().data;
        // Shown only when the user has not closed the tip and no remote image groups are loaded; a
        // null groups value counts as empty.
        boolean show = !hideCountDownView
                && ObjectUtils.isEmpty(mViewModel.remoteImageGroups.getValue() == null ? null :
                mViewModel.remoteImageGroups.getValue().data);

        mView.setShowRemoteGenerateView(show);
        // While a screen pop is showing, the view is hidden and a flag asks the pop manager to
        // show the tips afterwards.
        if (ScreenPopManager.getInstance().isShowing && show) {
            mView.remoteGenerateView.setVisibility(GONE);
            ScreenPopManager.getInstance().needShowRemoteTips = true;
        }
        List<String> list = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(data.getIntroduce()) && ObjectUtils.isNotEmpty(data.getIntroduce().getList())) {
            int size = data.getIntroduce().getList().size();
            String ossPath = AppConfigHolder.getInstance().getConfig().ossPath;
            for (int i = 0; i < size; i++) {
                // Each cover image URL is the configured storage path joined directly with the
                // item's relative path.
                list.add(ossPath
                        + data.getIntroduce().getList().get(i).getCoverImg());
            }
        }
        List<String> urls = new ArrayList<>();
        // A single image is listed twice, giving the view two pages; scrolling and the indicator
        // still follow the real count, so they stay off.
        if (list.size() == 1) {
            urls.add(list.get(0));
            urls.add(list.get(0));
        } else {
            urls = list;
        }
        // A missing countdown is passed on as -1.
        int countdown = -1;
        if (data.getCountdown() != null) {
            countdown = data.getCountdown();
        }
        // Listeners, URLs and the countdown are set only the first time; type-16 land updates
        // clear hasShowed to allow another setup.
        if (!mView.remoteGenerateView.hasShowed) {
            mView.remoteGenerateView.setEnableScroll(list.size() > 1);
            mView.remoteGenerateView.setShowIndicator(list.size() > 1);
            // When the countdown ends, paging is reset if the remote panel is hidden, then the
            // view is hidden, the dismiss handling runs and lands are reloaded.
            mView.remoteGenerateView.setCountDownEndListener(() -> {
                if (View.GONE == mView.vgRemote.getVisibility()) {
                    reset();
                }
                mView.setShowRemoteGenerateView(false);
                onGenerateTipsViewDismiss();
                mViewModel.listLand();
            });
            mView.remoteGenerateView.setOnClickListener(this);
            mView.remoteGenerateView.setViewUrls(urls);
            mView.remoteGenerateView.triggerCountDownTime(countdown);
        }
    }

    public void setupBindingVipRemote(VipRemoteLayout vipRemoteLayout) {

    }


    @SuppressLint("WrongConstant")
    @Override
    public void showReportRemoteGenerateToast() {

        // Shows a centred dark toast, then hides the generate view and runs the same dismiss
        // handling as the countdown end.
        ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER, 0, 0).show("反馈成功，我们会尽快处理");
        mView.setShowRemoteGenerateView(false);
        onGenerateTipsViewDismiss();

    }

    @Override
    public void switchLandDisplayStyleByZoom(float zoom) {
        long st = System.currentTimeMillis();
        if (ApiCenter.debug) {
            Log.e("anr", "[switchLandDisplayStyleByZoom]开始");
        }
        // Cancelling first means a zoom pass that has been superseded does not stay queued behind
        // the new one.
        cancelLandDisplayByZoomTask();
        switchLandDisplayStyleByZoomExecute(zoom);
        long ed = System.currentTimeMillis();
        if (ApiCenter.debug) {
            Log.e("anr", "[switchLandDisplayStyleByZoom]结束[" + (ed - st) + "]毫秒");
        }
    }

    /**
     * 根据缩放级别切换地块样式
     * 1.显示地块标记
     * 2.处理多边形的显示
     */
    public void switchLandDisplayStyleByZoomEx(float zoom) {
        long st = System.currentTimeMillis();
        // Returns early until the land helper reports that its land list has been attached, since
        // markers need drawn lands.
        if (mFarmLandFun == null) return;
        if (mFarmLandFun.mLandListAttachedExecuted == null) {
            if (ApiCenter.debug) {
                Log.e("anr", "[地块还未绘制完毕.....]");
            }
            return;
        }
        // Keeps only lands with a non-empty geometry and a two-element point; others get no marker
        // and are skipped.
        List<Land> list = Stream.ofNullable(mFarmLandFun.getLands())
                .filter(value -> value.geometry != null && !value.geometry.toPointsArray().isEmpty())
                .filter(value -> value.landPoint != null && value.landPoint.length == 2).toList();
        if (ObjectUtils.isNotEmpty(list)) {
            // True when zoom is at or above the threshold, since min returns the threshold exactly
            // then; a zoom equal to the threshold counts as above.
            boolean showArgonMap = Math.min(SWITCH_LAND_DISPLAY_STYLE_THRESHOLD, zoom) == SWITCH_LAND_DISPLAY_STYLE_THRESHOLD;
            Collection<IPolygone> polygons = mFarmLandFun.getPolygons();
            // Every polygon follows the same flag: polygons show when zoomed in and markers show
            // when zoomed out.
            for (IPolygone value : polygons) {
                value.setVisible(showArgonMap);
            }

            for (Land value : list) {
                // Each land's marker is cached in its tag under originId, so it is created once
                // and only toggled on later passes.
                Object origin = value.getTag(value.originId);
                if (origin instanceof Marker) {
                    ((Marker) origin).setVisible(!showArgonMap);
                } else {
                    // 创建ICON
                    BitmapDescriptor landIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_land_display);
                    // The point holds longitude first, so {116.4, 39.9} becomes latitude 39.9 and
                    // longitude 116.4.
                    LatLng latLng = new LatLng(value.landPoint[1], value.landPoint[0]);
                    // 创建MarkerOptions
                    MarkerOptions options = new MarkerOptions().position(latLng).icon(landIcon).anchor(0.5f, 0.5f);
                    // Without a map no marker is created or cached, so a later pass tries again.
                    if (mMap != null) {
                        Marker marker = mMap.addMarker(options);
                        value.setTag(value.originId, marker);
                        marker.setVisible(!showArgonMap);
                    }
                }
            }
        }

        if (ApiCenter.debug) {
            Log.e("anr", "switchLandDisplayStyleByZoomEx" + "耗时[" + (System.currentTimeMillis() - st) + "]毫秒" + "===>>" + "执行线程[" + Thread.currentThread().getName() + "]");
        }

    }


    @Override
    protected MapClusterManager getMapClusterManager(MapManager mapManager, int type, boolean hideMinus, String pathName) {
        // Supplies the custom cluster manager with the same arguments the base factory receives.
        return new CustomClusterManager(mapManager, type, hideMinus, pathName);
    }

    public Marker addMarker(MarkerOptions options) {
        // Calls the map directly, with no null check unlike addPolygon.
        return mMap.addMarker(options);
    }

    /**
     * Runs the land display switch as a task on a single background thread.
     */
    protected void switchLandDisplayStyleByZoomExecute(float zoom) {
        // The callbacks below only log their thread in debug builds; the work itself happens in
        // doInBackground.
        mSimpleTask = new IAbsSimpleTask<String, Float>(zoom) {

            @Override
            public void onCancel() {
                super.onCancel();
                if (Debug.debug()) {
                    Log.e("anr", "[onCancel]" + Thread.currentThread().getName());
                }
            }

            @Override
            protected void onDone() {
                super.onDone();
                if (Debug.debug()) {
                    Log.e("anr", "[onDone]" + Thread.currentThread().getName());
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (Debug.debug()) {
                    Log.e("anr", "[onFail]" + Thread.currentThread().getName());
                }
            }

            @Override
            public String doInBackground() {
                // Runs the marker and polygon pass off the caller's thread and returns null, since
                // no result is needed.
                switchLandDisplayStyleByZoomEx(v);
                return null;
            }

            @Override
            public void onSuccess(String s) {
                if (Debug.debug()) {
                    Log.e("anr", "[onSuccess]" + Thread.currentThread().getName());
                }
            }
        };
        // executeBySingle runs tasks one at a time on a shared single thread, so passes for
        // successive zooms never overlap.
        ThreadUtils.executeBySingle(mSimpleTask);
    }


}
