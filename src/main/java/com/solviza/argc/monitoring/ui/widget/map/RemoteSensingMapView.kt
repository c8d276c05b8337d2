/*
 * Shows a farm map that draws land polygons, remote-sensing imagery and switchable satellite tile
 * layers, with its state kept in a MapViewModel shared through the top activity. After
 * construction, init must be called. It seeds the view model, then initMap attaches FarmLandFun,
 * which works on its own HandlerThread, and LandRemoteFun to the map manager and to view-model
 * LiveData. Then observeData subscribes this view to page, thematic code, lands and satellite
 * state. Clicks on the control bar change that state, and the observers redraw icons, polygons and
 * tiles. The host must forward lifecycle calls so the map view and the plot thread start and stop.
 */
package com.solviza.argc.monitoring.ui.widget.map

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.HandlerThread
import android.util.AttributeSet
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.amap.api.maps.model.CameraPosition
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.common.bean.Farm
import com.solviza.argc.common.dialog.DialogCreator
import com.solviza.argc.http.Resource
import com.solviza.argc.http.Status
import com.solviza.argc.map.tile.tdtmap.TianMapImgCiaTile
import com.solviza.argc.map.tile.tdtmap.TianMapImgNormalTile
import com.solviza.argc.map.tile.tdtmap.TianMapImgTile
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.databinding.RemoteSensingMapRootView
import com.solviza.argc.monitoring.ui.dialog.RemoteSensingDialog
import com.solviza.argc.monitoring.vm.MapViewModel
import com.solviza.argc.remote.ArgcMapComponent
import com.solviza.argc.remote.LandRemoteFun
import com.solviza.argc.remote.bean.RemoteDetailImageBean
import com.solviza.argc.remote.config.FarmMapConfig
import com.solviza.argc.remote.land.Land
import com.solviza.argc.remote.map.FarmLandFun
import com.solviza.argc.remote.map.LandNameServiceImpl
import com.solviza.core.view.BaseCustomView
import com.solviza.map.core.IMapFunctions
import com.solviza.map.impl.MapManager
import com.solviza.map.observer.IMapObserver
import com.solviza.map.polygon.core.IPolygone
import com.solviza.map.polygon.core.IPolygonComponent
import com.solviza.map.polygon.vo.PolygonStyle

class RemoteSensingMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : BaseCustomView<RemoteSensingMapRootView>(
    R.layout.argclib_monitoring_view_argc_map, context, attrs
), FarmLandFun.IPolygonStyleCreator, IMapObserver, com.solviza.map.polygon.callback.OnClickListener,
    android.view.View.OnClickListener {
    /**
     * Taken from the top activity, not from the context; the cast in the init block throws unless
     * that activity is a FragmentActivity.
     */
    private var activity: FragmentActivity
    private var remoteSensingDialog: RemoteSensingDialog
    /**
     * Set only in initMap, so onDestroy checks isInitialized before quitting it.
     */
    private lateinit var mPlotThread: HandlerThread
    private lateinit var mFarmLandFun: FarmLandFun
    private lateinit var mMap: IMapFunctions
    private lateinit var mMapManager: MapManager
    private var mViewModel: MapViewModel
    private lateinit var mLandRemoteFun: LandRemoteFun
    private var mAbnormalRemoteEnabled = false
    private var mLoadingDialog: Dialog
    /**
     * The three tile layers are created on the first satellite check and then kept, so the same
     * instances can later be removed from the map manager.
     */
    private var imgTile: TianMapImgTile? = null
    private var ciaTile: TianMapImgCiaTile? = null
    private var tianMapImgNormalTile: TianMapImgNormalTile? = null
    private fun initMap() {
        // The thread is started before its looper is read, because a HandlerThread that is not yet
        // running has no looper to give.
        mPlotThread = HandlerThread("plot-map-land").apply { start() }
        mFarmLandFun = FarmLandFun(mPlotThread.looper).apply {
            setLandNameService(object : LandNameServiceImpl() {
                override fun isLandNameVisible(
                    cameraPosition: CameraPosition,
                    polygon: IPolygone,
                    land: Land
                ): Boolean {
                    return super.isLandNameVisible(cameraPosition, polygon, land)
                }
            })
        }

        mMapManager.addObserver(mFarmLandFun)
        mFarmLandFun.setPolygonStyleCreator(this)
        // lands is also observed in observeData, so each lands update both reaches FarmLandFun and
        // runs onListLand.
        mViewModel.lands.observe(activity, mFarmLandFun)
        mFarmLandFun.setOnPolygonClickListener(this)
        mFarmLandFun.showGlobalLands()
        // This is set before observeData subscribes, so once the activity is active that observer
        // receives true and adds the satellite tiles at start-up.
        mViewModel.controlSatellite.value = true
        mLandRemoteFun = LandRemoteFun()
        mMapManager.addObserver(mLandRemoteFun)
        mViewModel.remoteImages.observe(activity, mLandRemoteFun)
        mMapManager.addObserver(this)
    }

    private fun observeData() {
        // If the context resolves to no FragmentActivity, none of the subscriptions below are
        // made.
        val activity = ActivityUtils.getActivityByContext(context) as FragmentActivity? ?: return
        activity.lifecycle.addObserver(this)
        mViewModel.page.observe(activity) { page: Int -> onPageChanged(page) }
        mViewModel.thematicCode.observe(activity) { code: String -> onThematicChanged(code) }
        mViewModel.remoteImageSingle.observe(activity) { resource: Resource<List<RemoteDetailImageBean>?> ->
            onLandRemoteClick(
                resource
            )
        }
        mViewModel.lands.observe(activity) { resource: Resource<List<Land>?> ->
            onListLand(
                resource
            )
        }
        mViewModel.controlSatellite.observe(activity) { setEarthCheck(it) }
    }

    private fun onListLand(listResource: Resource<List<Land>?>) {
        val status = listResource.status
        // Polygons are active only while page is 1; page 2 or a null page both give false.
        if (status === Status.SUCCESS) {
            val value = mViewModel.page.value
            val active = value == 1
            mFarmLandFun.setPolygonActiveStatusAsync(active)
        } else if (status === Status.ERROR) {
            ToastUtils.showShort(listResource.message)
        }
    }

    private fun onPageChanged(page: Int) {
        // Page 1 activates the polygons and selects the remote-sensing icon; any other page
        // reverses both.
        val active = page == 1
        mFarmLandFun.setPolygonActiveStatusAsync(active)
        setRemoteSensingCheck(active)
    }

    private fun onThematicChanged(code: String?) {
        // Codes 08 and 02 share the NDVI sample, 01 clears the image with resource 0, and any
        // other code leaves the current image unchanged.
        when (code) {
            "08", "02" -> binding!!.ivRemoteSample.setImageResource(
                R.drawable.argclib_monitoring_remote_sample_ndvi
            )
            "01" -> binding!!.ivRemoteSample.setImageResource(0)
            "04" -> binding!!.ivRemoteSample.setImageResource(R.drawable.argclib_monitoring_remote_watery)
            "07" -> binding!!.ivRemoteSample.setImageResource(R.drawable.argclib_monitoring_remote_nitrogen)
        }
    }

    private fun onLandRemoteClick(listResource: Resource<List<RemoteDetailImageBean>?>) {
    }

    private fun setEarthCheck(check: Boolean) {
        val binding = binding!!.mapControls.binding
        binding!!.earth.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            if (check) R.mipmap.argclib_monitoring_icon_earth_select else R.mipmap.argclib_monitoring_icon_earth_un,
            0,
            0
        )
        // When checked, the image and cia tiles are added and the normal tile is removed; when
        // unchecked, the image tile is removed and the normal tile is added back.
        if (check) {
            if (null == imgTile) imgTile = TianMapImgTile()
            if (null == ciaTile) ciaTile = TianMapImgCiaTile()
            if (null == tianMapImgNormalTile) tianMapImgNormalTile = TianMapImgNormalTile()
            imgTile?.let { mMapManager.addObserver(it) }
            tianMapImgNormalTile?.let { mMapManager.removeObserver(it) }
            ciaTile?.let { mMapManager.addObserver(it) }
        } else {
            imgTile?.let { mMapManager.removeObserver(it) }
            tianMapImgNormalTile?.let { mMapManager.addObserver(it) }
        }
    }

    private fun setRemoteSensingCheck(check: Boolean) {
        binding!!.mapControls.binding!!.remoteSensing
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                if (check) R.mipmap.argclib_monitoring_icon_satellite_select else R.mipmap.argclib_monitoring_icon_satellite_un,
                0,
                0
            )
    }

    /**
     * Every land gets the same style: a green fill at 0.3 alpha and a solid green stroke of width
     * 2, each set under the first argument 1.
     */
    override fun createPolygonStyle(land: Land): PolygonStyle {
        val polygonStyle = PolygonStyle()
        polygonStyle.setFillColor(
            1,
            ColorUtils.setAlphaComponent(
                ColorUtils.getColor(R.color.argclib_monitoring_color_green),
                0.3f
            )
        )
        polygonStyle.setStrokeColor(
            1,
            ColorUtils.getColor(R.color.argclib_monitoring_color_green)
        )
        polygonStyle.setStrokeWidth(1, 2f)
        return polygonStyle
    }

    /**
     * Must run after initView, because initMap uses the mMapManager assigned there. lands is
     * seeded first so FarmLandFun receives it when it subscribes. A second call would start
     * another plot thread and register every observer again.
     */
    fun init(farm: Farm, lands: List<Land>, abnormalRemoteEnabled: Boolean) {
        // The cast throws if the component's config is not a FarmMapConfig.
        mViewModel.config =
            ArgcMapComponent.getInstance().config as FarmMapConfig
        mViewModel.init(farm)
        mViewModel.lands.value = Resource.success(lands)
        mAbnormalRemoteEnabled = abnormalRemoteEnabled
        mViewModel.setAbnormalRemoteEnabled(abnormalRemoteEnabled)
        initMap()
        observeData()
        mViewModel.loadRemoteImageDate(false)
    }

    override fun onClick(polygon: IPolygonComponent?) {

    }

    /**
     * The host must forward its lifecycle callbacks to this method and the ones below; each passes
     * straight to the map view.
     */
    fun onCreate(savedInstanceState: Bundle?) {
        binding!!.mapView.onCreate(savedInstanceState)
    }

    fun onResume() {
        binding!!.mapView.onResume()
    }

    fun onSaveInstanceState(outState: Bundle?) {
        binding!!.mapView.onSaveInstanceState(outState)
    }

    fun onPause() {
        binding!!.mapView.onPause()
    }

    fun onLowMemory() {
        binding!!.mapView.onLowMemory()
    }

    fun onDestroy() {
        binding!!.mapView.onDestroy()
        if (::mPlotThread.isInitialized)
            mPlotThread.quit()
    }

    fun setLifecycle(lifeCycle: Lifecycle) {
        binding!!.mapView.setLifecycle(lifeCycle)
    }


    /**
     * Needs init to have run, since until then mLandRemoteFun is uninitialized and accessing it
     * throws.
     */
    fun removeImageAsync(fieldId: String) {
        mLandRemoteFun.removeImageAsync(fieldId)
    }

    fun setRemoteSensingGone() {
        binding!!.mapControls.setRemoteSensingGone()
    }

    override fun initView(context: Context, attrs: AttributeSet?) {
        binding!!.mapControls.setOnClickListener(this)
        mMapManager = binding!!.mapView.mapManager
        mMap = mMapManager.mapFunctions
        // Zoom is capped at 18, rotation and tilt gestures and the zoom buttons are turned off,
        // and the logo is moved by a negative bottom margin.
        mMap.setMaxZoomLevel(18f)
        val uiSettings = mMap.uiSettings
        uiSettings.isRotateGesturesEnabled = false
        uiSettings.isTiltGesturesEnabled = false
        uiSettings.setZoomControlsEnabled(false)
        uiSettings.setLogoBottomMargin(-70)
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == binding!!.mapControls.binding!!.remoteSensing.id) {
            // postValue applies page 1 later on the main thread, so the dialog is shown before
            // onPageChanged runs.
            mViewModel.page.postValue(1)
            remoteSensingDialog.show()
        } else if (id == binding!!.mapControls.binding!!.earth.id) {
            val value = mViewModel.controlSatellite.value
            // Flips the satellite flag, which setEarthCheck then applies; a null value stays null.
            mViewModel.controlSatellite.value = value?.not()
        } else if (id == binding!!.mapControls.binding!!.location.id) {
            // Before init there is no FarmLandFun, so the location click does nothing.
            if (::mFarmLandFun.isInitialized)
                mFarmLandFun.showGlobalLands()
        }
    }

    init {
        // Scopes the view model and the dialog to whichever activity is on top, not to the
        // activity from the view's context that observeData uses.
        val topActivity = ActivityUtils.getTopActivity()
        activity = topActivity as FragmentActivity
        remoteSensingDialog =
            RemoteSensingDialog(activity)
        mViewModel =
            ViewModelProvider(activity).get(
                MapViewModel::class.java
            )

        mLoadingDialog = DialogCreator.createLoadingDialog(activity)
        binding!!.viewModel = mViewModel
    }
}
