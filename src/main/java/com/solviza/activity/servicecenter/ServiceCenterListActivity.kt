/*
 * Shows service centres both as map markers and as a list inside a bottom sheet, keeping the two
 * in step. initView takes the sheet behaviour and calls initMap, which registers camera, gesture,
 * click and marker observers and then requests a location. In initData, the location result picks
 * a query, and a successful list load runs fillData. fillData rebuilds the markers, highlights the
 * requested centre, scrolls the list and expands the sheet. clickedMarker holds the single
 * highlighted marker shared by marker taps, list taps and events, and sheet expand and collapse
 * shift the map centre and zoom using iZoom and iToZoom.
 */
package com.solviza.activity.servicecenter

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.AMapGestureListener
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.annimon.stream.IntPair
import com.annimon.stream.Stream
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.solviza.ArgcApplicationDelegate
import com.solviza.Debug
import com.solviza.activity.servicecenter.adapter.ServiceCenterAdapter
import com.solviza.activity.servicecenter.bean.PosServiceCenterEvent
import com.solviza.argc.R
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.common.vm.LocateViewModel
import com.solviza.argc.databinding.ActServiceCenterListBinding
import com.solviza.argc.http.Status
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemChildClickListener
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.bean.home.HomeCenterListBeanQuery
import com.solviza.bean.home.HomeServiceCenterBean
import com.solviza.core.activity.BaseActivity
import com.solviza.dialog.CommonDialog3
import com.solviza.map.core.IMapFunctions
import com.solviza.map.impl.MapManager
import com.solviza.map.observer.IMapCameraChangeObserver
import com.solviza.map.observer.IMapClickObserver
import com.solviza.map.observer.IMapMarkerClickObserver
import com.solviza.sdk.CallPhoneSdk
import com.solviza.umeng.UMEvent
import com.solviza.util.NavUtils
import com.solviza.view.pop.CenterSwitchPop
import com.solviza.vm.ServiceCenterViewModel
import com.solviza.widget.nocontent.NoContentLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

const val DEF_MAP_ZOOM = 7f

const val DEF_MAP_ZOOM_STEP = 2f

const val DEF_MAP_ZOOM_ANI_DURATION = 300L

/**
 * Acts as click listener for the layout, and as row and row-child listener for the adapter.
 */
