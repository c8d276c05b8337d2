/*
 * Scans a code either live from the camera, through an HMS Scan Kit RemoteView placed in the
 * layout's frame, or from one gallery image, and hands the decoded text back to the calling
 * screen. Both paths meet in parseScanResult: the camera path through the RemoteView result
 * callback, the gallery path through onActivityResult and parseQrcodeFile. remoteView is created
 * in onCreate and every later lifecycle callback forwards to it, so it must exist before them.
 * PermissionAspect is told of each onActivityResult and each onDestroy through join points
 * prepared once per class.
 */
package com.solviza.scan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.base.activity.BaseActivity;
import com.solviza.util.GlideEngine;
import com.solviza.util.ImageLoaderUtils;

import java.io.File;

import okhttp3.HttpUrl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class QrScanActivity extends BaseActivity
{
    public static final int REQUEST_CODE = 819;
    private static final String TAG       = "DefinedActivity";
    /**
     * Side of the square scan area in dp; onCreate multiplies it by the screen density to get
     * pixels.
     */
    final int SCAN_FRAME_SIZE = 240; //设置扫描框大小。

    private FrameLayout frameLayout;
    private RemoteView  remoteView;
    private int         mScreenWidth;
    private int         mScreenHeight;
    private ImageView   backBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColorInt(Color.BLACK).statusBarDarkFont(false).init();
        setContentView(R.layout.activity_defined);

        frameLayout = findViewById(R.id.rim);

        float density = getResources().getDisplayMetrics().density;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();
        // Centres a square of SCAN_FRAME_SIZE dp on the screen and passes it to the RemoteView as
        // its bounding box; for example at density 3 on a 1080 x 2340 screen the side is 720 px,
        // giving left 180, right 900, top 810 and bottom 1530.
        rect.left = mScreenWidth / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.right = mScreenWidth / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.top = mScreenHeight / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.bottom = mScreenHeight / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;

        remoteView = new RemoteView
                .Builder().setContext(this).setBoundingBox(
                        rect).setFormat(0).build();
        // 设置扫码结果回调
        remoteView.setOnResultCallback(
                result -> {
                    // The callback may deliver a null or empty array; only the first code of a
                    // non-empty one is used.
                    if (result != null && result.length > 0) {
                        parseScanResult(result[0]);
                    }
                });
        // 加载视图
        remoteView.onCreate(savedInstanceState);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);


        frameLayout.addView(remoteView, params);
        setBackOperation();
        findViewById(R.id.tv_choose_picture).setOnClickListener(this::choosePicture);
    }

    /**
     * Opens the gallery for one still image, with no GIFs, camera or crop, and compresses the pick
     * into the app's files directory; the choice comes back to onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    private void choosePicture(View view)
    {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isGif(false)
                .compress(true)
                .compressSavePath(getFilesDir() + File.separator)
                .previewImage(true)
                .previewVideo(true)
                .isCamera(false)
                .enableCrop(false)
                .hideBottomControls(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }



    /**
     * Decodes the image file and runs Scan Kit on it in photo mode. Exactly one recognised code is
     * required: none, several or a null result shows the failure toast and leaves the screen open,
     * while a single code goes on to parseScanResult just like a camera result.
     */
    private void parseQrcodeFile(String path)
    {
        Bitmap bitmap           = BitmapFactory.decodeFile(path);
        HmsScanAnalyzerOptions options =
                new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0).setPhotoMode(true).create();

        HmsScan[] results = ScanUtil.decodeWithBitmap(this, bitmap, options);
        if (null == results || results.length != 1) {
            ToastUtils.showShort("扫描失败！");
            return;
        }
        parseScanResult(results[0]);
    }

    /**
     * Finishes with RESULT_OK and the code's display text under the extra "content". This is
     * getShowResult, not the raw getOriginalValue that is logged. A null scan only shows the
     * failure toast and keeps the scanner running.
     */
    private void parseScanResult(HmsScan hmsScan)
    {
        if (hmsScan == null) {
            ToastUtils.showShort("扫描失败！");
            return;
        }
        Log.d(TAG, "parseScanResult: ScanType is " + hmsScan.getScanType());
        Log.d(TAG, "parseScanResult: ScanTypeForm is " + hmsScan.getScanTypeForm());
        Log.d(TAG, "parseScanResult: OriginalValue is " + hmsScan.getOriginalValue());
        if (hmsScan.getScanType() == HmsScanBase.QRCODE_SCAN_TYPE) {

        }
        if (hmsScan.getScanTypeForm() != HmsScan.URL_FORM && hmsScan.getScanTypeForm() != HmsScan.PURE_TEXT_FORM) {

        }
        // HttpUrl.get throws for text that isn't an http or https address; the exception is
        // printed and the result is still returned below.
        try {
            final HttpUrl url = HttpUrl.get(hmsScan.getOriginalValue());
            if (url.isHttps() || TextUtils.equals(url.scheme(), "http")) {
                if (TextUtils.equals("erp.example", url.host().toString())) {

                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        Intent data = new Intent();
        data.putExtra("content", hmsScan.getShowResult());
        setResult(RESULT_OK, data);
        finish();
    }

    private void setBackOperation()
    {
        backBtn = findViewById(R.id.back_img);
        backBtn.setOnClickListener(view -> finish());
    }


    /**
     * The join point is built first so the finally block always reports this call to
     * PermissionAspect, even if super or the image parsing throws.
     */
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data)
    {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
                new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});

        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
                // Only the first selected item's path is parsed; an empty selection does nothing
                // and the scanner stays open.
                Stream.of(PictureSelector.obtainMultipleResult(data))
                        .map(ImageLoaderUtils::cvtLocalMediaToPath)
                        .limit(1)
                        .findSingle()
                        .ifPresent(this::parseQrcodeFile);
            }
        }
        finally {
            PermissionAspect.aspectOf().onActivityResult(joinPoint);
        }
    }


    @Override
    protected void onDestroy()
    {
        // PermissionAspect hears of the destroy before super runs; the RemoteView is released
        // last.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        PermissionAspect.aspectOf().onActivityDestroy(joinPoint);
        super.onDestroy();

        remoteView.onDestroy();
    }

    /**
     * Each lifecycle step goes to remoteView after the activity's own handling; onCreate built the
     * view, so these callbacks can rely on it.
     */
    @Override
    protected void onStart()
    {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        remoteView.onResume();

    }

    @Override
    protected void onPause()
    {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        remoteView.onStop();
    }


    /**
     * Static join-point descriptors for onActivityResult and onDestroy, filled once when the class
     * loads and reused for each call's JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("QrScanActivity.java", QrScanActivity.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onActivityResult", "com.solviza.scan.QrScanActivity", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 190);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onDestroy", "com.solviza.scan.QrScanActivity", "", "", "", "void"), 224);
    }

}
