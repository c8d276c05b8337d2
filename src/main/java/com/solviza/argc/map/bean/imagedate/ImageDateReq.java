/*
 * Builds the request for remote-sensing image dates for a farm's fields. Each constructor fills
 * the inherited farmId, a copy of the field ids, the satellite codes chosen by the farm and the
 * thematic codes, and then sets the date window. The paged constructor picks one yearly window per
 * page. The other constructor uses either the given dates or, when a Production is passed, that
 * production's fields with a window from RemoteDateUtils.getNewYear(-1) to today. In debug builds
 * the construction time is logged.
 */
package com.solviza.argc.map.bean.imagedate;

import android.util.Log;

import com.alibaba.fastjson.annotation.JSONField;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.map.bean.production.Production;
import com.solviza.argc.map.utils.RemoteDateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageDateReq extends RemoteCommonReq {
    public String isStopRS = "1";
    public String stopMoreDays = "60";
    public String imageStartDate = "";
    public String imageEndDate = "";
    public String testing = "";
    public String cropCode;
    public String cropName;


    /**
     * Year offset passed to RemoteDateUtils.getNewYear for the start date when a production is
     * given.
     */
    public static final int BACK_YEAD = -1;

    public ImageDateReq() {
    }

    public ImageDateReq(String startDate, String endDate, List<String> fieldIdList, Farm farm) {
        // A null production selects the thematic codes 08, 02 and 04 and uses the given start and
        // end dates as they are.
        this(startDate, endDate, null, fieldIdList, farm);
    }

    public ImageDateReq(int page, List<String> fieldIdList, Farm farm) {
        // Theme "23" is the default, one of the two themes that buildDateByPage pages through.
        this(page, fieldIdList, farm, "23");
    }

    public ImageDateReq(int page, List<String> fieldIdList, Farm farm, String themeCls) {
        long s = System.currentTimeMillis();
        if (farm != null) {
            this.farmId = farm.unifyFarmId;
        }
        this.fieldIdList = new ArrayList<>();
        thematicCodeList.clear();
        satelliteCodeList.clear();
        // The satellite codes depend on the farm's high-precision status; see obtainSatelliteCode.
        String[] satelliteCodes = obtainSatelliteCode(farm);
        satelliteCodeList.addAll(Arrays.asList(satelliteCodes));
        thematicCodeList.add(themeCls);
        if (ObjectUtils.isNotEmpty(fieldIdList)) {
            // The list is copied, so later changes by the caller do not reach the request. A null
            // or empty list leaves the empty list created above.
            this.fieldIdList = new ArrayList<>(fieldIdList);
        }
        // Only themes "30" and "23" set dates here. Any other theme keeps the "" defaults for both
        // dates.
        buildDateByPage(themeCls, page);
        if (ApiCenter.debug){
            Log.e("耗时", "构造请求耗时：" + (System.currentTimeMillis() - s) + "毫秒");
        }
    }

    @JSONField(deserialize = false, serialize = false)
    public void buildDateByPage(String themeCls, int page) {
        {
            if ("30".equals(themeCls)
                    || "23".equals(themeCls)) {
                // each page goes one more year back
                int temBackYead = -page;
                // Page 0 gives getNewYear(0) to getNewYear(1), and page 2 gives getNewYear(-2) to
                // getNewYear(-1), so the end of each page is the start of the page before it.
                imageStartDate = RemoteDateUtils.getNewYear(temBackYead);
                imageEndDate = RemoteDateUtils.getNewYear(temBackYead + 1);
                if (ApiCenter.debug) {
                    Log.e("时间", "page:" + page);
                    Log.e("时间", "imageEndDate:" + imageEndDate);
                    Log.e("时间", "imageStartDate:" + imageStartDate);
                }
            }
        }
    }

    public ImageDateReq(String startDate, String endDate, Production production, List<String> fieldIdList, Farm farm) {
        long s = System.currentTimeMillis();
        if (farm != null) {
            this.farmId = farm.unifyFarmId;
        }
        this.fieldIdList = new ArrayList<>();
        thematicCodeList.clear();
        satelliteCodeList.clear();
        String[] satelliteCodes = obtainSatelliteCode(farm);
        satelliteCodeList.addAll(Arrays.asList(satelliteCodes));
        if (production != null) {
            // A production narrows the request to the single thematic code "23".
            thematicCodeList.add("23");
        } else {
            String[] thematicCodes = {"08", "02", "04"};
            thematicCodeList.addAll(Arrays.asList(thematicCodes));
        }
        if (ObjectUtils.isNotEmpty(fieldIdList)) {
            this.fieldIdList = new ArrayList<>(fieldIdList);
        }

        if (production != null) {
            // This replaces the field list copied just above with the production's own field ids.
            // Stream.ofNullable gives an empty list when fieldIds is null.
            this.fieldIdList = Stream.ofNullable(production.fieldIds).toList();
            this.imageStartDate = RemoteDateUtils.getNewYear(BACK_YEAD);
            // The end date is today, formatted as yyyy-MM-dd.
            this.imageEndDate = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        } else {
            this.imageStartDate = startDate;
            this.imageEndDate = endDate;
        }
        if (ApiCenter.debug) {
            Log.e("耗时", "构造请求耗时：" + (System.currentTimeMillis() - s) + "毫秒");
        }
    }


    public ImageDateReq setExceptionCode(boolean isException) {
        return this;
    }

}
