/*
 * Shows one service archive per row: archive name, organization, farmer, creation date and an
 * update marker.
 */
package com.solviza.argc.archives.ui.adapter

import android.view.View
import com.solviza.argc.archives.R
import com.solviza.argc.archives.data.service.response.ServiceProfileResponse
import com.solviza.argc.archives.databinding.ItemServiceArchivesBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class ServiceArchivesAdapter :
    BaseQuickAdapter<ServiceProfileResponse, BaseDataBindingHolder<ItemServiceArchivesBinding>>(R.layout.item_service_archives) {

    override fun convert(holder: BaseDataBindingHolder<ItemServiceArchivesBinding>, item: ServiceProfileResponse) {
        holder.dataBinding?.apply {
            tvName.text = item.archivesName
            tvCenter.text = item.orgName
            tvUserName.text = item.farmerName
            // Only the text before the first space is kept, so a value "A B" shows "A". A value
            // with no space shows whole, and null leaves the text null.
            tvTime.text = item.createTime?.split(" ")?.firstOrNull()
            // The marker is hidden only for the exact string 0. Null or any other value shows it.
            textView.visibility = if (item.updateStatus == "0") View.GONE else View.VISIBLE
        }
    }
}
