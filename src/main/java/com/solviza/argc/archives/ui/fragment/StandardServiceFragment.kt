/*
 * The crop list is fetched into a CropFilterView header, and picking a crop stores it in
 * viewModel.mCrop and reloads the list. Orders are fetched one index at a time through
 * getServiceOrderByZnId, and their results arrive through serviceOrderLiveDate, which the fragment
 * itself observes.
 */
package com.solviza.argc.archives.ui.fragment

import android.graphics.Color
import android.view.View

import com.solviza.argc.archives.data.service.response.ServRecordInfo
import com.solviza.argc.archives.data.service.response.ZnCropResponse
import com.solviza.argc.archives.setListConfig
import com.solviza.argc.archives.ui.adapter.StandardServiceAdapter
import com.solviza.argc.archives.ui.view.CropFilterView
import com.solviza.argc.archives.vm.StandardServiceViewModel
import com.solviza.core.app.PageConfig
import com.solviza.core.fragment.BaseListFragmentHilt
import com.solviza.monitoring.widget.AppBarTitle

/**
 * 标准服务订单列表,可按作物筛选
 */
class StandardServiceFragment : BaseListFragmentHilt<ServRecordInfo, StandardServiceViewModel>() {

    override fun initActionBar() = AppBarTitle(requireContext(), null).apply {
        setTitle("种植服务")
    }

    override fun initData() {
        super.initData()
        // The crop request starts here, and its result reaches the filter view through the
        // cropListLiveDate observer set up in initHeader.
        viewModel.getCropList()
        viewModel.serviceOrderLiveDate.observe(this, this)
    }

    override fun initHeader(): View {
        val cropFilterView = CropFilterView<ZnCropResponse>(requireContext(), null)
        cropFilterView.setBackgroundColor(Color.WHITE)
        viewModel.cropListLiveDate.observe(this) { list ->
            cropFilterView.setListData(list)
        }
        cropFilterView.setOnSelectResultListener(object : CropFilterView.OnSelectResultListener<ZnCropResponse> {
            override fun switchResult(selectIdxs: List<ZnCropResponse>) {
                // Only the first selected crop is kept. The list is indexed without a check, so an
                // empty selection throws here.
                viewModel.mCrop = selectIdxs[0]
                // Reloads the list after the crop changes, and loadListData then runs its query
                // after the new mCrop has been stored.
                loadData(true)
            }
        })
        return cropFilterView
    }

    override fun initAdapter() = StandardServiceAdapter()

    override fun getConfig(): PageConfig = setListConfig(super.getConfig())

    override fun loadListData() {
        // Only the index is passed, and the crop chosen in the header stays in viewModel.mCrop
        // rather than being passed as an argument.
        viewModel.getServiceOrderByZnId(mIndex)
    }
}
