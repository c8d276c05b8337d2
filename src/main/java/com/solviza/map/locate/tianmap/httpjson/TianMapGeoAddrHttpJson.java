package com.solviza.map.locate.tianmap.httpjson;

import com.alibaba.fastjson.JSON;

/**
 * 地理编码请求: the API takes its parameters as the JSON string named ds.
 */
public class TianMapGeoAddrHttpJson {

    public final String ds;

    public TianMapGeoAddrHttpJson(TianMapHttpParams.GeoAddrHttpParams params) {
        this.ds = JSON.toJSONString(params);
    }
}
