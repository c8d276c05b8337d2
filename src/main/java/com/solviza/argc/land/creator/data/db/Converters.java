/*
 * Room type converters that store LandGroup, MultiPolygon, fastjson JSONArray and double[] values
 * as JSON text columns and rebuild them on read. The methods work in pairs: text written by one
 * method of a pair is parsed back by its partner, so both sides of a pair must keep the same JSON
 * shape.
 */
package com.solviza.argc.land.creator.data.db;

import androidx.room.TypeConverter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.solviza.argc.land.creator.bean.LandGroup;
import com.solviza.argc.land.creator.bean.MultiPolygon;

public class Converters {
    @TypeConverter
    public LandGroup fromLandGroupString(String value) {
        return JSON.parseObject(value, LandGroup.class);
    }

    @TypeConverter
    public String toLandGroupString(LandGroup value) {
        return JSON.toJSONString(value);
    }

    @TypeConverter
    public JSONArray fromJsonArrayString(String value) {
        return JSON.parseArray(value);
    }

    @TypeConverter
    public String toJsonArrayString(JSONArray jsonArray) {
        return jsonArray.toString();
    }

    @TypeConverter
    public MultiPolygon fromMultiPolygonString(String value) {
        return JSON.parseObject(value, MultiPolygon.class);
    }

    @TypeConverter
    public String toMultiPolygonString(MultiPolygon multiPolygon) {
        return JSON.toJSONString(multiPolygon);
    }

    @TypeConverter
    public String fromDoubleArray(double value[]) {
        return JSON.toJSONString(value);
    }

    @TypeConverter
    public double[] toDoubleArray(String value) {
        return JSON.parseObject(value, double[].class);
    }
}
