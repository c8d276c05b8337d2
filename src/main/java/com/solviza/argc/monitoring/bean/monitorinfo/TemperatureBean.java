package com.solviza.argc.monitoring.bean.monitorinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.solviza.argc.weather.R;

public class TemperatureBean implements Parcelable {
    private String min;
    private String max;
    private String weatherCode;

    /** Looks up the drawable for the weather code by name, falling back to the unknown icon. */
    public int getWeatherIconRes() {
        try {
            // A null weatherCode turns into the text "null" here. Any code with no matching
            // drawable field gets the unknown icon.
            String iconPath = "ic_detail_weather_" + weatherCode;
            return R.drawable.class.getField(iconPath).getInt(null);
        } catch (IllegalAccessException e) {
            return R.drawable.ic_detail_weather_unknown;
        } catch (NoSuchFieldException e) {
            return R.drawable.ic_detail_weather_unknown;
        }
    }

    /**
     * Reads min, max, weatherCode, the order writeToParcel writes; keep it in step with the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.min = source.readString();
        this.max = source.readString();
        this.weatherCode = source.readString();
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.min);
        dest.writeString(this.max);
        dest.writeString(this.weatherCode);
    }

    /**
     * Leaves min, max and weatherCode null.
     */
    public TemperatureBean() {
    }

    protected TemperatureBean(Parcel in) {
        this.min = in.readString();
        this.max = in.readString();
        this.weatherCode = in.readString();
    }

    public static final Parcelable.Creator<TemperatureBean> CREATOR = new Parcelable.Creator<TemperatureBean>() {
        @Override
        public TemperatureBean createFromParcel(Parcel source) {
            return new TemperatureBean(source);
        }

        @Override
        public TemperatureBean[] newArray(int size) {
            return new TemperatureBean[size];
        }
    };

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }

    public String getWeatherCode() {
        return weatherCode;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setWeatherCode(String weatherCode) {
        this.weatherCode = weatherCode;
    }
}
