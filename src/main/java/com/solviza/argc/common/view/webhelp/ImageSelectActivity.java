/*
 * Runs a one-shot image pick in its own activity: a static start method stores the caller's
 * callbacks in static fields and launches the activity with boolean extras. On creation it either
 * goes straight to the camera or shows a two-item dialog that leads to camera or gallery. Each
 * route uses the custom selectListener when one is set, and otherwise PictureSelector, whose
 * outcome comes back through onActivityResult. Every outcome ends in callResult or callCancel,
 * which clear the static callbacks, deliver the outcome once, and finish the activity.
 */
package com.solviza.argc.common.view.webhelp;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.dialog.OptionDialog;
import com.solviza.util.GlideEngine;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

public class ImageSelectActivity extends AppCompatActivity {
  private static final String ONLY_CAMERA = "only_Camera";
  private static final String ENABLE_CROP = "enableCrop";
  private static final String SEL_MULTI = "sel_multi";

  /**
   * Static, so it is shared by every instance, and each start call overwrites it. When it is null,
   * the outcome is returned through setResult instead.
   */
  public static OnResultCallbackListener<LocalMedia> listener;

  public static OnCustomImageSelectListener selectListener;

  private OptionDialog mOptionDialog;

  /**
   * Only SEL_MULTI is put, so onSelectInner reads onlyCamera as false and enableCrop as true.
   * selectListener is reset so that a custom handler left from an earlier call is not reused.
   */
  public static void start(boolean selMulti, OnResultCallbackListener<LocalMedia> listener) {
    Bundle bundle = new Bundle();
    bundle.putBoolean(SEL_MULTI, selMulti);
    ImageSelectActivity.listener = new WeakReference<>(listener).get();
    ImageSelectActivity.selectListener = null;

    ActivityUtils.startActivity(bundle, ImageSelectActivity.class);
  }

  public static void start(
      boolean selMulti,
      OnResultCallbackListener<LocalMedia> listener,
      OnCustomImageSelectListener selectListener) {
    start(selMulti, false, listener, selectListener);
  }

  public static void start(
      boolean selMulti,
      boolean onlyCamera,
      OnResultCallbackListener<LocalMedia> listener,
      OnCustomImageSelectListener selectListener) {
    Bundle bundle = new Bundle();
    bundle.putBoolean(SEL_MULTI, selMulti);
    bundle.putBoolean(ONLY_CAMERA, onlyCamera);
    ImageSelectActivity.listener = listener;
    ImageSelectActivity.selectListener = selectListener;

    ActivityUtils.startActivity(bundle, ImageSelectActivity.class);
  }

  public static void start(
      boolean selMulti,
      boolean onlyCamera,
      boolean enableCrop,
      OnResultCallbackListener<LocalMedia> listener,
      OnCustomImageSelectListener selectListener) {
    Bundle bundle = new Bundle();
    bundle.putBoolean(SEL_MULTI, selMulti);
    bundle.putBoolean(ONLY_CAMERA, onlyCamera);
    bundle.putBoolean(ENABLE_CROP, enableCrop);
    ImageSelectActivity.listener = listener;
    ImageSelectActivity.selectListener = selectListener;

    ActivityUtils.startActivity(bundle, ImageSelectActivity.class);
  }

  /**
   * Both statics are cleared before onCancel runs, so a callback that calls start again keeps its
   * new listeners.
   */
  final void callCancel() {
    final OnResultCallbackListener<LocalMedia> current = listener;
    listener = null;
    selectListener = null;
    if (null != current) {
      current.onCancel();
    } else {
      setResult(RESULT_CANCELED);
    }
    ActivityUtils.finishActivity(this, false);
  }

