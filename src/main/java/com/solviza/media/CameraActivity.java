/*
 * Runs a full-screen camera that lets the caller take one photo, record one video or pick one from
 * the gallery, and returns the file path as the activity result. onCreate reads the mode, limits
 * and destination from intent extras. It then creates a CameraOpenPermissionHandler, whose
 * callbacks start the preview and may call setPathToDcim. Pictures come back through
 * onPictureTaken. Video start and stop are posted to the single "record" HandlerThread, and
 * results return to views via runOnUiThread. Each capture first lands in mTempPath and is shown
 * for review; only onConfirm moves or exports it before exitWithResult, while onCancel goes back
 * to live preview.
 */
package com.solviza.media;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solviza.Debug;
import com.solviza.GlideApp;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.bean.PermissionResult;
import com.solviza.argc.common.utils.BitmapUtils;
import com.solviza.argc.databinding.ActivityCameraBinding;
import com.solviza.base.activity.BaseActivity;
import com.solviza.dialog.CommonDialog;
import com.solviza.util.AppBitmapUtils;
import com.solviza.util.BtnAvoidDupClickUtils;
import com.solviza.util.DecimalFormatUtil;
import com.solviza.util.GlideEngine;
import com.solviza.util.ImageLoaderUtils;
import com.solviza.view.CameraControlView;

import java.io.File;
import java.util.List;

/**
 * 照相机<br>
 * 拍照/录像<br>
 * 1.没有权限会退出<br>
 */
public class CameraActivity extends BaseActivity implements View.OnClickListener, CameraManager.OnPictureTakenListener, CameraControlView.OnCameraListener {

    /**
     * Mode actions: picture only, video only, or both. onCreate treats a null or ACTION_VIEW
     * action as ACTION_BOTH, and exitWithResult puts the first or second on the result to report
     * which kind was captured.
     */
    public static final String ACTION_TAKE_PICTURE = "com.zalvilor.media.ACTION_TAKE_PICTURE";
    public static final String ACTION_RECORD_VIDEO = "com.zalvilor.media.ACTION_RECORD_VIDEO";
    public static final String ACTION_BOTH = "com.zalvilor.media.ACTION_TAKE_PICTURE_AND_RECORD_VIDEO";

    /**
     * 出错时的错误码，-2 表示无权限
     */
    public static final String EXTRA_ERROR_CODE = "extra_error_code";
    /**
     * On input this is an optional target path that dealMediaFile moves the capture to. On output
     * it is the final file, and it is also sent with error results.
     */
    public static final String EXTRA_MEDIA_PATH = "extra_media_path";
    /**
     * 保存到系统相册
     */
    public static final String EXTRA_SAVE_TO_DCIM = "extra_save_to_dcim";

    /**
     * Boolean, 默认值为 {@code true}
     */
    public static final String EXTRA_ENABLE_GALLERY = "extra_enable_gallery";
    /**
     * int, 应为 {@link #VIDEO_QUALITY_LOW}, {@link #VIDEO_QUALITY_HIGH} 等，默认为 {@link #VIDEO_QUALITY_480P}
     */
    public static final String EXTRA_VIDEO_QUALITY = "extra_video_quality";

    /**
     * 录像最大时长（单位为毫秒），默认为 {@value #DEFAULT_RECORD_MAX_DURATION}，最小值应大于录像最小时长
     */
    public static final String EXTRA_RECORD_MAX_DURATION = "extra_record_max_duration";
    /**
     * 录像最小时长（单位为毫秒），默认为 {@value #DEFAULT_RECORD_MIN_DURATION}，最大值应小于录像最大时长
     */
    public static final String EXTRA_RECORD_MIN_DURATION = "extra_record_min_duration";

    /**
     * 选择相册视频的最大尺寸（单位为字节），默认为最大 50M（50 * 1024 * 1024）
     */
    public static final String EXTRA_CHOOSE_VIDEO_MAX_SIZE = "extra_choose_video_max_size";

    /**
     * 拍照或录像时检测到的设备朝向
     */
    public static final String EXTRA_DEVICE_ROTATION = "extra_device_rotation";

    /**
     * debug 模式
     */
    public static final String EXTRA_DEBUG = "extra_media_path_debug";

