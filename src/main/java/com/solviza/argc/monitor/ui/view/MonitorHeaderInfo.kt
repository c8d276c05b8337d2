/*
 * Header card for a monitoring task: setData fills in the farmer, farm, planting time, land count
 * with area, and an address line built as a span with icons, and it stores a callback. A tap on
 * the time text opens a single-date calendar, which is created on first use. Picking a date
 * rewrites the time text and passes the same formatted string to that callback. If a date is
 * picked before setData has run, the callback is null and only the text changes.
 */
package com.solviza.argc.monitor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.map.common.ui.calendar.CalendarDialog
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitor.R
import com.solviza.argc.monitor.data.service.response.MonitorTaskResponse
import com.solviza.argc.monitor.databinding.MonitorHeaderInfoBinding
import com.solviza.argc.monitor.utils.calendarToString
import com.solviza.core.view.BaseCustomView

import java.text.NumberFormat
import java.util.Calendar

class MonitorHeaderInfo : BaseCustomView<MonitorHeaderInfoBinding>, View.OnClickListener {

    /**
     * Callback from the latest setData call; it receives the picked date as formatted by
     * calendarToString.
     */
    private var onChangeTime: ((time: String) -> Unit)? = null

    /**
     * Built on the first click against the top activity at that moment. The selectable range runs
     * from the same day one year ago to today, and the view opens scrolled to today.
     */
    private val calendarDialog by lazy {
        CalendarDialog(ActivityUtils.getTopActivity()).apply {
            setMonthStyle(CalendarDialog.Style.SINGLE)
            val calendar = Calendar.getInstance()
            val year = calendar[Calendar.YEAR]
            // Calendar.MONTH counts from 0, so 1 is added here and for the range start, keeping
            // both ends in the same one-based form.
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DATE]
            val preYearCalendar = Calendar.getInstance().apply {
                set(Calendar.YEAR, year - 1)
            }
            getCalendar().setRange(
                preYearCalendar[Calendar.YEAR],
                preYearCalendar[Calendar.MONTH] + 1,
                preYearCalendar[Calendar.DATE],
                year,
                month,
                day
            )
            getCalendar().scrollToCalendar(year, month, day)
            setTitle("种植季开始时间")
            setCalendarDialogListener {
                // An empty selection changes nothing; otherwise only the first picked date is
                // used.
                if (it.isEmpty()) return@setCalendarDialogListener
                binding.tvTime.text = "种植季开始时间：${calendarToString(it[0])}"
                onChangeTime?.invoke(calendarToString(it[0]))
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        R.layout.monitor_layout_monitor_header,
        context,
        attrs
    )

    override fun initView(context: Context, attributeSet: AttributeSet?) {
        binding.tvTime.setOnClickListener(this)
    }

    @SingleClick
    override fun onClick(v: View?) {
        calendarDialog.show()
    }

    /**
     * Uses locale grouping and at most two decimals; for example, 12345.678 becomes "12,345.68" in
     * an English locale.
     */
    private fun addSeparator(num: Double = 0.0): String {
        val numberFormat = NumberFormat.getInstance()
        numberFormat.isGroupingUsed = true
        numberFormat.maximumFractionDigits = 2
        return numberFormat.format(num)
    }

    fun setData(data: MonitorTaskResponse, onChangeTime: (time: String) -> Unit) {
        this.onChangeTime = onChangeTime
        binding.tvName.text = data.farmerName
        binding.tvFarmName.text = data.farmName
        binding.tvTime.text = "种植季开始时间：${data.farmPlantingTime}"
        binding.tvLandInfo.text = "${data.farmLandCount}地块 ｜ ${addSeparator(data.farmArea)}亩 "
        // A null address shows "--" instead.
        val address = data.farmAddress ?: "--"
        // Addresses over 20 characters are cut to their first 20 and followed by "..."; for
        // example, a 25-character address shows 20 characters plus the ellipsis.
        val isMax = address.length > 20
        val shortAddress = if (isMax) address.substring(0, 20) else address
        binding.tvAddress.let {
            SpanUtils.with(it)
                .appendImage(R.mipmap.monitor_ic_header_address, SpanUtils.ALIGN_CENTER)
                .appendSpace(SizeUtils.dp2px(2f))
                .append(shortAddress)
                .append(if (isMax) "..." else "")
                .appendSpace(SizeUtils.dp2px(12f))
                .appendImage(R.mipmap.monitor_ic_header_altitude, SpanUtils.ALIGN_CENTER)
                .appendSpace(SizeUtils.dp2px(2f))
                .append("${data.farmAltitude ?: "--"}米")
                .appendSpace(SizeUtils.dp2px(12f))
                .appendImage(R.mipmap.monitor_ic_header_slope, SpanUtils.ALIGN_CENTER)
                .appendSpace(SizeUtils.dp2px(2f))
                .append("${data.farmSlope ?: "--"}°")
                .create()
        }
    }
}
