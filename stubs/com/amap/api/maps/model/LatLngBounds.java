/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A latitude/longitude rectangle (no date-line crossing).
 */
public final class LatLngBounds implements Parcelable {

    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean contains(LatLng point) {
        if (point == null || southwest == null || northeast == null) {
            return false;
        }
        // This stub treats longitude as a plain range, so a rectangle whose west edge lies east of
        // its east edge contains no point. AMap instead reads such a rectangle as crossing the
        // date line and accepts longitudes on either side of it.
        return point.latitude >= southwest.latitude && point.latitude <= northeast.latitude
                && point.longitude >= southwest.longitude && point.longitude <= northeast.longitude;
    }

    public boolean contains(LatLngBounds bounds) {
        return bounds != null && contains(bounds.southwest) && contains(bounds.northeast);
    }

    public boolean intersects(LatLngBounds bounds) {
        if (bounds == null || southwest == null || northeast == null) {
            return false;
        }
        return !(bounds.northeast.latitude < southwest.latitude
                || bounds.southwest.latitude > northeast.latitude
                || bounds.northeast.longitude < southwest.longitude
                || bounds.southwest.longitude > northeast.longitude);
    }

    public LatLngBounds including(LatLng point) {
        return new Builder().include(southwest).include(northeast).include(point).build();
    }

    @Override
    public int hashCode() {
        return 31 * (southwest == null ? 0 : southwest.hashCode()) + (northeast == null ? 0 : northeast.hashCode());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LatLngBounds)) return false;
        LatLngBounds that = (LatLngBounds) o;
        return java.util.Objects.equals(southwest, that.southwest) && java.util.Objects.equals(northeast, that.northeast);
    }

    @Override
    public String toString() {
        return "southwest=" + southwest + ", northeast=" + northeast;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(southwest, flags);
        dest.writeParcelable(northeast, flags);
    }

    public static final Creator<LatLngBounds> CREATOR = new Creator<LatLngBounds>() {
        @Override
        public LatLngBounds createFromParcel(Parcel in) {
            LatLng sw = in.readParcelable(LatLng.class.getClassLoader());
            LatLng ne = in.readParcelable(LatLng.class.getClassLoader());
            return new LatLngBounds(sw, ne);
        }

        @Override
        public LatLngBounds[] newArray(int size) {
            return new LatLngBounds[size];
        }
    };

    /**
     * Grows a rectangle to hold every included point.
     */
    public static final class Builder {
        private double south = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double west = Double.POSITIVE_INFINITY;
        private double east = Double.NEGATIVE_INFINITY;

        public Builder include(LatLng point) {
            if (point != null) {
                south = Math.min(south, point.latitude);
                north = Math.max(north, point.latitude);
                // Longitude is a plain min and max here, so points on both sides of the date line
                // give a rectangle spanning most of the globe. AMap's builder instead widens
                // toward whichever side is shorter.
                west = Math.min(west, point.longitude);
                east = Math.max(east, point.longitude);
            }
            return this;
        }

        /**
         * @throws IllegalStateException when no point was included
         */
        public LatLngBounds build() {
            if (south > north) {
                throw new IllegalStateException("no included points");
            }
            return new LatLngBounds(new LatLng(south, west, false), new LatLng(north, east, false));
        }
    }
}
