package com.solviza.bean.farm;

import com.solviza.argc.common.bean.Farm;

/**
 * A farm of the home page's farm list, with its current weather.
 */
public class HomeFarmExt extends Farm {
    /** 当前气温 */
    public String temperature;
    /** 天气现象, picks the weather icon */
    public String phenomenon;

    public String getId() {
        return id;
    }
}
