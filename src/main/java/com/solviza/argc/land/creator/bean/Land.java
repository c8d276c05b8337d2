/*
 * Land record shared by the Room table land, fastjson and Android parcels. A new instance gets a
 * locally generated id, the default group name from the component config and a grey colour, and
 * fields assigned afterwards replace these. Parcel writing and reading must list the same fields
 * in the same order, and copy() relies on that round trip. Group and farm checks compare ids and
 * names, with the default group recognised by its configured name. A string-keyed tag map holds
 * attached objects, and clearing it also removes any map Marker among them.
 */
package com.solviza.argc.land.creator.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.land.creator.ILand;
import com.solviza.argc.land.creator.LandCreatorComponent;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

@SuppressWarnings("unused")
@Entity(tableName = "land", indices = @Index(value = {"landId"}))
public class Land implements Parcelable, ILand {

    // Marks lands that hold only a client-made id; isLocal tests for this prefix.
    protected static final String LOCAL_ID_PREFIX = "ARGC_LOCAL_LAND_";

    /**
     * 数据库自增id
     */
    @PrimaryKey(autoGenerate = true)
    public long localId;
    /**
     * 地块id
     */
    public String landId;
    public String fieldId;
    /**
     * 地块所在农场
     */
    @Nullable
    public String farmId;
    /**
     * 地块名称
     */
    public String landName;
    /**
     * 地块面积
     */
    public String landArea;

    // Null means the land has no server group id; isInDefaultGroup requires it to be null, and
    // parcels store a presence byte before the value.
    public @Nullable
    Integer landGroupId;
    /**
     * 地块分组名称
     */
    public String landGroupName;

    // Nullable like landGroupId and parcelled the same way, as a presence byte followed by the
    // int.
    public @Nullable
    Integer planId;
    public String crop;
    /**
     * 地块简图
     */
    public String sketch;

    public String cropCode;
    public String cropColor;

    /**
     * 地块 坐标串
     */
    public MultiPolygon geometry;
    /**
     * 地块 中心点
     */
    @JSONField(name = "center")
    public double[] landPoint;
    /**
     * 添加时间
     */
    public String createTime;
    /**
     * 创建地块的用户姓名
     */
    public String userName;
    /**
     * 创建地块的用户手机号
     */
    public String mobile;
    /**
     * 地块所在农场名称
     */
    public String farmName;
    /**
     * 地块颜色
     */
    public String landColor;
    /**
     * 登录凭证
     */
    public String token;
    /**
     * 原始地块id
     */
    public String originId;
    public String perimeter;
    /**
     * 当前服务地址
     */
    public String serviceHost;
    /**
     * 同步失败次数
     */
    public int syncFailed;

    // Not written to parcels, so copy() and parcel transfers drop it, as they drop serviceHost,
    // syncFailed and the tags.
    public boolean polygonChanged;

    public boolean canModifyCrop;

    public long soilFertilitySecond;
    public String sensingType;//高精度授权标示
    public boolean showSoilFertility;//是否显示土壤肥力授权标示
    public boolean applicationEvaluation;//是否显示应用评估授权标示
    public String cropIcon;

    public String highPrecisionRemoteSensingStatus;//高精度遥感状态

    public String varietyCode;// 品种
    public String varietyName;//品种名称
    public String age;// 苗龄
    public String plantNum;// 种群数量
    public String seedMethod;// 播种方式
    public String seedMethodName;// 播种方式名称
    public String seedDate;// 播种时间
    public String cropType;// 作物类型

    public String landThumbnailUrl;//缩略图

    // True while landId still has the local prefix, e.g. the prefix followed by a UUID as the
    // no-arg constructor assigns.
    public boolean isLocal() {
        return landId.startsWith(LOCAL_ID_PREFIX);
    }

    // landId is still null here, so every instance built this way starts with a fresh local id and
    // an originId equal to it; values set afterwards replace both. It reads the default group name
    // from the component config, so that config must be available first.
    public Land() {
        landGroupName = LandCreatorComponent.getInstance().getConfig().defaultGroupName;
        landColor = "#FFE9E9E9";
        if (landId == null) {
            landId = LOCAL_ID_PREFIX + UUID.randomUUID().toString();
            originId = landId;
        }

    }

    // Feeds every point of every ring into one bounds builder; returns null when there is no
    // geometry or it yields no points.
    public @Nullable
    LatLngBounds toLatLngBounds() {
        if (geometry == null || ObjectUtils.isEmpty(geometry.toPointsArray())) {
            return null;
        }
        return Stream.of(geometry.toPointsArray())
                .flatMap(Stream::of)
                .reduce(new LatLngBounds.Builder(), LatLngBounds.Builder::include)
                .build();
    }

