/*
 * Shows remote-sensing imagery on a map next to a list of image dates and a list of thematic
 * layers, with its state shared through two activity-scoped view models. initView builds the
 * adapters and registers observers: loaded image groups fill the date list, page 1 picks a first
 * selection, and selection changes re-highlight the matching thematic. A thematic click refilters
 * the date list by its code and reselects a date. A date click pushes the item to MapViewModel as
 * the selected group. The map view follows the activity's create and destroy events.
 */
package com.solviza.argc.monitoring.ui.widget.map

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import com.annimon.stream.Stream
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ObjectUtils
import com.solviza.argc.common.bean.Farm
import com.solviza.argc.http.Resource
import com.solviza.argc.http.Status
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.FieldTask
import com.solviza.argc.monitoring.ui.adapter.RemoteDateAdapter
import com.solviza.argc.monitoring.ui.adapter.RemoteThematicAdapter
import com.solviza.argc.monitoring.vm.MapViewModel
import com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel
import com.solviza.argc.remote.bean.RemoteImageGroup
import com.solviza.argc.remote.bean.RemoteThematic
import com.solviza.argc.remote.land.Land
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.core.view.BaseCustomView
import com.solviza.argc.monitoring.databinding.DialogRemoteSensingRootView

/**
 * The binding is inflated from the remote-sensing dialog layout by BaseCustomView, which then
 * calls initView.
 */
