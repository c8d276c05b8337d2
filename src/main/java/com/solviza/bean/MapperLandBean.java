/*
 * Paged result model that carries page counters plus three independent lists: generic farm
 * entries, farm summaries and per-farm land plans. Every accessor stores or returns the value as
 * given. Unset lists stay null and unset numbers stay 0. Nothing here derives one counter from
 * another or links entries across the lists by farmId.
 */
package com.solviza.bean;

import com.solviza.argc.land.creator.bean.Land;

import java.util.List;

public class MapperLandBean {

    /**
     * The counters are stored as received and never checked against each other. For example,
     * totalCount 45 with pageSize 20 yields pagesCount 3 only if the source supplies 3.
     */
    private int page;
    private int pageSize;
    private int totalCount;
    private int pagesCount;
    /**
     * Each list stays null until set, so callers must check for null before iterating.
     */
    private List<ListBean> list;
    private List<FarmListBean> farmList;
    private List<LandListBean> landList;

    /**
     * Returns the stored list itself, so changes made through it are visible in this bean.
     */
    public List<FarmListBean> getFarmList() {
        return farmList;
    }

    public void setFarmList(List<FarmListBean> farmList) {
        this.farmList = farmList;
    }

    public List<LandListBean> getLandList() {
        return landList;
    }

    public void setLandList(List<LandListBean> landList) {
        this.landList = landList;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getPagesCount() {
        return pagesCount;
    }

    public void setPagesCount(int pagesCount) {
        this.pagesCount = pagesCount;
    }


    /**
     * Carries a subset of the FarmListBean fields (star, farmId, orgId, farmType, orgParentId) but
     * no name, area or coordinates.
     */
    public static class ListBean {

        private boolean star;
        private String farmId;
        private int orgId;
        private int farmType;
        private int orgParentId;

        public boolean isStar() {
            return star;
        }

        public void setStar(boolean star) {
            this.star = star;
        }

        public String getFarmId() {
            return farmId;
        }

        public void setFarmId(String farmId) {
            this.farmId = farmId;
        }

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public int getFarmType() {
            return farmType;
        }

        public void setFarmType(int farmType) {
            this.farmType = farmType;
        }

        public int getOrgParentId() {
            return orgParentId;
        }

        public void setOrgParentId(int orgParentId) {
            this.orgParentId = orgParentId;
        }
    }


    /**
     * Same fields as MapperLand.LandListBean, but declared separately, so instances of one cannot
     * be assigned to the other.
     */
    public static class LandListBean {

        private String farmId;
        private List<Land> landPlanBoList;

        public String getFarmId() {
            return farmId;
        }

        public void setFarmId(String farmId) {
            this.farmId = farmId;
        }

        public List<Land> getLandPlanBoList() {
            return landPlanBoList;
        }

        public void setLandPlanBoList(List<Land> landPlanBoList) {
            this.landPlanBoList = landPlanBoList;
        }

    }

    /**
     * Farm summary. Its numeric fields are primitives that default to 0 when unset, so a farm at
     * lng 0, lat 0 cannot be told apart from one with no coordinates.
     */
    public static class FarmListBean {

        private boolean star;
        private String farmId;
        private double area;
        private int orgId;
        private String name;
        private String address;
        private int orgParentId;
        private double lng;
        private double lat;
        private int farmType;
        /**
         * Stored as a plain value and not computed from any landPlanBoList.
         */
        private int landNum;

        public boolean isStar() {
            return star;
        }

        public void setStar(boolean star) {
            this.star = star;
        }

        public String getFarmId() {
            return farmId;
        }

        public void setFarmId(String farmId) {
            this.farmId = farmId;
        }

        public double getArea() {
            return area;
        }

        public void setArea(double area) {
            this.area = area;
        }

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getOrgParentId() {
            return orgParentId;
        }

        public void setOrgParentId(int orgParentId) {
            this.orgParentId = orgParentId;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public int getFarmType() {
            return farmType;
        }

        public void setFarmType(int farmType) {
            this.farmType = farmType;
        }

        public int getLandNum() {
            return landNum;
        }

        public void setLandNum(int landNum) {
            this.landNum = landNum;
        }
    }
}
