/*
 * Shows a bottom-anchored range calendar that spans AMOUNT years on either side of the current
 * date and is preselected with the start and end passed in. The close and OK buttons read the
 * picker's dates and compare them with that preselection through isSame. Only when they differ are
 * the dates passed to callback, which stores the first and last dates as start and end. It then
 * posts a TimeBean holding "yyyy-MM-dd" strings on the default EventBus, unless the span is over
 * 365 days.
 */
package com.solviza.pro.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.savvi.rangedatepicker.CalendarPickerView
import com.solviza.Debug
import com.solviza.argc.databinding.RangeDatePickerBinding
import com.solviza.argc.http.ApiCenter
import com.solviza.pro.bean.TimeBean
import com.solviza.pro.utils.TimeTool
import farwolf.com.amap.R
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

open class RangeDialog(mContext: Context, var start: Date? = null, var end: Date? = null) :
    BaseDialog<RangeDatePickerBinding>(mContext, R.style.bottom_dialog, com.solviza.argc.R.layout.range_data) {

    companion object {
        /**
         * Years added to and taken from the current date to bound the calendar, so with 3 the
         * picker covers six years centred on the moment initDataBinding runs.
         */
        const val AMOUNT = 3
    }

    /**
     * Baseline for isSame: start then end, each added only if non-null, rebuilt on every
     * initDataBinding call.
     */
    val currSelected = arrayListOf<Date>()

    /**
     * Returns false for an empty list or a cancel; otherwise updates start and end and returns
     * true, whether or not the event is posted.
     */
    open fun callback(times: List<Date>, isCancel: Boolean): Boolean {
        times.forEach {
            LogUtils.e(
                "时间选择",
                "时间选择-->>" + TimeUtils.date2String(it, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
            )
        }
        if (ObjectUtils.isEmpty(times)) {
            return false
        } else {
            if (!isCancel) {
                // The first and last entries become the range bounds, so a one-date list gives the
                // same day for start and end.
                start = times[0]
                end = times[times.size - 1]
                val startTime = TimeUtils.date2String(start, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
                val endTime = TimeUtils.date2String(end, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
                // If either formatted string is empty, the one-year check is skipped and the event
                // is still posted.
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    val differentDays = TimeTool.differentDays(
                        TimeTool.strToDate(startTime), TimeTool.strToDate(endTime)
                    )
                    // When the span is too long, start and end already hold the new dates, but no
                    // TimeBean is posted.
                    if (differentDays > 365) {
                        ToastUtils.showShort("请选择1年内的起止日期")
                        return true
                    }
                }
                if (Debug.debug()) ToastUtils.showShort("=start=$startTime=end=$endTime")
                EventBus.getDefault().post(TimeBean(startTime, endTime))
                return true
            }
        }
        return false
    }

    override fun initDataBinding() {
        setCanceledOnTouchOutside(true)
        window?.let {
            val layoutParams = it.attributes
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = layoutParams
        }
        val nextYear: Calendar = Calendar.getInstance()
        nextYear.add(Calendar.YEAR, AMOUNT)
        val lastYear: Calendar = Calendar.getInstance()
        lastYear.add(Calendar.YEAR, -AMOUNT)
        // Clearing first keeps repeated calls from stacking old dates on top of the new ones.
        currSelected.clear()
        if (start != null) currSelected.add(start!!)
        if (end != null) currSelected.add(end!!)
        if (ApiCenter.debug) {
            if (start != null) LogUtils.eTag(
                "时间选择",
                "时间start[" + TimeUtils.date2String(start, TimeUtils.getSafeDateFormat("yyyy-MM-dd")) + "]"
            )
            if (end != null) LogUtils.eTag(
                "时间选择",
                "时间end[" + TimeUtils.date2String(end, TimeUtils.getSafeDateFormat("yyyy-MM-dd")) + "]"
            )
        }
        val formatter = SimpleDateFormat("yyyy年MM月", Locale.getDefault())
        // The bounds are lastYear to nextYear, month titles use the "yyyy年MM月" pattern, and the
        // range is preselected from currSelected.
        binding.calendarView.init(lastYear.time, nextYear.time, formatter)
            .inMode(CalendarPickerView.SelectionMode.RANGE).withSelectedDates(currSelected)
        // Like OK but without the one-date check, so a single picked day reaches callback and is
        // posted with start equal to end.
        binding.ivCloseAction.setOnClickListener {
            val times = binding.calendarView.selectedDates
            if (!isSame(times)) {
                callback(times, false)
            }
            dismiss()
        }
        binding.ivOkAction.setOnClickListener {
            val times = binding.calendarView.selectedDates
            // One date means no end has been chosen yet, so the dialog stays open.
            if (times.size == 1) {
                ToastUtils.showShort("请选择结束时间")
                return@setOnClickListener
            }
            if (!isSame(times)) {
                callback(times, false)
            }
            dismiss()
        }
        // isSame with isCancel true always returns false, so callback always runs here; with
        // isCancel true it returns false without posting or changing start and end.
        binding.ivCancelAction.setOnClickListener {
            val times = binding.calendarView.selectedDates
            if (!isSame(times, true)) {
                callback(times, true)
            }
            dismiss()
        }
    }

    /**
     * Counts matches of the first and last dates by millisecond time and is true only when both
     * lists hold at least two dates and both ends match; a picker range of Mar 1 to Mar 10 against
     * a preselection of Mar 1 and Mar 10 scores 2 and returns true.
     */
    open fun isSame(times: List<Date>, isCancel: Boolean = false): Boolean {
        var result = 0
        if (!isCancel) {
            if (ObjectUtils.isNotEmpty(times) && times.size >= 2 && currSelected.size >= 2) {
                if (times[0].time == currSelected[0].time) result++
                if (times[times.size - 1].time == currSelected[currSelected.size - 1].time) result++
            }
        }
        return result == 2
    }
}
