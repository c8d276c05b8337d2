/*
 * Shows the detail of one payment record. launch passes the record id and offer id. initParam
 * reads them, and initView sets up the list and its adapter. initData requests the detail by
 * record id and observes paymentRecordDetail. For each non-null result, it binds the bean and the
 * total, and hides the pay-this section when totalComplete is 1. It then puts a header row of
 * column labels in front of the batch rows and hands the list to the adapter.
 */
package com.solviza.argcx.payment.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.solviza.argcx.contract.R
import com.solviza.argcx.contract.databinding.ActivityPaymentRecordDetailBinding
import com.solviza.argcx.payment.adapter.PaymentRecordDetailAdapter
import com.solviza.argcx.payment.bean.BatchBean
import com.solviza.argcx.payment.vm.PaymentViewModel
import com.solviza.core.activity.BaseActivity

class PaymentRecordDetailActivity:BaseActivity<ActivityPaymentRecordDetailBinding,PaymentViewModel>(
    R.layout.activity_payment_record_detail
) {
    companion object{
        fun launch(recordId:String,offerId:String) {
            ActivityUtils.startActivity(
                bundleOf("extra_record_id" to recordId,"extra_offer_id" to offerId), PaymentRecordDetailActivity::class.java
            )
        }
    }

    private var recordDetailAdapter: PaymentRecordDetailAdapter? = null
    private var batchBeanList =ArrayList<BatchBean>()
    private var recordId: String? = null
    private var offerId: String? = null

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        viewModel.getPaymentRecordDetail(recordId)
        viewModel.paymentRecordDetail.observe(this,{
            if (it != null) {
                binding.detailBean = it
                binding.tvAccout.text = "\uffe5"+it.contractTotalAmount.toString()
                // The cast reuses the response's list object rather than copying it, so the header
                // insertion below changes that list too. The cast throws if the list is null or is
                // not an ArrayList.
                batchBeanList = it.batchPaymentDTOList as ArrayList<BatchBean>
                //判断是否显示当前待支付
                if (1 == it.totalComplete) {
                    // Nothing in this code makes these views visible again.
                    binding.llPayThis.visibility = View.GONE
                    binding.viewDivider.visibility = View.GONE
                }
                // The header row is an ordinary BatchBean whose fields hold label text: item,
                // type, due, pending and status. This lets the adapter draw it as row 0.
                val headBean = BatchBean()
                headBean.batchDesc="款项"
                headBean.paymentTypeDesc="类型"
                headBean.needAmount="需付"
                headBean.waitAmount="待付"
                headBean.state="状态"
                batchBeanList.add(0,headBean)
                // The safe call skips the update if initView has not created the adapter yet.
                recordDetailAdapter?.setNewInstance(batchBeanList)
            }
        })
    }

    override fun initParam() {
        super.initParam()
        recordId = getStringFromBundle("extra_record_id")
        offerId = getStringFromBundle("extra_offer_id")
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter is attached here, empty, before any data arrives.
        binding.rvPayTime.layoutManager = LinearLayoutManager(this)
        recordDetailAdapter= PaymentRecordDetailAdapter()
        binding.rvPayTime.adapter=recordDetailAdapter
    }
}
