/*
 * Shows task messages with a read state. Unread items get a red dot, the unread icon and
 * full-strength text colours, while read items get the read icon and the lighter colour resources.
 */
package com.solviza.fertilizer.control.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.TaskMsgBean
import com.solviza.fertilizer.control.databinding.ItemControlNewsBinding

class TaskNewsAdapter : BaseQuickAdapter<TaskMsgBean, BaseDataBindingHolder<ItemControlNewsBinding>>(R.layout.control_item_fragment_control_news) {

    @SuppressLint("ResourceAsColor")
    override fun convert(holder: BaseDataBindingHolder<ItemControlNewsBinding>, item: TaskMsgBean) {
        holder.dataBinding?.let {
            // Only readFlag 0 counts as unread; any other value is drawn as read. Each branch sets
            // all four views, so a recycled row carries nothing over from its previous item.
            if (item.readFlag == 0) {
                it.imgNewsReadRed.visibility = View.VISIBLE
                it.imgNewsRead.setImageResource(R.mipmap.control_task_msg_icon_unread)
                it.tvTime.setTextColor(ColorUtils.getColor(R.color.control_color_6c768e))
                it.tvTitle.setTextColor(ColorUtils.getColor(R.color.control_color_1d2c51))
            } else {
                it.imgNewsReadRed.visibility = View.GONE
                it.imgNewsRead.setImageResource(R.mipmap.control_task_msg_icon_read)
                it.tvTime.setTextColor(ColorUtils.getColor(R.color.control_color_4d6c768e))
                it.tvTitle.setTextColor(ColorUtils.getColor(R.color.control_color_4d1d2c51))
            }
            // A missing date or message is shown as "--" rather than as an empty line.
            it.tvTime.text = item.createDate ?: "--"
            it.tvTitle.text = item.message ?: "--"
        }
    }
}
