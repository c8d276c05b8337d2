/*
 * Drives a control-system details screen: it loads the system's single valves and valve groups,
 * switches devices and groups on or off, renames or deletes the system and its devices, and
 * follows an irrigation plan run. On resume, a 30-second repeating job refreshes realtime data for
 * every serial in snList and then reloads details through getSystemDetails, which also rebuilds
 * snList. Switching one device starts a countdown that shows progressDialog and clears isActive,
 * so periodic refreshes are skipped until it ends. During that countdown,
 * checkEquipmentRealtimeInfo polls every 2 seconds until the device state matches isChecked. Plan
 * state flows from getIrrigationPlanExecuteDetail into taskStatusManager, which sets the polling
 * interval and publishes progress through noticeOperateProgress and taskDetail.
 */
package com.solviza.fertilizer.control.vm

import android.app.Activity
import android.os.Bundle
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.http.base.IResponse
import com.solviza.center.widget.form.data.IData
import com.solviza.core.bean.ApiResponse
import com.solviza.core.viewmodel.BaseViewModel
import com.solviza.fertilizer.control.BR
import com.solviza.fertilizer.control.bean.EquipmentBean
import com.solviza.fertilizer.control.bean.GroupDetailBean
import com.solviza.fertilizer.control.bean.ListBean
import com.solviza.fertilizer.control.bean.SystemDetailsBean
import com.solviza.fertilizer.control.bean.TaskDealProgressBean
import com.solviza.fertilizer.control.bean.TaskRealtimeDetailBean
import com.solviza.fertilizer.control.bean.body.ControlCoreBody
import com.solviza.fertilizer.control.bean.body.EditSystemNameBody
import com.solviza.fertilizer.control.bean.body.EquipmentRealtimeBody
import com.solviza.fertilizer.control.bean.body.StrategyBody
import com.solviza.fertilizer.control.bean.event.SystemEvent
import com.solviza.fertilizer.control.data.repository.ControlRepository
import com.solviza.fertilizer.control.ui.dialog.MessageDialog
import com.solviza.fertilizer.control.ui.dialog.ProgressDialog
import com.solviza.fertilizer.control.utils.countDownCoroutines
import com.solviza.fertilizer.control.utils.handleException
import com.solviza.fertilizer.control.utils.showFailToast
import com.solviza.fertilizer.control.utils.showSuccessToast
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Acts as the MessageDialog listener so that confirming the shared dialog retries the last switch
 * with force open. As a LifecycleObserver, ON_RESUME and ON_PAUSE start and stop the refresh and
 * plan-detail polls.
 */
