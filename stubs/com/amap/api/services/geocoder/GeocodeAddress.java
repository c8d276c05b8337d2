/* Stand-in for AMap's search SDK (com.amap.api:search, which asks AMap's servers): a place an address names. */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private String formatAddress;
    private String country;
    private String province;
    private String city;
    private String district;
    private String adcode;
    private String building;
    private LatLonPoint latLonPoint;

    public GeocodeAddress() {
    }

    public final String getFormatAddress() { return formatAddress; }
    public final void setFormatAddress(String formatAddress) { this.formatAddress = formatAddress; }
    public final String getCountry() { return country; }
    public final void setCountry(String country) { this.country = country; }
    public final String getProvince() { return province; }
    public final void setProvince(String province) { this.province = province; }
    public final String getCity() { return city; }
    public final void setCity(String city) { this.city = city; }
    public final String getDistrict() { return district; }
    public final void setDistrict(String district) { this.district = district; }
    public final String getAdcode() { return adcode; }
    public final void setAdcode(String adcode) { this.adcode = adcode; }
    public final String getBuilding() { return building; }
    public final void setBuilding(String building) { this.building = building; }
    public final LatLonPoint getLatLonPoint() { return latLonPoint; }
    public final void setLatLonPoint(LatLonPoint latLonPoint) { this.latLonPoint = latLonPoint; }
}
