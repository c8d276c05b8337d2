package com.solviza.webcompat;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.solviza.argc.common.view.webhelp.OnCustomImageSelectListener;
import com.solviza.argc.video.view.webhelp.BaseJsObject;
import com.solviza.webcompat.servicerecord.CommonWebSystemActivityCompat;

/**
 * Settings of an in-app web page (URL, query parameters, title bar, status bar, image picking and
 * back handling). It travels to {@link CommonWebActivityCompat} or
 * {@link CommonWebSystemActivityCompat} as the Parcelable "webConfig"; the JS object and the
 * listeners can't be parcelled, so {@link #buildPage()} hands them to the page's start().
 */
public class WebPageBuilderCompat implements Parcelable {

    /** Query parameter of a page URL that names its UMeng page code. */
    private static final String KEY_PAGE_CODE = "pageCode";

    public String url;
    public String title = "";
    public boolean titleIsBold;
    public boolean hideTitleBar;
    public boolean fitSystemWindow;
    public int colorAccent;
    public int colorAccentTint;
    @DrawableRes
    public int rightImageResource;
    public boolean enableChooseImg;
    public boolean enableCrop;
    public boolean enableBack;
    public boolean enableBackJsJoin;
    public boolean isFeedBack;
    /** Open the page in the activity that also carries the system WebView. */
    public boolean isSystemWeb;
    /** Query parameters appended to {@link #url} when the page loads. */
    @Nullable
    public Bundle params;
    private boolean customImageSelect;

    private transient BaseJsObject jsObject;
    private transient OnCustomImageSelectListener onCustomImageSelectListener;
    private transient OnClickRightListener onClickRightListener;

    public WebPageBuilderCompat() {
    }

    /** A builder with the default page style: title bar shown, white status bar, no image picking. */
    public static WebPageBuilderCompat defaultBuilder() {
        return new WebPageBuilderCompat();
    }

    public WebPageBuilderCompat setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebPageBuilderCompat setTitle(String title) {
        this.title = title;
        return this;
    }

    public WebPageBuilderCompat setTitleIsBold(boolean titleIsBold) {
        this.titleIsBold = titleIsBold;
        return this;
    }

    public WebPageBuilderCompat setHideTitleBar(boolean hideTitleBar) {
        this.hideTitleBar = hideTitleBar;
        return this;
    }

    public WebPageBuilderCompat setFitSystemWindow(boolean fitSystemWindow) {
        this.fitSystemWindow = fitSystemWindow;
        return this;
    }

    public WebPageBuilderCompat setColorAccent(int colorAccent) {
        this.colorAccent = colorAccent;
        return this;
    }

    public WebPageBuilderCompat setColorAccentTint(int colorAccentTint) {
        this.colorAccentTint = colorAccentTint;
        return this;
    }

    public WebPageBuilderCompat setRightImageResource(@DrawableRes int rightImageResource) {
        this.rightImageResource = rightImageResource;
        return this;
    }

    public WebPageBuilderCompat setEnableChooseImg(boolean enableChooseImg) {
        this.enableChooseImg = enableChooseImg;
        return this;
    }

    public WebPageBuilderCompat setEnableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public WebPageBuilderCompat setEnableBack(boolean enableBack) {
        this.enableBack = enableBack;
        return this;
    }

    public WebPageBuilderCompat setEnableBackJsJoin(boolean enableBackJsJoin) {
        this.enableBackJsJoin = enableBackJsJoin;
        return this;
    }

    public WebPageBuilderCompat setFeedBack(boolean feedBack) {
        this.isFeedBack = feedBack;
        return this;
    }

    public WebPageBuilderCompat setIsSystemWeb(boolean isSystemWeb) {
        this.isSystemWeb = isSystemWeb;
        return this;
    }

    /** Adds one query parameter to the page URL. */
    public WebPageBuilderCompat setParam(String key, String value) {
        if (params == null) {
            params = new Bundle();
        }
        params.putString(key, value);
        return this;
    }

