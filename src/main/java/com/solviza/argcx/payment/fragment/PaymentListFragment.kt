/*
 * Shows a paged list of payments. BaseListFragment asks for each page through loadListData, and
 * the view model fetches it and posts the result to paymentListLiveData. The observer in initData
 * repacks each page into a PageBean and hands it to the base class's onChanged. Tapping a row
 * opens PaymentDetailActivity for that item.
 */
package com.solviza.argcx.payment.fragment

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.solviza.argc.http.Resource
import com.solviza.argc.http.Status
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.contract.R
import com.solviza.argcx.contract.bean.ContractListBean
import com.solviza.argcx.contract.view.AppBarTitle
import com.solviza.argcx.payment.activity.PaymentDetailActivity
import com.solviza.argcx.payment.adapter.PaymentListAdapter
import com.solviza.argcx.payment.vm.PaymentViewModel
import com.solviza.core.app.PageConfig
import com.solviza.core.bean.PageBean
import com.solviza.core.fragment.BaseListFragment

/**
 * 付款列表
 */
class PaymentListFragment : BaseListFragment<ContractListBean, PaymentViewModel>() {
    override fun getConfig(): PageConfig {
        return super.getConfig().apply {

            // Only the page background is changed; every other setting keeps the base class
            // default.
            background = ColorUtils.getColor(R.color.color_F7F7F7)
        }

    }

    override fun initActionBar(): View {
        return AppBarTitle(requireContext()).apply {
            setHint(R.string.contract_payment)
        }
    }

    override fun initHeader(): View? = null
    override fun initAdapter(): BaseQuickAdapter<ContractListBean, *> = PaymentListAdapter().apply {
        // The item is cast because the listener receives the adapter without its element type.
        setOnItemClickListener { adapter, _, position ->
            PaymentDetailActivity.launch(adapter.getItem(position) as ContractListBean)
        }
    }

    override fun initData() {
        super.initData()
        // The view model's page type does not match the PageBean that onChanged expects, so each
        // emission is rebuilt field by field.
        viewModel.paymentListLiveData.observe(this){  rsp->
            onChanged(Resource(Status.SUCCESS,PageBean<ContractListBean>().apply {
                // Paging fields are copied as they are, and records becomes list; each emission is
                // reported as SUCCESS with an empty message, so this observer never passes on an
                // error status.
                pageNum = rsp.pageNum
                pageSize = rsp.pageSize
                total = rsp.total
                list = rsp.records
            },""))
        }
    }

    override fun loadListData() {
        // mIndex is passed through as the page number, and the page size is always 20.
        viewModel.getPaymentList(mIndex, 20)
    }



    override fun onDestroyView() {
        super.onDestroyView()

    }
}