class RemoteViewer constructor(context: Context, attrs: AttributeSet?) :
    BaseCustomView<DialogRemoteSensingRootView>(
        R.layout.argclib_monitoring_dialog_remotesensing,
        context,
        attrs
    ), LifecycleObserver {

    /**
     * Holds the image group lists, the thematic code, the page and the selected group; shared with
     * every view using the same activity.
     */
    private lateinit var mViewModel: MapViewModel
    private lateinit var monitoringDetailsViewModel: MonitoringDetailsViewModel
    private lateinit var mDateAdapter: RemoteDateAdapter
    private lateinit var mThematicAdapter: RemoteThematicAdapter
    /**
     * The top activity at construction time; it scopes the view models and owns every observer
     * registered here.
     */
    private lateinit var activity: FragmentActivity

    /**
     * Runs because initView adds this view to the activity's lifecycle; the map view gets no saved
     * state.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        binding.map.onCreate(null)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        binding.map.onDestroy()
    }

    /**
     * Fixed thematic entries; their codes ("08", "04", "07") are the values
     * findNewSelectRemoteImageGroup and onListRemoteImageGroups branch on.
     */
    private fun bindRemote() {
        val list = arrayListOf(
            RemoteThematic("差异分析", "08"),
            RemoteThematic("冠层水分", "04"),
            RemoteThematic("冠层氮素", "07")
        )
        mThematicAdapter.setNewInstance(list)
    }

    /**
     * Rebuilds the date list for a thematic code, then keeps the selection stable. It tries the
     * same date and satellite as before, then the same date alone, then the newest (last) entry.
     * Example: if the old group had a date that is missing from the "04" list, the last item is
     * chosen. If the list is empty, the example overlay is hidden and the image layer is removed
     * from the map.
     */
    private fun findNewSelectRemoteImageGroup(thematicCode: String) {
        if (ObjectUtils.equals(thematicCode, "07")) {
            mDateAdapter.setNewInstance(mViewModel.remoteImageGroupsNitrogen.data)
        } else if (ObjectUtils.equals(thematicCode, "04")) {
            // Code "04" drops groups whose satelliteCode is "02"; ofNullable makes a null list an
            // empty one.
            mDateAdapter.setNewInstance(Stream.ofNullable(mViewModel.remoteImageGroups.data)
                .filter { t: RemoteImageGroup -> !ObjectUtils.equals(t.satelliteCode, "02") }
                .toList())
        } else {
            mDateAdapter.setNewInstance(mViewModel.remoteImageGroups.data)
        }
        val selectedRemoteImageGroup = mViewModel.selectedRemoteImageGroup.value
        if (ObjectUtils.isNotEmpty(mDateAdapter.data)) {
            mViewModel.exampleDisplayVisibility.set(true)
            var newSelectRemoteImageGroup: RemoteImageGroup? = null
            if (selectedRemoteImageGroup != null) {
                // Cleared first because the old object may be in the new list; otherwise two
                // entries could show as selected.
                selectedRemoteImageGroup.selected = false
                newSelectRemoteImageGroup = Stream.of(mDateAdapter.data)
                    .filter { t -> ObjectUtils.equals(t.imageDate, selectedRemoteImageGroup.imageDate) && ObjectUtils.equals(t.satelliteCode, selectedRemoteImageGroup.satelliteCode) }
                    .findFirst().orElse(null)
            }
            if (ObjectUtils.isEmpty(newSelectRemoteImageGroup)) {
                // With no prior selection, the date preset in the view model (remoteDate) is tried
                // instead.
                val selectRemoteDate: String? =
                    if (selectedRemoteImageGroup == null) mViewModel.remoteDate else selectedRemoteImageGroup.imageDate
                newSelectRemoteImageGroup = Stream.of(mDateAdapter.data)
                    .filter { t: RemoteImageGroup -> ObjectUtils.equals(t.imageDate, selectRemoteDate) }
                    .findFirst().orElse(null)
            }
            if (ObjectUtils.isEmpty(newSelectRemoteImageGroup)) {
                // Safe to index here because the list is known to be non-empty.
                newSelectRemoteImageGroup = mDateAdapter.data[mDateAdapter.data.size - 1]
            }
            newSelectRemoteImageGroup?.selected = true
            mViewModel.setSelectedRemoteImageGroup(newSelectRemoteImageGroup)
            val index = mDateAdapter.data.indexOf(newSelectRemoteImageGroup)
            // Keeps the last items fully in view. With 10 items, index 8 gives 10 - 8 = 2 < 4, so
            // it scrolls to 9. Index 3 scrolls to 3.
            if (mDateAdapter.data.size - index < 4) {
                binding.rvDate.scrollToPosition(mDateAdapter.data.size - 1)
            } else {
                binding.rvDate.scrollToPosition((index))
            }
        } else {
            mViewModel.exampleDisplayVisibility.set(false)
            // 倒序选取最后一个有 fieldId 的地块
            val lastExampleUrlField = mViewModel.lands.value
                ?.data?.findLast { it?.fieldId != null }
            lastExampleUrlField?.fieldId?.let {
                binding.map.removeImageAsync(it)
            }
        }
    }

    /**
     * Only SUCCESS results are handled; loading and error leave the list as it is.
     */
    private fun onListRemoteImageGroups(groupsResource: Resource<List<RemoteImageGroup>>) {
        val page = mViewModel.page.value
        // True only for the first page; only then is the first thematic auto-selected.
        val statusX = page == 1
        when (groupsResource.status) {
            Status.SUCCESS -> {
                // A SUCCESS resource must carry non-null data, or this throws.
                val data = groupsResource.data!!
                // Emptiness is judged on the received list, not on the filtered or nitrogen list
                // actually shown.
                val empty = ObjectUtils.isEmpty(data)
                val thematicCode = mViewModel.thematicCode.value
                if (ObjectUtils.equals(thematicCode, "07")) {
                    // For code "07" the nitrogen list in the view model is shown, and the received
                    // data is ignored.
                    mDateAdapter.setNewInstance(mViewModel.remoteImageGroupsNitrogen.data)
                } else if (ObjectUtils.equals(thematicCode, "04")) {
                    mDateAdapter.setNewInstance(Stream.of(data)
                        .filter { t: RemoteImageGroup -> !ObjectUtils.equals(t.satelliteCode, "02") }
                        .toList())
                } else {
                    mDateAdapter.setNewInstance(data)
                }
                val layoutManager = binding.rvDate.layoutManager
                if (!empty && layoutManager != null) {
                    layoutManager.scrollToPosition(mDateAdapter.data.size - 1)
                    showThematicDataByImageGroup(0, false)
                    if (statusX) {
                        // Selects index 0 ("08") unless it is already selected; this in turn
                        // rebuilds the date list and the selection.
                        onThematicItemClick(0)
                    }
                } else {
                    mViewModel.exampleDisplayVisibility.set(false)
                }
            }
            else -> {
            }
        }
    }

    protected fun onListRemoteImageGroupsNitrogen(groupNitrogenResource: Resource<List<RemoteImageGroup>>?) {
    }

    /**
     * Picks an initial selection only on page 1, and only when nothing is selected yet.
     */
    private fun onPageChanged(integer: Int) {
        if (integer != 1) return
        if (mViewModel.selectedRemoteImageGroup.value != null) {
            return
        }
        val groupsResource: Resource<List<RemoteImageGroup>?> =
            mViewModel.remoteImageGroups.value ?: return
        val statusX = groupsResource.status
        if (statusX === Status.SUCCESS) {
            // Nothing to select from an empty or null list.
            if (!ObjectUtils.isNotEmpty(groupsResource.data)) {
                return
            }
            var newSelectRemoteImageGroup = Stream.ofNullable(groupsResource.data)
                .filter { t -> ObjectUtils.equals(t.imageDate, mViewModel.remoteDate) }
                .findFirst().orElse(null)
            if (ObjectUtils.isEmpty(newSelectRemoteImageGroup)) {
                newSelectRemoteImageGroup =
                    groupsResource.data?.get(groupsResource.data!!.size - 1)
            }
            newSelectRemoteImageGroup?.selected = true
            // remoteDate is consumed once. Later fallbacks in findNewSelectRemoteImageGroup no
            // longer match it.
            mViewModel.remoteDate = ""
            mViewModel.setSelectedRemoteImageGroup(newSelectRemoteImageGroup)
        } else if (statusX === Status.ERROR) {
            // An error on page 1 triggers a reload; the result comes back through the
            // remoteImageGroups observer.
            mViewModel.reloadRemoteImageGroup()
        }
    }

    /**
     * Keeps the thematic highlight in line with the view model's thematicCode whenever the
     * selected group changes.
     */
    private fun onSelectRemoteImageGroupChange(selectRemoteImageGroup: RemoteImageGroup?) {
        val selectThematic = Stream.ofNullable(mThematicAdapter.data)
            .filter { t -> ObjectUtils.equals(t.code, mViewModel.thematicCode.value) }
            .findFirst().orElse(null)
        if (selectThematic != null) {
            showThematicDataByImageGroup(
                mThematicAdapter.data.indexOf(selectThematic),
                true
            )
        }
    }

    /**
     * Ignores clicks on the already selected thematic. Otherwise it moves the highlight, then
     * updates the view model.
     */
    private fun onThematicItemClick(position: Int) {
        val item: RemoteThematic? = mThematicAdapter.getItem(position) as RemoteThematic?
        if (item == null || item.selected == true) {
            return
        }
        for (i in mThematicAdapter.data.indices) {
            if (!mThematicAdapter.data[i].selected) {
                continue
            }
            mThematicAdapter.data[i].selected = false
            mThematicAdapter.notifyItemChanged(i)
            break
        }
        item.selected = true
        mThematicAdapter.notifyItemChanged(position)
        // Set before the date list is rebuilt: the selection observer reads thematicCode when the
        // new group is selected.
        mViewModel.setThematicCode(item.code)
        findNewSelectRemoteImageGroup(item.code)
    }

    /**
     * Only moves the highlight. Unlike onThematicItemClick, it does not touch the view model or
     * the date list. A false flag makes it return at once.
     */
    private fun showThematicDataByImageGroup(position: Int, findSelected: Boolean) {
        if (!findSelected) {
            return
        }
        val item: RemoteThematic? =
            mThematicAdapter.getItem(position) as RemoteThematic?
        if (item == null || item.selected) {
            return
        }
        // Clears the first selected entry only, then stops; one redraw per change.
        for (i in mThematicAdapter.data.indices) {
            if (!mThematicAdapter.data[i].selected) {
                continue
            }
            mThematicAdapter.data[i].selected = false
            mThematicAdapter.notifyItemChanged(i)
            break
        }
        item.selected = true
        mThematicAdapter.notifyItemChanged(position)
    }

    override fun initView(context: Context, attrs: AttributeSet?) {
        // The cast throws if the top activity is not a FragmentActivity.
        this.activity = ActivityUtils.getTopActivity() as FragmentActivity
        activity.lifecycle.addObserver(this)
        this.mViewModel = ViewModelProvider(activity).get(MapViewModel::class.java)
        this.monitoringDetailsViewModel =
            ViewModelProvider(activity).get(MonitoringDetailsViewModel::class.java)
        binding.map.setLifecycle(activity.lifecycle)
        binding.map.setRemoteSensingGone()
        mDateAdapter = RemoteDateAdapter()
        binding.rvDate.adapter = mDateAdapter
        // No item animator, so notifyItemChanged redraws the selection without the change
        // animation.
        binding.rvDate.itemAnimator = null
        mThematicAdapter = RemoteThematicAdapter()
        binding.rvThematic.adapter = mThematicAdapter
        binding.rvThematic.itemAnimator = null
        // Thematics are filled before observers are added, because onListRemoteImageGroups may
        // click index 0 immediately.
        bindRemote()
        mDateAdapter.setEmptyView(R.layout.argclib_monitoring_remote_data_empty)
        mThematicAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onThematicItemClick(position)
        }
        // The reload button jumps to and selects the newest date, if there is one.
        binding.ivReload.setOnClickListener {
            if (CollectionUtils.isNotEmpty(mDateAdapter.data)) {
                val position = mDateAdapter.data.size - 1
                binding.rvDate.scrollToPosition(position)
                onDateItemClick(position)
            }
        }
        mDateAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onDateItemClick(
                position
            )
        }
        val remoteImageGroups = mViewModel.remoteImageGroups
        // Observers are owned by the activity, so they stay active as long as it lives, not as
        // long as this view.
        remoteImageGroups.observe(activity) { groupsResource: Resource<List<RemoteImageGroup>> ->
            onListRemoteImageGroups(
                groupsResource
            )
        }
        val remoteImageGroupsNitrogen = mViewModel.remoteImageGroupsNitrogen
        remoteImageGroupsNitrogen.observe(
            activity
        ) { groupNitrogenResource: Resource<List<RemoteImageGroup>>? ->
            onListRemoteImageGroupsNitrogen(
                groupNitrogenResource
            )
        }
        val page = mViewModel.page
        page.observe(activity) { page1: Int -> onPageChanged(page1) }
        val selectRemoteImageGroup = mViewModel.selectedRemoteImageGroup
        selectRemoteImageGroup.observe(
            activity
        ) { remoteImageGroup: RemoteImageGroup? ->
            onSelectRemoteImageGroupChange(
                remoteImageGroup
            )
        }
        monitoringDetailsViewModel.fieldTask.observe(activity) { monitoringItem: FieldTask ->
            val monitorTask = monitoringItem.monitorTask ?: return@observe
            val farm = Farm()
            farm.lat = monitoringItem.lat
            farm.lng = monitoringItem.lon
            // The farm id falls back to "111" when the task has none.
            farm.id = monitoringItem.farmId ?: "111"
            farm.name = "111"
            val land = Land()
            land.geometry = monitoringItem.geometry
            land.fieldId = monitorTask.fieldGisId
            land.landName = monitoringItem.fieldName

            // The map is initialised with a single land built from the task's geometry and GIS
            // field id.
            binding.map.init(farm, listOf(land), false)
        }
    }

    /**
     * Selects a date, or does nothing if it is already selected. Setting it in the view model
     * fires onSelectRemoteImageGroupChange.
     */
    fun onDateItemClick(position: Int) {
        val item: RemoteImageGroup? =
            mDateAdapter.getItem(position) as RemoteImageGroup?
        if (item == null || item.selected) {
            return
        }
        for (i in mDateAdapter.data.indices) {
            if (!mDateAdapter.data[i].selected) {
                continue
            }
            mDateAdapter.data[i].selected = false
            mDateAdapter.notifyItemChanged(i)
            break
        }
        item.selected = true
        mDateAdapter.notifyItemChanged(position)
        mViewModel.setSelectedRemoteImageGroup(item)
    }
}
