/*
 * Activity-result contract that opens an image-only gallery picker and returns the chosen media.
 * createIntent takes the maximum number of picks. When given an Activity, it first sets up the
 * PictureSelector builder as a side effect, then returns an intent to the WeChat-style selector
 * activity. parseResult reads the picked items back from the result intent.
 */
package com.solviza.argcx.evvilor.sdk.handlers.constract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.solviza.argcx.evvilor.sdk.config.MapEvvilorDebugConfig;
import com.solviza.argcx.evvilor.sdk.utils.EvvilorGlideEngine;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EvvilorPictureSelectorContract extends ActivityResultContract<Integer, List<LocalMedia>> {
    @NonNull
    @NotNull
    @Override
    public Intent createIntent(@NonNull @NotNull Context context, Integer input) {
        // The builder is only set up for an Activity context. Any other context still gets the
        // intent, but no selection settings are applied here.
        if (context instanceof Activity) {
            // The Glide engine is set only when no image engine is registered yet, so an existing
            // engine is kept. Apart from that, both branches apply the same settings.
            if (PictureSelectionConfig.imageEngine == null) {
                // An input of 1 gives single mode, and any other value gives multiple mode with
                // that value as the limit; for example, 9 allows up to nine images. Input must not
                // be null, since it is unboxed for the comparison.
                PictureSelector.create((Activity) context)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(input == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                        .maxSelectNum(input)
                        .isCompress(true) // 是否压缩
                        .isPreviewImage(true) // 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .isEnableCrop(MapEvvilorDebugConfig.debug()) // 是否裁剪
                        .hideBottomControls(false) //是否显示uCrop工具栏，默认不显示
                        .videoMinSecond(2)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .queryMaxFileSize(100)
                        .imageEngine(EvvilorGlideEngine.createGlideEngine());
            } else {
                PictureSelector.create((Activity) context)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(input == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                        .maxSelectNum(input)
                        .isCompress(true) // 是否压缩
                        .isPreviewImage(true) // 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .isEnableCrop(MapEvvilorDebugConfig.debug()) // 是否裁剪
                        .hideBottomControls(false) //是否显示uCrop工具栏，默认不显示
                        .videoMinSecond(2)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .queryMaxFileSize(100);

            }

        }
        // None of the settings above are put into this intent; it only names the selector
        // activity.
        return new Intent(context, PictureSelectorWeChatStyleActivity.class);
    }

    @Override
    public List<LocalMedia> parseResult(int resultCode, Intent intent) {
        // Cancellation or a missing intent returns null rather than an empty list, so callers must
        // handle null.
        if (intent != null && resultCode == Activity.RESULT_OK) {
            return PictureSelector.obtainMultipleResult(intent);
        }
        return null;
    }
}
