/*
 * Shows a four-page service table in which a tab strip and a ViewPager2 share one position index.
 * The fragment at list index i belongs to the tab built from the array entries at index i. Tab
 * taps move the pager through onTabSelect, and page changes set the tab strip's current tab, so
 * the two stay in step whichever side changes first. The last page is a web fragment with its own
 * app bar, and its URL is built by appendWebUrl from a service path and a pageMark of 2.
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
import com.solviza.argc.archives.ui.fragment.SpecialDetectionAnalysisFragment
import com.solviza.argc.archives.ui.fragment.SpecialMaterialDistributionFragment
import com.solviza.argc.archives.ui.fragment.SpecialPlantingServicesFragment
import com.solviza.argc.archives.ui.webview.appendWebUrl
import com.solviza.argc.archives.ui.webview.getWebFragment
import com.solviza.argc.archives.ui.webview.getWebUrl
import com.solviza.core.activity.BaseActivityHilt
import com.solviza.core.binding.viewadapter.viewpager2.FragmentPagerAdapter
import com.solviza.core.viewmodel.BaseViewModel

class SpecialServiceTableActivity : BaseActivityHilt<ServiceTableBinding, BaseViewModel>(),
    OnTabSelectListener {
    /**
     * initView reads the titles and both icon arrays at the same index. All three must keep the
     * same length and order as the fragment list.
     */
    private val mTitles = arrayOf(
        "种植服务", "检测分析", "物资配送",
        "农机作业"
    )
    private val mIconUnselectIds = intArrayOf(
        R.mipmap.ic_planting_services_default,
        R.mipmap.ic_detection_analysis_default,
        R.mipmap.ic_material_delivery_default,
        R.mipmap.ic_agricultural_machinery_operation_default
    )
    private val mIconSelectIds = intArrayOf(
        R.mipmap.ic_planting_services_selected,
        R.mipmap.ic_detection_analysis_selected,
        R.mipmap.ic_material_delivery_selected,
        R.mipmap.ic_agricultural_machinery_operation_selected
    )
    /**
     * initView fills this from the three arrays and then hands it to the tab strip.
     */
    val mTabEntities = ArrayList<CustomTabEntity>()

    override fun layoutId(): Int {
        return R.layout.activity_service_table
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The order here is the tab order. Index 3 is the machinery-operation web page, which is
        // titled to match the fourth tab.
        val fragments = mutableListOf<Fragment>(
            SpecialPlantingServicesFragment(), SpecialDetectionAnalysisFragment(),
            SpecialMaterialDistributionFragment(), getWebFragment(
                appendWebUrl(
                    getWebUrl("vip/service/agriculturalMachineryOperation"), hashMapOf(
                        "pageMark" to 2
                    )
                ), showAppBar = true, urlTitle = "农机作业"
            )
        )
        // The loop is bounded by mTitles, so an icon array shorter than mTitles would throw
        // ArrayIndexOutOfBoundsException.
        for (i in mTitles.indices) {
            mTabEntities.add(
                TabEntity(
                    mTitles[i],
                    mIconSelectIds[i],
                    mIconUnselectIds[i]
                )
            )
        }

        binding.tabLayout.setTabData(mTabEntities)
        binding.tabLayout.setOnTabSelectListener(this)

        // With swiping off, the page changes only through tab taps or code.
        binding.viewPage2.isUserInputEnabled = false
        binding.viewPage2.adapter = FragmentPagerAdapter(this, fragments)
        // This mirrors every page change back to the tab strip, so the highlight matches even when
        // currentItem is set from code.
        binding.viewPage2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tabLayout.currentTab = position
            }
        })
    }

    override fun onTabSelect(position: Int) {
        binding.viewPage2.currentItem = position
    }

    /**
     * Tapping the tab that is already selected does nothing.
     */
    override fun onTabReselect(position: Int) {}
}
