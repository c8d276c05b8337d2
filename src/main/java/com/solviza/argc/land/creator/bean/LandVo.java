/*
 * Land as shown in lists and maps, adding a selection flag and screen-space polygon shapes. It
 * parcels by appending selected after all Land fields and converts a plain Land through a JSON
 * round trip.
 */
package com.solviza.argc.land.creator.bean;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.solviza.map.polygon.PolygonShapeView;

import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unused")
public class LandVo extends Land {

    /**
     * Screen-point lists mapped to their drawing style; not written to parcels.
     */
    public transient HashMap<List<Point>, PolygonShapeView.ShapeStyle> points;
    public boolean selected;

    /**
     * An existing LandVo is returned as the same instance, not copied, so changes made through the
     * result affect the caller's object.
     */
    public @Nullable
    static LandVo createFrom(Land land) {
        if (land == null) {
            return null;
        }
        if (land instanceof LandVo) {
            return (LandVo) land;
        }
        return JSON.parseObject(JSON.toJSONString(land), LandVo.class);
    }

    public LandVo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // selected goes after every Land field, and LandVo(Parcel) reads it last; Land.copy
        // ignores this trailing byte.
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (this.selected ? 1 : 0));
    }

    protected LandVo(Parcel in) {
        super(in);
        this.selected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LandVo> CREATOR = new Parcelable.Creator<LandVo>() {
        @Override
        public LandVo createFromParcel(Parcel in) {
            return new LandVo(in);
        }

        @Override
        public LandVo[] newArray(int size) {
            return new LandVo[size];
        }
    };

    /**
     * Local lands are keyed by group name, or "0" when it is null; other lands are keyed by the
     * group id as text, e.g. 5 gives "5".
     */
    @JSONField(serialize = false, deserialize = false)
    public String getGroupIdentifier() {
        if (isLocal()) {
            return landGroupName == null ? "0" : landGroupName;
        } else {
            return landGroupId + "";
        }
    }
}
