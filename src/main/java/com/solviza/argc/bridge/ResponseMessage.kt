/*
 * Mutable holder pairing a nullable response id with its string response data.
 */
package com.solviza.argc.bridge

class ResponseMessage {
    var responseId: String? = null
    var responseData: String? = null
}
