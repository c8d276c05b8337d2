/*
 * Declares callbacks for a permission flow: an acceptance check, request and on-request hooks for
 * audio, read/write and camera permissions, denial handlers, reading local media and showing a
 * permissions dialog.
 */
package com.luck.picture.lib;

import com.solviza.argc.common.bean.PermissionResult;

public interface PictureLibAopPermission {

    boolean accept();

    void onPermissionDenied(PermissionResult result);

    void createCameraView();

    void toNextPermission();

    void onReqAudioPermission();

    void onReqAudioPermission(int actionType);

    void reqAudioPermission();

    void onReqReadWritePermission();

    void onReqReadWritePermission(int actionType);

    void reqReadWritePermission(int actionType);

    void onReqCameraPermission();

    void reqCameraPermission();

    void onCameraDenied();

    void onAudioDenied();

    void readLocalMedia();

    void onDeniedExecuted();

    void onReadWriteDenied();

    /**
     * showNow and message are passed through for the implementer to act on.
     */
    void showPermissionsDialog(boolean showNow, String message);


}
