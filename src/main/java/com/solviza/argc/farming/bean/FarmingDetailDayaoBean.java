/*
 * Holds the detail of one pesticide-application record, as the class description says, in mutable
 * fields with plain getter and setter pairs, so fields can be filled or read in any order and
 * nothing is checked on set. The top level holds crop, phenophase, creator, date and land data.
 * LogAttrBean holds the spraying specifics, including a list of PesticideMinsBean rows, and
 * PhotoBean holds a description and photo list. Only getCropType does more than return its field:
 * it turns a null or empty value into an empty string. LandVosBean and its GeometryBean describe
 * one plot with an outline, while the landVos field itself holds Land objects from the land
 * package.
 */
package com.solviza.argc.farming.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.land.creator.bean.Land;

import java.util.List;

/**
 * @description 施药 详情
 */

public class FarmingDetailDayaoBean {

    private String phenophaseName;
    /**
     * landSize is an int, so it reads 0 when never set, while landSum beside it is kept as a
     * String; no code here links the two, so they can disagree.
     */
    private int landSize;
    private int phenophaseId;
    /**
     * logAttr and photo stay null until their setters run, so callers must check for null before
     * reading nested values.
     */
    private LogAttrBean logAttr;
    private String landSum;
    private PhotoBean photo;
    private String crop;
    /**
     * creatorId and creator are separate Strings that no code here keeps in step.
     */
    private String creatorId;
    private String cropCode;
    private String cropType;
    private String creator;
    /**
     * processDate is kept as unparsed text, so its format is whatever the caller passed to the
     * setter.
     */
    private String processDate;
    /**
     * Holds Land objects, not the nested LandVosBean type declared below; the getter returns this
     * same list reference, so a caller's changes to it change this bean.
     */
    private List<Land> landVos;

    public String getPhenophaseName() {
        return phenophaseName;
    }

    public void setPhenophaseName(String phenophaseName) {
        this.phenophaseName = phenophaseName;
    }

    public int getLandSize() {
        return landSize;
    }

    public void setLandSize(int landSize) {
        this.landSize = landSize;
    }

    public int getPhenophaseId() {
        return phenophaseId;
    }

    public void setPhenophaseId(int phenophaseId) {
        this.phenophaseId = phenophaseId;
    }

    public LogAttrBean getLogAttr() {
        return logAttr;
    }

    public void setLogAttr(LogAttrBean logAttr) {
        this.logAttr = logAttr;
    }

    public String getLandSum() {
        return landSum;
    }

    public void setLandSum(String landSum) {
        this.landSum = landSum;
    }

    public PhotoBean getPhoto() {
        return photo;
    }

    public void setPhoto(PhotoBean photo) {
        this.photo = photo;
    }

    public String getCrop() {
        return crop;
    }

