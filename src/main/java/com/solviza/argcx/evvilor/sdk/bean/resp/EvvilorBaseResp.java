package com.solviza.argcx.evvilor.sdk.bean.resp;

/**
 * <p>
 * 当前生态圈的http服务器的通信返回参数
 */
public class EvvilorBaseResp {
}
