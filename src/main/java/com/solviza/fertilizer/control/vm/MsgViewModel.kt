/*
 * Holds the message screen's state: two unread counts fetched by separate calls and summed into
 * one LiveData, plus two paged lists that each publish a Resource of success or error. The two
 * count calls may finish in either order. Each stores its own field and reposts the sum with
 * whatever the other field holds at that moment, so the total is complete once both have answered.
 * Both page calls build their request with pageBody.
 */
package com.solviza.fertilizer.control.vm

import androidx.lifecycle.MutableLiveData
import com.solviza.argc.http.Resource
import com.solviza.core.bean.PageBean
import com.solviza.core.viewmodel.BaseViewModel
import com.solviza.fertilizer.control.ControlInitialize
import com.solviza.fertilizer.control.bean.NewsBean
import com.solviza.fertilizer.control.bean.TaskMsgBean
import com.solviza.fertilizer.control.bean.body.ControlCoreBody
import com.solviza.fertilizer.control.bean.body.ListBody
import com.solviza.fertilizer.control.data.repository.ControlRepository

/**
 * The message screen: unread counts of task messages and of alarming equipment (the tab red
 * dots), and the paged task-message and alarm-message lists.
 */
class MsgViewModel : BaseViewModel() {

    private val repository = ControlRepository()

    /** Equipment with an unread alarm. */
    var alarmUnreadNum: Int = 0

    /** Unread task messages. */
    var taskUnreadNum: Int = 0

    /** Total of both, posted after each count arrives. */
    val unreadMsgNum = MutableLiveData<Int>()

    val newsList: MutableLiveData<Resource<PageBean<NewsBean>>> = MutableLiveData()

    val taskNewsList: MutableLiveData<Resource<PageBean<TaskMsgBean>>> = MutableLiveData()

    fun getAlarmEquipmentUnreadSize() {
        launch({
            repository.getAlarmEquipmentUnreadSize(ControlCoreBody())
        }, {
            // A null answer counts as zero, so the sum is always a number; for example, a null
            // alarm answer with 3 unread tasks posts 3.
            alarmUnreadNum = it ?: 0
            unreadMsgNum.value = alarmUnreadNum + taskUnreadNum
        }, null, { _, _ -> }, false)
    }

    fun getTaskMessageUnreadSize() {
        launch({
            repository.getTaskMessageUnreadSize(ControlCoreBody())
        }, {
            // The task answer is a collection, and its size is the count; null gives 0.
            taskUnreadNum = it?.size ?: 0
            unreadMsgNum.value = alarmUnreadNum + taskUnreadNum
        }, null, { _, _ -> }, false)
    }

    /** Alarm messages, 20 a page. */
    fun getNewsList(page: Int) {
        // On failure the list gets an error Resource with the message and no data, in place of a
        // page.
        launch({
            repository.getAlarmPage(pageBody(page))
        }, {
            newsList.value = Resource.success(it)
        }, null, { _, msg ->
            newsList.value = Resource.error(msg, null)
        }, true)
    }

    /** Task messages, 20 a page. */
    fun getTaskNewsList(page: Int) {
        launch({
            repository.getTaskMessagePage(pageBody(page))
        }, {
            taskNewsList.value = Resource.success(it)
        }, null, { _, msg ->
            taskNewsList.value = Resource.error(msg, null)
        }, true)
    }

    /**
     * Each call builds a fresh body and reads the farm id and mobile at call time, so every page
     * request carries the current values.
     */
    private fun pageBody(page: Int) = ListBody().apply {
        pageSize = 20
        pageNum = page
        extFarmId = ControlInitialize.extFarmId
        mobile = ControlInitialize.mobile
    }
}
