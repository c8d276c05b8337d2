/*
 * Parcelable set of four on/off flags, all true by default, so the settings can be passed between
 * components in a Parcel.
 */
package com.solviza.argc.weather.bean;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
public class ChartConfig implements Parcelable {
    public static final Creator<ChartConfig> CREATOR = new Creator<ChartConfig>() {
        @Override
        public ChartConfig createFromParcel(Parcel in) {
            return new ChartConfig(in);
        }

        @Override
        public ChartConfig[] newArray(int size) {
            return new ChartConfig[size];
        }
    };
    public boolean firstEnable = true;
    public boolean secondEnable = true;
    public boolean thirdEnable = true;
    public boolean fourthEnable = true;

    public ChartConfig() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance. Reads must follow the same order as writeToParcel, one byte
     * per flag, and any nonzero byte means true.
     */
    public void readFromParcel(Parcel source) {
        this.firstEnable = source.readByte() != 0;
        this.secondEnable = source.readByte() != 0;
        this.thirdEnable = source.readByte() != 0;
        this.fourthEnable = source.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is written as a single byte, 1 or 0, in first-to-fourth order, which both
        // readers depend on.
        dest.writeByte(this.firstEnable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.secondEnable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.thirdEnable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.fourthEnable ? (byte) 1 : (byte) 0);
    }

    protected ChartConfig(Parcel in) {
        this.firstEnable = in.readByte() != 0;
        this.secondEnable = in.readByte() != 0;
        this.thirdEnable = in.readByte() != 0;
        this.fourthEnable = in.readByte() != 0;
    }

    /**
     * Returns a fresh instance with every flag true, so callers never share one mutable default.
     */
    public static ChartConfig getDefaultConfig() {
        return new ChartConfig();
    }
}
