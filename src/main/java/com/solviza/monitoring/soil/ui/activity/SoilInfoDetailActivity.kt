/*
 * Shows the detail of one FertilityInfo passed in through the launching intent. initParam reads it
 * from the extras under "extra_data" into mData. initView sets up back navigation and the table
 * adapter, then calls viewBindData, which fills the comprehensive chart and the detail table from
 * mData. When no data arrived, nothing is bound.
 */
package com.solviza.monitoring.soil.ui.activity

import android.os.Bundle
import android.view.View
import com.solviza.core.activity.BaseActivity
import com.solviza.core.viewmodel.BaseViewModel
import com.solviza.monitoring.entity.FertilityInfo
import com.solviza.monitoring.soil.R
import com.solviza.monitoring.soil.databinding.SoilInfoDetailBinding
import com.solviza.monitoring.soil.ui.adapter.SoilFertilityDetailListAdapter

class SoilInfoDetailActivity : BaseActivity<SoilInfoDetailBinding, BaseViewModel>(R.layout.soil_info_detail_activity_layout) {

    private var mData: FertilityInfo? = null

    private var mAdapter: SoilFertilityDetailListAdapter? = null

    override fun initParam() {
        super.initParam()
        intent.extras?.let { it ->
            it.get("extra_data")?.let { saveState ->
                mData = saveState as FertilityInfo?
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setClick {
            onBackPressedDispatcher.onBackPressed()
        }
        mAdapter = SoilFertilityDetailListAdapter()
        binding.starRatList.adapter = mAdapter

        viewBindData()
    }

    private fun viewBindData(){
        // Without data, the chart and the empty hint keep whatever state the layout gives them.
        mData?:return
        binding.comprehensiveSoilFertilityView.setLeftHintText(getString(com.solviza.monitoring.widget.R.string.widget_comprehensive_land_soil_level))
        binding.comprehensiveSoilFertilityView.setRightHintText(getString(com.solviza.monitoring.widget.R.string.widget_comprehensive_score))
        binding.comprehensiveSoilFertilityView.setComprehensiveDate(mData!!.charts?.comprehensive)
        // The view sorts the chart items before showing them. Missing items pass null, which
        // clears the chart items.
        mData!!.charts?.items?.let {
            val sortData = binding.comprehensiveSoilFertilityView.sortData(it)
            binding.comprehensiveSoilFertilityView.setChartItemDate(sortData)
        } ?:binding.comprehensiveSoilFertilityView.setChartItemDate(null)
        val table = mData!!.table
        // A null or empty table shows the empty hint. Otherwise the rows are loaded and the hint
        // is hidden with INVISIBLE, which still keeps its space.
        if (table.isNullOrEmpty()){
            binding.tvEmpty.visibility= View.VISIBLE
        }else{
            mAdapter?.setNewInstance(mData!!.table)
            binding.tvEmpty.visibility= View.INVISIBLE
        }
    }
}
