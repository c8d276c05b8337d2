/*
 * Handles PDF files kept in an app-private pdf folder: checks, deletes and downloads them, plus
 * helpers for size text and logging. downloadFile creates the target file synchronously, then
 * streams the HTTP body into it on OkHttp's callback thread. It reports each step as a
 * DownloadState through progressBlock. deletePdfFile and pdfExists build paths the same way, so
 * names passed to all three are relative to pdfRoot.
 */
package com.solviza.argc.monitoring.utils

import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

const val NUM1024 = 1024
const val NUM1048576 = 1048576
const val NUM1073741824 = 1073741824
const val NUM2048 = 2048

/**
 * Does nothing if the file does not exist.
 */
fun deletePdfFile(reportName: String) {
    File("$pdfRoot$reportName")
        .let {
            if (it.exists()) {
                it.delete()
            }
        }
}

fun downloadFile(
    url: String,
    destFileDirName: String,
    progressBlock: (DownloadState) -> Unit
): Call? {
    var state: DownloadState = DownloadState.UnStart
    progressBlock(state)
    // Any existing file with this name is deleted and a new empty one is created before the
    // request starts.
    val file = File(pdfRoot + destFileDirName)
        .apply {
            if (parentFile != null && !parentFile!!.exists()) {
                parentFile!!.mkdirs()
            }
            if (exists()) {
                delete()
            }
            createNewFile()
        }
    var call: Call? = null
    try {
        call = OkHttpClient()
            .newCall(Request.Builder().url(url).build())
        // enqueue returns at once, and the callbacks below run on an OkHttp background thread, so
        // progressBlock is called there as well; UnStart is reported on the caller's thread.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                state = DownloadState.Failure(e)
                progressBlock(state)
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (!response.isSuccessful || response.body == null) {
                        state = DownloadState.Failure(IOException("HTTP ${response.code}"))
                        progressBlock(state)
                        return
                    }
                    FileOutputStream(file).use { fileOutputStream ->
                        val total: Long = response.body?.contentLength() ?: 0
                        response.body?.byteStream()?.use {
                            var len = 0
                            var curLen = 0L
                            val bytes = ByteArray(NUM2048)
                            try {
                                state = DownloadState.Progress(totalNum = total, current = 0L)
                                // The first pass runs with len 0 and reports current 0 before any
                                // read. Each later pass writes the bytes just read and reports the
                                // running total, so 5000 bytes in full reads arrive as 2048, 4096,
                                // 5000. The same Progress instance is passed each time.
                                do {
                                    if (len != 0) {
                                        curLen += len
                                        fileOutputStream.write(bytes, 0, len)
                                    }
                                    (state as DownloadState.Progress).current = curLen
                                    progressBlock(state)
                                } while (it.read(bytes, 0, NUM2048).also { size -> len = size } != -1)
                                state = DownloadState.Complete(file)
                                progressBlock(state)
                            } catch (e: Exception) {
                                state = DownloadState.Failure(e)
                                progressBlock(state)
                            }
                        }
                    }
                }
            }
        })
    } catch (e: Exception) {
        state = DownloadState.Failure(e)
        progressBlock(state)
    }
    // The returned Call can be used to cancel the download; it is null only when building or
    // enqueueing threw.
    return call
}

fun formatFileSize(fileS: Long): String {
    // Two forced decimals: 1536 gives 1536 / 1024 = 1.5, shown as "1.50KB", and 5 gives "5.00B".
    val df = DecimalFormat("#.00")
    return when {
        fileS == 0L -> {
            "0B"
        }

        fileS < NUM1024 -> {
            df.format(fileS.toDouble()) + "B"
        }

        fileS < NUM1048576 -> {
            df.format(fileS.toDouble() / NUM1024) + "KB"
        }

        fileS < NUM1073741824 -> {
            df.format(fileS.toDouble() / NUM1048576) + "MB"
        }

        else -> {
            df.format(fileS.toDouble() / NUM1073741824) + "GB"
        }
    }
}

/**
 * Logs at error level as the time with milliseconds, then the thread name, then all arguments
 * joined by spaces.
 */
fun log(vararg msg: Any?) {
    LogUtils.e(
        "${SimpleDateFormat("HH:mm:ss:SSS").format(
            System.currentTimeMillis()
        )} [${Thread.currentThread().name}] ${msg.joinToString(" ")}"
    )
}

fun pdfExists(name: String): Boolean {
    val file = File("$pdfRoot$name")
    Log.i("zq", "file:${file.absolutePath}")
    return file.exists()
}

/**
 * Read once when this file's top-level properties initialize, so Utils must already hold the
 * application by then; the trailing slash lets names be appended directly.
 */
val pdfRoot = "${Utils.getApp().filesDir.absolutePath}/pdf/"
