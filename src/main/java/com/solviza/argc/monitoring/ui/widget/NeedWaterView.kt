/*
 * Shows the example animation for water demand. Each waterDemand result from the activity-scoped
 * MonitoringDetailsViewModel plays its waterStatusExampleImage through loadOneTimeGif and binds
 * the view model to the layout.
 */
package com.solviza.argc.monitoring.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.databinding.NeedWaterViewBinding
import com.solviza.argc.monitoring.utils.loadOneTimeGif
import com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel
import com.solviza.core.view.BaseCustomView

class NeedWaterView(
        context: Context,
        attrs: AttributeSet?
) : BaseCustomView<NeedWaterViewBinding>(R.layout.argclib_monitoring_view_need_water, context, attrs) {


    private fun initViewModel(activity: FragmentActivity) {
        val monitoringDetailsViewModel =
                ViewModelProvider(activity).get(MonitoringDetailsViewModel::class.java)
        monitoringDetailsViewModel.waterDemand.observe(activity) {
            val integer = it.waterStatusExampleImage
            loadOneTimeGif(activity, integer, binding.argclibMonitoringImageview2, -1, null)
            // The layout gets its view model only once the first result arrives, so bound
            // expressions have no view model before that.
            binding.viewModel = monitoringDetailsViewModel

        }
        // The request is made after the observer is attached, and each initView call requests it
        // again.
        monitoringDetailsViewModel.waterDemand()
    }

    override fun initView(context: Context, attrs: AttributeSet?) {
        if (context !is FragmentActivity) return
        initViewModel(context)
    }


}
