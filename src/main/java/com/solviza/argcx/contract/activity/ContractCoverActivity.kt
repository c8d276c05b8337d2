/*
 * Shows a contract cover screen built from a ContractListBean passed as JSON in the launch extras,
 * and offers the newest supplement contract's file for download and sharing. initParam parses the
 * extra and picks the supplement, and initView binds the bean and wires the cover and download
 * taps. A download first looks for a cached file in the view model's contractMaps. On a miss it
 * fetches the file with OkHttp, writes it under the app's Downloads directory, records and
 * persists it in contractMaps, then opens the share dialog. The pending call is cancelled in
 * onDestroy.
 */
package com.solviza.argcx.contract.activity

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.common.aop.annotation.CheckPermission
import com.solviza.argcx.contract.R
import com.solviza.argcx.contract.bean.ContractListBean
import com.solviza.argcx.contract.bean.SupplementContract
import com.solviza.argcx.contract.databinding.ActivityContractCoverBinding
import com.solviza.argcx.contract.utils.Md5Util
import com.solviza.argcx.contract.utils.SpUtil
import com.solviza.argcx.contract.utils.UmManager
import com.solviza.argcx.contract.view.ShareDialog
import com.solviza.argcx.contract.vm.ContractViewModel
import com.solviza.core.activity.BaseActivity
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Proxy

/**
 * 合同封面详情
 *
 */
