/*
 * Drives the first back-facing camera for the scanner. open sets the largest preview size within
 * 1920x1080, continuous focus when the camera offers it and a 90-degree display, then previews on
 * the given surface. Each callbackFrame arms a one-shot callback, so a caller gets at most one
 * frame per request and must ask again for the next. All methods lock the instance.
 */
package com.solviza.scan;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;

/**
 * The back camera of the code scanner: previews on a surface and hands single preview frames (NV21)
 * to a handler as message {@link #MSG_FRAME} with the frame size in arg1/arg2.
 */
public class CameraOperation {

    private static final String TAG = "CameraOperation";
    /**
     * The message's what. CommonHandler's decode handler acts only on this value, with the width
     * in arg1, the height in arg2 and the NV21 bytes in obj.
     */
    public static final int MSG_FRAME = 0x2001;

    @Nullable
    private Camera mCamera;
    private final Point mPreviewSize = new Point();
    /**
     * True between startPreview and stopPreview. It makes both calls idempotent and lets
     * callbackFrame arm only while frames are flowing.
     */
    private boolean mPreviewing;

    /** Opens the camera on the surface and starts the preview. */
    public synchronized void open(SurfaceHolder holder) throws IOException {
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            throw new IOException("camera unavailable", e);
        }
        // Camera.open returns null when the device has no back-facing camera.
        if (mCamera == null) {
            throw new IOException("no camera");
        }
        Camera.Parameters parameters = mCamera.getParameters();
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            // Example: of 2560x1440, 1920x1080 and 1280x720, the first is too large and 1920x1080
            // wins by area. If every size is larger, best stays null and the camera keeps its
            // default size.
            Camera.Size best = null;
            for (Camera.Size size : sizes) {
                // 1920x1080 or the largest below it.
                if (size.width <= 1920 && size.height <= 1080
                        && (best == null || size.width * size.height > best.width * best.height)) {
                    best = size;
                }
            }
            if (best != null) {
                parameters.setPreviewSize(best.width, best.height);
            }
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        try {
            mCamera.setParameters(parameters);
        } catch (RuntimeException e) {
            Log.w(TAG, "camera refused the parameters", e);
        }
        // The size is read back instead of taken from best, because setParameters may have been
        // refused, and arg1/arg2 must match the real frame buffer.
        Camera.Size size = mCamera.getParameters().getPreviewSize();
        if (size != null) {
            mPreviewSize.set(size.width, size.height);
        }
        try {
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(holder);
            startPreview();
        } catch (IOException | RuntimeException e) {
            // Releases the half-opened camera so a later open can start over, then rethrows.
            close();
            throw e;
        }
    }

    public synchronized void startPreview() {
        if (mCamera != null && !mPreviewing) {
            mCamera.startPreview();
            mPreviewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (mCamera != null && mPreviewing) {
            // Drops a pending one-shot request so no frame arrives after stopping.
            mCamera.setOneShotPreviewCallback(null);
            mCamera.stopPreview();
            mPreviewing = false;
        }
    }

    /** Sends the next preview frame to the handler. */
    public synchronized void callbackFrame(Handler handler) {
        if (mCamera != null && mPreviewing) {
            mCamera.setOneShotPreviewCallback((data, camera) ->
                    handler.obtainMessage(MSG_FRAME, mPreviewSize.x, mPreviewSize.y, data).sendToTarget());
        }
    }

    public synchronized void close() {
        stopPreview();
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
    }
}
