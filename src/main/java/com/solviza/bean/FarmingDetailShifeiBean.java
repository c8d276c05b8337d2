/*
 * Holds one farming-log detail record whose log attributes carry quantity, unit and ratio data,
 * all as strings. The outer fields, photo block and land list behave as plain stored values: each
 * setter assigns and each getter returns the field unchanged. The nested ratio types are two
 * separate classes with identical fields. Nested objects and lists are null until set, primitives
 * read as zero, and no getter here substitutes a default. Code that reads nested values must
 * therefore null-check each level and parse the numeric strings itself.
 */
package com.solviza.bean;

import com.solviza.argc.land.creator.bean.Land;

import java.util.List;

public class FarmingDetailShifeiBean {

    private String creator;
    private String creatorId;
    private String crop;
    private String cropCode;
    /**
     * landSize (int) and landSum (String) are independent fields; neither is computed from
     * landVos, so a caller that changes the list must update both itself.
     */
    private int landSize;
    private String landSum;
    /**
     * Null until setLogAttr is called, so reading a weight or ratio through it needs a null check
     * first.
     */
    private LogAttrBean logAttr;
    /**
     * Reads 0 when unset, which cannot be told apart from a real id of 0.
     */
    private int phenophaseId;
    private String phenophaseName;
    private PhotoBean photo;
    private String processDate;
    /**
     * Stores and returns the caller's list of Land objects by reference; the nested LandVosBean
     * type below is not the element type of this list.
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
     * Quantities are strings. Its logType is separate from PhotoBean's logType, and nothing here
     * keeps the two in step.
     */
    public static class LogAttrBean {

        /**
         * area, dressingWeigth, weigth and unit are all Strings stored without parsing or range
         * checks. unit is a separate field, so a weight read without it carries no scale.
         */
        private String area;
        private String dressingName;
        /**
         * dressingRatio and fertilizerRatio have the same three fields but different classes, so
         * an instance of one cannot be passed to the other's setter. Each stays null until set.
         */
        private DressingRatioBean dressingRatio;
        private String dressingWeigth;
        private FertilizerRatioBean fertilizerRatio;
        /**
         * Reads 0 when unset, which cannot be told apart from a real 0.
         */
        private int logType;
        private String name;
        private String unit;
        private String weigth;

        public String getArea() {
            return area;
        }

        public String getDressingName() {
            return dressingName;
        }

        public DressingRatioBean getDressingRatio() {
            return dressingRatio;
        }

        public String getDressingWeigth() {
            return dressingWeigth;
        }

        public FertilizerRatioBean getFertilizerRatio() {
            return fertilizerRatio;
        }

        public int getLogType() {
            return logType;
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

        public void setDressingName(String dressingName) {
            this.dressingName = dressingName;
        }

        public void setDressingRatio(DressingRatioBean dressingRatio) {
            this.dressingRatio = dressingRatio;
        }

        public void setDressingWeigth(String dressingWeigth) {
            this.dressingWeigth = dressingWeigth;
        }

        public void setFertilizerRatio(FertilizerRatioBean fertilizerRatio) {
            this.fertilizerRatio = fertilizerRatio;
        }

        public void setLogType(int logType) {
            this.logType = logType;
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

        /**
         * Three ratio components held as Strings, each null until set. Nothing checks that they
         * parse as numbers or that they sum to any total.
         */
        public static class DressingRatioBean {

            private String k2O;
            private String n;
            private String p2O5;

            public String getK2O() {
                return k2O;
            }

            public String getN() {
                return n;
            }

            public String getP2O5() {
                return p2O5;
            }

            public void setK2O(String k2O) {
                this.k2O = k2O;
            }

            public void setN(String n) {
                this.n = n;
            }

            public void setP2O5(String p2O5) {
                this.p2O5 = p2O5;
            }
        }

        /**
         * Same fields as DressingRatioBean, but a distinct class, so copying a ratio from one to
         * the other must go field by field through the getters and setters.
         */
        public static class FertilizerRatioBean {

            private String k2O;
            private String n;
            private String p2O5;

            public String getK2O() {
                return k2O;
            }

            public String getN() {
                return n;
            }

            public String getP2O5() {
                return p2O5;
            }

            public void setK2O(String k2O) {
                this.k2O = k2O;
            }

            public void setN(String n) {
                this.n = n;
            }

            public void setP2O5(String p2O5) {
                this.p2O5 = p2O5;
            }
        }
    }

    /**
     * The photo list is returned exactly as stored, null if never set, and its entries are not
     * checked here.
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

        /**
         * Returns the live list rather than a copy, so adding or removing entries changes this
         * bean.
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
     * Fields typed Object accept any value; callers must check the runtime type of what those
     * getters return before casting.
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
         * landArea, landId and sort are primitives, so an unset entry reports 0 for each rather
         * than null.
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
         * Kept by reference, with no check on how many Doubles it contains.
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
         * coordinates are nested four lists deep, ending in Double values. The type string is
         * stored separately, and nothing ties it to the nesting or checks that any level is
         * non-empty.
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
             * Assigns the caller's outer list directly; nested lists are shared, not copied.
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
