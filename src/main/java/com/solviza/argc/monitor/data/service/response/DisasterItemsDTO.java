/*
 * Holds one disaster entry as a tree: each item carries text fields, untyped control values, an
 * optional freeze-injury payload, a list of forecasts and a list of child items of the same type,
 * so a caller walks the hierarchy by recursing into getChild(). Nested static classes model the
 * freeze-injury data with its dated image records, and the forecast entries with their level code
 * and name. Every member is a plain field with a getter and setter that store and return the
 * reference unchanged; no method computes, validates or copies anything. The public isExpanded
 * flag sits outside the getter and setter pattern and starts as false.
 */
package com.solviza.argc.monitor.data.service.response;

import java.util.List;

public class DisasterItemsDTO {


    /**
     * This and the other Object-typed fields (biologicalControl, chemicalControl, physicalControl,
     * disasterDesc) hold values of no fixed type, so a caller must check with instanceof before
     * casting or a ClassCastException follows.
     */
    private Object agricultureControl;
    /**
     * May be null, since only the setter assigns it; check it before reading its image data.
     */
    private AppleFreezeInjuryDTO appleFreezeInjury;
    private Object biologicalControl;
    private Object chemicalControl;
    /**
     * Children use this same class, so nesting can go to any depth; a recursive walk must stop
     * when this list is null or empty, and a leaf may have either.
     */
    private List<DisasterItemsDTO> child;
    /**
     * Stored as given; nothing here parses or checks the colour format.
     */
    private String color;
    private String dashboardImg;
    private String disasterCode;
    private Object disasterDesc;
    private String disasterExplain;
    /**
     * Forecast entries for this item, each with its own colour, label, time and level object.
     */
    private List<DisasterForecastsDTO> disasterForecasts;
    private String disasterName;
    private String factor;
    private String feature;
    /**
     * Returned by getImageList() as the same list instance, so changes made through the getter
     * show up in this object.
     */
    private List<String> imageList;
    private String level;
    private String oftenHappendDate;
    private Object physicalControl;
    private String precautionMeasures;
    private String remedialMeasures;
    private String type;
    //本地扩展的字段判断父节点是否展开
    public boolean isExpanded;

    public Object getAgricultureControl() {
        return agricultureControl;
    }

    public AppleFreezeInjuryDTO getAppleFreezeInjury() {
        return appleFreezeInjury;
    }

    public Object getBiologicalControl() {
        return biologicalControl;
    }

    public Object getChemicalControl() {
        return chemicalControl;
    }

    /**
     * Returns the stored list itself, not a copy; adding or removing children through it changes
     * this node's subtree.
     */
    public List<DisasterItemsDTO> getChild() {
        return child;
    }

    public String getColor() {
        return color;
    }

    public String getDashboardImg() {
        return dashboardImg;
    }

    public String getDisasterCode() {
        return disasterCode;
    }

    public Object getDisasterDesc() {
        return disasterDesc;
    }

    public String getDisasterExplain() {
        return disasterExplain;
    }

    public List<DisasterForecastsDTO> getDisasterForecasts() {
        return disasterForecasts;
    }

    public String getDisasterName() {
        return disasterName;
    }

    public String getFactor() {
        return factor;
    }

