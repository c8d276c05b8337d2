/*
 * Holds one record as a mutable tree of plain values: creator, crop, land, phase, date and photo
 * fields, with a LogAttrBean and a PhotoBean attached and a list of Land items from another
 * package. Callers fill each value through a setter and read it back through the matching getter.
 * No method validates, converts, copies or derives anything, so whatever goes in comes out
 * unchanged. The nested types are static, so each can be built on its own with its implicit
 * no-argument constructor and attached afterwards.
 */
package com.solviza.bean;

import com.solviza.argc.land.creator.bean.Land;

import java.util.List;

/**
 * No constructor is declared, so a new instance starts with every object field null and each int
 * at 0 until the setters are called.
 */
public class FarmingDetailChushouBean {

    private String creator;
    private String creatorId;
    private String crop;
    private String cropCode;
    /**
     * Stored independently of landVos: setting the list never updates this count, so the two can
     * disagree unless the caller keeps them in step.
     */
    private int landSize;
    /**
     * Kept as text, not a number; nothing here parses it, so code doing arithmetic on it must
     * convert it and cope with text that is not numeric.
     */
    private String landSum;
    /**
     * Null until setLogAttr is called, so readers going through getLogAttr() to its fields need a
     * null check first.
     */
    private LogAttrBean logAttr;
    /**
     * The id and name are set separately and nothing ties one to the other, so changing one leaves
     * the other as it was.
     */
    private int phenophaseId;
    private String phenophaseName;
    private PhotoBean photo;
    private String processDate;
    /**
     * Elements are Land objects, and the list is stored and returned by reference rather than
     * copied.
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

    /**
     * Returns the very list that was set, or null if none was, so adding to or removing from the
     * result changes this bean.
     */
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
     * Groups the log attributes for one record; apart from logType every value is a string, so
     * values such as price, weight, density and water reach callers unparsed.
     */
    public static class LogAttrBean {

        private String buyer;
        private String density;
        /**
         * Primitive int, so an unset logType reads as 0 and cannot be told apart from an explicit
         * 0.
         */
        private int logType;
        private String price;
        private String toxin;
        private String water;
        private String weight;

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
     * Pairs a text description with a list of photo strings and its own logType, which is separate
     * from the one in LogAttrBean and not kept in sync with it.
     */
    public static class PhotoBean {

        private String description;
        private int logType;
        /**
         * Null until set; an empty list and a missing list are different states here, so callers
         * that iterate should check for null.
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
     * Describes one land entry with identity, area, plan and geometry fields; many fields are
     * typed Object, so the getters give back whatever was stored and callers must cast to use
     * them.
     */
    public static class LandVosBean {

        private boolean canModifyCrop;
        /**
         * As an Object, crop accepts a value of any type; a cast on read throws ClassCastException
         * if the stored type differs from the one expected.
         */
        private Object crop;
        private Object cropCode;
        private Object cropColor;
        private String fieldId;
        private GeometryBean geometry;
        private Object historyPlansVos;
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
         * Appears above the center field, which Java allows because method bodies may use fields
         * declared later in the class.
         */
        public List<Double> getCenter() {
            return center;
        }

        /**
         * Numbers kept as a list of Double with no fixed length enforced; a caller reading two
         * values must check the size first.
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
         * Pairs a type string with nested coordinates; nothing checks that the type agrees with
         * the shape of the data.
         */
        public static class GeometryBean {

            private String type;
            /**
             * Four list levels with Double values at the bottom: coordinates.get(0).get(0).get(0)
             * is a List<Double>, so coordinates.get(0).get(0).get(0).get(1) yields one Double; any
             * level may be null or empty.
             */
            private List<List<List<List<Double>>>> coordinates;

            public List<List<List<List<Double>>>> getCoordinates() {
                return coordinates;
            }

            public String getType() {
                return type;
            }

            /**
             * Stores the caller's nested lists as they are; later changes to any inner list show
             * through getCoordinates().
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
