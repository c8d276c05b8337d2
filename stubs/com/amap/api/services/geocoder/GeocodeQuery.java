/* Stand-in for AMap's search SDK (com.amap.api:search, which asks AMap's servers): an address to find the point of. */
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String locationName;
    private String city;
    private String country;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    public String getLocationName() { return locationName; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
}
