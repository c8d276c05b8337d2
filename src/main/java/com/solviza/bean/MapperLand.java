/*
 * Holds a list of per-farm entries, each pairing a farm id with that farm's Land plans. Accessors
 * store and return references as given and do not substitute null.
 */
package com.solviza.bean;

import com.solviza.argc.land.creator.bean.Land;

import java.util.List;

public class MapperLand {


    private List<LandListBean> landList;

    public List<LandListBean> getLandList() {
        return landList;
    }

    public void setLandList(List<LandListBean> landList) {
        this.landList = landList;
    }

    /**
     * Static nested, so it can be created without an outer instance. It has the same shape as
     * MapperLandBean.LandListBean but is a distinct type, so the two are not interchangeable.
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
}
