/*
 * Backs a screen that creates or edits one monitoring task held in the observable task field.
 * initData reads the create flag and the task from the bundle. The later requests for sowing
 * types, monitor dates and harvest date write their results into that same TaskBody, then notify
 * the binding so views refresh. commit checks the date order and sends the task to the create or
 * the edit request, chosen by isCreate. Request errors are shown as short toasts.
 */
package com.solviza.argc.monitoring.vm

import android.text.TextUtils
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.monitoring.BR
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.Crop
import com.solviza.argc.monitoring.bean.body.HarvestDateBody
import com.solviza.argc.monitoring.bean.body.TaskBody
import com.solviza.argc.monitoring.bean.constant.SowingMethod
import com.solviza.argc.monitoring.data.repository.MonitoringTaskRepository
import com.solviza.argc.monitoring.data.service.MonitoringTaskService
import com.solviza.core.annotation.ClickEvent
import com.solviza.core.binding.command.BindingConsumer
import com.solviza.core.utils.HttpUtils
import com.solviza.core.viewmodel.BaseViewModel

class MonitoringEditViewModel : BaseViewModel() {

    private val repository: MonitoringTaskService = MonitoringTaskRepository()

    /**
     * Starts as true and is replaced in initData, so title, getPageName and commit all depend on
     * initData having run first.
     */
    var isCreate: Boolean = true
    var title: String = StringUtils.getString(R.string.argclib_monitoring_create_monitoring_tasks)
    var cropIndex: Int = 0
    var varietyIndex: Int = 0
    var sowingIndex: Int = 0
    var cropList: List<Crop>? = null

    @Bindable
    var task = ObservableField<TaskBody>()

    @Bindable
    val seedingTypeList = MutableLiveData<List<Crop>?>()

    val textChanged = BindingConsumer<String> {

    }

    val corpTextChanged = BindingConsumer<String> {
    }

    private var pageName: String? = null
    /**
     * The name is cached on first call, so reading it before initData sets isCreate would keep the
     * create name for the rest of this view model's life.
     */
    fun getPageName(): String? {
        if (pageName == null) {
            pageName = if (isCreate) "create_monitoring_tasks" else "edit_monitoring_tasks"
        }
        return pageName
    }

    /**
     * Gives one entry per crop in cropList order, with a null name as an empty string, and an
     * empty list while cropList is still null.
     */
    fun cropListStr(): List<String> {
        val list = mutableListOf<String>()
        cropList?.forEach {
            list.add(it.name.orEmpty())
        }
        return list
    }

    override fun initData() {
        super.initData()
        isCreate = getBooleanFromBundle("extra_is_create", true)!!
        val taskBody = getParcelableFromBundle<TaskBody?>("extra_data")
        taskBody?.run {
            // A task passed in without a sowing method gets direct seeding before it is published
            // to the bindings.
            if (sowingMethod == null) {
                sowingMethod = SowingMethod.DIRECT_SEEDLING.alias
            }
            task.set(taskBody)
        }
        // In edit mode the sowing types of the stored crop are loaded with notInit false, so an
        // existing choice among several types is kept.
        if (!isCreate) {
            title = StringUtils.getString(R.string.argclib_monitoring_edit_monitoring_tasks)
            seedingTypeList(false)
        }
    }

    fun findCropCodeList() {
        launch(
            block = {
                repository.findCropCodeList()
            },
            success = {
                cropList = it
            },
            showLoading = true,
        )
    }

    /**
     * 获取播种类型列表
     */
    fun seedingTypeList(notInit: Boolean) {
        val t = task.get() ?: return
        if (t.cropCode == null) return
        // If the response has exactly one type, its name becomes the sowing method. If it has
        // several, notInit true resets the method to direct seeding and false leaves it as stored.
        // An empty list changes nothing, but it is still published.
        launch(
            block = {
                repository.seedingTypeList(t.cropCode)
            },
            success = {
                seedingTypeList.value = it
                notifyPropertyChanged(BR.seedingTypeList)
                if (it.isEmpty()) return@launch
                if (it.size == 1) {
                    t.sowingMethod = it[0].name
                } else if (notInit) {
                    t.sowingMethod = SowingMethod.DIRECT_SEEDLING.alias
                }
            },
            error = { _, msg ->
                ToastUtils.showShort(msg)
            },
        )
    }

