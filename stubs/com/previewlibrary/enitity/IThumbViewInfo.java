/* Stand-in for ImagePreview (com.previewlibrary): one picture to preview, with its thumbnail's place on screen (not served by the registry). */
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {

    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
