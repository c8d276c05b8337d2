/*
 * Keeps one process-wide camera, made by getInstance from the application context, and drives it
 * through the android.hardware.Camera API. startPreview checks the camera permission, opens the
 * camera of the chosen facing and configures preview size, picture size, focus mode and display
 * orientation. The preview itself starts once both the camera is open and the TextureView from
 * setPreview has a surface, either from startPreview or from the surface-available callback. The
 * observer from bindToLifecycle releases the camera on pause and reopens it on resume if it was
 * previewing. Errors are stored in mErrorCode and, through dispatchError, posted to the listener
 * on the main thread; the Recorder borrows the camera, its id and the output orientation through
 * the package-private methods at the end.
 */
package com.solviza.media;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The device camera for the capture screens: shows its preview on a TextureView, switches between
 * the back (facing 0) and front (facing 1) camera, focuses on a point, takes pictures into the
 * cache folder and lends the camera to a {@link Recorder}. Failures are reported as error codes
 * (see {@link #getErrorMsg(int)}). The camera is released while the bound lifecycle is paused and
 * opened again on resume.
 */
public class CameraManager {

    private static final String TAG = "CameraManager";

    public static final int ERROR_NONE = 0;
    /** No camera or microphone permission. */
    public static final int ERROR_NO_PERMISSION = -2;
    /** A recording stopped before it held any frame. */
    public static final int ERROR_RECORD_TOO_SHORT = -11;
    public static final int ERROR_TAKE_PICTURE = -12;
    public static final int ERROR_RECORD = -13;
    public static final int ERROR_NO_FILE = -14;
    /** The recorder couldn't start: camera or microphone busy. */
    public static final int ERROR_RECORD_START = -17;
    /** The camera couldn't be opened. */
    public static final int ERROR_OPEN = -100;

    /** Told when the camera fails. */
    public interface OnErrorListener {
        void onError(int code);
    }

    public interface OnPreviewListener {
        void onPreviewStarted();

        void onPreviewStopped();
    }

    public interface OnPictureTakenListener {
        /** The picture's file in the cache folder. */
        void onPictureTaken(String path);
    }

    /**
     * Created lazily by getInstance; one instance is reused across capture screens, which is why
     * onDestroyed clears the per-screen state instead of dropping the object.
     */
    private static CameraManager sInstance;

    /**
     * The application context when there is one, so the long-lived instance doesn't hold an
     * Activity.
     */
    protected final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Enabled on resume and disabled on pause and in onDestroyed; it keeps mDeviceRotation current
     * for picture and video orientation.
     */
    private final OrientationEventListener mOrientationListener;
    @Nullable
    private Camera mCamera;
    /**
     * Stays -1 until a camera has been opened; readers use Math.max(mCameraId, 0), so camera 0 is
     * used before that.
     */
    private int mCameraId = -1;
    /**
     * 0 back, 1 front; setCameraFacing turns any other value into 0.
     */
    private int mCameraFacing;
    @Nullable
    private TextureView mPreview;
    @Nullable
    private SurfaceTexture mSurface;
    /**
     * Filled by configure with the chosen size, or with the size the camera reports when it
     * rejects the parameters; getPreviewSize hands out copies.
     */
    private final Point mPreviewSize = new Point();
    /**
     * True only between a successful beginPreview and stopPreview or a taken picture.
     */
    private boolean mPreviewing;
    /**
     * Set on pause when the camera was previewing, so onResume reopens it with the same facing.
     */
    private boolean mResumeOnStart;
    private int mDeviceRotation;
    private int mErrorCode;
    @Nullable
    private OnErrorListener mErrorListener;
    @Nullable
    private OnPreviewListener mPreviewListener;

    protected CameraManager(Context context) {
        mContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        mOrientationListener = new OrientationEventListener(mContext) {
            @Override
            public void onOrientationChanged(int orientation) {
                // ORIENTATION_UNKNOWN (device lying flat) keeps the last rotation. Example: 44
                // gives 89 / 90 * 90 = 0, 46 gives 90, and 350 gives 395 / 90 * 90 = 360, which %
                // 360 turns back to 0.
                if (orientation != ORIENTATION_UNKNOWN) {
                    // Rounded to the nearest quarter turn.
                    mDeviceRotation = ((orientation + 45) / 90 * 90) % 360;
                }
            }
        };
    }

    /**
     * synchronized so two threads can't both create an instance; the context of the first call is
     * kept and later ones are ignored.
     */
    public static synchronized CameraManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CameraManager(context);
        }
        return sInstance;
    }

    /** The text shown for an error code. */
    public static String getErrorMsg(int code) {
        // Codes without their own case fall to the default text with the number appended.
        switch (code) {
            case ERROR_NONE:
                return "";
            case ERROR_NO_PERMISSION:
                return "没有相机或麦克风权限";
            case ERROR_RECORD_TOO_SHORT:
                return "录制时间太短";
            case ERROR_TAKE_PICTURE:
                return "拍照失败";
            case ERROR_RECORD:
                return "录制失败";
            case ERROR_NO_FILE:
                return "文件不存在";
            case ERROR_RECORD_START:
                return "启动录制失败，相机或麦克风正忙";
            case ERROR_OPEN:
                return "相机打开失败";
            default:
                return "相机出错（" + code + "）";
        }
    }

    public void setOnErrorListener(@Nullable OnErrorListener listener) {
        mErrorListener = listener;
    }

    public void setOnPreviewListener(@Nullable OnPreviewListener listener) {
        mPreviewListener = listener;
    }

    /** Releases the camera while the owner is paused and opens it again when it resumes. */
    public void bindToLifecycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                mOrientationListener.enable();
                // The flag is cleared before restarting, so a later resume without a paused
                // preview doesn't reopen the camera.
                if (mResumeOnStart) {
                    mResumeOnStart = false;
                    startPreview(mCameraFacing);
                }
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                mOrientationListener.disable();
                if (mCamera != null) {
                    // Only a running preview is remembered; a camera that is open but stopped, as
                    // after a picture, stays closed on resume.
                    mResumeOnStart = mPreviewing;
                    releaseCamera();
                }
            }
        });
    }

    /** The view showing the preview; the preview starts once its surface exists. */
    public void setPreview(TextureView preview) {
        mPreview = preview;
        // A texture that already exists is taken at once, since its available callback has already
        // happened.
        if (preview.isAvailable()) {
            mSurface = preview.getSurfaceTexture();
        }
        preview.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                mSurface = surface;
                // Begins only when startPreview already opened the camera and no preview runs, so
                // a recreated texture restarts the preview.
                if (mCamera != null && !mPreviewing) {
                    beginPreview();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                // The field is cleared before stopping so beginPreview won't use a dying texture;
                // returning true lets TextureView release it.
                mSurface = null;
                stopPreview();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            }
        });
    }

    /** Whether a capture screen holds the camera now. */
    public boolean isPreviewNotNull() {
        return mPreview != null;
    }

    public int getCameraFacing() {
        return mCameraFacing;
    }

    /** Chooses the camera the next preview opens: 0 back, 1 front. */
    public void setCameraFacing(int facing) {
        // Any value other than 1 becomes 0, so 2 opens the back camera.
        mCameraFacing = facing == 1 ? 1 : 0;
    }

    public void toggleCameraFacing() {
        // Released first so startPreview opens the other camera fresh instead of reusing the open
        // one.
        releaseCamera();
        startPreview(mCameraFacing == 0 ? 1 : 0);
    }

    public int startPreview() {
        return startPreview(mCameraFacing);
    }

    /**
     * Opens the camera of the facing and starts its preview.
     *
     * @return 0, {@link #ERROR_NO_PERMISSION} or {@link #ERROR_OPEN}
     */
    public int startPreview(int facing) {
        // The facing is stored before the permission check, so a later startPreview() or resume
        // uses it even when this call fails.
        setCameraFacing(facing);
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            mErrorCode = ERROR_NO_PERMISSION;
            return ERROR_NO_PERMISSION;
        }
        // When both facings resolve to the same id, e.g. no front camera so facing 1 falls back to
        // id 0, the open camera is kept.
        if (mCamera != null && findCameraId(mCameraFacing) != mCameraId) {
            releaseCamera();
        }
        if (mCamera == null) {
            int id = findCameraId(mCameraFacing);
            try {
                // A negative id means the device reports no camera; Camera.open() then tries the
                // default one and the id is recorded as 0. Camera.open throws when the camera is
                // busy or missing, and a null result also ends in ERROR_OPEN.
                mCamera = id >= 0 ? Camera.open(id) : Camera.open();
                mCameraId = Math.max(id, 0);
            } catch (RuntimeException e) {
                Log.e(TAG, "open camera failed", e);
                mCamera = null;
            }
            if (mCamera == null) {
                mErrorCode = ERROR_OPEN;
                return ERROR_OPEN;
            }
            // configure runs only on a fresh open; reusing an open camera keeps its earlier sizes
            // and orientation.
            configure(mCamera);
        }
        mErrorCode = ERROR_NONE;
        // Without a surface the camera stays open and the texture callback in setPreview starts
        // the preview later.
        if (mSurface != null) {
            beginPreview();
        }
        return ERROR_NONE;
    }

    /** Starts the preview again after a review, keeping the open camera. */
    public void restartPreview() {
        // No camera (e.g. released on pause) takes the full open path; otherwise the open camera
        // restarts on the current surface.
        if (mCamera == null) {
            startPreview(mCameraFacing);
        } else if (mSurface != null) {
            beginPreview();
        }
    }

    public void stopPreview() {
        // Only a running preview is stopped, so onPreviewStopped is told once per started preview;
        // mPreviewing is cleared even if the camera threw.
        if (mCamera != null && mPreviewing) {
            try {
                mCamera.stopPreview();
            } catch (RuntimeException e) {
                Log.w(TAG, "stop preview failed", e);
            }
            mPreviewing = false;
            if (mPreviewListener != null) {
                mPreviewListener.onPreviewStopped();
            }
        }
    }

    private void beginPreview() {
        Camera camera = mCamera;
        // The texture is attached before startPreview; a failure is reported later on the main
        // thread as ERROR_OPEN and onPreviewStarted is not told.
        if (camera == null || mSurface == null) {
            return;
        }
        try {
            camera.setPreviewTexture(mSurface);
            camera.startPreview();
            mPreviewing = true;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "start preview failed", e);
            dispatchError(ERROR_OPEN);
            return;
        }
        if (mPreviewListener != null) {
            mPreviewListener.onPreviewStarted();
        }
    }

    /**
     * Returns the first camera of the wanted direction; when none matches it falls back to id 0,
     * and gives -1 only when the device has no camera.
     */
    private static int findCameraId(int facing) {
        int wanted = facing == 1 ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                return i;
            }
        }
        return Camera.getNumberOfCameras() > 0 ? 0 : -1;
    }

    private void configure(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        // Preview capped at 1920 and pictures at 4096 on the longer side; e.g. from 3840x2160,
        // 1920x1080 and 1280x720 the preview gets 1920x1080.
        Camera.Size preview = chooseSize(parameters.getSupportedPreviewSizes(), 1920);
        if (preview != null) {
            parameters.setPreviewSize(preview.width, preview.height);
            mPreviewSize.set(preview.width, preview.height);
        } else if (parameters.getPreviewSize() != null) {
            mPreviewSize.set(parameters.getPreviewSize().width, parameters.getPreviewSize().height);
        }
        Camera.Size picture = chooseSize(parameters.getSupportedPictureSizes(), 4096);
        if (picture != null) {
            parameters.setPictureSize(picture.width, picture.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous picture focus is preferred, auto focus next; otherwise the camera's default
        // mode stays.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        try {
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            Log.w(TAG, "camera refused the parameters", e);
            // A rejected parameter set isn't applied, so the preview size is read back from the
            // camera to match what it really delivers.
            Camera.Size actual = camera.getParameters().getPreviewSize();
            if (actual != null) {
                mPreviewSize.set(actual.width, actual.height);
            }
        }
        // Set outside the try, so it applies even when the parameters were rejected.
        camera.setDisplayOrientation(displayOrientation());
    }

    /** The largest size whose longer side is at most maxSide. */
    @Nullable
    private static Camera.Size chooseSize(@Nullable List<Camera.Size> sizes, int maxSide) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        // The list is copied, then sorted by area largest first (as long, so the product can't
        // overflow), so the first size under maxSide is the largest that fits. If none fits, the
        // last and smallest is returned: sizes 5000x3000 and 4608x3456 with maxSide 4096 give
        // 5000x3000.
        List<Camera.Size> sorted = new ArrayList<>(sizes);
        Collections.sort(sorted, (a, b) -> Long.compare((long) b.width * b.height, (long) a.width * a.height));
        for (Camera.Size size : sorted) {
            if (Math.max(size.width, size.height) <= maxSide) {
                return size;
            }
        }
        return sorted.get(sorted.size() - 1);
    }

    /** Degrees the preview is turned so it stands upright on the screen. */
    protected int displayOrientation() {
        int rotation = 0;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            switch (wm.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    rotation = 90;
                    break;
                case Surface.ROTATION_180:
                    rotation = 180;
                    break;
                case Surface.ROTATION_270:
                    rotation = 270;
                    break;
                default:
                    break;
            }
        }
        // The display rotation is combined with the sensor's mounting angle; the front camera is
        // mirrored, so its sum is negated. Front sensor 270 with display 90 gives (360 - 360 %
        // 360) % 360 = 0; back sensor 90 with display 0 gives 90, with display 90 gives 0.
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(Math.max(mCameraId, 0), info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + rotation) % 360) % 360;
        }
        return (info.orientation - rotation + 360) % 360;
    }

    /** Degrees a picture or video is turned to stand upright for the device's current rotation. */
    protected int outputOrientation() {
        // Uses the device rotation from the orientation listener, not the display's, so it follows
        // how the device is held. Back sensor 90 with device 270 gives 360 % 360 = 0; front sensor
        // 270 with device 90 gives 180.
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(Math.max(mCameraId, 0), info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (info.orientation - mDeviceRotation + 360) % 360;
        }
        return (info.orientation + mDeviceRotation) % 360;
    }

    /** Focuses on the point of the preview view. */
    public void focus(int x, int y) {
        Camera camera = mCamera;
        // A zero-size view is skipped because the mapping below divides by its width and height.
        if (camera == null || mPreview == null || mPreview.getWidth() == 0 || mPreview.getHeight() == 0) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            // A camera without focus areas still gets an autofocus run, just without a chosen
            // point.
            if (parameters.getMaxNumFocusAreas() > 0) {
                // Focus areas run from -1000 to 1000 over the view.
                int cx = x * 2000 / mPreview.getWidth() - 1000;
                int cy = y * 2000 / mPreview.getHeight() - 1000;
                // A 200-unit square centred on the touch, clamped to the valid range: x 540 in a
                // 1080-wide view gives cx 0 and left/right -100/100, while x 1080 gives cx 1000
                // and the square is cut to 900..1000.
                Rect area = new Rect(clamp(cx - 100), clamp(cy - 100), clamp(cx + 100), clamp(cy + 100));
                parameters.setFocusAreas(Collections.singletonList(new Camera.Area(area, 1000)));
                camera.setParameters(parameters);
            }
            // A running focus is cancelled before a new one starts; the callback ignores the
            // result.
            camera.cancelAutoFocus();
            camera.autoFocus((success, cam) -> {
            });
        } catch (RuntimeException e) {
            Log.w(TAG, "focus failed", e);
        }
    }

    private static int clamp(int value) {
        return Math.max(-1000, Math.min(1000, value));
    }

    /** Tells the camera whether videos are about to be recorded (faster start of a recording). */
    public void setRecordingHint(boolean hint) {
        Camera camera = mCamera;
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setRecordingHint(hint);
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            Log.w(TAG, "recording hint refused", e);
        }
    }

    /** Takes a picture into the cache folder; the listener gets its path on the main thread. */
    public void takePicture(OnPictureTakenListener listener) {
        Camera camera = mCamera;
        // A picture needs a running preview; otherwise only the error is reported.
        if (camera == null || !mPreviewing) {
            dispatchError(ERROR_TAKE_PICTURE);
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            // JPEG rotation for how the device is held now; if refused the picture is still taken
            // without it.
            parameters.setRotation(outputOrientation());
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            Log.w(TAG, "picture rotation refused", e);
        }
        try {
            camera.takePicture(null, null, (data, cam) -> {
                // The camera stops its preview after a picture, so the flag is cleared here and
                // restartPreview is needed to see it again.
                mPreviewing = false;
                // Named by the current time in milliseconds, so each capture gets a new file in
                // the cache folder.
                File file = new File(mContext.getCacheDir(), System.currentTimeMillis() + "_solviza_camera_tmp.jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                } catch (IOException e) {
                    Log.e(TAG, "saving the picture failed", e);
                    // A write failure reports ERROR_TAKE_PICTURE and never calls the listener.
                    dispatchError(ERROR_TAKE_PICTURE);
                    return;
                }
                // The listener is posted to the main thread whatever thread this callback runs on.
                mMainHandler.post(() -> listener.onPictureTaken(file.getAbsolutePath()));
            });
        } catch (RuntimeException e) {
            Log.e(TAG, "take picture failed", e);
            dispatchError(ERROR_TAKE_PICTURE);
        }
    }

    /** The device's rotation in degrees (0, 90, 180, 270). */
    public int getDeviceRotation() {
        return mDeviceRotation;
    }

    /** The last error, 0 when the last operation went well. */
    public int getErrorCode() {
        return mErrorCode;
    }

    /** The preview's size as the camera delivers it (landscape). */
    public Point getPreviewSize() {
        // A copy, so callers can't change the stored size.
        return new Point(mPreviewSize);
    }

    /**
     * Tries to open and release the camera.
     *
     * @return 0 when it can be used, {@link #ERROR_NO_PERMISSION} or {@link #ERROR_OPEN}
     */
    public int checkCameraUsable(int cameraId, boolean response) {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return ERROR_NO_PERMISSION;
        }
        // A camera this manager holds counts as usable without a second open of it.
        if (mCamera != null) {
            return ERROR_NONE;
        }
        Camera camera = null;
        try {
            camera = Camera.open(cameraId);
            return camera == null ? ERROR_OPEN : ERROR_NONE;
        } catch (RuntimeException e) {
            return ERROR_OPEN;
        } finally {
            if (camera != null) {
                // Released in finally, so a successful probe never keeps the camera.
                camera.release();
            }
        }
    }

    /** Releases the camera and forgets the screen it served. */
    public void onDestroyed() {
        // Unlike pause this also clears the listeners and views, so the next capture screen sets
        // them again, and no later resume reopens the camera.
        mOrientationListener.disable();
        releaseCamera();
        mPreview = null;
        mSurface = null;
        mErrorListener = null;
        mPreviewListener = null;
        mResumeOnStart = false;
    }

    private void releaseCamera() {
        // The preview is stopped before release so onPreviewStopped is still told.
        stopPreview();
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
    }

    // ---- used by the Recorder ----

    @Nullable
    Camera getCamera() {
        // The Recorder unlocks and relocks this camera; null when none is open.
        return mCamera;
    }

    int getCameraId() {
        // 0 before any camera was opened.
        return Math.max(mCameraId, 0);
    }

    int getOutputOrientation() {
        return outputOrientation();
    }

    void setErrorCode(int code) {
        mErrorCode = code;
    }

    /** Records the error and tells the listener on the main thread. */
    void dispatchError(int code) {
        // The code is stored at once while the listener runs later on the main thread; the
        // listener is read when the post runs, so one cleared by onDestroyed meanwhile isn't told.
        mErrorCode = code;
        mMainHandler.post(() -> {
            if (mErrorListener != null) {
                mErrorListener.onError(code);
            }
        });
    }
}
