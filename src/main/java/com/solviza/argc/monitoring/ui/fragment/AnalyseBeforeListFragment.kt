/*
 * Shows the list of analysis reports for one farm and gives each row a popup menu to view, edit,
 * open the PDF, share or push the report. loadListData asks the view model for the farm's reports,
 * and reportListLiveData feeds the results back into the base list handling. A row tap opens the
 * detail web page. The more icon goes through show, which stores the row in the shared companion
 * item, and every popup option and the push dialog then act on that stored item. Sharing takes two
 * steps: onClick asks webViewModel for a share code, and the shareCode observer builds the detail
 * URL and hands it to the client share call. An AnalyseRefreshEvent clears the list and reloads
 * it, and onDestroy stops polling and closes any open popup or dialog.
 */
package com.solviza.argc.monitoring.ui.fragment

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.Farm
import com.solviza.argc.monitoring.bean.analyse.AnalyseReportBean
import com.solviza.argc.monitoring.event.AnalyseRefreshEvent
import com.solviza.argc.monitoring.ui.AnalyseReportEditActivity
import com.solviza.argc.monitoring.ui.PreviewPdfActivity
import com.solviza.argc.monitoring.ui.PreviewTheFileActivity
import com.solviza.argc.monitoring.ui.adapter.AnalyseBeforeListAdapter
import com.solviza.argc.monitoring.ui.dialog.AnalysePushDialog
import com.solviza.argc.monitoring.ui.dialog.EditPopupWindow
import com.solviza.argc.monitoring.ui.web.AnalyseReportWebViewModel
import com.solviza.argc.monitoring.ui.web.getAnalyseReportDetailUrl
import com.solviza.argc.monitoring.ui.web.jumpAnalyseReportDetailWeb
import com.solviza.argc.monitoring.ui.widget.MonitoringSearchView
import com.solviza.center.widget.DividerItemDecoration
import com.solviza.argc.monitoring.utils.UMManager
import com.solviza.argc.monitoring.utils.deletePdfFile
import com.solviza.argc.monitoring.utils.pdfExists
import com.solviza.argc.monitoring.vm.AnalyseBeforeListViewModel
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemChildClickListener
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.core.app.PageConfig
import com.solviza.core.fragment.BaseListFragment
import com.solviza.monitoring.common.MonitorInitialize
import org.greenrobot.eventbus.Subscribe

