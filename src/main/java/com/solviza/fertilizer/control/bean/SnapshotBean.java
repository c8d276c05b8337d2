/*
 * Holds a flow-speed reading and a pressure reading, each with a companion flag string, and passes
 * between Android components as a Parcelable. All four fields are strings, written and read in one
 * fixed order: flow speed, its flag, pressure, its flag. writeToParcel, readFromParcel and the
 * Parcel constructor must keep that order in step, or values land in the wrong fields.
 */
package com.solviza.fertilizer.control.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SnapshotBean implements Parcelable {
    /**
     * These fields have package access, so other classes in this package can read and set them
     * without the accessors.
     */
    String flowSpeed;
    String flowSpeedFlag;
    String pressure;
    String pressureFlag;
    public SnapshotBean() {
    }

    /**
     * Refills an existing instance; the CREATOR path uses the protected constructor, which reads
     * the same sequence.
     */
    public void readFromParcel(Parcel source) {
        flowSpeed = source.readString();
        flowSpeedFlag = source.readString();
        pressure = source.readString();
        pressureFlag = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flac) {
        dest.writeString(flowSpeed);
        dest.writeString(flowSpeedFlag);
        dest.writeString(pressure);
        dest.writeString(pressureFlag);
    }

    public static final Creator<SnapshotBean> CREATOR = new Creator<SnapshotBean>() {
        @Override
        public SnapshotBean createFromParcel(Parcel source) {
            return new SnapshotBean(source);
        }

        @Override
        public SnapshotBean[] newArray(int size) {
            return new SnapshotBean[size];
        }
    };

    protected SnapshotBean( Parcel source) {
        flowSpeed = source.readString();
        flowSpeedFlag = source.readString();
        pressure = source.readString();
        pressureFlag = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFlowSpeed() {
        return flowSpeed;
    }

    public String getFlowSpeedFlag() {
        return flowSpeedFlag;
    }

    public String getPressure() {
        return pressure;
    }

    public String getPressureFlag() {
        return pressureFlag;
    }

    public void setFlowSpeed(String flowSpeed) {
        this.flowSpeed = flowSpeed;
    }

    public void setFlowSpeedFlag(String flowSpeedFlag) {
        this.flowSpeedFlag = flowSpeedFlag;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public void setPressureFlag(String pressureFlag) {
        this.pressureFlag = pressureFlag;
    }
}
