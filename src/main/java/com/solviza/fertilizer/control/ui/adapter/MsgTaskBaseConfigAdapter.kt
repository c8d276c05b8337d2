/*
 * Binds each base-config entry of a message task to its row: the bean feeds the layout's data
 * binding, and the content text color is chosen from the entry's type.
 */
package com.solviza.fertilizer.control.ui.adapter

import android.annotation.SuppressLint

import com.blankj.utilcode.util.ColorUtils
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.MsgTaskDetailBean
import com.solviza.fertilizer.control.databinding.ControlItemMsgTaskBaseConfigBinding

class MsgTaskBaseConfigAdapter :
    BaseQuickAdapter<MsgTaskDetailBean.BaseConfig, BaseDataBindingHolder<ControlItemMsgTaskBaseConfigBinding>>(R.layout.control_item_msg_task_base_config) {

    @SuppressLint("ResourceAsColor")
    override fun convert(
        holder: BaseDataBindingHolder<ControlItemMsgTaskBaseConfigBinding>,
        item: MsgTaskDetailBean.BaseConfig
    ) {
        val dataBinding = holder.dataBinding ?: return
        dataBinding.bean = item
        // Entries of TYPE_5 get the alternate content color and all others get the default.
        // Setting a color in both cases keeps a recycled row from carrying the alternate color
        // over to another entry.
        if (item.type == MsgTaskDetailBean.BaseConfig.TYPE_5) {
            dataBinding.tvContent.setTextColor(ColorUtils.getColor(R.color.control_color_ff4b49))
        } else {
            dataBinding.tvContent.setTextColor(ColorUtils.getColor(R.color.control_color_1d2c51))
        }
    }
}
