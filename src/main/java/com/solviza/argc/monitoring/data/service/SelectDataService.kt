/*
 * Declares suspend Retrofit endpoints for lookup data: grouped variety info, a farming-solution
 * calculation, a paged pesticide dictionary and the district list. Every call returns the core
 * ApiResponse wrapper. The variety and pesticide lookups wrap their rows in PageBean, while the
 * district call sends no parameters and returns a plain list. The implementation comes from a
 * Retrofit instance, and callers must invoke these from a coroutine.
 */
package com.solviza.argc.monitoring.data.service

import com.solviza.argc.monitoring.bean.ProvinceCityCountyBean
import com.solviza.argc.monitoring.bean.SchemeQueryInfoBean
import com.solviza.argc.monitoring.bean.SearchKindBean
import com.solviza.argc.monitoring.bean.body.SchemeQueryInfoBody
import com.solviza.argc.monitoring.bean.body.SearchKindBody
import com.solviza.argc.monitoring.bean.pesticides.Pesticides
import com.solviza.argc.monitoring.bean.pesticides.PesticidesSelectBody
import com.solviza.core.bean.ApiResponse
import com.solviza.core.bean.PageBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SelectDataService {
    //品种信息
    @POST("akat/monitor/dictionary/dcp_variety/find_dcp_variety_info_list_group")
    suspend fun getSearchKindList(@Body body: SearchKindBody): ApiResponse<PageBean<SearchKindBean>>

    /**
     * Unlike the lookups around it, this returns one SchemeQueryInfoBean rather than a page of
     * rows.
     */
    @POST("akat/monitor/precise_farming/calculate_farming_solution_library")
    suspend fun getSchemeQueryInfo(@Body body: SchemeQueryInfoBody): ApiResponse<SchemeQueryInfoBean>

    /**
     * 农药字典分页查询
     */
    @POST("akat/monitor/dictionary/agricultural_chemicals/find_dictionary_agricultural_chemicals_page")
    suspend fun findDictionaryAgricultural(@Body body: PesticidesSelectBody): ApiResponse<PageBean<Pesticides>>

    /**
     * 地理信息
     */
    @GET("akat/monitor/dictionary/dcp_district/list_by_name")
    suspend fun getProvinceCityCounty(): ApiResponse<List<ProvinceCityCountyBean>>


}
