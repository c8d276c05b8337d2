/*
 * Wraps a server reply as a status code, message and typed payload for the IResponse interface,
 * and treats status 200 as success.
 */
package com.solviza.argc.archives.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.solviza.argc.http.base.IResponse;

public class ApiResponse<T> implements IResponse<T> {


    private int status;
    private String message;
    private T data;

    /**
     * Excluded from fastjson serialization because it only mirrors status, which getStatus already
     * emits as a property.
     */
    @JSONField(serialize = false)
    @Override
    public int getCode() {
        return status;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public boolean isSuccessful() {
        // Any other code, including 0 from a status that was never set, counts as failure.
        return status == 200;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
