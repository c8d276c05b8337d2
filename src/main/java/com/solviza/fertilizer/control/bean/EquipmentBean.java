/*
 * Holds one piece of equipment's data (ids, names, state strings, coordinates, group and plan ids,
 * cover area, a sort position and two nested beans) and passes it between Android components as a
 * Parcelable. writeToParcel, readFromParcel and the Parcel constructor each handle the same 26
 * fields in one fixed order, so a field added or moved must change all three together. Getters
 * marked @JSONField(serialize = false) are computed on demand and left out when fastjson
 * serializes the bean: an icon resource id found by reflection from equTypeId, a map LatLng, and
 * online and open flags decoded from state strings.
 */
package com.solviza.fertilizer.control.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.amap.api.maps.model.LatLng;
import com.solviza.fertilizer.control.R;

import java.lang.reflect.Field;

public class EquipmentBean implements Parcelable {
    private String equipmentId;
    private String equipmentName;
    private String nickName;
    private String location;
    /**
     * Not read by isOnline, which decodes onlineState; the two strings are stored and parceled
     * independently.
     */
    private String online;
    private String onlineState;
    /**
     * Decoded by isOpen, which counts only the exact string "1" as open.
     */
    private String switchState;
    private String disable;
    private String equTypeId;
    /**
     * Raw coordinates, 0 until set; getLatLng wraps them in a new LatLng in
     * latitude-then-longitude order.
     */
    private double longitude;
    private double latitude;
    private String sn;
    private String lastOpenTime;
    private String systemId;
    private String groupName;
    private String passageway;
    private String flowSpeed;
    private String groupId;
    private String equTypeName;
    private String farmIrrigationPlanEquipmentId;
    private String equipmentSn;
    private String groupTypeId;
    /**
     * Nested Parcelable beans; either may be null, which writeParcelable and readParcelable carry
     * through as null.
     */
    private ExtraDataVOBean extraDataVO;
    private SnapshotBean snapshotData;

    private float coverArea; // 设备的覆盖地块的面积

    /**
     * -1 is below any zero-based position, so it marks an entry not yet given one; it is parceled
     * like the other fields and so survives a round trip.
     */
    private int itemIndex = -1; // 对应的排序

    @JSONField(serialize = false)
    public int getDrawableId() {
        // The fallback comes from R.mipmap even though this method looks up R.drawable, so with a
        // null type id or no matching name the result is the mipmap default.
        int id = R.mipmap.control_icon_device_86;
        if (equTypeId != null) {
            try {
                Class<R.drawable> drawable = R.drawable.class;
                // The name is built from the raw type id, e.g. equTypeId "12" looks for
                // R.drawable.control_icon_device_12; with no such public field getField throws
                // NoSuchFieldException.
                Field field = drawable.getField("control_icon_device_" + equTypeId);
                // Resource fields are static, so getInt ignores the object argument; passing the
                // Class here has no effect on the value read.
                id = field.getInt(drawable);
            } catch (Exception e) {
                // A failed lookup only prints the stack trace; id keeps its fallback because the
                // assignment above never completed.
                e.printStackTrace();
            } // end of try-catch
        } // end of if
        return id;
    }

    @JSONField(serialize = false)
    public int getMipMapId() {
        // Same reflective lookup as getDrawableId but against R.mipmap, so the same type id can
        // resolve to a different resource id in each method.
        int id = R.mipmap.control_icon_device_86;
        if (equTypeId != null) {
            try {
                Class<R.mipmap> mipMap = R.mipmap.class;
                Field field = mipMap.getField("control_icon_device_" + equTypeId);
                id = field.getInt(mipMap);
            } catch (Exception e) {
                e.printStackTrace();
            } // end of try-catch
        } // end of if
        return id;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout: readFromParcel and the Parcel constructor must read the
        // same 26 fields in the same sequence, since a Parcel stores no field names and one missed
        // or swapped read shifts every value after it.
        dest.writeString(this.equipmentId);
        dest.writeString(this.equipmentName);
        dest.writeString(this.nickName);
        dest.writeString(this.location);
        dest.writeString(this.online);
        dest.writeString(this.onlineState);
        dest.writeString(this.switchState);
        dest.writeString(this.disable);
        dest.writeString(this.equTypeId);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        dest.writeString(this.sn);
        dest.writeString(this.lastOpenTime);
        dest.writeString(this.systemId);
        dest.writeString(this.groupName);
        dest.writeString(this.passageway);
        dest.writeString(this.flowSpeed);
        dest.writeString(this.groupId);
        dest.writeString(this.equTypeName);
        dest.writeString(this.farmIrrigationPlanEquipmentId);
        dest.writeString(this.equipmentSn);
        dest.writeString(this.groupTypeId);
        // writeParcelable records each nested bean's class name before its data, so the reading
        // side can pick the class and rebuild it through that class's CREATOR.
        dest.writeParcelable(this.extraDataVO, flags);
        dest.writeParcelable(this.snapshotData, flags);
        dest.writeFloat(this.coverArea);
        dest.writeInt(this.itemIndex);
    }

