package com.solviza.fertilizer.control.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.solviza.core.activity.BaseActivity
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.databinding.ControlActivityMainBinding
import com.solviza.fertilizer.control.ui.adapter.base.BaseFragStateAdapter
import com.solviza.fertilizer.control.ui.fragment.EquipmentFragment
import com.solviza.fertilizer.control.ui.fragment.HomeFragment
import com.solviza.fertilizer.control.ui.fragment.TaskFragment
import com.solviza.fertilizer.control.vm.ControlHomeViewModel

/**
 * Host of the irrigation module, opened with the user's phone as "extra_phone": the home (farm
 * systems, device map, messages), equipment and task pages, switched by the bottom navigation in
 * the order of its menu. The activity's [ControlHomeViewModel] is shared with the pages that ask
 * the activity for it.
 */
class ControlMainActivity :
    BaseActivity<ControlActivityMainBinding, ControlHomeViewModel>(R.layout.control_activity_main) {

    private val pages: List<Fragment> by lazy { listOf(HomeFragment(), EquipmentFragment(), TaskFragment()) }

    override fun initView(savedInstanceState: Bundle?) {
        val navView = binding.navView
        if (navView.menu.size() == 0) {
            navView.inflateMenu(R.menu.control_main_nav_menu_normal)
        }
        binding.viewPager.adapter = BaseFragStateAdapter(supportFragmentManager, lifecycle, pages)
        binding.viewPager.offscreenPageLimit = pages.size
        // Pages change only through the navigation bar: the map and the calendar take the swipes.
        binding.viewPager.isUserInputEnabled = false
        navView.setOnNavigationItemSelectedListener { item ->
            val menu = navView.menu
            for (i in 0 until menu.size()) {
                if (menu.getItem(i).itemId == item.itemId && i < pages.size) {
                    binding.viewPager.setCurrentItem(i, false)
                    return@setOnNavigationItemSelectedListener true
                }
            }
            false
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val menu = navView.menu
                if (position < menu.size() && navView.selectedItemId != menu.getItem(position).itemId) {
                    navView.selectedItemId = menu.getItem(position).itemId
                }
            }
        })
    }
}