class AnalyseBeforeListFragment
    : BaseListFragment<AnalyseReportBean, AnalyseBeforeListViewModel>(), MonitoringSearchView.SearchListener,
    OnItemClickListener, OnItemChildClickListener, View.OnClickListener {

    // Assigned in initData, so it stays null until then and a share request made earlier does
    // nothing.
    private var webViewModel: AnalyseReportWebViewModel? = null
    // Read from the "extra_data" argument in initParam. The whole farm goes to getReportList, and
    // its farmId goes to the edit screen.
    var farm: Farm? = null
    // Created on the first push request and reused after that.
    var dialog: AnalysePushDialog? = null

    // Opens the locally cached PDF if one exists under the report's name. Otherwise it passes the
    // whole report and a title resource id to PreviewTheFileActivity.
    private fun openPdf() {
        item?.let {
            val pdfExists = pdfExists(it.reportName)
            if (pdfExists){
                PreviewPdfActivity.start(it.reportFileUrl,it.reportName)
                return
            }
            ActivityUtils.startActivity( bundleOf(
                "extra_data" to item,
                "extra_title" to R.string.argclib_monitoring_planting_analyse_before_report
            ), PreviewTheFileActivity::class.java)
        }
    }

    // item is static, so every instance of this fragment shares it and it outlives any one
    // fragment. This lets deleteCurrentItemPDFCache drop the cached PDF of the last selected
    // report without holding a fragment reference.
    companion object {
        // Report the popup menu currently acts on
        @JvmStatic
        private var item: AnalyseReportBean? = null

        @JvmStatic
        fun deleteCurrentItemPDFCache(){
            // Does nothing if no report has been selected or the report has no name.
            item?.reportName?.let {
                deletePdfFile(it)
            }
        }
    }

    // Built on the first show and reused for every row. The isInitialized checks in show and
    // onDestroy guard its use before it exists.
    private lateinit var popupWindow: EditPopupWindow
    override fun getConfig(): PageConfig {
        val pageConfig = super.getConfig()
        pageConfig.itemDecoration = DividerItemDecoration(requireContext())
        return pageConfig
    }

    override fun initActionBar(): View? = null

    override fun initAdapter(): BaseQuickAdapter<AnalyseReportBean, *> {
        val reportHistoryAdapter = AnalyseBeforeListAdapter()
        reportHistoryAdapter.setOnItemClickListener(this)
        // Only iv_more is registered as a child view, so onItemChildClick fires only for that
        // icon.
        reportHistoryAdapter.addChildClickViewIds(R.id.iv_more)
        reportHistoryAdapter.setOnItemChildClickListener(this)
        return reportHistoryAdapter
    }

    override fun initData() {
        super.initData()
        webViewModel = ViewModelProvider(this).get(AnalyseReportWebViewModel::class.java)
        // viewStatus is tied to viewLifecycleOwner, while the two observers below use the fragment
        // itself as lifecycle owner.
        webViewModel?.viewStatus?.observe(viewLifecycleOwner, {
            onStatusChanged(it)
        })
        // The fragment is passed as the observer, so loaded reports go straight into the base list
        // handling.
        viewModel.reportListLiveData.observe(this, this)
        webViewModel?.shareCode?.observe(this, {
            // The report id and farm id are read from item when the code arrives, not when it was
            // requested.
            val jumpUrl = getAnalyseReportDetailUrl(
                hashMapOf<String, Any?>(
                    "data" to it,
                    "isShare" to 1,
                    "reportId" to item?.id,
                    "farmId" to item?.farmId
                )
            )
            // If getClientCall returns null, nothing is shared.
            MonitorInitialize.getClientCall()?.share(requireContext(), jumpUrl,item?.reportName)
        })
    }


    override fun initHeader(): View? {
        return null
    }

    override fun initParam() {
        super.initParam()
        farm = getParcelableFromBundle("extra_data")
        // Turns on event registration, which refreshData needs in order to receive
        // AnalyseRefreshEvent.
        setRegisterEvent(true)

    }

    override fun loadListData() {
        // Stops any interval task left from an earlier load before requesting the list again.
        viewModel.stopIntervalTask()
        viewModel.getReportList(farm, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.stopIntervalTask()
        if (this::popupWindow.isInitialized && popupWindow.isShowing) {
            popupWindow.dismiss()
        }
        dialog?.run {
            if (isShowing) {
                dismiss()
            }

        }
    }

    override fun onError(msg: String?) {
        super.onError(msg)
        val notNetWorkView =
            View.inflate(context, R.layout.argclib_monitoring_layout_planting_report_list_empty, null)
        // Uses the same layout as the empty state, with the create entry hidden and the empty text
        // replaced by an error message.
        notNetWorkView.findViewById<View>(R.id.ll_create).visibility = View.GONE
        notNetWorkView.findViewById<TextView>(R.id.tv_empty).text = "加载失败"
        mAdapter.setEmptyView(notNetWorkView)
    }

    @Subscribe
    fun refreshData(event: AnalyseRefreshEvent) {
        // Clears the current rows before reloading, so refreshed results are not appended to old
        // ones.
        clear()
        loadListData()
    }

    // The search keyword is ignored, so searching never filters this list.
    override fun onTextChanged(keyWork: String) {
    }

    override fun setEmptyView() {
        // Resets the base class's mIndex, then shows the empty layout with the create entry
        // hidden.
        mIndex = 1
        val emptyView =
            View.inflate(context, R.layout.argclib_monitoring_layout_planting_report_list_empty, null)
        emptyView.findViewById<View>(R.id.ll_create).visibility = View.GONE
        mAdapter.setEmptyView(emptyView)
    }

    fun show(location: View, bean: AnalyseReportBean) {
        // Set before anything else so onClick and the push dialog act on this row.
        item = bean
        if (!this::popupWindow.isInitialized) {
            val contentView =
                LinearLayout.inflate(requireContext(), R.layout.argclib_monitoring_pop_analyse_before, null)
            popupWindow =
                EditPopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false).apply {
                    isFocusable = true
                }
            popupWindow.isOutsideTouchable = true
            contentView.measure(View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY)
        }
        val contentView = popupWindow.contentView
        val tvLook = contentView.findViewById<TextView>(R.id.tv_look)
        val tvEdit = contentView.findViewById<TextView>(R.id.tv_edit)
        val tvDownload = contentView.findViewById<TextView>(R.id.tv_download)
        val tvShare = contentView.findViewById<TextView>(R.id.tv_share)
        val tvPush = contentView.findViewById<TextView>(R.id.tv_push)
        // Only a pushFlag of exactly "1" shows the cancel label. Any other value, including null,
        // shows the push label.
        if (bean.pushFlag == "1") {
            tvPush.text = "取消推送"
        } else {
            tvPush.text = "推送"
        }
        // Each option points to onClick, which branches on the view id.
        tvLook.setOnClickListener(this)
        tvEdit.setOnClickListener(this)
        tvShare.setOnClickListener(this)
        tvPush.setOnClickListener(this)
        tvDownload.setOnClickListener(this)
        // The 5 dp value is used as both the x and y offset from the anchor's end edge. At density
        // 2 this gives a 10 px offset.
        val dp2px = SizeUtils.dp2px(5f)
        popupWindow.showAsDropDown(
            location, 0 + dp2px, dp2px, Gravity.END
        )

    }

    @SingleClick
    override fun onClick(view: View) {
        // Every branch uses item as set by show. Only tv_look checks that it is not null.
        when (view.id) {
            R.id.tv_look -> {
                if (item != null) {
                    popupWindow.dismiss()
                    UMManager.onEvent("cick_view_listpage_toast")
                    jumpAnalyseReportDetailWeb(
                        hashMapOf("farmId" to item?.farmId, "reportId" to item?.id),
                        item!!
                    )
                }
            }
            R.id.tv_edit -> {
                popupWindow.dismiss()
                // The farm id comes from this fragment's farm, not from the selected report.
                ActivityUtils.startActivity(
                    bundleOf("reportId" to item?.id, "farmId" to farm?.farmId),
                    AnalyseReportEditActivity::class.java
                )
                UMManager.onEvent("click_edit_listpage_toast")

            }
            R.id.tv_download -> {
                popupWindow.dismiss()
                openPdf()
                UMManager.onEvent("click_download_listpage_toast")
            }
            R.id.tv_share -> {
                popupWindow.dismiss()
                UMManager.onEvent("click_share_listpage_toast")
                item?.let {
                    // If the report has no id, onClick returns without requesting a share code.
                    val id = it.id ?: return
                    webViewModel?.getShareCode(id)
                }
            }
            R.id.tv_push -> {
                // Cancelling a push sends status 0 at once, with no confirmation. Pushing opens a
                // dialog, and the popup stays open until onPush sends status 1.
                if (item?.pushFlag == "1") {
                    popupWindow.dismiss()
                    viewModel.changePushStatus(item?.id?.toLong(), 0)
                    UMManager.onEventObject("click_push_listpage","recall")
                    return
                }
                showAnalysePushDialog()
                UMManager.onEventObject("click_push_listpage","push")

            }
        }
    }

    // The listener is replaced on every call. It reads item when the button is pressed, so it
    // always targets the most recently selected row.
    fun showAnalysePushDialog() {
        if (dialog == null) {
            dialog = AnalysePushDialog(requireContext())
        }
        dialog?.setOnClickListener(object : AnalysePushDialog.OnClickListener {
            override fun onPush() {
                viewModel.changePushStatus(item?.id?.toLong(), 1)
                popupWindow.dismiss()
            }

        })
        dialog?.show()

    }

    @SingleClick
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every adapter item is an AnalyseReportBean.
        val dataItem = mAdapter.getItem(position) as AnalyseReportBean
        show(view, dataItem)
    }

    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val dataItem = mAdapter.getItem(position) as AnalyseReportBean
        // A row tap also updates the shared item, so a later deleteCurrentItemPDFCache targets
        // this report.
        item = dataItem
        item?.let {
            jumpAnalyseReportDetailWeb(hashMapOf("farmId" to it.farmId, "reportId" to it.id), it)
        }

        UMManager.onEvent("click_view_listpage_card")
    }


}
