/*
 * Holds one record as plain fields with getters and setters: processDate, phenophase id and name,
 * crop fields, creator, land counts, a list of Land, and nested LogAttrBean and PhotoBean objects.
 * The nested static classes carry the log attributes (with a DrugsBean list), the photo
 * description and list, and a LandVosBean with its own GeometryBean. Every getter except
 * getCropType returns the stored value as is, and none derives one field from another. Setters
 * store lists without copying them, so the caller and this object share the same list.
 */
package com.solviza.argc.farming.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.land.creator.bean.Land;

import java.util.List;

public class FarmingDetailBozhongBean {

    /**
     * phenophaseId is an int, so a value that was never set reads as 0 rather than null; landSize
     * behaves the same way.
     */
    private int phenophaseId;
    private String processDate;
    private String phenophaseName;
    private LogAttrBean logAttr;
    private String cropType;
    private String cropCode;
    /**
     * landSum is a String while landSize is an int; each is set on its own, and nothing keeps the
     * two consistent.
     */
    private String landSum;
    private String crop;
    private String creatorId;
    private PhotoBean photo;
    private int landSize;
    private String creator;
    /**
     * Holds the imported Land type, not the nested LandVosBean; the getter returns the same list
     * reference the setter received.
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

    /**
     * ObjectUtils.isEmpty treats both null and a zero-length string as empty, so null or "" both
     * return "". Any other text, even a single space, comes back unchanged, and callers can
     * concatenate or compare the result without a null check.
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

    /**
     * Stores the value as given; the null-to-empty mapping happens only on read, so the field
     * itself can still be null.
     */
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
     * Groups the log attributes for this record; its logType is separate from PhotoBean's logType,
     * and nothing keeps the two equal.
     */
    public static class LogAttrBean {

        /**
         * lineHeight, spaceWidth and muQuantity are kept as String with no parsing or validation
         * here, so callers must handle null or non-numeric text themselves.
         */
        private String lineHeight;
        private String method;
        private String spaceWidth;
        private String muQuantity;
        private int logType;
        private String applianceBrand;
        /**
         * Stays null until setDrugs is called; getDrugs returns the stored list itself, so changes
         * made through it show up in this object.
         */
        private List<DrugsBean> drugs;

        public String getApplianceBrand() {
            return applianceBrand;
        }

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
         * One entry of the drugs list in which every field, weigth included, is a String that
         * passes through unchanged.
         */
        public static class DrugsBean {

            private String area;
            private String unit;
            private String drugName;
            private String weigth;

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
     * Holds a description, its own logType and a list of String entries; getPhotoList returns null
     * when the list was never set.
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
     * Land entry in which many fields are typed Object and store whatever value is set, so readers
     * must check the runtime type before casting.
     */
    public static class LandVosBean {

        private GeometryBean geometry;
        private int landId;
        private Object sketch;
        private Object crop;
        private boolean canModifyCrop;
        /**
         * landArea is a double, so an unset value reads as 0.0; sort is a long and reads as 0 when
         * unset.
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
         * No length is enforced on center, so readers must check its size before reading by index.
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
         * Pairs a type string with nested coordinates; nothing here checks that the nesting fits
         * the type.
         */
        public static class GeometryBean {

            private String type;
            /**
             * Four levels of lists end in Double values. For example,
             * coordinates.get(0).get(0).get(0).get(1) reads the second number of the first
             * innermost list, and a reader must walk all four levels to reach a number.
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
