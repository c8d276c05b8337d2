/*
 * Backs a task-message detail screen. It loads one message's detail from ControlRepository and
 * turns it into display rows held in LiveData, and it sends the user's execute, ignore, cancel and
 * terminate actions back to the repository. initData reads the TaskMsgBean from the bundle, marks
 * it read if needed, and then fetches the detail. When the fetch succeeds, mTaskDetail is assigned
 * first and the three row lists are derived from it. Each action method reads its ids from
 * mTaskDetail.value, so it only sends real ids after the detail has loaded. Each action reports
 * success through its own Boolean LiveData and shows failures as a short toast.
 */
package com.solviza.fertilizer.control.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.solviza.core.viewmodel.BaseViewModel
import com.solviza.fertilizer.control.ControlInitialize
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.MsgTaskDetailBean
import com.solviza.fertilizer.control.bean.TaskMsgBean
import com.solviza.fertilizer.control.bean.body.ControlCoreBody
import com.solviza.fertilizer.control.bean.body.ReaderNews
import com.solviza.fertilizer.control.bean.event.ReaderMessage
import com.solviza.fertilizer.control.data.repository.ControlRepository
import com.solviza.fertilizer.control.utils.StringUtils
import org.greenrobot.eventbus.EventBus

class MsgTaskDetailViewModel : BaseViewModel() {

    ////////////////////////////////////////// Repository //////////////////////////////////////////

    private val repository = ControlRepository()

    ////////////////////////////////////////// Data Property ///////////////////////////////////////

    val mTaskDetail = MutableLiveData<MsgTaskDetailBean>()

    /**
     * Rows from getBaseConfig: the system name always comes first, then either a single deleted or
     * closed-system row, or the strategy name and pump rows.
     */
    val mBaseConfig = MutableLiveData<List<MsgTaskDetailBean.BaseConfig?>>()

    /**
     * One entry per irrigation group with its duration rows; left unset for deleted or
     * closed-system tasks.
     */
    val mGroupTimesBean = MutableLiveData<List<MsgTaskDetailBean.TaskTimesBean?>>()

    /**
     * Summary rows, each holding two ExecTimeBean values with an empty title.
     */
    val mTimeStatistics = MutableLiveData<List<MsgTaskDetailBean.TaskTimesBean?>>()

    /////////////////////////////////// Operating results //////////////////////////////////////////

    val mTaskExec = MutableLiveData<Boolean>()

    /**
     * Like the other result flags, this is only ever set to true, and only from the success
     * callback.
     */
    val mTaskCancel = MutableLiveData<Boolean>()

    val mTaskIgnore = MutableLiveData<Boolean>()

    val mTaskStop = MutableLiveData<Boolean>()

    val mTaskTitle = ObservableField<String>()

    /**
     * Set to true only when the loaded task is deleted or closes the irrigation system; it is
     * never reset here.
     */
    val mHideTaskDetail = ObservableField<Boolean>()

    /////////////////////////////////////////// Logic //////////////////////////////////////////////

