/*
 * Declares two entry points for traffic from the page: a request naming a handler with an optional
 * callback id, and a response carrying its id.
 */
package com.solviza.argc.bridge

interface IBridgeWeb {
    /**
     * 接收来自H5的消息。
     */
    fun receiveMessageFromWeb(handlerName: String?, data: String?, callbackId: String?)

    /**
     * 接收来自H5的响应。
     */
    fun receiveResponseFromWeb(data: String?, responseId: String?)
}
