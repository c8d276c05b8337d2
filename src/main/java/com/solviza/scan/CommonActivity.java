/*
 * Full-screen camera scanner that also accepts a gallery image and opens ScanResultActivity only
 * for a QR code holding an http or https URL on host erp.example. In onCreate the SurfaceView is
 * stretched to a 1080x1920 aspect. Camera start waits for the surface: onResume opens it at once
 * when isShow says the surface exists, otherwise it registers SurfaceCallBack, whose
 * surfaceCreated sets isShow and calls initCamera. onPause quits and drops the CommonHandler and
 * closes CameraOperation. Picked images flow from onActivityResult to parseQrcodeFile, which
 * decodes the bitmap and checks it with parseScanResult.
 */
package com.solviza.scan;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ToastUtils;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.solviza.argc.R;
import com.solviza.base.activity.BaseActivity;
import com.solviza.util.GlideEngine;
import com.solviza.util.ImageLoaderUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.HttpUrl;

public class CommonActivity extends BaseActivity {
    private static final String TAG = "CommonActivity";
    /**
     * Created in initCamera only after the camera opens without IOException, and reset to null in
     * onPause.
     */
    private CommonHandler handler;
    private CameraOperation cameraOperation;
    private SurfaceHolder surfaceHolder;
    /**
     * True while the preview surface exists; onResume and onPause read it to choose between
     * opening the camera directly and waiting on the callback.
     */
    private boolean isShow;
    private SurfaceCallBack surfaceCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        TextView tvChoosePicture = findViewById(R.id.tv_choose_picture);
        ImageView backImg = findViewById(R.id.back_img);
        cameraOperation = new CameraOperation();
        surfaceCallBack = new SurfaceCallBack();
        SurfaceView surfaceView = findViewById(farwolf.com.amap.R.id.surfaceView);
        adjustSurface(surfaceView);
        surfaceHolder = surfaceView.getHolder();
        isShow = false;

