/*
 * Fetches payment data for the payment screens. Each public method checks its inputs, builds a map
 * into a request body with HttpUtils, calls the matching PaymentRepo query inside launch, and
 * stores the result in one LiveData for the view to observe. On error, the returned message is
 * shown as a short toast, and every request asks launch to show loading. The contract list needs
 * userInfo, which initData reads from the bundle, so initData must run before getPaymentList.
 */
package com.solviza.argcx.payment.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argcx.contract.bean.ContractListBean
import com.solviza.argcx.contract.bean.ContractPageBean
import com.solviza.argcx.contract.bean.UserInfoBody
import com.solviza.argcx.payment.bean.PayRecordBean
import com.solviza.argcx.payment.bean.PaymentDetailBean
import com.solviza.argcx.payment.bean.PaymentRecordDetailBean
import com.solviza.argcx.payment.repo.PaymentRepo
import com.solviza.core.utils.HttpUtils
import com.solviza.core.viewmodel.BaseViewModel

class PaymentViewModel : BaseViewModel() {
    private val paymentRepo = PaymentRepo()
    val paymentDetail = MutableLiveData<PaymentDetailBean>()
    val paymentListLiveData = MutableLiveData<ContractPageBean<ContractListBean>>()
    val paymentRecordList = MutableLiveData<ContractPageBean<PayRecordBean>>()
    val paymentRecordDetail = MutableLiveData<PaymentRecordDetailBean>()
    /**
     * Set only by initData. It stays null if the bundle has no entry under "extra_user_info", and
     * then getPaymentList does nothing.
     */
    private var userInfo: UserInfoBody? = null

    override fun initData() {
        super.initData()
        userInfo = getParcelableFromBundle<UserInfoBody>("extra_user_info")
    }

    /**
     * 付款详情查询
     */
    fun getPaymentDetailData(contractCode: String?) {
        // A null or empty code returns at once, so no request is sent, no loading shows, no
        // LiveData changes and no toast appears.
        if (ObjectUtils.isEmpty(contractCode)) return
        launch({
            val map = HashMap<String, String>()
            map["contractCode"] = contractCode!!
            val body = HttpUtils.createBody(map)
            paymentRepo.getPaymentDetailData(body)
        }, { paymentDetail.value = it }, error = { code: Int, info: String? -> ToastUtils.showShort(info) }, showLoading = true)
    }

    /**
     * 付款申请单合同列表查询
     */
    fun getPaymentList(pageNum: Int, pageSize: Int) {
        // Without the user info no list request goes out, so observers of paymentListLiveData
        // receive nothing.
        if (ObjectUtils.isEmpty(userInfo)) return
        launch({
            val map = HashMap<String, Any>()
            map["pageNum"] = pageNum
            map["pageSize"] = pageSize
            userInfo?.let {
                // clientIds is sent as an array holding only the current user's ID, so userId "u1"
                // gives clientIds ["u1"].
                map["clientIds"] = arrayOf(it.userId)
            }
            val body = HttpUtils.createBody(map)
            paymentRepo.getPaymentList(body)
        }, { paymentListLiveData.value = it }, error = { code: Int, info: String? -> ToastUtils.showShort(info) }, showLoading = true)
    }

    /**
     * 付款申请记录列表查询
     */
    fun getPaymentRecordList(contractCode: String?, offerId: String?, pageNum: Int, pageSize: Int) {
        // The contract code and the offer ID are both required. If either is null or empty, the
        // call is skipped.
        if (TextUtils.isEmpty(contractCode) || TextUtils.isEmpty(offerId)) return
        launch({
            val map = HashMap<String, Any>()
            map["pageNum"] = pageNum
            map["pageSize"] = pageSize
            // The non-null assertions here depend on the empty check above.
            map["contractCode"] = contractCode!!
            map["offerId"] = offerId!!
            val body = HttpUtils.createBody(map)
            paymentRepo.getPaymentRecordList(body)
        }, { paymentRecordList.value = it }, error = { code: Int, info: String? -> ToastUtils.showShort(info) }, showLoading = true)
    }

    /**
     * 付款明细查询(根据标识符)
     */
    fun getPaymentRecordDetail(recordId: String?) {
        // A null or empty record ID skips the request entirely.
        if (TextUtils.isEmpty(recordId)) return
        launch({
            val map = HashMap<String, String>()
            map["id"] = recordId!!
            val body = HttpUtils.createBody(map)
            paymentRepo.getPaymentRecordDetail(body)
        }, { paymentRecordDetail.value = it }, error = { code: Int, info: String? -> ToastUtils.showShort(info) }, showLoading = true)
    }


}
