/*
 * Shows a paged list of planting reports for the farm passed in the arguments. Tapping a row opens
 * the report's PDF, and tapping a row's delete icon opens a reusable popup with edit, preview,
 * download, push and delete actions. Row clicks store the chosen position and the popup stores the
 * chosen report in fields, and the action handlers, the delete observer and the update observer
 * read those fields later. A refresh event only sets a flag, and the list reloads on the next
 * resume.
 */
package com.solviza.argc.monitoring.ui.fragment

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.PlantingReport
import com.solviza.argc.monitoring.event.PlantingReportRefreshEvent
import com.solviza.argc.monitoring.event.PlantingReportRefreshItemEvent
import com.solviza.argc.monitoring.ui.CreatePlantingReportStep1Activity
import com.solviza.argc.monitoring.ui.CreatePlantingReportStep2Activity
import com.solviza.argc.monitoring.ui.PreviewPdfActivity
import com.solviza.argc.monitoring.ui.PreviewTheFileActivity
import com.solviza.argc.monitoring.ui.adapter.PlantingReportAdapter
import com.solviza.argc.monitoring.ui.dialog.EditPopupWindow
import com.solviza.center.widget.DividerItemDecoration
import com.solviza.argc.monitoring.utils.pdfExists
import com.solviza.argc.monitoring.vm.PlantingReportViewModel
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemChildClickListener
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.core.app.PageConfig
import com.solviza.core.dialog.MessageDialog
import com.solviza.core.fragment.BaseListFragment
import com.solviza.monitoring.widget.AppBarTitle
import org.greenrobot.eventbus.Subscribe

