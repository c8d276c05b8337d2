/*
 * A plain holder for the parameters of a paged growth-list request: user, time window, quota and
 * land ids, farm, page size and page number. It only stores values and does no checking, so
 * whoever builds the request fills every field it needs.
 */
package com.solviza.ui.pro.growth.bean;

public class GrowListRequestBean {

    private String proUserId;
    private String startTime;
    private String endTime;
    /**
     * The quota and land ids are each kept as a single string. The class does not split or
     * validate them.
     */
    private String quotaIds;
    private String landIds;
    private String farmId;
    /**
     * limit and page are ints that default to 0 until set, unlike the String fields, which default
     * to null.
     */
    private int limit;
    private int page;

    public String getEndTime() {
        return endTime;
    }

    public String getFarmId() {
        return farmId;
    }

    public String getLandIds() {
        return landIds;
    }

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public String getProUserId() {
        return proUserId;
    }

    public String getQuotaIds() {
        return quotaIds;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setLandIds(String landIds) {
        this.landIds = landIds;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setProUserId(String proUserId) {
        this.proUserId = proUserId;
    }

    public void setQuotaIds(String quotaIds) {
        this.quotaIds = quotaIds;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
