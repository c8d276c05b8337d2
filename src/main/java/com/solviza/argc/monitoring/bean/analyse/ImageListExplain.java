/*
 * Holds a two-part image analysis result as plain mutable beans: a list of per-image records and a
 * list of per-level summary rows. Each PreparedDataDTO bundles one image's identifiers, links, an
 * average value, four corner coordinates and a list of value bands. Each ProportionDataDTO row
 * pairs a level string with a numeric area and percentage. Nothing here validates, copies or
 * converts anything, so each getter returns exactly the reference its setter last stored, null
 * included.
 */
package com.solviza.argc.monitoring.bean.analyse;

import java.util.List;

public class ImageListExplain {
    /**
     * Both outer lists are stored by reference and stay null until their setter runs, so later
     * edits to the list a caller passed in or got back also show up here.
     */
    private List<PreparedDataDTO> preparedData;
    private List<ProportionDataDTO> proportionData;

    public List<PreparedDataDTO> getPreparedData() {
        return preparedData;
    }

    public List<ProportionDataDTO> getProportionData() {
        return proportionData;
    }

    public void setPreparedData(List<PreparedDataDTO> preparedData) {
        this.preparedData = preparedData;
    }

    public void setProportionData(List<ProportionDataDTO> proportionData) {
        this.proportionData = proportionData;
    }

    /**
     * One image record. Most fields are Strings, even numeric-looking ones such as avgNdvi and
     * cloud, so any arithmetic or comparison needs parsing by the caller, and a blank or
     * non-numeric value only fails at that point.
     */
    public static class PreparedDataDTO {
        private String avgNdvi;
        private String cloud;
        /**
         * The four corners use four separate nested types rather than one shared type. Only the
         * lower-left and upper-right types also carry nowDate, so code that handles corners
         * generically cannot rely on that field.
         */
        private CoordinatesAMapLowerLeftDTO coordinatesAMapLowerLeft;
        private CoordinatesAMapLowerRightDTO coordinatesAMapLowerRight;
        private CoordinatesAMapUpperLeftDTO coordinatesAMapUpperLeft;
        private CoordinatesAMapUpperRightDTO coordinatesAMapUpperRight;
        private String cropCode;
        private String fieldId;
        private String fieldStatus;
        private String id;
        private String imageDate;
        private String imageUrl;
        /**
         * Band breakdown for this image: each entry gives a level, a lower bound, an upper bound
         * and a proportion, all as Strings.
         */
        private List<NdviDistributionListDTO> ndviDistributionList;
        private String productionUrl;
        private String satelliteCode;
        /**
         * satelliteName and thematicName are typed Object, unlike their String code counterparts,
         * so readers must check the runtime type before casting it or fall back to toString.
         */
        private Object satelliteName;
        private String thematicCode;
        private Object thematicName;
        private String thumbnailUrl;

        public String getAvgNdvi() {
            return avgNdvi;
        }

        public String getCloud() {
            return cloud;
        }

        public CoordinatesAMapLowerLeftDTO getCoordinatesAMapLowerLeft() {
            return coordinatesAMapLowerLeft;
        }

        public CoordinatesAMapLowerRightDTO getCoordinatesAMapLowerRight() {
            return coordinatesAMapLowerRight;
        }

        public CoordinatesAMapUpperLeftDTO getCoordinatesAMapUpperLeft() {
            return coordinatesAMapUpperLeft;
        }

        public CoordinatesAMapUpperRightDTO getCoordinatesAMapUpperRight() {
            return coordinatesAMapUpperRight;
        }

        public String getCropCode() {
            return cropCode;
        }

        public String getFieldId() {
            return fieldId;
        }

        public String getFieldStatus() {
            return fieldStatus;
        }

        public String getId() {
            return id;
        }

