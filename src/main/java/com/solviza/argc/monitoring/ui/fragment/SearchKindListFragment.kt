/*
 * Shows a searchable list of SearchKindBean rows under a SearchView header. Each text change is
 * stored in keyWords and calls loadData(true), and loadListData passes the base class's mIndex
 * together with keyWords to SearchKindViewModel.getSearchKind. The view model's searchKindList
 * LiveData is observed in initData with the fragment itself as observer, so results reach the list
 * through the base class. Tapping a row opens KindsInfoActivity for that row's bean.
 */
package com.solviza.argc.monitoring.ui.fragment

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.SearchKindBean
import com.solviza.argc.monitoring.ui.KindsInfoActivity
import com.solviza.argc.monitoring.ui.adapter.SearchKindAdapter
import com.solviza.argc.monitoring.ui.widget.SearchView
import com.solviza.center.widget.DividerItemDecoration
import com.solviza.argc.monitoring.vm.SearchKindViewModel
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemChildClickListener
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.core.app.PageConfig
import com.solviza.core.fragment.BaseListFragment
import com.solviza.monitoring.widget.AppBarTitle

/**
 * 类型名称：搜索监测指标列表
 */
class SearchKindListFragment :
    BaseListFragment<SearchKindBean, SearchKindViewModel>(),
    OnItemClickListener, View.OnClickListener,
    OnItemChildClickListener, SearchView.SearchListener {

    // 用户输入的筛选词
    var keyWords: String = ""

    /**
     * Starts from the base page config and only adds a divider decoration between rows, so every
     * other list setting still comes from the base class.
     */
    override fun getConfig(): PageConfig {
        val config = super.getConfig()
        config.itemDecoration = DividerItemDecoration(requireContext())
        return config
    }

    /**
     * 初始化ActionBar。
     */
    override fun initActionBar(): View {
        return AppBarTitle(this.requireContext()).apply {
            setTitle(StringUtils.getString(R.string.argclib_monitoring_kind_search))
            hideLineView()
        }
    }

    /**
     * 初始化RecyclerView的Adapter。
     */
    override fun initAdapter(): BaseQuickAdapter<SearchKindBean, *> =
        SearchKindAdapter().apply {
            setOnItemClickListener(this@SearchKindListFragment)
            setOnItemChildClickListener(this@SearchKindListFragment)
        }

    /**
     * 初始化并请求数据。
     */
    override fun initData() {
        super.initData()
        // The fragment is both lifecycle owner and observer here, so LiveData updates stop once
        // the fragment's lifecycle ends. The background colour is set after super.initData.
        viewModel.searchKindList.observe(this, this)
        binding.rvList.setBackgroundColor(ColorUtils.getColor(R.color.argclib_monitoring_color_f7f7f7))
    }

    /**
     * 初始化RecyclerView的Header。
     */
    override fun initHeader(): View =
        SearchView(requireContext()).apply {
            // Registering the fragment sends every text change to onTextChanged, which reloads the
            // list with the new keyword.
            registerSearchListener(this@SearchKindListFragment)
            keyboardSearch()
            setSearchHint(R.string.argclib_monitoring_input_kind_search)
        }

    override fun onTextChanged(keyWork: String) {
        // The keyword is stored before loadData(true) so that loadListData sends it. keyWords
        // starts empty, so a load before any typing sends an empty keyword.
        keyWords = keyWork
        loadData(true)
    }

    /**
     * 跳转监测指标详情
     */
    private fun openContent(searchKindBean: SearchKindBean) {
        KindsInfoActivity.start(searchKindBean)
    }

    override fun onClick(v: View?) {
    }

    override fun loadListData() {
        // The same keyWords goes with every mIndex value, so later pages stay within the current
        // search.
        viewModel.getSearchKind(mIndex, keyWords)
    }


    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view) {
            else -> {
                (mAdapter.getItem(position) as SearchKindBean).let {
                    openContent(it)
                }
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

}