  /**
   * The listener is copied and cleared first, so the result is delivered once. Later callbacks
   * find null and fall back to setResult with the list packed by PictureSelector.
   */
  final void callResult(List<LocalMedia> result) {
    final OnResultCallbackListener<LocalMedia> current = listener;
    listener = null;
    selectListener = null;
    if (null != current) {
      current.onResult(result);
    } else {
      setResult(RESULT_OK, PictureSelector.putIntentResult(result));
    }
    ActivityUtils.finishActivity(this, false);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // Any non-OK result code, including a user backing out of the picker, ends the whole flow as a
    // cancel.
    if (resultCode != RESULT_OK) {
      callCancel();
      super.onActivityResult(requestCode, resultCode, (data));
      return;
    }
    switch (requestCode) {
      case PictureConfig.CHOOSE_REQUEST:
      case PictureConfig.REQUEST_CAMERA:
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        // An empty or null list does not return here: it breaks out of the switch and reaches
        // callCancel below.
        if (!ObjectUtils.isEmpty(result)) {
          callResult(result);
          return;
        }
        break;
      default:
        // Request codes this activity did not issue are ignored, so the activity stays open.
        return;
    }
    callCancel();
  }

  @Keep
  public void onPermissionDenied() {
    callCancel();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    onSelectInner();
  }

  private void onSelectInner() {
    boolean onlyCamera = getIntent().getBooleanExtra(ONLY_CAMERA, false);
    // Crop defaults to true, so the two-argument and four-argument start calls always crop.
    boolean enableCrop = getIntent().getBooleanExtra(ENABLE_CROP, true);
    if (onlyCamera) {
      navToCamera(enableCrop);
      return;
    }

    // The dialog is built once per activity instance. Later calls only show it again, reusing the
    // first listeners and the SEL_MULTI value.
    if (null == mOptionDialog) {
      boolean selMulti = getIntent().getBooleanExtra(SEL_MULTI, false);
      mOptionDialog = new OptionDialog(this);
      final List<String> items = Arrays.asList("拍照", "相册");
      mOptionDialog.setItems(items);

      mOptionDialog.setOnItemSelectedListener(
          index -> {
            // The first item, index 0, opens the camera. Any other index opens the gallery.
            if (index == 0) {
              navToCamera(enableCrop);
            } else {
              navToGallery(selMulti, enableCrop);
            }
          });
      // Dismissing the dialog without choosing cancels the flow and finishes the activity, so it
      // never stays open with nothing shown.
      mOptionDialog.setOnCancelListener(
          new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
              callCancel();
            }
          });
    }
    mOptionDialog.show();
  }

  @CheckPermission(
      handleDeniedForever = false,
      value = {
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
      })
  public void navToGallery(boolean selMulti, boolean enableCrop) {
    // A custom handler replaces PictureSelector entirely. Its callback routes back into callResult
    // and callCancel, so the same cleanup and finish apply.
    if (null != selectListener) {
      selectListener.onGallery(
          this,
          selMulti,
          new OnResultCallbackListener<LocalMedia>() {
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
      // Returns through onActivityResult under CHOOSE_REQUEST. For example, selMulti true gives
      // MULTIPLE mode, and false gives SINGLE. Compressed copies are saved under the app's files
      // directory.
      PictureSelector.create(ImageSelectActivity.this)
          .openGallery(PictureMimeType.ofImage())
          .imageEngine(GlideEngine.createGlideEngine())
          .selectionMode(selMulti ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
          .isGif(false)
          .compress(true)
          .compressSavePath(ImageSelectActivity.this.getFilesDir() + File.separator)
          .previewImage(true)
          .isCamera(false)
          .enableCrop(enableCrop)
          .hideBottomControls(false)
          .forResult(PictureConfig.CHOOSE_REQUEST);
    }
  }

  @CheckPermission(
      handleDeniedForever = false,
      value = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
  public void navToCamera(boolean enableCrop) {
    // Same delegation as the gallery path, except no selection mode is passed to the handler.
    if (null != selectListener) {
      selectListener.onCamera(
          this,
          new OnResultCallbackListener<LocalMedia>() {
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
      // Returns through onActivityResult under REQUEST_CAMERA, which that method handles the same
      // way as gallery results.
      PictureSelector.create(ImageSelectActivity.this)
          .openCamera(PictureMimeType.ofImage())
          .imageEngine(GlideEngine.createGlideEngine())
          .compress(true)
          .compressSavePath(ImageSelectActivity.this.getFilesDir() + File.separator)
          .previewImage(true)
          .enableCrop(enableCrop)
          .hideBottomControls(false)
          .forResult(PictureConfig.REQUEST_CAMERA);
    }
  }

}
