/*
 * Loads a user's service profiles (land and crop information) page by page and posts each result
 * into serviceProfileLiveDate as a Resource. initData must run before getServiceProfileList,
 * because userId is read from the bundle there.
 */
package com.solviza.argc.archives.vm

import androidx.lifecycle.MutableLiveData

import com.solviza.argc.archives.data.repository.ZnArchivesRepository
import com.solviza.argc.archives.data.service.response.ServiceProfileResponse
import com.solviza.argc.http.Resource
import com.solviza.core.bean.PageBean
import com.solviza.core.viewmodel.BaseViewModel

/**
 * 服务档案
 */
class ServiceArchivesViewModel : BaseViewModel() {

    var repository = ZnArchivesRepository()

    /**
     * 绿+用户id
     */
    var userId: String? = null

    /**
     * 绿+服务档案数据
     */
    var serviceProfileLiveDate: MutableLiveData<Resource<PageBean<ServiceProfileResponse>>> =
        MutableLiveData()

    override fun initData() {
        super.initData()
        // If "extra_id" is absent, userId stays null and is still passed to the repository.
        userId = getStringFromBundle("extra_id")
    }

    /**
     * 获取服务档案(土地信息以及作物信息)
     */
    fun getServiceProfileList(index: Int) {
        // Success wraps the converted page in Resource.success. Error posts Resource.error with
        // null data, and no complete handler is supplied here.
        launch(
            block = {
                // 每页 15 条
                repository.getServiceProfileList(userId, index, 15)
            },
            success = {
                serviceProfileLiveDate.value = Resource.success(it.conversionPageBean())
            },
            error = { _, s ->
                serviceProfileLiveDate.value = Resource.error(s, null)
            }
        )
    }
}
