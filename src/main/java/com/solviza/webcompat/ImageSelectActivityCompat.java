/*
 * Activity that lets a caller pick images or videos by camera or gallery and hands the picks back.
 * A static start method stores the result listener and an optional custom handler in static fields
 * and launches the activity with flags in the intent; onCreate reads those flags and either goes
 * straight to the camera or shows a two-item dialog. Gallery access goes through
 * PermissionAspect.check and camera access through a permission handler, each ending in the custom
 * handler or a PictureSelector screen whose result arrives in onActivityResult. callResult and
 * callCancel clear the static fields, deliver the outcome and finish the activity.
 */
package com.solviza.webcompat;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solviza.Debug;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.common.bean.PermissionResult;
import com.solviza.argc.common.dialog.OptionDialog;
import com.solviza.argc.common.view.webhelp.OnCustomImageSelectListener;
import com.solviza.argc.common.view.webhelp.OnResultCallbackListener;
import com.solviza.argc.land.creator.utils.BtnAvoidDupClickUtils;
import com.solviza.util.GlideEngine;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ImageSelectActivityCompat extends AppCompatActivity {

    /**
     * 视频的最大值
     */
    public static final long CHOOSE_VIDEO_MAX_SIZE = 50 * 1024 * 1024;

    /**
     * Static, so there is one pending request at a time: a new start overwrites the listener of
     * any earlier one. When it is null at the end, the outcome goes back through setResult
     * instead.
     */
    public static OnResultCallbackListener<LocalMedia> listener;

    /**
     * Gallery selection limit; onSelectInner overwrites it from the intent with a default of 3.
     * None of the start overloads puts MAX_SELECT_NUM, so through them the limit stays 3.
     */
    public int mMaxSelectNum = 3;

    /**
     * Optional custom handler; when set, navToGalleryBody and navToCameraII forward to it instead
     * of opening PictureSelector.
     */
    public static OnCustomImageSelectListener selectListener;

    private OptionDialog mOptionDialog;

    public static void start(boolean isSelMulti, OnResultCallbackListener<LocalMedia> listener) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(SEL_MULTI, isSelMulti);
        ImageSelectActivityCompat.listener = new WeakReference<>(listener).get();
        // This overload keeps no custom handler and sets neither ONLY_CAMERA nor ENABLE_CROP, so
        // onSelectInner shows the dialog and cropping defaults to on.
        selectListener = null;
        ActivityUtils.startActivity(bundle, ImageSelectActivityCompat.class);
    }

    public static void start(boolean isSelMulti, OnResultCallbackListener<LocalMedia> listener, OnCustomImageSelectListener selectListener) {
        start(isSelMulti, false, listener, selectListener);
    }

    /**
     * @param isSelMulti       是否是多选
     * @param onlyCamera       不显示选择对话框，直接跳转相机
     * @param listener         回调
     * @param customListener   自定义分类
     */
    public static void start(boolean isSelMulti, boolean onlyCamera,
                             OnResultCallbackListener<LocalMedia> listener,
                             OnCustomImageSelectListener customListener){
        Bundle bundle = new Bundle();
        bundle.putBoolean(SEL_MULTI, isSelMulti);
        bundle.putBoolean(ONLY_CAMERA, onlyCamera);
        ImageSelectActivityCompat.listener = listener;
        selectListener = customListener;
        ActivityUtils.startActivity(bundle, ImageSelectActivityCompat.class);
    }

    /**
     * 暴露出去的额外功能功能
     *  @param isSelMulti       是否是多选
     * @param onlyCamera       不显示选择对话框，直接跳转相机
     * @param enableCrop       是否允许裁剪
     * @param listener         回调
     * @param customListener   自定义分类
     */
    public static void start(boolean isSelMulti, boolean onlyCamera, boolean enableCrop,
                             OnResultCallbackListener<LocalMedia> listener,
                             OnCustomImageSelectListener customListener){
        Bundle bundle = new Bundle();
        bundle.putBoolean(SEL_MULTI, isSelMulti);
        bundle.putBoolean(ONLY_CAMERA, onlyCamera);
        bundle.putBoolean(ENABLE_CROP, enableCrop);
        ImageSelectActivityCompat.listener = listener;
        selectListener = customListener;
        ActivityUtils.startActivity(bundle, ImageSelectActivityCompat.class);
    }

    final void callResult(List<LocalMedia> result) {
        // The listener is copied and both statics are cleared before the callback, so each request
        // reports at most once, and a start called from inside onResult keeps its fresh listener.
        final OnResultCallbackListener<LocalMedia> current = listener;
        listener = null;
        selectListener = null;
        if (current != null) {
            current.onResult(result);
        } else {
            // Without a listener, the list travels back in the result intent built by
            // PictureSelector.putIntentResult.
            setResult(RESULT_OK, PictureSelector.putIntentResult(result));
        }
        ActivityUtils.finishActivity(this, false);
    }

    final void callCancel() {
        final OnResultCallbackListener<LocalMedia> current = listener;
        listener = null;
        selectListener = null;
        if (current != null) {
            current.onCancel();
        } else {
            setResult(RESULT_CANCELED);
        }
        ActivityUtils.finishActivity(this, false);
    }

    private void onSelectInner() {
        boolean onlyCamera = getIntent().getBooleanExtra(ONLY_CAMERA, false);
        // Cropping defaults to on and the limit to 3 when the intent lacks these extras.
        boolean enableCrop = getIntent().getBooleanExtra(ENABLE_CROP, true);
        mMaxSelectNum = getIntent().getIntExtra(MAX_SELECT_NUM, 3);
        if(onlyCamera){
            navToCamera(enableCrop);
        }else {
            // The dialog is built once per activity and then reused; its listeners capture
            // enableCrop and isSelMulti from that first build.
            if (mOptionDialog == null) {
                boolean isSelMulti = getIntent().getBooleanExtra(SEL_MULTI, false);
                mOptionDialog = new OptionDialog(this);
                List<String> items = Arrays.asList(new String[]{"拍照", "相册"});
                mOptionDialog.setItems(items);
                // Position 0 is the first item and opens the camera; any other position opens the
                // gallery.
                mOptionDialog.setOnItemSelectedListener((int position) -> {
                    if (position == 0)
                        navToCamera(enableCrop);
                    else
                        navToGallery(isSelMulti, enableCrop);
                });
                // Dismissing the dialog without a pick cancels the whole request and finishes the
                // activity.
                mOptionDialog.setOnCancelListener((DialogInterface dialog) -> {
                    callCancel();
                });
            }
            mOptionDialog.show();
        }
    }

    private static final String SEL_MULTI = "sel_multi";
    private static final String ONLY_CAMERA = "only_Camera";
    private static final String ENABLE_CROP = "enableCrop";
    private static final String MAX_SELECT_NUM = "maxSelectNum";

    private static JoinPoint.StaticPart navToGalleryJoinPoint;
    private static JoinPoint.StaticPart onActivityResultJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * Gallery body, reached from NavToGalleryClosure when the permission aspect runs the closure
     * built in navToGallery.
     */
    static final void navToGalleryBody(ImageSelectActivityCompat activity, boolean isSelMulti, boolean enableCrop, JoinPoint joinPoint){
        if (selectListener != null) {
            // The custom handler gets a callback that routes its outcome to callResult or
            // callCancel, so this activity still clears the statics and finishes.
            selectListener.onGallery(activity, isSelMulti, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    activity.callResult(result);
                }

                @Override
                public void onCancel() {
                    activity.callCancel();
                }
            });
        } else {
            // Images and videos, single or multiple mode from isSelMulti, no GIFs, at most
            // mMaxSelectNum items and 3 videos, files up to CHOOSE_VIDEO_MAX_SIZE, compressed
            // copies under the app files directory, no camera tile, cropping per enableCrop; the
            // pick returns to onActivityResult under CHOOSE_REQUEST.
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofAll())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(isSelMulti
                            ? PictureConfig.MULTIPLE
                            : PictureConfig.SINGLE)
                    .isGif(false)
                    .maxSelectNum(activity.mMaxSelectNum)
                    .isWithVideoImage(true)
                    .maxVideoSelectNum(3)
                    .queryMaxFileSize(CHOOSE_VIDEO_MAX_SIZE)
                    .compressSavePath(activity.getFilesDir() + File.separator)
                    .isPreviewImage(false)
                    .isCamera(false)
                    .isEnableCrop(enableCrop)
                    .hideBottomControls(false)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onSelectInner();
    }

    @CheckPermission(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void navToGallery(boolean isSelMulti, boolean enableCrop) {
        try {
            JoinPoint joinPoint = Factory.makeJP(navToGalleryJoinPoint, this, this,
                    Conversions.booleanObject(isSelMulti),
                    Conversions.booleanObject(enableCrop));
            PermissionAspect aspectOf = PermissionAspect.aspectOf();
            // The order must match what NavToGalleryClosure reads: activity, isSelMulti,
            // enableCrop, join point.
            Object[] args = {
                    this,
                    Conversions.booleanObject(isSelMulti),
                    Conversions.booleanObject(enableCrop),
                    joinPoint
            };
            ProceedingJoinPoint proceedingJoinPoint = new NavToGalleryClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = galleryPermissionAnnotation;
            if (annotation == null) {
                Class<ImageSelectActivityCompat> cls = ImageSelectActivityCompat.class;
                // The lookup needs this exact name and two boolean parameters; changing either
                // makes it throw, and sneakyThrow passes that on unchecked.
                annotation = cls.getDeclaredMethod("navToGallery", new Class[]{boolean.class, boolean.class}).getAnnotation(CheckPermission.class);
                galleryPermissionAnnotation = annotation;
            }
            // The gallery body runs only through the closure handed over here, under the read and
            // write storage permissions named in the annotation.
            aspectOf.check(proceedingJoinPoint, (CheckPermission) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static Annotation galleryPermissionAnnotation;

    /**
     * 调用第三方相机
     */
    public void navToCamera(boolean enableCrop) {
        // 两次点击按钮之间的点击间隔不能少于2000毫秒
        if (BtnAvoidDupClickUtils.isFastDoubleClickNoToast(2000)) {
            return;
        }
        // The handler asks for the camera permission; its onDone continues to navToCameraII and
        // its onDenied calls callCancel. A repeat tap within 2000 ms returns before this line and
        // leaves the activity open.
        new ImageSelectActivityCompat$2(this, Manifest.permission.CAMERA, enableCrop);
    }

    /**
     * 调用第三方相机（Ⅱ）
     */
    public void navToCameraII(boolean enableCrop) {
        if (selectListener != null) { //转发到自定义回调接口处理。
            selectListener.onCamera(this, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    callResult(result);
                }

                @Override
                public void onCancel() {
                    callCancel();
                }
            });
        } else {
            // Opens the PictureSelector camera for images only, compressing into the app files
            // directory and previewing before return, with cropping per enableCrop; the result
            // comes back under REQUEST_CAMERA.
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isCompress(true)
                    .compressSavePath(getFilesDir() + File.separator)
                    .isPreviewImage(true)
                    .isEnableCrop(enableCrop)
                    .hideBottomControls(false)
                    .forResult(PictureConfig.REQUEST_CAMERA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // Built before any branch so the finally block can hand it to the permission aspect on
        // every path, including early returns and exceptions.
        JoinPoint joinPoint = Factory.makeJP(onActivityResultJoinPoint, this, this, new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
        try {
            // Any non-OK result, such as the user backing out of PictureSelector, cancels the
            // request before the superclass sees it.
            if (resultCode != RESULT_OK) {
                callCancel();
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            // Only the two PictureSelector request codes are handled; an OK result with another
            // code delivers nothing and leaves the activity open.
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // An empty or missing list counts as a cancel, so this path never hands an
                    // empty list to callResult.
                    if (!ObjectUtils.isEmpty(result)) {
                        callResult(result);
                    } else {
                        callCancel();
                    }
                    break;
            }
        } finally {
            PermissionAspect.aspectOf().onActivityResult(joinPoint);
        }

    }

    @Keep
    public void onPermissionDenied(PermissionResult permissionResult) {
        // Logs the denial as JSON when Debug.debug() is true, then cancels; @Keep stops shrinkers
        // from removing or renaming the method.
        if (Debug.debug()) {
            Log.e("权限", "[权限被拒绝][有参数]" + JSON.toJSONString(permissionResult));
        }
        callCancel();
    }

    private static void initJoinPoints() {
        // Builds the join point static parts once at class load; the signature strings name these
        // methods and their parameters, so they must follow any rename.
        Factory factory = new Factory("ImageSelectActivityCompat.java", ImageSelectActivityCompat.class);
        navToGalleryJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "navToGallery", "com.solviza.webcompat.ImageSelectActivityCompat", "boolean:boolean", "selMulti:enableCrop", "", "void"), 95);
        onActivityResultJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onActivityResult", "com.solviza.webcompat.ImageSelectActivityCompat", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 203);
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
