/*
 * Shows tasks in a list with no action bar, no header, no paging and no pull-to-refresh. Because
 * loadListData does nothing, rows only come from the view model's programTask LiveData, which is
 * observed in initData.
 */
package com.solviza.fertilizer.control.ui.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.core.app.PageConfig
import com.solviza.core.fragment.BaseListFragment
import com.solviza.fertilizer.control.bean.Task
import com.solviza.fertilizer.control.ui.adapter.ProcedureControlTaskAdapter
import com.solviza.fertilizer.control.vm.TaskViewModel

@Deprecated("废弃,改用h5")
class ProcedureControlTaskFragment : BaseListFragment<Task, TaskViewModel>(true) {

    override fun initActionBar(): View? {
        return null
    }

    override fun getConfig(): PageConfig {
        // Turning off both load-more and refresh leaves the programTask observer as the only way
        // the list changes.
        val config = super.getConfig()
        config.isEnableLoadMore = false
        config.isEnableRefresh = false
        return config
    }

    override fun loadListData() {

    }

    override fun initAdapter(): BaseQuickAdapter<Task, *> {
        return  ProcedureControlTaskAdapter()
    }

    override fun initHeader(): View? {
        return null
    }

    override fun initData() {
        super.initData()
        viewModel.programTask.observe(
            this,
            Observer { tasks: List<Task>? ->
                mAdapter.setNewInstance(tasks?.toMutableList())
                // This runs after each update, so the empty view matches the list just set.
                setEmptyView()
            }
        )
    }
}
