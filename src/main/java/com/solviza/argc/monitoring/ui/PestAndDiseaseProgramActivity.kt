/*
 * Shows one pest and disease control plan taken from a sticky PestDetail EventBus event. The event
 * becomes the layout's bean, and its images fill a gallery-style banner with an indicator.
 * initView prepares the banner, and onEvent then either gives it an ImagePageAdapter or hides the
 * banner area when there are no images.
 */
package com.solviza.argc.monitoring.ui

import android.os.Bundle
import android.view.View
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.disaster.PestDetail
import com.solviza.argc.monitoring.databinding.PestAndDiseaseProgramBinding
import com.solviza.argc.monitoring.ui.adapter.ImagePageAdapter
import com.solviza.core.activity.BaseActivity
import com.solviza.core.annotation.PageName
import com.solviza.core.viewmodel.BaseViewModel
import com.youth.banner.util.BannerUtils
import org.greenrobot.eventbus.Subscribe

/**
 * 病虫害防治方案详情
 */
@PageName(value = "pest_control_program")
class PestAndDiseaseProgramActivity : BaseActivity<PestAndDiseaseProgramBinding, BaseViewModel>(R.layout.argclib_monitoring_activity_pest_and_disease_program) {

    override fun initView(savedInstanceState: Bundle?) {
        setRegisterEvent(true)

        binding.let {
            it.banner.setIndicator(it.indicator, false)
            it.banner.setIndicatorSelectedWidth(BannerUtils.dp2px(15f))
            it.banner.setBannerGalleryEffect(90, 10)
        }
    }

    /**
     * Sticky, so a PestDetail posted before this activity subscribes is still delivered. A null
     * from convertImageList is treated like an empty list, which hides the banner, indicator and
     * divider line.
     */
    @Subscribe(sticky = true)
    fun onEvent(event: PestDetail) {
        binding.bean = event
        val images = event.convertImageList() ?: arrayListOf()
        if (images.isNotEmpty()) {
            binding.banner.setAdapter(
                ImagePageAdapter(
                    images,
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
