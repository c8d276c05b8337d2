/*
 * Hosts two tabbed fragments for a farm in fl_content, an analyse-before list and a planting
 * report list, and switches between them by show/hide rather than replacing. The starting tab
 * comes from the intent's extra_status int and the farm from extra_data. Both fragments get the
 * intent extras as arguments, the report one with extra_hide_actionbar set. The app bar's add icon
 * appears only on the report tab for a farm of type 1, and tapping it opens the first step of
 * creating a planting report for that farm.
 */
package com.solviza.argc.monitoring.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.StringUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.solviza.argc.monitoring.BR
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.Farm
import com.solviza.argc.monitoring.bean.TabEntity
import com.solviza.argc.monitoring.databinding.PlantReportListBinding
import com.solviza.argc.monitoring.ui.fragment.AnalyseBeforeListFragment
import com.solviza.argc.monitoring.ui.fragment.PlantingReportListFragment
import com.solviza.core.activity.BaseActivity
import com.solviza.core.viewmodel.BaseViewModel

class PlantReportListActivity : BaseActivity<PlantReportListBinding, BaseViewModel>(
    R.layout.argclib_monitoring_activity_plant_report_list,
    BR.viewModel
), OnTabSelectListener, View.OnClickListener {

    /**
     * Created with the activity, so a recreated activity has fresh instances. initView removes the
     * restored old ones before adding these.
     */
    private val analyseFragment = AnalyseBeforeListFragment()
    private val reportFragment = PlantingReportListFragment()
    private var farm: Farm? = null
    private var ivRight: ImageView? = null

    private fun resetAppBarTitle(position: Int) {
        // For example, position 1 with farm type 1 shows the icon and attaches the click listener.
        // Position 0, any other type or a null farm hides it.
        if (position == 1 && farm?.type == 1) {
            ivRight?.visibility = View.VISIBLE
            ivRight?.setOnClickListener(this)
        } else {
            ivRight?.visibility = View.GONE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.appbar.setRightSrc(R.drawable.argclib_monitoring_icon_add_green)
        ivRight = binding.appbar.getRightImageView()

        val tabEntities: List<CustomTabEntity> =
            listOf(
                TabEntity(
                    StringUtils.getString(R.string.argclib_monitoring_analyse_analyse_before)
                ),
                TabEntity(StringUtils.getString(R.string.argclib_monitoring_planting_services_report))
            )
        binding.tabTitle.setTabData(ArrayList(tabEntities))
        binding.tabTitle.setOnTabSelectListener(this@PlantReportListActivity)
        farm = getParcelableFromBundle("extra_data")
        analyseFragment.arguments = intent.extras
        // getExtras() returns a copy, so the flag is set on the bundle handed to the report fragment
        val extras = intent.extras
        extras?.putBoolean("extra_hide_actionbar", true)
        reportFragment.arguments = extras
        // If the intent has no extras, this whole block is skipped and no fragment is added. A
        // missing extra_status defaults to tab 0.
        extras?.getInt(
            "extra_status",
            0
        )?.let { status ->
            resetAppBarTitle(status)
            binding.tabTitle.currentTab = status

            // After recreation the fragment manager has already put the previous fragments back
            // into fl_content. They are removed synchronously so that only the instances held in
            // the fields sit there and the show/hide in onTabSelect acts on them.
            if (savedInstanceState != null) {
                val restored = supportFragmentManager.fragments.filter { it.id == R.id.fl_content }
                if (restored.isNotEmpty()) {
                    val transaction = supportFragmentManager.beginTransaction()
                    restored.forEach { transaction.remove(it) }
                    transaction.commitNow()
                }
            }
            // Adds both fragments and shows the one at index status while hiding the other. The
            // list order must match the tab order: 0 is analyse and 1 is report.
            FragmentUtils.add(
                supportFragmentManager,
                arrayListOf<androidx.fragment.app.Fragment>(analyseFragment, reportFragment),
                R.id.fl_content,
                status
            )
        }
    }

    override fun onClick(view: View) {
        ivRight?.let {
            // The id check matters because the activity is the click listener for this icon.
            if (view.id == it.id) {
                ActivityUtils.startActivity(
                    bundleOf("extra_data" to farm),
                    CreatePlantingReportStep1Activity::class.java
                )
            }
        }
    }

    /**
     * Show/hide keeps both fragments alive, so each keeps its loaded list when the user switches
     * tabs.
     */
    override fun onTabSelect(position: Int) {
        if (position == 0) {
            FragmentUtils.showHide(analyseFragment, reportFragment)
        } else {
            FragmentUtils.showHide(reportFragment, analyseFragment)
        }
        resetAppBarTitle(position)
    }

    override fun onTabReselect(position: Int) {}
}
