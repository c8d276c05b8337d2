package com.solviza.argc.weather.bean;

import java.util.List;

/**
 * The weather disasters of one day at a place: the date (yyyy-MM-dd) and each disaster's type key
 * and name.
 */
public class WeatherHistDisaster {
    private String date;
    private List<Disaster> disasterList;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<Disaster> getDisasterList() {
        return disasterList;
    }

    public void setDisasterList(List<Disaster> disasterList) {
        this.disasterList = disasterList;
    }

    public static class Disaster {
        private String key;
        private String name;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
