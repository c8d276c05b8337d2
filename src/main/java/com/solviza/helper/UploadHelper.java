/*
 * Runs a batch media upload for one FragmentActivity. The constructor registers it as a lifecycle
 * observer, shows a ChooseAvatarPopWindow set up from the pop type and pick limit, and builds one
 * UploadFileTask whose listener posts results to the main thread. startAlrblm and startCamera open
 * the picker or camera; both results go back to the activity's onActivityResult. onStartUploadTask
 * takes a list of MediaBean, shows a loading dialog and runs the task. Success or failure closes
 * the dialog, and ON_DESTROY marks the helper destroyed and stops the task, so a later success is
 * not reported.
 */
package com.solviza.helper;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.Debug;
import com.solviza.base.manager.DialogFactory;
import com.solviza.dialog.ChooseAvatarPopWindow;
import com.solviza.media.CameraActivity;
import com.solviza.util.GlideEngine;
import com.solviza.util.UploadFileTask;
import com.solviza.util.UploadListenerHelper;
import com.solviza.util.oss.ResourceType;

import java.io.File;
import java.util.List;

/**
 * 批量上传 Helper
 */
public class UploadHelper implements LifecycleObserver {
    /**
     * 50 MiB, that is 50 × 1024 × 1024 = 52,428,800 bytes. It is the gallery query size limit and
     * is also passed to the camera screen as the video size limit.
     */
    public final static long CHOOSE_VIDEO_MAX_SIZE = 50 * 1024 * 1024;
    /**
     * Request code for the camera screen, seen by the activity in onActivityResult.
     */
    public final static int REQUEST_CAMERA = 1118754;

    /**
     * Activity that owns this helper; it is used for the popup, the loading dialog, the picker and
     * the camera.
     */
    public FragmentActivity target;
    public final UploadFileTask mUploadFileTask;
    public String callback = "";

    public int from;
    /**
     * Upper limit for both images and videos in the gallery picker; the popup also gets it.
     */
    public int maxPickNumber = 9;
    /**
     * Set in onDestroy; the success path checks it on the main thread before reporting.
     */
    public boolean isDestroy;

    /**
     * Resource type sent with every batch; the constructor may change it from the from value.
     */
    public ResourceType mResourceType = ResourceType.FARMING_RECORD;
    public ChooseAvatarPopWindow mWindow;
    /**
     * Loading dialog from the latest onStartUploadTask; it is null until an upload starts.
     */
    public Dialog mLoading;

    public UploadHelper(FragmentActivity target, int popType, int maxPickNumber, int from, String callback) {
        this.target = target;
        // from 1 selects the YX resource type and 2 LIANG_WANG; any other value, such as 0, keeps
        // FARMING_RECORD.
        switch (from) {
            case 1:
                mResourceType = ResourceType.YX;
                break;
            case 2:
                mResourceType = ResourceType.LIANG_WANG;
                break;
            default:
                break;
        }
        this.maxPickNumber = maxPickNumber;
        this.callback = callback;
        this.from = from;
        // Ties onDestroy below to the activity's ON_DESTROY event.
        target.getLifecycle().addObserver(this);

        mWindow = new ChooseAvatarPopWindow(target);
        mWindow.setup(popType, maxPickNumber);
        mWindow.showPopupWindow();

        // Built once per helper; onStartUploadTask fills it through setupbatchUploadInfo before
        // execute.
        mUploadFileTask = new UploadFileTask("", "", new UploadFileTask.OnUploadListener() {
            @Override
            @SuppressLint("RestrictedApi")
            public void onFailure() {
                // Posted to the main-thread executor because closing the dialog and showing a
                // toast are UI work.
                ArgcApplicationDelegate.EXECUTORS.mainThread().execute(() -> callUplaodFail());
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }

            @Override
            public void onSuccess() {
                if (Debug.debug()) {
                    Log.e("批量上传", "[onSuccess]");
                }
            }

            @Override
            @SuppressLint("RestrictedApi")
            public void success(List<MediaBean> allUploadPathList) {
                // UploadListenerHelper sees the finished batch first; the UI part then runs on the
                // main thread.
                UploadListenerHelper.onUploadSucceeded(this, allUploadPathList);
                ArgcApplicationDelegate.EXECUTORS.mainThread().execute(() -> {
                    // Skips the UI callback once the activity is destroyed; onDestroy has already
                    // closed the dialog.
                    if (!isDestroy) {
                        callUplaodSuccess(allUploadPathList, from);
                    } else {
                        if (Debug.debug()) {
                            Log.e("批量上传", "当前界面已消耗[" + isDestroy + "]");
                        }
                    }
                });
            }

            @Override
            public void start() {
                UploadListenerHelper.onUploadStart(this);
            }

            @Override
            public void subSuccess(List<MediaBean> allUploadPathList, String finallyUploadedPath) {
                UploadListenerHelper.onUploadFinished(this, allUploadPathList, finallyUploadedPath);
            }
        });
    }

