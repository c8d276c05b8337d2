/*
 * Turns the page's raw string reply into calls on a typed OnBridgeCallBack. The fixed not-found
 * marker becomes onError(UNREGISTERED). Non-empty text is parsed into clazz, and a null or empty
 * reply gives onSuccess(null).
 */
package com.solviza.argc.bridge

class CallBackWrapper<T>(
    private val callback: OnBridgeCallBack<T>?,
    private val clazz: Class<T>
) : ICallBack {

    override fun callBack(data: String?) {
        BridgeUtil.log("CallBackWrapper callBack: $data")
        callback?.apply {
            when {
                data == "__CallBack_Data_WebViewJavascriptBridge_Not_Find_Handler" ->
                    onError(ErrorCode.UNREGISTERED)
                // A parse failure is logged and reported as DATA_ERROR instead of being thrown. A
                // null callback skips everything except the log.
                data?.isNotEmpty() == true -> try {
                    val result = BridgeUtil.fromJsonByType(data, clazz)
                    onSuccess(result)
                } catch (e: Throwable) {
                    BridgeUtil.log(e.message, true)
                    onError(ErrorCode.DATA_ERROR)
                }
                else -> onSuccess(null)
            }
        }
    }
}
