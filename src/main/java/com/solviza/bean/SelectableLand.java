/*
 * Land plus a selection flag and a list of screen points.
 */
package com.solviza.bean;

import com.alibaba.fastjson.JSON;
import com.solviza.argc.land.creator.bean.Land;

import java.util.List;

public class SelectableLand extends Land {
    public boolean selected;

    public List<android.graphics.Point> points;

    /**
     * Copies a Land by a fastjson round trip, so only properties written to JSON carry over, and
     * selected starts false.
     */
    public static SelectableLand createFrom(Land land){
        String stringData = JSON.toJSONString(land);
        return JSON.parseObject(stringData, SelectableLand.class);
    }
}
