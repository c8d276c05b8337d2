/*
 * Shows a fixed, unpaged list of LandAnalysis.HistoryInfoDTO records handed over in the fragment
 * arguments. The list is drawn with dividers on a grey background under a titled app bar. It makes
 * no network request and has no header.
 */
package com.solviza.argc.monitoring.ui.fragment

import android.view.View

import com.blankj.utilcode.util.ColorUtils
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.analyse.LandAnalysis
import com.solviza.argc.monitoring.ui.adapter.LandAnalysisAdapter
import com.solviza.center.widget.DividerItemDecoration
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.core.app.PageConfig
import com.solviza.core.fragment.BaseListFragment
import com.solviza.core.viewmodel.BaseViewModel
import com.solviza.monitoring.widget.AppBarTitle

class LandAnalysisDetailsFragment : BaseListFragment<LandAnalysis.HistoryInfoDTO,BaseViewModel> {
    /**
     * Passes false to the base list fragment.
     */
    constructor() : super(false)

    override fun initAdapter(): BaseQuickAdapter<LandAnalysis.HistoryInfoDTO, *> {
        return LandAnalysisAdapter()
    }

    override fun getConfig(): PageConfig {
        val pageConfig = super.getConfig()
        pageConfig.apply {
            // Refresh and load-more are disabled because the whole list arrives at once in the
            // arguments.
            isEnableLoadMore = false
            isEnableRefresh = false
            itemDecoration = DividerItemDecoration(requireContext())
            background = ColorUtils.getColor(R.color.argclib_monitoring_color_f7f7f7)
        }
        return pageConfig
    }

    override fun initActionBar(): View {
        return AppBarTitle(requireContext(), null).apply {
            setTitle("生产力详情")
        }
    }

    override fun loadListData() {
        // The list comes straight from the "extra_data" argument and replaces the adapter's
        // contents in one step.
        mAdapter.setNewInstance(getParcelableArrayListFromBundle("extra_data"))
    }

    override fun initHeader(): View? {
        // Null means no header view is added above the list.
        return null
    }
}
