/*
 * Filter settings for a cluster: an id, a time range, one of the three category constants and a
 * list of selected type strings.
 */
package com.solviza.argc.map.bean;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 集群的过滤条件
 */
public class ClusterFilterOptions {
    public static final int CATEGORY_WEATHER = 1;
    public static final int CATEGORY_WEATHER_STATION = 2;
    public static final int CATEGORY_SOIL_SOIL_METER = 3;

    public String id;

    public String startTime;
    public String endTime;

    public int category;

    public List<String> types = new ArrayList<>();

    public void toggleSelectType(boolean select, String type) {
        Log.d("filter", "toggleSelectType() called with: select = [" + select + "], type = [" + type + "]");
        // Selecting a type twice adds it twice, and deselecting removes one occurrence.
        if (select) {
            types.add(type);
        } else {
            types.remove(type);
        }
    }
}
