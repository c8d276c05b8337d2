/*
 * Permission step chain that opens the camera for CameraActivity: the start step is annotated for
 * CAMERA and the next step for RECORD_AUDIO. onDone starts the preview with the stored facing, and
 * a denial closes the activity.
 */
package com.solviza.media;

import android.Manifest;
import android.text.TextUtils;

import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.permission.PermissionSeriesHandleImpl;

class CameraOpenPermissionHandler extends PermissionSeriesHandleImpl {

    final CameraActivity   cameraActivity;

    final int cameraFacing;

    CameraOpenPermissionHandler(CameraActivity cameraActivity, String requestPermission, int cameraFacing) {
        super(requestPermission);
        this.cameraActivity = cameraActivity;
        this.cameraFacing = cameraFacing;
    }

    @Override
    @CheckPermission({Manifest.permission.CAMERA})
    public void onStart() {
        super.onStart();
    }

    @Override
    @CheckPermission({Manifest.permission.RECORD_AUDIO})
    public void onNext() {
        super.onNext();
    }

    @Override
    public void onDone() {
        super.onDone();
        if (null != cameraActivity.mCameraManager) {
            // -2 exits with the no-permission code. -100 only toasts and leaves the screen open
            // with no error listener; any other result registers the listener.
            int result = cameraActivity.mCameraManager.startPreview(cameraFacing);

            if (result == -2) {
                cameraActivity.exitWithError(-2);
            } else if (result == -100) {
                com.blankj.utilcode.util.ToastUtils.showShort("相机打开失败");
            } else {
                cameraActivity.initErrorListener();
            }

            boolean favorDcim = cameraActivity.getIntent().getBooleanExtra(CameraActivity.EXTRA_SAVE_TO_DCIM, false);
            // DCIM saving is set up only when the caller asked for it and gave no target path.
            if (favorDcim && TextUtils.isEmpty(cameraActivity.mMediaPath)) {

                cameraActivity.setPathToDcim();
            }
        }
    }

    @Override
    public void onDenied() {
        super.onDenied();
        cameraActivity.exitWithError(-2);
    }

}
