/*
 * Holds one recognition hit as five strings and makes it Parcelable, so it can travel in an Intent
 * or Bundle; the Parcel constructor and writeToParcel must handle the fields in the same order.
 */
package com.solviza.argc.recognition.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One recognized disease or pest: its code and knowledge-base id (used to open the detail page),
 * name, picture and match rate in percent.
 */
public class ResultItem implements Parcelable {
    private String code;
    private String wisdomId;
    private String name;
    private String url;
    /**
     * Kept as text, not a number.
     */
    private String rate;

    /**
     * Leaves every field null for the setters to fill.
     */
    public ResultItem() {
    }

    /**
     * Reads back in writeToParcel's order: code, wisdomId, name, url, rate; changing one side
     * alone shifts every later field.
     */
    protected ResultItem(Parcel in) {
        code = in.readString();
        wisdomId = in.readString();
        name = in.readString();
        url = in.readString();
        rate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(wisdomId);
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(rate);
    }

    @Override
    public int describeContents() {
        // Zero: the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Used by the Parcelable machinery to rebuild single items and to size arrays of them.
     */
    public static final Creator<ResultItem> CREATOR = new Creator<ResultItem>() {
        @Override
        public ResultItem createFromParcel(Parcel in) {
            return new ResultItem(in);
        }

        @Override
        public ResultItem[] newArray(int size) {
            return new ResultItem[size];
        }
    };

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getWisdomId() {
        return wisdomId;
    }

    public void setWisdomId(String wisdomId) {
        this.wisdomId = wisdomId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
