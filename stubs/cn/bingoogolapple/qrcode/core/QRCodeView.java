/* Stand-in for BGAQRCode (cn.bingoogolapple.qrcode): camera preview that hands frames to a decoder and reports codes (not served by the registry). */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * startCamera opens the back camera into a preview surface (mCamera stays null when it cannot be
 * opened, and the delegate is told). While spotting, preview frames are decoded one at a time on a
 * worker thread by processData; the first code found goes to the delegate and spotting stops.
 * The frames' mean brightness tells the delegate when the scene turns too dark or light again.
 */
@SuppressWarnings("deprecation")
public abstract class QRCodeView extends FrameLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private static final int DARK_THRESHOLD = 60;

    protected Camera mCamera;
    protected final ScanBoxView mScanBoxView;
    protected Delegate mDelegate;
    private final SurfaceView mPreview;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService decoder;
    private boolean surfaceReady;
    private boolean spotting;
    private boolean decoding;
    private Boolean dark;

    public QRCodeView(Context context) {
        this(context, null);
    }

    /**
     * The attributes only reach FrameLayout here, while the library also reads the scan box's
     * styling from them.
     */
    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPreview = new SurfaceView(context);
        mPreview.getHolder().addCallback(this);
        addView(mPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mScanBoxView = new ScanBoxView(context);
        mScanBoxView.setVisibility(GONE);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /** Decodes one preview frame (NV21, width x height); null when it holds no code. */
    protected abstract String processData(byte[] data, int width, int height);

    public void startCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            int back = -1;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    back = i;
                    break;
                }
            }
            mCamera = back >= 0 ? Camera.open(back) : Camera.open();
        } catch (RuntimeException e) {
            mCamera = null;
        }
        if (mCamera == null) {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        // Orientation is fixed at 90 and nothing here sets up focusing, while the library keeps
        // the camera focusing during a scan.
        mCamera.setDisplayOrientation(90);
        if (surfaceReady) {
            startPreview();
        }
    }

    private void startPreview() {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(mPreview.getHolder());
            mCamera.startPreview();
            if (spotting) {
                requestFrame();
            }
        } catch (IOException | RuntimeException e) {
            BGAQRCodeUtil.d("preview failed: " + e);
        }
    }

    /**
     * The library's openFlashlight and closeFlashlight have no counterpart in this stub.
     */
    public void stopCamera() {
        stopSpot();
        if (mCamera != null) {
            try {
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
            } catch (RuntimeException ignored) {
                // already stopped
            }
            mCamera.release();
            mCamera = null;
        }
    }

    public void startSpot() {
        spotting = true;
        if (decoder == null) {
            decoder = Executors.newSingleThreadExecutor();
        }
        requestFrame();
    }

    public void startSpotAndShowRect() {
        startSpot();
        mScanBoxView.setVisibility(VISIBLE);
    }

    public void stopSpot() {
        spotting = false;
        if (mCamera != null) {
            try {
                mCamera.setOneShotPreviewCallback(null);
            } catch (RuntimeException ignored) {
                // camera released
            }
        }
    }

    public void onDestroy() {
        stopCamera();
        if (decoder != null) {
            decoder.shutdownNow();
            decoder = null;
        }
        mDelegate = null;
    }

    private void requestFrame() {
        if (mCamera != null && spotting && !decoding) {
            try {
                mCamera.setOneShotPreviewCallback(this);
            } catch (RuntimeException e) {
                BGAQRCodeUtil.d("no preview frame: " + e);
            }
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!spotting || data == null || decoder == null) {
            return;
        }
        Camera.Size size;
        try {
            size = camera.getParameters().getPreviewSize();
        } catch (RuntimeException e) {
            return;
        }
        final int width = size.width;
        final int height = size.height;
        reportBrightness(data, width, height);
        decoding = true;
        decoder.execute(() -> {
            String result = null;
            try {
                result = processData(data, width, height);
            } catch (RuntimeException e) {
                BGAQRCodeUtil.d("decode failed: " + e);
            }
            final String found = result;
            mainHandler.post(() -> {
                decoding = false;
                if (found != null && !found.isEmpty() && spotting) {
                    spotting = false;
                    if (mDelegate != null) {
                        mDelegate.onScanQRCodeSuccess(found);
                    }
                } else {
                    requestFrame();
                }
            });
        });
    }

    private void reportBrightness(byte[] data, int width, int height) {
        int pixels = Math.min(data.length, width * height);
        if (pixels <= 0) {
            return;
        }
        long sum = 0;
        int count = 0;
        for (int i = 0; i < pixels; i += 10) {
            sum += data[i] & 0xFF;
            count++;
        }
        boolean isDark = sum / count < DARK_THRESHOLD;
        if (dark == null || dark != isDark) {
            dark = isDark;
            if (mDelegate != null) {
                mDelegate.onCameraAmbientBrightnessChanged(isDark);
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (mCamera != null) {
            try {
                mCamera.stopPreview();
            } catch (RuntimeException ignored) {
                // already stopped
            }
        }
    }
}
