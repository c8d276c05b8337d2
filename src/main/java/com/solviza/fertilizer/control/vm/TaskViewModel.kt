/*
 * Tracks a calendar view's shown month and selected day and fetches irrigation task data for them.
 * A month change retitles and loads that month's task dates into taskDate. A day selection stores
 * the date and publishes a whole-day range in programTaskDate, and findDayProgramTaskList loads
 * that day's tasks into programTask. Every request reads the shared curYear, curMonth and curDay.
 */
package com.solviza.fertilizer.control.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.solviza.core.viewmodel.BaseViewModel
import com.solviza.fertilizer.control.bean.Task
import com.solviza.fertilizer.control.bean.body.DateBody
import com.solviza.fertilizer.control.data.repository.TaskRepository

class TaskViewModel : BaseViewModel(), CalendarView.OnMonthChangeListener,
    CalendarView.OnCalendarSelectListener {
    private val repository = TaskRepository()

    val title = ObservableField<String>()
    /**
     * These values are written into request strings without zero padding, so month 3 and day 5
     * give "-3-5".
     */
    var curYear = 0
    var curMonth = 0
    var curDay = 0


    val taskDate = MutableLiveData<List<String>>()

    val programTask = MutableLiveData<List<Task>>()
    val programTaskDate = MutableLiveData<HashMap<String, String>>()

    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        calendar?.apply {
            setCalendar(this.year, this.month, this.day)
            postProgramTaskDate(false)
        }
    }

    /**
     * curDay is left unchanged, so a later day request pairs the new month with the previously
     * selected day.
     */
    override fun onMonthChange(year: Int, month: Int) {
        curYear = year
        curMonth = month
        setTitle()
        findTask()
    }

    var isReload: Boolean = true

    /**
     * Fetches nothing itself. It records the flag and publishes a 00:00:00 to 23:59:59 range for
     * the stored date to whatever observes programTaskDate.
     */
    fun postProgramTaskDate(isReload: Boolean) {
        this.isReload = isReload
        val beginDate = "$curYear-$curMonth-$curDay 00:00:00"
        val endDate = "$curYear-$curMonth-$curDay 23:59:59"
        programTaskDate.value = hashMapOf("beginDate" to beginDate, "endDate" to endDate)
    }

    fun setCalendar(year: Int, month: Int, day: Int) {
        curYear = year
        curMonth = month
        curDay = day
        setTitle()
    }

    fun setTitle() {
        title.set("${curYear}年${curMonth}月")
    }


    fun findDayProgramTaskList() {
        launch({
            val body = DateBody()
            body.beginDate = "$curYear-$curMonth-$curDay 00:00:00"
            body.endDate = "$curYear-$curMonth-$curDay 23:59:59"
            repository.findDayProgramTaskList(body)
        }, {
            programTask.value = it
        }, null, { _, msg ->
            ToastUtils.showShort(msg)
        }, false)
    }

    fun findTask() {
        launch({
            val body = DateBody()
            // curMonth is 1-based, so the first of the following month minus one day falls in curMonth
            val calendar = java.util.Calendar.getInstance()
            calendar.set(java.util.Calendar.YEAR, curYear)
            // Java's MONTH is 0-based, so curMonth 4 selects May. Stepping back from May 1 lands
            // on April 30, getActualMaximum returns 30, and endDate ends in -4-30 23:59:59.
            calendar.set(java.util.Calendar.MONTH, curMonth)
            calendar.set(java.util.Calendar.DATE, 1)
            calendar.add(java.util.Calendar.DATE, -1)
            body.beginDate = "$curYear-$curMonth-1 00:00:00"
            body.endDate = "$curYear-$curMonth-${calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)} 23:59:59"
            repository.findMonthlyIrrigationTask(body)
        }, {
            taskDate.value = it
        }, null, { _, msg ->
            ToastUtils.showShort(msg)
        }, false)
    }
}
