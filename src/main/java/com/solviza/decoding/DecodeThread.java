/*
 * Runs its own Looper thread that decodes camera preview frames with ZXing's MultiFormatReader.
 * The constructor fixes the decode hints. run() creates the frame handler and then loops.
 * getHandler() blocks until that handler exists, so the capture handler can post DECODE frames and
 * a final QUIT to it. A DECODE message carries the bytes in obj and the width and height in arg1
 * and arg2. Each frame is rotated and decoded, and exactly one DECODE_SUCCEEDED or DECODE_FAILED
 * message goes back to the result handler.
 */
package com.solviza.decoding;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.solviza.activity.CaptureActivity;
import com.solviza.camera.CameraManager;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

/** Decodes preview frames off the main thread and reports each result to the capture handler. */
final class DecodeThread extends Thread {

    static final String BARCODE_BITMAP = "barcode_bitmap";

    private final Handler mResultHandler;
    private final Map<DecodeHintType, Object> mHints = new EnumMap<>(DecodeHintType.class);
    private final CountDownLatch mHandlerReady = new CountDownLatch(1);
    private Handler mHandler;

    DecodeThread(CaptureActivity activity, Handler resultHandler, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super("DecodeThread");
        mResultHandler = resultHandler;
        // With no formats requested, the reader is limited to nine common 1D and 2D formats;
        // otherwise it uses exactly the given ones.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            mHints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX,
                    BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
                    BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.ITF));
        } else {
            mHints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.copyOf(decodeFormats));
        }
        // The CHARACTER_SET hint is added only when one is given; otherwise the reader chooses the
        // encoding itself.
        if (characterSet != null) {
            mHints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
    }

    /**
     * Blocks until run() has assigned mHandler, so a caller on another thread does not get null.
     * If the wait is interrupted, the interrupt flag is restored and null may be returned.
     */
    Handler getHandler() {
        try {
            mHandlerReady.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return mHandler;
    }

    @Override
    public void run() {
        Looper.prepare();
        final MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(mHints);
        // Bound to this thread's looper, so decode() runs here and never on the main thread.
        mHandler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == CaptureActivityHandler.DECODE) {
                    decode(reader, (byte[]) message.obj, message.arg1, message.arg2);
                } else if (message.what == CaptureActivityHandler.QUIT) {
                    Looper looper = Looper.myLooper();
                    if (looper != null) {
                        looper.quit();
                    }
                }
            }
        };
        // Released only after mHandler is assigned, which is what getHandler() waits for.
        mHandlerReady.countDown();
        Looper.loop();
    }

    private void decode(MultiFormatReader reader, byte[] data, int width, int height) {
        // The sensor delivers landscape frames; the screen is portrait, so the frame is turned.
        byte[] rotated = new byte[data.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Turns the frame 90 degrees clockwise: pixel (x, y) of a width-wide frame lands
                // in row x, column height-1-y of a height-wide image. For example, with width 4
                // and height 3, (0,0) goes to index 2. Only the first width*height bytes (the
                // luminance plane) are moved.
                rotated[x * height + height - y - 1] = data[x + y * width];
            }
        }
        Result result = null;
        Bitmap barcode = null;
        try {
            // Width and height are swapped because the rotated frame is height pixels wide.
            PlanarYUVLuminanceSource source = CameraManager.get().buildLuminanceSource(rotated, height, width);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            // This is reached only when decodeWithState returned without throwing, so a thumbnail
            // is rendered only for frames that hold a code.
            int[] pixels = source.renderThumbnail();
            barcode = Bitmap.createBitmap(pixels, source.getThumbnailWidth(), source.getThumbnailHeight(),
                    Bitmap.Config.ARGB_8888);
        } catch (ReaderException | IllegalArgumentException e) {
            // no code in this frame
        } finally {
            // Clears the reader's per-frame state so the next frame starts fresh.
            reader.reset();
        }
        // Exactly one reply is sent per frame, so the capture handler always either asks for the
        // next frame or stops.
        if (result != null) {
            Message message = Message.obtain(mResultHandler, CaptureActivityHandler.DECODE_SUCCEEDED, result);
            Bundle bundle = new Bundle();
            bundle.putParcelable(BARCODE_BITMAP, barcode);
            message.setData(bundle);
            message.sendToTarget();
        } else {
            Message.obtain(mResultHandler, CaptureActivityHandler.DECODE_FAILED).sendToTarget();
        }
    }
}