        public String getImageDate() {
            return imageDate;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public List<NdviDistributionListDTO> getNdviDistributionList() {
            return ndviDistributionList;
        }

        public String getProductionUrl() {
            return productionUrl;
        }

        public String getSatelliteCode() {
            return satelliteCode;
        }

        /**
         * Returns the stored Object untouched; nothing guarantees it is a String.
         */
        public Object getSatelliteName() {
            return satelliteName;
        }

        public String getThematicCode() {
            return thematicCode;
        }

        public Object getThematicName() {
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

        public void setCoordinatesAMapLowerLeft(CoordinatesAMapLowerLeftDTO coordinatesAMapLowerLeft) {
            this.coordinatesAMapLowerLeft = coordinatesAMapLowerLeft;
        }

        public void setCoordinatesAMapLowerRight(CoordinatesAMapLowerRightDTO coordinatesAMapLowerRight) {
            this.coordinatesAMapLowerRight = coordinatesAMapLowerRight;
        }

        public void setCoordinatesAMapUpperLeft(CoordinatesAMapUpperLeftDTO coordinatesAMapUpperLeft) {
            this.coordinatesAMapUpperLeft = coordinatesAMapUpperLeft;
        }

        public void setCoordinatesAMapUpperRight(CoordinatesAMapUpperRightDTO coordinatesAMapUpperRight) {
            this.coordinatesAMapUpperRight = coordinatesAMapUpperRight;
        }

        public void setCropCode(String cropCode) {
            this.cropCode = cropCode;
        }

        public void setFieldId(String fieldId) {
            this.fieldId = fieldId;
        }

        public void setFieldStatus(String fieldStatus) {
            this.fieldStatus = fieldStatus;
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

        /**
         * Keeps the caller's list itself, not a copy, so later changes to that list change this
         * record too.
         */
        public void setNdviDistributionList(List<NdviDistributionListDTO> ndviDistributionList) {
            this.ndviDistributionList = ndviDistributionList;
        }

        public void setProductionUrl(String productionUrl) {
            this.productionUrl = productionUrl;
        }

        public void setSatelliteCode(String satelliteCode) {
            this.satelliteCode = satelliteCode;
        }

        public void setSatelliteName(Object satelliteName) {
            this.satelliteName = satelliteName;
        }

        public void setThematicCode(String thematicCode) {
            this.thematicCode = thematicCode;
        }

        public void setThematicName(Object thematicName) {
            this.thematicName = thematicName;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        /**
         * Lower-left corner: lat and lon are Strings that must be parsed to become numeric
         * positions, and nowDate is an untyped Object.
         */
        public static class CoordinatesAMapLowerLeftDTO {
            private String lat;
            private String lon;
            private Object nowDate;

            public String getLat() {
                return lat;
            }

            public String getLon() {
                return lon;
            }

            public Object getNowDate() {
                return nowDate;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }

            public void setNowDate(Object nowDate) {
                this.nowDate = nowDate;
            }
        }

        /**
         * Has the same lat/lon shape as the lower-left corner but no nowDate. Because it is a
         * distinct type, a lower-left value cannot be passed where a lower-right one is expected,
         * even though the coordinates look alike.
         */
        public static class CoordinatesAMapLowerRightDTO {
            private String lat;
            private String lon;

            public String getLat() {
                return lat;
            }

            public String getLon() {
                return lon;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }
        }

        /**
         * Upper-left corner, holding only String lat and lon.
         */
        public static class CoordinatesAMapUpperLeftDTO {
            private String lat;
            private String lon;

            public String getLat() {
                return lat;
            }

            public String getLon() {
                return lon;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }
        }

        /**
         * Mirrors the lower-left type field for field, nowDate included.
         */
        public static class CoordinatesAMapUpperRightDTO {
            private String lat;
            private String lon;
            private Object nowDate;

            public String getLat() {
                return lat;
            }

            public String getLon() {
                return lon;
            }

            public Object getNowDate() {
                return nowDate;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }

            public void setNowDate(Object nowDate) {
                this.nowDate = nowDate;
            }
        }

        /**
         * One band of the image's value distribution. The bounds are Strings, so ordering bands by
         * bound must parse them first, because as text "10" sorts before "9".
         */
        public static class NdviDistributionListDTO {
            private String level;
            private String ndviLowerBound;
            private String ndviUpperBound;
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

    /**
     * One summary row per level. area and percentage are boxed Doubles, so a getter can return
     * null, and unboxing that null, for example in getArea() * 2, throws a NullPointerException.
     */
    public static class ProportionDataDTO {
        private Double area;
        private String level;
        private Double percentage;

        public Double getArea() {
            return area;
        }

        public String getLevel() {
            return level;
        }

        public Double getPercentage() {
            return percentage;
        }

        public void setArea(Double area) {
            this.area = area;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setPercentage(Double percentage) {
            this.percentage = percentage;
        }
    }
}
