/*
 * Builds a farm home screen with an embedded device map, a list of systems and a list of recent
 * messages, all fed by a shared view model through LiveData observers. initView wires the click
 * handlers and adapters and embeds the map as a child fragment, which later code depends on.
 * System changes arrive as SystemEvent on the event bus and patch the system adapter in place
 * instead of reloading it. A countdown job in the view model is stopped on pause and restarted on
 * later resumes and after a farm switch.
 */
package com.solviza.fertilizer.control.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FragmentUtils
import com.gyf.immersionbar.ImmersionBar
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.center.widget.DividerItemDecoration
import com.solviza.core.fragment.BaseFragment
import com.solviza.core.utils.IntentManager
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.HomeNew
import com.solviza.fertilizer.control.bean.NewsBean
import com.solviza.fertilizer.control.bean.SystemBean
import com.solviza.fertilizer.control.bean.TaskMsgBean
import com.solviza.fertilizer.control.bean.event.SystemEvent
import com.solviza.fertilizer.control.databinding.ControlHomeBinding
import com.solviza.fertilizer.control.databinding.SystemEmptyBinding
import com.solviza.fertilizer.control.ui.activity.ControlNewsDetailsActivity
import com.solviza.fertilizer.control.ui.activity.ControlSettingActivity
import com.solviza.fertilizer.control.ui.activity.ControlSystemDetailsActivity
import com.solviza.fertilizer.control.ui.activity.MessageActivity
import com.solviza.fertilizer.control.ui.activity.MsgTaskDetailActivity
import com.solviza.fertilizer.control.ui.adapter.HomeNewsAdapter
import com.solviza.fertilizer.control.ui.adapter.HomeSystemAdapter
import com.solviza.fertilizer.control.ui.dialog.InputDataDialog
import com.solviza.fertilizer.control.ui.fragment.dialog.SwitchFarmDialogFragment
import com.solviza.fertilizer.control.vm.ControlHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import kotlin.LazyThreadSafetyMode

