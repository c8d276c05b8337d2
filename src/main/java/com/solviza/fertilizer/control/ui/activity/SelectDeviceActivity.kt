/*
 * Shows a rotation irrigation group selector and a device selector as two pages of a ViewPager2
 * kept in step with a tab strip. initView sets the tab titles and builds the pager adapter from
 * the two fragments. It then links both directions: a swipe moves the selected tab, and a tab tap
 * moves the pager. Tapping the right image on the app bar saves through the view model, and setup
 * ends by turning off overscroll on the pager's inner list.
 */
package com.solviza.fertilizer.control.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.OnTabSelectListener
import com.solviza.center.widget.AppBarTitle
import com.solviza.core.activity.BaseActivity
import com.solviza.core.binding.viewadapter.viewpager2.FragmentPagerAdapter
import com.solviza.core.fragment.BaseFragment
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.databinding.SelectDeviceActivityBinding
import com.solviza.fertilizer.control.ui.fragment.SelectDeviceFragment
import com.solviza.fertilizer.control.ui.fragment.SelectRotationIrrigationGroupFragment
import com.solviza.fertilizer.control.vm.SelectDeviceViewModel

class SelectDeviceActivity : BaseActivity<SelectDeviceActivityBinding, SelectDeviceViewModel>(R.layout.control_activity_select_device),
AppBarTitle.ClickListener{
    /**
     * Reads ViewPager2's private mRecyclerView field by reflection and disables its overscroll
     * effect. Any exception, such as the field not being found, is swallowed, so the default
     * effect simply stays.
     */
    private fun overScrollMode() {
        try {
            //get the RecyclerView of ViewPager2
            val recyclerViewField = binding.viewPager.javaClass.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(binding.viewPager) as RecyclerView
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        } catch (ignore: Exception) {
        }
    }
    override fun initView(savedInstanceState: Bundle?) {

        // The tab order must match the fragment list below, because tab positions and page
        // positions are used as the same index.
        val mTabs = arrayOf("轮灌组","设备")

        binding.tl.setTabData(mTabs)

        val fragments = listOf<BaseFragment<*, *>>(
                SelectRotationIrrigationGroupFragment(),
                SelectDeviceFragment(),
        )
        val adapter = FragmentPagerAdapter(this, fragments)
        binding.viewPager.adapter = adapter
        // A swipe updates the selected tab, and the tab listener below does the reverse, so each
        // view mirrors the other's index.
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tl.currentTab = position
            }
        })

        binding.tl.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })
        binding.appbar.setClickListener(this)

        overScrollMode()

    }

    /**
     * The save is handed to the view model's saveSystem.
     */
    override fun onRightImgClick(v: View) {
        viewModel.saveSystem()
    }

    /**
     * Returning true answers the base class's query about view model start and finish handling.
     */
    override fun isViewModelNeedStartAndFinish(): Boolean {
        return true
    }
}
