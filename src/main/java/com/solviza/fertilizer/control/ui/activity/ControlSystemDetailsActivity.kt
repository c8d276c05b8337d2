/*
 * Shows one control system's details and controls its irrigation tasks. The ViewModel's LiveData
 * feeds two grids of adapters: the devices and the rotation irrigation groups. It also feeds a
 * valve fragment hosted in a side drawer and a countdown view with a progress bar. User input
 * comes in through adapters, dialogs, a popup menu and event-bus task events. Those handlers call
 * ViewModel methods, whose results come back through the same observers. The countdown, the
 * progress bar and the task dialog all read `viewModel.taskDetail.value`, so that value must be
 * set before they are refreshed.
 */
package com.solviza.fertilizer.control.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemChildClickListener
import com.solviza.center.widget.AppBarTitle
import com.solviza.core.activity.BaseActivity
import com.solviza.fertilizer.control.BR
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.EquipmentBean
import com.solviza.fertilizer.control.bean.GroupDetailBean
import com.solviza.fertilizer.control.bean.event.TaskEvent
import com.solviza.fertilizer.control.databinding.SystemBinding
import com.solviza.fertilizer.control.ui.adapter.ControlDeviceAdapter
import com.solviza.fertilizer.control.ui.adapter.ControlRotationIrrigationGroupAdapter
import com.solviza.fertilizer.control.ui.dialog.InputDataDialog
import com.solviza.fertilizer.control.ui.dialog.InputDataDialog.InputDataListener
import com.solviza.fertilizer.control.ui.dialog.IrrigationGroupProgressDialog
import com.solviza.fertilizer.control.ui.dialog.SetValveDialog
import com.solviza.fertilizer.control.ui.dialog.SetValveDialog.SetValveListener
import com.solviza.fertilizer.control.ui.fragment.ControlValveFragment
import com.solviza.fertilizer.control.ui.fragment.dialog.BottomSimpleListDialogFragment
import com.solviza.fertilizer.control.ui.pop.EditPopupWindow
import com.solviza.fertilizer.control.ui.view.CountDownView
import com.solviza.fertilizer.control.ui.web.appendWebUrl
import com.solviza.fertilizer.control.ui.web.coreHashPushSystemId
import com.solviza.fertilizer.control.ui.web.jumpWeb
import com.solviza.fertilizer.control.utils.toDefault
import com.solviza.fertilizer.control.vm.ControlSystemDetailsViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements several listener interfaces so that adapters, the app bar and the dialogs can all
 * call back into this one activity. Two `onCheckedChanged` and two `onConfirm` overloads are told
 * apart by their parameter types.
 */
