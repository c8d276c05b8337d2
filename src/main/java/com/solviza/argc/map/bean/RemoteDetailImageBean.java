/*
 * Describes one remote-sensing image for a field: its corner coordinates, image and thumbnail
 * links, satellite and thematic codes, and NDVI and anomaly distributions. Helpers turn the
 * upwardTrend fraction into a percentage for display and a sign test, and build a map bounds box
 * from two corners, cached after the first call. The fastjson annotations keep the derived getters
 * out of serialization, and equality rests on id, imageUrl and fieldId.
 */
package com.solviza.argc.map.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;

public class RemoteDetailImageBean {
    /** return 为 string */
    public String avgNdvi;
    /** return 为 string */
    public String cloud;

    public RemotePoint coordinatesAMapLowerLeft;
    public RemotePoint coordinatesAMapLowerRight;
    public RemotePoint coordinatesAMapUpperLeft;
    public RemotePoint coordinatesAMapUpperRight;

    public String cropCode;
    public String fieldId;
    public String fieldStatus;
    public String id;
    public String imageDate;
    /** return 为 string */
    public String imageUrl;
    public boolean isFirst;
    /** return 为 string */
    public String satelliteCode;
    public String satelliteName;
    public String thematicCode;
    public String thematicName;
    public String thumbnailUrl;
    /** return 为 string */
    public String upwardTrend;

    public List<AbnormalDistribution> abnormalDistributionList;
    public List<NdviDistributionListBean> ndviDistributionList;

    public static class RemotePoint {
        public double lon;
        public double lat;

        public RemotePoint() {
        }

        public RemotePoint(double lon, double lat) {
            this.lon = lon;
            this.lat = lat;
        }

        /**
         * LatLng takes latitude first, so the stored lon and lat are swapped into its order here.
         */
        public LatLng toLatLng() {
            return new LatLng(lat, lon);
        }
    }

    /**
     * NDVI检测生长指数分布集合， “level:”：“分类”, “ndviLowerBound:”：“分段NDVI下限”,
     ndviUpperBound":：“分段NDVI上限”,  “proportion":"百分比"
     */

    public class NdviDistributionListBean {

        private String level;
        private String ndviLowerBound;
        private String ndviUpperBound;
        private String proportion;

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getNdviLowerBound() {
            return ndviLowerBound;
        }

        public void setNdviLowerBound(String ndviLowerBound) {
            this.ndviLowerBound = ndviLowerBound;
        }

        public String getNdviUpperBound() {
            return ndviUpperBound;
        }

        public void setNdviUpperBound(String ndviUpperBound) {
            this.ndviUpperBound = ndviUpperBound;
        }

        public String getProportion() {
            return proportion;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }
    }

    /**
     * A null upwardTrend shows a dash placeholder. Otherwise the label is followed by the rounded
     * percentage, e.g. "0.256" gives 26%, and text that won't parse gives 0%.
     */
    public String getUpwardTrend() {
        if (this.upwardTrend == null) {
            return "总体长势：--";
        }
        return "总体长势：" + getUpwardTrendFormat();
    }

    /**
     * Parses upwardTrend and scales it by 100, e.g. "0.12" gives 12.0; a null or bad value throws
     * inside the try, is caught, and yields 0.
     */
    @JSONField(deserialize = false, serialize = false)
    public double getUpwardTrendBigThanFormat() {
        try {
            double v = Double.parseDouble(upwardTrend);
            return v * 100;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @JSONField(deserialize = false, serialize = false)
    public String getUpwardTrendFormat() {
        // Pattern "0" keeps no fraction digits and uses DecimalFormat's default half-even
        // rounding, so 0.125 becomes 12.5 and prints as 12%.
        DecimalFormat decimalFormat = new DecimalFormat("0");
        try {
            double v = Double.parseDouble(upwardTrend);
            double v1 = v * 100;
            return decimalFormat.format(v1) + "%";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0%";
    }

    private LatLngBounds latLngBounds;

    /**
     * Builds the bounds once from the lower-left and upper-right corners, which must both be set,
     * and returns the same cached object afterwards; later changes to the corner fields do not
     * alter it. The lock stops concurrent first calls from building it twice.
     */
    public synchronized LatLngBounds toLatLngBounds() {
        if (latLngBounds == null) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(coordinatesAMapLowerLeft.toLatLng());
            builder.include(coordinatesAMapUpperRight.toLatLng());
            latLngBounds = builder.build();
        }

        return latLngBounds;
    }

    /**
     * True only when the scaled trend is above zero, so null, unparseable, zero and negative
     * values all give false.
     */
    @JSONField(deserialize = false, serialize = false)
    public boolean getUpwardTrendBigThanZero() {
        return getUpwardTrendBigThanFormat() > 0;
    }

    /**
     * Two images are equal when id, imageUrl and fieldId all match, with null matching null;
     * hashCode uses the same three fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof RemoteDetailImageBean)) return false;
        RemoteDetailImageBean that = (RemoteDetailImageBean) o;
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.imageUrl, that.imageUrl)
                && Objects.equals(this.fieldId, that.fieldId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.imageUrl, this.fieldId);
    }
}
