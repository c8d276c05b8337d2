/*
 * Shows soil nutrient levels in a two-column grid with an interpretation text, plus a title link
 * and a call button. setData stores the monitoring task and the farmer's mobile, then fills a new
 * adapter either from the given nutrients or, when none are given, from a bundled asset file
 * marked as null data. A title click opens a soil web page built from the stored farm coordinates,
 * and the call button opens the dialer with the stored number. isVisibility switches between the
 * l1 and l2 layouts.
 */
package com.solviza.argc.monitor.ui.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.common.utils.AssetsFileUtils
import com.solviza.argc.monitor.R
import com.solviza.argc.monitor.data.service.response.ComprehensiveInfo
import com.solviza.argc.monitor.data.service.response.MonitorTaskResponse
import com.solviza.argc.monitor.databinding.SoilAbundanceAndDeficiencyViewBinding
import com.solviza.argc.monitor.ui.adapter.SoilAbundanceAndDeficiencyAdapter
import com.solviza.argc.monitor.utils.appendUnscramble
import com.solviza.core.view.BaseCustomView
import com.solviza.monitoring.common.MonitorInitialize
import com.solviza.monitoring.webview.appendWebUrl
import com.solviza.monitoring.webview.getWebUrl
import com.solviza.monitoring.webview.jumpWeb

import kotlin.jvm.JvmStatic

class SoilAbundanceAndDeficiencyView(
    context: Context,
    attrs: AttributeSet?
) : BaseCustomView<SoilAbundanceAndDeficiencyViewBinding>(
    R.layout.monitor_layout_soil_abundance_and_deficiency,
    context,
    attrs
),
    View.OnClickListener {

    companion object {

        const val VISIBLE = 1

        const val Blur = 1

        const val GONE = 1
    }

    private var value: MonitorTaskResponse? = null
    /**
     * Filled from the task's farmerMobile in setData and read by onCallClick; it is public, so
     * callers can also overwrite it.
     */
    var mobileNumber: String? = null


    /**
     * Each constant carries an int code and a name, and forViewVisibility maps the codes back: 1
     * gives VISIBLE, 2 gives BLUR, and 0 or any other code gives GONE.
     */
    enum class Visibility (val value: Int,val valueName: String){
        VISIBLE(1 ,"SHOW"),
        BLUR(2 ,"HINT"),
        GONE(0 ,"HIDE");

        companion object {
            @JvmStatic
            fun forViewVisibility(visibility: Int) =
                when (visibility) {
                    1 -> VISIBLE
                    2-> Visibility.BLUR
                    else -> GONE
                }
        }

    }

    override fun initView(context: Context, attrs: AttributeSet?) {
        binding.listView.layoutManager = GridLayoutManager(this.context, 2)
        binding.titleView.setOnClick(this)
        binding.tvCall.setOnClickListener(::onCallClick)
    }

    @SingleClick
    fun onCallClick(v: View) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_DIAL
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call.
            intent.data = Uri.parse("tel:$mobileNumber")
            ActivityUtils.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showShort("手机号异常")
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        // Without a stored task there are no coordinates, so the click is ignored.
        if (null == value) {
            return
        }
        // Longitude and latitude come from the task, and testMethod is fixed at 2.
        val earthWeb = value?.run {
            appendWebUrl(
                getWebUrl("sdk/soil"),
                hashMapOf(
                    "lon" to farmLon,
                    "lat" to farmLat,
                    "testMethod" to 2,
                    "clientFlag" to MonitorInitialize.getClientFlag()?.code
                )
            )
        }
        earthWeb?.run {
            jumpWeb(
                this,
                true, "土壤丰缺", true
            )
        }

    }

    /**
     * VISIBLE shows l1 and hides l2, BLUR does the opposite, and GONE leaves both as they were.
     */
    fun isVisibility(displayingSoil: Visibility) {
        when (displayingSoil) {
            Visibility.VISIBLE -> {
                binding.l1.isVisible = true
                binding.l2.isVisible = false
            }
            Visibility.BLUR -> {
                binding.l1.isVisible = false
                binding.l2.isVisible = true
            }
            Visibility.GONE -> {

            }
        }
    }

    fun setData(data: ComprehensiveInfo, value: MonitorTaskResponse?) {
        this.value = value
        mobileNumber = value?.farmerMobile
        // Each call builds a new adapter, so data from earlier calls is dropped.
        val adapter = SoilAbundanceAndDeficiencyAdapter()
        binding.listView.adapter = adapter
        // Both a null list and an empty list take the asset branch.
        if (data.nutrients.isNullOrEmpty()) {
            // no nutrient data: show placeholder values from assets
            val soil = AssetsFileUtils.parseAssetJson(
                "monitor/soil.json",
                ComprehensiveInfo::class.java
            )
            // The flag tells the adapter that the rows come from the asset file rather than from
            // this task.
            adapter.setNullData(true)
            adapter.setNewInstance(soil.nutrients)
        } else {
            adapter.setNullData(false)
            adapter.setNewInstance(data.nutrients)
        }
        appendUnscramble(binding.collapsedTextView, data.interpret)
        // TextUtils.isEmpty treats null as empty, so the warning shows only when there is real
        // interpretation text.
        binding.tvWarning.isVisible = !TextUtils.isEmpty(data.interpret)
        // The "more" link follows the real nutrient data, so it stays hidden when asset rows are
        // on screen.
        binding.titleView.showMore(!data.nutrients.isNullOrEmpty())

    }
}
