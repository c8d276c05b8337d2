package com.solviza.argcx.evvilor.sdk.base;

/**
 * 登录 接口
 */
public interface IEvvilorArgcxLogin {
}
