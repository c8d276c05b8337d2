/*
 * Bundles a farm's base info, its land warning summary and its weather into one Parcelable, so the
 * three can be passed together. Each part is written as a nested Parcelable and rebuilt through
 * its own CREATOR.
 */
package com.solviza.argc.monitoring.bean.monitorinfo;

import android.os.Parcel;
import android.os.Parcelable;

public class FarmDashboardBean implements Parcelable {
    private FarmBaseInfoBean farmInfo;
    private LandWarningInfo fieldInfo;
    private FarmWeatherInfoBean weather;

    /**
     * Reads farmInfo, then weather, then fieldInfo, which is the write order in writeToParcel
     * rather than the field declaration order, so keep the two lists in step. A null part is
     * written as a null marker and comes back as null.
     */
    protected FarmDashboardBean(Parcel in) {
        farmInfo = in.readParcelable(FarmBaseInfoBean.class.getClassLoader());
        weather = in.readParcelable(FarmWeatherInfoBean.class.getClassLoader());
        fieldInfo = in.readParcelable(LandWarningInfo.class.getClassLoader());
    }

    public static final Creator<FarmDashboardBean> CREATOR = new Creator<FarmDashboardBean>() {
        @Override
        public FarmDashboardBean createFromParcel(Parcel in) {
            return new FarmDashboardBean(in);
        }

        @Override
        public FarmDashboardBean[] newArray(int size) {
            return new FarmDashboardBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(farmInfo, i);
        parcel.writeParcelable(weather, i);
        parcel.writeParcelable(fieldInfo, i);
    }

    public FarmDashboardBean() {
    }

    public FarmBaseInfoBean getFarmInfo() {
        return farmInfo;
    }

    public void setFarmInfo(FarmBaseInfoBean farmInfo) {
        this.farmInfo = farmInfo;
    }

    public LandWarningInfo getFieldInfo() {
        return fieldInfo;
    }

    public void setFieldInfo(LandWarningInfo fieldInfo) {
        this.fieldInfo = fieldInfo;
    }

    public FarmWeatherInfoBean getWeather() {
        return weather;
    }

    public void setWeather(FarmWeatherInfoBean weather) {
        this.weather = weather;
    }
}
