/*
 * Displays the message thread of one record, keyed by mRecordId, and lets the user post text,
 * voice, image and video replies, share the record, change its resolved status or delete it.
 * onCreateView inflates the binding and onViewCreated binds views and click handlers.
 * onActivityCreated then runs initData (extras, EventBus, adapter) before initView (refresh, audio
 * and text listeners), and creates the view models whose LiveData feed dealMsgData. Server pages
 * accumulate in mConGrouplist; dealConsultList flattens them, caches them in the database, merges
 * stored offline messages, dedupes by id and sorts by reply time into mConsultList for the
 * adapter. Media replies go through uploadMediaFile and onUpload before sendWatchLandMsg posts
 * them, while offline or failed sends are stored with addWatchlandConverToLocal and
 * mReSendDialog.watchLandConverBean marks which stored voice message a resend is for.
 */
package com.solviza.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.activity.xuntian.WatchLandLocActivity;
import com.solviza.adapter.WatchLandConverAdapter;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.databinding.WatchLandNewDetailViewBinding;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.utils.BtnAvoidDupClickUtils;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.WatchLandConver;
import com.solviza.bean.WatchLandConverBean;
import com.solviza.bean.WatchLandConverGroup;
import com.solviza.database.DBLandManager;
import com.solviza.dialog.CommonDialog;
import com.solviza.dialog.ReSendDialog;
import com.solviza.event.ConnectiveChangeEvent;
import com.solviza.event.MessageEvent;
import com.solviza.event.RefreshPlanListEvent;
import com.solviza.event.RefreshWatchLandEvent;
import com.solviza.event.UpdateDotEvent;
import com.solviza.fragment.notity.BaseShareFragment;
import com.solviza.manager.BaseConfig;
import com.solviza.manager.MyMediaManager;
import com.solviza.manager.UserManager;
import com.solviza.manager.WrapContentLinearLayoutManager;
import com.solviza.media.CameraActivity;
import com.solviza.permission.PermissionSeriesHandleImpl;
import com.solviza.service.MapperService;
import com.solviza.service.SampleFarmService;
import com.solviza.util.AppBitmapUtils;
import com.solviza.util.DateUtil;
import com.solviza.util.FileTypeUtils;
import com.solviza.util.GlideEngine;
import com.solviza.util.ImageLoaderUtils;
import com.solviza.util.LoadingIndicator;
import com.solviza.util.SimpleCallback;
import com.solviza.util.UploadFileTask;
import com.solviza.util.oss.ResURLGenerator;
import com.solviza.util.oss.ResourceType;
import com.solviza.view.AudioRecorderButton;
import com.solviza.view.PhotoPop;
import com.solviza.vm.FarmViewModel;
import com.solviza.vm.WatchLandViewModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class WatchLandDetailFragment extends Fragment implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    private static final String TAG = "WatchLandDetailFragment";

    /**
     * Created in initData and given listeners in initAudioListener, so initData has to run first;
     * after each merge it holds mConsultList.
     */
    private WatchLandConverAdapter adapter;

    /**
     * Side of the bubble whose voice animation is running; it picks the resting frame (v_anim6 for
     * left, v_anim3 for right) when that animation is reset.
     */
    private boolean isAudioLeft;

    /**
     * Null while nothing plays; set when a voice bubble is tapped and cleared when a recording
     * starts or another bubble takes over.
     */
    private View mAudioAnimView;//对应有动画的view
    /**
     * The message being uploaded, or the last one stored locally; onUpload reads its voice
     * duration and keepFailedUploadLocally copies its fields after a failed upload. Each getOssFor
     * method replaces it, so this field tracks one upload at a time.
     */
    private WatchLandConverBean upLoadWatchLandConverBean;
    private CommonDialog mResolveDialog;
    private CommonDialog mUnResolveDialog;
    private boolean isShowAudioMode = false;//是否显示语音控件
    /**
     * Sent as the page size with each query and used as the divisor in getPageIndex.
     */
    public static int PAGESIZE = 10;
    /**
     * Read from the extras; when true, replies always go to MapperService and the menu limits
     * delete and resolve to the creator.
     */
    private boolean fromMapper = false;
    /**
     * Filled from the server's creatorId in dealMsgData, so it stays empty until the first page
     * arrives.
     */
    private String mRecordTypeCreatorId = "";
    private String mRecordTypeCreator = "";

    /**
     * Created on first use; its watchLandConverBean is set only while a stored voice message is
     * the target of a resend.
     */
    private ReSendDialog mReSendDialog;
    private LoadingIndicator mLoadingIndicator;
    /**
     * Key of the most recent successful upload, which onUpload sends as image, video or voice.
     */
    private String mOssKey;
    private WatchLandViewModel mViewModel;
    /**
     * Taken from the extras; getDouble yields 0 when a key is absent, and dealMsgData treats
     * values below 1 as missing and fills them from the record's point.
     */
    private double lat, lng;

    /**
     * A reset query clears both lists and loads page 1; PAGE_QUERY keeps them and loads the page
     * after those already held.
     */
    public static final int PAGE_RESET_QUERY = 1001;
    public static final int PAGE_QUERY = 1002;
    /**
     * dealMsgData also reads this to decide whether a failed response closes the screen.
     */
    private int queryType = PAGE_RESET_QUERY;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;
    ImageView addimage, message_type;
    AudioRecorderButton id_recorder_button;
    EditText ed_consult;
    CheckBox checkbox;
    TextView tv_send;
    RelativeLayout watchlandloctv;
    private String videoPathStr;
    private String imgPathStr;
    private PhotoPop photoPop;

    private PictureSelector pictureSelector;
    /**
     * Loaded on a pool thread by loadShareImage and read on the main thread by share; it stays
     * null until a load succeeds.
     */
    private Bitmap mPicture;

    /**
     * The merged, deduped, time-sorted list shown by the adapter; share reads its last element for
     * the description.
     */
    List<WatchLandConverBean> mConsultList = new ArrayList<>();
    private Dialog mLoadingDialog;
    private BaseShareFragment mShareDialog;
    private PopupWindow mMenuPopup;
    private String mRecordCreateTime = "";
    private String mImgStr = "";
    private String mStatus = "";
    private String mTypeCode = "";
    private Boolean mIsSharing;
    private WatchLandNewDetailViewBinding mWatchLandNewDetailViewBinding;
    /**
     * Reads the record either from the host activity's extras or from the memory cache, registers
     * for EventBus and sets up the list. It needs recyclerView, which onViewCreated binds, and it
     * must come before initView, which attaches listeners to the adapter created here.
     */
    public void initData() {
        Bundle bundle = getActivity().getIntent().getExtras();

        // The host's intent always carries extras (BaseActivity adds a placeholder), so the
        // record's own key tells a list tap from a push, which hands the id over in the cache.
        if (bundle != null && bundle.containsKey("recordId")) {
            mRecordId = bundle.getString("recordId", "");
            mRecordTypeCreator = bundle.getString("name", "");
            mRecordCreateTime = bundle.getString("createTime", "");
            mImgStr = bundle.getString("img", "");
            mStatus = bundle.getString("status", "0");
            mTypeCode = bundle.getString("typeCode", "01");
            // A missing key gives 0 here, which dealMsgData later replaces with the record's
            // point.
            lat = bundle.getDouble("lat");
            lng = bundle.getDouble("lng");
            fromMapper = bundle.getBoolean("fromMapper", false);
        } else {
            //没有额外数据时从内存缓存中取记录id
            mRecordId = (String) CacheMemoryUtils.getInstance().get("recordId");
            // Removing the id after reading makes the cached value one-shot, so a later open
            // without extras gets null instead of this id.
            CacheMemoryUtils.getInstance().remove("recordId");
        }
        Log.d(TAG, "mRecordId is " +mRecordId);

        // Paired with unregister in onDestroyView; EventBus throws if the same instance registers
        // twice, so this has to run once per view.
        EventBus.getDefault().register(this);

        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Returning true consumes the touch, so the list ignores scrolls and taps while
        // mIsRefreshing is set during a network refresh.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mIsRefreshing;
            }
        });
        adapter = new WatchLandConverAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Relies on adapter and mImgStr from initData. It starts the share-image load after one
     * second, wires the audio and text listeners, enables pull-to-refresh and load-more, and
     * starts an automatic refresh.
     */
    private void initView(View view) {

        smartRefreshLayout.postDelayed(this::loadShareImage, 1000);

        mLoadingIndicator = new LoadingIndicator(getContext());

        initAudioListener();
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // Fires the refresh listener, which is how the first page gets requested.
        smartRefreshLayout.autoRefresh();

        // The binding routes its clicks to onClick, which handles back and the more menu.
        mWatchLandNewDetailViewBinding.setOnClickListener(this);
        ed_consult.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Typing a character hides the voice and add buttons and shows send; clearing the
                // field brings them back.
                showOrHideTakePhotoButton(s.length() > 0);
            }
        });

    }

    //分享
    private void loadShareImage() {
        // Glide's submit().get() blocks until the bitmap is ready, so it runs on the AsyncTask
        // pool rather than on the main thread.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {

                try {
                    Activity activity = ActivityUtils.getActivityByContext(getContext());
                    if (activity != null) {
                        // For a video record the image string is turned into its cover path by
                        // swapping .mp4 for .jpg, for example a/b.mp4 becomes a/b.jpg; other
                        // strings pass through unchanged.
                        FutureTarget<Bitmap> futureTarget =
                                Glide.with(activity)
                                        .asBitmap()
                                        .load(GlideUtil.matchUrl(mImgStr.replace(".mp4", ".jpg")))
                                        .submit();

                        mPicture = futureTarget.get();
                    }
                } catch (Exception ex) {
                    // Any failure leaves mPicture null; share then shows a toast and calls this
                    // method again.
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Toggles between the voice recorder and the text field, and with isForceHideAudio true it
     * always ends in text mode. For example, from text mode a call with false switches to voice,
     * hides the soft keyboard and the add panel, and a second call with false switches back.
     */
    final void setShowAudioModeView(boolean isForceHideAudio) {
        isShowAudioMode = !isShowAudioMode;
        if (isForceHideAudio) {
            isShowAudioMode = false;
        }
        //隐藏软键盘
        if (isShowAudioMode) {
            if (KeyboardUtils.isSoftInputVisible(getActivity())) {
                KeyboardUtils.hideSoftInput(getActivity());
            }
            mWatchLandNewDetailViewBinding.clWatchlandAdd.setVisibility(View.GONE);
        }
        message_type.setImageResource(isShowAudioMode ? R.mipmap.switch_keyborad : R.mipmap.switch_voice);
        ed_consult.setVisibility(isShowAudioMode ? View.GONE : View.VISIBLE);
        id_recorder_button.setVisibility(isShowAudioMode ? View.VISIBLE : View.GONE);
    }

    /**
     * A TreeSet ordered by id keeps the first bean for each id and drops later ones, so in
     * removeDuplicateWithOrder a server copy wins over an offline copy with the same id. The
     * result comes out in id order and sortList then reorders it by time. Every bean needs a
     * non-null id for the comparator.
     */
    private static ArrayList<WatchLandConverBean> removeDuplicateConsult(List<WatchLandConverBean> list) {
        Set<WatchLandConverBean> set = new TreeSet<WatchLandConverBean>(new Comparator<WatchLandConverBean>() {
            @Override
            public int compare(WatchLandConverBean o1, WatchLandConverBean o2) {
                return o1.getId().compareTo(o2.getId());
            }
        });
        set.addAll(list);
        return new ArrayList<WatchLandConverBean>(set);
    }


    /**
     * Passed back to the picker as the preselection and replaced by each gallery result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Opens the gallery for images and videos with single choice, no camera and compression into
     * the app files directory; the pick comes back to onActivityResult under CHOOSE_REQUEST.
     */
    private void selectPhoto() {
        pictureSelector.openGallery(PictureMimeType.ofAll())
                .imageEngine(GlideEngine.createGlideEngine())
                .previewVideo(true)
                .previewImage(true)
                .queryMaxFileSize(50f)// 视频最大可选大小 image.video.audio
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .compress(true)
                .compressSavePath(getContext().getFilesDir() + File.separator)
                .selectionMedia(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public void onMessageType(boolean isForceHideAudio) {
        if (BtnAvoidDupClickUtils.isFastDoubleClickNoToast(2000)) {
            return;
        }
        // 依次申请存储、录音权限，完成后切换语音/文字输入
        new PermissionSeriesHandleImpl("android.permission.READ_EXTERNAL_STORAGE") {
            @Override
            @CheckPermission("android.permission.READ_EXTERNAL_STORAGE")
            public void onStart() {
                super.onStart();
            }

            @Override
            @CheckPermission("android.permission.RECORD_AUDIO")
            public void onNext() {
                super.onNext();
            }

            @Override
            public void onDone() {
                super.onDone();
                setShowAudioModeView(isForceHideAudio);
            }
        };
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.watchlandloctv:
                showWatchlandLocInMap();
                break;
            case R.id.message_type:
                onMessageType(false);
                break;
            // Voice mode is forced off first. With the keyboard up, the keyboard is hidden and the
            // add panel shown; otherwise the panel toggles, where hiding it hands the keyboard
            // back to the focused view and showing it moves focus to the text field.
            case R.id.addimage:
                //隐藏语音录制控件
                setShowAudioModeView(true);
                //添加图片选择
                if (KeyboardUtils.isSoftInputVisible(getActivity())) {//弹起
                    //关闭键盘
                    KeyboardUtils.hideSoftInput(getActivity());
                    mWatchLandNewDetailViewBinding.clWatchlandAdd.setVisibility(View.VISIBLE);
                } else {
                    //添加选择照片，或者拍照，点击添加图片，隐藏其他文件
                    if (mWatchLandNewDetailViewBinding.clWatchlandAdd.getVisibility() == View.VISIBLE) {
                        Activity ac = getActivity();
                        if (ac != null) {
                            KeyboardUtils.showSoftInput(ac.getCurrentFocus());
                        }
                        mWatchLandNewDetailViewBinding.clWatchlandAdd.setVisibility(View.GONE);
                    } else {
                        ed_consult.requestFocus();
                        mWatchLandNewDetailViewBinding.clWatchlandAdd.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.tv_send://发送文字
                sendMessage();
                break;
            case R.id.ed_consult://隐藏图片选择区域
                hidePictureArea();
                break;
            case R.id.tv_camera_video://摄像
                getVideoRecordePermissions();
                break;
            case R.id.tv_camera:
                takePicture();//拍照
                break;
            case R.id.tv_camera_photo://选择图片
                selectPhoto();
                break;
        }
    }

    /**
     * Uses the same two-second debounce as onMessageType. The constructor names camera and audio,
     * and the third step's annotation asks for external storage write; recording starts only from
     * onDone.
     */
    @SuppressLint("WrongConstant")
    private void getVideoRecordePermissions() {
        if (BtnAvoidDupClickUtils.isFastDoubleClickNoToast(2000)) {
            return;
        }
        // 依次申请相机、录音、存储权限，完成后开始录像
        new PermissionSeriesHandleImpl("android.permission.CAMERA", "android.permission.RECORD_AUDIO") {
            @Override
            @CheckPermission("android.permission.CAMERA")
            public void onStart() {
                super.onStart();
            }

            @Override
            @CheckPermission("android.permission.RECORD_AUDIO")
            public void onNext() {
                super.onNext();
            }

            @Override
            @CheckPermission("android.permission.WRITE_EXTERNAL_STORAGE")
            public void onLastNext() {
                super.onLastNext();
            }

            @Override
            public void onDone() {
                super.onDone();
                startRecordeVideo();
            }
        };
    }

    /**
     * 录制小视频
     */
    final void startRecordeVideo() {


        // Launches CameraActivity for video, passing 30 × 1000 = 30000 as
        // extra_record_max_duration and asking it to save to DCIM. Photo capture uses the same
        // request code 909, so onActivityResult tells the two apart by the action on the returned
        // intent.
        Intent intent = new Intent(getContext(), CameraActivity.class);
        intent.setAction("com.zalvilor.media.ACTION_RECORD_VIDEO");
        intent.putExtra("extra_record_max_duration", 30 * 1000);
        intent.putExtra("extra_save_to_dcim", true);
        startActivityForResult(intent, 909);
    }

    /**
     * 拍照
     */
    private void takePicture() {
        // Shares request code 909 with video; a result without the video action is handled as a
        // photo.
        Intent intent = new Intent(getContext(), CameraActivity.class);
        intent.putExtra("extra_save_to_dcim", true);
        intent.setAction("com.zalvilor.media.ACTION_TAKE_PICTURE");
        startActivityForResult(intent, 909);
    }

    /**
     * Called when the text field or a list item is tapped, so the add panel closes while the user
     * types or reads.
     */
    private void hidePictureArea() {
        if (mWatchLandNewDetailViewBinding.clWatchlandAdd.getVisibility() == View.VISIBLE) {
            mWatchLandNewDetailViewBinding.clWatchlandAdd.setVisibility(View.GONE);
        }
    }

    //有文字时显示发送按钮，否则显示语音和图片按钮
    private void showOrHideTakePhotoButton(boolean hasText) {
        message_type.setVisibility(hasText ? View.GONE : View.VISIBLE);
        addimage.setVisibility(hasText ? View.GONE : View.VISIBLE);
        tv_send.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }

    /**
     * 音频监听
     */
    private void initAudioListener() {
        //点击录音时候的监听
        mWatchLandNewDetailViewBinding.idRecorderButton.setOnStartRecordListener(() -> {
            if (mAudioAnimView != null) {
                if (isAudioLeft) {
                    mAudioAnimView.setBackgroundResource(R.mipmap.v_anim6);
                } else {
                    mAudioAnimView.setBackgroundResource(R.mipmap.v_anim3);
                }
                mAudioAnimView = null;
            }
            MyMediaManager.getInstance(getContext()).stop();
        });

        //录音完成后的监听
        mWatchLandNewDetailViewBinding.idRecorderButton.setAudioFinishRecorderListener((seconds, filePath) -> {
            // A fresh recording clears any leftover resend target, so keepFailedUploadLocally
            // stores it as a new message instead of matching it to a stored one. Offline, the
            // recording goes straight to local storage with its duration.
            if (mReSendDialog != null && mReSendDialog.watchLandConverBean != null) {
                mReSendDialog.watchLandConverBean = null;
            }
            if (NetworkUtils.isConnected()) {//判断是否联网
                //请求资源服务器上传录音
                getOssForAudio(seconds, filePath);
            } else {
                addWatchlandConverToLocal("", "", "", filePath, seconds);
            }
        });

        //隐藏图片选择区域
        adapter.setWatchLandConverAdapterListener(bean -> {
            hidePictureArea();
        });

        //监听列表，播放和取消播放
        adapter.setmAudioMsgAdapterListener(new WatchLandConverAdapter.AudioMsgAdapterListener() {
            @Override
            public void audioMsgClick(WatchLandConverBean watchLandConverBean, View messageView, boolean isLeft) {
                // The resend icon opens the dialog for the stored message instead of playing it.
                if (messageView.getId() == R.id.msg_resend) {
                    showOfflineAudioMsgDialog(watchLandConverBean);
                } else {
                    //离线时，远程语音文件不可点击
                    if (!NetworkUtils.isConnected() && !GlideUtil.isLocalFile(watchLandConverBean.getVoice())) {
                        ToastUtils.showShort(R.string.toast_offline_submit_tips);
                        return;
                    }

                    // The previous bubble is reset to its resting frame before the tapped one
                    // starts, so one bubble animates at a time.
                    if (mAudioAnimView != null) {
                        if (isAudioLeft) {
                            mAudioAnimView.setBackgroundResource(R.mipmap.v_anim6);
                        } else {
                            mAudioAnimView.setBackgroundResource(R.mipmap.v_anim3);
                        }
                        mAudioAnimView = null;
                    }
                    isAudioLeft = isLeft;
                    if (isLeft) {
                        mAudioAnimView = messageView.findViewById(R.id.id_recorder_anim_left);
                        mAudioAnimView.setBackgroundResource(R.drawable.play_anim_left);
                    } else {
                        mAudioAnimView = messageView.findViewById(R.id.id_recorder_anim_right);
                        mAudioAnimView.setBackgroundResource(R.drawable.play_anim_right);
                    }
                    // The play_anim drawables are frame animations, so the background can be cast
                    // and started.
                    AnimationDrawable animationDrawable = (AnimationDrawable) mAudioAnimView.getBackground();
                    animationDrawable.start();

                    // On completion the resting frame is chosen from the isLeft captured for this
                    // tap.
                    MyMediaManager.getInstance(getContext()).playSound(watchLandConverBean.getVoice(), new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            if (isLeft) {//判断是否是左边
                                mAudioAnimView.setBackgroundResource(R.mipmap.v_anim6);
                            } else {//右边的
                                mAudioAnimView.setBackgroundResource(R.mipmap.v_anim3);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * The dialog and its listener are built once; the listener reads watchLandConverBean at click
     * time, so setting it before each show decides which message is resent or deleted.
     */
    private void showOfflineAudioMsgDialog(WatchLandConverBean watchLandConverBean) {
        if (mReSendDialog == null) {
            mReSendDialog = new ReSendDialog(getActivity());
            mReSendDialog.setDialogClickListener((view) -> {
                switch (view.getId()) {
                    case R.id.btnResend:
                        reSendOfflineAudioMsg(mReSendDialog.watchLandConverBean);
                        break;
                    case R.id.btnDelete:
                        deleteOfflineAudioMsg(mReSendDialog.watchLandConverBean);
                        break;
                    default:
                        break;
                }
            });
        }
        mReSendDialog.watchLandConverBean = watchLandConverBean;
        mReSendDialog.show();
    }

    /*
     删除离线音频文件
     */
    private void deleteOfflineAudioMsg(WatchLandConverBean watchLandConverBean) {
        // Removes the stored row matched by voice path from the watchland_conver table, then
        // removes the bubble from the list.
        DBLandManager.getInstance(Utils.getApp())
                .deleteWatchLandConverUploadAudioMsgByPath("watchland_conver",
                        watchLandConverBean.getVoice());

        adapter.remove(watchLandConverBean);
    }

    /*
     重新上传音频
    */
    private void reSendOfflineAudioMsg(WatchLandConverBean watchLandConverBean) {
        // Resend needs a connection. The bean stays set as the resend target, and on success
        // sendWatchLandMsg uses it to remove the stored copy, its row and its audio file.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.toast_offline_submit_tips);
            return;
        }
        if (watchLandConverBean != null) {
            getOssForAudio(watchLandConverBean.getVoiceDruing(), watchLandConverBean.getVoice());
        }
    }

    /**
     * 请求云服务器上传录音
     *
     * @param seconds
     * @param filePath
     */
    public void getOssForAudio(double seconds, String filePath) {

        // Records duration and path in upLoadWatchLandConverBean for onUpload and for the failure
        // path.
        upLoadWatchLandConverBean = new WatchLandConverBean();
        upLoadWatchLandConverBean.setVoiceDruing(seconds);
        upLoadWatchLandConverBean.setVoice(filePath);
        // 请求上传资源服务器
        uploadMediaFile(filePath);

    }

    private void uploadMediaFile(String filePath) {
        // The storage key is built from the local path under the TOUR_RECORD type; each call adds
        // a new observer to the returned LiveData, bound to the view lifecycle.
        String ossKey = ResURLGenerator.genResURL(ResourceType.TOUR_RECORD, filePath);
        mViewModel.upload(filePath, ossKey).observe(getViewLifecycleOwner(), this::onUpload);
    }

    /**
     * LOADING shows the indicator, and SUCCESS without data counts as a failure. On success the
     * key is sent by FileTypeUtils.isMediaType: 0 goes in the img slot, 1 in video, 2 in voice
     * with the recorded duration, and any other code sends nothing.
     */
    private void onUpload(Resource<UploadFileTask.UploadInfo> resource) {
        switch (resource.status) {
            case LOADING:
                mLoadingIndicator.show();
                break;
            case SUCCESS:
                if (resource.data == null) {
                    ToastUtils.showShort("上传失败！");
                    mLoadingIndicator.dismiss();
                    keepFailedUploadLocally();
                    return;
                }
                mLoadingIndicator.dismiss();
                mOssKey = resource.data.ossKey;
                // Called for every successful upload, whatever the media type.
                mViewModel.upLoadFirstFrameVideo(mOssKey);
                //根据文件类型发送图片、视频或语音
                if (FileTypeUtils.isMediaType(mOssKey) == 0) {
                    updateWatchLandToRequest("", mOssKey, "", 0, "");
                } else if (FileTypeUtils.isMediaType(mOssKey) == 1) {
                    updateWatchLandToRequest("", "", "", 0, mOssKey);
                } else if (FileTypeUtils.isMediaType(mOssKey) == 2) {
                    updateWatchLandToRequest("", "", mOssKey, (float) upLoadWatchLandConverBean.getVoiceDruing(), "");
                }
                break;
            case ERROR:
                mLoadingIndicator.dismiss();
                ToastUtils.showShort("上传失败！");
                keepFailedUploadLocally();
                break;
            default:
                break;
        }
    }

    /**
     * Keeps a failed upload visible by writing a new message to the database and list from
     * upLoadWatchLandConverBean, unless the failure is a resend of the stored message with the
     * same voice path.
     */
    private void keepFailedUploadLocally() {
        if (mReSendDialog != null && mReSendDialog.watchLandConverBean != null
                && TextUtils.equals(mReSendDialog.watchLandConverBean.getVoice(), upLoadWatchLandConverBean.getVoice())) {
            // The offline message being resent is already stored locally and listed.
            mReSendDialog.watchLandConverBean = null;
        } else {
            addWatchlandConverToLocal(upLoadWatchLandConverBean.getContent(), upLoadWatchLandConverBean.getImg(),
                    upLoadWatchLandConverBean.getVideo(), upLoadWatchLandConverBean.getVoice(),
                    (float) upLoadWatchLandConverBean.getVoiceDruing());
        }
    }

    /**
     * Uploads videoPathStr, which onActivityResult sets from the camera result.
     */
    public void getOssForVideo() {
        upLoadWatchLandConverBean = new WatchLandConverBean();
        upLoadWatchLandConverBean.setVideo(videoPathStr);
        // 请求上传资源服务器
        uploadMediaFile(videoPathStr);
    }

    /**
     * An image is re-encoded by AppBitmapUtils.getNewImage with argument 100 and the new path is
     * uploaded; anything else the gallery returns, such as a video, goes in the video field.
     */
    public void getOssForImage() {
        upLoadWatchLandConverBean = new WatchLandConverBean();

        if (FileTypeUtils.isImageType(imgPathStr)) {
            imgPathStr = AppBitmapUtils.getNewImage(imgPathStr, 100);
            upLoadWatchLandConverBean.setImg(imgPathStr);
        } else {
            upLoadWatchLandConverBean.setVideo(imgPathStr);
        }

        // 请求上传资源服务器
        uploadMediaFile(imgPathStr);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before onActivityCreated, so these views exist by the time initData and initView
        // use them.
        recyclerView = (RecyclerView) view.findViewById(R.id.lv_consult);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        addimage = (ImageView) view.findViewById(R.id.addimage);
        message_type = (ImageView) view.findViewById(R.id.message_type);
        id_recorder_button = (AudioRecorderButton) view.findViewById(R.id.id_recorder_button);
        ed_consult = (EditText) view.findViewById(R.id.ed_consult);
        checkbox = (CheckBox) view.findViewById(cn.jzvd.R.id.checkbox);
        tv_send = (TextView) view.findViewById(R.id.tv_send);
        watchlandloctv = (RelativeLayout) view.findViewById(R.id.watchlandloctv);
        addimage.setOnClickListener(this::onViewClicked);
        message_type.setOnClickListener(this::onViewClicked);
        tv_send.setOnClickListener(this::onViewClicked);
        watchlandloctv.setOnClickListener(this::onViewClicked);
        view.findViewById(R.id.tv_camera_video).setOnClickListener(this::onViewClicked);
        view.findViewById(R.id.tv_camera).setOnClickListener(this::onViewClicked);
        view.findViewById(R.id.tv_camera_photo).setOnClickListener(this::onViewClicked);
        view.findViewById(R.id.ed_consult).setOnClickListener(this::onViewClicked);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding's root is the view passed on to onViewCreated.
        mWatchLandNewDetailViewBinding= DataBindingUtil.inflate(inflater,R.layout.watchland_detail,container,false);
        return mWatchLandNewDetailViewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Tied to this fragment so gallery results come back to onActivityResult here.
        pictureSelector = PictureSelector.create(WatchLandDetailFragment.this);

        // Order matters: initData builds the adapter that initView wires up.
        initData();
        initView(mWatchLandNewDetailViewBinding.getRoot());

        // Both view models are scoped to this fragment; msgLiveData delivers page responses to
        // dealMsgData.
        mViewModel = new ViewModelProvider(this).get(WatchLandViewModel.class);
        farmViewModel = new ViewModelProvider(this).get(FarmViewModel.class);
        mViewModel.msgLiveData.observe(getViewLifecycleOwner(), this::dealMsgData);

        farmViewModel.checkFarmOwnerLiveData.observe(getViewLifecycleOwner(), this::onFarmOwnerResult);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            //相册选择结果
            selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used. Offline, images are stored after the same
            // re-encoding getOssForImage applies, and other media as video.
            if (selectList != null && selectList.size() > 0) {
                imgPathStr = ImageLoaderUtils.cvtLocalMediaToPath(selectList.get(0));
                if (NetworkUtils.isConnected()) {
                    getOssForImage();
                } else if (FileTypeUtils.isImageType(imgPathStr)) {
                    imgPathStr = AppBitmapUtils.getNewImage(imgPathStr, 100);
                    addWatchlandConverToLocal("", imgPathStr, "", "", 0);
                } else {
                    addWatchlandConverToLocal("", "", imgPathStr, "", 0);
                }
            }
        } else if (requestCode == 909) {
            //拍照或录像结果
            if ("com.zalvilor.media.ACTION_RECORD_VIDEO".equals(data.getAction())) {
                // The camera returns the file under extra_media_path; only the video action lands
                // here, and a missing or different action is handled as a photo below.
                videoPathStr = data.getStringExtra("extra_media_path");
                if (NetworkUtils.isConnected()) {
                    getOssForVideo();
                } else {
                    addWatchlandConverToLocal("", "", videoPathStr, "", 0);
                }
            } else {
                imgPathStr = data.getStringExtra("extra_media_path");
                if (NetworkUtils.isConnected()) {
                    getOssForImage();
                } else {
                    addWatchlandConverToLocal("", imgPathStr, "", "", 0);
                }
            }
        }
    }

    private FarmViewModel farmViewModel;

    /**
     * Only a confirmed true sets the owner flag; false or failure leaves the flag UserManager
     * already holds.
     */
    private void onFarmOwnerResult(Resource<Boolean> resource) {
        if (resource.status == Status.SUCCESS && resource.data != null && resource.data) {
            UserManager.getInstance().setFarmOwner(true);
        }
    }

    /**
     * Posts one reply as a JSON body with the record id, user id, current time as yyyy-MM-dd
     * HH:mm:ss and the content, img, voice, duration and video fields. Sample farms use
     * SampleFarmService unless the screen was opened from the mapper.
     */
    private void sendWatchLandMsg(int userId, String name, String content, String img, String voice, double voiceDuring, String video) {
        MapperService service = ApiCenter.getInstance().getService(MapperService.class);
        SampleFarmService sampleFarmService = ApiCenter.getInstance().getService(SampleFarmService.class);

        JSONObject msg = new JSONObject();
        msg.put("recordId", mRecordId);
        msg.put("userId", userId);
        msg.put("replyTime", DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        msg.put("content", content);
        msg.put("img", img);
        msg.put("voice", voice);
        msg.put("voiceDruing", voiceDuring);
        msg.put("video", video);

        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JSON, JSON.toJSONString(msg));
        (!fromMapper && UserManager.getInstance().farmIsSample()
                ? sampleFarmService.sendWatchLandRecordMsg(requestBody)
                : service.sendWatchLandRecordMsg(requestBody)).enqueue(new SimpleCallback<Object>() {
            @Override
            protected void onSuccess(ApiResponse<Object> response, Response<ApiResponse<Object>> rawResponse) {
                if (ActivityUtils.isActivityAlive(getActivity())) {
                    EventBus.getDefault().post(new RefreshWatchLandEvent());
                    if (mReSendDialog != null && mReSendDialog.watchLandConverBean != null) {
                        adapter.remove(mReSendDialog.watchLandConverBean);
                        DBLandManager.getInstance(Utils.getApp())
                                .deleteWatchLandConverUploadAudioMsgByPath("watchland_conver",
                                        mReSendDialog.watchLandConverBean.getVoice());
                        FileUtils.delete(mReSendDialog.watchLandConverBean.getVoice());
                        mReSendDialog.watchLandConverBean = null;
                    }
                    // After a send the next page is fetched and dealMsgData merges it by id, so
                    // the new reply appears without clearing the list.
                    queryType = PAGE_QUERY;
                    loadMsg();
                    ed_consult.setText("");
                }
            }

            @Override
            protected void onEnd() {
                // Runs whatever the outcome: it re-enables the send button that sendMessage
                // disabled, stops the refresh animations and clears the resend target.
                if (ActivityUtils.isActivityAlive(getActivity())) {
                    tv_send.setEnabled(true);
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    mIsRefreshing = false;
                    if (mReSendDialog != null && mReSendDialog.watchLandConverBean != null) {
                        mReSendDialog.watchLandConverBean = null;
                    }
                }
            }
        });
    }

    /**
     * Non-voice sends drop any resend target, so a later success does not delete a stored voice
     * message. The request goes out only when none of img, voice or video is a local file path, so
     * media must be uploaded keys first.
     */
    private void updateWatchLandToRequest(String content, String img, String voice, double voiceDruing, String video) {
        UserManager userManager = UserManager.getInstance();
        int accountId = userManager.getUserIdInt();
        if (StringUtils.isTrimEmpty(voice)) {
            if (mReSendDialog != null && mReSendDialog.watchLandConverBean != null) {
                mReSendDialog.watchLandConverBean = null;
            }
        }
        if (!GlideUtil.isLocalFile(img) && !GlideUtil.isLocalFile(voice) && !GlideUtil.isLocalFile(video)) {
            sendWatchLandMsg(accountId, "", content, img, voice, voiceDruing, video);
        }
    }

    /*
    增加监控动态数据至本地
     */
    private void addWatchlandConverToLocal(String content, String img, String video, String voice, float voiceDuring) {
        String name = UserManager.getInstance().getUser().getName();
        int userId = UserManager.getInstance().getUser().getUserId();
        String farmId = UserManager.getInstance().getFarmId();
        String avatar = UserManager.getInstance().getUser().getAvatar();
        DBLandManager.getInstance(getContext()).addWatchLandConver(mRecordId, avatar, farmId, userId, name, content, img, video, voice, voiceDuring + "");

        EventBus.getDefault().post(new RefreshPlanListEvent());
        EventBus.getDefault().post(new RefreshWatchLandEvent());

        upLoadWatchLandConverBean = new WatchLandConverBean();
        upLoadWatchLandConverBean.setImg(img);
        upLoadWatchLandConverBean.setVideo(video);
        upLoadWatchLandConverBean.setAvatar(avatar);
        upLoadWatchLandConverBean.setId(mRecordId);
        upLoadWatchLandConverBean.setVoice(voice);
        upLoadWatchLandConverBean.setContent(content);
        upLoadWatchLandConverBean.setVoiceDruing(voiceDuring);
        upLoadWatchLandConverBean.setName(name);
        upLoadWatchLandConverBean.setReplyTime(DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        upLoadWatchLandConverBean.setUserId(userId);
        adapter.addDataItem(upLoadWatchLandConverBean);//添加
        // Waits half a second so the new row is laid out before scrolling to it.
        recyclerView.postDelayed(() -> {
            recyclerView.smoothScrollToPosition(adapter.getItemCount());//移置底部
        }, 500);

        ed_consult.setText("");
        tv_send.setEnabled(true);
    }

    /*
     * 点击发送消息
     */
    private void sendMessage() {
        // Empty text does nothing; send stays disabled until onEnd or the local add re-enables it.
        String content = ed_consult.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            tv_send.setEnabled(false);
            if (NetworkUtils.isConnected()) {
                updateWatchLandToRequest(content, null, null, 0, null);
            } else {
                addWatchlandConverToLocal(content, "", "", "", 0);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the registration made in initData.
        EventBus.getDefault().unregister(this);
    }

    //分享dialog
    private void showShareDialog() {
        // Built once; a second tap while it is showing is ignored.
        if (mShareDialog == null) {
            mShareDialog = new BaseShareFragment();
            mShareDialog.setViewId(R.layout.view_share_wechat);
            mShareDialog.setShareBtnClickListener(new BaseShareFragment.ShareBtnClickListener() {
                @Override
                public void onShareCancelClick() {
                    hideShareDialog(false);
                }

                @Override
                public void onWeiXinCircleClick() {
                    share(SHARE_MEDIA.WEIXIN_CIRCLE);
                }

                @Override
                public void onWeiXinClick() {
                    share(SHARE_MEDIA.WEIXIN);
                }
            });
        }

        // 已显示则不再重复显示
        if (mShareDialog.getDialog() != null && mShareDialog.getDialog().isShowing()) {

            return;
        }

        mShareDialog.show(getFragmentManager(), "SHARE_FARGMENT");
    }

    /**
     * Needs the platform app installed and mPicture loaded; otherwise it shows a toast, and a
     * missing picture also restarts loadShareImage.
     */
    private void share(SHARE_MEDIA platform) {

        boolean installed = UMShareAPI.get(getActivity()).isInstall(getActivity(), platform);
        if (!installed) {
            ToastUtils.showShort("请安装最新版本的微信APP");
            return;
        }

        if (mPicture == null) {
            ToastUtils.showShort("图片获取失败，请稍后分享");
            loadShareImage();
            return;
        }

        // Sample size 8 cuts each side to about an eighth, for example 800x600 to 100x75, giving a
        // small thumbnail.
        Bitmap compressed = ImageUtils.compressBySampleSize(mPicture, 8);
        UMImage thumb = new UMImage(getActivity(), compressed);

        // The title joins the farm name, creator name and the first ten characters of the create
        // time with a bar; mRecordCreateTime needs at least ten characters.
        String shareTitle = UserManager.getInstance().getFarm(getContext()).name + "|" + mRecordTypeCreator + "|" + mRecordCreateTime.substring(0, 10);
        UMImage image = new UMImage(getActivity(), this.mPicture);

        String shareText = "没有聊天记录";

        List<WatchLandConverBean> list = this.mConsultList;

        // The description comes from the last message in time order: a video wins over an image,
        // then text, each followed by the first ten characters of its reply time. With no messages
        // the default text stays.
        if (list != null && list.size() != 0) {

            int size = list.size();
            WatchLandConverBean last = list.get(size - 1);

            // Like the video check, an empty img string does not count as an image.
            boolean hasImg = !TextUtils.isEmpty(last.getImg());
            boolean hasVideo = !TextUtils.isEmpty(last.getVideo());

            if (hasVideo) {
                shareText = "[视频]" + "|" + last.getReplyTime().substring(0, 10);
            } else {
                if (hasImg) {
                    shareText = "[图片]" + "|" + last.getReplyTime().substring(0, 10);

                } else {
                    shareText = last.getContent() + "|" + last.getReplyTime().substring(0, 10);

                }
            }
        }

        image.setThumb(thumb);

        // The link is the base URL plus the share page path, with recordId and userId as query
        // parameters.
        String base = BaseConfig.get().getBaseUrl() + "farm/h5/shareWatchLandWeb";
        String user = UserManager.getInstance().getUserId(getContext());
        String uri = "?recordId=" + mRecordId + "&userId=" + user;
        String url = base + uri;
        Log.e("url", url);

        UMWeb web = new UMWeb(url);
        web.setTitle(shareTitle);//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(shareText);//描述


        // This action targets the chosen platform, and its callback drives mIsSharing and the
        // loading dialog.
        new ShareAction(getActivity()).setPlatform(platform).withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        mIsSharing = true;
                        showLoading(0);
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        mIsSharing = false;
                        hideLoading();
                        ToastUtils.showShort("分享完成");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        mIsSharing = false;
                        hideLoading();
                        ToastUtils.showShort("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        mIsSharing = false;
                        hideLoading();
                        ToastUtils.showShort("分享已取消");
                    }
                }).share();
    }

    //显示分享弹出
    private void showLoading(int delay) {
        // A positive delay defers the dialog so hideLoading can cancel it before it shows; share
        // passes 0 for an immediate show.
        if (delay > 0) {
            mHandler.postDelayed(mShowLoadingTask, delay);
        } else {
            mShowLoadingTask.run();
        }
    }

    /**
     * Bound to the main looper, so the delayed task runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Creates the progress dialog on first use and shows it unless it is already showing.
     */
    private Runnable mShowLoadingTask = new Runnable() {
        @Override
        public void run() {
            if (mLoadingDialog == null) {
                mLoadingDialog = new Dialog(getActivity());
                mLoadingDialog.setContentView(new ProgressBar(getActivity()));
            }
            if (!mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
        }
    };

    /**
     * Also removes a pending show, so a delayed task cannot open the dialog after it was hidden.
     */
    private void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mHandler.removeCallbacks(mShowLoadingTask);
    }

    /**
     * With immediately true it uses dismissAllowingStateLoss, which still works after state is
     * saved; otherwise a normal dismiss.
     */
    private void hideShareDialog(boolean immediately) {
        if (mShareDialog != null && mShareDialog.getDialog() != null && mShareDialog.getDialog().isShowing()) {
            if (immediately) {
                mShareDialog.dismissAllowingStateLoss();
            } else {
                mShareDialog.dismiss();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectiveChangeEvent(ConnectiveChangeEvent connectiveChangeEvent) {
        onRefresh(smartRefreshLayout);
    }

    private int getPageIndex() {
        // The next page is worked out from how many items are already loaded, with PAGESIZE 10.
        // For example, 20 items gives page 3 and 25 items also gives page 3. Overlap is later
        // removed by id. The count covers only server messages, not offline ones merged into
        // mConsultList.
        // A page fetched again adds its groups again, so each message id is counted once.
        Set<String> ids = new TreeSet<>();
        for (WatchLandConverGroup group : mConGrouplist) {
            for (WatchLandConverBean bean : group.getWatchLandRecordChildList()) {
                ids.add(bean.getId());
            }
        }
        return (ids.size() / PAGESIZE) + 1;
    }

    /**
     * True while a network refresh is running; it blocks list touches and is cleared by
     * dealMsgData, by sendWatchLandMsg's onEnd and by the offline load.
     */
    private boolean mIsRefreshing = false;

    /**
     * 在地图中显示巡田位置
     */
    private void showWatchlandLocInMap() {
        // Passes the coordinates, which dealMsgData may have filled from the record's point, along
        // with the type code.
        Intent intent = new Intent(getContext(), WatchLandLocActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("typeCode", mTypeCode);
        getContext().startActivity(intent);
    }

    /**
     * 请求消息列表
     */
    private void loadMsg() {
        // A reset query clears both lists so the first page replaces everything; PAGE_QUERY keeps
        // them and asks for the page after the messages already held. The answer arrives in
        // dealMsgData.
        int pageIndex = 1;

        if (queryType == PAGE_RESET_QUERY) {
            mConsultList.clear();
            mConGrouplist.clear();
            pageIndex = 1;
        } else if (queryType == PAGE_QUERY) {
            pageIndex = getPageIndex();
        }

        mViewModel.getWatchLandConversionDetailMsg(mRecordId, pageIndex, PAGESIZE, fromMapper);
    }

    private void showDelete() {
        // Built once; the confirm button reads mRecordId when tapped.
        if (mDeleteDialog == null) {
            mDeleteDialog = new CommonDialog(getActivity());
            mDeleteDialog.setTitle("确认删除巡田？")
                    .setMessage("删除后巡田相关记录将无法恢复")
                    .setButton(DialogInterface.BUTTON_POSITIVE, "确认")
                    .setButton(DialogInterface.BUTTON_NEGATIVE, "取消")
                    .setOnClickListener((dialog, which) -> {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            deleteWatchLand(mRecordId);
                        }
                    });
        }

        mDeleteDialog.show();
    }

    private String mRecordId = null;
    private CommonDialog mDeleteDialog;


    /**
     * 删除巡田
     *
     * @param id
     */
    private void deleteWatchLand(String id) {
        // On success it notifies listeners and closes the host activity; server logic errors show
        // the server's message.
        MapperService service = ApiCenter.getInstance().getService(MapperService.class);

        service.deleteWatchLandRecord(id).enqueue(new SimpleCallback<Object>() {
            @Override
            protected void onSuccess(ApiResponse<Object> response, Response<ApiResponse<Object>> rawResponse) {
                Activity activity = getActivity();
                if (ActivityUtils.isActivityAlive(activity)) {
                    EventBus.getDefault().post(new RefreshWatchLandEvent());
                    ToastUtils.showShort("删除成功");
                    activity.finish();
                }
            }

            @Override
            protected void onServerLogicError(ApiResponse<Object> response, Response<ApiResponse<Object>> rawResponse) {
                ToastUtils.showShort(response.message);
            }
        });
    }

    /**
     * 设置已解决状态
     */
    private void setResolveorNo() {
        // Status 0 offers marking the record resolved (status 1) and status 1 offers unresolved
        // (status 0); any other status shows nothing. Both paths pass 1 as the third argument.
        FragmentActivity ctx = getActivity();
        if (!ActivityUtils.isActivityAlive(ctx)) {
            return;
        }
        if (mStatus.equals("0")) {
            if (mResolveDialog == null) {
                mResolveDialog = new CommonDialog(ctx);
                mResolveDialog.setTitle("确定“标记为已解决”吗？")
                        .setButton(DialogInterface.BUTTON_POSITIVE, "确认")
                        .setButton(DialogInterface.BUTTON_NEGATIVE, "取消")
                        .setOnClickListener((dialog, which) -> {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                this.updateWatchLandState(mRecordId, "1", "1");
                            }
                        });
            }

            mResolveDialog.show();
        } else if (mStatus.equals("1")) {
            if (mUnResolveDialog == null) {
                mUnResolveDialog = new CommonDialog(ctx);
                mUnResolveDialog.setTitle("确定“标记为未解决”吗？")
                        .setButton(DialogInterface.BUTTON_POSITIVE, "确认")
                        .setButton(DialogInterface.BUTTON_NEGATIVE, "取消")
                        .setOnClickListener((dialog, which) -> {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                this.updateWatchLandState(mRecordId, "0", "1");
                            }
                        });
            }

            mUnResolveDialog.show();
        }
    }

    /**
     * 更新巡田
     *
     * @param recordId
     * @param status
     * @param isResolve
     */
    private void updateWatchLandState(String recordId, String status, String isResolve) {
        MapperService service = ApiCenter.getInstance().getService(MapperService.class);

        service.updateWatchLandRecord(recordId, status, isResolve).enqueue(new SimpleCallback<Object>() {
            @Override
            protected void onSuccess(ApiResponse<Object> response, Response<ApiResponse<Object>> rawResponse) {
                Activity activity = getActivity();
                if (ActivityUtils.isActivityAlive(activity)) {
                    String result = StringUtils.equals("1", status) ? "标记已解决成功" : "标记未解决成功";
                    // Storing the new status makes the next menu label and dialog offer the
                    // opposite change.
                    mStatus = status;
                    // 判断 标记已解决 / 未解决
                    EventBus.getDefault().post(new RefreshWatchLandEvent());
                    ToastUtils.showShort(result);
                }
            }

            @Override
            protected void onServerLogicError(ApiResponse<Object> response, Response<ApiResponse<Object>> rawResponse) {
                ToastUtils.showShort(response.message);
            }
        });
    }


    /**
     * Builds a new popup on each tap. The transparent background together with focus lets a touch
     * outside dismiss it. It is 128 by 138 dp and sits 86 dp left of and 7 dp above the anchor's
     * lower-left corner.
     */
    private void showMoreClickPopupMenu(View view) {
        KeyboardUtils.hideSoftInput(getActivity());
        mMenuPopup = new PopupWindow(getContext());
        mMenuPopup.setBackgroundDrawable(new ColorDrawable(0));//这2步是否显示背景
        mMenuPopup.setFocusable(true);
        mMenuPopup.setWidth(SizeUtils.dp2px(128));
        mMenuPopup.setHeight(SizeUtils.dp2px(138));
        FrameLayout rootFrame = new FrameLayout(getContext());
        ViewGroup popLayout = (ViewGroup) (LayoutInflater.from(getContext())
                .inflate(R.layout.layout_watchland_menu, rootFrame, false));
        TextView resolveBtn = popLayout.findViewById(R.id.btn_resolve);
        resolveBtn.setText(mStatus.equals("0") ? "标为已解决" : "标为未解决");
        // Every direct child of the layout gets the same listener, which closes the popup and then
        // acts by id.
        for (int idx = 0; idx < popLayout.getChildCount(); idx++) {
            View v = popLayout.getChildAt(idx);
            v.setOnClickListener(v1 -> {
                mMenuPopup.dismiss();
                if (v1.getId() == R.id.btn_delete) {
                    showDelete();
                } else if (v1.getId() == R.id.btn_share) {
                    showShareDialog();
                } else if (v1.getId() == R.id.btn_resolve) {
                    setResolveorNo();
                }
            });
        }
        mMenuPopup.setContentView(popLayout);
        // Delete and resolve show for the farm owner or the creator, and only for the creator when
        // opened from the mapper; share keeps its layout visibility.
        boolean showMenuItem = UserManager.getInstance().isFarmOwner() || UserManager.getInstance().isCreator(mRecordTypeCreatorId);
        if (fromMapper) {
            showMenuItem = UserManager.getInstance().isCreator(mRecordTypeCreatorId);
        }
        View delBtn = popLayout.findViewById(R.id.btn_delete);
        delBtn.setVisibility(showMenuItem ? View.VISIBLE : View.GONE);
        resolveBtn.setVisibility(showMenuItem ? View.VISIBLE : View.GONE);
        mMenuPopup.showAsDropDown(view, -SizeUtils.dp2px(86)
                , -SizeUtils.dp2px(7));
    }

    /**
     * All groups received since the last reset; getPageIndex counts its distinct ids and
     * dealConsultList flattens it.
     */
    List<WatchLandConverGroup> mConGrouplist = new ArrayList<>();

    /**
     * Handles each page response. The events and the stop of the refresh animations happen first,
     * whatever the outcome.
     */
    public void dealMsgData(ApiResponse<WatchLandConver> response) {
        EventBus.getDefault().post(new MessageEvent(mRecordId));
        EventBus.getDefault().post(new RefreshWatchLandEvent());
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
        mIsRefreshing = false;
        if (response == null || !response.isSuccessful()) {
            // A failed first load with a server message shows a dialog that closes the activity on
            // OK or back; a null response retries through autoRefresh; a failed later page is
            // ignored.
            if (queryType == PAGE_RESET_QUERY && response != null) {
                //首次加载出错时提示并关闭页面
                EventBus.getDefault().post(new RefreshPlanListEvent());
                EventBus.getDefault().post(new RefreshWatchLandEvent());
                CommonDialog dialog = new CommonDialog(getContext());
                dialog.setCanceledOnTouchOutside(false);
                dialog.setTitle(response.message);
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定");
                dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialog1.dismiss();
                        getActivity().finish();
                        return true;
                    }
                    return false;
                });
                dialog.setOnClickListener((dialog1, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        getActivity().finish();
                    }
                });
                dialog.show();
            } else if (response == null) {
                refresh();
            }
            return;
        }

        try {

            WatchLandConver result = response.data;
            if (result == null) {
                return;
            }

            // Coordinates below 1, such as the 0 from missing extras, are taken from the record's
            // point, whose list is read as longitude then latitude.
            if ((lat < 1 || lng < 1) && result.getWatchLandPoint() != null) {
                List<Double> coordinates = result.getWatchLandPoint().getCoordinates();
                if (coordinates != null && coordinates.size() == 2) {
                    lng = coordinates.get(0);
                    lat = coordinates.get(1);
                }
            }
            mStatus = result.getStatus();
            mRecordTypeCreatorId = result.getCreatorId();

            // Each page response rechecks farm ownership, and the result lands in
            // onFarmOwnerResult.
            farmViewModel.checkFarmOwner(UserManager.getInstance().getFarmId(), UserManager.getInstance().farmIsSample());

            List<WatchLandConverGroup> list = result.getList();
            if (list != null && list.size() > 0) {
                mConGrouplist.addAll(list);
            }

            // The whole accumulated list is passed, not just this page, so each rebuild re-adds
            // earlier messages and relies on the id dedupe.
            dealConsultList(mConGrouplist);

            UpdateDotEvent updateDotEvent = new UpdateDotEvent("");
            EventBus.getDefault().post(updateDotEvent);
        } catch (Exception e) {
            // Any exception while handling the data is printed and the page is dropped.
            e.printStackTrace();
        }
    }

    /**
     * Appends the given messages and the stored offline ones to mConsultList, dedupes by id and
     * sorts by reply time. Earlier entries are kept, so repeated calls collapse duplicates rather
     * than growing the list.
     */
    public void removeDuplicateWithOrder(List<WatchLandConverBean> list) {
        mConsultList.addAll(list);

        List<WatchLandConverBean> preUploadWatchLandConverList = loadOfflineMsg();
        mConsultList.addAll(preUploadWatchLandConverList);

        ArrayList<WatchLandConverBean> newlist = removeDuplicateConsult(mConsultList);
        mConsultList.clear();

        mConsultList.addAll(newlist);

        sortList();
    }

    /**
     * Compares replyTime as strings, which is chronological for the fixed-width yyyy-MM-dd
     * HH:mm:ss format; for example 09:05:00 sorts before 10:00:00 on the same day.
     * Collections.sort is stable, so equal times keep their id order, and every reply time must be
     * non-null.
     */
    private void sortList() {
        Collections.sort(mConsultList, new Comparator<WatchLandConverBean>() {
            @Override
            public int compare(WatchLandConverBean o1, WatchLandConverBean o2) {
                if (o1.getReplyTime().compareTo(o2.getReplyTime()) > 0) {
                    return 1;
                } else if (o1.getReplyTime().compareTo(o2.getReplyTime()) == 0) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
    }

    /**
     * Flattens each group's children in order, saves them to the database, merges them into
     * mConsultList and scrolls toward the bottom half a second later.
     */
    private void dealConsultList(List<WatchLandConverGroup> list) {
        List<WatchLandConverBean> watchLandConverBeans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            WatchLandConverGroup watchlandDetailEntity = list.get(i);
            for (int j = 0; j < watchlandDetailEntity.getWatchLandRecordChildList().size(); j++) {
                watchLandConverBeans.add(watchlandDetailEntity.getWatchLandRecordChildList().get(j));
            }
        }

        // This cache is what loadOnlineMsgOnOffline reads when there is no connection.
        ArgcApplicationDelegate.getDatabase().watchLandConverBeanDao().insertAll(watchLandConverBeans);

        removeDuplicateWithOrder(watchLandConverBeans);

        adapter.setData(mConsultList);

        if (recyclerView != null && watchLandConverBeans.size() > 0) {
            recyclerView.postDelayed(() -> {
                if (recyclerView != null) {
                    recyclerView.smoothScrollToPosition(watchLandConverBeans.size());//移置底部
                }
            }, 500);
        }
    }

    //获取离线聊天信息
    private List<WatchLandConverBean> loadOfflineMsg() {
        // Only the first group of the stored pending list is used; a null or empty result gives an
        // empty list.
        List<WatchLandConverGroup> preUploadWatchLandConverList = DBLandManager.getInstance(Utils.getApp())
                .queryPreUploadWatchLandConverGroupList(mRecordId);
        List<WatchLandConverBean> offlineList = new ArrayList<>();
        if (preUploadWatchLandConverList != null && !preUploadWatchLandConverList.isEmpty()) {
            offlineList = preUploadWatchLandConverList.get(0).getWatchLandRecordChildList();
        }

        if (offlineList == null) {
            offlineList = new ArrayList<>();
        }

        return offlineList;
    }

    /**
     * Offline refresh path: it shows the messages cached by dealConsultList plus stored offline
     * ones, and requests nothing from the server.
     */
    private void loadOnlineMsgOnOffline() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
        mIsRefreshing = false;

        List<WatchLandConverBean> watchLandConverMs = ArgcApplicationDelegate.getDatabase().watchLandConverBeanDao()
                .getWatchLandConverMsgAll(mRecordId);
        removeDuplicateWithOrder(watchLandConverMs);

        adapter.setData(mConsultList);

        if (watchLandConverMs != null && watchLandConverMs.size() > 0) {
            recyclerView.postDelayed(() -> {
                recyclerView.smoothScrollToPosition(mConsultList.size());//移置底部
            }, 500);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Online, mIsRefreshing blocks list touches until dealMsgData clears it; offline it is set
        // and then cleared at once by the cached load.
        if (NetworkUtils.isConnected()) {
            queryType = PAGE_RESET_QUERY;
            mIsRefreshing = true;
            loadMsg();
        } else {
            mIsRefreshing = true;
            loadOnlineMsgOnOffline();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more always asks for the page after the messages already held.
        queryType = PAGE_QUERY;
        loadMsg();
    }

    /**
     * autoRefresh goes back through the refresh listener, so the retry follows onRefresh's online
     * or offline path.
     */
    private void refresh() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the clicks the binding routes here: back closes the host activity, and more
        // opens the popup menu at the tapped view.
        switch (v.getId()) {
            case R.id.btnBack:
                getActivity().finish();
                break;
            case R.id.btn_more:
                showMoreClickPopupMenu(v);
                break;
        }
    }
}
