/*
 * Carries a typed payload together with a message type, text, integer value, status flag, notify
 * flag and result code, and exposes the type, text and payload through IMessageEvent. Several
 * setters return the same instance so that calls can be chained. The code starts at 200, so a
 * fresh message reports success until something changes it.
 */
package com.solviza.event.hn;

import java.io.Serializable;

public class CommMsg<T> implements IMessageEvent<T>, Serializable {
    
    /**
     * isSuccess compares code with this value exactly, so any other code, including 0, counts as
     * an error.
     */
    public static final int SUCCESS_CODE = 200;
    
    public int msgType;
    
    public int value;
    
    /**
     * Java serialization of this message also writes data, so a payload type that isn't
     * Serializable makes writing fail with NotSerializableException.
     */
    public T data;
    
    public String msg;
    
    public boolean status;
    
    /**
     * Every constructor keeps notify true and code 200, because these field initializers run
     * before each constructor body.
     */
    public boolean notify = true;
    
    public int code = SUCCESS_CODE;
    
    public CommMsg() {
    }
    
    public CommMsg(T data) {
        this.data = data;
    }
    
    public CommMsg(int msgType, String msg) {
        this.msgType = msgType;
        this.msg = msg;
    }
    
    public CommMsg(int msgType, T data, String msg) {
        this.msgType = msgType;
        this.data = data;
        this.msg = msg;
    }
    
    public CommMsg(int msgType) {
        this.msgType = msgType;
    }
    
    public CommMsg(int msgType, T data) {
        this.msgType = msgType;
        this.data = data;
    }
    
    @Override
    public T getData() {
        return data;
    }
    
    public void setData(T data) {
        this.data = data;
    }
    
    public boolean isStatus() {
        return status;
    }
    
    public CommMsg<T> setStatus(boolean status) {
        this.status = status;
        return this;
    }
    
    public boolean isNotify() {
        return notify;
    }
    
    public CommMsg<T> setNotify(boolean notify) {
        this.notify = notify;
        return this;
    }
    
    @Override
    public String getMsg() {
        return msg;
    }
    
    @Override
    public int getType() {
        return msgType;
    }
    
    public int getCode() {
        return code;
    }
    
    public CommMsg<T> setCode(int code) {
        this.code = code;
        return this;
    }
    
    public CommMsg setSuccess() {
        this.code = SUCCESS_CODE;
        return this;
    }
    
    public boolean isSuccess() {
        return this.code == SUCCESS_CODE;
    }
    
    public boolean isErrors() {
        return !isSuccess();
    }
    
    public CommMsg setValue(int value) {
        this.value = value;
        return this;
    }
    
    /**
     * Halves the code with an arithmetic right shift instead of setting a fixed error value: 200
     * becomes 100, a second call gives 50, and 1 becomes 0. Any result other than 200 makes
     * isSuccess false, though a code of 400 would turn into 200 and read as success.
     */
    public CommMsg<T> isError() {
        this.code = this.code >> 1;
        return this;
    }
    
    @Override
    public String toString() {
        return "CommMsg{" +
                "msgType=" + msgType +
                ", value=" + value +
                ", data=" + data +
                ", msg='" + msg + '\'' +
                ", status=" + status +
                ", notify=" + notify +
                ", code=" + code +
                '}';
    }
}