    /**
     * Quality codes passed unchanged to Recorder.setPreferVideoQuality; the mapping to a recording
     * profile happens there.
     */
    public static final int VIDEO_QUALITY_LOW = 0;
    public static final int VIDEO_QUALITY_HIGH = 1;
    public static final int VIDEO_QUALITY_QCIF = 2;
    public static final int VIDEO_QUALITY_CIF = 3;
    public static final int VIDEO_QUALITY_480P = 4;
    public static final int VIDEO_QUALITY_720P = 5;
    public static final int VIDEO_QUALITY_1080P = 6;
    public static final int VIDEO_QUALITY_QVGA = 7;
    public static final int VIDEO_QUALITY_2160P = 8;

    /**
     * 自动选择
     */
    public static final int VIDEO_QUALITY_AUTO = -100;

    /**
     * 默认选中的动作，为 {@link #ACTION_RECORD_VIDEO} 时默认录像
     */
    public static final String EXTRA_DEFAULT_ACTION = "extra_default_action";

    public static final String EXTRA_CHOOSE_GALLERY_WHAT = "extra_choose_gallery_what";

    /**
     * PictureSelector media-type flags; onNavGallery passes the picture or video flag depending on
     * the current control type.
     */
    public static final int CHOOSE_GALLERY_PICTURE = PictureMimeType.ofImage();
    public static final int CHOOSE_GALLERY_VIDEO = PictureMimeType.ofVideo();
    public static final int CHOOSE_GALLERY_ALL = PictureMimeType.ofAll();

    /**
     * Defaults in milliseconds, 15 s maximum and 1 s minimum, used when the matching intent extras
     * are absent.
     */
    private static final int DEFAULT_RECORD_MAX_DURATION = 15_000;
    private static final int DEFAULT_RECORD_MIN_DURATION = 1000;

    /**
     * Default gallery video cap: 50 * 1024 * 1024 = 52,428,800 bytes, used when
     * EXTRA_CHOOSE_VIDEO_MAX_SIZE is absent.
     */
    public static final long CHOOSE_VIDEO_MAX_SIZE = 50 * 1024 * 1024;

    /**
     * Bundle key for the camera facing, written in onSaveInstanceState and applied in onCreate
     * before the camera is opened.
     */
    private static final String KEY_CAMERA_FACING = "key_camera_facing";

    private ActivityCameraBinding mView;

    /**
     * Obtained in onCreate and package-visible because CameraOpenPermissionHandler starts the
     * preview through it.
     */
    CameraManager mCameraManager;

    /**
     * 图片拍摄或视频录制结束后的相片路径
     */
    String mMediaPath;

    /**
     * 临时保存的相片路径，只是因为需要经过用户确认（预览界面）才导出
     */
    private String mTempPath;

    /**
     * Main-looper handler whose pending callbacks are cleared when recording ends and in
     * onDestroy.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Directory chosen by setPathToDcim below Android Q. When non-empty, dealMediaFile moves the
     * capture there under a timestamped name and triggers a media scan.
     */
    private String mSaveDcimPath;

    /**
     * Recording limits in ms. The max also sets the progress bar range, and both set the gallery's
     * video duration limits in whole seconds.
     */
    private int mRecordMaxDuration, mRecordMinDuration;

    /**
     * Updates the progress bar and time label every 100 ms while recording; it is cancelled on
     * stop, on max duration and in onDestroy.
     */
    public CountDownTimer mRecordTimer;
    /**
     * Uptime in ms. It is first set on the button press, then reset when Recorder reports the real
     * start, and checkStopEnabled measures elapsed time from it.
     */
    private long mStartRecordTime;

    /**
     * Set when the review surface is destroyed during playback, so the next available surface
     * resumes playback.
     */
    private boolean mNeedResumePlay;
    private Player mPlayer;

    /**
     * Texture of the review TextureView while it exists; replay() does nothing while it is null.
     */
    private SurfaceTexture mReplaySurface;

    private int mPreferVideoQuality;

    /**
     * Byte cap on a video picked from the gallery, checked in onActivityResult.
     */
    private long mChooseGalleryVideoMaxSize;

    /**
     * Stays null until mRecordThread's looper is prepared, which happens after start() at the end
     * of onCreate. It is nulled again in onDestroy.
     */
    private Handler mRecordHandler = null;

    /**
     * One background thread, so Recorder creation, start and stop run in posting order and off the
     * UI thread.
     */
    private HandlerThread mRecordThread = new HandlerThread("record") {
        @Override
        protected void onLooperPrepared() {
            super.onLooperPrepared();
            mRecordHandler = new Handler(getLooper());
        }
    };

    /**
     * Created lazily on the record thread and recreated once destroyed; initErrorListener reads
     * its recording time for too-short errors.
     */
    private Recorder mRecorder;

