package com.solviza.argc.map.bean;

import java.util.List;

/**
 * Latest readings of a weather station and its recent pictures.
 */
public class WeatherStationDetail {

    public WeatherStation weatherStation;
    public String temperature;
    public String humidity;
    public String rainfall;
    public String illuminance;
    public String windSpeed;
    public String windDirection;
    public List<WeatherStationPic> weatherStationPic;
    /**
     * Further picture paths, separated by ';' (possibly quoted).
     */
    public String picpaths;
}
