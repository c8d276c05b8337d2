/*
 * Holds the soil points for a screen in soilList, which is filled either from given coordinates or
 * from SoilRepository.querySoilPointData; whichever call writes last wins.
 */
package com.solviza.monitoring.soil.ui.vm

import androidx.lifecycle.MutableLiveData
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ToastUtils
import com.solviza.core.viewmodel.BaseViewModel
import com.solviza.monitoring.soil.bean.Soil
import com.solviza.monitoring.soil.data.repository.SoilRepository

class ComprehensiveFertilityQueryViewModel : BaseViewModel() {
    private val repository: SoilRepository = SoilRepository()
    val soilList = MutableLiveData<List<Soil>>()

    fun setSoilPointData(list: List<LatLng>) {
        // Each LatLng becomes a Soil with only lat and lon set, so (30.5, 114.3) gives lat 30.5
        // and lon 114.3.
        val newList = list.map {
            Soil().also { soil->
                soil.lat = it.latitude
                soil.lon = it.longitude
            }
        }.toMutableList()
        // Uses setValue, so this must be called on the main thread.
        soilList.value = newList
    }

  fun querySoilPointData(method:String?,clientFlag:String?) {
        launch({
                repository.querySoilPointData(method,clientFlag )
            }, {
                // On failure soilList keeps its previous value, and only the code is shown as a
                // toast.
                soilList.value = it
            }, error = { error,code->
                ToastUtils.showShort(code)

            }, showLoading = true)

    }
}
