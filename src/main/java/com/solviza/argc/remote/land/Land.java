/*
 * Models one field plot with its ids, farm and group, crop, creator and a MultiPolygon outline,
 * and moves it between Android components as a Parcelable. A new instance gets a locally generated
 * fieldId and a matching originId, so isLocal can tell plots made on the device from plots whose
 * fieldId was set elsewhere. equals treats two plots as the same when either id matches.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.solviza.argc.remote.land;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Objects;
import java.util.UUID;

/**
 * 与服务器相契合
 */
public class Land implements Parcelable {

    /**
     * Marks a fieldId as generated on the device; isLocal tests for it.
     */
    protected static final String LOCAL_ID_PREFIX = "ARGC_LOCAL_LAND_";

    /**
     * 本地ID
     */
    @PrimaryKey(autoGenerate = true)
    public long localId;
    /**
     * 田块ID
     */
    @Deprecated
    public String landId;

    /**
     * 远程ID，本地创建时以 LOCAL_ID_PREFIX 开头
     */
    public String fieldId;

    /**
     * 基地ID
     */
    public String farmId;

    /**
     * 基地名称
     */
    public String farmName;

    /**
     * 田块名
     */
    public String landName;

    /**
     * 田块实际面积
     */
    public String landArea;

    /**
     * 所属分组ID
     */
    public Integer landGroupId;

    /**
     * 所属分组名称
     */
    public String landGroupName;

    /**
     * 计划ID
     */
    public Integer planId;

    /**
     * 作物名称
     */
    public String crop;

    /**
     * 草图id
     */
    public String sketch;

    /**
     * 作物编码
     */
    public String cropCode;

    /**
     * 作物颜色
     */
    public String cropColor;

    /**
     * 创建人
     */
    public String userName;

    /**
     * 手机号
     */
    public String mobile;

    /**
     * 是否可以修改作物信息(由服务器返回)
     */
    public boolean canModifyCrop;

    /**
     * 地块颜色
     */
    public String landColor = "#FFE9E9E9";

    /**
     * 田块多边形数据
     */
    public MultiPolygon geometry;

    /**
     * 创建时间
     */
    public String createTime;

    public String token;

    /**
     * fastjson maps this field to the JSON key center rather than landPoint.
     */
    @JSONField(name = "center")
    public double[] landPoint;

    /**
     * Keeps the fieldId first generated for this object, so equals can still match after fieldId
     * is reassigned.
     */
    public String originId;

    /**
     * fieldId has no initializer, so it is still null here, and every instance made through this
     * constructor starts with a fresh random local id; a JSON mapper or caller that later sets
     * fieldId or originId overwrites these values.
     */
    public Land() {
        landColor = "#FFE9E9E9";
        if (fieldId == null) {
            fieldId = LOCAL_ID_PREFIX + UUID.randomUUID().toString();
            originId = fieldId;
        }
    }

    /**
     * Throws a NullPointerException if fieldId has been set to null, for example by a Parcel that
     * carried a null.
     */
    public boolean isLocal() {
        return fieldId.startsWith(LOCAL_ID_PREFIX);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Land)) {
            return false;
        }
        Land land = (Land) o;
        // Either id suffices: A with fieldId and originId ARGC_LOCAL_LAND_a equals B with fieldId
        // F1 and originId ARGC_LOCAL_LAND_a.
        return Objects.equals(fieldId, land.fieldId) || Objects.equals(originId, land.originId);
    }

    @Override
    public int hashCode() {
        // equals may match on either fieldId or originId, so neither id alone can be hashed
        // consistently; all lands share one hash value.
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.localId);
        dest.writeString(this.landId);
        dest.writeString(this.fieldId);
        dest.writeString(this.farmId);
        dest.writeString(this.landName);
        dest.writeString(this.landArea);
        // A nullable Integer cannot be written directly, so a presence byte of 0 or 1 comes first;
        // the Parcel constructor reads the same byte to restore null.
        if (this.landGroupId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.landGroupId);
        }
        dest.writeString(this.landGroupName);
        if (this.planId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.planId);
        }
        dest.writeString(this.crop);
        dest.writeString(this.sketch);
        dest.writeString(this.cropCode);
        dest.writeString(this.cropColor);
        dest.writeByte(this.canModifyCrop ? (byte) 1 : (byte) 0);
        // Nested Parcelable; the reader passes MultiPolygon's class loader to rebuild it.
        dest.writeParcelable(this.geometry, flags);
        dest.writeDoubleArray(this.landPoint);
        dest.writeString(this.createTime);
        dest.writeString(this.userName);
        dest.writeString(this.mobile);
        dest.writeString(this.farmName);
        dest.writeString(this.landColor);
        dest.writeString(this.token);
        dest.writeString(this.originId);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; adding or reordering one on only
     * one side misaligns every later field. This constructor does not run the no-arg one, so no
     * new local id is generated.
     */
    protected Land(Parcel in) {
        this.localId = in.readLong();
        this.landId = in.readString();
        this.fieldId = in.readString();
        this.farmId = in.readString();
        this.landName = in.readString();
        this.landArea = in.readString();
        if (in.readByte() == 0) {
            this.landGroupId = null;
        } else {
            this.landGroupId = in.readInt();
        }
        this.landGroupName = in.readString();
        if (in.readByte() == 0) {
            this.planId = null;
        } else {
            this.planId = in.readInt();
        }
        this.crop = in.readString();
        this.sketch = in.readString();
        this.cropCode = in.readString();
        this.cropColor = in.readString();
        this.canModifyCrop = in.readByte() != 0;
        this.geometry = in.readParcelable(MultiPolygon.class.getClassLoader());
        this.landPoint = in.createDoubleArray();
        this.createTime = in.readString();
        this.userName = in.readString();
        this.mobile = in.readString();
        this.farmName = in.readString();
        this.landColor = in.readString();
        this.token = in.readString();
        this.originId = in.readString();
    }

    public static final Creator<Land> CREATOR = new Creator<Land>() {
        @Override
        public Land createFromParcel(Parcel source) {
            return new Land(source);
        }

        @Override
        public Land[] newArray(int size) {
            return new Land[size];
        }
    };
}