        tvChoosePicture.setOnClickListener(this::choosePicture);
        backImg.setOnClickListener(v -> onBackPressed());

    }

    /**
     * 按1080x1920比例拉伸surfaceView铺满屏幕，超出部分居中
     */
    private void adjustSurface(SurfaceView surfaceView) {
        // The view's own params object is modified in place; nothing is reassigned to the view.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) surfaceView.getLayoutParams();
        if (null != getSystemService(Context.WINDOW_SERVICE)) {
            Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point dp = new Point();
            // getRealSize includes system-bar areas, so scaling uses the full physical screen.
            display.getRealSize(dp);
            float dpx = dp.x;
            float dpy = dp.y;

            int cx = 1080;
            int cy = 1920;

            float sx = dpx / cx;
            float sy = dpy / cy;

            // The larger ratio wins so the 9:16 preview covers both axes. Example 1200x1920:
            // sx≈1.111 and sy=1.0, so height becomes 2133 and topMargin becomes -106.
            if (sx > sy) {
                int cyn = (int) (cy * sx);
                params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                params.height = cyn;


                // The negative half of the overflow shifts the view up to centre it; a result of
                // zero leaves the margin untouched.
                int mt = (int) (-(cyn - dpy) / 2f);
                if (mt < 0) {
                    params.topMargin = mt;
                }
            } else {
                // Example 1080x2340: sx=1.0 and sy=1.21875, so width becomes 1316 and leftMargin
                // becomes (int)(-236/2)=-118. On an exact 9:16 screen such as 1440x2560, ml is 0
                // and no margin is set.
                int cxn = (int) (cx * sy);
                params.width = cxn;
                params.height = ConstraintLayout.LayoutParams.MATCH_PARENT;

                int ml = (int) (-(cxn - dpx) / 2f);
                if (ml < 0) {
                    params.leftMargin = ml;
                }
            }


        }
    }

    @Override
    protected void onPause() {
        // Dropping the handler lets the next initCamera create a new one bound to the reopened
        // camera.
        if (handler != null) {
            handler.quit();
            handler = null;
        }
        cameraOperation.close();
        // While the surface still exists, the callback stays registered so surfaceDestroyed can
        // clear isShow. Otherwise it is removed here and added again in onResume.
        if (!isShow) {
            surfaceHolder.removeCallback(surfaceCallBack);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isShow) {
            initCamera();
        } else {
            surfaceHolder.addCallback(surfaceCallBack);
        }

    }


    class SurfaceCallBack implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // The guard stops a repeated surfaceCreated from reopening the camera while isShow is
            // still true.
            if (!isShow) {
                isShow = true;
                initCamera();
            }

        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            isShow = false;

        }
    }

    /**
     * Open failures are only logged, and in that case handler stays null.
     */
    private void initCamera() {
        try {
            cameraOperation.open(surfaceHolder);
            if (handler == null) {
                handler = new CommonHandler(this, cameraOperation);
            }
        } catch (IOException ioe) {
            Log.w(TAG, ioe);
        }
    }

    /**
     * Single-image gallery picker that compresses into the app's files directory; its result
     * returns through onActivityResult under CHOOSE_REQUEST.
     */
    private void choosePicture(View view) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isGif(false)// 是否显示gif
                .compress(true)// 是否压缩
                .compressSavePath(getFilesDir() + File.separator)// 压缩图片保存地址
                .previewImage(true) // 是否可预览图片  true or false
                .previewVideo(true)// 是否可预览视频  true or false
                .isCamera(false)// 是否显示拍照按钮  true or false
                .enableCrop(false) // 是否裁剪（单选 可裁剪 多选 此功能无效）true or false
                .hideBottomControls(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //结果回调
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // Only the first selected item's path is used, and an empty selection skips decoding.
            Stream.of(PictureSelector.obtainMultipleResult(data))
                    .map(ImageLoaderUtils::cvtLocalMediaToPath)
                    .limit(1)
                    .findSingle()
                    .ifPresent(this::parseQrcodeFile);
        }

    }

    private void parseQrcodeFile(String file) {
        // The result is accepted only when exactly one code is found and it passes
        // parseScanResult; any other outcome shows the failure toast.
        HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this,
                BitmapFactory.decodeFile(file),
                new HmsScanAnalyzerOptions.Creator()
                        .setHmsScanTypes(0).setPhotoMode(true)
                        .create());
        if (hmsScans != null && hmsScans.length == 1) {
            HmsScan hmsScan = hmsScans[0];
            if (parseScanResult(hmsScan)) {
                // The raw decoded text goes to ScanResultActivity under extra_scan_result, and
                // this scanner then finishes.
                Intent intent = new Intent(this, ScanResultActivity.class);
                intent.putExtra("extra_scan_result", hmsScan.getOriginalValue());
                startActivity(intent);
                finish();
            } else {
                ToastUtils.showShort("扫描失败！");
            }
        } else {
            ToastUtils.showShort("扫描失败！");
        }
    }

    private boolean parseScanResult(final HmsScan hmsScan) {
        if (hmsScan == null) {
            ToastUtils.showShort("扫描失败！");
            return false;
        }
        Log.d(TAG, "parseScanResult: ScanType is " + hmsScan.getScanType());
        Log.d(TAG, "parseScanResult: ScanTypeForm is " + hmsScan.getScanTypeForm());
        Log.d(TAG, "parseScanResult: OriginalValue is " + hmsScan.getOriginalValue());

        // All three checks must pass: QR symbology, URL or plain-text content, and a host exactly
        // equal to erp.example, so a subdomain such as a.erp.example fails.
        boolean isQrCodeForm = hmsScan.getScanType() == HmsScanBase.QRCODE_SCAN_TYPE;
        boolean isUrlForm = hmsScan.getScanTypeForm() == HmsScan.URL_FORM || hmsScan.getScanTypeForm() == HmsScan.PURE_TEXT_FORM;
        boolean isErpUrl;
        try {
            // HttpUrl.get throws for text that is not a well-formed http or https URL, and the
            // catch turns that into a rejection.
            HttpUrl parse = HttpUrl.get(hmsScan.getOriginalValue());
            isErpUrl = (parse.isHttps() || TextUtils.equals(parse.scheme(), "http")) && TextUtils.equals("erp.example",parse.host());
        } catch (Exception e) {
            e.printStackTrace();
            isErpUrl = false;
        }
        return isQrCodeForm && isUrlForm && isErpUrl;
    }
}
