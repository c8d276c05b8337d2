package com.solviza.recognition.common.data;

import com.solviza.argc.http.base.IResponse;

/**
 * The AI recognition server's envelope: a business code (200 when the call succeeded; 403 when
 * the token has expired, see AiAuthInterceptor), a message and the payload.
 */
public class AiResponse<T> implements IResponse<T> {

    public static final int CODE_SUCCESS = 200;

    private int code;
    private String message;
    private String msg;
    private T data;

    @Override
    public boolean isSuccessful() {
        return code == CODE_SUCCESS;
    }

    @Override
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * The server names the message "message" or "msg"; either is returned.
     */
    @Override
    public String getMessage() {
        return message != null ? message : msg;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
