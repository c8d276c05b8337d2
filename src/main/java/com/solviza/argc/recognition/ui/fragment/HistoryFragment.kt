/*
 * Shows past identification records as a paged list. Pages of 20 are requested from
 * HistoryViewModel at the base class's mIndex, and its historyListData is observed to fill the
 * list. Tapping a record opens a screen chosen by its abilityType, and each type takes different
 * fields of the record.
 */
package com.solviza.argc.recognition.ui.fragment

import android.view.View

import com.blankj.utilcode.util.ColorUtils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.recognition.R
import com.solviza.argc.recognition.conversionDiseasesResultsBean
import com.solviza.argc.recognition.startCountActivity
import com.solviza.argc.recognition.startCountTypeActivity
import com.solviza.argc.recognition.startWebActivity
import com.solviza.argc.recognition.data.entity.AIType
import com.solviza.argc.recognition.data.entity.IdentificationResultsBean
import com.solviza.argc.recognition.ui.activity.ResultActivity
import com.solviza.argc.recognition.ui.adapter.HistoryAdapter
import com.solviza.argc.recognition.ui.vm.HistoryViewModel
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.core.app.PageConfig
import com.solviza.core.fragment.BaseListFragmentHilt
import com.solviza.recognition.widget.AppBarTitle

class HistoryFragment : BaseListFragmentHilt<IdentificationResultsBean, HistoryViewModel>(), OnItemClickListener {

    override fun getConfig(): PageConfig {
        return super.getConfig().apply {
            // Keeps the base page config and changes only the background colour.
            background = ColorUtils.getColor(R.color.c_f4f4f4)
        }
    }

    override fun initActionBar(): View {
        return AppBarTitle(requireContext(), null).apply {
            setTitle("历史记录")
        }
    }


    override fun initAdapter(): BaseQuickAdapter<IdentificationResultsBean, *> {
        return HistoryAdapter().apply {
            // The fragment itself handles item taps, so every click reaches onItemClick below.
            setOnItemClickListener(this@HistoryFragment)
        }
    }

    override fun initHeader(): View? {
        return null
    }

    override fun loadListData() {
        // Page size is fixed at 20, and mIndex comes from the base list fragment, so paging
        // advances through that field.
        viewModel.getHistoryList(20, mIndex)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The fragment is passed as both lifecycle owner and observer of the loaded history data.
        viewModel.historyListData.observe(this, this)
    }

    // Opens the result page matching the record's ability type
    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes mAdapter rather than the adapter parameter, and the item is cast to
        // the record type.
        val item = (mAdapter.getItem(position) as IdentificationResultsBean)
        val abilityType = item.abilityType
        // Pest and disease records are converted to a results bean before opening ResultActivity.
        if (abilityType == AIType.PESTS_AND_DISEASES.type) {
            val entity = conversionDiseasesResultsBean(item)
            ResultActivity.jumpResultActivity(entity, null, true)
        } else if (abilityType == AIType.COUNT_THE_FRUITS.type) {
            startCountActivity(item.abilityType, item.imgUrl, item.result)
        } else if (abilityType == AIType.SEED_COUNT.type) {
            // Seed counting uses imgUrlNew, while fruit counting above uses imgUrl.
            startCountActivity(item.abilityType, item.imgUrlNew, item.result)
        } else if (abilityType == AIType.SEED_COUNT_TYPE.type) {
            // Seed-type counting passes seedTypeResultList instead of result.
            startCountTypeActivity(item.abilityType, item.imgUrlNew, item.seedTypeResultList)
        } else {
            // Any other ability type sends result to a web page.
            startWebActivity(item.result, true)
        }
    }
}
