/*
 * Mutable holder for one farming record: creator, crop, phenophase, process date, land figures,
 * log attributes and photo, reached through getters and setters. LogAttrBean with its DrugsBean
 * list and PhotoBean hang off the outer record. The outer land list holds Land objects, not the
 * nested LandVosBean, whose GeometryBean carries four-level coordinate lists. Only getLogAttr
 * differs from plain field access: it creates the log attributes on first read. Primitive fields
 * read 0 or false until set, and object fields read null.
 */
package com.solviza.bean;

import com.solviza.argc.land.creator.bean.Land;

import java.util.List;

public class FarmingDetailBozhongBean {

    private String creator;
    private String creatorId;
    private String cropCode;
    private String crop;
    /**
     * An int that reads 0 when never set, so 0 cannot be told apart from a missing value.
     */
    private int phenophaseId;
    private String phenophaseName;
    private String processDate;
    /**
     * The land size is an int, but landSum is kept as a String, so the two are never converted
     * into each other here.
     */
    private int landSize;
    private String landSum;
    private LogAttrBean logAttr;
    private PhotoBean photo;
    /**
     * Typed as Land, so data shaped like the nested LandVosBean lands in Land objects instead.
     */
    private List<Land> landVos;

    /**
     * Never returns null. If logAttr is null, an empty LogAttrBean is created and stored before it
     * is returned. Later calls therefore return that same instance, and edits made through the
     * returned object stay in this record. After setLogAttr(null), the next call creates a fresh
     * empty bean.
     */
    public LogAttrBean getLogAttr() {
        if (logAttr == null){
            logAttr = new LogAttrBean();
        }
        return logAttr;
    }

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

    /**
     * Returns the stored list reference itself, or null if none was set, so changes to it by a
     * caller change this record.
     */
    public List<Land> getLandVos() {
        return landVos;
    }

    public int getPhenophaseId() {
        return phenophaseId;
    }

    public String getPhenophaseName() {
        return phenophaseName;
    }

    /**
     * Unlike getLogAttr, this does no lazy creation and returns null until setPhoto is called.
     */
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

    /**
     * Accepts null; getLogAttr then replaces it with a new empty bean on the next read.
     */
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
     * Attribute block of the record. Every measure, including muQuantity, lineHeight and
     * spaceWidth, is stored as a String exactly as given, with no parsing or unit handling.
     */
    public static class LogAttrBean {

        private String muQuantity;
        private String lineHeight;
        private String applianceBrand;
        private String method;
        private String spaceWidth;
        /**
         * Primitive int, so it reads 0 when unset. PhotoBean has its own separate logType.
         */
        private int logType;
        private List<DrugsBean> drugs;

        public String getApplianceBrand() {
            return applianceBrand;
        }

        /**
         * Returns the stored list or null. No empty list is created, unlike the outer getLogAttr.
         */
        public List<DrugsBean> getDrugs() {
            return drugs;
        }

        public String getLineHeight() {
            return lineHeight;
        }

        public int getLogType() {
            return logType;
        }

        public String getMethod() {
            return method;
        }

        public String getMuQuantity() {
            return muQuantity;
        }

        public String getSpaceWidth() {
            return spaceWidth;
        }

        public void setApplianceBrand(String applianceBrand) {
            this.applianceBrand = applianceBrand;
        }

        public void setDrugs(List<DrugsBean> drugs) {
            this.drugs = drugs;
        }

        public void setLineHeight(String lineHeight) {
            this.lineHeight = lineHeight;
        }

        public void setLogType(int logType) {
            this.logType = logType;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public void setMuQuantity(String muQuantity) {
            this.muQuantity = muQuantity;
        }

        public void setSpaceWidth(String spaceWidth) {
            this.spaceWidth = spaceWidth;
        }

        /**
         * One entry of the drugs list. Amount, unit, area and name are four independent strings,
         * and nothing here checks that they are consistent with each other.
         */
        public static class DrugsBean {

            /**
             * The field and its accessors keep this exact spelling, so getWeigth and setWeigth are
             * the only way to reach it.
             */
            private String weigth;
            private String unit;
            private String area;
            private String drugName;

            public String getArea() {
                return area;
            }

            public String getDrugName() {
                return drugName;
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

            public void setDrugName(String drugName) {
                this.drugName = drugName;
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
     * Photo block of the record: a description, an int logType that reads 0 when unset, and a list
     * of photo strings.
     */
    public static class PhotoBean {

        private String description;
        private int logType;
        /**
         * Null until set. An empty list and a missing list are distinct states that callers must
         * check separately.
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
     * Land entry with numeric, text and boolean fields beside many fields typed as Object. The
     * Object fields hold whatever value was assigned, so callers must check the runtime type
     * before casting. The booleans read false and the numbers read 0 until set.
     */
    public static class LandVosBean {

        /**
         * Held as a long, while landId is an int, so the two cannot be assigned to each other
         * without a cast.
         */
        private long sort;
        private boolean landFlag;
        private int landId;
        private Object landGroupId;
        private Object landGroupName;
        private String fieldId;
        private String landName;
        private Object planName;
        private Object historyPlansVos;
        private Object processes;
        private boolean canModifyCrop;
        private Object cropColor;
        /**
         * A double, so fractional areas are kept as given. For example, 2.5 stays 2.5 rather than
         * being truncated to 2.
         */
        private double landArea;
        private Object crop;
        private Object cropCode;
        private Object planId;
        private Object sketch;
        private GeometryBean geometry;
        /**
         * A list of Double values rather than a fixed pair. Its length is not checked, so a caller
         * reading index 1 must first make sure the list has at least two elements.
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
         * Geometry pairs a type string with the nested coordinate lists. Neither field is checked
         * against the other or validated here.
         */
        public static class GeometryBean {

            private String type;
            /**
             * Four levels of List, with the innermost list holding one point's numbers. Reaching a
             * single number takes four lookups, for example
             * coordinates.get(0).get(0).get(0).get(1), and each level may be null or empty.
             */
            private List<List<List<List<Double>>>> coordinates;

            public List<List<List<List<Double>>>> getCoordinates() {
                return coordinates;
            }

            public String getType() {
                return type;
            }

            /**
             * Stores the given reference as is. Later changes to the caller's list show up through
             * getCoordinates.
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