class ContractCoverActivity :
    BaseActivity<ActivityContractCoverBinding, ContractViewModel>(R.layout.activity_contract_cover) {

    /**
     * Raw JSON from the "extra_contract_data" extra, which openFile supplies.
     */
    private var contractJson: String? = null

    /**
     * Parsed contract bean, bound to the layout and serialized again when the cover is tapped.
     */
    private var bean: ContractListBean? = null

    var shareDialog: ShareDialog? = null

    /**
     * Supplement offered for download; it stays null when the list is null or empty, which hides
     * the download row.
     */
    private var contract: SupplementContract? = null

    /**
     * The in-flight download, kept so onDestroy can cancel it; each new download replaces it.
     */
    private var call: Call? = null

    /**
     * Root path for saved files; it must be set in initView before getLocalFile builds any path
     * from it.
     */
    private var externalStoragePublicDirectory: String? = null

    override fun initParam() {
        super.initParam()
        contractJson = getStringFromBundle("extra_contract_data")
        bean = GsonUtils.fromJson(contractJson, ContractListBean::class.java)
        if (bean != null) {
            if (bean?.supplementDTOList != null) {
                bean?.supplementDTOList?.apply {
                    if (this.size > 0) {
                        // Takes the last entry, so a list of three supplements yields index 2.
                        contract = this.get(this.size - 1)
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        externalStoragePublicDirectory =
            getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
        binding.bean = bean

        if (ObjectUtils.isEmpty(contract)) {
            binding.llDownload.visibility = View.GONE
        } else {
            binding.llDownload.visibility = View.VISIBLE
            // Downloads again unless the view model has a recorded file for this contract that
            // still exists on disk, so a deleted file is fetched again.
            binding.tvDownload.setOnClickListener {
                contract?.let {
                    val maps = viewModel.contractMaps
                    var saveFile: File? = null
                    if (maps != null) {
                        saveFile = maps[it.md5Value]
                    }
                    if (saveFile != null && saveFile.exists()) {
                        showShareDialog()
                    } else {
                        startDownload(it)
                    }
                }
            }
        }
        binding.cvCover.setOnClickListener {
            if (bean != null) {
                ContractDetailActivity.openFile(GsonUtils.toJson(bean))
            }
        }

        bean?.apply {
            // Only contractType "1" selects the business label; any other value, including null,
            // selects the sales label.
            if (this.contractType == "1") {
                binding.tvContractNameType.text = "MAP业务合同"
            } else {
                //销售
                binding.tvContractNameType.text = "MAP销售合同"
            }
        }
    }

    override fun onDestroy() {
        // Cancelling before teardown makes OkHttp report the call through onFailure, which deletes
        // the partial file and dismisses the loading dialog.
        call?.cancel()
        super.onDestroy()
    }

    private fun startDownload(contract: SupplementContract) {
        startDownloadX(contract)
    }

    override fun initData() {
    }

    @CheckPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    fun startDownloadX(contract: SupplementContract) {
        contract.downLoadFile(contract.getLocalFile())
    }

    private fun SupplementContract.downLoadFile(saveFile: File) {
        // A new client is built for each download, with the proxy disabled so the request goes
        // direct.
        val okHttpClient = OkHttpClient().newBuilder()
            .proxy(Proxy.NO_PROXY)
            .build()
        val request = Request.Builder()
            .url(this.url)
            .build()

        call = okHttpClient.newCall(request)
        // Every path in the callback below dismisses this dialog.
        showLoadingDialog()
        call?.enqueue(object : Callback {
            // Runs on an OkHttp worker thread, so toasts, view model updates and the dialog are
            // posted to the main thread.
            override fun onResponse(call: Call, response: Response) {
                // Only status 200 counts as success; any other code, including other 2xx codes,
                // takes the error branch.
                if (response.code == 200) {
                    writeFile(saveFile, response)
                    // writeFile deletes the file when streaming fails, so a missing file here
                    // means the write did not finish.
                    if (!saveFile.exists()) {
                        ThreadUtils.runOnUiThread { ToastUtils.showShort("文件读取失败") }
                        dismissLoadingDialog()
                        return
                    }
                    ThreadUtils.runOnUiThread {
                        // The map is created lazily and changed only on the main thread.
                        if (viewModel.contractMaps == null) {
                            viewModel.contractMaps = HashMap<String, File>()
                        }
                        if (!ObjectUtils.isEmpty(this@downLoadFile.url)) {
                            viewModel.contractMaps!!
                                .put(Md5Util.md5(this@downLoadFile.url), saveFile)
                        }
                        // The whole map is saved under "contractMaps" after each successful
                        // download.
                        SpUtil.saveObject("contractMaps", viewModel.contractMaps)
                        if (!isFinishing && !isDestroyed) { //页面已销毁时不再弹框
                            showShareDialog()
                        }
                    }
                } else {
                    // The body is never read on this branch, so it is closed here before the
                    // target file is removed.
                    response.close()
                    ThreadUtils.runOnUiThread { ToastUtils.showShort("文件读取失败") }
                    saveFile.delete()
                }
                dismissLoadingDialog()
            }

            override fun onFailure(call: Call, e: IOException) {
                ThreadUtils.runOnUiThread { ToastUtils.showShort("文件读取失败") }
                saveFile.delete()
                dismissLoadingDialog()
            }
        })
    }

    private fun SupplementContract.getLocalFile(): File {
        // Builds the path <Downloads>/MAP智农/<name>; mkdir creates only this last directory level.
        val supplementFileRoot = externalStoragePublicDirectory + "/MAP智农"
        val targetRoot = File(supplementFileRoot)
        if (!targetRoot.exists()) {
            targetRoot.mkdir()
        }
        // The same url always maps to the same file, so downloading it again overwrites that file.
        val fileName: String = parseName(this.url)
        return File(targetRoot, fileName)
    }

    /**
     * Keeps the text after the last slash, so ".../docs/a.pdf" gives "a.pdf" and a url with no
     * slash is kept whole. A trailing slash leaves the name empty, and it is replaced by the
     * current time in milliseconds.
     */
    private fun parseName(url: String): String {
        var name = ""
        try {
            name = url.substring(url.lastIndexOf("/") + 1)
        } finally {
            if (TextUtils.isEmpty(name)) {
                name = System.currentTimeMillis().toString()
            }
        }
        return name
    }

    internal fun showShareDialog() {
        // A new dialog is built on every call and replaces the stored reference.
        shareDialog = ShareDialog(this).apply {
            setDialogOnClickListener(object : ShareDialog.OnShareClickListener {
                override fun onShareDownload(view: View?) {
                    contract?.apply {
                        // The path is recomputed from the url, so it matches the file the download
                        // wrote.
                        ToastUtils.showLong("已保存到 ${getLocalFile().path}")
                    }
                    this@apply.dismiss()
                }

                override fun onShareWx(view: View?) {
                    contract?.let {
                        UmManager.shareToWechat(this@ContractCoverActivity, it.getLocalFile().path)
                    }
                    this@apply.dismiss()
                }

                override fun onShareEmail(view: View?) {
                }
            })
        }
        shareDialog?.apply {
            show(binding.root, this@ContractCoverActivity.window)
        }
    }

    /**
     * Copies the response body to the file in 10 KB chunks and deletes the file if copying throws.
     * Both streams are closed in the finally block.
     */
    internal fun writeFile(file: File, response: Response) {
        response.body?.let { body ->
            val inputStream: InputStream = body.byteStream()
            var os: OutputStream? = null
            try {
                os = FileOutputStream(file)
                val buffer = ByteArray(10 * 1024)
                var len = inputStream.read(buffer)
                while (len != -1) {
                    os.write(buffer, 0, len)
                    len = inputStream.read(buffer)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                file.delete()
            } finally {
                try {
                    inputStream.close()
                    os?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        /**
         * Launches the screen with the contract JSON under the key that initParam reads.
         */
        fun openFile(contractJson: String) {
            ActivityUtils.startActivity(
                bundleOf("extra_contract_data" to contractJson),
                ContractCoverActivity::class.java
            )
        }
    }
}
