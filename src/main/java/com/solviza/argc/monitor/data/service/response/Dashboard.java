/*
 * Holds the crop currently shown, with its name, code, variety and icon, together with the list of
 * crops on offer, a list of phenological stages and an alert block. AlertDTO gathers six
 * independent sections, each a plain holder with a hasData flag and a name plus counts or
 * readings. Values are stored and returned as set, with no checks. The boxed Integer and Double
 * fields and the rain and temperature objects marked @Nullable can be null, so unboxing them into
 * primitives throws NullPointerException.
 */
package com.solviza.argc.monitor.data.service.response;

import java.util.List;

import javax.annotation.Nullable;

public class Dashboard {

    private String cropCode;
    private String cropIcon;
    private String cropName;
    private String cropVarietyCode;
    /**
     * Null until set, and each alert section inside it can be null on its own as well.
     */
    private AlertDTO alert;

    /**
     * Uses the Parcelable Crop type, so entries can be passed on through a Parcel one at a time or
     * as a list.
     */
    private List<Crop> cropList;

    /**
     * The stages keep whatever order the list was given in; nothing here sorts them by startTime
     * or endTime.
     */
    private List<PhenologicalDTO> phenological;

    public AlertDTO getAlert() {
        return alert;
    }

    public String getCropCode() {
        return cropCode;
    }

    public String getCropIcon() {
        return cropIcon;
    }

    public String getCropName() {
        return cropName;
    }

    public String getCropVarietyCode() {
        return cropVarietyCode;
    }

    public void setAlert(AlertDTO alert) {
        this.alert = alert;
    }

    public void setCropCode(String cropCode) {
        this.cropCode = cropCode;
    }

