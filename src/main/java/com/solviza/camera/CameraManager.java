/*
 * Runs the back camera for QR scanning through one process-wide instance created by init.
 * openDriver opens the camera on a preview surface and picks its preview size. After startPreview,
 * requestPreviewFrame and requestAutoFocus each deliver one message to a handler per call, so a
 * caller asks again after every message to keep frames or focus coming. getFramingRect and
 * getFramingRectInPreview derive a centred square on the screen and its place in preview pixels,
 * which buildLuminanceSource cuts from each frame. stopPreview drops pending requests; closeDriver
 * also releases the camera and clears the cached rectangles.
 */
package com.solviza.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;

import androidx.annotation.Nullable;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * The back camera for QR scanning: opens it on a preview surface, hands preview frames and
 * auto-focus results to a handler as messages, and crops frames to the framing rectangle in the
 * middle of the screen. One instance per process, made by {@link #init(Context)}.
 */
public final class CameraManager {

    private static final String TAG = "CameraManager";
    /**
     * Bounds, in pixels, for the framing square's side.
     */
    private static final int MIN_FRAME = 240;
    private static final int MAX_FRAME = 1200;
    /** Delay between two auto-focus runs. */
    private static final long AUTO_FOCUS_INTERVAL_MS = 1500L;

    /**
     * Set once by init and never cleared.
     */
    private static CameraManager sCameraManager;

    private final Context mContext;
    private final Point mScreenResolution;
    @Nullable
    private Camera mCamera;
    @Nullable
    private Point mCameraResolution;
    @Nullable
    private Rect mFramingRect;
    @Nullable
    private Rect mFramingRectInPreview;
    /**
     * Makes startPreview and stopPreview act only on a change of state, and gates both request
     * methods.
     */
    private boolean mPreviewing;
    private Handler mPreviewHandler;
    private int mPreviewMessage;
    private Handler mAutoFocusHandler;
    private int mAutoFocusMessage;

    private final Camera.PreviewCallback mPreviewCallback = (data, camera) -> {
        // The handler is read into a local so the check and the send use the same one. Clearing
        // the field afterwards makes each requestPreviewFrame yield one message.
        Handler handler = mPreviewHandler;
        Point resolution = mCameraResolution;
        if (handler != null && resolution != null) {
            handler.obtainMessage(mPreviewMessage, resolution.x, resolution.y, data).sendToTarget();
            mPreviewHandler = null;
        }
    };

    private final Camera.AutoFocusCallback mAutoFocusCallback = (success, camera) -> {
        Handler handler = mAutoFocusHandler;
        if (handler != null) {
            // The result is held back by the interval, so the caller's next focus request comes no
            // sooner; obj is the Boolean success.
            handler.sendMessageDelayed(handler.obtainMessage(mAutoFocusMessage, success), AUTO_FOCUS_INTERVAL_MS);
            mAutoFocusHandler = null;
        }
    };

    private CameraManager(Context context) {
        mContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        // The screen size is read once here and is not updated later.
        mScreenResolution = new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static void init(Context context) {
        // Later calls keep the first instance and ignore their context.
        if (sCameraManager == null) {
            sCameraManager = new CameraManager(context);
        }
    }

    public static CameraManager get() {
        // Returns null before init.
        return sCameraManager;
    }

    /** The open camera, or null while it is closed. */
    @Nullable
    public static Camera getCamera() {
        return sCameraManager == null ? null : sCameraManager.mCamera;
    }

    /** Opens the camera and shows its preview on the surface. */
    public void openDriver(SurfaceHolder holder) throws IOException {
        // Does nothing if the camera is already open.
        if (mCamera == null) {
            // Camera.open returns null on a device without a back-facing camera.
            mCamera = Camera.open();
            if (mCamera == null) {
                throw new IOException("no camera");
            }
            mCamera.setPreviewDisplay(holder);
            configure(mCamera);
        }
    }

    private void configure(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        // Portrait screen, landscape sensor: the preview is turned by 90 degrees.
        Point wanted = new Point(Math.max(mScreenResolution.x, mScreenResolution.y),
                Math.min(mScreenResolution.x, mScreenResolution.y));
        // Picks the supported preview size whose pixel count is closest to the landscape screen
        // size. E.g. for a 1080 × 1920 screen the target is 1920 × 1080 = 2,073,600, so 1920 ×
        // 1080 (difference 0) beats 1280 × 720 (difference 1,152,000). Longs keep the products
        // from overflowing, and a tie keeps the earlier size.
        Camera.Size best = null;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            long bestDiff = Long.MAX_VALUE;
            for (Camera.Size size : sizes) {
                long diff = Math.abs((long) size.width * size.height - (long) wanted.x * wanted.y);
                if (diff < bestDiff) {
                    bestDiff = diff;
                    best = size;
                }
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
            mCameraResolution = new Point(best.width, best.height);
        } else {
            Camera.Size size = parameters.getPreviewSize();
            // With no supported list, the camera's current size is kept, or the screen size if
            // even that is unknown.
            mCameraResolution = size == null ? wanted : new Point(size.width, size.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Auto focus is set only if supported; otherwise the camera's default mode stays.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        try {
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            // If the camera rejects the whole set, the resolution is read back so that frame sizes
            // and the preview rectangle match what the camera uses.
            Log.w(TAG, "camera refused the parameters", e);
            Camera.Size actual = camera.getParameters().getPreviewSize();
            if (actual != null) {
                mCameraResolution = new Point(actual.width, actual.height);
            }
        }
        // This turns only the on-screen preview to portrait; the data handed to the preview
        // callback keeps the sensor's orientation.
        camera.setDisplayOrientation(90);
    }

    public void closeDriver() {
        if (mCamera != null) {
            // The preview stops before release. The cached rectangles are cleared so the next open
            // recomputes the preview rectangle from the new resolution.
            stopPreview();
            mCamera.release();
            mCamera = null;
            mFramingRect = null;
            mFramingRectInPreview = null;
        }
    }

    public void startPreview() {
        if (mCamera != null && !mPreviewing) {
            mCamera.startPreview();
            mPreviewing = true;
        }
    }

    public void stopPreview() {
        if (mCamera != null && mPreviewing) {
            // With the callback and handlers cleared, a frame or focus result that arrives after
            // the stop sends no message.
            mCamera.setOneShotPreviewCallback(null);
            mCamera.stopPreview();
            mPreviewHandler = null;
            mAutoFocusHandler = null;
            mPreviewing = false;
        }
    }

    /** Sends the next preview frame to the handler as message {@code message} (obj = data, arg1/arg2 = size). */
    public void requestPreviewFrame(Handler handler, int message) {
        // Ignored unless the camera is open and previewing. A new request replaces any pending
        // handler and message code.
        if (mCamera != null && mPreviewing) {
            mPreviewHandler = handler;
            mPreviewMessage = message;
            mCamera.setOneShotPreviewCallback(mPreviewCallback);
        }
    }

    /** Focuses once and then sends message {@code message} to the handler. */
    public void requestAutoFocus(Handler handler, int message) {
        if (mCamera != null && mPreviewing) {
            mAutoFocusHandler = handler;
            mAutoFocusMessage = message;
            try {
                mCamera.autoFocus(mAutoFocusCallback);
            } catch (RuntimeException e) {
                Log.w(TAG, "auto focus failed", e);
                // If autoFocus throws, a failed result is still sent after the usual delay, so a
                // caller that requests again on each message keeps its loop going.
                handler.sendMessageDelayed(handler.obtainMessage(message, false), AUTO_FOCUS_INTERVAL_MS);
            }
        }
    }

    /** The square in the middle of the screen the code has to be put in. */
    public Rect getFramingRect() {
        if (mFramingRect == null) {
            // The side is five eighths of the shorter screen side, clamped to 240..1200 px and
            // centred. E.g. 1080 × 1920 gives a side of 675, left 202, top 622, right 877 and
            // bottom 1297.
            int side = Math.min(mScreenResolution.x, mScreenResolution.y) * 5 / 8;
            side = Math.max(MIN_FRAME, Math.min(MAX_FRAME, side));
            int left = (mScreenResolution.x - side) / 2;
            int top = (mScreenResolution.y - side) / 2;
            mFramingRect = new Rect(left, top, left + side, top + side);
        }
        return mFramingRect;
    }

    /** The framing rectangle in preview-frame coordinates (the frame is landscape). */
    public Rect getFramingRectInPreview() {
        if (mFramingRectInPreview == null) {
            Rect rect = new Rect(getFramingRect());
            // Uses the screen size when no preview resolution has been set.
            Point camera = mCameraResolution == null ? mScreenResolution : mCameraResolution;
            int screenLong = Math.max(mScreenResolution.x, mScreenResolution.y);
            int screenShort = Math.min(mScreenResolution.x, mScreenResolution.y);
            // Screen x scales by the preview's short side and screen y by its long side. E.g. with
            // 1280 × 720 frames, the square above maps to left 134, right 584, top 414 and bottom
            // 864, since integer division rounds down.
            rect.left = rect.left * camera.y / screenShort;
            rect.right = rect.right * camera.y / screenShort;
            rect.top = rect.top * camera.x / screenLong;
            rect.bottom = rect.bottom * camera.x / screenLong;
            mFramingRectInPreview = rect;
        }
        return mFramingRectInPreview;
    }

    /** The part of a (portrait-rotated) preview frame inside the framing rectangle. */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = getFramingRectInPreview();
        // Clamps the rectangle into the frame, so the crop is at least 1 × 1 and never runs past
        // the right or bottom edge. E.g. left 134 and width 450 in a 500-wide frame give width
        // 366.
        int left = Math.max(0, Math.min(rect.left, width - 1));
        int top = Math.max(0, Math.min(rect.top, height - 1));
        int w = Math.max(1, Math.min(rect.width(), width - left));
        int h = Math.max(1, Math.min(rect.height(), height - top));
        // false means the crop is not mirrored horizontally.
        return new PlanarYUVLuminanceSource(data, width, height, left, top, w, h, false);
    }
}
