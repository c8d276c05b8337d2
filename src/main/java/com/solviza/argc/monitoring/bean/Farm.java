/*
 * Holds a farm's identifiers, name and an int type, and is Parcelable so it can travel in Android
 * Intents or Bundles. writeToParcel and the Farm(Parcel) constructor must use the same order:
 * farmId, farmName, unifyFarmId, then type.
 */
package com.solviza.argc.monitoring.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Farm implements Parcelable {
    /**
     * The parameter order differs from the parcel layout; it only affects callers, not
     * serialization.
     */
    public Farm(String farmId, String farmName, int type, String unifyFarmId) {
        this.farmId = farmId;
        this.farmName = farmName;
        this.unifyFarmId = unifyFarmId;
        this.type = type;
    }

    public Farm() {
    }

    public String getFarmId() {
        return farmId;
    }

    public String getFarmName() {
        return farmName;
    }

    public int getType() {
        return type;
    }

    public String getUnifyFarmId() {
        return unifyFarmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnifyFarmId(String unifyFarmId) {
        this.unifyFarmId = unifyFarmId;
    }

    private String farmId;
    private String farmName;
    private String unifyFarmId;
    /**
     * type defaults to 1, so a Farm built with the no-argument constructor reports 1 unless
     * setType is called.
     */
    private int type = 1;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.farmId);
        parcel.writeString(this.farmName);
        parcel.writeString(this.unifyFarmId);
        parcel.writeInt(this.type);
    }

    protected Farm(Parcel in) {
        this.farmId = in.readString();
        this.farmName = in.readString();
        this.unifyFarmId = in.readString();
        this.type = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild Farm objects and arrays from a Parcel, delegating to the
     * protected constructor.
     */
    public static final Creator<Farm> CREATOR = new Creator<Farm>() {
        @Override
        public Farm createFromParcel(Parcel source) {
            return new Farm(source);
        }

        @Override
        public Farm[] newArray(int size) {
            return new Farm[size];
        }
    };
}
