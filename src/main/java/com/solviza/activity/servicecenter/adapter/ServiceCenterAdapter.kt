/*
 * Binds service-center records into list rows and can narrow the list to the user's own centers.
 * convert fills each row's image, name, distance-and-address text and the visibility of the
 * change-center button. sx switches the shown data between the full iDataSource and its isMy == 1
 * subset, and sets a matching empty view. Because sx reads only iDataSource, setupOrignDataList
 * must supply that list before sx is called.
 */
package com.solviza.activity.servicecenter.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.solviza.argc.R
import com.solviza.argc.databinding.ItemServiceCenterInfoBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.base.manager.GlideUtil
import com.solviza.bean.home.HomeServiceCenterBean
import com.solviza.widget.nocontent.NoContentLayout
import java.text.DecimalFormat

class ServiceCenterAdapter() :
    BaseQuickAdapter<HomeServiceCenterBean, BaseDataBindingHolder<ItemServiceCenterInfoBinding>>(
        R.layout.item_service_center_info
    ) {
    /**
     * This is the full, unfiltered list that sx filters from; setupOrignDataList replaces it by
     * reference.
     */
    var iDataSource: MutableList<HomeServiceCenterBean>? = ArrayList()
    var selected: Boolean? = false
    init {
        // Taps on these three child views go through the base adapter's child-click listener
        // instead of the row click.
        addChildClickViewIds(R.id.tv_navi, R.id.iCallPhoneTv, R.id.iChangeCenterTv)

    }

    fun setupOrignDataList(list: MutableList<HomeServiceCenterBean>?): ServiceCenterAdapter {
        iDataSource = list
        return this
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemServiceCenterInfoBinding>,
        item: HomeServiceCenterBean
    ) {
        val itemBd = holder.dataBinding
        if (itemBd != null) {
            Glide.with(context).load(GlideUtil.matchUrl(item.orgImgUrl ?: ""))
                .placeholder(R.mipmap.icon_service_center_default)
                .into(itemBd.ivPic)

            itemBd.tvServiceCenter.text = item.name

            val  sb = StringBuilder()

            // A distance of zero or below adds no prefix, so the row shows only the address.
            if (item.distance > 0.0){
                val df = DecimalFormat("#.00")
                // Above 1000 the distance is shown in kilometres with two decimals, so 1500.0
                // gives 1.50. Otherwise the raw double is printed in metres, so 800.0 gives 800.0.
                if (item.distance > 1000.0){
                    sb.append("距您").append(df.format(item.distance / 1000)).append("公里").append("｜")
                }else{
                    sb.append("距您").append(item.distance).append("米").append("｜")
                }
            }
            itemBd.iCallPhoneTv.visibility = View.VISIBLE
            // Only a null or zero isMy hides the change-center button; any other value shows it.
            if (item?.isMy == null || item?.isMy == 0){
                itemBd.iChangeCenterTv.visibility = View.GONE
            }else{
                itemBd.iChangeCenterTv.visibility = View.VISIBLE
            }

            itemBd.tvDistanceAddr.text = sb.append(item.address).toString()
        }


    }

    fun sx(selected: Boolean) {
        this.selected = selected
        val dataList = if (selected)
            // Only isMy == 1 passes, so a row with isMy 2 would show the button in convert but be
            // dropped here.
            iDataSource?.filter {
                it?.isMy == 1
            }?.toMutableList()
        else
            iDataSource
        // The empty view is chosen after the data is set, so the filtered mode gets its own image
        // and message when nothing matches.
        setNewInstance(dataList)
        if (selected){
            setEmptyView(
                NoContentLayout(
                    context,
                    R.drawable.icon_no_content_for_center_filter,
                    "",
                    "周边暂时没有可为你服务的中心"
                )
            )
        }else{
            setEmptyView(NoContentLayout(context))
        }
    }

    override fun setNewInstance(list: MutableList<HomeServiceCenterBean>?) {
        super.setNewInstance(list)
    }
}
