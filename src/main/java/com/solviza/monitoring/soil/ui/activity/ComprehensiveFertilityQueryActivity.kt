/*
 * Shows a map of soil sample points grouped into clusters. The user can switch nutrient and
 * fertility tile layers and the test method, and can tap a point to open a soil info panel. Point
 * data comes either from the bundle's "extra_data" list or from viewModel.querySoilPointData, and
 * each soilList emission rebuilds the ClusterOverlay. Tapping a single-point cluster enlarges its
 * marker, keeps its Soil record and searches its position; a successful search opens
 * ComprehensiveSoilInfoFragment and shrinks the map. Dismissing the panel reverses those steps,
 * and the map view's lifecycle is forwarded from initView, onResume, onPause and onDestroy.
 */
package com.solviza.monitoring.soil.ui.activity

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocation
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.solviza.argc.common.aop.annotation.CheckPermission
import com.solviza.argc.common.bean.LocateResult
import com.solviza.argc.common.map.MyLocationFun
import com.solviza.argc.common.vm.LocateViewModel
import com.solviza.argc.map.tile.BaseMapTileFun
import com.solviza.argc.map.tile.tdtmap.TianMapImgCiaTile
import com.solviza.argc.map.tile.tdtmap.TianMapImgTile
import com.solviza.core.fragment.BaseFragment
import com.solviza.map.core.IMapFunctions
import com.solviza.map.impl.MapManager
import com.solviza.monitoring.soil.R
import com.solviza.monitoring.soil.bean.Soil
import com.solviza.monitoring.soil.bean.body.TestSoilBody
import com.solviza.monitoring.soil.cluster.ClusterClickListener
import com.solviza.monitoring.soil.cluster.ClusterItem
import com.solviza.monitoring.soil.cluster.ClusterOverlay
import com.solviza.monitoring.soil.constant.nutrientKey
import com.solviza.monitoring.soil.databinding.ComprehensiveFertilityQueryBinding
import com.solviza.monitoring.soil.funs.NutrientMapTileFun
import com.solviza.monitoring.soil.funs.SoilChooseLocationFun
import com.solviza.monitoring.soil.ui.dialog.SwitchLayerDialog
import com.solviza.monitoring.soil.ui.dialog.SwitchNutrientsDialog
import com.solviza.monitoring.soil.ui.dialog.SwitchTestMethodDialog
import com.solviza.monitoring.soil.ui.fragment.ComprehensiveSoilFertilitySearchFragment
import com.solviza.monitoring.soil.ui.fragment.ComprehensiveSoilInfoFragment
import com.solviza.monitoring.soil.ui.vm.ComprehensiveFertilityQueryViewModel
import com.solviza.monitoring.soil.utils.UMManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

/**
 * Acts as the listener for the three switch dialogs, the location chooser, the info panel and
 * cluster taps, so every user choice comes back to a method of this class.
 */
