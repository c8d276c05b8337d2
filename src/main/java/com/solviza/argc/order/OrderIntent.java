/*
 * A Parcelable request for opening an order web page. It carries the URL, a Bundle of string
 * parameters, a title, and two optional switches. Setters return this so a request can be built in
 * one chain. Each Boolean is stored as a byte so that null survives the parcel.
 */
package com.solviza.argc.order;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class OrderIntent implements Parcelable {
    /**
     * h5地址
     */
    private String url;

    /**
     * 参数
     */
    private Bundle params;

    /**
     * 设置标题
     */
    private String title;

    /**
     * 是否开启生成页面
     */
    private Boolean enableCreatePage;

    /**
     * 是否隐藏标题
     */
    private Boolean hideActionBar;

    public OrderIntent() {
    }

    public OrderIntent setUrl(String url) {
        this.url = url;
        return this;
    }

    public OrderIntent setParams(Bundle params) {
        this.params = params;
        return this;
    }

    public OrderIntent setParam(String key, String value) {
        // The parameter bundle is created on first use, so a later setParams call replaces every
        // key added here.
        if (this.params == null) {
            this.params = new Bundle();
        }
        this.params.putString(key, value);
        return this;
    }

    public OrderIntent setTitle(String title) {
        this.title = title;
        return this;
    }

    public OrderIntent setEnableCreatePage(Boolean enableCreatePage) {
        this.enableCreatePage = enableCreatePage;
        return this;
    }

    public OrderIntent setHideActionBar(Boolean hideActionBar) {
        this.hideActionBar = hideActionBar;
        return this;
    }

    /**
     * get
     */

    public String getUrl() {
        return url;
    }

    public Bundle getParams() {
        return params;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getEnableCreatePage() {
        return enableCreatePage;
    }

    public Boolean getHideActionBar() {
        return hideActionBar;
    }

    /**
     * parcel
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeBundle(this.params);
        dest.writeString(this.title);
        // Encodes three states in one byte: 0 for null, 1 for true, 2 for false. The constructor
        // below must read the fields in this same order.
        dest.writeByte((byte) (enableCreatePage == null ? 0 : (enableCreatePage ? 1 : 2)));
        dest.writeByte((byte) (hideActionBar == null ? 0 : (hideActionBar ? 1 : 2)));
    }

    protected OrderIntent(Parcel in) {
        this.url = in.readString();
        // Reads the fields back in the order writeToParcel wrote them. Changing the order in only
        // one of the two methods scrambles the fields.
        this.params = in.readBundle();
        this.title = in.readString();
        byte tempEnableCreatePage = in.readByte();
        // Byte 0 gives null and 1 gives true. Every other value, including 2, gives false.
        this.enableCreatePage = tempEnableCreatePage == 0 ? null : tempEnableCreatePage == 1;
        byte tempHideActionBar = in.readByte();
        this.hideActionBar = tempHideActionBar == 0 ? null : tempHideActionBar == 1;
    }

    /**
     * Android uses this creator to rebuild an OrderIntent from a Parcel.
     */
    public static final Creator<OrderIntent> CREATOR = new Creator<OrderIntent>() {
        @Override
        public OrderIntent createFromParcel(Parcel source) {
            return new OrderIntent(source);
        }

        @Override
        public OrderIntent[] newArray(int size) {
            return new OrderIntent[size];
        }
    };
}
