/*
 * Plain mutable holder for the values of a harvest-date query: a crop code, coordinates, query and
 * sowing dates kept as strings, and a flag string. It has no behaviour beyond its accessors.
 */
package com.solviza.argc.monitoring.bean.body;

/**
 * des: search harvest date bean for request
 */
public class HarvestDateBody {
    private String cropCode;
    private double lon;
    private double lat;
    private String queryDate;
    private String sowingDate;
    private String testFlag;

    public HarvestDateBody() {
    }

    /**
     * Sets only the crop and the sowing date. lon and lat stay 0.0, and queryDate and testFlag
     * stay null until their setters are called.
     */
    public HarvestDateBody(String cropCode, String sowingDate) {
        this.cropCode = cropCode;
        this.sowingDate = sowingDate;
    }

    public String getCropCode() {
        return cropCode;
    }

    public void setCropCode(String cropCode) {
        this.cropCode = cropCode;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public String getSowingDate() {
        return sowingDate;
    }

    public void setSowingDate(String sowingDate) {
        this.sowingDate = sowingDate;
    }

    public String getTestFlag() {
        return testFlag;
    }

    public void setTestFlag(String testFlag) {
        this.testFlag = testFlag;
    }
}
