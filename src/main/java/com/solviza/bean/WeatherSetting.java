/*
 * Bundles a weather query setting, a type code, date range, optional temperature, chosen period
 * button and selected factors, as a Parcelable. writeToParcel and the Parcel constructor must keep
 * the same field order, or every later field is read from the wrong position.
 */
package com.solviza.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WeatherSetting implements Parcelable {
    public int type;
    public String startDate;
    public String endDate;
    public Integer temperature;
    public int checkedPeriodBtn;
    public List<WeatherFactor> factors;

    /**
     * Values for type; nothing in this class checks that type holds one of them.
     */
    public static final int TYPE_TEMPERATURE = 0;
    public static final int TYPE_RAIN = 1;
    public static final int TYPE_HISTORY = 2;

    public WeatherSetting() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        // The nullable temperature is preceded by a presence byte: null writes only 0, while 25
        // writes 1 and then 25, and the reader uses that byte to decide whether an int follows.
        if (this.temperature == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.temperature);
        }
        dest.writeInt(this.checkedPeriodBtn);
        dest.writeList(this.factors);
    }

    protected WeatherSetting(Parcel in) {
        this.type = in.readInt();
        this.startDate = in.readString();
        this.endDate = in.readString();
        if (in.readByte() == 0) {
            this.temperature = null;
        } else {
            this.temperature = in.readInt();
        }
        this.checkedPeriodBtn = in.readInt();
        // Reads the list with WeatherFactor's class loader so the Parcelable CREATOR of each
        // element can be found.
        this.factors = in.readArrayList(WeatherFactor.class.getClassLoader());
    }

    public static final Parcelable.Creator<WeatherSetting> CREATOR =
            new Parcelable.Creator<WeatherSetting>() {
                @Override
                public WeatherSetting createFromParcel(Parcel source) {
                    return new WeatherSetting(source);
                }

                @Override
                public WeatherSetting[] newArray(int size) {
                    return new WeatherSetting[size];
                }
            };
}
