/*
 * Runs the scanner's decode loop across two threads. Frames from CameraOperation arrive on a
 * dedicated decode thread, which turns each into an upright bitmap, looks for a QR code and posts
 * the outcome to this main-thread handler. A miss asks the camera for one more frame, so only one
 * frame is in flight at a time. A hit opens ScanResultActivity with the code's raw value and
 * finishes the scanner.
 */
package com.solviza.scan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.io.ByteArrayOutputStream;

/**
 * The scanner's decode loop: takes preview frames from {@link CameraOperation} one at a time,
 * decodes them off the main thread and opens the result of the first QR code found.
 */
public class CommonHandler extends Handler {

    private static final int MSG_DECODED = 0x2002;
    private static final int MSG_NOTHING = 0x2003;

    private final Activity mActivity;
    private final CameraOperation mCameraOperation;
    private final HandlerThread mDecodeThread;
    private final Handler mDecodeHandler;
    /**
     * Read on both threads, hence volatile. Once it is set, neither side acts on messages still
     * queued.
     */
    private volatile boolean mQuit;

    public CommonHandler(Activity activity, CameraOperation cameraOperation) {
        // Bound to the main looper, so result handling and startActivity run on the UI thread.
        super(Looper.getMainLooper());
        mActivity = activity;
        mCameraOperation = cameraOperation;
        mDecodeThread = new HandlerThread("ScanDecode");
        mDecodeThread.start();
        mDecodeHandler = new Handler(mDecodeThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == CameraOperation.MSG_FRAME && !mQuit) {
                    HmsScan scan = decode((byte[]) msg.obj, msg.arg1, msg.arg2);
                    CommonHandler.this.obtainMessage(scan != null ? MSG_DECODED : MSG_NOTHING, scan).sendToTarget();
                }
            }
        };
        // Starts the loop with a first frame request. If the camera is not open, both calls do
        // nothing and no frame ever arrives.
        cameraOperation.startPreview();
        cameraOperation.callbackFrame(mDecodeHandler);
    }

    private HmsScan decode(byte[] data, int width, int height) {
        if (data == null || width <= 0 || height <= 0) {
            return null;
        }
        YuvImage image = new YuvImage(data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The NV21 frame goes through JPEG at quality 90 only to get a Bitmap. The rect covers the
        // whole frame.
        image.compressToJpeg(new Rect(0, 0, width, height), 90, out);
        byte[] jpeg = out.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (bitmap == null) {
            return null;
        }
        // The sensor is landscape; the screen shows it turned by 90 degrees.
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        // A 1920x1080 frame comes out as 1080x1920.
        Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        HmsScan[] scans = ScanUtil.decodeWithBitmap(mActivity, upright,
                new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE).setPhotoMode(false).create());
        // Only the first code found counts. A null or empty result array is treated as a miss.
        return scans != null && scans.length > 0 && scans[0] != null ? scans[0] : null;
    }

    @Override
    public void handleMessage(Message msg) {
        if (mQuit) {
            return;
        }
        if (msg.what == MSG_DECODED) {
            HmsScan scan = (HmsScan) msg.obj;
            Intent intent = new Intent(mActivity, ScanResultActivity.class);
            intent.putExtra("extra_scan_result", scan.getOriginalValue());
            mActivity.startActivity(intent);
            mActivity.finish();
        } else if (msg.what == MSG_NOTHING) {
            // Nothing was found, so the camera is armed for the next single frame.
            mCameraOperation.callbackFrame(mDecodeHandler);
        }
    }

    /** Stops decoding and the preview. */
    public void quit() {
        // The flag is set first so a decode finishing now is ignored when it arrives. quitSafely
        // then lets the decode looper end after its pending work, and the last line drops results
        // already posted to this handler.
        mQuit = true;
        mCameraOperation.stopPreview();
        mDecodeHandler.removeCallbacksAndMessages(null);
        mDecodeThread.quitSafely();
        removeCallbacksAndMessages(null);
    }
}
