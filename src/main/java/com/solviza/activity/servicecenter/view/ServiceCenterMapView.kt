/*
 * Hosts an AMap-based map for service centers, ties it to the host activity's lifecycle, picks a
 * tile source and handles locating the user. Construction registers for tile-provider updates.
 * init() requires a FragmentActivity host, observes that host's lifecycle and runs initMap, which
 * sets the gestures, the tiles and the LocateViewModel observer that feeds onLocationResult.
 * requestInitLocation checks GPS and permission before asking MyLocationFun to show the position.
 * Tile-provider changes rebuild iBaseMapTileFuns, and the host's ON_DESTROY removes the tile
 * registration made at construction.
 */
package com.solviza.activity.servicecenter.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.common.aop.annotation.CheckPermission
import com.solviza.argc.common.bean.LocateResult
import com.solviza.argc.common.bean.PermissionResult
import com.solviza.argc.common.dialog.LocateAlerter
import com.solviza.argc.common.map.MyLocationFun
import com.solviza.argc.common.vm.LocateViewModel
import com.solviza.argc.land.creator.LandCreatorComponent
import com.solviza.argc.land.creator.bean.LandCreatorConfig
import com.solviza.argc.map.tile.ArgcMapTileCallback
import com.solviza.argc.map.tile.BaseMapTileFun
import com.solviza.argc.map.tile.config.TileServiceJob
import com.solviza.helper.tile.AddTilesToMapTools
import com.solviza.map.core.IMapFunctions
import com.solviza.map.impl.AmapView
import com.solviza.map.impl.MapManager
import com.solviza.map.locate.LocateUtils

class ServiceCenterMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AmapView(context, attrs, defStyleAttr), LifecycleObserver,ArgcMapTileCallback {

    /**
     * This is created in initMap. latLng and getLocationFun throw
     * UninitializedPropertyAccessException if they are read before init() has run initMap.
     */
    lateinit var mMyLocationFun: MyLocationFun
    /**
     * It stays null when tiles come from loadTianmapByCategory. Otherwise it holds the layers from
     * onTileAttach, and tileServiceProviderUpdate replaces them.
     */
    var iBaseMapTileFuns: List<BaseMapTileFun>? = null
    /**
     * Records the moveMap argument of the latest requestInitLocation call.
     */
    var iActionMoveMap: Boolean = false
    private lateinit var mMap: IMapFunctions
    private lateinit var locateAlert: LocateAlerter

