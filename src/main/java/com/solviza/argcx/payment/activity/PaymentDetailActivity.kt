/*
 * Shows the payment breakdown for one contract. launch puts the contract into the start bundle,
 * and initParam reads it back. initData asks the view model for detail data by contract code and
 * observes paymentDetail, which fills the total, the payment type and separate cash and credit
 * lists. Each list section is shown only when its list is non-empty. initData reads contractBean,
 * so the request carries a null code unless initParam has already run. The title bar's right view
 * opens the payment-record fragment with the contract code and offer id.
 */
package com.solviza.argcx.payment.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.solviza.argcx.contract.R
import com.solviza.argcx.contract.bean.ContractListBean
import com.solviza.argcx.contract.databinding.ActivityPaymentDetailsBinding
import com.solviza.argcx.payment.adapter.PaymentDetailsAdapter
import com.solviza.argcx.payment.bean.CashBean
import com.solviza.argcx.payment.fragment.PaymentRecordFragment
import com.solviza.argcx.payment.vm.PaymentViewModel
import com.solviza.core.activity.BaseActivity
import com.solviza.core.utils.IntentManager

class PaymentDetailActivity :BaseActivity<ActivityPaymentDetailsBinding,PaymentViewModel>(
    R.layout.activity_payment_details
) {
    companion object{
        /**
         * The key "extra_contract_data" must match the one initParam reads back through
         * getSerializableFromBundle.
         */
        fun launch(contract: ContractListBean) {
            ActivityUtils.startActivity(
                bundleOf(
                    "extra_contract_data" to contract
                ), PaymentDetailActivity::class.java
            )
        }
    }

    private var cashAdapter: PaymentDetailsAdapter? = null
    private var creditAdapter: PaymentDetailsAdapter? = null
    /**
     * These lateinit lists are assigned only inside the observer, so reading them before the first
     * non-empty emission throws.
     */
    private lateinit var cashList: List<CashBean>
    private lateinit var creditList: List<CashBean>
    private var contractBean: ContractListBean? = null

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        // The request is sent before the observer is attached, and its result arrives through the
        // paymentDetail LiveData.
        viewModel.getPaymentDetailData(contractBean?.contractCode)
        viewModel.paymentDetail.observe(this) {
            // ObjectUtils.isEmpty counts null as empty, and returning early leaves every view as
            // it was.
            if (ObjectUtils.isEmpty(it)) {
                return@observe
            }

            // This prefixes the full-width yuan sign to the amount's string form, so an amount of
            // 1200.5 shows as "￥1200.5".
            binding.tvTotalMoney.text = "\uffe5"+it.contractTotalAmount.toString()
            binding.tvPaymentType.text = it.paymentTypeDesc
            // Null lists become empty lists, so the isNotEmpty checks below hide that section
            // instead of failing.
            cashList = it.cashValue ?: ArrayList()
            creditList = it.creditValue ?: ArrayList()
            if (cashList.isNotEmpty()) {
                binding.llCash.visibility = View.VISIBLE
                binding.rvCash.layoutManager = LinearLayoutManager(this)
                // Each emission builds a new layout manager and adapter, replacing the old ones.
                // The constructor flag is true here and false for the credit list.
                cashAdapter = PaymentDetailsAdapter(true)
                binding.rvCash.adapter = cashAdapter
                cashAdapter?.setList(cashList)
            } else {
                binding.llCash.visibility = View.GONE
            }

            if (creditList.isNotEmpty()) {
                binding.llCredit.visibility = View.VISIBLE
                // The interest start time is shown only when there is credit data.
                binding.tvCreditTime.text = "开始计息时间:${it.interestTime}"
                binding.rvCredit.layoutManager = LinearLayoutManager(this)
                creditAdapter = PaymentDetailsAdapter(false)
                binding.rvCredit.adapter = creditAdapter
                creditAdapter?.setList(creditList)
            } else {
                binding.llCredit.visibility = View.GONE
            }
        }

    }

    override fun initParam() {
        super.initParam()
        // The cast is to a nullable type, so a missing extra leaves contractBean null.
        contractBean = getSerializableFromBundle("extra_contract_data") as ContractListBean?
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.appbarTitle.rightView.text=StringUtils.getString(R.string.payment_records)
        binding.appbarTitle.rightView.setOnClickListener {
            // The current top activity is the context here. Both bundle values are null when
            // contractBean is null.
            IntentManager.goFragment(ActivityUtils.getTopActivity(),PaymentRecordFragment::class.java, bundleOf(
                "extra_contract_code" to contractBean?.contractCode,
                "extra_offer_id" to contractBean?.offerId
            ))
        }
    }
}
