/*
 * Bundles one soil test request so it can be passed between Android components as a Parcelable.
 * The request holds an id, a test method, a client flag, coordinates, an address and the nested
 * Soil result. writeToParcel and both readers use one order: three strings, longitude, latitude,
 * the address, then the Soil. Parcel writes the Soil with its class name followed by Soil's own
 * fields. equals is not overridden, so two bodies are equal only when they are the same object.
 */
package com.solviza.monitoring.soil.bean.body;

import android.os.Parcel;
import android.os.Parcelable;

import com.solviza.monitoring.soil.bean.Soil;

/**
 * 土壤测试请求类
 */

public class TestSoilBody implements Parcelable {
    /**
     * 唯一标识
     */
    private String id;
    /**
     * 检验方法
     */
    private String testMethod;
    /**
     * 客户端唯一标识
     */
    private String clientFlag;
    /**
     * 经度
     */
    private Double lon;
    /**
     * 纬度
     */
    private Double lat;
    /**
     * 地址
     */
    private String address;
    /**
     * 检测结果
     */
    private Soil soilResult;

    public TestSoilBody() {
    }

    public void readFromParcel(Parcel source) {
        id = source.readString();
        testMethod = source.readString();
        clientFlag = source.readString();
        // Reading a double always yields a value, so lon and lat are never null after
        // unparcelling, even though they are boxed Doubles.
        lon = source.readDouble();
        lat = source.readDouble();
        address = source.readString();
        // The class loader lets Parcel resolve the Soil class named in the parcel and its CREATOR;
        // a null soilResult is written as null and read back as null.
        soilResult = source.readParcelable(TestSoilBody.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.testMethod);
        dest.writeString(this.clientFlag);
        // writeDouble takes a primitive, so the boxed lon and lat are unboxed here; both must be
        // set first, because unboxing a null Double throws NullPointerException.
        dest.writeDouble(this.lon);
        dest.writeDouble(this.lat);
        dest.writeString(this.address);
        dest.writeParcelable(this.soilResult, flags);
    }

    /**
     * Called by CREATOR and mirrors readFromParcel field by field, so both readers must follow any
     * change to writeToParcel.
     */
    protected TestSoilBody(Parcel in) {
        this.id = in.readString();
        this.testMethod = in.readString();
        this.clientFlag = in.readString();
        this.lon = in.readDouble();
        this.lat = in.readDouble();
        this.address = in.readString();
        this.soilResult = in.readParcelable(TestSoilBody.class.getClassLoader());
    }

    public static final Parcelable.Creator<TestSoilBody> CREATOR = new Parcelable.Creator<TestSoilBody>() {
        @Override
        public TestSoilBody createFromParcel(Parcel source) {
            return new TestSoilBody(source);
        }

        @Override
        public TestSoilBody[] newArray(int size) {
            return new TestSoilBody[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getClientFlag() {
        return clientFlag;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns null on an instance made with the no-arg constructor until setLat is called.
     */
    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public Soil getSoilResult() {
        return soilResult;
    }

    public String getTestMethod() {
        return testMethod;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setClientFlag(String clientFlag) {
        this.clientFlag = clientFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public void setSoilResult(Soil soilResult) {
        this.soilResult = soilResult;
    }

    public void setTestMethod(String testMethod) {
        this.testMethod = testMethod;
    }
}
