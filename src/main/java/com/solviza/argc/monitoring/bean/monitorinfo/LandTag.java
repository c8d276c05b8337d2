/*
 * A text label and its color, passed as a Parcelable with content written before color and read
 * back in that order.
 */
package com.solviza.argc.monitoring.bean.monitorinfo;

import android.os.Parcel;
import android.os.Parcelable;

public class LandTag implements Parcelable {
    /**
     * Defaults to an empty string, so a tag built with the no-arg constructor never returns null
     * here. The two-arg constructor and the setters can still store null, and a null parcelled
     * value comes back as null.
     */
    private String content = "";
    private String color = "";

    protected LandTag(Parcel in) {
        content = in.readString();
        color = in.readString();
    }

    public static final Creator<LandTag> CREATOR = new Creator<LandTag>() {
        @Override
        public LandTag createFromParcel(Parcel in) {
            return new LandTag(in);
        }

        @Override
        public LandTag[] newArray(int size) {
            return new LandTag[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(content);
        parcel.writeString(color);
    }
    public LandTag() {
    }

    public LandTag(String content, String color) {
        this.content = content;
        this.color = color;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
