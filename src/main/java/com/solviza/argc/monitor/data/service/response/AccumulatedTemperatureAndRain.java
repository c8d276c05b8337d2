/*
 * Carries a temperature-and-rain comparison as a tree of plain objects with getters and setters
 * and no logic of their own. The outer object holds a text analysis, a hasData flag and short rain
 * and temperature summaries, while charts holds separate, richer rain and temperature objects with
 * three dated series each. The summary classes and the chart classes share simple names but are
 * different types: the outer RainDTO and TemperatureDTO keep a double compareValue and two string
 * values, and the ChartsDTO ones keep int comparisons plus lists. Nothing is validated or
 * converted, so each field is exactly as last set, and unset object fields stay null.
 */
package com.solviza.argc.monitor.data.service.response;

import java.util.List;

public class AccumulatedTemperatureAndRain {

    /**
     * Free text kept as given; null until set.
     */
    private String analysis;

    private ChartsDTO charts;

    /**
     * A primitive flag, so an instance that never had setHasData called reports false rather than
     * null.
     */
    private boolean hasData;

    /**
     * At this level the name resolves to the outer RainDTO summary, not ChartsDTO.RainDTO, even
     * though both classes are named RainDTO.
     */
    private RainDTO rain;

    /**
     * Resolves to the outer TemperatureDTO summary class, in the same way that rain resolves to
     * the outer RainDTO.
     */
    private TemperatureDTO temperature;

    public String getAnalysis() {
        return analysis;
    }

    public ChartsDTO getCharts() {
        return charts;
    }

    /**
     * This boolean accessor uses the get prefix, while the Dashboard alert classes use isHasData,
     * so code reading both must call each class's own name.
     */
    public boolean getHasData() {
        return hasData;
    }

    public RainDTO getRain() {
        return rain;
    }

