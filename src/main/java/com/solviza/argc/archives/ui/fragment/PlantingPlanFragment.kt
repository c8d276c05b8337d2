/*
 * Shows a paged list of planting plans filtered by crop, under a titled app bar and a crop picker
 * header. initData asks the view model for crops and subscribes the fragment itself to plan pages,
 * and the crop list fills the picker when it arrives. Picking a crop stores it in the view model
 * and reloads from the start. Each page request passes the base class's mIndex to the view model.
 * Tapping a row opens a web detail page for that plan.
 */
package com.solviza.argc.archives.ui.fragment

import android.graphics.Color
import android.view.View
import com.solviza.argc.archives.data.service.response.ServicePlanResponse
import com.solviza.argc.archives.data.service.response.ZnCropResponse
import com.solviza.argc.archives.ui.adapter.PlantingPlanAdapter
import com.solviza.argc.archives.ui.view.CropFilterView
import com.solviza.argc.archives.ui.webview.appendWebUrl
import com.solviza.argc.archives.ui.webview.getWebUrl
import com.solviza.argc.archives.ui.webview.jumpWeb
import com.solviza.argc.archives.vm.PlantingPlanViewModel
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.argc.archives.setListConfig
import com.solviza.core.fragment.BaseListFragmentHilt
import com.solviza.monitoring.widget.AppBarTitle

class PlantingPlanFragment :
    BaseListFragmentHilt<ServicePlanResponse, PlantingPlanViewModel>(),
    OnItemClickListener {
    
    override fun getConfig() = setListConfig(super.getConfig())
    
    override fun initData() {
        super.initData()
        viewModel.getCropList()
        // The fragment itself is the observer, so each page posted here goes to the list-handling
        // callback inherited from the base class.
        viewModel.servicePlanLiveDate.observe(this, this)
    }
    
    override fun initActionBar(): View {
        return AppBarTitle(requireContext(), null).apply {
            setTitle("种植方案")
        }
    }
    
    override fun initHeader() = CropFilterView<ZnCropResponse>(requireContext(), null).apply {
        viewModel.cropListLiveDate.observe(this@PlantingPlanFragment) {
            setListData(it)
        }
        
        setOnSelectResultListener(object : CropFilterView.OnSelectResultListener<ZnCropResponse> {
            override fun switchResult(list: List<ZnCropResponse>) {
                // Only the first selected crop is kept, so the listener needs a non-empty list,
                // since list[0] throws on an empty one.
                viewModel.mCrop = list[0]
                loadData(true)
            }
        })
        
        setBackgroundColor(Color.WHITE)
    }
    
    override fun initAdapter() = PlantingPlanAdapter().apply {
        onItemClickListener = this@PlantingPlanFragment
    }
    
    override fun loadListData() {
        viewModel.getPlantingSchemesPage(mIndex)
    }
    
    override fun onError(msg: String?) {
        // The given msg is discarded, and the base handler always receives an empty string
        // instead.
        super.onError("")
    }
    
    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter.getItem(position) as ServicePlanResponse).let {
            // Builds the detail URL from the path plus a schemesId query value taken from the
            // tapped plan's id, then opens it with the given title.
            jumpWeb(appendWebUrl(getWebUrl("vip/program/detail"), hashMapOf("schemesId" to it.id)), true, "方案详情")
            
        }
    }
}
