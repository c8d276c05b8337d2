/*
 * Lists agricultural weather disasters in an expandable list with a count badge, and opens a web
 * page from its title. setData stores the task response and rebuilds the list, and onClick reads
 * that stored response. A click before any setData, or after a null response, therefore does
 * nothing. An empty list shows the normal badge and hides both the list and the title's more
 * indicator.
 */
package com.solviza.argc.monitor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitor.R
import com.solviza.argc.monitor.data.service.response.DisasterItemsDTO
import com.solviza.argc.monitor.data.service.response.MonitorTaskResponse
import com.solviza.argc.monitor.databinding.AgriculturalGasDisastersBinding
import com.solviza.argc.monitor.ui.adapter.AgriculturalGasDisastersExhibitionAdapter
import com.solviza.core.view.BaseCustomView
import com.solviza.monitoring.common.MonitorInitialize
import com.solviza.monitoring.webview.appendWebUrl
import com.solviza.monitoring.webview.getWebUrl
import com.solviza.monitoring.webview.jumpWeb

class AgriculturalGasDisastersView(context: Context, attrs: AttributeSet?) :
    BaseCustomView<AgriculturalGasDisastersBinding>(
        R.layout.monitor_layout_agricultural_gas_disasters, context, attrs
    ), View.OnClickListener {

    override fun initView(context: Context, attrs: AttributeSet?) {
        binding.listView.layoutManager = LinearLayoutManager(getContext())
        binding.titleView.setOnClick(this)
    }

    /**
     * Written on every setData call and read only by onClick.
     */
    private var value: MonitorTaskResponse? = null

    fun setData(data: List<DisasterItemsDTO>,value: MonitorTaskResponse?) {
        this.value = value
        binding.group1.isVisible = true
        val isEmpty = data.isEmpty()
        if (isEmpty){
            // Empty list: no count text and the normal badge. The list is hidden below, but its
            // earlier adapter is left in place.
            binding.tvNumber.text = null
            binding.tvNumber.setBackgroundResource(R.mipmap.monitor_ic_normal)
            binding.textView2.isVisible = false
        }else{
            // The badge shows the item count, so three items give "3 类" on the error background.
            binding.tvNumber.text = "${data.size} 类"
            binding.tvNumber.setBackgroundResource(R.mipmap.monitor_ic_disaster_error)
            binding.textView2.isVisible = true

            // each item is shown as its own single expandable child
            data.forEach {
                it.child = mutableListOf(it)
            }

            // Only the first item starts expanded. Items are changed in place, so the caller's
            // objects keep these child and isExpanded values afterwards.
            data.firstOrNull()?.isExpanded = true

            // A new adapter is created on every non-empty call and replaces any earlier one.
            val adapter = AgriculturalGasDisastersExhibitionAdapter()
            binding.listView.adapter = adapter
            adapter.setNewInstance(data)
        }

        binding.listView.isVisible = !isEmpty
        binding.titleView.showMore(!isEmpty)
    }

    @SingleClick
    override fun onClick(v: View?) {
        // Without a stored response there is no task id for the URL, so the click is ignored.
        val value = this.value ?: return

        val getWebUrl =
            getWebUrl("sdk/pestWarning")
        val clientFlag = MonitorInitialize.getClientFlag()
        // Query parameters: type is fixed at 1, the task id and agronomist mobile come from the
        // stored response, and clientFlag is the flag's code, which is null when getClientFlag
        // returns null.
        val appendWebUrl = appendWebUrl(
            getWebUrl,
            hashMapOf<String, Any?>(
                "type" to 1,
                "taskId" to value.id,
                "tel" to value.agronomistMobile,
                "clientFlag" to clientFlag?.code
            )
        )

        // Opens the built URL with the title "农气灾害"; the two boolean arguments are passed through
        // as given.
        jumpWeb(
            appendWebUrl, true, "农气灾害", true
        )
    }
}
