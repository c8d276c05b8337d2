/*
 * Extends the location picker so that an optional listener hears about every location marker
 * display.
 */
package com.solviza.monitoring.soil.funs

import androidx.lifecycle.LifecycleOwner

import com.amap.api.maps.model.LatLng
import com.solviza.argc.common.vm.LocateViewModel

class SoilChooseLocationFun(viewModel: LocateViewModel, lifecycleOwner: LifecycleOwner?) :
    ChooseLocationFun(viewModel, lifecycleOwner) {

    var chooseLocationListener: ChooseLocationListener?=null

    override fun showLocationMarker(latLng: LatLng?) {
        // Fires before the base class draws the marker and passes no coordinates. It is skipped
        // when no listener is set.
        chooseLocationListener?.showLocationMarker()
        super.showLocationMarker(latLng)
    }

    interface ChooseLocationListener {
        fun showLocationMarker()
    }
}
