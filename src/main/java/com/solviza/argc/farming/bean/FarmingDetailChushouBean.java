/*
 * Carries one record as plain fields with getters and setters: creator, crop fields, land counts,
 * a Land list, phenophase id and name, processDate, and nested LogAttrBean and PhotoBean objects.
 * Its LogAttrBean holds weight, water, toxin, price, buyer and density as Strings, plus an int
 * logType. PhotoBean, LandVosBean and GeometryBean have the same shape as those in
 * FarmingDetailBozhongBean, but they are separate types and cannot be assigned across the two
 * beans. Only getCropType changes a value on read; setters store lists without copying them.
 */
package com.solviza.argc.farming.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.land.creator.bean.Land;

import java.util.List;

public class FarmingDetailChushouBean {

    private String creator;
    private String creatorId;
    private String crop;
    private String cropCode;
    /**
     * cropType may stay null after setCropType(null); getCropType maps that to "".
     */
    private String cropType;
    /**
     * landSize is an int and landSum a String; each is set on its own, and neither is derived from
     * the other.
     */
    private int landSize;
    private String landSum;
    /**
     * Uses the imported Land type; the setter keeps the caller's list, so later changes to that
     * list are visible through getLandVos.
     */
    private List<Land> landVos;
    /**
     * An unset phenophaseId reads as 0 because the field is a primitive int.
     */
    private int phenophaseId;
    private String phenophaseName;
    private String processDate;
    private LogAttrBean logAttr;
    private PhotoBean photo;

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

    /**
     * Maps null and zero-length text to "" through ObjectUtils.isEmpty. For example, null gives
     * "", "" gives "", and any other text is returned as stored.
     */
    public String getCropType() {
        return ObjectUtils.isEmpty(cropType) ? "" : cropType;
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

    public void setCropType(String cropType) {
        this.cropType = cropType;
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
     * These log attributes differ from those in FarmingDetailBozhongBean. Every value except
     * logType is a String, so values such as price or weight arrive unparsed and may be null.
     */
    public static class LogAttrBean {

        private String weight;

        private String water;
        private String toxin;
        private String price;
        private String buyer;
        private String density;
        /**
         * This logType is independent of PhotoBean's logType; an unset value reads as 0.
         */
        private int logType;

        public String getBuyer() {
            return buyer;
        }

        public String getDensity() {
            return density;
        }

        public int getLogType() {
            return logType;
        }

        public String getPrice() {
            return price;
        }

        public String getToxin() {
            return toxin;
        }

        public String getWater() {
            return water;
        }

        public String getWeight() {
            return weight;
        }

        public void setBuyer(String buyer) {
            this.buyer = buyer;
        }

        public void setDensity(String density) {
            this.density = density;
        }

        public void setLogType(int logType) {
            this.logType = logType;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setToxin(String toxin) {
            this.toxin = toxin;
        }

        public void setWater(String water) {
            this.water = water;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }

    /**
     * Holds a description, a logType and a list of String entries; the getters return null for any
     * object field that was never set.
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

        public void setPhotoList(List<String> photoList) {
            this.photoList = photoList;
        }
    }

    /**
     * A land entry kept apart from the imported Land type that landVos uses. Its Object fields
     * accept any value, so readers must test the runtime type before casting.
     */
    public static class LandVosBean {

        private GeometryBean geometry;
        private int landId;
        private Object sketch;
        private Object crop;
        private boolean canModifyCrop;
        /**
         * landArea is a double and sort is a long, and each reads as zero when unset.
         */
        private double landArea;
        private String landName;
        private Object cropCode;
        private String fieldId;
        private boolean landFlag;
        private Object processes;
        private Object planId;
        private Object planName;
        private Object landGroupId;
        private Object landGroupName;
        private Object cropColor;
        private Object historyPlansVos;
        private long sort;
        /**
         * center has no fixed size, so check its length before reading by index.
         */
        private List<Double> center;

        public List<Double> getCenter() {
            return center;
        }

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
         * type and coordinates are set separately and are never cross-checked.
         */
        public static class GeometryBean {

            private String type;
            /**
             * Four nested list levels end in Double values. For instance,
             * coordinates.get(0).get(0).get(0).get(0) reads the first number of the first
             * innermost list, and an empty level on the way throws IndexOutOfBoundsException.
             */
            private List<List<List<List<Double>>>> coordinates;

            public List<List<List<List<Double>>>> getCoordinates() {
                return coordinates;
            }

            public String getType() {
                return type;
            }

            public void setCoordinates(List<List<List<List<Double>>>> coordinates) {
                this.coordinates = coordinates;
            }

            public void setType(String type) {
                this.type = type;
            }

        }
    }
}
