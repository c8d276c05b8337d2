/*
 * Shows a farm map with remote-sensing image dates, one thematic layer and a five-row growth
 * breakdown, all driven by activity-scoped view models. init(fragment) ties the view to the
 * fragment's lifecycle and watches MonitoringDetailsViewModel.fieldTask. Each task builds a Farm
 * and one Land and passes them to init(farm, lands). The first such call builds the map layers on
 * a background HandlerThread and registers the LiveData observers, and every call then asks
 * MapViewModel2 to load image dates. Date clicks, thematic clicks and loaded date groups each keep
 * one item selected per list and push the chosen group to MapViewModel2, whose observer then
 * requests the explanation for that image date.
 */
package com.solviza.argc.monitoring.ui.widget

import android.content.Context
import android.graphics.Color
import android.os.HandlerThread
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.annimon.stream.Stream
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SpanUtils
import com.solviza.argc.common.bean.Farm
import com.solviza.argc.http.Resource
import com.solviza.argc.http.Status
import com.solviza.argc.map.tile.tdtmap.TianMapImgCiaTile
import com.solviza.argc.map.tile.tdtmap.TianMapImgTile
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.databinding.GrowthAnalysisBinding
import com.solviza.argc.monitoring.ui.adapter.GrowthAnalysisAdapter
import com.solviza.argc.monitoring.ui.adapter.RemoteDateAdapter
import com.solviza.argc.monitoring.ui.adapter.RemoteThematicAdapter
import com.solviza.argc.monitoring.vm.MapViewModel2
import com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel
import com.solviza.argc.remote.ArgcMapComponent
import com.solviza.argc.remote.LandRemoteFun
import com.solviza.argc.remote.bean.RemoteDetailImageBean
import com.solviza.argc.remote.bean.RemoteImageGroup
import com.solviza.argc.remote.bean.RemoteThematic
import com.solviza.argc.remote.config.FarmMapConfig
import com.solviza.argc.remote.land.Land
import com.solviza.argc.remote.map.FarmLandFun
import com.solviza.argc.remote.map.LandNameServiceImpl
import com.solviza.core.utils.toStringNotNull
import com.solviza.core.view.BaseCustomView
import com.solviza.map.core.IMapFunctions
import com.solviza.map.impl.MapManager
import com.solviza.map.polygon.core.IPolygone
import com.solviza.map.polygon.vo.PolygonStyle

/**
 * Observes the owning fragment's lifecycle to drive the map view, and supplies the polygon style
 * for every land that FarmLandFun draws.
 */
