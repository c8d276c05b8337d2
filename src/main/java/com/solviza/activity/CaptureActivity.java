/*
 * Full-screen QR scanning screen: it opens the camera on a SurfaceView through CameraManager, lets
 * a CaptureActivityHandler drive live decoding, and returns the decoded text to the caller as the
 * extra "code_content" with result code 10102. Options come from a ScanConfig passed under
 * "scan_config", or from a default one. onCreate reads the config before initService and initView,
 * because both depend on it. The camera is opened in onResume when the surface already exists, or
 * else in surfaceCreated, and onPause quits the handler and closes the driver so the next resume
 * rebuilds both. A picked gallery image can also be decoded directly with a QRCodeReader.
 */
package com.solviza.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresPermission;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.camera.CameraManager;
import com.solviza.config.ScanConfig;
import com.solviza.constant.Constant;
import com.solviza.decoding.CaptureActivityHandler;
import com.solviza.decoding.InactivityTimer;
import com.solviza.decoding.RGBLuminanceSource;
import com.solviza.utils.ImageUtil;
import com.solviza.utils.PermissionUtils;
import com.solviza.view.ViewfinderView;
import com.solviza.zxinglib.R;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CaptureActivity extends AppCompatActivity implements
        SurfaceHolder.Callback, View.OnClickListener {

    private static final String TAG = "CaptureActivity";

    // AspectJ join points used by PermissionAspect
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    /**
     * Torch state as last set by lightOn; onPause resets it to false so the first tap after a
     * resume switches the torch on again.
     */
    private boolean isOpen;
    /**
     * Camera and its parameters are fetched fresh from CameraManager on every lightOn call and
     * only cached here.
     */
    private Camera camera;
    private Camera.Parameters parameter;
    /**
     * Screen size in pixels, filled by initScreenParams and used by initView to derive the title
     * margin and text size.
     */
    private int mScreenW;
    private int mScreenH;

    /**
     * 蜂鸣音量设置
     */
    private static final float BEEP_VOLUME = 0.10f;

    /**
     * 震动时长
     */
    private static final long VIBRATE_DURATION = 200L;
    /**
     * Created lazily in initCamera only after the driver opens, and set back to null in onPause,
     * so getHandler can return null while the screen is paused or the camera failed to open.
     */
    private CaptureActivityHandler handler;
    private ViewfinderView viewfinderView;

    /**
     * Path of the last picked gallery image, and below it the bitmap decoded from that path at
     * half size for scanningImage.
     */
    private String photo_path;
    private Bitmap scanBitmap;
    private ImageView back;
    private ImageView flash;
    private ImageView add;
    private TextView titleBarText;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    private ScanConfig scanConfig;

    /**
     * Both are set to null in initService and nothing else in this class assigns them, so the
     * handler is always built with null formats and character set.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;

    /**
     * Fallback result text used by setResponseData when it is given an empty result.
     */
    private final String scanFail = "解析失败";

    static {
        ajc$preClinit();
    }

    /**
     * True only in normal ringer mode; silent and vibrate modes both give false, so the beep is
     * then neither prepared nor played.
     */
    private boolean getSceneModel() {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        switch (audioManager.getRingerMode()) {
            case AudioManager.RINGER_MODE_NORMAL:
                return true;
            default:
                return false;
        }
    }

    /**
     * Prepares the beep player at most once: it runs only in normal ringer mode and while
     * mediaPlayer is still null, so repeated calls never create a second player.
     */
    private void initBeepSound() {
        if (getSceneModel() && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Rewinding on completion lets the next start play the beep from the beginning again.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    mp.seekTo(0);
                }
            });

            // The raw resource is opened as a descriptor into the package file, which is why the
            // start offset and length must be passed along with it.
            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
            } catch (IOException e) {
                // On any IO failure the player is dropped, and playBeepSoundAndVibrate then skips
                // the sound through its null check.
                mediaPlayer = null;
            }
        }

    }


    /**
     * Initialize the camera
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        // If opening the driver throws IOException or RuntimeException the method returns early,
        // so no handler exists and getHandler keeps returning null until a later call succeeds.
        try {
            CameraManager.get().openDriver(surfaceHolder);

        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // initCamera can run from both onResume and surfaceCreated, and this check stops the
        // second call from building another handler.
        if (handler == null) {
            handler = new CaptureActivityHandler(this, decodeFormats,
                    characterSet);
        }
    }

    /**
     * Any exception, such as missing extras or a value of the wrong type, is only logged; together
     * with the null check below this guarantees scanConfig is never null afterwards.
     */
    private void initParams() {
        try {
            scanConfig = (ScanConfig) getIntent().getExtras().get("scan_config");
        } catch (Exception e) {
            Log.i(TAG, "config == " + e.toString());
        }

        if (scanConfig == null) {
            scanConfig = new ScanConfig();
        }
    }

    private void initScreenParams() {
        mScreenW = getWindowManager().getDefaultDisplay().getWidth();
        mScreenH = getWindowManager().getDefaultDisplay().getHeight();
    }

    private void initService() {
        // Permissions are requested with code 1 without waiting for the answer; the rest of setup
        // continues at once, and CameraManager.init runs here, before initView registers the
        // surface callback that leads to CameraManager.get().
        if (!PermissionUtils.openPhotoAlbumalPermission(CaptureActivity.this)) {
            ActivityCompat.requestPermissions(CaptureActivity.this, new String[]{Manifest.permission
                            .WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
                    .ACCESS_NETWORK_STATE, Manifest.permission.VIBRATE}, 1);
        }
        CameraManager.init(getApplication());
        inactivityTimer = new InactivityTimer(CaptureActivity.this, scanConfig.getWaitTime());
        decodeFormats = null;
        characterSet = null;
        if (scanConfig.isPlayBeep()) {
            initBeepSound();
        }
    }

    /**
     * initScreenParams has to run first, because the title margin and title text size below are
     * derived from the screen size.
     */
    private void initView() {

        initScreenParams();

        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_content);
        viewfinderView.setScanConfig(scanConfig);

        LinearLayout titleBar = findViewById(R.id.scan_title_bar);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        // -10001 marks an unset value in ScanConfig
        if (scanConfig.getTitleMarginTop() != -10001) {
            layoutParams.topMargin = scanConfig.getTitleMarginTop();
        } else {
            // Default margin is a 25th of the screen height with integer division: a
            // 1920-pixel-high screen gives 76 pixels.
            layoutParams.topMargin = mScreenH / 25;
        }
        titleBar.setLayoutParams(layoutParams);

        back = (ImageView) findViewById(R.id.scanner_toolbar_back);
        flash = (ImageView) findViewById(R.id.flash);
        add = (ImageView) findViewById(R.id.scanner_toolbar_add);
        titleBarText = (TextView) findViewById(R.id.scanner_toolbar_title);
        // Text size is screen width divided by 50, taken as scaled pixels: a 1080-pixel-wide
        // screen gives 21.
        titleBarText.setTextSize(mScreenW / 50);
        back.setOnClickListener(this);

        if (!TextUtils.isEmpty(scanConfig.getAction_bar_str())) {
            titleBarText.setText(scanConfig.getAction_bar_str());
        }

        // Same unset marker as the margin: the layout's own colour stays unless one is configured.
        if (scanConfig.getBarTextColorStr() != -10001) {
            titleBarText.setTextColor(scanConfig.getBarTextColorStr());
        }

        if (scanConfig.isShowFlashLight()) {
            flash.setVisibility(View.VISIBLE);
            flash.setOnClickListener(this);
        } else {
            flash.setVisibility(View.GONE);

        }
        if (scanConfig.isShowAlbum()) {
            add.setVisibility(View.VISIBLE);
            add.setOnClickListener(this);
        } else {
            // INVISIBLE rather than GONE keeps the album button's space, so the title bar layout
            // does not shift when it is hidden.
            add.setVisibility(View.INVISIBLE);
        }

        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.scanner_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // Registering this callback is what brings surfaceCreated, the second route into
        // initCamera when the surface is not ready at onResume.
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * 开关闪光灯
     */
    private void lightOn() {
        // The torch is toggled from the isOpen flag rather than by reading the flash mode back, so
        // the flag and the hardware state have to stay in step.
        camera = CameraManager.getCamera();
        parameter = camera.getParameters();

        if (!isOpen) {
            parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameter);
            isOpen = true;
        } else {
            parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameter);
            isOpen = false;
        }
    }

    private void open_picture() {
        // Any image type may be picked; the answer comes back to onActivityResult under
        // Constant.REQUEST_IMAGE.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "请选择二维码图片"), Constant.REQUEST_IMAGE);
    }


    @Override
    @SuppressLint("Range")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The join point carries the three arguments, with the ints boxed, and the finally block
        // hands it to PermissionAspect even when the body throws.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this,
                new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // A cancelled picker does nothing.
            if (resultCode == RESULT_OK) {
                if (requestCode == Constant.REQUEST_IMAGE) {
                    // The content URI is turned into a file path because scanningImage decodes
                    // from a path; an empty path makes it return null and the failure dialog
                    // appears.
                    photo_path = ImageUtil.getImageAbsolutePath(this, data.getData());
                    Result rawResult = scanningImage(photo_path);
                    if (rawResult != null && !TextUtils.isEmpty(rawResult.getText())) {
                        // On success the text becomes the result and the screen closes at once; on
                        // failure tempShow shows the message, and either dialog button also closes
                        // the screen.
                        setResponseData(rawResult.getText());
                        finish();
                    } else {
                        tempShow("解析失败!");
                    }
                }
            }
        } finally {
            PermissionAspect.aspectOf().onActivityResult(point);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.scanner_toolbar_back) {
            finish();

        } else if (id == R.id.scanner_toolbar_add) {
            // Without the album permission this branch only requests it and does not open the
            // picker.
            if (PermissionUtils.openPhotoAlbumalPermission(CaptureActivity.this)) {
                open_picture();
            } else {
                ActivityCompat.requestPermissions(CaptureActivity.this, new String[]{Manifest.permission
                                .WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE}, 1);
            }

        } else if (id == R.id.flash) {
            lightOn();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; initParams must come before
        // initService and initView, which both read scanConfig, and initView needs the inflated
        // layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initParams();
        setContentView(R.layout.activity_scanner);
        initService();
        initView();
    }

    @Override
    protected void onDestroy() {
        // The aspect is notified first; inactivityTimer is non-null here because initService
        // always creates it in onCreate.
        PermissionAspect.aspectOf().onActivityDestroy(Factory.makeJP(ajc$tjp_1, this, this));
        inactivityTimer.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceHolder surfaceHolder = ((SurfaceView) findViewById(R.id.scanner_view)).getHolder();
        // A surface that survived the pause is still valid, so the camera opens now; otherwise
        // surfaceCreated opens it once the surface appears.
        if (surfaceHolder.getSurface().isValid()) {
            initCamera(surfaceHolder);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The handler is stopped and cleared, and the camera released. onResume or surfaceCreated
        // opens the camera again and builds a new handler.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
        isOpen = false;
    }

    /**
     * Runs once from the static block when the class loads, so both join point descriptions exist
     * before any instance method needs them.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("CaptureActivity.java", CaptureActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onActivityResult", "com.solviza.activity.CaptureActivity",
                        "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 346);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.solviza.activity.CaptureActivity", "", "", "", "void"),
                491);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        initCamera(holder);
    }

    /**
     * Nothing is released here; onPause closes the camera driver instead.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * May return null while paused or when the camera could not be opened.
     */
    public Handler getHandler() {
        return handler;
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();

    }

    /**
     * Every decode first counts as activity for the inactivity timer and plays feedback; only a
     * non-empty text is returned and closes the screen, while a null or empty result shows a toast
     * and leaves the screen open.
     */
    @Deprecated
    @RequiresPermission(Manifest.permission.VIBRATE)
    public void handleDecode(Result obj, Bitmap barcode) {
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        if (obj != null && !TextUtils.isEmpty(obj.getText())) {
            setResponseData(obj.getText());
            finish();
        } else {
            Toast.makeText(CaptureActivity.this, "Scan failed!", Toast.LENGTH_SHORT).show();
        }
    }

    @Deprecated
    @RequiresPermission(Manifest.permission.VIBRATE)
    private void playBeepSoundAndVibrate() {
        // Sound needs normal ringer mode and a player prepared by initBeepSound; vibration depends
        // only on the shake option and lasts 200 ms.
        if (getSceneModel()) {
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        }

        if (scanConfig.isShake()) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }


    /**
     * 扫描二维码图片的方法
     */
    private Result scanningImage(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        try {
            // Only the character set hint is given, so the reader uses its default settings
            // otherwise.
            Hashtable<DecodeHintType, String> hints = new Hashtable<>();
            hints.put(DecodeHintType.CHARACTER_SET, "UTF8"); // 设置二维码内容的编码

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            // A sample size of 2 halves each dimension: a 4000 x 3000 photo decodes as 2000 x
            // 1500, a quarter of the pixels.
            options.inSampleSize = 2;
            scanBitmap = BitmapFactory.decodeFile(path, options);
            RGBLuminanceSource source = new RGBLuminanceSource(scanBitmap);

            BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));

            QRCodeReader reader = new QRCodeReader();

            return reader.decode(bitmap1, hints);
        } catch (Exception e) {
            Log.d(TAG, "err ==" + e.toString());
            return null;
        }

    }

    private void setResponseData(String result) {
        // Only stores the result and never finishes; each caller closes the screen itself. Callers
        // must check result code 10102, not RESULT_OK.
        if (TextUtils.isEmpty(result)) {
            result = scanFail;
        }
        Intent resultIntent = new Intent();
        resultIntent.putExtra("code_content", result);
        setResult(10102, resultIntent);
    }

    private void tempShow(String codeContent) {
        AlertDialog.Builder builder = new AlertDialog.Builder(CaptureActivity.this);
        AlertDialog alertDialog = builder.setTitle("扫描结果：").setMessage(codeContent).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        }).create();
        // Touching outside does not dismiss the dialog, so the user has to choose a button, which
        // finishes the screen, or press back.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    public void scanCodeFail() {
        // Sets the timeout text as the result but leaves the screen open.
        setResponseData("扫描超时");
    }
}