    public WebPageBuilderCompat setJsObject(BaseJsObject jsObject) {
        this.jsObject = jsObject;
        return this;
    }

    public WebPageBuilderCompat setOnCustomImageSelectListener(OnCustomImageSelectListener listener) {
        this.onCustomImageSelectListener = listener;
        this.customImageSelect = listener != null;
        return this;
    }

    public WebPageBuilderCompat setOnClickRightListener(OnClickRightListener onClickRightListener) {
        this.onClickRightListener = onClickRightListener;
        return this;
    }

    /** Whether the page picks images through a custom listener instead of the default chooser. */
    public boolean isCustomImageSelect() {
        return customImageSelect;
    }

    /** The UMeng page code the URL names in its "pageCode" query parameter, or "". */
    public String getPageCode() {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String code = null;
        try {
            Uri uri = Uri.parse(url);
            code = uri.getQueryParameter(KEY_PAGE_CODE);
            if (code == null && uri.getFragment() != null) {
                // Single-page apps put their query behind the '#'.
                code = Uri.parse("x://x/" + uri.getFragment()).getQueryParameter(KEY_PAGE_CODE);
            }
        } catch (UnsupportedOperationException ignored) {
            // not a hierarchical URI
        }
        if (code == null && params != null) {
            code = params.getString(KEY_PAGE_CODE);
        }
        return code == null ? "" : code;
    }

    /** Opens the page in the web activity this builder names. */
    public void buildPage() {
        if (isSystemWeb) {
            CommonWebSystemActivityCompat.start(this, jsObject, onCustomImageSelectListener, onClickRightListener);
        } else {
            CommonWebActivityCompat.start(this, jsObject, onCustomImageSelectListener, onClickRightListener);
        }
    }

    /** Opens the page in the service record web activity (system WebView beside X5). */
    public void buildPageServiceRecord() {
        CommonWebSystemActivityCompat.start(this, jsObject, onCustomImageSelectListener, onClickRightListener);
    }

    protected WebPageBuilderCompat(Parcel in) {
        url = in.readString();
        title = in.readString();
        titleIsBold = in.readByte() != 0;
        hideTitleBar = in.readByte() != 0;
        fitSystemWindow = in.readByte() != 0;
        colorAccent = in.readInt();
        colorAccentTint = in.readInt();
        rightImageResource = in.readInt();
        enableChooseImg = in.readByte() != 0;
        enableCrop = in.readByte() != 0;
        enableBack = in.readByte() != 0;
        enableBackJsJoin = in.readByte() != 0;
        isFeedBack = in.readByte() != 0;
        isSystemWeb = in.readByte() != 0;
        customImageSelect = in.readByte() != 0;
        params = in.readBundle(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeByte((byte) (titleIsBold ? 1 : 0));
        dest.writeByte((byte) (hideTitleBar ? 1 : 0));
        dest.writeByte((byte) (fitSystemWindow ? 1 : 0));
        dest.writeInt(colorAccent);
        dest.writeInt(colorAccentTint);
        dest.writeInt(rightImageResource);
        dest.writeByte((byte) (enableChooseImg ? 1 : 0));
        dest.writeByte((byte) (enableCrop ? 1 : 0));
        dest.writeByte((byte) (enableBack ? 1 : 0));
        dest.writeByte((byte) (enableBackJsJoin ? 1 : 0));
        dest.writeByte((byte) (isFeedBack ? 1 : 0));
        dest.writeByte((byte) (isSystemWeb ? 1 : 0));
        dest.writeByte((byte) (customImageSelect ? 1 : 0));
        dest.writeBundle(params);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WebPageBuilderCompat> CREATOR = new Creator<WebPageBuilderCompat>() {
        @Override
        public WebPageBuilderCompat createFromParcel(Parcel in) {
            return new WebPageBuilderCompat(in);
        }

        @Override
        public WebPageBuilderCompat[] newArray(int size) {
            return new WebPageBuilderCompat[size];
        }
    };
}
