/*
 * Holds one record as nested mutable values: creator, crop, land, phase, date and photo fields
 * plus a LogAttrBean whose pesticideMins list holds one PesticideMinsBean per entry. Setters store
 * what they are given and getters hand it straight back, with no validation, conversion or
 * copying, so lists returned are the same objects that were set. The nested classes are static and
 * declare no constructors, so each is created empty and attached to its parent through a setter.
 */
package com.solviza.bean;

import com.solviza.argc.land.creator.bean.Land;

import java.util.List;

public class FarmingDetailDayaoBean {

    private String creator;
    private String creatorId;
    private String crop;
    private String cropCode;
    /**
     * An int count set on its own; neither setLandVos nor any other method recomputes it from the
     * list.
     */
    private int landSize;
    /**
     * landSum is a string, so no numeric check happens when it is set.
     */
    private String landSum;
    /**
     * logAttr starts null; reaching pesticideMins needs both getLogAttr() and then
     * getPesticideMins() to return non-null values.
     */
    private LogAttrBean logAttr;
    private int phenophaseId;
    private String phenophaseName;
    /**
     * Null until setPhoto is called, so getPhoto() must be null-checked before reading its fields.
     */
    private PhotoBean photo;
    private String processDate;
    /**
     * Holds Land items and is kept by reference; edits made through getLandVos() change this
     * bean's list.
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
     * Groups the log attributes: a brand string, an int logType that defaults to 0, and the
     * pesticideMins list that carries per-item detail.
     */
    public static class LogAttrBean {

        private String applianceBrand;
        private int logType;
        /**
         * Null until set; the order of entries is whatever the caller's list has, since nothing
         * here sorts or filters it.
         */
        private List<PesticideMinsBean> pesticideMins;

        public String getApplianceBrand() {
            return applianceBrand;
        }

        public int getLogType() {
            return logType;
        }

        public List<PesticideMinsBean> getPesticideMins() {
            return pesticideMins;
        }

        public void setApplianceBrand(String applianceBrand) {
            this.applianceBrand = applianceBrand;
        }

        public void setLogType(int logType) {
            this.logType = logType;
        }

        public void setPesticideMins(List<PesticideMinsBean> pesticideMins) {
            this.pesticideMins = pesticideMins;
        }

        /**
         * Describes one entry of pesticideMins with four strings; nothing links area and unit, and
         * none of them is parsed as a number here.
         */
        public static class PesticideMinsBean {

            private String area;
            private String name;
            private String unit;
            /**
             * The property name is weigth exactly, matching getWeigth and setWeigth, so any lookup
             * by property name has to use that form.
             */
            private String weigth;

            public String getArea() {
                return area;
            }

            public String getName() {
                return name;
            }

            public String getUnit() {
                return unit;
            }

            public String getWeigth() {
                return weigth;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setWeigth(String weigth) {
                this.weigth = weigth;
            }
        }
    }

    /**
     * Its logType is an int of its own, unrelated in code to LogAttrBean's logType, so the two can
     * hold different values.
     */
    public static class PhotoBean {

        private String description;
        private int logType;
        /**
         * photoList stays null until set; iterate only after a null check.
         */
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

        public void setPhotoList(List<String> photoList) {
            this.photoList = photoList;
        }
    }

    /**
     * Land entry data with many Object-typed fields; getters return them as Object, so readers
     * cast to the type they expect and get a ClassCastException on a mismatch.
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
         * landArea is a double, so it defaults to 0.0 and may carry fractional values.
         */
        private double landArea;
        private boolean landFlag;
        private Object landGroupId;
        private Object landGroupName;
        private int landId;
        private String landName;
        private Object planId;
        private Object planName;
        private Object processes;
        private Object sketch;
        /**
         * sort is a long that defaults to 0, so entries never given a value all compare equal on
         * it.
         */
        private long sort;

        /**
         * Declared before the center field; Java resolves field names in method bodies regardless
         * of declaration order.
         */
        public List<Double> getCenter() {
            return center;
        }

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

        public long getSort() {
            return sort;
        }

        /**
         * Boolean accessors use the is prefix rather than get, following the JavaBeans naming
         * pattern for boolean properties.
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
         * Holds a type string and coordinate data; the two are set separately and never checked
         * against each other.
         */
        public static class GeometryBean {

            private String type;
            /**
             * Nested four deep with Double leaves: for [[[[1.0, 2.0]]]] each outer level has one
             * element, and coordinates.get(0).get(0).get(0) returns [1.0, 2.0].
             */
            private List<List<List<List<Double>>>> coordinates;

            public List<List<List<List<Double>>>> getCoordinates() {
                return coordinates;
            }

            public String getType() {
                return type;
            }

            /**
             * The caller's list tree is stored as is, so later edits to any inner list are visible
             * here.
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
