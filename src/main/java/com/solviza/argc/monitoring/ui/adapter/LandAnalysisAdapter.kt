package com.solviza.argc.monitoring.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solviza.argc.monitoring.bean.analyse.LandAnalysis
import com.solviza.argc.monitoring.ui.widget.LandAnalysisView
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseViewHolder

/**
 * One row per year of the land analysis history. Each row is a [LandAnalysisView] showing that
 * year's image and its yield split, the same view the soil page shows for the overall analysis.
 */
class LandAnalysisAdapter :
    BaseQuickAdapter<LandAnalysis.HistoryInfoDTO, BaseViewHolder>(0) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LandAnalysisView(parent.context, null)
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return createBaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: LandAnalysis.HistoryInfoDTO) {
        val view = holder.itemView as LandAnalysisView
        // A year without yield data (bad data) has nothing to chart, so its row is hidden.
        if (item.isBadData || item.yieldInfo.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        view.setData(LandAnalysis().apply {
            dateStart = item.year
            dateEnd = item.year
            isAllDataAreBad = false
            overallInfo = LandAnalysis.OverallInfoDTO().apply {
                imageUrl = item.imageUrl
                thumbnailImageUrl = item.thumbnailImageUrl
                yieldInfo = item.yieldInfo
            }
        })
    }
}
