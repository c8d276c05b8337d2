/*
 * Parcelable description of a web page to open: url, title, extra string parameters in a Bundle,
 * and several options. Setters return this so an intent can be built in one chain, and setParam
 * creates the Bundle on first use. writeToParcel and the Parcel constructor must keep the same
 * field order, because values are read back by position.
 */
package com.solviza.argcx.evvilor.sdk.bean;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class EvvilorWebIntent implements Parcelable {
    private String url;
    private Bundle params;
    private String title;
    /**
     * These boxed Booleans stay null until set, so the options can be left unspecified; callers
     * that unbox them must handle null.
     */
    private Boolean enableCreatePage;
    private Boolean hideActionBar;
    private boolean isMain;
    private Boolean isSdk;


    public EvvilorWebIntent(boolean isMain) {
        this.isMain = isMain;
    }

    public String getUrl() {
        return url;
    }

    /**
     * 加载链接
     */
    public EvvilorWebIntent setUrl(String url) {
        this.url = url;
        return this;
    }

    public boolean isMain() {
        return isMain;
    }

    public Bundle getParams() {
        return params;
    }

    public EvvilorWebIntent setParams(Bundle params) {
        this.params = params;
        return this;
    }

    /**
     * Adds to any Bundle already given through setParams instead of replacing it.
     */
    public EvvilorWebIntent setParam(String key, String value) {
        if (params == null)
            params = new Bundle();
        params.putString(key, value);
        return this;
    }

    public String getTitle() {
        return title;
    }

    public EvvilorWebIntent setTitle(String title) {
        this.title = title;
        return this;
    }

    public Boolean isSdk() {
        return isSdk;
    }

    public EvvilorWebIntent setSdk(Boolean sdk) {
        isSdk = sdk;
        return this;
    }

    public Boolean getEnableCreatePage() {
        return enableCreatePage;
    }

    public EvvilorWebIntent setEnableCreatePage(Boolean enableCreatePage) {
        this.enableCreatePage = enableCreatePage;
        return this;
    }

    public Boolean getHideActionBar() {
        return hideActionBar;
    }

    public EvvilorWebIntent setHideActionBar(Boolean hideActionBar) {
        this.hideActionBar = hideActionBar;
        return this;
    }

    /**
     * Order is url, params, title, enableCreatePage, hideActionBar, isMain, isSdk. writeValue
     * keeps null for the boxed options, while isMain is written as one byte, 1 for true and 0 for
     * false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeBundle(this.params);
        dest.writeString(this.title);
        dest.writeValue(this.enableCreatePage);
        dest.writeValue(this.hideActionBar);
        dest.writeByte(this.isMain ? (byte) 1 : (byte) 0);
        dest.writeValue(this.isSdk);
    }

    /**
     * Leaves isMain false and every other field null.
     */
    public EvvilorWebIntent() {
    }

    protected EvvilorWebIntent(Parcel in) {
        this.url = in.readString();
        this.params = in.readBundle();
        this.title = in.readString();
        this.enableCreatePage = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hideActionBar = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Any nonzero byte reads back as true.
        this.isMain = in.readByte() != 0;
        this.isSdk = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<EvvilorWebIntent> CREATOR = new Parcelable.Creator<EvvilorWebIntent>() {
        @Override
        public EvvilorWebIntent createFromParcel(Parcel source) {
            return new EvvilorWebIntent(source);
        }

        @Override
        public EvvilorWebIntent[] newArray(int size) {
            return new EvvilorWebIntent[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public void setMain(boolean main) {
        isMain = main;
    }
}
