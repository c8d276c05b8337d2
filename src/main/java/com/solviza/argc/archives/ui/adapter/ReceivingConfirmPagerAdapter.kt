/*
 * Supplies ViewPager2 pages, one SpecialReceivingConfirmationFragment per Menu in the given list.
 * The page count equals the list size, and each position indexes straight into the list.
 */
package com.solviza.argc.archives.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solviza.argc.archives.entity.Menu
import com.solviza.argc.archives.ui.fragment.SpecialReceivingConfirmationFragment

class ReceivingConfirmPagerAdapter(fragment: FragmentActivity, val list: List<Menu>):
    FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return SpecialReceivingConfirmationFragment.newInstance(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
