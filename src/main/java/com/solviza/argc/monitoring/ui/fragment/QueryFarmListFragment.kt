/*
 * Shows a paged, searchable list of farms for one client and opens a farm's land list when a row
 * is tapped. The bundle from getInstance supplies two ids, which initParam reads. loadListData
 * then requests a page from the view model using those ids, the current search text and the page
 * index, and registers this fragment as observer of the view model's farmInfoList. The search
 * header stores new text and reloads through loadData(true); row taps come back through
 * onItemClick.
 */
package com.solviza.argc.monitoring.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.monitorinfo.FarmDashboardBean
import com.solviza.argc.monitoring.startLandList
import com.solviza.argc.monitoring.ui.adapter.FarmInfoListAdapter
import com.solviza.argc.monitoring.ui.widget.MonitoringSearchView
import com.solviza.argc.monitoring.utils.UMManager
import com.solviza.argc.monitoring.vm.QueryFeildFarmViewModel
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.core.app.PageConfig
import com.solviza.core.fragment.BaseListFragment
import com.solviza.monitoring.widget.AppBarTitle

/**
 * 页面描述：农场列表查询
 *
 */
class QueryFarmListFragment : BaseListFragment<FarmDashboardBean,
        QueryFeildFarmViewModel>(),
    AppBarTitle.ClickListener,
    MonitoringSearchView.SearchListener, OnItemClickListener {
    //客户编码
    private var userId: String? = null

    //统一客户标识码
    private var clientFlag: String? = null

    /**
     * 输入框
     */
    private var searchStr: String = ""

    /**
     * Stays null until onCreate fetches the input method service, so later uses go through a safe
     * call.
     */
    private var keyboard: InputMethodManager? = null

    override fun initParam() {
        super.initParam()
        val arguments = arguments
        // A null bundle leaves both ids null, and every later loadListData call then only shows
        // the error toast.
        if (arguments != null) {
            userId = arguments.getString("extra_id")
            clientFlag = arguments.getString("extra_data")
        }
    }

    override fun loadListData() {
        // Both ids must be non-empty; if either is null or empty, no request is made and only a
        // toast appears.
        if (userId.isNullOrEmpty() || clientFlag.isNullOrEmpty()) {
            ToastUtils.showShort("参数异常!")
        } else {
            // Pages hold 5 items and mIndex gives the page position. searchStr must already hold
            // the latest text, because this call reads it.
            viewModel.queryFarmInfoList(
                userId!!,
                searchStr,
                mIndex,
                5,
                clientFlag!!
            )
            viewModel.farmInfoList.observe(this, this)
        }
    }

    override fun getConfig(): PageConfig {
        return PageConfig().apply {
            background = Color.parseColor("#F7F7F7")
            paddingTop = 8f
            listEmptyImageShow = true
            listEmptyHint = "暂无农场数据"
        }
    }

    override fun initActionBar(): View {
        val mTitleText = AppBarTitle(requireContext())
        mTitleText.setTitle(
            StringUtils.getString(
                R.string.argclib_monitoring_farm_info_list
            )
        )
        mTitleText.setClickListener(this)
        return mTitleText
    }

    override fun onRightImgClick(v: View) {
    }

    override fun initAdapter(): BaseQuickAdapter<FarmDashboardBean, *> {
        val farmListAdapter =
            FarmInfoListAdapter(this)
        farmListAdapter.setOnItemClickListener(this)
        return farmListAdapter
    }

    override fun initHeader(): View {
        val searchView = MonitoringSearchView(requireContext())
        searchView.setSearchHint(
            StringUtils.getString(
                R.string.argclib_monitoring_farm_info_list_input_name
            )
        )
        searchView.setSearchHintColor(Color.parseColor("#6C768E"))
        searchView.registerSearchListener(this)
        return searchView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        keyboard =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        UMManager.onEvent("page_farmlist_page")
    }


    /**
     * The text is stored before loadData(true) because loadListData reads searchStr when it builds
     * the request.
     */
    override fun onTextChanged(keyWork: String) {
        keyboard?.hideSoftInputFromWindow(view?.windowToken, 0)
        viewModel.isLoading = true
        searchStr = keyWork
        loadData(true)
    }

    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        startMonitorLandList(position)
    }

    private fun startMonitorLandList(position: Int) {
        // Rows whose farmInfo is null are ignored, so tapping them does nothing.
        val bean = mAdapter.getItem(position) as FarmDashboardBean
        val farmInfo = bean.farmInfo ?: return
        val farmId = farmInfo.farmId
        startLandList(farmId, farmInfo.unifyFarmId)
    }


    companion object {
        /**
         * The bundle should carry "extra_id" and "extra_data", the two keys initParam reads.
         */
        @JvmStatic
        fun getInstance(bundle: Bundle?): QueryFarmListFragment {
            val fragment =
                QueryFarmListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