    public TemperatureDTO getTemperature() {
        return temperature;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public void setCharts(ChartsDTO charts) {
        this.charts = charts;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    public void setRain(RainDTO rain) {
        this.rain = rain;
    }

    public void setTemperature(TemperatureDTO temperature) {
        this.temperature = temperature;
    }

    /**
     * Groups the chart data. Its rain and temperature objects are independent of the outer
     * summaries, so updating one does not change the other.
     */
    public static class ChartsDTO {

        /**
         * Inside ChartsDTO the nested RainDTO shadows the outer one, so this field takes the chart
         * form with series lists.
         */
        private RainDTO rain;

        private TemperatureDTO temperature;

        public RainDTO getRain() {
            return rain;
        }

        public TemperatureDTO getTemperature() {
            return temperature;
        }

        public void setRain(RainDTO rain) {
            this.rain = rain;
        }

        public void setTemperature(TemperatureDTO temperature) {
            this.temperature = temperature;
        }

        /**
         * Chart form of the rain data: int comparison numbers, string headline values and three
         * lists of date/value points. It has the same fields as ChartsDTO.TemperatureDTO but
         * shares no type with it.
         */
        public static class RainDTO {
            /**
             * A primitive int, so an unset value reads 0 and no fraction can be stored; the outer
             * summary's compareValue is a double instead.
             */
            private int actualDiffValue;
            private String compareRes;
            /**
             * A second string kept next to compareRes; neither is derived from the other in this
             * class.
             */
            private String compareRes4SdkV3;
            private int compareValue;
            /**
             * Each series list is stored and returned by reference exactly as given. A null list
             * stays null, so callers must check for null before iterating.
             */
            private List<HistoryAvgDataDTO> historyAvgData;
            private String historyAvgValue;
            private List<LastYearDataDTO> lastYearData;
            private String lastYearValue;
            /**
             * thisYear and thisYearValue are two distinct strings; setting one leaves the other
             * unchanged.
             */
            private String thisYear;
            private List<ThisYearDataDTO> thisYearData;
            private String thisYearValue;

            public int getActualDiffValue() {
                return actualDiffValue;
            }

            public String getCompareRes() {
                return compareRes;
            }

            public String getCompareRes4SdkV3() {
                return compareRes4SdkV3;
            }

            public int getCompareValue() {
                return compareValue;
            }

            public List<HistoryAvgDataDTO> getHistoryAvgData() {
                return historyAvgData;
            }

            public String getHistoryAvgValue() {
                return historyAvgValue;
            }

            public List<LastYearDataDTO> getLastYearData() {
                return lastYearData;
            }

            public String getLastYearValue() {
                return lastYearValue;
            }

            public String getThisYear() {
                return thisYear;
            }

            public List<ThisYearDataDTO> getThisYearData() {
                return thisYearData;
            }

            public String getThisYearValue() {
                return thisYearValue;
            }

            public void setActualDiffValue(int actualDiffValue) {
                this.actualDiffValue = actualDiffValue;
            }

            public void setCompareRes(String compareRes) {
                this.compareRes = compareRes;
            }

            public void setCompareRes4SdkV3(String compareRes4SdkV3) {
                this.compareRes4SdkV3 = compareRes4SdkV3;
            }

            public void setCompareValue(int compareValue) {
                this.compareValue = compareValue;
            }

            public void setHistoryAvgData(List<HistoryAvgDataDTO> historyAvgData) {
                this.historyAvgData = historyAvgData;
            }

            public void setHistoryAvgValue(String historyAvgValue) {
                this.historyAvgValue = historyAvgValue;
            }

            public void setLastYearData(List<LastYearDataDTO> lastYearData) {
                this.lastYearData = lastYearData;
            }

            public void setLastYearValue(String lastYearValue) {
                this.lastYearValue = lastYearValue;
            }

            public void setThisYear(String thisYear) {
                this.thisYear = thisYear;
            }

            public void setThisYearData(List<ThisYearDataDTO> thisYearData) {
                this.thisYearData = thisYearData;
            }

            public void setThisYearValue(String thisYearValue) {
                this.thisYearValue = thisYearValue;
            }

            /**
             * One point of the current-year rain series, with the date and the value both held as
             * text, so callers must parse any number themselves.
             */
            public static class ThisYearDataDTO {

                private String date;
                private String value;

                public String getDate() {
                    return date;
                }

                public String getValue() {
                    return value;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            /**
             * Has the same shape as ThisYearDataDTO but is a separate class, so an element cannot
             * be moved between the lists without copying its date and value.
             */
            public static class LastYearDataDTO {

                private String date;
                private String value;

                public String getDate() {
                    return date;
                }

                public String getValue() {
                    return value;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            /**
             * Point type for the historyAvgData list; like the other two point classes it stores
             * only a date string and a value string.
             */
            public static class HistoryAvgDataDTO {

                private String date;
                private String value;

                public String getDate() {
                    return date;
                }

                public String getValue() {
                    return value;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }


        }

        /**
         * Chart form of the temperature data, a field-for-field copy of the ChartsDTO.RainDTO
         * layout with its own point classes. A change to one layout is not applied to the other.
         */
        public static class TemperatureDTO {
            private int actualDiffValue;
            private String compareRes;
            private String compareRes4SdkV3;
            private int compareValue;
            /**
             * These element types resolve to TemperatureDTO's own nested point classes, not to the
             * ones inside RainDTO.
             */
            private List<HistoryAvgDataDTO> historyAvgData;
            private String historyAvgValue;
            private List<LastYearDataDTO> lastYearData;
            private String lastYearValue;
            private String thisYear;
            private List<ThisYearDataDTO> thisYearData;
            private String thisYearValue;

            public int getActualDiffValue() {
                return actualDiffValue;
            }

            public String getCompareRes() {
                return compareRes;
            }

            public String getCompareRes4SdkV3() {
                return compareRes4SdkV3;
            }

            public int getCompareValue() {
                return compareValue;
            }

            public List<HistoryAvgDataDTO> getHistoryAvgData() {
                return historyAvgData;
            }

            public String getHistoryAvgValue() {
                return historyAvgValue;
            }

            public List<LastYearDataDTO> getLastYearData() {
                return lastYearData;
            }

            public String getLastYearValue() {
                return lastYearValue;
            }

            public String getThisYear() {
                return thisYear;
            }

            public List<ThisYearDataDTO> getThisYearData() {
                return thisYearData;
            }

            public String getThisYearValue() {
                return thisYearValue;
            }

            public void setActualDiffValue(int actualDiffValue) {
                this.actualDiffValue = actualDiffValue;
            }

            public void setCompareRes(String compareRes) {
                this.compareRes = compareRes;
            }

            public void setCompareRes4SdkV3(String compareRes4SdkV3) {
                this.compareRes4SdkV3 = compareRes4SdkV3;
            }

            public void setCompareValue(int compareValue) {
                this.compareValue = compareValue;
            }

            public void setHistoryAvgData(List<HistoryAvgDataDTO> historyAvgData) {
                this.historyAvgData = historyAvgData;
            }

            public void setHistoryAvgValue(String historyAvgValue) {
                this.historyAvgValue = historyAvgValue;
            }

            public void setLastYearData(List<LastYearDataDTO> lastYearData) {
                this.lastYearData = lastYearData;
            }

            public void setLastYearValue(String lastYearValue) {
                this.lastYearValue = lastYearValue;
            }

            public void setThisYear(String thisYear) {
                this.thisYear = thisYear;
            }

            public void setThisYearData(List<ThisYearDataDTO> thisYearData) {
                this.thisYearData = thisYearData;
            }

            public void setThisYearValue(String thisYearValue) {
                this.thisYearValue = thisYearValue;
            }

            /**
             * A temperature series point; it has the same fields as the rain ThisYearDataDTO but
             * cannot be assigned to it.
             */
            public static class ThisYearDataDTO {

                private String date;
                private String value;

                public String getDate() {
                    return date;
                }

                public String getValue() {
                    return value;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            public static class LastYearDataDTO {

                private String date;
                private String value;

                public String getDate() {
                    return date;
                }

                public String getValue() {
                    return value;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            public static class HistoryAvgDataDTO {

                private String date;
                private String value;

                public String getDate() {
                    return date;
                }

                public String getValue() {
                    return value;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }


        }
    }

    /**
     * Outer summary form of rain, reached through getRain on the top-level object.
     */
    public static class RainDTO {

        /**
         * A double here, unlike the int compareValue of the chart classes. Code that copies it
         * into the chart form must cast, which drops the fraction, so 12.7 becomes 12.
         */
        private double compareValue;

        /**
         * The year values are strings, not numbers, so they carry whatever text was set.
         */
        private String lastYearValue;

        private String thisYearValue;

        public double getCompareValue() {
            return compareValue;
        }

        public String getLastYearValue() {
            return lastYearValue;
        }

        public String getThisYearValue() {
            return thisYearValue;
        }

        public void setCompareValue(double compareValue) {
            this.compareValue = compareValue;
        }

        public void setLastYearValue(String lastYearValue) {
            this.lastYearValue = lastYearValue;
        }

        public void setThisYearValue(String thisYearValue) {
            this.thisYearValue = thisYearValue;
        }
    }

    /**
     * Outer summary form of temperature, with the same three fields as the outer RainDTO.
     */
    public static class TemperatureDTO {

        /**
         * A primitive double, so an unset summary reads 0.0 rather than null.
         */
        private double compareValue;

        private String lastYearValue;

        private String thisYearValue;

        public double getCompareValue() {
            return compareValue;
        }

        public String getLastYearValue() {
            return lastYearValue;
        }

        public String getThisYearValue() {
            return thisYearValue;
        }

        public void setCompareValue(double compareValue) {
            this.compareValue = compareValue;
        }

        public void setLastYearValue(String lastYearValue) {
            this.lastYearValue = lastYearValue;
        }

        public void setThisYearValue(String thisYearValue) {
            this.thisYearValue = thisYearValue;
        }
    }
}
