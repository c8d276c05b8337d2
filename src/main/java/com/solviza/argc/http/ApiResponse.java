package com.solviza.argc.http;

import androidx.annotation.NonNull;

import com.solviza.argc.http.base.IResponse;

/**
 * The server's envelope: {@code {"status": "...", "message": "...", "data": ...}}. The status is
 * a numeric string; "0" and the 2xx codes mean success.
 */
public class ApiResponse<T> implements IResponse<T> {

    /**
     * Code returned by {@link #getCode()} when the status is missing or not a number.
     */
    public static final int CODE_UNKNOWN = -1;

    public String status;
    public String message;
    public T data;

    public ApiResponse() {
    }

    public ApiResponse(String status, String message, T data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    @Override
    public boolean isSuccessful() {
        if (status == null) {
            return false;
        }
        try {
            long code = Long.parseLong(status.trim());
            return code == 0 || (code >= 200 && code < 300);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public int getCode() {
        return parseCode(status);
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
     * The status as a number, or {@link #CODE_UNKNOWN} when it is missing or not numeric.
     */
    public static int parseCode(String status) {
        if (status == null) {
            return CODE_UNKNOWN;
        }
        try {
            return Integer.parseInt(status.trim());
        } catch (NumberFormatException e) {
            return CODE_UNKNOWN;
        }
    }

    /**
     * A message for the user that describes why a call failed (network, timeout, HTTP error,
     * unreadable answer or the server's own refusal).
     */
    public static String errorToMessage(Throwable throwable) {
        return ResponseErrorProxy.errorToNoNullMessage(throwable);
    }

    @NonNull
    @Override
    public String toString() {
        return "ApiResponse{status='" + status + "', message='" + message + "', data=" + data + '}';
    }
}
