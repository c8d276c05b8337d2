/*
 * Receiving-confirmation screen with four tabs, each a Menu that pairs a label with a status code;
 * the first tab's code is null. initView passes the tab list to the pager adapter and binds the
 * tab labels to the pager. After 200 ms it selects the tab whose index comes from "extra_status",
 * which defaults to 0.
 */
package com.solviza.argc.archives.ui.activity

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.solviza.argc.archives.R
import com.solviza.argc.archives.databinding.SpecialServiceConfirmationBinding
import com.solviza.argc.archives.entity.Menu
import com.solviza.argc.archives.ui.adapter.ReceivingConfirmPagerAdapter
import com.solviza.core.activity.BaseActivityHilt
import com.solviza.core.viewmodel.BaseViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @description 专项服务-收货确认
 */

class SpecialReceivingConfirmationActivity :
    BaseActivityHilt<SpecialServiceConfirmationBinding, BaseViewModel>() {
    override fun layoutId(): Int {
        return R.layout.activity_special_service_confirmation
    }

    /**
     * The list order fixes tab positions, and "extra_status" is read as an index into this list.
     */
    private val tabs = arrayListOf(
        Menu("全部", null),
        Menu("待签收", "10"),
        Menu("已签收", "30"),
        Menu("已终止", "40")
    )

    override fun initView(savedInstanceState: Bundle?) {
        binding.appbar.setTitle("收货确认")
        val adapter = ReceivingConfirmPagerAdapter(this, tabs)
        binding.viewPage.adapter = adapter
        binding.tableLayout.setViewPager(binding.viewPage, tabs.map { it.name })
        // Runs in lifecycleScope, so it is cancelled if the activity is destroyed first. The
        // selection happens after the pager and tab layout are wired.
        lifecycleScope.launch {
            delay(200)
            val selectedIndex = getIntFromBundle("extra_status", 0)
            binding.tableLayout.currentTab = selectedIndex
        }
    }
}