class ControlSystemDetailsViewModel : BaseViewModel(), MessageDialog.MessageListener,
    LifecycleObserver {

    /**
     * Internal so the extension functions at the end of this file can send requests through it.
     */
    internal val repository: ControlRepository = ControlRepository()

    /**
     * Read from the "extra_id" bundle key in initData or savedInstanceState. While it is null or
     * empty, getIrrigationPlanExecuteDetail sends nothing.
     */
    var systemId: String? = null
    /**
     * openNum and closeNum are overwritten from equOpenCounts and equCloseCounts on every
     * successful details load.
     */
    val openNum = ObservableField<String>()
    val closeNum = ObservableField<String>()

    val updateOpenValveNumber = MutableLiveData<EquipmentBean>()

    val title = ObservableField<String>()

    /**
     * Bindable; getSystemDetails sets it and then calls notifyPropertyChanged with its BR id so
     * bound views redraw.
     */
    @get:Bindable
    val equipmentList = MutableLiveData<List<EquipmentBean>>()

    @get:Bindable
    val groupList = MutableLiveData<List<GroupDetailBean>>()
    /**
     * True only when both the group list and the single-equipment list of the last details
     * response are empty; CollectionUtils.isEmpty counts null as empty.
     */
    val showEmpty = ObservableField(false)

    /**
     * Filled with one group's equipment by irrigationGroupDetail.
     */
    val valveList = MutableLiveData<List<EquipmentBean>>()

    val saveEquNickname = MutableLiveData<EquipmentBean>()

    val noticeOperateProgress = MutableLiveData<TaskDealProgressBean>()
    /**
     * Latest plan-run detail, stored only while the plan status is "1" or "4". While it is still
     * null, each details load also fetches the plan detail.
     */
    val taskDetail = MutableLiveData<TaskRealtimeDetailBean?>()

    /**
     * Set true by the plan-detail poll's onStart and false by its onFinish, when the plan ends,
     * and when status is "4". taskStatusManager reads it so that it does not start a second poll
     * when the interval is already right.
     */
    @Volatile
    var hasPollingTaskDetail = false


    // 每隔30秒更新设备数据
    private var mCountdownJob: Job? = null

    // 开关设备后的倒计时
    internal var startJob: Job? = null

    // 轮询灌溉方案执行详情
    var taskDetailJob: Job? = null


    /**
     * Last tick value of a switch countdown; the group countdown dismisses the dialog on finish
     * only when this reached 0.
     */
    var second = 0

    /**
     * Holds the message of the last failure that was not code 1060 or 1061; those codes clear it.
     */
    @Volatile
    internal var failMsg: String? = null


    companion object {
        /**
         * Plan-detail polling intervals in seconds: 10 while the plan reports isExecuting, 2
         * otherwise. initTaskDetailJob multiplies the value by 1000, so 2 becomes a 2000 ms
         * period.
         */
        const val TASK_EXEC_MAX_DELAY = 10
        const val TASK_EXEC_MIN_DELAY = 2
    }

    /**
     * Runs on each 30-second tick and returns at once while a switch countdown holds isActive
     * false. With no serials yet, it only reloads details, which fills snList. Otherwise it first
     * sends the realtime request for all serials, ignores the result, and then reloads details.
     * Exceptions are caught and passed to handleException.
     */
    private fun countdownJob() {
        if (isActive.not()) {
            return
        }

        viewModelScope.launch {
            try {
                if (snList.isEmpty()) {
                    getSystemDetails()
                    return@launch
                }
                val body = EquipmentRealtimeBody()
                body.snList = snList
                repository.findEquipmentRealtimeInfo(body)


                getSystemDetails()
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    /**
     * Builds a progress bean with tips defaulting to empty. For example, getOperateProgressBean(2,
     * 2) is what taskStatusManager posts when a plan ends.
     */
    private fun getOperateProgressBean(
        type: Int,
        result: Int,
        tips: String = ""
    ): TaskDealProgressBean {
        val taskDealProgressBean = TaskDealProgressBean()
        taskDealProgressBean.run {
            operationType = type
            operationResultCode = result
            operationResultName = tips
        }
        return taskDealProgressBean
    }


    /**
     * Cancels any earlier switch countdown before starting a new one, so only one drives the
     * dialog. onStart shows the dialog and clears isActive. onFinish dismisses it and restores
     * isActive. checkEquipmentRealtimeInfo also stops retrying once this job has completed.
     */
    private fun initStartCountdownJob() {
        this.startJob?.cancel()
        this.startJob = countDownCoroutines(
            90, 1000, viewModelScope,
            onTick = {
                second = it
                progressDialog.setProgress(second)
            },
            onStart = {
                isActive = false
                this@ControlSystemDetailsViewModel.progressDialog.show()
            },
            onFinish = {
                this@ControlSystemDetailsViewModel.progressDialog.dismiss()
                isActive = true

            })
    }

    /**
     * Group variant of the switch countdown: it neither shows the dialog nor restores the dialog
     * on start. It still blocks periodic refreshes, and its onFinish dismisses the dialog only
     * when the last tick left second at 0.
     */
    internal fun initStartGroupCountdownJob() {
        this.startJob?.cancel()
        this.startJob = countDownCoroutines(
            90, 1000, viewModelScope,
            onTick = {
                second = it
                progressDialog.setProgress(second)
            },
            onStart = {
                isActive = false
            },
            onFinish = {
                isActive = true
                if (second == 0) {
                    progressDialog.dismiss()
                }
            })

    }

    /**
     * Replaces the plan-detail poll with one that ticks every delay seconds for up to
     * Int.MAX_VALUE ticks. Each tick passes the same delay on, so taskStatusManager can compare it
     * with the interval it wants.
     */
    private fun initTaskDetailJob(delay: Int) {
        this.taskDetailJob?.cancel()
        this.taskDetailJob = countDownCoroutines(
            Int.MAX_VALUE, delay * 1000L, viewModelScope,
            onTick = {
                getIrrigationPlanExecuteDetail(delay = delay)
            },
            onStart = {
                hasPollingTaskDetail = true
            },
            onFinish = {
                hasPollingTaskDetail = false
            })
    }

    /**
     * Codes 1060 and 1061 open the confirm dialog with the server message and a confirm text
     * matching isChecked. Pressing confirm reaches onConfirm, which retries with isForceOpen true.
     * syncCancel(true) meanwhile stops the countdown and reloads. Any other code stores the
     * message, shows it, and ends the attempt as failed.
     */
    internal fun onFail(result: ApiResponse<*>) {
        when (result.code) {
            1060, 1061 -> {
                failMsg = null
                dialog.setTitleTxt(result.message)
                val listDesc = if (isChecked) "开启" else "关闭"
                dialog.setConfirm(listDesc)
                dialog.show()
                syncCancel(true)
            }
            else -> {
                failMsg = result.message
                showFailToast(result.message)
                syncCancel(false)
            }
        }

    }


    /**
     * operateStatus takes the result code, or -1 when it is null, and taskStatusControlJob reads
     * it to reopen the dialog while it is 1. Result 2 stops the progress and detail polls. Then
     * operationType 1 refetches detail at the 2-second interval, while type 2 clears the plan id
     * and hasTask, and both reload details. Result 3 only stops the progress poll. The bean is
     * posted last in every case.
     */
    private fun planOperateProcess(it: TaskDealProgressBean) {
        this.operateStatus = it.operationResultCode ?: -1
        when (it.operationResultCode) {
            2 -> {
                taskStatusControlJob?.cancel()
                ToastUtils.showShort(it.operationResultName)

                this.hasPollingTaskDetail = false
                this.taskDetailJob?.cancel()

                when (it.operationType) {
                    1 -> {
                        getIrrigationPlanExecuteDetail(delay = TASK_EXEC_MIN_DELAY)
                    }
                    2 -> {
                        this.irrigationPlanId = null
                        this.hasTask.set(false)
                    }
                }
                getSystemDetails()

            }
            3 -> {
                taskStatusControlJob?.cancel()
                ToastUtils.showShort(it.operationResultName)
            }
        }
        this.noticeOperateProgress.value = it
    }

    /**
     * Taken from the details planId only while null or empty, and replaced by each plan-detail
     * response. It is set to "" when a plan ends and to null after a type 2 result.
     */
    @Volatile
    var irrigationPlanId: String? = null


    /**
     * Last equipment passed to switchEquipment, kept so onConfirm can resend it.
     */
    private var item: EquipmentBean? = null

    /**
     * Retries the stored switch with the stored isChecked and force open; it does nothing if no
     * switch has been made yet.
     */
    override fun onConfirm() {
        if (item != null) {
            syncSwitchEquipment(isChecked, item!!, true)
        }
    }


    /**
     * 根据单阀、组阀获取SN 数据并拼接
     *
     */
    @Volatile
    private var snList = mutableListOf<String>()
    /**
     * Clears before refilling, so repeated loads do not pile up serials. It adds single valves
     * first and then each group's equipment; for example, 2 valves and a group of 3 give 5
     * serials.
     */
    private fun snSplicing(system: SystemDetailsBean) {
        this.snList.clear()
        val sn = system.equDetailList.map { it.sn }
        this.snList.addAll(sn)
        system.groupDetailList.forEach { group ->
            val item = group.equipmentList.map { it.sn }
            this.snList.addAll(item)
        }
    }

    /**
     * Reads the system id and title from the "extra_id" and "extra_title" bundle keys;
     * savedInstanceState reads the same keys from a restored bundle.
     */
    override fun initData() {
        super.initData()
        systemId = getStringFromBundle("extra_id")
        title.set(getStringFromBundle("extra_title"))
    }

    /**
     * Created on first use against whichever activity is on top at that moment, and reused
     * afterwards. LazyThreadSafetyMode.NONE adds no locking, so the first access must come from a
     * single thread.
     */
    private val dialog: MessageDialog by lazy(LazyThreadSafetyMode.NONE) {
        MessageDialog(ActivityUtils.getTopActivity()).setListener(this)
    }

    internal val progressDialog: ProgressDialog by lazy(LazyThreadSafetyMode.NONE) {
        ProgressDialog(ActivityUtils.getTopActivity())
    }

    /**
     * False while a switch countdown runs; countdownJob skips the periodic refresh then.
     */
    @Volatile
    private var isActive: Boolean = true

    /**
     * Reset to true at the start of each switch, set by syncCancel, and set false when the
     * realtime check sees a mismatched state.
     */
    @Volatile
    internal var isSuccess: Boolean = true


    /**
     * True while the plan status is "1" or "4", false once it ends or after a type 2 operation
     * result.
     */
    @get:Bindable
    val hasTask = ObservableBoolean()

    /**
     * True only when details hold at least one equipment of type "86" and at least one group. A
     * null list yields true for its half, because null == 0 is false.
     */
    @get:Bindable
    val hasEquAndGroup = ObservableBoolean()

    val taskStatus = ObservableField("2")


    /**
     * Restarts the 30-second refresh and fetches the plan detail once with the default 10-second
     * delay; taskStatusManager then decides whether to poll. The pause handler cancels both jobs,
     * but leaves startJob and taskStatusControlJob running.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun initCountdownJob() {
        this.mCountdownJob?.cancel()
        this.mCountdownJob = countDownCoroutines(
            Int.MAX_VALUE, 30000, viewModelScope,
            onTick = {
                countdownJob()
            }
        )

        taskDetailJob?.cancel()
        getIrrigationPlanExecuteDetail()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        mCountdownJob?.cancel()
        taskDetailJob?.cancel()
    }


    /**
     * Restores the same id and title keys that initData reads from the launch bundle.
     */
    fun savedInstanceState(savedInstanceState: Bundle) {
        systemId = savedInstanceState.getString("extra_id")
        title.set(savedInstanceState.getString("extra_title"))

    }


    /**
     * Target state of the last switch. onFail uses it for the confirm text, and
     * checkEquipmentRealtimeInfo compares the device's isOpen against it.
     */
    internal var isChecked = false

    /**
     * @param isChecked   是否执行操作开
     * @param isForceOpen 强制开启
     * @param showSuccess 是否显示提示信息
     */
    suspend fun switchEquipment(
        isChecked: Boolean,
        item: EquipmentBean,
        isForceOpen: Boolean = false,
        showSuccess: Boolean = true
    ) {
        // Stored before the request so that onFail, onConfirm and the realtime check all see the
        // target of this attempt.
        this.isChecked = isChecked
        this.item = item

        withContext(viewModelScope.coroutineContext) {
            switchEquipmentRequest(
                item,
                isForceOpen,
                isChecked,
                showSuccess
            )
        }

    }


    /**
     * An empty group does nothing. Only online devices are sent, so a group of 3 with 1 online
     * sends a list of 1. If none is online, a toast is shown and syncCancel(true) reloads details
     * so the switch resets.
     */
    fun switchGroup(checked: Boolean, item: GroupDetailBean) {
        isSuccess = true
        if (item.equipmentList.isEmpty()) return
        val list = item.equipmentList.filter { it.isOnline }
        if (list.isEmpty()) {
            showFailToast("无在线设备\n开启失败")
            syncCancel(true)
            return
        }
        viewModelScope.launch {
            switchGroupRequest(list, checked)
        }
    }


    /**
     * Starts the countdown before launching, so the dialog shows at once. Any exception cancels
     * it, reloads details and shows a failure toast.
     */
    fun syncSwitchEquipment(
        isChecked: Boolean,
        item: EquipmentBean,
        isForceOpen: Boolean = false
    ) {
        isSuccess = true
        initStartCountdownJob()
        viewModelScope.launch {
            try {
                switchEquipment(isChecked, item, isForceOpen)
            } catch (e: Exception) {
                syncCancel()
                showFailToast()
            }
        }
    }

    /**
     * Records the outcome, stops the switch countdown, and reloads details so the switches reflect
     * server state.
     */
    internal fun syncCancel(success: Boolean = false) {
        isSuccess = success
        startJob?.cancel()
        getSystemDetails()
    }


    /**
     * On success, valveList receives the group's equipment; errors are shown as a toast by
     * ControlSystemDetailsViewModelIrrigationGroupDetail3.
     */
    private fun irrigationGroupDetail(groupId: String) {
        launch({
            irrigationGroupDetailRequest(groupId)
        }, {
            valveList.value = it.equipmentList
        }, error = ControlSystemDetailsViewModelIrrigationGroupDetail3, showLoading = true)

    }


    /**
     * One-second progress poll started after pause or stop. It is cancelled by result 2 or 3, by a
     * progress request error, and when the plan ends.
     */
    private var taskStatusControlJob: Job? = null

    @Volatile
    private var operateStatus: Int = 4
    /**
     * Requests progress for the current plan id; each response goes through planOperateProcess. An
     * error stops the poll and shows the message.
     */
    private fun irrigationPlanOperationProgress() {
        launch({
            val body = StrategyBody()
            body.irrigationPlanId = irrigationPlanId
            repository.irrigationPlanOperationProgress(body)
        }, {
            planOperateProcess(it)
        }, error = { _, err ->
            taskStatusControlJob?.cancel()
            ToastUtils.showShort(err)
        }, showLoading = false)
    }


    suspend fun requestEquipmentRealtimeInfo(item: EquipmentBean, showSuccess: Boolean = true) {
        withContext(viewModelScope.coroutineContext) {
            checkEquipmentRealtimeInfo(item, showSuccess)
        }
    }

    /**
     * On success, posts SystemEvent(1, systemId, null) on EventBus and finishes the screen; errors
     * are shown as a toast.
     */
    fun deleteSystem(pwd: String) {
        launch({
            val body = EditSystemNameBody()
            body.id = systemId
            body.password = pwd
            repository.delSystem(body)

        }, ControlSystemDetailsViewModelDeleteSystem2, {
            EventBus.getDefault()
                .post(SystemEvent(1, systemId, null))
            finish()

        }, ControlSystemDetailsViewModelDeleteSystem4, true)

    }

    /**
     * A failure clears wheelGroupItemReName and shows the server message.
     */
    fun saveEquNickname(item: EquipmentBean, nickname: String, itemPos: Int) {
        launch({
            saveEquNicknameRequest(item, nickname)
        }, SaveEquNicknameCallback, {
            SaveEquNicknameUpdate(item, nickname, itemPos, this@ControlSystemDetailsViewModel)()
        }, { _, msg ->
            wheelGroupItemReName = false
            ToastUtils.showShort(msg)
        }, true)

    }

    var wheelGroupItemReName = false

    fun updateOpenValveNumber(item: EquipmentBean, value: Pair<Int, Int>) {
        launch({
            updateOpenValveNumberRequest(item, value)
        }, UpdateOpenValveNumberCallback, {
            UpdateOpenValveNumberUpdate(item, value, this@ControlSystemDetailsViewModel)()
        }, UpdateOpenValveNumberError, true)
    }

    // 重命名系统
    fun updateSystemName(name: String?) {
        // On success, updates the local title and posts SystemEvent(0, systemId, name), while
        // deleteSystem uses 1.
        launch({
            val body = EditSystemNameBody()
            body.id = systemId
            body.name = name
            repository.updateSystem(body)
        }, UpdateSystemNameCallback, {
            title.set(name)
            EventBus.getDefault()
                .post(SystemEvent(0, systemId, name))
        }, UpdateSystemNameError, true)

    }

    /**
     * Rename is always the first entry; only equipment of type "86" also gets valve-limit editing,
     * so type "12" yields one entry.
     */
    fun equMoreData(item: EquipmentBean): List<IData> {
        return arrayListOf<IData>().run {
            add(ListBean("重命名"))
            // 类型 86 可编辑阀门限制
            if (item.equTypeId == "86") {
                add(ListBean("编辑阀门限制"))
            }
            this
        }
    }


    /**
     * Central reload called after switches, plan changes and each periodic tick. It sends only the
     * system id, typed as ControlCoreBody.
     */
    fun getSystemDetails() {
        launch({
            val body: ControlCoreBody = EditSystemNameBody()
            body.id = systemId
            repository.systemDetail(body)
        }, {
            openNum.set(it.equOpenCounts)
            closeNum.set(it.equCloseCounts)
            equipmentList.value = it.equDetailList
            groupList.value = it.groupDetailList
            showEmpty.set(CollectionUtils.isEmpty(it.groupDetailList) && CollectionUtils.isEmpty(it.equDetailList))
            // Adopts the server planId only when none is held, so a plan being tracked is not
            // replaced by a details refresh.
            if (irrigationPlanId.isNullOrEmpty()) {
                irrigationPlanId = it.planId
            }
            snSplicing(it)
            val hasEquipment = (it.equDetailList?.filter { equ ->
                equ.equTypeId == "86"
            }?.size == 0).not()
            val hasGroup = (it.groupDetailList?.size == 0).not()
            hasEquAndGroup.set((hasEquipment && hasGroup))
            if (taskDetail.value == null) {
                getIrrigationPlanExecuteDetail()
            }
            notifyPropertyChanged(BR.groupList)
            notifyPropertyChanged(BR.equipmentList)
        }, {}, ControlSystemDetailsViewModelGetSystemDetails4, false)
    }

    /**
     * A null task changes nothing, and statuses outside 0 to 4 change nothing either.
     */
    private fun taskStatusManager(task: TaskRealtimeDetailBean?, delay: Int) {

        if (task == null) return

        when (task.nowStatus) {
            // 0、2、3：任务结束
            "0", "2", "3" -> {

                // Ended plan: stops every poll, hides the task, and reports progress type 2 with
                // result 2.
                hasPollingTaskDetail = false
                hasTask.set(false)

                taskDetailJob?.cancel()
                taskStatusControlJob?.cancel()
                when (task.nowStatus) {
                    "2" -> {
                        ToastUtils.showShort("执行完成")
                        taskDetailJob?.cancel()
                        hasTask.set(false)
                    }
                    "3" -> {
                        ToastUtils.showShort("执行失败")
                    }
                }
                // An empty id lets the next details load adopt a new planId, and makes
                // getIrrigationPlanExecuteDetail return early until then.
                this.irrigationPlanId = ""


                this.noticeOperateProgress.value = getOperateProgressBean(2, 2)
            }
            // 1、4：任务未结束
            "1", "4" -> {
                if (hasTask.get().not()) {
                    hasTask.set(true)
                }

                // Status "1" picks an interval. If executing below 10 seconds, it restarts at 10.
                // If not executing above 2 seconds, it restarts at 2. Otherwise it starts at the
                // current delay only when no poll runs. For example, the resume fetch with delay
                // 10 and isExecuting false restarts polling at 2 seconds.
                if (task.nowStatus == "1") {
                    if (task.isExecuting && delay < TASK_EXEC_MAX_DELAY) {
                        // 修改每次轮训时间
                        this.taskDetailJob?.cancel()
                        initTaskDetailJob(TASK_EXEC_MAX_DELAY)

                    } else if (task.isExecuting.not() && delay > TASK_EXEC_MIN_DELAY) {
                        // 修改每次轮训时间
                        this.taskDetailJob?.cancel()
                        initTaskDetailJob(TASK_EXEC_MIN_DELAY)

                    } else if (hasPollingTaskDetail.not()) {
                        initTaskDetailJob(delay)
                    }
                } else {
                    hasPollingTaskDetail = false
                    this.taskDetailJob?.cancel()
                }

                // Status "1" reports progress type 3 and status "4" reports type 1, both with
                // result 2, before the detail is stored.
                val status = if (task.nowStatus == "1") 3 else 1
                this.noticeOperateProgress.value = getOperateProgressBean(status, 2)
                this.taskDetail.value = task
            }
        }
    }

    // region task

    //1：拉取执行方案详情
    fun getIrrigationPlanExecuteDetail(
        planId: String? = this.irrigationPlanId,
        delay: Int = TASK_EXEC_MAX_DELAY
    ) {
        // The default arguments read irrigationPlanId at call time. Nothing is sent without both
        // ids. On success, the response's plan id is kept, and the delay is handed on so
        // taskStatusManager can see the current interval.
        if (planId.isNullOrEmpty() || systemId.isNullOrEmpty()) {
            return
        }

        launch({
            val body = StrategyBody()
            body.systemId = this@ControlSystemDetailsViewModel.systemId
            body.planId = planId
            repository.getIrrigationPlanExecuteDetail(body)
        }, {
            irrigationPlanId = it.irrigationPlanId
            taskStatusManager(it, delay)

        }, error = ControlSystemDetailsViewModelGetIrrigationPlanExecuteDetail3)


    }

    //2：继续执行方案
    fun irrigationPlanExecuteContinue() {
        // Only a true operateResult refetches the plan detail and details; false or null leaves
        // the screen as it is.
        launch({
            val body = StrategyBody()
            body.irrigationPlanId = irrigationPlanId
            repository.irrigationPlanExecuteContinue(body)
        }, {
            if (it.operateResult == true) {
                getIrrigationPlanExecuteDetail()
                getSystemDetails()
            }
        }, error = ControlSystemDetailsViewModelIrrigationPlanExecuteContinue3, showLoading = true)

    }

    //3：暂停执行方案

    fun irrigationPlanExecutePause() {
        // On success, starts the one-second progress poll that waits for the pause to take effect.
        launch({
            val body = StrategyBody()
            body.irrigationPlanId = irrigationPlanId
            repository.irrigationPlanExecutePause(body)

        }, ControlSystemDetailsViewModelIrrigationPlanExecutePause2, {
            taskStatusControlJob()
        }, ControlSystemDetailsViewModelIrrigationPlanExecutePause4)

    }

    /**
     * On success, starts the same progress poll as pause.
     */
    fun irrigationPlanExecuteStop() {
        launch({
            val body = StrategyBody()
            body.irrigationPlanId = irrigationPlanId
            repository.irrigationPlanExecuteStop(body)
        }, ControlSystemDetailsViewModelIrrigationPlanExecuteStop2, {
            taskStatusControlJob()

        }, ControlSystemDetailsViewModelIrrigationPlanExecuteStop4)
    }

    /**
     * Restarts the progress poll. onStart shows the dialog and makes it non-cancelable. Each tick
     * requests progress, reopens the dialog if it was closed while operateStatus is 1, and clears
     * its text. onFinish makes the dialog cancelable again and dismisses it.
     */
    private fun taskStatusControlJob() {
        this.taskStatusControlJob?.cancel()
        this.taskStatusControlJob = countDownCoroutines(
            Int.MAX_VALUE, 1000,
            viewModelScope,
            onTick = {
                irrigationPlanOperationProgress()
                if (progressDialog.isShowing.not() && operateStatus == 1) {
                    progressDialog.show()
                }
                progressDialog.setProgressText("")
            },
            onStart = {
                if (progressDialog.isShowing.not()) {
                    progressDialog.show()
                }
                progressDialog.setCancelable(false)

            },
            onFinish = {
                progressDialog.setCancelable(true)
                progressDialog.dismiss()
            })


    }

    var mTaskDone: MutableLiveData<Boolean> = MutableLiveData()
//endregion
}

/**
 * 实时状态检查
 */
internal suspend fun ControlSystemDetailsViewModel.checkEquipmentRealtimeInfo(
    item: EquipmentBean,
    showSuccess: Boolean
) {
    // Queries only this device's serial. A failed or empty response ends the check silently.
    val result =
        repository.findEquipmentRealtimeInfo(EquipmentRealtimeBody().apply { snList = mutableListOf(item.sn) })
    if (!result.isSuccessful) {
        return
    }
    if (result.data.isEmpty()) {
        return
    }
    // Matching state: with showSuccess, it toasts and ends the countdown as a success. Without
    // showSuccess, it returns and leaves the countdown running.
    if (result.data!![0].isOpen == isChecked) {
        if (showSuccess) {
            showSuccessToast("${if (isChecked) "开启" else "关闭"}成功")
            syncCancel(true)
        }
        return
    }
    // Mismatch: it marks failure, stops if no countdown is running or the countdown has completed,
    // and otherwise retries after 2 seconds. The retry uses the default showSuccess of true.
    isSuccess = false
    if (startJob == null || startJob!!.isCompleted) {
        return
    }
    delay(1000 * 2)
    requestEquipmentRealtimeInfo(item)
}

object ControlSystemDetailsViewModelDeleteSystem2 : (Void) -> Unit {
    override fun invoke(it: Void) {
    }
}

/**
 * Error handler of shape (code, message); it shows only the message, like the other handlers below
 * that toast.
 */
object ControlSystemDetailsViewModelDeleteSystem4 : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        ToastUtils.showShort(message)
    }
}

object ControlSystemDetailsViewModelGetIrrigationPlanExecuteDetail3 : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        ToastUtils.showShort(message)
    }
}

