/* Stand-in for gxsn's coordinate conversion library (com.gxsn.convertlib, private): a converted point (not served by the registry). */
package com.gxsn.convertlib;

public class ConvertLatLngBean {

    public double lat;
    public double lon;

    public ConvertLatLngBean(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public String toString() {
        return "ConvertLatLngBean{lat=" + lat + ", lon=" + lon + "}";
    }
}