    private fun getBaseConfig(taskDetail: MsgTaskDetailBean): MutableList<MsgTaskDetailBean.BaseConfig?> {
        // Example: strategyType "2" with two equipment entries gives three rows: system, water
        // pump, fertilizer pump.
        val baseConfigs = mutableListOf<MsgTaskDetailBean.BaseConfig?>()
        // 灌溉系统
        baseConfigs.add(MsgTaskDetailBean.BaseConfig(MsgTaskDetailBean.BaseConfig.TYPE_1, "系统", taskDetail.detailDO.irrigationSystemName ?: "--"))
        // 策略名称，策略已删除或关闭灌溉系统的任务不显示灌溉组
        if (taskDetail.deletedFlag == "1" || taskDetail.executeFlag == "2") {
            // When both flags match, only the deleted-strategy row is added because deletedFlag is
            // checked first.
            if (taskDetail.deletedFlag == "1") {
                baseConfigs.add(MsgTaskDetailBean.BaseConfig(MsgTaskDetailBean.BaseConfig.TYPE_5, "策略名称", "策略已被删除"))
            }
            else if (taskDetail.executeFlag == "2") {
                baseConfigs.add(MsgTaskDetailBean.BaseConfig(MsgTaskDetailBean.BaseConfig.TYPE_6, "操作类型", "关闭灌溉系统"))
            }
            // The early return leaves out the strategy name and pump rows, and
            // getTaskMessageDetail skips the group and statistics lists under the same condition.
            return baseConfigs
        }
        // A null or empty strategy name adds no row rather than a placeholder.
        if (!taskDetail.detailDO.strategyName.isNullOrEmpty()) {
            baseConfigs.add(MsgTaskDetailBean.BaseConfig(MsgTaskDetailBean.BaseConfig.TYPE_2, "策略名称", StringUtils.emptyString(taskDetail.detailDO.strategyName)))
        }
        // 策略类型
        when (taskDetail.detailDO.strategyType) {
            "1" -> {
                // Only the first equipment entry becomes a water-pump row; an empty equList adds
                // nothing, and strategy types other than "1" and "2" add no pump rows.
                taskDetail.detailDO.equList.forEachIndexed { index, equipmentBean ->
                    if (index == 0) {
                        baseConfigs.add(MsgTaskDetailBean.BaseConfig(MsgTaskDetailBean.BaseConfig.TYPE_3, "水泵", equipmentBean.equipmentName))
                    } }
            }
            "2" -> {
                taskDetail.detailDO.equList.forEachIndexed { index, equipmentBean ->
                    if (index == 0) {
                        baseConfigs.add(MsgTaskDetailBean.BaseConfig(MsgTaskDetailBean.BaseConfig.TYPE_3, "水泵", equipmentBean.equipmentName)) }
                    // The second entry is labelled the fertilizer pump; a third or later entry is
                    // ignored, so a list of three still gives two rows.
                    if (index == 1) {
                        baseConfigs.add(MsgTaskDetailBean.BaseConfig(MsgTaskDetailBean.BaseConfig.TYPE_4, "施肥泵", equipmentBean.equipmentName)) } }
            }
        }
        return baseConfigs
    }

    private fun getIrrigationGroup(detailDO: MsgTaskDetailBean.DetailDO?): List<MsgTaskDetailBean.TaskTimesBean?> {
        // A null detailDO or a null or empty groupList both give an empty list.
        if (detailDO?.groupList.isNullOrEmpty()) return emptyList()
        val timesBeans = mutableListOf<MsgTaskDetailBean.TaskTimesBean?>()
        detailDO?.groupList?.forEach {
            val execTimeBeans = mutableListOf<MsgTaskDetailBean.ExecTimeBean?>()
            // Type "1" gets a single irrigation-duration row; any other value, including null,
            // gets the three rows for before, during and after fertilization.
            if (detailDO.strategyType == "1") {
                execTimeBeans.add(MsgTaskDetailBean.ExecTimeBean(MsgTaskDetailBean.ExecTimeBean.TYPE_1, it.irrigationDuration, R.mipmap.control_icon_task_fertilization_time, "灌溉时间"))
            } else {
                execTimeBeans.add(MsgTaskDetailBean.ExecTimeBean(MsgTaskDetailBean.ExecTimeBean.TYPE_2, it.fertilizationBeforeDuration, R.mipmap.control_icon_task_irrigation_time_before_fertilization, "施肥前灌溉时间"))
                execTimeBeans.add(MsgTaskDetailBean.ExecTimeBean(MsgTaskDetailBean.ExecTimeBean.TYPE_3, it.fertilizationDuration, R.mipmap.control_icon_task_fertilization_time, "施肥时间"))
                execTimeBeans.add(MsgTaskDetailBean.ExecTimeBean(MsgTaskDetailBean.ExecTimeBean.TYPE_4, it.fertilizationAfterDuration, R.mipmap.control_icon_task_irrigation_time_after_fertilization, "施肥后灌溉时间")) }
            // A null group name shows as "--"; the duration values are passed through unchanged.
            timesBeans.add(MsgTaskDetailBean.TaskTimesBean(it.irrigationGroupName ?: "--", execTimeBeans)) }
        return timesBeans
    }

