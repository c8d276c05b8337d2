/*
 * Builds and publishes one farmer show post. On create it opens the camera; the returned media
 * path is scaled if it is an image, classified by orientation and followed by a location request.
 * The user can fill up to three topic slots, either from recommended topics or from
 * AddTopicActivity. Submitting runs a view-model pre-check, then an optional watermarked local
 * save through mSaveLocal, and then onSaveResult fills in the post and hands it to
 * AddFarmerShowJob. mFarmerShow, topicArray, clickTopic and isAdress are shared state that every
 * step reads or changes.
 */
package com.solviza.activity.show;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.GlideApp;
import com.solviza.activity.ShowImageActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.aop.annotation.RequestLocation;
import com.solviza.argc.common.bean.PermissionResult;
import com.solviza.argc.common.utils.BitmapUtils;
import com.solviza.argc.databinding.ActFarmerShowPublishBinding;
import com.solviza.argc.databinding.ViewFarmerShowTopicBinding;
import com.solviza.argc.databinding.ViewFarmerShowTopicRecommandBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argcx.ffmpeg.MyRxFFmpegSubscriber;
import com.solviza.argcx.ffmpeg.WaterMarkerHandler;
import com.solviza.argcx.ffmpeg.WaterMarkerHandlerCompat;
import com.solviza.base.activity.BaseActivity;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.FarmerShowRequest;
import com.solviza.bean.GeoJsonPoint;
import com.solviza.bean.MapperUser;
import com.solviza.bean.SearchKeyResult;
import com.solviza.bean.SmartUser;
import com.solviza.bean.User;
import com.solviza.dialog.CommonDialog;
import com.solviza.dialog.SwitchSuggestGuide;
import com.solviza.event.FarmerShowEvent;
import com.solviza.job.AddFarmerShowJob;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.map.locate.interfaces.Task;
import com.solviza.media.CameraActivity;
import com.solviza.media.CameraManager;
import com.solviza.umeng.PubContentTracker;
import com.solviza.umeng.UMEvent;
import com.solviza.util.AppBitmapUtils;
import com.solviza.util.FileTypeUtils;
import com.solviza.util.ImageScaleUtils;
import com.solviza.util.LoadingIndicator;
import com.solviza.util.Progress;
import com.solviza.util.SingleSourceLiveData;
import com.solviza.util.StatisticsEvent;
import com.solviza.util.dict.DictLiveDataFactory;
import com.solviza.util.oss.ResURLGenerator;
import com.solviza.util.oss.ResourceType;
import com.solviza.vm.AddTopicViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布农友社区
 *
 */
