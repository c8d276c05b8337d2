/*
 * Binds alarm-message NewsBean items to rows, styling each row by its readFlag. Both branches set
 * the dot, the icon and both text colors, so a recycled row never keeps styling from another item.
 * A null date or message is shown as "--".
 */
package com.solviza.fertilizer.control.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.NewsBean
import com.solviza.fertilizer.control.databinding.ItemControlNewsBinding

class NewsAdapter : BaseQuickAdapter<NewsBean, BaseDataBindingHolder<ItemControlNewsBinding>>(
    R.layout.control_item_fragment_control_news
) {
    @SuppressLint("ResourceAsColor")
    override fun convert(holder: BaseDataBindingHolder<ItemControlNewsBinding>, item: NewsBean) {
        holder.dataBinding?.run {
            // Only readFlag 2 shows the red dot, the unread icon and the first pair of colors.
            // Every other value gets the read icon, no dot and the second pair of colors.
            if (item.readFlag == 2) {
                imgNewsReadRed.visibility = View.VISIBLE
                imgNewsRead.setImageResource(R.mipmap.control_alarm_msg_icon_unread)
                tvTime.setTextColor(ColorUtils.getColor(R.color.control_color_6c768e))
                tvTitle.setTextColor(ColorUtils.getColor(R.color.control_color_1d2c51))
            } else {
                imgNewsReadRed.visibility = View.GONE
                imgNewsRead.setImageResource(R.mipmap.control_alarm_msg_icon_read)
                tvTime.setTextColor(ColorUtils.getColor(R.color.control_color_4d6c768e))
                tvTitle.setTextColor(ColorUtils.getColor(R.color.control_color_4d1d2c51))
            }
            tvTime.text = item.alarmDate ?: "--"
            tvTitle.text = item.alarmMessage ?: "--"
        }
    }
}
