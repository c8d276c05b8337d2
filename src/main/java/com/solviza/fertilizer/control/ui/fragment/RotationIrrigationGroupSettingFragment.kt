/*
 * Shows the rotation irrigation groups as a list and lets the user add, edit and delete them.
 * loadListData asks the view model for the groups, and the fragment itself observes groupList. Row
 * and button clicks either open the edit screen, with or without a group id, or store the clicked
 * position and show the delete dialog, whose confirm sends that row to viewModel.delete. Removals
 * come back through the delete LiveData, and edits or new groups come back as GroupEvent bus
 * events, so the list is patched in place rather than reloaded. Footer visibility is driven
 * through showFooter and showAdd.
 */
package com.solviza.fertilizer.control.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemChildClickListener
import com.solviza.center.widget.AppBarTitle
import com.solviza.center.widget.DividerItemDecoration
import com.solviza.core.app.PageConfig
import com.solviza.core.fragment.BaseListFragment
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.GroupDetailBean
import com.solviza.fertilizer.control.bean.event.GroupEvent
import com.solviza.fertilizer.control.databinding.SystemRotationIrrigationGroupEmptyBinding
import com.solviza.fertilizer.control.databinding.SystemRotationIrrigationGroupFooterBinding
import com.solviza.fertilizer.control.ui.activity.EditRotationIrrigationGroupSettingActivity
import com.solviza.fertilizer.control.ui.adapter.RotationIrrigationGroupAdapter
import com.solviza.fertilizer.control.ui.dialog.MessageDialog
import com.solviza.fertilizer.control.vm.RotationIrrigationGroupSettingViewModel
import org.greenrobot.eventbus.Subscribe

class RotationIrrigationGroupSettingFragment :
    BaseListFragment<GroupDetailBean, RotationIrrigationGroupSettingViewModel>(),
    View.OnClickListener, OnItemChildClickListener, MessageDialog.MessageListener {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so this must only be read from the main thread, and
     * requireContext means the first read must happen while the fragment is attached; it is built
     * on the first delete click.
     */
    private val delDialog by lazy(LazyThreadSafetyMode.NONE) {
        MessageDialog(requireContext()).setTitleTxt("确认删除轮灌组吗，删除后将无法恢复").setListener(this)
    }

    private var adapter: RotationIrrigationGroupAdapter? = null
    /**
     * Index of the last row whose child view was clicked, -1 until then; onConfirm deletes the row
     * at this index.
     */
    private var position:Int = -1

    override fun getConfig(): PageConfig {
        val config = super.getConfig()
        config.itemDecoration = DividerItemDecoration(requireContext(), 1)
        config.background = ColorUtils.getColor(R.color.control_color_f7f7f7)
        // The whole list comes from one irrigationGroupList call, so paging is turned off.
        config.isEnableLoadMore = false
        return config
    }

    override fun initActionBar(): View {
        return AppBarTitle(requireContext()).apply { setTitle("轮灌组配置") }
    }

    override fun initData() {
        super.initData()
        viewModel.groupList.observe(this, this)
        // showAdd directly sets whether the add footer is visible.
        viewModel.showAdd.observe(this) {
            binding.layoutFooter.isVisible = it
        }
        // The emitted item is removed from the adapter, then showFooter is told whether any rows
        // remain, so deleting the last row also updates the footer.
        viewModel.delete.observe(this) {
            mAdapter.remove(it)
            viewModel.showFooter(mAdapter.data.isNotEmpty())
        }
    }


    override fun initFooter(): View {
        return SystemRotationIrrigationGroupFooterBinding.inflate(layoutInflater).apply {
            ibAdd.setOnClickListener(this@RotationIrrigationGroupSettingFragment)
        }.root
    }

    /**
     * Delivered only while registration is on, which onStart enables.
     */
    @Subscribe
    fun onEvent(event: GroupEvent) {
        when (event.operation) {
            0 -> {
                // Matches by id with null-safe TextUtils.equals; if no loaded row has that id, the
                // event is ignored.
                val groupDetailBean = mAdapter.data.find { TextUtils.equals(it.id, event.groupId) }
                    ?: return
                groupDetailBean.name = event.groupName
                groupDetailBean.groupType = event.flag
                // The row is mutated first and then located by identity, so only that one row is
                // redrawn.
                mAdapter.notifyItemChanged(mAdapter.getItemPosition(groupDetailBean))
            }
            2 -> {
                val groupDetailBean = GroupDetailBean().apply {
                    name = event.groupName
                    id = event.groupId
                    groupType = event.flag
                }
                // With no rows, the list is replaced through setNewInstance and the footer is
                // re-evaluated. Otherwise the new group is inserted at index 0 and the footer is
                // left as it is.
                if (mAdapter.data.isEmpty()) {
                    mAdapter.setNewInstance(listOf(groupDetailBean).toMutableList())
                    viewModel.showFooter(mAdapter.data.isNotEmpty())
                } else
                    mAdapter.addData(0, groupDetailBean)
            }
            else -> {

            }
        }
    }

    /**
     * A null id opens the edit screen for a new group, and a row's id opens that group; it is
     * passed under "extra_id".
     */
    private fun jump(id: String? = null) {
        ActivityUtils.startActivity(bundleOf("extra_id" to id),EditRotationIrrigationGroupSettingActivity::class.java)
    }

    /**
     * Delegates to the adapter captured in initAdapter; if that has not run yet, the call is
     * skipped.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        adapter?.saveStates(outState)
    }

    /**
     * Event registration is switched on before the base onStart runs.
     */
    override fun onStart() {
        setRegisterEvent(true)
        super.onStart()
    }

    /**
     * Restores from the same bundle that onSaveInstanceState filled; it may be null on a fresh
     * start.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        adapter?.restoreStates(savedInstanceState)
    }

    /**
     * The empty view carries its own add button wired to the same onClick, so a group can be added
     * when the list is empty.
     */
    override fun setEmptyView() {
        mAdapter.setEmptyView(SystemRotationIrrigationGroupEmptyBinding.inflate(layoutInflater)
            .apply {
                ibAdd.setOnClickListener(this@RotationIrrigationGroupSettingFragment)
            }.rootView)
    }

    /**
     * The new adapter is also kept in the adapter field so state saving and restoring can reach
     * it.
     */
    override fun initAdapter(): RotationIrrigationGroupAdapter {
        return RotationIrrigationGroupAdapter().apply {
            setOnItemChildClickListener(this@RotationIrrigationGroupSettingFragment)
            adapter = this
        }
    }

    override fun initHeader(): View? {
        return null
    }

    override fun loadListData() {
        viewModel.irrigationGroupList()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ib_add -> jump()
            else -> {

            }
        }
    }

    /**
     * Uses the position stored by the most recent child click, not a value passed in by the
     * dialog.
     */
    override fun onConfirm() {
        viewModel.delete(mAdapter.getItem(position))
    }

    @SingleClick
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Stored before branching so a later delete confirmation knows which row was targeted.
        this.position = position
        when (view.id) {
            R.id.delete_layout ->
                delDialog.show()
            R.id.rotationIrrigationGroup -> {
                jump((mAdapter.getItem(position)).id)
            }
            else -> {

            }
        }
    }

}