    // Valid only needs a geometry with non-empty coordinates; the rings themselves are not
    // inspected.
    public boolean isGeometryValid() {
        return geometry != null && ObjectUtils.isNotEmpty(geometry.coordinates);
    }

    // With no farm or a farm without id, only lands with no farmId match; otherwise the farm ids
    // must be equal.
    public boolean isInFarm(@Nullable Farm farm) {
        if (farm == null || farm.id == null) {
            return farmId == null;
        } else if (ObjectUtils.equals(farm.id, farmId)) {
            return true;
        }
        return false;
    }

    /**
     * 是否默认分组
     */
    public boolean isInDefaultGroup() {
        String defaultGroupName = LandCreatorComponent.getInstance()
                .getConfig().defaultGroupName;
        // Both conditions are needed: no group id, and a name equal to the configured default, so
        // a server group sharing that name does not count.
        return landGroupId == null && ObjectUtils.equals(defaultGroupName, landGroupName);
    }

    @JSONField(serialize = false, deserialize = false)
    public LandGroup getLandGroup() {
        LandGroup landGroup = new LandGroup();
        landGroup.name = landGroupName;
        landGroup.id = landGroupId;
        landGroup.farmId = farmId;
        landGroup.landDefault = ObjectUtils.equals(
                LandCreatorComponent.getInstance().getConfig().defaultGroupName,
                landGroup.name);
        return landGroup;
    }

    // A land in the default group matches any group flagged landDefault; otherwise the group ids
    // must be equal, so two null ids also match.
    public boolean isInGroup(@Nullable LandGroup landGroup) {
        if (landGroup == null) {
            return false;
        } else if (isInDefaultGroup() && landGroup.landDefault) {
            return true;
        } else if (ObjectUtils.equals(landGroupId, landGroup.id)) {
            return true;
        }
        return false;
    }

    // Reads fields in exactly the order writeToParcel writes them, since a mismatch would shift
    // every later read. It does not run the no-arg constructor, so no local id or default group is
    // generated.
    protected Land(Parcel in) {
        localId = in.readLong();
        landId = in.readString();
        fieldId = in.readString();
        farmId = in.readString();
        landName = in.readString();
        landArea = in.readString();
        // Presence byte: 0 means null, otherwise an int follows.
        if (in.readByte() == 0) {
            landGroupId = null;
        } else {
            landGroupId = in.readInt();
        }
        landGroupName = in.readString();
        if (in.readByte() == 0) {
            planId = null;
        } else {
            planId = in.readInt();
        }
        crop = in.readString();
        sketch = in.readString();
        cropCode = in.readString();
        cropColor = in.readString();
        canModifyCrop = in.readByte() != 0;
        geometry = in.readParcelable(MultiPolygon.class.getClassLoader());
        landPoint = in.createDoubleArray();
        createTime = in.readString();
        userName = in.readString();
        mobile = in.readString();
        farmName = in.readString();
        landColor = in.readString();
        token = in.readString();
        originId = in.readString();
        soilFertilitySecond = in.readLong();
        sensingType = in.readString();
        showSoilFertility = in.readByte() != 0;
        applicationEvaluation = in.readByte() != 0;
        cropIcon = in.readString();
        perimeter = in.readString();
        highPrecisionRemoteSensingStatus = in.readString();
        varietyCode = in.readString();
        varietyName = in.readString();
        age = in.readString();
        plantNum = in.readString();
        seedMethod = in.readString();
        seedMethodName = in.readString();
        seedDate = in.readString();
        cropType = in.readString();
        landThumbnailUrl = in.readString();
    }

