/*
 * Models a pest prediction result as nested mutable beans. The outer object maps string keys to a
 * PestGrowthPeriodRoot, each of which wraps a list of PestGrowthPeriod entries; alongside these
 * sit a remind list and a hasDetailData flag. No logic runs here. Collections are stored and
 * returned by reference, so changes a caller makes to a returned list or map show up in this
 * object.
 */
package com.solviza.argc.monitoring.bean;

import java.util.LinkedHashMap;
import java.util.List;

public class InsectSituationPrediction {
    /**
     * One entry of color, growth, level, pest and time, all kept as strings exactly as set.
     */
    public static class PestGrowthPeriod {
        public String getColor() {
            return color;
        }

        public String getGrowth() {
            return growth;
        }

        public String getLevel() {
            return level;
        }

        public String getPest() {
            return pest;
        }

        public String getTime() {
            return time;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setGrowth(String growth) {
            this.growth = growth;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setPest(String pest) {
            this.pest = pest;
        }

        public void setTime(String time) {
            this.time = time;
        }

        private String color;
        private String growth;
        private String level;
        private String pest;
        private String time;
    }

    /**
     * Wrapper whose only content is the pestGrowthPeriod list, which stays null until set.
     */
    public static class PestGrowthPeriodRoot {
        public List<PestGrowthPeriod> getPestGrowthPeriod() {
            return pestGrowthPeriod;
        }

        public void setPestGrowthPeriod(List<PestGrowthPeriod> pestGrowthPeriod) {
            this.pestGrowthPeriod = pestGrowthPeriod;
        }

        private List<PestGrowthPeriod> pestGrowthPeriod;
    }

    public LinkedHashMap<String, PestGrowthPeriodRoot> getDataOfDay() {
        return dataOfDay;
    }

    public List<MapBean> getRemind() {
        return remind;
    }

    public boolean isHasDetailData() {
        return hasDetailData;
    }

    public void setDataOfDay(LinkedHashMap<String, PestGrowthPeriodRoot> dataOfDay) {
        this.dataOfDay = dataOfDay;
    }

    public void setHasDetailData(boolean hasDetailData) {
        this.hasDetailData = hasDetailData;
    }

    public void setRemind(List<MapBean> remind) {
        this.remind = remind;
    }

    /**
     * A LinkedHashMap keeps keys in insertion order, so iterating dataOfDay yields entries in the
     * order they were put in, not sorted.
     */
    private LinkedHashMap<String, PestGrowthPeriodRoot> dataOfDay;
    /**
     * Defaults to false when never set.
     */
    private boolean hasDetailData;
    private List<MapBean> remind;
}
