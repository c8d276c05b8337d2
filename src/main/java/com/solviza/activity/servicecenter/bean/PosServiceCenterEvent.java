package com.solviza.activity.servicecenter.bean;

import com.solviza.bean.home.HomeServiceCenterBean;

import java.io.Serializable;

public class PosServiceCenterEvent implements Serializable {
    private HomeServiceCenterBean iHomeServiceCenterBean;

    public PosServiceCenterEvent(HomeServiceCenterBean event) {
        iHomeServiceCenterBean = event;
    }

    /**
     * Never returns null: a missing bean yields a new empty HomeServiceCenterBean, created anew on
     * each call.
     */
    public HomeServiceCenterBean getHomeServiceCenterBean() {
        return iHomeServiceCenterBean == null ? new HomeServiceCenterBean() : iHomeServiceCenterBean;
    }
}
