/* Stand-in for the uCrop fork (com.yalantis.crop): packs the source, destination and crop options for the crop screen (not served by the registry). */
package com.yalantis.crop;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * UCrop.of(source, destination).withOptions(options).getCropOptionsBundle() gives the extras the
 * crop screen reads, each named "AI_CROP." plus the option.
 */
public class UCrop {

    public static final String EXTRA_PREFIX = "AI_CROP";
    public static final String EXTRA_INPUT_URI = EXTRA_PREFIX + ".InputUri";
    public static final String EXTRA_OUTPUT_URI = EXTRA_PREFIX + ".OutputUri";
    public static final String EXTRA_ASPECT_RATIO_X = EXTRA_PREFIX + ".AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = EXTRA_PREFIX + ".AspectRatioY";

    private final Bundle mCropOptionsBundle = new Bundle();

    private UCrop(@NonNull Uri source, @NonNull Uri destination) {
        mCropOptionsBundle.putParcelable(EXTRA_INPUT_URI, source);
        mCropOptionsBundle.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(@NonNull Uri source, @NonNull Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(@NonNull Options options) {
        mCropOptionsBundle.putAll(options.getOptionBundle());
        return this;
    }

    public Bundle getCropOptionsBundle() {
        return mCropOptionsBundle;
    }

    public static class Options {

        public static final String EXTRA_COMPRESSION_FORMAT_NAME = EXTRA_PREFIX + ".CompressionFormatName";
        public static final String EXTRA_SHOW_CROP_GRID = EXTRA_PREFIX + ".ShowCropGrid";
        public static final String EXTRA_SHOW_CROP_FRAME = EXTRA_PREFIX + ".ShowCropFrame";
        public static final String EXTRA_CROP_FRAME_STROKE_WIDTH = EXTRA_PREFIX + ".CropFrameStrokeWidth";
        public static final String EXTRA_CROP_GRID_CORNER_ENABLE = EXTRA_PREFIX + ".CropGridCornerEnable";
        public static final String EXTRA_CROP_GRID_CORNER_COLOR = EXTRA_PREFIX + ".CropGridCornerColor";
        public static final String EXTRA_DIMMED_LAYER_COLOR = EXTRA_PREFIX + ".DimmedLayerColor";
        public static final String EXTRA_LAYOUT_GRAVITY = EXTRA_PREFIX + ".LayoutGravity";
        public static final String EXTRA_CROP_TYPE = EXTRA_PREFIX + ".CropType";
        public static final String EXTRA_WIDTH_WEIGHT = EXTRA_PREFIX + ".WidthWeight";
        public static final String EXTRA_HEIGHT_WEIGHT = EXTRA_PREFIX + ".HeightWeight";
        public static final String EXTRA_HIDE_BOTTOM_CONTROLS = EXTRA_PREFIX + ".HideBottomControls";
        public static final String EXTRA_FREE_STYLE_CROP = EXTRA_PREFIX + ".FreeStyleCrop";

        private final Bundle mOptionBundle = new Bundle();

        @NonNull
        public Bundle getOptionBundle() {
            return mOptionBundle;
        }

        public void setCompressionFormat(@NonNull Bitmap.CompressFormat format) {
            mOptionBundle.putString(EXTRA_COMPRESSION_FORMAT_NAME, format.name());
        }

        public void setShowCropGrid(boolean show) {
            mOptionBundle.putBoolean(EXTRA_SHOW_CROP_GRID, show);
        }

        public void setShowCropFrame(boolean show) {
            mOptionBundle.putBoolean(EXTRA_SHOW_CROP_FRAME, show);
        }

        /** In pixels. */
        public void setCropFrameStrokeWidth(int width) {
            mOptionBundle.putInt(EXTRA_CROP_FRAME_STROKE_WIDTH, width);
        }

        /** Draws corner marks on the crop frame. */
        public void setCropGridCornerEnable(boolean enable) {
            mOptionBundle.putBoolean(EXTRA_CROP_GRID_CORNER_ENABLE, enable);
        }

        public void setCropGridCornerColor(int color) {
            mOptionBundle.putInt(EXTRA_CROP_GRID_CORNER_COLOR, color);
        }

        public void setDimmedLayerColor(int color) {
            mOptionBundle.putInt(EXTRA_DIMMED_LAYER_COLOR, color);
        }

        /** The crop frame takes the picture's own aspect ratio. */
        public void useSourceImageAspectRatio() {
            mOptionBundle.putFloat(EXTRA_ASPECT_RATIO_X, 0);
            mOptionBundle.putFloat(EXTRA_ASPECT_RATIO_Y, 0);
        }

        /** Where the crop frame sits in the view. */
        public void withLayoutGravity(@NonNull LayoutGravity gravity) {
            mOptionBundle.putInt(EXTRA_LAYOUT_GRAVITY, gravity.nativeInt);
        }

        public void withCropType(@NonNull CropType cropType) {
            mOptionBundle.putInt(EXTRA_CROP_TYPE, cropType.nativeInt);
        }

        /** The frame's width and height weights (numbers as text), used with LayoutGravity.CUSTOM. */
        public void setWeight(String widthWeight, String heightWeight) {
            mOptionBundle.putString(EXTRA_WIDTH_WEIGHT, widthWeight);
            mOptionBundle.putString(EXTRA_HEIGHT_WEIGHT, heightWeight);
        }

        public void setHideBottomControls(boolean hide) {
            mOptionBundle.putBoolean(EXTRA_HIDE_BOTTOM_CONTROLS, hide);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            mOptionBundle.putBoolean(EXTRA_FREE_STYLE_CROP, enabled);
        }
    }
}