class PlantingReportListFragment : BaseListFragment<PlantingReport, PlantingReportViewModel>(),
    OnItemClickListener, View.OnClickListener, AppBarTitle.ClickListener, OnItemChildClickListener,
    MessageDialog.OnViewClickListener {

    /**
     * Stays null when there are no arguments, and then the action bar is shown. Only an explicit
     * true hides it.
     */
    private var hideActionBar: Boolean? = null
    private lateinit var popupWindow: EditPopupWindow
    /**
     * Stays -1 until a row or a row's delete icon is tapped. The updateLive observer writes to
     * whatever index was last stored here.
     */
    var position = -1
    /**
     * Set only by show(). Edit, preview, download, push, delete and the deleteLive removal all act
     * on this report, not on the row at position.
     */
    var item: PlantingReport? = null
    /**
     * Set by PlantingReportRefreshEvent and cleared in onResume after reloading.
     */
    private var isRefresh = false

    /**
     * popupWindow is created lazily in show(), so actions reached before any popup exists, such as
     * tv_add from the empty view, must not touch it.
     */
    private  fun  dismiss(){
        if(::popupWindow.isInitialized){
            popupWindow.dismiss()
        }
    }
    override fun getConfig(): PageConfig = super.getConfig().apply {
        itemDecoration = DividerItemDecoration(requireContext())
    }

    /**
     * In both branches, setRegisterEvent(true) is reached only when viewModel.isThrough() holds.
     * Only then does the titled bar get the add icon and this fragment as its click listener.
     */
    override fun initActionBar(): View? {
        if (hideActionBar == true) {
            if (viewModel.isThrough()) {
                setRegisterEvent(true)
            }
            return null
        } else {
            return AppBarTitle(requireContext()).apply {
                setTitle(StringUtils.getString(R.string.argclib_monitoring_planting_services_report))
                if (viewModel.isThrough()) {
                    setRightSrc(R.drawable.argclib_monitoring_icon_add_green)
                    setClickListener(this@PlantingReportListFragment)
                    setRegisterEvent(true)
                }
            }
        }

    }


    override fun initAdapter(): BaseQuickAdapter<PlantingReport, *> {
        // The adapter gets the same isThrough flag as the action bar and the empty view.
        return PlantingReportAdapter(viewModel.isThrough()).apply {
            setOnItemClickListener(this@PlantingReportListFragment)
            // The row's iv_del icon does not delete anything directly. It opens the action popup
            // through onItemChildClick.
            addChildClickViewIds(R.id.iv_del)
            setOnItemChildClickListener(this@PlantingReportListFragment)
        }
    }

    override fun initData() {
        super.initData()
        viewModel.plantingReportList.observe(this, this)
        binding.rvList.setBackgroundColor(ColorUtils.getColor(R.color.argclib_monitoring_color_f7f7f7))
        // Remove the report that was selected for deletion once the deletion is done
        viewModel.deleteLive.observe(this, Observer {
            // Looks the report up by equality in the current data rather than using position,
            // because the deletion was started from the popup's stored item.
            mAdapter.removeAt(mAdapter.data.indexOf(item))
        })
    }

    override fun initHeader(): View? {
        return null
    }

    override fun initParam() {
        super.initParam()
        // getBoolean returns false for a missing key, while missing arguments leave null. Either
        // way the bar is shown.
        hideActionBar = arguments?.getBoolean("extra_hide_actionbar")
        viewModel.farm = getParcelableFromBundle("extra_data")
    }

    override fun loadListData() {
        // mIndex is the page index kept by the base list fragment.
        viewModel.getPlantingReport(mIndex)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.updateLive.observe(this, Observer {
            // Replaces the row at the last tapped position with the emitted report.
            mAdapter.setData(position, it)
        })
    }

    override fun onBackClick() {
        requireActivity().finish()
    }


    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_add -> {
                onRightImgClick(v)
            }
            R.id.tv_del -> {
                // The popup is closed before the confirmation dialog opens. Confirming reaches
                // onConfirm, then viewModel.delete(item), then deleteLive, which removes the row.
                dismiss()
                val dialog = MessageDialog(requireActivity(), "确定删除吗?")
                dialog.setDialogOnClickListener(this)
                dialog.showErrorDrawable()
                dialog.show()
            }
            R.id.tv_edit -> {
                item?.let {
                    ActivityUtils.startActivity(
                        bundleOf("extra_id" to it.id),
                        CreatePlantingReportStep2Activity::class.java
                    )
                    // The popup is closed only when a report was stored, unlike the other actions.
                    dismiss()
                }

            }
            R.id.tv_preview -> {
                dismiss()
                item?.let {
                    openPdf(it)
                }
            }
            R.id.tv_download -> {
                item?.let {
                    // The result of regenerating the report is not handled here. The list reflects
                    // it through the view model's live data or the refresh events.
                    viewModel.autoGenerateReport(it)

                }
                dismiss()
            }
            R.id.tv_push -> {
                dismiss()
                item?.let {
                    viewModel.changePushStatus(it)
                }
            }
        }
    }

    override fun onConfirm(view: View?) {
        // Deletes the report stored by the last show(), not the row at position.
        viewModel.delete(item)

    }

    @SingleClick
    override fun onRightImgClick(v: View) {
        // Starts creation for the current farm. The new report appears after a
        // PlantingReportRefreshEvent triggers a reload on resume.
        ActivityUtils.startActivity(
            bundleOf("extra_data" to viewModel.farm),
            CreatePlantingReportStep1Activity::class.java
        )
    }

    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.getItem(position)
        // Only position is stored here. item keeps whatever show() last set.
        this.position = position
        openPdf(item)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.getItem(position)
        this.position = position
        show(view, item)
    }

    @Subscribe
    fun onEvent(event: PlantingReportRefreshEvent) {
        // Reloading is deferred instead of done here, so the list reloads once, when this fragment
        // resumes.
        isRefresh = true
    }

    @Subscribe
    fun onEvent(event: PlantingReportRefreshItemEvent) {
        event.item?.let {
            // Redraws the row holding an equal report without reloading the page.
            mAdapter.notifyItemChanged(mAdapter.getItemPosition(it))
        }
    }

    override fun onResume() {
        super.onResume()
        if (isRefresh) {
            // Passing true makes the base class reload, which resets the list to fresh data.
            loadData(true)
            isRefresh = false
        }
    }

    override fun setEmptyView() {
        // The empty view is built once and then kept on the adapter.
        if (mAdapter.emptyLayout != null) {
            return
        }
        val view = View.inflate(context, R.layout.argclib_monitoring_layout_planting_report_list_empty, null)
        // Only when isThrough holds does the empty view show the create block, with tv_add routed
        // through onClick to the same screen as the add icon.
        if (viewModel.isThrough()) {
            view.findViewById<TextView>(R.id.tv_add).setOnClickListener(this)
            view.findViewById<View>(R.id.ll_create).visibility = View.VISIBLE
        } else {
            view.findViewById<View>(R.id.ll_create).visibility = View.GONE
        }
        mAdapter.setEmptyView(view)
    }

    fun show(location: View, item: PlantingReport) {
        this.item = item
        // The popup and its layout are created on first use and then reused for every row. Only
        // its texts, colors and listeners are refreshed below.
        if (!::popupWindow.isInitialized) {
            val view = LinearLayout.inflate(
                requireContext(),
                R.layout.argclib_monitoring_pop_planting_report_list,
                null
            )
            popupWindow = EditPopupWindow(view, WRAP_CONTENT, WRAP_CONTENT, false).apply {
                isFocusable = true
                isOutsideTouchable = true
            }
            view.measure(View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY)
        }
        val editView = popupWindow.contentView.findViewById<TextView>(R.id.tv_edit)
        val previewView = popupWindow.contentView.findViewById<TextView>(R.id.tv_preview)
        val downloadView = popupWindow.contentView.findViewById<TextView>(R.id.tv_download)
        val pushView = popupWindow.contentView.findViewById<TextView>(R.id.tv_push)
        val deleteView = popupWindow.contentView.findViewById<TextView>(R.id.tv_del)
        // pushFlag "1" means the report is pushed, so the button offers to cancel. Any other
        // value, including null, offers to push.
        if (item.pushFlag=="1") {
            pushView.text = "取消推送"
        } else {
            pushView.text = "推送"
        }
        // Listeners are set again on each show, which is harmless because the target is always
        // this fragment.
        editView.setOnClickListener(this)
        previewView.setOnClickListener(this)
        downloadView.setOnClickListener(this)
        deleteView.setOnClickListener(this)
        pushView.setOnClickListener(this)
        // Pushing is only enabled for generated reports
        if (TextUtils.equals(item.reportStatus,"2")){
            pushView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.argclib_monitoring_icon_push,
                0,
                0,
                0
            )
            pushView.setTextColor(ColorUtils.getColor(R.color.argclib_monitoring_color_1d2c51))
            pushView.isEnabled = true
        }else{
            pushView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.argclib_monitoring_icon_push_un,
                0,
                0,
                0
            )
            pushView.setTextColor(ColorUtils.getColor(R.color.argclib_monitoring_color_c6cad3))
            pushView.isEnabled = false

        }
        // The popup drops below the tapped icon, aligned to its end edge.
        popupWindow.showAsDropDown(location,0,0, Gravity.END)
    }

    private fun openPdf(item: PlantingReport) {
        // The same reportStatus "2" rule as the push button applies. Anything else only shows a
        // toast.
        if (!TextUtils.equals(item.reportStatus, "2")) {
            ToastUtils.showShort("报告还未生成")
            return
        }
        val reportName = item.reportName
        // pdfExists checks by report name. When it finds the file, the PDF viewer opens with the
        // URL and name. Otherwise the whole report goes to the file preview screen.
        if (pdfExists(reportName)) {
            PreviewPdfActivity.start(item.reportFileUrl, item.reportName)
        } else {
            ActivityUtils.startActivity(
                bundleOf("extra_data" to item),
                PreviewTheFileActivity::class.java
            )
        }
    }
}
