/*
 * Shows one contract file as a PDF inside a view added at run time. When the shared view model's
 * file cache has no usable entry, it first fetches the file over HTTP into the app's external
 * downloads folder. The view model's picked contract drives display and its download signal drives
 * sharing of the same contract, both through openContract. Only one download is live at a time: a
 * new one cancels the previous, and callbacks from a replaced call are ignored by comparing with
 * the call field. Finished files are recorded in contractMaps under md5Value and persisted through
 * SpUtil before the view is touched.
 */
package com.solviza.argcx.contract.fragment

import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.barteksc.pdfviewer.PDFView
import com.solviza.argcx.contract.R
import com.solviza.argcx.contract.bean.SupplementContract
import com.solviza.argcx.contract.databinding.FragmentContractDetailBinding
import com.solviza.argcx.contract.utils.SpUtil
import com.solviza.argcx.contract.utils.UmManager
import com.solviza.argcx.contract.view.ShareDialog
import com.solviza.argcx.contract.vm.ContractViewModel
import com.solviza.core.fragment.BaseFragment
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.Proxy

/**
 * Contract page of the contract detail screen: shows the contract file picked there
 * (selectContractUrl) as a PDF, downloaded once and then read from the file cache (contractMaps),
 * and offers it for sharing when the screen's download button is tapped (contractDownload).
 */
class ContractDetailFragment : BaseFragment<FragmentContractDetailBinding, ContractViewModel>(
    R.layout.fragment_contract_detail, sharedViewModel = true
) {

    companion object {
        fun newInstance(): ContractDetailFragment {
            return ContractDetailFragment()
        }
    }

    private var pdfView: PDFView? = null
    private var call: Call? = null
    /**
     * Last contract accepted from selectContractUrl; the download button acts on it, and each
     * finished download is compared with it to decide whether to show the file.
     */
    private var current: SupplementContract? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The layout is a bare container; the PDF view fills it.
        val view = PDFView(requireContext(), null)
        (binding.root as ViewGroup).addView(
            view,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        pdfView = view
    }

    override fun initData() {
        viewModel.selectContractUrl.observe(this) { contract ->
            if (contract == null || contract.url.isNullOrEmpty()) return@observe
            current = contract
            openContract(contract, false)
        }
        viewModel.contractDownload.observe(this) {
            // Before any contract has been picked, a tap does nothing.
            current?.let { openContract(it, true) }
        }
    }

    /**
     * Shows [contract] from the cache, downloading it first when it is not there; with [share]
     * the share dialog opens once the file is on disk.
     */
    private fun openContract(contract: SupplementContract, share: Boolean) {
        val cached = viewModel.contractMaps?.get(contract.md5Value)
        // An entry whose file has been removed, for instance by showPdf's error handler, is
        // treated as missing and downloaded again.
        if (cached != null && cached.exists()) {
            if (share) showShareDialog(cached) else showPdf(cached)
            return
        }
        download(contract, localFile(contract.url), share)
    }

    private fun localFile(url: String): File {
        val root = File(
            requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
                    + "/MAP智农"
        )
        if (!root.exists()) {
            root.mkdirs()
        }
        // Uses the text after the last slash, so a/b/c.pdf gives c.pdf; an address ending in a
        // slash gives an empty name and falls back to the current time in milliseconds.
        var name = url.substring(url.lastIndexOf("/") + 1)
        if (name.isEmpty()) {
            name = System.currentTimeMillis().toString()
        }
        return File(root, name)
    }

    private fun download(contract: SupplementContract, saveFile: File, share: Boolean) {
        // The earlier call is cancelled, and once call is replaced below, its callbacks fail the
        // identity check and leave the shared loading dialog alone.
        call?.cancel()
        val client = OkHttpClient().newBuilder().proxy(Proxy.NO_PROXY).build()
        call = client.newCall(Request.Builder().url(contract.url).build())
        showLoadingDialog(null)
        call?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A call replaced by a newer download leaves the file and dialog to that one.
                if (call !== this@ContractDetailFragment.call) return
                saveFile.delete()
                ThreadUtils.runOnUiThread {
                    // A cancel from onDestroyView still dismisses the dialog but shows no failure
                    // toast.
                    if (!call.isCanceled()) ToastUtils.showShort("文件读取失败")
                    dismissLoadingDialog()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is written on the callback's background thread, and use closes the
                // response whether or not the write succeeds; a code other than 200 counts as
                // failure.
                val ok = response.use { it.code == 200 && writeFile(saveFile, it) }
                if (call !== this@ContractDetailFragment.call) return
                if (!ok) saveFile.delete()
                ThreadUtils.runOnUiThread {
                    dismissLoadingDialog()
                    if (!ok) {
                        ToastUtils.showShort("文件读取失败")
                        return@runOnUiThread
                    }
                    if (viewModel.contractMaps == null) {
                        viewModel.contractMaps = HashMap()
                    }
                    viewModel.contractMaps!![contract.md5Value] = saveFile
                    // The cache is updated and persisted before the view checks, so a download
                    // that finishes after the page is gone still spares the next visit a fetch.
                    SpUtil.saveObject("contractMaps", viewModel.contractMaps)
                    if (!isAdded || !bindingIsInitialized()) return@runOnUiThread
                    // A download for another pick than the one now shown is only cached.
                    if (current?.url != contract.url) return@runOnUiThread
                    if (share) showShareDialog(saveFile) else showPdf(saveFile)
                }
            }
        })
    }

    private fun writeFile(file: File, response: Response): Boolean {
        val body = response.body ?: return false
        return try {
            body.byteStream().use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output, 10 * 1024) }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun showPdf(file: File) {
        pdfView?.fromFile(file)
            ?.defaultPage(0)
            ?.enableAnnotationRendering(true)
            ?.spacing(1)
            ?.swipeHorizontal(false)
            ?.pageFling(true)
            // A file that cannot be rendered is dropped, so the next pick downloads it again.
            ?.onError { file.delete() }
            ?.load()
    }

    private fun showShareDialog(file: File) {
        val activity = activity ?: return
        ShareDialog(activity).apply {
            setDialogOnClickListener(object : ShareDialog.OnShareClickListener {
                override fun onShareDownload(view: View?) {
                    // The file already sits in the app's downloads folder, so saving only tells
                    // the user its path.
                    ToastUtils.showLong("已保存到 ${file.path}")
                    dismiss()
                }

                override fun onShareWx(view: View?) {
                    UmManager.shareToWechat(activity, file.path)
                    dismiss()
                }

                override fun onShareEmail(view: View?) {
                }
            })
            show(binding.root, activity.window)
        }
    }

    override fun onDestroyView() {
        // Cancelling stops a pending download; a response already being handled is still cached,
        // and the isAdded check keeps it from touching the view.
        call?.cancel()
        super.onDestroyView()
    }
}
