/*
 * Activity result contract that opens the PictureSelector gallery for images only, taking the
 * maximum picture count as input and returning the chosen LocalMedia list. createIntent first
 * configures the selector through its builder chain, then returns a plain intent for the
 * WeChat-style picker activity. parseResult reads the selection back from the result intent.
 */
package com.solviza.argcx.keepaccounts.contract;

import com.solviza.util.GlideEngine;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PictureSelectorContract extends ActivityResultContract<Integer, List<LocalMedia>> {
    @NonNull
    @NotNull
    @Override
    public Intent createIntent(@NonNull @NotNull Context context, Integer maxSelectNum) {
        // Options are set only for an Activity context; with any other context the intent is still
        // returned, but no selector options are configured here.
        if (context instanceof Activity) {
            // A Glide image engine is installed only when none is set yet, so an engine configured
            // elsewhere is kept.
            if (PictureSelectionConfig.imageEngine == null) {
                /**
                 * 单选或多选
                 * 单选模式
                 * PictureConfig.SINGLE
                 * 多选模式
                 * PictureConfig.MULTIPLE
                 */
                PictureSelector.create((Activity) context)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(maxSelectNum == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                        .maxSelectNum(maxSelectNum)
                        .isCompress(true)
                        .isPreviewImage(true)
                        .isCamera(true)
                        .isEnableCrop(false)
                        .hideBottomControls(false)
                        .videoMinSecond(2)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//横屏 或 竖屏
                        .queryMaxFileSize(100)
                        .imageEngine(GlideEngine.createGlideEngine());

            } else {
                // Same options as the other branch, without setting an image engine. A
                // maxSelectNum of 1 selects single mode; a value of 3 selects multiple mode capped
                // at 3. A null maxSelectNum throws when it is unboxed for the comparison.
                PictureSelector.create((Activity) context)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(maxSelectNum == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                        .maxSelectNum(maxSelectNum)
                        .maxSelectNum(maxSelectNum)
                        .isCompress(true)
                        .isPreviewImage(true)
                        .isCamera(true)
                        .isEnableCrop(false)
                        .hideBottomControls(false)
                        .videoMinSecond(2)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//横屏 或 竖屏
                        .queryMaxFileSize(100);
            }
        }

        // The intent carries no extras, so the picker depends entirely on the options set by the
        // builder chain above.
        return new Intent(context, PictureSelectorWeChatStyleActivity.class);
    }

    @Override
    public List<LocalMedia> parseResult(int resultCode, @Nullable Intent intent) {

        List<LocalMedia> result = null;
        // Returns null when the user cancels or no intent comes back, so callers must check for
        // null before using the list.
        if (intent != null && resultCode == Activity.RESULT_OK) {
            result = PictureSelector.obtainMultipleResult(intent);
            if (ObjectUtils.isNotEmpty(result)) {
            }
        }
        return result;

    }
}
