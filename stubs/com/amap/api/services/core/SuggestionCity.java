/* Stand-in for AMap's search SDK (com.amap.api:search, which asks AMap's servers): a city a search suggests searching in instead. */
package com.amap.api.services.core;

public class SuggestionCity {
    private final String cityName;
    private final String adCode;

    public SuggestionCity(String cityName, String adCode) {
        this.cityName = cityName;
        this.adCode = adCode;
    }

    public String getCityName() { return cityName; }
    public String getAdCode() { return adCode; }
}
