/*
 * Service-confirmation screen that reuses the receiving-confirmation layout with five tabs. The
 * status codes come from ServiceConfirmationStatusEnum types turned into strings, and the first
 * tab's code is null. Unlike the receiving screen, it sets no title and always opens on the first
 * tab.
 */
package com.solviza.argc.archives.ui.activity

import android.os.Bundle

import com.solviza.argc.archives.R
import com.solviza.argc.archives.databinding.SpecialServiceConfirmationBinding
import com.solviza.argc.archives.entity.Menu
import com.solviza.argc.archives.entity.ServiceConfirmationStatusEnum
import com.solviza.argc.archives.ui.adapter.ServicePagerAdapter
import com.solviza.core.activity.BaseActivityHilt
import com.solviza.core.viewmodel.BaseViewModel

/**
 * @description 专项服务-服务确认
 */

class SpecialServiceConfirmationActivity :
    BaseActivityHilt<SpecialServiceConfirmationBinding, BaseViewModel>() {
    override fun layoutId(): Int {
        return R.layout.activity_special_service_confirmation
    }

    /**
     * The adapter pages and the tab labels (tabs.map) are built from this same list, so positions
     * line up and the order fixes which status each tab shows.
     */
    private val tabs = arrayListOf(
        Menu("全部", null),
        Menu("待确认", ServiceConfirmationStatusEnum.YET_PUSH.type.toString()),
        Menu("已完成", ServiceConfirmationStatusEnum.YET_FINISH.type.toString()),
        Menu("已拒绝", ServiceConfirmationStatusEnum.YET_REFUSE.type.toString()),
        Menu("已作废", ServiceConfirmationStatusEnum.YET_CANCELLATION.type.toString())
    )

    override fun initView(savedInstanceState: Bundle?) {
        val adapter = ServicePagerAdapter(this, tabs)
        binding.viewPage.adapter = adapter
        binding.tableLayout.setViewPager(binding.viewPage, tabs.map { it.name })
    }
}
