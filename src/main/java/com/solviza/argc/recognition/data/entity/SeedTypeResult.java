/*
 * Parcelable holder for one seed category result: a name, a display label, a count and a color
 * string, all public and set directly by callers.
 */
package com.solviza.argc.recognition.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class SeedTypeResult implements Parcelable {

    public String name;
    public String label;
    public int count;
    public String color;

    public SeedTypeResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.label);
        dest.writeInt(this.count);
        dest.writeString(this.color);
    }

    /**
     * Fields are read back in the order writeToParcel wrote them: name, label, count, color. A
     * null string comes back as null.
     */
    protected SeedTypeResult(Parcel in) {
        this.name = in.readString();
        this.label = in.readString();
        this.count = in.readInt();
        this.color = in.readString();
    }

    public static final Parcelable.Creator<SeedTypeResult> CREATOR = new Parcelable.Creator<SeedTypeResult>() {
        @Override
        public SeedTypeResult createFromParcel(Parcel source) {
            return new SeedTypeResult(source);
        }

        @Override
        public SeedTypeResult[] newArray(int size) {
            return new SeedTypeResult[size];
        }
    };
}
