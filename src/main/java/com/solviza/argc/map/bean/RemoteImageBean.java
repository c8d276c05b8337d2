/*
 * Data holder for a remote-sensing image as listed for a field, with corner points, image links,
 * satellite and thematic codes and an NDVI distribution. Unlike the detail bean, its corner points
 * keep longitude and latitude as strings, and it has no helpers, so any parsing into numbers or
 * map types happens elsewhere.
 */
package com.solviza.argc.map.bean;

import java.util.List;

public class RemoteImageBean {
    /** return 为 string */
    public String avgNdvi;
    /** return 为 string */
    public String cloud;

    public RemotePoint coordinatesAMapLowerLeft;
    public RemotePoint coordinatesAMapLowerRight;
    public RemotePoint coordinatesAMapUpperLeft;
    public RemotePoint coordinatesAMapUpperRight;

    public String fieldId;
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

    public List<NdviDistributionListBean> ndviDistributionList;

    /**
     * Inner non-static class holding coordinates as text; creating one needs an enclosing
     * RemoteImageBean instance.
     */
    public class RemotePoint {
        public String lon;
        public String lat;
    }

    /**
     * NDVI检测生长指数分布集合， “level:”：“分类”, “ndviLowerBound:”：“分段NDVI下限”,
     ndviUpperBound":"　分段NDVI上限",  “proportion":"百分比"
     */

    public class NdviDistributionListBean {
        /**
         * Each value, including the bounds and proportion, is held as text and not parsed here.
         */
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
}
