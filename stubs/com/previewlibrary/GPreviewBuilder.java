/* Stand-in for ImagePreview (com.previewlibrary): starts the picture preview screen with its pictures (not served by the registry). */
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public final class GPreviewBuilder {

    /** How the page position is shown: dots, or "n/total". */
    public enum IndicatorType {
        Dot, Number
    }

    static final String KEY_IMAGE_PATHS = "imagePaths";
    static final String KEY_POSITION = "position";
    static final String KEY_TYPE = "type";
    static final String KEY_IS_SCALE = "isScale";

    private final Activity mContext;
    private final Intent intent = new Intent();
    private Class<?> className = GPreviewActivity.class;

    private GPreviewBuilder(@NonNull Activity activity) {
        this.mContext = activity;
    }

    public static GPreviewBuilder from(@NonNull Activity activity) {
        return new GPreviewBuilder(activity);
    }

    /** A GPreviewActivity subclass to open instead of the default screen. */
    public GPreviewBuilder to(@NonNull Class<?> className) {
        this.className = className;
        return this;
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(@NonNull List<T> imgUrls) {
        intent.putParcelableArrayListExtra(KEY_IMAGE_PATHS, new ArrayList<IThumbViewInfo>(imgUrls));
        return this;
    }

    /** Whether the pictures grow out of (and shrink back into) their thumbnails' bounds. */
    public GPreviewBuilder setIsScale(boolean isScale) {
        intent.putExtra(KEY_IS_SCALE, isScale);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(KEY_POSITION, currentIndex);
        return this;
    }

    public GPreviewBuilder setType(@NonNull IndicatorType type) {
        intent.putExtra(KEY_TYPE, type);
        return this;
    }

    public void start() {
        intent.setClass(mContext, className);
        mContext.startActivity(intent);
        mContext.overridePendingTransition(0, 0);
    }
}
