/* Stand-in for the uCrop fork (com.yalantis.crop): the pinch/rotate crop image view, over the served uCrop one (not served by the registry). */
package com.yalantis.crop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;

import com.yalantis.crop.CropType;
import com.yalantis.crop.callback.BitmapCropCallback;

/**
 * The served uCrop GestureCropImageView loads, scales, rotates and crops; this adds the fork's
 * listener and callback types, the two-uri setImageUri and the crop type. With CENTER_CROP the
 * picture is made to cover the crop frame again whenever it is laid out.
 */
public class GestureCropImageView extends com.yalantis.ucrop.view.GestureCropImageView {

    private int cropType = CropType.DEFAULT.nativeInt;

    public GestureCropImageView(Context context) {
        super(context);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransformImageListener(TransformImageView.TransformImageListener listener) {
        super.setTransformImageListener(TransformImageView.adapt(listener));
    }

    /** Loads the picture from inputUri; the crop is later written to outputUri. */
    public void setImageUri(Uri inputUri, Uri outputUri) throws Exception {
        super.setImageUri(inputUri, outputUri, 0, 0);
    }

    /** A CropType's nativeInt. */
    public void setCropType(int cropType) {
        this.cropType = cropType;
    }

    @Override
    protected void onImageLaidOut() {
        super.onImageLaidOut();
        if (cropType == CropType.CENTER_CROP.nativeInt) {
            setImageToWrapCropBounds(false);
        }
    }

    public void cropAndSaveImage(Bitmap.CompressFormat compressFormat, int compressQuality,
                                 BitmapCropCallback cropCallback) {
        super.cropAndSaveImage(compressFormat, compressQuality, new com.yalantis.ucrop.callback.BitmapCropCallback() {
            @Override
            public void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                if (cropCallback != null) {
                    cropCallback.onBitmapCropped(resultUri, offsetX, offsetY, imageWidth, imageHeight);
                }
            }

            @Override
            public void onCropFailure(Throwable t) {
                if (cropCallback != null) {
                    cropCallback.onCropFailure(t);
                }
            }
        });
    }
}
