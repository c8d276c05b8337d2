/*
 * Forwards selection-list lookups to a SelectDataService obtained from MonitorCenter for
 * HttpURL.RGM2. These cover agricultural dictionary entries, the province/city/county list, scheme
 * query info and search kinds.
 */
package com.solviza.argc.monitoring.data.repository

import com.solviza.argc.http.annotation.HttpURL
import com.solviza.argc.http.utils.RequestUtil
import com.solviza.argc.monitoring.bean.ProvinceCityCountyBean
import com.solviza.argc.monitoring.bean.SchemeQueryInfoBean
import com.solviza.argc.monitoring.bean.SearchKindBean
import com.solviza.argc.monitoring.bean.body.SchemeQueryInfoBody
import com.solviza.argc.monitoring.bean.body.SearchKindBody
import com.solviza.argc.monitoring.bean.pesticides.Pesticides
import com.solviza.argc.monitoring.bean.pesticides.PesticidesSelectBody
import com.solviza.argc.monitoring.data.service.SelectDataService
import com.solviza.core.bean.ApiResponse
import com.solviza.core.bean.PageBean
import com.solviza.monitoring.common.MonitorCenter

class SelectDataRepository : SelectDataService {
    private val api: SelectDataService

    /**
     * Each construction registers the district-list path with RequestUtil for HttpURL.RGM2, with
     * the value 300, and only then fetches the service. Because api has no initializer, Kotlin
     * requires it to be assigned here before any method can use it.
     */
    init {
        RequestUtil.addCachePath(HttpURL.RGM2, "/akat/monitor/dictionary/dcp_district/list_by_name", 300)
        api = MonitorCenter.getInstance().getService(SelectDataService::class.java,HttpURL.RGM2)
    }

    override suspend fun findDictionaryAgricultural(body: PesticidesSelectBody): ApiResponse<PageBean<Pesticides>> {
        return api.findDictionaryAgricultural(body)
    }

    override suspend fun getProvinceCityCounty(): ApiResponse<List<ProvinceCityCountyBean>> {
        return api.getProvinceCityCounty()

    }
    override suspend fun getSchemeQueryInfo(body: SchemeQueryInfoBody): ApiResponse<SchemeQueryInfoBean> {
        return api.getSchemeQueryInfo(body)
    }
    override suspend fun getSearchKindList(body: SearchKindBody): ApiResponse<PageBean<SearchKindBean>> {
        return api.getSearchKindList(body)
    }
}
