/*
 * Groups WatchLandRecordBean items under one groupTime text value. The getter and setter pass the
 * same list reference, so edits made through either side show in both.
 */
package com.solviza.bean;

import java.util.List;

public class WatchLandRecordChildBean {

    private String groupTime;
    private List<WatchLandRecordBean> watchLandRecordChildList;

    public String getGroupTime() {
        return groupTime;
    }

    public List<WatchLandRecordBean> getWatchLandRecordChildList() {
        return watchLandRecordChildList;
    }

    public void setGroupTime(String groupTime) {
        this.groupTime = groupTime;
    }

    public void setWatchLandRecordChildList(List<WatchLandRecordBean> watchLandRecordChildList) {
        this.watchLandRecordChildList = watchLandRecordChildList;
    }
}
