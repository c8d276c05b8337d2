/*
 * Carries one farm's monitoring task data, including farm, farmer, agronomist and crop details,
 * its plot list and a dashboard, and lets Android pass it between components as a Parcelable.
 * writeToParcel writes fields in a fixed sequence, and the Parcel constructor, reached through
 * CREATOR, reads them back in exactly that sequence, so both must change together. Nullable Double
 * fields travel behind a one-byte presence flag. soilModuleControl and dashboard are never
 * written, so an instance rebuilt from a parcel has them null.
 */
package com.solviza.argc.monitor.data.service.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.solviza.argc.monitor.data.entity.Land;

import java.util.ArrayList;

public class MonitorTaskResponse implements Parcelable {

    /**
     * id : String	主键
     * farmId : String	农场id
     * farmName : string	农场名称
     * farmArea : 0	农场面积
     * farmLandCount : 0	农场地块数
     * farmPlantingTime : String	播种时间
     * farmAltitude : 0	平均海拔
     * farmSlope : 0	平均坡度
     * farmLon : 0	农场经度
     * farmLat : 0	农场纬度
     * farmAddress : string	农场地址
     * farmerName : string	姓名
     * farmerMobile : string	手机号
     */

    private String id;
    private String farmId;
    private String farmName;
    private double farmArea;
    private int farmLandCount;
    private String farmPlantingTime;
    /**
     * Boxed Double so a missing altitude stays null rather than 0.0; the parcel code keeps that
     * null with a flag byte.
     */
    private Double farmAltitude;
    private Double farmSlope;
    /**
     * Primitive, so if never set it stays 0.0, which cannot be told apart from a real zero
     * longitude.
     */
    private double farmLon;
    private double farmLat;
    private String farmAddress;
    private String farmerName;
    private String farmerMobile;
    private String agronomistName;
    private String agronomistMobile;
    private String farmerId;
    private String cropCode;
    private String cropName;
    private String cropCategoryId;
    private String cropVarietyCode;
    private String cropIcon;
    private String farmBusinessType; // 经营类型
    /**
     * Plots of the farm, parcelled with Land.CREATOR, so Land must stay Parcelable for this class
     * to parcel.
     */
    private ArrayList<Land> fieldList; // 地块集合
    private ArrayList<String> hideCropGrowthList;

    /**
     * This field and dashboard are not written to the parcel, so both are lost when the object
     * crosses a Parcel boundary.
     */
    private String soilModuleControl; // 测土配方施肥模块是否开启
    private Dashboard dashboard;
    /**
     * Parcelled as a single byte, 1 for true and 0 for false.
     */
    private boolean changeCrop; //是否自主配置作物

    public boolean isChangeCrop() {
        return changeCrop;
    }

    public void setChangeCrop(boolean changeCrop) {
        this.changeCrop = changeCrop;
    }

    public Dashboard getDashboard() {
        return dashboard;
    }

