/*
 * Scans a QR code with the camera view and returns the decoded text to the caller under
 * EXTRA_SCAN_RESULT with RESULT_OK, then closes. The camera is started in onStart, stopped in
 * onStop and released in onDestroy. Before spotting starts, onStart checks that a camera was
 * actually opened, and a failed camera shows a toast and finishes. Brightness callbacks add or
 * remove a warning line under the scan box tip.
 */
package com.solviza.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ScanCodeView;
import com.solviza.base.activity.BaseActivity;

import java.lang.reflect.Field;

/**
 * 扫描二维码界面
 *
 */

public class ScanCodeActivity extends BaseActivity implements QRCodeView.Delegate {
    public static final String EXTRA_SCAN_RESULT = "extra_scan_result";

    private ScanCodeView mView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BGAQRCodeUtil.setDebug(false);

        mView = DataBindingUtil.setContentView(this, R.layout.act_scan_code);
        mView.zxingView.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        mView.zxingView.startCamera();
        // Spotting only starts once the camera check passes; a failed check has already finished
        // the activity.
        if (!isCameraValid()) {
            // 不继续扫码
            return;
        }
        mView.zxingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        mView.zxingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mView.zxingView.onDestroy();
    }

    /**
     * 相机是否能正常工作
     *
     * @return 相机不能正常工作返回 false，否则返回 true
     */
    private boolean isCameraValid() {
        try {
            // Reads QRCodeView's private mCamera field by reflection; if the field can't be found
            // or read, the exception is printed and the camera is treated as valid.
            Field field = QRCodeView.class.getDeclaredField("mCamera");
            field.setAccessible(true);
            if (field.get(mView.zxingView) == null) {
                onScanQRCodeOpenCameraError();
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SCAN_RESULT, result);
        // The caller gets the raw scanned text in the result intent; the first successful scan
        // ends the activity.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtils.showShort("打开相机出错");
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = mView.zxingView.getScanBoxView().getTipText();

        String ambientBrightnessTip = "\n环境过暗，无法扫码";
        if (isDark) {
            // The contains check keeps repeated dark callbacks from adding the warning more than
            // once.
            if (!tipText.contains(ambientBrightnessTip)) {
                mView.zxingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts the tip at the start of the warning, e.g. "Scan\n<warning>" becomes "Scan",
                // leaving the original tip.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mView.zxingView.getScanBoxView().setTipText(tipText);
            }
        }
    }
}
