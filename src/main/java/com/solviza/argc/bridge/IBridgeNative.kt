package com.solviza.argc.bridge

/**
 * callFunc hands back the raw string result, while typed sendData converts the reply into clazz
 * through OnBridgeCallBack.
 */
interface IBridgeNative {
    /**
     * 调用H5的方法。
     *
     * @param function        方法名称
     * @param callback        回调函数
     * @param values            传递参数
     */
    fun callFunc(function: String, callback: ((String?) -> Unit)?, vararg values: Any)

    /**
     * 调用H5的方法，没有回调。
     */
    fun callFunc(function: String, vararg values: Any)

    /**
     * 发送消息 H5侧处理的数据，并且没有回调。
     *
     * @param data 数据
     */
    fun sendData(data: Any)

    /**
     * 发送消息 H5侧处理的数据，会返回处理结果。
     *
     * @param data             数据
     * @param clazz            返回参数的类型
     * @param responseCallback 回调函数
     */
    fun <T> sendData(data: Any, clazz: Class<T>, responseCallback: OnBridgeCallBack<T>?)
}
