/*
 * Wraps a position as a reverse-geocoding query, serialised into postStr.
 */
package com.solviza.map.locate.tianmap.httpjson;

/**
 * 逆地理编码请求, type "geocode".
 */
public class TianMapGeoLatLonHttpJson extends TianMapBaseReq {

    public TianMapGeoLatLonHttpJson(TianMapHttpParams.GeoLatLonHttpParams params) {
        super(params, "geocode");
    }
}
