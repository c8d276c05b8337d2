/*
 * Lists farms page by page with a search header, feeding the typed keyword, the current page index
 * and map parameters from the fragment arguments into FarmListViewModel.getFarmList. Results reach
 * the list through framListLiveData, with the fragment itself passed as the observer. Missing map
 * parameters end the screen at once. Tapping a row opens PlantReportListActivity for that farm.
 */
package com.solviza.argc.monitoring.ui.fragment

import android.view.View

import androidx.core.os.bundleOf

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.Farm
import com.solviza.argc.monitoring.bean.analyse.FarmItemBean
import com.solviza.argc.monitoring.bean.analyse.MapMasterParamers
import com.solviza.argc.monitoring.ui.PlantReportListActivity
import com.solviza.argc.monitoring.ui.adapter.FarmListAdapter
import com.solviza.argc.monitoring.ui.widget.MonitoringSearchView
import com.solviza.argc.monitoring.vm.FarmListViewModel
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.core.app.PageConfig
import com.solviza.core.fragment.BaseListFragment
import com.solviza.monitoring.widget.AppBarTitle

class FarmListFragment : BaseListFragment<FarmItemBean, FarmListViewModel>(), MonitoringSearchView.SearchListener, OnItemClickListener {

    /**
     * Search keyword; it stays null until the search view reports text and is passed unchanged to
     * getFarmList.
     */
    private var key: String? = null
    private var mapMasterParamers :  MapMasterParamers? = null

    override fun initParam() {
        super.initParam()
        // Read from the "extra_data" argument; a null result shows a short toast and finishes the
        // hosting activity.
        mapMasterParamers = getParcelableFromBundle<MapMasterParamers>("extra_data")
        if (mapMasterParamers == null) {
            ToastUtils.showShort("参数异常")
            activity?.finish()

        }
    }

    override fun getConfig(): PageConfig {
        val pageConfig = super.getConfig()
        // Only the top padding differs from the base page configuration.
        pageConfig.paddingTop = 15f
        return pageConfig
    }

    /**
     * 初始化适配器
     */
    override fun initAdapter(): BaseQuickAdapter<FarmItemBean, *> {
        return FarmListAdapter().apply {
            setOnItemClickListener(this@FarmListFragment)
        }
    }

    override fun initData() {
        super.initData()
        binding.rvList.setBackgroundColor(Utils.getApp().resources.getColor(R.color.argclib_monitoring_color_f7f7f7))
        // The fragment is both lifecycle owner and observer.
        viewModel.framListLiveData.observe(this,this)
    }

    override fun loadListData() {
        // mIndex is the base class page index, sent as a string together with the current keyword
        // and map parameters.
        viewModel.getFarmList(key, mIndex.toString(),mapMasterParamers)
    }

    override fun initHeader(): View {
        return  MonitoringSearchView(requireContext()).apply {
            this.registerSearchListener(this@FarmListFragment)
        }
    }

    override fun initActionBar(): AppBarTitle {
        return AppBarTitle(requireContext()).apply {
            this.setTitle(R.string.argclib_monitoring_report)
        }
    }

    override fun onTextChanged(keyWork: String) {
        key  = keyWork
        // The keyword is stored before calling loadData(true), so the request it triggers uses the
        // new text.
        loadData(true)
    }

    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is read back from the adapter's data at the clicked position.
        val item = adapter.data[position] as FarmItemBean
        // The Farm passed under "extra_data" is built from the row's farmId, farmName and
        // unifyFarmId, with the fixed value 2 as its third argument.
        ActivityUtils.startActivity(bundleOf("extra_data" to Farm(item.farmId, item.farmName, 2, item.unifyFarmId)), PlantReportListActivity::class.java)
    }
}
