/*
 * Vertical list of weather warnings that, when hosted in a FragmentActivity, fills itself from
 * DisasterViewModel's weatherAlertList LiveData and opens a detail screen on tap. The adapter gets
 * a TitleView header, a LineView footer and an empty layout. Each LiveData emission replaces the
 * adapter data through setNewInstance, which callers can also use directly. Tapping a row
 * serialises that warning to JSON and saves it in WeatherAlertStore before the detail activity
 * starts.
 */
package com.solviza.argc.monitoring.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.disaster.EarlyWarning
import com.solviza.argc.monitoring.ui.WeatherAlertDetailActivity
import com.solviza.argc.monitoring.ui.adapter.WeatherAlertAdapter
import com.solviza.argc.monitoring.utils.WeatherAlertStore
import com.solviza.argc.monitoring.vm.DisasterViewModel
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.monitoring.widget.LineView

class WeatherAlertListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(
        context, attrs
    ), OnItemClickListener {
    private val linearLayoutManager: LinearLayoutManager =
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    private val weatherAlertAdapter: WeatherAlertAdapter = WeatherAlertAdapter()
    private var disasterViewModel: DisasterViewModel? = null

    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val earlyWarning = weatherAlertAdapter.data[position]
        val result = JSON.toJSONString(earlyWarning)
        // startActivity is called with no extras, so the store is the only hand-off of the tapped
        // warning here. Saving must come before the start.
        WeatherAlertStore.save(result)
        ActivityUtils.startActivity(WeatherAlertDetailActivity::class.java)
    }

    init {
        layoutManager = linearLayoutManager
        adapter = weatherAlertAdapter
        // These flags keep the header and footer alongside the empty view when the list has no
        // items.
        weatherAlertAdapter.setHeaderWithEmptyEnable(true)
        weatherAlertAdapter.setFooterWithEmptyEnable(true)
        val titleView = TitleView(context, null)
        titleView.setTitle(context.getString(R.string.argclib_monitoring_extreme_weather_warning))
        weatherAlertAdapter.addHeaderView(titleView)
        weatherAlertAdapter.addFooterView(
            LineView(context)
        )
        weatherAlertAdapter.onItemClickListener = this
        weatherAlertAdapter.setEmptyView(R.layout.argclib_monitoring_view_layout_weather_alert_empty)
        // ViewModelProvider scoped to the activity returns the instance shared with other
        // activity-scoped users, so loads triggered elsewhere reach this list. With any other
        // context the list stays empty until setNewInstance is called.
        if (context is FragmentActivity) {
            disasterViewModel =
                ViewModelProvider(context).get(DisasterViewModel::class.java)
            disasterViewModel!!.weatherAlertList
                .observe((context as LifecycleOwner)) { list: List<EarlyWarning> ->
                    weatherAlertList(
                        list
                    )
                }
        }
    }


    private fun weatherAlertList(list: List<EarlyWarning>) {
        // toMutableList copies the emitted list, so the adapter holds its own mutable list.
        setNewInstance(list.toMutableList())
    }

    fun setNewInstance(list: MutableList<EarlyWarning>) {
        weatherAlertAdapter.setNewInstance(list)
    }
}