    // Nullable Integers go out as a presence byte plus value, and booleans as single bytes. The
    // write order differs from the declaration order, so a new field must be added at the same
    // position here and in Land(Parcel).
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(localId);
        dest.writeString(landId);
        dest.writeString(fieldId);
        dest.writeString(farmId);
        dest.writeString(landName);
        dest.writeString(landArea);
        if (landGroupId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(landGroupId);
        }
        dest.writeString(landGroupName);
        if (planId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(planId);
        }
        dest.writeString(crop);
        dest.writeString(sketch);
        dest.writeString(cropCode);
        dest.writeString(cropColor);
        dest.writeByte((byte) (canModifyCrop ? 1 : 0));
        dest.writeParcelable(geometry, flags);
        dest.writeDoubleArray(landPoint);
        dest.writeString(createTime);
        dest.writeString(userName);
        dest.writeString(mobile);
        dest.writeString(farmName);
        dest.writeString(landColor);
        dest.writeString(token);
        dest.writeString(originId);
        dest.writeLong(soilFertilitySecond);
        dest.writeString(sensingType);
        dest.writeByte((byte) (showSoilFertility ? 1 : 0));
        dest.writeByte((byte) (applicationEvaluation ? 1 : 0));
        dest.writeString(cropIcon);
        dest.writeString(perimeter);
        dest.writeString(highPrecisionRemoteSensingStatus);
        dest.writeString(varietyCode);
        dest.writeString(varietyName);
        dest.writeString(age);
        dest.writeString(plantNum);
        dest.writeString(seedMethod);
        dest.writeString(seedMethodName);
        dest.writeString(seedDate);
        dest.writeString(cropType);
        dest.writeString(landThumbnailUrl);
    }

    // Writes into a pooled Parcel, reads it back through Land.CREATOR and recycles the parcel. The
    // result is always a plain Land, even when called on a LandVo, and fields that are not
    // parcelled keep their Java defaults.
    public Land copy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Without rewinding, the read would start after the data just written.
        parcel.setDataPosition(0);
        Land copy = Land.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Land> CREATOR = new Creator<Land>() {
        @Override
        public Land createFromParcel(Parcel in) {
            return new Land(in);
        }

        @Override
        public Land[] newArray(int size) {
            return new Land[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Land)) {
            return false;
        }
        Land land = (Land) o;
        // Lands are equal when either landId or originId matches, with two nulls counting as a
        // match. For example, two lands with different landIds but the same originId are equal.
        return Objects.equals(landId, land.landId) || Objects.equals(originId, land.originId);
    }

    @Override
    public int hashCode() {
        // equals matches on either id alone, so neither id can feed the hash.
        return 0;
    }

    // Tag store created on first setTag, kept out of JSON and Room, and not parcelled.
    @JSONField(serialize = false, deserialize = false)
    @Ignore
    protected HashMap<String, Object> mCompatTags;

    // Creates the map on first use; putting the same key again replaces the earlier value.
    @JSONField(serialize = false, deserialize = false)
    @Override
    public void setTag(String key, @NonNull Object value) {
        if (mCompatTags == null) {
            mCompatTags = new HashMap<>(8);
        }
        mCompatTags.put(key, value);
    }

    @JSONField(serialize = false, deserialize = false)
    @Override
    public @Nullable
    Object getTag(String key) {
        if (mCompatTags == null) {
            return null;
        }
        return mCompatTags.get(key);
    }

    @JSONField(serialize = false, deserialize = false)
    @Override
    public void removeTag(String key) {
        if (mCompatTags == null) {
            return;
        }
        mCompatTags.remove(key);
    }

    // Removes any Marker values from the map before clearing the store; other values are simply
    // dropped.
    @JSONField(serialize = false, deserialize = false)
    @Override
    public void removeAllTag() {
        if (mCompatTags == null) {
            return;
        }
        if (mCompatTags != null) {
            for (Map.Entry<String, Object> entry : mCompatTags.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof Marker) {
                    ((Marker) value).remove();
                }
            }
            mCompatTags.clear();
        }
    }

    /**
     * flag 第1位显示名称，第2位显示面积
     */
    @JSONField(serialize = false, deserialize = false)
    public String getLandNameByFlag(int flag) {
        // For example, name A and area 12 give "A\n12亩" for flag 3, "12亩" for flag 2 and an empty
        // string for flag 0. An empty name is skipped, and no line break then precedes the area.
        boolean showAddress = (flag & 1) == 1;
        boolean showArea = (flag & 2) == 2;
        StringBuilder builder = new StringBuilder();
        if (showAddress && ObjectUtils.isNotEmpty(landName)) {
            builder.append(landName);
        }
        if (showArea) {
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append(landArea + "亩");
        }
        return builder.toString();
    }

    // Null or empty input falls back to the same light grey that the constructor sets.
    public void setLandColor(String landColor) {
        if (TextUtils.isEmpty(landColor)) {
            this.landColor = "#FFE9E9E9";
        } else {
            this.landColor = landColor;
        }
    }

    // Falls back only when the field is null; direct writes to the field bypass the checks in
    // setLandColor.
    @JSONField(serialize = false, deserialize = false)
    public String getLandColorOrDefault() {
        if (landColor != null) {
            return landColor;
        }
        return "#FFE9E9E9";
    }

}
