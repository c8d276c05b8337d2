/*
 * Exposes red-dot requests as LiveData by wrapping each RedDotService call in a
 * BaseRemoteResource. The resource's asLiveData turns the service's LiveData of ApiResponse into
 * LiveData of Resource. The service is created once per repository from the configured zn host.
 */
package com.solviza.argc.archives.data.repository

import androidx.lifecycle.LiveData
import com.solviza.argc.archives.data.service.RedDotService
import com.solviza.argc.archives.entity.reddot.RedDotBean
import com.solviza.argc.archives.entity.reddot.RedDotReq
import com.solviza.argc.common.AppConfigHolder
import com.solviza.argc.http.ApiCenter
import com.solviza.argc.http.base.BaseRemoteResource

class CommRepository {

    private val redDotApi: RedDotService = ApiCenter.getInstance().getService(
        RedDotService::class.java,
        AppConfigHolder.getInstance().config.znHost,
        "archives"
    )

    /**
     * Builds a new resource object on every call instead of sharing one; observers receive the
     * list of red-dot entries wrapped in Resource.
     */
    fun redDot(httpJson: RedDotReq): LiveData<com.solviza.argc.http.Resource<List<RedDotBean>>> {
        return object : BaseRemoteResource<List<RedDotBean>>() {

            override fun saveCallResult(item: List<RedDotBean>) {
                super.saveCallResult(item)
            }

            /**
             * Supplies the service call that the base resource wraps, returning the service's
             * LiveData directly.
             */
            override fun createCall(): LiveData<com.solviza.argc.http.ApiResponse<List<RedDotBean>>> {
                return redDotApi.redDot(httpJson)
            }
        }.asLiveData()
    }

    /**
     * 是否已取消红点
     */
    fun redDotProcessed(httpJson: RedDotReq): LiveData<com.solviza.argc.http.Resource<Boolean>> {
        // The Boolean result reports whether the red dot described by httpJson has been processed.
        // This resource does not override saveCallResult, so the base class handles the result.
        return object : BaseRemoteResource<Boolean>() {


            override fun createCall(): LiveData<com.solviza.argc.http.ApiResponse<Boolean>> {
                return redDotApi.redDotProcessed(httpJson)
            }
        }.asLiveData()
    }
}
