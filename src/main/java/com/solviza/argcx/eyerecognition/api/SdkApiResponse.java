/*
 * Response envelope with a string status, a message and a typed data payload, read through
 * IResponse. A status counts as success only when it parses as a long equal to 0 or between 200
 * and 299.
 */
package com.solviza.argcx.eyerecognition.api;

import com.solviza.argc.http.base.IResponse;
import com.solviza.argc.http.ApiResponse;

public class SdkApiResponse<T> implements IResponse<T> {

    public String status;
    public String message;
    public T data;

    @Override
    public boolean isSuccessful() {
        if (null == status){
            return false;
        }

        try {
            // For example "200" gives true, "404" gives false, and "ok" throws
            // NumberFormatException, which is caught and gives false.
            long code = Long.parseLong(status);
            return code == 0 || (code >= 200 && code < 300);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int getCode() {
        return ApiResponse.parseCode(status);
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
