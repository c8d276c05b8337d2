/*
 * Runs a full-screen capture screen that takes a photo or records a video, shows it for review and
 * hands the chosen file back to the caller as an activity result. Nothing is laid out until all
 * four permissions are granted. After that, initView wires CameraManager to the preview and
 * CameraControlView events to the capture methods. Recording work is posted to a dedicated
 * HandlerThread, and UI updates are posted back to the main thread. Every capture writes mTempPath
 * first; onDone then either hands it to BitmapUtils.saveFileAndNotify or moves it in dealMediaFile
 * before exitWithResult returns mMediaPath.
 */
package com.solviza.camera.lib;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ObjectUtils;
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
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.camera.databinding.ArgcxLibCameraActCameraBinding;
import com.solviza.camera.lib.utils.BitmapUtils;
import com.solviza.camera.lib.utils.DoubleUtils;
import com.solviza.camera.lib.view.CameraControlView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Receives clicks on its own views (switch camera, replay), picture results from CameraManager and
 * capture events from CameraControlView, and all three act on the same mTempPath and mMediaPath
 * pair.
 */
public class CameraActivity extends AppCompatActivity implements View.OnClickListener,
        CameraManager.OnPictureTakenListener,
        CameraControlView.OnCameraListener {
    /**
     * Only onPictureTaken and dealMediaFile check this, to log whether the captured file exists.
     */
    public static boolean DEBUG = false;
    public static final String TAG = CameraActivity.class.getSimpleName();
    /**
     * Bundle key under which onSaveInstanceState stores the camera facing, read back in initView.
     */
    private static final String KEY_CAMERA_FACING = "key_camera_facing";

    private ArgcxLibCameraActCameraBinding mView;
    private CameraManager mCameraManager;

    private boolean mInitialized;
    /**
     * Destination supplied by the caller in EXTRA_MEDIA_PATH and possibly null; dealMediaFile or
     * onDone replace it with the final path, and it is sent back in both success and error
     * results.
     */
    private String mMediaPath;
    /**
     * Latest captured file: the picture path reported by CameraManager, or the cache mp4 created
     * in onStartRecord; review, replay and the final save all read it.
     */
    private String mTempPath;
    private Recorder mRecorder;
    /**
     * Assigned on the record thread in onLooperPrepared, so it stays null until mRecordThread has
     * started and its looper is ready; Recorder calls are posted here so they run one after
     * another.
     */
    private Handler mRecordHandler = null;
    /**
     * Stays -1 until a picture is taken or a recording actually starts, and is returned in
     * EXTRA_DEVICE_ROTATION.
     */
    private int mDeviceRotation = -1;

    /**
     * Durations are in milliseconds, taken from the intent with defaults of 15000 and 1000.
     */
    private int mRecordMaxDuration;
    private int mRecordMinDuration;
    private int mPreferVideoQuality;
    /**
     * Size in bytes; the intent default 50 * 1024 * 1024L equals 52,428,800.
     */
    private long mChooseGalleryVideoMaxSize;
    /**
     * Set when the replay surface is destroyed during playback, so the player resumes on the next
     * surface instead of staying paused.
     */
    private boolean mNeedResumePlay;
    private SurfaceTexture mReplaySurface;
    private Player mPlayer;
    private final HandlerThread mRecordThread = new HandlerThread("record") {
        @Override
        protected void onLooperPrepared() {
            super.onLooperPrepared();
            mRecordHandler = new Handler(getLooper());
        }
    };
    /**
     * Measured with SystemClock.uptimeMillis, so changes to the wall clock do not affect
     * durations.
     */
    private long mStartRecordTime;//记录开始录像时间
    /**
     * Only the countdown ticks are posted here, so removeCallbacksAndMessages(null) on it stops
     * the progress display and nothing else.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private static final int DEFAULT_RECORD_MAX_DURATION = 15000;
    private static final int DEFAULT_RECORD_MIN_DURATION = 1000;
    /**
     * The gallery values match the what argument of onGallery; onNavGallery only ever passes 1 or
     * 2.
     */
    public static final int CHOOSE_GALLERY_ALL = 0;
    public static final int CHOOSE_GALLERY_PICTURE = 1;
    public static final int CHOOSE_GALLERY_VIDEO = 2;

    /**
     * Intent actions that fix the capture type in initView; the result intent carries the picture
     * or video action to say which one was produced.
     */
    public final static String ACTION_TAKE_PICTURE = "com.zalvilor.media.ACTION_TAKE_PICTURE";
    public final static String ACTION_RECORD_VIDEO = "com.zalvilor.media.ACTION_RECORD_VIDEO";
    public final static String ACTION_BOTH = "com.zalvilor.media.ACTION_TAKE_PICTURE_AND_RECORD_VIDEO";

    /**
     * Extras written into the result intent by exitWithError and exitWithResult.
     */
    public static final String EXTRA_ERROR_CODE = "extra_error_code";
    public static final String EXTRA_MEDIA_PATH = "extra_media_path";
    public static final String EXTRA_DEVICE_ROTATION = "extra_device_rotation";

    /**
     * Input extras read from the starting intent in initView and openCamera.
     */
    public static final String EXTRA_ENABLE_GALLERY = "extra_enable_gallery";
    public static final String EXTRA_VIDEO_QUALITY = "extra_video_quality";
    public static final String EXTRA_RECORD_MAX_DURATION = "extra_record_max_duration";
    public static final String EXTRA_RECORD_MIN_DURATION = "extra_record_min_duration";
    public static final String EXTRA_DEFAULT_ACTION = "extra_default_action";
    public static final String EXTRA_CHOOSE_VIDEO_MAX_SIZE = "extra_choose_video_max_size";
    public static final String EXTRA_CHOOSE_GALLERY_WHAT = "extra_choose_gallery_what";
    public static final String EXTRA_SAVE_TO_DCIM = "extra_save_to_dcim";

    /**
     * Null unless setPathToDcim runs on Android Q or later; any non-null value sends onDone
     * through BitmapUtils.saveFileAndNotify instead of dealMediaFile.
     */
    public Boolean mSaveToDCIMEnableExecuted;
    /**
     * Used below Android Q only, and set only when the chosen directory has enough space.
     */
    private String mSaveDcimPath;

    /**
     * Type values are compared with vgControls.getType(); isTakePicture is true only for
     * TYPE_IMAGE, so every other type is saved as mp4.
     */
    public static final int TYPE_ALL = 0;//照片和视频都支持

    public static final int TYPE_IMAGE = 1;// 只支持照片

    public static final int TYPE_VIDEO = 2;// 只支持视频

    /**
     * Quality codes passed from EXTRA_VIDEO_QUALITY to Recorder.setPreferVideoQuality; initView
     * falls back to VIDEO_QUALITY_480P.
     */
    public static final int VIDEO_QUALITY_AUTO = -100;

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
     * Called from onNavGallery just before the activity finishes, with 1 for picture mode and 2
     * for video mode.
     */
    public interface OnCameraGoGalleryListener {
        void onGallery(int what);
    }

    /**
     * Static, so it must be set before the activity starts and stays in place until it is
     * replaced.
     */
    public static OnCameraGoGalleryListener onCameraGoGalleryListener;

    public static void setDebug(boolean debug) {
        DEBUG = debug;
    }

    public static void setOnCameraGoGalleryListener(OnCameraGoGalleryListener callback) {
        onCameraGoGalleryListener = callback;
    }

    /**
     * Builds a new DecimalFormat on every call; for example, pattern "00.0" with 4.8f gives
     * "04.8".
     */
    public static String decimalFormat(String pattern, Object value) {
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        return decimalFormat.format(value);
    }

    /**
     * Returns false when the source is missing, when the target exists but is not writable, or
     * when any IOException occurs; otherwise it copies the bytes and returns true.
     */
    public static boolean copyFile(Context ctx, String oldPathName, String newPathName) {
        File oldFile = new File(oldPathName);
        if (!oldFile.exists()) {
            Log.e(TAG, "Source file does not exist: " + oldPathName);
            return false;
        }

        File newFile = new File(newPathName);
        if (newFile.exists() && !newFile.canWrite()) {
            Log.e(TAG, "Target file exists and is not writable: " + newPathName);
            return false;
        }

        // try-with-resources closes both streams even on failure; opening FileOutputStream
        // truncates an existing target before copying.
        try (InputStream in = new FileInputStream(oldFile); OutputStream out = new FileOutputStream(newFile)) {
            byte[] buff = new byte[4096];

            int len;
            // Copies in 4096-byte chunks and stops once read returns 0 or -1.
            while ((len = in.read(buff)) > 0) {
                out.write(buff, 0, len);
            }

            return true;
        } catch (IOException e) {
            Log.e(TAG, "Failed to copy file", e);
            return false;
        }
    }

    /**
     * All four must be granted before initView runs; checkPermissions compares the granted count
     * with this array's length.
     */
    private final String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Request code for the app settings screen; onActivityResult uses it to check permissions
     * again.
     */
    private static final int PERMISSION_REQUEST_CODE = 0x999;

    /**
     * Window flags are applied before super.onCreate. The layout is inflated later, in initView,
     * after every permission has been granted.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
// 设置全屏
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

// 设置状态栏透明
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        );

// 设置导航栏透明
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        );

// 处理刘海屏
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Short-edges cutout mode lets the full-screen preview extend into the notch area on
            // Android P and later.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        // Keeps the display on for as long as this window is shown, including during long
        // recordings.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        // Passing false to statusBarDarkFont requests light status bar icons over the camera
        // preview.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this).statusBarDarkFont(false).init();
        }
        checkPermissions(savedInstanceState);
    }


    /**
     * Requests the permissions and builds the screen only when all are granted. A plain denial
     * asks again, and a permanent denial opens the settings dialog.
     */
    private void checkPermissions(@Nullable Bundle savedInstanceState) {
        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // A partial grant does nothing here; the denied part arrives in onDenied.
                        if (permissionsGranted.size() == permissions.length) {// 如果所有权限都同意了
                            initView(savedInstanceState);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // 如果点过不再提示，则提示跳转设置中修改
                        if (!ObjectUtils.isEmpty(permissionsDeniedForever)) {
                            dialogToSettings();
                        } else if (!ObjectUtils.isEmpty(permissionsDenied)) {
                            // Asks again with the same bundle, and keeps asking for as long as the
                            // user denies without choosing never to be asked again.
                            checkPermissions(savedInstanceState);
                        }
                    }
                }).request();
    }

    /**
     * The dialog cannot be cancelled, so the user must either open settings or exit; Cancel ends
     * the activity with error code -2.
     */
    private void dialogToSettings() {
        new AlertDialog.Builder(this)
                .setMessage("应用需要存储和相机权限，请在设置中找到该权限并允许！")
                .setPositiveButton("去设置", (dialog, which) -> {
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + Utils.getApp().getPackageName());
                    intent.setData(uri);
                    // When no activity can handle the settings intent, the button returns without
                    // starting anything.
                    if (!IntentUtils.isIntentAvailable(intent)) {
                        return;
                    }

                    // The settings screen returns to onActivityResult with
                    // PERMISSION_REQUEST_CODE, where permissions are checked again.
                    startActivityForResult(intent, PERMISSION_REQUEST_CODE);
                })
                .setNegativeButton("取消", (dialog, which) -> exitWithError(-2))
                .setCancelable(false)
                .show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Builds a join point from the three arguments for PermissionAspect, which receives it in
        // the finally block even when super or the re-check throws.
        JoinPoint joinPoint = Factory.makeJP(onActivityResultJoinPoint, this, this,
                new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
        try {
            super.onActivityResult(requestCode, resultCode, data);
            switch (requestCode) {
                case PERMISSION_REQUEST_CODE:
                    // Passes a null bundle, so a saved camera facing is not restored on this path
                    // and the camera opens with facing 0.
                    checkPermissions(null);
                    break;
            }
        } finally {
            PermissionAspect.aspectOf().onActivityResult(joinPoint);
        }
    }

    /**
     * Inflates the layout, reads the intent options, sets up preview, review surface and control
     * callbacks, opens the camera and starts the record thread, in that order.
     */
    private void initView(@Nullable Bundle savedInstanceState) {
        mView = DataBindingUtil.setContentView(this, com.solviza.camera.R.layout.argcx_lib_camera_act_camera);
        mView.setHost(this);
        mView.setOnClickListener(this);

        mCameraManager = CameraManager.getInstance(this);

        Intent intent = getIntent();
        String action = intent.getAction();
        // A missing action or ACTION_VIEW becomes ACTION_BOTH, which leaves the control type as
        // the view sets it.
        if (action == null || action.equals(Intent.ACTION_VIEW)) {
            action = ACTION_BOTH;
        }

        getWindow().setVolumeControlStream(AudioManager.STREAM_MUSIC);

        mMediaPath = intent.getStringExtra(EXTRA_MEDIA_PATH);
        boolean enableGallery = intent.getBooleanExtra(EXTRA_ENABLE_GALLERY, true);
        mPreferVideoQuality = intent.getIntExtra(EXTRA_VIDEO_QUALITY, VIDEO_QUALITY_480P);
        mRecordMaxDuration = intent.getIntExtra(EXTRA_RECORD_MAX_DURATION, DEFAULT_RECORD_MAX_DURATION);
        mRecordMinDuration = intent.getIntExtra(EXTRA_RECORD_MIN_DURATION, DEFAULT_RECORD_MIN_DURATION);
        // The progress bar counts in units of 10 ms, matching startCountdown; the default 15000 ms
        // gives a maximum of 1500.
        mView.progress.setMaxProgress(mRecordMaxDuration / 10);
        mChooseGalleryVideoMaxSize = intent.getLongExtra(EXTRA_CHOOSE_VIDEO_MAX_SIZE, 50 * 1024 * 1024L);

        if (!enableGallery) {
            mView.vgControls.getBinding().btnGallery.setVisibility(View.INVISIBLE);
        }

        if (ACTION_TAKE_PICTURE.equals(action)) {
            mView.vgControls.setType(TYPE_IMAGE, true);
        } else if (ACTION_RECORD_VIDEO.equals(action)) {
            mView.vgControls.setType(TYPE_VIDEO, true);
        }

        String defaultAction = intent.getStringExtra(EXTRA_DEFAULT_ACTION);
        // The default action only changes the starting type to video, passing false instead of the
        // true used for the fixed-type actions above.
        if (ACTION_RECORD_VIDEO.equals(defaultAction)) {
            mView.vgControls.setType(TYPE_VIDEO, false);
        }

        mCameraManager.bindToLifecycle(this);

        // Facing 0 is used unless a saved state holds one, and the same value is passed to
        // openCamera below.
        int cameraFacing = 0;
        if (savedInstanceState != null) {
            cameraFacing = savedInstanceState.getInt(KEY_CAMERA_FACING);
            mCameraManager.setCameraFacing(cameraFacing);
        }


        mView.review.setSurfaceTextureListener(new ReplaySurfaceTextureListener());

        mCameraManager.setOnPreviewListener(new CameraManager.OnPreviewListener() {
            @Override
            public void onPreviewStarted() {
                // Only the first preview start sets DEFAULT, so later restarts keep the current
                // status.
                if (mView.getStatus() == null) {
                    mView.setStatus(DEFAULT);
                }
                int viewHeight = findViewById(android.R.id.content).getHeight();
                Point previewSize = mCameraManager.getPreviewSize();
                // Fits the preview and picture views to the preview aspect ratio and centres them
                // vertically. For example, a 1920x1080 preview gives 0.5625; a 1080-wide view then
                // gets height 1920, and a 2340-high content area gives top = (int)(420 / 2 + 0.5)
                // = 210.
                float record_ratio = ((float) Math.min(previewSize.x, previewSize.y)) / Math.max(previewSize.x, previewSize.y);
                float height = mView.preview.getWidth() / record_ratio;
                int top = (int) ((viewHeight - height) / 2f + 0.5);
                ViewGroup.MarginLayoutParams previewLP = (ViewGroup.MarginLayoutParams) mView.preview.getLayoutParams();
                ViewGroup.MarginLayoutParams pictureLP = (ViewGroup.MarginLayoutParams) mView.ivPicture.getLayoutParams();
                previewLP.height = pictureLP.height = (int) height;
                previewLP.topMargin = pictureLP.topMargin = top;
                mView.preview.setLayoutParams(previewLP);
                mView.ivPicture.setLayoutParams(pictureLP);
            }

            @Override
            public void onPreviewStopped() {

            }
        });
        // The preview view must be set before openCamera starts the preview.
        mCameraManager.setPreview(mView.preview);
        openCamera(cameraFacing);
        mView.vgControls.setOnCameraListener(this);
        // The record thread starts only after the camera is opened; mInitialized then allows
        // onPause and onDestroy to release the camera and thread.
        mRecordThread.start();
        mInitialized = true;
    }

    /**
     * Starts the preview for the given facing. A result of -2 ends the activity with that code,
     * -100 only shows a toast, and any other result installs the error listener.
     */
    public void openCamera(int cameraFacing) {
        int result = mCameraManager.startPreview(cameraFacing);
        if (result == -2) {
            exitWithError(-2);
        } else if (result == -100) {
            ToastUtils.showShort("相机打开失败");
        } else {
            initErrorListener();//根据不同错误提示用户
        }
        // Switches to DCIM saving only when the caller asked for it and gave no media path of its
        // own.
        boolean isSaveToDcim = getIntent().getBooleanExtra(EXTRA_SAVE_TO_DCIM, false);
        // 媒体路径有传参，则优先使用传入的媒体路径
        if (isSaveToDcim && TextUtils.isEmpty(mMediaPath)) {
            setPathToDcim();
        }
    }

    /**
     * On Android Q and later it only sets mSaveToDCIMEnableExecuted. Earlier versions pick
     * DCIM/Camera on mounted external storage when storage permissions are granted, or the app
     * files directory otherwise, and keep the path only if it has enough space.
     */
    public void setPathToDcim() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mSaveToDCIMEnableExecuted = true;
        } else {
            // 用于存放照片的目录
            String path;
            if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { // SD卡相册目录
                path = new File(Environment.getExternalStorageDirectory(), "/DCIM/Camera/").getPath();
            } else {    // 应用私有目录
                path = Utils.getApp().getFilesDir().getPath();
            }
            FileUtils.createOrExistsDir(path);
            // Without enough space mSaveDcimPath stays unset, so dealMediaFile uses the caller
            // path or the temp file instead.
            if (BitmapUtils.hasEnoughSpace(path)) {
                mSaveDcimPath = path;
            }
        }
    }

    public static boolean isContent(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return path.startsWith("content://");
    }

    /**
     * Decides which CameraManager errors leave the user on the screen and which close it. A
     * record-too-short error with under 1000 ms recorded, and any record-start error, only show a
     * toast. Every other code, including too-short after 1000 ms or more, ends the activity with
     * that code.
     */
    public void initErrorListener() {
        mCameraManager.setOnErrorListener(errorCode -> {
            if (errorCode == CameraManager.ERROR_RECORD_TOO_SHORT) {
                if (mRecorder != null && mRecorder.getRecordTime() < 1000) {
                    ToastUtils.showShort("录制时间太短");
                    return;
                }
            }
            if (errorCode == CameraManager.ERROR_RECORD_START) {
                ToastUtils.showShort("启动录制失败，相机或麦克风正忙");
                return;
            }
            exitWithError(errorCode);
        });
    }

    @Override
    public void onBackPressed() {
        // Finishes with RESULT_FIRST_USER and no data, which sets a user exit apart from the
        // RESULT_CANCELED error exits; super.onBackPressed is not called.
        setResult(RESULT_FIRST_USER, null);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // mCameraManager is still null when permissions were never granted, so there is no facing
        // to save.
        if (mCameraManager == null) {
            return;
        }
        outState.putInt(KEY_CAMERA_FACING, mCameraManager.getCameraFacing());
    }

    @Override
    public void onClick(View view) {
        // Ignores a second tap that DoubleUtils counts as too fast.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == com.solviza.camera.R.id.btnSwitchCamera) {//切换前后摄像头
            mCameraManager.toggleCameraFacing();
        } else if (id == com.solviza.camera.R.id.btnReplay) {//重播
            replay();
        }
    }

    /**
     * Saves the capture and finishes with it. When mSaveToDCIMEnableExecuted is set, the temp file
     * goes to BitmapUtils.saveFileAndNotify under an epoch-millis name; otherwise dealMediaFile
     * places it synchronously.
     */
    private void onDone() {
        if (mSaveToDCIMEnableExecuted != null) {
            String name = String.format((isTakePicture() ? "%d.jpg" : "%d.mp4"), System.currentTimeMillis());
            BitmapUtils.saveFileAndNotify(mTempPath, "Camera", name, isTakePicture() ? "image/*" : "video/mp4", false, new ThreadUtils.SimpleTask<Pair<Uri, String>>() {
                @Override
                public Pair<Uri, String> doInBackground() {
                    return null;
                }

                @Override
                public void onSuccess(Pair<Uri, String> result) {
                    // The success and failure callbacks both return the temp path, so the result
                    // does not depend on whether the save worked.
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

    /**
     * Decides where the capture ends up. With a DCIM directory the file is moved there under an
     * epoch-millis name and announced to the media scanner. With only a caller path it is moved to
     * that path. With neither, the temp path is returned unchanged.
     */
    public void dealMediaFile() {
        if (!TextUtils.isEmpty(mSaveDcimPath)) {
            String name = String.format((isTakePicture() ? "%d.jpg" : "%d.mp4"), System.currentTimeMillis());
            mMediaPath = new File(mSaveDcimPath, name).getAbsolutePath();
        }
        if (mMediaPath != null) {
            FileUtils.move(mTempPath, mMediaPath);
            if (!TextUtils.isEmpty(mSaveDcimPath)) {
                BitmapUtils.notifMediaCanner(mMediaPath);
            }
        } else {
            mMediaPath = mTempPath;
        }
        if (DEBUG) {
            Log.i(TAG, "dealMediaFile: media file is exists: " + FileUtils.isFileExists(mMediaPath));
            Log.i(TAG, "dealMediaFile: media file path: " + mMediaPath);
        }
    }

    /**
     * Finishes with RESULT_CANCELED, the error code and the current mMediaPath, which may be null.
     */
    public void exitWithError(int errorCode) {
        Intent data = new Intent();
        data.putExtra(EXTRA_ERROR_CODE, errorCode);
        data.putExtra(EXTRA_MEDIA_PATH, mMediaPath);
        setResult(RESULT_CANCELED, data);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Returns error -14 when mMediaPath is not an existing file, for example after a failed move;
     * otherwise it returns the path, rotation and capture type with RESULT_OK.
     */
    public void exitWithResult() {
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


    /**
     * Allows stopping only during an active recording that meets both limits. For example, with a
     * 3000 ms minimum, stopping at 2000 ms shows "最短录制3秒" and returns false; anything under 1000
     * ms is always refused.
     */
    public boolean checkStopEnabled() {
        if (mRecorder != null && mRecorder.isRecording()) {
            long duration = SystemClock.uptimeMillis() - mStartRecordTime;
            if (duration < 1000) {
                ToastUtils.showShort("录制时间太短");
                return false;
            }
            if (duration < mRecordMinDuration) {
                ToastUtils.showShort("最短录制" + (mRecordMinDuration / 1000) + "秒");
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Updates the progress bar and time label every 50 ms from the recording start time.
     */
    private void startCountdown() {
        mStartRecordTime = SystemClock.uptimeMillis();
        // 每隔50ms更新一次UI
        double offset = 0.96;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = SystemClock.uptimeMillis();
                // Elapsed time is multiplied by 0.96 and divided by 10; after 5000 ms this gives
                // 480.0, and the label shows 480 / 100 as "04.8".
                float progress = (long) ((currentTimeMillis - mStartRecordTime) * offset) / 10f;
                mView.progress.setProgress(progress);
                String time = decimalFormat("00.0", mView.progress.getProgress() / 100f);
                mView.tvTime.setText(time);
                // Stops rescheduling once progress reaches the maximum, which for 1500 happens
                // after 15625 ms.
                if (progress < mView.progress.getMaxProgress()) {
                    mHandler.postDelayed(this, 50);
                }
            }
        }, 50);
    }

    @Override
    public void onTakePicture() {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // The rotation is read right after the capture request, at the moment of the shot.
        mCameraManager.takePicture(this);
        mDeviceRotation = mCameraManager.getDeviceRotation();
    }

    @Override
    public void onPictureTaken(String path) {
        // The picture path becomes mTempPath, which onDone later saves or moves.
        this.mTempPath = path;
        if (DEBUG) {
            Log.i(TAG, "onPictureTaken: picture file is exists: " + FileUtils.isFileExists(path));
        }
        showPictureReview(path);
        mView.vgControls.setStatus(CameraControlView.STATUS_REVIEW);
    }

    /**
     * Both listener methods return false, so Glide still places the result in ivPicture; REVIEW is
     * set only once the image is ready.
     */
    private void showPictureReview(String path) {
        Glide.with(mView.ivPicture)
                .load(path)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mView.ivPicture.getLayoutParams();
                        mView.ivPicture.setLayoutParams(lp);
                        mView.setStatus(CameraActivity.REVIEW);
                        return false;
                    }
                })
                .into(mView.ivPicture);
    }

    @Override
    public void onNavGallery() {
        //  TYPE_IMAGE, TYPE_VIDEO
        int what = isTakePicture() ? 1 : 2;
        //  what  1 picture 2 video
        if (onCameraGoGalleryListener != null) {
            onCameraGoGalleryListener.onGallery(what);
        }
        setResult(RESULT_OK, new Intent());
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onTypeSwitched() {
        mCameraManager.focus(mView.preview.getWidth() / 2, mView.preview.getHeight() / 2);
        mCameraManager.setRecordingHint(!isTakePicture());
    }

    private boolean isTakePicture() {
        return mView.vgControls.getType() == TYPE_IMAGE;
    }

    @Override
    public void onCancel() {
        if (!isTakePicture()) {
            new AlertDialog.Builder(this)
                    .setMessage("您确认放弃这段视频？")
                    .setPositiveButton("确定", (dialog, which) -> {
                        cancel();
                    })
                    .setNegativeButton("取消", (dialog, which) -> {

                    })
                    .show();
        } else {
            cancel();
        }
    }

    /**
     * Stops any replay, resets both statuses to preview and restarts the camera preview; the temp
     * file is left in place.
     */
    public void cancel() {
        stopReplay();
        mView.vgControls.setStatus(CameraControlView.STATUS_PREVIEW);
        mView.setStatus(CameraActivity.DEFAULT);
        mCameraManager.restartPreview();
    }

    @Override
    public void onConfirm() {
        if (mView.vgControls.getStatus() == CameraControlView.STATUS_RECORDING) {
            if (!checkStopEnabled()) {
                return;
            }
            // Posted to the record thread so it runs after any pending start task; with error code
            // 0, onDone also runs on that thread.
            mRecordHandler.post(() -> {
                mRecorder.stopRecord(false);
                if (mCameraManager.getErrorCode() == 0) {
                    onDone();
                } else {
                    runOnUiThread(() -> {
                        mView.vgControls.setStatus(CameraControlView.STATUS_PREVIEW);
                        mView.setStatus(DEFAULT);
                    });
                }
            });
        } else {
            stopReplay();
            onDone();
        }
    }

    @Override
    public void onStopRecord() {
        // The stop button ends the take like confirm does, but shows it for review instead of
        // returning it. Stopping runs on the record thread, in order behind the start task.
        if (!checkStopEnabled()) {
            return;
        }
        mRecordHandler.post(() -> {
            // Stops the countdown ticks on the main handler before the recorder stops.
            mHandler.removeCallbacksAndMessages(null);
            mRecorder.stopRecord(false);
            // The error code is read on the record thread right after stopping and captured for
            // the UI runnable.
            int errorCode = mCameraManager.getErrorCode();
            runOnUiThread(() -> {
                if (errorCode == CameraManager.ERROR_NONE) {
                    mView.vgControls.setStatus(CameraControlView.STATUS_REVIEW);
                    showVideoReview();
                } else {
                    mView.vgControls.setStatus(CameraControlView.STATUS_PREVIEW);
                    mView.setStatus(DEFAULT);
                }
            });
        });
    }

    /**
     * Status values given to mView.setStatus; DEFAULT is also set on the first preview start when
     * no status exists yet.
     */
    private static final int RECORDING = 2;
    private static final int REVIEW = 3;
    private static final int DEFAULT = 1;
    private static final int REPLAY = 4;

    @Override
    public void onStartRecord() {
        mView.vgControls.setStatus(CameraControlView.STATUS_RECORDING);
        mView.vgControls.getBinding().btnStart.setEnabled(false);
        mStartRecordTime = SystemClock.uptimeMillis();
        mRecordHandler.post(() -> {
            // A new Recorder is built when none exists or the previous one was destroyed, using
            // the quality read in initView.
            if (mRecorder == null || mRecorder.isDestroyed()) {
                mRecorder = new Recorder(mCameraManager);
                mRecorder.setPreferVideoQuality(mPreferVideoQuality);
            }
            // Each take gets a new cache file whose name begins with the current epoch millis.
            mTempPath = new File(getCacheDir(), System.currentTimeMillis() + "_solviza_camera_tmp.mp4").getAbsolutePath();
            // This callback runs the same review steps as a successful onStopRecord.
            mRecorder.startRecord(mTempPath, mRecordMaxDuration, () -> {
                runOnUiThread(() -> {
                    mHandler.removeCallbacksAndMessages(null);
                    mView.vgControls.setStatus(CameraControlView.STATUS_REVIEW);
                    showVideoReview();
                });
            });
            // The rotation is stored and the countdown started only when the recorder actually
            // began recording.
            if (mRecorder.isRecording()) {
                mDeviceRotation = mCameraManager.getDeviceRotation();
                runOnUiThread(() -> {
                    mView.vgControls.getBinding().btnStart.setEnabled(true);
                    mView.progress.setProgress(0);
                    // Progress was just reset to 0, so the label shows "00.0".
                    String time = decimalFormat("00.0", mView.progress.getProgress());
                    mView.tvTime.setText(time);
                    mView.setStatus(RECORDING);
                    startCountdown();
                });
            } else {
                runOnUiThread(() -> {
                    ToastUtils.showShort("录制失败！");
                    mView.setStatus(DEFAULT);
                    mView.vgControls.setStatus(CameraControlView.STATUS_PREVIEW);
                    mView.vgControls.getBinding().btnStart.setEnabled(true);
                });
            }
        });
    }

    /**
     * Stops the preview and shows the first video frame. The preview and review views are then
     * resized to that frame's aspect ratio.
     */
    public void showVideoReview() {
        mCameraManager.stopPreview();
        // Glide 加载视频第一帧
        Glide.with(mView.ivPicture)
                .load(mTempPath)
                .frame(0)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // For example, a 720x1280 frame gives 0.5625; a 1080-wide review view gets
                        // height 1920, and a 2340-high content area gives top 210.
                        float ratio = (1f * resource.getIntrinsicWidth()) / resource.getIntrinsicHeight();
                        int height = (int) (mView.review.getWidth() / ratio);
                        ViewGroup.MarginLayoutParams pictureLP = (ViewGroup.MarginLayoutParams) mView.ivPicture.getLayoutParams();
                        ViewGroup.MarginLayoutParams playerLP = (ViewGroup.MarginLayoutParams) mView.review.getLayoutParams();
                        int viewHeight = findViewById(android.R.id.content).getHeight();
                        int top = (viewHeight - height) / 2;

                        playerLP.height = height;
                        playerLP.topMargin = top;

                        pictureLP.height = height;
                        pictureLP.topMargin = top;

                        mView.ivPicture.setLayoutParams(pictureLP);
                        mView.review.setLayoutParams(playerLP);
                        mView.setStatus(CameraActivity.REVIEW);
                        return false;
                    }
                })
                .into(mView.ivPicture);
    }


    private void replay() {
        if (mReplaySurface != null) {
            // The button stays disabled until the first frame reaches the surface, when
            // onSurfaceTextureUpdated enables it again.
            mView.btnReplay.setEnabled(false);
            if (mPlayer == null) {
                // The player is created once and registered as a lifecycle observer of this
                // activity.
                mPlayer = new Player(this);
                getLifecycle().addObserver(mPlayer);
            }
            if (!mPlayer.isPlaying()) {
                // When playback completes, the status goes back to REVIEW.
                mPlayer.play(mTempPath, mReplaySurface, mp -> mView.setStatus(CameraActivity.REVIEW));
            }
        }
    }

    private void stopReplay() {
        // Stops only a player that is currently playing.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
        }
    }

    /**
     * Binding adapter for "visibleInvisible": false makes the view INVISIBLE, so it keeps its
     * layout space.
     */
    @BindingAdapter(value = "visibleInvisible")
    public static void visibleOrInvisible(View view, boolean visibility) {
        if (visibility) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleanup happens here only when the activity is finishing; an active recording is stopped
        // on the record thread with true.
        if (mInitialized) {
            if (isFinishing()) {
                final boolean isRecording = (mRecorder != null) && mRecorder.isRecording();
                if (isRecording) {
                    mRecordHandler.post(() -> mRecorder.stopRecord(true));
                }
                mCameraManager.onDestroyed();
            }
        }
    }

    private static JoinPoint.StaticPart onDestroyJoinPoint;
    private static JoinPoint.StaticPart onActivityResultJoinPoint;

    /**
     * Builds the static join point parts for onActivityResult and onDestroy once, in the static
     * initializer, before any instance uses them.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CameraActivity.java", CameraActivity.class);
        onActivityResultJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onActivityResult", "com.solviza.camera.lib.CameraActivity", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 845);
        onDestroyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.solviza.camera.lib.CameraActivity", "", "", "", "void"), 903);
    }

    static {
        initJoinPoints();
    }

    @Override
    protected void onDestroy() {
        // PermissionAspect is told about destruction first, even when the screen was never
        // initialized.
        PermissionAspect.aspectOf().onActivityDestroy(Factory.makeJP(onDestroyJoinPoint, this, this));

        super.onDestroy();
        if (!mInitialized) {
            return;
        }

        // Cancels pending countdown ticks before the record thread ends and the camera is
        // released.
        mHandler.removeCallbacksAndMessages(null);
        // quitSafely lets tasks already due on the record thread finish before the looper stops.
        mRecordThread.quitSafely();
        mCameraManager.onDestroyed();
    }


    /**
     * Tracks the review TextureView surface so replay can start on it, pause when it disappears
     * and resume when it returns.
     */
    private class ReplaySurfaceTextureListener implements TextureView.SurfaceTextureListener {

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // Replay uses this stored surface and does nothing while it is null.
            mReplaySurface = surface;
            if (mNeedResumePlay) {
                mNeedResumePlay = false;
                mPlayer.setSurface(new Surface(surface));
                mPlayer.resume();
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning true lets the view release the SurfaceTexture; a playing video is paused
            // and flagged for resume.
            mReplaySurface = null;
            if (mPlayer != null && mPlayer.isPlaying()) {
                mPlayer.pause();
                mNeedResumePlay = true;
            }
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            // The first drawn frame after replay starts enables the button again and switches the
            // status to REPLAY.
            if (mView.btnReplay != null && !mView.btnReplay.isEnabled()) {
                mView.btnReplay.setEnabled(true);
                mView.setStatus(CameraActivity.REPLAY);
            }
        }
    }
}
