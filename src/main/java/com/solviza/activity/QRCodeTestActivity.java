/*
 * Test screen for the scanning library. One button opens CaptureActivity with a ScanConfig and
 * shows the decoded text in a dialog; another draws a QR code with a logo into an ImageView.
 * Camera permission is requested at runtime on Android 6.0 and above, and CameraManager is
 * initialised with the application before either button is wired up.
 */
package com.solviza.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.solviza.camera.CameraManager;
import com.solviza.config.ScanConfig;
import com.solviza.util.EncodingHandler;
import com.solviza.zxinglib.R;

public class QRCodeTestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Below API 23 the permission is granted at install time; the request here does not wait
        // for the user's answer, so the scan button can be pressed before it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkPermisson = checkSelfPermission(Manifest.permission.CAMERA);//需要动态申请权限
            if (checkPermisson != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
            }
        }

        // Runs on each creation of this screen, before the scan button's listener is set.
        CameraManager.init(getApplication());

        Button to_scan = (Button) findViewById(R.id.to_scan);
        to_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("scan_config", initScanConfig());//基础配置
                intent.setClass(QRCodeTestActivity.this, CaptureActivity.class);
                // Request code 10101 must match the check in onActivityResult.
                startActivityForResult(intent, 10101);
            }
        });

        final Button button = findViewById(R.id.btn_create_code);
        final ImageView code_img = findViewById(R.id.img_code);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                code_img.setVisibility(View.VISIBLE);
                    try {
                        Bitmap logo = BitmapFactory.decodeResource(getResources(),
                                R.mipmap.ttt);
                        // Encodes at size 650 with black on white, passing the decoded logo as the
                        // last argument.
                        Bitmap bitmap = EncodingHandler.encodeQRCode("https://www.pgyer.com/manager/dashboard/app", 650, Color.BLACK, Color.WHITE, logo);
                        code_img.setImageBitmap(bitmap);
                    }catch (Exception e){
                    }

            }
        });

    }

    /**
     * Builds the scanner options sent under the "scan_config" extra; each setter's effect is given
     * by its own comment.
     */
    private ScanConfig initScanConfig() {
        ScanConfig config = new ScanConfig();
        config.setShowFlashLight(true);//是否开启闪光灯
        config.setPlayBeep(true);//扫描结束时播放音效
        config.setShake(true);//扫描结束时是否震动
        config.setShowAlbum(true);//右上角相册选择按钮
        config.setFullScreenScan(false);//是否全屏扫描
        config.setShowScanPoint(true);//左右点
        config.setShowBaseLine(true);//扫描基线
        config.setLabelTextColor(0xffffffff);//提示文本颜色
        // Runs after the previous call, so the label colour in effect is opaque red, 0xffff0000.
        config.setLabelTextColor(0xffff0000);//提示文本颜色

        config.setShow_label_text(true);

        config.setBarTextColorStr(0xffff0000);//bar type文本颜色

        config.setWaitTime(10);

        return config;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 10102 for request 10101 is handled; any other result, including a
        // cancelled scan, is ignored. Missing data or content shows a toast.
        if (requestCode == 10101 && resultCode == 10102) {
            if (data != null && data.getStringExtra("code_content") != null) {
                String result = data.getStringExtra("code_content");
                Log.d("onActivityResult", "result == " + result);
                tempShow(result);
            } else {
                Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void tempShow(String data) {
        // Both buttons only dismiss the dialog.
        AlertDialog dialog =  new AlertDialog.Builder(this).setTitle("扫描结果：").setMessage(data).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create();
        // Outside taps do not close the dialog, but the back key still cancels it because it stays
        // cancelable by default.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
