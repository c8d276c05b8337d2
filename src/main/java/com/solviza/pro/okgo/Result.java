/*
 * Holds the server's envelope of status, message and data, all defaulting to empty strings;
 * CommonCallback reads status to choose success or failure. parseResult copies the three fields
 * from parsed JSON, and toString labels message as rtnInfo.
 */
package com.solviza.pro.okgo;

import com.alibaba.fastjson.JSON;

/**
 * #声明：本类是封装服务端返回数据
 * <p>
 * <p>
 * #
 */
public class Result {
    public String status = "";
    public String message = "";
    public String data = "";

    public Result() {

    }

    public void parseResult(String src) {
        Result result = JSON.parseObject(src, Result.class);
        this.status = result.status;
        this.message = result.message;
        this.data = result.data;
    }

    public String toJsonString() {
        return JSON.toJSONString(this);
    }

    @Override
    public String toString() {
        return "Result [status=" + status + ", rtnInfo=" + message + ", data=" + data + "]";
    }

}
