/*
 * Builds a map marker's info window from the EquipmentBean attached to that marker, showing the
 * equipment's name and location in an inflated layout; createInfoWindow does all the work and
 * setupInfoWindow leaves the view as it is.
 */
package com.solviza.fertilizer.control.ui.adapter.map

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.amap.api.maps.model.Marker
import com.blankj.utilcode.util.ActivityUtils
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.EquipmentBean
import com.solviza.map.compat.BaseInfoWindowAdapter

class DeviceInfoWindows: BaseInfoWindowAdapter() {

    override fun createInfoWindow(marker: Marker?): View {
        val view =
            LayoutInflater.from(ActivityUtils.getTopActivity())
                .inflate(R.layout.control_view_map_info_window, null)
        val tvDeviceName: TextView = view.findViewById(R.id.tv_deviceName)
        val tvDeviceAddress: TextView = view.findViewById(R.id.tv_deviceAddress)
        // The marker must carry an EquipmentBean as its object, because a null marker or any other
        // object type makes this cast throw.
        val bean = marker?.`object` as EquipmentBean
        tvDeviceName.text = "设备名称 ${bean.equipmentName}"
        tvDeviceAddress.text = "设备地址 ${bean.location}"
        return view
    }

    override fun setupInfoWindow(view: View?, marker: Marker?) {
    }
}
