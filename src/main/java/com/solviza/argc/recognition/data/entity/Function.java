/*
 * Parcelable entry of a function list, adding an id, name, type, navigation number and name, icon,
 * function number, a selected flag and a crop type to the photo tip and guide image it inherits
 * from DefaultConfig. It overrides writeToParcel and has its own Parcel constructor and CREATOR,
 * which handle the nine fields declared here in the order id, name, type, navigationNumber,
 * navigationName, icon, functionNumber, selected, cropType.
 */
package com.solviza.argc.recognition.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能列表
 */
public class Function extends DefaultConfig {
    private String id;

    private String name;

    private String type;

    private String navigationNumber;

    private String navigationName;

    private String icon;

    private String functionNumber;

    /**
     * Selection state, false until set; it travels through a Parcel as a single byte.
     */
    private boolean selected;

    private String cropType;

    public Function() {
    }

    public String getCropType() {
        return cropType;
    }

    public String getFunctionNumber() {
        return functionNumber;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNavigationName() {
        return navigationName;
    }

    public String getNavigationNumber() {
        return navigationNumber;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCropType(String cropType) {
        this.cropType = cropType;
    }

    public void setFunctionNumber(String functionNumber) {
        this.functionNumber = functionNumber;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNavigationName(String navigationName) {
        this.navigationName = navigationName;
    }

    public void setNavigationNumber(String navigationNumber) {
        this.navigationNumber = navigationNumber;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeString(this.navigationNumber);
        dest.writeString(this.navigationName);
        dest.writeString(this.icon);
        dest.writeString(this.functionNumber);
        // The boolean goes into the Parcel as byte 1 for true and 0 for false.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.cropType);
    }

    /**
     * Reads the nine values in exactly the order writeToParcel wrote them; moving one line in
     * either method shifts every later field.
     */
    protected Function(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.type = in.readString();
        this.navigationNumber = in.readString();
        this.navigationName = in.readString();
        this.icon = in.readString();
        this.functionNumber = in.readString();
        // Any nonzero byte reads back as true, so the 1 written for true becomes true and 0
        // becomes false.
        this.selected = in.readByte() != 0;
        this.cropType = in.readString();
    }

    /**
     * This CREATOR hides DefaultConfig.CREATOR; unparceling looks the field up on the object's own
     * class, so a Function comes back as a Function.
     */
    public static final Parcelable.Creator<Function> CREATOR = new Parcelable.Creator<Function>() {
        @Override
        public Function createFromParcel(Parcel source) {
            return new Function(source);
        }

        @Override
        public Function[] newArray(int size) {
            return new Function[size];
        }
    };
}
