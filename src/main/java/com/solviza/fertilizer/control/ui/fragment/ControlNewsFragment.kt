/*
 * Shows a paged news list on a light grey background, with a network-error header that replaces
 * the list when loading fails. The view model's newsList LiveData drives both the visibility
 * toggle and, through a second observer, the fragment itself. Tapping a row opens the detail
 * screen. An ALARM ReaderMessage from EventBus marks the matching item as read in place.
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
import com.solviza.fertilizer.control.bean.NewsBean
import com.solviza.fertilizer.control.bean.event.ReaderMessage
import com.solviza.fertilizer.control.databinding.NetWorkErrorBinding
import com.solviza.fertilizer.control.ui.activity.ControlNewsDetailsActivity
import com.solviza.fertilizer.control.ui.adapter.NewsAdapter
import com.solviza.fertilizer.control.vm.MsgViewModel
import org.greenrobot.eventbus.Subscribe

class ControlNewsFragment : BaseListFragment<NewsBean, MsgViewModel>(),
    OnItemClickListener {
    override fun getConfig(): PageConfig {
        return super.getConfig().apply {
            itemDecoration = DividerItemDecoration(requireContext(), 1)
                .setPosition(DividerItemDecoration.Position.TOP)
            background = ColorUtils.getColor(R.color.control_color_f7f7f7)
        }
    }

    override fun initAdapter(): BaseQuickAdapter<NewsBean, *> {
        return NewsAdapter().apply {
            setOnItemClickListener(this@ControlNewsFragment)
        }
    }

    override fun initActionBar(): View? {
        return null
    }

    override fun loadListData() {
        // Requests the page selected by the base class's mIndex, and the reload button in the
        // error header calls this same method.
        viewModel.getNewsList(mIndex)
    }

    override fun initData() {
        super.initData()

        viewModel.newsList.observe(this) {
            // Loading and other statuses leave visibility unchanged, so whichever view was last
            // shown stays up.
            when (it.status) {
                Status.SUCCESS -> {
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

        viewModel.newsList.observe(this, this)
    }

    override fun initHeader(): View {
        val header = NetWorkErrorBinding.inflate(layoutInflater)
        // The error header starts hidden, and only an ERROR status shows it.
        binding.layoutHeader.visibility = View.GONE
        header.reload.setOnClickListener {
            loadListData()
        }
        return header.root
    }

    /**
     * Adapter index of the row last tapped. It stays -1 until an item is clicked.
     */
    private var position = -1

    @Subscribe
    fun onEvent(message: ReaderMessage) {
        when (message.type) {
            ReaderMessage.Type.ALARM -> {
                // When no item matches, the event is ignored. Otherwise readFlag 1 marks the item
                // as read, and setData at its own index rebinds that row.
                mAdapter.data.find { it.id == message.msgId }?.also {
                    it.readFlag = 1
                    mAdapter.setData(mAdapter.data.indexOf(it), it)
                }
            }
            else -> {

            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Records the tapped index, then passes the bean at that index to the detail activity.
        this.position = position
        val data = mAdapter.getItem(position)
        ControlNewsDetailsActivity.start(data)
    }

    override fun onStart() {
        // The flag is set before super.onStart, so the base class already sees it when its onStart
        // runs.
        setRegisterEvent(true)
        super.onStart()
    }
}
