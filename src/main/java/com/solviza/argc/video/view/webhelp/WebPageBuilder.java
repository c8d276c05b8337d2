package com.solviza.argc.video.view.webhelp;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solviza.argc.common.view.webhelp.OnCustomImageSelectListener;
import com.solviza.argc.video.activity.CommonWebActivity;

/**
 * Settings of an in-app web page (URL, title, image picking). It travels to
 * {@link CommonWebActivity} as the Parcelable "webConfig"; the JS object and the image listener
 * can't be parcelled, so {@link #buildPage()} hands them to the activity's start().
 */
public class WebPageBuilder implements Parcelable {

    /** Query parameter of a page URL that names its UMeng page code. */
    private static final String KEY_PAGE_CODE = "pageCode";

    public String url;
    public String title = "";
    public boolean titleIsBold;
    public boolean enableChooseImg;
    public boolean enableCrop = true;

    private transient BaseJsObject jsObject;
    private transient OnCustomImageSelectListener onCustomImageSelectListener;

    public WebPageBuilder() {
    }

    public static WebPageBuilder defaultBuilder() {
        return new WebPageBuilder();
    }

    public WebPageBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebPageBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public WebPageBuilder setTitleIsBold(boolean titleIsBold) {
        this.titleIsBold = titleIsBold;
        return this;
    }

    public WebPageBuilder setEnableChooseImg(boolean enableChooseImg) {
        this.enableChooseImg = enableChooseImg;
        return this;
    }

    public WebPageBuilder setJsObject(BaseJsObject jsObject) {
        this.jsObject = jsObject;
        return this;
    }

    public WebPageBuilder setOnCustomImageSelectListener(OnCustomImageSelectListener listener) {
        this.onCustomImageSelectListener = listener;
        return this;
    }

    /** The UMeng page code that the URL names in its "pageCode" query parameter, or "". */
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
        return code == null ? "" : code;
    }

    /** Opens the page in {@link CommonWebActivity}. */
    public void buildPage() {
        CommonWebActivity.start(this, jsObject, onCustomImageSelectListener);
    }

    protected WebPageBuilder(Parcel in) {
        url = in.readString();
        title = in.readString();
        titleIsBold = in.readByte() != 0;
        enableChooseImg = in.readByte() != 0;
        enableCrop = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeByte((byte) (titleIsBold ? 1 : 0));
        dest.writeByte((byte) (enableChooseImg ? 1 : 0));
        dest.writeByte((byte) (enableCrop ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WebPageBuilder> CREATOR = new Creator<WebPageBuilder>() {
        @Override
        public WebPageBuilder createFromParcel(Parcel in) {
            return new WebPageBuilder(in);
        }

        @Override
        public WebPageBuilder[] newArray(int size) {
            return new WebPageBuilder[size];
        }
    };
}
