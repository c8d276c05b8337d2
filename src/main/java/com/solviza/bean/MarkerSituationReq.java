/*
 * Holds the parameters for a market price query, with paging that starts at page 1 and a helper
 * that yields the previous day's date.
 */
package com.solviza.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.TimeUtils;
import com.solviza.bean.hn.BaseReq;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MarkerSituationReq extends BaseReq {
    public String cropName;
    // Yesterday's date as yyyy-MM-dd
    @JSONField(deserialize = false, serialize = false)
    public String forward() {
        // The JSONField flags keep fastjson from mapping this method in either direction.
        // Subtracting one day through Calendar.add carries over month and year boundaries and uses
        // the device's default time zone.
        Calendar calendar = Calendar.getInstance();
        int length = -1;
        calendar.add(Calendar.DATE, length);
        Date time = calendar.getTime();
        return TimeUtils.date2String(time, new SimpleDateFormat("yyyy-MM-dd"));
    }
    public int pageNo = 1;
    public String province;
    public String sort;

}
