/*
 * Carries the filter and paging values of a patrol record list request: farm, land, user, page
 * number and page size. All of them are set and read through plain accessors.
 */
package com.solviza.ui.pro.patrol.bean;

import java.io.Serializable;

/** Query of the patrol record list: farm, land, user and page. */
public class PatrolListBean implements Serializable {
    private String farmId;
    private String landId;
    private String proUserId;
    /**
     * page and limit are primitive ints, so a bean never filled in carries 0 for both rather than
     * null.
     */
    private int page;
    /**
     * The page size. With page 2 and limit 10, which records count as page 2 depends on how the
     * receiver reads these values.
     */
    private int limit;

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getLandId() {
        return landId;
    }

    public void setLandId(String landId) {
        this.landId = landId;
    }

    public String getProUserId() {
        return proUserId;
    }

    public void setProUserId(String proUserId) {
        this.proUserId = proUserId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
