/*
 * A paged list of detection analysis records with a header of three filters, for type, farm and
 * crop, laid out in equal thirds. Each filter takes its options from a ViewModel LiveData. A
 * choice writes one filter value into the ViewModel and calls loadData(true). loadListData then
 * asks the ViewModel for page mIndex, which reads those stored values. Page results come back
 * through detectionAnalysisLiveDate, observed by the base list fragment itself.
 */
package com.solviza.argc.archives.ui.fragment

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import com.solviza.argc.archives.data.service.response.Farm
import com.solviza.argc.archives.data.service.response.PlantingServicesResponse
import com.solviza.argc.archives.entity.Menu
import com.solviza.argc.archives.entity.SpecialCrop
import com.solviza.argc.archives.setListConfig
import com.solviza.argc.archives.ui.adapter.SpecialPlantingServiceAdapter
import com.solviza.argc.archives.ui.view.CropFilterView
import com.solviza.argc.archives.vm.SpecialDetectionAnalysisViewModel
import com.solviza.core.fragment.BaseListFragmentHilt

/**
 * 专项服务表的"检测分析"页：按类型、农场、作物筛选的分页列表，每次筛选改变后从第一页重新加载。
 */
class SpecialDetectionAnalysisFragment : BaseListFragmentHilt<PlantingServicesResponse, SpecialDetectionAnalysisViewModel>() {

    /**
     * Applies the list settings shared by the archive lists on top of the base configuration.
     */
    override fun getConfig() = setListConfig(super.getConfig())

    /**
     * Null means the fragment adds no action bar of its own.
     */
    override fun initActionBar(): View? = null

    override fun initData() {
        super.initData()
        // The fragment itself is the observer, so the base class receives each page result.
        viewModel.detectionAnalysisLiveDate.observe(this, this)
    }

    override fun initHeader(): View {
        val header = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            setBackgroundColor(Color.WHITE)
        }
        // Zero width with weight 1 gives each of the three filters a third of the header.
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
        header.addView(CropFilterView<Menu>(requireContext(), null).apply {
            setTitle("全部类型")
            // Options can arrive at any time, and each emission replaces the filter's list.
            viewModel.typeDetectionAnalysisListLiveDate.observe(this@SpecialDetectionAnalysisFragment) { setListData(it) }
            setOnSelectResultListener(object : CropFilterView.OnSelectResultListener<Menu> {
                override fun switchResult(list: List<Menu>) {
                    // Only the first selected entry counts. Its status is wrapped in a one-element
                    // list, and a null status gives a null type filter.
                    viewModel.mType = list[0].status?.let { listOf(it) }
                    loadData(true)
                }
            })
        }, params)
        header.addView(CropFilterView<Farm>(requireContext(), null).apply {
            setTitle("全部农场")
            viewModel.farmListLiveDate.observe(this@SpecialDetectionAnalysisFragment) { setListData(it) }
            setOnSelectResultListener(object : CropFilterView.OnSelectResultListener<Farm> {
                override fun switchResult(list: List<Farm>) {
                    // The chosen farm's id replaces the previous farm filter before the list
                    // reloads.
                    viewModel.mFarmId = list[0].farmId
                    loadData(true)
                }
            })
        }, params)
        header.addView(CropFilterView<SpecialCrop>(requireContext(), null).apply {
            setTitle("全部作物")
            viewModel.cropListLiveDate.observe(this@SpecialDetectionAnalysisFragment) { setListData(it) }
            setOnSelectResultListener(object : CropFilterView.OnSelectResultListener<SpecialCrop> {
                override fun switchResult(list: List<SpecialCrop>) {
                    // The chosen crop's id replaces the previous crop filter, and the list
                    // reloads.
                    viewModel.mCropId = list[0].cropId
                    loadData(true)
                }
            })
        }, params)
        return header
    }

    /**
     * Each call returns a new adapter instance.
     */
    override fun initAdapter() = SpecialPlantingServiceAdapter()

    override fun loadListData() {
        // mIndex is the page the base class is currently loading. The filters are not passed here;
        // the ViewModel reads the values set above.
        viewModel.detectionAnalysisList(mIndex)
    }
}
