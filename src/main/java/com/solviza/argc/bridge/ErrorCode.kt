/*
 * Lists the bridge outcomes, and toString gives each a Chinese message, falling back to the
 * constant's name.
 */
package com.solviza.argc.bridge

/**
 * 错误信息枚举类
 */
enum class ErrorCode {
    SUCCESS, DATA_ERROR, UNREGISTERED;

    override fun toString(): String =
        if (this == SUCCESS) "成功"
        else if (this == DATA_ERROR) "数据转化异常"
        else if (this == UNREGISTERED) "方法未注册"
        else name;
}