    /**
     * Does nothing without a task and a non-empty crop code. Both dates are replaced from the
     * response's start and end entries.
     */
    fun getMonitorTimeOfCrop() {
        val body = task.get() ?: return
        if (TextUtils.isEmpty(body.cropCode)) {
            return
        }
        launch(
            block = {
                repository.getMonitorTimeOfCrop(
                    HarvestDateBody().apply {
                        cropCode = body.cropCode
                        lat = body.lat
                        lon = body.lon
                    }
                )
            },
            success = {
                body.run {
                    sowingDate = it["start"]
                    endDate = it["end"]
                }
                notifyPropertyChanged(BR.task)
            },
            error = { _, msg ->
                ToastUtils.showShort(msg)
            },
            showLoading = true,
        )
    }

    /**
     * Runs only when both the crop code and the sowing date are set, and replaces only the end
     * date.
     */
    fun harvestDate() {
        val body = task.get() ?: return
        if (TextUtils.isEmpty(body.cropCode) || TextUtils.isEmpty(body.sowingDate)) {
            return
        }
        launch(
            block = {
                repository.harvestDate(HarvestDateBody(body.cropCode, body.sowingDate))
            },
            success = {
                body.endDate = it
                notifyPropertyChanged(BR.task)
            },
            error = { _, msg ->
                ToastUtils.showShort(msg)
            },
            showLoading = true,
        )
    }

    fun commit() {
        task.get()?.let {
            // Both dates are parsed as day strings. Because the check is start >= end, an end date
            // on the same day as sowing is rejected as well.
            val start = TimeUtils.string2Millis(it.sowingDate, "yyyy-MM-dd")
            val end = TimeUtils.string2Millis(it.endDate, "yyyy-MM-dd")
            if (start >= end) {
                ToastUtils.showShort(StringUtils.getString(R.string.argclib_monitoring_greater_than_the_sowing_date))
                return
            }
            if (isCreate) {
                create(it)
            } else {
                edit(it)
            }
        }
    }

    @ClickEvent(eventId = "create_monitoring_tasks_ok", eventType = ["event_click"])
    private fun create(task: TaskBody) {
        // The id is cleared so that a create request never carries an existing task id.
        task.id = null
        launch(
            {
                repository.createMonitorTask(HttpUtils.createBodyKeepNull(task))
            },
            createCallback(task),
            {},
            { _, msg ->
                ToastUtils.showShort(msg)
            },
            true,
        )
    }

    /**
     * The success toast appears only when the response data is non-null. The task argument is not
     * read here.
     */
    private fun createCallback(task: TaskBody?): (Any?) -> Unit = { data ->
        data?.let {
            ToastUtils.showShort(
                StringUtils.getString(R.string.argclib_monitoring_create_monitoring_tasks_success)
            )
        }
    }

    @ClickEvent(eventId = "edit_monitoring_tasks_ok", eventType = ["event_click"])
    private fun edit(task: TaskBody) {
        launch(
            {
                repository.editMonitorTask(HttpUtils.createBodyKeepNull(task))
            },
            editCallback(task),
            {},
            { _, msg ->
                ToastUtils.showShort(msg)
            },
            true,
        )
    }

    /**
     * As with create, the toast shows only for non-null response data.
     */
    private fun editCallback(task: TaskBody?): (Any?) -> Unit = { data ->
        data?.let {
            ToastUtils.showShort(
                StringUtils.getString(R.string.argclib_monitoring_edit_monitoring_tasks_success)
            )
        }
    }
}