    private fun getTimeStatistics(detailDO: MsgTaskDetailBean.DetailDO?): MutableList<MsgTaskDetailBean.TaskTimesBean?> {
        val timeStatistics = mutableListOf<MsgTaskDetailBean.TaskTimesBean?>()
        // Holds whichever row is paired with the execution count: total irrigation for type "1",
        // or total after-fertilization irrigation otherwise.
        val startOrNextInTime: MsgTaskDetailBean.ExecTimeBean?
        if (detailDO?.strategyType == "1") {
            startOrNextInTime = MsgTaskDetailBean.ExecTimeBean(
                MsgTaskDetailBean.ExecTimeBean.TYPE_100, detailDO.totalIrrigationDuration, R.mipmap.control_icon_task_total_fertilization_time, "总灌溉时间") } else {
            val totalWaterBeforeTime: MsgTaskDetailBean.ExecTimeBean? = MsgTaskDetailBean.ExecTimeBean(
                MsgTaskDetailBean.ExecTimeBean.TYPE_101, detailDO?.totalFertilizationBeforeDuration, R.mipmap.control_icon_task_total_irrigation_time_before_fertilization, "总施肥前灌溉时间")
            val totalApplyFertTime: MsgTaskDetailBean.ExecTimeBean? = MsgTaskDetailBean.ExecTimeBean(
                MsgTaskDetailBean.ExecTimeBean.TYPE_102, detailDO?.totalFertilizationDuration, R.mipmap.control_icon_task_total_fertilization_time, "总施肥时间")
            startOrNextInTime = MsgTaskDetailBean.ExecTimeBean(
                MsgTaskDetailBean.ExecTimeBean.TYPE_103, detailDO?.totalFertilizationAfterDuration, R.mipmap.control_icon_task_total_irrigation_time_after_fertilization, "总施肥后灌溉时间")
            // Non-"1" strategies get an extra first row pairing before-fertilization and
            // fertilization totals. For example, strategyType "2" with taskType "1" yields three
            // rows in total.
            timeStatistics.add(MsgTaskDetailBean.TaskTimesBean("", listOf(totalWaterBeforeTime, totalApplyFertTime)))
        }
        val execTimes: MsgTaskDetailBean.ExecTimeBean? = MsgTaskDetailBean.ExecTimeBean(
            MsgTaskDetailBean.ExecTimeBean.TYPE_104, detailDO?.executeNumber ?: "--", R.mipmap.control_icon_task_exec_times, "执行次数")
        timeStatistics.add(MsgTaskDetailBean.TaskTimesBean("", listOf(startOrNextInTime, execTimes)))
        // Reads mTaskDetail rather than a parameter, so it depends on the success callback
        // assigning mTaskDetail before this method is called.
        if (mTaskDetail.value?.taskType == "1") {
            val startTime:MsgTaskDetailBean.ExecTimeBean? = MsgTaskDetailBean.ExecTimeBean(
                MsgTaskDetailBean.ExecTimeBean.TYPE_105, detailDO?.startTime ?: "--", R.mipmap.control_icon_task_start_time, "开始时间")
            val endTime: MsgTaskDetailBean.ExecTimeBean? = MsgTaskDetailBean.ExecTimeBean(
                MsgTaskDetailBean.ExecTimeBean.TYPE_106, detailDO?.estimateEndTime ?: "--", R.mipmap.control_icon_task_actual_end_time, "预计结束时间")
            timeStatistics.add(MsgTaskDetailBean.TaskTimesBean("", listOf(startTime, endTime)))
        }
        return timeStatistics
    }

