/*
 * Shows a pest-warning card for the next seven days: a title bar, a count badge and an expandable
 * list of warning items. setData must run before the card is useful, because it stores the
 * monitoring task that onClick reads and builds a fresh adapter over the disaster items. A click
 * on the title bar is routed to onClick, which opens a web page built from that stored task.
 */
package com.solviza.argc.monitor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitor.R
import com.solviza.argc.monitor.data.service.response.Disaster
import com.solviza.argc.monitor.data.service.response.MonitorTaskResponse
import com.solviza.argc.monitor.databinding.DiseaseBinding
import com.solviza.argc.monitor.ui.adapter.DiseaseWarningExhibitionAdapter
import com.solviza.core.view.BaseCustomView
import com.solviza.monitoring.common.MonitorInitialize
import com.solviza.monitoring.webview.appendWebUrl
import com.solviza.monitoring.webview.getWebUrl
import com.solviza.monitoring.webview.jumpWeb

class PestWarningView(
    context: Context,
    attrs: AttributeSet?
) : BaseCustomView<DiseaseBinding>(R.layout.monitor_layout_disease, context, attrs),
    View.OnClickListener {

    /**
     * Set only by setData; until then it is null and a title click does nothing.
     */
    private var value: MonitorTaskResponse? = null


    @SingleClick
    override fun onClick(v: View?) {
        value?.let {
            // The query carries a fixed type of 3, the task id, the agronomist's mobile and the
            // client flag code, which is passed as null when no client flag is available.
            jumpWeb(
                appendWebUrl(
                    getWebUrl("sdk/pestWarning"),
                    hashMapOf(
                        "type" to 3,
                        "taskId" to it.id,
                        "tel" to it.agronomistMobile,
                        "clientFlag" to MonitorInitialize.getClientFlag()?.code
                    )
                ),
                true,
                "虫害预警",
                true
            )
        }
    }

    override fun initView(context: Context, attrs: AttributeSet?) {
        binding.textView1.text = "未来7天虫害预警"
        binding.titleView.setTitle("虫害预警")
        binding.titleView.showMore(false)
        binding.listView.layoutManager = LinearLayoutManager(this.context)
        // Title-bar clicks go to onClick, which only acts after setData has stored a task.
        binding.titleView.setOnClick(this)
    }

    fun setData(disaster: Disaster, value: MonitorTaskResponse?) {
        this.value = value
        val cotton = disaster.cotton
        // A null item list is treated as empty, so show becomes false and the normal badge is
        // used.
        val disasterItems = disaster.disasterItems ?: ArrayList()
        val show = disasterItems.isNotEmpty()
        // group1 and emptyView are set in opposite ways: an isSupport of exactly "-1" hides group1
        // and shows emptyView, while any other value, null included, does the reverse.
        binding.group1.isVisible = disaster.isSupport != "-1"
        binding.listView.isVisible = show
        binding.emptyView.isVisible = disaster.isSupport == "-1"
        // The title's "more" link is offered only when there are items to show.
        binding.titleView.showMore(show)
        binding.textView2.isVisible = show
        if (show) {
            // The badge counts categories, for example three items give "3 类".
            binding.tvNumber.text = "${disasterItems.size} 类"
            binding.tvNumber.setBackgroundResource(R.mipmap.monitor_ic_disaster_error)
            // each item is shown as its own single child
            disasterItems.forEach { item ->
                item.child = mutableListOf(item)
            }
            // Only the first item starts expanded, and an empty list is skipped by firstOrNull.
            disasterItems.firstOrNull()?.isExpanded = true
            // A new adapter is created on every call, so earlier items are replaced rather than
            // merged.
            val adapter = DiseaseWarningExhibitionAdapter()
            binding.listView.adapter = adapter
            adapter.isCotton = cotton
            adapter.setNewInstance(disasterItems)
        } else {
            // Clears any count left from an earlier call that had items.
            binding.tvNumber.text = null
            binding.tvNumber.setBackgroundResource(R.mipmap.monitor_ic_normal)
        }
    }
}
