/*
 * Runs a short-lived image and video selection flow with no layout of its own. On creation it
 * either goes straight to the camera or shows a two-item dialog (take photo / album) and then
 * opens a PictureSelector screen, or hands the choice to a custom OnCustomImageSelectListener when
 * one is set. Results return through onActivityResult or the custom listener's callbacks and end
 * in callResult or callCancel. These clear the static listeners, deliver to the static
 * OnResultCallbackListener if set or else set an activity result, and finish. The static start
 * methods must fill the extras and the static listeners before the activity launches, so that
 * onSelectInner can read them.
 */
package com.solviza.argcx.evvilor.sdk.view.activity.imageselect;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.bean.PermissionResult;
import com.solviza.argc.common.dialog.OptionDialog;
import com.solviza.argc.common.utils.ImageLoaderUtils;
import com.solviza.argc.common.view.webhelp.OnCustomImageSelectListener;
import com.solviza.argc.common.view.webhelp.OnResultCallbackListener;
import com.solviza.argcx.evvilor.sdk.base.activity.EvvilorBaseActivity;
import com.solviza.argcx.evvilor.sdk.config.MapEvvilorDebugConfig;
import com.solviza.argcx.evvilor.sdk.handlers.constract.EvvilorPictureSelectorContract;
import com.solviza.argcx.evvilor.sdk.utils.EvvilorGlideEngine;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EvvilorImageSelectActivityCompat extends EvvilorBaseActivity {

    /**
     * Intent extra keys read by onSelectInner; each start overload puts only some of them, and the
     * rest fall back to their defaults.
     */
    private static final String SEL_MULTI = "sel_multi";
    private static final String ONLY_CAMERA = "only_Camera";
    private static final String ENABLE_CROP = "enableCrop";

    /**
     * None of the start overloads put this key, so launches through them get the default of 3.
     */
    private static final String MAX_SELECT_NUM = "maxSelectNum";

    private OptionDialog mOptionDialog;
    public ActivityResultLauncher<Integer> mPictureSelectorContractLauncher;
    /**
     * One-shot result receiver shared through a static field; callCancel and callResult clear it
     * before invoking it.
     */
    public static OnResultCallbackListener<LocalMedia> listener;
    /**
     * When non-null, navToCamera and navToGallery hand off to it instead of opening
     * PictureSelector.
     */
    public static OnCustomImageSelectListener selectListener;
    /**
     * 最多可选数量，默认 3
     */
    public int mMaxSelectNum = 3;

    /**
     * Supplies no content view; the only visible UI is the option dialog or the screen it
     * launches.
     */
    @Override
    protected View generateContentView() {
        return null;
    }

    @Override
    public void initBinding(boolean post) {
        // Always passes false to the base class, whatever value of post was given.
        super.initBinding(false);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts selection as soon as the activity is created.
        onSelectInner();
    }

    @Keep
    public void onPermissionDenied(PermissionResult result) {
        if (MapEvvilorDebugConfig.debug()) {
            Log.e("权限", "[权限被拒绝][有参数]" + JSON.toJSONString(result));
        }
        callCancel();
    }

    /**
     * Copies the listener and nulls both statics before notifying, so a second call cannot invoke
     * the same listener again and later launches never see it. With no listener, RESULT_CANCELED
     * is left for a caller that started this activity for a result.
     */
    final void callCancel() {
        final OnResultCallbackListener<LocalMedia> current = listener;
        listener = null;
        selectListener = null;
        if (current != null) {
            current.onCancel();
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        ActivityUtils.finishActivity(this, false);
    }

    /**
     * Same ordering as callCancel. Without a listener, the list (possibly null) is packed into the
     * result intent by PictureSelector with RESULT_OK.
     */
    final void callResult(@Nullable List<LocalMedia> result) {
        final OnResultCallbackListener<LocalMedia> current = listener;
        listener = null;
        selectListener = null;
        if (current != null) {
            current.onResult(result);
        } else {
            setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(result));
        }
        ActivityUtils.finishActivity(this, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any non-OK result cancels the flow, whatever the request code.
        if (resultCode != RESULT_OK) {
            callCancel();
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Only the two PictureSelector request codes are handled. A null or empty selection counts
        // as a cancel.
        if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
            final List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (!ObjectUtils.isEmpty(selectList)) {
                callResult(selectList);
            } else {
                callCancel();
            }
        }
    }

    /**
     * 50 × 1024 × 1024 = 52,428,800 bytes; this product fits in an int before widening to long.
     */
    public static final long CHOOSE_VIDEO_MAX_SIZE = 50 * 1024 * 1024;


    protected void onSelectInner() {
        // Defaults: camera-or-gallery dialog (false), cropping on (true), up to 3 items.
        final boolean onlyCamera = getIntent().getBooleanExtra(ONLY_CAMERA, false);
        final boolean enableCrop = getIntent().getBooleanExtra(ENABLE_CROP, true);
        mMaxSelectNum = getIntent().getIntExtra(MAX_SELECT_NUM, 3);
        // androidx requires registerForActivityResult before the activity is started, and calling
        // it from onCreate meets that. The callback keeps only entries whose converted local path
        // is non-empty.
        mPictureSelectorContractLauncher = registerForActivityResult(new EvvilorPictureSelectorContract(), resultList -> {
            if (ObjectUtils.isNotEmpty(resultList)) {
                ArrayList<String> localMediaList = (ArrayList<String>) Stream.ofNullable(resultList)
                        .filter(it -> ObjectUtils.isNotEmpty(ImageLoaderUtils.cvtLocalMediaToPath(it)))
                        .map(it -> {
                            return ImageLoaderUtils.cvtLocalMediaToPath(it);
                        }).toList();
            }
        });
        // Camera-only launches skip the dialog entirely.
        if (onlyCamera) {
            navToCamera(enableCrop);
        } else {
            // The dialog is built once per activity instance, and selMulti is read from the extras
            // only at that point.
            if (mOptionDialog == null) {
                final boolean selMulti = getIntent().getBooleanExtra(SEL_MULTI, false);
                mOptionDialog = new OptionDialog(this);
                List<String> items = Arrays.asList("拍照", "相册");
                mOptionDialog.setItems(items);
                mOptionDialog.setOnItemSelectedListener(index -> {
                    // Index 0 is the first item, take photo; any other index opens the gallery.
                    if (index == 0) {
                        navToCamera(enableCrop);
                    } else {
                        navToGallery(selMulti, enableCrop);
                    }
                });
                // Dismissing the dialog without choosing ends the flow as a cancel.
                mOptionDialog.setOnCancelListener(dialog -> callCancel());
            }
            mOptionDialog.show();
        }
    }

    /**
     * The custom selector gets a wrapper that routes its outcome to callCancel or callResult.
     * Otherwise PictureSelector opens an image-only camera that compresses into the app's files
     * directory and crops when enableCrop is set. Its result arrives in onActivityResult under
     * REQUEST_CAMERA.
     */
    @CheckPermission(handleDeniedForever = false, value = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void navToCamera(boolean enableCrop) {
        if (selectListener != null) {
            selectListener.onCamera(this, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onCancel() {
                    callCancel();
                }

                @Override
                public void onResult(List<LocalMedia> result) {
                    callResult(result);
                }
            });
        } else {
            /*  单独拍照 */
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .isCompress(true)
                    .compressSavePath(getFilesDir() + File.separator)
                    .isPreviewImage(true)
                    .isEnableCrop(enableCrop)
                    .hideBottomControls(false)
                    .imageEngine(EvvilorGlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .forResult(PictureConfig.REQUEST_CAMERA);
        }
    }

    /**
     * The custom selector receives selMulti. Otherwise the PictureSelector gallery shows all media
     * types in single or multiple mode, up to mMaxSelectNum items and 3 videos. It has no camera
     * tile and filters queried files by CHOOSE_VIDEO_MAX_SIZE. Its result returns under
     * CHOOSE_REQUEST.
     */
    @CheckPermission(handleDeniedForever = false, value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void navToGallery(boolean selMulti, boolean enableCrop) {
        if (selectListener != null) {
            selectListener.onGallery(this, selMulti, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onCancel() {
                    callCancel();
                }

                @Override
                public void onResult(List<LocalMedia> result) {
                    callResult(result);
                }
            });
        } else {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofAll())
                    .selectionMode(selMulti ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                    .isGif(false)
                    .maxSelectNum(mMaxSelectNum)
                    .isWithVideoImage(true)
                    .maxVideoSelectNum(3)
                    .queryMaxFileSize(CHOOSE_VIDEO_MAX_SIZE)
                    .compressSavePath(getFilesDir() + File.separator)
                    .isPreviewImage(false)
                    .isCamera(false)
                    .isEnableCrop(enableCrop)
                    .hideBottomControls(false)
                    .imageEngine(EvvilorGlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }


    /**
     * Only SEL_MULTI is put, so this launch shows the dialog and crops by default. It clears
     * selectListener so the built-in PictureSelector screens are used.
     */
    public static void start(boolean selMulti, OnResultCallbackListener<LocalMedia> listener) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(SEL_MULTI, selMulti);
        EvvilorImageSelectActivityCompat.listener = new WeakReference<>(listener).get();
        selectListener = null;
        ActivityUtils.startActivity(bundle, EvvilorImageSelectActivityCompat.class);
    }

    public static void start(boolean selMulti, OnResultCallbackListener<LocalMedia> listener, OnCustomImageSelectListener selectListener) {
        // Same as the four-argument form with onlyCamera false.
        start(selMulti, false, listener, selectListener);
    }

    /**
     * ENABLE_CROP is not put, so cropping stays on. The statics are set before startActivity so
     * they are in place when onCreate runs.
     */
    public static void start(boolean selMulti, boolean onlyCamera, OnResultCallbackListener<LocalMedia> listener, OnCustomImageSelectListener selectListener) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(SEL_MULTI, selMulti);
        bundle.putBoolean(ONLY_CAMERA, onlyCamera);
        EvvilorImageSelectActivityCompat.listener = listener;
        EvvilorImageSelectActivityCompat.selectListener = selectListener;
        ActivityUtils.startActivity(bundle, EvvilorImageSelectActivityCompat.class);
    }

    /**
     * The only overload that controls cropping. It sets the statics before launching, like the
     * others.
     */
    public static void start(boolean selMulti, boolean onlyCamera, boolean enableCrop, OnResultCallbackListener<LocalMedia> listener, OnCustomImageSelectListener selectListener) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(SEL_MULTI, selMulti);
        bundle.putBoolean(ONLY_CAMERA, onlyCamera);
        bundle.putBoolean(ENABLE_CROP, enableCrop);
        EvvilorImageSelectActivityCompat.listener = listener;
        EvvilorImageSelectActivityCompat.selectListener = selectListener;
        ActivityUtils.startActivity(bundle, EvvilorImageSelectActivityCompat.class);
    }
}