class GrowthAnalysisView(
        context: Context,
        attrs: AttributeSet?
) : BaseCustomView<GrowthAnalysisBinding>(R.layout.argclib_monitoring_view_growth_analysis, context, attrs),
        LifecycleObserver,
        FarmLandFun.IPolygonStyleCreator {

    /**
     * Set in init(fragment), which must run before init(farm, lands) and before any click handler
     * that touches it.
     */
    lateinit var mViewModel: MapViewModel2
    /**
     * Besides drawing lands, it marks whether initMap has run, so init(farm, lands) builds the map
     * and its observers only once.
     */
    private lateinit var mFarmLandFun: FarmLandFun
    private lateinit var mLandRemoteFun: LandRemoteFun
    private lateinit var mMapManager: MapManager
    private lateinit var mMap: IMapFunctions

    private lateinit var mDateAdapter: RemoteDateAdapter
    private lateinit var mThematicAdapter: RemoteThematicAdapter

    /**
     * Started only inside initMap, so it exists only after the first field task arrives; onDestroy
     * checks this before quitting it.
     */
    private lateinit var mPlotThread: HandlerThread
    private lateinit var monitoringDetailsViewModel: MonitoringDetailsViewModel

    lateinit var adapter: GrowthAnalysisAdapter
    private lateinit var activity: FragmentActivity

    fun init(fragment: Fragment) {
        activity = fragment.requireActivity()
        fragment.lifecycle.addObserver(this)
        mViewModel = ViewModelProvider(activity)[MapViewModel2::class.java]
        // "08" is the code of the only thematic entry added in bindRemote, so
        // onSelectRemoteImageGroupChange can match it.
        mViewModel.setThematicCode("08")
        // Starts on page 1, which is the only page for which onPageChanged picks a group and
        // onListRemoteImageGroups auto-selects the thematic.
        mViewModel.page.value = 1

        monitoringDetailsViewModel = ViewModelProvider(activity)[MonitoringDetailsViewModel::class.java]
        // Uses the activity as owner, so the observer outlives the fragment's view. Emissions
        // without a monitorTask are ignored, and every other emission calls init(farm, lands)
        // again.
        monitoringDetailsViewModel.fieldTask.observe(fragment.requireActivity()) {
            val monitorTask = it.monitorTask ?: return@observe
            val farm = Farm().apply {
                lat = it.lat
                lng = it.lon
                id = it.farmId ?: "111"
                name = "111"
            }
            val land = Land().apply {
                geometry = it.geometry
                fieldId = monitorTask.fieldGisId
                landName = it.fieldName
            }
            init(farm, listOf(land))
        }
    }

    override fun initView(context: Context, attrs: AttributeSet?) {
        adapter = GrowthAnalysisAdapter()

        binding.dataList.adapter = adapter

        mThematicAdapter = RemoteThematicAdapter()
        binding.rvThematic.adapter = mThematicAdapter

        // Runs after mThematicAdapter exists because it fills that adapter, and before the date
        // listener below because it creates mDateAdapter.
        bindRemote()

        mThematicAdapter.setOnItemClickListener { _, _, position -> onThematicItemClick(position) }
        mDateAdapter.setOnItemClickListener { _, _, position -> onDateItemClick(position) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Passes no saved state, so the map always starts from its defaults.
        binding.map.onCreate(null)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        binding.map.onDestroy()
        // mPlotThread only exists if a field task ever reached initMap; quitSafely lets queued
        // plot work finish first.
        if (::mPlotThread.isInitialized) {
            mPlotThread.quitSafely()
        }
    }

    /**
     * Takes the map from the layout, turns off rotate, tilt and zoom-control gestures, and wires
     * the plus and reduce buttons to one-step camera zooms.
     */
    private fun bindRemote() {
        mMapManager = binding.map.mapManager
        mMap = mMapManager.mapFunctions
        val uiSettings = mMap.uiSettings
        uiSettings.isRotateGesturesEnabled = false
        uiSettings.isTiltGesturesEnabled = false
        uiSettings.isZoomControlsEnabled = false
        uiSettings.setLogoBottomMargin(-70)
        mDateAdapter = RemoteDateAdapter()
        binding.rvDate.adapter = mDateAdapter

        val list = ArrayList<RemoteThematic>()
        // Only one thematic entry exists, so the thematic list always has exactly this one item.
        list.add(RemoteThematic("xxx", "08"))
        mThematicAdapter.setNewInstance(list)

        binding.plus.setOnClickListener { mMap.animateCamera(CameraUpdateFactory.zoomIn()) }
        binding.reduce.setOnClickListener { mMap.animateCamera(CameraUpdateFactory.zoomOut()) }
    }

    /**
     * Keeps a single selection: a missing or already-selected item does nothing. Otherwise the
     * first selected item is cleared, this one is selected, its code is stored in the view model
     * and the date selection is resolved again.
     */
    private fun onThematicItemClick(position: Int) {
        val item = mThematicAdapter.getItem(position)
        if (item == null || item.selected) {
            return
        }
        for ((index, thematic) in mThematicAdapter.data.withIndex()) {
            if (!thematic.selected) {
                continue
            }
            thematic.selected = false
            mThematicAdapter.notifyItemChanged(index)
            break
        }
        item.selected = true
        mThematicAdapter.notifyItemChanged(position)
        mViewModel.setThematicCode(item.code)

        val thematicCode = item.code
        findNewSelectRemoteImageGroup(thematicCode)
    }

    /**
     * Reloads the date list from the view model's current groups and chooses which group to
     * select. It first looks for a group with the same date and satellite as the current
     * selection. Failing that, it looks for the same date, or the view model's remoteDate when
     * nothing is selected. Failing that too, it takes the last group.
     */
    private fun findNewSelectRemoteImageGroup(thematicCode: String?) {
        mDateAdapter.setNewInstance(mViewModel.remoteImageGroups.data)
        val selected = mViewModel.selectedRemoteImageGroup.value
        var target: RemoteImageGroup? = null
        // With an empty list nothing is chosen and the previous selection is left as it was.
        if (ObjectUtils.isNotEmpty(mDateAdapter.data)) {
            if (selected != null) {
                selected.selected = false
                target = Stream.of(mDateAdapter.data).filter { group: RemoteImageGroup ->
                    ObjectUtils.equals(
                        group.imageDate,
                        selected.imageDate
                    ) && ObjectUtils.equals(
                        group.satelliteCode,
                        selected.satelliteCode
                    )
                }.findFirst().orElse(null)
            }
            if (ObjectUtils.isEmpty(target)) {
                val date = if (selected == null) mViewModel.remoteDate else selected.imageDate
                target = Stream.of(mDateAdapter.data).filter { group: RemoteImageGroup ->
                    ObjectUtils.equals(
                        group.imageDate,
                        date
                    )
                }.findFirst().orElse(null)
            }
            if (ObjectUtils.isEmpty(target)) {
                target = mDateAdapter.data[mDateAdapter.data.size - 1]
            }
            target?.selected = true
            mViewModel.setSelectedRemoteImageGroup(target)
            val index = mDateAdapter.data.indexOf(target)
            // Keeps items near the end fully visible. With 10 items and target index 7, 10 - 7 = 3
            // < 4, so it scrolls to index 9. With target index 2 it scrolls to index 2.
            if (mDateAdapter.data.size - index < 4) {
                binding.rvDate.scrollToPosition(mDateAdapter.data.size - 1)
            } else {
                binding.rvDate.scrollToPosition(index)
            }
        }
    }

    /**
     * Builds the map layers in order: lands are plotted on a dedicated looper, then remote images,
     * then the proportion table, then the base tiles. Every LiveData uses the activity as owner.
     */
    private fun initMap() {
        mPlotThread = HandlerThread("plot-map-land")
        mPlotThread.start()
        mFarmLandFun = FarmLandFun(mPlotThread.looper)
        mFarmLandFun.setLandNameService(object : LandNameServiceImpl() {
            override fun isLandNameVisible(
                cameraPosition: CameraPosition,
                polygon: IPolygone,
                land: Land
            ): Boolean {
                return super.isLandNameVisible(cameraPosition, polygon, land)
            }
        })
        mMapManager.addObserver(mFarmLandFun)
        mFarmLandFun.setPolygonStyleCreator(this)
        val landsData = mViewModel.lands
        landsData.observe(activity, mFarmLandFun)
        mFarmLandFun.showGlobalLands()
        // Set after the land observer is attached so satellite display starts on.
        mViewModel.controlSatellite.setValue(true)

        mLandRemoteFun = LandRemoteFun()
        mMapManager.addObserver(mLandRemoteFun)
        val remoteLandsData = mViewModel.remoteImages
        remoteLandsData.observe(activity, mLandRemoteFun)

        // Each emission refreshes the list and fills the five percentage and area labels from
        // data[0] through data[4], in order.
        monitoringDetailsViewModel.proportionData.observe(activity) { data ->
            adapter.setNewInstance(data)
            val optionLabels = listOf(
                binding.o1,
                binding.o2,
                binding.o3,
                binding.o4,
                binding.o5
            )
            val timeLabels = listOf(
                binding.t1,
                binding.t2,
                binding.t3,
                binding.t4,
                binding.t5
            )

            for (index in 0 until 5) {
                val proportion = data[index]
                SpanUtils.with(optionLabels[index])
                    .append(proportion.percentage.toStringNotNull(1))
                    .setBold()
                    .append(" %")
                    .create()
                timeLabels[index].text = proportion.area.toStringNotNull(1, "--", "亩")
            }
        }

        mMapManager.addObserver(TianMapImgTile())
        mMapManager.addObserver(TianMapImgCiaTile())
    }

    /**
     * Fills each land with its own landColor at 40% alpha for one state key, transparent for the
     * other, with a white 1-pixel stroke. Color.parseColor throws IllegalArgumentException if
     * landColor is not a parsable color.
     */
    override fun createPolygonStyle(land: Land): PolygonStyle {
        val style = PolygonStyle()
        style.setFillColor(
            1,
            ColorUtils.setAlphaComponent(Color.parseColor(land.landColor), 0.4f)
        )
        style.setFillColor(131072, Color.TRANSPARENT)
        style.setStrokeColor(1, Color.WHITE)
        style.setStrokeWidth(1, 1f)
        return style
    }


    /**
     * Registers the view-model observers once, from init(farm, lands). If the context yields no
     * activity, nothing is observed.
     */
    private fun observeData() {
        val activity = ActivityUtils.getActivityByContext(context) as FragmentActivity? ?: return

        mViewModel.page.observe(activity) {
            onPageChanged(it)
        }
        mViewModel.thematicCode.observe(activity) {
            onThematicChanged(it)
        }
        mViewModel.remoteImageSingle.observe(activity) {
            onLandRemoteClick(it)
        }
        mViewModel.remoteImageGroups.observe(activity) {
            onListRemoteImageGroups(it)
        }
        mViewModel.selectedRemoteImageGroup.observe(activity) {
            onSelectRemoteImageGroupChange(it)
        }
    }

    private fun onLandRemoteClick(resource: Resource<List<RemoteDetailImageBean>>) {
    }

    private fun onThematicChanged(code: String) {
    }

    /**
     * Acts only on SUCCESS, where data must be non-null. An empty result shows the empty view and
     * hides the content. Otherwise the date list scrolls to its last group.
     */
    private fun onListRemoteImageGroups(resource: Resource<List<RemoteImageGroup>?>) {
        val page = mViewModel.page.value
        val requestFirstPage = ObjectUtils.equals(1, page)
        when (resource.status) {
            Status.SUCCESS -> {
                val data = resource.data!!
                val empty = ObjectUtils.isEmpty(data)
                binding.emptyView.visibility = if (empty) View.VISIBLE else View.GONE
                binding.rootView.visibility = if (!empty) View.VISIBLE else View.GONE
                mDateAdapter.setNewInstance(data)
                val lm = binding.rvDate.layoutManager
                if (!empty && lm != null) {
                    lm.scrollToPosition(data.size - 1)
                    showThematicDataByImageGroup(0, false)

                    // On the first page this selects the single thematic item if it is not already
                    // selected. That runs findNewSelectRemoteImageGroup and picks the date.
                    if (requestFirstPage) {
                        onThematicItemClick(0)
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Picks an initial group only on page 1 when none is selected yet. An ERROR result triggers a
     * reload. On SUCCESS it takes the group dated remoteDate, or else the last group.
     */
    private fun onPageChanged(page: Int) {
        if (page != 1) return
        val selectedRemoteImageGroup = mViewModel.selectedRemoteImageGroup.value
        if (selectedRemoteImageGroup != null) return
        val value = mViewModel.remoteImageGroups.value ?: return
        when (value.status) {
            Status.ERROR -> mViewModel.reloadRemoteImageGroup()
            Status.SUCCESS -> {
                if (ObjectUtils.isNotEmpty(value.data)) {
                    var target = Stream.of(value.data as Iterable<RemoteImageGroup>).filter { group: RemoteImageGroup ->
                        ObjectUtils.equals(
                            group.imageDate,
                            mViewModel.remoteDate
                        )
                    }.findFirst().orElse(null)
                    if (ObjectUtils.isEmpty(target)) {
                        target = value.data!![value.data!!.size - 1]
                    }
                    target?.selected = true
                    // Clears remoteDate after use, so later fallbacks in
                    // findNewSelectRemoteImageGroup no longer match that date.
                    mViewModel.remoteDate = ""
                    mViewModel.setSelectedRemoteImageGroup(target)
                }
            }
            else -> {
            }
        }
    }


    /**
     * Runs on every change of the selected group. It finds the thematic entry whose code equals
     * the current thematicCode. If one matches, it marks that entry selected and asks for the
     * explanation of the group's image date, which is null when the group is null.
     */
    private fun onSelectRemoteImageGroupChange(group: RemoteImageGroup?) {
        val thematic = Stream.ofNullable(mThematicAdapter.data)
            .filter { thematic1: RemoteThematic? ->
                ObjectUtils.equals(
                    thematic1?.code,
                    mViewModel.thematicCode.value
                )
            }
            .findFirst()
            .orElse(null)
        if (thematic != null) {
            showThematicDataByImageGroup(mThematicAdapter.data.indexOf(thematic), true)
            monitoringDetailsViewModel.preparedImageListExplain(group?.imageDate)
        }
    }

    /**
     * Applies the same single-selection rule as onThematicItemClick but leaves the view model
     * alone. When findSelected is false it returns at once.
     */
    private fun showThematicDataByImageGroup(position: Int, findSelected: Boolean) {
        if (!findSelected) return
        val item = mThematicAdapter.getItem(position)
        if (item == null || item.selected) {
            return
        }
        for ((index, thematic) in mThematicAdapter.data.withIndex()) {
            if (!thematic.selected) {
                continue
            }
            thematic.selected = false
            mThematicAdapter.notifyItemChanged(index)
            break
        }
        item.selected = true
        mThematicAdapter.notifyItemChanged(position)
    }

    /**
     * Applies the same single selection to the date list, then pushes the group to the view model.
     * The view model's observer then runs onSelectRemoteImageGroupChange.
     */
    fun onDateItemClick(position: Int) {
        val item = mDateAdapter.getItem(position)
        if (item == null || item.selected) {
            return
        }
        for ((index, group) in mDateAdapter.data.withIndex()) {
            if (!group.selected) {
                continue
            }
            group.selected = false
            mDateAdapter.notifyItemChanged(index)
            break
        }
        item.selected = true
        mDateAdapter.notifyItemChanged(position)
        mViewModel.setSelectedRemoteImageGroup(item)
    }

    /**
     * The cast expects the shared map component's config to be a FarmMapConfig and throws
     * otherwise. The view model is reset to this farm and its lands on every call, while the map
     * and observers are built only the first time. Image dates are requested on every call.
     */
    fun init(farm: Farm, lands: List<Land>) {
        mViewModel.config = ArgcMapComponent.getInstance().config as FarmMapConfig
        mViewModel.init(farm)
        mViewModel.lands.value = Resource.success(lands)
        mViewModel.setAbnormalRemoteEnabled(false)
        if (!::mFarmLandFun.isInitialized) {
            initMap()
            observeData()
        }
        mViewModel.loadRemoteImageDate(false)
    }
}
