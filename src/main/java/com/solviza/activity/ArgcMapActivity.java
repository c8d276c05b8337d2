/*
 * Hosts a farm's map screen: a map view subclass built in onCreate, plus view models whose
 * LiveData results are handled by the many on* observer methods below. The farm comes from the
 * intent, or is loaded by id, and loadFarmMap then wires the map view model's observers, so those
 * view models must exist before getIntentData runs. Abnormal remote sensing is driven by a string
 * status posted to loadAllAbnormalStatus and handled in onLoadAllAbnormalStatus, which steps
 * through enable check, quota load, geometry fetch and a within/over-limit verdict. Nitrogen
 * requests pass a request-type number through FarmMapViewModel and a dialog tag through
 * NitrogenDialog. Sharing and export take a map screenshot, save it to a file, upload it, and then
 * mail it or save it locally.
 */
package com.solviza.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OpenSavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.Debug;
import com.solviza.activity.downfile.TansparentDownFileActivity;
import com.solviza.activity.land.ArgcPlotLandActivity;
import com.solviza.activity.show.FarmerShowDetailActivity;
import com.solviza.activity.weather.WeatherActivity;
import com.solviza.activity.xuntian.XuntianAllActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.loading.ArgcxLoadingIndicator;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.LandCallback;
import com.solviza.argc.land.creator.LandCallbackDispatcher;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.FieldAbnormalBean;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.event.LandSelectedEvent;
import com.solviza.argc.land.creator.job.SyncLandJob;
import com.solviza.argc.land.creator.utils.BtnAvoidDupClickUtils;
import com.solviza.argc.map.ArgcMapComponent;
import com.solviza.argc.map.RemoteExceptFun;
import com.solviza.argc.map.bean.ClusterItem;
import com.solviza.argc.map.bean.FarmMapConfig;
import com.solviza.argc.map.bean.GroupRemoteImageBean;
import com.solviza.argc.map.bean.RemoteDetailImageBean;
import com.solviza.argc.map.bean.RemoteImageGroup;
import com.solviza.argc.map.bean.WatchLandRecord;
import com.solviza.argc.map.ui.RemoteGenerateTipsView;
import com.solviza.argc.map.vm.MapViewModel;
import com.solviza.argc.map.widget.vipremote.VipRemoteLayout;
import com.solviza.argc.weather.TempRainActivity;
import com.solviza.argc.weather.WeatherIntent;
import com.solviza.argc.weather.temperature.TempRainIntent;
import com.solviza.base.activity.BaseActivity;
import com.solviza.base.manager.AppManager;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.AdQueryBean;
import com.solviza.bean.AdResponse;
import com.solviza.bean.BuriedPointInfo;
import com.solviza.bean.FarmCrop;
import com.solviza.bean.FarmShareBean;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.Kv;
import com.solviza.bean.NitrogenCropReferenceBean;
import com.solviza.bean.NitrogenProduceBean;
import com.solviza.bean.WatchLandListBean;
import com.solviza.bean.land.ExportBean;
import com.solviza.bean.wxlogin.AdType;
import com.solviza.dialog.DialogUtils;
import com.solviza.dialog.FarmLandTip;
import com.solviza.dialog.HomeScreenPopDialog;
import com.solviza.dialog.InputEmailDialog;
import com.solviza.dialog.NitrogenDialog;
import com.solviza.dialog.ShareDialog;
import com.solviza.event.ArgcMapScreenPopEvent;
import com.solviza.event.RefreshWatchLandEvent;
import com.solviza.event.ResumeEvent;
import com.solviza.event.SaveLandEvent;
import com.solviza.event.ValveEvent;
import com.solviza.fragment.land.LandEditorFragment;
import com.solviza.fragment.tab.ShowType;
import com.solviza.helper.WhichExt;
import com.solviza.interfac.OnClickTagListener;
import com.solviza.job.ArgcBuriedPointJob;
import com.solviza.job.OMBuriedPointJob;
import com.solviza.manager.IntentManager;
import com.solviza.manager.ScreenPopManager;
import com.solviza.manager.UserManager;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.reader.HttpConst;
import com.solviza.report.ReportTools;
import com.solviza.umeng.UMActivityLifeCycleCallBack;
import com.solviza.umeng.UMEvent;
import com.solviza.umeng.UserPreferTracker;
import com.solviza.userpermission.AccessManager;
import com.solviza.util.AppBitmapUtils;
import com.solviza.util.AppUtils;
import com.solviza.util.StatisticsEvent;
import com.solviza.util.UIHelper;
import com.solviza.util.image.DownLoadImageUtils;
import com.solviza.view.ArgcMapViewEx;
import com.solviza.vm.ArgcMapViewModelEx;
import com.solviza.vm.ExportViewModel;
import com.solviza.vm.FarmMapViewModel;
import com.solviza.vm.FarmViewModel;
import com.solviza.widget.adv.DragFrameLayout;
import com.solviza.widget.adv.PendantLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Map activity that also receives callbacks from several sources: nitrogen dialog button tags,
 * share and export dialog clicks, land create/update/delete results from LandCreatorComponent, and
 * colour changes from LandEditorFragment. It also receives EventBus events, registered in onCreate
 * and unregistered in onDestroy. Most state is kept in public fields that the observers read and
 * write in turn.
 */
public class ArgcMapActivity extends BaseActivity implements OnClickTagListener, ShareDialog.OnShareClickListener, ShareDialog.OnShareExportListenter, LandCallback, LandEditorFragment.OnLandColorChangeListener, WhichExt {
    /**
     * Intent extra keys read by both getIntentData and onNewIntent, so a relaunch with new extras
     * updates the selected land, the share flag and the export ids.
     */
    public static final String EXTRA_SELECTED_LAND = "extra_selected_land";
    public static final String EXTRA_SHOW_SHAR_POP = "extra_show_share_pop";
    public static final String EXTRA_EXPORT_LAND_IDS = "extra_export_land_ids";
    public static final String EXTRA_SHOW_FARM_LAND_TIP_TARGET = "extra_show_farm_land_tip_target";
    /**
     * Request codes for ChooseCropDateActivity. onActivityResult maps code 10 to crop request type
     * 24 and code 11 to type 25, and toChooseFarmCropDateActivity picks its source label from the
     * code.
     */
    public static final int NO_CROP_REQ_FARM_CROP = 10;
    public static final int CROP_UPDATE_FARM_CROP = 11;
    /**
     * Sent as extra_source_flag when a farmer-show cluster item opens FarmerShowDetailActivity.
     */
    public final String FLAG = "地块页面\"田间秀\"按钮";
    public NitrogenDialog nitrogenDialog;
    public FarmViewModel farmViewModel;
    public ArgcMapViewEx mMapView;
    public ArgcMapViewModelEx mapViewModel;
    public FarmMapViewModel mFarmMapViewModel;
    public Farm farm;
    /**
     * True while the abnormal count exceeds the power-up limit. It drives the animated menu button
     * through setMenuBtnCalcOutVisible and is passed on to the land list screen.
     */
    public boolean isCalcOutStatus;
    /**
     * Set by the map view's onPageChanged override. onArgcMapViewClick uses it to choose between
     * reporting a click at once and parking it in iKv.
     */
    public boolean isRemotePage;
    public InputEmailDialog emailDialog;
    public String email;
    public PendantLayout mPendantLayout;
    public DragFrameLayout mContentContainer;
    public ExportViewModel exportViewModel;
    public List<String> iExportLandIds;
    public FarmCrop farmCrop;
    public ShareDialog mShareDialog;
    public FarmShareBean mFarmShareBean;
    /**
     * Centre marker added when the land editor opens; onDialogDismiss removes it.
     */
    public Marker mSelectLandMarker;
    /**
     * Last pair given to setupRemoteImageGroupSelectExecutedUI. onListRemoteImages reads its
     * satelliteCode to skip the abnormal check when the code is "02".
     */
    public Pair<String, RemoteImageGroup> mTouchPair;
    public Land selectedLand;
    /**
     * Replaced by a new instance on every land tap in showLandDetailInfoView, so each tap posts to
     * a LiveData of its own.
     */
    public MutableLiveData<androidx.core.util.Pair<Land, String>> landEditorFragmentLiveData = new MutableLiveData<>();
    public AnimationDrawable limitOverAnim;
    /**
     * Quota of fields with remote exceptions; null from the server is stored as 0.
     * loadForAbnormalResource compares the flagged-field count against it.
     */
    public int powerUpLimit;
    /**
     * SINGLE_LAND_POLYGON is entered from LandSelectedEvent. back() and the menu button return to
     * MULTIPLE_LANDS_POLYGON and clear mAbnormalRemoteLand together.
     */
    public MODE mCurrentMode = MODE.MULTIPLE_LANDS_POLYGON;
    public boolean mAbnormalRemoteEnabled;
    /**
     * Land tapped on the remote page while thematic code "08" is active and images have loaded.
     * drawSingleLandAbnormalRemote reads its fieldId, so it must be non-null whenever that method
     * runs.
     */
    public Land mAbnormalRemoteLand;
    public Boolean mMergeHttpExecuted;
    /**
     * Null until the first page change, then -2 for the remote page and -1 for any other.
     * fouseLandAndHight uses -1 to decide whether the highlight outline is shown.
     */
    public Integer mCurrentPageType;
    /**
     * Created lazily by getDefaultViewModelProviderFactory and reused for every ViewModelProvider
     * request made by this activity.
     */
    public MapViewModelProviderFactory mDefaultViewModelProviderFactory;
    /**
     * One-shot flag: onResume loads share info and then clears it, so the share sheet opens once
     * per intent that set it.
     */
    public boolean showSharePop = false;
    protected ArgcxLoadingIndicator iArgcxLoadingIndicator;
    /**
     * Supplied through onBinding. onPageChanged treats page switches as start/stop calls on it,
     * and onDestroy nulls it before super.onDestroy so no later page event reaches it.
     */
    UMActivityLifeCycleCallBack mUMActivityLifeCycleCallBack;
    /**
     * Its key is set to the simple class name in onCreate. Its value holds the id of the most
     * recent click made off the remote page, which is reported once the remote page is entered.
     */
    public final Kv iKv = new Kv();
    /**
     * Red outline of the selected land. At most one exists, because every new highlight removes
     * the previous one first.
     */
    private Polygon mHighlightPolygon;
    private HomeScreenPopDialog screenPopDialog;
    /**
     * Stays true until the screen-pop dialog has actually been shown. A dialog that was built but
     * held back can still be shown later by showScreenPop.
     */
    private boolean screenPopFirstTag = true;

