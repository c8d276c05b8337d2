/*
 * Runs a paged list screen that supports pull-to-refresh and load-more in a RecyclerView. initView
 * stores the PageConfig, builds the adapter and attaches the refresh and load-more listeners.
 * initData then asks for the first page. Subclasses implement loadListData to fetch the page held
 * in mIndex and feed a Resource<PageBean<T>> back through onChanged. On success, onLoad either
 * replaces or appends the items and then moves mIndex forward.
 */
package com.solviza.core.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.solviza.argc.http.Resource
import com.solviza.argc.http.Status
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.core.R
import com.solviza.core.app.PageConfig
import com.solviza.core.bean.PageBean
import com.solviza.core.databinding.CoreFragmentRefreshRecycler
import com.solviza.core.viewmodel.BaseViewModel

abstract class BaseListFragmentHilt<T, VM : BaseViewModel> :
    BaseFragmentHilt<CoreFragmentRefreshRecycler, VM>(), OnRefreshListener, OnLoadMoreListener,
    Observer<Resource<PageBean<T>>> {
    protected lateinit var mAdapter: BaseQuickAdapter<T, *>
    private lateinit var config: PageConfig
    /**
     * This is the page that the next loadListData call should fetch. loadData(true) resets it to
     * config.firstPage, and each successful onLoad moves it up by one.
     */
    protected var mIndex = 1

    private fun initActionView() {
        initActionBar()?.also {
            binding.flActionBar.addView(it)
        }
    }

    private fun initFooterView() {
        initFooter()?.also {
            binding.layoutFooter.removeAllViews()
            binding.layoutFooter.addView(it)
        }
    }

    private fun initHeaderView() {
        initHeader()?.also {
            binding.layoutHeader.removeAllViews()
            binding.layoutHeader.addView(it)
        }
    }

    private fun initRefreshView() {

        mAdapter = initAdapter()

        // If the config gives no layout manager, a default LinearLayoutManager is used.
        binding.rvList.layoutManager = config.layoutManager ?: LinearLayoutManager(requireActivity())
        binding.rvList.adapter = mAdapter
        binding.refreshLayout.setEnableRefresh(config.isEnableRefresh)
        if (config.isEnableRefresh) {
            binding.refreshLayout.setOnRefreshListener(this)
        }
        binding.refreshLayout.setEnableLoadMore(config.isEnableLoadMore)
        if (config.isEnableLoadMore) {
            binding.refreshLayout.setOnLoadMoreListener(this)
            binding.refreshLayout.setEnableAutoLoadMore(config.isEnableLoadMore)
            binding.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        }
        binding.rvList.setBackgroundColor(config.background)
    }

    /**
     * 加载完毕
     *
     * @param hasMore 是否已是最后一页（没有更多数据）
     * @param mNewList 新的数据
     */
    private fun onLoad(hasMore: Boolean, mNewList: List<T>) {
        // This check picks between replacing and appending the list. With firstPage 1, a refresh
        // sets mIndex to 1, so the list is replaced and mIndex becomes 2. The next load-more then
        // asks for page 2, appends it, and leaves mIndex at 3.
        if (mIndex <= config.firstPage) {
            mAdapter.setNewData(mNewList)
            binding.refreshLayout.finishRefresh(true)
            // hasMore receives PageBean.isLastPage from onSuccessHandler, so a true value puts the
            // footer into its no-more-data state.
            if (hasMore) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else {
            mAdapter.addData(mNewList)
            // This finishes load-more with no delay and as a success, and passes the same flag as
            // the no-more-data state.
            binding.refreshLayout.finishLoadMore(0, true, hasMore)
        }
        mIndex++
        setEmptyView()
        setPadding()
    }

    private fun onSuccessHandler(data: PageBean<T>?) {
        dismissLoadingDialog()
        // A null payload only dismisses the dialog. The list, mIndex and both indicators stay as
        // they are.
        data?.also { onLoad(it.isLastPage, it.list) }
    }

    /**
     * This empties the adapter's list in place and leaves mIndex unchanged.
     */
    fun clear() {
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
    }

    protected open fun getConfig(): PageConfig {
        // Returns the stored config once initView has assigned it, and a fresh default PageConfig
        // before that. Subclasses override this to supply their own settings.
        return if (this::config.isInitialized) {
            config
        } else {
            PageConfig()
        }
    }

    protected fun initDecoration() {
        config.itemDecoration?.also {
            binding.rvList.addItemDecoration(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initActionView()
        // This must run before initRefreshView and initDecoration, because both read config.
        config = getConfig()
        initRefreshView()
        initHeaderView()
        initFooterView()
        initDecoration()

    }

    fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            mIndex = config.firstPage
            // Clears an earlier no-more-data state so that load-more works again after a refresh.
            binding.refreshLayout.resetNoMoreData()
        }
        loadListData()
    }

    override fun onError(msg: String?) {
        super.onError(msg)
        // Stops both indicators and marks load-more as failed. mIndex is not advanced, so the next
        // attempt asks for the same page again.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore(false)
    }

    /**
     * On SUCCESS this only dismisses the dialog. List data reaches the adapter only through
     * onChanged.
     */
    override fun onStatusChanged(resource: Resource<*>?) {
        resource?.also {
            when (it.status) {
                Status.LOADING -> onLoading(it.message)
                Status.ERROR -> onError(it.message)
                Status.SUCCESS -> dismissLoadingDialog()
            }
        }
    }

    fun refresh() {
        clear()
        // autoRefresh calls back into onRefresh, which then runs loadData(true).
        binding.refreshLayout.autoRefresh()
    }

    protected open fun setEmptyView() {

        // The empty view is built only once, and later calls return here.
        if (mAdapter.emptyLayout != null) {
            return
        }
        val emptyView = View.inflate(context, R.layout.core_layout_empty, null)
        val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_empty)
        val ivEmpty = emptyView.findViewById<ImageView>(R.id.iv_empty)
        tvEmpty.text = config.listEmptyHint
        emptyView.setBackgroundResource(config.listEmptyBackground)
        ivEmpty.setImageResource(config.listEmptyImage)
        if (config.listEmptyImageShow){
            ivEmpty.visibility=View.VISIBLE
        }else{
            ivEmpty.visibility=View.INVISIBLE
        }
        mAdapter.setEmptyView(emptyView)
    }


    protected fun setPadding() {
        binding.rvList.setPadding(
            SizeUtils.dp2px(config.paddingLeft),
            SizeUtils.dp2px(config.paddingTop),
            SizeUtils.dp2px(config.paddingRight),
            if (mAdapter.data.size > 0) {
                SizeUtils.dp2px(config.paddingBottom)
            } else {
                0
            }
        )
    }

    /**
     * 加载Action条
     */
    protected abstract fun initActionBar(): View?

    /**
     * 初始化adapter
     */
    protected abstract fun initAdapter(): BaseQuickAdapter<T, *>

    override fun initData() {
        loadData(true)
    }

    /**
     * 加载底部视图
     */
    protected open fun initFooter(): View? = null

    /**
     * 加载顶部视图
     */
    protected abstract fun initHeader(): View?

    override fun layoutId(): Int = R.layout.core_fragement_refresh_load_recycler

    /**
     * 加载数据
     */
    protected abstract fun loadListData()

    /**
     * Observer callback that routes each status to the loading, error or success handler.
     */
    override fun onChanged(resource: Resource<PageBean<T>>) {
        when (resource.status) {
            Status.LOADING -> onLoading(resource.message)
            Status.ERROR -> onError(resource.message)
            Status.SUCCESS -> onSuccessHandler(resource.data)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        loadData(true)
    }

}