class ComprehensiveFertilityQueryActivity :
        BaseFragment<ComprehensiveFertilityQueryBinding, ComprehensiveFertilityQueryViewModel>(R.layout.soil_activity_comprehensive_fertility_query),
        View.OnClickListener,
        SwitchLayerDialog.SwitchLayerListener,
        SwitchNutrientsDialog.SwitchNutrientsListener,
        SoilChooseLocationFun.ChooseLocationListener,
        ComprehensiveSoilInfoFragment.ComprehensiveSoilInfoListener,
        SwitchTestMethodDialog.SwitchTestMethodListener, ClusterClickListener {

    private lateinit var mapManager: MapManager
    private lateinit var mapFunctions: IMapFunctions
    /**
     * Nutrient tile layer now on the map. switchLayer and onSwitchLayer remove it before replacing
     * it, so at most one such layer is observed at a time.
     */
    private var tile: BaseMapTileFun? = null
    private var clientFlag: String? = null
    private var lastSelected: Marker? = null
    /**
     * Centre used by moveDefaultCamera, shown at zoom 4.
     */
    private val latLng = LatLng(39.904179, 116.407387)
    /**
     * Set by each successful search and used as the camera target when onDialogViewCreated shrinks
     * the map.
     */
    var searchResult: LatLng? = null//搜索结果的位置

    /**
     * The three dialogs are built on first use with this class as listener.
     * LazyThreadSafetyMode.NONE skips locking, so first access must stay on one thread, and
     * requireContext needs the fragment to be attached.
     */
    private val switchLayerDialog: SwitchLayerDialog by lazy(LazyThreadSafetyMode.NONE) {
        SwitchLayerDialog(requireContext()).apply { switchLayerListener = this@ComprehensiveFertilityQueryActivity }
    }
    private val switchNutrientsDialog: SwitchNutrientsDialog by lazy(LazyThreadSafetyMode.NONE) {
        SwitchNutrientsDialog(requireContext()).apply { switchNutrientsListener = this@ComprehensiveFertilityQueryActivity }
    }
    private val switchTestMethodDialog: SwitchTestMethodDialog by lazy(LazyThreadSafetyMode.NONE) {
        SwitchTestMethodDialog(requireContext()).apply { switchTestMethodListener = this@ComprehensiveFertilityQueryActivity }
    }
    private lateinit var mChooseLocationFun: SoilChooseLocationFun
    private lateinit var locateViewModel: LocateViewModel
    private lateinit var myLocationFun: MyLocationFun
    /**
     * Given in dp and converted to pixels for ClusterOverlay; at density 3 it becomes 300 px.
     */
    private val clusterRadius = 100 //聚类的半径
    private var mClusterOverlay: ClusterOverlay? = null
    /**
     * Sent with every querySoilPointData call and copied into the info panel body;
     * onSwitchTestMethod replaces it.
     */
    private var testMethod: String? = "1"//化验方法

    /**
     * 初始化定位等功能
     */
    private fun initFun() {
        mapFunctions.maxZoomLevel = 18F

        // Null location results are ignored, while search results go straight to onSearchResult,
        // which acts only on status 5 or 4.
        locateViewModel = ViewModelProvider(this)
                .get(LocateViewModel::class.java)
                .apply {
                    locateResult.observe(this@ComprehensiveFertilityQueryActivity) {
                        if (it != null) {
                            onLocationResult(it)
                        }
                    }
                    searchResult.observe(this@ComprehensiveFertilityQueryActivity) {
                        onSearchResult(it)
                    }
                }

        // Camera moves after a fix are made in onLocationResult, which chooses the target by task
        // tag.
        myLocationFun = MyLocationFun(locateViewModel, this).apply {
            setLocateSuccessMoveMap(false)
        }

        // The chooser uses the orange marker, requires an address and reports back to this class.
        mChooseLocationFun = SoilChooseLocationFun(locateViewModel, this).apply {
            setLocationIcon(R.mipmap.soil_ic_marker_orange)
            setAddressNecessary(true)
            chooseLocationListener = this@ComprehensiveFertilityQueryActivity
        }

        // initMap uses myLocationFun, which is lateinit and set above, so initFun must run before
        // initMap, as it does in initView.
        mapManager.apply {
            addObserver(mChooseLocationFun)
            addObserver(myLocationFun)
        }
    }

    /**
     * 初始化地图相关操作
     */
    private fun initMap() {

        myLocationFun.setAddressNecessary(true)
        myLocationFun.setLocationIcon(R.mipmap.soil_ic_my_location)
        // uiSettings may be null, and then the controls are left unchanged.
        mapFunctions.uiSettings?.apply {//自定义地图控件
            isRotateGesturesEnabled = false
            isZoomControlsEnabled = false
            setLogoBottomMargin(-70)
        }

        // The first request uses REQ_MY_LOCATION_INIT, so onLocationResult keeps the default wide
        // view instead of jumping to the user.
        requestLocation(REQ_MY_LOCATION_INIT)
    }

    /**
     * 初始化地图相机位置
     */
    private fun moveDefaultCamera() {
        mapFunctions.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 4F))
    }

    /**
     * 定位回调结果。
     */
    private fun onLocationResult(result: LocateResult) {
        when (result.status) {
            5 -> {//定位成功
                // Status 5 assumes obj is an AMapLocation; any other type makes this cast throw
                // ClassCastException.
                val aMapLocation: AMapLocation = result.obj as AMapLocation
                val searchLatLng = LatLng(aMapLocation.latitude, aMapLocation.longitude)
                //初始化定位时不移动到定位点，只显示默认视野
                when (result.task.taskTag) {
                    REQ_MY_LOCATION_INIT -> {
                        moveDefaultCamera()
                    }
                    else -> {
                        // Any other tag, such as the location buttons' "TASK_TAG_REQ_MY_LOCATION",
                        // animates to the fix at zoom 16.
                        val latLngZoom = CameraUpdateFactory.newLatLngZoom(searchLatLng, 16F)
                        mapFunctions.animateCamera(latLngZoom)
                    }
                }
            }
            4 -> {//定位失败
                ToastUtils.showShort(getString(R.string.soil_positioning_failed))
            }
        }
    }

    /**
     * 搜索回调结果
     */
    private fun onSearchResult(result: LocateResult) {
        when (result.status) {
            5 -> {
                val aMapLocation: AMapLocation = result.obj as AMapLocation
                // Stored before the panel opens because the delayed camera move in
                // onDialogViewCreated reads it.
                searchResult = LatLng(aMapLocation.latitude, aMapLocation.longitude)
                showSoilInfoQueryDialog(aMapLocation)
                // Called directly here, so the map shrinks and recentres 300 ms after the panel is
                // shown.
                onDialogViewCreated()
            }
            4 -> {
                // A failed lookup runs the same reset as closing the panel: it restores the
                // marker, the overlay interception and the full map height.
                dismissSoilInfoDialog()
                ToastUtils.showShort("位置查询失败")
            }
        }
    }

    /**
     * 设置地图的高度
     */
    private fun setMapHeight(mapHeight: Int) {
        // Reuses the existing layout params; assigning them back makes the view lay out again, and
        // MATCH_PARENT restores full height.
        val layoutParams = binding.mapView.layoutParams
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
        layoutParams.height = mapHeight
        binding.mapView.layoutParams = layoutParams
    }

    /**
     * 显示土壤信息面板。
     * @param aMapLocation 位置信息。
     */
    private fun showSoilInfoQueryDialog(aMapLocation: AMapLocation) {

        // Both views shown here are hidden again in dismissSoilInfoDialog.
        binding.ivLocation.visibility = View.VISIBLE
        binding.tvTitle.visibility = View.VISIBLE
        val dialog = ComprehensiveSoilInfoFragment()
        val soilInfo = TestSoilBody().apply {
            this.clientFlag = this@ComprehensiveFertilityQueryActivity.clientFlag
            this.testMethod = this@ComprehensiveFertilityQueryActivity.testMethod
            this.lat = aMapLocation.latitude
            this.lon = aMapLocation.longitude
            // Falls back to the district when the full address is null.
            this.address = aMapLocation.address ?: aMapLocation.district
            // soil holds the tapped point's record only when no bundle list was given; it is null
            // for external data or after showLocationMarker.
            this.soilResult = this@ComprehensiveFertilityQueryActivity.soil
        }
        dialog.arguments = bundleOf("extra_data" to soilInfo)
        dialog.comprehensiveSoilInfoListener = this
        // Shown on the host activity's fragment manager under the tag "soilInfo".
        dialog.show(requireActivity().supportFragmentManager, "soilInfo")
    }

    /**
     * 图层切换
     */
    private fun switchLayer(tileKey: String) {
        val mapManager = binding.mapView.mapManager
        if (tile != null) {
            mapManager.removeObserver(tile!!)
            tile = null
        }
        // A new NutrientMapTileFun is created on every switch, even for the same key.
        tile = NutrientMapTileFun(tileKey)
        mapManager.addObserver(tile!!)
        // Only "PH_NS" gets the nutrient legend; every other key, including those from
        // nutrientKey, gets the pH legend.
        if (tileKey == "PH_NS") {
            binding.ivExample.setImageResource(R.mipmap.soil_icon_example_nutrient)
        } else {
            binding.ivExample.setImageResource(R.mipmap.soil_icon_example_ph)
        }
    }

    @Synchronized
    fun animationSwitchingMarker(lastSelected: Marker, isBig: Boolean) {
        // Markers already removed from the map are left untouched.
        if (lastSelected.isRemoved) {
            return
        }
        val bitmapDescriptor = if (isBig) {
            BitmapDescriptorFactory.fromResource(R.mipmap.soil_icon_marker_green_big)
        } else {
            BitmapDescriptorFactory.fromResource(R.mipmap.soil_icon_marker_green)
        }
        // The icon is swapped by reading the marker's options, changing the icon and writing them
        // back; isBig picks the large green icon.
        val markerOptions = lastSelected.options
        markerOptions.icon(bitmapDescriptor)
        lastSelected.setMarkerOptions(markerOptions)
    }

    private fun isSpecialType(): Boolean {
        // TextUtils.equals treats a null clientFlag as unequal, so null gives the normal layout.
        return TextUtils.equals("S", clientFlag) //clientFlag 为 S 时使用特殊版面
    }

    private var isExternalData = false
    private var soil: Soil? = null
    override fun initParam() {
        super.initParam()
        clientFlag = getStringFromBundle("extra_key")
        val extrasData = getParcelableArrayListFromBundle<LatLng>("extra_data")
        // Without a bundle list, points are queried with the current testMethod and clientFlag.
        // With one, the given LatLng list is used as is, and taps do not store a Soil.
        if (extrasData == null) {
            isExternalData = false
            viewModel.querySoilPointData(testMethod, clientFlag) //查询聚合图
        } else {
            isExternalData = true
            viewModel.setSoilPointData(extrasData)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        UMManager.onEvent("accessing_comprehensive_soil_fertility_sdk_click")
        // The map view needs savedInstanceState here; onResume, onPause and onDestroy below
        // forward the rest of its lifecycle.
        binding.mapView.onCreate(savedInstanceState)
        binding.onClick = this@ComprehensiveFertilityQueryActivity
        mapManager = binding.mapView.mapManager
        mapFunctions = mapManager.mapFunctions
        mapManager.apply {
            // The base image tiles and their annotation tiles are registered once, separately from
            // the switchable tile in tile.
            addObserver(TianMapImgTile())
            addObserver(TianMapImgCiaTile())
        }
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        // Top padding is the status bar height plus 15 dp, so the title clears the status bar.
        binding.clTitle.setPadding(0, statusBarHeight + SizeUtils.dp2px(15F), 0, 0)

        initFun()
        initMap()
        //特殊版面隐藏化验方法的选择图标
        if (isSpecialType()) {
            binding.tvMethod.setCompoundDrawables(null, null, null, null)
        }

    }

    /**
     * 注册LiveData的订阅事件。
     */
    override fun initViewObservable() {
        super.initViewObservable()
        // Assumes the map view is a TextureMapView; ClusterOverlay needs its raw map.
        val textureMapView = binding.mapView.view as TextureMapView
        val aMap = textureMapView.map
        viewModel.soilList.observe(this) { clusterItems ->
            mClusterOverlay?.let {
                // Each new list replaces the overlay, and the previous one is unregistered first,
                // so only the newest stays registered.
                mapManager.removeObserver(it) //先删除之前的，再添加
            }
            mClusterOverlay = ClusterOverlay(aMap, clusterItems,
                    SizeUtils.dp2px(clusterRadius.toFloat()), requireContext().applicationContext).apply {
                setOnClusterClickListener(this@ComprehensiveFertilityQueryActivity)
                mapManager.addObserver(this)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> requireActivity().finish()
            R.id.iv_location, R.id.iv_location2 -> {
                // Only checks the permission; if it is missing, a toast is shown rather than a
                // request.
                if (PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    requestLocation("TASK_TAG_REQ_MY_LOCATION")
                } else {
                    ToastUtils.showShort("请在设置中开启定位权限")
                }
            }
            R.id.iv_switch_layer -> {
                switchLayerDialog.show()
            }
            R.id.iv_search -> {
                val dialog = ComprehensiveSoilFertilitySearchFragment()
                // A search result only moves the camera to zoom 15; it does not open the info
                // panel.
                dialog.setSearchRltClick { it ->
                    val point = it.point
                    if (point != null) {
                        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(point.latitude, point.longitude), 15F)
                        mapFunctions.animateCamera(cameraUpdate)
                    } else {
                        ToastUtils.showShort("位置信息异常！")
                    }
                }
                dialog.show(requireActivity().supportFragmentManager, "soilSearch")
            }
            R.id.tv_nutrient -> {
                switchNutrientsDialog.show()
            }
            R.id.tv_method -> {
                // In the special layout the method button does nothing.
                if (!isSpecialType()) {
                    switchTestMethodDialog.show()
                }
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the current overlay is destroyed, before the map view itself.
        if (null != mClusterOverlay) { //clear点聚合
            mClusterOverlay?.onDestroy()
        }
        binding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    /**
     * 图层切换。
     */
    override fun onSwitchLayer(index: Int) {
        val mapManager = binding.mapView.mapManager
        // Clearing the legend first means the else branch, which only requests the location,
        // leaves no layer and no legend.
        if (tile != null) {
            mapManager.removeObserver(tile!!)
            tile = null
            binding.ivExample.setImageResource(0)
        }
        // The nutrient label is shown again only for index 1.
        binding.tvNutrient.visibility = View.GONE
        when (index) {
            1 -> {//养分图层
                binding.tvNutrient.text = "pH"
                switchLayer("PH_NS")
                binding.ivExample.setImageResource(R.mipmap.soil_icon_example_nutrient)
                binding.tvNutrient.visibility = View.VISIBLE
                moveDefaultCamera()
            }
            2 -> {//地力图层
                // For index 2 the geodynamics legend set next replaces the one switchLayer chose.
                switchLayer("SoilProductivity_NS")
                binding.ivExample.setImageResource(R.mipmap.soil_icon_example_geodynamics)
                moveDefaultCamera()
            }
            else -> {
                requestLocation("TASK_TAG_REQ_MY_LOCATION")
            }
        }
    }

    /**
     * 肥力指标切换。
     */
    override fun onSwitchNutrients(key: String) {
        binding.tvNutrient.text = key
        // Keys missing from nutrientKey update the label but keep the current layer.
        nutrientKey[key]?.let {
            switchLayer(it)
        }
    }

    /**
     * 化验方法切换。
     */
    override fun onSwitchTestMethod(method: String, key: String) {
        this.testMethod = method
        binding.tvMethod.text = key
        // Changing the method queries the points again, and the new soilList replaces the cluster
        // overlay.
        viewModel.querySoilPointData(testMethod, clientFlag) //查询聚合图
    }

    //聚合click事件回调
    override fun onClick(marker: Marker, clusterItems: MutableList<ClusterItem>) {
        // A cluster with more than one item zooms to fit all of its positions with 20 px padding
        // instead of opening a panel. For example, three spread-out items zoom until all three are
        // visible.
        if (clusterItems.size > 1) {
            val latLngBounds = LatLngBounds.Builder().run {
                clusterItems.forEach { include(it.position) }
                build()
            }
            mapFunctions.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 20))
            return
        }
        // Marks the selection on the overlay; dismissSoilInfoDialog clears both settings.
        mClusterOverlay?.let {
            it.setCurrentClusterItems(clusterItems)
            it.isIntercept = true
        }
        animationSwitchingMarker(marker, true)
        lastSelected = marker
        // A single item is expected to be a Soil; any other ClusterItem type throws here.
        val soilData = clusterItems[0] as Soil
        // With external data, soil is not stored, so the panel gets a null soilResult.
        if (!isExternalData) {
            soil = soilData
        }
        // The tag differs from both location-request tags; on status 5 the panel opens from
        // onSearchResult.
        locateViewModel.searchLocation(LatLng(soilData.lat, soilData.lon), "tag_search_chosen_location")
        UMManager.onEvent("soildata_pin_click")
    }

    @CheckPermission(value = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION],
            handleDeniedForever = false, necessary = false)
    /**
     * task becomes the tag that onLocationResult checks; the annotation lists both location
     * permissions with necessary = false.
     */
    fun requestLocation(task: String) {
        myLocationFun.showMyLocation(true, task)
    }


    /**
     * 动画移动地图。
     */
    override fun onDialogViewCreated() {
        //点击标点后，缩小地图高度并将地图移动到所选位置
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the delayed shrink is cancelled if the fragment's
            // lifecycle ends first.
            delay(300)
            // Integer division comes first: a 1920 px screen gives 1920 / 4 = 480, times 1.5 = 720
            // px, and a 1922 px screen also gives 720.
            val heightPixels = requireContext().resources.displayMetrics.heightPixels / 4 * 1.5f
            setMapHeight(heightPixels.toInt()) //设置地图高度
            mapFunctions.animateCamera(CameraUpdateFactory.newLatLng(searchResult))
        }
    }

    override fun dismissSoilInfoDialog() {
        // Undoes the cluster tap: clears the selection and interception, shrinks lastSelected,
        // removes the chooser marker and restores full map height.
        mClusterOverlay?.setCurrentClusterItems(null)
        mClusterOverlay?.isIntercept = false
        binding.ivLocation.visibility = View.GONE
        binding.tvTitle.visibility = View.INVISIBLE
        lastSelected?.let { animationSwitchingMarker(it, false) }
        mChooseLocationFun.removeMarker()
        setMapHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        //markerClick->search->地图lastCameraUpdate需要+0.001
        val cameraUpdate = CameraUpdateFactory.zoomTo(mapManager.mapFunctions.cameraPosition.zoom + 0.001F)
        mapFunctions.animateCamera(cameraUpdate)

    }

    companion object {
        /**
         * Tag compared in onLocationResult so the first request keeps the default view.
         */
        private const val REQ_MY_LOCATION_INIT = "INIT_REQUEST_LOCATION"
    }

    override fun showLocationMarker() {//清除选中的土壤数据
        // Clearing soil keeps a later panel from carrying the previous tap's record.
        soil = null
    }
}
