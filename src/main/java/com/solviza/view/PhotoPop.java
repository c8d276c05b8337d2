/*
 * Offers a popup with camera, gallery, optional video-recording and cancel rows. Each choice is
 * launched for a result on the host passed as aClass, which acts only when it is a Fragment or an
 * Activity, so results return to that host. Camera and gallery picks go through PictureSelector
 * with request code PictureConfig.CHOOSE_REQUEST, while video recording starts the app's
 * CameraActivity with request code 909 once its permissions are held. Every constructor sets the
 * content view, then looks up the views, then binds the click listeners, in that order. Each click
 * dismisses the popup, and rapid repeated clicks on the same view are ignored.
 */
package com.solviza.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solviza.argc.R;
import com.solviza.argc.land.creator.utils.BtnAvoidDupClickUtils;
import com.solviza.media.CameraActivity;
import com.solviza.util.GlideEngine;

import java.io.File;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PhotoPop<T> extends BasePopupWindow implements View.OnClickListener {


    private TextView video;
    private TextView camera;
    private TextView cancel;
    private TextView photo;

    private Context mContext;
    /**
     * The host that starts every picker or activity. Launches happen only when it is a Fragment or
     * an Activity.
     */
    private T aClass;
    /**
     * Handed to PictureSelector as already-selected media. It is null when the two-argument
     * constructor is used.
     */
    private List<LocalMedia> selectList;
    /**
     * Read once by initView. Because it defaults to false, every constructor except the
     * four-argument one hides the video row.
     */
    private boolean mIsRecordeVideo = false;//是否能录制视频

    public PhotoPop(Context context, T aClass) {
        super(context);
        // BasePopup 3 no longer asks for the content view; set it before the views are looked up.
        setContentView(onCreateContentView());
        this.aClass = aClass;
        mContext = context;
        // initView must run before bindEvent, because bindEvent attaches listeners to the fields
        // that initView fills.
        initView();
        bindEvent();
    }

    private void bindEvent() {
        video.setOnClickListener(this);
        camera.setOnClickListener(this);
        cancel.setOnClickListener(this);
        photo.setOnClickListener(this);
    }

    private void getVideoRecordePermissions() {
        // Camera, audio and storage permissions are checked and requested together as one list.
        String[] permissionList = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        boolean granted = PermissionUtils.isGranted(permissionList);
        // When any permission is missing, the list is requested and recording starts only from
        // onGranted. On denial nothing happens.
        if (!granted) {
            PermissionUtils.permission(permissionList).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    startRecordeVideo();
                }

                @Override
                public void onDenied() {

                }
            }).request();
        } else {
            // All permissions are already held, so recording starts at once without a request.
            startRecordeVideo();
        }

    }

    private void initView() {
        video = (TextView) findViewById(R.id.video);
        camera = (TextView) findViewById(R.id.camera);
        cancel = (TextView) findViewById(farwolf.com.amap.R.id.cancel);
        photo = (TextView) findViewById(R.id.photo);
        // Visibility is decided once here, so changing mIsRecordeVideo after construction has no
        // effect on the row.
        video.setVisibility(mIsRecordeVideo ? View.VISIBLE : View.GONE);
    }

    private void startRecordeVideo() {
        // The intent passes an action and an output path extra to CameraActivity, and the result
        // comes back to the host under request code 909.
        Intent intent = new Intent(getContext(), CameraActivity.class);
        intent.setAction("com.zalvilor.media.ACTION_RECORD_VIDEO");
        intent.putExtra("extra_media_path", buildVideFileName(mContext));
        // These two type checks are independent; a host that is neither a Fragment nor an Activity
        // starts nothing.
        if (aClass instanceof Fragment) {
            ((Fragment) aClass).startActivityForResult(intent, 909);
        }
        if (aClass instanceof Activity) {
            ((Activity) aClass).startActivityForResult(intent, 909);
        }
    }

    public String buildVideFileName(Context context) {
        // Builds a path inside the app's internal files directory, named by the current time in
        // milliseconds, such as "<filesDir>/<millis>.mp4", so each recording gets a new name.
        String prefix = context.getFilesDir() + File.separator;
        String suffix = System.currentTimeMillis() + ".mp4";
        return prefix + suffix;
    }


    private String getPath() { // 获取照片路径地址
        return "/mat";
    }

    /** Slide by fractions of the popup's own height (BasePopup 2's helper). */
    private static android.view.animation.Animation getTranslateVerticalAnimation(float fromY, float toY, int duration) {
        // The X offset stays 0, and the Y values are fractions of the view's own height. A value
        // of 1 places the view one full height below its resting position.
        android.view.animation.TranslateAnimation animation = new android.view.animation.TranslateAnimation(
                android.view.animation.Animation.RELATIVE_TO_SELF, 0f, android.view.animation.Animation.RELATIVE_TO_SELF, 0f,
                android.view.animation.Animation.RELATIVE_TO_SELF, fromY, android.view.animation.Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        return animation;
    }

    public View onCreateContentView() {
        // Inflated with no parent; the constructors pass the result to setContentView.
        return LayoutInflater.from(getContext()).inflate(R.layout.api_choosephoto_activity, null);
    }

    @Override
    public View onCreateAnimateView() {
        // Only the view with id popup_anima is animated, not the whole popup.
        return findViewById(R.id.popup_anima);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // On show, the view slides up from one full height below to its resting place in 100 ms;
        // dismissal below plays the same slide in reverse.
        return getTranslateVerticalAnimation(1f, 0, 100);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 100);
    }

    @Override
    public void onClick(View view) {
        // The duplicate-click guard is keyed by view id, so a quick second tap on the same row is
        // dropped.
        if (BtnAvoidDupClickUtils.isFastDoubleClickNoToast(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.camera:
                PictureSelector selector = null;
                if (aClass instanceof Fragment) {
                    selector = PictureSelector.create((Fragment) aClass);
                }
                if (aClass instanceof Activity) {
                    selector = PictureSelector.create((Activity) aClass);
                }
                // Opens the camera for any media type with single selection. The result is
                // compressed into the app's files directory and returned to the host under
                // CHOOSE_REQUEST.
                selector.openCamera(PictureMimeType.ofAll())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .selectionMedia(selectList)
                        .compress(true)
                        .compressSavePath(mContext.getFilesDir() + File.separator)
                        .previewImage(true)
                        .previewVideo(true)
                        .isCamera(true)
                        .enableCrop(false)// 是否裁剪
                        .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .hideBottomControls(false)// 是否隐藏uCrop工具栏
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                dismiss();
                break;
            case R.id.photo:
                PictureSelector selector2 = null;
                if (aClass instanceof Fragment) {
                    selector2 = PictureSelector.create((Fragment) aClass);
                }
                if (aClass instanceof Activity) {
                    selector2 = PictureSelector.create((Activity) aClass);
                }
                // Opens the gallery with images only, single selection and no camera tile.
                // Compressed output also goes to the app's files directory.
                selector2.openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(false)
                        .compress(true)
                        .compressSavePath(mContext.getFilesDir() + File.separator)
                        .selectionMedia(selectList)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                dismiss();
                break;
            case R.id.video:
                // The popup is dismissed right away, even while a permission request may still be
                // pending; recording then starts from that request's callback.
                getVideoRecordePermissions();
                dismiss();
                break;
            case farwolf.com.amap.R.id.cancel:
                dismiss();
                break;
            default:
                dismiss();
                break;
        }

    }

    public PhotoPop(Context context, List<LocalMedia> selectList, T aClass) {
        // Delegates with video recording turned off, so the video row stays hidden.
        this(context, selectList, aClass, false);
        this.mContext = context;
    }

    public PhotoPop(Context context, List<LocalMedia> selectList, T aClass, boolean isRecordVideo) {
        super(context);
        // BasePopup 3 no longer asks for the content view; set it before the views are looked up.
        setContentView(onCreateContentView());
        this.mContext = context;
        this.aClass = aClass;
        this.selectList = selectList;
        // This flag must be set before initView runs, because initView reads it to show or hide
        // the video row.
        this.mIsRecordeVideo = isRecordVideo;
        initView();
        bindEvent();
    }
}
