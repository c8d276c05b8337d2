/*
 * Passes calls straight through to PaymentService, forwarding each request body unchanged and
 * returning the raw ApiResponse.
 */
package com.solviza.argcx.payment.repo

import com.solviza.argc.common.AppConfigHolder
import com.solviza.argc.http.ApiCenter
import okhttp3.RequestBody
import com.solviza.argcx.payment.api.PaymentService

class PaymentRepo {
    /**
     * The service is built once per repo, with znHost as its base URL; because the host is read at
     * construction, later config changes do not reach this instance.
     */
    private val api: PaymentService = ApiCenter.getInstance().getService(
        PaymentService::class.java,
        AppConfigHolder.getInstance().config.znHost
    )

    suspend fun getPaymentDetailData(body: RequestBody) = api.getPaymentDetailData(body)
    suspend fun getPaymentList(body: RequestBody) = api.getPaymentList(body)
    suspend fun  getPaymentRecordDetail(body:RequestBody) = api.getPaymentRecordDetail(body)
    suspend fun  getPaymentRecordList(body:RequestBody) = api.getPaymentRecordList(body)




}