    override fun initData() {
        super.initData()
        // Without the "extra_data" parcelable, nothing is loaded and no read mark is sent.
        val taskMsg: TaskMsgBean = getParcelableFromBundle("extra_data") ?: return
        // The read mark and the detail fetch are launched one after the other without waiting, so
        // their order of completion is not fixed.
        if (!taskMsg.isReader) reader(taskMsg) // 标记已读
        // A null message id is sent as an empty string instead of stopping the request.
        getTaskMessageDetail(taskMsg.irrigationTaskMessageId ?: "")
    }

    private fun getTaskMessageDetail(messageId: String) {
        launch(block = {
            val coreBody = ControlCoreBody()
            coreBody.id = messageId
            repository.getTaskMessageDetail(coreBody)
        }, success = {
            mTaskDetail.value = it
            mBaseConfig.value = getBaseConfig(it)
            if (it.deletedFlag != "1" && it.executeFlag != "2") {
                // The lists are set in this order, and getTimeStatistics relies on mTaskDetail
                // already being set just above.
                mGroupTimesBean.value = getIrrigationGroup(it.detailDO)
                mTimeStatistics.value = getTimeStatistics(it.detailDO) }
            else mHideTaskDetail.set(true)
        }, error = { code, message ->
            ToastUtils.showShort(message)
    })}

    fun executeIntelligenceTask() {
        // Captured before launch; if the detail has not loaded, a null execute id is sent.
        val bean = mTaskDetail.value
        launch({
            val news = ReaderNews()
            news.taskExecuteRecordId = bean?.irrigationTaskExecuteId
            repository.executeIntelligenceTask(news)
        }, {
        }, {
            mTaskExec.value = true
        }, { code, message ->
            ToastUtils.showShort(message)
    }, true)}

    fun neglectTaskMessage() {
        val bean = mTaskDetail.value
        launch({
            val news = ReaderNews()
            // This is the detail's own id, not the irrigationTaskMessageId from the bundle.
            news.taskMessageId = bean?.id
            repository.neglectTaskMessage(news)
        }, {
        }, {
            mTaskIgnore.value = true
        }, { code, message ->
            ToastUtils.showShort(message)
    }, true)}

    // 取消灌溉任务计划
    fun procedureCancel() {
        val bean = mTaskDetail.value
        launch({
            val news = ReaderNews()
            news.farmIrrigationTaskPlanId = bean?.detailDO?.farmIrrigationTaskPlanId
            // The caller's mobile number comes from ControlInitialize and is sent with the plan
            // id; procedureTermination sends the same pair.
            news.mobile = ControlInitialize.mobile
            repository.procedureCancel(news)
        }, {
        }, {
            mTaskCancel.value = true
        }, { code, message ->
            ToastUtils.showShort(message)
    })}

    // 终止灌溉任务计划
    fun procedureTermination() {
        val bean = mTaskDetail.value
        launch({
            val news = ReaderNews()
            news.farmIrrigationTaskPlanId = bean?.detailDO?.farmIrrigationTaskPlanId
            news.mobile = ControlInitialize.mobile
            repository.procedureTermination(news)
        }, {
        }, {
            // Termination reports through mTaskStop, while cancel reports through mTaskCancel, so
            // the screen can tell the two apart.
            mTaskStop.value = true
        }, { code, message ->
            ToastUtils.showShort(message)
    })}

    private fun reader(newsBean: TaskMsgBean) {
        launch({
            val news = ReaderNews()
            news.irrigationTaskId = newsBean.irrigationTaskId
            news.taskMessageId = newsBean.irrigationTaskMessageId
            repository.alreadyReadTaskMessage(news)
        }, {
        }, {
            // Only after the server accepts the read mark is a TASK-type ReaderMessage posted on
            // the default EventBus, carrying the message id for subscribers.
            EventBus.getDefault().post(ReaderMessage(newsBean.irrigationTaskMessageId, ReaderMessage.Type.TASK))
        }, { code, message ->
            ToastUtils.showShort(message)
    }, true)}

}
