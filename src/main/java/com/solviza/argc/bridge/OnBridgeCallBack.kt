package com.solviza.argc.bridge

/**
 * onSuccess can receive null, for example when H5 replies with empty data.
 */
interface OnBridgeCallBack<T> {
    /**
     * @param data 返回的数据
     */
    fun onSuccess(data: T?)

    /**
     * @param errorCode 错误信息
     */
    fun onError(errorCode: ErrorCode)
}
