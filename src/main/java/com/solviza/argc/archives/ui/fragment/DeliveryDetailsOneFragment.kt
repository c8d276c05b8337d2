/*
 * Shows the detailInfoList of the service-history record in its arguments as a vertical list;
 * DeliveryDetailsFragment creates it as the first page of its pager and passes the record under
 * the key read here.
 */
package com.solviza.argc.archives.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solviza.argc.archives.R
import com.solviza.argc.archives.data.service.response.ServiceHistoryContentBean
import com.solviza.argc.archives.databinding.DeliveryDetailsOneBinding
import com.solviza.argc.archives.ui.adapter.ServiceDeliveryDetailsAdapter
import com.solviza.argc.archives.vm.DetailsOfFieldPatrolModel
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.core.fragment.BaseFragmentHilt

class DeliveryDetailsOneFragment : BaseFragmentHilt<DeliveryDetailsOneBinding, DetailsOfFieldPatrolModel>() ,
    OnItemClickListener
{
    // Stays null when there are no arguments, and the list adapter then receives null instead of a
    // list.
    var serviceHistoryContentBean: ServiceHistoryContentBean? = null

    override fun layoutId(): Int {
        return R.layout.fragment_delivery_details_one
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        arguments?.let {
            serviceHistoryContentBean =
                    it.getSerializable("serviceHistoryContentBean") as ServiceHistoryContentBean
        }
        var adapter = ServiceDeliveryDetailsAdapter()
        adapter.setList(serviceHistoryContentBean?.detailInfoList)
        binding.listView.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.listView.adapter = adapter
        adapter.setOnItemClickListener(this)
        adapter.notifyDataSetChanged()
    }

    // Taps on detail rows reach this listener, and no action is taken for them.
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
}