    public void callUplaodSuccess(List<MediaBean> allUploadPathList, int from) {
        if (ObjectUtils.isNotEmpty(mLoading)) {
            mLoading.dismiss();
        }
        if (Debug.debug()) {
            Log.e("批量上传", "callUplaodSuccess[mLoading]" + mLoading + "|from=" + from);
        }
    }

    public void callUplaodFail() {
        if (ObjectUtils.isNotEmpty(mLoading)) {
            mLoading.dismiss();
        }
        ToastUtils.showShort("上传失败,请稍后再试");
    }

    /**
     * A null or empty list only shows a toast. Otherwise a new loading dialog replaces the stored
     * one, and the task runs with this helper's resource type.
     */
    public void onStartUploadTask(List<MediaBean> mediaBean) {
        if (ObjectUtils.isNotEmpty(mediaBean)) {
            mLoading = DialogFactory.createLoadingDialog(target, "");
            mLoading.show();
            mUploadFileTask.setupbatchUploadInfo(mediaBean, mResourceType).execute();
        } else {
            ToastUtils.showShort("当前上传数据为空~");
        }
    }


    /**
     * Does nothing if the activity is missing or finishing. mimeType chooses what the gallery
     * shows. At most maxPickNumber items can be chosen, images and videos cannot be mixed, and
     * GIFs and in-picker camera are off. Images are compressed into the app's files directory,
     * files above CHOOSE_VIDEO_MAX_SIZE are left out of the query, and the result comes back with
     * PictureConfig.CHOOSE_REQUEST.
     */
    public void startAlrblm(int mimeType) {
        if (ObjectUtils.isEmpty(target) || target.isFinishing()) {
            return;
        }

        PictureSelector.create(target)
                .openGallery(mimeType)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .isGif(false)
                .maxSelectNum(maxPickNumber)
                .isWithVideoImage(false)
                .maxVideoSelectNum(maxPickNumber)
                .queryMaxFileSize(CHOOSE_VIDEO_MAX_SIZE)
                .isCompress(true)
                .compressSavePath(target.getFilesDir() + File.separator)
                .isPreviewImage(true)
                .isCamera(false)
                .isEnableCrop(false)
                .hideBottomControls(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public void startCamera(int requestCode) {
        if (ObjectUtils.isEmpty(target) || target.isFinishing()) {
            return;
        }

        Intent intent = new Intent(target, CameraActivity.class);
        // This requestCode only picks the action: 1 asks for a photo, 2 for a video, and any other
        // value sets no action. The activity result always uses REQUEST_CAMERA.
        if (requestCode == 1) {
            intent.setAction("com.zalvilor.media.ACTION_TAKE_PICTURE");
        } else if (requestCode == 2) {
            intent.setAction("com.zalvilor.media.ACTION_RECORD_VIDEO");
        }

        intent.putExtra("extra_save_to_dcim", true);
        intent.putExtra("extra_video_quality", 4); // 视频质量
        intent.putExtra("extra_choose_video_max_size", CHOOSE_VIDEO_MAX_SIZE);
        intent.putExtra("extra_record_max_duration", 30 * 1000); // 录制时长上限
        target.startActivityForResult(intent, REQUEST_CAMERA);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (Debug.debug()) {
            Log.e("批量上传", "onDestroy 清空任务!!!!" + isDestroy);
        }
        // Set first, so a success already queued on the main thread sees it and skips
        // callUplaodSuccess.
        isDestroy = true;
        if (ObjectUtils.isNotEmpty(mLoading) && mLoading.isShowing()) {
            mLoading.dismiss();
        }
        if (mUploadFileTask != null) {
            // Asks the task to stop its running work, then cancels it with interruption unless it
            // is already cancelled.
            mUploadFileTask.tryStopRunningTask();
            if (!mUploadFileTask.isCancelled()) {
                mUploadFileTask.cancel(true);
            }
        }
    }

    private void goSettingsTips(int requestCode) {
        if (ObjectUtils.isEmpty(target) || target.isFinishing()) {
            return;
        }
    }

    /**
     * Passes index straight through as the gallery mime type.
     */
    public void onGallery(int index) {
        startAlrblm(index);
    }

    /**
     * Picks the file path for a picker result. A non-empty Android Q path wins, then the
     * compressed path, then the crop path, else the real path. For example, a compressed image
     * without a Q path gives its compressed file.
     */
    public static String cvtLocalMediaToPath(LocalMedia mediaFile) {
        String androidQToPath = mediaFile.getAndroidQToPath();
        if (!TextUtils.isEmpty(androidQToPath)) {
            return androidQToPath;
        }
        if (mediaFile.isCompressed()) {
            // 如果是压缩图片
            return mediaFile.getCompressPath();
        } else if (mediaFile.isCut()) {
            // 如果要剪切图片
            return mediaFile.getCutPath();
        } else {
            return mediaFile.getRealPath();
        }
    }

}
