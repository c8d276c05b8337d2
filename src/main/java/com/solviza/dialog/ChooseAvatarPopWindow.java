/*
 * A bottom popup with camera, album and cancel entries that starts media capture or picking for a
 * Fragment or an Activity. Each constructor sets the content view before initView looks up the
 * three TextViews, then routes all three clicks to onViewClicked. The type field, normally set
 * through setup, chooses the path. At -1, a single-pick PictureSelector flow with a square crop
 * runs for an avatar. Other values start CameraActivity with an action picked by type, or open a
 * multi-select gallery capped by maxPickNumber. Results return to the host under
 * PictureConfig.CHOOSE_REQUEST or UploadHelper.REQUEST_CAMERA.
 */
package com.solviza.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.solviza.argc.R;
import com.solviza.helper.UploadHelper;
import com.solviza.media.CameraActivity;
import com.solviza.util.GlideEngine;

import java.io.File;

import razerdp.basepopup.BasePopupWindow;

public class ChooseAvatarPopWindow extends BasePopupWindow {

    TextView cancel;
    TextView camera;
    TextView album;
    /**
     * -1 means avatar mode; any other value sends both buttons down the media paths.
     */
    public int type = -1;
    /**
     * Caps both the image and the video count in startAlbum; avatar mode always picks one and
     * ignores it.
     */
    public int maxPickNumber = 9;
    /**
     * The Fragment's context in one constructor and the application context in the other; used
     * here only to locate the files directory.
     */
    private final Context mContext;
    /**
     * Can be null when a Fragment is not attached, so the media paths check it before use.
     */
    Activity target;
    /**
     * Created from the Fragment or Activity so that avatar results return to that host; startAlbum
     * builds its own selector on target instead.
     */
    private PictureSelector mPictureSelector;

    /**
     * initView and initListener must run after setContentView, or the lookups would find no views.
     */
    public ChooseAvatarPopWindow(Fragment context) {
        super(context.getContext());
        // BasePopup 3 no longer asks for the content view; set it before the views are looked up.
        setContentView(onCreateContentView());
        mPictureSelector = PictureSelector.create(context);
        mContext = context.getContext();
        target = context.getActivity();
        initView();
        initListener();
    }

    public ChooseAvatarPopWindow(Activity activity) {
        super(activity);
        // BasePopup 3 no longer asks for the content view; set it before the views are looked up.
        setContentView(onCreateContentView());
        mPictureSelector = PictureSelector.create(activity);
        mContext = activity.getApplicationContext();
        target = activity;
        initView();
        initListener();
    }

    private void initListener() {
        camera.setOnClickListener(this::onViewClicked);
        album.setOnClickListener(this::onViewClicked);
        cancel.setOnClickListener(this::onViewClicked);
    }

    private void initView() {
        camera = (TextView) findViewById(R.id.choose_camera);
        album = (TextView) findViewById(R.id.choose_album);
        cancel = (TextView) findViewById(R.id.choose_cancel);
    }


    /**
     * Gives BasePopup the inner view to animate, so only that part moves.
     */
    @Override
    public View onCreateAnimateView() {
        return findViewById(R.id.popwindow_anima);
    }

    /** Slide by fractions of the popup's own height (BasePopup 2's helper). */
    private static android.view.animation.Animation getTranslateVerticalAnimation(float fromY, float toY, int duration) {
        android.view.animation.TranslateAnimation animation = new android.view.animation.TranslateAnimation(
                android.view.animation.Animation.RELATIVE_TO_SELF, 0f, android.view.animation.Animation.RELATIVE_TO_SELF, 0f,
                android.view.animation.Animation.RELATIVE_TO_SELF, fromY, android.view.animation.Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        return animation;
    }

    public View onCreateContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.popwindow_choose_avatar, null);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Relative values of 1 to 0 start one full view height below and end in place, over 100
        // ms; no dismiss animation is supplied here.
        return getTranslateVerticalAnimation(1, 0, 100);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_camera:
                // Avatar mode takes one photo or video from the camera, crops it to 1:1 and saves
                // compressed output in the app's files directory.
                if (type == -1) {
                    mPictureSelector
                            .openCamera(PictureMimeType.ofAll())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(1)
                            .compressSavePath(mContext.getFilesDir() + File.separator)
                            .isPreviewImage(true)
                            .isPreviewVideo(true)
                            .isCamera(true)
                            .isEnableCrop(true)
                            .showCropGrid(true)
                            .showCropFrame(true)
                            .withAspectRatio(1, 1)
                            .hideBottomControls(false)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    // Returns without dismissing when there is no live activity to receive the
                    // result.
                    if (target == null || target.isFinishing()) {
                        return;
                    }
                    Intent intent = new Intent(target, CameraActivity.class);
                    // Type 1 requests a photo and type 2 a video; any other value sets no action.
                    if (type == 1) {
                        intent.setAction("com.zalvilor.media.ACTION_TAKE_PICTURE");
                    } else if (type == 2) {
                        intent.setAction("com.zalvilor.media.ACTION_RECORD_VIDEO");
                    }
                    // The extras cap video at 50 * 1024 * 1024 = 52,428,800 bytes and recording at
                    // 30 * 1000 = 30,000 ms.
                    intent.putExtra("extra_save_to_dcim", true);
                    intent.putExtra("extra_video_quality", 4);
                    intent.putExtra("extra_choose_video_max_size", 50 * 1024 * 1024L);
                    intent.putExtra("extra_record_max_duration", 30 * 1000);
                    target.startActivityForResult(intent, UploadHelper.REQUEST_CAMERA);
                }
                dismiss();

                break;
            case R.id.choose_album:
                // Avatar mode opens an images-only gallery with no in-gallery camera, a single
                // pick and the same square crop.
                if (type == -1) {
                    mPictureSelector
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(1)
                            .isCamera(false)
                            .isEnableCrop(true)
                            .showCropGrid(true)
                            .showCropFrame(true)
                            .withAspectRatio(1, 1)
                            .hideBottomControls(false)
                            .compressSavePath(mContext.getFilesDir() + File.separator)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    // Here type is also the mime type passed to openGallery.
                    startAlbum(type);
                }
                dismiss();
                break;
            case R.id.choose_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Must be called after construction because it writes to the camera view that initView found.
     * Type 1, the photo action in onViewClicked, gets one camera label and every other type the
     * other.
     */
    public void setup(int type, int maxPickNumber) {
        this.type = type;
        this.maxPickNumber = maxPickNumber;
        if (type != 1) {
            camera.setText("拍摄");
        } else {
            camera.setText("拍照");

        }
    }

    /**
     * @param type mime type passed to the gallery picker
     */
    public void startAlbum(int type) {
        // Both checks are needed: target comes from Fragment.getActivity in one constructor and
        // may be null or finishing.
        if (ObjectUtils.isEmpty(target) || target.isFinishing()) {
            return;
        }
        // Multi-select of the given mime type, with no GIFs, no mixed video and image selection
        // and a size cap of 50 passed to queryMaxFileSize. Selections are compressed into the
        // host's files directory without cropping.
        PictureSelector.create(target)
                .openGallery(type)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(2)
                .isGif(false)
                .maxSelectNum(maxPickNumber)
                .isWithVideoImage(false)
                .maxVideoSelectNum(maxPickNumber)
                .queryMaxFileSize(50f)
                .isCompress(true)
                .compressSavePath(target.getFilesDir() + File.separator)
                .isPreviewImage(true)
                .isCamera(false)
                .isEnableCrop(false)
                .hideBottomControls(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
