/*
 * Holds a farm's weather (a nested TemperatureBean, rainfall as text and a list of EarlyWarning
 * items) and lets it cross component boundaries as a Parcelable. fastjson turns the warning list
 * into text and back.
 */
package com.solviza.argc.monitoring.bean.monitorinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.solviza.argc.monitoring.bean.disaster.EarlyWarning;

import java.util.ArrayList;

public class FarmWeatherInfoBean implements Parcelable {
    private TemperatureBean temperature;
    private String rainfall;
    private ArrayList<EarlyWarning> warning;

    /**
     * Reads temperature, rainfall and then the warning list, the same three values and order as writeToParcel.
     * EarlyWarning is not Parcelable, so the list travels as a JSON string.
     */
    protected FarmWeatherInfoBean(Parcel in) {
        temperature = in.readParcelable(TemperatureBean.class.getClassLoader());
        rainfall = in.readString();
        String warningJson = in.readString();
        // A null string means the list itself was null, so the field is kept null. Otherwise the
        // parseArray result is copied into a new ArrayList, so the field holds an ArrayList
        // whatever List type parseArray returns.
        warning = warningJson == null ? null : new ArrayList<>(JSON.parseArray(warningJson, EarlyWarning.class));
    }

    public static final Creator<FarmWeatherInfoBean> CREATOR = new Creator<FarmWeatherInfoBean>() {
        @Override
        public FarmWeatherInfoBean createFromParcel(Parcel in) {
            return new FarmWeatherInfoBean(in);
        }

        @Override
        public FarmWeatherInfoBean[] newArray(int size) {
            return new FarmWeatherInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(temperature, i);
        parcel.writeString(rainfall);
        // Null is written as a null string rather than as JSON text, which lets the reader tell a
        // missing list from an empty one. An empty list becomes "[]" and is read back as an empty
        // list.
        parcel.writeString(warning == null ? null : JSON.toJSONString(warning));
    }

    public FarmWeatherInfoBean() {
    }

    public TemperatureBean getTemperature() {
        return temperature;
    }

    public void setTemperature(TemperatureBean temperature) {
        this.temperature = temperature;
    }

    public String getRainfall() {
        return rainfall;
    }

    public void setRainfall(String rainfall) {
        this.rainfall = rainfall;
    }

    public ArrayList<EarlyWarning> getWarning() {
        return warning;
    }

    public void setWarning(ArrayList<EarlyWarning> warning) {
        this.warning = warning;
    }
}
