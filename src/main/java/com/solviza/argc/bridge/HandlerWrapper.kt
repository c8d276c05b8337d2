/*
 * Adapts a typed BridgeHandler to the untyped IHandler by parsing the incoming JSON text into
 * clazz and forwarding the handler's reply to the optional callback.
 */
package com.solviza.argc.bridge

class HandlerWrapper<T>(
    private val handler: BridgeHandler<T>,
    private val clazz: Class<T>
) : IHandler {

    override fun hand(data: String?, callback: ((Any?) -> Unit)?) {
        data?.apply {
            // If the data is null, fails to parse (logged) or parses to null, the call is dropped
            // and the callback never fires.
            val dataBean = try {
                BridgeUtil.fromJsonByType(data, clazz)
            } catch (e: Throwable) {
                BridgeUtil.log(e.message, true)
                null
            }
            dataBean?.apply {
                handler.hand(dataBean) {
                    callback?.invoke(it)
                }
            }
        }
    }
}
