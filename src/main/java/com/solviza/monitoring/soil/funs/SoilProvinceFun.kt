/*
 * Draws one count badge marker for each group of soil samples. A single inflated view is reused:
 * for each group its count text is set, it is measured and laid out at exactly 36x45 dp, and then
 * it becomes the marker icon.
 */
package com.solviza.monitoring.soil.funs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.blankj.utilcode.util.SizeUtils
import com.solviza.monitoring.soil.R
import com.solviza.monitoring.soil.bean.Soil
import com.solviza.monitoring.soil.utils.BitmapDescriptorFactory

/**
 * 详情查询 显示省、市、县级
 *
 * hierarchy 指点击的省市县级别
 */
class SoilProvinceFun(context: Context?, val hierarchy :String) : BaseMarkerFun<Any>(context) {

  override fun setData(data: List<Any>, visible: Boolean) {
    clear()
    // Reads only data[0], cast to a map from string keys to sample lists. An empty list or another
    // type throws.
    val dataMap = data[0] as MutableMap<String,List<Soil>>

    val inflater= LayoutInflater.from(context)
    val sicActivityWidth = SizeUtils.dp2px(36F)
    val sicActivityHeight = SizeUtils.dp2px(45F)
    val activityView = inflater.inflate(R.layout.soil_item_province_marker, null, false)
    activityView as ConstraintLayout
    val tvNum = activityView.findViewById<TextView>(R.id.tv_num)

    for (entrySet in dataMap.entries) {
      val size = entrySet.value.size
      tvNum.text = size.toString()
      // The badge sits at the group's first sample, so every group needs at least one sample.
      val soilBean = entrySet.value.first()
      activityView.measure(
          View.MeasureSpec.makeMeasureSpec(sicActivityWidth, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(sicActivityHeight, View.MeasureSpec.EXACTLY)
      )
      activityView.layout(
          0, 0, activityView.measuredWidth, activityView.measuredHeight
      )
      val markerOption = MarkerOptions().anchor(0.5F, 0.5F).zIndex(400F)
          .position(LatLng(soilBean.lat, soilBean.lon))
          .icon(BitmapDescriptorFactory.fromView(activityView))
      val marker = map.addMarker(markerOption)
      // Unlike SoilFun, the object here is the group's full sample list, and the title holds the
      // hierarchy level.
      marker.setObject(entrySet.value)
      marker.setTitle(hierarchy)
      marker.isVisible = visible
      mMarkers.add(marker)
    }
  }
}
