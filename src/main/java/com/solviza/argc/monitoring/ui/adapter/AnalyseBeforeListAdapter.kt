/*
 * Binds each AnalyseReportBean to a report row. Unfinished reports show a loading progress view,
 * and each row also shows whether the report was pushed.
 */
package com.solviza.argc.monitoring.ui.adapter

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.analyse.AnalyseReportBean
import com.solviza.argc.monitoring.constant.ANALYSE_REPORT_FINISH
import com.solviza.argc.monitoring.databinding.ItemBeforeAnalyseReport
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class AnalyseBeforeListAdapter :
    BaseQuickAdapter<AnalyseReportBean, BaseDataBindingHolder<ItemBeforeAnalyseReport>>(R.layout.argclib_monitoring_item_before_analyse) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemBeforeAnalyseReport>,
        item: AnalyseReportBean
    ) {
        holder.dataBinding?.let {
            it.bean = item
            // Only ANALYSE_REPORT_FINISH hides the progress view; any other status restarts the
            // loading animation. Both branches set visibility, so recycled rows don't keep the
            // previous item's state.
            if (item.reportStatus == ANALYSE_REPORT_FINISH) {
                it.progressView.visibility = View.GONE
            } else {
                it.progressView.startLoading()
                it.progressView.visibility = View.VISIBLE
            }
            // Only pushFlag "1" shows "已推送" (pushed) in green; null or any other value shows "未推送"
            // (not pushed) in the dark colour.
            if (item.pushFlag == "1") {
                it.tvPushState.text = "已推送"
                it.tvPushState.setTextColor(ColorUtils.getColor(R.color.argclib_monitoring_color_green))
            } else {
                it.tvPushState.text = "未推送"
                it.tvPushState.setTextColor(ColorUtils.getColor(R.color.argclib_monitoring_color_1d2c51))
            }
        }
    }
}