    /**
     * Refills this existing object from a Parcel instead of creating one through CREATOR,
     * consuming values in the order writeToParcel produced them.
     */
    public void readFromParcel(Parcel source) {
        this.equipmentId = source.readString();
        this.equipmentName = source.readString();
        this.nickName = source.readString();
        this.location = source.readString();
        this.online = source.readString();
        this.onlineState = source.readString();
        this.switchState = source.readString();
        this.disable = source.readString();
        this.equTypeId = source.readString();
        this.longitude = source.readDouble();
        this.latitude = source.readDouble();
        this.sn = source.readString();
        this.lastOpenTime = source.readString();
        this.systemId = source.readString();
        this.groupName = source.readString();
        this.passageway = source.readString();
        this.flowSpeed = source.readString();
        this.groupId = source.readString();
        this.equTypeName = source.readString();
        this.farmIrrigationPlanEquipmentId = source.readString();
        this.equipmentSn = source.readString();
        this.groupTypeId = source.readString();
        // Each nested bean is read with its own class's loader, matching the class name
        // writeParcelable stored.
        this.extraDataVO = source.readParcelable(ExtraDataVOBean.class.getClassLoader());
        this.snapshotData = source.readParcelable(SnapshotBean.class.getClassLoader());
        this.coverArea = source.readFloat();
        this.itemIndex = source.readInt();
    }

    /**
     * Leaves all strings and nested beans null, coordinates and coverArea at 0, and itemIndex at
     * -1.
     */
    public EquipmentBean() {
    }

    /**
     * Reached through CREATOR.createFromParcel; reads the same 26 values as readFromParcel, so any
     * change to one must be made to both and to writeToParcel.
     */
    protected EquipmentBean(Parcel in) {
        this.equipmentId = in.readString();
        this.equipmentName = in.readString();
        this.nickName = in.readString();
        this.location = in.readString();
        this.online = in.readString();
        this.onlineState = in.readString();
        this.switchState = in.readString();
        this.disable = in.readString();
        this.equTypeId = in.readString();
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        this.sn = in.readString();
        this.lastOpenTime = in.readString();
        this.systemId = in.readString();
        this.groupName = in.readString();
        this.passageway = in.readString();
        this.flowSpeed = in.readString();
        this.groupId = in.readString();
        this.equTypeName = in.readString();
        this.farmIrrigationPlanEquipmentId = in.readString();
        this.equipmentSn = in.readString();
        this.groupTypeId = in.readString();
        this.extraDataVO = in.readParcelable(ExtraDataVOBean.class.getClassLoader());
        this.snapshotData = in.readParcelable(SnapshotBean.class.getClassLoader());
        this.coverArea = in.readFloat();
        this.itemIndex = in.readInt();
    }

    /**
     * Android reads this public static CREATOR field to rebuild EquipmentBean objects, and arrays
     * of them, from a Parcel.
     */
    public static final Creator<EquipmentBean> CREATOR = new Creator<EquipmentBean>() {
        @Override
        public EquipmentBean createFromParcel(Parcel source) {
            return new EquipmentBean(source);
        }

        @Override
        public EquipmentBean[] newArray(int size) {
            return new EquipmentBean[size];
        }
    };

    public float getCoverArea() {
        return coverArea;
    }

    public void setCoverArea(float coverArea) {
        this.coverArea = coverArea;
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }

    public String getDisable() {
        return disable;
    }

    public void setDisable(String disable) {
        this.disable = disable;
    }

    public String getEquTypeId() {
        return equTypeId;
    }

    public void setEquTypeId(String equTypeId) {
        this.equTypeId = equTypeId;
    }

    public String getEquTypeName() {
        return equTypeName;
    }

    public void setEquTypeName(String equTypeName) {
        this.equTypeName = equTypeName;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public String getEquipmentSn() {
        return equipmentSn;
    }

    public void setEquipmentSn(String equipmentSn) {
        this.equipmentSn = equipmentSn;
    }

    public ExtraDataVOBean getExtraDataVO() {
        return extraDataVO;
    }

    public void setExtraDataVO(ExtraDataVOBean extraDataVO) {
        this.extraDataVO = extraDataVO;
    }

    public String getFarmIrrigationPlanEquipmentId() {
        return farmIrrigationPlanEquipmentId;
    }

    public void setFarmIrrigationPlanEquipmentId(String farmIrrigationPlanEquipmentId) {
        this.farmIrrigationPlanEquipmentId = farmIrrigationPlanEquipmentId;
    }

    public String getFlowSpeed() {
        return flowSpeed;
    }

    public void setFlowSpeed(String flowSpeed) {
        this.flowSpeed = flowSpeed;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupTypeId() {
        return groupTypeId;
    }

    public void setGroupTypeId(String groupTypeId) {
        this.groupTypeId = groupTypeId;
    }

    public String getLastOpenTime() {
        return lastOpenTime;
    }

    public void setLastOpenTime(String lastOpenTime) {
        this.lastOpenTime = lastOpenTime;
    }

    @JSONField(serialize = false)
    public LatLng getLatLng() {
        // A new LatLng is built on every call; before the coordinates are set it is (0, 0).
        return new LatLng(latitude, longitude);
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getOnlineState() {
        return onlineState;
    }

    public void setOnlineState(String onlineState) {
        this.onlineState = onlineState;
    }

    public String getPassageway() {
        return passageway;
    }

    public void setPassageway(String passageway) {
        this.passageway = passageway;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    @JSONField(serialize = false)
    public boolean isOnline() {
        // True only when onlineState is exactly "0"; null, "1" or any other text counts as
        // offline. TextUtils.equals accepts null, so an unset state returns false instead of
        // throwing.
        return TextUtils.equals(onlineState, "0");
    }

    @JSONField(serialize = false)
    public boolean isOpen() {
        // True only when switchState is exactly "1"; null or any other value reads as not open.
        return TextUtils.equals(switchState, "1");
    }

    public String getSwitchState() {
        return switchState;
    }

    public void setSwitchState(String switchState) {
        this.switchState = switchState;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public SnapshotBean getSnapshotData() {
        return snapshotData;
    }

    public void setSnapshotData(SnapshotBean snapshotData) {
        this.snapshotData = snapshotData;
    }

}
