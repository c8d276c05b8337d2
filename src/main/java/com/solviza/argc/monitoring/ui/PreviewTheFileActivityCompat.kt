/*
 * Lets the user download a planting report's file and then opens it in PreviewPdfActivityCompat.
 * The report and title come from the extras in initView, and the tap in onClick hides the button,
 * shows progress and calls down. Each DownloadState from the callback either opens the PDF,
 * updates progress, or on failure deletes the file and restores the button. The Call returned by
 * downloadFile is stored for cancellation in onDestroy.
 */
package com.solviza.argc.monitoring.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.R
import com.solviza.argc.monitoring.bean.PlantingReport
import com.solviza.argc.monitoring.databinding.PreviewTheFileBinding
import com.solviza.argc.monitoring.utils.DownloadState
import com.solviza.argc.monitoring.utils.deletePdfFile
import com.solviza.argc.monitoring.utils.downloadFile
import com.solviza.argc.monitoring.utils.log
import com.solviza.core.activity.BaseActivity
import com.solviza.core.viewmodel.BaseViewModel
import okhttp3.Call

/**
 * Same flow as PreviewTheFileActivity, but hands off to PreviewPdfActivityCompat and uses
 * com.solviza.argc resources.
 */
class PreviewTheFileActivityCompat : BaseActivity<PreviewTheFileBinding, BaseViewModel>(
    R.layout.argclib_monitoring_activity_preview_the_file), View.OnClickListener {
    var plantingReport: PlantingReport? = null
    /**
     * String resource id for the app bar title, read from "extra_title"; 0 or null leaves the
     * layout's own title.
     */
    var titleRes: Int?=null
    /**
     * Handle of the download started by down; it stays set after the download ends, and cancelling
     * a finished call is harmless.
     */
    var call: Call?= null

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            onClick = this@PreviewTheFileActivityCompat
        }
        plantingReport = getParcelableFromBundle("extra_data")
        titleRes = getIntFromBundle("extra_title")
        binding.bean = plantingReport
        if (titleRes == null || titleRes != 0 ) {
            titleRes?.let {
                binding.appBarLayout.setTitle(StringUtils.getString(it))
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_download -> {
                // The button stays hidden while a download runs, so a second tap cannot start a
                // parallel download.
                v.visibility = View.GONE
                binding.progressViewLayout.visibility = View.VISIBLE

                plantingReport?.let { data ->
                    down(data)
                }
            }
        }

    }

    fun down(plantingReport: PlantingReport) {
        // The report name is the local file name, so the file found on disk and a fresh download
        // both open under the same name.
        val fileName = plantingReport.reportName
        val task = downloadFile(plantingReport.reportFileUrl, fileName) {
            LogUtils.e(it)
            when (it) {
                is DownloadState.Complete -> {
                    openPdf(plantingReport.reportFileUrl, fileName)
                }
                is DownloadState.FileExistsNoDownload -> {
                    openPdf(plantingReport.reportFileUrl, fileName)
                }
                is DownloadState.Failure -> {
                    val e = it.e
                    // A cancelled call fails with "Socket closed"; no toast for that
                    if (!TextUtils.equals(e?.message, "Socket closed")) {
                        ToastUtils.showShort(getString(R.string.argclib_monitoring_download_failed))
                    }
                    // Removes the file under the report name so the next tap starts from an empty
                    // slot.
                    deletePdfFile(fileName)
                    // The callback runs on OkHttp's thread, so the views are reset on the main one.
                    runOnUiThread {
                        binding.progressViewLayout.visibility = View.GONE
                        binding.tvDownload.visibility = View.VISIBLE
                    }
                }
                is DownloadState.Progress -> {
                    // For example, current 300 of totalNum 1200 gives 25.0, and toInt passes 25 to
                    // the progress bar.
                    val p = it.current.toFloat() / it.totalNum * 100
                    binding.progressView.setCurrent(p.toInt())
                    log("下载中  $p%")
                }
                DownloadState.UnStart -> {
                    log("下载未开始")
                }
            }
        }
        call = task
    }

    private fun openPdf(url: String, fileName: String) {
        // The isDestroyed guard keeps a late callback from starting the viewer, and finish drops
        // this screen from the back stack once the viewer is up.
        if (!isDestroyed) {
            PreviewPdfActivityCompat.start(url, fileName)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops an unfinished download when the screen closes; the resulting failure is the silent
        // socket-closed case.
        call?.cancel()
    }
}
