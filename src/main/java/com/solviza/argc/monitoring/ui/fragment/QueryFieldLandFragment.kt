/*
 * Shows a farm's fields as a list with two tabs, all fields (mDataTag 2) and unusual fields
 * (mDataTag 1), and opens the details screen for a tapped field. loadListData asks the view model
 * for the tab's data. The fragment observes two LiveData lists and fills the adapter from them.
 * Switching tabs swaps the adapter between the view model's two cache lists rather than querying
 * again, except on the first visit to the unusual tab. EventBus TaskBody events mark a field as
 * monitored in the visible list and in the other tab's cache.
 */
package com.solviza.argc.monitoring.ui.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.body.QueryLandInfoBody
import com.solviza.argc.monitoring.bean.body.QueryLandInfoBodyErr
import com.solviza.argc.monitoring.bean.body.TaskBody
import com.solviza.argc.monitoring.bean.monitorinfo.MonitorDiagnosisLandInfo
import com.solviza.argc.monitoring.ui.MonitoringDetailsActivity
import com.solviza.argc.monitoring.ui.adapter.LandInfoListAdapter
import com.solviza.argc.monitoring.ui.widget.MonitoringSearchView
import com.solviza.center.widget.DividerItemDecoration
import com.solviza.argc.monitoring.utils.UMManager
import com.solviza.argc.monitoring.vm.QueryFeildLandViewModel
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.core.app.PageConfig
import com.solviza.core.databinding.CoreFragmentRefreshRecycler
import com.solviza.core.fragment.BaseListFragment
import com.solviza.core.utils.toStringNotNull
import com.solviza.monitoring.widget.AppBarTitle
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QueryFieldLandFragment :
    BaseListFragment<MonitorDiagnosisLandInfo, QueryFeildLandViewModel>(), AppBarTitle.ClickListener,
    MonitoringSearchView.SearchListener, View.OnClickListener,
    OnItemClickListener {

    companion object {
        @JvmStatic
        fun getInstance(args: Bundle?): QueryFieldLandFragment {
            val fragment = QueryFieldLandFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Updates only the first item whose fieldId equals the task's fieldGisId and returns it, or
     * null when no item matches.
     */
    private fun setItemLandStatus(itemList: List<MonitorDiagnosisLandInfo>, taskBean: TaskBody) =
        itemList.find { it.fieldId == taskBean.fieldGisId }?.also {
            it.monitor = 1
            it.cropName = taskBean.cropName
            it.varietypName = taskBean.varietypName
        }

    override fun getConfig(): PageConfig {
        return PageConfig().apply {
            itemDecoration = DividerItemDecoration(
                requireActivity(), 1,
                R.drawable.argclib_monitoring_land_list_divider
            )
            background = Color.parseColor("#F7F7F7")
            (binding as CoreFragmentRefreshRecycler).rvList.setPadding(45, 25, 45, 0)
            listEmptyImageShow = true
            // Refresh and load-more stay enabled unless farmId or mClientFlag is null or empty
            // when this config is built.
            if (farmId.isNullOrEmpty() || mClientFlag.isNullOrEmpty()) {
                isEnableRefresh = false
                isEnableLoadMore = false
            }
        }
    }

    override fun initActionBar(): View {
        return AppBarTitle(requireContext()).apply {
            setTitle(StringUtils.getString(R.string.argclib_monitoring_land_info_list))
            setClickListener(this@QueryFieldLandFragment)
        }
    }

    override fun initHeader(): View {
        // The inflated header is kept in switchLandStateView so onClick can later restyle the two
        // tab labels and indicators.
        switchLandStateView = LayoutInflater.from(requireContext())
            .inflate(R.layout.argclib_monitoring_actvity_land_info_head_layout, null)
            .apply {
                val searchEdit: MonitoringSearchView? = findViewById(R.id.head_search_layout)

                searchEdit?.setSearchHint(StringUtils.getString(R.string.argclib_monitoring_land_info_list_input_name))
                searchEdit?.setSearchHintColor(Color.parseColor("#6C768E"))
                searchEdit?.registerSearchListener(this@QueryFieldLandFragment)

                findViewById<LinearLayout>(R.id.all_land_list_layout)?.setOnClickListener(
                    this@QueryFieldLandFragment
                )

                findViewById<LinearLayout>(R.id.unusual_land_list_layout)?.setOnClickListener(
                    this@QueryFieldLandFragment
                )
            }
        // Never null here, since it was assigned just above.
        return switchLandStateView!!
    }

    private var mClientFlag: String? = null
    private var farmId: String? = null
    override fun initParam() {
        super.initParam()
        arguments?.apply {
            mClientFlag = getString("extra_data")
            farmId = getString("extra_farm_id")
        }
    }

    override fun loadListData() {
        // Without both values no query is sent; only a toast is shown.
        if (farmId.isNullOrEmpty() || mClientFlag.isNullOrEmpty()) {
            ToastUtils.showShort("参数异常!")
            return
        }
        farmId?.apply {
            // The unusual-field query has no size or current, so that tab gets one unpaged result.
            // The all-field query asks for pages of 20 starting at mIndex.
            if (mDataTag == 1) {
                viewModel.queryErrLand(QueryLandInfoBodyErr().also {
                    it.farmId = this
                    it.keyword = searchStr
                    it.clientFlag = mClientFlag
                    it.queryTag = mDataTag
                })
            } else {
                viewModel.queryLand(QueryLandInfoBody().also {
                    it.size = 20
                    it.current = mIndex
                    it.farmId = this
                    it.keyword = searchStr
                    it.clientFlag = mClientFlag
                    it.queryTag = mDataTag
                })
            }
        } ?: run {
            ToastUtils.showShort(StringUtils.getString(R.string.argclib_monitoring_land_info_list_params_err))
        }
        // Guarded so that repeated loads never add a second observer to either LiveData.
        if (!observersAdded) {
            observersAdded = true
            // The fragment itself is the observer for the paged all-field list.
            viewModel.landInfoList.observe(this, this)
            viewModel.errLandInfoList.observe(this) {
                mAdapter.setNewInstance(it)
                (binding as CoreFragmentRefreshRecycler).refreshLayout.finishLoadMoreWithNoMoreData()
                (binding as CoreFragmentRefreshRecycler).refreshLayout.finishRefresh()
            }
        }
    }

    private var observersAdded = false

    private var switchLandStateView: View? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.all_land_list_layout -> {
                switchLandStateView?.findViewById<TextView>(R.id.tv_all_land_tag)?.apply {
                    setTextColor(Color.parseColor("#13C26B"))
                    typeface = Typeface.DEFAULT_BOLD
                }
                switchLandStateView?.findViewById<ImageView>(R.id.img_all_land_switch)?.visibility =
                    View.VISIBLE
                switchLandStateView?.findViewById<TextView>(R.id.tv_unusual_land_tag)?.apply {
                    setTextColor(Color.parseColor("#6C768E"))
                    typeface = Typeface.DEFAULT
                }
                switchLandStateView?.findViewById<ImageView>(R.id.img_unusual_land_switch)?.visibility =
                    View.INVISIBLE

                // Leaving the unusual tab: if the view model's flag is set, the adapter's current
                // rows are first copied into errLandCacheList. The adapter then shows
                // landInfoCacheList with no new query.
                mDataTag = 2

                if (viewModel.addNewDataToErrLandList) {
                    viewModel.addNewDataToErrLandList = false
                    viewModel.errLandCacheList.clear()
                    viewModel.errLandCacheList.addAll(mAdapter.data)
                }

                mAdapter.setNewInstance(viewModel.landInfoCacheList)

            }
            R.id.unusual_land_list_layout -> {
                switchLandStateView?.findViewById<TextView>(R.id.tv_all_land_tag)?.apply {
                    setTextColor(Color.parseColor("#6C768E"))
                    typeface = Typeface.DEFAULT
                }
                switchLandStateView?.findViewById<ImageView>(R.id.img_all_land_switch)?.visibility =
                    View.INVISIBLE
                switchLandStateView?.findViewById<TextView>(R.id.tv_unusual_land_tag)?.apply {
                    setTextColor(Color.parseColor("#13C26B"))
                    typeface = Typeface.DEFAULT_BOLD
                }
                switchLandStateView?.findViewById<ImageView>(R.id.img_unusual_land_switch)?.visibility =
                    View.VISIBLE

                // Entering the unusual tab mirrors the other branch: the adapter's current rows
                // may be copied into landInfoCacheList first.
                mDataTag = 1
                if (viewModel.addNewDataToAllLandList) {
                    viewModel.addNewDataToAllLandList = false
                    viewModel.landInfoCacheList.clear()
                    viewModel.landInfoCacheList.addAll(mAdapter.data)
                }
                // Only the first visit to this tab queries the server, through loadData(true).
                // Later visits reuse errLandCacheList.
                if (refreshErrList) {
                    refreshErrList = false
                    loadData(true)
                } else {
                    mAdapter.setNewInstance(viewModel.errLandCacheList)
                }

            }
        }
    }

    /**
     * Starts at 2, so the all-field tab and its paged query are active first.
     */
    private var mDataTag = 2
    private var keyboard: InputMethodManager? = null
    /**
     * True until the unusual tab has been loaded once.
     */
    private var refreshErrList = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        keyboard = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        UMManager.onEvent("page_fieldlist_page")
    }

    override fun onStart() {
        // The event flag is set before super.onStart() runs.
        setRegisterEvent(true)
        super.onStart()
    }

    /**
     * Holds the last search keyword. Every later query for either tab sends it.
     */
    private var searchStr: String? = ""
    /**
     * Hides the keyboard, sets the loading flag of whichever tab is active, stores the keyword and
     * reloads from the first page. The other tab's cache is not reloaded here.
     */
    override fun onTextChanged(keyWork: String) {
        keyboard?.hideSoftInputFromWindow(view?.windowToken, 0)
        if (mDataTag == 1) {
            viewModel.isErrLoading = true
        } else {
            viewModel.isLoading = true
        }
        searchStr = keyWork
        loadData(true)
    }

    /**
     * Only logs the click.
     */
    override fun onRightImgClick(v: View) {
        Log.d("onRightImgClick", "vvv")
    }

    /**
     * Runs on the main thread, so notifyItemChanged is called on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshItemByObj(taskBean: TaskBody) {
        // Updates the item in place in the visible list. The row is redrawn only if a matching
        // item was found.
        val updatedItem = setItemLandStatus(mAdapter.data, taskBean)
        updatedItem?.also {
            val position = mAdapter.getItemPosition(it)
            mAdapter.notifyItemChanged(position)
        }
        // 同步更新另一个列表的缓存
        if (mDataTag == 2) {
            // On the all tab the visible list is the all-field data, so the unusual cache is the
            // one also updated, and the reverse on the unusual tab.
            setItemLandStatus(viewModel.errLandCacheList, taskBean)
        } else {
            setItemLandStatus(viewModel.landInfoCacheList, taskBean)
        }
    }

    override fun initAdapter(): BaseQuickAdapter<MonitorDiagnosisLandInfo, *> {
        return LandInfoListAdapter().apply {
            setOnItemClickListener(this@QueryFieldLandFragment)
        }
    }

    @SingleClick
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val data = mAdapter.getItem(position) as MonitorDiagnosisLandInfo
        val taskBody = TaskBody().apply {
            fieldGisId = data.fieldId
            fieldName = data.fieldName
            fieldArea = data.fieldArea.toStringNotNull(2)
            lat = data.lat.toDouble()
            lon = data.lon.toDouble()
            farmId = data.farmId
            farmName = data.farmName
            farmType = data.farmType
            farmBusinessType = data.farmBusinessType
            // unifyFarmId comes from the "extra_key" argument, not from the list item.
            unifyFarmId = getStringFromBundle("extra_key")
        }
        MonitoringDetailsActivity.launch(taskBody)
    }
}
