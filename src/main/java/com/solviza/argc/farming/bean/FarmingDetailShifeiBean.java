/*
 * Carries one record's data as mutable fields behind getters and setters. Its top-level layout is
 * the same as the other detail beans in this package, but its nested types are its own. The
 * LogAttrBean here holds area, names, unit, weights and two nutrient-ratio objects, each ratio a
 * trio of String values named n, p2O5 and k2O. Setters keep the references given, so shared lists
 * and nested beans change wherever they are held. Only getCropType rewrites its value, mapping
 * null or zero-length to an empty string; all other getters pass stored values through, null
 * included.
 */
package com.solviza.argc.farming.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.land.creator.bean.Land;

import java.util.List;

public class FarmingDetailShifeiBean {

    private String                creator;
    private String                creatorId;
    private String                crop;
    private String                cropCode;
    private String                cropType;
    private int                   landSize;
    private String                landSum;
    /**
     * This nested LogAttrBean is a distinct type from FarmingDetailHongganBean.LogAttrBean despite
     * the shared simple name, so instances cannot be passed between the two beans.
     */
    private LogAttrBean           logAttr;
    private int                   phenophaseId;
    private String                phenophaseName;
    private PhotoBean             photo;
    private String                processDate;
    /**
     * landVos holds Land objects, not the nested LandVosBean, and its getter hands back this same
     * list reference.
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

    public String getCropType() {
        // ObjectUtils.isEmpty turns a null or zero-length value into "", so callers can compare or
        // concatenate the result without a null check.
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
     * Every amount here (area, weigth, dressingWeigth) is a String, so any sum or product needs
     * parsing first. For example, parsing "2.5" and "40" and multiplying them gives 100.0, while a
     * null or non-numeric value makes Double.parseDouble throw.
     */
    public static class LogAttrBean {

        private String           area;
        private String           dressingName;
        /**
         * dressingRatio and fertilizerRatio use two separate classes with identical fields. A
         * DressingRatioBean therefore cannot be assigned where a FertilizerRatioBean is expected,
         * even when their contents match.
         */
        private DressingRatioBean dressingRatio;
        private String           dressingWeigth;
        private FertilizerRatioBean fertilizerRatio;
        private int              logType;
        private String           name;
        /**
         * unit is a free String with no check against the weight fields, so the caller must read
         * the number in weigth together with its unit.
         */
        private String           unit;
        private String           weigth;

        public String getArea() {
            return area;
        }

        public String getDressingName() {
            return dressingName;
        }

        public DressingRatioBean getDressingRatio() {
            // Returns null when no ratio was set, so a call such as getDressingRatio().getN()
            // needs a null check on the first result.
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
            // Unlike getCropType, name has no empty-string fallback and comes back null when
            // unset.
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
         * The three nutrient values are kept as Strings, so a ratio of 15, 15 and 15 arrives as
         * "15", "15" and "15". The values need parsing before any comparison or sum.
         */
        public static class DressingRatioBean {

            private String k2O;
            private String n;
            private String p2O5;

            /**
             * Returns the stored String as is, with no conversion or default, so an unset value is
             * null.
             */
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
         * Has the same three String fields as DressingRatioBean but is a separate class. Code
         * reading both ratios must call each getter on each object, since nothing shares or copies
         * values between them.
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
     * This logType is its own int, independent of LogAttrBean.logType. Both default to 0, and
     * nothing keeps them equal.
     */
    public static class PhotoBean {

        private String       description;
        private int          logType;
        private List<String> photoList;

        public String getDescription() {
            return description;
        }

        public int getLogType() {
            return logType;
        }

        /**
         * Returns the list reference held by this object, so edits through it change the stored
         * list. It is null when never set.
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
     * The Object-typed fields (crop, plan, group, sketch, processes) accept any value. Readers
     * must test with instanceof before casting, or they risk a ClassCastException.
     */
    public static class LandVosBean {

        private boolean      canModifyCrop;
        private List<Double> center;
        private Object       crop;
        private Object       cropCode;
        private Object       cropColor;
        private String       fieldId;
        private GeometryBean geometry;
        private Object       historyPlansVos;
        /**
         * landArea is a double while landSize on the outer bean is an int. Nothing here relates
         * the two, and both read 0 when unset.
         */
        private double       landArea;
        private boolean      landFlag;
        private Object       landGroupId;
        private Object       landGroupName;
        private int          landId;
        private String       landName;
        private Object       planId;
        private Object       planName;
        private Object       processes;
        private Object       sketch;
        /**
         * sort is a long, so values beyond the int range are kept without overflow; landId, by
         * contrast, is an int.
         */
        private long         sort;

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
            // Boolean fields default to false, so an object whose flag was never set reads the
            // same as one explicitly set to false.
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
         * Coordinates are nested four lists deep, with a separate type string. This class never
         * checks that type matches the nesting, so readers should test each level for null or
         * emptiness before calling get.
         */
        public static class GeometryBean {

            private List<List<List<List<Double>>>> coordinates;
            private String type;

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
