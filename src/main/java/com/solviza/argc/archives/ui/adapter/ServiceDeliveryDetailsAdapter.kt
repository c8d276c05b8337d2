/*
 * Binds each DetailInfo row of a delivery details list. The item is handed to the data binding and
 * its goods list fills the nested mtvTableList. The row's position decides whether the bottom
 * divider shows. Its status code string then picks the status label text, text colour and
 * background resource.
 */
package com.solviza.argc.archives.ui.adapter

import android.graphics.Color
import android.view.View

import com.solviza.argc.archives.R
import com.solviza.argc.archives.data.service.response.DetailInfo
import com.solviza.argc.archives.databinding.ItemDeliveryDetailsOneBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class ServiceDeliveryDetailsAdapter :
    BaseQuickAdapter<DetailInfo,
            BaseDataBindingHolder<ItemDeliveryDetailsOneBinding>>(R.layout.item_distribution_ver) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemDeliveryDetailsOneBinding>,
        item: DetailInfo
    ) {
        holder.dataBinding?.bean = item
        holder.dataBinding?.mtvTableList?.initData(item.goodsInfoList, 0)
        // The divider is hidden only on the row whose position equals data.size - 1. For example,
        // with 5 rows only the row at position 4 loses it. Both branches set visibility so that a
        // recycled holder never keeps the previous row's setting.
        if (getItemPosition(item) == data.size - 1) {
            holder.dataBinding?.mdvBottom?.visibility = View.GONE
        } else {
            holder.dataBinding?.mdvBottom?.visibility = View.VISIBLE
        }
        // Codes "10" and "20" share one text colour, "25" and "30" share another, and "40" has a
        // third. Each code has its own background colour resource. Any other code leaves tvStatus
        // exactly as it was before this bind.
        when (item.status) {
            "10" -> {
                holder.dataBinding?.tvStatus?.text = "待签收"
                holder.dataBinding?.tvStatus?.setTextColor(Color.parseColor("#F4AA0B"))
                holder.dataBinding?.tvStatus?.setBgColorResource(R.color.to_be_signed_for)
            }
            "20" -> {
                holder.dataBinding?.tvStatus?.text = "待确认"
                holder.dataBinding?.tvStatus?.setTextColor(Color.parseColor("#F4AA0B"))
                holder.dataBinding?.tvStatus?.setBgColorResource(R.color.to_be_confirmed)
            }
            "25" -> {
                holder.dataBinding?.tvStatus?.text = "已送达"
                holder.dataBinding?.tvStatus?.setTextColor(Color.parseColor("#13C26B"))
                holder.dataBinding?.tvStatus?.setBgColorResource(R.color.to_be_delivered)
            }
            "30" -> {
                holder.dataBinding?.tvStatus?.text = "已确认"
                holder.dataBinding?.tvStatus?.setTextColor(Color.parseColor("#13C26B"))
                holder.dataBinding?.tvStatus?.setBgColorResource(R.color.bg_confirmed)
            }
            "40" -> {
                holder.dataBinding?.tvStatus?.text = "已作废"
                holder.dataBinding?.tvStatus?.setTextColor(Color.parseColor("#6C768E"))
                holder.dataBinding?.tvStatus?.setBgColorResource(R.color.bg_voided)
            }
        }
    }
}
