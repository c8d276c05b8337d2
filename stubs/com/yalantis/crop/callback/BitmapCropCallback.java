/* Stand-in for the uCrop fork (com.yalantis.crop): told where the cropped picture was saved, or why not (not served by the registry). */
package com.yalantis.crop.callback;

import android.net.Uri;

public interface BitmapCropCallback {

    /** offsetX/offsetY: the crop's top-left in the source picture; imageWidth/imageHeight: its size. */
    void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(Throwable t);
}