@SuppressWarnings("unused")
public class PublishFarmerShowActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the app settings screen; on return the location request is run again, which
     * repeats the permission check.
     */
    private static final int REQUEST_PERMISSION = 111;
    private static final int FORWARD_TOPIC_ACTIVITY = 1112;
    /**
     * Negative locate states are passed to the binding's setLocateStatus; requestLocation and
     * onPermissionDenied choose among them.
     */
    private static final int STATUS_NO_PERMISSION = -1;
    private static final int STATUS_REQUESTING = -2;
    private static final int STATUS_ERROR = -3;

    /**
     * One key serves both ways: toTopicActivity sends the slot's current topic under it, and
     * onActivityResult reads the chosen topic from it.
     */
    public static final String FORWARD_TOPIC_KEY = "forward_topic_key";
    /**
     * String array extra read by handleIntent to prefill the topic slots.
     */
    public static final String FORWARD_TOPIC_ARRAY_KEY = "forward_topic_array_key";
    /**
     * Request code for CameraActivity; onActivityResult treats its cancel and code 1 results as a
     * reason to close this screen.
     */
    public static final int REQUEST_FARMER_SHOW = 11;

    private PublishFarmerShowViewModel mViewModel;

    private ActFarmerShowPublishBinding mView;
    private LoadingIndicator mLoadingIndicator;
    private SwitchSuggestGuide mNotificationPermissionTip;

    /**
     * The single post being built; it is bound to the layout, changed by the media, location and
     * submit steps, and finally sent in the event and the job.
     */
    private FarmerShow mFarmerShow = new FarmerShow();
    /**
     * Task handed in by the location callback; it is cancelled before a new request and in
     * onDestroy.
     */
    private Task mLocateTask;
    /**
     * saveFarmerShow swaps the source of this live data on each save, so only the newest save
     * result reaches onSaveResult.
     */
    private SingleSourceLiveData<Resource<Progress>> mSaveLocal = new SingleSourceLiveData<>();
    private AddTopicViewModel addTopicViewModel;
    /**
     * "0" means the location field is shown and its text is used; "1" means it is hidden and
     * locationDesc is cleared at submit. The value also goes into the pre-check request.
     */
    private String isAdress = "0";
    /**
     * Slot being edited; -1 means add mode, where a new topic goes into the first blank slot.
     */
    private int clickTopic = -1;
    /**
     * Three topic slots; null or blank entries are skipped when chips are drawn and when topics
     * are collected.
     */
    private String[] topicArray = new String[3];


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mLoadingIndicator = new LoadingIndicator(this);

        // The binding must exist before handleIntent runs, because refreshTopicViews adds chips to
        // mView.topicContainer.
        mView = DataBindingUtil.setContentView(this, R.layout.act_farmer_show_publish);
        mView.setRedPacketEnabled(DictLiveDataFactory.getDictManager().isEnableRedPackage());
        mView.setHost(this);
        mView.setOnClickListener(this);
        mView.setFarmerShow(mFarmerShow);

        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColorInt(0xFF002F00).init();

        mNotificationPermissionTip = new SwitchSuggestGuide(context);
        mNotificationPermissionTip.onSetClickListener(this);
        handleIntent(getIntent());
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        mViewModel = viewModelProvider.get(PublishFarmerShowViewModel.class);
        // This observer drives publishing: a SUCCESS from the pre-check leads on to
        // saveFarmerShow.
        mViewModel.preCheckShow.observe(this, this::onPreCheckShow);

        //拍摄
        navToCameraActivity();

        mSaveLocal.observe(this, this::onSaveResult);
        addTopicViewModel = viewModelProvider.get(AddTopicViewModel.class);
        addTopicViewModel.getTopicResultList().observe(this, this::topicListDataChange);
        // Loads topics with an empty keyword; topicListDataChange shows up to the first three as
        // recommendations.
        addTopicViewModel.getTopicList("");

        // The field starts visible with the open icon, which matches the initial isAdress value
        // "0".
        mView.ivSlideButton.setVisibility(View.VISIBLE);
        mView.ivSlideButton.setImageResource(R.mipmap.icon_slide_button_farm_open);
        mView.viewPositionSearch.setHasStatusBarInsets(true);
        mView.viewPositionSearch.initData(this);
        mView.viewPositionSearch.setDarkBg(false);
        mView.viewPositionSearch.setOnTipItemClick(this::onTipItemClick);
        mView.viewPositionSearch.setOnVisibleChange(this::onPositionVisibleChange);

    }

    /**
     * Topic i of the array extra goes into slot i with double quotes removed, and the chips are
     * rebuilt once, after the last element. A null array yields an empty stream and changes
     * nothing.
     */
    private void handleIntent(Intent intent) {
        if (intent != null) {
            String[] topics = intent.getStringArrayExtra(FORWARD_TOPIC_ARRAY_KEY);
            Stream.ofNullable(topics).forEachIndexed((i, topic) -> {
                topicArray[i] = topic.replace("\"", "");
                if (i == topics.length - 1) {
                    refreshTopicViews();
                }
            });
        }
    }

    /** Hands a tip click of the position search to the activity. */
    static void dispatchTipClick(PublishFarmerShowActivity activity, Tip tip) {
        // Forwards to the private handler, so a tip given here is applied exactly like a tip
        // clicked in the search view.
        activity.onTipItemClick(tip);
    }

    /**
     * A null tip is ignored. Otherwise the text shown and the description are district plus name,
     * the point is stored with x as longitude and y as latitude, and submit is enabled.
     */
    private void onTipItemClick(Tip tip) {
        if (tip != null) {
            mView.etLocation.setText(tip.getDistrict() + tip.getName());
            LatLonPoint point = tip.getPoint();
            mFarmerShow.locationDesc = tip.getDistrict() + tip.getName();
            GeoJsonPoint geoJsonPoint = new GeoJsonPoint();
            geoJsonPoint.setX(point.getLongitude());
            geoJsonPoint.setY(point.getLatitude());
            mFarmerShow.location = geoJsonPoint;
            mView.setFarmerShow(mFarmerShow);
            mView.btnSubmit.setEnabled(true);
        }
    }

    private void onPositionVisibleChange(int visibility) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FARMER_SHOW) {
            if (resultCode == RESULT_OK) {
                //录制成功
                if (data != null) {
                    // Path of the captured or chosen media, returned by CameraActivity.
                    String mediaPath = data.getStringExtra("extra_media_path");
                    if (FileTypeUtils.isImageType(mediaPath)) {
                        // Image files are rescaled by ImageScaleUtils with 720 and JPEG, and the
                        // path it returns replaces the original for everything after this.
                        mediaPath = ImageScaleUtils.scale(mediaPath, 720, Bitmap.CompressFormat.JPEG);
                    }
                    GlideApp.with(this)
                            .load(mediaPath)
                            .centerCropAndRoundCorner(SizeUtils.dp2px(3))
                            .into(mView.ivThumbnail);
                    mFarmerShow.photoUrl = mediaPath;
                    // direction is "0" when the first size value is not larger than the second. A
                    // rotation of 90 (mod 180) swaps the comparison, so size {1920,1080} at
                    // rotation 90 gives "0", the same as {1080,1920} at rotation 0.
                    int orientation = SaveFarmerShowTask.getMediaRotation(mediaPath);
                    int[] size = SaveFarmerShowTask.getMediaSize(mediaPath);
                    if (orientation % 180 == 90) {
                        mFarmerShow.direction = size[1] <= size[0] ? "0" : "1";
                    } else {
                        mFarmerShow.direction = size[0] <= size[1] ? "0" : "1";
                    }
                    // The post is rebound with its media and direction before the location request
                    // fills in the address.
                    mView.setFarmerShow(mFarmerShow);
                    //定位
                    requestLocation();
                }
            } else if (resultCode == RESULT_CANCELED) {
                // A cancelled camera also closes this screen, showing the camera's error text
                // first when a nonzero error code comes back.
                if (data != null) {
                    int errorCode = data.getIntExtra("extra_error_code", 0);
                    if (errorCode != 0) {
                        //提示用户错误信息
                        ToastUtils.showShort(CameraManager.getErrorMsg(errorCode));
                    }
                }
                finish();
                overridePendingTransition(0, 0);
            } else if (resultCode == 1) {
                // Result code 1 (RESULT_FIRST_USER) closes the screen without an animation as
                // well.
                finish();
                overridePendingTransition(0, 0);
            }
        } else if (requestCode == REQUEST_PERMISSION) {
            // On return from the settings screen the location is asked for again, in case the
            // permission was granted there.
            requestLocation();
        } else if (requestCode == FORWARD_TOPIC_ACTIVITY) {//话题
            // The topic picked in AddTopicActivity is stored in the slot chosen by clickTopic.
            if (data != null) {
                String topic = data.getStringExtra(FORWARD_TOPIC_KEY);
                addOrEditTopic(topic);
            }
        }
    }

    /**
     * 添加或是编辑话题
     */
    private void addOrEditTopic(String topic) {
        // In add mode the first blank slot takes the topic; when all three are full the topic is
        // dropped. For example, {"A",null,null} plus "B" gives {"A","B",null}. In edit mode the
        // clicked slot is overwritten.
        if (clickTopic < 0) {
            //点了整个话题区域添加
            for (int i = 0; i < topicArray.length; i++) {
                if (StringUtils.isTrimEmpty(topicArray[i])) {
                    topicArray[i] = topic;
                    break;
                }
            }
        } else if (clickTopic >= 0 && clickTopic < topicArray.length) {
            //点了具体的某一个话题
            topicArray[clickTopic] = topic;
        }
        refreshTopicViews();
    }

    private void navToCameraActivity() {
        // Limits passed to the camera: at most 180000 ms and at least 11000 ms of recording, and
        // at most 104857600 bytes (100 MiB) for a chosen video. The result comes back under
        // REQUEST_FARMER_SHOW.
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("extra_video_quality", 5);
        intent.putExtra("extra_default_action", "com.zalvilor.media.ACTION_RECORD_VIDEO");
        intent.putExtra("extra_record_max_duration", 180 * 1000);
        intent.putExtra("extra_record_min_duration", 11 * 1000);
        intent.putExtra("extra_choose_video_max_size", 100 * 1024 * 1024L);
        startActivityForResult(intent, REQUEST_FARMER_SHOW);
        overridePendingTransition(0, 0);
    }

    /**
     * ERROR hides the indicator and shows the message. SUCCESS goes on to the permission-gated
     * saveFarmerShow, leaving the indicator up until onSaveResult hides it. LOADING and any other
     * status show the indicator.
     */
    private void onPreCheckShow(Resource<Object> resource) {
        switch (resource.status) {
            case ERROR:
                mLoadingIndicator.dismiss();
                ToastUtils.showShort(resource.message);
                break;
            case SUCCESS:
                saveFarmerShow();
                break;
            case LOADING:
            default:
                mLoadingIndicator.show();
                break;
        }
    }

    /**
     * Data is null when the save-local box is unchecked or the watermark failed; in that case
     * photoUrl keeps the original path.
     */
    private void onSaveResult(Resource<Progress> resource) {
        switch (resource.status) {
            case ERROR:
                mLoadingIndicator.dismiss();
                ToastUtils.showShort(resource.message);
                break;
            case SUCCESS:
                try {
                    if (resource.data != null) {
                        mFarmerShow.photoUrl = resource.data.path;
                    }
                    String fileName = FileUtils.getFileName(mFarmerShow.photoUrl);
                    String appDirectory = getFilesDir().getAbsolutePath();
                    // Media outside the internal files directory is copied there under its own
                    // name. The replace listener returns false, declining to overwrite an existing
                    // file, and photoUrl is switched to that destination in either case.
                    if (!mFarmerShow.photoUrl.startsWith(appDirectory)) {
                        String destPath = new File(getFilesDir(), fileName).getAbsolutePath();
                        FileUtils.copy(mFarmerShow.photoUrl, destPath,
                                new FileUtils.OnReplaceListener() {
                                    @Override
                                    public boolean onReplace(File srcFile, File destFile) {
                                        return false;
                                    }
                                });

                        mFarmerShow.photoUrl = destPath;
                    }
                    // createTime also seeds the local id: a time of 123456 gives the id
                    // "##123456".
                    mFarmerShow.createTime = System.currentTimeMillis();

                    //发送农耕故事
                    User user = UserManager.getInstance().getUser(Utils.getApp());
                    FarmerShow.ShowUser showUser = new FarmerShow.ShowUser();
                    showUser.id = user.getUserId();
                    showUser.name = user.getName();
                    showUser.avatar = user.getAvatar();
                    showUser.mobile = "" + user.getMobile();
                    // The author's own post is given a distance of 0 kilometres.
                    FarmerShow.Distance distance = new FarmerShow.Distance();
                    distance.value = 0.0;
                    distance.metric = "KILOMETERS";
                    mFarmerShow.distance = distance;

                    // Topics go in slot order with blank slots skipped.
                    mFarmerShow.topic = addTopicData();

                    //设置唯一ID
                    mFarmerShow.id = "##" + mFarmerShow.createTime;
                    mFarmerShow.showUser = showUser;
                    //云关联
                    MapperUser mapperUser = UserManager.getInstance().getMapperUser(Utils.getApp());
                    // smartUser is set only when both the mapper user and its smart bean are
                    // present; otherwise the field is left as it is.
                    if (mapperUser != null) {
                        MapperUser.SmartBean smartBean = mapperUser.getSmart();
                        if (smartBean != null) {
                            mFarmerShow.smartUser = new SmartUser();
                            mFarmerShow.smartUser.userId = smartBean.getUserId();
                            mFarmerShow.smartUser.mobile = smartBean.getMobile();
                            mFarmerShow.smartUser.avatar = smartBean.getAvatar();
                            mFarmerShow.smartUser.orgId = smartBean.getOrgId();
                            mFarmerShow.smartUser.userName = smartBean.getUserName();
                        }
                    }

                    // For video the key's extension is changed to .mp4, so "a/b/x.mov" becomes
                    // "a/b/x.mp4". type is "2" for a picture and "1" for a video.
                    String key = ResURLGenerator.genResURL(ResourceType.FARMER_SHOW, mFarmerShow.photoUrl);
                    boolean isPicture = mFarmerShow.isPicture();
                    if (!isPicture) {
                        key = key.substring(0, key.lastIndexOf(".")) + ".mp4";
                    }
                    mFarmerShow.type = isPicture ? "2" : "1";
                    mFarmerShow.ossKey = key;
                    String fbnrName = isPicture ? "图片" : "视频";
                    PubContentTracker.onClickFbnr(mFarmerShow.title, fbnrName);

                    // The upload runs as a job, so the screen confirms at once with publishSuccess
                    // instead of waiting for it.
                    mLoadingIndicator.dismiss();
                    AddFarmerShowJob.execute(mFarmerShow);
                    publishSuccess();
                } catch (Exception e) {
                    e.printStackTrace();
                    mLoadingIndicator.dismiss();
                    ToastUtils.showShort("发布失败");
                }
                break;
            case LOADING:
            default:
                mLoadingIndicator.show();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        //当定位搜索部分显示时点击返回应该取消搜索
        if (mView.viewPositionSearch.getVisibility() == View.VISIBLE) {
            mView.viewPositionSearch.exitSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Falls through on purpose: after the analytics event, more_topic opens the topic page
            // in add mode just like add_topic_area.
            case R.id.more_topic:
                UMEvent.evButtonClick("btn_moretopic");
            case R.id.add_topic_area://添加
                // The chip count equals the number of non-blank slots, so three chips means every
                // slot is taken.
                if (mView.topicContainer.getChildCount() >= 3) {
                    ToastUtils.showShort("最多只能选择3个话题");
                } else {
                    clickTopic = -1;
                    toTopicActivity();
                }
                break;
            case R.id.btn_go_setting:
                startActivityForResult(IntentUtils.getLaunchAppDetailsSettingsIntent(getPackageName()), REQUEST_PERMISSION);
                break;
            case R.id.btn_submit:
                // In visible mode the typed field text overrides any description that location or
                // a tip set earlier.
                if ("0".equals(isAdress)) {
                    String location = mView.etLocation.getText().toString().trim();
                    mFarmerShow.locationDesc = location;
                    mView.setFarmerShow(mFarmerShow);
                } else {
                    /**
                     *隐藏后定位设置空
                     */
                    mFarmerShow.locationDesc = "";
                }
                // When notifications are off, the guide is shown and cannot be cancelled.
                // R.id.dialog_close submits as well, so publishing still goes ahead without
                // notifications.
                if (!NotificationUtils.areNotificationsEnabled()) {
                    if (!mNotificationPermissionTip.isShowing()) {
                        mNotificationPermissionTip.show();
                        mNotificationPermissionTip.setCancelable(false);
                    }
                } else {
                    submit();
                }
                break;
            case R.id.dialog_close:
                submit();
                break;
            case R.id.iv_thumbnail:
                // Images open in ShowImageActivity and return at once; any other media opens in
                // the video player, using the URL from GlideUtil.matchUrl.
                String mediaPath = mFarmerShow.photoUrl;
                if (FileTypeUtils.isImageType(mediaPath)) {
                    Intent intent = new Intent(this, ShowImageActivity.class);
                    intent.putExtra("image", mediaPath);
                    startActivity(intent);
                    return;
                } else {
                    IntentManager.goShowVideo(this, GlideUtil.matchUrl(mediaPath));
                }
                break;
            case R.id.iv_slide_button:
                // Hiding the field sets isAdress to "1" and showing it sets "0"; submit reads this
                // flag.
                if (mView.etLocation.getVisibility() == View.VISIBLE) {
                    mView.ivSlideButton.setImageResource(R.mipmap.icon_slide_button_farm_close);
                    mView.etLocation.setVisibility(View.GONE);
                    isAdress = "1";
                } else {
                    mView.ivSlideButton.setImageResource(R.mipmap.icon_slide_button_farm_open);
                    mView.etLocation.setVisibility(View.VISIBLE);
                    isAdress = "0";
                }
                break;
            case R.id.et_location:
                // Opens the position search; a chosen tip comes back through onTipItemClick.
                mView.viewPositionSearch.showSearch();
                StatisticsEvent.onFarmEvent("create_farm_search");
                break;
            default:
                break;
        }
    }


    @CheckPermission(
            value = {
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            },
            handleDeniedForever = false
    )
    private void requestLocation() {
        if (mLocateTask != null) {
            mLocateTask.cancel();
        }
        requestLocation(null, 0, null);
    }

    @Keep
    private void onPermissionDenied(PermissionResult result) {
        mView.setLocateStatus(STATUS_NO_PERMISSION);
    }

    /**
     * Stores the task it is given. Type 5 casts obj to AMapLocation and fills in the address and
     * point, with x as longitude and y as latitude, then enables submit. Type 1 shows the
     * requesting state. Type 4 shows an error when the location permissions are granted and no
     * permission otherwise. executePendingBindings applies the binding changes at once.
     */
    @RequestLocation(accuracy = 1500, action = 2, retryTimes = 0)
    private void requestLocation(Task task, int type, Object obj) {
        mLocateTask = task;
        if (type == 5) {
            AMapLocation location = (AMapLocation) obj;
            mFarmerShow.locationDesc = location.getAddress();
            GeoJsonPoint geoJsonPoint = new GeoJsonPoint();
            geoJsonPoint.setX(location.getLongitude());
            geoJsonPoint.setY(location.getLatitude());
            mFarmerShow.location = geoJsonPoint;
            mView.setFarmerShow(mFarmerShow);
            mView.btnSubmit.setEnabled(true);
        } else if (type == 1) {
            mView.setLocateStatus(STATUS_REQUESTING);
        } else if (type == 4) {
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                mView.setLocateStatus(STATUS_ERROR);
            } else {
                mView.setLocateStatus(STATUS_NO_PERMISSION);
            }
        }
        mView.executePendingBindings();
    }

    /**
     * Named by onDenied in saveFarmerShow's CheckPermission, so it runs when the storage
     * permissions are refused.
     */
    @Keep
    private void onSdcardPermissionDenied(PermissionResult result) {
        ToastUtils.showShort("操作失败，权限被拒绝！");
    }

    /**
     * Emits loading first. When the save-local box is unchecked it posts success with null data
     * straight away, so onSaveResult keeps the original path. Otherwise it watermarks the media
     * into destPath.
     */
    @CheckPermission(onDenied = "onSdcardPermissionDenied",
            value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void saveFarmerShow() {
        mSaveLocal.setValue(Resource.loading(null));
        boolean saveLocal = mView.cbSaveLocal.isChecked();
        MutableLiveData<Resource<Progress>> data = new MutableLiveData<>();
        if (saveLocal) {
            String fileName = FileUtils.getFileName(mFarmerShow.photoUrl);
            String appDirectory = PathUtils.getExternalAppFilesPath();
            // Falls back to the internal files path when the external one is empty.
            if (ObjectUtils.isEmpty(appDirectory)) {
                appDirectory = PathUtils.getInternalAppFilesPath();
            }
            String destPath = "";
            // The "" + prefix turns a null path into "null" rather than throwing. Media outside
            // the app directory is written there under the same name. Media already inside is
            // written next to the source as the MD5 hex of its full path plus the original
            // extension, so source and destination differ.
            if (!("" + mFarmerShow.photoUrl).startsWith(appDirectory)) {
                destPath = new File(appDirectory, fileName).getAbsolutePath();
            } else {
                //文件已在应用私有目录，做另存处理
                int index = mFarmerShow.photoUrl.lastIndexOf(File.separator);
                String path = mFarmerShow.photoUrl.substring(0, index + 1);
                String destFileName = EncryptUtils.encryptMD5ToString(mFarmerShow.photoUrl);
                String fileExtension = FileUtils.getFileExtension(mFarmerShow.photoUrl);
                destFileName += "." + fileExtension;
                destPath = new File(path + destFileName).getAbsolutePath();
            }
            String errorText = "保存本地失败";
            // A watermark error still posts success with null data, so publishing goes on with the
            // unwatermarked file. postValue is used because these callbacks can be called from a
            // background thread.
            WaterMarkerHandlerCompat.addWatermark(mFarmerShow.photoUrl, destPath, errorText, new MyRxFFmpegSubscriber() {
                @Override
                public void onError(String message) {
                    super.onError(message);
                    data.postValue(Resource.success(null));
                }

                @Override
                public void onFinish(String newMediaPath) {
                    super.onFinish(newMediaPath);
                    Progress progress = new Progress();
                    progress.path = newMediaPath;
                    Resource<Progress> resource = Resource.success(progress);
                    if (resource.status == Status.SUCCESS) {
                        // Only the finished watermark output is offered to the album.
                        trySyncToAlbum(newMediaPath);
                    }
                    data.postValue(resource);
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                }
            });
        } else {
            data.postValue(Resource.success(null));
        }
        // Replaces the previous source, so a result still pending from an earlier save is no
        // longer delivered.
        mSaveLocal.setSource(data);
    }

    /**
     * The topic text comes from the view tag set in refreshTopicReCommandViews, and it fills the
     * first blank slot. index records the last full slot checked before a blank one. With
     * {"A","B","C"} it reaches 2 and the limit toast shows; with {"A","B",null}, "B" goes into
     * slot 1 with index 1 and no toast.
     */
    private void clickRecommandTopic(View view) {
        String topic = (String) view.getTag();

        UMEvent.evButtonClick("btn_videotopic");

        int index = 0;
        for (int i = 0; i < topicArray.length; i++) {
            if (StringUtils.isTrimEmpty(topicArray[i])) {
                topicArray[i] = topic;
                refreshTopicViews();
                break;
            }
            index = i;
        }
        if (index >= 2) {
            ToastUtils.showShort("最多只能选择3个话题");
        }
    }

    /**
     * Cancels an unfinished location task and any watermark work still running.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocateTask != null && !mLocateTask.isDone()) {
            mLocateTask.cancel();
        }
        //视频处理中、处理完成
        WaterMarkerHandler.cancel();
    }

    //发布成功，通知更新农友社区
    public void publishSuccess() {
        // Posts a TYPE_CREATE event carrying mFarmerShow. It then sets RESULT_OK and shows a
        // dialog that cannot be cancelled and whose button finishes the activity.
        FarmerShowEvent farmerShowEvent = new FarmerShowEvent();
        farmerShowEvent.farmerShow = mFarmerShow;
        // 动态新增
        farmerShowEvent.eventType = FarmerShowEvent.TYPE_CREATE;
        EventBus.getDefault().post(farmerShowEvent);
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setTitle("农友社区正在上传，上传完成后，我们将尽快审核……")
                .setButton(DialogInterface.BUTTON_POSITIVE, "知道了")
                .setCancelable(false)
                .setOnClickListener((i, i1) -> finish()).show();
        setResult(Activity.RESULT_OK);
    }

    /**
     * Takes at most the first three results. A null or empty list changes nothing and leaves any
     * earlier recommendations in place, and LOADING and ERROR are ignored.
     */
    private void topicListDataChange(Resource<List<SearchKeyResult>> listResource) {
        switch (listResource.status) {
            case SUCCESS:
                List<SearchKeyResult> topicList = listResource.data;
                if (topicList == null) {
                    topicList = new ArrayList<>();
                }
                int size = 3;
                if (topicList.size() < size) {
                    size = topicList.size();
                }
                if (size > 0) {
                    topicList = topicList.subList(0, size);
                    List<String> tipList = Stream.of(topicList).map(SearchKeyResult::getContent).toList();
                    refreshTopicReCommandViews(tipList);
                }
                break;
            case LOADING:
            case ERROR:
            default:
                break;
        }

    }

    /**
     * Rebuilds the recommendation row. Blank topics are skipped, and each chip is tagged with its
     * text for clickRecommandTopic.
     */
    private void refreshTopicReCommandViews(List<String> tipList) {

        mView.topicRecommandContainer.removeAllViews();
        for (String topic : tipList) {
            if (!StringUtils.isTrimEmpty(topic)) {
                ViewFarmerShowTopicRecommandBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_farmer_show_topic_recommand, null, false);
                binding.setTopic(topic);
                binding.setOnClickListener(v -> clickRecommandTopic(v));
                binding.setTag(topic);
                mView.topicRecommandContainer.addView(binding.getRoot());
            }
        }
    }

    /**
     * Each chip's three clickable views are tagged with slot index i rather than child position,
     * so clicks reach the right slot even if a blank slot lies before it.
     */
    private void refreshTopicViews() {
        mView.topicContainer.removeAllViews();
        for (int i = 0; i < topicArray.length; i++) {
            String topic = topicArray[i];
            if (!StringUtils.isTrimEmpty(topic)) {
                ViewFarmerShowTopicBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_farmer_show_topic, null, false);
                binding.setTopic(topic);
                binding.setOnClickListener(topClickListener);
                binding.jing.setTag(i);
                binding.content.setTag(i);
                binding.del.setTag(i);
                mView.topicContainer.addView(binding.getRoot());
            }
        }
    }

    /**
     * Tapping the marker or the text edits that slot in AddTopicActivity; tapping del removes it.
     */
    private View.OnClickListener topClickListener = v -> {
        switch (v.getId()) {
            case R.id.jing:
            case R.id.content:
                clickTopic = (int) v.getTag();
                toTopicActivity();
                break;
            case R.id.del://删除
                clickTopic = (int) v.getTag();
                deleteTopic();
                break;
        }
    };

    /**
     * 删除
     */
    private void deleteTopic() {
        // The cases fall through on purpose to shift the later topics left. From {"A","B","C"},
        // deleting 0 gives {"B","C",null}, deleting 1 gives {"A","C",null} and deleting 2 gives
        // {"A","B",null}.
        switch (clickTopic) {
            case 0:
                topicArray[0] = topicArray[1];
                topicArray[1] = topicArray[2];
            case 1:
                topicArray[1] = topicArray[2];
            default:
                break;
        }
        topicArray[2] = null;
        refreshTopicViews();
    }

    /**
     * 跳转话题页
     */
    private void toTopicActivity() {
        // When editing a slot, its current topic is passed in; add mode (clickTopic -1) and blank
        // slots pass nothing.
        Intent intent = new Intent(this, AddTopicActivity.class);
        String topic = null;
        if (clickTopic >= 0 && clickTopic < topicArray.length) {
            topic = topicArray[clickTopic];
        }
        if (!StringUtils.isTrimEmpty(topic)) {
            intent.putExtra(FORWARD_TOPIC_KEY, topic);
        }
        startActivityForResult(intent, FORWARD_TOPIC_ACTIVITY);
    }

    /**
     * Sends the title, topics and isAdress to the view-model pre-check when online. Offline it
     * sets success directly, skipping the server check and going straight on to saving.
     */
    private void submit() {

        String title = mView.etTitle.getText().toString().trim();
        List<String> list = addTopicData();
        FarmerShowRequest farmerShowRequest = new FarmerShowRequest();
        farmerShowRequest.title = title;
        farmerShowRequest.topic = list;
        farmerShowRequest.isAdress = isAdress;
        if (NetworkUtils.isConnected()) {
            mViewModel.preCheckShow(farmerShowRequest);
        } else {
            mViewModel.preCheckShow.setValue(Resource.success(null));
        }
    }

    /**
     * Collects the non-blank slots in order; both the pre-check request and the published post use
     * it.
     */
    private List<String> addTopicData() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < topicArray.length; i++) {
            if (!StringUtils.isTrimEmpty(topicArray[i])) {
                list.add(topicArray[i]);
            }
        }
        return list;
    }

    /**
     * 保存内容到相册
     */
    public void trySyncToAlbum(String localMediaPath) {
        // On API 29 and higher the file is handed to BitmapUtils under "Camera", named with the
        // MD5 hex of its path plus its extension, with an image or mp4 MIME type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ObjectUtils.isNotEmpty(mFarmerShow)) {
                String mediaPath = "" + localMediaPath;
                BitmapUtils.saveFileAndNotify(
                        mediaPath,
                        "Camera",
                        EncryptUtils.encryptMD5ToString(mediaPath) + "." + FileUtils.getFileExtension(mediaPath),
                        mFarmerShow.isPicture() ? "image/*" : "video/mp4"
                        , false, null);
            }
        } else {
            // On older versions the work runs on an IO thread. Pictures are scanned where they
            // are. Videos are copied to DCIM/Camera when the storage permissions are granted and
            // storage is mounted, and to the internal files directory otherwise; not enough space
            // or a failed copy returns "".
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() {
                    if (ObjectUtils.isNotEmpty(mFarmerShow)) {
                        if (mFarmerShow.isPicture()) {
                            //更新到相册
                            return localMediaPath;
                        } else {
                            //视频存到系统相册
                            String dstDir = "";
                            //外部存储可读可写
                            if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                dstDir = new File(Environment.getExternalStorageDirectory(), "/DCIM/Camera/").getPath();
                            } else {
                                dstDir = Utils.getApp().getFilesDir().getPath();
                            }
                            FileUtils.createOrExistsDir(dstDir);
                            if (!AppBitmapUtils.hasEnoughSpace(dstDir)) {
                                dstDir = "";
                            }
                            try {
                                if (ObjectUtils.isNotEmpty(dstDir)) {
                                    String dstFileName = new File(localMediaPath).getName();
                                    String dstAbsolutePath = new File(dstDir, dstFileName).getAbsolutePath();
                                    if (FileUtils.copy(localMediaPath, dstAbsolutePath)) {
                                        return dstAbsolutePath;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return "";
                        }
                    }
                    return "";
                }

                @Override
                public void onSuccess(String result) {
                    // An empty result means nothing was written, so there is nothing to scan;
                    // otherwise the file is scanned with an image or video MIME type to match the
                    // post.
                    if (ObjectUtils.isNotEmpty(mFarmerShow) && ObjectUtils.isNotEmpty(result)) {
                        if (mFarmerShow.isPicture()) {
                            MediaScannerConnection.scanFile(Utils.getApp(), new String[]{result}, new String[]{"image/*"}, null);
                        } else {
                            MediaScannerConnection.scanFile(Utils.getApp(), new String[]{result}, new String[]{"video/*"}, null);
                        }
                    }
                }

                @Override
                protected void onDone() {
                    super.onDone();
                }
            });
        }
    }

}
