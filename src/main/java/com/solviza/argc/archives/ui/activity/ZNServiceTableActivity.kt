/*
 * Shows a three-page service table using the same tab-and-pager pairing as the four-page table:
 * the tab strip and a swipe-disabled ViewPager2 share one index. Tab taps set the pager's current
 * item, and page changes set the tab strip's current tab.
 */
package com.solviza.argc.archives.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.solviza.argc.archives.R
import com.solviza.argc.archives.databinding.ServiceTableBinding
import com.solviza.argc.archives.entity.TabEntity
import com.solviza.argc.archives.ui.fragment.DetectionAnalysisFragment
import com.solviza.argc.archives.ui.fragment.PlantingPlanFragment
import com.solviza.argc.archives.ui.fragment.PlantingServiceFragment
import com.solviza.core.activity.BaseActivityHilt
import com.solviza.core.binding.viewadapter.viewpager2.FragmentPagerAdapter
import com.solviza.core.viewmodel.BaseViewModel

/**
 * 智农服务档案的服务表：种植服务、检测分析、种植方案三个标签页，只能点标签切换。
 * 各页的 ViewModel 从本页面意图的 "extra_value"（ZNServiceExtra：智农用户 id 与档案 id）读取查询条件。
 */
class ZNServiceTableActivity : BaseActivityHilt<ServiceTableBinding, BaseViewModel>(),
    OnTabSelectListener {

    private val mTitles = arrayOf("种植服务", "检测分析", "种植方案")
    /**
     * The third entry is 0 in both icon arrays rather than a mipmap id, so the plan tab's
     * TabEntity gets 0 for its selected and unselected icons.
     */
    private val mIconUnselectIds = intArrayOf(
        R.mipmap.ic_planting_services_default,
        R.mipmap.ic_detection_analysis_default,
        0
    )
    private val mIconSelectIds = intArrayOf(
        R.mipmap.ic_planting_services_selected,
        R.mipmap.ic_detection_analysis_selected,
        0
    )
    /**
     * initView fills this by index from the three arrays. It is private here, unlike its
     * counterpart in the four-page table.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>()

    override fun layoutId(): Int = R.layout.activity_service_table

    override fun initView(savedInstanceState: Bundle?) {
        // Only DetectionAnalysisFragment is given arguments, and that Bundle is empty. Its
        // arguments are therefore non-null but hold no keys.
        val fragments = mutableListOf<Fragment>(
            PlantingServiceFragment(), DetectionAnalysisFragment().apply { arguments = Bundle() }, PlantingPlanFragment()
        )
        for (i in mTitles.indices) {
            // TabEntity takes the selected icon before the unselected one.
            mTabEntities.add(TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]))
        }
        binding.tabLayout.setTabData(mTabEntities)
        binding.tabLayout.setOnTabSelectListener(this)

        binding.viewPage2.isUserInputEnabled = false
        binding.viewPage2.adapter = FragmentPagerAdapter(this, fragments)
        // This keeps the tab highlight matching the visible page after any change to currentItem.
        binding.viewPage2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tabLayout.currentTab = position
            }
        })
    }

    override fun onTabSelect(position: Int) {
        // A tab tap is the only user path to another page, since swiping is disabled.
        binding.viewPage2.currentItem = position
    }

    /**
     * Reselecting the current tab is ignored.
     */
    override fun onTabReselect(position: Int) {}
}
