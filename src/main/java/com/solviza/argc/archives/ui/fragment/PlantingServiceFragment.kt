/*
 * Shows a paged list of technical service records for a chosen crop, with the same crop-picker
 * header and app bar layout as the planting plan screen. Crops are requested once in initData and
 * fed to the picker when they arrive. Choosing a crop stores it in the view model and reloads from
 * the first page. The fragment sets no item click listener.
 */
package com.solviza.argc.archives.ui.fragment

import android.graphics.Color
import android.view.View
import com.solviza.argc.archives.data.service.response.ServRecordInfo
import com.solviza.argc.archives.data.service.response.ZnCropResponse
import com.solviza.argc.archives.ui.adapter.StandardServiceAdapter
import com.solviza.argc.archives.ui.view.CropFilterView
import com.solviza.argc.archives.vm.PlantingServiceViewModel
import com.solviza.argc.archives.setListConfig
import com.solviza.core.fragment.BaseListFragmentHilt
import com.solviza.monitoring.widget.AppBarTitle

class PlantingServiceFragment : BaseListFragmentHilt<ServRecordInfo, PlantingServiceViewModel>() {
    
    override fun getConfig() = setListConfig(super.getConfig())
    
    override fun initActionBar(): View {
        return AppBarTitle(requireContext(), null).apply {
            setTitle("种植服务")
        }
    }
    
    override fun initData() {
        super.initData()
        viewModel.getCropList()
        viewModel.serviceOrderLiveDate.observe(this, this)
    }
    
    override fun initHeader() = CropFilterView<ZnCropResponse>(requireContext(), null).apply {
        viewModel.cropListLiveDate.observe(this@PlantingServiceFragment) {
            setListData(it)
        }
        
        setOnSelectResultListener(object : CropFilterView.OnSelectResultListener<ZnCropResponse> {
            override fun switchResult(list: List<ZnCropResponse>) {
                // Only list[0] is used, so the picker must deliver at least one crop.
                viewModel.mCrop = list[0]
                loadData(true)
            }
        })
        
        setBackgroundColor(Color.WHITE)
    }
    
    override fun initAdapter() = StandardServiceAdapter()
    
    override fun loadListData() {
        // mIndex comes from the base list fragment and selects the page the view model fetches.
        viewModel.getTechnicalServicePage(mIndex)
    }
}