    init {
        onCreate(null)
        // This registration is undone only in onDestroy, which runs on the host's ON_DESTROY
        // through the observer that init() adds.
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this)
    }

    override fun init() {
        super.init()
        val activity = ActivityUtils.getActivityByContext(context)
        val activityCompat =
            if (activity is FragmentActivity) activity as FragmentActivity else null
        // The code fails fast here because the lifecycle observer and ViewModelProvider below both
        // need a FragmentActivity.
        if (activityCompat == null) {
            throw RuntimeException("宿主 activity 必须是 FragmentActivity 类型！")
        }
        activityCompat.lifecycle.addObserver(this)
        initMap(activityCompat)
    }

    private fun initMap(activity: FragmentActivity) {
        locateAlert = LocateAlerter(activity)
        mMap = mapManager.mapFunctions
        mapManager.setClampMapOnMarkerClick(true)
        // A null config or an empty runEnv selects the fixed category tiles. Any non-empty runEnv
        // goes through onTileAttach, which keeps the layer list that later provider updates
        // replace.
        val creatorConfig =
            LandCreatorComponent.getInstance()
                .config as LandCreatorConfig?
        if (TextUtils.isEmpty(
                if (creatorConfig != null) creatorConfig.runEnv else ""
            )
        ) {
            AddTilesToMapTools.loadTianmapByCategory(mapManager, "tdtnormal")
        } else {
            iBaseMapTileFuns = onTileAttach(
                mapManager
            )
        }
        val mapUiSettings = mMap.uiSettings
        mapUiSettings?.isRotateGesturesEnabled = false
        mapUiSettings?.isZoomControlsEnabled = false
        mapUiSettings.isMyLocationButtonEnabled = false
        mapUiSettings.isTiltGesturesEnabled = false
        mapUiSettings.isZoomControlsEnabled = false
        mapUiSettings.isScaleControlsEnabled = false
        mapUiSettings.setLogoBottomMargin(-70)
        mMap.setMaxZoomLevel(18f)
        // ViewModelProvider keyed on the activity returns the same LocateViewModel instance that
        // MyLocationFun receives below.
        val locateViewModel =
            ViewModelProvider(activity)[LocateViewModel::class.java]
        // Null results are skipped; each non-null result goes to onLocationResult.
        locateViewModel.locateResult.observe(activity) { locateResult: LocateResult? ->
            locateResult?.let {
                onLocationResult(
                    it
                )
            }
        }
        mMyLocationFun = MyLocationFun(locateViewModel, activity)
        mMyLocationFun.setAddressNecessary(true)
        mapManager.addObserver(mMyLocationFun)
    }

    override fun tileDisplayScene(): String {
        return "vector"
    }

    /**
     * This is null until MyLocationFun has a location; otherwise it copies that location's
     * latitude and longitude into an AMap LatLng.
     */
    val latLng: LatLng?
        get() {
            val amapLocation = mMyLocationFun.location
            return if (amapLocation == null) null else LatLng(
                amapLocation.latitude,
                amapLocation.longitude
            )
        }

    fun getLocationFun(): MyLocationFun {
        return mMyLocationFun
    }

    fun getMapFunction(): IMapFunctions {
        return mMap
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        super.onDestroy()
        TileServiceJob.getInstance().obtainTileObservable().unregisterObserver(this)
    }

    fun onLocationResult(result: LocateResult) {
        // status 4: locating failed
        if (result.status == 4) {
            locateAlert.alertLocateFail()
            ToastUtils.showShort("定位失败")
        }
    }

    override fun tileServiceProviderUpdate(iTileServiceProvider: String?, scene: String?) {
        super.tileServiceProviderUpdate(iTileServiceProvider, scene)
        // The current layer list, which is null on the category-tile path, goes to
        // onTileServiceProviderUpdate, and the result replaces the list.
        iBaseMapTileFuns = onTileServiceProviderUpdate(
            iBaseMapTileFuns, mapManager
        )
    }

    private fun onPermissionDenied(result: PermissionResult?) {
        locateAlert.alertNoPermission()
    }

    override fun accept(): Boolean {
        return super.accept()
    }

    override fun obtainBaseMapTileFuns(): List<BaseMapTileFun?>? {
        return super.obtainBaseMapTileFuns()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onTileAttach(iMapManager: MapManager?): List<BaseMapTileFun>? {
        // The base returns a loosely typed list, and this cast is unchecked, so the elements are
        // not verified here.
        return super.onTileAttach(iMapManager) as List<BaseMapTileFun>?
    }

    @Suppress("UNCHECKED_CAST")
    override fun onTileServiceProviderUpdate(
        mainList: List<*>?,
        iMapManager: MapManager?
    ): List<BaseMapTileFun>? {
        return super.onTileServiceProviderUpdate(mainList, iMapManager) as List<BaseMapTileFun>?
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause() {
        super.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
        super.onResume()
    }

    /**
     * 请求定位
     *
     * @param moveMap 是否移动地图
     */
    @CheckPermission(
        value = ["android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"],
        handleDeniedForever = false
    )
     fun requestInitLocation(moveMap: Boolean = false) {
        // The flag is stored before the checks, so it changes even when GPS or permission stops
        // the request.
        iActionMoveMap = moveMap
        val gpsEnabled = LocateUtils.isGpsEnabled(context)
        // GPS is checked before permission, so when both are missing only the GPS alert appears.
        if (!gpsEnabled) {
            locateAlert.alertGpsDisabled()
            return
        }
        if (!LocateUtils.isLocatePermissionGranted(context)) {
            locateAlert.alertNoPermission()
            return
        }
        // This runs only when GPS is on and permission is granted. The flag passed on the next
        // line is what MyLocationFun receives for moving the map after a successful fix.
        mMyLocationFun.showMyLocation(true, null)
        mMyLocationFun.setLocateSuccessMoveMap(moveMap)
    }
}
