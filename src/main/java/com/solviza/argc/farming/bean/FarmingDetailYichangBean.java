/*
 * Holds the detail of one farming log record: who created it, the crop and its type, the
 * phenophase, the process date, the lands involved, a photo block and a log-attribute block whose
 * only text is an exception message. Every member is a plain getter or setter except getCropType,
 * which substitutes an empty string. The nested beans are independent value holders. LandVosBean
 * describes a land parcel with a nested GeometryBean, while the landVos field itself is typed with
 * the imported Land class. Nothing here validates or links fields, so whoever fills the object
 * decides which values are consistent.
 */
package com.solviza.argc.farming.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.land.creator.bean.Land;

import java.util.List;

public class FarmingDetailYichangBean {
    /**
     * Elements are of the imported Land type, not the nested LandVosBean below; setLandVos keeps
     * the caller's list reference rather than a copy, so later changes to that list show through
     * the getter.
     */
    private List<Land> landVos;
    private String creator;
    private String cropCode;
    private PhotoBean photo;
    /**
     * A primitive int, so an unset value reads as 0 and cannot be told apart from a real zero;
     * landSum below is a String and stays null when unset.
     */
    private int landSize;
    private LogAttrBean logAttr;
    private String cropType;
    private String landSum;
    private String creatorId;
    private String crop;
    /**
     * Defaults to 0 when never set, like landSize.
     */
    private int phenophaseId;
    private String processDate;
    private String phenophaseName;

    public String getCreator() {
        return creator;
    }

    public String getCreatorId() {
        return creatorId;
    }

    /**
     * Returns the raw value, which may be null, unlike getCropType.
     */
    public String getCrop() {
        return crop;
    }

    public String getCropCode() {
        return cropCode;
    }

    /**
     * ObjectUtils.isEmpty treats null and a zero-length string as empty, so null or "" both give
     * "", while a value such as "wheat" is returned unchanged; callers can rely on a non-null
     * result here only.
     */
    public String getCropType() {
        return ObjectUtils.isEmpty(cropType) ? "": cropType;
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
     * A parcel record whose Object-typed fields carry no static type, so every reader must check
     * and cast what was stored; primitive fields default to false, 0 or 0.0 when never set.
     */
    public static class LandVosBean {

        private boolean canModifyCrop;
        /**
         * A list of doubles with no length or ordering enforced here.
         */
        private List<Double> center;
        private Object crop;
        private Object cropCode;
        private Object cropColor;
        private String fieldId;
        private GeometryBean geometry;
        private Object historyPlansVos;
        /**
         * Stored as a double with no unit or range check.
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
         * A long, so sort keys beyond the int range fit; the bean does no ordering itself.
         */
        private long sort;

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
         * Keeps a type string beside the coordinate data; the two are stored independently and
         * nothing checks that they agree.
         */
        public static class GeometryBean {

            private String type;
            /**
             * Four nested list levels, so a single number is reached as
             * coordinates.get(a).get(b).get(c).get(d); any level may be null or empty, and no
             * sizes are checked.
             */
            private List<List<List<List<Double>>>> coordinates;

            public String getType() {
                return type;
            }

            public List<List<List<List<Double>>>> getCoordinates() {
                return coordinates;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setCoordinates(List<List<List<List<Double>>>> coordinates) {
                this.coordinates = coordinates;
            }
        }
    }

    /**
     * Groups a text description, a log type number and a list of photo strings; all three are
     * stored as given.
     */
    public static class PhotoBean {

        private String description;
        /**
         * A second logType also lives in LogAttrBean; nothing here keeps the two values equal.
         */
        private int logType;
        private List<String> photoList;

        /**
         * Returns the stored description, which may be null.
         */
        public String getDescription() {

            return description;
        }

        public int getLogType() {
            return logType;
        }

        /**
         * Returns the stored list reference, possibly null; no copy is made.
         */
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
     * Only an exception message and a log type; both default to null and 0 when never set.
     */
    public static class LogAttrBean {

        private String exceptionMsg;
        private int logType;

        public String getExceptionMsg() {
            return exceptionMsg;
        }

        public int getLogType() {
            return logType;
        }

        public void setExceptionMsg(String exceptionMsg) {
            this.exceptionMsg = exceptionMsg;
        }

        public void setLogType(int logType) {
            this.logType = logType;
        }
    }

}
