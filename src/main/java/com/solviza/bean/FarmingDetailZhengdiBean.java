/*
 * Holds one farming-detail record as plain data with the same top-level fields as
 * FarmingDetailYichangBean. Only the nested LogAttrBean differs, carrying an appliance brand,
 * arable and rotate counts and depths, a depth and a logType. Each nested class is its own type,
 * so FarmingDetailZhengdiBean.PhotoBean cannot stand in for FarmingDetailYichangBean.PhotoBean
 * even though their fields match, and moving data between the two means copying field by field.
 * Getters hand back exactly what the setters stored, with no checks, conversion or copying of
 * lists.
 */
package com.solviza.bean;

import com.solviza.argc.land.creator.bean.Land;

import java.util.List;

public class FarmingDetailZhengdiBean {
    private String creator;
    private String creatorId;
    private String crop;
    private String cropCode;
    /**
     * landSize is an int while landSum is a String; each has its own setter and nothing derives
     * one from the other.
     */
    private int landSize;
    private String landSum;
    /**
     * Holds elements of the imported Land type rather than the nested LandVosBean; the list is
     * kept by reference, so edits made through getLandVos change this bean.
     */
    private List<Land> landVos;
    /**
     * Null until set, and getLogAttr returns it unchecked; the counts and depths inside are
     * reached only through this object.
     */
    private LogAttrBean logAttr;
    /**
     * A primitive int that reads 0 if never set; phenophaseName is stored on its own and is not
     * looked up from this id.
     */
    private int phenophaseId;
    private String phenophaseName;
    /**
     * This class's own nested PhotoBean type, null until setPhoto is called.
     */
    private PhotoBean photo;
    /**
     * A plain String; no date format is enforced or parsed here.
     */
    private String processDate;

    public String getCreator() {
        return this.creator;
    }

    public String getCreatorId() {
        return this.creatorId;
    }

    public String getCrop() {
        return this.crop;
    }

    public String getCropCode() {
        return this.cropCode;
    }

    public int getLandSize() {
        return this.landSize;
    }

    public String getLandSum() {
        return this.landSum;
    }

    public List<Land> getLandVos() {
        return this.landVos;
    }

    public LogAttrBean getLogAttr() {
        return this.logAttr;
    }

    public int getPhenophaseId() {
        return this.phenophaseId;
    }

    public String getPhenophaseName() {
        return this.phenophaseName;
    }

    public PhotoBean getPhoto() {
        return this.photo;
    }

    public String getProcessDate() {
        return this.processDate;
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
     * Attributes of this record's log. Counts and depths are Strings, so a value like "20" has to
     * be parsed by the caller, and a null, empty or non-numeric string fails that parse rather
     * than being rejected on the way in.
     */
    public static class LogAttrBean {
        private String applianceBrand;
        private String arableCount;
        private String arableDepth;
        /**
         * depth is a field of its own beside arableDepth and rotateDepth; no code here derives any
         * of the three from the others.
         */
        private String depth;
        /**
         * The only non-String field in this class. It defaults to 0 when unset, and PhotoBean has
         * a separate logType that nothing keeps in step with this one.
         */
        private int logType;
        private String rotateCount;
        private String rotateDepth;

        public String getApplianceBrand() {
            return this.applianceBrand;
        }

        public String getArableCount() {
            return this.arableCount;
        }

        public String getArableDepth() {
            return this.arableDepth;
        }

        public String getDepth() {
            return this.depth;
        }

        public int getLogType() {
            return this.logType;
        }

        public String getRotateCount() {
            return this.rotateCount;
        }

        public String getRotateDepth() {
            return this.rotateDepth;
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

    /**
     * Photos of the record: a description, a logType and a list of photo strings, all null or 0
     * until set. The list is returned by reference, not copied.
     */
    public static class PhotoBean {
        private String description;
        private int logType;
        private List<String> photoList;

        public String getDescription() {
            return this.description;
        }

        public int getLogType() {
            return this.logType;
        }

        public List<String> getPhotoList() {
            return this.photoList;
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
     * Full form of one land entry, field for field the same as
     * FarmingDetailYichangBean.LandVosBean. Object-typed fields accept any value, so readers check
     * the runtime type before casting.
     */
    public static class LandVosBean {
        private boolean canModifyCrop;
        private List<Double> center;
        private Object crop;
        private Object cropCode;
        private Object cropColor;
        private String fieldId;
        private GeometryBean geometry;
        private Object historyPlansVos;
        /**
         * A double area with no unit enforced; reads 0.0 when unset.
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
         * A long, so sort values outside the int range are held without truncation; unset entries
         * all read 0 and tie with each other.
         */
        private long sort;

        /**
         * Shape of the land as a type string plus coordinates nested four levels deep, the GeoJSON
         * MultiPolygon layout: polygons, then rings, then positions, then numbers.
         */
        public static class GeometryBean {
            /**
             * No check ties the nesting to the type string. A single square in GeoJSON form gives
             * coordinates.size() of 1; its first element holds one ring, and that ring lists five
             * positions because the last repeats the first.
             */
            private List<List<List<List<Double>>>> coordinates;
            private String type;

            public List<List<List<List<Double>>>> getCoordinates() {
                return this.coordinates;
            }

            public String getType() {
                return this.type;
            }

            public void setCoordinates(List<List<List<List<Double>>>> coordinates) {
                this.coordinates = coordinates;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        public List<Double> getCenter() {
            return this.center;
        }

        public Object getCrop() {
            return this.crop;
        }

        public Object getCropCode() {
            return this.cropCode;
        }

        public Object getCropColor() {
            return this.cropColor;
        }

        public String getFieldId() {
            return this.fieldId;
        }

        public GeometryBean getGeometry() {
            return this.geometry;
        }

        public Object getHistoryPlansVos() {
            return this.historyPlansVos;
        }

        public double getLandArea() {
            return this.landArea;
        }

        public Object getLandGroupId() {
            return this.landGroupId;
        }

        public Object getLandGroupName() {
            return this.landGroupName;
        }

        public int getLandId() {
            return this.landId;
        }

        public String getLandName() {
            return this.landName;
        }

        public Object getPlanId() {
            return this.planId;
        }

        public Object getPlanName() {
            return this.planName;
        }

        public Object getProcesses() {
            return this.processes;
        }

        public Object getSketch() {
            return this.sketch;
        }

        public long getSort() {
            return this.sort;
        }

        /**
         * Boolean getters take the is prefix, which JavaBeans-style tools map to the properties
         * canModifyCrop and landFlag; both read false when unset.
         */
        public boolean isCanModifyCrop() {
            return this.canModifyCrop;
        }

        public boolean isLandFlag() {
            return this.landFlag;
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
    }
}
