/*
 * Wraps ServiceCenterService calls for service centers and org mobile numbers in anonymous
 * BaseRemoteResource objects and returns their asLiveData() streams of Resource values to callers.
 * Both calls share one service instance, created for HttpURL.ZN when the repository is built. The
 * center-list resource also overrides loadFromDb and saveCallResult, and when Debug.debug() is
 * true both pass their lists through Debug.fakeHomeServiceCenterBeans.
 */
package com.solviza.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.solviza.Debug
import com.solviza.argc.http.ApiCenter
import com.solviza.argc.http.ApiResponse
import com.solviza.argc.http.Resource
import com.solviza.argc.http.annotation.HttpURL
import com.solviza.bean.home.HomeCenterListBeanQuery
import com.solviza.bean.home.HomeServiceCenterBean
import com.solviza.repository.base.BaseRemoteResource
import com.solviza.service.ServiceCenterService

class ServiceCenterRepository {
    private val service = ApiCenter.getInstance().getService(ServiceCenterService::class.java, HttpURL.ZN)

    fun getServiceCenterList(json: HomeCenterListBeanQuery): LiveData<Resource<List<HomeServiceCenterBean>>> =
        object : BaseRemoteResource<List<HomeServiceCenterBean>>() {
            // Each call returns a fresh LiveData that postValue sets asynchronously, so observers
            // get either the debug list or an empty list, never data from an earlier save.
            override fun loadFromDb(): LiveData<List<HomeServiceCenterBean>> {
                val data = MutableLiveData<List<HomeServiceCenterBean>>()
                if (Debug.debug()) {
                    val centers = Debug.fakeHomeServiceCenterBeans(ArrayList())
                    data.postValue(centers)
                } else {
                    data.postValue(ArrayList())
                }
                return data
            }

            override fun saveCallResult(item: List<HomeServiceCenterBean>) {
                // item is a read-only parameter, so this local var holds the list that may be
                // replaced before it reaches super.saveCallResult.
                var centers = item
                if (Debug.debug()) {
                    centers = Debug.fakeHomeServiceCenterBeans(centers)
                }
                super.saveCallResult(centers)
            }

            override fun createCall(): LiveData<ApiResponse<List<HomeServiceCenterBean>>> {
                return service.getServiceCenterList(json)
            }
        }.asLiveData()

    /**
     * Only createCall is overridden here, so every other step keeps BaseRemoteResource's own
     * behaviour.
     */
    fun getOrgCenterMobile(orgCode: String, id: String, resource: String): LiveData<Resource<String>> = object : BaseRemoteResource<String>() {
        override fun createCall(): LiveData<ApiResponse<String>> {
            return service.getOrgCenterMobile(
                orgCode, id, resource
            )
        }

    }.asLiveData()
}
