/*
 * Shows one receipt confirmation as a PDF, lets the user save or share the file, and drives
 * signing. The screen starts from either a full ReceiptListItemBean or only its id; with only an
 * id, getReceiptDetail fills the bean before anything is shown. Loading the PDF goes
 * parseAndShowPdf, then startDownload (storage permission), then downLoadFile (OkHttp), then
 * showPdf or showShareDialog. Signing goes sign button, then getSignedResult, then either
 * getESignUrl and ConfirmationSignActivity, or a local switch to status 30. Downloaded files are
 * recorded by the MD5 of their URL in viewModel.confirmationMaps, saved through SpUtil, and
 * readyDownload tells onDestroy whether a half-written file must be deleted.
 */
package com.solviza.argc.archives.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.solviza.argc.archives.R
import com.solviza.argc.archives.data.service.response.ServRecordInfo
import com.solviza.argc.archives.databinding.ActivityReceiptConfirmationDetailBinding
import com.solviza.argc.archives.entity.ConfrimationRefreshEvent
import com.solviza.argc.archives.entity.ReceiptListItemBean
import com.solviza.argc.archives.ui.dialog.ShareContractDialog
import com.solviza.argc.archives.ui.dialog.ShareContractEmailCanCopyDialog
import com.solviza.argc.archives.ui.event.ArchivesTaskDispatcherEvent
import com.solviza.argc.archives.ui.event.ArchivesTaskDispatcherHelper
import com.solviza.argc.archives.utils.DialogHelper
import com.solviza.argc.archives.utils.Md5Util
import com.solviza.argc.archives.utils.ServiceArchiveShare
import com.solviza.argc.archives.utils.SpUtil
import com.solviza.argc.archives.vm.ConfirmationModel
import com.solviza.argc.http.Status
import com.solviza.core.activity.BaseActivity
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.util.HashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