    public void setDashboard(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    public String getSoilModuleControl() {
        return soilModuleControl;
    }

    public void setSoilModuleControl(String soilModuleControl) {
        this.soilModuleControl = soilModuleControl;
    }

    public String getCropIcon() {
        return cropIcon;
    }

    public void setCropIcon(String cropIcon) {
        this.cropIcon = cropIcon;
    }

    public String getCropVarietyCode() {
        return cropVarietyCode;
    }

    public void setCropVarietyCode(String cropVarietyCode) {
        this.cropVarietyCode = cropVarietyCode;
    }

    public String getFarmBusinessType() {
        return farmBusinessType;
    }

    public void setFarmBusinessType(String farmBusinessType) {
        this.farmBusinessType = farmBusinessType;
    }

    public ArrayList<Land> getFieldList() {
        return fieldList;
    }

    public void setFieldList(ArrayList<Land> fieldList) {
        this.fieldList = fieldList;
    }

    public ArrayList<String> getHideCropGrowthList() {
        return hideCropGrowthList;
    }

    public void setHideCropGrowthList(ArrayList<String> hideCropGrowthList) {
        this.hideCropGrowthList = hideCropGrowthList;
    }

    public String getFarmerId() {
        return farmerId;
    }

    public void setFarmerId(String farmerId) {
        this.farmerId = farmerId;
    }

    /**
     * Empty constructor for building an instance field by field through setters; every field
     * starts at null, 0 or false.
     */
    public MonitorTaskResponse() {
    }

    @Override
    public int describeContents() {
        // Zero because none of the values written is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format: the Parcel constructor must read each value at the
        // same position and with the same type, or every later field gets shifted bytes.
        dest.writeString(this.id);
        dest.writeString(this.farmId);
        dest.writeString(this.farmName);
        dest.writeDouble(this.farmArea);
        dest.writeInt(this.farmLandCount);
        dest.writeString(this.farmPlantingTime);
        // Slope goes before altitude, the reverse of declaration order, and the reader follows
        // this order. Byte 0 means null with no double after it, and byte 1 means a double
        // follows; for example a slope of 3.5 writes 1 then 3.5, while a null altitude writes just
        // 0.
        if (farmSlope == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.farmSlope);
        }
        if (farmAltitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.farmAltitude);
        }
        // Address comes before longitude and latitude here, unlike field order; keep the reader
        // matching.
        dest.writeString(this.farmAddress);
        dest.writeDouble(this.farmLon);
        dest.writeDouble(this.farmLat);
        dest.writeString(this.farmerName);
        dest.writeString(this.farmerMobile);
        dest.writeString(this.farmerId);
        dest.writeString(this.agronomistName);
        dest.writeString(this.agronomistMobile);
        dest.writeString(this.farmBusinessType);
        dest.writeString(this.cropCode);
        dest.writeString(this.cropName);
        dest.writeString(this.cropCategoryId);
        dest.writeString(this.cropVarietyCode);
        dest.writeString(this.cropIcon);
        // A null fieldList or hideCropGrowthList is written as a null marker and read back as
        // null, not as an empty list.
        dest.writeTypedList(this.fieldList);
        dest.writeStringList(this.hideCropGrowthList);
        dest.writeByte((byte) (this.changeCrop ? 1 : 0));
    }

    /**
     * Called from CREATOR; reads values in the order writeToParcel wrote them and leaves
     * soilModuleControl and dashboard null.
     */
    protected MonitorTaskResponse(Parcel in) {
        this.id = in.readString();
        this.farmId = in.readString();
        this.farmName = in.readString();
        this.farmArea = in.readDouble();
        this.farmLandCount = in.readInt();
        this.farmPlantingTime = in.readString();
        // Reads the presence byte before each Double; skipping it would misalign every later read.
        if (in.readByte() == 0) {
            farmSlope = null;
        } else {
            farmSlope = in.readDouble();
        }
        if (in.readByte() == 0) {
            farmAltitude = null;
        } else {
            farmAltitude = in.readDouble();
        }
        this.farmAddress = in.readString();
        this.farmLon = in.readDouble();
        this.farmLat = in.readDouble();
        this.farmerName = in.readString();
        this.farmerMobile = in.readString();
        this.farmerId = in.readString();
        this.agronomistName = in.readString();
        this.agronomistMobile = in.readString();
        this.farmBusinessType = in.readString();
        this.cropCode = in.readString();
        this.cropName = in.readString();
        this.cropCategoryId = in.readString();
        this.cropVarietyCode = in.readString();
        this.cropIcon = in.readString();
        // Rebuilds the plot list through Land.CREATOR; each Land reads its own fields from the
        // same parcel in turn.
        this.fieldList = in.createTypedArrayList(Land.CREATOR);
        this.hideCropGrowthList = in.createStringArrayList();
        this.changeCrop = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field when unparcelling; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Creator<MonitorTaskResponse> CREATOR = new Creator<MonitorTaskResponse>() {
        @Override
        public MonitorTaskResponse createFromParcel(Parcel source) {
            return new MonitorTaskResponse(source);
        }

        @Override
        public MonitorTaskResponse[] newArray(int size) {
            return new MonitorTaskResponse[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getFarmName() {
        return farmName;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public double getFarmArea() {
        return farmArea;
    }

    public void setFarmArea(double farmArea) {
        this.farmArea = farmArea;
    }

    public int getFarmLandCount() {
        return farmLandCount;
    }

    public void setFarmLandCount(int farmLandCount) {
        this.farmLandCount = farmLandCount;
    }

    public String getFarmPlantingTime() {
        return farmPlantingTime;
    }

    public void setFarmPlantingTime(String farmPlantingTime) {
        this.farmPlantingTime = farmPlantingTime;
    }

    public Double getFarmAltitude() {
        return farmAltitude;
    }

    public void setFarmAltitude(Double farmAltitude) {
        this.farmAltitude = farmAltitude;
    }

    public Double getFarmSlope() {
        return farmSlope;
    }

    public void setFarmSlope(Double farmSlope) {
        this.farmSlope = farmSlope;
    }

    public double getFarmLon() {
        return farmLon;
    }

    public void setFarmLon(double farmLon) {
        this.farmLon = farmLon;
    }

    public double getFarmLat() {
        return farmLat;
    }

    public void setFarmLat(double farmLat) {
        this.farmLat = farmLat;
    }

    public String getFarmAddress() {
        return farmAddress;
    }

    public void setFarmAddress(String farmAddress) {
        this.farmAddress = farmAddress;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }

    public String getFarmerMobile() {
        return farmerMobile;
    }

    public void setFarmerMobile(String farmerMobile) {
        this.farmerMobile = farmerMobile;
    }

    public String getAgronomistName() {
        return agronomistName;
    }

    public void setAgronomistName(String agronomistName) {
        this.agronomistName = agronomistName;
    }

    public String getAgronomistMobile() {
        return agronomistMobile;
    }

    public void setAgronomistMobile(String agronomistMobile) {
        this.agronomistMobile = agronomistMobile;
    }

    public String getCropName() {
        return cropName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public String getCropCategoryId() {
        return cropCategoryId;
    }

    public void setCropCategoryId(String cropCategoryId) {
        this.cropCategoryId = cropCategoryId;
    }

    public String getCropCode() {
        return cropCode;
    }

    public void setCropCode(String cropCode) {
        this.cropCode = cropCode;
    }
}
