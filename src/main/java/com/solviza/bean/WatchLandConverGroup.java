/*
 * Bundles a list of WatchLandConverBean items under one Date, unlike WatchLandRecordChildBean,
 * which keys its group by a String time; both fields stay null until set.
 */
package com.solviza.bean;

import java.util.Date;
import java.util.List;

public class WatchLandConverGroup {

    private Date groupTime;
    private List<WatchLandConverBean> watchLandRecordChildList;

    public Date getGroupTime() {
        return groupTime;
    }

    public void setGroupTime(Date groupTime) {
        this.groupTime = groupTime;
    }

    public List<WatchLandConverBean> getWatchLandRecordChildList() {
        return watchLandRecordChildList;
    }

    public void setWatchLandRecordChildList(List<WatchLandConverBean> watchLandRecordChildList) {
        this.watchLandRecordChildList = watchLandRecordChildList;
    }
}