    @Keep
    private void onPermissionDenied(PermissionResult permissionResult) {
        exitWithError(-2);
    }

    /**
     * The mode is read from the control view at the moment of use, so with ACTION_BOTH it follows
     * whatever type the user last switched to.
     */
    private boolean isTakePicture() {
        return mView.vgControls.getType() == CameraControlView.TYPE_PICTURE;
    }

    /**
     * Registered only after startPreview succeeds. A too-short error is only toasted when the
     * recorder exists and reports under 1000 ms, and a start failure is only toasted. Every other
     * code ends the screen, including a too-short error with no recorder or 1000 ms or more.
     */
    final void initErrorListener() {
        mCameraManager.setOnErrorListener(code -> {
            if (code == CameraManager.ERROR_RECORD_TOO_SHORT) {
                if (mRecorder != null && mRecorder.getRecordTime() < 1000) {
                    ToastUtils.showShort(R.string.record_time_too_short);
                    return;
                }
            }
            if (code == CameraManager.ERROR_RECORD_START) {
                com.blankj.utilcode.util.ToastUtils.showShort("启动录制失败，相机或麦克风正忙");
                return;
            }
            exitWithError(code);
        });
    }

    /**
     * Returns RESULT_CANCELED with the code and whatever mMediaPath holds, which may be null, and
     * closes without a transition animation.
     */
    final void exitWithError(int errorCode) {
        Intent data = new Intent();
        data.putExtra(EXTRA_ERROR_CODE, errorCode);
        data.putExtra(EXTRA_MEDIA_PATH, mMediaPath);
        setResult(RESULT_CANCELED, data);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View v) {
        // Skips the click when isFastDoubleClick(100) reports a rapid repeat, so a quick double
        // tap does not toggle the camera or start replay twice.
        if (BtnAvoidDupClickUtils.isFastDoubleClick(100)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btnSwitchCamera) {
            mCameraManager.toggleCameraFacing();
        } else if (id == R.id.btnReplay) {
            replay();
        }
    }

    /**
     * Plays mTempPath onto the review surface. The button stays disabled until a frame arrives,
     * when onSurfaceTextureUpdated re-enables it and sets status 4. The callback given to play
     * sets status 3. The Player is created once and registered as a lifecycle observer.
     */
    private void replay() {
        if (mReplaySurface == null) {
            return;
        }
        mView.btnReplay.setEnabled(false);
        if (mPlayer == null) {
            mPlayer = new Player(this);
            getLifecycle().addObserver(mPlayer);
        }
        if (!mPlayer.isPlaying()) {
            mPlayer.play(mTempPath, mReplaySurface, player -> mView.setStatus(3));
        }
    }

