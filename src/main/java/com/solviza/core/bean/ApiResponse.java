/*
 * Generic response envelope, with a status code, a message and a typed data payload, exposed
 * through IResponse. The setters let a deserializer fill the fields.
 */
package com.solviza.core.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.solviza.argc.http.base.IResponse;

public class ApiResponse<T> implements IResponse<T> {
    private T data;
    private int status;

    private String message;

    /**
     * 是否正确响应
     *
     * @return 是否响应成功
     */
    @Override
    public boolean isSuccessful() {
        // Only status 0 counts as success; -1 or 200, for example, both return false.
        return status == 0;
    }

    @Override
    public T getData() {
        return data;
    }


    @Override
    public String getMessage() {
        return message;
    }

    /**
     * getCode mirrors status but is left out of serialization, so the JSON output carries the
     * value only once.
     */
    @JSONField(serialize = false)
    @Override
    public int getCode() {
        return status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(T data) {
        this.data = data;
    }
}
