package com.solviza.map.locate.tianmap.httpjson;

import com.alibaba.fastjson.JSON;

/**
 * A Tianditu query: its parameters as the JSON string the API calls postStr, and the query type.
 */
public abstract class TianMapBaseReq {

    public final String postStr;
    public final String type;

    protected TianMapBaseReq(Object params, String type) {
        this.postStr = JSON.toJSONString(params);
        this.type = type;
    }
}
