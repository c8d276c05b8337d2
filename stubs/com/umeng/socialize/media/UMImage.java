/* Stand-in for the UMeng share SDK (com.umeng.umsdk:share-core): an image to share (not served by the registry). */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/**
 * An image given as a URL, a resource id, a bitmap or a file.
 */
public class UMImage extends BaseMediaObject {

    /** Format the image is compressed to before it is handed to the target app. */
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    private final Object source;

    public UMImage(Context context, String url) {
        this(context, (Object) url);
    }

    public UMImage(Context context, int resId) {
        this(context, (Object) resId);
    }

    public UMImage(Context context, Bitmap bitmap) {
        this(context, (Object) bitmap);
    }

    public UMImage(Context context, File file) {
        this(context, (Object) file);
    }

    private UMImage(Context context, Object source) {
        this.source = source;
    }
}
