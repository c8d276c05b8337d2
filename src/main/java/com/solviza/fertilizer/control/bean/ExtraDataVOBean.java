/*
 * Holds three string values carried inside an EquipmentBean and parceled along with it;
 * writeToParcel, readFromParcel and the Parcel constructor each handle the same three fields in
 * the same order.
 */
package com.solviza.fertilizer.control.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ExtraDataVOBean implements Parcelable {

    private String open_valve_number;
    private String open_valve_number_str;
    private String fertilizer_injection_speed;

    /**
     * Leaves all three values null; setters fill them afterwards.
     */
    public ExtraDataVOBean() {
    }

    public String getOpen_valve_number() {
        return open_valve_number;
    }

    public void setOpen_valve_number(String open_valve_number) {
        this.open_valve_number = open_valve_number;
    }

    public String getOpen_valve_number_str() {
        return open_valve_number_str;
    }

    public void setOpen_valve_number_str(String open_valve_number_str) {
        this.open_valve_number_str = open_valve_number_str;
    }

    public String getFertilizer_injection_speed() {
        return fertilizer_injection_speed;
    }

    public void setFertilizer_injection_speed(String fertilizer_injection_speed) {
        this.fertilizer_injection_speed = fertilizer_injection_speed;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All three fields are strings, so swapping two writes or two reads raises no error but
        // silently exchanges their values; this order must match both readers.
        dest.writeString(this.open_valve_number);
        dest.writeString(this.open_valve_number_str);
        dest.writeString(this.fertilizer_injection_speed);
    }

    /**
     * Refills an existing object instead of building one through CREATOR.
     */
    public void readFromParcel(Parcel source) {
        this.open_valve_number = source.readString();
        this.open_valve_number_str = source.readString();
        this.fertilizer_injection_speed = source.readString();
    }

    protected ExtraDataVOBean(Parcel in) {
        this.open_valve_number = in.readString();
        this.open_valve_number_str = in.readString();
        this.fertilizer_injection_speed = in.readString();
    }

    /**
     * Android reads this CREATOR field when EquipmentBean calls readParcelable for its
     * extraDataVO.
     */
    public static final Parcelable.Creator<ExtraDataVOBean> CREATOR = new Parcelable.Creator<ExtraDataVOBean>() {
        @Override
        public ExtraDataVOBean createFromParcel(Parcel source) {
            return new ExtraDataVOBean(source);
        }

        @Override
        public ExtraDataVOBean[] newArray(int size) {
            return new ExtraDataVOBean[size];
        }
    };
}
