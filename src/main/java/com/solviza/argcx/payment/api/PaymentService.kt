/*
 * Declares the Retrofit endpoints for payment queries, each a suspend POST that sends a
 * caller-built request body and gets an ApiResponse wrapper back. Two calls return one detail
 * object, while the payment list and payment record list come back as pages in ContractPageBean.
 */
package com.solviza.argcx.payment.api

import com.solviza.argcx.contract.bean.ApiResponse
import com.solviza.argcx.contract.bean.ContractListBean
import com.solviza.argcx.contract.bean.ContractPageBean
import com.solviza.argcx.payment.bean.PayRecordBean
import com.solviza.argcx.payment.bean.PaymentDetailBean
import com.solviza.argcx.payment.bean.PaymentRecordDetailBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The paths are relative, so Retrofit resolves them against the base URL of whichever instance
 * creates this service.
 */
interface PaymentService {

    /**
     * 查询付款明细
     */
    @POST("newApi/api/app/toc/payment/queryDetail")
    suspend fun getPaymentDetailData(@Body body: RequestBody): ApiResponse<PaymentDetailBean>

    /**
     * 查询付款列表
     */
    @POST("newApi/api/app/toc/payment/queryPageList")
    suspend fun getPaymentList(@Body body: RequestBody): ApiResponse<ContractPageBean<ContractListBean>>

    /**
     * 查询付款记录明细
     */
    @POST("newApi/api/app/toc/payment/queryRecordDetail")
    suspend fun getPaymentRecordDetail(@Body body: RequestBody): ApiResponse<PaymentRecordDetailBean>

    /**
     * 查询付款记录列表
     */
    @POST("newApi/api/app/toc/payment/queryRecordPageList")
    suspend fun getPaymentRecordList(@Body body: RequestBody): ApiResponse<ContractPageBean<PayRecordBean>>


}