    public void setCrop(String crop) {
        this.crop = crop;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getCropCode() {
        return cropCode;
    }

    public void setCropCode(String cropCode) {
        this.cropCode = cropCode;
    }

    /**
     * Returns "" when ObjectUtils.isEmpty judges cropType empty, so callers can compare or
     * concatenate without a null check. For example, a value never set reads back as "" rather
     * than null. The setter stores its argument unchanged, so the field itself can still be null.
     */
    public String getCropType() {
        return ObjectUtils.isEmpty(cropType) ? "" : cropType;
    }

    public void setCropType(String cropType) {
        this.cropType = cropType;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getProcessDate() {
        return processDate;
    }

    public void setProcessDate(String processDate) {
        this.processDate = processDate;
    }

    public List<Land> getLandVos() {
        return landVos;
    }

    public void setLandVos(List<Land> landVos) {
        this.landVos = landVos;
    }

    /**
     * Spraying attributes of the record: the appliance brand, a logType of its own and one row per
     * pesticide.
     */
    public static class LogAttrBean {

        private String applianceBrand;
        /**
         * This logType is separate from PhotoBean.logType; nothing here keeps the two equal.
         */
        private int logType;
        /**
         * May be null or empty. Each entry is one PesticideMinsBean row, kept in the order the
         * list was set.
         */
        private List<PesticideMinsBean> pesticideMins;

        public String getApplianceBrand() {
            return applianceBrand;
        }

        public void setApplianceBrand(String applianceBrand) {
            this.applianceBrand = applianceBrand;
        }

        public int getLogType() {
            return logType;
        }

        public void setLogType(int logType) {
            this.logType = logType;
        }

        public List<PesticideMinsBean> getPesticideMins() {
            return pesticideMins;
        }

        public void setPesticideMins(List<PesticideMinsBean> pesticideMins) {
            this.pesticideMins = pesticideMins;
        }

        /**
         * One pesticide row. Every value, amounts included, is a String, so any arithmetic needs
         * the caller to parse it, and parsing fails on non-numeric text.
         */
        public static class PesticideMinsBean {

            private String area;
            private String name;
            private String unit;
            /**
             * weigth holds the amount as text beside unit; nothing here ties the amount to its
             * unit or checks either.
             */
            private String weigth;

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getWeigth() {
                return weigth;
            }

            public void setWeigth(String weigth) {
                this.weigth = weigth;
            }
        }
    }

    /**
     * Photo part of the record: a description, its own logType and a list of photo strings.
     */
    public static class PhotoBean {

        private String description;
        private int logType;
        /**
         * The getter returns this same list reference, so it may be null if never set, and edits
         * through it reach this bean.
         */
        private List<String> photoList;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getLogType() {
            return logType;
        }

        public void setLogType(int logType) {
            this.logType = logType;
        }

        public List<String> getPhotoList() {
            return photoList;
        }

        public void setPhotoList(List<String> photoList) {
            this.photoList = photoList;
        }
    }

    /**
     * Describes one plot: its name, ids, sort value, area, centre, outline, flags and a set of
     * untyped Object fields.
     */
    public static class LandVosBean {

        private boolean canModifyCrop;
        private String landName;
        private long sort;
        private int landId;
        private GeometryBean geometry;
        private String fieldId;
        /**
         * landArea is a double defaulting to 0.0; no unit is fixed by this code.
         */
        private double landArea;
        /**
         * center is a list of Double whose length the code does not fix or check.
         */
        private List<Double> center;
        private boolean landFlag;
        /**
         * These Object fields carry no static type, so a value comes back as whatever was set, and
         * callers must test it with instanceof before casting or risk a ClassCastException.
         */
        private Object crop;
        private Object cropColor;
        private Object historyPlansVos;
        private Object landGroupId;
        private Object processes;
        private Object planId;
        private Object landGroupName;
        private Object cropCode;
        private Object sketch;
        private Object planName;

        public boolean isCanModifyCrop() {
            return canModifyCrop;
        }

        public void setCanModifyCrop(boolean canModifyCrop) {
            this.canModifyCrop = canModifyCrop;
        }

        public String getLandName() {
            return landName;
        }

        public void setLandName(String landName) {
            this.landName = landName;
        }

        public long getSort() {
            return sort;
        }

        public void setSort(long sort) {
            this.sort = sort;
        }

        public int getLandId() {
            return landId;
        }

        public void setLandId(int landId) {
            this.landId = landId;
        }

        public GeometryBean getGeometry() {
            return geometry;
        }

        public void setGeometry(GeometryBean geometry) {
            this.geometry = geometry;
        }

        public String getFieldId() {
            return fieldId;
        }

        public void setFieldId(String fieldId) {
            this.fieldId = fieldId;
        }

        public double getLandArea() {
            return landArea;
        }

        public void setLandArea(double landArea) {
            this.landArea = landArea;
        }

        public List<Double> getCenter() {
            return center;
        }

        public void setCenter(List<Double> center) {
            this.center = center;
        }

        public boolean isLandFlag() {
            return landFlag;
        }

        public void setLandFlag(boolean landFlag) {
            this.landFlag = landFlag;
        }

        public Object getCrop() {
            return crop;
        }

        public void setCrop(Object crop) {
            this.crop = crop;
        }

        public Object getCropColor() {
            return cropColor;
        }

        public void setCropColor(Object cropColor) {
            this.cropColor = cropColor;
        }

        public Object getHistoryPlansVos() {
            return historyPlansVos;
        }

        public void setHistoryPlansVos(Object historyPlansVos) {
            this.historyPlansVos = historyPlansVos;
        }

        public Object getLandGroupId() {
            return landGroupId;
        }

        public void setLandGroupId(Object landGroupId) {
            this.landGroupId = landGroupId;
        }

        public Object getProcesses() {
            return processes;
        }

        public void setProcesses(Object processes) {
            this.processes = processes;
        }

        public Object getPlanId() {
            return planId;
        }

        public void setPlanId(Object planId) {
            this.planId = planId;
        }

        public Object getLandGroupName() {
            return landGroupName;
        }

        public void setLandGroupName(Object landGroupName) {
            this.landGroupName = landGroupName;
        }

        public Object getCropCode() {
            return cropCode;
        }

        public void setCropCode(Object cropCode) {
            this.cropCode = cropCode;
        }

        public Object getSketch() {
            return sketch;
        }

        public void setSketch(Object sketch) {
            this.sketch = sketch;
        }

        public Object getPlanName() {
            return planName;
        }

        public void setPlanName(Object planName) {
            this.planName = planName;
        }

        /**
         * Plot outline as a type string plus coordinates nested four lists deep, the shape of
         * GeoJSON MultiPolygon coordinates: polygons, each a list of rings, each a list of points,
         * each point a list of Double. Nothing here checks that the nesting or type match.
         */
        public static class GeometryBean {

            private String type;
            private List<List<List<List<Double>>>> coordinates;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public List<List<List<List<Double>>>> getCoordinates() {
                return coordinates;
            }

            public void setCoordinates(List<List<List<List<Double>>>> coordinates) {
                this.coordinates = coordinates;
            }
        }
    }
}
