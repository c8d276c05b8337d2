/*
 * Shows one row per string, and each row holds a nested four-column grid backed by a PhotoAdapter.
 */
package com.solviza.argc.archives.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.solviza.argc.archives.R
import com.solviza.argc.archives.databinding.ItemPlantingServiceBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class PlantingServiceAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemPlantingServiceBinding>>(R.layout.item_planting_service) {


    override fun convert(holder: BaseDataBindingHolder<ItemPlantingServiceBinding>, item: String) {
        holder.dataBinding?.apply {
            tvName.text = "12312313123123"
            // The nested adapter and layout manager are only created the first time a row view is
            // bound. Later binds of a recycled view reuse them.
            if (listview.adapter == null) {
                listview.adapter = PhotoAdapter()
                listview.layoutManager = GridLayoutManager(context, 4)
            }
        }
    }
}
