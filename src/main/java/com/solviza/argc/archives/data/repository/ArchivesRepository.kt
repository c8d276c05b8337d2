/*
 * Wraps the archives Retrofit service so that each suspend method hands its body unchanged to the
 * matching service call and returns that call's result. No caching, mapping or error handling
 * happens here, so exceptions from a call reach the caller. The service is built once per
 * repository instance. Callers pick the body type: SpecialCurrencyBody for client-id lookups such
 * as crops, farms, fields and contracts, typed bodies for the delivery and planting service lists,
 * and raw HashMaps for the detail, sign and confirmation calls.
 */
package com.solviza.argc.archives.data.repository

import com.solviza.argc.archives.data.body.MaterialDistributionBody
import com.solviza.argc.archives.data.body.PlantingServicesBody
import com.solviza.argc.archives.data.body.SpecialCurrencyBody
import com.solviza.argc.archives.data.service.SpecialArchivesService
import com.solviza.argc.archives.data.service.response.DetailsOfFieldPatrolBean
import com.solviza.argc.archives.data.service.response.Farm
import com.solviza.argc.archives.data.service.response.Land
import com.solviza.argc.archives.entity.ApiResponse
import com.solviza.argc.archives.entity.SpecialCrop
import com.solviza.argc.common.AppConfigHolder
import com.solviza.argc.http.ApiCenter
import retrofit2.http.Body

class ArchivesRepository {

    /**
     * Created while the repository is constructed, using the zn host read from AppConfigHolder at
     * that moment and the tag "archives". A later config change has no effect on an instance that
     * already exists.
     */
    private val api: SpecialArchivesService =
        ApiCenter.getInstance().getService(
            SpecialArchivesService::class.java,
            AppConfigHolder.getInstance().config.znHost,
            "archives"
        )

    /**
     * Returns the crop list for the client ids and query types in body, exactly as the service
     * delivers it.
     */
    suspend fun  getCropList(@Body body: SpecialCurrencyBody):ApiResponse<MutableList<SpecialCrop>>{
        return api.getCropList(body)
    }
    /**
     * Takes the same SpecialCurrencyBody as the crop and field lookups, so one filter object can
     * serve all three requests.
     */
    suspend fun  getFarmList(@Body body: SpecialCurrencyBody): ApiResponse<MutableList<Farm>> {
        return api.getFarmList(body)
    }

    suspend fun  getFieldList(@Body body: SpecialCurrencyBody): ApiResponse<MutableList<Land>> {
        return api.getFieldList(body)
    }

    /**
     * Takes a free-form map rather than a typed body, so the key names must match what the service
     * expects. The map type allows null values.
     */
    suspend fun  getFieldTourDetails(@Body body: HashMap<String, Any?>): ApiResponse<DetailsOfFieldPatrolBean> {
        return api.getFieldTourDetails(body)
    }



    /**
     * 根据客户ids 获取合同清单
     */
    suspend fun getMaterialDeliveryContract(@Body body: SpecialCurrencyBody)= api.getMaterialDeliveryContract(body)

    /**
     * 根据客户ids 获取农场清单
     */
    suspend fun getMaterialDeliveryFarm(@Body body: SpecialCurrencyBody)= api.getMaterialDeliveryFarm(body)

    /**
     * 出货单列表
     */
    suspend fun getMaterialDeliveryList(@Body body: MaterialDistributionBody)= api.getMaterialDeliveryList(body)

    /**
     * 出货单详情
     */
    suspend fun getMaterialDeliveryDetail(@Body body: HashMap<String, Any?>)= api.getMaterialDeliveryDetail(body)

    /**
     * 农事服务哦清单
     */
    suspend fun plantingServicesList(@Body body: PlantingServicesBody)= api.plantingServicesList(body)

    /**
     * 单品出货
     */
    suspend fun getSingleGoods(@Body body: HashMap<String, Any?>)= api.getSingleGoods(body)

    /**
     * 单品出货
     */
    suspend fun getSingleGoodsDetail(@Body body: HashMap<String, Any?>)= api.getSingleGoodsDetail(body)

    /**
     * 单品出货
     */
    suspend fun getSingleGoodsSign(@Body body: HashMap<String, Any?>)= api.getSingleGoodsSign(body)

    /**
     * 确认服务签字
     */
    suspend fun getServiceConfirmSign(@Body body: HashMap<String, Any?>)= api.getServiceConfirmSign(body)

    /**
     * 服务单确认详情
     */
    suspend fun getServiceConfirmDetailsInfo(@Body body: HashMap<String, Any?>)= api.getServiceConfirmDetailsInfo(body)

    /**
     * 服务单确认列表
     */
    suspend fun getServiceConfirmList(@Body body: HashMap<String, Any?>)= api.getServiceConfirmList(body)

}
