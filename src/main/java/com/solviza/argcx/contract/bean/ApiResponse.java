/*
 * Models the response envelope from the server, with a numeric status, a typed payload and a
 * message. It exposes these through the IResponse methods, and success means the status is exactly
 * 200.
 */
package com.solviza.argcx.contract.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.solviza.argc.http.base.IResponse;

public class ApiResponse<T> implements IResponse<T> {
    private int status;
    private T data;
    private String message;

    /**
     * Reports the same value as getStatus. Serialization skips this getter, so the JSON output
     * carries the status only under the "status" key.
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
        // Only 200 counts as success. Any other value fails, including 0, which is what status
        // holds when the JSON has no status.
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
