/*
 * Shows one disaster prediction that arrives as a sticky EventBus event. The event is bound to the
 * layout, and its images, if there are any, fill a gallery-style banner with an indicator.
 * initView runs first and turns on event registration, so the last posted DisasterPrediction still
 * reaches onEvent if it was posted before this screen opened.
 */
package com.solviza.argc.monitoring.ui

import android.os.Bundle
import android.view.View
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.disaster.DisasterPrediction
import com.solviza.argc.monitoring.databinding.AgrogasDisasterProgrammeBinding
import com.solviza.argc.monitoring.ui.adapter.ImagePageAdapter
import com.solviza.argc.monitoring.vm.AgrogasDisasterProgrammeViewModel
import com.solviza.core.activity.BaseActivity
import com.solviza.core.annotation.PageName
import com.youth.banner.util.BannerUtils
import org.greenrobot.eventbus.Subscribe

@Deprecated("废弃")
@PageName("agricultural_gas_disaster_plan")
class AgrogasDisasterProgrammeActivity : BaseActivity<AgrogasDisasterProgrammeBinding, AgrogasDisasterProgrammeViewModel>(
    R.layout.argclib_monitoring_activity_agrogas_disaster_programme
) {
    override fun initView(savedInstanceState: Bundle?) {
        setRegisterEvent(true)
        binding.banner.apply {
            setIndicator(binding.indicator, false)
            setIndicatorSelectedWidth(BannerUtils.dp2px(15f))
        }
            .setBannerGalleryEffect(90, 10)
    }

    @Subscribe(sticky = true)
    fun onEvent(data: DisasterPrediction) {
        binding.bean = data
        // A null image list counts as empty. In that case the banner, its indicator and the
        // divider line are hidden and no adapter is set.
        val list = data.imageList ?: ArrayList()
        if (list.isNotEmpty()) {
            binding.banner.setAdapter(
                ImagePageAdapter(
                    list,
                    R.drawable.argclib_monitoring_icon_disaster_prediction
                )
            )
        } else {
            binding.banner.visibility = View.GONE
            binding.indicator.visibility = View.GONE
            binding.lineView.visibility = View.GONE
        }
    }
}
