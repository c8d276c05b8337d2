package com.solviza.event.hn;

/**
 * 消息事件 封装
 */
public interface IMessageEvent<T> {

    /**
     * 消息类型
     */
    int getType();

    /**
     * 消息内容
     */
    String getMsg();

    /**
     * 消息数据
     */
    T getData();
}
