/* Stand-in for AMap's location SDK (com.amap.api:location, whose positioning needs AMap's servers): a fix with its address fields and error code. */
package com.amap.api.location;

import android.location.Location;

/**
 * A position (an Android {@link Location}) with the address fields a reverse geocoder fills in, the
 * error code of the locate (0: success) and the coordinate system of its latitude and longitude.
 */
public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 6;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_TYPE_WIFI = 5;
    public static final String COORD_TYPE_WGS84 = "WGS84";
    public static final String COORD_TYPE_GCJ02 = "GCJ02";

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private int locationType;
    private String coordType = COORD_TYPE_GCJ02;
    private String country = "";
    private String road = "";
    private String address = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String cityCode = "";
    private String adCode = "";
    private String poiName = "";
    private String street = "";
    private String description = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public void setErrorInfo(String errorInfo) { this.errorInfo = errorInfo; }
    public int getLocationType() { return locationType; }
    public void setLocationType(int locationType) { this.locationType = locationType; }
    public String getCoordType() { return coordType; }
    public void setCoordType(String coordType) { this.coordType = coordType; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getRoad() { return road; }
    public void setRoad(String road) { this.road = road; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }
    public String getAdCode() { return adCode; }
    public void setAdCode(String adCode) { this.adCode = adCode; }
    public String getPoiName() { return poiName; }
    public void setPoiName(String poiName) { this.poiName = poiName; }
    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = street; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    /** Everything the fix holds, one "key=value" a field. */
    public String toStr() {
        return toStr(1);
    }

    /** 1: the whole fix; 2: position and error only; 3: the address only. */
    public String toStr(int level) {
        StringBuilder sb = new StringBuilder();
        if (level != 3) {
            sb.append("latitude=").append(getLatitude()).append("#longitude=").append(getLongitude())
                    .append("#provider=").append(getProvider()).append("#coordType=").append(coordType)
                    .append("#accuracy=").append(getAccuracy()).append("#locationType=").append(locationType)
                    .append("#errorCode=").append(errorCode).append("#errorInfo=").append(errorInfo).append('#');
        }
        if (level != 2) {
            sb.append("country=").append(country).append("#province=").append(province).append("#city=").append(city)
                    .append("#district=").append(district).append("#cityCode=").append(cityCode).append("#adCode=")
                    .append(adCode).append("#address=").append(address).append("#street=").append(street)
                    .append("#poiName=").append(poiName).append('#');
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return toStr();
    }
}
