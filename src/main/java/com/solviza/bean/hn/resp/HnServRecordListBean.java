/*
 * Holds one service record from a response: who created it, which farmer and organisation it
 * concerns, its type, date, text, media links, location values and a list of score entries, each
 * with a plain getter and setter. The nested type carries a single rating whose detail list and
 * score getters never return null. In debug builds, an instance initializer fills each new
 * instance with fixed sample values. A static counter shared by all instances makes it alternate
 * between a version with one score and a version with no scores.
 */
package com.solviza.bean.hn.resp;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.solviza.Debug;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HnServRecordListBean implements Serializable {

    private String createLoginMobile;
    private String createName;
    private String createTime;
    /**
     * The int fields such as creator and farmerId read as 0 when never set, so a real 0 cannot be
     * told apart from a missing value.
     */
    private int creator;
    private String creatorPhoto;
    private String deleteFlag;
    private String details;
    /**
     * Fields typed Object, here and below, can hold any value, so callers must check the runtime
     * type before casting; outside debug builds they stay null until a setter runs.
     */
    private Object errorMsg;
    private int farmerId;
    private String farmerName;
    private Object farmerType;
    private String id;
    private String imgUrls;
    private String orgCode;
    private String parentCode;
    private String serviceDate;
    private String typeName;
    private String videoUrl;


    private String parentName;
    private String orgName;

    private Object resourceId;
    private Object resourceFarmerId;
    private String resourceFarmerName;
    private String resourceSys;

    private String proposal;

    private Object province;
    private Object city;
    private Object district;
    private Object address;
    private Object lng;
    private Object lat;

    private Object location;

    /**
     * Elements are HnScoreMongoDBListBean, a separate type from the nested ScoreMongoDBListBean
     * below. The getter returns the stored list itself, which is null unless a setter or the debug
     * initializer has filled it.
     */
    private List<HnScoreMongoDBListBean> scoreMongoDBList;

    public Object getAddress() {
        return address;
    }

    public Object getCity() {
        return city;
    }

    public String getCreateLoginMobile() {
        return createLoginMobile;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreator() {
        return creator;
    }

    public String getCreatorPhoto() {
        return creatorPhoto;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public String getDetails() {
        return details;
    }

    public Object getDistrict() {
        return district;
    }

    public Object getErrorMsg() {
        return errorMsg;
    }

    public int getFarmerId() {
        return farmerId;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public Object getFarmerType() {
        return farmerType;
    }

    public String getId() {
        return id;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public Object getLat() {
        return lat;
    }

    public Object getLng() {
        return lng;
    }

    public Object getLocation() {
        return location;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getParentName() {
        return parentName;
    }

    public String getProposal() {
        return proposal;
    }

    public Object getProvince() {
        return province;
    }

    public Object getResourceFarmerId() {
        return resourceFarmerId;
    }

    public String getResourceFarmerName() {
        return resourceFarmerName;
    }

    public Object getResourceId() {
        return resourceId;
    }

    public String getResourceSys() {
        return resourceSys;
    }

    public List<HnScoreMongoDBListBean> getScoreMongoDBList() {
        return scoreMongoDBList;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    public void setCreateLoginMobile(String createLoginMobile) {
        this.createLoginMobile = createLoginMobile;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setCreatorPhoto(String creatorPhoto) {
        this.creatorPhoto = creatorPhoto;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setDistrict(Object district) {
        this.district = district;
    }

    public void setErrorMsg(Object errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setFarmerId(int farmerId) {
        this.farmerId = farmerId;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }

    public void setFarmerType(Object farmerType) {
        this.farmerType = farmerType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setLat(Object lat) {
        this.lat = lat;
    }

    public void setLng(Object lng) {
        this.lng = lng;
    }

    public void setLocation(Object location) {
        this.location = location;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setProposal(String proposal) {
        this.proposal = proposal;
    }

    public void setProvince(Object province) {
        this.province = province;
    }

    public void setResourceFarmerId(Object resourceFarmerId) {
        this.resourceFarmerId = resourceFarmerId;
    }

    public void setResourceFarmerName(String resourceFarmerName) {
        this.resourceFarmerName = resourceFarmerName;
    }

    public void setResourceId(Object resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceSys(String resourceSys) {
        this.resourceSys = resourceSys;
    }

    public void setScoreMongoDBList(List<HnScoreMongoDBListBean> scoreMongoDBList) {
        this.scoreMongoDBList = scoreMongoDBList;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Holds one rating of a service record: score, creator, time and a list of detail strings.
     * Only the detail list and score getters guard against null; the others return the raw field.
     */
    public static class ScoreMongoDBListBean {//评价列表

        private String createName;
        private String createTime;
        private String creator;
        private String deleteFlag;
        private List<String> detailList;
        private String resourceId;
        private String score;
        private String serviceRecordId;

        /**
         * Lazily replaces a null list with a new empty ArrayList and stores it, so callers always
         * get a list and any items they add stay on this object. A list passed to setDetailList is
         * returned as is.
         */
        public List<String> getDetailList() {
            if (detailList == null) {
                detailList = new ArrayList<>();
            }
            return detailList;
        }

        /**
         * Maps both null and the empty string to "", so a missing score reads as empty text; for
         * example, null gives "" while "5" is returned unchanged.
         */
        public String getScore() {
            if (TextUtils.isEmpty(score)) {
                return "";
            }
            return score;
        }

        public String getCreateName() {
            return createName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public String getDeleteFlag() {
            return deleteFlag;
        }

        public String getResourceId() {
            return resourceId;
        }

        public String getServiceRecordId() {
            return serviceRecordId;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setDeleteFlag(String deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public void setDetailList(List<String> detailList) {
            this.detailList = detailList;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setServiceRecordId(String serviceRecordId) {
            this.serviceRecordId = serviceRecordId;
        }
    }


    /**
     * Counts instances built while debugging is on. It is static, so one counter is shared by
     * every instance; in non-debug builds it is never incremented and stays 0.
     */
    public static int count;

    // Debug builds fill each instance with sample data; every other instance has no scores and reuses the video as image.
    {
        // The block runs for every instance before any constructor body, so the sample values are
        // in place first and any later setter call replaces them. When Debug.debug() is false,
        // every field keeps its Java default.
        if (Debug.debug()) {

            id = "5f20e93ce553c80001fd30c7";
            parentCode = "1536";
            parentName = "演示总部";
            orgCode = "1536-07CF";
            orgName = "演示站点";
            resourceId = null;
            resourceFarmerId = null;
            resourceFarmerName = "张三";
            resourceSys = "1";
            farmerId = 34738;
            farmerName = "张三";
            farmerType = null;
            typeName = "技术指导";
            serviceDate = "2020-07-29 11:12:00";
            details = "反反复复";


            videoUrl = "http://media.example//mapHelperH5/1595996212848_camera_tmp.mp4";

            proposal = "小飞飞";

            province = null;
            city = null;
            district = null;
            address = null;
            lng = null;
            lat = null;

            creator = 359;
            createName = "李四";
            createLoginMobile = "13800000000";
            creatorPhoto = "http://media.example/2020/07/27/1595811197784.png";
            createTime = "2020-07-29 11:13:00";

            deleteFlag = "0";
            errorMsg = null;


            // Parses a JSON array literal into a fresh one-element list for each instance, so
            // instances never share the same list object.
            scoreMongoDBList = JSON.parseArray("[{\n" +
                    "                \"createName\":\"王五\", \"createTime\":\"1596007447906\", \"creator\":\"34741\", \"deleteFlag\":\n" +
                    "                \"0\", \"detailList\":[\"专业强\"],\"resourceId\":\"b0b73327bc2e4bbe833b02681380a838\", \"score\":\n" +
                    "                \"40\", \"serviceRecordId\":\"5f2109dce553c80001fd33a7\"\n" +
                    "            }]", HnScoreMongoDBListBean.class);
            // Even counts take this branch. The first instance (count 0) gets an empty score list
            // and imgUrls equal to videoUrl; the second (count 1) keeps the parsed single score
            // with imgUrls null; the third (count 2) repeats the first case, and so on.
            if (count % 2 == 0) {
                scoreMongoDBList = new ArrayList<>();
                imgUrls = videoUrl;
            }
            // Incremented after the parity test, so the test sees how many instances were built
            // before this one.
            count++;
        }
    }
}
