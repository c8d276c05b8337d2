/*
 * Checks whether a camera can be opened and calls the listener once it can, requesting the camera
 * permission when needed. A success code from the CameraManager singleton calls the listener at
 * once. An open or permission error either requests the permission behind a rationale dialog or,
 * when the permission is already held or will no longer be asked, shows a dialog that leads to the
 * app's settings page. On destroy, the lifecycle hook dismisses any shown dialog and drops the
 * activity.
 */
package com.solviza.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.dialog.CommonDialog;
import com.solviza.media.CameraManager;

public class CameraUsableChecker implements LifecycleObserver {
    private Activity activity;
    /**
     * Holds the most recently shown dialog so that onDestroy can dismiss it; showing another
     * dialog replaces this reference.
     */
    private CommonDialog mRationalDialog;

    /**
     * Registers for lifecycle events only when the activity is a LifecycleOwner; otherwise
     * onDestroy runs only if it is called directly.
     */
    public CameraUsableChecker(Activity activity) {
        this.activity = activity;
        if (activity instanceof LifecycleOwner) {
            (((LifecycleOwner) activity).getLifecycle()).addObserver(this);
        }
    }

    private void showUseCameraRationalDialog(String content, DialogInterface.OnClickListener onClickListener) {
        if (activity == null) return;
        // Touching outside does not dismiss the dialog, so the user has to press a button.
        mRationalDialog = new CommonDialog(activity)
                .setTitle("提示")
                .setMessage(content)
                .setButton(DialogInterface.BUTTON_POSITIVE, "前往设置")
                .setButton(DialogInterface.BUTTON_NEGATIVE, "取消")
                .setOnClickListener(onClickListener);
        mRationalDialog.setCanceledOnTouchOutside(false);
        mRationalDialog.show();
    }

    @SuppressLint("WrongConstant")
    public void check(final int cameraId, final boolean response, @NonNull final OnCameraUsableListener listener) {
        final int checkCameraResult;
        final String content = "MAP智农需要使用您的相机来为您拍摄田间照片，请允许！";
        CameraManager app = CameraManager.getInstance(activity);
        if (app.isPreviewNotNull()) { //CameraManager 已经被占用
            return;
        }
        // The returned code selects a branch below; any code that is not listed falls to default
        // and does nothing.
        checkCameraResult = app.checkCameraUsable(cameraId, response);
        switch (checkCameraResult) {
            case CameraManager.ERROR_OPEN:
            case CameraManager.ERROR_NO_PERMISSION:
                // The permission is already granted but opening still failed, so instead of
                // requesting again the settings dialog is shown.
                if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
                    permissionNeverAskAgain(activity);
                } else {
                    // When a rationale is due, the dialog's click handler resumes the pending
                    // request through shouldRequest.again(true).
                    PermissionUtils.permission(Manifest.permission.CAMERA)
                            .rationale((activity, shouldRequest) -> showUseCameraRationalDialog(
                                    content,
                            (dialog, which) -> shouldRequest.again(true)))
                            .callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    listener.onCameraUsable();
                                }

                                @Override
                                public void onDenied() {
                                    if (activity == null) return;
                                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                                        //表示授权框不再弹出
                                        permissionNeverAskAgain(activity);
                                    }
                                }
                            }).request();
                }
                break;
            case CameraManager.ERROR_NONE:
                listener.onCameraUsable();
                break;
            // This code only shows a short toast; the listener is not called.
            case -6:
                ToastUtils.showShort("该功能需要使用设备中的相机，当前设备无相机或相机已损坏！");
                break;
            default:
                break;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (mRationalDialog != null && mRationalDialog.isShowing()) mRationalDialog.dismiss();
        // Cleared so that later dialog and denial paths return early instead of using a destroyed
        // activity.
        activity = null;
    }

    private void permissionNeverAskAgain(Context context) {
        // The click builds the system details-settings intent for this package and starts it
        // through the activity field.
        showUseCameraRationalDialog("MAP智农需要使用您的相机来为您拍摄田间照片，请允许！", (dialog, which) -> {
            Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(context.getPackageName());
            activity.startActivity(intent);
        });
    }

    public interface OnCameraUsableListener {
        void onCameraUsable();
    }
}
