/*
 * Shows one delivery record per row: vehicle, quantity with unit, delivery time and status name.
 * convert writes these straight into the row's generated binding, then colours the status text
 * according to the record's status code.
 */
package com.solviza.argc.archives.ui.adapter

import android.graphics.Color
import com.solviza.argc.archives.R
import com.solviza.argc.archives.data.service.response.DeliveryDetail
import com.solviza.argc.archives.databinding.ItemGoodsBinding
import com.solviza.argc.archives.utils.remindColor
import com.solviza.argc.archives.utils.themeColor
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class MaterialDistributionGoodsAdapter : BaseQuickAdapter<DeliveryDetail, BaseDataBindingHolder<ItemGoodsBinding>>(R.layout.item_goods) {


    override fun convert(holder: BaseDataBindingHolder<ItemGoodsBinding>, item: DeliveryDetail) {
        holder.dataBinding?.apply {
            tvGoodsSendCar.text = item.sendCar
            // A null count or unit each become empty text, so a count of 5 with a null unit shows
            // just 5.
            tvGoodsCount.text = "${item.goodsCount ?: ""}${item.goodsUnit ?: ""}"
            tvGoodsTime.text = item.deliveryTime
            tvGoodsStatus.text = item.statusName
            // Codes 10 and 25 share one fixed colour, 20 and 30 use themeColor, and 40 uses
            // remindColor. Any other code, or null, sets no colour, so the view keeps the colour
            // it already had.
            when (item.status) {
                "10" -> {
                    tvGoodsStatus.setTextColor(Color.parseColor("#FFF4AA0B"))
                }
                "20" -> {
                    tvGoodsStatus.setTextColor(themeColor)
                }
                "25" -> {
                    tvGoodsStatus.setTextColor(Color.parseColor("#FFF4AA0B"))
                }
                "30" -> {
                    tvGoodsStatus.setTextColor(themeColor)
                }
                "40" -> {
                    tvGoodsStatus.setTextColor(remindColor)
                }
            }
        }
    }
}