class ReceiptConfirmationDetailActivity : BaseActivity<ActivityReceiptConfirmationDetailBinding, ConfirmationModel>(
    R.layout.activity_receipt_confirmation_detail, 0) {

    /**
     * Set only in parseAndShowPdf from receiptBean.fileUrl; every delete, share and saved-path
     * lookup resolves its local file from this URL.
     */
    private var mFileUrl: String? = null
    private var mFileName: String? = null
    private var receiptBean: ReceiptListItemBean? = null
    private var receiptBeanId: String? = null
    /**
     * Holds only the latest download; a new download replaces it, and onDestroy cancels it.
     */
    private var call: Call? = null
    private var shareDialog: ShareContractDialog? = null
    private var sendEmailDialog: ShareContractEmailCanCopyDialog? = null
    /**
     * These two type codes travel through startDownload into downLoadFile and decide what runs
     * after a successful download: 1 shows the PDF, 2 opens the share dialog.
     */
    val showPdfType = 1
    val shareType = 2
    private var externalStoragePublicDirectory: String? = null //本地存储
    /**
     * Written on the OkHttp callback thread and read in onDestroy on the main thread. It is false
     * while a response body is being written, so onDestroy deletes the file when it is false.
     */
    @Volatile
    private var readyDownload = true

    override fun initData() {
        // Starts a download right away only if receiptBean is already set; with only an id it does
        // nothing, and the SUCCESS branch below calls it again.
        parseAndShowPdf()
        viewModel.receiptDetailLiveData?.observe(this, {
            when (it.status) {
                Status.LOADING -> {
                    showLoadingDialog()
                }
                Status.SUCCESS -> {
                    dismissLoadingDialog()
                    receiptBean = it.data
                    parseAndShowPdf()
                    downloadAndSignLayout()
                }
                Status.ERROR -> {
                    onError(it.message)
                    binding.errorLayout.visibility = View.VISIBLE
                }
                else -> {
                }
            }
        })
        viewModel.signResultLiveData.observe(this, {
            when (it.status) {
                Status.LOADING -> {
                    showLoadingDialog()
                }
                Status.SUCCESS -> {
                    // The loading dialog stays open on this path; it is dismissed only when
                    // eSignUrlLiveData reports its result.
                    if (it.data?.status == 10 || it.data?.status == 25) { // 待签署
                        // 开始签名
                        receiptBean?.run {
                            viewModel.getESignUrl(this.id)
                        }
                    } else {
                        dismissLoadingDialog()
                        ToastUtils.showShort("确认单已签收")
                        receiptBean?.run {
                            // Setting 30 locally lets downloadAndSignLayout hide the sign bar,
                            // because 30 is one of its hidden statuses.
                            this.status = 30
                        }
                        downloadAndSignLayout()
                        // Posts the refresh event so other screens reload their receipt lists.
                        EventBus.getDefault().post(ConfrimationRefreshEvent())
                    }
                }
                Status.ERROR -> {
                    onError(it.message)
                }
                else -> {
                }
            }
        })

        viewModel.eSignUrlLiveData.observe(this, {
            when (it.status) {
                Status.SUCCESS -> {
                    dismissLoadingDialog()
                    //跳转签名界面并且关掉当前界面
                    ConfirmationSignActivity.start(this@ReceiptConfirmationDetailActivity, it.data?.signUrl, 1)
                    finish()
                }
                Status.ERROR -> {
                    onError(it.message)
                    // 签名地址生成失败
                    val taskEvent = ArchivesTaskDispatcherEvent(3, ServRecordInfo())
                    // Sends task event code 3 with an empty ServRecordInfo before the screen
                    // closes.
                    ArchivesTaskDispatcherHelper.send(taskEvent)
                    // 延迟关闭界面
                    GlobalScope.launch {
                        delay(500)
                        finish()
                    }
                }
                else -> {
                }
            }
        })
    }

    override fun initParam() {
        super.initParam()
        intent?.getSerializableExtra(RECEIPT_BEAN)?.let {
            // The cast throws ClassCastException if the extra holds another Serializable type.
            receiptBean = it as ReceiptListItemBean
        }
        intent?.getStringExtra(RECEIPT_BEAN_ID)?.let {
            receiptBeanId = it
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        externalStoragePublicDirectory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
        // FLAG_SECURE blocks screenshots and screen recording of this window while isScreenshot is
        // true.
        if (isScreenshot) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // With a bean only the buttons are wired here; with only an id the detail is fetched
        // first; with neither, nothing loads.
        if (receiptBean != null) {
            downloadAndSignLayout()
        } else {
            receiptBeanId?.run {
                viewModel.getReceiptDetail(this)
            }
        }
        // Retry: without a bean it fetches the detail again, otherwise it downloads the PDF again.
        binding.tvRefresh.setOnClickListener {
            if (receiptBean == null) {
                receiptBeanId?.run {
                    viewModel.getReceiptDetail(this)
                }
            } else {
                parseAndShowPdf()
            }
        }
    }

    fun downLoadFile(url: String, saveFile: File, type: Int) {
        // A new client is built for each download, and it bypasses any system proxy.
        val fileClient = OkHttpClient().newBuilder()
            .proxy(
                Proxy.NO_PROXY
            ).build()

        val fileBase = Request.Builder().url(url).build()
        call = fileClient.newCall(fileBase)
        showLoadingDialog()
        // enqueue runs asynchronously, and its callbacks come on an OkHttp worker thread, so every
        // view change is posted with runOnUiThread.
        call?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                ThreadUtils.runOnUiThread {
                    binding.errorLayout.visibility = View.VISIBLE
                    ToastUtils.showShort("文件读取失败")
                }
                // getLocalFile(mFileUrl) is the same path as saveFile, because startDownload
                // builds saveFile from the same URL.
                mFileUrl?.let { getLocalFile(it).delete() } // 下载失败文件本地删除
                dismissLoadingDialog()
            }

            override fun onResponse(call: Call, response: Response) {
                readyDownload = false // 表示还没有下载完毕
                if (response.code == 200 &&
                    response.body?.let { FileIOUtils.writeFileFromIS(saveFile, it.byteStream()) } == true) {
                    readyDownload = true // 表示已经下载完毕，不用删除本地文件了
                    println("下载完成")
                    ThreadUtils.runOnUiThread {
                        binding.errorLayout.visibility = View.GONE
                        // The map is created lazily, filled with MD5(url) to file, and saved to
                        // preferences, so the download button can reuse the file later.
                        if (viewModel.confirmationMaps == null) {
                            //如果不存在，初始化一个map集合
                            viewModel.confirmationMaps = HashMap()
                        }
                        //添加下载地址的MD5码，校验重复下载
                        if (!ObjectUtils.isEmpty(url)) {
                            viewModel.confirmationMaps?.put(Md5Util.md5(url), saveFile)
                        }
                        SpUtil.saveObject("confirmationMaps", viewModel.confirmationMaps)
                        // The download may finish after the user has left, so nothing is shown on
                        // a finishing or destroyed activity.
                        if (!isFinishing && !isDestroyed) {
                            if (type == showPdfType) {
                                showPdf(getLocalFile(url))
                            } else if (type == shareType) {
                                showShareDialog()
                            }
                        }
                    }
                } else {
                    // Closes the response on the error path, where the body stream is never read.
                    response.close()
                    ThreadUtils.runOnUiThread {
                        ToastUtils.showShort("文件读取失败")
                        binding.errorLayout.visibility = View.VISIBLE
                    }
                    mFileUrl?.let { getLocalFile(it).delete() } // 下载数据异常, 本地文件删除
                }
                dismissLoadingDialog()
            }
        })
    }

    /**
     * Does nothing while receiptBean is null. The download button reuses the cached file if it
     * still exists on disk; otherwise it downloads again with shareType, which opens the share
     * dialog afterwards.
     */
    private fun downloadAndSignLayout() {
        receiptBean?.run {
            binding.mbtvDownLoad.setOnClickListener {
                val file = viewModel.confirmationMaps?.get(Md5Util.md5(mFileUrl))
                if (file != null && file.exists()) {
                    showShareDialog()
                } else {
                    startDownload(mFileUrl, shareType)
                }
            }
            // 状态code 已拒绝 20  code 已签收 30   code 已完成 40, 特定的状态下隐藏按钮
            when (status) {
                20, 30, 40 -> {
                    binding.llSign.visibility = View.GONE
                    // This return leaves the whole method, so the sign listener is never set:
                    // status 30 hides the bar, while status 10 falls through and shows it.
                    return
                }
            }
            binding.llSign.visibility = View.VISIBLE
            binding.mbtvSign.setOnClickListener {
                receiptBean?.run {
                    viewModel.getSignedResult(this.id)
                }
            }
        }
    }

    /**
     * On a render error the local file is deleted, so the next attempt downloads it again instead
     * of reusing a broken file.
     */
    fun showPdf(file: File) {
        binding.pdfView.fromFile(file)
            .defaultPage(0)
            .onPageChange(OnPageChangeListener { page, pageCount -> Log.e("ppp", "$page / $pageCount") })
            .enableAnnotationRendering(true)
            .spacing(1)
            .swipeHorizontal(false)
            .pageFling(true)
            .onError { t ->
                mFileUrl?.let { getLocalFile(it).delete() } // 显示文件失败，删除异常文件
            }
            .load()
    }

    // 本地存储目录
     fun getLocalFile(url: String): File {
        // The folder sits under the app-specific Downloads directory; mkdir creates only this last
        // folder level.
        val STORAGE_CUPS =
            "$externalStoragePublicDirectory/MAP智农"
        val dirFile = File(STORAGE_CUPS)
        if (!dirFile.exists()) {
            dirFile.mkdir()
        }
        // The file name is the last part of the URL, so "a/b/c.pdf" is stored as "c.pdf".
        return File(dirFile, parseName(url))
    }

    // 文件解析和显示pdf
    private fun parseAndShowPdf() {
        mFileUrl = receiptBean?.fileUrl
        mFileUrl?.let {
            startDownload(it, showPdfType)
        }
    }

    /**
     * A query string stays in the name: "x/y.pdf?t=1" gives "y.pdf?t=1". If the URL ends with "/",
     * the name is the current time in milliseconds.
     */
    private fun parseName(url: String): String {
        var substring: String? = ""
        try {
            // lastIndexOf returns -1 when there is no slash, so adding 1 gives 0 and the whole
            // string is used.
            substring = url.substring(url.lastIndexOf("/") + 1)
        } finally {
            if (TextUtils.isEmpty(substring)) {
                substring = System.currentTimeMillis().toString()
            }
        }
        return substring as String
    }

    // 分享弹窗
    private fun showShareDialog() {
        val dialog = ShareContractDialog(this)
        // "Download" only shows the saved path in a toast, because the file is already on disk.
        // WeChat sharing passes the local file path. Email opens a second dialog and leaves this
        // one open.
        dialog.dialogOnClickListener = object : ShareContractDialog.OnShareClickListener {
            override fun onShareDownload(view: View?) {
                if (mFileUrl != null) {
                    ToastUtils.showLong("已保存到 ${getLocalFile(mFileUrl!!).path}")
                }
                dialog.dismiss()
            }

            override fun onShareWx(view: View?) {
                if (mFileUrl != null) {
                    ServiceArchiveShare.shareToWechat(this@ReceiptConfirmationDetailActivity,
                        getLocalFile(mFileUrl!!).getPath())
                }
                dialog.dismiss()
            }

            override fun onShareEmail(view: View?) {
                showSendEmailDialog()
            }
        }
        shareDialog = dialog
        dialog.show(binding.root, window)
    }

    private fun startDownload(url: String?, downloadType: Int) {
        // The download starts only after the STORAGE group is granted. If it is denied forever, a
        // dialog points to app settings. A null url is ignored.
        PermissionUtils.permission("STORAGE")
            .rationale(object : PermissionUtils.OnRationaleListener {
                override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
                    DialogHelper.showRationaleDialog(shouldRequest, activity, "此功能需要开启存储权限")
                }
            })
            .callback(object : PermissionUtils.FullCallback {
                override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
                    if (!permissionsDeniedForever.isNullOrEmpty()) {
                        DialogHelper.showOpenAppSettingDialog(this@ReceiptConfirmationDetailActivity, "请打开存储权限")
                    }
                }

                override fun onGranted(permissionsGranted: List<String>) {
                    url?.let {
                        downLoadFile(it, getLocalFile(it), downloadType)
                    }
                }
            }).request()
    }

    companion object {
        private const val RECEIPT_BEAN = "receiptBean"
        private const val RECEIPT_BEAN_ID = "receiptBeanId"
        /**
         * Static, so it is shared by every instance, and only the start overloads set it.
         * start(ctx, bean) picks the two-argument overload over the one with a default, so it
         * keeps the earlier value: after start(ctx, bean, false) it stays false.
         */
        private var isScreenshot = false

        fun start(context: Context, receiptBean: ReceiptListItemBean, screenshot: Boolean = true) {
            isScreenshot = screenshot
            start(context, receiptBean)
        }

        fun start(context: Context, receiptBean: ReceiptListItemBean) {
            ActivityUtils.startActivity(Intent(context, ReceiptConfirmationDetailActivity::class.java)
                .putExtra(RECEIPT_BEAN, receiptBean))
        }

        fun start(context: Context, receiptBeanId: String) {
            isScreenshot = true
            ActivityUtils.startActivity(Intent(context, ReceiptConfirmationDetailActivity::class.java)
                .putExtra(RECEIPT_BEAN_ID, receiptBeanId))
        }
    }

    override fun onDestroy() {
        // Cancels any download still running, and deletes the partly written file when a write was
        // in progress.
        call?.cancel()
        if (!readyDownload) {
            mFileUrl?.let { getLocalFile(it).delete() } // 下载的文件目前只有一个文件的路径
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only the id is read here. The old receiptBean stays until the new detail arrives, and
        // its SUCCESS replaces the bean and reloads the PDF.
        receiptBeanId = intent?.getStringExtra(RECEIPT_BEAN_ID)
        receiptBeanId?.run {
            viewModel.getReceiptDetail(this)
        }
    }

    // 展示发送邮件的dialog
    fun showSendEmailDialog() {
        val dialog = ShareContractEmailCanCopyDialog(this)
        dialog.shareContractEmailDialogOnClickListener = object :
            ShareContractEmailCanCopyDialog.OnShareContractEmailClickListener {
            // 点击发送按钮，发送邮件
            override fun onConfirm(view: View?, email: String) {
                // Passes the confirmation id and the typed address to the view model. This dialog
                // is not dismissed here, and this class does not observe the send result.
                viewModel.sendToEmail(receiptBean?.id, email)
            }
        }

        sendEmailDialog = dialog
        // 显示对话框
        dialog.show(this.supportFragmentManager, "emailDialog")
    }
}
