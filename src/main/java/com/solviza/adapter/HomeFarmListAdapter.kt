/*
 * Binds each farm row of a quick adapter. The row's HomeFarmMapView is started with no saved
 * state, and the name and summary labels get fixed text.
 */
package com.solviza.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solviza.argc.R
import com.solviza.bean.AllFarmBean
import com.solviza.main.refactor.HomeFarmMapView

class HomeFarmListAdapter  :BaseQuickAdapter<AllFarmBean.FarmListBean,  BaseViewHolder>(R.layout.item_home_farm_list)  {

    override fun convert(baseViewHolder: BaseViewHolder, item: AllFarmBean.FarmListBean?) {
        val findViewById = baseViewHolder.getView<HomeFarmMapView>(R.id.mapview)
        // onCreate runs on every bind with a null Bundle, including each rebind of a recycled
        // holder.
        findViewById.onCreate(null)
        baseViewHolder.setText(farwolf.com.amap.R.id.tv_farm_name,"测试农场");
        baseViewHolder.setText(R.id.tv_short_des,"3个地块｜153亩｜--")
    }
}