class HomeFragment :
    BaseFragment<ControlHomeBinding, ControlHomeViewModel>(R.layout.control_fragment_home, sharedViewModel = true),
    View.OnClickListener, OnItemClickListener, InputDataDialog.InputDataListener {
    /**
     * Assigned in initView. The map click branch and the farm-switch observer both read it, so
     * neither may run before initView.
     */
    private lateinit var deviceMapFragment: DeviceMapFragment
    /**
     * Set to true at the end of every onResume. The first resume therefore does not restart the
     * countdown, while every later resume can.
     */
    var notFirst = false

    private val homeNewsAdapter = HomeNewsAdapter()

    private val homeSystemAdapter = HomeSystemAdapter()

    /**
     * Built on first use, so requireActivity is only called once the dialog is actually shown.
     * NONE skips locking on that first access, and a confirmed name comes back through onConfirm.
     */
    private val dialog by lazy(LazyThreadSafetyMode.NONE) {
        InputDataDialog(requireActivity())
            .setConfirm("确定").setTitle("添加新系统").setHint("请输入系统名称").setListener(this@HomeFragment)
    }
    override fun initView(savedInstanceState: Bundle?) {
        binding.onClick = this
        binding.vm = viewModel
        binding.systemAdd.setOnClick(this)
        // Top padding equal to the status bar height keeps the title clear of the status bar under
        // the immersive bar.
        binding.title.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        binding.llMap.setOnClickListener(this)
        // The map is added into the llMap container, which is also a click target handled in
        // onClick by its id.
        deviceMapFragment = DeviceMapFragment.newInstance(null, null)
        FragmentUtils.add(childFragmentManager, deviceMapFragment, binding.llMap.id)

        binding.systemList.adapter = homeSystemAdapter
        // Shown when the system list is empty. Its ib_add button goes to onClick and opens the
        // add-system dialog.
        val systemEmptyBinding = SystemEmptyBinding.inflate(layoutInflater)
        systemEmptyBinding.ibAdd.setOnClickListener(this)
        homeSystemAdapter.setOnItemClickListener(this)
        homeSystemAdapter.setEmptyView(systemEmptyBinding.rootView)

        binding.messageList.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                R.drawable.control_shape_space_1
            )
        )
        binding.messageList.adapter = homeNewsAdapter
        homeNewsAdapter.setOnItemClickListener(this)
    }

    override fun initViewObservable() {
        viewModel.msgList.observe(this) {
            homeNewsAdapter.setNewInstance(it)
            // An empty message list hides both the list and its divider line.
            val visibility = if (it.size == 0) View.GONE else View.VISIBLE
            binding.messageList.visibility = visibility
            binding.messageLine2.visibility = visibility
        }

        viewModel.msgMum.observe(this) {
            // A count of 0 hides the badge. A count above 99 is shown as "99", so 150 displays 99.
            binding.hint.visibility = if (it != null && it == 0) View.GONE else View.VISIBLE
            binding.hint.text = if (it!! > 99) "99" else it.toString()
        }

        viewModel.systemList.observe(this) {
            homeSystemAdapter.setNewInstance(it)
        }
        viewModel.farmName.observe(this) {
            binding.tvFarmName.text = it
        }

        viewModel.switchFarmData.observe(this){
            // On a farm switch, this resets the map with the current farm name and restarts the
            // countdown in a coroutine tied to the fragment lifecycle.
            lifecycleScope.launch(Dispatchers.IO) {
                deviceMapFragment.resetData(viewModel.farmName.value)
                viewModel.initStartCountdownJob()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume so that the countdown only runs while the screen is in front.
        viewModel.countdownJobStop()
    }

    override fun onResume() {
        super.onResume()
        if (notFirst) {
            // Restarts only once a farm name has loaded. A null or empty name skips the restart.
            if (!TextUtils.isEmpty(viewModel.farmName.value)){
                viewModel.initStartCountdownJob()
            }
        }
        notFirst = true
    }

    override fun onStart() {
        // Asks for event-bus registration before super.onStart runs, so that onSystemEvent can
        // receive events.
        setRegisterEvent(true)
        super.onStart()
    }

    /**
     * 0修改 1删除 2添加
     */
    @Subscribe
    fun onSystemEvent(event: SystemEvent) {
        // Operation 2 needs no lookup. The new system goes to the top with a device count of "0"
        // and a status of "0".
        if (event.operation == 2) {
            homeSystemAdapter.addData(0, SystemBean().apply {
                id = event.systemId
                name = event.systemName
                equCounts = "0"
                executeStatus = "0"
            })
            return
        }
        // Every other operation needs a row with the same id. An unknown id, or any operation
        // other than 0, 1 and 3, changes nothing.
        val systemBean = homeSystemAdapter.data.firstOrNull { TextUtils.equals(it.id, event.systemId) } ?: return
        when (event.operation) {
            0 -> {
                systemBean.name = event.systemName
                // Only the renamed row is redrawn, located by its current position.
                homeSystemAdapter.notifyItemChanged(homeSystemAdapter.getItemPosition(systemBean))
            }
            1 -> {
                homeSystemAdapter.remove(systemBean)
            }
            // Operation 3 ignores the matched row and reloads the whole list through the view
            // model.
            3 -> {
                viewModel.systemList()
            }
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ib_add -> {
                dialog.show()
            }
            R.id.iv_more -> {
                dialog.show()
            }
            R.id.cl_newsList -> {
                ActivityUtils.startActivity(MessageActivity::class.java)
            }
            R.id.tv_farmName -> {
                SwitchFarmDialogFragment.show(childFragmentManager, bundleOf())
            }
            R.id.iv_setting -> {
                ActivityUtils.startActivity(ControlSettingActivity::class.java)
            }
            // A map tap does nothing while the map holds no devices. Otherwise it opens the full
            // map page, titled with the farm name.
            binding.llMap.id -> {
                if(deviceMapFragment.deviceListSize==0){
                    return
                }
                IntentManager.goFragment(
                    requireActivity(),
                    DeviceMapFragment::class.java,
                    bundleOf("extra_title" to viewModel.farmName.value)
                )
            }
            R.id.iv_back -> {
                requireActivity().finish()
            }
        }
    }

    override fun onConfirm(value: String) {
        viewModel.addSystem(value)
    }

    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // One listener serves both adapters, and the item's type picks the screen to open.
        when (val item = adapter.getItem(position)) {
            is SystemBean -> {
                ActivityUtils.startActivity(
                    bundleOf("extra_id" to item.id, "extra_title" to item.name),
                    ControlSystemDetailsActivity::class.java
                )
            }
            is HomeNew -> {
                jumpNewActivity(item)
            }
        }
    }

    /**
     * Error-type messages open as an alarm NewsBean. All other messages open as a TaskMsgBean that
     * also carries the irrigation task id.
     */
    private fun jumpNewActivity(data: HomeNew) {
        if (data.isErrorType) {
            ControlNewsDetailsActivity.start(
                NewsBean().apply {
                    id = data.id
                    alarmMessage = data.message
                    readFlag = data.readFlag
                    alarmDate = data.createDate
                }
            )
        } else {
            MsgTaskDetailActivity.start(
                TaskMsgBean().apply {
                    irrigationTaskMessageId = data.id
                    message = data.message
                    readFlag = data.readFlag
                    createDate = data.createDate
                    irrigationTaskId = data.irrigationTaskId
                }
            )
        }
    }

}
