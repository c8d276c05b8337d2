/*
 * Describes one image record for a field: ids, a date and URLs, an average and a cloud value, four
 * corner points and a list of distribution bands. Each corner has its own nested class, though all
 * four hold the same lon and lat strings. A value of one corner type therefore cannot be assigned
 * to another without copying its two fields. Every value, including numbers such as avgNdvi and
 * cloud, is kept as a String and nothing is parsed or checked, so callers own all conversion and
 * null handling.
 */
package com.solviza.ui.pro.patrol.bean;

import java.util.List;

public class RemoteBean {

    private String id;
    private String fieldId;
    private String imageDate;
    private String imageUrl;
    /**
     * Text rather than a number; parse it before comparing or averaging, and expect null if it was
     * never set.
     */
    private String avgNdvi;
    /**
     * The four corners are independent fields and nothing ensures all are present, so a caller
     * drawing the image bounds should check each for null.
     */
    private CoordinatesAMapLowerLeftBean coordinatesAMapLowerLeft;
    private CoordinatesAMapLowerRightBean coordinatesAMapLowerRight;
    private CoordinatesAMapUpperLeftBean coordinatesAMapUpperLeft;
    private CoordinatesAMapUpperRightBean coordinatesAMapUpperRight;
    private String cloud;
    private String thumbnailUrl;
    private String thematicName;
    private String thematicCode;
    private String satelliteName;
    private String satelliteCode;
    /**
     * Nothing sorts these bands or checks that their proportions add up; entries keep the order
     * the caller gave.
     */
    private List<NdviDistributionListBean> ndviDistributionList;

    public String getAvgNdvi() {
        return avgNdvi;
    }

    public String getCloud() {
        return cloud;
    }

    /**
     * Returns the stored nested object itself, so setting lon or lat on the result changes this
     * record.
     */
    public CoordinatesAMapLowerLeftBean getCoordinatesAMapLowerLeft() {
        return coordinatesAMapLowerLeft;
    }

    public CoordinatesAMapLowerRightBean getCoordinatesAMapLowerRight() {
        return coordinatesAMapLowerRight;
    }

    public CoordinatesAMapUpperLeftBean getCoordinatesAMapUpperLeft() {
        return coordinatesAMapUpperLeft;
    }

    public CoordinatesAMapUpperRightBean getCoordinatesAMapUpperRight() {
        return coordinatesAMapUpperRight;
    }

    public String getFieldId() {
        return fieldId;
    }

    public String getId() {
        return id;
    }

    public String getImageDate() {
        return imageDate;
    }

    /**
     * imageUrl and thumbnailUrl are separate fields with no fallback between them; either can be
     * null while the other is set.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public List<NdviDistributionListBean> getNdviDistributionList() {
        return ndviDistributionList;
    }

    public String getSatelliteCode() {
        return satelliteCode;
    }

    public String getSatelliteName() {
        return satelliteName;
    }

    public String getThematicCode() {
        return thematicCode;
    }

    public String getThematicName() {
        return thematicName;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setAvgNdvi(String avgNdvi) {
        this.avgNdvi = avgNdvi;
    }

    public void setCloud(String cloud) {
        this.cloud = cloud;
    }

    public void setCoordinatesAMapLowerLeft(CoordinatesAMapLowerLeftBean coordinatesAMapLowerLeft) {
        this.coordinatesAMapLowerLeft = coordinatesAMapLowerLeft;
    }

    public void setCoordinatesAMapLowerRight(CoordinatesAMapLowerRightBean coordinatesAMapLowerRight) {
        this.coordinatesAMapLowerRight = coordinatesAMapLowerRight;
    }

    public void setCoordinatesAMapUpperLeft(CoordinatesAMapUpperLeftBean coordinatesAMapUpperLeft) {
        this.coordinatesAMapUpperLeft = coordinatesAMapUpperLeft;
    }

    public void setCoordinatesAMapUpperRight(CoordinatesAMapUpperRightBean coordinatesAMapUpperRight) {
        this.coordinatesAMapUpperRight = coordinatesAMapUpperRight;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageDate(String imageDate) {
        this.imageDate = imageDate;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNdviDistributionList(List<NdviDistributionListBean> ndviDistributionList) {
        this.ndviDistributionList = ndviDistributionList;
    }

    public void setSatelliteCode(String satelliteCode) {
        this.satelliteCode = satelliteCode;
    }

    public void setSatelliteName(String satelliteName) {
        this.satelliteName = satelliteName;
    }

    public void setThematicCode(String thematicCode) {
        this.thematicCode = thematicCode;
    }

    public void setThematicName(String thematicName) {
        this.thematicName = thematicName;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * Has the same two string fields as the other three corner classes; lon and lat stay as given,
     * with no range check.
     */
    public static class CoordinatesAMapLowerLeftBean {

        private String lon;
        private String lat;

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }
    }

    /**
     * The setters store lon and lat verbatim, so swapped or empty values pass through unchanged.
     */
    public static class CoordinatesAMapLowerRightBean {

        private String lon;
        private String lat;

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }
    }

    /**
     * Same shape as CoordinatesAMapLowerLeftBean, but a distinct type, so each corner setter on
     * RemoteBean accepts only its own corner class.
     */
    public static class CoordinatesAMapUpperLeftBean {

        private String lon;
        private String lat;

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }
    }

    /**
     * Like the other corners it has no defaults: both strings are null until their setters run.
     */
    public static class CoordinatesAMapUpperRightBean {

        private String lon;
        private String lat;

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }
    }

    /**
     * One band of the distribution: a level plus lower and upper bounds and a proportion, all as
     * text. Nothing keeps the lower bound below the upper bound or stops bands from overlapping.
     */
    public static class NdviDistributionListBean {

        private String level;
        private String ndviLowerBound;
        private String ndviUpperBound;
        /**
         * Stored as text in whatever scale the source used; no conversion to a fraction or
         * percentage is made here.
         */
        private String proportion;

        public String getLevel() {
            return level;
        }

        public String getNdviLowerBound() {
            return ndviLowerBound;
        }

        public String getNdviUpperBound() {
            return ndviUpperBound;
        }

        public String getProportion() {
            return proportion;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setNdviLowerBound(String ndviLowerBound) {
            this.ndviLowerBound = ndviLowerBound;
        }

        public void setNdviUpperBound(String ndviUpperBound) {
            this.ndviUpperBound = ndviUpperBound;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }
    }
}
