/*
 * Shows the details screen for one monitored field task, opened through launch with a TaskBody
 * passed as "extra_data". initView sets up the tab pager, the map's creation and the click
 * listeners. initData observes the view model's fieldTask, so each emitted task redraws the field
 * on the map and reloads weather for the task's latitude and longitude. The activity forwards its
 * create, resume, pause, save and destroy callbacks to the map view. The app bar's right image
 * opens task editing, and the IoT text opens a web page built from the task's monitor task.
 */
package com.solviza.argc.monitoring.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.common.bean.Farm
import com.solviza.argc.monitoring.BR
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.FieldTask
import com.solviza.argc.monitoring.bean.body.TaskBody
import com.solviza.argc.monitoring.databinding.MonitoringDetailsBinding
import com.solviza.argc.monitoring.ui.fragment.AgriculturalSituationMonitoringFragment
import com.solviza.argc.monitoring.ui.fragment.soli.ComprehensiveSoilInfoFragment
import com.solviza.argc.monitoring.ui.web.IotWebFragment
import com.solviza.argc.monitoring.ui.web.getIotUrl
import com.solviza.argc.monitoring.utils.UMManager
import com.solviza.argc.monitoring.vm.DisasterViewModel
import com.solviza.argc.monitoring.vm.MapViewModel
import com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel
import com.solviza.argc.remote.land.Land
import com.solviza.core.activity.BaseActivity
import com.solviza.core.binding.viewadapter.viewpager2.FragmentPagerAdapter
import com.solviza.core.fragment.BaseFragment
import com.solviza.core.utils.IntentManager
import com.solviza.monitoring.widget.AppBarTitle

class MonitoringDetailsActivity : BaseActivity<MonitoringDetailsBinding, MonitoringDetailsViewModel>(
    R.layout.argclib_monitoring_activity_monitoring_details,
    BR.viewModel
), AppBarTitle.ClickListener, View.OnClickListener {

    private lateinit var disasterViewModel: DisasterViewModel
    private lateinit var mMapViewModel: MapViewModel

    override fun initData() {
        super.initData()
        // mMapViewModel must be assigned before the observer below runs, because initMapView
        // writes to its page value.
        mMapViewModel = ViewModelProvider(this).get(MapViewModel::class.java)
        // Fires for every new fieldTask value, so both the map and the weather view follow the
        // latest task.
        viewModel.fieldTask.observe(this) { task ->
            initMapView(task)
            binding.weatherSimpleView.loadData(LatLng(task.lat, task.lon))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        disasterViewModel = ViewModelProvider(this).get(DisasterViewModel::class.java)
        initPageView()
        binding.mapGroup.setScrollView(binding.coordinatorLayout)
        binding.mapView.onCreate(savedInstanceState)
        binding.appbar.setClickListener(this)
        binding.tvIot.setOnClickListener(this)
        UMManager.onEvent("page_field_detail_page")
    }

    /**
     * Resets the map page to 1 first. If monitorTask is null, the method returns after that reset
     * and draws nothing. Otherwise it centres a Farm on the task's coordinates and hands the map a
     * one-item list with a Land carrying the task's geometry, GIS id and name.
     */
    private fun initMapView(value: FieldTask) {
        mMapViewModel.page.value = 1
        val monitorTask = value.monitorTask ?: return
        val farm = Farm()
        farm.lat = value.lat
        farm.lng = value.lon
        farm.id = value.farmId ?: "111"
        farm.name = "111"
        val land = Land()
        land.geometry = value.geometry
        land.fieldId = monitorTask.fieldGisId
        land.landName = value.fieldName
        binding.mapView.init(farm, listOf(land), false)
    }

    private fun initPageView() {
        // Titles are matched to fragments by index: tab 0 shows the situation-monitoring fragment
        // and tab 1 shows the soil-info fragment.
        val titles = arrayOf("监测预警", "地块信息")
        val fragments = listOf(
            AgriculturalSituationMonitoringFragment(),
            ComprehensiveSoilInfoFragment()
        )
        // Swiping is turned off, so pages change only through the tab strip. A limit of 2 keeps
        // both pages created.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = FragmentPagerAdapter(this, fragments)
        binding.tabTitle.setViewPager(binding.viewPager, titles)
    }

    override fun onDestroy() {
        super.onDestroy()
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

    override fun onRightImgClick(v: View) {
        // Clicks are ignored until a task has loaded.
        if (viewModel.fieldTask.value == null) return
        viewModel.goEditTask(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun statusBarIsDark(): Boolean {
        return true
    }

    @SingleClick
    override fun onClick(v: View?) {
        // Only tvIot is registered for this listener. Without a monitor task, nothing opens.
        val monitorTask = viewModel.fieldTask.value?.monitorTask ?: return
        val url = getIotUrl(monitorTask)
        // These keys are read by IotWebFragment. Here the web page is shown with its app bar
        // hidden and no title.
        val bundle = bundleOf(
            "url" to url,
            "show_appbar" to false,
            "url_title" to null,
            "url_code" to false
        )
        IntentManager.goFragment(ActivityUtils.getTopActivity(), IotWebFragment::class.java, bundle)
    }

    companion object {
        /**
         * 启动
         * @param task
         */
        fun launch(task: TaskBody) {
            // Falls back to the application context, which is replaced by the top activity only
            // when the app is in the foreground and such an activity exists.
            var topActivity: Context = Utils.getApp()
            // 是否在前台
            if (AppUtils.isAppForeground()) {
                val foregroundActivity = ActivityUtils.getTopActivity()
                if (foregroundActivity != null) {
                    topActivity = foregroundActivity
                }
            }
            // A null or empty fieldGisId throws before any intent is built.
            if (TextUtils.isEmpty(task.fieldGisId)) {
                throw Exception("id not null!!!")
            }
            val intent = Intent(topActivity, MonitoringDetailsActivity::class.java).apply {
                // NEW_TASK lets the start succeed from the application context. CLEAR_TOP reuses
                // an existing instance of this screen and clears the activities above it.
                flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // 添加任务参数
                putExtra("extra_data", task)
            }
            topActivity.startActivity(intent)
        }
    }
}
