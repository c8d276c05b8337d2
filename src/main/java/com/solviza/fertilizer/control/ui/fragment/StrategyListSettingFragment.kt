/*
 * Shows a paged list of irrigation strategies and lets the user add, edit or delete them. The view
 * model loads each page and publishes list data, footer visibility and deleted items as LiveData,
 * which initData connects to the adapter and the footer. Tapping an item's delete area stores its
 * position and opens a confirmation dialog. Confirming asks the view model to delete that item,
 * and the removal comes back through the delete LiveData. The add buttons and item taps open the
 * policy configuration screen, and a GroupEvent reloads the list.
 */
package com.solviza.fertilizer.control.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemChildClickListener
import com.solviza.center.widget.AppBarTitle
import com.solviza.center.widget.DividerItemDecoration
import com.solviza.core.app.PageConfig
import com.solviza.core.fragment.BaseListFragment
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.IrrigationStrategyDetailBean
import com.solviza.fertilizer.control.bean.event.GroupEvent
import com.solviza.fertilizer.control.databinding.SystemRotationIrrigationGroupEmptyBinding
import com.solviza.fertilizer.control.databinding.SystemRotationIrrigationGroupFooterBinding
import com.solviza.fertilizer.control.ui.activity.PolicyConfigurationActivity2
import com.solviza.fertilizer.control.ui.adapter.StrategyListAdapter
import com.solviza.fertilizer.control.ui.dialog.MessageDialog
import com.solviza.fertilizer.control.ui.diff.IrrigationStrategyDetailDiff
import com.solviza.fertilizer.control.vm.StrategyListViewModel
import androidx.core.os.bundleOf
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.Subscribe

class StrategyListSettingFragment :
    BaseListFragment<IrrigationStrategyDetailBean, StrategyListViewModel>(),
    View.OnClickListener, OnItemChildClickListener, MessageDialog.MessageListener {

    /**
     * Nullable because it is only assigned in initAdapter; until then the state save and restore
     * calls are skipped.
     */
    private var adapter: StrategyListAdapter? = null
    /**
     * Adapter index of the item whose delete area was tapped last, read by onConfirm; it stays -1
     * until the first child click.
     */
    private var position: Int = -1
    /**
     * Built on first use with this fragment as listener, so onConfirm receives the dialog's
     * confirm; NONE fits because it is only touched from UI callbacks.
     */
    private val delDialog by lazy(LazyThreadSafetyMode.NONE) {
        MessageDialog(requireContext()).setTitleTxt("确认删除策略吗，删除后将无法恢复").setListener(this)
    }

    override fun getConfig(): PageConfig {
        return super.getConfig().also {
            it.itemDecoration = DividerItemDecoration(requireContext(), 1)
            it.background = ColorUtils.getColor(R.color.control_color_f7f7f7)
        }
    }

    override fun initActionBar(): View {
        return AppBarTitle(requireContext()).apply {
            setTitle("策略配置")
        }
    }

    override fun initData() {
        super.initData()
        viewModel.groupList.observe(this, this)
        viewModel.showAdd.observe(this) { show ->
            binding.layoutFooter.isVisible = show
        }
        // Removes the deleted item locally and then updates the footer from the remaining data, so
        // an emptied list hides the add footer.
        viewModel.delete.observe(this) {
            mAdapter.remove(it)
            viewModel.showFooter(mAdapter.data.isNotEmpty())
        }
    }

    override fun loadListData() {
        // mIndex is the page to request; results arrive through the groupList observer.
        viewModel.getIrrigationStrategyPage(mIndex)
    }

    override fun initFooter(): View {
        val footerBinding =
            SystemRotationIrrigationGroupFooterBinding.inflate(layoutInflater)
        footerBinding.ibAdd.text = "添加策略"
        footerBinding.ibAdd.setOnClickListener(this)
        return footerBinding.root
    }

    override fun onConfirm() {
        // The item is looked up by the stored position, so the adapter must still hold it there
        // when the dialog is confirmed.
        viewModel.delete(mAdapter.getItem(position))
        viewModel.showFooter(mAdapter.data.isNotEmpty())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        adapter?.saveStates(outState)
    }

    override fun onStart() {
        // Set before super.onStart() runs, so the flag is already in place while the base start
        // logic executes.
        setRegisterEvent(true)
        super.onStart()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        adapter?.restoreStates(savedInstanceState)
    }

    override fun setEmptyView() {
        val binding =
            SystemRotationIrrigationGroupEmptyBinding.inflate(layoutInflater)
        binding.ibAdd.text = "添加策略"
        binding.ibAdd.setOnClickListener(this)
        binding.tvMsg.text = "暂无策略"
        binding.ivIcon.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.control_bg_setting))
        // This empty view has its own add button with the same ib_add id, so onClick handles it
        // like the footer button.
        mAdapter.setEmptyView(binding.rootView)
    }

    override fun initAdapter(): StrategyListAdapter {
        return StrategyListAdapter().apply {
            setOnItemChildClickListener(this@StrategyListSettingFragment)
            // Keeps the adapter so onSaveInstanceState and onViewStateRestored can save and
            // restore its states.
            adapter = this
            setDiffCallback(IrrigationStrategyDetailDiff())
        }
    }

    override fun initHeader(): View? {
        return null
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ib_add -> {
                jump()
            }
        }
    }

    @Subscribe
    fun onEvent(event: GroupEvent) {
        // Any GroupEvent reloads the list so changes made on the configuration screen appear.
        loadData(true)
    }

    @SingleClick
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Stored before the dialog opens because the confirm callback gets no position of its own.
        this.position = position
        when (view.id) {
            R.id.delete_layout -> {
                delDialog.show()
            }
            R.id.rotationIrrigationGroup -> {
                jump(mAdapter.getItem(position).id)
            }
        }
    }

    /**
     * A null id opens the screen to add a new strategy, and an item id opens that strategy for
     * editing. Either value is passed under "extra_data".
     */
    private fun jump(id: String? = null) {
        ActivityUtils.startActivity(
            bundleOf("extra_data" to id), PolicyConfigurationActivity2::class.java
        )
    }
}
