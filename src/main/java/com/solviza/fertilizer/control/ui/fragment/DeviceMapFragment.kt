/*
 * Shows the farm's devices as markers on a tiled map, either embedded in another page or as a full
 * page. Whether an "extra_title" argument is present picks the mode in initView. With a title, the
 * app bar shows and devices load at once. Without one, the map swallows taps and opens a full-page
 * copy. Each device list from the view model passes through one observer that toggles the empty
 * placeholder, hands markers to DeviceMapFun and fits the camera around them.
 */
package com.solviza.fertilizer.control.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.blankj.utilcode.util.SizeUtils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.map.tile.tdtmap.TianMapImgCiaTile
import com.solviza.argc.map.tile.tdtmap.TianMapImgTile
import com.solviza.core.fragment.BaseFragment
import com.solviza.core.utils.IntentManager
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.databinding.DeviceMapBinding
import com.solviza.fertilizer.control.ui.adapter.map.DeviceInfoWindows
import com.solviza.fertilizer.control.utils.func.BaseMarkerFun
import com.solviza.fertilizer.control.utils.func.DeviceMapFun
import com.solviza.fertilizer.control.vm.DeviceMapViewModel
import com.solviza.map.core.IMapFunctions
import com.solviza.map.impl.MapManager

/**
 * [DeviceMapFragment].
 *
 * 设备地图
 */
class DeviceMapFragment : BaseFragment<DeviceMapBinding, DeviceMapViewModel>(
    R.layout.control_fragment_device_map,
), BaseMarkerFun.OnMakerItemClickListener {
    private lateinit var mMapManager: MapManager
    private lateinit var mMap: IMapFunctions

    private lateinit var deviceMapFun: DeviceMapFun
    /**
     * True only in embedded mode, where a tap opens the full page, so marker clicks must not show
     * info windows there.
     */
    private var intercept = false

    /**
     * Set by resetData and passed as the full page's title when the embedded map is tapped.
     */
    private var farmName: String? = null
    /**
     * Size of the last device list received, stored before the view is refreshed.
     */
    var deviceListSize = 0

    /**
     * Must run after binding.map.onCreate, since it reads the map functions from the created view,
     * and before any device list arrives, because the observer uses deviceMapFun.
     */
    private fun initMapSetting() {
        mMapManager = binding.map.mapManager
        mMap = mMapManager.mapFunctions
        mMap.setMaxZoomLevel(18f)
        val uiSetting = mMap.uiSettings
        uiSetting.isRotateGesturesEnabled = false
        uiSetting.isTiltGesturesEnabled = false
        uiSetting.isZoomControlsEnabled = false
        uiSetting.setLogoBottomMargin(-70)
        // Both tile layers and DeviceMapFun are registered as map observers, and DeviceMapFun also
        // reports marker taps back to this fragment.
        mMapManager.addObserver(TianMapImgTile())
        mMapManager.addObserver(TianMapImgCiaTile())
        deviceMapFun = DeviceMapFun(requireContext())
        mMapManager.addObserver(deviceMapFun)
        with(deviceMapFun) {
            setOnItemClickListener(this@DeviceMapFragment)
        }
        mMap.setInfoWindowAdapter(DeviceInfoWindows())
    }

    /**
     * Grows the bounds to cover every point, then animates so all of them fit. defaultZoom is used
     * here as padding, giving 13 dp of margin on each side. The only caller passes non-empty
     * lists.
     */
    private fun showMarkerInCenter(list: List<LatLng>, map: IMapFunctions) {
        val builder = LatLngBounds.Builder()
        for (i in list.indices) builder.include(list[i])
        map.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                builder.build(),
                SizeUtils.dp2px(defaultZoom)
            )
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.map.setLifecycle(lifecycle)
        binding.map.onCreate(savedInstanceState)
        initMapSetting()
        val title = getStringFromBundle("extra_title")
        if (title != null) {
            binding.title = title
            binding.appbar.visibility = View.VISIBLE
            // On a fresh instance farmName is still null here, so this call only triggers the
            // first device load.
            resetData(farmName)
        } else {
            binding.appbar.visibility = View.GONE
            intercept = true
            // In embedded mode the map consumes touches instead of panning, so the only
            // interaction is opening the full page.
            binding.map.setIntercept(true)
            // Tapping the embedded map opens it as a full page
            binding.map.setInterceptListener {
                IntentManager.goFragment(
                    requireContext(),
                    DeviceMapFragment::class.java,
                    bundleOf("extra_title" to farmName)
                )
            }
        }

        with(viewModel) {
            // Each emission replaces the markers as a whole. The camera moves only when at least
            // one device exists; for example, three devices give bounds that span all three
            // positions.
            equipmentList.observe(this@DeviceMapFragment) {
                deviceListSize = it.size
                refreshView(deviceListSize)
                deviceMapFun.setData(it, true)
                val list: MutableList<LatLng> = ArrayList()
                for (equipmentBean in it) {
                    list.add(equipmentBean.latLng)
                }
                if (list.isNotEmpty()) showMarkerInCenter(list, mMap)
            }
        }
    }

    /**
     * Zero devices hide the map and show the no-device layout, and any positive count reverses
     * that.
     */
    @SuppressLint("WrongConstant")
    private fun refreshView(size: Int) {
        if (size > 0) {
            binding.layoutNoDevice.visibility = View.GONE
            binding.map.visibility = View.VISIBLE
        } else {
            binding.layoutNoDevice.visibility = View.VISIBLE
            binding.map.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // Map teardown errors are swallowed so super.onDestroy still runs. The binding check
        // covers a view that was never created.
        try {
            if (bindingIsInitialized()) binding.map.onDestroy()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        if (bindingIsInitialized()) binding.map.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (bindingIsInitialized()) binding.map.onResume()
    }

    /**
     * Changes the farm and asks for a reload; the new list arrives through the equipmentList
     * observer in initView, not here.
     */
    fun resetData(name: String?) {
        farmName = name
        viewModel.device()
    }

    @SingleClick
    override fun onMarkerItemClick(data: Any?, marker: Marker) {
        // Info windows appear only in full-page mode.
        if (!intercept) {
            marker.showInfoWindow()
        }
    }



    companion object {
        const val defaultZoom = 13f

        @JvmStatic
        fun newInstance(title: String?, latLng: LatLng?) = DeviceMapFragment().apply {
            val bundle = Bundle()
            bundle.putString("extra_title", title)
            bundle.putParcelable("extra_data", latLng)
            arguments = bundle
        }
    }
}
