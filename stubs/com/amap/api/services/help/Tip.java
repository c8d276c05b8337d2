/* Stand-in for AMap's search SDK (com.amap.api:search, which asks AMap's servers): one input tip. */
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {
    private String poiId;
    private LatLonPoint point;
    private String name;
    private String district;
    private String adcode;
    private String address;
    private String typeCode;

    public Tip() {
    }

    public String getPoiID() { return poiId; }
    public void setID(String id) { this.poiId = id; }
    public LatLonPoint getPoint() { return point; }
    public void setPostion(LatLonPoint point) { this.point = point; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getAdcode() { return adcode; }
    public void setAdcode(String adcode) { this.adcode = adcode; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getTypeCode() { return typeCode; }
    public void setTypeCode(String typeCode) { this.typeCode = typeCode; }

    @Override
    public String toString() {
        return "name:" + name + " district:" + district + " adcode:" + adcode;
    }
}