    private void stopReplay() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
        }
    }

    /**
     * Allows a stop only while recording, and only after max(1000 ms, mRecordMinDuration) has
     * passed since mStartRecordTime. Example: min 3000 and 2500 ms elapsed passes the 1 s check,
     * fails the second, toasts a 3 s minimum (3000 / 1000) and returns false.
     */
    private boolean checkStopEnabled() {
        if (mRecorder != null && mRecorder.isRecording()) {
            long recordDuration = SystemClock.uptimeMillis() - mStartRecordTime;
            if (recordDuration < 1000L) {
                ToastUtils.showShort("录制时间太短");
                return false;
            }
            if (recordDuration < mRecordMinDuration) {
                ToastUtils.showShort("最短录制" + mRecordMinDuration / 1000 + "秒");
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // A back press returns RESULT_FIRST_USER with no data, unlike the RESULT_CANCELED that
        // exitWithError sends.
        setResult(RESULT_FIRST_USER, null);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Disables the start button until Recorder reports the real start, then posts recorder work to
     * the record thread. That work writes to a fresh timestamped .mp4 in the cache directory,
     * which becomes mTempPath.
     */
    @Override
    public void onStartRecord() {
        mView.vgControls.setStatus(CameraControlView.STATUS_RECORDING);
        mView.vgControls.getBinding().btnStart.setEnabled(false);
        mStartRecordTime = SystemClock.uptimeMillis();
        mView.progress.setProgress(0);
        // Needs mRecordHandler to be set, that is, the record thread's looper must already be
        // prepared.
        mRecordHandler.post(() -> {
            if (mRecorder == null || mRecorder.isDestroyed()) {
                mRecorder = new Recorder(mCameraManager);
                mRecorder.setPreferVideoQuality(mPreferVideoQuality);
            }
            mTempPath = new File(getCacheDir(), System.currentTimeMillis() + "_solviza_camera_tmp.mp4")
                    .getAbsolutePath();
            mRecorder.startRecord(mTempPath, mRecordMaxDuration, new Recorder.OnMaxDurationListener() {

                @Override
                public void onStart(long startRecordTime) {
                    // Gap between the button press and the recorder's reported start, shown as
                    // initial progress. For example, 10,000 and 10,300 give 300. mStartRecordTime
                    // is then reset so checkStopEnabled counts from the real start.
                    long time = startRecordTime - mStartRecordTime;
                    mStartRecordTime = SystemClock.uptimeMillis();
                    runOnUiThread(() -> {
                        if (Debug.debug()) {
                            Log.e("倒计时", "=startRecordTime=" + startRecordTime);
                            Log.e("倒计时", "=mStartRecordTime=" + mStartRecordTime);
                            Log.e("倒计时", "=已消耗时间=" + time);
                        }
                        mView.progress.setProgress(time);

                        String timeText = DecimalFormatUtil.format("00.0",
                                mView.progress.getProgress() / 1000f);
                        mView.tvTime.setText(timeText);

                        // Rotation sampled at the real start and returned as
                        // EXTRA_DEVICE_ROTATION.
                        mDeviceRotation = mCameraManager.getDeviceRotation();
                        mView.vgControls.getBinding().btnStart.setEnabled(true);
                        mView.setStatus(2);
                        startCountdown();
                    });
                }

                @Override
                public void onMaxDuration() {
                    runOnUiThread(() -> {
                        if (Debug.debug()) {
                            Log.e("倒计时", "==========结束任务拉======================");
                        }
                        // Recording ended at the limit: the timer stops, the bar is pinned full
                        // (15000 shows 15.0), and review opens without the checkStopEnabled gate.
                        mHandler.removeCallbacksAndMessages(null);
                        if (mRecordTimer != null) {
                            mRecordTimer.cancel();
                        }
                        mView.progress.setProgress(mRecordMaxDuration);

                        String timeText = DecimalFormatUtil.format("00.0",
                                mView.progress.getProgress() / 1000f);
                        mView.tvTime.setText(timeText);

                        mView.vgControls.setStatus(CameraControlView.STATUS_REVIEW);
                        showVideoReview();
                    });
                }

                @Override
                public void onError() {
                    runOnUiThread(() -> {
                        ToastUtils.showShort("录制失败！");
                        // Back to live preview, with the start button re-enabled because
                        // onStartRecord disabled it.
                        mView.setStatus(1);
                        mView.vgControls.setStatus(CameraControlView.STATUS_PREVIEW);
                        mView.vgControls.getBinding().btnStart.setEnabled(true);
                    });
                }
            });
        });
    }

    private void startCountdown() {
        //录制中，转动进度条， 显示时间
        float runProgess = mView.progress.getProgress();
        // Progress is the start gap plus timer elapsed time. With a gap of 300, a max of 15000 and
        // millisUntilFinished 12000, progress becomes 15000 − 12000 + 300 = 3300, formatted with
        // 00.0 from 3.3.
        mRecordTimer = new CountDownTimer(mRecordMaxDuration, 100) {
            /**
             * Callback fired on regular interval.
             *
             * @param millisUntilFinished The amount of time until finished.
             */
            @Override
            public void onTick(long millisUntilFinished) {
                if (Debug.debug()) {
                    Log.e("倒计时", "runProgess=" + runProgess);
                    Log.e("倒计时", "millisUntilFinished=" + millisUntilFinished);
                    Log.e("倒计时", "mRecordMaxDuration=" + mRecordMaxDuration);
                    Log.e("倒计时", "----->>" + (mRecordMaxDuration - millisUntilFinished));
                }
                mView.progress.setProgress(mRecordMaxDuration - millisUntilFinished + runProgess);
                String timeText = DecimalFormatUtil.format("00.0", mView.progress.getProgress() / 1000f);
                mView.tvTime.setText(timeText);
            }

            /**
             * Callback fired when the time is up.
             */
            @Override
            public void onFinish() {
                //该方法暂时用不到，进度条涨满走的是上面实现被监听
            }
        }.start();
    }

    /**
     * Does nothing until checkStopEnabled allows it. The stop is posted to the record thread so it
     * runs after any pending start, and the error code read right after stopRecord chooses between
     * review and live preview.
     */
    @Override
    public void onStopRecord() {
        if (!checkStopEnabled()) {
            return;
        }
        mRecordHandler.post(() -> {
            mHandler.removeCallbacksAndMessages(null);
            if (Debug.debug()) {
                System.out.println("移除======mHandler=======");
            }
            if (mRecordTimer != null) {
                mRecordTimer.cancel();
            }
            mRecorder.stopRecord(false);
            int errorCode = mCameraManager.getErrorCode();
            runOnUiThread(() -> {
                if (errorCode == CameraManager.ERROR_NONE) {
                    mView.vgControls.setStatus(CameraControlView.STATUS_REVIEW);
                    showVideoReview();
                } else {
                    mView.vgControls.setStatus(CameraControlView.STATUS_PREVIEW);
                    mView.setStatus(1);
                }
            });
        });
    }

    /**
     * Opens PictureSelector for a single picture or video matching the current type, with duration
     * limits in whole seconds (15000 ms → 15, 1000 ms → 1) and compressed output under the app
     * files dir. The pick returns in onActivityResult.
     */
    @Override
    public void onNavGallery() {
        int flag = isTakePicture() ? CHOOSE_GALLERY_PICTURE : CHOOSE_GALLERY_VIDEO;
        PictureSelector.create(this)
                .openGallery(flag)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .videoMaxSecond(mRecordMaxDuration / 1000)
                .videoMinSecond(mRecordMinDuration / 1000)
                .isGif(false)
                .isCompress(true)
                .compressSavePath(getFilesDir() + File.separator)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isCamera(false)
                .isEnableCrop(false)
                .hideBottomControls(false)
                .forResult(com.luck.picture.lib.config.PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onTypeSwitched() {
        // 切换类型后对焦到预览中心
        mCameraManager.focus(mView.preview.getWidth() / 2, mView.preview.getHeight() / 2);
        // The recording hint is on in video mode and off in picture mode.
        mCameraManager.setRecordingHint(!isTakePicture());
    }

    public static final String TAG = CameraActivity.class.getSimpleName();

    /**
     * The picture arrives later in onPictureTaken; rotation is sampled right after the request for
     * the result extra.
     */
    @Override
    public void onTakePicture() {
        if (BtnAvoidDupClickUtils.isFastDoubleClick(100)) {
            return;
        }

        mCameraManager.takePicture(this);
        mDeviceRotation = mCameraManager.getDeviceRotation();
    }

    @Override
    public void onPictureTaken(String path) {
        // Kept only as a temp file until the user confirms it from review.
        mTempPath = path;
        showPictureReview(mTempPath);
        mView.vgControls.setStatus(CameraControlView.STATUS_REVIEW);
    }

    /**
     * Loads the photo into ivPicture and sets status 3 once it is ready. Returning false lets
     * Glide still set the drawable, and a failed load leaves the status unchanged.
     */
    private void showPictureReview(String file) {
        Glide.with(mView.ivPicture).load(file).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                ViewGroup.MarginLayoutParams ivLp = (ViewGroup.MarginLayoutParams) mView.ivPicture.getLayoutParams();
                mView.ivPicture.setLayoutParams(ivLp);
                mView.setStatus(3);
                return false;
            }
        }).into(mView.ivPicture);
    }

    /**
     * Stops the live preview, then loads frame 0 of the temp video as a still. Once it is ready,
     * both the still and the TextureView are sized to the frame's aspect at full review width and
     * centred in the content view. Example: a 1080×1920 frame, width 1080 and content 2200 give
     * ratio 0.5625, height 1920 and top margin 140.
     */
    private void showVideoReview() {
        mCameraManager.stopPreview();
        GlideApp.with(mView.ivPicture).load(mTempPath).frame(0).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                float ratio = resource.getIntrinsicWidth() * 1.0f / resource.getIntrinsicHeight();
                int width = mView.review.getWidth();
                int height = (int) (width / ratio);
                ViewGroup.MarginLayoutParams ivLp = (ViewGroup.MarginLayoutParams) mView.ivPicture.getLayoutParams();
                ViewGroup.MarginLayoutParams veLp = (ViewGroup.MarginLayoutParams) mView.review.getLayoutParams();
                int marginTop = (findViewById(android.R.id.content).getHeight() - height) / 2;

                veLp.height = height;
                veLp.topMargin = marginTop;
                ivLp.height = height;
                ivLp.topMargin = marginTop;
                mView.ivPicture.setLayoutParams(ivLp);
                mView.review.setLayoutParams(veLp);
                mView.setStatus(3);
                return false;
            }
        }).into(mView.ivPicture);
    }

    /**
     * Saves the facing so onCreate can reopen the same camera after recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CAMERA_FACING, mCameraManager.getCameraFacing());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this).statusBarDarkFont(false).init();
        }
        mView = DataBindingUtil.setContentView(this, R.layout.activity_camera);
        mView.setHost(this);
        mView.setOnClickListener(this);
        mCameraManager = CameraManager.getInstance(this);
        Intent intent = getIntent();
        String action = intent.getAction();
        // A picture- or video-only action fixes the type with setType(..., true).
        // EXTRA_DEFAULT_ACTION only preselects video, with false.
        if (action == null || action.equals(Intent.ACTION_VIEW)) {
            action = ACTION_BOTH;
        }

        // Volume keys control the music stream while this screen is shown.
        getWindow().setVolumeControlStream(AudioManager.STREAM_MUSIC);

        mMediaPath = intent.getStringExtra(EXTRA_MEDIA_PATH);
        boolean enableGallery = intent.getBooleanExtra(EXTRA_ENABLE_GALLERY, true);
        mPreferVideoQuality = intent.getIntExtra(EXTRA_VIDEO_QUALITY, VIDEO_QUALITY_480P);

        mRecordMaxDuration = intent.getIntExtra(EXTRA_RECORD_MAX_DURATION, DEFAULT_RECORD_MAX_DURATION);
        mRecordMinDuration = intent.getIntExtra(EXTRA_RECORD_MIN_DURATION, DEFAULT_RECORD_MIN_DURATION);
        // Bar range in ms, matching the ms values set while recording.
        mView.progress.setMaxProgress(mRecordMaxDuration);

        mChooseGalleryVideoMaxSize = intent.getLongExtra(EXTRA_CHOOSE_VIDEO_MAX_SIZE, CHOOSE_VIDEO_MAX_SIZE);

        if (!enableGallery) {
            // INVISIBLE hides the gallery button while keeping its layout space.
            mView.vgControls.getBinding().btnGallery.setVisibility(View.INVISIBLE);
        }

        if (ACTION_TAKE_PICTURE.equals(action)) {
            mView.vgControls.setType(CameraControlView.TYPE_PICTURE, true);
        } else if (ACTION_RECORD_VIDEO.equals(action)) {
            mView.vgControls.setType(CameraControlView.TYPE_VIDEO, true);
        }
        if (ACTION_RECORD_VIDEO.equals((intent.getStringExtra(EXTRA_DEFAULT_ACTION)))) {
            mView.vgControls.setType(CameraControlView.TYPE_VIDEO, false);
        }

        mCameraManager.bindToLifecycle(this);

        // A fresh start uses facing 0; after recreation the saved facing is applied and also
        // passed to startPreview.
        int cameraFacing = 0;
        if (null != savedInstanceState) {
            cameraFacing = savedInstanceState.getInt(KEY_CAMERA_FACING);
            mCameraManager.setCameraFacing(cameraFacing);
        }
        mView.review.setSurfaceTextureListener(new ReplaySurfaceTextureListener());
        mCameraManager.setOnPreviewListener(new CameraManager.OnPreviewListener() {
            @Override
            public void onPreviewStarted() {
                // Status 1 is set only if no status has been set yet. The preview and ivPicture
                // then take the preview's portrait aspect at full width, centred with rounding.
                // Example: 1920×1080 gives ratio 0.5625, width 1080 gives height 1920, and content
                // 2200 gives top margin 140.
                if (mView.getStatus() == null) {
                    mView.setStatus(1);
                }
                int cHeight = findViewById(android.R.id.content).getHeight();
                Point previewSize = mCameraManager.getPreviewSize();
                float previewRatio = Math.min(previewSize.x, previewSize.y) * 1.0f / Math.max(previewSize.x, previewSize.y);
                float height = ((float) mView.preview.getWidth()) / previewRatio;
                int marginTop = (int) ((cHeight - height) / 2.0f + 0.5);
                ViewGroup.MarginLayoutParams veLp = (ViewGroup.MarginLayoutParams) mView.preview.getLayoutParams();
                ViewGroup.MarginLayoutParams ivLp = (ViewGroup.MarginLayoutParams) mView.ivPicture.getLayoutParams();
                veLp.height = (int) (height);
                veLp.topMargin = marginTop;
                ivLp.height = veLp.height;
                ivLp.topMargin = marginTop;
                mView.preview.setLayoutParams(veLp);
                mView.ivPicture.setLayoutParams(ivLp);
            }

            @Override
            public void onPreviewStopped() {
                //不管
            }
        });
        // The listener and preview view are attached before the permission handler opens the
        // camera.
        mCameraManager.setPreview(mView.preview);

        openCamera(cameraFacing);
        mView.vgControls.setOnCameraListener(this);
        // Started last; mRecordHandler stays null until the looper is prepared.
        mRecordThread.start();
    }

    private void openCamera(int cameraFacing) {
        if (BtnAvoidDupClickUtils.isFastDoubleClick()) {
            return;
        }
        // Creating the handler is the only step here; its callbacks later start the preview with
        // this facing.
        new CameraOpenPermissionHandler(this, Manifest.permission.CAMERA, cameraFacing);
    }


    /**
     * 需要存储权限，由 {@link CheckPermission} 检查
     */
    @CheckPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    final void setPathToDcim() {
        // On Android Q and later no directory is chosen; the flag instead routes onDone to
        // AppBitmapUtils.saveFileAndNotify. Below Q, the public DCIM/Camera folder is used when
        // storage permissions are granted and storage is mounted, otherwise the app files dir. The
        // chosen directory is kept only if hasEnoughSpace passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mSaveToDCIMEnableExecuted = true;
            return;
        }
        String mSaveImgPath = "";
        if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE) && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            mSaveImgPath = new File(Environment.getExternalStorageDirectory(), "/DCIM/Camera/").getPath();
        } else {
            mSaveImgPath = Utils.getApp().getFilesDir().getPath();
        }

        FileUtils.createOrExistsDir(mSaveImgPath);

        if (AppBitmapUtils.hasEnoughSpace(mSaveImgPath)) {
            mSaveDcimPath = mSaveImgPath;
        }
    }

    /**
     * Null unless setPathToDcim took the Android Q branch; onDone checks only for null.
     */
    public Boolean mSaveToDCIMEnableExecuted;

    @Override
    protected void onDestroy() {
        // Tears down in order: UI callbacks and the timer, then the record handler and thread,
        // then the camera manager. quitSafely still delivers messages already due.
        long ontime = System.currentTimeMillis();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mRecordTimer != null) {
            mRecordTimer.cancel();
        }
        if (mRecordHandler != null) {
            mRecordHandler.removeCallbacksAndMessages(null);
            mRecordHandler = null;
        }
        if (mRecordThread != null) {
            mRecordThread.quitSafely();
            mRecordThread = null;
        }
        if (mCameraManager != null) {
            mCameraManager.onDestroyed();
        }
        long offtime = System.currentTimeMillis();
        super.onDestroy();
        Log.e("看门狗", TAG + "=CameraActivity=>程序运行时间：" + (offtime - ontime) + "毫秒");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery pick is handled. In video mode, a first item over the size cap
        // is rejected with a toast and the screen stays open. Otherwise the first item's path is
        // returned directly, skipping the temp file and DCIM steps.
        if (requestCode == com.luck.picture.lib.config.PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (!isTakePicture() && !selectList.isEmpty()
                    && selectList.get(0).getSize() > mChooseGalleryVideoMaxSize) {
                ToastUtils.showShort("视频文件过大");
                return;
            }
            Stream.of(selectList)
                    .map(ImageLoaderUtils::cvtLocalMediaToPath)
                    .limit(1)
                    .findSingle()
                    .ifPresent(value -> {
                        mMediaPath = value;
                        exitWithResult();
                    });
        }
    }

    private void dealMediaFile() {
        // A non-empty DCIM dir wins and gets a timestamped name such as <millis>.mp4, followed by
        // a media scan. Otherwise the caller's path is used, and with neither the temp file itself
        // is the result.
        if (!TextUtils.isEmpty(mSaveDcimPath)) {
            String newFileName = String.format(isTakePicture() ? "%d.jpg" : "%d.mp4", System.currentTimeMillis());
            mMediaPath = new File(mSaveDcimPath, newFileName).getAbsolutePath();
        }

        if (mMediaPath != null) {
            FileUtils.move(mTempPath, mMediaPath);
            if (!TextUtils.isEmpty(mSaveDcimPath)) {
                BitmapUtils.notifMediaCanner(mMediaPath);
            }
        } else {
            mMediaPath = mTempPath;
        }
    }

    @Override
    public void onConfirm() {
        // While still recording, confirming applies the same stop gate and then stops on the
        // record thread. onDone runs on that thread when the error code is 0; otherwise the UI
        // returns to preview. From review, replay is stopped first.
        if (mView.vgControls.getStatus() == CameraControlView.STATUS_RECORDING) {
            if (!checkStopEnabled()) {
                return;
            }
            mRecordHandler.post(() -> {
                mRecorder.stopRecord(false);
                if (mCameraManager.getErrorCode() == 0) {
                    onDone();
                } else {
                    runOnUiThread(() -> {
                        mView.vgControls.setStatus(CameraControlView.STATUS_PREVIEW);
                        mView.setStatus(1);
                    });
                }
            });
        } else {
            stopReplay();
            onDone();
        }
    }

    private void onDone() {
        // With the Q flag set, the temp file goes to saveFileAndNotify under "Camera" with a
        // timestamped name and a MIME type by mode, and both success and failure return the temp
        // path. Otherwise dealMediaFile places the file first.
        if (mSaveToDCIMEnableExecuted != null) {
            String imgName = String.format(isTakePicture() ? "%d.jpg" : "%d.mp4", System.currentTimeMillis());
            AppBitmapUtils.saveFileAndNotify(mTempPath, "Camera", imgName, isTakePicture() ? "image/*" : "video/mp4", false, new ThreadUtils.SimpleTask<Pair<Uri, String>>() {
                @Override
                public Pair<Uri, String> doInBackground() {
                    return null;
                }

                @Override
                public void onSuccess(Pair<Uri, String> result) {
                    mMediaPath = mTempPath;
                    exitWithResult();
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    mMediaPath = mTempPath;
                    exitWithResult();
                }
            });

        } else {
            dealMediaFile();
            exitWithResult();
        }

    }

    private void exitWithResult() {
        // Fails with code -14 when mMediaPath is not an existing file. Otherwise it returns
        // RESULT_OK with the mode's action, the path and the rotation.
        if (!FileUtils.isFile(mMediaPath)) {
            exitWithError(-14);
        } else {
            Intent data = new Intent();
            data.setAction(isTakePicture() ? ACTION_TAKE_PICTURE : ACTION_RECORD_VIDEO);
            data.putExtra(EXTRA_MEDIA_PATH, mMediaPath);
            data.putExtra(EXTRA_DEVICE_ROTATION, mDeviceRotation);
            setResult(RESULT_OK, data);
            finish();
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCancel() {
        // Discarding a video requires the positive dialog button; a picture is discarded at once.
        if (!isTakePicture()) {
            new CommonDialog(this)
                    .setTitle("您确认放弃这段视频？")
                    .setButton(DialogInterface.BUTTON_POSITIVE, "确定")
                    .setButton(DialogInterface.BUTTON_NEGATIVE, "取消")
                    .setButtonTextColor(DialogInterface.BUTTON_POSITIVE, 0xff666666)
                    .setButtonTextColor(DialogInterface.BUTTON_NEGATIVE, 0xff40b240)
                    .setOnClickListener((dialog1, which) -> {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            cancel();
                        }
                    })
                    .show();
        } else {
            cancel();
        }
    }

    /**
     * Returns to live preview; the temp file is not deleted here, and the next capture replaces
     * mTempPath.
     */
    private void cancel() {
        stopReplay();
        mView.vgControls.setStatus(CameraControlView.STATUS_PREVIEW);
        mView.setStatus(1);
        mCameraManager.restartPreview();
    }

    /**
     * -1 until a picture is requested or recording really starts, so a gallery pick made first
     * returns -1.
     */
    private int mDeviceRotation = -1;

    /**
     * Tracks the review TextureView's texture so playback can pause when it goes away and resume
     * when it returns.
     */
    private class ReplaySurfaceTextureListener implements TextureView.SurfaceTextureListener {

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            mReplaySurface = surface;
            if (mNeedResumePlay) {
                mNeedResumePlay = false;
                // A new Surface wraps the fresh texture because the previous one was destroyed.
                mPlayer.setSurface(new Surface(surface));
                mPlayer.resume();
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            mReplaySurface = null;
            if (mPlayer != null && mPlayer.isPlaying()) {
                mPlayer.pause();
                mNeedResumePlay = true;
            }
            // Returning true lets the TextureView release the texture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            // Acts only on the first frame after replay() disabled the button: it re-enables the
            // button and sets status 4.
            if (mView.btnReplay != null && !mView.btnReplay.isEnabled()) {
                mView.btnReplay.setEnabled(true);
                mView.setStatus(4);
            }
        }
    }

}
