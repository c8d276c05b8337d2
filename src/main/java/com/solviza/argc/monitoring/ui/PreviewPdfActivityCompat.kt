/*
 * Previews a PDF from the same path and layout as PreviewPdfActivity, but shares through an in-app
 * share dialog, and can show a popup with download and share entries. onCreate stores the resolved
 * File, and onRightImgClick stores fileName and url from the extras. The popup entries in onClick
 * read these fields back. The popup is built on the first show() call, and onClick dismisses it,
 * so show() must run before either entry can be clicked.
 */
package com.solviza.argc.monitoring.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.barteksc.pdfviewer.PDFView
import com.solviza.argc.R
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitoring.ui.dialog.EditPopupWindow
import com.solviza.argc.monitoring.utils.pdfRoot
import com.solviza.argc.order.data.ShareActionParam
import com.solviza.argc.updater.helper.LeakHelper
import com.solviza.core.utils.StatusBarUtils
import com.solviza.dialog.share.NewShareDialog
import com.solviza.monitoring.widget.AppBarTitle
import java.io.File

class PreviewPdfActivityCompat : AppCompatActivity(), AppBarTitle.ClickListener, View.OnClickListener {

    /**
     * Built lazily by show(). It is reused on every later call.
     */
    private lateinit var popupWindow: EditPopupWindow

    override fun onBackClick() {
        super.onBackClick()

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_download -> {
                popupWindow.dismiss()

                // Download only reports the path of the file resolved in onCreate. Nothing is
                // copied here.
                ToastUtils.showShort("pdf文件已保存${file?.path}")
            }

            R.id.tv_share -> {
                popupWindow.dismiss()
                // Empty strings are used when onRightImgClick has not stored url or fileName yet.
                startShareAction(url ?: "", fileName ?: "")

            }
        }
    }

    var fileName: String? = ""

    @SingleClick
    override fun onRightImgClick(v: View) {

        // The lambda parameter shadows the fileName field, so the field is assigned through the
        // qualified this. Both extras must be present before the dialog opens.
        intent?.extras?.getString("extra_data")?.let { fileName ->
            this@PreviewPdfActivityCompat.fileName = fileName
            intent?.extras?.getString("extra_url")?.let { urlStr ->
                url = urlStr
                startShareAction(url ?: "", fileName)
            }
        }

    }

    /**
     * Set from extra_url in onRightImgClick and read by the popup's share entry.
     */
    var url: String? = ""

    /**
     * The dialog attaches to the top activity from LeakHelper rather than to this one, and only if
     * that activity is alive. Any exception from building or showing the dialog is caught and
     * dropped, so a share tap can end with no visible result.
     */
    private fun startShareAction(link: String, label: String) {
        try {
            val activity = LeakHelper.getTopActivity()

            if (ActivityUtils.isActivityAlive(activity)) {
                val shareActionDialog = NewShareDialog(activity!!)

                val actionParam = ShareActionParam()
                actionParam.link = link
                actionParam.title = label
                // The description is fixed text and does not depend on the file or link.
                actionParam.desc = "查看您的专属种植报告"
                shareActionDialog.setShareActionParam(actionParam)
                shareActionDialog.show()

            }
        } catch (e: java.lang.Exception) {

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
            ActivityUtils.startActivity(bundle, PreviewPdfActivityCompat::class.java)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.argclib_monitoring_activity_preview_pdf)
        StatusBarUtils.statusBar(this, true)

        intent?.extras?.getString("extra_data")?.let { fileName ->

            val file = File("$pdfRoot$fileName")
            // Assigned before the existence check, so file is set even when the activity then
            // finishes.
            this@PreviewPdfActivityCompat.file = file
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

            findViewById<AppBarTitle>(R.id.appbar).apply {
                setRightSrc(R.drawable.argclib_monitoring_icon_share)
                setClickListener(this@PreviewPdfActivityCompat)
            }
        }
    }

     var file: File? = null

    fun show(location: View) {

        // The popup and its content view are inflated only once. Later calls re-hide entries,
        // rebind listeners and reposition the popup.
        if (!::popupWindow.isInitialized) {
            val contentView =
                LinearLayout.inflate(this, R.layout.argclib_monitoring_pop_analyse_before, null)

            // Here -2 matches ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
            // isFocusable is then switched on below.
            popupWindow = EditPopupWindow(contentView, -2, -2, false)
            popupWindow.isFocusable = true
            popupWindow.isOutsideTouchable = true

            // 设置好参数之后再show
            contentView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY)
            );
        }
        val tvLook: TextView =
            popupWindow.contentView.findViewById<TextView>(R.id.tv_look) as TextView;
        val tvEdit: TextView =
            popupWindow.contentView.findViewById<TextView>(R.id.tv_edit) as TextView
        val tvDownload: TextView =
            popupWindow.contentView.findViewById<TextView>(R.id.tv_download) as TextView
        val tvShare: TextView =
            popupWindow.contentView.findViewById<TextView>(R.id.tv_share) as TextView
        val tvPush: TextView =
            popupWindow.contentView.findViewById<TextView>(R.id.tv_push) as TextView


        // Only download and share are offered here. The other three entries are hidden again on
        // every call.
        tvLook.visibility = View.GONE
        tvEdit.visibility = View.GONE
        tvPush.visibility = View.GONE


        // Both entries go to this activity's onClick, which tells them apart by view id.
        tvShare.setOnClickListener(this)
        tvDownload.setOnClickListener(this)

        // Both offsets come from one 5dp value converted to pixels, and xoff only adds 0. The
        // drop-down is shifted 5dp on each axis from its end-aligned spot under the anchor.
        val yOffset = SizeUtils.dp2px(5F)
        val xoff = 0 + yOffset
        popupWindow.showAsDropDown(location, xoff, yOffset, Gravity.END)
    }
}
