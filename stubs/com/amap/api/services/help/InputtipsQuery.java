/* Stand-in for AMap's search SDK (com.amap.api:search, which asks AMap's servers): what to tip. */
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class InputtipsQuery implements Cloneable {
    private final String keyword;
    private final String city;
    private String type;
    private boolean cityLimit;
    private LatLonPoint location;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public String getKeyword() { return keyword; }
    public String getCity() { return city; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public boolean getCityLimit() { return cityLimit; }
    public void setCityLimit(boolean cityLimit) { this.cityLimit = cityLimit; }
    public LatLonPoint getLocation() { return location; }
    public void setLocation(LatLonPoint location) { this.location = location; }
}
