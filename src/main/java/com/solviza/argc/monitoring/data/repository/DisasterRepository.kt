/*
 * Forwards pest, disaster-forecast, district and weather-alert queries to a network service that
 * each instance fetches once, when it is constructed, from the monitoring center with the RGM2
 * key.
 */
package com.solviza.argc.monitoring.data.repository

import com.solviza.argc.http.annotation.HttpURL
import com.solviza.argc.monitoring.data.service.DisasterService
import com.solviza.monitoring.common.MonitorCenter

import java.util.HashMap

/**
 * Each override returns the service's suspend result unchanged, so failures from the call reach
 * the caller.
 */
class DisasterRepository : DisasterService {
    //实时预警
    private val api: DisasterService =
        MonitorCenter.getInstance().getService(DisasterService::class.java, HttpURL.RGM2)

    /**
     * The pest code may be null and is forwarded as it is; currentDataDetail handles its code the
     * same way.
     */
    override suspend fun cropPestDetailByCode(pestCode: String?) =
        api.cropPestDetailByCode(pestCode)

    override suspend fun cropPestProbabilityList(body: HashMap<String, Any?>) =
        api.cropPestProbabilityList(body)

    override suspend fun currentDataDetail(code: String?) =
        api.currentDataDetail(code)

    override suspend fun disasterList(body: HashMap<String, Any?>) =
        api.disasterList(body)

    override suspend fun disasterPrediction(body: HashMap<String, Any?>) =
        api.disasterPrediction(body)

    override suspend fun districtByLocation(body: HashMap<String, Any?>) =
        api.districtByLocation(body)

    override suspend fun getWeatherAlertList(districtCode: String) =
        api.getWeatherAlertList(districtCode)
}