    public String getFeature() {
        return feature;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getLevel() {
        return level;
    }

    public String getOftenHappendDate() {
        return oftenHappendDate;
    }

    public Object getPhysicalControl() {
        return physicalControl;
    }

    public String getPrecautionMeasures() {
        return precautionMeasures;
    }

    public String getRemedialMeasures() {
        return remedialMeasures;
    }

    public String getType() {
        return type;
    }

    public void setAgricultureControl(Object agricultureControl) {
        this.agricultureControl = agricultureControl;
    }

    public void setAppleFreezeInjury(AppleFreezeInjuryDTO appleFreezeInjury) {
        this.appleFreezeInjury = appleFreezeInjury;
    }

    public void setBiologicalControl(Object biologicalControl) {
        this.biologicalControl = biologicalControl;
    }

    public void setChemicalControl(Object chemicalControl) {
        this.chemicalControl = chemicalControl;
    }

    /**
     * Replaces the whole child list; passing null makes getChild() report no children for this
     * node.
     */
    public void setChild(List<DisasterItemsDTO> child) {
        this.child = child;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDashboardImg(String dashboardImg) {
        this.dashboardImg = dashboardImg;
    }

    public void setDisasterCode(String disasterCode) {
        this.disasterCode = disasterCode;
    }

    public void setDisasterDesc(Object disasterDesc) {
        this.disasterDesc = disasterDesc;
    }

    public void setDisasterExplain(String disasterExplain) {
        this.disasterExplain = disasterExplain;
    }

    public void setDisasterForecasts(List<DisasterForecastsDTO> disasterForecasts) {
        this.disasterForecasts = disasterForecasts;
    }

    public void setDisasterName(String disasterName) {
        this.disasterName = disasterName;
    }

    public void setFactor(String factor) {
        this.factor = factor;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setOftenHappendDate(String oftenHappendDate) {
        this.oftenHappendDate = oftenHappendDate;
    }

    public void setPhysicalControl(Object physicalControl) {
        this.physicalControl = physicalControl;
    }

    public void setPrecautionMeasures(String precautionMeasures) {
        this.precautionMeasures = precautionMeasures;
    }

    public void setRemedialMeasures(String remedialMeasures) {
        this.remedialMeasures = remedialMeasures;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Freeze-injury payload holding corner coordinate strings, crop, disaster and district codes,
     * and dated image records in DataDTO. Its disasterCode is stored apart from the outer item's
     * disasterCode, and nothing here keeps the two equal.
     */
    public static class AppleFreezeInjuryDTO {
        private List<String> cornerCoordinates;
        private String cropCode;
        private List<DataDTO> data;
        private String disasterCode;
        private String districtCode;

        public List<String> getCornerCoordinates() {
            return cornerCoordinates;
        }

        public String getCropCode() {
            return cropCode;
        }

        public List<DataDTO> getData() {
            return data;
        }

        public String getDisasterCode() {
            return disasterCode;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public void setCornerCoordinates(List<String> cornerCoordinates) {
            this.cornerCoordinates = cornerCoordinates;
        }

        public void setCropCode(String cropCode) {
            this.cropCode = cropCode;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        public void setDisasterCode(String disasterCode) {
            this.disasterCode = disasterCode;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        /**
         * One dated record; interpolationImages is an untyped Object while unInterpolationImages
         * is a String, so the two cannot be handled alike without a type check.
         */
        public static class DataDTO {
            private String date;
            private Object interpolationImages;
            private String unInterpolationImages;

            public String getDate() {
                return date;
            }

            public Object getInterpolationImages() {
                return interpolationImages;
            }

            public String getUnInterpolationImages() {
                return unInterpolationImages;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setInterpolationImages(Object interpolationImages) {
                this.interpolationImages = interpolationImages;
            }

            public void setUnInterpolationImages(String unInterpolationImages) {
                this.unInterpolationImages = unInterpolationImages;
            }
        }
    }

    /**
     * One forecast entry; its level is a nested object with a code and a name, unlike the outer
     * item's level, which is a plain string.
     */
    public static class DisasterForecastsDTO {
        private String color;
        private DisasterLevelDTO disasterLevel;
        private String label;
        private String remind;
        private String time;

        public String getColor() {
            return color;
        }

        public DisasterLevelDTO getDisasterLevel() {
            return disasterLevel;
        }

        public String getLabel() {
            return label;
        }

        public String getRemind() {
            return remind;
        }

        public String getTime() {
            return time;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setDisasterLevel(DisasterLevelDTO disasterLevel) {
            this.disasterLevel = disasterLevel;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setRemind(String remind) {
            this.remind = remind;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Code and name pair for a forecast level; both are plain strings with no checks on their
         * values.
         */
        public static class DisasterLevelDTO {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }


}