    public void setCropIcon(String cropIcon) {
        this.cropIcon = cropIcon;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setCropVarietyCode(String cropVarietyCode) {
        this.cropVarietyCode = cropVarietyCode;
    }

    public List<PhenologicalDTO> getPhenological() {
        return phenological;
    }

    public void setPhenological(List<PhenologicalDTO> phenological) {
        this.phenological = phenological;
    }

    public List<Crop> getCropList() {
        return cropList;
    }

    public void setCropList(List<Crop> cropList) {
        this.cropList = cropList;
    }

    /**
     * One stage entry: text fields, times held as strings, an untyped image and a current flag.
     */
    public static class PhenologicalDTO {

        private String code;

        /**
         * A primitive flag that is false unless set; nothing in this class makes sure only one
         * entry in the list is current.
         */
        private boolean current;

        private String desc;

        /**
         * startTime and endTime are plain strings; no format is checked and the two are never
         * compared.
         */
        private String endTime;

        /**
         * Typed as Object, so callers must check its runtime type before using it.
         */
        private Object img;

        private String name;

        private String startTime;

        /**
         * A public mutable field with no accessor pair, so it is read and written directly. It is
         * separate from current, and no method here touches it.
         */
        public boolean select;

        public String getCode() {
            return code;
        }

        public boolean getCurrent() {
            return current;
        }

        public String getDesc() {
            return desc;
        }

        public String getEndTime() {
            return endTime;
        }

        public Object getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCurrent(boolean current) {
            this.current = current;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setImg(Object img) {
            this.img = img;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }

    /**
     * Six sections, each with its own class; a section that was never set stays null.
     */
    public static class AlertDTO {

        private DiseaseAlertDTO diseaseAlert;
        private GrowthAnalysisDTO growthAnalysis;
        private PestAlertDTO pestAlert;
        private SoilMoistureDTO soilMoisture;
        private TemperatureRainfallDTO temperatureRainfall;
        private WeatherDisastersDTO weatherDisasters;

        public DiseaseAlertDTO getDiseaseAlert() {
            return diseaseAlert;
        }

        public GrowthAnalysisDTO getGrowthAnalysis() {
            return growthAnalysis;
        }

        public PestAlertDTO getPestAlert() {
            return pestAlert;
        }

        public SoilMoistureDTO getSoilMoisture() {
            return soilMoisture;
        }

        public TemperatureRainfallDTO getTemperatureRainfall() {
            return temperatureRainfall;
        }

        public WeatherDisastersDTO getWeatherDisasters() {
            return weatherDisasters;
        }

        public void setDiseaseAlert(DiseaseAlertDTO diseaseAlert) {
            this.diseaseAlert = diseaseAlert;
        }

        public void setGrowthAnalysis(GrowthAnalysisDTO growthAnalysis) {
            this.growthAnalysis = growthAnalysis;
        }

        public void setPestAlert(PestAlertDTO pestAlert) {
            this.pestAlert = pestAlert;
        }

        public void setSoilMoisture(SoilMoistureDTO soilMoisture) {
            this.soilMoisture = soilMoisture;
        }

        public void setTemperatureRainfall(TemperatureRainfallDTO temperatureRainfall) {
            this.temperatureRainfall = temperatureRainfall;
        }

        public void setWeatherDisasters(WeatherDisastersDTO weatherDisasters) {
            this.weatherDisasters = weatherDisasters;
        }

        public static class TemperatureRainfallDTO {

            private boolean hasData;
            private String name;
            @Nullable
            private RainDTO rain;
            @Nullable
            private TemperatureDTO temperature;

            public String getName() {
                return name;
            }

            public RainDTO getRain() {
                return rain;
            }

            @Nullable
            public TemperatureDTO getTemperature() {
                return temperature;
            }

            /**
             * This boolean accessor uses the is prefix, unlike getHasData in
             * AccumulatedTemperatureAndRain.
             */
            public boolean isHasData() {
                return hasData;
            }

            public void setHasData(boolean hasData) {
                this.hasData = hasData;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRain(RainDTO rain) {
                this.rain = rain;
            }

            public void setTemperature(TemperatureDTO temperature) {
                this.temperature = temperature;
            }

            /**
             * Distinct from both RainDTO classes in AccumulatedTemperatureAndRain; here the three
             * values are boxed Integers.
             */
            public static class RainDTO {

                /**
                 * An Integer rather than an int, so a missing value stays null, and int v =
                 * getCompareValue() on a null value throws NullPointerException.
                 */
                private Integer compareValue;

                private Integer lastYearValue;

                private Integer thisYearValue;

                public Integer getCompareValue() {
                    return compareValue;
                }

                public Integer getLastYearValue() {
                    return lastYearValue;
                }

                public Integer getThisYearValue() {
                    return thisYearValue;
                }

                public void setCompareValue(Integer compareValue) {
                    this.compareValue = compareValue;
                }

                public void setLastYearValue(Integer lastYearValue) {
                    this.lastYearValue = lastYearValue;
                }

                public void setThisYearValue(Integer thisYearValue) {
                    this.thisYearValue = thisYearValue;
                }
            }

            /**
             * Has the same three Integer fields as the rain part, in a separate class.
             */
            public static class TemperatureDTO {

                private Integer compareValue;
                private Integer lastYearValue;
                private Integer thisYearValue;

                public Integer getCompareValue() {
                    return compareValue;
                }

                public Integer getLastYearValue() {
                    return lastYearValue;
                }

                public Integer getThisYearValue() {
                    return thisYearValue;
                }

                public void setCompareValue(Integer compareValue) {
                    this.compareValue = compareValue;
                }

                public void setLastYearValue(Integer lastYearValue) {
                    this.lastYearValue = lastYearValue;
                }

                public void setThisYearValue(Integer thisYearValue) {
                    this.thisYearValue = thisYearValue;
                }
            }
        }

        /**
         * The readings are boxed Doubles, so a section with no humidity or temperature reports
         * null rather than 0.0.
         */
        public static class SoilMoistureDTO {

            private boolean hasData;
            private Double humidity;
            private String name;
            private Double temperature;

            public Double getHumidity() {
                return humidity;
            }

            public String getName() {
                return name;
            }

            public Double getTemperature() {
                return temperature;
            }

            public boolean isHasData() {
                return hasData;
            }

            public void setHasData(boolean hasData) {
                this.hasData = hasData;
            }

            public void setHumidity(Double humidity) {
                this.humidity = humidity;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTemperature(Double temperature) {
                this.temperature = temperature;
            }
        }

        /**
         * Pest section. alertCount is an int that reads 0 when never set, so 0 alone does not
         * separate an empty result from an unset one; hasData is stored separately.
         */
        public static class PestAlertDTO {

            private int alertCount;
            private boolean hasData;
            private String name;

            public int getAlertCount() {
                return alertCount;
            }

            public String getName() {
                return name;
            }

            public boolean isHasData() {
                return hasData;
            }

            public void setAlertCount(int alertCount) {
                this.alertCount = alertCount;
            }

            public void setHasData(boolean hasData) {
                this.hasData = hasData;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * abnormalArea is a nullable Double while proportion is kept as a string; this class does
         * not compute either one from the other.
         */
        public static class GrowthAnalysisDTO {

            private Double abnormalArea;
            private boolean hasData;
            private String name;
            private String proportion;

            public Double getAbnormalArea() {
                return abnormalArea;
            }

            public String getName() {
                return name;
            }

            public String getProportion() {
                return proportion;
            }

            public boolean isHasData() {
                return hasData;
            }

            public void setAbnormalArea(Double abnormalArea) {
                this.abnormalArea = abnormalArea;
            }

            public void setHasData(boolean hasData) {
                this.hasData = hasData;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setProportion(String proportion) {
                this.proportion = proportion;
            }
        }

        /**
         * Has the same shape as PestAlertDTO and WeatherDisastersDTO but is a separate type, so
         * instances cannot stand in for each other.
         */
        public static class DiseaseAlertDTO {

            private int alertCount;
            private boolean hasData;
            private String name;

            public int getAlertCount() {
                return alertCount;
            }

            public String getName() {
                return name;
            }

            public boolean isHasData() {
                return hasData;
            }

            public void setAlertCount(int alertCount) {
                this.alertCount = alertCount;
            }

            public void setHasData(boolean hasData) {
                this.hasData = hasData;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Weather section, with the same int alertCount, hasData and name layout as the pest and
         * disease sections.
         */
        public static class WeatherDisastersDTO {

            private int alertCount;
            private boolean hasData;
            private String name;

            public int getAlertCount() {
                return alertCount;
            }

            public String getName() {
                return name;
            }

            public boolean isHasData() {
                return hasData;
            }

            public void setAlertCount(int alertCount) {
                this.alertCount = alertCount;
            }

            public void setHasData(boolean hasData) {
                this.hasData = hasData;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
