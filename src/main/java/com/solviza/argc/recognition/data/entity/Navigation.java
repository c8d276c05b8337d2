/*
 * Room entity for the table recognition_navigation that is also passed between Android components
 * as a Parcelable and read from JSON by fastjson. Its id is the primary key, and the list of
 * Function items is stored through the converters named in @TypeConverters. writeToParcel and the
 * Parcel constructor must handle the same five fields in the same order, and CREATOR passes each
 * parcel to that constructor.
 */
package com.solviza.argc.recognition.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.alibaba.fastjson.annotation.JSONField;
import com.solviza.argc.recognition.db.FunctionConverters;

import java.util.ArrayList;

@Entity(tableName = "recognition_navigation")
@TypeConverters(FunctionConverters.class)
public class Navigation implements Parcelable {

    @PrimaryKey
    private int id;
    private String name;
    private boolean center;
    /**
     * When fastjson parses, the value may arrive under either navigationNumber or menuNumber; on
     * output it is written as navigationNumber.
     */
    @JSONField(name = "navigationNumber", alternateNames = "menuNumber")
    private String navigationNumber;
    private ArrayList<Function> function;

    public Navigation() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCenter() {
        return center;
    }

    public void setCenter(boolean center) {
        this.center = center;
    }

    public String getNavigationNumber() {
        return navigationNumber;
    }

    public void setNavigationNumber(String navigationNumber) {
        this.navigationNumber = navigationNumber;
    }

    public ArrayList<Function> getFunction() {
        return function;
    }

    public void setFunction(ArrayList<Function> function) {
        this.function = function;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        // The boolean is sent as a byte, 1 for true and 0 for false, and the constructor turns any
        // nonzero byte back into true.
        dest.writeByte(this.center ? (byte) 1 : (byte) 0);
        dest.writeString(this.navigationNumber);
        // A null list is written as a count of -1, and createTypedArrayList then returns null
        // rather than an empty list.
        dest.writeTypedList(this.function);
    }

    /**
     * Reads must follow the exact order of writeToParcel, because one mismatch would shift every
     * later field.
     */
    protected Navigation(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.center = in.readByte() != 0;
        this.navigationNumber = in.readString();
        this.function = in.createTypedArrayList(Function.CREATOR);
    }

    public static final Creator<Navigation> CREATOR = new Creator<Navigation>() {
        @Override
        public Navigation createFromParcel(Parcel source) {
            return new Navigation(source);
        }

        @Override
        public Navigation[] newArray(int size) {
            return new Navigation[size];
        }
    };
}