object ControlSystemDetailsViewModelGetSystemDetails3 : () -> Unit {
    override fun invoke() {
    }
}

object ControlSystemDetailsViewModelGetSystemDetails4 : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        ToastUtils.showShort(message)
    }
}

object ControlSystemDetailsViewModelInitCountdownJob2 : () -> Unit {
    override fun invoke() {
    }
}

object ControlSystemDetailsViewModelInitCountdownJob3 : () -> Unit {
    override fun invoke() {
    }
}

object ControlSystemDetailsViewModelIrrigationGroupDetail3 :
    (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        ToastUtils.showShort(message)
    }
}

/**
 * Wraps the group id as the body id for the group-detail request.
 */
internal suspend fun ControlSystemDetailsViewModel.irrigationGroupDetailRequest(groupId: String): IResponse<GroupDetailBean> {
    val requestBody = ControlCoreBody().apply {
        id = groupId
    }
    return repository.irrigationGroupDetail(requestBody)
}

object ControlSystemDetailsViewModelIrrigationPlanExecuteContinue3 :
    (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        ToastUtils.showShort(message)
    }
}

object ControlSystemDetailsViewModelIrrigationPlanExecutePause2 : (Unit) -> Unit {
    override fun invoke(it: Unit) {
    }
}

object ControlSystemDetailsViewModelIrrigationPlanExecutePause4 : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        ToastUtils.showShort(message)
    }
}

object ControlSystemDetailsViewModelIrrigationPlanExecuteStop2 : (Unit) -> Unit {
    override fun invoke(it: Unit) {
    }
}

object ControlSystemDetailsViewModelIrrigationPlanExecuteStop4 : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        ToastUtils.showShort(message)
    }
}

/**
 * Builds a new ProgressDialog on the current top activity each time it is invoked.
 */
object ControlSystemDetailsViewModelProgressDialog2 : () -> ProgressDialog {
    override fun invoke(): ProgressDialog {
        val activity: Activity = ActivityUtils.getTopActivity()
        return ProgressDialog(activity)
    }
}
