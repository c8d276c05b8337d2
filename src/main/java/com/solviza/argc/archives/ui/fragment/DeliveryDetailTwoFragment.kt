/*
 * Shows one delivery confirmation from a serialized DetailInfo argument and renders its PDF, which
 * it downloads once into an app-specific downloads folder and reuses from there on later visits. A
 * download needs storage permission and uses OkHttp. On success the file is recorded in the view
 * model's confirmationMaps under the MD5 of its URL, the map is persisted with SpUtil, and the
 * file is then shown or offered for sharing. Signing first checks the sign result and only
 * continues to the e-sign URL for statuses 10 or 25. The stored Call and the readyDownload flag
 * let onDestroy cancel an unfinished download and remove its partial file.
 */
package com.solviza.argc.archives.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.solviza.argc.archives.R
import com.solviza.argc.archives.data.service.response.DetailInfo
import com.solviza.argc.archives.databinding.DeliveryDetailsTwoBinding
import com.solviza.argc.archives.entity.ConfrimationRefreshEvent
import com.solviza.argc.archives.entity.ReceiptListItemBean
import com.solviza.argc.archives.entity.SignUrlBean
import com.solviza.argc.archives.ui.activity.ConfirmationSignActivity
import com.solviza.argc.archives.ui.dialog.ShareContractDialog
import com.solviza.argc.archives.utils.DialogHelper
import com.solviza.argc.archives.utils.Md5Util
import com.solviza.argc.archives.utils.ServiceArchiveShare
import com.solviza.argc.archives.utils.SpUtil
import com.solviza.argc.archives.vm.ConfirmationModel

import com.solviza.argc.http.Resource
import com.solviza.argc.http.Status
import com.solviza.core.fragment.BaseFragment
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.util.HashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

/**
 * layoutId returns the same layout that is passed to the BaseFragment constructor.
 */
