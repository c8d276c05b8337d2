/*
 * Runs a paged pesticide dictionary search and publishes either the page or an error through
 * pesticidesList. Failures show a toast and also post Resource.error with no data, so observers
 * can leave a loading state.
 */
package com.solviza.argc.monitoring.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.http.Resource
import com.solviza.argc.monitoring.bean.pesticides.Pesticides
import com.solviza.argc.monitoring.bean.pesticides.PesticidesSelectBody
import com.solviza.argc.monitoring.data.repository.SelectDataRepository
import com.solviza.core.bean.PageBean
import com.solviza.core.viewmodel.BaseViewModel

class PesticidesViewModel : BaseViewModel() {

    private val repository = SelectDataRepository()

    val pesticidesList = MutableLiveData<Resource<PageBean<Pesticides>>>()

    /**
     * 农药数据查询
     */
    fun findDictionaryAgricultural(tab: Int, key: String?, num: Int) {
        launch({
            val mParams = PesticidesSelectBody()
            // The caller tracks paging, and num is sent as pageNum unchanged.
            mParams.pageNum = num
            // Only one search field is filled: tab 0 searches by ingredient name and any other tab
            // by certificate number. Example: tab=1, num=2 requests page 2 with certificateNo set
            // to key.
            if (tab == 0) {
                mParams.ingredientName = key
            } else {
                mParams.certificateNo = key
            }
            repository.findDictionaryAgricultural(mParams)
        }, {
            // Each result replaces the value, so pesticidesList holds only the latest page.
            pesticidesList.value = Resource.success(it)
        }, error = { _, msg ->
            ToastUtils.showShort(msg)
            pesticidesList.value = Resource.error(msg, null)
        }, showLoading = true)
    }
}
