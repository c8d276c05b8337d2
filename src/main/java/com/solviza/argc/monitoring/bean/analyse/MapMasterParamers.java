/*
 * Parcelable holder for three Strings that writeToParcel and the Parcel constructor move in the
 * fixed order agronomistMobile, employeeId, postCode.
 */
package com.solviza.argc.monitoring.bean.analyse;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 地图 主页传递的参数实体类
 */
public class MapMasterParamers implements Parcelable {



    /**
     * agronomistMobile - 农艺师-手机号
     * employeeId - 农艺师-人员ID
     * postCode - 农艺师岗位
     */
    private String agronomistMobile;
    private String employeeId;
    private String postCode;

    /**
     * Reads the three Strings in exactly the order writeToParcel writes them; changing one side
     * without the other shifts values into the wrong fields.
     */
    protected MapMasterParamers(Parcel in) {
        agronomistMobile = in.readString();
        employeeId = in.readString();
        postCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(agronomistMobile);
        dest.writeString(employeeId);
        dest.writeString(postCode);
    }

    /**
     * Android looks up this field by name to rebuild the object from a parcel.
     */
    public static final Creator<MapMasterParamers> CREATOR = new Creator<MapMasterParamers>() {
        @Override
        public MapMasterParamers createFromParcel(Parcel in) {
            return new MapMasterParamers(in);
        }

        @Override
        public MapMasterParamers[] newArray(int size) {
            return new MapMasterParamers[size];
        }
    };

    /**
     * Leaves all three fields null until the setters run.
     */
    public MapMasterParamers(){}

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptor is written into the parcel.
        return 0;
    }

    public String getAgronomistMobile() {
        return agronomistMobile;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setAgronomistMobile(String agronomistMobile) {
        this.agronomistMobile = agronomistMobile;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }
}
