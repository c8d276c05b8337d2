/*
 * Builds OkHttp request bodies with a JSON content type, serialising objects with fastjson.
 */
package com.solviza.core.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HttpUtils {
    public final static MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    public static RequestBody createBody(Object object){
        return RequestBody.create(MEDIA_TYPE, JSON.toJSONString(object));
    }

    public static RequestBody createBody(JSONObject jsonObject){
        return RequestBody.create(MEDIA_TYPE, jsonObject.toJSONString());
    }

    public static RequestBody createBodyKeepNull(Object object) {
        // WriteMapNullValue keeps null fields, so a bean with a null name gives {"name":null} here
        // and {} from createBody(Object).
        return RequestBody.create(MEDIA_TYPE, JSON.toJSONString(object, SerializerFeature.WriteMapNullValue));
    }
}
