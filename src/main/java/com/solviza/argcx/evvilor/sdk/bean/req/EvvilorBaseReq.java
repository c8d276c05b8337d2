/*
 * Base for request beans: toString gives the JSON of the object's fields while debug() is true,
 * and Object's default text otherwise.
 */
package com.solviza.argcx.evvilor.sdk.bean.req;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.solviza.argcx.evvilor.sdk.config.MapEvvilorDebugConfig;

/**
 * <p>
 * 当前生态圈的http服务器的通信请求参数，debug模式下toString输出JSON，方便调试
 */
public class EvvilorBaseReq {

    @NonNull
    @Override
    public String toString() {
        return MapEvvilorDebugConfig.debug() ? JSON.toJSONString(this) : super.toString();
    }
}
