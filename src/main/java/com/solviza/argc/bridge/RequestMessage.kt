/*
 * Mutable holder for a nullable handler name, string data and callback id.
 */
package com.solviza.argc.bridge

/**
 * 用于封装消息到H5的数据类
 */
class RequestMessage {
    var callbackId: String? = null
    var data: String? = null
    var handlerName: String? = null
}
