/*
 * Carries a Farm plus two string ID lists through Android's Parcel mechanism. The parent's fields
 * go first, then the field ID list, then the land ID list. The constructor and CREATOR read back
 * in that same order, so a new field must be added at the same position in both writeToParcel and
 * the Parcel constructor.
 */
package com.solviza.argc.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FarmExt extends Farm {

    /**
     * Written and read as a string list; a null list is written as null and read back as null.
     */
    public List<String> fieldIdList;
    public List<String> landIdList;

    public FarmExt() {
    }

    // region about parcel
    public static final Parcelable.Creator<FarmExt> CREATOR = new Parcelable.Creator<FarmExt>() {
        @Override
        public FarmExt createFromParcel(Parcel source) {
            return new FarmExt(source);
        }

        @Override
        public FarmExt[] newArray(int size) {
            return new FarmExt[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel source) {
        this.fieldIdList = source.createStringArrayList();
        this.landIdList = source.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields must come first, because FarmExt(Parcel) calls super(in) before
        // reading the two lists.
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.fieldIdList);
        dest.writeStringList(this.landIdList);
    }

    protected FarmExt(Parcel in) {
        // The parent consumes its part of the parcel here, which leaves the read position at
        // fieldIdList.
        super(in);
        this.fieldIdList = in.createStringArrayList();
        this.landIdList = in.createStringArrayList();
    }
    // endregion

}
