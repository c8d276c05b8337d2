/*
 * Wraps the soil Retrofit service obtained from MonitorCenter with the RGM2 URL setting. It turns
 * plain arguments into request bodies and returns the service responses unchanged.
 */
package com.solviza.monitoring.soil.data.repository

import com.solviza.argc.http.annotation.HttpURL
import com.solviza.monitoring.common.MonitorCenter
import com.solviza.monitoring.soil.bean.body.MapTestMethod
import com.solviza.monitoring.soil.bean.body.TestSoilBody
import com.solviza.monitoring.soil.data.service.SoilService

class SoilRepository {
  private val api = MonitorCenter.getInstance().getService(SoilService::class.java, HttpURL.RGM2)

  /**
   * Builds a new MapTestMethod for each call, and null arguments stay null fields.
   */
  suspend fun querySoilPointData(method: String?, clientFlag: String?)
          = api.querySoilPointData(MapTestMethod().also {
    it.method = method
    it.clientFlag = clientFlag
  })
  suspend fun querySoilInfoByLandInfo(params: TestSoilBody)  = api.querySoilInfoByLandInfo(params)

}
