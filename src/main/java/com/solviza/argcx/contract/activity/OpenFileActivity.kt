/*
 * Shows a remote PDF and reuses a downloaded copy when one is recorded. initParam reads the URL
 * and title from the intent and works out a local file name and the app-specific Downloads path.
 * initData then looks up the URL's MD5 in viewModel.contractMaps and either opens that cached file
 * or downloads it. The download runs on OkHttp's background thread and writes the body to disk. It
 * then records the file under the URL hash, saves the map through SpUtil and shows the PDF on the
 * UI thread; onDestroy cancels any download still running.
 */
package com.solviza.argcx.contract.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.WindowManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.common.aop.annotation.CheckPermission

import com.solviza.argcx.contract.R
import com.solviza.argcx.contract.databinding.ActivityOpenFileNewBinding
import com.solviza.argcx.contract.utils.Md5Util
import com.solviza.argcx.contract.utils.SpUtil
import com.solviza.argcx.contract.vm.ContractViewModel
import com.solviza.core.activity.BaseActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.Proxy
import java.util.HashMap
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * 文件预览功能
 */
class OpenFileActivity :
    BaseActivity<ActivityOpenFileNewBinding, ContractViewModel>(R.layout.activity_open_file_new, 0) {

    /**
     * The call is kept so that onDestroy can cancel a download that is still in progress.
     */
    private var call: Call? = null

    private var mTitle: String? = null
    private var mFileUrl: String? = null
    private var mFileName: String? = null
    private var externalStoragePublicDirectory: String? = null

    private fun downLoadFile(url: String, saveFile: File) {

        // A new client is built for each download, and it skips any system proxy.
        val okHttpClient = OkHttpClient()
            .newBuilder()
            .proxy(Proxy.NO_PROXY)
            .build()

        val request = Request.Builder()
            .url(url)
            .build()
        call = okHttpClient.newCall(request)
        // The dialog is dismissed on the failure path, on the missing-file path and at the end of
        // onResponse.
        showLoadingDialog()
        //异步
        call?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtils.showShort("文件读取失败")
                }

                // This also runs when onDestroy cancels the call, so a partly written file is
                // removed.
                saveFile.delete()
                dismissLoadingDialog()
            }

            override fun onResponse(call: Call, response: Response) {
                // Only 200 counts as success; any other code (for example 404) deletes the target
                // file and closes the response.
                if (response.code == 200) {
                    writeFile(saveFile, response)
                    // writeFile deletes the file when a stream error occurs and creates nothing
                    // when the body is null, so this check catches both cases.
                    if (!saveFile.exists()) {
                        runOnUiThread {
                            ToastUtils.showShort("文件读取失败")
                        }
                        dismissLoadingDialog()
                        return
                    }
                    println("下载完成")

                    runOnUiThread {
                        if (viewModel.contractMaps == null) {
                            viewModel.contractMaps = HashMap()
                        }
                        // The key is the MD5 of the URL, which is the same key initData looks up.
                        if (!ObjectUtils.isEmpty(url)) {
                            viewModel.contractMaps!![Md5Util.md5(url)] = saveFile
                        }
                        SpUtil.saveObject("contractMaps", viewModel.contractMaps)
                        // If the activity closed during the download, the file is still cached but
                        // is not displayed.
                        if (isFinishing || isDestroyed) {
                            return@runOnUiThread
                        }
                        displayFile()
                    }
                } else {
                    saveFile.delete()
                    response.close()
                }
                dismissLoadingDialog()
            }
        })
    }

    /**
     * Relies on initParam having set externalStoragePublicDirectory and mFileName; mkdir creates
     * only the last folder level.
     */
    private fun getLocalFile(): File {
        val dir = File(externalStoragePublicDirectory + "/MAP智农")
        if (!dir.exists()) {
            dir.mkdir()
        }

        return File(dir, mFileName)
    }

    private fun parseName(url: String): String {
        var split = ""
        try {
            split = url.substring(url.lastIndexOf("/") + 1)
        } finally {
            if (TextUtils.isEmpty(split)) {
                split = System.currentTimeMillis().toString()
            }
        }
        return split
    }

    /**
     * Opens at page 0 and scrolls vertically with 1 spacing between pages. On a render error the
     * file is deleted, so the exists() check in initData fails next time and the file is
     * downloaded again.
     */
    private fun showPdf(file: File) {
        binding.pdfView.fromFile(file)
            ?.defaultPage(0)?.onPageChange { page, pageCount ->
                Log.e("ppp", page.toString() + " /" + pageCount)
            }
            ?.enableAnnotationRendering(true)
            ?.spacing(1)
            ?.swipeHorizontal(false)
            ?.pageFling(true)
            ?.onError {
                file.delete()
            }
            ?.load()
    }

    /**
     * Copies the body to the file in 10 KB chunks. The file is deleted when an exception occurs,
     * and both streams are closed in finally.
     */
    private fun writeFile(file: File, response: Response) {
        val responseBody = response.body

        var ins: InputStream? = null
        var fos: FileOutputStream? = null
        if (responseBody == null) {
            return
        }

        ins = responseBody.byteStream()
        try {
            //写入文件
            fos = FileOutputStream(file)
            val buffer = ByteArray(10 * 1024)
            var num: Int = 0
            do {
                num = ins.read(buffer)
                // read returns -1 at the end of the stream, and that ends the loop.
                if (num != -1) {
                    fos.write(buffer, 0, num)
                } else {
                    break
                }
            } while (true)

        } catch (e: Exception) {
            e.printStackTrace()
            file.delete()
        } finally {
            try {
                ins?.close()
                fos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun initData() {
        val cacheFile = viewModel.contractMaps?.get(Md5Util.md5(mFileUrl))
        // A cache hit needs both a map entry and the file still present on disk.
        if (cacheFile != null && cacheFile.exists()) {
            showPdf(cacheFile)
            LogUtils.iTag("pdfView", "open cache pdf switch:$mFileUrl")
        } else {
            startDownload()
        }
    }

    override fun initParam() {
        super.initParam()
        mFileUrl = getStringFromBundle(FILE_URL)
        if (mFileUrl != null) {
            // The name is derived only when a URL was passed in; otherwise mFileName stays null.
            mFileName = parseName(mFileUrl!!)
        }

        mTitle = getStringFromBundle(TITLE)

        // This is the app-specific external Downloads directory, and it is null when
        // getExternalFilesDir returns null.
        externalStoragePublicDirectory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (isScreenshot) {
            // FLAG_SECURE blocks screenshots and screen recording of this window.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        binding.appbarTitle.getHintView().setText(mTitle)
    }

    override fun onDestroy() {
        // When a call is cancelled, OkHttp reports it through onFailure.
        call?.cancel()
        super.onDestroy()
    }


    private fun displayFile() {
        // This is the same path that downLoadFile wrote to, because both come from getLocalFile.
        showPdf(getLocalFile())
    }

    private fun startDownload() {
        startDownloadX()
    }

    @CheckPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private fun startDownloadX() {
        // With no URL, no download starts and no loading dialog is shown.
        if (mFileUrl != null) { //前导条件校验
            downLoadFile(mFileUrl!!, getLocalFile())
        }
    }

    companion object {

        /**
         * Held in the companion, so the value is shared by every instance of this activity.
         */
        private var isScreenshot = false

        /**
         * Either extra may be null; a null URL means initParam derives no file name.
         */
        fun openFile(context: Context, fileUrl: String?, title: String?) {
            context.startActivity(
                Intent(context, OpenFileActivity::class.java)
                    .putExtra(FILE_URL, fileUrl)
                    .putExtra(TITLE, title)
            )
        }
    }
}