    /**
     * Queries the screen-pop ad list once per activity: after a dialog is shown, screenPopFirstTag
     * turns false and later calls do nothing. The observer shows nothing when the result was
     * already clicked or the list is empty.
     */
    private void checkScreenPop() {
        if (screenPopFirstTag) {
            Integer parentId = null;
            if (ScreenPopManager.getInstance().org != null) {
                parentId = ScreenPopManager.getInstance().org.id;
            }
            final AdQueryBean adQueryBean = new AdQueryBean(AdType.remoteScreenPop);

            // Without a known location a fresh AMapLocation is used, so the district and ad-code
            // getters are never called on null.
            AMapLocation aMapLocation = AppManager.getInstance().getLocation();
            if (null == aMapLocation) {
                aMapLocation = new AMapLocation("");
            }
            adQueryBean.setCityName(aMapLocation.getDistrict());
            adQueryBean.setCityCode(aMapLocation.getAdCode());
            mapViewModel.articleRepository.getAdList(adQueryBean).observe(this, data -> {
                if (data.status == Status.SUCCESS && data.data != null) {
                    if (data.data.isClickedNew()) {
                        return;
                    }
                    final List<AdResponse> homePageData = data.data.getList();
                    if (homePageData == null || homePageData.isEmpty()) {
                        LogUtils.d("showScreenPop data is empty, not show");
                        return;
                    }
                    screenPopDialog = new HomeScreenPopDialog(ArgcMapActivity.this, 1);
                    screenPopDialog.setScreenPopData(homePageData);
                    // Each tap on a pop item reports a click count for that item; the returned
                    // LiveData is observed only to start the request.
                    screenPopDialog.setOnScreenPopClickListener((data1, position) -> {
                        AdResponse articleResponse = data1.get(position);
                        if (articleResponse != null) {
                            mapViewModel.articleRepository.addScreenPopClickedNum(articleResponse.getId())
                                    .observe(this, bean -> {
                                    });
                        }
                    });
                    // On dismiss, clears the shared isShowing flag so other code can show UI
                    // again, and reveals the remote-generate tips view if the manager asked for it
                    // while the pop was up.
                    screenPopDialog.setOnDismissListener(dialog -> {
                        mapViewModel.articleRepository.clickScreenImage("2")
                                .observe(this, result1 -> {
                                });
                        ScreenPopManager.getInstance().isShowing = false;
                        if (ScreenPopManager.getInstance().needShowRemoteTips) {
                            mMapView.getView().remoteGenerateView.setVisibility(View.VISIBLE);
                        }
                    });
                    // When the no-remote-tips card is visible, the dialog is built but not shown
                    // and screenPopFirstTag stays true, so showScreenPop can display it later on
                    // an ArgcMapScreenPopEvent.
                    boolean v = mMapView.findViewById(farwolf.com.amap.R.id.no_remote_tips_cardview).getVisibility() == View.VISIBLE;
                    if (!v) {
                        ScreenPopManager.getInstance().isShowing = true;
                        screenPopDialog.show();
                        screenPopFirstTag = false;
                    }
                }
            });
        }

    }

    /**
     * Gives the temp-rain and weather panels their shared rounded background and loads the
     * over-limit animation. If the load or cast throws, limitOverAnim stays null, and
     * setMenuBtnCalcOutVisible checks for null before starting or stopping it.
     */
    private void initArgcMapView() {
        mMapView.getView().viewTempRain
                .getRootView()
                .findViewById(farwolf.com.amap.R.id.cl_layout_two)
                .setBackground(getResources().getDrawable(farwolf.com.amap.R.drawable.argclib_map_shape_88000000_r25ltlb_border));
        mMapView.getView().viewWeather
                .setBackground(getResources().getDrawable(farwolf.com.amap.R.drawable.argclib_map_shape_88000000_r25ltlb_border));
        try {
            limitOverAnim = (AnimationDrawable) getResources()
                    .getDrawable(R.drawable.remote_exception_power_limit_over);
        } catch (Exception e) {
            e.getMessage();
            Log.i("热更", "热更异常[]" + e.getMessage());
        }
    }

    /**
     * Non-success results are ignored. A null payload counts as disabled because of
     * Boolean.TRUE.equals. When enabled, a quota result that is already loaded is reused directly;
     * otherwise require_limit is posted, and onLoadAllAbnormalStatus turns that into a quota
     * request.
     */
    private void onLoadAbnormalRemoteEnable(Resource<Boolean> data) {
        if (data.status == Status.SUCCESS) {
            mAbnormalRemoteEnabled = Boolean.TRUE.equals(data.data);
            RemoteExceptFun remoteExceptionFun = mMapView.mRemoteExceptFun;
            if (null != remoteExceptionFun) {
                remoteExceptionFun.setAbnormalRemoteEnabled(mAbnormalRemoteEnabled);
            }
            if (mAbnormalRemoteEnabled) {
                final Resource<Integer> abnormalPowerUpLimitEntity = mapViewModel.abnormalPowerUpLimitResult.getValue();
                if (null != abnormalPowerUpLimitEntity &&
                        abnormalPowerUpLimitEntity.status == Status.SUCCESS) {
                    onLoadAbnormalPowerUpLimit(abnormalPowerUpLimitEntity);
                } else {
                    mapViewModel.loadAllAbnormalStatus.postValue("type_abnormal_status_require_limit");
                }
            }
        }
    }

    /**
     * Maps a click id to an analytics button event. Ids other than the four listed are ignored. It
     * is called directly on the remote page, or later with the parked iKv value.
     */
    public static void reportEvent(int which) {
        switch (which) {
            case 800:
                UMEvent.evButtonClick("btn_chanliangyuce_click");
                break;
            case 400:
                UMEvent.evButtonClick("btn_guancenghanshui_click");
                break;
            case 300:
                UMEvent.evButtonClick("btn_zhangshizhenduan_click");
                break;
            case 200:
                UMEvent.evButtonClick("btn_zuowuzhangshi_click");
                break;
            default:
                break;
        }
    }

    /**
     * Production tips are dismissed first and consume the back press. In single-land mode, back
     * opens the land list with the selected image group's date (or null), resets to multi-land
     * mode and stays open. Only multi-land mode finishes. onBackPressed routes here, so the
     * default back handling is never used.
     */
    protected void back() {
        if (mMapView != null && mMapView.isProductionTipsShowing()) {
            mMapView.dissmissProductionTips();
            return;
        }
        switch (mCurrentMode) {
            case SINGLE_LAND_POLYGON:
                final GroupRemoteImageBean groupRemoteImageBean = mapViewModel.selectedRemoteImageGroup.getValue();
                IntentManager.goMyLandList(this, farm, isCalcOutStatus, null != groupRemoteImageBean ? groupRemoteImageBean.imageDate : null, false);
                mCurrentMode = MODE.MULTIPLE_LANDS_POLYGON;
                mAbnormalRemoteLand = null;
                mMapView.clearPolygon();
                break;
            case MULTIPLE_LANDS_POLYGON:
                finish();
                break;
        }
    }

    /**
     * Shown only while the stored pop flag is blank. Codes are compared case-insensitively, so
     * "ab" and "AB" do not trigger it. It reads farmCrop's name and seed date, so farmCrop must
     * already be set. The flag is written before dialog 1002 opens.
     */
    protected void checkFarmCropAndNitrogen(String akatSecondCropCode, String refCropCode) {
        boolean popReq = StringUtils.isTrimEmpty(AppUtils.getHasPopNitrogenReqDialog());
        //两个作物编码不一致时提示重新申请
        if (popReq && !StringUtils.equalsIgnoreCase(akatSecondCropCode, refCropCode)) {
            AppUtils.setHasPopNitrogenReqDialog(false);
            String computerValue = mFarmMapViewModel.getCodeName(akatSecondCropCode);
            showRequestNigrogenDialog(farmCrop.cropName,farmCrop.seedDate, computerValue, 1002);
        }
    }

    /**
     * Draws abnormal overlays for one field only. Callers check that mAbnormalRemoteLand is
     * non-null first.
     */
    protected void drawSingleLandAbnormalRemote() {
        if (mAbnormalRemoteEnabled) {
            final RemoteExceptFun remoteExceptionFun = mMapView.mRemoteExceptFun;
            if (null != remoteExceptionFun) {
                remoteExceptionFun.startDraw(mAbnormalRemoteLand.fieldId);
            }
        }
    }

    /**
     * LOADING is ignored. SUCCESS stores the bean that shareSubmit later reads and opens the share
     * sheet.
     */
    protected void farmShareLoaded(Resource<FarmShareBean> farmShareBeanEntity) {
        switch (farmShareBeanEntity.status) {
            case SUCCESS:
                mFarmShareBean = farmShareBeanEntity.data;
                showShareView();
                break;
            case ERROR:
                ToastUtils.showShort("获取分享信息失败");
                break;
        }
    }

