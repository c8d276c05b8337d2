/*
 * Shows a paged list of task messages with a network-error header. loadListData asks MsgViewModel
 * for page mIndex, and taskNewsList has two observers: one swaps between the error header and the
 * refresh layout by status, and the fragment itself, handed on to the base list handling. A
 * ReaderMessage event of type TASK marks the matching row read in place. Tapping a row opens its
 * detail activity.
 */
package com.solviza.fertilizer.control.ui.fragment

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.solviza.argc.http.Status
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.center.widget.DividerItemDecoration
import com.solviza.core.app.PageConfig
import com.solviza.core.fragment.BaseListFragment
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.TaskMsgBean
import com.solviza.fertilizer.control.bean.event.ReaderMessage
import com.solviza.fertilizer.control.databinding.NetWorkErrorBinding
import com.solviza.fertilizer.control.ui.activity.MsgTaskDetailActivity
import com.solviza.fertilizer.control.ui.adapter.TaskNewsAdapter
import com.solviza.fertilizer.control.vm.MsgViewModel
import org.greenrobot.eventbus.Subscribe

class TaskMsgFragment : BaseListFragment<TaskMsgBean, MsgViewModel>(), OnItemClickListener {

    private var position = -1

    override fun initActionBar(): View? = null

    override fun getConfig(): PageConfig {
        return super.getConfig().apply {
            // Draws a divider above each item on a light gray page background.
            itemDecoration = DividerItemDecoration(requireContext(), 1)
                .setPosition(DividerItemDecoration.Position.TOP)
            background = ColorUtils.getColor(R.color.control_color_f7f7f7)
        }
    }

    override fun initAdapter(): BaseQuickAdapter<TaskMsgBean, *> {
        return TaskNewsAdapter().apply {
            setOnItemClickListener(this@TaskMsgFragment)
        }
    }

    override fun loadListData() {
        // mIndex is the page index kept by the base list fragment.
        viewModel.getTaskNewsList(mIndex)
    }

    override fun initData() {
        super.initData()
        viewModel.taskNewsList.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // On success the error header is hidden and the list shown; on error the
                    // reverse, and loading states change nothing.
                    binding.layoutHeader.visibility = View.GONE
                    binding.refreshLayout.visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    binding.layoutHeader.visibility = View.VISIBLE
                    binding.refreshLayout.visibility = View.GONE
                }
                else -> {
                }
            }
        }
        // The fragment is passed as a second observer of the same LiveData, registered after the
        // status observer above.
        viewModel.taskNewsList.observe(this, this)
    }


    override fun initHeader(): View {
        // This local binding is the error header's own binding, so the fragment's binding must be
        // reached through this@TaskMsgFragment.
        val binding = NetWorkErrorBinding.inflate(layoutInflater)
        binding.run {
            this@TaskMsgFragment.binding.layoutHeader.visibility = View.GONE
            reload.setOnClickListener {
                // Retry asks again for the current page index.
                loadListData()
            }
        }
        return binding.root
    }

    @Subscribe
    fun onEvent(event: ReaderMessage) {
        if (event.type != ReaderMessage.Type.TASK) {
            return
        }
        // Only the first item with the matching message id is updated; if none matches, nothing
        // changes.
        mAdapter.data.find {
            it.irrigationTaskMessageId == event.msgId
        }?.let {
            // A readFlag of 1 marks the message as read. The row written back is the index where
            // the item was found.
            it.readFlag = 1
            mAdapter.setData(mAdapter.data.indexOf(it), it)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        this.position = position
        // The tapped row's bean is handed to the detail screen.
        val taskMsgBean = mAdapter.getItem(position) as TaskMsgBean
        MsgTaskDetailActivity.start(taskMsgBean)
    }

    override fun onStart() {
        // The flag is set before super.onStart() runs, so it is already true when the base class's
        // onStart executes.
        setRegisterEvent(true)
        super.onStart()
    }
}
