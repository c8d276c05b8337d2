/*
 * Shows a disease-warning card: setData fills a count badge and an expandable list from a
 * Disaster, and keeps the task response so that a tap on the title bar opens a web page for that
 * task. Before setData has run, a click does nothing, because onClick returns early while the
 * stored response is null. Whether the support group or the empty view shows depends on
 * disaster.isSupport. Whether the list, the second text and the title's more control show depends
 * on whether there are any items.
 */
package com.solviza.argc.monitor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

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

/**
 * 病害预警
 */

class DiseaseView : BaseCustomView<DiseaseBinding>, View.OnClickListener {
    /**
     * Task response from the latest setData call; onClick puts its id and agronomistMobile into
     * the page's query values.
     */
    private var value: MonitorTaskResponse? = null

    constructor(context: Context, attrs: AttributeSet?) : super(
        R.layout.monitor_layout_disease,
        context,
        attrs
    )

    override fun initView(context: Context, attrs: AttributeSet?) {
        binding.textView1.text = "未来7天病害预警"
        binding.titleView.setTitle("病害预警")
        binding.titleView.showMore(false)
        binding.listView.layoutManager = LinearLayoutManager(this.context)
        binding.titleView.setOnClick(this)
    }

    fun setData(disaster: Disaster, value: MonitorTaskResponse?) {
        this.value = value
        // A null item list counts as empty, so it shows the normal badge and hides the list.
        val disasterItems = disaster.disasterItems ?: mutableListOf()
        val hasItems = disasterItems.isNotEmpty()
        // group1 and emptyView never show together: exactly one is visible, depending on whether
        // isSupport equals "-1".
        binding.group1.visibility = if (disaster.isSupport != "-1") View.VISIBLE else View.GONE
        binding.listView.visibility = if (hasItems) View.VISIBLE else View.GONE
        binding.emptyView.visibility = if (disaster.isSupport == "-1") View.VISIBLE else View.GONE
        binding.titleView.showMore(hasItems)
        binding.textView2.visibility = if (hasItems) View.VISIBLE else View.GONE
        if (!hasItems) {
            binding.tvNumber.text = null
            binding.tvNumber.setBackgroundResource(R.mipmap.monitor_ic_normal)
        } else {
            // The badge shows the item count; for example, three items give "3 类".
            binding.tvNumber.text = "${disasterItems.size} 类"
            binding.tvNumber.setBackgroundResource(R.mipmap.monitor_ic_disaster_error)
            val adapter = DiseaseWarningExhibitionAdapter()
            // Each item becomes its own only child before the list goes to the adapter; this
            // changes the Disaster's item objects in place.
            disasterItems.forEach {
                it.child = mutableListOf(it)
            }
            // Only the first item starts expanded; an empty list never reaches this branch.
            disasterItems.firstOrNull()?.isExpanded = true
            binding.listView.adapter = adapter
            adapter.setNewInstance(disasterItems)
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        val value = value ?: return
        // The query uses type 2 and the client flag's code, which is null when getClientFlag
        // returns null.
        jumpWeb(
            appendWebUrl(
                getWebUrl("sdk/pestWarning"), hashMapOf(
                    "type" to 2,
                    "taskId" to value.id,
                    "tel" to value.agronomistMobile,
                    "clientFlag" to MonitorInitialize.getClientFlag()?.code
                )
            ), true, "病害预警", true
        )
    }


}
