/*
 * Shows the alert currently held in WeatherAlertStore (title, indented description and level icon)
 * and clears the store when the screen is destroyed. If nothing is stored, the views keep their
 * layout defaults.
 */
package com.solviza.argc.monitoring.ui

import android.annotation.SuppressLint
import android.os.Bundle
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.databinding.WeatherAlertDetailBinding
import com.solviza.argc.monitoring.utils.WeatherAlertStore
import com.solviza.core.activity.BaseActivity
import com.solviza.core.viewmodel.BaseViewModel

class WeatherAlertDetailActivity :
    BaseActivity<WeatherAlertDetailBinding, BaseViewModel>(
        R.layout.argclib_monitoring_activity_weather_alert_detail,
        0
    ) {

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        WeatherAlertStore.get()?.let {
            binding.tvTitle.text = it.title
            // Two ideographic spaces indent the first line of the description.
            binding.tvContent.text = "　　" + it.description
            binding.ivIcon.setBackgroundResource(it.getDrawableId())
        }
    }

    @SuppressLint("CheckResult")
    override fun onDestroy() {
        super.onDestroy()
        // Removal happens in onDestroy, so the alert stays available while the screen is alive.
        WeatherAlertStore.remove()
    }

    override fun statusBarIsDark() = true
}
