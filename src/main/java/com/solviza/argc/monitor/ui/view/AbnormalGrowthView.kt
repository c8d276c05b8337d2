/*
 * Shows abnormal crop growth results: a map with satellite imagery and Chinese label layers, an
 * interpretation text, a two-column grid of index proportions, and a line with the image date and
 * cloud cover. initMap must run before setData, because setData moves the camera through the map
 * functions that initMap assigns. initMap also attaches the remote-image layer, which then
 * receives the images that setData posts through remoteImages. setData stores the task response,
 * and onClick later reads it to open a web page.
 */
package com.solviza.argc.monitor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.common.utils.AssetsFileUtils
import com.solviza.argc.common.utils.ResourceLiveData
import com.solviza.argc.http.Resource
import com.solviza.argc.map.tile.tdtmap.TianMapImgCiaTile
import com.solviza.argc.map.tile.tdtmap.TianMapImgTile
import com.solviza.argc.monitor.R
import com.solviza.argc.monitor.data.service.response.ImageListExplain
import com.solviza.argc.monitor.data.service.response.MonitorTaskResponse
import com.solviza.argc.monitor.databinding.AbnormalGrowthBinding
import com.solviza.argc.monitor.ui.adapter.ItemAbnormalGrowthAdapter
import com.solviza.argc.monitor.utils.appendUnscramble
import com.solviza.argc.remote.LandRemoteFun
import com.solviza.argc.remote.bean.RemoteDetailImageBean
import com.solviza.core.view.BaseCustomView
import com.solviza.map.core.IMapFunctions
import com.solviza.map.impl.MapManager
import com.solviza.monitoring.webview.appendWebUrl
import com.solviza.monitoring.webview.getWebUrl
import com.solviza.monitoring.webview.jumpWeb

class AbnormalGrowthView(context: Context, attr: AttributeSet?) :
    BaseCustomView<AbnormalGrowthBinding>(R.layout.monitor_layout_abnormal_growth, context, attr),
    View.OnClickListener {

    private lateinit var mMap: IMapFunctions
    private lateinit var mLandRemoteFun: LandRemoteFun
    private lateinit var mMapManager: MapManager
    /**
     * Set by setData; while it is null, clicks do nothing and the camera cannot fall back to the
     * farm position.
     */
    private var value: MonitorTaskResponse? = null
    /**
     * Carries image data from setData to the LandRemoteFun observer registered in initMap.
     */
    private val remoteImages = ResourceLiveData<List<RemoteDetailImageBean>>()

    val map: MapView get() = binding.map

    private fun bindRemote() {
        mMap.uiSettings.apply {
            // 关闭旋转
            isRotateGesturesEnabled = false
            // 关闭倾斜手势
            isTiltGesturesEnabled = false
            // 隐藏缩放
            isZoomControlsEnabled = false

            setLogoBottomMargin(-70)
        }
    }

    fun initMap(activity: FragmentActivity) {
        mMapManager = binding.map.mapManager
        mMap = mMapManager.mapFunctions
        bindRemote()
        mLandRemoteFun = LandRemoteFun()
        // The same LandRemoteFun is both a map observer and the LiveData observer, so posted
        // images reach the layer attached to this map. Delivery is tied to the activity's
        // lifecycle.
        mMapManager.addObserver(mLandRemoteFun)
        // 绑定遥感影像数据
        remoteImages.observe(activity, mLandRemoteFun)
        mMapManager.addObserver(TianMapImgTile()) // 添加天地图影像
        mMapManager.addObserver(TianMapImgCiaTile()) // 添加天地图影像中文注记
    }

    override fun initView(context: Context, attrs: AttributeSet?) {
        binding.map.setIntercept(true)
        binding.titleView.setOnClick(this)
    }

    fun setData(data: ImageListExplain, value: MonitorTaskResponse?) {
        this.value = value
        val collapsedTextView = binding.collapsedTextView
        // 长势解读
        appendUnscramble(collapsedTextView, data.interpret)

        // 指数占比
        val itemAbnormalGrowthAdapter = ItemAbnormalGrowthAdapter()
        binding.listView.adapter = itemAbnormalGrowthAdapter
        binding.listView.layoutManager = GridLayoutManager(context, 2)
        // With no proportion data, placeholder rows from an asset JSON are written into the
        // caller's object, and the adapter is told the data is absent. The grid keeps its shape
        // either way.
        if (data.proportionData.isNullOrEmpty()) {
            data.proportionData = AssetsFileUtils.parseAssetJson(
                "monitor/proportion.json",
                ImageListExplain::class.java
            ).proportionData
            itemAbnormalGrowthAdapter.setNullData(true)
        } else {
            itemAbnormalGrowthAdapter.setNullData(false)
        }

        // 占位
        data.proportionData?.firstOrNull { it.level == "平均" }?.let { dto ->
            data.proportionData?.apply {
                // Inserts an empty cell after the "平均" row. For example, [平均, A, B] becomes [平均,
                // empty, A, B], so in the two-column grid 平均 sits alone on the first row.
                add(indexOf(dto) + 1, ImageListExplain.ProportionDataDTO())
            }
        }
        itemAbnormalGrowthAdapter.setNewInstance(data.proportionData)

        remoteImages.postValue(Resource.loading(null))

        val space = SizeUtils.dp2px(4f)
        // Produces text such as "date | [cloud icon] 12%", with 4dp gaps between the parts.
        data.remoteImageCloudDTO?.also { cloudImageCloudDTO ->
            SpanUtils.with(binding.tvDate)
                .append(cloudImageCloudDTO.imageDate)
                .appendSpace(space)
                .append("|")
                .appendSpace(space)
                .appendImage(cloudImageCloudDTO.cloudImageRes, 2)
                .appendSpace(space)
                .append(cloudImageCloudDTO.cloud).append("%")
                .create()
        } ?: run {
            // Clears text left over from an earlier call when there is no cloud data.
            binding.tvDate.text = null
        }
        remoteImages.postValue(Resource.success(data.imageData))

        val latLngBounds = LatLngBounds.Builder()
        // The bounds grow to include the lower-left and upper-right corner of every image. The
        // camera then fits all images with 12dp padding, and "more" is shown only when images
        // exist.
        if (!data.imageData.isNullOrEmpty()) {
            binding.titleView.showMore(true)
            data.imageData?.forEach {
                latLngBounds.include(it.coordinatesAMapLowerLeft.toLatLng())
                latLngBounds.include(it.coordinatesAMapUpperRight.toLatLng())
            }
            val boundsUpdate =
                CameraUpdateFactory.newLatLngBounds(latLngBounds.build(), SizeUtils.dp2px(12f))
            mMap.animateCamera(boundsUpdate)
        } else {
            binding.titleView.showMore(false)
            // With no images and no task, the camera stays where it is. Otherwise newLatLng
            // centres on the farm and keeps the current zoom.
            if (value == null) return
            val coordinatesUpdate = CameraUpdateFactory.newLatLng(LatLng(value.farmLat, value.farmLon))
            mMap.animateCamera(coordinatesUpdate)
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        value?.also {
            val url = getWebUrl("sdk/abnormalGrowth")
            // fieldIdList is null when the task has no field list. The field ids and the farm area
            // are added as parameters to the web URL.
            val fieldIdList = it.fieldList?.map { config ->
                config.fieldId
            }
            val params = hashMapOf<String, Any?>("fieldIdList" to fieldIdList, "area" to it.farmArea)
            jumpWeb(appendWebUrl(url, params), true, "长势异常", true)
        }
    }
}
