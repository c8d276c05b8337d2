/*
 * Shows a paged list of payment records for one contract and offer. initParam reads both keys from
 * the arguments before loading, and loadListData sends them with the page index and a page size of
 * 20. Each page that arrives in paymentRecordList is repacked into a PageBean and given to the
 * base class's onChanged. Tapping a record opens its detail screen, using the record id together
 * with the offer id.
 */
package com.solviza.argcx.payment.fragment

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.solviza.argc.http.Resource
import com.solviza.argc.http.Status
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.contract.R
import com.solviza.argcx.contract.view.AppBarTitle
import com.solviza.argcx.payment.activity.PaymentRecordDetailActivity
import com.solviza.argcx.payment.adapter.PaymentRecordAdapter
import com.solviza.argcx.payment.bean.PayRecordBean
import com.solviza.argcx.payment.vm.PaymentViewModel
import com.solviza.core.app.PageConfig
import com.solviza.core.bean.PageBean
import com.solviza.core.fragment.BaseListFragment

/**
 * 付款记录
 */
class PaymentRecordFragment : BaseListFragment<PayRecordBean, PaymentViewModel>() {
    override fun getConfig(): PageConfig {
        return super.getConfig().apply {

            background = ColorUtils.getColor(R.color.color_F7F7F7)
        }

    }

    /**
     * Set only in initParam and stay null when the argument is missing.
     */
    private var contractCode: String? = null
    private var offerId: String? = null

   override fun initParam() {
        super.initParam()
       // The keys must match the ones the launching code put into the arguments; if a key is
       // absent, its field stays null.
       contractCode = getStringFromBundle("extra_contract_code")
       offerId = getStringFromBundle("extra_offer_id")

    }

    override fun initActionBar(): View {
        return AppBarTitle(requireContext()).apply {
            setHint(R.string.payment_record)
        }
    }

    override fun initHeader(): View? = null
    override fun initAdapter(): BaseQuickAdapter<PayRecordBean, *> = PaymentRecordAdapter().apply {
        setOnItemClickListener { adapter, _, position ->
            val rec = adapter.getItem(position) as PayRecordBean
            // When offerId is null, a tap does nothing, because the detail screen needs both ids.
            offerId?.let {
                PaymentRecordDetailActivity.launch(
                    rec.id,
                    it
                )
            }
        }
    }

    override fun initData() {
        super.initData()
        // Every emission is reported as SUCCESS with an empty message; paging fields are copied
        // directly, and records becomes list.
        viewModel.paymentRecordList.observe(this){  rsp->
            onChanged(Resource(Status.SUCCESS,PageBean<PayRecordBean>().apply {
                pageNum = rsp.pageNum
                pageSize = rsp.pageSize
                total = rsp.total
                list = rsp.records
            },""))
        }
    }

    override fun loadListData() {
        // contractCode and offerId are forwarded even when null, so the view model decides how to
        // treat a missing filter.
        viewModel.getPaymentRecordList(contractCode,offerId,mIndex, 20)
    }



    override fun onDestroyView() {
        super.onDestroyView()

    }
}
