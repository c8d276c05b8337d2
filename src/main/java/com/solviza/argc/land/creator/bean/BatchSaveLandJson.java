/*
 * One land entry in a batch-save payload: raw nested coordinate arrays, centre point, area and
 * thumbnail, with toGeometry kept out of JSON in both directions.
 */
package com.solviza.argc.land.creator.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class BatchSaveLandJson implements Serializable {
    public double[] landPoint;
    public String area;
    public double[][][][] geometry;
    public String landThumbnailUrl;

    @JSONField(serialize = false, deserialize = false)
    public MultiPolygon toGeometry;

    public String farmId;
}
