/*
 * Holds one record as a small tree of mutable values: creator, crop, land, phase, date and photo
 * fields, a LogAttrBean of area, method, timeLong and unit strings plus an int logType, and a list
 * of Land items. Each setter only assigns its argument and each getter only returns the stored
 * value, so nothing is validated, converted or copied between them. Every nested class is static
 * with an implicit no-argument constructor, so it is built empty and filled field by field.
 */
package com.solviza.bean;

import com.solviza.argc.land.creator.bean.Land;

import java.util.List;

public class FarmingDetailGuangaiBean {

    private String creator;
    private String creatorId;
    private String crop;
    private String cropCode;
    /**
     * Not derived from landVos; setting the list leaves this count unchanged.
     */
    private int landSize;
    private String landSum;
    /**
     * logAttr is null until setLogAttr runs, so getLogAttr().getArea() on a fresh bean throws
     * NullPointerException.
     */
    private LogAttrBean logAttr;
    private int phenophaseId;
    private String phenophaseName;
    private PhotoBean photo;
    /**
     * Stored as whatever string the caller passes; no date format is parsed or enforced.
     */
    private String processDate;
    /**
     * The list of Land items is held by reference, so a caller that keeps its own handle can still
     * change it after setting.
     */
    private List<Land> landVos;

    public String getCreator() {
        return creator;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getCrop() {
        return crop;
    }

    public String getCropCode() {
        return cropCode;
    }

    public int getLandSize() {
        return landSize;
    }

    public String getLandSum() {
        return landSum;
    }

    public List<Land> getLandVos() {
        return landVos;
    }

    public LogAttrBean getLogAttr() {
        return logAttr;
    }

    public int getPhenophaseId() {
        return phenophaseId;
    }

    public String getPhenophaseName() {
        return phenophaseName;
    }

    public PhotoBean getPhoto() {
        return photo;
    }

    public String getProcessDate() {
        return processDate;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setCrop(String crop) {
        this.crop = crop;
    }

    public void setCropCode(String cropCode) {
        this.cropCode = cropCode;
    }

    public void setLandSize(int landSize) {
        this.landSize = landSize;
    }

    public void setLandSum(String landSum) {
        this.landSum = landSum;
    }

    public void setLandVos(List<Land> landVos) {
        this.landVos = landVos;
    }

    public void setLogAttr(LogAttrBean logAttr) {
        this.logAttr = logAttr;
    }

    public void setPhenophaseId(int phenophaseId) {
        this.phenophaseId = phenophaseId;
    }

    public void setPhenophaseName(String phenophaseName) {
        this.phenophaseName = phenophaseName;
    }

    public void setPhoto(PhotoBean photo) {
        this.photo = photo;
    }

    public void setProcessDate(String processDate) {
        this.processDate = processDate;
    }

    /**
     * Groups the log attributes; all values except logType are strings, so nothing here turns area
     * or timeLong into numbers.
     */
    public static class LogAttrBean {

        private String area;
        /**
         * Unset logType reads as 0 because it is a primitive int.
         */
        private int logType;
        private String method;
        private String timeLong;
        /**
         * unit is independent of area; the bean does not check that they belong together.
         */
        private String unit;

        public String getArea() {
            return area;
        }

        public int getLogType() {
            return logType;
        }

        public String getMethod() {
            return method;
        }

        public String getTimeLong() {
            return timeLong;
        }

        public String getUnit() {
            return unit;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setLogType(int logType) {
            this.logType = logType;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public void setTimeLong(String timeLong) {
            this.timeLong = timeLong;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * Description, int logType and a list of photo strings, each set on its own with no link to
     * the log attributes.
     */
    public static class PhotoBean {

        private String description;
        private int logType;
        private List<String> photoList;

        public String getDescription() {
            return description;
        }

        public int getLogType() {
            return logType;
        }

        public List<String> getPhotoList() {
            return photoList;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setLogType(int logType) {
            this.logType = logType;
        }

        /**
         * Keeps the given list itself, not a copy, so the bean and caller share it.
         */
        public void setPhotoList(List<String> photoList) {
            this.photoList = photoList;
        }
    }

    /**
     * Land entry fields, many typed as Object so any value can be stored; callers cast on read and
     * must handle null, since Object fields start null.
     */
    public static class LandVosBean {

        private boolean canModifyCrop;
        private Object crop;
        private Object cropCode;
        private Object cropColor;
        private String fieldId;
        private GeometryBean geometry;
        private Object historyPlansVos;
        /**
         * A double area that starts at 0.0 until set.
         */
        private double landArea;
        private boolean landFlag;
        private Object landGroupId;
        private Object landGroupName;
        /**
         * landId is a primitive int, so an entry never given an id reads 0.
         */
        private int landId;
        private String landName;
        private Object planId;
        private Object planName;
        private Object processes;
        private Object sketch;
        private long sort;

        /**
         * Sits above its field, which is legal since Java method bodies can refer to fields
         * declared further down.
         */
        public List<Double> getCenter() {
            return center;
        }

        /**
         * List of Double with no length rule; read it with a size check.
         */
        private List<Double> center;

        public Object getCrop() {
            return crop;
        }

        public Object getCropCode() {
            return cropCode;
        }

        public Object getCropColor() {
            return cropColor;
        }

        public String getFieldId() {
            return fieldId;
        }

        public GeometryBean getGeometry() {
            return geometry;
        }

        public Object getHistoryPlansVos() {
            return historyPlansVos;
        }

        public double getLandArea() {
            return landArea;
        }

        public Object getLandGroupId() {
            return landGroupId;
        }

        public Object getLandGroupName() {
            return landGroupName;
        }

        public int getLandId() {
            return landId;
        }

        public String getLandName() {
            return landName;
        }

        public Object getPlanId() {
            return planId;
        }

        public Object getPlanName() {
            return planName;
        }

        public Object getProcesses() {
            return processes;
        }

        public Object getSketch() {
            return sketch;
        }

        /**
         * sort is a long defaulting to 0, so unset entries tie on it.
         */
        public long getSort() {
            return sort;
        }

        /**
         * Boolean properties use is-prefixed getters, as the JavaBeans pattern does for boolean
         * values.
         */
        public boolean isCanModifyCrop() {
            return canModifyCrop;
        }

        public boolean isLandFlag() {
            return landFlag;
        }

        public void setCanModifyCrop(boolean canModifyCrop) {
            this.canModifyCrop = canModifyCrop;
        }

        public void setCenter(List<Double> center) {
            this.center = center;
        }

        public void setCrop(Object crop) {
            this.crop = crop;
        }

        public void setCropCode(Object cropCode) {
            this.cropCode = cropCode;
        }

        public void setCropColor(Object cropColor) {
            this.cropColor = cropColor;
        }

        public void setFieldId(String fieldId) {
            this.fieldId = fieldId;
        }

        public void setGeometry(GeometryBean geometry) {
            this.geometry = geometry;
        }

        public void setHistoryPlansVos(Object historyPlansVos) {
            this.historyPlansVos = historyPlansVos;
        }

        public void setLandArea(double landArea) {
            this.landArea = landArea;
        }

        public void setLandFlag(boolean landFlag) {
            this.landFlag = landFlag;
        }

        public void setLandGroupId(Object landGroupId) {
            this.landGroupId = landGroupId;
        }

        public void setLandGroupName(Object landGroupName) {
            this.landGroupName = landGroupName;
        }

        public void setLandId(int landId) {
            this.landId = landId;
        }

        public void setLandName(String landName) {
            this.landName = landName;
        }

        public void setPlanId(Object planId) {
            this.planId = planId;
        }

        public void setPlanName(Object planName) {
            this.planName = planName;
        }

        public void setProcesses(Object processes) {
            this.processes = processes;
        }

        public void setSketch(Object sketch) {
            this.sketch = sketch;
        }

        public void setSort(long sort) {
            this.sort = sort;
        }

        /**
         * A type label and nested coordinates set by separate setters; nothing checks that they
         * agree.
         */
        public static class GeometryBean {

            private String type;
            /**
             * Four nested list levels with Double values innermost: for [[[[3.0, 4.0], [5.0,
             * 6.0]]]], coordinates.get(0).get(0).get(1).get(0) is 5.0.
             */
            private List<List<List<List<Double>>>> coordinates;

            public List<List<List<List<Double>>>> getCoordinates() {
                return coordinates;
            }

            public String getType() {
                return type;
            }

            /**
             * Stores the outer list reference only, so every inner list stays shared with the
             * caller.
             */
            public void setCoordinates(List<List<List<List<Double>>>> coordinates) {
                this.coordinates = coordinates;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
