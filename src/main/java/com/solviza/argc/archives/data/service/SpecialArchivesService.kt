/*
 * Declares the Retrofit calls for special archive reports. Each method is a suspend POST to a path
 * under newApi/api/app/report/toc/, resolved against the Retrofit base URL, and each result
 * arrives wrapped in ApiResponse. Lookup lists for farms, fields and crops take
 * SpecialCurrencyBody, and paged lists come back as SpecialConversionPageBean. Detail and
 * signature calls send a loose HashMap, and the caller must supply its keys because no key is
 * fixed here.
 */
package com.solviza.argc.archives.data.service

import com.solviza.argc.archives.data.body.MaterialDistributionBody
import com.solviza.argc.archives.data.body.PlantingServicesBody
import com.solviza.argc.archives.data.body.SpecialCurrencyBody
import com.solviza.argc.archives.data.service.response.ContractResponse
import com.solviza.argc.archives.data.service.response.DetailsOfFieldPatrolBean
import com.solviza.argc.archives.data.service.response.Farm
import com.solviza.argc.archives.data.service.response.Land
import com.solviza.argc.archives.data.service.response.MaterialResponse
import com.solviza.argc.archives.data.service.response.PlantingServicesResponse
import com.solviza.argc.archives.data.service.response.ServiceConfirmResponse
import com.solviza.argc.archives.data.service.response.ServiceHistoryContentBean
import com.solviza.argc.archives.data.service.response.SpecialConversionPageBean
import com.solviza.argc.archives.entity.ApiResponse
import com.solviza.argc.archives.entity.ReceiptListItemBean
import com.solviza.argc.archives.entity.SignUrlBean
import com.solviza.argc.archives.entity.SpecialCrop

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

interface SpecialArchivesService {
    /**
     * Farm, field and crop lookups share SpecialCurrencyBody, so one filled body object fits all
     * three calls.
     */
    @POST("newApi/api/app/report/toc/getFarmList")
    suspend fun getFarmList(@Body body: SpecialCurrencyBody): ApiResponse<MutableList<Farm>>

    @POST("newApi/api/app/report/toc/getFieldList")
    suspend fun getFieldList(@Body body: SpecialCurrencyBody): ApiResponse<MutableList<Land>>

    @POST("newApi/api/app/report/toc/getCropList")
    suspend fun getCropList(@Body body: SpecialCurrencyBody): ApiResponse<MutableList<SpecialCrop>>

    /**
     * Takes its own body type, unlike the map-based calls below, and its results come paged in
     * SpecialConversionPageBean.
     */
    @POST("newApi/api/app/report/toc/plantingServicesList")
    suspend fun plantingServicesList(@Body body: PlantingServicesBody): ApiResponse<SpecialConversionPageBean<PlantingServicesResponse>>

    /**
     * The method name differs from its path segment getServiceConfirm; the list and the detail
     * both map to ServiceConfirmResponse, but only the list is paged.
     */
    @POST("newApi/api/app/report/toc/getServiceConfirm")
    suspend fun getServiceConfirmList(@Body body: HashMap<String, Any?>): ApiResponse<SpecialConversionPageBean<ServiceConfirmResponse>>

    @POST("newApi/api/app/report/toc/getServiceConfirmDetailsInfo")
    suspend fun getServiceConfirmDetailsInfo(@Body body: HashMap<String, Any?>): ApiResponse<ServiceConfirmResponse>

    /**
     * Goods receipts reuse ReceiptListItemBean for both the paged list and the single detail.
     */
    @POST("newApi/api/app/report/toc/getSingleGoods")
    suspend fun getSingleGoods(@Body body: HashMap<String, Any?>): ApiResponse<SpecialConversionPageBean<ReceiptListItemBean>>

    @POST("newApi/api/app/report/toc/getSingleGoodsDetail")
    suspend fun getSingleGoodsDetail(@Body body: HashMap<String, Any?>): ApiResponse<ReceiptListItemBean>

    /**
     * This call and getServiceConfirmSign both return SignUrlBean.
     */
    @POST("newApi/api/app/report/toc/getSingleGoodsSign")
    suspend fun getSingleGoodsSign(@Body body: HashMap<String, Any?>): ApiResponse<SignUrlBean>

    @POST("newApi/api/app/report/toc/getMaterialDeliveryFarm")
    suspend fun getMaterialDeliveryFarm(@Body body: SpecialCurrencyBody): ApiResponse<MutableList<Farm>>

    /**
     * Returns one ContractResponse holding a list of contract numbers, not a list of contracts.
     */
    @POST("newApi/api/app/report/toc/getMaterialDeliveryContract")
    suspend fun getMaterialDeliveryContract(@Body body: SpecialCurrencyBody): ApiResponse<ContractResponse>

    @POST("newApi/api/app/report/toc/getMaterialDelivery")
    suspend fun getMaterialDeliveryList(@Body body: MaterialDistributionBody): ApiResponse<SpecialConversionPageBean<MaterialResponse>>

    /**
     * The detail result type is ServiceHistoryContentBean, not the MaterialResponse used by the
     * paged list above.
     */
    @POST("newApi/api/app/report/toc/getMaterialDeliveryDetail")
    suspend fun getMaterialDeliveryDetail(@Body body: HashMap<String, Any?>): ApiResponse<ServiceHistoryContentBean>

    @POST("newApi/api/app/report/toc/getFieldTourDetails")
    suspend fun getFieldTourDetails(@Body body: HashMap<String, Any?>): ApiResponse<DetailsOfFieldPatrolBean>

    @POST("newApi/api/app/report/toc/getServiceConfirmSign")
    suspend fun getServiceConfirmSign(@Body body: HashMap<String, Any?>): ApiResponse<SignUrlBean>
}
