/*
 * Wires the monitoring details layout to view models scoped to the hosting activity, so it shares
 * their instances with anything else the activity creates. It loads the task's crop icon with
 * Glide, feeds weather alerts into msgView and sends edit clicks back to
 * MonitoringDetailsViewModel.
 */
package com.solviza.argc.monitoring.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.databinding.MonitoringInfoViewBinding
import com.solviza.argc.monitoring.vm.DisasterViewModel
import com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel
import com.solviza.core.view.BaseCustomView

class MonitoringInfoView(
        context: Context,
        attrs: AttributeSet?
) : BaseCustomView<MonitoringInfoViewBinding>(R.layout.argclib_monitoring_view_monitoring_details, context, attrs) {


    override fun initView(context: Context, attrs: AttributeSet?) {
        // Only a FragmentActivity can act as ViewModelStoreOwner and LifecycleOwner here; with any
        // other context the view gets no view model, observers or click handler.
        if (context is FragmentActivity) {
            val viewModelModel = ViewModelProvider(context).get(MonitoringDetailsViewModel::class.java)
            val disasterViewModel = ViewModelProvider(context).get(DisasterViewModel::class.java)
            binding.viewModel = viewModelModel
            viewModelModel.fieldTask.observe(context) {
                // A task without monitorTask skips the load, so the icon already shown stays in
                // place.
                val monitorTask = it.monitorTask ?: return@observe
                Glide.with(context).load(monitorTask.cropIcon).into(binding.argclibMonitoringImageview)
            }
            // msgView is set up before its observer is registered, because LiveData can deliver
            // the current list as soon as observe is called.
            binding.msgView.init(context)
            disasterViewModel.weatherAlertList.observe(context) {
                binding.msgView.setNewInstance2(it)
            }
            binding.ivEdit.setOnClickListener(
                    object : View.OnClickListener {
                        @SingleClick
                        override fun onClick(p0: View?) {
                            viewModelModel.goEditTask(false)
                        }
                    }
            )
        }


    }
}
