/* Stand-in for ImagePreview (com.previewlibrary): told when a preview picture has loaded or failed (not served by the registry). */
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget {

    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
