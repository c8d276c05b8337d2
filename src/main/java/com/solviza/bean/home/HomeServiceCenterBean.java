/*
 * Serializable view of a service center as read from and written to JSON, together with its
 * managers and map coordinates. Getters replace empty values with defaults: "" for text, "0" for
 * coordinates, and the current user's id or the first manager's mobile as fallbacks. deepCopy
 * copies fields one by one for an independent instance.
 */
package com.solviza.bean.home;

import com.alibaba.fastjson.annotation.JSONField;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.Debug;
import com.solviza.manager.UserManager;

import java.io.Serializable;
import java.util.List;

public class HomeServiceCenterBean implements Serializable {

    public int id;
    public String znId;
    public String code;
    public String farmerId;
    public String cityName;
    public String provinceName;
    public String regionName;

    /**
     * Private so that reads go through the getters below, which apply the empty-value defaults.
     */
    private String name;
    private String lon;
    private String lat;
    public String mobile;

    public double distance;
    /**
     * -1 matches none of the debug name prefixes in getName.
     */
    public int resource = -1;
    public String orgImgUrl;
    public String mapperId;
    public String mapperName;
    public String mapperAvatar;
    public String mapperMobile;
    public String orgMapper;
    public int orgType = 1;
    public Integer isMy;
    public String location = "";
    /**
     * Captured once when the object is built, whereas getUserPhone reads the current mobile on
     * every call.
     */
    public String userPhone = UserManager.getInstance().getMobile();
    public List<CenterManager> orgCenterManagerOutVOList;
    public String parentCode;

    public String getFarmerId() {
        return ObjectUtils.isEmpty(farmerId) ? "" : farmerId;
    }

    public String getOrgName() {
        return getName();
    }

    public String getAddress() {
        return ObjectUtils.isEmpty(location) ? "" : location;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getDistance() {
        return distance;
    }

    public String getOrgCode() {
        return ObjectUtils.isEmpty(code) ? "" : code;
    }

    /**
     * Excluded from fastjson in both directions so that this String view does not clash with the
     * int orgType field.
     */
    @JSONField(deserialize = false, serialize = false)
    public String getOrgType() {
        return orgType + "";
    }

    public String getPhone() {
        return getMobile();
    }

    public String getPositionInformation() {
        return ObjectUtils.isEmpty(location) ? "" : location;
    }

    public String getUserPhone() {
        return UserManager.getInstance().getMobile();
    }

    /**
     * Shallow: the manager list is shared with the original.
     */
    @JSONField(deserialize = false, serialize = false)
    public HomeServiceCenterBean deepCopy() {
        // userPhone is not copied; the copy gets it from its own field initializer when it is
        // constructed.
        HomeServiceCenterBean copy = new HomeServiceCenterBean();
        copy.id = id;
        copy.znId = znId;
        copy.code = code;
        copy.parentCode = parentCode;
        copy.farmerId = farmerId;
        copy.mobile = mobile;
        copy.name = name;
        copy.orgImgUrl = orgImgUrl;
        copy.lon = lon;
        copy.lat = lat;
        copy.resource = resource;
        copy.provinceName = provinceName;
        copy.cityName = cityName;
        copy.regionName = regionName;
        copy.location = location;
        copy.mapperId = mapperId;
        copy.mapperName = mapperName;
        copy.mapperAvatar = mapperAvatar;
        copy.mapperMobile = mapperMobile;
        copy.orgType = orgType;
        copy.distance = distance;
        copy.isMy = isMy;
        copy.orgMapper = orgMapper;
        copy.orgCenterManagerOutVOList = orgCenterManagerOutVOList;
        return copy;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        String prefix1 = "";

        // Prefixes apply only in debug builds and for a non-empty name, e.g. name "A" with
        // resource 2 becomes "A【经】".
        if (Debug.debug() && ObjectUtils.isNotEmpty(name)) {
            if (resource == 0) prefix1 = "【粮】";
            else if (resource == 2) prefix1 = "【经】";
            else if (resource == 4) prefix1 = "【特】";
            // Skips the tag if the name already contains it, so repeated reads do not stack it;
            // for other resource values the tag is "", which any string contains.
            if (name.contains(prefix1)) prefix1 = "";
        }
        return ObjectUtils.isEmpty(name) ? "" : name + prefix1;
    }

    public String getMobile() {
        // Falls back to the first manager's mobile, or "" when the manager list is null or empty.
        return ObjectUtils.isEmpty(mobile) ? Stream.ofNullable(orgCenterManagerOutVOList).findFirst().map(it -> it.centerManagerMobile).orElse("") : mobile;
    }

    public String getLon() {
        // Defaults to "0", so callers can parse the result as a number even when no coordinate is
        // set.
        return ObjectUtils.isEmpty(lon) ? "0" : lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return ObjectUtils.isEmpty(lat) ? "0" : lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getZnId() {
        // Falls back to the logged-in user's id when no znId is set.
        return ObjectUtils.isEmpty(znId)? UserManager.getInstance().getUserId() : znId;
    }

    public void setZnId(String znId) {
        this.znId = znId;
    }
}
