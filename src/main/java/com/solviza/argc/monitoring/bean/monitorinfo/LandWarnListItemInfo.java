/*
 * One warning row for a piece of land (name, level and affected text, all kept as strings), made
 * Parcelable by writing and reading the three strings in the same order.
 */
package com.solviza.argc.monitoring.bean.monitorinfo;

import android.os.Parcel;
import android.os.Parcelable;

public class LandWarnListItemInfo implements Parcelable {

    private String name;
    private String level;
    private String affected;

    /**
     * Reads name, then level, then affected. This order must match writeToParcel, since a Parcel
     * has no field names and a mismatch silently swaps values rather than failing.
     */
    protected LandWarnListItemInfo(Parcel in) {
        name = in.readString();
        level = in.readString();
        affected = in.readString();
    }

    /**
     * LandWarningInfo passes this CREATOR to createTypedArrayList to rebuild its list of items.
     */
    public static final Creator<LandWarnListItemInfo> CREATOR = new Creator<LandWarnListItemInfo>() {
        @Override
        public LandWarnListItemInfo createFromParcel(Parcel in) {
            return new LandWarnListItemInfo(in);
        }

        @Override
        public LandWarnListItemInfo[] newArray(int size) {
            return new LandWarnListItemInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(level);
        parcel.writeString(affected);
    }

    public LandWarnListItemInfo() {
    }

    public String getAffected() {
        return affected;
    }

    public void setAffected(String affected) {
        this.affected = affected;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
