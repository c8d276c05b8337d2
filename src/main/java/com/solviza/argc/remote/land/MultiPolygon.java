/*
 * Holds a GeoJSON-like MultiPolygon as nested [lng, lat] arrays and converts between that form and
 * AMap LatLng lists. toPointsArray turns every ring into a cached LatLng list, and the list
 * constructor turns each LatLng list into a one-ring polygon. The arrays travel through a Parcel
 * as one serialized object.
 */
package com.solviza.argc.remote.land;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.parser.Feature;
import com.amap.api.maps.model.LatLng;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class MultiPolygon implements Parcelable {

    /**
     * 几何类型，默认 MultiPolygon
     */
    public String type = "MultiPolygon";

    /**
     * 经度（lng），纬度（lat），注意！！！
     * 经纬转换：坐标数据转换时是A[lng,lat]，而通常我们是 LatLng(lat,lng);
     */
    @JSONField(parseFeatures = {Feature.SortFeidFastMatch, Feature.IgnoreNotMatch})
    public double[][][][] coordinates;

    /**
     * Filled on the first toPointsArray call; it is transient and left out of equals and hashCode.
     */
    private transient List<List<LatLng>> points;

    public MultiPolygon() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MultiPolygon)) return false;
        MultiPolygon that = (MultiPolygon) o;
        return Arrays.deepEquals(coordinates, that.coordinates) &&
                Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(Arrays.deepHashCode(coordinates), type);
    }

    /**
     * Synchronized so concurrent first calls build the cache only once. Each ring of each polygon
     * becomes its own list, so inner rings are not kept apart from outer ones. For example,
     * [[[[120.1,30.2],[120.3,30.4]]]] yields one list holding LatLng(30.2,120.1) and
     * LatLng(30.4,120.3). Once the cache exists, later changes to coordinates are not reflected.
     */
    @NonNull
    public synchronized List<List<LatLng>> toPointsArray() {

        if (points == null) {
            points = new ArrayList<>();
            if (coordinates == null) {
                // Null coordinates cache and return an empty list, so callers never get null.
                return points;
            }

            for (double[][][] coordinate : coordinates) {
                for (double[][] doubles : coordinate) {
                    List<LatLng> ps = new ArrayList<>();
                    for (double[] onePoint : doubles) {
                        ps.add(new LatLng(onePoint[1], onePoint[0]));
                    }
                    points.add(ps);
                }
            }
        }

        return points;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        // A double[][][][] is Serializable, so the whole nested array is written in one call and
        // cast back on read.
        dest.writeSerializable(this.coordinates);
    }

    public MultiPolygon(List<List<LatLng>> points) {

        // A null list leaves coordinates null, which toPointsArray then reports as an empty list.
        if (points == null) {
            return;
        }

        coordinates = new double[points.size()][][][];

        for (int i = 0; i < points.size(); i++) {
            // Swaps each LatLng back to [lng, lat] order, the reverse of toPointsArray.
            final double[][] allPoints = Stream.of(points.get(i))
                    .map(latLng -> new double[]{latLng.longitude, latLng.latitude})
                    .toArray(double[][]::new);
            // 每个多边形只有一个外轮廓
            coordinates[i] = new double[][][]{allPoints};
        }

    }

    protected MultiPolygon(Parcel in) {
        this.type = in.readString();
        this.coordinates = (double[][][][]) in.readSerializable();
    }

    public static final Creator<MultiPolygon> CREATOR = new Creator<MultiPolygon>() {
        @Override
        public MultiPolygon createFromParcel(Parcel source) {
            return new MultiPolygon(source);
        }

        @Override
        public MultiPolygon[] newArray(int size) {
            return new MultiPolygon[size];
        }
    };
}