    /**
     * Focusing has to wait for layout: a one-shot listener removes itself on the next layout pass,
     * and requestLayout forces that pass. Top padding is the visible height of the toolbar plus
     * the farm switch (0 when hidden). Example at density 3 with a 150px toolbar, hidden switch
     * and no editor dialog: left = right = 96px, top = 150 + 288 = 438px, bottom = 384px.
     */
    protected void focusPlotPolygonInMap(Land theLand, LandEditorFragment fragment) {
        if (null != theLand && fragment != null) {
            mMapView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    mMapView.removeOnLayoutChangeListener(this);
                    int left1 = SizeUtils.dp2px(16);
                    int right1 = SizeUtils.dp2px(16);
                    int top1 = getViewVisibleHeight(mMapView.getView().toolbar) + getViewVisibleHeight(mMapView.getView().mapFarmSwitch);
                    int bottom1;
                    // With the editor dialog up, the bottom padding grows by the dialog content
                    // height so the land stays above the sheet.
                    if (fragment.getDialog() != null && fragment.getDialog().isShowing()) {
                        //地块编辑弹窗显示时，底部让出弹窗高度
                        top1 += SizeUtils.dp2px(32);
                        bottom1 = SizeUtils.dp2px(32);
                        int height = fragment.getmBinding().getRoot().getHeight();
                        if (height > 0) {
                            bottom1 += height;
                        } else {
                            // Before the root is laid out its height is 0, so it is measured with
                            // unspecified specs (0, 0) to get its wrapped height.
                            fragment.getmBinding().getRoot().measure(0, 0);
                            bottom1 += fragment.getmBinding().getRoot().getMeasuredHeight();
                        }
                    } else {
                        left1 += SizeUtils.dp2px(16);
                        right1 += SizeUtils.dp2px(16);
                        top1 += SizeUtils.dp2px(96);
                        bottom1 = SizeUtils.dp2px(128);
                    }
                    mMapView.focusLand(theLand, left1, right1, top1, bottom1, false);
                }

                private int getViewVisibleHeight(View view) {
                    return view.getVisibility() == View.VISIBLE ? view.getHeight() : 0;
                }
            });
            mMapView.requestLayout();
        }
    }

    /**
     * The camera move is delayed 300 ms and skipped if the activity is finishing by then. The
     * outline is added at once from the geometry's first ring only; with no rings, PolygonOptions
     * gets no points. zIndex 100000 keeps it above other land polygons.
     */
    protected void fouseLandAndHight(final Land theLand) {
        if (null != theLand) {
            mMapView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) {
                        return;
                    }
                    mMapView.focusLand(theLand, true);
                }
            }, 300L);
            if (null != mHighlightPolygon) {
                mHighlightPolygon.remove();
            }
            if (ObjectUtils.isNotEmpty(theLand.geometry)) {
                List<List<LatLng>> paths = theLand.geometry.toPointsArray();
                PolygonOptions polygonOptions = new PolygonOptions();
                if (paths.size() > 0){
                    polygonOptions.addAll(paths.get(0));
                }
                polygonOptions.fillColor(Color.TRANSPARENT);
                polygonOptions.strokeColor(Color.RED);
                polygonOptions.strokeWidth(5);
                polygonOptions.zIndex(100000);
                mHighlightPolygon = mMapView.addPolygon(polygonOptions);
                try {
                    boolean visible;
                    // Before any page change mCurrentPageType is null, so visibility falls back to
                    // the page LiveData: the outline is hidden only on the remote page.
                    if (null != mCurrentPageType) {
                        visible = (-1 == mCurrentPageType);
                    } else {
                        visible = (mapViewModel.page.getValue() != MapViewModel.PAGE_REMOTE);
                    }
                    mHighlightPolygon.setVisible(visible);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The factory swaps MapViewModel for ArgcMapViewModelEx, which is what makes the cast at
     * mapViewModel's assignment in onCreate succeed. It is built once, with the launching intent's
     * extras as default args.
     */
    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        if (mDefaultViewModelProviderFactory == null) {
            Bundle bundle = getIntent() != null ? getIntent().getExtras() : null;
            mDefaultViewModelProviderFactory = new MapViewModelProviderFactory(getApplication(), this, bundle);
        }
        return mDefaultViewModelProviderFactory;
    }

    /**
     * Setting the class loader lets the bundle unmarshal the app's own Parcelable types. A valid
     * farm in the extras goes straight to loadFarmMap. Otherwise a farm id starts an async load
     * handled by onLoadFarm, and with no id the activity finishes through noFarmFound.
     */
    protected void getIntentData(Intent source) {
        if (null != source) {
            Bundle bundle = source.getExtras();
            if (null != bundle) {
                bundle.setClassLoader(getClass().getClassLoader());
                farm = bundle.getParcelable("extra_farm");
                selectedLand = bundle.getParcelable(EXTRA_SELECTED_LAND);
                showSharePop = bundle.getBoolean(EXTRA_SHOW_SHAR_POP);
                // Export ids are read from the intent itself; onOssResult later copies them into
                // the export request.
                iExportLandIds = source.getStringArrayListExtra(EXTRA_EXPORT_LAND_IDS);
            }
            if (AppUtils.isValid(farm)) {
                loadFarmMap(farm);
            } else {
                final String farmId = source.getStringExtra("extra_farm_id");
                final boolean isSample = source.getBooleanExtra("extra_farm_is_sample", false);
                if (!StringUtils.isEmpty(farmId)) {
                    farmViewModel.farmLiveData.observe(this, this::onLoadFarm);
                    farmViewModel.loadFarm(farmId, isSample);
                } else {
                    noFarmFound();
                }
            }
        }
    }

    /**
     * Creates or fetches FarmMapViewModel and registers its nitrogen observers. The reference-spec
     * request is triggered right away, and its observer onFailureSpec has an empty body.
     */
    protected void initFarmMapViewData() {
        mFarmMapViewModel = new ViewModelProvider(this).get(FarmMapViewModel.class);
        mFarmMapViewModel.farmCropLiveData.observe(this, this::onLoadFarmCrop);
        mFarmMapViewModel.nitrogenCropAndFarmCrop.observe(this, this::onNitrogenCropAndFarmCropCheck);
        mFarmMapViewModel.batch_can_produce_nitrogenList.observe(this, this::onRequestBatch_can_produce_nitrogenList);
        mFarmMapViewModel.batch_update_crop_info.observe(this, this::onBatch_update_crop_infoList);
        //查询参考规格
        mFarmMapViewModel.nitrogenCropReferenceList.observe(this, this::onFailureSpec);
        //触发获取参考规格
        mFarmMapViewModel.triggerFailureSpecificationTrigger();
    }

    /**
     * Runs once per loaded farm. The farm id is cached as a string under a key that onDestroy
     * removes. Observers are registered before page.setValue, so onPageChanged sees the initial
     * page. mMapView.init runs after the page is set.
     */
    protected void loadFarmMap(Farm theFarm) {

        initFarmMapViewData();

        CacheMemoryUtils.getInstance().put("out_land_remote_farm_key", theFarm.id + "");
        exportViewModel.farm = theFarm;

        mapViewModel.lands.observe(this, this::onListLand);
        mapViewModel.remoteImageGroupLiveData.observe(this, this::onListRemoteImageGroups);
        mapViewModel.remoteImages.observe(this, this::onListRemoteImages);
        mapViewModel.allAbnormalGeometry.observe(this, this::onAllAbnormalResult);
        mapViewModel.loadAllAbnormalStatus.observe(this, this::onLoadAllAbnormalStatus);
        mapViewModel.selectedRemoteImageGroup.observe(this, this::onSelectRemoteImageGroupChange);
        mapViewModel.page.observe(this, this::onPageChanged);
        final String remoteDate = getIntent().getStringExtra("extra_farm_remote_date");
        mMapView.showRemoteFirstByRemoteDate(remoteDate);
        // The default page comes from the intent and falls back to PAGE_LAND. The same value is
        // passed to both the tab group and the page LiveData.
        final int pageNo = getIntent().getIntExtra("extra_default_page", MapViewModel.PAGE_LAND);
        mMapView.getView().rgTabs.check(pageNo);
        mapViewModel.page.setValue(pageNo);

        mMapView.init(theFarm, false, (FarmMapConfig) ArgcMapComponent.getInstance().getConfig());

        // If a target land was passed, the farm-land tip is shown for it right after the map
        // initialises.
        final Land targetLand = getIntent().getParcelableExtra(EXTRA_SHOW_FARM_LAND_TIP_TARGET);
        if (null != targetLand) {
            FarmLandTip.showX(this, theFarm, targetLand, theFarm.id);
        }
    }

    /**
     * Counts only fields flagged with a remote exception. The count is within limit when it is no
     * more than powerUpLimit: with a limit of 5, five flagged fields give within_limit and six
     * give over_limit. A null or empty list gives nodata.
     */
    protected void loadForAbnormalResource(final Resource<List<FieldAbnormalBean>> data) {
        List<FieldAbnormalBean> theData = data.data;
        if (ObjectUtils.isNotEmpty(theData)) {
            final List<FieldAbnormalBean> list = Stream.of(theData).filter(FieldAbnormalBean::isHasRemoteExcept).toList();
            final int theCheckSize = list.size();
            if (powerUpLimit >= theCheckSize) {
                mapViewModel.loadAllAbnormalStatus.postValue("type_abnormal_status_within_limit");
            } else {
                mapViewModel.loadAllAbnormalStatus.postValue("type_abnormal_status_over_limit");
            }
        } else {
            mapViewModel.loadAllAbnormalStatus.postValue("type_abnormal_status_nodata");
        }
    }

    protected void noFarmFound() {
        ToastUtils.showShort(R.string.no_farm_found);
        finish();
    }

    /**
     * Both request codes dismiss any open nitrogen dialog and reload the farm crop. Type 24 (first
     * crop choice) and type 25 (crop change) both lead onLoadFarmCrop to show dialog 1006. A
     * cancelled result or null data does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == NO_CROP_REQ_FARM_CROP) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String selectSeedDate = data.getStringExtra("extra_date");
                    String akatSecondCropCode = data.getStringExtra("extra_akat_first_crop_code");
                    if (nitrogenDialog != null && nitrogenDialog.isShowing()) {
                        nitrogenDialog.dismiss();
                    }
                    mFarmMapViewModel.triggerGetFarmCropTrigger(24, farm.id, farm.isSample());
                }
            }
        } else if (requestCode == CROP_UPDATE_FARM_CROP) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String selectSeedDate = data.getStringExtra("extra_date");
                    String akatSecondCropCode = data.getStringExtra("extra_akat_first_crop_code");
                    if (nitrogenDialog != null && nitrogenDialog.isShowing()) {
                        nitrogenDialog.dismiss();
                    }
                    mFarmMapViewModel.triggerGetFarmCropTrigger(25, farm.id, farm.isSample());
                }
            }
        }
    }

    /**
     * Sends every non-empty fieldId of the current lands together with the selected image group.
     * It requires lands to already hold a value. The returned LiveData becomes the source of
     * allAbnormalGeometry in the normal case of onLoadAllAbnormalStatus.
     */
    protected LiveData<Resource<List<FieldAbnormalBean>>> onAllAbnormalGeometry() {
        final List<Land> theDataLands = mapViewModel.lands.getValue().data;
        List<String> fieldIds = Stream.ofNullable(theDataLands)
                .filter(E -> ObjectUtils.isNotEmpty(E.fieldId))
                .map(E -> E.fieldId)
                .toList();
        //当前选中的遥感影像组
        RemoteImageGroup selectGroup = mapViewModel.selectedRemoteImageGroup.getValue();
        return mapViewModel.loadAbnormalGeometryAllField(fieldIds.toArray(new String[0]), selectGroup);
    }

    /**
     * SUCCESS hands the list to loadForAbnormalResource, which posts the within/over/nodata
     * verdict. ERROR only hides the loading view and shows a toast.
     */
    protected void onAllAbnormalResult(Resource<List<FieldAbnormalBean>> abnormalResultResourceEntity) {
        switch (abnormalResultResourceEntity.status) {
            case ERROR: {
                mMapView.hideLoading();
                ToastUtils.showShort("小智正在计算中...");
            }
            break;
            case SUCCESS: {
                mMapView.hideLoading();
                loadForAbnormalResource(abnormalResultResourceEntity);
            }
            break;
            case LOADING:
                mMapView.showLoading();
                break;
        }
    }

    /**
     * Returns true when the id is handled. Every click is reported or parked before the id is
     * matched, so later ids overwrite the parked one: three clicks on the land page leave only the
     * third to be reported when the remote page opens.
     */
    public boolean onArgcMapViewClick(int resId) {
        //遥感页直接上报埋点，否则暂存到切换至遥感页时上报
        if (isRemotePage) {
            reportEvent(resId);
        } else {
            iKv.value = resId + "";
        }
        if (resId == farwolf.com.amap.R.id.remote_generate_view_back) {
            mMapView.getView().setShowRemoteGenerateView(false);
            return true;
        }
        if (resId == farwolf.com.amap.R.id.remote_generate_view_study_video || resId == RemoteGenerateTipsView.STUDY_VIDEO) {
            mMapView.getView().setShowRemoteGenerateView(false);
            ActivityUtils.startActivity(RemoteLearnActivity.class);
            return true;
        } else if (resId == farwolf.com.amap.R.id.btn_share) {
            // showGlobalLands runs before loadFarmShare, whose result reaches farmShareLoaded and
            // opens the share sheet.
            String theFarmId = UserManager.getInstance().getFarmId();
            mMapView.getFarmLandFun().showGlobalLands();
            farmViewModel.loadFarmShare(theFarmId);
            return true;
        } else if (resId == farwolf.com.amap.R.id.btn_back) {
            back();
            return true;
        } else if (resId == farwolf.com.amap.R.id.btn_menu) {
            mCurrentMode = MODE.MULTIPLE_LANDS_POLYGON;
            mAbnormalRemoteLand = null;
            mMapView.clearPolygon();
            final GroupRemoteImageBean groupRemoteImageBean = mapViewModel.selectedRemoteImageGroup.getValue();
            IntentManager.goMyLandList(this, farm, isCalcOutStatus, null != groupRemoteImageBean ? groupRemoteImageBean.imageDate : null, false);
            StatisticsEvent.onFarmEvent("land_list");
            return true;
        } else if (resId == farwolf.com.amap.R.id.btn_add) {
            Intent intent = new Intent(context, ArgcPlotLandActivity.class);
            intent.putExtra("extra_farm", farm);
            intent.putExtra("source", "地块页面，画地块按钮");
            intent.putExtra("extra_map_camera_pos", mMapView.getView().mapView.getMapManager().getMapFunctions().getCameraPosition());
            // The land list goes through a memory cache; the intent carries only the key returned
            // by cacheFarmLands, plus the current camera position.
            final List<Land> landList = mMapView.getFarmLandFun().getLands();
            final String memoryCacheKey = mapViewModel.cacheFarmLands(landList);
            intent.putExtra("extra_farm_lands_memory_cache_key", memoryCacheKey);
            ActivityUtils.startActivity(intent);
            return true;
        } else if (resId == farwolf.com.amap.R.id.view_temp_rain) {
            TempRainIntent intent = new TempRainIntent();
            intent.fromTemp = true;
            intent.lat = farm.lat;
            intent.lng = farm.lng;
            intent.isMapper = UserManager.getInstance().isMapper();
            TempRainActivity.start("地块积温积雨按钮", intent);
            return true;
        } else if (resId == farwolf.com.amap.R.id.view_weather) {
            WeatherActivity.start("地块页面天气详情按钮",
                    new WeatherIntent().setFarm(farm));
            return true;
        } else if (resId == farwolf.com.amap.R.id.requestNitrogen) {
            // Without a known crop the user first picks crop and date; the result returns through
            // onActivityResult with code 10. The event name depends on whether nitrogen image
            // groups already exist.
            if (farmCrop != null) {
                showRequestNigrogenDialog(farmCrop.cropName,farmCrop.seedDate, "", 1006);
            } else {
                //无作物信息，先选择作物和日期
                toChooseFarmCropDateActivity(NO_CROP_REQ_FARM_CROP);
            }
            UMEvent.evButtonClick(mMapView.remoteImageGroupsNitrogenData() != null && mMapView.remoteImageGroupsNitrogenData().size() > 0 ? "btn_nreapply" : "btn_napply");
            return true;
        } else if (resId == 700) {
            //按钮点击，首先检查引导图，在引导图检查处理流程，然后才可以继续下一步
            onThematicNitrogenClick();
            return true;
        } else if (resId == farwolf.com.amap.R.id.remote_guide) {
            UMEvent.evButtonClick("btn_yaogan_teaching_video");
            ActivityUtils.startActivity(RemoteLearnActivity.class);
            return true;
        } else if (resId == farwolf.com.amap.R.id.remote_add_watchLand) {
            UMEvent.evButtonClick("btn_yaogan_i_want_xuntian");
            ActivityUtils.startActivity(XuntianAllActivity.class);
            return true;
        } else if (resId == farwolf.com.amap.R.id.iv_create_farm) {
            //创建农场
            ArgcPlotLandActivity.startCreateFarm(this, false);
            return true;
        }
        return false;
    }

    /**
     * Only success shows a dialog; an ERROR result is handled silently.
     */
    protected void onBatch_update_crop_infoList(Resource<Object> data) {
        switch (data.status) {
            case SUCCESS:
                DialogUtils.showSuccessDialog(context, R.layout.dialog_req_nitrogen_success, "恭喜您申请成功！", "明天记得来查看诊断结果呦！");
                break;
            case ERROR:
                break;
        }
    }

    /**
     * The tag values match the ids given to NitrogenDialog.setButton in showRequestNigrogenDialog:
     * 2 and 5 open crop editing, 3 and 6 confirm. Tag 1000 reloads the crop with type 21, which
     * makes onLoadFarmCrop compare crop codes. Confirming with no lands loaded only dismisses the
     * dialog.
     */
    @Override
    public void onClickTagIndex(int tag) {
        if (tag == 1000) {
            UMEvent.evButtonClick("btn_studied");
            mFarmMapViewModel.triggerGetFarmCropTrigger(21, farm.id, farm.isSample());
        } else if (tag == 2 || tag == 5) {
            UMEvent.evButtonClick("btn_revisecrop");
            toChooseFarmCropDateActivity(CROP_UPDATE_FARM_CROP);
        } else if (tag == 3 || tag == 6) {
            if (nitrogenDialog != null && nitrogenDialog.isShowing()) {
                nitrogenDialog.dismiss();
            }
            //确认申请
            if (null != mapViewModel.lands.getValue()
                    && ObjectUtils.isNotEmpty((Collection) (mapViewModel.lands.getValue().data))) {
                List<Land> landList = mapViewModel.lands.getValue().data;
                // Uses farmCrop's code and seed date, so farmCrop must be set. The result arrives
                // in onRequestBatch_can_produce_nitrogenList.
                mFarmMapViewModel.triggerBatch_can_produce_nitrogenTrigger(farmCrop.akatSecondCropCode, farmCrop.seedDate, landList);
            }
        }
    }

    /**
     * The host object is cast according to clusterType: 8 is a WatchLandRecord and 1 is a
     * FarmerShow. Other types are ignored. The show is passed on as a JSON string.
     */
    public void onClusterItemClick(ClusterItem clusterItem) {
        if (clusterItem.clusterType == 8) {
            //进入巡田详情界面
            toWatchLandDetailView((WatchLandRecord) clusterItem.host);
        } else if (clusterItem.clusterType == 1) {
            //田间秀
            UMEvent.onPageClick("click_nc_button", "遥感页面“田间秀”按钮");
            Intent intent = new Intent(context, FarmerShowDetailActivity.class);
            FarmerShow farmerShow = (FarmerShow) clusterItem.host;
            intent.putExtra("source", "地块页面");
            intent.putExtra("extra_show", JSON.toJSONString(farmerShow));
            intent.putExtra("extra_source_flag", FLAG);
            intent.putExtra("extra_show_type", ShowType.NOT_LIST);
            startActivity(intent);
        }
    }

    /**
     * The map view subclass is created before setContentView and added into the drag layout by
     * hand. View models are fetched after mMapView.onCreate, and getIntentData runs last among the
     * data steps because loadFarmMap relies on mapViewModel and exportViewModel. The
     * LandCreatorComponent registration is undone in onDestroy.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iKv.key = getClass().getSimpleName();
        mMapView = new ArgcMapViewEx(this) {

            // Fires the abnormal request at most once: only when turning on, while isHttpExecuted
            // is false, abnormal remote is enabled and drawing is enabled, after which the flag is
            // set. The draw-enable change is always sent, and its result is stored by
            // onModifyRemoteDrawEnable.
            @Override
            public void changeToServer(boolean theValue) {
                if (theValue && null != mRemoteExceptFun && !mRemoteExceptFun.isHttpExecuted() && mAbnormalRemoteEnabled && ArgcMapActivity.this.mapViewModel.drawEnable) {
                    //先检查额度，再根据测算
                    final Resource<Integer> abnormalPowerUpLimitEntity = ArgcMapActivity.this.mapViewModel.abnormalPowerUpLimitResult.getValue();
                    if (null != abnormalPowerUpLimitEntity && abnormalPowerUpLimitEntity.status == Status.SUCCESS) {
                        ArgcMapActivity.this.mapViewModel.loadAllAbnormalStatus.postValue("type_abnormal_status_normal");
                    } else {
                        ArgcMapActivity.this.mapViewModel.loadAllAbnormalStatus.postValue("type_abnormal_status_require_limit");
                    }
                    mRemoteExceptFun.isHttpExecuted = Boolean.TRUE;
                }
                if (Debug.debug() && null != mRemoteExceptFun) {
                    Log.e("异常遥感", "[发起异常遥感网络请求]" + mRemoteExceptFun.isHttpExecuted());
                }
                UMEvent.evButtonClick("btn_yaogan_anomaly_button");
                ArgcMapActivity.this.mapViewModel.modifyRemoteDrawEnable(UserManager.getInstance().getUserId(ArgcMapActivity.this), theValue);
            }

            @Override
            public void observeData() {
                super.observeData();
                ArgcMapActivity.this.mapViewModel.allAbnormalGeometry.observe(ArgcMapActivity.this, ArgcMapActivity.this.mMapView.mRemoteExceptFun);
                mView.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        if (Debug.debug()) {
                            Log.e("testing", "propertyId:" + propertyId);
                        }
                    }
                });
                mView.addOnRebindCallback(new OnRebindCallback() {
                    @Override
                    public void onBound(ViewDataBinding binding) {
                        super.onBound(binding);
                        if (Debug.debug()) {
                            Log.e("testing", "onBound mHtml:" + binding);
                        }
                    }

                    @Override
                    public void onCanceled(ViewDataBinding binding) {
                        super.onCanceled(binding);
                        if (Debug.debug()) {
                            Log.e("testing", "onCanceled:");
                        }
                    }

                    @Override
                    public boolean onPreBind(ViewDataBinding binding) {
                        if (Debug.debug()) {
                            Log.e("testing", "onPreBind:");
                        }
                        return super.onPreBind(binding);
                    }
                });
            }

            @Override
            protected void onPageChanged(Integer page) {
                super.onPageChanged(page);
                isRemotePage = page == MapViewModel.PAGE_REMOTE;
                int currentPage = -1;
                if (isRemotePage) {
                    currentPage = -2;
                    try {
                        // iKv's value is parsed as an int. A parse failure is reported through
                        // ReportTools rather than thrown, and the entry is cleared only after a
                        // successful report.
                        if (iKv.isPresent()) {
                            reportEvent(Integer.parseInt(iKv.value));
                            iKv.clear();
                        }
                    } catch (Exception e) {
                        final boolean theDebug = Debug.debug();
                        ReportTools.reportMessage(theDebug, false, Log.getStackTraceString(e));
                    }
                }
                if (null != mHighlightPolygon) {
                    mHighlightPolygon.setVisible(!isRemotePage);
                }
                if (null != mUMActivityLifeCycleCallBack) {
                    // The first call only starts. A change of type stops and then starts with the
                    // new type. A repeat of the same type calls start again.
                    if (null == mCurrentPageType) {
                        mCurrentPageType = currentPage;
                        mUMActivityLifeCycleCallBack.onActivityStarted(ArgcMapActivity.this);
                    } else if (currentPage != mCurrentPageType) {
                        mUMActivityLifeCycleCallBack.onActivityStopped(ArgcMapActivity.this);
                        mCurrentPageType = currentPage;
                        mUMActivityLifeCycleCallBack.onActivityStarted(ArgcMapActivity.this);
                    } else {
                        mUMActivityLifeCycleCallBack.onActivityStarted(ArgcMapActivity.this);
                        mCurrentPageType = currentPage;
                    }
                }
                if (Debug.debug()) {
                    Log.i("遥感详情", "------>>>>mapViewModel.theHttpExecuted[" + ArgcMapActivity.this.mapViewModel.theHttpExecuted + "]");
                }
            }

            @Override
            public void reSetupUI(boolean theBoolean) {
                super.reSetupUI(theBoolean);
                if (ObjectUtils.isNotEmpty(ArgcMapActivity.this.farm) && ArgcMapActivity.this.farm.isSample()) {
                    mView.ivCreateFarm.setVisibility(theBoolean ? View.VISIBLE : View.INVISIBLE);
                } else {
                    mView.ivCreateFarm.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void setupBindingVipRemote(VipRemoteLayout remoteView) {
                super.setupBindingVipRemote(remoteView);
                if (null != mPendantLayout && !UserManager.getInstance().getFarmHighPrecisionRemoteSensing()) {
                    mPendantLayout.bindWidget(remoteView);
                }
            }

            @Override
            public void setupRemoteImageGroupSelectExecutedUI(Pair<String, RemoteImageGroup> touch) {
                super.setupRemoteImageGroupSelectExecutedUI(touch);
                mTouchPair = touch;
                if (Debug.debug()) {
                    final String theResult = JSON.toJSONString(mTouchPair);
                    Log.e("异常遥感", "mTouchPair:" + theResult);
                }
            }
        };
        // The layout holds only the drag container; the map view is added into it by code.
        setContentView(R.layout.activity_argc_map);
        mContentContainer = findViewById(R.id.dragFrameLayout);
        mContentContainer.addView(mMapView);
        // The pendant is created only with access C001 and without high-precision remote sensing;
        // otherwise mPendantLayout stays null.
        if (AccessManager.contains("C001")) {
            if (UserManager.getInstance().getFarmHighPrecisionRemoteSensing()) {
                //已购买高精遥感去掉了小智挂件
            } else {
                mPendantLayout = new PendantLayout(this);
                mContentContainer.setupPendant(mPendantLayout);
            }
        }
        mMapView.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
        EventBus.getDefault().register(this);
        mMapView.setOnArgcMapViewClickListener(this::onArgcMapViewClick);
        mMapView.setOnLandClickListener(this::onLandClick);
        mMapView.setOnClusterItemClickListener(this::onClusterItemClick);
        // The cast holds only because getDefaultViewModelProviderFactory makes the provider create
        // ArgcMapViewModelEx for MapViewModel.
        mapViewModel = (ArgcMapViewModelEx) new ViewModelProvider(this).get(MapViewModel.class);
        farmViewModel = new ViewModelProvider(this).get(FarmViewModel.class);
        exportViewModel = new ViewModelProvider(this).get(ExportViewModel.class);
        farmViewModel.shareFarmInfoLiveData.observe(this, this::farmShareLoaded);
        mapViewModel.abnormalRemoteEnableResult.observe(this, this::onLoadAbnormalRemoteEnable);
        mapViewModel.abnormalPowerUpLimitResult.observe(this, this::onLoadAbnormalPowerUpLimit);
        // Drawing permission is read from stored user data before its change observer is attached;
        // later toggles go through changeToServer.
        mapViewModel.drawEnable = UserManager.getInstance().getRemoteDrawEnable(this);
        mapViewModel.modifyRemoteDrawResult.observe(this, this::onModifyRemoteDrawEnable);
        exportViewModel.exportMailLiveData.observe(this, this::onExportToMail);
        exportViewModel.ossResultLiveData.observe(this, this::onOssResult);
        iArgcxLoadingIndicator = new ArgcxLoadingIndicator(this);
        // Local export: success launches the download activity and dismisses the indicator 500 ms
        // later; error dismisses it and shows the message; any other status shows the indicator.
        exportViewModel.iExportToLocalLiveData.observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> data) {
                switch (data.status) {
                    case SUCCESS:
                        TansparentDownFileActivity.launch(data.data);
                        if (null != mMapView) {
                            mMapView.postDelayed(() -> {
                                if (iArgcxLoadingIndicator != null) {
                                    iArgcxLoadingIndicator.dismiss();
                                }
                            }, 500);
                        }
                        break;
                    case ERROR:
                        if (iArgcxLoadingIndicator != null) {
                            iArgcxLoadingIndicator.dismiss();
                        }
                        ToastUtils.showShort(data.message);
                        break;
                    default:
                        if (iArgcxLoadingIndicator != null) {
                            iArgcxLoadingIndicator.show();
                        }
                        break;

                }
                if (Debug.debug()) {
                    Log.i("联动", "保存本地[" + JSON.toJSONString(data) + "]");
                }
            }
        });
        getIntentData(getIntent());
        initArgcMapView();

        /*Umeng埋点*/
        pageBrowseStatistic();

        LandCreatorComponent.getInstance().registerCallback(this);
    }

    /**
     * The highlight is removed and the analytics callback nulled before super.onDestroy. The
     * cached farm id key set in loadFarmMap is removed here.
     */
    @Override
    protected void onDestroy() {
        if (null != mHighlightPolygon) {
            mHighlightPolygon.remove();
        }
        mUMActivityLifeCycleCallBack = null;
        super.onDestroy();
        mMapView.onDestroy();
        EventBus.getDefault().unregister(this);
        CacheMemoryUtils.getInstance().remove("out_land_remote_farm_key");
        LandCreatorComponent.getInstance().unregisterCallback(this);
    }

    @Override
    public void onDialogDismiss(DialogInterface dialog) {
        if (null != mSelectLandMarker) {
            mSelectLandMarker.remove();
        }
    }

    /**
     * Option 12 (email) and option 13 (local) need at least one land. The email dialog is created
     * once and reused, and its completion goes to onInputMailComplete. Option 11 saves a
     * screenshot to the gallery. Exceptions from the land lookup are swallowed.
     */
    @Override
    public void onExportClick(int which) {
        if (which == 12) {
            UMEvent.evButtonClick("btn_map_share_email");
            try {
                List<Land> theDataList = mMapView.getFarmLandFun().getLands();
                if (ObjectUtils.isEmpty(theDataList)) {
                    ToastUtils.showShort("您还没有地块，请先画地块");
                } else {
                    if (null == emailDialog) {
                        emailDialog = new InputEmailDialog(this);
                        emailDialog.setExportCompleteListener(this::onInputMailComplete);
                    }
                    emailDialog.show();
                }
            } catch (Exception ignore) {
            }
        } else if (which == 11) {
            UMEvent.evButtonClick("btn_map_share_image");
            sharMapLandImage();
        } else if (which == 13) {
            try {
                List<Land> theDataList = mMapView.getFarmLandFun().getLands();
                if (ObjectUtils.isEmpty(theDataList)) {
                    ToastUtils.showShort("您还没有地块，请先画地块");
                } else {
                    startMapScreenImage(13);
                }
            } catch (Exception ignore) {
            }
        }
    }

    protected void onExportToMail(Resource<Object> info) {
        switch (info.status) {
            case SUCCESS:
                mMapView.hideLoading();
                ToastUtils.showShort("导出成功");
                break;
            case LOADING:
                mMapView.showLoading();
                break;
            case ERROR:
                mMapView.hideLoading();
                ToastUtils.showShort("小智正在计算中...");
                break;
        }
    }

    /**
     * Stores the address for onOssResult, then screenshots with type 12, which routes the upload
     * result to sendToEmail.
     */
    protected void onInputMailComplete(String theEmail) {
        email = theEmail;
        startMapScreenImage(12);
    }

    /**
     * Taps are handled only on the land, remote and archive pages; on any other page they do
     * nothing.
     */
    protected void onLandClick(Land land, IPolygone polygone) {
        if (ObjectUtils.equals(mapViewModel.page.getValue(), MapViewModel.PAGE_LAND)
                || ObjectUtils.equals(mapViewModel.page.getValue(), MapViewModel.PAGE_REMOTE)
                || ObjectUtils.equals(mapViewModel.page.getValue(), MapViewModel.PAGE_ARCHIVE)) {
            showLandDetailInfoView(land);
        }
    }

    /**
     * Choosing the current colour does nothing. A copy carries the new colour, so the shown Land
     * object is not changed directly. Action 4 is passed to both SyncLandJob and
     * notifyOfflineLandUpdate; offline, the latter comes back through onOfflineLandUpdate and
     * redraws the land.
     */
    @Override
    public void onLandColorChange(Land theLand, String color) {
        if (TextUtils.equals(color, theLand.landColor)) {
            return;
        }
        UMEvent.evSubPageView("page_fielddetails");
        UMEvent.evButtonClick("btn_fieldcolor");
        final Land candidate = theLand.copy();
        candidate.landColor = color;
        final boolean isConnect = NetworkUtils.isConnected();
        SyncLandJob.execute(candidate, 4, isConnect, mapViewModel.farm.isSample());
        if (!isConnect) {
            LandCreatorComponent.getInstance().getLandObservable().notifyOfflineLandUpdate(candidate, 4);
        }
    }

    /**
     * Shows the farm-land tip only for an online, successful create of a land that lies in the
     * current farm.
     */
    @Override
    public void onLandCreate(Resource<Land> data, Farm farm, boolean isOffline) {
        if (data.status == Status.SUCCESS && !isOffline) {
            final Land entity = data.data;
            if (null != entity && entity.isInFarm(mapViewModel.farm)) {
                final Farm farm2 = mapViewModel.farm;
                if (null != farm2) {
                    FarmLandTip.showX(this, farm2, entity, farm2.id);
                }
            }
        }
    }

    /**
     * After the shared handling, removeHightLand drops the highlight if the selected land is
     * affected.
     */
    @Override
    public void onLandDelete(Resource<Land> resourceEntity) {
        LandCallbackDispatcher.onLandDelete(this, resourceEntity);
        removeHightLand();
    }

    /**
     * Acts only on events addressed to this class by name and carrying lands. It switches to
     * single-land mode and focuses the first land. Any other event is reported as a caught
     * exception.
     */
    @Subscribe
    public void onLandSelectedEvent(LandSelectedEvent event) {
        if (ObjectUtils.isNotEmpty(event.lands) && ArgcMapActivity.class.getName().equals(event.requestIdentifier)) {
            mCurrentMode = MODE.SINGLE_LAND_POLYGON;
            fouseLandAndHight(event.lands.get(0));
        } else {
            CrashReport.postCatchedException(new RuntimeException("地块列表点击无反应! lands:" + event.lands + ",requestIdentifier:" + event.requestIdentifier));
        }
    }

    /**
     * A null land is ignored even on success; only SUCCESS redraws the land.
     */
    @Override
    public void onLandUpdate(Resource<Land> data, int i, boolean offline) {
        final Land entity = data.data;
        if (null == entity) {
            return;
        }
        if (data.status == Status.SUCCESS) {
            mMapView.getFarmLandFun().updateLandAsync(entity);
        }
    }

    /**
     * A pending selectedLand is matched by landId against each successful list and highlighted.
     * found stays true only when no land matched, and then selectedLand is dropped, so it is
     * looked for in one successful list only.
     */
    protected void onListLand(Resource<List<Land>> resourceEntity) {
        if (resourceEntity.status == Status.LOADING) {
            mMapView.showLoading();
        } else {
            mMapView.hideLoading();
        }
        if (null != selectedLand && resourceEntity.status == Status.SUCCESS) {
            boolean found = true;
            if (null != mHighlightPolygon) {
                mHighlightPolygon.remove();
            }
            if (null != resourceEntity.data && resourceEntity.data.size() > 0) {
                for (Land theLand : resourceEntity.data) {
                    if (selectedLand.landId.equals(theLand.landId)) {
                        found = false;
                        fouseLandAndHight(theLand);
                        break;
                    }
                }
            }
            if (found) {
                selectedLand = null;
            }
        }
    }

    protected void onListRemoteImageGroups(Resource<List<RemoteImageGroup>> data) {
        switch (data.status) {
            case SUCCESS:
                mMapView.hideLoading();
                break;
            case LOADING:
                mMapView.showLoading();
                break;
            case ERROR:
            default:
                mMapView.hideLoading();
                break;
        }
    }

    /**
     * Only the first image is checked. Thematic "07" starts the nitrogen crop comparison. For "08"
     * on the remote page, the abnormal flow is started with require_enable, normal or
     * require_limit. Any other case posts outside, which onLoadAllAbnormalStatus has no case for.
     * Empty data posts nothing.
     */
    protected void onListRemoteImages(Resource<List<RemoteDetailImageBean>> remoteImagesResourceEntity) {
        switch (remoteImagesResourceEntity.status) {
            case LOADING:
                mMapView.showLoading();
                break;
            case SUCCESS:
                mMapView.hideLoading();
                final List<RemoteDetailImageBean> theData = remoteImagesResourceEntity.data;
                if (ObjectUtils.isNotEmpty(theData)) {
                    final RemoteDetailImageBean theBean = theData.get(0);
                    if (StringUtils.equalsIgnoreCase(theBean.thematicCode, "07")) {
                        mFarmMapViewModel.updateNitrogenCropAndFarmCrop(theBean.cropCode, true);
                    }
                    // Reads thematicCode and page values directly, so both must hold non-null
                    // values once images load.
                    final boolean check = mapViewModel.thematicCode.getValue().equals("08") && mapViewModel.page.getValue().equals(MapViewModel.PAGE_REMOTE);
                    if (check && mTouchPair != null && mTouchPair.second != null && ObjectUtils.equals(mTouchPair.second.satelliteCode, "02")) {
                        //卫星
                        //暂不支持
                        if (Debug.debug()) {
                            Log.e("异常遥感", "卫星==>>[" + mapViewModel.isPlanetSatellite + "]");
                        }
                    } else if (check) {
                        //异常遥感判定
                        final Resource<Boolean> abnormalRemoteResult = mapViewModel.abnormalRemoteEnableResult.getValue();
                        if (null != abnormalRemoteResult && abnormalRemoteResult.status == Status.SUCCESS) {
                            if (mAbnormalRemoteEnabled && mapViewModel.drawEnable) {
                                final Resource<Integer> abnormalPowerUpLimitEntity = mapViewModel.abnormalPowerUpLimitResult.getValue();
                                if (null != abnormalPowerUpLimitEntity && abnormalPowerUpLimitEntity.status == Status.SUCCESS) {
                                    mapViewModel.loadAllAbnormalStatus.postValue("type_abnormal_status_normal");
                                } else {
                                    mapViewModel.loadAllAbnormalStatus.postValue("type_abnormal_status_require_limit");
                                }
                            }
                        } else {
                            mapViewModel.loadAllAbnormalStatus.postValue("type_abnormal_status_require_enable");
                        }
                    } else {
                        mapViewModel.loadAllAbnormalStatus.postValue("type_abnormal_status_outside");
                    }
                }
                break;
            case ERROR:
            default:
                mMapView.hideLoading();
                break;
        }
    }

    /**
     * Only a SUCCESS result updates powerUpLimit. The geometry fetch starts only when abnormal
     * remote and drawing are both enabled.
     */
    public void onLoadAbnormalPowerUpLimit(Resource<Integer> data) {
        if (data.status == Status.SUCCESS) {
            powerUpLimit = null == data.data ? 0 : data.data;
            if (mAbnormalRemoteEnabled && mapViewModel.drawEnable) {
                mapViewModel.loadAllAbnormalStatus.postValue("type_abnormal_status_normal");
            }
        }
    }

    /**
     * Sample path: require_enable loads the enable flag; onLoadAbnormalRemoteEnable posts
     * require_limit; the quota load ends in onLoadAbnormalPowerUpLimit posting normal; normal
     * fetches geometry; onAllAbnormalResult then leads to within_limit, over_limit or nodata.
     * Statuses with no case, such as outside, are ignored.
     */
    public void onLoadAllAbnormalStatus(String data) {
        switch (data) {
            case "type_abnormal_status_require_limit": {
                mapViewModel.loadAbnormalPowerUpLimit();
                break;
            }
            case "type_abnormal_status_require_enable": {
                mapViewModel.loadAbnormalRemoteStatus();
                break;
            }
            // Within the limit, overlays are drawn for the single chosen land in single mode, or
            // for all fields with an empty id otherwise.
            case "type_abnormal_status_within_limit": {
                isCalcOutStatus = false;
                setMenuBtnCalcOutVisible(false);
                if (mCurrentMode == MODE.SINGLE_LAND_POLYGON && null != mAbnormalRemoteLand) {
                    drawSingleLandAbnormalRemote();
                } else {
                    final RemoteExceptFun remoteExceptionFun = mMapView.mRemoteExceptFun;
                    if (null != remoteExceptionFun) {
                        remoteExceptionFun.startDraw("");
                    }
                }
                break;
            }
            case "type_abnormal_status_nodata": {
                isCalcOutStatus = false;
                setMenuBtnCalcOutVisible(false);
                break;
            }
            // Over the limit, the animated menu button is shown and only the single chosen land is
            // drawn; no farm-wide draw happens.
            case "type_abnormal_status_over_limit": {
                isCalcOutStatus = true;
                setMenuBtnCalcOutVisible(true);
                if (mCurrentMode == MODE.SINGLE_LAND_POLYGON && null != mAbnormalRemoteLand) {
                    drawSingleLandAbnormalRemote();
                }
                break;
            }
            case "type_abnormal_status_normal": {
                mapViewModel.allAbnormalGeometry.setResourceSource(onAllAbnormalGeometry());
                break;
            }
        }
    }

    /**
     * A success that arrives after the activity has died is ignored. An invalid farm or an error
     * finishes the activity; other statuses show loading.
     */
    protected void onLoadFarm(Resource<Farm> resourceEntity) {
        switch (resourceEntity.status) {
            case SUCCESS:
                mMapView.hideLoading();
                if (ActivityUtils.isActivityAlive(this)) {
                    farm = resourceEntity.data;
                    if (AppUtils.isValid(farm)) {
                        loadFarmMap(farm);
                    } else {
                        noFarmFound();
                    }
                }
                break;
            case ERROR:
                mMapView.hideLoading();
                noFarmFound();
                break;
            default:
                mMapView.showLoading();
                break;
        }
    }

    /**
     * requestFarmCropType 0 means no request is pending, so values arriving then are ignored;
     * success and error both reset it to 0. Types 23, 24 and 25 open dialog 1006, and 21 and 22
     * start the crop comparison, but only while the stored pop flag is blank. A null crop sends
     * the user to pick one.
     */
    protected void onLoadFarmCrop(Resource<FarmCrop> data) {
        switch (data.status) {
            case SUCCESS:
                if (mFarmMapViewModel.requestFarmCropType == 0) {
                    break;
                }
                farmCrop = data.data;
                if (farmCrop != null) {
                    boolean noPopNitrogenReqDialog = StringUtils.isTrimEmpty(AppUtils.getHasPopNitrogenReqDialog());
                    if (noPopNitrogenReqDialog) {
                        if (mFarmMapViewModel.requestFarmCropType == 23
                                || mFarmMapViewModel.requestFarmCropType == 25
                                || mFarmMapViewModel.requestFarmCropType == 24) {
                            AppUtils.setHasPopNitrogenReqDialog(false);
                            //确认作物后，弹出确认下氮肥申请的提示框
                            showRequestNigrogenDialog(farmCrop.cropName, farmCrop.seedDate,  "", 1006);
                        }
                        if (mFarmMapViewModel.requestFarmCropType == 21 || mFarmMapViewModel.requestFarmCropType == 22) {
                            mFarmMapViewModel.updateNitrogenCropAndFarmCrop(farmCrop.akatSecondCropCode, false);
                        }
                    }
                } else {
                    //无作物类型，前往添加作物
                    toChooseFarmCropDateActivity(NO_CROP_REQ_FARM_CROP);
                }
                mFarmMapViewModel.requestFarmCropType = 0;
                break;
            case ERROR:
                mFarmMapViewModel.requestFarmCropType = 0;
                break;
            default:
                break;
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    /**
     * Stores 1 when the requested state was true and 0 otherwise, including a null first; failures
     * store nothing.
     */
    protected void onModifyRemoteDrawEnable(androidx.core.util.Pair<Boolean, Resource<String>> data) {
        if (data.second.status == Status.SUCCESS) {
            int enable = Objects.equals(data.first, true) ? 1 : 0;
            UserManager.getInstance().saveRemoteDrawEnable(this, enable);
        }
    }

    /**
     * setIntent makes later getIntent reads see the new extras. The selected land is focused at
     * once from the intent, without waiting for a land list. onResume, which follows, consumes
     * showSharePop.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showSharePop = intent.getBooleanExtra(EXTRA_SHOW_SHAR_POP, false);
        selectedLand = intent.getParcelableExtra(EXTRA_SELECTED_LAND);
        iExportLandIds = intent.getStringArrayListExtra(EXTRA_EXPORT_LAND_IDS);
        if (null != selectedLand) {
            fouseLandAndHight(selectedLand);
        }
    }

    /**
     * The check runs only when both codes are non-blank.
     */
    protected void onNitrogenCropAndFarmCropCheck(androidx.core.util.Pair<String, String> second) {
        String akatSecondCropCode = second.first, refCropCode = second.second;
        if (!StringUtils.isTrimEmpty(akatSecondCropCode) && !StringUtils.isTrimEmpty(refCropCode)) {
            checkFarmCropAndNitrogen(akatSecondCropCode, refCropCode);
        }
    }

    @Override
    public void onOfflineLandCreate(Land entity) {
        if (entity.isInFarm(mapViewModel.farm)) {
            FarmLandTip.showX(this, farm, entity, mapViewModel.farm.id);
        }
    }

    @Override
    public void onOfflineLandUpdate(Land entity, int type) {
        if (entity.isInFarm(mapViewModel.farm)) {
            mMapView.getFarmLandFun().updateLandAsync(entity);
        }
    }

    /**
     * type is the value passed to startMapScreenImage. A null id list becomes empty. 12 mails the
     * image to the stored email, 13 saves it locally, and other types are dropped.
     */
    protected void onOssResult(Pair<Integer, String> data) {
        Integer type = data.first;
        ExportBean bean = new ExportBean();
        bean.imageKey = data.second;
        bean.landIdList = Stream.ofNullable(iExportLandIds).toList();
        if (12 == type) {
            bean.mail = email;
            exportViewModel.sendToEmail(bean);
        } else if (13 == type) {
            exportViewModel.sendLocal(bean);
        }
    }

    /**
     * Observer of the page LiveData. It shows abnormal overlays only on the remote page. On
     * entering that page it checks the screen pop, uploads tracking points and replays the stored
     * abnormal status: within_limit with loaded geometry is recomputed, and over_limit redraws the
     * single land. Leaving the page clears the flag and polygons. The menu button always ends up
     * matching isCalcOutStatus.
     */
    protected void onPageChanged(Integer page) {
        final boolean theValue = page == MapViewModel.PAGE_REMOTE;
        final RemoteExceptFun remoteExceptFun = mMapView.mRemoteExceptFun;
        if (null != remoteExceptFun) {
            remoteExceptFun.setVisible(theValue);
        }
        if (theValue) {
            checkScreenPop();
            //埋点上传
            ArgcBuriedPointJob.uploadArgcBuriedPointInfo("看遥感");
            //上报埋点信息
            BuriedPointInfo buriedPointInfo = new BuriedPointInfo();
            buriedPointInfo.setBuriedPointType(4);
            buriedPointInfo.setFarmId(UserManager.getInstance().getFarmId());
            OMBuriedPointJob.uploadOMBuriedPointInfo(buriedPointInfo);

            if (null != mapViewModel.loadAllAbnormalStatus) {
                final String theStatus = mapViewModel.loadAllAbnormalStatus.getValue();
                if (ObjectUtils.equals(theStatus, "type_abnormal_status_within_limit") && null != mapViewModel.allAbnormalGeometry) {
                    final Resource<List<FieldAbnormalBean>> abnormalGeometryResult = mapViewModel.allAbnormalGeometry.getValue();
                    if (null != abnormalGeometryResult && abnormalGeometryResult.status == Status.SUCCESS) {
                        loadForAbnormalResource(abnormalGeometryResult);
                    }
                } else if (ObjectUtils.equals(theStatus, "type_abnormal_status_over_limit")) {
                    isCalcOutStatus = true;
                    if (mCurrentMode == MODE.SINGLE_LAND_POLYGON && null != mAbnormalRemoteLand) {
                        drawSingleLandAbnormalRemote();
                    }
                }
            }
        } else {
            isCalcOutStatus = false;
            mMapView.clearPolygon();
        }
        setMenuBtnCalcOutVisible(isCalcOutStatus);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * Runs on the main thread. onValveEvent also subscribes to ValveEvent, so one TYPE_REMOTE
     * event both checks the remote tab here and sets the page there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveValveEvent(ValveEvent valveEvent) {
        if (valveEvent != null) {
            if (valveEvent.eventType == ValveEvent.TYPE_REMOTE) {
                mMapView.getView().rgTabs.check(farwolf.com.amap.R.id.rb_remote);
            }
        }
    }

    /**
     * Lists are checked in a fixed order and the first non-empty one wins: producible lands are
     * submitted for update; otherwise geometry or crop mismatch gives dialog 1005, growing-time
     * mismatch 1004, sowing-time mismatch 1003. Example: producible empty, crop [a] and sowing [b]
     * give 1005. All empty does nothing.
     */
    protected void onRequestBatch_can_produce_nitrogenList(Resource<NitrogenProduceBean> data) {
        switch (data.status) {
            case SUCCESS: {

                NitrogenProduceBean nitrogenProduceBean = data.data;

                if (nitrogenProduceBean != null) {
                    List<String> ableToProduce = nitrogenProduceBean.getAbleToProduce();
                    if (ableToProduce != null && ableToProduce.size() > 0) {
                        mFarmMapViewModel.triggerBatch_update_crop_infoTrigger(farmCrop.akatSecondCropCode, farmCrop.seedDate, ableToProduce);
                        break;
                    }

                    List<String> geometryNotMatched = nitrogenProduceBean.getGeometryNotMatched();
                    if (geometryNotMatched != null && geometryNotMatched.size() > 0) {
                        //提示用户更新作物信息
                        showRequestNigrogenDialog(farmCrop.cropName,farmCrop.seedDate, "", 1005);
                        break;
                    }

                    List<String> cropNotMatched = nitrogenProduceBean.getCropNotMatched();
                    if (cropNotMatched != null && cropNotMatched.size() > 0) {
                        //提示用户更新作物信息
                        showRequestNigrogenDialog(farmCrop.cropName,farmCrop.seedDate, "", 1005);
                        break;
                    }

                    List<String> growingTimeNotMatched = nitrogenProduceBean.getGrowingTimeNotMatched();
                    if (growingTimeNotMatched != null && growingTimeNotMatched.size() > 0) {
                        //生长时间不匹配，提示用户更新作物信息
                        showRequestNigrogenDialog(farmCrop.cropName,farmCrop.seedDate, "", 1004);
                        break;
                    }

                    List<String> sowingTimeNotMatched = nitrogenProduceBean.getSowingTimeNotMatched();
                    if (sowingTimeNotMatched != null && sowingTimeNotMatched.size() > 0) {
                        //播种时间不匹配，提示用户更新作物信息
                        showRequestNigrogenDialog(farmCrop.cropName,farmCrop.seedDate, "", 1003);
                        break;
                    }
                }

                break;
            }
            case ERROR:
                //处理数据错误
                ToastUtils.showShort("小智正在计算中...");
                break;
        }
    }

    /**
     * Share info loads only when showSharePop was set by the launching or new intent; the flag is
     * cleared so a later resume does not repeat it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        if (showSharePop) {
            String theFarmId = UserManager.getInstance().getFarmId();
            farmViewModel.loadFarmShare(theFarmId);
            mMapView.getFarmLandFun().showGlobalLands();
            showSharePop = false;
        }
    }

    /**
     * In multi-land mode the cached image result is replayed through onListRemoteImages, so the
     * abnormal status is derived again without a new request.
     */
    @Subscribe
    public void onResumeEvent(ResumeEvent event) {
        if (mCurrentMode == MODE.MULTIPLE_LANDS_POLYGON) {
            final Resource<List<RemoteDetailImageBean>> result = mapViewModel.remoteImages.getValue();
            if (null != result) {
                onListRemoteImages(result);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Only in multi-land mode does a group change clear the over-limit state.
     */
    public void onSelectRemoteImageGroupChange(RemoteImageGroup theGroup) {
        if (mCurrentMode == MODE.MULTIPLE_LANDS_POLYGON) {
            isCalcOutStatus = false;
            setMenuBtnCalcOutVisible(false);
        }
    }

    /**
     * Stops with a toast if the share platform is not installed. Otherwise the avatar is loaded as
     * the thumbnail unless it is empty or contains the listed marker. Load success and failure
     * both reach shareSubmit, so exactly one share is started.
     */
    @Override
    public void onShareClick(SHARE_MEDIA share) {
        if (!UMShareAPI.get(this).isInstall(this, share)) {
            ToastUtils.showShort("请安装最新版本的微信APP");
            return;
        }
        if (!TextUtils.isEmpty(mFarmShareBean.getAvatar()) && !mFarmShareBean.getAvatar().contains("xAzZym_1559616554509")) {
            Glide.with(this)
                    .asBitmap()
                    .load(GlideUtil.matchUrl(mFarmShareBean.getAvatar()))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            shareSubmit(share, resource);
                            return true;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            shareSubmit(share, null);
                            return true;
                        }
                    })
                    .submit();
        } else {
            shareSubmit(share, null);
        }
    }

    /**
     * With nitrogen data, a guide dialog is shown when checkUserGuideShow returns one; otherwise
     * the crop is reloaded with type 22. Without data, type 23 leads onLoadFarmCrop to show dialog
     * 1006.
     */
    protected void onThematicNitrogenClick() {
        boolean hasNitrogen = mMapView.remoteImageGroupsNitrogenData() != null && mMapView.remoteImageGroupsNitrogenData().size() > 0;
        if (hasNitrogen) {
            //已有氮营养数据，先检查是否需要展示引导
            Dialog dialog = DialogUtils.checkUserGuideShow(context, "nitrogen_guide_has_look_guide", R.layout.dialog_remote_nitrogen_guide, this);
            if (dialog != null) dialog.show();
            else {
                mFarmMapViewModel.triggerGetFarmCropTrigger(22, farm.id, farm.isSample());
            }

        } else {
            mFarmMapViewModel.triggerGetFarmCropTrigger(23, farm.id, farm.isSample());
        }
    }

    @Subscribe
    public void onValveEvent(ValveEvent valveEvent) {
        if (valveEvent.eventType == ValveEvent.TYPE_REMOTE) {
            mapViewModel.page.setValue(MapViewModel.PAGE_REMOTE);
            mMapView.getView().rbRemote.setChecked(true);
        }
    }

    /**
     * Sends a page-view event only when a source string has been cached.
     */
    public void pageBrowseStatistic() {
        String source = (String) CacheMemoryUtils.getInstance().get("source");
        if (!TextUtils.isEmpty(source)) {

            HashMap<String, Object> object = new HashMap<>();
            object.put("source", source);
            object.put("yhyg", "遥感详情页");
            UMEvent.onEventObject("remotesensing_view", object);
        }
    }

    /**
     * Acts only while selectedLand is set. It drops the highlight and selectedLand when that land
     * is still in the list, when the list is empty, or when no list value exists. If a non-empty
     * list lacks the land, both are kept.
     */
    protected void removeHightLand() {
        if (null != selectedLand) {
            if (null != mapViewModel.lands.getValue()) {
                final List<Land> landList = mapViewModel.lands.getValue().data;
                if (ObjectUtils.isNotEmpty(landList)) {
                    for (Land theLand : landList) {
                        if (ObjectUtils.equals(theLand.landId, selectedLand.landId)) {
                            if (null != mHighlightPolygon) {
                                mHighlightPolygon.remove();
                            }
                            selectedLand = null;
                        }
                    }
                } else {
                    if (null != mHighlightPolygon) {
                        mHighlightPolygon.remove();
                    }
                    selectedLand = null;
                }
            } else {
                if (null != mHighlightPolygon) {
                    mHighlightPolygon.remove();
                }
                selectedLand = null;
            }
        }
    }

    /**
     * The isRunning check keeps a running animation from restarting. Showing false swaps back to
     * the normal icon and stops the animation.
     */
    protected void setMenuBtnCalcOutVisible(boolean visible) {
        Drawable normal = getResources().getDrawable(R.mipmap.btn_map_menu_normal);
        mMapView.getView().btnMenu.setImageDrawable(visible ? limitOverAnim : normal);
        if (null != limitOverAnim) {
            if (visible) {
                if (!limitOverAnim.isRunning()) {
                    limitOverAnim.start();
                }
            } else {
                limitOverAnim.stop();
            }
        }
    }

    /**
     * Needs mFarmShareBean, set in farmShareLoaded. Without a bitmap the app logo is the
     * thumbnail. For the WEIXIN platform, counts and address go in the description; for other
     * platforms everything is joined into the title after a newline.
     */
    protected void shareSubmit(SHARE_MEDIA share, Bitmap bitmap) {
        String userId = UserManager.getInstance().getUserId(ArgcMapActivity.this);
        String url = HttpConst.FARM_SHARE_H5 + UserManager.getInstance().getFarmId() + "&userId=" + userId;
        UMWeb web = new UMWeb(url);
        UMImage image;
        if (bitmap == null) {
            image = new UMImage(ArgcMapActivity.this, R.mipmap.share_icon_logo);
        } else {
            image = new UMImage(ArgcMapActivity.this, bitmap);
        }
        image.compressFormat = Bitmap.CompressFormat.PNG;
        web.setThumb(image);
        if (share == SHARE_MEDIA.WEIXIN) {
            web.setTitle(mFarmShareBean.getUserName() + "的农场");
            web.setDescription("地块: " + mFarmShareBean.getLandCount() + "块地,面积: " + mFarmShareBean.getLandArea() + "亩, 位置: " + mFarmShareBean.getFarmAddress());
        } else {
            web.setTitle(mFarmShareBean.getUserName() + "的农场\n地块: " + mFarmShareBean.getLandCount() + "块地,面积: " + mFarmShareBean.getLandArea() + "亩, 位置: " + mFarmShareBean.getFarmAddress());
        }

        //分享埋点
        UserPreferTracker.onClickShare(web.getTitle(), "农场详情页", share);

        new ShareAction(ArgcMapActivity.this)
                .setPlatform(share)
                .withMedia(web)
                .share();
    }

    /**
     * Null lands and fast repeat taps (debounce id 1012) are dropped. On the remote page, "07" and
     * "02" publish the land to selectLand, and "08" records it for abnormal drawing once images
     * have loaded. Elsewhere the lands are cached, for example under "key_farm_lands_cache@42" for
     * farm id 42, and the editor is opened through postValue.
     */
    protected void showLandDetailInfoView(Land land) {
        if (null == land) {
            return;
        }
        if (BtnAvoidDupClickUtils.isFastDoubleClickNoToast(1012)) {
            return;
        }
        if (ObjectUtils.equals(mapViewModel.page.getValue(), MapViewModel.PAGE_REMOTE)) {
            mMapView.focusLand(land, false);
            final String theThematicType = mapViewModel.thematicCode.getValue();
            if (ObjectUtils.equals(theThematicType, "07") || ObjectUtils.equals(theThematicType, "02")) {
                mapViewModel.selectLand.setValue(land);
            } else if (ObjectUtils.equals(theThematicType, "08") && mAbnormalRemoteEnabled) {
                //遥感影像加载成功后才绘制异常遥感
                final Resource<List<RemoteDetailImageBean>> remoteImageResult = mapViewModel.remoteImages.getValue();
                if (null != remoteImageResult && remoteImageResult.status == Status.SUCCESS) {
                    mAbnormalRemoteLand = land;
                    if (mCurrentMode == MODE.SINGLE_LAND_POLYGON) {
                        drawSingleLandAbnormalRemote();
                    }
                }
            }
        } else {
            List<Land> lands = mapViewModel.lands.getValue().data;
            String cacheKey = "key_farm_lands_cache@" + farm.id;
            CacheMemoryUtils.getInstance().put(cacheKey, lands);
            androidx.core.util.Pair<Land, String> selected = new androidx.core.util.Pair<>(land, cacheKey);
            //使用MutableLiveData投递数据，在页面可见时再展示地块编辑弹窗
            landEditorFragmentLiveData = new MutableLiveData<>();
            landEditorFragmentLiveData.observe(this, this::showLandEditorFragment);
            landEditorFragmentLiveData.postValue(selected);
        }
    }

    /**
     * landPoint is read as longitude at index 0 and latitude at index 1. Focusing waits 100 ms
     * after show() so the editor dialog exists when focusPlotPolygonInMap checks it. A missing
     * land or key is reported instead of opening the editor.
     */
    protected void showLandEditorFragment(androidx.core.util.Pair<Land, String> selected) {
        if (selected.first != null && !TextUtils.isEmpty(selected.second)) {
            LandEditorFragment landEditorFragment = new LandEditorFragment();
            landEditorFragment.setOnLandColorChangeListener(this);
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra_land_key", selected.first);
            bundle.putParcelable("extra_farm_key", farm);
            bundle.putString("extra_farm_lands_cache_key", selected.second);
            landEditorFragment.setArguments(bundle);
            landEditorFragment.show(getSupportFragmentManager(), "LandEditorFragment");
            if (null != selected.first.landPoint) {
                MarkerOptions markerOption = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_select_land_marker))
                        .position(new LatLng(selected.first.landPoint[1], selected.first.landPoint[0])).zIndex(9999).anchor(0.5f, 0.5f);
                mSelectLandMarker = mMapView.addMarker(markerOption);
            }
            mMapView.postDelayed(() -> focusPlotPolygonInMap(selected.first, landEditorFragment), 100);
        } else {
            String exception = "地块列表点击无反应! pair.first:" + String.valueOf(selected.first) + ",pair.second:" + selected.second;
            CrashReport.postCatchedException(new RuntimeException(exception));
        }

    }

    /**
     * Any open dialog is dismissed and replaced. Tags 1003 to 1005 use button ids 1 and 5, 1002
     * uses 3 and 4 with the spec name before the crop name, and 1006 uses 2 and 6 plus a title.
     * Any other tag leaves the message empty, so the new dialog is created but never shown.
     */
    protected void showRequestNigrogenDialog(final String cropName,final String cropDate, final String speccropName, final int tag) {
        if (nitrogenDialog != null && nitrogenDialog.isShowing()) {
            nitrogenDialog.dismiss();
        }

        nitrogenDialog = new NitrogenDialog(context);

        String value = "";
        String btRight = null, btLeft = null;
        if (tag == 1004) {
            value = String.format(StringUtils.getString(R.string.dialog_single_confirm_msg_wrongtime_nitrogen_data), cropName);
            btLeft = "关闭";
            btRight = "修改作物";

            nitrogenDialog.setButton(1, btLeft);
            nitrogenDialog.setButton(5, btRight);
        } else if (tag == 1003) {
            value = String.format(StringUtils.getString(R.string.dialog_single_confirm_msg_wrongseedtime_nitrogen_data), cropName);
            btLeft = "关闭";
            btRight = "修改作物";
            nitrogenDialog.setButton(1, btLeft);
            nitrogenDialog.setButton(5, btRight);
        } else if (tag == 1005) {
            value = String.format(StringUtils.getString(R.string.dialog_single_confirm_msg_wrongcrop_nitrogen_data), cropName);
            btLeft = "关闭";
            btRight = "修改作物";
            nitrogenDialog.setButton(1, btLeft);
            nitrogenDialog.setButton(5, btRight);
        } else if (tag == 1002) {
            value = String.format(StringUtils.getString(R.string.dialog_single_confirm_msg_differentcrop_nitrogen_data), speccropName, cropName);
            btLeft = "重新申请";
            btRight = "否";
            nitrogenDialog.setButton(3, btLeft);
            nitrogenDialog.setButton(4, btRight);
        } else if (tag == 1006) {
            value = String.format(StringUtils.getString(R.string.dialog_single_confirm_msg_req_nitrogen_data), cropName,cropDate);
            btRight = "立即申请";
            btLeft = "修改作物";
            nitrogenDialog.setMessage(value)
                    .setMessageColor(getResources().getColor(farwolf.com.amap.R.color.picture_color_grey));
            nitrogenDialog.setTitle(StringUtils.getString(R.string.dialog_single_confirm_msg_req_nitrogen_title));
            nitrogenDialog.setButton(2, btLeft);
            nitrogenDialog.setButton(6, btRight);
        }

        // The final message colour is applied to every tag here.
        if (!StringUtils.isTrimEmpty(value)) {
            nitrogenDialog.setOnClickListener(this);
            nitrogenDialog.setMessage(value)
                    .setMessageColor(getResources().getColor(farwolf.com.amap.R.color.text_black));
            nitrogenDialog.show();
        }
    }

    @Subscribe
    public void showScreenPop(ArgcMapScreenPopEvent screenPopEvent) {
        if (null != screenPopDialog && screenPopFirstTag) {
            ScreenPopManager.getInstance().isShowing = true;
            screenPopDialog.show();
            screenPopFirstTag = false;
        }
    }

    /**
     * Created once with collection and download hidden and save-to-local shown, then reused on
     * later shares.
     */
    protected void showShareView() {
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(this, true);
            mShareDialog.setOnShareClickListener(this);
            mShareDialog.setOnShareExportListenter(this);
            mShareDialog.setShowCollection(false);
            mShareDialog.setShowDownload(false);
            mShareDialog.setShowSaveToLocal(true);
        }
        mShareDialog.show();
    }

    protected void toChooseFarmCropDateActivity(int reqCode) {
        Intent intent = new Intent(context, ChooseCropDateActivity.class);
        String flag = reqCode == CROP_UPDATE_FARM_CROP ? "遥感氮营养诊断修改作物按钮" : "遥感氮营养诊断按钮";
        intent.putExtra("source", flag);
        startActivityForResult(intent, reqCode);
    }

    /**
     * The smaller of x and y becomes latitude and the larger becomes longitude: x = 116.4 and y =
     * 39.9 give lat 39.9 and lng 116.4, and swapping the inputs gives the same result.
     */
    protected void toWatchLandDetailView(WatchLandRecord host) {
        final WatchLandListBean theParams = new WatchLandListBean();
        theParams.setId(host.id);
        theParams.setLat(host.geoJsonPoint.x > host.geoJsonPoint.y ? host.geoJsonPoint.y : host.geoJsonPoint.x);
        theParams.setLng(host.geoJsonPoint.x > host.geoJsonPoint.y ? host.geoJsonPoint.x : host.geoJsonPoint.y);
        theParams.setName(host.name);
        theParams.setCreateTime(host.createTime);
        theParams.setType(host.type);
        theParams.setImg(host.img);
        theParams.setStatus(host.status);
        theParams.setTypeCode(host.typeCode);
        theParams.setAddExperts(host.addExperts);
        UIHelper.toWatchLandDetailView(context, theParams, false);
    }

    /**
     * The map screenshot is placed into the share layout with rounded corners (radius 30),
     * labelled with the farm's name, count and area, rendered to a bitmap and saved as a
     * timestamped JPEG. The one-element array lets the save callback recycle and null the bitmap.
     * The listener runs only after a successful save.
     */
    protected void getMapScreenImage(OnMapScreenListener listener) {
        mMapView.getView().mapView.getMapManager().getMapFunctions().getMapScreenShot(new AMap.OnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bitmap) {
                View view = View.inflate(Utils.getApp(), R.layout.layout_share_image_farm_land, null);
                ImageView iv_image = view.findViewById(farwolf.com.amap.R.id.iv_image);
                TextView tv_name = view.findViewById(farwolf.com.amap.R.id.tv_name);
                TextView tv_land_count = view.findViewById(farwolf.com.amap.R.id.tv_land_count);
                TextView tv_land_area = view.findViewById(farwolf.com.amap.R.id.tv_land_area);

                Bitmap mapBitmap = AppBitmapUtils.getRoundedCornerBitmap(bitmap, 30);
                if (mapBitmap != null) {
                    iv_image.setImageBitmap(mapBitmap);
                }
                tv_name.setText("MAP农场 - " + farm.name);
                tv_land_count.setText(farm.count + "");
                tv_land_area.setText(farm.area + "");

                final Bitmap[] resourceBitmap = {DownLoadImageUtils.generate(view)};
                DownLoadImageUtils.saveImage(resourceBitmap[0], "image-service-" + System.currentTimeMillis() + ".jpg", "image/jpeg", new Function2<Boolean, File, Unit>() {
                    @Override
                    public Unit invoke(Boolean isSuccess, File file) {
                        if (isSuccess) {
                            resourceBitmap[0].recycle();
                            resourceBitmap[0] = null;
                            if (null != listener) {
                                listener.onImage(file);
                            }
                        } else {
                            ToastUtils.showShort("保存失败");
                        }
                        return null;
                    }
                });
            }

            @Override
            public void onMapScreenShot(Bitmap bitmap, int i) {

            }
        });
    }

    /**
     * Any land save reloads the whole land list, which reaches onListLand.
     */
    @Subscribe
    public void onAddNewLand(SaveLandEvent event) {
        mapViewModel.listLand();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public void onBatchLandCreate(Resource data, Farm farm, boolean isOffline) {
        LandCallbackDispatcher.onBatchLandCreate(this, data, farm, isOffline);
    }

    @Override
    public void onBinding(UMActivityLifeCycleCallBack stateCallBack) {
        mUMActivityLifeCycleCallBack = stateCallBack;
    }

    @Override
    public void onCollectionClick(boolean isSelect) {

    }

    protected void onFailureSpec(Resource<List<NitrogenCropReferenceBean>> nitrogenCropReferenceList) {
    }

    @Override
    public boolean onLandCreateBeforeSubmit(Farm farm) {
        return LandCallbackDispatcher.onLandCreateBeforeSubmit(this, farm);
    }

    @Override
    public void onLandGroupCreate(Resource resource) {
        LandCallbackDispatcher.onLandGroupCreate(this, resource);
    }

    @Override
    public void onLandGroupUpdate(Resource data, int action) {
        LandCallbackDispatcher.onLandGroupUpdate(this, data, action);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onSyncLandJobDone(int action, boolean offline, Exception exception) {
        LandCallbackDispatcher.logSyncLandJobDone(this, action, offline, exception);
    }

    /**
     * Reloads cluster type 8, the type onClusterItemClick treats as watch-land records.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWatchLand(RefreshWatchLandEvent refreshWatchLandEvent) {
        mMapView.getClusterManager().getClusterFun(8).loadData();
    }

    /**
     * Export option 11: the saved file only triggers a toast and is not uploaded.
     */
    protected void sharMapLandImage() {
        getMapScreenImage(new OnMapScreenListener() {
            @Override
            public void onImage(File file) {
                ToastUtils.showShort("地块截图已保存至相册");
            }
        });
    }

    /**
     * The file is uploaded with which (12 or 13), and onOssResult uses that value to choose
     * between email and local export.
     */
    public void startMapScreenImage(int which) {
        getMapScreenImage(new OnMapScreenListener() {
            @Override
            public void onImage(File file) {
                exportViewModel.getOss(which, file.getAbsolutePath(), ArgcMapActivity.this);
            }
        });
    }

    public enum MODE {
        SINGLE_LAND_POLYGON,
        MULTIPLE_LANDS_POLYGON
    }

    public interface OnMapScreenListener {
        void onImage(File file);
    }

    /**
     * Both create overloads replace MapViewModel with ArgcMapViewModelEx. They build new extras
     * that hold only the view-model key set to the replacement's name, so any incoming extras are
     * not passed to the base factory.
     */
    protected static class MapViewModelProviderFactory extends OpenSavedStateViewModelFactory {
        public MapViewModelProviderFactory(@NonNull Application application, @NonNull SavedStateRegistryOwner owner) {
            super(application, owner);
        }

        public MapViewModelProviderFactory(@NonNull Application application, @NonNull SavedStateRegistryOwner owner, @Nullable Bundle defaultArgs) {
            super(application, owner, defaultArgs);
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            final String viewModelClassName = modelClass.getCanonicalName();
            String providedClassName = viewModelClassName;
            if (modelClass == MapViewModel.class) {
                modelClass = (Class<T>) (Class) ArgcMapViewModelEx.class;
                providedClassName = ArgcMapViewModelEx.class.getCanonicalName();
            }
            MutableCreationExtras extras = new MutableCreationExtras(CreationExtras.Empty.INSTANCE);
            extras.set(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY, providedClassName);
            return super.create(modelClass, extras);
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
            final String viewModelClassName = modelClass.getCanonicalName();
            String providedClassName = viewModelClassName;
            if (modelClass == MapViewModel.class) {
                modelClass = (Class<T>) (Class) ArgcMapViewModelEx.class;
                providedClassName = ArgcMapViewModelEx.class.getCanonicalName();
            }
            MutableCreationExtras fixed = new MutableCreationExtras(CreationExtras.Empty.INSTANCE);
            fixed.set(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY, providedClassName);
            return super.create(modelClass, fixed);
        }
    }

}
