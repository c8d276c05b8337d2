/*
 * Shows a service confirmation letter as a PDF and lets the user sign it while it is still
 * awaiting confirmation. The letter arrives as a serializable extra. initView sets the sign and
 * refusal rows from its status and shows the PDF, which is downloaded once and cached under the
 * MD5 hash of its URL. Tapping sign first asks the ViewModel for the latest status. Only if the
 * letter is still awaiting confirmation is the e-signature URL requested; the sign screen then
 * opens and this one finishes. Any other status is copied into the local item, and a refresh event
 * is posted.
 */
package com.solviza.argc.archives.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.archives.R
import com.solviza.argc.archives.data.service.response.ServiceConfirmResponse
import com.solviza.argc.archives.databinding.ActivityServiceConfirmationDetailBinding
import com.solviza.argc.archives.entity.RefreshServiceConfirmEvent
import com.solviza.argc.archives.entity.ServiceConfirmationStatusEnum
import com.solviza.argc.archives.utils.Md5Util
import com.solviza.argc.archives.vm.ConfirmationModel
import com.solviza.argc.http.Status
import com.solviza.core.activity.BaseActivity
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.IOException

/**
 * 服务确认函详情：显示确认函 PDF；待确认时可签字确认（先查最新状态，仍待确认才取电子签名地址并跳到签名页），
 * 已拒绝时显示驳回备注。
 */
class ServiceConfirmationDetailActivity :
    BaseActivity<ActivityServiceConfirmationDetailBinding, ConfirmationModel>(R.layout.activity_service_confirmation_detail, 0),
    View.OnClickListener {

    /**
     * Read once from the launching intent. A missing or wrongly typed extra leaves it null, so no
     * PDF is loaded and the sign request goes out with a null id.
     */
    private var item: ServiceConfirmResponse? = null
    /**
     * The PDF download in progress, kept so that onDestroy can cancel it.
     */
    private var call: Call? = null

    override fun initParam() {
        super.initParam()
        item = intent?.getSerializableExtra(EXTRA_ITEM) as? ServiceConfirmResponse
    }

    override fun initView(savedInstanceState: Bundle?) {
        // FLAG_SECURE blocks screenshots and screen recording of this window. The extra defaults
        // to false, so the flag is off unless the caller asks for it.
        if (intent?.getBooleanExtra(EXTRA_SCREENSHOT, false) == true) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        binding.setOnClick(this)
        signLayout()
        item?.fileUrl?.let { showPdf(it) }
    }

    override fun initData() {
        viewModel.serviceSignResultLiveData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // The letter is still awaiting confirmation. The loading dialog stays up and
                    // is closed by the sign-URL observer once that second request answers.
                    if (it.data?.status == ServiceConfirmationStatusEnum.YET_PUSH.type) {
                        viewModel.getServiceESignUrl(item?.id)
                    } else {
                        dismissLoadingDialog()
                        ToastUtils.showShort("确认函已确认")
                        // Any other status means the letter was already handled. The fresh status
                        // replaces the local one so that signLayout hides the sign row, and the
                        // event goes to its subscribers.
                        it.data?.let { latest -> item?.status = latest.status }
                        signLayout()
                        EventBus.getDefault().post(RefreshServiceConfirmEvent())
                    }
                }
                Status.ERROR -> {
                    dismissLoadingDialog()
                    onError(it.message)
                }
                else -> {}
            }
        }
        viewModel.serviceSignUrlLiveData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    dismissLoadingDialog()
                    // This screen finishes after launching the sign page, so it is not left behind
                    // it on the back stack.
                    ConfirmationSignActivity.start(this, it.data?.signUrl, 2)
                    finish()
                }
                // A failed URL request only closes the dialog, so the user can tap sign again.
                Status.ERROR -> dismissLoadingDialog()
                else -> {}
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_sign) {
            showLoadingDialog()
            viewModel.getServiceSignResult(item?.id)
        }
    }

    /**
     * Recomputes both rows from the item's current status. It runs on first layout and again after
     * the status refresh.
     */
    private fun signLayout() {
        val status = item?.status
        binding.llSign.visibility =
            if (status == ServiceConfirmationStatusEnum.YET_PUSH.type) View.VISIBLE else View.GONE
        val refused = status == ServiceConfirmationStatusEnum.YET_REFUSE.type
        binding.tvRefuseReason.visibility = if (refused) View.VISIBLE else View.GONE
        binding.tvRefuseReason.text = item?.refuseRemark
    }

    /**
     * 下载到缓存目录（以地址的 MD5 命名，已下载过则直接显示）后显示
     */
    private fun showPdf(url: String) {
        val file = File(cacheDir, Md5Util.md5(url) + ".pdf")
        // An empty file counts as missing, so a zero-length leftover is downloaded again rather
        // than shown.
        if (file.exists() && file.length() > 0) {
            loadPdf(file)
            return
        }
        showLoadingDialog()
        // The same URL opened again is shown from the cache with no network request. Different
        // URLs get different cache files.
        call = OkHttpClient().newCall(Request.Builder().url(url).build())
        call?.enqueue(object : Callback {
            // OkHttp calls back on a background thread, so UI work is moved to the main thread.
            // The partial file is deleted so that it is not mistaken for a cached copy next time.
            override fun onFailure(call: Call, e: IOException) {
                file.delete()
                ThreadUtils.runOnUiThread {
                    dismissLoadingDialog()
                    ToastUtils.showShort("文件读取失败")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response in every case. ok is true only for a successful status
                // with a body that was written to the file completely.
                val ok = response.use { r -> r.isSuccessful && r.body?.let { FileIOUtils.writeFileFromIS(file, it.byteStream()) } == true }
                if (!ok) file.delete()
                ThreadUtils.runOnUiThread {
                    dismissLoadingDialog()
                    if (!ok) {
                        ToastUtils.showShort("文件读取失败")
                    } else if (!isFinishing && !isDestroyed) {
                        loadPdf(file)
                    }
                }
            }
        })
    }

    private fun loadPdf(file: File) {
        binding.pdfView.fromFile(file)
            .defaultPage(0)
            .enableAnnotationRendering(true)
            .spacing(1)
            .swipeHorizontal(false)
            .onError { file.delete() }
            .load()
    }

    override fun onDestroy() {
        // Cancelling stops an unfinished download when the screen goes away.
        call?.cancel()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_ITEM = "extra_item"
        private const val EXTRA_SCREENSHOT = "extra_screenshot"

        /**
         * screenshot 为 true 时禁止截屏与录屏
         */
        fun start(context: Context, item: ServiceConfirmResponse, screenshot: Boolean) {
            // Both extras are read back by initParam and initView under these same keys.
            ActivityUtils.startActivity(
                Intent(context, ServiceConfirmationDetailActivity::class.java)
                    .putExtra(EXTRA_ITEM, item)
                    .putExtra(EXTRA_SCREENSHOT, screenshot)
            )
        }
    }
}
