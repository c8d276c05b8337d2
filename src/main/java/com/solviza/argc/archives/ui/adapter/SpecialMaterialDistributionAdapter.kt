/*
 * Lists MaterialResponse deliveries, each row holding a nested goods list that can be collapsed or
 * expanded. The expanded state is kept on the item as isMoreClick. A click on ll_more flips that
 * flag and calls notifyItemChanged, and convert then rebuilds the nested list and turns the arrow.
 * A click on llMaterial, or on any goods line, opens ServiceHistoryContentActivity for that row.
 */
package com.solviza.argc.archives.ui.adapter

import android.content.Intent
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.solviza.argc.archives.R
import com.solviza.argc.archives.data.service.response.MaterialResponse
import com.solviza.argc.archives.databinding.ItemMaterialDistributionBinding
import com.solviza.argc.archives.ui.activity.ServiceHistoryContentActivity
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

/**
 * description: 物资配货配送适配器
 */
class SpecialMaterialDistributionAdapter : BaseQuickAdapter<MaterialResponse,
        BaseDataBindingHolder<ItemMaterialDistributionBinding>>(R.layout.item_material) {
    init {
        addChildClickViewIds(R.id.ll_more)
        addChildClickViewIds(R.id.llMaterial)
        // The position comes from the clicked row, and its item is read back as the
        // MaterialResponse bound there.
        setOnItemChildClickListener { adapter, view, position ->
            val clickData = adapter.getItem(position) as MaterialResponse
            when (view.id) {
                R.id.ll_more -> {
                    // Flipping the flag and rebinding just this row makes convert run again. It
                    // then shows the full or shortened goods list to match the new flag.
                    if (clickData.isMoreClick) {
                        clickData.isMoreClick = false
                        notifyItemChanged(position)

                    } else {
                        clickData.isMoreClick = true
                        notifyItemChanged(position)
                    }
                }
                // Goods-line taps also arrive here through performClick. The row's id and
                // schemeType are passed to the opened screen as extras.
                R.id.llMaterial -> {
                    val intent = Intent(context, ServiceHistoryContentActivity::class.java)
                    intent.putExtra("deliveryDetailId",clickData.id)
                    intent.putExtra("schemeType",clickData.schemeType)
                    ActivityUtils.startActivity(intent)
                }
            }
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemMaterialDistributionBinding>,
        item: MaterialResponse
    ) {
        holder.dataBinding?.apply {
            tvDate.text = item.updateTime
            tvFarmName.text = item.farmName
            tvContractNum.text = item.contractNum
            // A null or empty area clears the text; otherwise the unit is appended, so "12.5"
            // shows as "12.5 亩".
            tvExcuteArea.text = if (item.executeArea.isNullOrEmpty()) null else "${item.executeArea} 亩"
            // schemeType 3 hides both the farm activity block and the area row. Every other value
            // shows them, and setting both ways keeps recycled views correct.
            if (item.schemeType == 3){
                tvFarmActivityParentLayout.visibility = View.GONE
                llArea.visibility = View.GONE
            } else{
                tvFarmActivityParentLayout.visibility = View.VISIBLE
                llArea.visibility = View.VISIBLE
            }
            tvStatus.text = item.statusName
            tvType.text = item.typeName
            // The nested adapter and its click relay are created only the first time this row view
            // is bound. Later binds reuse the one already attached to rvGoods, so the relay is
            // never added twice.
            var adapter:MaterialDistributionGoodsAdapter?
            if (rvGoods.adapter == null) {
                rvGoods.layoutManager = LinearLayoutManager(context)
                 adapter = MaterialDistributionGoodsAdapter()
                // rv_goods fills llMaterial and takes the finger, so a tap on a goods line is
                // passed on to llMaterial's click, which opens the delivery details.
                adapter.setOnItemClickListener { _, _, _ -> llMaterial.performClick() }

                rvGoods.adapter = adapter
            } else {
                adapter = rvGoods.adapter as MaterialDistributionGoodsAdapter
            }
            if (item.deliveryDetailList != null) {
                // The toggle appears only for lists longer than two. For example, with 5 entries
                // the collapsed row shows only the first entry (subList(0, 1)) and the expanded
                // row shows all 5. Lists of one or two entries always show in full with no toggle.
                if (item.deliveryDetailList.size > 2) {
                    if (item.isMoreClick) {
                        adapter.setNewInstance(item.deliveryDetailList)
                        tvMore.text = "收起"
                        llMore.visibility = View.VISIBLE
                        // The 100 ms rotation to 180° marks the expanded state, and the collapsed
                        // branch rotates the arrow back to 0°.
                        ViewCompat.animate(ivArrow).setDuration(100)
                            .setInterpolator(DecelerateInterpolator()).rotation(180f).start()
                    } else {
                        adapter.setNewInstance(item.deliveryDetailList.subList(0, 1))
                        tvMore.text = "更多"
                        llMore.visibility = View.VISIBLE
                        ViewCompat.animate(ivArrow).setDuration(100)
                            .setInterpolator(DecelerateInterpolator()).rotation(0f).start()
                    }
                } else {
                    adapter.setNewInstance(item.deliveryDetailList)
                    llMore.visibility = View.GONE
                }
            }else{
                // A null detail list hides the more/less toggle.
                llMore.visibility = View.GONE
            }
        }

    }
}
