/*
 * Loads pages of alarm news for the farm id and mobile held in ControlInitialize, twenty items per
 * page, and publishes each outcome through newsList as a Resource: a success carries the returned
 * page, while an error carries the message with null data.
 */
package com.solviza.fertilizer.control.vm

import androidx.lifecycle.MutableLiveData
import com.solviza.argc.http.Resource
import com.solviza.core.bean.PageBean
import com.solviza.core.viewmodel.BaseViewModel
import com.solviza.fertilizer.control.ControlInitialize
import com.solviza.fertilizer.control.bean.NewsBean
import com.solviza.fertilizer.control.bean.body.ListBody
import com.solviza.fertilizer.control.data.repository.ControlRepository

class ControlNewsListViewModel : BaseViewModel() {

    private val repository = ControlRepository()

    val newsList: MutableLiveData<Resource<PageBean<NewsBean>>> = MutableLiveData()

    fun getNewsList(page: Int) {
        launch({
            val body = ListBody()
            body.pageSize = 20
            // page goes through unchanged as pageNum, so the caller picks the numbering base and
            // which page comes next.
            body.pageNum = page
            body.extFarmId = ControlInitialize.extFarmId
            body.mobile = ControlInitialize.mobile
            repository.getAlarmPage(body)
        }, {
            newsList.value = Resource.success(it)
        }, null, { _, msg ->
            newsList.value = Resource.error(msg, null)
        }, true)
    }
}
