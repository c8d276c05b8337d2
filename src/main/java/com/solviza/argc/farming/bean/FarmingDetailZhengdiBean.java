/*
 * Holds the detail of one farming log record: creator, crop, crop code and type, land count and
 * total, the lands involved, phenophase, process date, a photo block and a log-attribute block.
 * Its LogAttrBean carries tillage data: appliance brand, counts and depths for arable and rotate
 * work, and a depth. Fields are read and written only through plain accessors, except getCrop and
 * getCropType, which return "" for empty values. LandVosBean and its GeometryBean describe a land
 * parcel and its coordinates, while the landVos field itself is typed with the imported Land
 * class. No method checks fields against each other.
 */
package com.solviza.argc.farming.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.land.creator.bean.Land;

import java.util.List;

public class FarmingDetailZhengdiBean {

    private String creator;

    private String creatorId;

    private String crop;
    private String cropCode;
    private String cropType;

    /**
     * Primitive int, so 0 is both the default and a possible real value; landSum below is a String
     * and is null until set.
     */
    private int landSize;
    private String landSum;

    /**
     * Typed with the imported Land class, not the nested LandVosBean; the setter keeps the
     * caller's list reference, so changes made to that list later show through getLandVos.
     */
    private List<Land> landVos;
    private LogAttrBean logAttr;
    /**
     * Defaults to 0 when never set, which callers cannot tell from a real id of 0.
     */
    private int phenophaseId;
    private String phenophaseName;
    private PhotoBean photo;
    private String processDate;


    public String getCreator() {
        return creator;
    }

    public String getCreatorId() {
        return creatorId;
    }

    /**
     * Returns "" when crop is null or zero-length, per ObjectUtils.isEmpty; a set value such as
     * "corn" is returned unchanged. This differs from the other bean, whose getCrop can return
     * null.
     */
    public String getCrop() {
        return ObjectUtils.isEmpty(crop) ?"":crop;
    }

    /**
     * Returns the raw code, which may be null; no default applies here.
     */
    public String getCropCode() {
        return cropCode;
    }

    /**
     * Same empty-to-"" rule as getCrop, so both crop getters never return null.
     */
    public String getCropType() {
        return ObjectUtils.isEmpty(cropType) ?"":cropType;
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
     * A parcel record with many Object-typed fields whose real types are not fixed at compile
     * time, so readers must check and cast them; booleans, landArea, landId and sort default to
     * false or zero when never set.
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
         * A double with no unit or range check.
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
         * Held as a long; the bean never sorts by it.
         */
        private long sort;
        /**
         * A list of doubles; no length or meaning is enforced by this bean.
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
         * Stores a type string next to the coordinates; nothing ties the coordinate nesting to the
         * type value.
         */
        public static class GeometryBean {

            private String type;
            /**
             * Four levels of lists end in a Double, read as
             * coordinates.get(a).get(b).get(c).get(d); each level may be null or empty and no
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
     * A text description, a log type and a list of photo strings, each stored exactly as set.
     */
    public static class PhotoBean {

        private String description;
        /**
         * LogAttrBean also has a logType; the two are set separately and may differ.
         */
        private int logType;
        private List<String> photoList;

        /**
         * May return null; no default is applied.
         */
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
     * Tillage attributes for the record; every value except logType is a String, so numbers such
     * as counts or depths arrive as text and must be parsed by the reader.
     */
    public static class LogAttrBean {

        private String applianceBrand;
        /**
         * Kept as text; a value such as "2" must be parsed before any arithmetic, and parsing can
         * fail on non-numeric input.
         */
        private String arableCount;
        /**
         * Text, with no unit attached or checked here.
         */
        private String arableDepth;
        private String depth;
        /**
         * Defaults to 0 when never set; PhotoBean keeps its own logType separately.
         */
        private int logType;
        /**
         * Text like arableCount; no parsing or validation happens in this bean.
         */
        private String rotateCount;
        private String rotateDepth;

        public String getApplianceBrand() {
            return applianceBrand;
        }

        public String getArableCount() {
            return arableCount;
        }

        public String getArableDepth() {
            return arableDepth;
        }

        public String getDepth() {
            return depth;
        }

        public int getLogType() {
            return logType;
        }

        public String getRotateCount() {
            return rotateCount;
        }

        public String getRotateDepth() {
            return rotateDepth;
        }

        public void setApplianceBrand(String applianceBrand) {
            this.applianceBrand = applianceBrand;
        }

        public void setArableCount(String arableCount) {
            this.arableCount = arableCount;
        }

        public void setArableDepth(String arableDepth) {
            this.arableDepth = arableDepth;
        }

        public void setDepth(String depth) {
            this.depth = depth;
        }

        public void setLogType(int logType) {
            this.logType = logType;
        }

        public void setRotateCount(String rotateCount) {
            this.rotateCount = rotateCount;
        }

        public void setRotateDepth(String rotateDepth) {
            this.rotateDepth = rotateDepth;
        }
    }
}