class ServiceCenterListActivity :
    BaseActivity<ActServiceCenterListBinding, ServiceCenterViewModel>(R.layout.act_service_center_list),
    View.OnClickListener, OnItemChildClickListener, OnItemClickListener {

    /**
     * Extras read in initParam. fillData highlights the centre whose orgCode matches, and falls
     * back to a name match only when orgCode finds none.
     */
    private var orgCode: String? = null
    private var name: String? = null

    /**
     * Behaviour of llBottomSheet; its state changes drive map centring and zoom, and map taps
     * collapse it.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var mapManager: MapManager? = null

    /**
     * Raw map handle, taken once in initMap and used to move the centre point while the sheet
     * animates.
     */
    protected var aMap: AMap? = null
    /**
     * Latest camera zoom, refreshed by the camera observer. fillData reuses it for its camera
     * move, and collapse restores toward it.
     */
    protected var iZoom = 7f
    /**
     * Zoom targeted when the sheet expands, two above iZoom. For example, iZoom 7 gives iToZoom 9,
     * and a later collapse zooms to at most 7.
     */
    protected var iToZoom = 7f

    /**
     * Set true when a touch goes down on the map, and false when a button, list row or event moves
     * the camera.
     */
    var touchMap = false
    private var mapFunctions: IMapFunctions? = null

    private var adapter: ServiceCenterAdapter? = null
    private var argcxLoadingIndicator: ArgcxLoadingIndicator? = null
    /**
     * The one highlighted marker, or null. changeMarkerImg resets the old one before replacing it,
     * and fillData sets it through addClickedOrNormalMarker.
     */
    private var clickedMarker: Marker? = null
    /**
     * Every marker added since the last fillData. updateScreenMarker toggles their visibility, and
     * selection finds beans through them.
     */
    private val allMarkers = ArrayList<Marker>()
    /**
     * Zoom copied on every camera change.
     */
    var currentZoomLevel = 0f

    /**
     * Reset to false at each fillData.
     */
    protected var iFind: Boolean? = false


    companion object {
        /**
         * The extra keys must match those read in initParam.
         */
        @JvmStatic
        fun start(orgCode: String, name: String) {
            ActivityUtils.startActivity(bundleOf("orgCode" to orgCode, "name" to name), ServiceCenterListActivity::class.java)
        }
    }

    /**
     * Swaps the highlight. The previous marker gets the plain centred icon back, then the new one
     * gets an icon rendered from an inflated view showing the centre name. Tapping the highlighted
     * marker again resets and re-highlights it, so it stays highlighted.
     */
    @SuppressLint("InflateParams")
    private fun changeMarkerImg(clickMarker: Marker) {
        clickedMarker?.let { clickedMarke ->
            clickedMarke.setMarkerOptions(
                MarkerOptions().anchor(
                    0.5f,
                    0.5f,
                ).position(clickedMarke.position)
                    .icon(
                        BitmapDescriptorFactory.fromResource(
                            R.mipmap.icon_service_center_marker,
                        ),
                    ),
            )
        }

        clickedMarker = clickMarker
        // A marker without a HomeServiceCenterBean gets a label with no text rather than failing.
        val bean = clickMarker.`object` as? HomeServiceCenterBean
        val inflate =
            LayoutInflater.from(this).inflate(R.layout.view_service_center_maker, null, false)
        val tv = inflate.findViewById<TextView>(R.id.tv_service_center_name)
        tv.text = bean?.name

        val fromView = BitmapDescriptorFactory.fromView(inflate)
        clickMarker.setMarkerOptions(
            MarkerOptions().anchor(0.5f, 0.5f)
                .position(clickMarker.position)
                .infoWindowEnable(false)
                .icon(fromView),
        )
    }

    /**
     * Shows only the markers the map reports as on screen and hides the rest. For example, 50
     * markers with 12 on screen leaves 38 hidden and 12 shown. Runs after each camera move
     * finishes.
     */
    private fun updateScreenMarker() {
        val mapScreenMarkers = mapFunctions?.mapScreenMarkers ?: ArrayList()
        // Containment is checked against a list, so the cost grows with total markers times
        // on-screen markers.
        val filteredMarkers = allMarkers.filterNot {
            it in mapScreenMarkers
        }.toList()

        if (Debug.debug()) {
            Log.i(
                "marker",
                "所有marker点[" + allMarkers.size + "]屏幕外" + filteredMarkers.size + " 屏幕内[" + mapScreenMarkers.size + "]",
            )
        }
        filteredMarkers.forEach {
            it?.isVisible = false
        }
        mapScreenMarkers.forEach {
            it?.isVisible = true
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBack -> finish()

            R.id.btnZoomLarge -> {
                // Zoom buttons clear touchMap before moving the camera, marking the move as not
                // started by touch.
                touchMap = false
                mapFunctions?.animateCamera(CameraUpdateFactory.zoomIn())
            }

            R.id.btnZoomSmall -> {
                touchMap = false
                mapFunctions?.animateCamera(CameraUpdateFactory.zoomOut())
            }

            R.id.btnMyLocation -> {
                touchMap = false
                binding.mapView.requestInitLocation(true)
            }

            R.id.ll_search_box -> {
                ServiceCenterSearchDialogFragment.newInstance()
                    .show(supportFragmentManager, "serviceCenterSearch")
            }

            R.id.iSxTv -> {
                // The active filter icon is shown while the popup is open; on dismiss, the icon
                // reflects whether the adapter filter is selected.
                val drawable = ResourceUtils.getDrawable(R.mipmap.icon_filter)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.iSxTv.setCompoundDrawables(drawable, null, null, null)
                // The popup opens with the adapter's current filter state, or false when there is
                // no adapter.
                val selected = adapter?.selected ?: false
                object : CenterSwitchPop(this, selected) {
                    override fun onDismiss() {
                        super.onDismiss()
                        if (this@ServiceCenterListActivity.adapter?.selected == true) {
                            val drawable = ResourceUtils.getDrawable(R.mipmap.icon_filter)
                            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                            binding.iSxTv.setCompoundDrawables(drawable, null, null, null)
                        } else {
                            val drawable = ResourceUtils.getDrawable(R.mipmap.icon_filter_def)
                            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                            binding.iSxTv.setCompoundDrawables(drawable, null, null, null)
                        }
                    }

                    override fun toSxAction() {
                        super.toSxAction()
                        // Applies the popup's choice to the list through the adapter's sx.
                        this@ServiceCenterListActivity.adapter?.sx(isSelected)
                    }
                }.showAsDropDown(binding.iSxTv)
            }

            else -> {}
        }
    }

    /**
     * Adds one centre marker, hidden at first. A clicked marker uses the name view as its icon and
     * becomes clickedMarker. Every added marker carries its bean as object and joins allMarkers,
     * which the casts in onEvent and onItemClick rely on.
     */
    private fun addClickedOrNormalMarker(
        serviceCenterBean: HomeServiceCenterBean,
        isClicked: Boolean,
    ) {
        var fromResource = BitmapDescriptorFactory.fromResource(R.mipmap.icon_service_center_marker)
        if (isClicked) {
            val inflate =
                LayoutInflater.from(this).inflate(R.layout.view_service_center_maker, null, false)
            val tv = inflate.findViewById<TextView>(R.id.tv_service_center_name)
            tv.text = serviceCenterBean.name
            fromResource = BitmapDescriptorFactory.fromView(inflate)
        }

        // Markers start hidden so that off-screen ones are not drawn; the on-screen check after
        // adding decides visibility.
        val markerOption = MarkerOptions().anchor(0.5f, 0.5f).visible(false)
            .position(
                LatLng(
                    serviceCenterBean.lat.toDouble(),
                    serviceCenterBean.lon.toDouble(),
                ),
            )
            .infoWindowEnable(false)
            .icon(fromResource)

        val marker = mapFunctions?.addMarker(markerOption)
        marker?.let {
            it.`object` = serviceCenterBean
            if (isClicked) {
                clickedMarker = it
            }
            allMarkers.add(it)
        }
        // Made visible only if the map already lists it among on-screen markers.
        marker?.isVisible = (mapFunctions?.mapScreenMarkers ?: ArrayList()).contains(marker)
    }

    /**
     * Wires the list adapter, a loading indicator bound to the list LiveData, and observers for
     * list loads and location results.
     */
    override fun initData() {
        super.initData()
        binding.rvServiceCenter.layoutManager = LinearLayoutManager(this)
        adapter = ServiceCenterAdapter().apply {
            setEmptyView(NoContentLayout(this@ServiceCenterListActivity))
            setOnItemChildClickListener(this@ServiceCenterListActivity)
            setOnItemClickListener(this@ServiceCenterListActivity)
        }
        binding.rvServiceCenter.adapter = adapter

        val argcxLoadingIndicator: ArgcxLoadingIndicator =
            object : ArgcxLoadingIndicator(this@ServiceCenterListActivity) {}
        this.argcxLoadingIndicator = argcxLoadingIndicator

        argcxLoadingIndicator.addSource(viewModel.serviceCenterListLiveData)

        // SUCCESS rebuilds map and list through fillData, using an empty list when data is null.
        // ERROR only shows the message as a toast, and other statuses do nothing.
        viewModel.serviceCenterListLiveData.observe(this) { it ->
            when (it.status) {
                Status.SUCCESS -> {
                    fillData(it.data ?: ArrayList())
                }

                Status.ERROR -> {
                    ToastUtils.showShort(it.message)
                }

                else -> {
                }
            }
        }

        val provider = ViewModelProvider(this)
        val locateViewModel = provider.get(LocateViewModel::class.java)

        // Results are only logged while mapView.iActionMoveMap is true. Otherwise, status 4 loads
        // with a default query carrying no coordinates, and status 5 loads near the location with
        // longitude passed before latitude. Other statuses are ignored.
        locateViewModel.locateResult.observe(this) {
            if (it != null) {
                if (binding.mapView.iActionMoveMap) {
                    if (Debug.debug()) Log.i("地图", "主动发起定位返回$iZoom")
                } else {
                    when (it.status) {
                        4 -> { //定位失败 加载默认地址
                            viewModel.getServiceCenterListII(HomeCenterListBeanQuery())
                        }

                        5 -> {
                            // If obj is not an AMapLocation, the cast throws and the default query
                            // is used instead.
                            try {
                                val aMapLocation = it.obj as AMapLocation
                                viewModel.getServiceCenterListII(
                                    HomeCenterListBeanQuery(
                                        aMapLocation.longitude.toString(),
                                        aMapLocation.latitude.toString(),
                                    ),
                                )
                            } catch (e: Exception) {
                                viewModel.getServiceCenterListII(HomeCenterListBeanQuery())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects map handles, zooms to 7 and records that zoom, and registers observers. The
     * location request comes last, after every observer is in place.
     */
    fun initMap() {
        mapManager = binding.mapView.mapManager

        if (aMap == null) {
            // The view is cast to TextureMapView; any other map view type throws here.
            aMap = (binding.mapView.view as TextureMapView).map
        }

        mapFunctions = binding.mapView.getMapFunction()
        mapFunctions?.moveCamera(CameraUpdateFactory.zoomTo(7f))

        //设置缩放级别
        iZoom = aMap?.cameraPosition?.zoom ?: 7f

        // onCameraChange tracks zoom during movement; only the finish callback also refreshes
        // marker visibility.
        mapManager?.addObserver(object : IMapCameraChangeObserver {
            override fun onCameraChange(cameraPosition: CameraPosition) {
                currentZoomLevel = cameraPosition.zoom
                iZoom = cameraPosition.zoom
                if (Debug.debug()) Log.i("地图", "onCameraChange 当前缩放级别$iZoom")
            }

            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                iZoom = cameraPosition.zoom
                if (Debug.debug()) Log.i("地图", "当前缩放级别$iZoom")
                updateScreenMarker()
            }
        })

        // Double tap collapses the sheet, and touch down marks the camera as user-driven through
        // touchMap.
        mapFunctions?.setAMapGestureListener(object : AMapGestureListener {
            override fun onDoubleTap(x: Float, y: Float) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            override fun onSingleTap(x: Float, y: Float) {}

            override fun onScroll(x: Float, y: Float) {}

            override fun onLongPress(x: Float, y: Float) {}

            override fun onFling(x: Float, y: Float) {}

            override fun onDown(x: Float, y: Float) {
                touchMap = true
            }

            override fun onUp(x: Float, y: Float) {}

            override fun onMapStable() {}
        })

        // A map tap collapses the sheet only when it is fully expanded.
        mapManager?.addObserver(object : IMapClickObserver {
            override fun onMapClick(event: MotionEvent?): Boolean {
                if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                return true
            }

        })

        // Highlights the tapped marker and scrolls its list row to the top. When the marker has no
        // bean or there is no adapter, the list scrolls to row 0.
        mapManager?.addObserver(object : IMapMarkerClickObserver {
            override fun onMarkerClick(event: MotionEvent?, marker: Marker?): Boolean {
                marker?.let {
                    changeMarkerImg(marker)
                    val bean = marker.`object` as? HomeServiceCenterBean
                    val x = bean?.let {
                        adapter?.getItemPosition(it)
                    } ?: 0

                    val snapLayoutManager = binding.rvServiceCenter.layoutManager
                    (snapLayoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(x, 0)
                }
                return true
            }

        })

        binding.mapView.requestInitLocation()
    }

    override fun initParam() {
        super.initParam()
        orgCode = getStringFromBundle("orgCode")
        name = getStringFromBundle("name")
    }

    /**
     * Registers for events and styles the title bar, with top padding equal to the status bar
     * height. Then sets up the sheet and map and listens for sheet state changes.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setRegisterEvent(true)
        binding.apply {
            setOnClickListener(this@ServiceCenterListActivity)
            titleBar.setBackgroundColor(Color.WHITE)
            titleBar.setupNewStyle().setTitle("MAP技术服务中心")

            titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(this@ServiceCenterListActivity), 0, 0)
        }

        bottomSheetBehavior = BottomSheetBehavior.from(binding.llBottomSheet)
        initMap()

        // Only the fully expanded and collapsed states act; all other states are ignored.
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        aMap?.let { aMap ->
                            val valueAnimator =
                                ValueAnimator.ofInt(binding.content.height / 2, (binding.content.height - binding.llBottomSheet.height) / 2).apply {
                                    addUpdateListener { animation: ValueAnimator ->
                                        aMap.setPointToCenter(
                                            binding.content.width / 2,
                                            animation.animatedValue as Int,
                                        )
                                    }
                                }

                            valueAnimator.setDuration(300).start()

                            // Zooms two levels in; iToZoom keeps the target so that collapse can
                            // undo it.
                            iToZoom = iZoom + 2
                            if (Debug.debug()) Log.i("地图", "to缩放级别====>>>${iZoom + 2}")

                            with(mapFunctions?.mapScreenMarkers ?: ArrayList()) {
                                // Checks whether clickedMarker is among the on-screen markers. If
                                // so, the zoom centres on it; otherwise the zoom keeps the current
                                // centre.
                                with(
                                    Stream.ofNullable(this).filter {
                                        it == clickedMarker
                                    }.findFirst(),
                                ) {
                                    if (isPresent) {
                                        Log.i("地图", "[展开]在屏幕内---------------->>>>")
                                        mapFunctions?.animateCamera(
                                            CameraUpdateFactory.newLatLngZoom(
                                                clickedMarker?.position,
                                                iToZoom,
                                            ),
                                            300,
                                            null,
                                        )
                                    } else {
                                        Log.i("地图", "[展开]不在屏幕内---------------->>>>$size")
                                        mapFunctions?.animateCamera(CameraUpdateFactory.zoomTo(iToZoom), 300, null)
                                    }
                                }
                            }
                        }

                        mapFunctions?.let {

                        }
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        aMap?.let { aMap ->
                            val valueAnimator =
                                ValueAnimator.ofInt((binding.content.height - binding.llBottomSheet.height) / 2, binding.content.height / 2).apply {
                                    addUpdateListener { animation: ValueAnimator ->
                                        aMap.setPointToCenter(
                                            binding.content.width / 2,
                                            animation.animatedValue as Int,
                                        )
                                    }
                                }

                            valueAnimator.setDuration(300).start()

                            if (Debug.debug()) Log.i("地图", "还原缩放级别====>>>$iZoom 获取计算结果[${iZoom.coerceAtMost(iToZoom - 2)}]")

                            // Collapse zooms to the smaller of the current zoom and iToZoom minus
                            // 2. For example, expanding from 7 to 9 and then pinching to 11 gives
                            // min(11, 7) = 7; zooming out to 5 instead gives 5.
                            with(mapFunctions?.mapScreenMarkers ?: ArrayList()) {
                                with(
                                    Stream.ofNullable(this).filter {
                                        it == clickedMarker
                                    }.findFirst(),
                                ) {
                                    if (isPresent) {
                                        Log.i("地图", "[缩起] 在屏幕内---------------->>>>")
                                        mapFunctions?.animateCamera(
                                            CameraUpdateFactory.newLatLngZoom(
                                                clickedMarker?.position,
                                                iZoom.coerceAtMost(iToZoom - 2),
                                            ),
                                            300,
                                            null,
                                        )
                                    } else {
                                        Log.i("地图", "[缩起] 不在屏幕内---------------->>>>$size")
                                        mapFunctions?.animateCamera(
                                            CameraUpdateFactory.zoomTo(iZoom.coerceAtMost(iToZoom - 2)),
                                            300,
                                            null,
                                        )
                                    }
                                }
                            }
                        }

                        mapFunctions?.let { }
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * Rebuilds list and markers from a new result. Resets iFind, highlights the centre requested
     * by orgCode or else by name, and adds plain markers for the rest. Then scrolls to the match,
     * moves the camera to clickedMarker at iZoom, and expands the sheet.
     */
    protected fun fillData(serviceCenterBeans: List<HomeServiceCenterBean>) {
        // The same list is given to setupOrignDataList and then shown as the new data.
        adapter?.setupOrignDataList(serviceCenterBeans as MutableList<HomeServiceCenterBean>)?.setNewInstance(serviceCenterBeans)

        var find = -1

        // allMarkers is refilled from scratch by the adds below.
        allMarkers.clear()
        iFind = false
        // Matching is exact and case-sensitive, since ignoreCase is false, and the first matching
        // index wins. For example, orgCodes 01, 02, 03 with orgCode 02 give find 1, so that centre
        // is highlighted and the others get plain markers.
        if (ObjectUtils.isNotEmpty(orgCode)) {
            with(
                Stream.ofNullable(serviceCenterBeans).findIndexed { _, value ->
                    orgCode.equals(
                        value.orgCode,
                        false,
                    )
                }.orElse(IntPair(-1, HomeServiceCenterBean()))!!,
            ) {
                if (first != -1) {
                    find = first
                    addClickedOrNormalMarker(second, true)
                }
            }
        }

        // Name matching runs only when orgCode is empty or matched nothing.
        if (find == -1 && ObjectUtils.isNotEmpty(name)) {
            with(Stream.ofNullable(serviceCenterBeans).findIndexed { _, value ->
                name.equals(
                    value.name,
                    false,
                )
            }.orElse(IntPair(-1, HomeServiceCenterBean()))!!) {
                if (first != -1) {
                    find = first
                    addClickedOrNormalMarker(second, true)
                }
            }
        }

        // Skips the matched index so the highlighted centre is not added twice.
        serviceCenterBeans.forEachIndexed { index, serviceCenterBean ->
            if (find != index) {
                addClickedOrNormalMarker(serviceCenterBean, false)
            }
        }

        if (find != -1) {
            val snapLayoutManager: RecyclerView.LayoutManager? = binding.rvServiceCenter.layoutManager
            (snapLayoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(find, 0)
        }

        // The camera keeps the current zoom, with zero tilt and bearing, centred on clickedMarker.
        mapFunctions?.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    clickedMarker?.position,
                    iZoom,
                    0f,
                    0f,
                ),
            ),
        )

        // Posting runs the expand on a later main-thread pass, after the new data has been handed
        // to the list.
        binding.rvServiceCenter.post {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Main-thread EventBus handler. Highlights the marker whose bean id matches the event, scrolls
     * its row to the top, and fits the camera to it. A collapsed sheet uses no padding, an
     * expanded one pads 474 dp at the bottom, and other sheet states leave the camera alone. With
     * no match, the list scrolls to row 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PosServiceCenterEvent) {
        touchMap = false
        var newPos = 0
        allMarkers.forEachIndexed { index, marker ->
            val bean = marker.`object` as HomeServiceCenterBean
            if (event.homeServiceCenterBean.id == bean.id) {
                changeMarkerImg(marker)
                newPos = adapter?.getItemPosition(bean)!!
                if (Debug.debug()) Log.i("滚动指定位置", "newPos[" + newPos + "] index[" + index + "]")
            }
        }

        // The bounds hold only the highlighted marker's position.
        val b = LatLngBounds.builder()
        b.include(clickedMarker?.position)

        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
            val changeLatLngBounds = CameraUpdateFactory.newLatLngBoundsRect(b.build(), 0, 0, 0, 0)
            mapFunctions?.animateCamera(changeLatLngBounds)
        } else if (bottomSheetBehavior != null && bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
            val size = SizeUtils.dp2px(474f)
            val changeLatLngBounds =
                CameraUpdateFactory.newLatLngBoundsRect(b.build(), 0, 0, 0, size)
            mapFunctions?.animateCamera(changeLatLngBounds)
        }

        val snapLayoutManager: RecyclerView.LayoutManager? = binding.rvServiceCenter.layoutManager
        (snapLayoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(newPos, 0)
    }

    /**
     * Handles row buttons: switching centre after confirmation, calling the centre, and starting
     * navigation. Nothing happens when the row has no item.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val serviceCenterBean = adapter.getItem(position) as HomeServiceCenterBean?
        if (null != serviceCenterBean) {
            when (view.id) {
                R.id.iChangeCenterTv -> {
                    // Click dismissal is off, so the dialog is dismissed here on 取消.
                    CommonDialog3(this).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setButton(DialogInterface.BUTTON_POSITIVE, "确定").setButton(DialogInterface.BUTTON_NEGATIVE, "取消").setTitle("提示").setMessage("请确定是否对中心切换").setClickDismiss(false)
                        .setOnClickListener { dialog, which ->
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                // Confirming passes the centre to ArgcApplicationDelegate and
                                // closes the screen without reaching the dismiss call below.
                                ArgcApplicationDelegate.getInstance().updateUI(serviceCenterBean)
                                finish()
                                return@setOnClickListener
                            }
                            dialog.dismiss()
                        }.show()
                }

                R.id.iCallPhoneTv -> {
                    // A fresh ServiceCenterViewModel is created for this one lookup, with its own
                    // loading indicator.
                    val viewModel: ServiceCenterViewModel = ServiceCenterViewModel()
                    val argcxLoadingIndicator = ArgcxLoadingIndicator(this@ServiceCenterListActivity)

                    argcxLoadingIndicator.addSource(viewModel.iPhoneLivedata)

                    // The observer is attached before the request starts so that the result is
                    // received. A success with an empty number and an error both show the same
                    // no-number toast.
                    viewModel.iPhoneLivedata.observeForever {
                        when (it.status) {
                            Status.SUCCESS -> {
                                val phone = it.data
                                if (ObjectUtils.isNotEmpty(phone)) CallPhoneSdk.callPhone(phone) else ToastUtils.showShort("暂无可用号码")
                                return@observeForever
                            }

                            Status.ERROR -> {
                                ToastUtils.showShort("暂无可用号码")
                                return@observeForever
                            }

                            else -> {
                            }
                        }
                    }

                    // Sends orgCode, id and resource as strings.
                    viewModel.getOrgCenterMobile(
                        serviceCenterBean.orgCode,
                        serviceCenterBean.id.toString(),
                        serviceCenterBean.resource.toString(),
                    )


                    // Records the call-button click as an analytics event.
                    UMEvent.evButtonClick("btn_center_list_call_phone")
                }

                R.id.tv_navi -> {
                    // Navigation gets the name plus latitude and longitude as strings.
                    NavUtils.nav(
                        serviceCenterBean.name,
                        serviceCenterBean.lat.toString(),
                        serviceCenterBean.lon.toString(),
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Highlights the marker for the tapped row and fits the camera with 474 dp bottom padding,
     * whatever the sheet state. Unlike onEvent, it does not scroll the list. If no marker matches,
     * the previous clickedMarker is framed.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val homeServiceCenterBean = adapter.getItem(position) as HomeServiceCenterBean

        touchMap = false
        allMarkers.forEachIndexed { _, marker ->
            val bean = marker.`object` as HomeServiceCenterBean
            if (homeServiceCenterBean.id == bean.id) {
                changeMarkerImg(marker)
            }
        }
        val size = SizeUtils.dp2px(474f)
        val b = LatLngBounds.builder()
        b.include(clickedMarker?.position)
        val changeLatLngBounds = CameraUpdateFactory.newLatLngBoundsRect(b.build(), 0, 0, 0, size)

        mapFunctions?.animateCamera(changeLatLngBounds)
    }
}
