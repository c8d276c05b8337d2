/*
 * Downloads a URL with OkHttp, bypassing any proxy, and streams the body either to a File or to a
 * content Uri, reporting the outcome through toasts. Requests are enqueued, so the callbacks run
 * off the main thread and post each toast through ThreadUtils.runOnUiThread. Both entry points
 * store their request in the shared companion field call. The loading dialog is shown before
 * enqueueing and dismissed at the end of each callback.
 */
package com.solviza.util

import android.app.Dialog
import android.content.Context
import android.net.Uri

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Proxy

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class DownloadUtils {

    companion object{

        protected var mLoading: Dialog? = null
        /**
         * Only the latest request is kept, because starting another download overwrites it.
         */
        var call: Call? = null

        fun downLoadFile(con: Context, url: String, saveFile:File){
            // A new client is built for each download, and Proxy.NO_PROXY forces a direct
            // connection.
            call = OkHttpClient().newBuilder()
                .proxy(Proxy.NO_PROXY)
                .build().newCall(Request.Builder().url(url).build())
            showLoadingDialog(con)
            call?.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    ThreadUtils.runOnUiThread {
                        ToastUtils.showShort("文件读取失败")
                    }
                    // Removes saveFile on network failure, whether or not a file was already
                    // there.
                    saveFile.delete()
                    dismissLoadingDialog()
                }

                override fun onResponse(call: Call, response: Response) {
                    // Only status 200 is written. Any other code, including other 2xx codes,
                    // deletes saveFile and closes the response without writing.
                    if (response.code == 200){
                        writeFile(saveFile, response)
                        // writeFile deletes the file when copying throws, so the file's existence
                        // serves as the success test here.
                        if (saveFile.exists()) {
                            println("下载完成")
                            ThreadUtils.runOnUiThread {
                                ToastUtils.showShort("下载完成，请到文件管理/Download/MAP智农文件夹下查看")
                            }
                        } else {
                            ThreadUtils.runOnUiThread {
                                ToastUtils.showShort("文件读取失败")
                            }
                        }
                    }else{
                        saveFile.delete()
                        response.close()
                    }
                    dismissLoadingDialog()
                }
            })
        }

        fun downLoadUri(con: Context, url: String, saveFile:Uri){
            call = OkHttpClient().newBuilder()
                .proxy(Proxy.NO_PROXY)
                .build().newCall(Request.Builder().url(url).build())
            showLoadingDialog(con)
            call?.enqueue(object : Callback {
                // Unlike downLoadFile, a failure leaves the target Uri untouched.
                override fun onFailure(call: Call, e: IOException) {
                    ThreadUtils.runOnUiThread {
                        ToastUtils.showShort("文件读取失败")
                    }
                    dismissLoadingDialog()
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.code == 200){
                        // A Uri cannot be checked with exists(), so the Boolean from writeFileUri
                        // decides which toast is shown.
                        if (writeFileUri(saveFile, response)) {
                            println("下载完成")
                            ThreadUtils.runOnUiThread {
                                ToastUtils.showShort("下载完成，请到文件管理/Download/MAP智农文件夹下查看")
                            }
                        } else {
                            ThreadUtils.runOnUiThread {
                                ToastUtils.showShort("文件读取失败")
                            }
                        }
                    } else {
                        response.close()
                    }
                    dismissLoadingDialog()
                }
            })
        }

        /**
         * Copies the response body into file, overwriting it. A null body returns without creating
         * or deleting anything, and any exception during the copy deletes the partial file.
         */
        fun writeFile(file: File, response: Response) {
            var inputStream : InputStream?
            val response1: ResponseBody? = response.body
            if (response1 != null) {
                inputStream = response1.byteStream()
            }else{
                return
            }
            var os : OutputStream?= null
            try {
                os = FileOutputStream(file)
                // Reads in 10,240-byte chunks. read returns -1 at end of stream, and len carries
                // each chunk's size to write.
                val buffer = ByteArray(1024 * 10)
                var len: Int
                while (inputStream!!.read(buffer).also { len = it } != -1) {
                    os.write(buffer, 0, len)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                file.delete()
            } finally {
                try {
                    inputStream?.close()
                    os?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /** Whether the body was written to [file]; a null stream or a failed write gives false. */
        fun writeFileUri(file: Uri, response: Response): Boolean {
            var inputStream : InputStream?
            val response1: ResponseBody? = response.body
            if (response1 != null) {
                inputStream = response1.byteStream()
            }else{
                return false
            }
            var os : OutputStream?= null
            try {
                // Opens the Uri through the top activity's ContentResolver. A null stream returns
                // false, and the finally block still closes the input.
                os = ActivityUtils.getTopActivity().contentResolver.openOutputStream(file) ?: return false
                val buffer = ByteArray(1024 * 10)
                var len: Int
                while (inputStream!!.read(buffer).also { len = it } != -1) {
                    os?.write(buffer, 0, len)
                }
                // Reached only after every chunk is written. A thrown exception is printed and
                // falls through to the final false.
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    inputStream?.close()
                    os?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return false
        }


        private fun showLoadingDialog(con: Context) {
        }

        fun dismissLoadingDialog() {
        }
    }
}
