/* Stand-in for AMap's search SDK (com.amap.api:search, which asks AMap's servers): the address of a point. */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class RegeocodeAddress {
    private String formatAddress;
    private String country;
    private String province;
    private String city;
    private String cityCode;
    private String district;
    private String adCode;
    private String township;
    private String building;
    private List<PoiItem> pois = new ArrayList<>();

    public RegeocodeAddress() {
    }

    public final String getFormatAddress() { return formatAddress; }
    public final void setFormatAddress(String formatAddress) { this.formatAddress = formatAddress; }
    public final String getCountry() { return country; }
    public final void setCountry(String country) { this.country = country; }
    public final String getProvince() { return province; }
    public final void setProvince(String province) { this.province = province; }
    public final String getCity() { return city; }
    public final void setCity(String city) { this.city = city; }
    public final String getCityCode() { return cityCode; }
    public final void setCityCode(String cityCode) { this.cityCode = cityCode; }
    public final String getDistrict() { return district; }
    public final void setDistrict(String district) { this.district = district; }
    public final String getAdCode() { return adCode; }
    public final void setAdCode(String adCode) { this.adCode = adCode; }
    /**
     * getFromLocation in this stub never sets the township, so getTownship gives null, whereas
     * AMap's SDK fills it from the reverse-geocoding answer.
     */
    public final String getTownship() { return township; }
    public final void setTownship(String township) { this.township = township; }
    public final String getBuilding() { return building; }
    public final void setBuilding(String building) { this.building = building; }
    public final List<PoiItem> getPois() { return pois; }
    public final void setPois(List<PoiItem> pois) { this.pois = pois; }
}
