/*
 * Draws one green marker for each soil sample point, and replaces any markers left from the
 * previous call.
 */
package com.solviza.monitoring.soil.funs

import android.content.Context

import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.solviza.monitoring.soil.R
import com.solviza.monitoring.soil.bean.Soil

class SoilFun(context: Context?) : BaseMarkerFun<Soil>(context) {

  /**
   * Locked on this object, so clearing and re-adding from two threads cannot interleave.
   */
  @Synchronized
  override fun setData(data: List<Soil>, visible: Boolean) {
    clear()

    val bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.soil_icon_marker_green)
    data.forEach {
      val markerOption:MarkerOptions =
        MarkerOptions().anchor(0.5f, 0.5f).zIndex(400f).position(LatLng(it.lat, it.lon)).icon(bitmapDescriptor)
      val marker = map.addMarker(markerOption)
      // Keeps the sample on the marker so it can be read back later.
      marker.setObject(it)
      marker.setVisible(visible)
      mMarkers.add(marker)
    }
  }
}
