/*
 * Stores a multi-polygon as nested [longitude, latitude] arrays that JSON binding and Android
 * parcelling carry, and converts between those arrays and lists of map points. The list
 * constructor builds the arrays from points, and toPointsArray goes the other way. toPointsArray
 * caches its result in a field that equality, hashing and the parcel all ignore.
 */
package com.solviza.argc.land.creator.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;
import com.amap.api.maps.model.LatLng;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class MultiPolygon implements Parcelable {
    public String type = "MultiPolygon";

    @JSONField(parseFeatures = {
            com.alibaba.fastjson.parser.Feature.SortFeidFastMatch,
            com.alibaba.fastjson.parser.Feature.IgnoreNotMatch
    })
    public double[][][][] coordinates;

    private transient List<List<LatLng>> points;

    public MultiPolygon() {
    }

    /**
     * Each input list becomes a polygon with one ring, so two lists of n points give coordinates
     * shaped [2][1][n][2]. A null argument leaves coordinates null.
     */
    public MultiPolygon(List<List<LatLng>> points) {
        if (points == null) return;

        coordinates = new double[points.size()][][][];
        for (int i = 0; i < points.size(); i++) {
            List<LatLng> l = points.get(i);
            double[][] a = Stream.of(l)
                    .map(lng -> new double[]{lng.longitude, lng.latitude})
                    .toArray(double[][]::new);
            coordinates[i] = new double[][][]{a};
        }
    }

    /**
     * Reads type, then coordinates, in the same order writeToParcel writes them. The points cache
     * starts null and is rebuilt on demand.
     */
    protected MultiPolygon(Parcel in) {
        type = in.readString();
        coordinates = (double[][][][]) in.readSerializable();
    }


    @Override
    public int hashCode() {
        return Objects.hash(Arrays.deepHashCode(coordinates), type);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MultiPolygon))
            return false;
        MultiPolygon polygon = (MultiPolygon) other;
        return Arrays.deepEquals(this.coordinates, polygon.coordinates)
                && Objects.equals(this.type, polygon.type);
    }

    @NonNull
    public synchronized List<List<LatLng>> toPointsArray() {
        // Built once under the object's lock. Later calls return that same list even if
        // coordinates has been replaced since.
        if (points == null) {
            points = new ArrayList<>();
        } else {
            return points;
        }

        if (coordinates == null) {
            return points;
        }

        for (double[][][] doubles : coordinates) {
            // Each ring of each polygon becomes its own list, so the grouping of rings into
            // polygons is lost. For example, [[[[120.1, 30.2], [120.3, 30.4]]]] gives one list
            // holding LatLng(30.2, 120.1) and then LatLng(30.4, 120.3).
            for (double[][] aDouble : doubles) {
                List<LatLng> list = new ArrayList<>();
                for (double[] ds : aDouble) {
                    // coordinates are stored as [longitude, latitude]
                    list.add(new LatLng(ds[1], ds[0]));
                }

                points.add(list);
            }
        }

        return points;
    }

    public static final Creator<MultiPolygon> CREATOR = new Creator<MultiPolygon>() {
        @Override
        public MultiPolygon createFromParcel(Parcel in) {
            return new MultiPolygon(in);
        }

        @Override
        public MultiPolygon[] newArray(int size) {
            return new MultiPolygon[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeSerializable(coordinates);
    }
}
