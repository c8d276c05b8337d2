/*
 * Extends Land with a flag for deleted lands and transient display caches. It converts plain Land
 * objects into this type, or into the creator package's LandVo, through a fastjson round trip.
 * Grouping helpers put deleted lands in their own bucket, with group id -99 and group name 已删除.
 * Parcel writing and reading append landFlag after the superclass data, so both sides must keep
 * that order.
 */
package com.solviza.bean;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.map.polygon.PolygonShapeView;

import java.util.HashMap;
import java.util.List;

public class LandWithDelBean extends Land {

    /**
     * 是否是已删除地块
     */
    public boolean landFlag;

    //======================================================================缓存数据

    public transient HashMap<List<Point>, PolygonShapeView.ShapeStyle> points;
    /**
     * transient keeps these caches out of Java serialization, and writeToParcel here does not
     * write them either.
     */
    public transient Boolean remoteExcept;

    /**
     * @return 复制为 LandWithDelBean 的对象
     */
    public static LandWithDelBean createFrom(Land land) {
        // Null stays null, and an object that is already a LandWithDelBean is returned as it is,
        // not copied. Any other Land is copied through a fastjson string, so only fields fastjson
        // both writes and reads survive, and landFlag starts as false.
        if (land == null) {
            return null;
        }
        if (land instanceof LandWithDelBean) {
            return (LandWithDelBean) land;
        }
        String jsonString = JSON.toJSONString(land);
        return JSON.parseObject(jsonString, LandWithDelBean.class);
    }

    /**
     * Always goes through JSON and builds a new creator LandVo from the fields it can match by
     * name. Null input returns null.
     */
    public static com.solviza.argc.land.creator.bean.LandVo createLandVo(Land land) {
        if (land == null) {
            return null;
        }
        String jsonString = JSON.toJSONString(land);
        return JSON.parseObject(jsonString, com.solviza.argc.land.creator.bean.LandVo.class);
    }

    @JSONField(serialize = false, deserialize = false)
    public String getGroupIdentifier() {
        // Local lands group by name, with "0" when landGroupName is null. Remote lands group by
        // id, and every deleted one falls under "-99".
        if (isLocal()) {
            return landGroupName == null ? "0" : getGroupName();
        } else {
            return landFlag ? "-99" : "" + landGroupId;
        }
    }

    /**
     * Deleted lands always show 已删除, whatever group name they store.
     */
    public String getGroupName() {
        return landFlag ? "已删除" : landGroupName;
    }

    /**
     * Excluded from fastjson in both directions. It needs a non-null landPoint with at least two
     * values, or it throws.
     */
    @JSONField(serialize = false, deserialize = false)
    public LatLng obtainLatLng() {
        // landPoint 为 [经度, 纬度]
        return new LatLng(landPoint[1], landPoint[0]);
    }


    @JSONField(serialize = false, deserialize = false)
    public String obtainLandName() {
        // Names longer than 13 characters are cut to their first 13 characters plus "...", so a
        // 20-character name shows 13 characters and the ellipsis. A null or empty name gives "".
        return ObjectUtils.isNotEmpty(landName) ? landName.length() > 13 ? landName.substring(0, 13) + "..." : landName : "";
    }

    @JSONField(serialize = false, deserialize = false)
    public String obtainFormatLatitude() {
        if (landPoint == null) {
            return "";
        }
        // Prints six decimal places using the default locale, so some locales use a comma as the
        // decimal separator.
        return String.format("%.6f", landPoint[1]);
    }

    @JSONField(serialize = false, deserialize = false)
    public String obtainFormatLongitude() {
        if (landPoint == null) {
            return "";
        }
        return String.format("%.6f", landPoint[0]);
    }


    /**
     * No-argument constructor, used for example when fastjson builds instances in createFrom.
     */
    public LandWithDelBean() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // landFlag is written last, after the superclass fields, and the Parcel constructor reads
        // it back from that same position.
        dest.writeByte(this.landFlag ? (byte) 1 : (byte) 0);
    }

    protected LandWithDelBean(Parcel in) {
        super(in);
        this.landFlag = in.readByte() != 0;
    }

    /**
     * Returns -99 for deleted lands and -1 when no group id is set, so callers never get null.
     */
    public Integer getLandGroupId() {
        return landFlag ? -99 : landGroupId == null ? -1 : landGroupId;
    }

    public boolean isLandFlag() {
        return landFlag;
    }

    /**
     * Required by Parcelable. It builds instances through the protected Parcel constructor, which
     * reads landFlag after the superclass data.
     */
    public static final Parcelable.Creator<LandWithDelBean> CREATOR = new Parcelable.Creator<LandWithDelBean>() {
        @Override
        public LandWithDelBean createFromParcel(Parcel source) {
            return new LandWithDelBean(source);
        }

        @Override
        public LandWithDelBean[] newArray(int size) {
            return new LandWithDelBean[size];
        }
    };
}
