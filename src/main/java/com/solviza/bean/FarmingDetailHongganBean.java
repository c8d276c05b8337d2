/*
 * Holds one farming-log detail record as a plain mutable object. Each field is written by its
 * setter and read back unchanged by its getter, with no validation or conversion; the one
 * exception is the custom-name getter in the log attribute type. The record nests a log attribute
 * object, a photo object and a list of Land entries. The nested LandVosBean type, with its own
 * GeometryBean, has the same plain shape. Object fields stay null and primitive fields stay zero
 * or false until set, so callers must null-check before reading through a nested object.
 */
package com.solviza.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.land.creator.bean.Land;

import java.util.List;

public class FarmingDetailHongganBean {

    private String creator;
    private String creatorId;
    private String crop;
    private String cropCode;
    /**
     * landSize is an int and landSum a String, stored independently; nothing here keeps them
     * consistent with each other or with the size of landVos.
     */
    private int landSize;
    private String landSum;
    /**
     * logAttr and photo are null until their setters run, so a chained read such as
     * getLogAttr().getCustomName() on an unset record throws a NullPointerException.
     */
    private LogAttrBean logAttr;
    /**
     * An unset phenophaseId reads as 0, the same as a real 0. phenophaseName is a separate field
     * and is never derived from the id.
     */
    private int phenophaseId;
    private String phenophaseName;
    private PhotoBean photo;
    private String processDate;
    /**
     * Holds Land objects from the land creator package, not the nested LandVosBean type. The
     * setter stores the caller's list reference and the getter returns it, so edits through either
     * side are visible to the other.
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

    public List<Land> getLandVos() {
        return landVos;
    }

    public void setLandVos(List<Land> landVos) {
        this.landVos = landVos;
    }

    /**
     * Its logType is a separate field from PhotoBean's logType; nothing here keeps the two equal.
     */
    public static class LogAttrBean {

        private String customName;
        private int logType;
        private String yield;

        public String getCustomName() {
            // Never returns null. ObjectUtils.isEmpty is true for a null reference and for a
            // zero-length string, so both come back as "". A string such as " " is not empty and
            // is returned as is.
            return ObjectUtils.isEmpty(customName)?"":customName;
        }

        public int getLogType() {
            return logType;
        }

        /**
         * yield is kept as text with no parsing, so any numeric use must convert it and handle
         * text that is not a number.
         */
        public String getYield() {
            return yield;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public void setLogType(int logType) {
            this.logType = logType;
        }

        public void setYield(String yield) {
            this.yield = yield;
        }
    }

    /**
     * getPhotoList returns the stored list itself, or null if it was never set; no empty default
     * is supplied.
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
     * Many fields are typed Object and accept any value, so callers must check the runtime type
     * before casting what those getters return.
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
         * landArea is a double, landId an int and sort a long; as primitives they read as zero
         * until set.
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
        private long sort;
        /**
         * The center list is kept by reference, and its length is not checked here.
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
         * coordinates are nested four lists deep, with Double values in the innermost list.
         * Nothing checks that the type string matches this nesting or that any level is non-empty.
         */
        public static class GeometryBean {

            private String type;
            private List<List<List<List<Double>>>> coordinates;

            public List<List<List<List<Double>>>> getCoordinates() {
                return coordinates;
            }

            public String getType() {
                return type;
            }

            /**
             * Stores the outer list without copying, so later changes to the caller's nested lists
             * show through getCoordinates.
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
