package com.solviza.argc.bridge

/**
 * Both directions of the bridge: handlers H5 calls by name, and native calls into H5 with typed
 * replies.
 */
interface IBridgeHandler {
    /**
     * 注册 H5 调 Native 的方法。
     *
     * @param handlerName 方法名
     * @param clazz       H5 传入的数据类型
     * @param handler     具体的执行方法
     */
    fun <T> register(handlerName: String, clazz: Class<T>, handler: BridgeHandler<T>)

    /**
     * 注册默认的处理方法。
     *
     * @param handler 具体的执行方法
     */
    fun registerDefault(handler: BridgeHandler<Any>)

    /**
     * 注销指定名称的 H5 调 Native 的方法。
     */
    fun unRegister(handlerName: String)

    /**
     * 在 Native 调 H5 的方法。
     *
     * @param handlerName      方法名称
     * @param data             发送给 H5 的数据
     * @param clazz            期望 H5 返回的数据类型
     * @param onBridgeCallBack 期望 H5 返回的回调信息
     */
    fun <T> call(handlerName: String, data: Any?, clazz: Class<T>, onBridgeCallBack: OnBridgeCallBack<T>?)
}
