/*
 * Parcelable holder for a photo tip and a guide image string, with a public empty constructor for
 * building one by setters and a Parcel constructor that CREATOR uses to rebuild it.
 */
package com.solviza.argc.recognition.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 默认配置项
 */
public class DefaultConfig implements Parcelable {

    private String photoTip;
    private String guideImg;

    public DefaultConfig() {
    }

    public String getGuideImg() {
        return guideImg;
    }

    public String getPhotoTip() {
        return photoTip;
    }

    public void setGuideImg(String guideImg) {
        this.guideImg = guideImg;
    }

    public void setPhotoTip(String photoTip) {
        this.photoTip = photoTip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes photoTip and then guideImg; the Parcel constructor must read them back in this same
     * order or the two values swap.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.photoTip);
        dest.writeString(this.guideImg);
    }

    protected DefaultConfig(Parcel in) {
        this.photoTip = in.readString();
        this.guideImg = in.readString();
    }

    /**
     * Android finds this static CREATOR field by name when unparceling; newArray returns an array
     * of the given size filled with nulls.
     */
    public static final Parcelable.Creator<DefaultConfig> CREATOR = new Parcelable.Creator<DefaultConfig>() {
        @Override
        public DefaultConfig createFromParcel(Parcel source) {
            return new DefaultConfig(source);
        }

        @Override
        public DefaultConfig[] newArray(int size) {
            return new DefaultConfig[size];
        }
    };
}
