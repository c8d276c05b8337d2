/*
 * Writes each part of a multipart body into an okio Buffer as header-style text lines, using the
 * shared byte constants for the ": " separator and the CRLF line ending. The caller owns the
 * buffer, and the output is appended to whatever it already holds.
 */
package com.solviza.report.interceptor

import java.io.IOException
import kotlin.jvm.JvmStatic
import okhttp3.MultipartBody
import okio.Buffer

public class RequstParseUtils {
    companion object{

        var COLONSPACE = byteArrayOf(':'.toByte(), ' '.toByte())

        var CRLF = byteArrayOf('\r'.toByte(), '\n'.toByte())

        // Writes each part's headers, content type and length; part bodies are not written
        @JvmStatic
        @Throws(IOException::class)
        public fun  getMultipartBodyStr(multipartBody: MultipartBody,buffer:Buffer){
            // Parts are written in order with no boundary line between them, so the lines of
            // consecutive parts run together.
            multipartBody.parts.forEach {
                val contentType = it.body.contentType()
                val headers = it.headers
                // A part with null headers writes only its content type and length lines.
                headers?.run {
                    forEach {
                        buffer
                            .writeUtf8(it.first)
                            .write(COLONSPACE)
                            .writeUtf8(it.second)
                            .write(CRLF)
                    }
                }
                contentType?.run {
                    buffer
                        .writeUtf8("Content-Type: ")
                        .writeUtf8(contentType.toString())
                        .write(CRLF)
                }
                val contentLength= it.body.contentLength()
                // OkHttp returns -1 when the length is unknown, so no line is written; a 5-byte
                // body writes "Content-Length: 5\r\n".
                if (contentLength!=-1L){
                    buffer
                        .writeUtf8("Content-Length: ")
                        .writeDecimalLong(contentLength)
                        .write(CRLF)
                }
            }
        }
    }
}
