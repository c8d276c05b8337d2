/*
 * Holds one weather station photo record for a thumbnail preview viewer. Through IThumbViewInfo it
 * gives the viewer the URL of the shown picture and its on-screen bounds, and it travels between
 * components as a Parcelable. A record can carry two pictures, so flat turns it into one entry per
 * picture before display. The fields are written to and read from a Parcel in the same fixed
 * order.
 */
package com.solviza.argc.map.bean;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.solviza.argc.common.utils.OssPathUtils;

import java.util.ArrayList;
import java.util.List;

public class WeatherStationPic implements IThumbViewInfo {
    /**
     * Starts as an empty Rect, so a fresh instance reports zero-size bounds until setBounds is
     * called.
     */
    public Rect bounds = new Rect();

    public String ae_id;
    public String collect_time;
    public String picture;
    public String picture2;
    public String ratio;

    public WeatherStationPic() {
    }

    /**
     * Returns one entry per picture. If picture2 is null, the list is just this record, even when
     * picture is also null. If only picture2 is set, its value is moved into picture on this same
     * instance, so the caller's object changes, and the list is again just this record. If both
     * are set, the list is this record plus a copy whose picture is picture2 and whose second
     * picture is null, giving two viewer items.
     */
    public List<WeatherStationPic> flat() {
        List<WeatherStationPic> list = new ArrayList<>();
        if (picture2 == null) {
            list.add(this);
        } else if (picture == null) {
            this.picture = picture2;
            list.add(this);
        } else {
            list.add(this);
            list.add(new WeatherStationPic(ae_id, collect_time, picture2, null, ratio));
        }
        return list;
    }

    public WeatherStationPic(String ae_id, String collect_time, String picture, String picture2, String ratio) {
        this.ae_id = ae_id;
        this.collect_time = collect_time;
        this.picture = picture;
        this.picture2 = picture2;
        this.ratio = ratio;
    }

    @Override
    public String getUrl() {
        // Only picture is turned into a URL and picture2 is never shown, which is why a record
        // with two pictures has to be split by flat first.
        return OssPathUtils.matchUrl(this.picture);
    }

    @Override
    @Nullable
    public String getVideoUrl() {
        return null;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ae_id);
        dest.writeString(this.collect_time);
        dest.writeString(this.picture);
        dest.writeString(this.picture2);
        dest.writeString(this.ratio);
        // The write order here must match the read order in the Parcel constructor exactly, or
        // every field after the first mismatch is read into the wrong field.
        dest.writeParcelable(this.bounds, 1);
    }

    protected WeatherStationPic(Parcel in) {
        this.ae_id = in.readString();
        this.collect_time = in.readString();
        this.picture = in.readString();
        this.picture2 = in.readString();
        this.ratio = in.readString();
        // Bounds come back last, loaded with this class's class loader, matching the final
        // writeParcelable call.
        this.bounds = in.readParcelable(this.getClass().getClassLoader());
    }

    public static final Parcelable.Creator<WeatherStationPic> CREATOR = new Parcelable.Creator<WeatherStationPic>() {
        @Override
        public WeatherStationPic createFromParcel(Parcel source) {
            return new WeatherStationPic(source);
        }

        @Override
        public WeatherStationPic[] newArray(int size) {
            return new WeatherStationPic[size];
        }
    };

}
