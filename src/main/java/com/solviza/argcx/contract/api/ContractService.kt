/*
 * Declares the Retrofit endpoints for contracts, credit contracts and logout as suspend functions,
 * so each call must run inside a coroutine and returns its payload inside an ApiResponse. The
 * contract list query and the contract change call send their parameters in the URL. The sign
 * flow, file URL, credit file and refuse calls take a prebuilt RequestBody, so callers choose the
 * body content and media type themselves.
 */
package com.solviza.argcx.contract.api

import com.solviza.argcx.contract.bean.ApiResponse
import com.solviza.argcx.contract.bean.ContractBean
import com.solviza.argcx.contract.bean.ContractCreditBean
import com.solviza.argcx.contract.bean.ContractFileListBean
import com.solviza.argcx.contract.bean.ContractSignBean
import com.solviza.argcx.contract.bean.ZnPageBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ContractService {
    /**
     * 合同列表
     */
    @GET("newApi/api/app/erp/queryContractList")
    suspend fun getContractList(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): ApiResponse<ZnPageBean<ContractBean>>

    /**
     * 查询合同签署流程
     */
    @POST("newApi/api/app/report/toc/contract/querySignFlow")
    suspend fun contractSign(@Body body: RequestBody): ApiResponse<ContractSignBean>

    /**
     * 查询合同文件地址
     */
    @POST("newApi/api/app/report/toc/contract/queryFileUrl")
    suspend fun getContractFileList(@Body body: RequestBody): ApiResponse<ContractFileListBean>

    /**
     * 查询信用合同文件地址
     */
    @POST("newApi/api/app/report/toc/creditContract/queryFileUrl")
    suspend fun getCreditContractFileList(@Body body: RequestBody): ApiResponse<List<ContractCreditBean>>

    /**
     * 拒绝签署合同
     */
    @POST("newApi/api/app/report/toc/contract/refuseSignFlow")
    suspend fun contractRefuse(@Body body: RequestBody): ApiResponse<Boolean>

    /**
     * 变更合同
     */
    @GET("servicePlan/pro/contract/change")
    suspend fun contractChange(
        @Query("contractId") contractId: String,
        @Query("isChange") isChange: String,
        @Query("reason") reason: String,
        @Query("remarks") remarks: String
    ): ApiResponse<String>

    /**
     * 退出登陆
     */
    @GET("m/security/logout")
    suspend fun logOut(): ApiResponse<Any>
}
