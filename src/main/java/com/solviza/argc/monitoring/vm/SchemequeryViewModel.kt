/*
 * Fetches two kinds of selection data through one shared SelectDataRepository and publishes each
 * result to its own LiveData for the screen to observe. Each request runs through BaseViewModel's
 * launch with a loading indicator shown. On failure only a short toast appears, and the matching
 * LiveData keeps its previous value.
 */
package com.solviza.argc.monitoring.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.monitoring.bean.ProvinceCityCountyBean
import com.solviza.argc.monitoring.bean.SchemeQueryInfoBean
import com.solviza.argc.monitoring.bean.body.SchemeQueryInfoBody
import com.solviza.argc.monitoring.data.repository.SelectDataRepository
import com.solviza.core.viewmodel.BaseViewModel

class SchemequeryViewModel : BaseViewModel() {
    private val repository = SelectDataRepository()
    /**
     * Despite its name, this holds the returned SchemeQueryInfoBean, not the request body.
     */
    val schemeQueryInfoBody = MutableLiveData<SchemeQueryInfoBean>()
    val provinceCityCountyList = MutableLiveData<List<ProvinceCityCountyBean?>?>()
    fun getProvinceCityCounty() {
        launch({
            repository.getProvinceCityCounty()
        }, success = {
            provinceCityCountyList.value = it

        }, error = { code, msg -> ToastUtils.showShort(msg) }, showLoading = true)
    }
    /**
     * The crop code and coordinates go into the request body as the same strings, with no parsing
     * or range check here.
     */
    fun getSchemeQueryInfo(cropCode: String,lon: String,lat: String) {
        launch({
            val body = SchemeQueryInfoBody()
                .apply {
                    this.cropCode = cropCode
                    this.lat = lat
                    this.lon = lon
                }
            repository.getSchemeQueryInfo(body)
        }, success = {
            schemeQueryInfoBody.value = it

        }, error = { code, msg -> ToastUtils.showShort(msg) }, showLoading = true)
    }

}
