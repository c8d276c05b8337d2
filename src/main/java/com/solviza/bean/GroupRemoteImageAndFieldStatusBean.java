package com.solviza.bean;

import java.util.List;

/**
 * 遥感影像日期分组 answer of the agronomist's map: one group per imaging date.
 */
public class GroupRemoteImageAndFieldStatusBean {

    private List<AppGroupRemoteImageBean> imageDateInfos;

    public List<AppGroupRemoteImageBean> getImageDateInfos() {
        return imageDateInfos;
    }

    public void setImageDateInfos(List<AppGroupRemoteImageBean> imageDateInfos) {
        this.imageDateInfos = imageDateInfos;
    }
}
