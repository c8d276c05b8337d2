/*
 * Shows the latest soil item list as a vertical list under a moisture title header, and hides
 * itself while there is nothing to show. In init it wires the layout manager, adapter and header.
 * Then, inside a FragmentActivity, it observes soilList from the activity-scoped
 * MonitoringDetailsViewModel and swaps the adapter data on each emission.
 */
package com.solviza.argc.monitoring.ui.widget.soil

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.soil.SoilItem
import com.solviza.argc.monitoring.ui.adapter.SoilAdapter
import com.solviza.argc.monitoring.ui.widget.TitleView
import com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel

class SoilListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    private val linearLayoutManager = LinearLayoutManager(context, VERTICAL, false)
    private val soilAdapter = SoilAdapter()
    private lateinit var viewModel: MonitoringDetailsViewModel

    init {
        overScrollMode = OVER_SCROLL_NEVER
        layoutManager = linearLayoutManager
        val titleView = TitleView(context, null)
        titleView.setTitle(context.getString(R.string.argclib_monitoring_moisture_monitoring))
        titleView.setDrawableLeft(ContextCompat.getDrawable(context, R.mipmap.icon_soil_moisture))
        soilAdapter.addHeaderView(titleView)
        adapter = soilAdapter
        // Starts hidden so the header is not shown on its own before a list arrives.
        visibility = GONE

        if (context is FragmentActivity) {
            viewModel = ViewModelProvider(context).get(MonitoringDetailsViewModel::class.java)
            viewModel.soilList.observe(context) { soilList ->
                soilAdapter.setNewInstance(soilList)
                visibility = if (soilList.isNotEmpty()) VISIBLE else GONE
            }
        }
    }

    private fun disasterPrediction(soilList: List<SoilItem>) {
        setNewInstance(soilList)
    }

    // Never intercepts touches itself and lets the parent intercept them.
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // Clears any earlier disallow request on each intercept check, so the scrolling parent can
        // take over a gesture inside this list.
        parent.requestDisallowInterceptTouchEvent(false)
        return false
    }

    /**
     * Replaces the adapter data but leaves visibility alone, unlike the observer in init, so
     * calling it while the view is GONE keeps it hidden.
     */
    fun setNewInstance(list: List<SoilItem>) {
        soilAdapter.setNewInstance(list)
    }
}
