/*
 * Opens a local PDF, named by the "extra_data" extra and found under pdfRoot, in a vertically
 * paged PDFView, and lets the app-bar share icon pass the remote URL and file name to the client
 * callback. start() packs the name and URL under the same two keys that onCreate and
 * onRightImgClick read back. When the file is absent, the activity shows a toast and finishes
 * before the viewer or the share icon are set up.
 */
package com.solviza.argc.monitoring.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.barteksc.pdfviewer.PDFView
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.utils.pdfRoot
import com.solviza.core.utils.StatusBarUtils
import com.solviza.monitoring.common.MonitorInitialize
import com.solviza.monitoring.widget.AppBarTitle
import java.io.File

class PreviewPdfActivity : AppCompatActivity(), AppBarTitle.ClickListener {
	override fun onBackClick() {
		super.onBackClick()

	}

	@SingleClick
	override fun onRightImgClick(v: View) {

		// Sharing needs both extras. If either extra is null, or getClientCall() returns null,
		// nothing happens.
		intent?.extras?.getString("extra_data")?.let { fileName ->
			intent?.extras?.getString("extra_url")?.let { urlStr ->

				MonitorInitialize.getClientCall()?.share(this, urlStr, fileName)

			}
		}

	}

	override fun onRightImg2Click(view: View) {
		super.onRightImg2Click(view)
	}

	companion object {
		@JvmStatic
		fun start(url: String?, name: String?) {

			val bundle = bundleOf(
				"extra_data" to name,
				"extra_url" to url
			)
			ActivityUtils.startActivity(bundle, PreviewPdfActivity::class.java)

		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.argclib_monitoring_activity_preview_pdf)
		StatusBarUtils.statusBar(this, true)

		// The path is pdfRoot joined directly to the name, so pdfRoot must end with a separator:
		// "/x/pdf/" plus "a.pdf" gives "/x/pdf/a.pdf". With no extra_data, the screen stays empty.
		intent?.extras?.getString("extra_data")?.let { fileName ->

			val file = File("$pdfRoot$fileName")
			if (!file.exists()) {
				ToastUtils.showShort(R.string.argclib_monitoring_file_does_not_exist)
				finish()
				return
			}

			findViewById<PDFView>(R.id.pdfView).fromFile(file)
				.enableSwipe(true)//是否允许翻页，默认是允许翻
				.swipeHorizontal(false)//是否竖向翻而不是水平
				.enableDoubletap(true)//是否支持双击放大，默认是双击支持
				.defaultPage(0)//默认第几页
				.load()

			// The share icon and its listener are set only after the file has been found.
			findViewById<AppBarTitle>(R.id.appbar).apply {
				setRightSrc(R.drawable.argclib_monitoring_icon_share)
				setClickListener(this@PreviewPdfActivity)
			}
		}
	}
}