class DeliveryDetailTwoFragment :
    BaseFragment<DeliveryDetailsTwoBinding, ConfirmationModel>(R.layout.fragment_delivery_details_two, 0, false) {

    /**
     * Filled from the "detailInfo" argument in initData; while it is null nothing is bound and no
     * PDF is loaded.
     */
    private var detailInfo: DetailInfo? = null
    /**
     * Base directory for getLocalFile, so initData must set it before any local path is built.
     */
    private var externalStoragePublicDirectory: String? = null
    /**
     * Set to detailInfo.pdfUrl; the share actions, the failure cleanup and onDestroy all find the
     * local file through this value.
     */
    private var mFileUrl: String? = null
    private var mFileName: String? = null

    /**
     * Holds the latest download so onDestroy can cancel it.
     */
    private var call: Call? = null
    /**
     * False from the start of onResponse until the body is fully written, so a false value at
     * destroy time marks a possibly incomplete file.
     */
    private var readyDownload = true

    private var shareDialog: ShareContractDialog? = null


    /**
     * Values for downloadType that choose what happens after a successful save; any other value
     * only caches the file.
     */
    val showPdfType = 1
    val shareType = 2

    /**
     * Enqueues an asynchronous GET on a fresh client built with Proxy.NO_PROXY; the callbacks run
     * off the main thread, so toasts and view work go through ThreadUtils.runOnUiThread.
     */
    fun downLoadFile(url: String, saveFile: File, downloadType: Int) {
        Log.e("scda", "url:$url")
        val builder = okhttp3.OkHttpClient()
            .newBuilder()
            .proxy(Proxy.NO_PROXY)
        val client = builder
            .build()
        val request: Request = Request.Builder().url(url).build()
        call = client.newCall(request)
        showLoadingDialog("加载中")
        call?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e("scda", "271......pdf 文件下载失败")
                ThreadUtils.runOnUiThread {
                    ToastUtils.showShort("文件读取失败")
                }
                // Deletes the file for mFileUrl, not saveFile; the two match when saveFile came
                // from getLocalFile(mFileUrl), as in parseAndShowPdf.
                mFileUrl?.let { getLocalFile(it).delete() }
                dismissLoadingDialog()
            }

            override fun onResponse(call: Call, response: Response) {
                // Cleared before writing starts, so a destroy during the write deletes the partial
                // file.
                readyDownload = false
                if (response.code == 200) {
                    Log.e("scda", "271......pdf 文件下载onResponse")
                    // A null body counts as a failed write, like writeFileFromIS returning false.
                    val written = response.body?.run {
                        FileIOUtils.writeFileFromIS(saveFile, byteStream())
                    } ?: false
                    if (!written) {
                        ThreadUtils.runOnUiThread {
                            ToastUtils.showShort("文件读取失败")
                        }
                        saveFile.delete()
                        readyDownload = true
                        dismissLoadingDialog()
                        return
                    }
                    // This is reached only after writeFileFromIS returns true, so a file left
                    // behind with the flag true is a complete one.
                    readyDownload = true
                    println("下载完成")
                    ThreadUtils.runOnUiThread {
                        //设置缓存的值
                        if (viewModel.confirmationMaps == null) {
                            // The map is created lazily, then the whole map is saved under the
                            // "confirmationMaps" key after each download.
                            viewModel.confirmationMaps = HashMap()
                        }
                        if (!ObjectUtils.isEmpty(url)) {
                            viewModel.confirmationMaps?.put(Md5Util.md5(url), saveFile)
                        }
                        SpUtil.saveObject(
                            "confirmationMaps",
                            viewModel.confirmationMaps
                        )
                        if (downloadType == showPdfType) {
                            // getLocalFile(url) resolves to the same path as saveFile when
                            // saveFile came from getLocalFile(url), as it does in startDownload.
                            showPdf(getLocalFile(url))
                        } else if (downloadType == shareType) {
                            showShareDialog()
                        }
                    }


                } else {
                    Log.e("scda", "271......pdf 文件下载code!=200")
                    // The body is never read on this path, so the response is closed explicitly; a
                    // 404, for example, shows a toast and deletes any local file for mFileUrl.
                    response.close()
                    ThreadUtils.runOnUiThread {
                        ToastUtils.showShort("文件读取失败")
                    }
                    mFileUrl?.let { getLocalFile(it).delete() }

                }
                //读取完成后隐藏
                dismissLoadingDialog()
            }
        })
    }

    /**
     * Builds a path such as downloads/MAP智农/doc.pdf for a URL ending in x/y/doc.pdf. mkdir creates
     * only that one folder level. Two URLs with the same last segment share one file.
     */
    fun getLocalFile(url: String): File {
        val mapFile =
            File("$externalStoragePublicDirectory/MAP智农")
        if (!mapFile.exists()) {
            mapFile.mkdir()
        }
        return File(mapFile, parseName(url))
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun layoutId(): Int {
        return R.layout.fragment_delivery_details_two
    }

    override fun initData() {
        externalStoragePublicDirectory =
            activity?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.getAbsolutePath()
        // requireArguments throws if the fragment has no arguments; a missing "detailInfo" entry
        // yields null and skips the whole block.
        detailInfo = requireArguments().getSerializable("detailInfo") as DetailInfo?
        Log.e("scda", "detailInfo:${JSON.toJSONString(detailInfo)}")
        detailInfo?.apply {
            binding.bean = this
            // Statuses 10 and 25 show the sign row, while 20, 30 and 40 hide it; any other value
            // leaves the badge and row as the layout defines them.
            when (status) {
                "10" -> {
                    binding.tvStatus.text = "待签收"
                    binding.tvStatus.setTextColor(Color.parseColor("#F4AA0B"))
                    binding.tvStatus.setBgColorResource(R.color.to_be_signed_for)
                    binding.llSign.visibility = View.VISIBLE
                }
                "20" -> {
                    binding.tvStatus.text = "待确认"
                    binding.tvStatus.setTextColor(Color.parseColor("#F4AA0B"))
                    binding.tvStatus.setBgColorResource(R.color.to_be_confirmed)
                    binding.llSign.visibility = View.GONE
                }
                "30" -> {
                    binding.tvStatus.text = "已确认"
                    binding.tvStatus.setTextColor(Color.parseColor("#13C26B"))
                    binding.tvStatus.setBgColorResource(R.color.bg_confirmed)
                    binding.llSign.visibility = View.GONE
                }
                "40" -> {
                    binding.tvStatus.text = "已作废"
                    binding.tvStatus.setTextColor(Color.parseColor("#6C768E"))
                    binding.tvStatus.setBgColorResource(R.color.bg_voided)
                    binding.llSign.visibility = View.GONE
                }

                "25" -> {
                    binding.tvStatus.text = "已送达"
                    binding.tvStatus.setTextColor(Color.parseColor("#13C26B"))
                    binding.tvStatus.setBgColorResource(R.color.to_be_delivered)
                    binding.llSign.visibility = View.VISIBLE
                }
            }
            binding.mbtvDownLoad.setOnClickListener {
                // Opens the share dialog without downloading; its actions work on the local file
                // path for mFileUrl.
                showShareDialog()
            }
            binding.mbtvSign.setOnClickListener {
                detailInfo?.run {
                    // The result comes back through signResultLiveData, observed below.
                    viewModel.getSignedResult(this.id)
                }

            }
            parseAndShowPdf()

            val signResultLiveData: LiveData<Resource<ReceiptListItemBean>> =
                viewModel.signResultLiveData
            // Observed with the fragment as lifecycle owner, so updates stop when the fragment is
            // destroyed.
            signResultLiveData.observe(this@DeliveryDetailTwoFragment) {
                when (it.status) {
                    Status.LOADING -> {
                        showLoadingDialog(null)
                    }
                    Status.SUCCESS -> {
                        val data = it.data
                        // Only received statuses 10 and 25 lead on to the e-sign URL request, and
                        // the loading dialog stays open until that response; any other status ends
                        // with the already-signed toast.
                        if (data?.status == 10 || data?.status == 25) {
                            detailInfo?.run {
                                viewModel.getESignUrl(this.id)
                            }
                        } else {
                            dismissLoadingDialog()
                            ToastUtils.showShort("确认单已签收")

                        }
                    }
                    Status.ERROR -> {
                        onError(it.message)
                    }
                    else -> {
                    }
                }
            }

            val eSignUrlLiveData: LiveData<Resource<SignUrlBean>> =
                viewModel.eSignUrlLiveData
            eSignUrlLiveData.observe(this@DeliveryDetailTwoFragment) {
                when (it.status) {
                    Status.SUCCESS -> {
                        dismissLoadingDialog()
                        val url = it.data?.signUrl
                        // Opens the signing screen with the returned URL and 1, then closes the
                        // host activity.
                        ConfirmationSignActivity.start(requireActivity(), url, 1)
                        activity?.finish()
                    }
                    Status.ERROR -> {
                        onError(it.message)
                        // Asks other screens to refresh, then finishes the activity 500 ms later
                        // from a GlobalScope coroutine that is not tied to this fragment's
                        // lifecycle.
                        EventBus.getDefault().post(ConfrimationRefreshEvent())
                        GlobalScope.launch {
                            delay(500)
                            activity?.finish()
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }


    /**
     * 解析pdf url 并显示
     */
    private fun parseAndShowPdf() {
        // With a null pdfUrl nothing happens. An existing local file is shown without network
        // access; otherwise it is downloaded and shown.
        mFileUrl = detailInfo?.pdfUrl
        mFileUrl?.let {
            mFileName = parseName(it)
            val file = getLocalFile(it)
            if (!file.exists()) {
                //开始下载
                startDownload(mFileUrl, showPdfType)
            } else {
                //直接显示
                showPdf(file)
                LogUtils.iTag("pdfView", "open cache pdf switch:$it")
            }
        }
    }

    private fun parseName(url: String): String {
        var fileName = ""
        try {
            // Takes the text after the last '/'. Without a slash, lastIndexOf gives -1 and the
            // whole string is used.
            fileName = url.substring(url.lastIndexOf("/") + 1)
        } finally {
            if (TextUtils.isEmpty(fileName)) {
                // A URL ending in '/' gives an empty name, for example for a/b/, and gets the
                // current time in milliseconds instead. That name differs on each call, so such a
                // URL never finds its cached file.
                fileName = System.currentTimeMillis().toString() //此处是为了非空，默认以系统当前时间为文件名
            }
        }
        return fileName
    }

    /**
     * 显示分享框
     */
    private fun showShareDialog() {
        // A new dialog replaces shareDialog on every call.
        shareDialog = ShareContractDialog(context).apply {
            setDialogOnClickListener(object : ShareContractDialog.OnShareClickListener {
                override fun onShareWx(view: View?) {
                    mFileUrl?.run {
                        val localFile = getLocalFile(this)
                        // Passes the path of the local file for mFileUrl to the WeChat share
                        // helper.
                        ServiceArchiveShare.shareToWechat(this@DeliveryDetailTwoFragment.context, localFile.path)
                    }
                    dismiss()
                }

                override fun onShareEmail(view: View?) {

                }

                override fun onShareDownload(view: View?) {
                    mFileUrl?.run {
                        val localFile = getLocalFile(this)
                        // Nothing is copied here; the toast only reports where the downloaded file
                        // already is.
                        ToastUtils.showLong("已保存到 ${localFile.path}")
                    }
                    dismiss()

                }
            })
        }
        shareDialog!!.show(binding.root, requireActivity().window)

    }

    override fun onDestroy() {
        // Cancelling first means no later callback writes to the file; the incomplete file is then
        // deleted if the write had not finished.
        call?.cancel()
        if (!readyDownload) {
            Log.e("scda", "271......pdf 文件删除 onDestroy")
            mFileUrl?.run {
                //文件没下载完成  退出页面之前要删除该不完整的文件
                getLocalFile(this).delete()
            }
        }
        super.onDestroy()
    }


    /**
     * 开始下载pdf文件
     */
    fun startDownload(
        url: String?,
        downloadType: Int
    ) {
        // Shows a rationale dialog before the system request for the STORAGE group. When
        // permission is granted, the file downloads to getLocalFile(url), and a null url is
        // ignored. When denied, only a permanent denial opens the settings dialog; a plain denial
        // does nothing.
        PermissionUtils.permission("STORAGE")
            .rationale { activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest ->
                DialogHelper.showRationaleDialog(
                    shouldRequest,
                    activity,
                    "此功能需要开启存储权限"
                )
            }
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: List<String>) {
                    //开始下载
                    url?.run {
                        downLoadFile(url, getLocalFile(url), downloadType)
                    }
                }

                override fun onDenied(
                    permissionsDeniedForever: List<String>,
                    permissionsDenied: List<String>,
                ) {
                    if (permissionsDeniedForever.isNotEmpty()) {
                        DialogHelper.showOpenAppSettingDialog(context, "请打开存储权限")
                    }
                }
            })
            .request()
    }


    /**
     * 显示pdf
     */
    fun showPdf(file: File) {
        Log.e("scda", "271......pdf ${file.path}")
        // Opens at page 0 with vertical scrolling, page fling and 1 spacing. A load error deletes
        // the local file, so the next parseAndShowPdf downloads it again.
        binding.pdfView.fromFile(file)
            .defaultPage(0)
            .onPageChange { page, pageCount ->
                Log.e(
                    "ppp",
                    "$page / $pageCount"
                )
            }
            .enableAnnotationRendering(true)
            .spacing(1)
            .swipeHorizontal(false)
            .pageFling(true)
            .onError {
                Log.e("scda", "271......pdf 文件加载失败 ${it.message}")
                mFileUrl?.run {
                    getLocalFile(this).delete()
                }
            }
            .load()

    }
}