class ControlSystemDetailsActivity : BaseActivity<SystemBinding, ControlSystemDetailsViewModel>(
    R.layout.control_activity_system,
    BR.viewModel
),
    OnItemChildClickListener, AppBarTitle.ClickListener, OnClickListener,
    InputDataListener, SetValveListener, ControlDeviceAdapter.OnCheckedChangeListener,
    ControlRotationIrrigationGroupAdapter.OnCheckedChangeListener,
    IrrigationGroupProgressDialog.OnTaskProgressDialogListener {

    /**
     * Built on the first right-icon click in onRightImgClick. Code that may run before that must
     * check `isInitialized`, as the tv_edit branch does.
     */
    private lateinit var popupWindow: EditPopupWindow
    /**
     * The lazy block has no locking. It is only read from UI callbacks in this class. Its listener
     * is this activity, so the String `onConfirm` below receives only the system-name edit.
     */
    private val inputDialog by lazy(LazyThreadSafetyMode.NONE) {
        InputDataDialog(this).setTitle("修改系统名称")
            .setHint("请输入系统名称")
            .setListener(this)
    }
    /**
     * Reports through the `onConfirm(EquipmentBean, Pair)` overload below. Both device menus and
     * the valve fragment's menu show it.
     */
    internal val setValveDialog by lazy(LazyThreadSafetyMode.NONE) { SetValveDialog(this).setListener(this) }

    //轮灌组操作提示窗
    private val mTaskProgressDialog by lazy(LazyThreadSafetyMode.NONE) {
        // Reports pause, stop and continue through `onTaskClick`, and single-group completion
        // through `onSingleWheelGroupDone`.
        IrrigationGroupProgressDialog(this).apply {
            setListener(this@ControlSystemDetailsActivity)
        }
    }

    private val controlDeviceAdapter = ControlDeviceAdapter()
    private val controlRotationIrrigationGroupAdapter = ControlRotationIrrigationGroupAdapter()

    /**
     * Created with the activity and added to `frameLayout` in initView. groupList, saveEquNickname
     * and onItemChildClick all push data into this one instance, so it must be the same object
     * that was added.
     */
    val fragment = ControlValveFragment.newInstance(null)
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.run {
            equipmentList.observe(this@ControlSystemDetailsActivity) {
                // Replaces the device grid's data with each emitted list.
                controlDeviceAdapter.setNewInstance(it)
            }
            groupList.observe(this@ControlSystemDetailsActivity) {
                controlRotationIrrigationGroupAdapter.setNewInstance(it)
                // Finds the group the drawer fragment currently shows, matched by id. This keeps
                // the open drawer in step with a refreshed group list. With no match, the fragment
                // keeps its old data.
                val bean =
                    it.firstOrNull { group -> TextUtils.equals(group.id, fragment.groupId) }
                bean?.let { bean ->
                    fragment.setData(bean)
                }
            }
            saveEquNickname.observe(this@ControlSystemDetailsActivity) {
                // The flag is true only when a rename started from the valve fragment's menu in
                // initView. It is cleared right away, so the next rename from the device grid
                // takes the else branch.
                if (viewModel.wheelGroupItemReName) {
                    viewModel.wheelGroupItemReName = false
                    //用于单轮组页面刷新设备名称
                    if (controlDeviceAdapter.data.size > 0) {
                        var position = 0
                        // Scans every row and does not stop at the first hit. Every row with this
                        // equipmentId is replaced by the saved bean and redrawn.
                        controlDeviceAdapter.data.forEach { device ->
                            if (device.equipmentId == it.equipmentId) {
                                controlDeviceAdapter.data[position] = it
                                controlDeviceAdapter.notifyItemChanged(position)
                            }
                            position++
                        }
                    }
                    // Lets the fragment refresh its own rows after the grid has been patched.
                    fragment.itemReName(it)
                } else {
                    //更改列表的备注名称
                    // After the row is refreshed, itemIndex is set to -1 so the same bean is not
                    // treated as pointing at a grid row again.
                    if (it.itemIndex != -1) {
                        controlDeviceAdapter.data[it.itemIndex] = it
                        controlDeviceAdapter.notifyItemChanged(it.itemIndex)
                        it.itemIndex = -1
                    }
                    //修改轮灌组列表的备注名称
                    if (controlRotationIrrigationGroupAdapter.data.size > 0) {
                        var position = 0
                        controlRotationIrrigationGroupAdapter.data.forEach { group1 ->

                            var equipmentList = group1.equipmentList
                            // The null check plus `!!` are needed because the local is a `var`
                            // captured from a bean property. Groups with a null or empty equipment
                            // list are skipped.
                            if (equipmentList != null && equipmentList!!.size > 0) {
                                equipmentList!!.forEach { equipment ->
                                    if (equipment.equipmentId == it.equipmentId) {
                                        // Changes the nested bean in place and only copies over
                                        // the nickname. The group row is then put back at the same
                                        // index and redrawn, once for each matching device inside
                                        // it.
                                        equipment.nickName = it.nickName
                                        controlRotationIrrigationGroupAdapter.data[position] = group1
                                        controlRotationIrrigationGroupAdapter.notifyItemChanged(
                                            position
                                        )
                                    }
                                }
                            }
                            position++
                        }
                    }
                    //修改阀门列表备注名称
                    if (fragment.controlValveAdapter.data.size > 0) {
                        var position = 0
                        // Unlike the group list, valve rows are replaced by the whole saved bean,
                        // not just the nickname.
                        fragment.controlValveAdapter.data.forEach { valve ->
                            if (valve.equipmentId == it.equipmentId) {
                                fragment.controlValveAdapter.data[position] = it
                                fragment.controlValveAdapter.notifyItemChanged(position)
                            }
                            position++
                        }
                    }
                }
            }
            updateOpenValveNumber.observe(this@ControlSystemDetailsActivity) {
                // The emitted value is an item, not an index. `getItemPosition` looks up its row
                // before that row is redrawn.
                controlDeviceAdapter.notifyItemChanged(controlDeviceAdapter.getItemPosition(it))
            }
            taskDetail.observe(this@ControlSystemDetailsActivity) {
                // The dialog gets the new detail even when it is null. setCountTime("3") then
                // resets the countdown to `totalDuration` (0 when null). It starts the countdown
                // only for a running task.
                mTaskProgressDialog.setData(it)
                setCountTime(countTime = "3")
                if (it != null) {
                    // Draws the bar once right away with the full remaining time, before the first
                    // countdown tick.
                    setTaskProgress(it.totalDuration)
                }
            }
            noticeOperateProgress.observe(this@ControlSystemDetailsActivity) {
                // Every result goes to the dialog first. The when below acts only on result code 2
                // with operation type 1, 2 or 3. Any other pair changes nothing else here.
                mTaskProgressDialog.mResultCallBack.onResultBack(it)
                when {
                    it.operationType == 1 && it.operationResultCode == 2 -> {//暂停浇灌
                        // On a paused result, the bar switches to the pause drawable and the
                        // countdown stops.
                        binding.pbIrrigationOperation.progressDrawable =
                            ResourceUtils.getDrawable(R.drawable.control_shape_progress_pause_layer_list)
                        setCountTime(countTime = "1")
                        mTaskProgressDialog.dismiss()
                    }
                    it.operationType == 2 && it.operationResultCode == 2 -> {//停止浇灌
                        // On a stopped result, the countdown stops, the dialog closes and the
                        // irrigation record page opens.
                        setCountTime(countTime = "2")
                        mTaskProgressDialog.dismiss()
                        toTaskRecord()
                    }
                    it.operationType == 3 && it.operationResultCode == 2 -> {//继续浇灌
                        // On a continued result, the bar switches back to the running drawable.
                        // setCountTime("3") restarts the countdown if the task is still running.
                        binding.pbIrrigationOperation.progressDrawable =
                            ResourceUtils.getDrawable(R.drawable.control_shape_progress_exe_layer_list)
                        setCountTime(countTime = "3")
                    }
                }
            }
        }
        binding.countTimeView.setOnCallBackListener(object : CountDownView.OnCallBackListener {
            override fun onTick(countDownTime: Int) {
                // Each tick redraws the bar from the remaining seconds. At zero, any pending
                // detail request is cancelled and a new one is made. Its result comes back through
                // the taskDetail observer.
                setTaskProgress(countDownTime)
                if (countDownTime == 0) {
                    viewModel.taskDetailJob?.cancel()
                    viewModel.getIrrigationPlanExecuteDetail()
                }
            }
        })

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Restores the ViewModel from saved state first, so the ViewModel has its ids before any
        // loading starts.
        savedInstanceState?.let {
            viewModel.savedInstanceState(it)
        }
        // The ViewModel observes the activity lifecycle. `isViewModelNeedStartAndFinish` below
        // also returns true.
        lifecycle.addObserver(viewModel)
        setRegisterEvent(boolean = true)
        binding.appbar.setClickListener(this)
        binding.deviceList.run {
            adapter = controlDeviceAdapter
            // Two columns, the same as the group grid.
            layoutManager = GridLayoutManager(this@ControlSystemDetailsActivity, 2)
            controlDeviceAdapter.run {
                // Only the `ivMore` child of a row is reported to onItemChildClick.
                addChildClickViewIds(R.id.ivMore)
                setOnItemChildClickListener(this@ControlSystemDetailsActivity)
                setOnCheckedChangeListener(this@ControlSystemDetailsActivity)
            }
        }

        binding.rotationIrrigationGroupList.run {
            adapter = controlRotationIrrigationGroupAdapter
            layoutManager = GridLayoutManager(this@ControlSystemDetailsActivity, 2)
            controlRotationIrrigationGroupAdapter.run {
                addChildClickViewIds(R.id.ivMore)
                setOnItemChildClickListener(this@ControlSystemDetailsActivity)
                setOnCheckedChangeListener(this@ControlSystemDetailsActivity)
            }

        }
        // Gives the fragment a callback for its own "more" button. The callback receives the valve
        // bean and its row position, and shows the same bottom menu as the device grid.
        fragment?.let {
            it.controlValueReName = { mbean, position ->
                val fragment = BottomSimpleListDialogFragment(
                    "",
                    viewModel.equMoreData(mbean)
                )
                fragment.mHideTitle = true
                fragment.mHideCancel = false
                fragment.show(this@ControlSystemDetailsActivity.supportFragmentManager, "")
                var bean = mbean
                fragment.callBack { i ->
                    when (i) {
                        // Option 0 is rename. The input dialog's title is the nickname, or the
                        // equipment name when the nickname is empty. Input is limited to 12
                        // characters.
                        0 -> {
                            // Here `it` is the valve fragment. Its context opens the dialog. This
                            // needs the fragment to be attached when the menu is chosen.
                            it.let {
                                InputDataDialog(it.requireContext())
                                    .setTitle(if (TextUtils.isEmpty(bean.nickName)) bean.equipmentName else bean.nickName)
                                    .setHint("请输入设备昵称")
                                    .setDataLength(12)
                                    .setListener(object : InputDataListener {
                                        override fun onConfirm(value: String) {
                                            // Must be set before `saveEquNickname` so that the
                                            // observer takes the fragment branch for this save.
                                            viewModel.wheelGroupItemReName = true
                                            viewModel.saveEquNickname(bean, value, position)
                                        }
                                    })
                                    .show()
                            }
                        }
                        // Option 1 opens the dialog that sets how many valves are open.
                        1 -> {
                            setValveDialog.show(bean)
                        }
                    }
                }
            }
        }
        // Adds the fragment to the drawer's container, so the drawer has content before any group
        // row is tapped.
        FragmentUtils.add(
            supportFragmentManager,
            fragment,
            R.id.frameLayout
        )
        // Width is 92% of the screen, cut down to an int. For example, 1080 px gives 993.6, which
        // becomes 993.
        binding.frameLayout.layoutParams.width = (ScreenUtils.getScreenWidth() * 0.92).toInt()
        binding.tvEdit.setOnClickListener(this)
        binding.llBottomBtn.setOnClickListener(this)
        binding.clIrrigationOperation.setOnClickListener(this)

        // Applies pending data-binding values now, instead of on the next frame.
        binding.executePendingBindings()
    }

    override fun isViewModelNeedStartAndFinish(): Boolean = true

    override fun onBackClick() {
        super.onBackClick()
    }

    override fun onRightImgClick(v: View) {
        // Builds the popup and its listeners only once and reuses them on later clicks.
        if (!::popupWindow.isInitialized) {
            val popView =
                LinearLayout.inflate(this, R.layout.control_pop_monitoring_details_add, null)
            popupWindow = EditPopupWindow(popView, WRAP_CONTENT, WRAP_CONTENT, false).apply {
                isFocusable = true
            }
            popupWindow.isOutsideTouchable = true
            popView.measure(0, 0)
            // Each callback animates first and then flips `isSelected`. The animation reads the
            // old state, so showing rotates the icon to 45° and dismissing rotates it back to 0°.
            popupWindow.setDismissMonitor(object : EditPopupWindow.DismissMonitor {
                override fun dismiss() {
                    onRightImgClickAnimate(v = v)
                    v.isSelected = false
                }

                override fun showAsDropDown() {
                    onRightImgClickAnimate(v = v)
                    v.isSelected = true
                }
            })
            // All four menu entries go to onClick. Each branch closes the popup itself.
            popView.findViewById<TextView>(R.id.tv_update_name).setOnClickListener(this)
            popView.findViewById<TextView>(R.id.tv_edit).setOnClickListener(this)
            popView.findViewById<TextView>(R.id.tv_delete).setOnClickListener(this)
            popView.findViewById<TextView>(R.id.tv_irrigation_record).setOnClickListener(this)
        }

        // The drop-down sits 7 dp below `tvRight`. Its x offset is `-(ivRight.x/2 -
        // ivRight.width/2)`. For example, x 900 and width 60 give -(450 - 30) = -420 px.
        val r = SizeUtils.dp2px(7F)
        val halfWidth = binding.appbar.binding.ivRight.width / 2
        val halfRight = binding.appbar.binding.ivRight.x.toInt() / 2
        popupWindow.showAsDropDown(
            binding.appbar.binding.tvRight,
            -(halfRight - halfWidth),
            r,
            Gravity.RIGHT
        )
    }

    fun onRightImgClickAnimate(v: View) {
        // The target angle comes from `isSelected` before the caller changes it. The animation
        // lasts 300 ms and slows as it ends.
        val rotation = if (v.isSelected) 0f else 45f
        ViewCompat.animate(v)
            .setDuration(300L).setInterpolator(DecelerateInterpolator())
            .rotation(rotation)
            .start()
    }

    /**
     * 响应点击事件
     */
    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_update_name -> {
                popupWindow.dismiss()
                // `clear()` runs first, so any text left from an earlier edit is not shown again.
                inputDialog.clear().show()
            }
            R.id.tv_delete -> {
                popupWindow.dismiss()
                // Deletion asks for the administrator password, up to 20 characters. The raw input
                // is passed to `deleteSystem`. Whatever happens next is left to the ViewModel.
                InputDataDialog(this)
                    .setTitle("是否确认删除系统")
                    .setSubTitle("删除系统需输入管理员密码")
                    .setHint("请输入管理员密码")
                    .setDataLength(20)
                    .setConfirmBtn(
                        text = "删除",
                        color = R.color.control_color_ff4b49
                    )
                    .setListener(object : InputDataListener {
                        override fun onConfirm(value: String) {
                            viewModel.deleteSystem(value)
                        }
                    })
                    .show()
            }
            R.id.tv_irrigation_record -> {//灌溉记录
                toTaskRecord()
                popupWindow.dismiss()
            }

            R.id.tv_edit -> {//编辑轮灌组
                if (::popupWindow.isInitialized) {
                    popupWindow.dismiss()
                }
                // Request code 10 is matched in onActivityResult, and that match also needs result
                // code 10.
                startActivityForResult(
                    Intent(
                        this@ControlSystemDetailsActivity,
                        SelectDeviceActivity::class.java
                    ).apply {
                        val args = Bundle().apply {
                            // `extra_id` is the same key that onSaveInstanceState writes.
                            putString("extra_id", viewModel.systemId)
                        }
                        putExtras(args)
                    },
                    10
                )
            }
            R.id.llBottomBtn -> {//我的策略
                val args = Bundle().apply {
                    putString("extra_id", viewModel.systemId)
                }
                ActivityUtils.startActivity(args, PolicyConfigurationActivity::class.java)
            }
            R.id.clIrrigationOperation -> {
                // If the task has more total time than the countdown has left, `alignTime` gets
                // the elapsed part before the dialog is refilled. For example, total 600 with 450
                // left gives alignTime(150).
                val taskDetail = viewModel.taskDetail.value
                if (taskDetail?.totalDuration.toDefault() > binding.countTimeView.getCountDownTime()) {
                    val alignTime =
                        taskDetail?.totalDuration.toDefault() - binding.countTimeView.getCountDownTime()
                    taskDetail?.alignTime(alignTime)
                    mTaskProgressDialog.setData(taskDetail)
                }
                // Shows the dialog only if it is not already showing, so repeated taps do not show
                // it again.
                if (!mTaskProgressDialog.isShowing) {
                    mTaskProgressDialog.show()
                }
            }
        }
    }


    /**
     * 阀门menu点击事件 0：重命名 1：打开阀门数
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Both grids register only `ivMore`. The type of adapter picks the branch.
        if (view.id == R.id.ivMore) {
            if (adapter is ControlDeviceAdapter) {
                var bean = controlDeviceAdapter.getItem(position)
                val fragment = BottomSimpleListDialogFragment(
                    "",
                    viewModel.equMoreData(bean)
                )
                fragment.mHideTitle = true
                fragment.mHideCancel = false
                fragment.show(this@ControlSystemDetailsActivity.supportFragmentManager, "")
                fragment.callBack { i ->
                    when (i) {
                        0 -> {
                            InputDataDialog(this)
                                .setTitle(if (TextUtils.isEmpty(bean.nickName)) bean.equipmentName else bean.nickName)
                                .setHint("请输入设备昵称")
                                .setDataLength(12)
                                .setListener(object : InputDataListener {
                                    override fun onConfirm(value: String) {
                                        // The flag is not set here, so the saveEquNickname
                                        // observer takes its grid branch.
                                        viewModel.saveEquNickname(bean, value, position)
                                    }
                                })
                                .show()
                        }
                        1 -> {
                            setValveDialog.show(bean)
                        }
                    }
                }
            } else if (adapter is ControlRotationIrrigationGroupAdapter) {
                var item = controlRotationIrrigationGroupAdapter.getItem(position)
                // Loads the tapped group into the drawer fragment before opening the drawer from
                // the end side.
                fragment.setData(item)
                binding.drawerLayout.openDrawer(Gravity.END)
            }
        }
    }

    override fun onCheckedChanged(isChecked: Boolean, item: EquipmentBean) {
        // Switch toggles on device rows go straight to the ViewModel. The grids are refreshed only
        // by the observers above.
        viewModel.syncSwitchEquipment(isChecked, item)
    }

    override fun onCheckedChanged(isChecked: Boolean, item: GroupDetailBean) {
        viewModel.switchGroup(isChecked, item)
    }

    override fun onConfirm(value: String) {
        viewModel.updateSystemName(value)
    }

    override fun onConfirm(value: EquipmentBean, pair: Pair<Int, Int>) {
        viewModel.updateOpenValveNumber(value, pair)
    }

    /**
     * Stops the countdown without changing the progress bar.
     */
    override fun onSingleWheelGroupDone() {
        binding.countTimeView.stop()
    }

    override fun onTaskClick(status: String) {
        // The status codes "1", "2" and "3" are pause, stop and continue. They match
        // `operationType` in noticeOperateProgress and the codes in setCountTime.
        when (status) {
            "1" -> {//暂停
                viewModel.irrigationPlanExecutePause()
            }
            "2" -> {//停止
                viewModel.irrigationPlanExecuteStop()
            }
            "3" -> {//继续
                viewModel.irrigationPlanExecuteContinue()
            }
        }
    }

    private fun setCountTime(countTime: String?) {
        // Always resets the countdown to `totalDuration` first, using 0 when there is no detail.
        // For codes "1" and "2", the countdown is also stopped. For null or any other code, only
        // that reset happens.
        val value = viewModel.taskDetail.value
        var allDuration = value?.totalDuration ?: 0
        binding.countTimeView.setCountDownTime(allDuration)
        when (countTime) {
            "1" -> {//暂停
                binding.countTimeView.stop()
            }
            "2" -> {//停止
                binding.countTimeView.stop()
            }
            "3" -> {//继续
                // Starts the countdown only when `nowStatus` is "1" and `isExecuting` is true. In
                // every other case it stays stopped.
                if (value?.nowStatus == "1") {
                    if (viewModel.taskDetail.value?.isExecuting.toDefault()) {
                        binding.countTimeView.start()
                    } else {
                        binding.countTimeView.stop()
                    }
                } else {
                    binding.countTimeView.stop()
                }
            }
        }
    }

    private fun setTaskProgress(countTime: Int) {
        val value = viewModel.taskDetail.value
        value?.let {
            // Progress is the elapsed share of `allDuration`. For example, allDuration 600 and
            // countTime 150 give (450 × 100) / 600 = 75. Float division by zero does not throw,
            // and the check below replaces the result with 0.
            var progress = ((it.allDuration - countTime) * 100f) / it.allDuration
            if (it.allDuration == 0 || it.totalDuration == 0) {
                progress = 0F
            }
            binding.pbIrrigationOperation.progress = progress.toInt()

        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the id and title so the ViewModel can restore them through savedInstanceState in
        // initView.
        outState.putString("extra_id", viewModel.systemId)
        outState.putString("extra_title", viewModel.title.get())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result code equal to 10 reloads the details. RESULT_OK (-1) and RESULT_CANCELED
        // (0) are ignored.
        if (requestCode == 10 && resultCode == requestCode) {
            viewModel.getSystemDetails()
        }
    }


    private fun toTaskRecord() {
        // Opens the irrigation report list page in the web view. The URL gets the system id,
        // passed through coreHashPushSystemId.
        jumpWeb(
            appendWebUrl("irrigationReportList", coreHashPushSystemId(viewModel.systemId)),
            true
        );
    }


    /**
     * Delivered on the main thread. The task detail it asks for comes back through the taskDetail
     * observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TaskEvent) {
        viewModel.getIrrigationPlanExecuteDetail(event.id)
    }
}
