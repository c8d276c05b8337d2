/*
 * Summarises warnings for land: a count and a monitoring value, both strings, plus a list of
 * LandWarnListItemInfo rows, all sent through a Parcel in the order count, monitoring, list.
 */
package com.solviza.argc.monitoring.bean.monitorinfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LandWarningInfo implements Parcelable {
    private String count;
    private String monitoring;
    private ArrayList<LandWarnListItemInfo> warning;


    protected LandWarningInfo(Parcel in) {
        count = in.readString();
        monitoring = in.readString();
        // createTypedArrayList pairs with writeTypedList. It reads a length, with -1 meaning a
        // null list, then builds each item through the given CREATOR, so a null list stays null
        // and an empty one stays empty.
        warning = in.createTypedArrayList(LandWarnListItemInfo.CREATOR);
    }

    public static final Creator<LandWarningInfo> CREATOR = new Creator<LandWarningInfo>() {
        @Override
        public LandWarningInfo createFromParcel(Parcel in) {
            return new LandWarningInfo(in);
        }

        @Override
        public LandWarningInfo[] newArray(int size) {
            return new LandWarningInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(count);
        parcel.writeString(monitoring);
        // Writes a length, then each item without its class name, which is why the reader must be
        // handed the item CREATOR.
        parcel.writeTypedList(warning);
    }

    public LandWarningInfo() {
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getMonitoring() {
        return monitoring;
    }

    public void setMonitoring(String monitoring) {
        this.monitoring = monitoring;
    }

    public ArrayList<LandWarnListItemInfo> getWarning() {
        return warning;
    }

    public void setWarning(ArrayList<LandWarnListItemInfo> warning) {
        this.warning = warning;
    }
}
