/*
 * Shows one column per forecast day. It parses the item's "yyyy-MM-dd" time into a day-of-month
 * number and a weekday label, and draws an optional coloured status dot.
 */
package com.solviza.argc.monitoring.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.InsectSituationPrediction
import com.solviza.argc.monitoring.databinding.ItemDisasterDayBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import java.util.Calendar

/**
 * @des 虫情预报一周适配器
 */


class PestsDayAdapter :
    BaseQuickAdapter<InsectSituationPrediction.PestGrowthPeriod,
            BaseDataBindingHolder<ItemDisasterDayBinding>>(R.layout.argclib_monitoring_view_item_pests_day) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemDisasterDayBinding>,
        item: InsectSituationPrediction.PestGrowthPeriod,
    ) {
        holder.dataBinding?.also {
            // item.time must match "yyyy-MM-dd". The Calendar then extracts the day of the month,
            // so "2024-05-07" shows "7".
            val date = TimeUtils.string2Date(item.time, "yyyy-MM-dd")
            val calendar = Calendar.getInstance()
            calendar.time = date
            val day = calendar[Calendar.DAY_OF_MONTH]
            it.day.text = day.toString()
            // Today shows "今日". Other days show the Chinese weekday name with its first character
            // removed.
            it.week.text = if (TimeUtils.isToday(date)) "今日" else {
                val weekName = TimeUtils.getChineseWeek(date)
                weekName.substring(1)
            }

            // An empty colour removes the dot entirely with GONE. Otherwise the dot is an oval
            // filled with the parsed colour.
            if (TextUtils.isEmpty(item.color)) {
                it.status.visibility = View.GONE
            } else {
                it.status.visibility = View.VISIBLE
                val gd = GradientDrawable()
                gd.setShape(GradientDrawable.OVAL)
                gd.setColor(Color.parseColor(item.color))
                it.status.background = gd
            }
        }
    }
}
