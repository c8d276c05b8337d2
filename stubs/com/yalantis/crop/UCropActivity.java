/* Stand-in for the uCrop fork (com.yalantis.crop): the crop screen's defaults the app reads (not served by the registry). */
package com.yalantis.crop;

import android.graphics.Bitmap;

/** The app crops in its own screen (over view.CropView); it takes the default output format from here. */
public final class UCropActivity {

    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;

    private UCropActivity() {
    }
}
