/*
 * Fills a data-bound layout with the material and mapper details of a service-history record from
 * the arguments, and lets the user open the phone dialer with the mapper's number.
 */
package com.solviza.argc.archives.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.archives.R
import com.solviza.argc.archives.data.service.response.ServiceHistoryContentBean
import com.solviza.argc.archives.databinding.DeliveryInformationBinding
import com.solviza.argc.archives.vm.DetailsOfFieldPatrolModel
import com.solviza.core.fragment.BaseFragment

class DeliveryInformationFragment :BaseFragment<DeliveryInformationBinding, DetailsOfFieldPatrolModel>(R.layout.fragment_delivery_information)  {
    var serviceHistoryContentBean: ServiceHistoryContentBean? = null
    override fun initView(savedInstanceState: Bundle?) {

        // A view keeps only its latest click listener, so the one set in initData replaces this
        // one if initData runs afterwards.
        binding.tvCallPhone.setOnClickListener{

        }
    }

    override fun initData() {
        arguments?.let {
            serviceHistoryContentBean =
                it.getSerializable("serviceHistoryContentBean") as ServiceHistoryContentBean
        }
binding.bean=serviceHistoryContentBean?.materialDetailInfo

        binding.masterBean=serviceHistoryContentBean?.mapperDetailInfo
        binding.tvCallPhone.setOnClickListener {
            val phone= serviceHistoryContentBean?.mapperDetailInfo?.phone;
            // A null or empty number shows a toast and stops here, so the dialer never opens with
            // a bare tel: URI.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("号码错误！")
                return@setOnClickListener
            }
            // 跳转到拨号界面，同时传递电话号码
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:${serviceHistoryContentBean?.mapperDetailInfo?.phone}")
            // Nothing starts if the fragment is no longer attached to a context.
            context?.startActivity(dialIntent)
        }
    }

}
